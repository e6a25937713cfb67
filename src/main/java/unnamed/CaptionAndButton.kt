package unnamed

import androidx.compose.material3.Typography
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/**
 * R8 merged kotlin's Intrinsics with two of the app's composables: areEqual; CaptionText the muted caption line (the twin of
 * ComposeHelpers.InfoText); FullWidthButton the full-width primary button (the twin of ComposeHelpers.PrimaryButton: 56 dp tall,
 * rounded 15 dp, bit 2 of defaults leaves the modifier and bit 3 enabled to their defaults).
 */
object CaptionAndButton {
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun CaptionText(text: String, modifier: Modifier?, composer: Composer, changed: Int) {
        TextComposables.Text(text, modifier ?: Modifier, ThemeHelpers.mutedTextColor(composer), 0L, null, 0L, 0L, 0, false, 0, 0,
            (composer.consume(TypographyLocal.LocalTypography) as Typography).bodyMedium, composer, changed and 0x7e, 0, 131064)
    }

    @JvmStatic
    fun FullWidthButton(text: String, onClick: Any, modifier: Modifier?, enabled: Boolean, composer: Composer, changed: Int, defaults: Int) {
        val base = if (defaults and 4 != 0 || modifier == null) Modifier else modifier
        val label = ComposableEntry.remember(-1779441805, { _: Any?, c: Any?, _: Any? ->
            TextComposables.Text(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c as Composer, 0, 0, 262142)
        }, composer)
        ButtonsAndModifiers.Button(onClick, Sizes.heightIn(base.then(Modifier.fillMaxWidth()), 56.0F, 0.0F, 2), defaults and 8 != 0 || enabled, RoundedCornerShapes.RoundedCornerShape(15.0F), null, null,
            null, PaddingValuesImpl(20.0F, 15.0F, 20.0F, 15.0F), label, composer, 0, 368)
    }
}
