package unnamed

import java.util.LinkedHashMap
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Posts an action for one order and returns the order decoded from the response.
 */
suspend fun orderAction(client: ApiClient, entityId: String, request: String, code: String, deliver: Long): CustomerOrder {
    val http = client.http
    val url = client.baseUrl + "/v1/orders/" + entityId + "/actions"
    val builder = RequestBuilder()
    builder.setMethod(HttpMethod.Post)
    val defaults = RequestDefaults.shared
    Requests.applyEndpoint(builder.url, url, client, builder)
    ContentTypeSupport.contentType(builder, MediaTypes.json)
    // A LinkedHashMap keeps JSON keys in insertion order; reassigning "action" below keeps it
    // first, giving action, code, collectedMinor, confirmReceived.
    val map = LinkedHashMap<String, JsonNode>()
    map["action"] = JsonValues.string(request)
    map["code"] = JsonValues.string(code)
    map["collectedMinor"] = JsonValues.number(deliver)
    // delivery confirmation is sent as a "deliver" action with an explicit receipt flag
    if (request == "confirm-delivery") {
        map["action"] = JsonValues.string("deliver")
        map["confirmReceived"] = JsonLiteralValue(true, false, null)
    }
    builder.body = JsonMap(map)
    var bodyType: KType? = null
    try {
        bodyType = typeOf<JsonMap>()
    } catch (e: Throwable) {
        // type information is optional for encoding
    }
    builder.setBodyType(BodyType(JsonMap::class, false, bodyType))
    val statement = Requests.prepare(builder, HttpMethod.Post, builder, http)
    val response = statement.execute()
    val call = (response as ClientResponse).call()
    var resultType: KType? = null
    try {
        resultType = typeOf<CustomerOrder>()
    } catch (e: Throwable) {
        // type information is optional for decoding
    }
    val body = call.receiveBody(BodyType(CustomerOrder::class, false, resultType))
    return body as CustomerOrder
}

/**
 * Sends the same action body for a shipment; paymentStatus fills the "code" field, and the
 * response body is not read.
 */
suspend fun shipmentAction(client: ApiClient, entityId: String, request: String, paymentStatus: String, value: Long) {
    val http = client.http
    val url = client.baseUrl + "/v1/shipments/" + entityId + "/actions"
    val builder = RequestBuilder()
    builder.setMethod(HttpMethod.Post)
    val defaults = RequestDefaults.shared
    Requests.applyEndpoint(builder.url, url, client, builder)
    ContentTypeSupport.contentType(builder, MediaTypes.json)
    val map = LinkedHashMap<String, JsonNode>()
    map["action"] = JsonValues.string(request)
    map["code"] = JsonValues.string(paymentStatus)
    map["collectedMinor"] = JsonValues.number(value)
    // delivery confirmation is sent as a "deliver" action with an explicit receipt flag
    if (request == "confirm-delivery") {
        map["action"] = JsonValues.string("deliver")
        map["confirmReceived"] = JsonLiteralValue(true, false, null)
    }
    builder.body = JsonMap(map)
    var bodyType: KType? = null
    try {
        bodyType = typeOf<JsonMap>()
    } catch (e: Throwable) {
        // type information is optional for encoding
    }
    builder.setBodyType(BodyType(JsonMap::class, false, bodyType))
    val statement = Requests.prepare(builder, HttpMethod.Post, builder, http)
    statement.execute()
}
