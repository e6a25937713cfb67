package unnamed

import io.ktor.util.reflect.TypeInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.nio.charset.Charset

class ContentCharsetMapper(
    private val delegate: FlowCollector<Any?>,
    private val serializer: ContentSource,
    private val charset: Charset,
    private val typeInfo: TypeInfo,
    private val body: Any?
) : FlowCollector<Any?> {
    /**
     * A value that is not a JsonStreamExtension throws a ClassCastException. Other charsets or
     * non-Flow types emit null downstream.
     */
    override suspend fun emit(value: Any?) {
        val extension = value as JsonStreamExtension
        // Only UTF-8 content read as a Flow is decoded element by element
        val converted: ContentFlow? =
            if (charset == Charsets.UTF_8 && typeInfo.type == Flow::class) {
                val elementType = elementTypeInfo(typeInfo)
                // The serializer is looked up for the element type rather than for Flow itself.
                val elementSerializer = serializerFor(extension.format.serializersModule, elementType)
                ContentFlow(
                    DecodeAction(extension, body, elementSerializer, charset, null, 4),
                    openReader(serializer, charset)
                )
            } else {
                null
            }
        delegate.emit(converted)
    }
}
