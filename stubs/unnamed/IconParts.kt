// Stand-ins: Material3 Icon over an image vector or a painter (IconKt.Icon), its default tint as a packed colour (IconDefaults.tint,
// Color.Unspecified: the painter drawn untinted), painterResource (PainterResources) and Modifier.size
// (SizeModifiers), under the renamed names the compiled Java calls; each hands on to the real one.
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

object IconKt {
    /** Icon(imageVector, contentDescription, modifier, tint); bit 3 of defaults leaves the tint to its default. */
    @JvmStatic fun Icon(imageVector: ImageVector, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.compose {
            Icon(imageVector, description, modifier ?: Modifier, if (defaults.isDefault(3)) LocalContentColor.current else color(tint))
        }

    /** Icon(painter, contentDescription, modifier, tint); bit 2 of defaults leaves the modifier to its default. */
    @JvmStatic fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.compose { Icon(painter, contentDescription, if (defaults.isDefault(2)) Modifier else modifier ?: Modifier, color(tint)) }
}

object IconDefaults {
    @JvmField val tint: Long = Color.Unspecified.value.toLong()
}

object PainterResources {
    @JvmStatic fun painterResource(id: Int, composer: Composer): Painter {
        var painter: Painter? = null
        composer.compose { painter = painterResource(id) }
        return painter!!
    }
}

object SizeModifiers {
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
}
