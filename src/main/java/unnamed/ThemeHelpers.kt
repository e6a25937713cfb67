package unnamed

import androidx.compose.material3.MaterialTheme

/**
 * The app's theme helpers: Unspecified (a tint that keeps an icon's own colour), materialTheme the MaterialTheme
 * object, and the card border, bottom sheet container and muted text colours, all from the theme's colour scheme.
 */
object ThemeHelpers {
    @JvmField val Unspecified = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()

    @JvmField val materialTheme = MaterialTheme

    @JvmStatic fun cardBorderColor(composer: Composer): Long = scheme(composer).outlineVariant.value.toLong()

    @JvmStatic fun sheetContainerColor(composer: Composer): Long = scheme(composer).surfaceContainerLow.value.toLong()

    @JvmStatic fun mutedTextColor(composer: Composer): Long = scheme(composer).onSurfaceVariant.value.toLong()

    private fun scheme(composer: Composer) = (composer.consume(ColorSchemeLocal.LocalColorScheme) as PackedColorScheme).real
}
