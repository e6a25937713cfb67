package unnamed

// What R8 inlined into the API files, handing on to the real ktor and kotlinx.serialization: applyAuthorizedUrl
// (the request's URL taken from the target, then the client's authorization) and the streaming JSON decode below.

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom
import kotlinx.serialization.json.decodeToSequence
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.KClass

/** Sets the request's URL and authorizes it with the client's session. */
fun applyAuthorizedUrl(url: URLBuilder, target: String, api: ApiClient, builder: HttpRequestBuilder) {
    url.takeFrom(target)
    api.authorize(builder)
}

// ktor-serialization-kotlinx's streaming JSON decode (KotlinxSerializationJsonExtensions), used by ContentCharsetMapper.

/** ktor's JSON extension of the kotlinx converter: its Json [format]. */
class KotlinxSerializationJsonExtensions(val format: kotlinx.serialization.json.Json)

/** The TypeInfo of a Flow's element type. */
fun argumentTypeInfo(typeInfo: TypeInfo): TypeInfo {
    val element = typeInfo.kotlinType!!.arguments[0].type!!
    return TypeInfo(element.classifier as KClass<*>, element)
}

/** Emits each element of a JSON array read from the stream, decoded with [serializer]. */
class DecodeAction(
    private val extension: KotlinxSerializationJsonExtensions,
    private val body: Any?,
    private val serializer: kotlinx.serialization.KSerializer<*>,
    private val charset: java.nio.charset.Charset,
    continuation: Any?,
    kind: Int,
) {
    @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
    suspend fun decode(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, reader: java.io.InputStream) {
        val elements = extension.format.decodeToSequence(reader, serializer, kotlinx.serialization.json.DecodeSequenceMode.ARRAY_WRAPPED)
        for (element in elements) collector.emit(element)
    }
}

/** The decoded elements as a Flow (ktor's `flow {}` over [DecodeAction]). */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class ContentFlow(private val block: DecodeAction, private val reader: java.io.InputStream) : kotlinx.coroutines.flow.AbstractFlow<Any?>() {
    override suspend fun collectSafely(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) = block.decode(collector, reader)
}
