// Stand-in: Material3's typography roles (TypographyKeyTokens) under the name the UI Java uses; each holds the real
// token.
package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;

public enum TypeScaleToken {
    LabelLarge(TypographyKeyTokens.LabelLarge),
    LabelMedium(TypographyKeyTokens.LabelMedium),
    TitleLarge(TypographyKeyTokens.TitleLarge);

    public final TypographyKeyTokens real;

    TypeScaleToken(TypographyKeyTokens real) {
        this.real = real;
    }
}
