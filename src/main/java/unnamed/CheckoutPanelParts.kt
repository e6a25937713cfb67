package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readBuffer
import kotlinx.io.Buffer

/** A bound no-argument function reference on the view model (kotlin's FunctionReferenceImpl); kind picks the method. */
open class CallableRef(
    arity: Int, private val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int,
) : Function0<Any?> {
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
class SwitchedAction(private val viewModel: SessionViewModel, private val kind: Int) : Function0<Any?> {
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
        TextComposables.Text(message, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer as Composer, 0, 0, 262142)
        return Unit
    }
}

object AppFunctions {
    /** The suspend function owning the CheckoutStateMachine frame: ktor's readBuffer, every byte of [input] until it closes. */
    @JvmStatic
    suspend fun runStep(input: Any?): Buffer = (input as ByteReadChannel).readBuffer()

    /**
     * The session screen's footer for merchants and runners (the Map tab): the account, its review state and the
     * latest message with the approval checklist and the second action, then the route screen (RouteContent) for the
     * assigned offer and its stage, on a RouteViewModel over the engine the routing settings build.
     */
    @JvmStatic
    fun OrderFooter(
        name: String, detail: AccountDetail?, offer: Offer?, step: String, title: String?, modifier: Modifier?,
        onOpenChecklist: Any?, message: String?, action: Any?, composer: Composer, changed: Int,
    ) = composer.compose {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val engine = remember { AbstractValueDecoder.createBoraClient(context) }
        val holder = remember(engine) { engine?.let { RouteStateHolder(LocationNavigator(context, it)) } }
        val routeViewModel = remember(holder) { holder?.let { RouteViewModel(it, scope) } }
        val routeState = remember(holder) { WrappedMutableState(mutableStateOf(holder?.routeState?.value ?: RouteState())) }
        if (holder != null) LaunchedEffect(holder) { holder.routeState.collect { routeState.value = it } }
        DisposableEffect(engine) { onDispose { routeViewModel?.stopNavigation(); engine?.close() } }
        // Pickup latitude and longitude, destination query, latitude and longitude, the picked pin, the confirmation.
        val fields = remember { listOf<Any?>("", "", "", "", "", null, false).map { WrappedMutableState(mutableStateOf(it)) } }
        Column(modifier ?: Modifier) {
            Text(name)
            if (detail != null) Text("Approval: ${detail.approvalStatus.ifBlank { "PENDING" }}")
            (message ?: (routeState.value as RouteState).errorMessage)?.let { Text(it) }
            Row {
                TextButton(onClick = action(onOpenChecklist)) { javaContent(ActionLambda(23), this) }
                Button(onClick = action(action)) { javaContent(ActionLambda(24), this) }
            }
            if (routeViewModel != null) javaContent(
                RouteContent(
                    title, offer, step, routeViewModel, fields[0], routeState, fields[1], fields[2], fields[3], fields[5],
                    fields[4], RouteAction { routeViewModel.calculateRoute() }, fields[6], action as Function0<Any?>,
                    RouteAction { routeViewModel.startNavigation() },
                ),
                this,
            )
        }
    }
}
