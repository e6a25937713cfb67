package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readBuffer
import kotlinx.io.Buffer

/** A bound no-argument function reference on the view model (kotlin's FunctionReferenceImpl); kind picks the method. */
open class CallableRef(
    arity: Int, private val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int,
) : Action {
    override fun invoke(): Any {
        val viewModel = receiver as SessionViewModel
        if (kind == 29) viewModel.openChecklist() else viewModel.leave()
        return Unit
    }
}

/** The footer's checklist reference (kind 29, openChecklist). */
class BoundMethodRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) :
    CallableRef(arity, receiver, owner, name, signature, flags, kind)

/** The top row's leave reference (kind 0, leave). */
class BoundActionRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) :
    CallableRef(arity, receiver, owner, name, signature, flags, kind)

/** The order footer's second action (kind 18): reloads the dashboard. */
class SwitchedAction(private val viewModel: SessionViewModel, private val kind: Int) : Action {
    override fun invoke(): Any {
        viewModel.refresh()
        return Unit
    }
}

/** The account's review state, as the order footer shows it. */
class AccountDetail(account: Account) {
    @JvmField val approvalStatus: String = account.approvalStatus
    @JvmField val verificationStatus: String? = account.verificationStatus
}

/** A banner's message (kind 0 the error, 1 the status message). */
class MessageContent(private val kind: Int, private val viewModel: SessionViewModel, private val message: String) :
    Function3<Any?, Any?, Any?, Any> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        ub3.b(message, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer as Composer, 0, 0, 262142)
        return Unit
    }
}

object AppFunctions {
    /** The suspend function owning the CheckoutStateMachine frame: ktor's readBuffer, every byte of [input] until it closes. */
    @JvmStatic
    suspend fun runStep(input: Any?): Buffer = (input as ByteReadChannel).readBuffer()

    /**
     * The session screen's footer for merchants and runners: the account, its review state, the assigned offer, the
     * order step and the latest message, with the approval checklist and the second action.
     */
    @JvmStatic
    fun OrderFooter(
        name: String, detail: AccountDetail?, offer: Offer?, step: String, unused: Any?, modifier: Modifier?,
        onOpenChecklist: Any?, message: String?, action: Any?, composer: Composer, changed: Int,
    ) = composer.compose {
        Column(modifier ?: Modifier) {
            Text(name)
            if (detail != null) Text("Approval: ${detail.approvalStatus.ifBlank { "PENDING" }}")
            if (offer != null) Text("Assigned: ${offer.title ?: offer.id}")
            Text("Step: $step")
            if (message != null) Text(message)
            Row {
                TextButton(onClick = action(onOpenChecklist)) { Text("Approval checklist") }
                Button(onClick = action(action)) { Text("Refresh") }
            }
        }
    }
}
