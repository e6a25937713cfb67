// Stand-ins: the pieces ComposeHelpers2's platform text-toolbar provider, shared flow and saved-state-handle support
// (androidx.lifecycle's SavedStateHandleSupport) name, each handing on to the real object: ViewKeys (LocalView),
// ViewBinder/ViewProviders/ClickCallback/TextToolbarBox (the toolbar provider bound to the view, provided through a composition
// local and released on dispose), SharedFlowImpl/OverflowPolicy (MutableSharedFlow, BufferOverflow), the
// wrap-once flow types (Dispatcher, SafeDispatcher, DispatcherWrapper), and the saved-state owner, registry,
// providers, view-model store and creation extras (SavedStateOwner, StateRegistryView, LifecycleView,
// SavedStateHandlesProvider, SavedStateHandlesVM, ModelStoreOwner, ModelStore, ModelProvider, ViewModelFactory,
// ViewModelProviders, ExtrasMap, ExtrasHolder, KClasses, ProviderObserver, LifecycleState).
package unnamed

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.savedstate.SavedStateRegistry
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.reflect.KClass

object ViewKeys {
    @JvmField val VIEW = LocalView
}

/** The text toolbar provider bound to [view]; released when its composition leaves. */
class ViewBinder(@JvmField val view: View, @JvmField val injector: Any?, @JvmField val onRelease: Any?) {
    @JvmField var released = false
    fun release() {
        released = true
    }
}

/** The composition local the text toolbar provider is read from; bindTo(binder) provides one. */
class ToolbarLocal {
    @JvmField val real = staticCompositionLocalOf<ViewBinder?> { null }
    fun bindTo(binder: ViewBinder) = real provides binder
}

object ViewProviders {
    @JvmField val DEFAULT = ToolbarLocal()
}

/** The content under a text toolbar provider: a box recording its layout coordinates in [coordinates]. */
class TextToolbarBox(
    private val modifier: Modifier, private val coordinates: Any?, private val content: Any, private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any {
        (composer as Composer).compose {
            Box(modifier.onGloballyPositioned { (coordinates as MutableState<Any?>).value = it }, propagateMinConstraints = true) {
                javaContent(content)
            }
        }
        return Unit
    }
}

/** Kind 3: the binder's disposable effect (released on dispose). */
class ClickCallback(private val binder: ViewBinder, private val kind: Int) : ActionHandler {
    override fun invoke(scope: Any?): Any = object : DisposableEffectResult {
        override fun dispose() = binder.release()
    }
}

enum class OverflowPolicy(@JvmField val real: BufferOverflow) {
    SUSPEND(BufferOverflow.SUSPEND), DROP_OLDEST(BufferOverflow.DROP_OLDEST), DROP_LATEST(BufferOverflow.DROP_LATEST)
}

/** MutableSharedFlow(replay, extraBufferCapacity = capacity - replay, onBufferOverflow). */
class SharedFlowImpl(replay: Int, capacity: Int, overflow: OverflowPolicy) :
    MutableSharedFlow<Any?> by MutableSharedFlow(replay, capacity - replay, overflow.real)

interface Dispatcher
interface SafeDispatcher : Dispatcher
class DispatcherWrapper(@JvmField val real: Dispatcher) : Dispatcher

/** A lifecycle with its current state read as a field. */
class LifecycleView(@JvmField val real: Lifecycle) {
    @JvmField val currentState: LifecycleState = LifecycleState.valueOf(real.currentState.name)
    fun addObserver(observer: LifecycleEventObserver) = real.addObserver(observer)
}

/** Lifecycle.State, by name. */
enum class LifecycleState { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

/** A saved-state registry (getProvider/registerProvider). */
class StateRegistryView(@JvmField val real: SavedStateRegistry) {
    fun getProvider(key: String): StateProvider? = real.getSavedStateProvider(key) as? StateProvider
    fun registerProvider(key: String, provider: StateProvider) = real.registerSavedStateProvider(key, provider)
    fun consumeRestoredStateForKey(key: String): Bundle? = real.consumeRestoredStateForKey(key)
}

interface SavedStateOwner {
    fun getSavedStateRegistry(): StateRegistryView
    fun getLifecycle(): LifecycleView
}

class ModelStore(@JvmField val real: ViewModelStore)

interface ModelStoreOwner {
    fun getViewModelStore(): ModelStore
}

/** The saved state of every SavedStateHandle, restored once and saved from the handles. */
class SavedStateHandlesProvider(private val registry: StateRegistryView, private val owner: ModelStoreOwner) : StateProvider {
    @JvmField var restoredState: Bundle? = null
    private var restored = false

    fun consumeRestoredState() {
        if (restored) return
        restoredState = registry.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider")
        restored = true
    }

    override fun saveState(): Bundle = Bundle().apply {
        restoredState?.let { putAll(it) }
        (ModelProvider(owner.getViewModelStore(), ViewModelFactory(), ExtrasHolder(CreationExtras.Empty))
            .get(KClasses.of(SavedStateHandlesVM::class.java), "androidx.lifecycle.internal.SavedStateHandlesVM") as SavedStateHandlesVM)
            .handles.forEach { (key, handle) -> putBundle(key, (handle as SavedStateHandle).savedStateProvider().saveState()) }
    }
}

class SavedStateHandlesVM : ViewModel() {
    @JvmField val handles = LinkedHashMap<String, Any?>()
}

class ViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = SavedStateHandlesVM() as T
}

class ExtrasHolder(@JvmField val real: CreationExtras)

class ExtrasMap {
    @JvmField val values = LinkedHashMap<Any?, Any?>()
}

class ModelProvider(store: ModelStore, factory: ViewModelProvider.Factory, extras: ExtrasHolder) {
    private val real = ViewModelProvider.create(store.real, factory, extras.real)
    fun get(type: KClass<out ViewModel>, key: String): ViewModel = real[key, type]
}

object ViewModelProviders {
    @JvmStatic fun storeOf(owner: ModelStoreOwner) = ExtrasHolder(MutableCreationExtras())
}

object KClasses {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun of(type: Class<*>): KClass<out ViewModel> = type.kotlin as KClass<out ViewModel>
}

/** Kind 3: restores the handles' state once the owner is created. */
class ProviderObserver(private val kind: Int, private val provider: SavedStateHandlesProvider) : LifecycleEventObserver {
    override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            source.lifecycle.removeObserver(this)
            provider.consumeRestoredState()
        }
    }
}
