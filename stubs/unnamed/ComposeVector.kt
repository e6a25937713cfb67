// Stand-ins: building a vector icon as the compiled Java does it, by hand (n71 ImageVector.Builder with its group
// stack i and used flag k, m71 a group's children j, wj3 a VectorPath, bk1 PathParser, zn0.h the empty list, tj3.a
// the default fill type, k91.b the IllegalStateException thrower). n71.a() builds the real ImageVector from them.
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
class m71 {
    @JvmField val j = ArrayList<Any>()
}

/** A path of the vector (VectorPath), its fields as the Java passes them. */
class wj3(
    @JvmField val name: String, @JvmField val pathData: List<PathNode>, @JvmField val fillType: Int, @JvmField val fill: k23?,
    @JvmField val fillAlpha: Float, @JvmField val stroke: k23?, @JvmField val strokeAlpha: Float, @JvmField val strokeLineWidth: Float,
    @JvmField val strokeLineCap: Int, @JvmField val strokeLineJoin: Int, @JvmField val strokeLineMiter: Float,
    @JvmField val trimPathStart: Float, @JvmField val trimPathEnd: Float, @JvmField val trimPathOffset: Float,
)

/** ImageVector.Builder: i is the stack of open groups (the root first), k is set once built. */
class n71(
    private val name: String, private val defaultWidth: Float, private val defaultHeight: Float,
    private val viewportWidth: Float, private val viewportHeight: Float, private val tintColor: Long,
    private val tintBlendMode: Int, private val autoMirror: Boolean, private val defaults: Int,
) {
    @JvmField val i = arrayListOf(m71())
    @JvmField var k = false

    fun a(): ImageVector {
        if (k) k91.b("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
        val builder = ImageVector.Builder(
            name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
            if (defaults.isDefault(5)) Color.Unspecified else color(tintColor),
            BlendMode.SrcIn,
            !defaults.isDefault(7) && autoMirror,
        )
        for (child in i[0].j) {
            val path = child as wj3
            builder.addPath(
                path.pathData, if (path.fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero, path.name,
                path.fill?.real, path.fillAlpha, path.stroke?.real, path.strokeAlpha, path.strokeLineWidth,
                when (path.strokeLineCap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
                when (path.strokeLineJoin) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter },
                path.strokeLineMiter, path.trimPathStart, path.trimPathEnd, path.trimPathOffset,
            )
        }
        k = true
        return builder.build()
    }
}

/** PathParser: t parses SVG path data into the node list i (or the list given). */
class bk1(kind: Int) {
    @JvmField var i: ArrayList<PathNode>? = null

    fun t(pathData: String, nodes: ArrayList<PathNode>): ArrayList<PathNode> = PathParser().pathStringToNodes(pathData, nodes)
}

object zn0 {
    @JvmField val h: List<Nothing> = emptyList()
}

/** The default fill type (PathFillType.NonZero). */
object tj3 {
    @JvmField val a = 0
}

object k91 {
    @JvmStatic fun b(message: String): Nothing = throw IllegalStateException(message)
}
