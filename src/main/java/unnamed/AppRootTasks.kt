package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.LocationManager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.utils.io.ByteChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

// The app root's suspend blocks and effects (ComposeUtils2): photo loading, the location fetch, the account and
// selection effects, the gallery pager. Each R8 "kind" class does what its kind
// number stands for at the caller.

/** Runs a suspend function as the (receiver, continuation) Function2 the Java hands to LaunchedEffect and launch. */
@Suppress("UNCHECKED_CAST")
internal fun runSuspend(block: suspend (Any?) -> Any?, receiver: Any?, continuation: Any?): Any? =
    (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(receiver, continuation as Continuation<Any?>)

/** A product photo's load state: the bitmap once loaded, loading while the request runs. */
class ImageLoadState(@JvmField val bitmap: Bitmap?, @JvmField val loading: Boolean) {
    /** Bit 0 of mask leaves the bitmap null. */
    constructor(bitmap: Bitmap?, loading: Boolean, mask: Int) : this(if (mask and 1 != 0) null else bitmap, loading)
}

/** Suspend blocks: 3 loads a product photo into its produce-state scope; 9 fetches the device location once. */
class SuspendTask private constructor(private val kind: Int, private val args: Array<Any?>) : (Any?, Any?) -> Any? {
    constructor(imageUrl: String?, viewModel: SessionViewModel, product: Product, continuation: Any?, kind: Int) :
        this(kind, arrayOf(imageUrl, viewModel, product))
    constructor(viewModel: SessionViewModel, context: Context, requested: MutableState<Any?>, continuation: Any?, kind: Int) :
        this(kind, arrayOf(viewModel, context, requested))

    override fun invoke(receiver: Any?, continuation: Any?): Any? = runSuspend({ run(it) }, receiver, continuation)

    private suspend fun run(receiver: Any?) {
        if (kind == 3) {
            val scope = receiver as androidx.compose.runtime.ProduceStateScope<Any?>
            val bitmap = (args[0] as String?)?.let { (args[1] as SessionViewModel).loadProductImage(it) }
            scope.value = ImageLoadState(bitmap, false)
        } else {
            val viewModel = args[0] as SessionViewModel
            (args[2] as MutableState<Any?>).value = true
            viewModel.deviceLocation.value = lastKnownLocation(args[1] as Context)
        }
    }

    private fun lastKnownLocation(context: Context): android.location.Location? {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return try {
            manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        } catch (denied: SecurityException) {
            null
        }
    }
}

/** produceState's effect: runs the loader in a producer scope over the state. */
class ProduceStateTask(private val loader: (Any?, Any?) -> Any?, private val state: MutableState<Any?>, continuation: Any?, kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        loader.invoke(ProduceStateScopeImpl(state as MutableStateHolder, (receiver as CoroutineScope).coroutineContext), continuation)
}

/** The root's account effect: a signed-in account (new or switched) loads its dashboard. */
class AccountEffect(private val viewModel: SessionViewModel, continuation: Any?, kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(receiver: Any?, continuation: Any?): Any? = runSuspend({
        if (viewModel.account != null) viewModel.startLoading()
    }, receiver, continuation)
}

/** The store's selection effect: a selected id whose product is gone is cleared, which closes the sheet. */
class SelectionEffect(private val selected: Product?, private val selectedId: MutableState<Any?>, continuation: Any?, kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(receiver: Any?, continuation: Any?): Any? = runSuspend({
        if (selected == null && selectedId.value != null) selectedId.value = null
    }, receiver, continuation)
}

/** The product gallery's pager state: its page count comes from the images (pageCountState), kept when it restores. */
class GalleryPagerState(currentPage: Int, offset: Float, pageCount: Function0<Any?>) : PagerState(currentPage, offset) {
    @JvmField val pageCountState = mutableStateOf<Any?>(pageCount)
    override val pageCount: Int get() = (pageCountState.value as Function0<Any?>).invoke() as Int

    companion object {
        /** Saves the page and its offset; restoring takes the page count from the factory's state. */
        @JvmField val SAVER = IndexedPair(0, null, null)
    }
}

/** An R8-merged pair (kind, first, second); kind 0 is the gallery pager's saver. */
class IndexedPair(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : SaverRef {
    override fun remember(inputs: Array<Any?>, init: Function0<Any?>, composer: Composer): Any? {
        var state: Any? = null
        composer.compose {
            state = rememberSaveable(*inputs, saver = listSaver<GalleryPagerState, Any>(
                save = { listOf(it.currentPage, it.currentPageOffsetFraction) },
                restore = {
                    val created = init.invoke() as GalleryPagerState
                    GalleryPagerState(it[0] as Int, it[1] as Float, created.pageCountState.value as Function0<Any?>)
                },
            )) { init.invoke() as GalleryPagerState }
        }
        return state
    }
}

/** The gallery pager's page factory: a new pager state at page 0. */
class PagerStateFactory(private val pageCount: Function0<Any?>, kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = GalleryPagerState(0, 0f, pageCount)
}

/** Kind 24: the gallery pager's key, the image at that page. Kind 17: a writer job's completion, which cancels its
 *  channel with the failure unless the channel is already closed. */
class IndexedCallback(private val kind: Int, private val target: Any?) : ActionHandler {
    override fun invoke(page: Any?): Any? {
        if (kind != 17) return (target as List<*>)[page as Int]
        val channel = target as ByteChannel
        if (page != null && !channel.isClosedForWrite) channel.cancel(page as Throwable)
        return Unit
    }
}

/** Product photos: the bytes at the url, decoded (null when the request or decoding fails). */
suspend fun SessionViewModel.loadProductImage(url: String): Bitmap? = try {
    val client = api ?: ApiClient(backendUrl, allowPrivateHttp)
    val bytes: ByteArray = client.httpClient.get(url).body()
    withContext(Dispatchers.IO) { BitmapFactory.decodeByteArray(bytes, 0, bytes.size) }
} catch (failure: Exception) {
    if (failure is kotlinx.coroutines.CancellationException) throw failure
    null
}
