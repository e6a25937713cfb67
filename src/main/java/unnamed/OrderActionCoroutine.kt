/*
 * Posts an action to an order's or a shipment's actions endpoint under the client's base URL, with
 * a JSON object as the body. Both functions build the body in a LinkedHashMap, so keys keep their
 * insertion order. Each applies the client's authorization through applyAuthorizedUrl and sends
 * the request with the client's Ktor HttpClient. orderAction decodes the response as a
 * CustomerOrder, while shipmentAction drops it.
 */
package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.preparePost
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.util.reflect.TypeInfo
import java.util.LinkedHashMap
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * A request of "confirm-delivery" is rewritten by overwriting the action key in place. For
 * example, ("confirm-delivery", "X1", 500) sends
 * {"action":"deliver","code":"X1","collectedMinor":500,"confirmReceived":true}. The action key
 * stays first, because replacing a key does not move it in a LinkedHashMap.
 */
suspend fun orderAction(client: ApiClient, entityId: String, request: String, code: String, deliver: Long): CustomerOrder {
    val http = client.http
    val url = client.baseUrl + "/v1/orders/" + entityId + "/actions"
    val builder = HttpRequestBuilder()
    builder.method = HttpMethod.Post
    applyAuthorizedUrl(builder.url, url, client, builder)
    builder.contentType(ContentType.Application.Json)
    val map = LinkedHashMap<String, JsonElement>()
    map["action"] = JsonPrimitive(request)
    map["code"] = JsonPrimitive(code)
    map["collectedMinor"] = JsonPrimitive(deliver)
    // delivery confirmation is sent as a "deliver" action with an explicit receipt flag
    if (request == "confirm-delivery") {
        map["action"] = JsonPrimitive("deliver")
        map["confirmReceived"] = JsonPrimitive(true)
    }
    builder.body = JsonObject(map)
    // typeOf can throw where Kotlin reflection data is missing. The request still goes out, with a
    // TypeInfo that carries only the class and a null KType.
    var bodyType: KType? = null
    try {
        bodyType = typeOf<JsonObject>()
    } catch (e: Throwable) {
        // type information is optional for encoding
    }
    builder.bodyType = TypeInfo(JsonObject::class, bodyType)
    val statement = http.preparePost(builder)
    val response = statement.execute()
    val call = response.call
    var resultType: KType? = null
    try {
        resultType = typeOf<CustomerOrder>()
    } catch (e: Throwable) {
        // type information is optional for decoding
    }
    // bodyNullable can give null, for instance for an empty body. The cast to the non-null
    // CustomerOrder then throws instead of returning null.
    val body = call.bodyNullable(TypeInfo(CustomerOrder::class, resultType))
    return body as CustomerOrder
}

/**
 * Builds the same body, including the confirm-delivery rewrite, as orderAction but sends it to the
 * shipments path. The response is executed and then discarded, so no response content reaches the
 * caller.
 */
suspend fun shipmentAction(client: ApiClient, entityId: String, request: String, paymentStatus: String, value: Long) {
    val http = client.http
    val url = client.baseUrl + "/v1/shipments/" + entityId + "/actions"
    val builder = HttpRequestBuilder()
    builder.method = HttpMethod.Post
    applyAuthorizedUrl(builder.url, url, client, builder)
    builder.contentType(ContentType.Application.Json)
    val map = LinkedHashMap<String, JsonElement>()
    map["action"] = JsonPrimitive(request)
    map["code"] = JsonPrimitive(paymentStatus)
    map["collectedMinor"] = JsonPrimitive(value)
    // delivery confirmation is sent as a "deliver" action with an explicit receipt flag
    if (request == "confirm-delivery") {
        map["action"] = JsonPrimitive("deliver")
        map["confirmReceived"] = JsonPrimitive(true)
    }
    builder.body = JsonObject(map)
    var bodyType: KType? = null
    try {
        bodyType = typeOf<JsonObject>()
    } catch (e: Throwable) {
        // type information is optional for encoding
    }
    builder.bodyType = TypeInfo(JsonObject::class, bodyType)
    val statement = http.preparePost(builder)
    statement.execute()
}
