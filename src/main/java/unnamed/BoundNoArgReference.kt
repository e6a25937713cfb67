/*
 * Lets one class stand for many bound no-argument function references. It wraps a
 * FunctionReferenceImpl and delegates every KFunction member to it. invoke instead dispatches on
 * kind to a method of the held receiver.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.reflect.KFunction

/**
 * A bound function reference to a no-argument method (vm::leave, vm::refreshSettings ...), one class for every such
 * reference; kind picks the method it calls. Reflection and equality are the real reference's.
 */
@Suppress("UNCHECKED_CAST")
class BoundNoArgReference private constructor(
    private val reference: FunctionReferenceImpl,
    private val receiver: Any?,
    @JvmField val kind: Int,
) : () -> Any?, KFunction<Any?> by (reference as KFunction<Any?>) {
    /**
     * Builds the wrapped reference from the six reference arguments and keeps the same receiver
     * for dispatch.
     */
    constructor(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) :
        this(FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), receiver, kind)

    /**
     * Every kind except 19 casts the receiver to SessionViewModel, and kind 19 casts it to
     * RouteCalculator. Kinds 2, 3 and 9 all call leave. A kind with no case, such as 5 or 13,
     * throws IllegalStateException.
     */
    override fun invoke(): Any {
        when (kind) {
            2, 9 -> (receiver as SessionViewModel).leave()
            0, 6 -> (receiver as SessionViewModel).refreshSettings()
            12 -> (receiver as SessionViewModel).requestReloadOnboarding()
            1, 7, 8 -> (receiver as SessionViewModel).editOnboarding()
            3 -> (receiver as SessionViewModel).leave()
            4 -> (receiver as SessionViewModel).disableBiometric()
            10 -> (receiver as SessionViewModel).requestEmailVerification()
            11 -> (receiver as SessionViewModel).verifyEmail()
            16 -> (receiver as SessionViewModel).finishDeliveryPayment()
            17 -> (receiver as SessionViewModel).retryDeliveryPayment()
            18 -> (receiver as SessionViewModel).checkDeliveryPayment()
            19 -> (receiver as RouteCalculator).calculate()
            else -> throw IllegalStateException("No reference of kind $kind")
        }
        return Unit
    }

    /**
     * Equality and hash use only the wrapped reference and ignore kind, so these three methods
     * stay consistent with one another.
     */
    override fun equals(other: Any?) = other is BoundNoArgReference && other.reference == reference
    override fun hashCode() = reference.hashCode()
    override fun toString() = reference.toString()
}
