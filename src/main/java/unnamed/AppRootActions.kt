package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.Role as SemanticsRole
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.FunctionBase
import kotlinx.coroutines.CoroutineScope
import io.ktor.utils.io.ByteWriteChannel
import kotlinx.coroutines.launch

// The app root's actions and helpers (ComposeUtils2: role selection, login, register, dashboard, merchant store,
// product sheet and gallery). Each R8 "kind" class does what its kind number stands for at the caller.

/** A static label lambda the screens pass to their buttons: one of the first commit's label kinds. */
internal fun label(key: Int, kind: Any) = AnimationSpec(key, kind, false)

object UiKit {
    @JvmStatic fun areEqual(first: Any?, second: Any?) = first == second

    /** The channel's suspend flush called with the caller's continuation (COROUTINE_SUSPENDED while it waits). */
    @JvmStatic fun flush(channel: ByteWriteChannel, continuation: Any?): Any? = runSuspend({ channel.flush() }, null, continuation)

    /** The notice host: the view model's error and status messages as snackbars. */
    @JvmStatic fun feedbackHost(viewModel: SessionViewModel, composer: Composer, changed: Int) = composer.compose {
        val host = remember { SnackbarHostState() }
        val message = viewModel.errorText ?: viewModel.statusMessage.value
        LaunchedEffect(message) { if (message != null) host.showSnackbar(message) }
        SnackbarHost(host)
    }

    /** The verification panel: the approval checklist and the submit-for-approval button. */
    @JvmStatic fun verificationPanel(viewModel: SessionViewModel, composer: Composer, changed: Int) = composer.compose {
        Column {
            Text("Verification", style = MaterialTheme.typography.titleMedium)
            val items = viewModel.settings?.items.orEmpty()
            if (items.isEmpty()) Text("Open your account details to load the checklist.", style = MaterialTheme.typography.bodyMedium)
            items.forEach { Text((if (it.completed) "\u2713 " else "\u2022 ") + it.label, style = MaterialTheme.typography.bodyMedium) }
            Button(onClick = { viewModel.saveOnboarding(true) }, enabled = !viewModel.isBusy() && viewModel.role != Role.CUSTOMER) {
                Text("Submit for approval")
            }
        }
    }
}

/** Padding, the Material3 buttons, the activity-result launcher and the store and gallery labels. */
object WidgetHelpers {
    /** A coroutine's final state as it is kept (no boxed marker to unwrap). */
    @JvmStatic fun unboxState(state: Any?): Any? = state
    @JvmField val closeLabel = label(-1393467110, AccountScreenActions(28))
    @JvmField val retryLabel = label(1436425734, AccountScreenActions(29))
    @JvmField val merchantBackLabel = label(-1122541339, AccountScreenActions(26))
    @JvmField val merchantSecondaryLabel = label(618373717, ActionLambda(7))
    @JvmField val previousIcon = label(-1529744617, NodeSetter(23))
    @JvmField val nextIcon = label(2058214902, NodeSetter(24))

    @JvmStatic fun padding(m: Modifier, all: Float) = UiModifier(m.padding(all.dp))
    /** padding(horizontal, vertical); bit i of defaults leaves side i at 0. */
    @JvmStatic fun paddingSymmetric(m: Modifier, horizontal: Float, vertical: Float, defaults: Int) =
        UiModifier(m.padding(if (defaults.isDefault(0)) 0.dp else horizontal.dp, if (defaults.isDefault(1)) 0.dp else vertical.dp))

    /** TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content). */
    @JvmStatic fun textButton(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: Any?, contentPadding: PaddingValues?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = ButtonsAndModifiers.TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults)

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, content) with the default content padding. */
    @JvmStatic fun filledButton(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: Any?, elevation: Any?, border: Any?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = ButtonsAndModifiers.Button(onClick, modifier, enabled, shape, colors, elevation, border, null, content, composer, changed, defaults or (1 shl 7))

    @JvmStatic fun rememberLauncher(picker: ContentPicker, onResult: Any, composer: Composer) =
        ActivityResults.rememberLauncher(picker, onResult, composer)
}

/** The store card and sheet modifiers, the account section and the root's button labels (ScreenParts hands on to it). */
object RootParts {
    @JvmField val RECTANGLE: Shape = RectangleShape
    @JvmField val SHEET_SHAPE: Shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
    @JvmField val loginLinkLabel = label(-1769047785, ActionLambda(19))
    @JvmField val loginHelpLabel = label(-212345201, ActionLambda(20))
    @JvmField val registerBackLabel = label(1306011375, ActionLambda(21))
    @JvmField val productBackLabel = label(-1659216633, AccountScreenActions(26))
    @JvmField val refreshLabel = label(-1210376452, ActionLambda(24))
    @JvmField val dashboardSecondaryLabel = label(-1541785613, ActionLambda(25))

    @JvmStatic fun background(m: Modifier, color: Long, shape: Shape) = UiModifier(m.background(color(color), shape))
    @JvmStatic fun clip(m: Modifier?, shape: Shape) = UiModifier((m ?: Modifier).clip(shape))
    @JvmStatic fun withSheetStyle(m: Modifier, shape: Shape) = UiModifier(m.clip(shape))

    /** The account section: who is signed in, account details, the portal and sign-out. */
    @JvmStatic fun accountSection(viewModel: SessionViewModel, showSignOut: Boolean, modifier: Any?, composer: Composer, changed: Int, defaults: Int) =
        composer.compose {
            val context = androidx.compose.ui.platform.LocalContext.current
            Column {
                val account = viewModel.account
                Text(account?.fullName ?: "Not signed in", style = MaterialTheme.typography.titleMedium)
                account?.let { Text(it.email, style = MaterialTheme.typography.bodyMedium) }
                androidx.compose.material3.TextButton(onClick = { viewModel.requestProfileEdit() }, enabled = !viewModel.isBusy()) { Text("Account details") }
                androidx.compose.material3.TextButton(onClick = { viewModel.openPortal(context) }) { Text("Account portal") }
                if (showSignOut) androidx.compose.material3.TextButton(onClick = { viewModel.signOut(false) }) { javaContent(AccountScreenActions(21), this) }
            }
        }
}

/** The view model's no-argument actions the screens' buttons and hooks run. */
class ViewModelAction(private val viewModel: SessionViewModel, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        val vm = viewModel
        when (kind) {
            5 -> vm.closeMerchant()
            9 -> vm.tabIndex.set(1)
            12 -> vm.setObserving(true)
            13 -> vm.setObserving(false)
            14 -> vm.navigateBack()
            15 -> vm.confirmDialogVisible.value = false
            19 -> vm.infoDialogVisible.value = false
            23 -> vm.registering.value = true
            24 -> vm.registering.value = false
            25 -> vm.addingProduct.value = false
            28 -> vm.addingProduct.value = true
            29 -> vm.errorDialogVisible.value = false
        }
        return Unit
    }
}

/** Actions that need a Context: Google sign-in (3), account help (4, 0 support) and the portal (5); 6 re-checks the
 *  location permission on resume. */
class ContextAction(private val viewModel: SessionViewModel, private val context: Context, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            3 -> viewModel.signInWithGoogle(context)
            6 -> viewModel.setLocationGranted(viewModel.hasLocationPermission(context))
            else -> viewModel.openPortal(context)
        }
        return Unit
    }
}

/** One-argument handlers: 0 the email token field, 5 the password field; 4 the root's DisposableEffect (observing
 *  stops when the root leaves). */
class ViewModelHandler(private val viewModel: SessionViewModel, private val kind: Int) : ActionHandler {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> viewModel.fieldValues.put("emailToken", value as String)
        5 -> viewModel.fieldValues.put("password", value as String)
        else -> StopObserving(viewModel)
    }
}

private class StopObserving(private val viewModel: SessionViewModel) : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() = viewModel.setObserving(false)
}

/** A form field's change: the value goes to fieldValues[key]. */
class FieldChangeHandler(kind: Int, private val viewModel: SessionViewModel, private val key: String) : ActionHandler {
    override fun invoke(value: Any?): Any? = viewModel.fieldValues.put(key, value as String)
}

/** The password field's IME action: sign in on the login screen, else create the account. */
class SubmitAction(kind: Int, private val viewModel: SessionViewModel, private val onLoginScreen: Boolean) : ActionHandler {
    override fun invoke(scope: Any?): Any? {
        if (!viewModel.isBusy() && viewModel.isFormValid()) {
            if (onLoginScreen) viewModel.login() else viewModel.register()
        }
        return Unit
    }
}

/**
 * Opens or closes a state-held dialog or sheet: 12 and 13 clear the selected product (the sheet closes), 4, 20 and 29
 * open the card's confirm dialog, 26 (and 5) hide the order dialog.
 */
class StateToggle(private val state: androidx.compose.runtime.MutableState<Any?>, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        state.value = when (kind) {
            12, 13 -> null
            4, 20, 29 -> true
            else -> false
        }
        return Unit
    }
}

/** Selects a product card: its id goes to the selected-id state, which opens the product sheet. */
class SelectAction(kind: Int, private val product: Product, private val selectedId: MutableState<Any?>) : Function0<Any?> {
    override fun invoke(): Any? {
        selectedId.value = product.id
        return Unit
    }
}

/** The photo's retry button: the retry count grows, which relaunches the load. */
class RetryAction(private val retryCount: IntStateHolder, kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        retryCount.set(retryCount.get() + 1)
        return Unit
    }
}

/** The gallery's page count: the number of images. */
class PageCount(private val images: List<*>, kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = images.size
}

/** The gallery's previous (0) and next (1) buttons: scroll to the page before or after. */
class PageScroller(private val scope: CoroutineScope, private val state: PagerState, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        val target = state.currentPage + if (kind == 0) -1 else 1
        scope.launch { state.animateScrollToPage(target) }
        return Unit
    }
}

/** The warning dialog's dismissal. */
class DismissAction(private val viewModel: SessionViewModel, kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        viewModel.warningDialogVisible.value = false
        return Unit
    }
}

/** Picks a role on the role selection screen; its login screen shows next. */
class RoleSelectAction(private val viewModel: SessionViewModel, private val role: Role, kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        viewModel.switchRole(role)
        return Unit
    }
}

/** The merchant store's buttons: 0 saves or unsaves the merchant, 1 goes back to the map. */
class MerchantAction(private val viewModel: SessionViewModel, private val merchant: Shop, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        if (kind == 0) viewModel.toggleFavorite(merchant) else viewModel.closeMerchant()
        return Unit
    }
}

/** A reference to one of the view model's no-argument actions (login, register, product, refresh). */
open class ViewModelMethodRef(
    arity: Int, private val viewModel: SessionViewModel, owner: Class<*>, private val name: String, signature: String, flags: Int,
    kind: Int,
) : Function0<Any?>, FunctionBase<Any?> {
    override val arity get() = 0
    override fun invoke(): Any? {
        when (name) {
            "login" -> viewModel.login()
            "register" -> viewModel.register()
            "product" -> viewModel.product()
            "refresh" -> viewModel.refresh()
        }
        return Unit
    }
}

/** The login button's reference to SessionViewModel.login(). */
class ViewModelFunctionRef(arity: Int, viewModel: SessionViewModel, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) :
    ViewModelMethodRef(arity, viewModel, owner, name, signature, flags, kind)

/** The semantics the screens set: 17 a product card (button), 18 the photo spinner, 19 the product name (heading),
 *  20 the gallery position. */
class SemanticsBlock(private val kind: Int) : ActionHandler {
    override fun invoke(receiver: Any?): Any? {
        val semantics = receiver as SemanticsPropertyReceiver
        when (kind) {
            17 -> semantics.role = SemanticsRole.Button
            18 -> semantics.contentDescription = "Loading photo"
            19 -> semantics.heading()
            20 -> semantics.liveRegion = LiveRegionMode.Polite
        }
        return Unit
    }
}
