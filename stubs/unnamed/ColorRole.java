// Stand-in: Material3's colour scheme roles (ColorSchemeKeyTokens) under the name the UI Java uses; each holds the
// real token.
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public enum ColorRole {
    Error(ColorSchemeKeyTokens.Error),
    OnPrimary(ColorSchemeKeyTokens.OnPrimary),
    OnSecondaryContainer(ColorSchemeKeyTokens.OnSecondaryContainer),
    OnSurface(ColorSchemeKeyTokens.OnSurface),
    OnSurfaceVariant(ColorSchemeKeyTokens.OnSurfaceVariant),
    Outline(ColorSchemeKeyTokens.Outline),
    OutlineVariant(ColorSchemeKeyTokens.OutlineVariant),
    Primary(ColorSchemeKeyTokens.Primary),
    Secondary(ColorSchemeKeyTokens.Secondary),
    SecondaryContainer(ColorSchemeKeyTokens.SecondaryContainer),
    SurfaceContainer(ColorSchemeKeyTokens.SurfaceContainer);

    public final ColorSchemeKeyTokens real;

    ColorRole(ColorSchemeKeyTokens real) {
        this.real = real;
    }
}
