// Stand-in for the GuideView showcase library's DismissType (not served).
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum DismissType { anywhere, targetView }
