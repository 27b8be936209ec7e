// Stand-in for the GuideView showcase library's Gravity (com.github.mreram:showcaseview, JitPack, not served).
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum Gravity { auto, center }
