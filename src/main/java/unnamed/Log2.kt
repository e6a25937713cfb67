package unnamed

import java.util.concurrent.CancellationException

/** Throw helpers: each call throws, so the `return` callers put after it never runs. */
object Log2 {
    @JvmStatic
    fun cancellation(message: String): Nothing = throw CancellationException(message)

    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun illegalArgumentWith(message: String, value: Any?): Nothing = throw IllegalArgumentException(message + value)

    @JvmStatic
    fun argumentError(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun stateError(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun failIndex(message: String): Nothing = throw IndexOutOfBoundsException(message)

    /** A serializer met an element index its class does not have. */
    @JvmStatic
    fun unknownField(index: Int): Nothing = throw kotlinx.serialization.SerializationException("An unknown field for index $index")

    @JvmStatic
    fun failure(message: String): Nothing = throw IllegalStateException(message)

    /** Gson's JsonIOException for a type it cannot construct. */
    @JvmStatic
    fun typeFailure(message: String, type: java.lang.reflect.Type): Nothing = throw com.google.gson.JsonIOException(message + type)

    @JvmStatic
    fun ioFailure(message: String): Nothing = throw java.io.IOException(message)
}
