package unnamed

// Stand-ins for ktor and kotlinx.serialization internals the API files call under renamed names (R8 inlined them
// there): each hands on to the real library, which builds, sends and decodes the requests.

import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMessageBuilder
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder
import io.ktor.http.contentType
import io.ktor.http.takeFrom
import io.ktor.serialization.kotlinx.serializerForTypeInfo
import io.ktor.utils.io.jvm.javaio.toInputStream
import kotlinx.serialization.json.decodeToSequence
import io.ktor.util.reflect.TypeInfo
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonUnquotedLiteral
import kotlin.reflect.KClass
import kotlin.reflect.KType

typealias RequestBuilder = HttpRequestBuilder
typealias HttpMethod = io.ktor.http.HttpMethod
typealias PreparedCall = HttpStatement
typealias ClientResponse = HttpResponse
typealias TypeDescriptor = TypeInfo
typealias BodyType = TypeInfo
typealias JsonValue = JsonElement
typealias JsonNode = JsonElement
typealias JsonBody = JsonObject
typealias JsonMap = JsonObject

object HttpMethods {
    val get = HttpMethod.Get
    val post = HttpMethod.Post
    val patch = HttpMethod.Patch
}

object MediaTypes {
    val json = ContentType.Application.Json
}

val jsonContentType = ContentType.Application.Json

/** The status the backend answers an accepted account deletion with. */
val deletionAcceptedStatus = HttpStatusCode.Accepted

/** TypeInfo from the class, the reified flag (the JVM type is left to ktor) and the Kotlin type. */
fun TypeDescriptor(type: KClass<*>, reified: Boolean, kotlinType: KType?): TypeInfo = TypeInfo(type, kotlinType)

fun BodyType(type: KClass<*>, reified: Boolean, kotlinType: KType?): TypeInfo = TypeInfo(type, kotlinType)

fun HttpRequestBuilder.applyMethod(value: HttpMethod) {
    method = value
}

fun HttpRequestBuilder.setMethod(value: HttpMethod) {
    method = value
}

fun HttpRequestBuilder.setBodyType(value: TypeInfo?) {
    bodyType = value
}

fun setContentType(builder: HttpMessageBuilder, type: ContentType) = builder.contentType(type)

/** Sets the request's URL and authorizes it with the client's session. */
fun applyAuthorizedUrl(url: URLBuilder, target: String, api: ApiClient, builder: HttpRequestBuilder) {
    url.takeFrom(target)
    api.authorize(builder)
}

/** The statement that sends [builder] with [method] on [client]. */
fun buildStatement(builder: HttpRequestBuilder, method: HttpMethod, source: HttpRequestBuilder, client: HttpClient): HttpStatement {
    builder.method = method
    return HttpStatement(HttpRequestBuilder().takeFrom(source), client)
}

suspend fun HttpClientCall.decode(type: TypeInfo): Any? = bodyNullable(type)

suspend fun HttpClientCall.receiveBody(type: TypeInfo): Any? = bodyNullable(type)

fun HttpResponse.call(): HttpClientCall = call

fun jsonPrimitive(value: String?): JsonPrimitive = JsonPrimitive(value)

/** A JSON literal: a string when [isString], else the unquoted value (true, 12). */
fun JsonLiteralValue(body: Any, isString: Boolean, coerceToInlineType: Any?): JsonPrimitive = when {
    isString -> JsonPrimitive(body.toString())
    body is Boolean -> JsonPrimitive(body)
    body is Number -> JsonPrimitive(body)
    else -> JsonUnquotedLiteral(body.toString())
}

object JsonValues {
    fun string(value: String?): JsonPrimitive = JsonPrimitive(value)
    fun number(value: Number?): JsonPrimitive = JsonPrimitive(value)
}

object ContentTypeSupport {
    fun contentType(builder: HttpMessageBuilder, type: ContentType) = builder.contentType(type)
}

object RequestDefaults {
    val shared: HttpRequestBuilder.() -> Unit = {}
}

object Requests {
    fun applyEndpoint(url: URLBuilder, target: String, api: ApiClient, builder: HttpRequestBuilder) = applyAuthorizedUrl(url, target, api, builder)

    fun prepare(builder: HttpRequestBuilder, method: HttpMethod, source: HttpRequestBuilder, client: HttpClient) = buildStatement(builder, method, source, client)
}

// ktor-serialization-kotlinx's streaming JSON decode (KotlinxSerializationJsonExtensions), used by ContentCharsetMapper.

typealias ContentSource = io.ktor.utils.io.ByteReadChannel

/** ktor's JSON extension of the kotlinx converter: its Json [format]. */
class JsonStreamExtension(val format: kotlinx.serialization.json.Json)

/** The TypeInfo of a Flow's element type. */
fun elementTypeInfo(typeInfo: TypeInfo): TypeInfo {
    val element = typeInfo.kotlinType!!.arguments[0].type!!
    return TypeInfo(element.classifier as KClass<*>, element)
}

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
fun serializerFor(module: kotlinx.serialization.modules.SerializersModule, typeInfo: TypeInfo): kotlinx.serialization.KSerializer<*> =
    module.serializerForTypeInfo(typeInfo)

/** The body channel read as a blocking stream. */
fun openReader(channel: io.ktor.utils.io.ByteReadChannel, charset: java.nio.charset.Charset): java.io.InputStream =
    channel.toInputStream()

/** Emits each element of a JSON array read from the stream, decoded with [serializer]. */
class DecodeAction(
    private val extension: JsonStreamExtension,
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
