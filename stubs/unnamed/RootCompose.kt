// Stand-ins: the Compose, lifecycle and activity names ComposeUtils2 (the app root and its screens) calls: UiModifier
// (Modifier, then() keeps the type), EmptyModifier (Modifier.Companion), FillModifier (FillElement), Sizing (size
// modifiers), ComposeRuntimeHelpers (materializeModifier, rememberSaveable, LifecycleEventEffect, checkSelfPermission),
// ComposeSupport (the key-hash setter step, string concat), ComposeBridge (rememberComposableLambda), TextViews (Text),
// SharedUtils/LayoutConstants/KeyHashSetter (the layout-node setters), CornerShapes/RoundedShape (RoundedCornerShape),
// BitmapImage/ImagePainter/GraphicsHelpers/ContentScales (ImageBitmap, BitmapPainter, Image), AndroidLocals
// (LocalContext), LifecycleEvent (Lifecycle.Event), ContentPicker/ResultLauncher (activity result contracts and
// rememberLauncherForActivityResult), Scaffolds, Sheets, ProgressIndicators, Spacers, ScrollSupport. Each holds or
// returns the real object and hands on to the real composable, which does the work.
package unnamed

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import android.graphics.Bitmap
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/** A modifier (Modifier, a Modifier2); then() keeps the wrapper type. */
open class UiModifier(real: Modifier) : Modifier2(real) {
    override fun then(other: Modifier): UiModifier = UiModifier(real.then(if (other is Modifier2) other.real else other))
}

/** Modifier.Companion, the empty modifier. */
class EmptyModifier private constructor() : UiModifier(Modifier) {
    companion object {
        @JvmField val INSTANCE = EmptyModifier()
    }
}

/** A fill modifier (FillElement: fillMaxWidth/fillMaxSize). */
class FillModifier(real: Modifier) : UiModifier(real)

private fun Modifier?.orEmpty(): Modifier = this ?: Modifier

/** Size modifiers (SizeKt); bit i of mask leaves parameter i unspecified. */
object Sizing {
    @JvmField val FILL_WIDTH = FillModifier(Modifier.fillMaxWidth())
    @JvmField val FILL_SIZE = FillModifier(Modifier.fillMaxSize())
    @JvmStatic fun heightIn(m: Modifier, min: Float, max: Float, mask: Int) =
        UiModifier(m.heightIn(if (mask.isDefault(0)) Dp.Unspecified else min.dp, if (mask.isDefault(1)) Dp.Unspecified else max.dp))
    @JvmStatic fun height(m: Modifier, height: Float) = UiModifier(m.height(height.dp))
    @JvmStatic fun size(m: Modifier, size: Float) = UiModifier(m.size(size.dp))
    @JvmStatic fun fillMaxHeight(m: Modifier, fraction: Float) = UiModifier(m.fillMaxHeight(fraction))
}

/** Lifecycle.Event under the name the Java reads. */
enum class LifecycleEvent(@JvmField val real: Lifecycle.Event) {
    ON_CREATE(Lifecycle.Event.ON_CREATE), ON_START(Lifecycle.Event.ON_START), ON_RESUME(Lifecycle.Event.ON_RESUME),
    ON_PAUSE(Lifecycle.Event.ON_PAUSE), ON_STOP(Lifecycle.Event.ON_STOP), ON_DESTROY(Lifecycle.Event.ON_DESTROY),
    ON_ANY(Lifecycle.Event.ON_ANY),
}

object ComposeRuntimeHelpers {
    /** IntSize.toSize(). */
    @JvmStatic fun toSize(size: Any): Any = (size as androidx.compose.ui.unit.IntSize).let { androidx.compose.ui.geometry.Size(it.width.toFloat(), it.height.toFloat()) }

    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier) =
        UiModifier(ComposeCalls.materializeModifier(composer, modifier))

    /** rememberSaveable(inputs, saver) { init() }; a saver null saves the value as it is. */
    @JvmStatic fun rememberSaveable(inputs: Array<Any?>, saver: Any?, init: Function0<Any?>, composer: Composer, changed: Int): Any? =
        if (saver is SaverRef) saver.remember(inputs, init, composer) else rememberSaveableValue(inputs, init, composer)

    /** LifecycleEventEffect(event, owner) { action() }. */
    @JvmStatic fun lifecycleEffect(event: LifecycleEvent, owner: LifecycleOwner?, action: Function0<*>, composer: Composer, changed: Int) =
        composer.compose { LifecycleEventEffect(event.real, owner ?: LocalLifecycleOwner.current) { action.invoke() } }

    @JvmStatic fun checkSelfPermission(context: Context, permission: String) = ContextCompat.checkSelfPermission(context, permission)
}

/** A Saver (rememberSaveable's saver) whose remember restores the value it saved. */
interface SaverRef {
    fun remember(inputs: Array<Any?>, init: Function0<Any?>, composer: Composer): Any?
}

object ComposeSupport {
    /** The key-hash step of a node emit (Updater.set(hash, SetCompositeKeyHash)). */
    @JvmStatic fun setKeyHash(hash: Int, composer: Composer, setter: Function2<*, *, *>, target: Composer) = Updater.set(setter, composer, hash)
    @JvmStatic fun concat(first: String?, second: String?, third: String?) = first + second + third
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier) = ComposeFunctions.materializeModifier(composer, modifier)
    @JvmStatic fun rememberSaveable(inputs: Array<Any?>, init: Function0<Any?>, composer: Composer, changed: Int) =
        rememberSaveableHeld(inputs, init, composer)
}

object ComposeBridge {
    /** rememberComposableLambda(key, block). */
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer) = ComposableEntry.remember(key, block, composer)

    /** The outer semantics node's bounds in the root; the third flag (false at each call) has no counterpart here. */
    @JvmStatic fun touchBoundsInRoot(node: ModifierNode, useMinimumTouchTarget: Boolean, flag: Boolean) =
        SemanticsInternals.touchBoundsInRoot((node as NodeLookup).real, useMinimumTouchTarget).let { BoundsRect(it.left, it.top, it.right, it.bottom) }

    /** HorizontalPager(state, modifier, ..., key, ..., pageContent); the key is a Java Function1 of the page. */
    @JvmStatic fun horizontalPager(
        state: PagerState, modifier: Modifier?, contentPadding: Any?, pageSize: Any?, flingBehavior: Any?, snapPosition: Any?,
        reverseLayout: Boolean, key: Any?, nestedScroll: Any?, overscroll: Any?, alignment: Any?, content: ComposableEntry,
        composer: Composer, changed: Int,
    ) = composer.compose {
        HorizontalPager(
            state = state,
            modifier = modifier.orEmpty(),
            pageSize = (pageSize as? PagerConfig)?.real ?: PageSize.Fill,
            key = key?.let { keyOf -> { page: Int -> ComposableEntry.call(keyOf, page)!! } },
        ) { page -> content.invoke(this, page, currentComposer, 0) }
    }
}

/** The pager's page size (PageSize). */
class PagerConfig(@JvmField val real: PageSize)

object PagerConfigs {
    @JvmField val DEFAULT = PagerConfig(PageSize.Fill)
}

/** Material3 Text with its defaults mask (Text's own order); the style is a wrapper or the real TextStyle. */
object TextViews {
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextComposables.Text(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines,
        when (style) { is TextStyleRef -> style.real; is androidx.compose.ui.text.TextStyle -> style; else -> null },
        composer, changed, changed1, if (style == null) defaults or (1 shl 17) else defaults)
}

/** A layout-node setter (ComposeUiNode.SetCompositeKeyHash), handing on to the real one. */
class KeyHashSetter(real: Function2<*, *, *>) : Function2<Any?, Any?, kotlin.Unit> {
    @Suppress("UNCHECKED_CAST")
    private val real = real as Function2<Any?, Any?, kotlin.Unit>
    override fun invoke(node: Any?, value: Any?) = real.invoke(node, value)
}

object SharedUtils {
    /** Updater.set(value, setter): runs the setter on the node when it is new or the value changed. */
    @JvmStatic fun setNodeProperty(setter: Function2<*, *, *>, composer: Composer, value: Any?) = Updater.set(setter, composer, value)
    /** The tail R8 split off the key-hash step; setNodeProperty has already applied it. */
    @JvmStatic fun applyNodeUpdate(composer: Composer) = Updater.afterCompositeKeyHash(composer)
    @JvmStatic fun headerName(headers: okhttp3.Headers, index: Int) = headers.name(index)
    @JvmStatic fun headerValue(headers: okhttp3.Headers, index: Int) = headers.value(index)
}

/** ComposeUiNode's setters and the Alignment constants the layouts read. */
object LayoutConstants {
    @JvmField val SET_MEASURE_POLICY: Function2<*, *, Unit> = ComposeTokens.SET_MEASURE_POLICY
    @JvmField val SET_LOCALS: Function2<*, *, Unit> = ComposeTokens.SET_LOCALS
    @JvmField val SET_MODIFIER: Function2<*, *, Unit> = ComposeTokens.SET_MODIFIER
    @JvmField val SET_KEY_HASH = KeyHashSetter(ComposeTokens.SET_KEY_HASH)
    @JvmField val CENTER_HORIZONTALLY = HorizontalAlignment(Alignment.CenterHorizontally)
    @JvmField val START = HorizontalAlignment(Alignment.Start)
    @JvmField val TOP = VerticalAlignment(Alignment.Top)
    @JvmField val CENTER_VERTICALLY = VerticalAlignment(Alignment.CenterVertically)
    @JvmField val CENTER = BoxAlignment(Alignment.Center)
}

/** Alignment.Horizontal. */
class HorizontalAlignment(real: Alignment.Horizontal) : Alignment.Horizontal by real

/** A rounded shape (RoundedCornerShape). */
class RoundedShape(real: Shape) : Shape by real

object CornerShapes {
    @JvmStatic fun rounded(radius: Float) = RoundedShape(RoundedCornerShape(radius.dp))
}

/** An image bitmap over an Android bitmap (AndroidImageBitmap). */
class BitmapImage(bitmap: Bitmap) : ImageBitmap by bitmap.asImageBitmap() {
    private val source = bitmap
    override fun equals(other: Any?) = other is BitmapImage && other.source === source
    override fun hashCode() = System.identityHashCode(source)
}

/** BitmapPainter(image, srcSize); filterQuality is FilterQuality's own number, read when it draws. */
class ImagePainter(image: ImageBitmap, size: Long) : Painter() {
    @JvmField var filterQuality = 1
    private val image = image
    private val srcSize = IntSize((size ushr 32).toInt(), size.toInt())
    private val painter by lazy { BitmapPainter(image, IntOffset.Zero, srcSize, when (filterQuality) { 0 -> FilterQuality.None; 2 -> FilterQuality.Medium; 3 -> FilterQuality.High; else -> FilterQuality.Low }) }
    override val intrinsicSize get() = painter.intrinsicSize
    override fun androidx.compose.ui.graphics.drawscope.DrawScope.onDraw() = with(painter) { draw(size) }
}

object ContentScales {
    @JvmField val CROP = ContentScale.Crop
    @JvmField val FIT = ContentScale.Fit
}

object GraphicsHelpers {
    /** Rect.roundToIntRect(). */
    @JvmStatic fun toPixelRect(bounds: BoundsRect) = bounds.real.let {
        PixelRect(Math.round(it.left), Math.round(it.top), Math.round(it.right), Math.round(it.bottom))
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha); bit i of defaults leaves parameter i. */
    @JvmStatic fun image(
        painter: Painter, description: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        Image(
            painter, description, modifier.orEmpty(),
            alignment = if (defaults.isDefault(3) || alignment == null) Alignment.Center else alignment,
            contentScale = if (defaults.isDefault(4) || contentScale == null) ContentScale.Fit else contentScale,
            alpha = if (defaults.isDefault(5)) 1f else alpha,
        )
    }
}

/** The Android composition locals. */
object AndroidLocals {
    @JvmField val CONTEXT = LocalContext
    @JvmField val LOCAL_CONTEXT = LocalContext
    @JvmField val LOCAL_CONFIGURATION = LocalConfiguration
}

/** An activity result contract: 0 GetContent, 1 RequestMultiplePermissions. */
class ContentPicker(kind: Int) {
    @JvmField val real: ActivityResultContract<*, *> =
        if (kind == 0) ActivityResultContracts.GetContent() else ActivityResultContracts.RequestMultiplePermissions()
}

/** The launcher rememberLauncherForActivityResult hands back (ManagedActivityResultLauncher). */
class ResultLauncher(@JvmField val real: ManagedActivityResultLauncher<Any?, Any?>) {
    fun launch(input: Any?) = real.launch(input)
}

object ActivityResults {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun rememberLauncher(picker: ContentPicker, onResult: Any, composer: Composer): ResultLauncher {
        var launcher: ManagedActivityResultLauncher<Any?, Any?>? = null
        composer.compose {
            launcher = rememberLauncherForActivityResult(picker.real as ActivityResultContract<Any?, Any?>, action1<Any?>(onResult))
        }
        return ResultLauncher(launcher!!)
    }
}

/** Scaffold and OutlinedTextField. */
object Scaffolds {
    /** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor,
     *  contentColor, contentWindowInsets, content). */
    @JvmStatic fun scaffold(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
        containerColor: Long, contentColor: Long, insets: WindowInsets?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        Scaffold(
            modifier = modifier.orEmpty(),
            topBar = { if (topBar != null) javaContent(topBar) },
            bottomBar = { if (bottomBar != null) javaContent(bottomBar) },
            containerColor = if (defaults.isDefault(6)) androidx.compose.material3.MaterialTheme.colorScheme.background else color(containerColor),
            contentWindowInsets = if (defaults.isDefault(8) || insets == null) ScaffoldDefaults.contentWindowInsets else insets,
        ) { padding -> javaContent(content, padding) }
    }

    /** OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder?, trailingIcon,
     *  ..., visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, ...). */
    @JvmStatic fun outlinedField(
        value: String, onValueChange: Any?, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
        label: Any?, trailingIcon: Any?, unused: Any?, visualTransformation: VisualTransformation?, keyboardOptions: Any?,
        keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, shape: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.compose {
        OutlinedTextField(
            value = value,
            onValueChange = action1<String>(onValueChange),
            modifier = modifier.orEmpty(),
            enabled = enabled,
            readOnly = readOnly,
            label = label?.let { { javaContent(it) } },
            trailingIcon = trailingIcon?.let { { javaContent(it) } },
            visualTransformation = visualTransformation ?: VisualTransformation.None,
            keyboardOptions = (keyboardOptions as? KeyboardSettings)?.real ?: androidx.compose.foundation.text.KeyboardOptions.Default,
            keyboardActions = (keyboardActions as? KeyboardCallbacks)?.real ?: KeyboardActions.Default,
            singleLine = singleLine,
            maxLines = if (singleLine) 1 else if (maxLines == 0) Int.MAX_VALUE else maxLines,
            minLines = if (minLines == 0) 1 else minLines,
        )
    }
}

/** KeyboardOptions(keyboardType, imeAction) with KeyboardType's and ImeAction's own numbers. */
class KeyboardSettings(type: Int, imeAction: Int, defaults: Int) {
    @JvmField val real = androidx.compose.foundation.text.KeyboardOptions(
        keyboardType = when (type) {
            2 -> KeyboardType.Ascii; 3 -> KeyboardType.Number; 4 -> KeyboardType.Phone; 5 -> KeyboardType.Uri
            6 -> KeyboardType.Email; 7 -> KeyboardType.Password; 8 -> KeyboardType.NumberPassword; 9 -> KeyboardType.Decimal
            else -> KeyboardType.Text
        },
        imeAction = when (imeAction) {
            0 -> ImeAction.None; 2 -> ImeAction.Go; 3 -> ImeAction.Search; 4 -> ImeAction.Send; 5 -> ImeAction.Previous
            6 -> ImeAction.Next; 7 -> ImeAction.Done; else -> ImeAction.Default
        },
    )
}

/** KeyboardActions(onDone, onGo, onNext, onPrevious, onSearch, onSend); bit i of defaults leaves action i unset. */
class KeyboardCallbacks(onDone: Any?, onGo: Any?, defaults: Int) {
    @JvmField val real = KeyboardActions(
        onDone = if (defaults.isDefault(0) || onDone == null) null else ({ ComposableEntry.call(onDone, this) }),
        onGo = if (defaults.isDefault(1) || onGo == null) null else ({ ComposableEntry.call(onGo, this) }),
    )
}

/** PasswordVisualTransformation. */
class PasswordMask : TextTransform(androidx.compose.ui.text.input.PasswordVisualTransformation())

/** A visual transformation (VisualTransformation). */
open class TextTransform(real: VisualTransformation) : VisualTransformation by real

object ProgressIndicators {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap). */
    @JvmStatic fun circular(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        CircularProgressIndicator(
            modifier = modifier.orEmpty(),
            color = if (defaults.isDefault(1)) ProgressIndicatorDefaults.circularColor else color(color),
            strokeWidth = if (defaults.isDefault(2)) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
        )
    }
}

object Spacers {
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = composer.compose { Spacer(modifier) }
}

object ScrollSupport {
    @JvmStatic fun verticalScroll(m: Modifier, state: ScrollState, enabled: Boolean) = UiModifier(m.verticalScroll(state, enabled))
    @JvmStatic fun rememberScroll(composer: Composer): ScrollState {
        var state: ScrollState? = null
        composer.compose { state = rememberScrollState() }
        return state!!
    }
}

/** ModalBottomSheet and its state (ModalBottomSheetKt hands on to the real ones). */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
object Sheets {
    @JvmStatic fun rememberSheetState(changed: Int, defaults: Int, composer: Composer, skipPartiallyExpanded: Boolean) =
        ModalBottomSheetKt.rememberModalBottomSheetState(changed, defaults, composer, skipPartiallyExpanded)
    @JvmStatic fun bottomSheet(
        onDismissRequest: Any?, modifier: Modifier?, sheetState: Any?, sheetMaxWidth: Float, sheetGesturesEnabled: Boolean,
        shape: Shape?, containerColor: Long, contentColor: Long, scrimColor: Long, dragHandle: Any?,
        contentWindowInsets: Any?, properties: Any?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = ModalBottomSheetKt.ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape, containerColor, contentColor,
        scrimColor, dragHandle, contentWindowInsets, properties, content, composer, changed, defaults)
}

/** An R8-merged singleton: its NONE is VisualTransformation.None. */
class Sentinel(@JvmField val kind: Int) {
    companion object {
        @JvmField val NONE = TextTransform(VisualTransformation.None)
    }
}

/** A text style (TextStyle) of the app's type scale. */
class TextStyleRef(@JvmField val real: androidx.compose.ui.text.TextStyle)

/** The app's type scale, read from the theme's Typography. */
class TypeScale(real: androidx.compose.material3.Typography) {
    @JvmField val title = TextStyleRef(real.titleLarge)
    @JvmField val headline = TextStyleRef(real.headlineSmall)
    @JvmField val section = TextStyleRef(real.titleMedium)
    @JvmField val subtitle = TextStyleRef(real.titleSmall)
    @JvmField val body = TextStyleRef(real.bodyMedium)
    @JvmField val caption = TextStyleRef(real.bodySmall)
}

/** A composition local whose value the Java reads wrapped (CompositionLocal): Composer.consume reads and wraps it. */
class CompositionLocalRef(@JvmField val real: androidx.compose.runtime.CompositionLocal<*>, private val wrap: (Any?) -> Any?) :
    WrappedLocal {
    override fun read(composer: Composer): Any? = wrap(composer.consume(real))
}

object TypographyLocals {
    /** LocalTypography, read as the app's TypeScale. */
    @JvmField val TYPOGRAPHY = CompositionLocalRef(TypographyLocal.LocalTypography) {
        TypeScale(it as androidx.compose.material3.Typography)
    }
}

/** Arrangement.Vertical. */
class VerticalArrangement(real: Arrangement.Vertical) : Arrangement.Vertical by real

/** The row and column arrangements, launch and IconButton. */
object ActionSupport {
    @JvmField val ROW_START: Arrangement.Horizontal = Arrangement.Start
    @JvmField val ROW_SPACED: Arrangement.Horizontal = Arrangement.SpaceBetween
    @JvmField val ROW_SPACE_BETWEEN: Arrangement.Horizontal = Arrangement.SpaceBetween
    @JvmField val COLUMN_TOP = VerticalArrangement(Arrangement.Top)

    /** CoroutineScope.launch(context, start, block); bit 0 of mask leaves the context empty, bit 1 the start default. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int) =
        LaunchedJob(scope.launch(
            if (mask.isDefault(0) || context == null) EmptyCoroutineContext else context,
            if (mask.isDefault(1) || start == null) CoroutineStart.DEFAULT else start,
            block as suspend CoroutineScope.() -> Unit,
        ))

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content). */
    @JvmStatic fun iconButton(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        IconButton(onClick = action(onClick), modifier = modifier.orEmpty(), enabled = defaults.isDefault(2) || enabled) {
            javaContent(content)
        }
    }
}

object RowLayouts {
    @JvmStatic fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) =
        RowPolicy(RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, changed))
}

/** Box measure policy. */
class BoxPolicy(real: MeasurePolicy) : MeasurePolicy by real


/** Kotlin's Pair as the Java reads it (first/second fields). */
class PairValue(@JvmField val first: Any?, @JvmField val second: Any?)

/** Kotlin collection helpers (toList, plus, firstOrNull, listOf). */
object ListHelpers {
    @JvmStatic fun toList(items: Iterable<*>): List<Any?> = items.toList()
    @JvmStatic fun plus(first: Collection<*>, second: Iterable<*>): ArrayList<Any?> = ArrayList<Any?>(first).apply { addAll(second) }
    @JvmStatic fun firstOrNull(items: List<*>): Any? = items.firstOrNull()
}

object CollectionHelpers {
    @JvmStatic fun <T> listOf(items: Array<T>): List<T> = items.asList()
    @JvmStatic fun listOfSingle(item: Any?): List<Any?> = kotlin.collections.listOf(item)

    /** Rect(offset, size): offset packed as two float bits, size a Size. */
    @JvmStatic fun rectOf(offset: Long, size: Any) = androidx.compose.ui.geometry.Rect(
        androidx.compose.ui.geometry.Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits(offset.toInt())),
        size as androidx.compose.ui.geometry.Size,
    ).let { BoundsRect(it.left, it.top, it.right, it.bottom) }
}

/** An R8-merged class: Kotlin's outlined throw helpers, and as an instance the spaced arrangement's alignment. */
class CommonSupport(@JvmField val kind: Int) {
    companion object {
        @JvmStatic fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
        @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
    }
}

/** RowScope/ColumnScope.weight (LayoutWeightElement). */
class WeightElement(weight: Float, fill: Boolean) : UiModifier(WeightModifier(weight, fill).real)

/** Modifier.aspectRatio(ratio). */
class AspectRatioElement(ratio: Float) : UiModifier(Modifier.aspectRatio(ratio))

/** Window insets (WindowInsets): the scaffold's content insets. */
open class InsetsSpec(@JvmField val real: WindowInsets) : WindowInsets by real

/** A system insets value (navigation bars, display cutout). */
class InsetsValue(real: WindowInsets) : InsetsSpec(real)

/** The union of two insets. */
class UnionInsets(first: WindowInsets, second: WindowInsets) : InsetsSpec(first.union(second))

/** Fixed insets of [all] pixels each side (0: none). */
class FixedInsets(all: Int) : InsetsSpec(WindowInsets(all, all, all, all))

/** WindowInsetsHolder's per-view cache (read, not used, by the root). */
object InsetsCache {
    @JvmField val VIEW_INSETS = java.util.WeakHashMap<Any, Any>()
}

/** Modifier.windowInsetsPadding(insets). */
class InsetsElement(insets: WindowInsets) : UiModifier(Modifier.windowInsetsPadding(insets))

/** The current system insets (WindowInsetsHolder.current): navigation bars and display cutout. */
class RootInsets(@JvmField val navigation: InsetsValue, @JvmField val display: InsetsValue)

/** A ViewModelStoreOwner. */
class StoreOwner(@JvmField val real: ViewModelStoreOwner)

/** The owner's default creation extras (CreationExtras). */
class ExtrasBundle(@JvmField val real: CreationExtras)

object ExtrasSupport {
    @JvmStatic fun defaultExtras(owner: StoreOwner): ExtrasBundle =
        ExtrasBundle((owner.real as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
}

/** The view-model store owner of the composition: the one the host set on the view tree. */
object OwnerLocals {
    @JvmField val STORE_OWNER = object : WrappedLocal {
        override fun read(composer: Composer): Any? =
            (composer.consume(LocalView) as View).findViewTreeViewModelStoreOwner()?.let(::StoreOwner)
    }
}

object ReflectionHelpers {
    @JvmStatic fun kotlinClass(type: Class<*>): KClass<*> = type.kotlin
}

object ViewModelSupport {
    @JvmStatic fun systemInsets(composer: Composer): RootInsets {
        var insets: RootInsets? = null
        composer.compose { insets = RootInsets(InsetsValue(WindowInsets.navigationBars), InsetsValue(WindowInsets.displayCutout)) }
        return insets!!
    }

    /** viewModel(): the owner's view model of that class, made by its default factory with the extras. */
    @JvmStatic fun viewModel(type: KClass<*>, owner: StoreOwner, extras: ExtrasBundle, composer: Composer): Any {
        val factory = (owner.real as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: ViewModelProvider.NewInstanceFactory()
        @Suppress("UNCHECKED_CAST")
        return ViewModelProvider.create(owner.real.viewModelStore, factory, extras.real)[type as KClass<ViewModel>]
    }
}

/** Modifier.windowInsetsPadding(insets). */
class InsetsPaddingElement(insets: WindowInsets) : UiModifier(Modifier.windowInsetsPadding(insets))
