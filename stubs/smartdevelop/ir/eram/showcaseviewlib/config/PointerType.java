// Stand-in for the GuideView showcase library's PointerType (not served).
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum PointerType { arrow }
