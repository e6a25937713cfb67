// Stand-ins for Material3's ProvideContentColorTextStyle as the first-commit lambda (ComposeLambda kind 0) calls it:
// StyleOwner holds content under its text style (the real ProvideTextStyle, LocalTextStyle), and
// ContentColorProviders.provideColor runs it with the given colour as the real LocalContentColor.
package unnamed

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** Java composable [content] (composer, changed) shown in [style]. */
class StyleOwner(style: TextStyle, content: Any) {
    @JvmField val styledContent: @Composable () -> Unit = { ProvideTextStyle(style) { javaContent(content) } }
}

object ContentColorProviders {
    /** Runs [styledContent] with [color] (packed Color) as the content colour. */
    @JvmStatic
    fun provideColor(styledContent: @Composable () -> Unit, color: Long, composer: Composer, changed: Int) =
        composer.compose { CompositionLocalProvider(LocalContentColor provides Color(color.toULong()), content = styledContent) }
}
