// Stand-in: Material3's ShapeKeyTokens (the theme shape roles) under the name the Java uses.
package unnamed;

public enum CornerShape {
    CornerExtraLarge, CornerExtraLargeTop, CornerExtraSmall, CornerExtraSmallTop, CornerFull, CornerLarge,
    CornerLargeEnd, CornerLargeTop, CornerMedium, CornerNone, CornerSmall
}
