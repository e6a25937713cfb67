package unnamed

import io.ktor.serialization.kotlinx.serializerForTypeInfo
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.nio.charset.Charset

class ContentCharsetMapper(
    private val delegate: FlowCollector<Any?>,
    private val serializer: ByteReadChannel,
    private val charset: Charset,
    private val typeInfo: TypeInfo,
    private val body: Any?
) : FlowCollector<Any?> {
    /**
     * A value that is not a KotlinxSerializationJsonExtensions throws a ClassCastException. Other charsets or
     * non-Flow types emit null downstream.
     */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    override suspend fun emit(value: Any?) {
        val extension = value as KotlinxSerializationJsonExtensions
        // Only UTF-8 content read as a Flow is decoded element by element
        val converted: ContentFlow? =
            if (charset == Charsets.UTF_8 && typeInfo.type == Flow::class) {
                val elementType = argumentTypeInfo(typeInfo)
                // The serializer is looked up for the element type rather than for Flow itself.
                val elementSerializer = extension.format.serializersModule.serializerForTypeInfo(elementType)
                ContentFlow(
                    DecodeAction(extension, body, elementSerializer, charset, null, 4),
                    serializer.toInputStream()
                )
            } else {
                null
            }
        delegate.emit(converted)
    }
}
