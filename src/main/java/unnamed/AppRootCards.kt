package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.unit.dp

// The app root's cards, fields and bars (ComposeUtils2): the text field, the account and document cards, the top bar,
// the notice host and the gallery pager. Each R8 "kind" class draws what its kind number stands for at the caller.

/** The app's text field: an outlined field with its label; keyboardType is KeyboardType's own number. */
object InputFields {
    @JvmStatic fun textField(
        label: String, value: String, onChange: Any?, modifier: Modifier?, keyboardType: Int, composer: Composer, changed: Int,
        defaults: Int,
    ) = composer.compose {
        OutlinedTextField(
            value = value,
            onValueChange = action1<String>(onChange),
            modifier = modifier ?: Modifier.fillMaxWidth(),
            label = { Text(label) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(
                keyboardType = when (keyboardType) {
                    4 -> KeyboardType.Phone; 6 -> KeyboardType.Email; 9 -> KeyboardType.Decimal; else -> KeyboardType.Text
                },
            ),
        )
    }
}

/** The verification documents the upload cards look up by type (IDENTITY, BUSINESS, VEHICLE). */
class VerificationStatus(@JvmField val documents: List<DocumentEntry>?)

/** A verification document: its type and the file chosen for it. */
class DocumentEntry(@JvmField val type: String, @JvmField val fileName: String)

/** The dashboard's status card for an account not yet approved: its approval and verification state. */
class StatusCardContent(private val account: Account, private val viewModel: SessionViewModel, kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as Composer).compose {
            Column {
                Text("Account status", style = MaterialTheme.typography.titleMedium)
                Text(
                    when (account.verificationStatus) {
                        "IN_REVIEW" -> "Your details are being reviewed."
                        else -> "Complete verification from your account checklist to start."
                    },
                    style = MaterialTheme.typography.bodyMedium,
                )
                Text("Approval: " + account.approvalStatus.ifBlank { "PENDING" }, style = MaterialTheme.typography.bodySmall)
                TextButton(onClick = { viewModel.requestProfileEdit() }, enabled = !viewModel.isBusy()) { Text("Complete verification") }
            }
        }
        return Unit
    }
}

/** The dashboard's account card: 0 the merchant's shop account, 1 the runner's account. */
class AccountCardContent(private val account: Account, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as Composer).compose {
            Column {
                Text(if (kind == 0) "Merchant account" else "Runner account", style = MaterialTheme.typography.titleMedium)
                Text(account.fullName, style = MaterialTheme.typography.bodyMedium)
                Text(account.email, style = MaterialTheme.typography.bodySmall)
                Text("Status: " + account.approvalStatus.ifBlank { account.status }, style = MaterialTheme.typography.bodySmall)
            }
        }
        return Unit
    }
}

/**
 * A document upload card: the document's title and file, and a button that opens the content picker. The button
 * records the session's account key in [pickKey]; a result arriving after the account or role changed is dropped.
 */
class DocumentCardContent(
    private val title: String, private val viewModel: SessionViewModel, private val documentKey: String,
    private val document: DocumentEntry?, private val context: android.content.Context, private val launcher: ResultLauncher,
    private val pickKey: MutableState<Any?>,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as Composer).compose {
            Column {
                Text(title, style = MaterialTheme.typography.titleMedium)
                val picked = viewModel.documentNames[documentKey]
                Text(
                    when {
                        picked != null -> "Selected: $picked"
                        document != null -> "Uploaded: ${document.fileName}"
                        else -> "No document yet. PDF, JPEG or PNG, up to 5 MB."
                    },
                    style = MaterialTheme.typography.bodyMedium,
                )
                Button(onClick = { pickKey.value = viewModel.roleKey(); launcher.launch("*/*") }, enabled = !viewModel.isBusy()) {
                    Text(if (document == null && picked == null) "Choose file" else "Replace file")
                }
            }
        }
        return Unit
    }
}

/** The root's top bar: the screen's title, with back on the screens system back leaves. */
@OptIn(ExperimentalMaterial3Api::class)
class TopBarContent(private val viewModel: SessionViewModel, private val secondHomeTab: Boolean, private val checkoutFlow: Boolean) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as Composer).compose {
            val vm = viewModel
            if (!secondHomeTab) {
                TopAppBar(
                    title = {
                        Text(
                            when (vm.screen) {
                                Screen.CATALOGUE -> (vm.selectedMerchant.value as Shop?)?.name ?: "Store"
                                Screen.CHECKOUT -> "Checkout"
                                Screen.PARCEL -> "Send a parcel"
                                Screen.ONBOARDING -> "Account details"
                                else -> vm.role.name.lowercase().replaceFirstChar { it.uppercase() }
                            },
                        )
                    },
                    navigationIcon = {
                        if (vm.screen != Screen.HOME || vm.tabIndex.get() != 0) {
                            TextButton(onClick = { vm.navigateBack() }) { javaContent(AccountScreenActions(if (checkoutFlow) 28 else 26), this) }
                        }
                    },
                )
            }
        }
        return Unit
    }
}
