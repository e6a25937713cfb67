package unnamed

import androidx.compose.material3.MaterialTheme

/**
 * The app's theme helpers: a the unspecified colour (a tint that keeps an icon's own colour), b the MaterialTheme
 * object, b(composer) the card border colour, c(composer) the bottom sheet's container colour and d(composer) the
 * muted text colour, all from the theme's colour scheme.
 */
object sc3 {
    @JvmField val a = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()

    @JvmField val b = MaterialTheme

    @JvmStatic fun b(composer: Composer): Long = scheme(composer).outlineVariant.value.toLong()

    @JvmStatic fun c(composer: Composer): Long = scheme(composer).surfaceContainerLow.value.toLong()

    @JvmStatic fun d(composer: Composer): Long = scheme(composer).onSurfaceVariant.value.toLong()

    private fun scheme(composer: Composer) = (composer.consume(ColorSchemeLocal.LocalColorScheme) as PackedColorScheme).real
}
