// Stand-ins: androidx.core's insets-animation pieces as InsetsAnimationUpdateListener (androidx.core's compat progress
// listener) names them, each holding the real object: WindowInsetsAnimationCompat (an insets animation; impl its state, whose
// fraction is the real one's), WindowInsetsState (WindowInsetsCompat; impl answers its insets, insetInsets the
// package-private one), EdgeInsets (Insets), InsetsBuilderImpl and its per-SDK names (the real
// WindowInsetsCompat.Builder, which picks its own SDK impl), InsetsAnimationCallbackImpl (the
// progress dispatch). androidx.core's own compat dispatch is private to it, so the animation and the dispatch are
// the platform's (API 30+): each view's registered insets-animation callback gets the progress.
package unnamed

import android.view.View
import android.view.WindowInsetsAnimation
import android.view.animation.Interpolator
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

class WindowInsetsAnimationCompat(typeMask: Int, interpolator: Interpolator?, durationMillis: Long) {
    @JvmField val real = WindowInsetsAnimation(InsetTypes.toPlatformType(typeMask), interpolator, durationMillis)

    @JvmField val impl: AnimationState = object : AnimationState(typeMask, interpolator, durationMillis) {
        override fun setFraction(progress: Float) {
            super.setFraction(progress)
            real.fraction = progress
        }
    }
}

class EdgeInsets(@JvmField val real: Insets) {
    @JvmField val left = real.left
    @JvmField val top = real.top
    @JvmField val right = real.right
    @JvmField val bottom = real.bottom
}

class WindowInsetsImpl(private val host: WindowInsetsCompat) {
    fun getInsets(typeMask: Int) = EdgeInsets(host.getInsets(typeMask))
}

class WindowInsetsState(@JvmField val real: WindowInsetsCompat) {
    @JvmField val impl = WindowInsetsImpl(real)

    companion object {
        /** [insets] shrunk by the amounts on each side, none below 0. */
        @JvmStatic
        fun insetInsets(insets: EdgeInsets, left: Int, top: Int, right: Int, bottom: Int) = EdgeInsets(
            Insets.of(maxOf(0, insets.left - left), maxOf(0, insets.top - top), maxOf(0, insets.right - right), maxOf(0, insets.bottom - bottom)),
        )
    }
}

open class InsetsBuilderImpl(target: WindowInsetsState) {
    private val real = WindowInsetsCompat.Builder(target.real)

    fun setInsets(typeMask: Int, insets: EdgeInsets) {
        real.setInsets(typeMask, insets.real)
    }

    fun build() = WindowInsetsState(real.build())
}

class InsetsBuilderApi36(target: WindowInsetsState) : InsetsBuilderImpl(target)
class InsetsBuilderApi35(target: WindowInsetsState) : InsetsBuilderImpl(target)
class InsetsBuilderApi34(target: WindowInsetsState) : InsetsBuilderImpl(target)
class InsetsBuilderApi31(target: WindowInsetsState) : InsetsBuilderImpl(target)
class InsetsBuilderApi30(target: WindowInsetsState) : InsetsBuilderImpl(target)
class InsetsBuilderApi29(target: WindowInsetsState) : InsetsBuilderImpl(target)
class InsetsBuilderLegacy(target: WindowInsetsState) : InsetsBuilderImpl(target)

object InsetsAnimationCallbackImpl {
    @JvmStatic
    fun dispatchOnProgress(view: View, insets: WindowInsetsState, animations: List<WindowInsetsAnimationCompat>) {
        view.dispatchWindowInsetsAnimationProgress(insets.real.toWindowInsets() ?: return, animations.map { it.real })
    }
}
