package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentActivity

// The app root's composable contents (ComposeUtils2): card bodies, labels, the bottom bar and the dialog buttons.
// Each R8 "kind" class draws what its kind number stands for at the caller.

/** A lazy list's item content (Kotlin's Function4: item scope, index, composer, changed). */
interface ItemContent : Function4<Any?, Any?, Any?, Any?, Any?>

/** The root's card bodies: 0 a role on the role selection screen, 5 a catalogue product, 6 a customer review. */
class CardContent(private val kind: Int, private val item: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as Composer).compose { Card(kind, item) }
        return Unit
    }
}

@Composable
private fun Card(kind: Int, item: Any?) {
    Column {
        when (kind) {
            0 -> {
                val role = item as Role
                Text(role.name.lowercase().replaceFirstChar { it.uppercase() }, style = MaterialTheme.typography.titleMedium)
                Text(
                    when (role) {
                        Role.CUSTOMER -> "Shop nearby merchants and send parcels."
                        Role.MERCHANT -> "Sell physical products from your shop."
                        Role.RUNNER -> "Deliver orders and parcels around the city."
                    },
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            5 -> {
                val product = item as Product
                Text(product.name, style = MaterialTheme.typography.titleMedium)
                Text(product.priceLabel(), style = MaterialTheme.typography.bodyMedium)
            }
            else -> {
                val review = item as Review
                Text("${review.rating} / 5", style = MaterialTheme.typography.titleMedium)
                if (review.comment.isNotBlank()) Text(review.comment, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}

/** The password field's label. */
class LabelContent(kind: Int, private val onLoginScreen: Boolean) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as Composer).compose { Text("Password") }
        return Unit
    }
}

/** The password field's trailing buttons: biometric unlock on the login screen, and show or hide the password. */
class VisibilityToggle(private val viewModel: SessionViewModel, private val visible: MutableState<Any?>, kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as Composer).compose {
            val shown = visible.value as Boolean
            val context = androidx.compose.ui.platform.LocalContext.current
            Row {
                // On the login screen a saved biometric session unlocks with the fingerprint button.
                if (viewModel.screen == Screen.LOGIN && !viewModel.registering.value && viewModel.isBiometricEnabled()) {
                    androidx.compose.material3.IconButton(onClick = { viewModel.unlockWithBiometrics(context as FragmentActivity) }) {
                        javaContent(ActionDialogContent(25))
                    }
                }
                TextButton(onClick = { visible.value = !shown }) { Text(if (shown) "Hide" else "Show") }
            }
        }
        return Unit
    }
}

/** The merchant store's save button label: Save, or Saved once the merchant is a favourite. */
class MerchantButtonContent(private val viewModel: SessionViewModel, private val merchant: Shop, kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as Composer).compose { Text(if (viewModel.isSaved(merchant.id)) "Saved" else "Save") }
        return Unit
    }
}

/** The order dialog's dismiss button: closes the dialog. */
class StateContent(private val dialogVisible: MutableState<Any?>, kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as Composer).compose { TextButton(onClick = { dialogVisible.value = false }) { ActionLambda(9).invoke(this, Composer.wrap(currentComposer), 0) } }
        return Unit
    }
}

/** The root's composables the pending content classes of ComposeUtils2 call. */
object RootContent {
    /** The view model's content slots: 14 the bottom bar (its items are OnboardingScreenContent kind 5); the dialog buttons 15, 19, 24, 27, 29, 12 and 1. */
    @JvmStatic fun viewModelContent(viewModel: SessionViewModel, kind: Int, composer: Composer, changed: Int) = composer.compose {
        val vm = viewModel
        when (kind) {
            14 -> if (vm.account != null && vm.screen == Screen.HOME) {
                NavigationBar { javaContent(OnboardingScreenContent(vm, 5), this) }
            }
            15 -> TextButton(onClick = { vm.confirmDialogVisible.value = false }) { javaContent(ActionLambda(6), this) }
            19 -> Button(onClick = { vm.infoDialogVisible.value = false; vm.reloadProfile() }) { javaContent(AccountScreenActions(10), this) }
            24 -> TextButton(onClick = { vm.infoDialogVisible.value = false }) { Text("Keep") }
            27 -> Button(onClick = { vm.errorDialogVisible.value = false; vm.applySessionState() }) { Text("Edit") }
            29 -> TextButton(onClick = { vm.errorDialogVisible.value = false }) { javaContent(ActionLambda(26), this) }
            12 -> TextButton(onClick = { vm.warningDialogVisible.value = false }) { javaContent(ActionLambda(26), this) }
            1 -> Button(onClick = { vm.warningDialogVisible.value = false; vm.closeOnboarding() }) { Text("Discard") }
        }
    }

    /** The biometric offer's confirm button: enables biometric login for the signed-in session. */
    @JvmStatic fun confirmButton(viewModel: SessionViewModel, context: Context, composer: Composer, changed: Int) = composer.compose {
        Button(onClick = { (context as? FragmentActivity)?.let(viewModel::enableBiometricLogin) }) { javaContent(AccountScreenActions(15), this) }
    }

    /** The order dialog's confirm button: confirms the delivery was received, then closes the dialog. */
    @JvmStatic fun confirmOrderButton(viewModel: SessionViewModel, order: Any?, dialogVisible: MutableState<Any?>, composer: Composer, changed: Int) =
        composer.compose {
            Button(onClick = { viewModel.confirmOrderReceived(order as Order); dialogVisible.value = false }) { ActionLambda(8).invoke(this, Composer.wrap(currentComposer), 0) }
        }

    /** The location permission card: its button asks for location access. */
    @JvmStatic fun locationCard(viewModel: SessionViewModel, granted: Boolean, request: Function0<Any?>, composer: Composer) = composer.compose {
        Button(onClick = { request.invoke() }) { Text(if (granted) "Update my location" else "Allow location") }
    }
}

/** The runner's courier panel: the open assignment. */
object DeliveryViews {
    @JvmStatic fun courierPanel(viewModel: SessionViewModel, modifier: Any?, compact: Boolean, composer: Composer, changed: Int, defaults: Int) =
        composer.compose {
            Column {
                Text("Courier", style = MaterialTheme.typography.titleMedium)
                viewModel.driver?.let { Text("Assignment: ${it.shopName}", style = MaterialTheme.typography.bodyMedium) }
            }
        }
}
