// Stand-in: Material3's shape roles (ShapeKeyTokens) under the name the map section uses; each holds the real token.
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

public enum ShapeRole {
    CornerFull(ShapeKeyTokens.CornerFull);

    public final ShapeKeyTokens real;

    ShapeRole(ShapeKeyTokens real) {
        this.real = real;
    }
}
