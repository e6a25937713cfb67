// Stand-ins: building a vector icon as the compiled Java does it, by hand (ImageVectorBuilder with its group stack
// nodes and used flag isConsumed, GroupParams a group's children, VectorPath, VectorPathParser, VectorDefaults'
// DefaultFillType, ExceptionThrowers.throwIllegalStateException). ImageVectorBuilder.build() builds the real ImageVector
// from them.
package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.unit.dp

/** A group of the vector being built (GroupParams): its children. */
class GroupParams {
    @JvmField val children = ArrayList<Any>()
}

/** A path of the vector (VectorPath), its fields as the Java passes them. */
class VectorPath(
    @JvmField val name: String, @JvmField val pathData: List<PathNode>, @JvmField val fillType: Int, @JvmField val fill: SolidColorBrush?,
    @JvmField val fillAlpha: Float, @JvmField val stroke: SolidColorBrush?, @JvmField val strokeAlpha: Float, @JvmField val strokeLineWidth: Float,
    @JvmField val strokeLineCap: Int, @JvmField val strokeLineJoin: Int, @JvmField val strokeLineMiter: Float,
    @JvmField val trimPathStart: Float, @JvmField val trimPathEnd: Float, @JvmField val trimPathOffset: Float,
)

/** ImageVector.Builder: nodes is the stack of open groups (the root first), isConsumed is set once built. */
class ImageVectorBuilder(
    private val name: String, private val defaultWidth: Float, private val defaultHeight: Float,
    private val viewportWidth: Float, private val viewportHeight: Float, private val tintColor: Long,
    private val tintBlendMode: Int, private val autoMirror: Boolean, private val defaults: Int,
) {
    @JvmField val nodes = arrayListOf(GroupParams())
    @JvmField var isConsumed = false

    fun build(): ImageVector {
        if (isConsumed) ExceptionThrowers.throwIllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
        val builder = ImageVector.Builder(
            name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
            if (defaults.isDefault(5)) Color.Unspecified else color(tintColor),
            BlendMode.SrcIn,
            !defaults.isDefault(7) && autoMirror,
        )
        for (child in nodes[0].children) {
            val path = child as VectorPath
            builder.addPath(
                path.pathData, if (path.fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero, path.name,
                path.fill?.real, path.fillAlpha, path.stroke?.real, path.strokeAlpha, path.strokeLineWidth,
                when (path.strokeLineCap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
                when (path.strokeLineJoin) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter },
                path.strokeLineMiter, path.trimPathStart, path.trimPathEnd, path.trimPathOffset,
            )
        }
        isConsumed = true
        return builder.build()
    }
}

/** PathParser: pathStringToNodes parses SVG path data into the node list nodes (or the list given). */
class VectorPathParser(kind: Int) {
    @JvmField var nodes: ArrayList<PathNode>? = null

    fun pathStringToNodes(pathData: String, nodes: ArrayList<PathNode>): ArrayList<PathNode> = PathParser().pathStringToNodes(pathData, nodes)
}

/** The default fill type (PathFillType.NonZero). */
object VectorDefaults {
    @JvmField val DefaultFillType = 0
}

/** Compose's throwIllegalStateException. */
object ExceptionThrowers {
    @JvmStatic fun throwIllegalStateException(message: String): Nothing = throw IllegalStateException(message)
}
