// Stand-ins: activity-compose's BackHandler internals under the names ComposeUtils.BackHandlerEffect gives them.
// androidx.navigationevent is not served on Maven Central, so its owner (NavigationEventDispatcherOwner) hands back a
// real OnBackPressedDispatcher and its local (LocalNavigationEventDispatcherOwner) is a real local nothing here
// provides. The handler is a real OnBackPressedCallback registered with the owner's dispatcher.
package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.staticCompositionLocalOf

/** NavigationEventDispatcherOwner. */
interface NavigationEventDispatcherOwner {
    val navigationEventDispatcher: OnBackPressedDispatcher
}

/** LocalNavigationEventDispatcherOwner. */
object LocalNavigationEventDispatcherOwner {
    @JvmField val key = staticCompositionLocalOf<NavigationEventDispatcherOwner?> { null }
}

/** The owner's dispatchers; a handler registers with the navigation one when there is one. */
class DispatcherBridge(private val navigation: OnBackPressedDispatcher?, private val backPressed: OnBackPressedDispatcher?) {
    fun register(handler: NavigationHandler) {
        (navigation ?: backPressed)?.addCallback(handler)
    }
}

/** The call site's key: its compound key hash and the owner. */
class OwnerKey(@JvmField val keyHash: Long, @JvmField val owner: Any?)

/** The back callback; a back press runs the latest listener. */
class NavigationHandler(@JvmField val key: OwnerKey) : OnBackPressedCallback(true) {
    @JvmField var listener: Any? = null

    override fun handleOnBackPressed() {
        ComposableEntry.call(listener)
    }
}

/** Kind 0: the effect keeping the handler's enabled flag in step with the caller's. */
class EnabledLambda(private val kind: Int, private val handler: NavigationHandler, private val enabled: Boolean) : ActionHandler {
    override fun invoke(scope: Any?): Any {
        if (kind != 0) throw IllegalStateException("EnabledLambda kind $kind")
        handler.isEnabled = enabled
        return object : DisposableEffectResult {
            override fun dispose() {}
        }
    }
}

/** Kind 6: registers the handler with the bridge while the effect lives; disposing removes it. */
class RegistrationLambda(private val kind: Int, private val bridge: DispatcherBridge, private val handler: NavigationHandler) : ActionHandler {
    override fun invoke(scope: Any?): Any {
        if (kind != 6) throw IllegalStateException("RegistrationLambda kind $kind")
        bridge.register(handler)
        return object : DisposableEffectResult {
            override fun dispose() = handler.remove()
        }
    }
}

/** kotlinx.coroutines' NULL surrogate a MutableStateFlow holds for null. */
object NullSurrogate {
    @JvmField val NULL = Any()
}

/** A merged no-argument lambda; kind 10 is the back handler's first listener, which does nothing. */
class EmptyAction(@JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any = Unit
}
