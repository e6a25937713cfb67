/*
 * Wraps three marketplace calls as one suspendable function object: each secondary constructor
 * fixes a variant number and fills the three untyped slots in a set order, and invoke casts them
 * back by that order. Variants 0 and 1 send an authorized JSON POST with an Idempotency-Key header
 * through the ApiClient's HTTP client and decode the typed response. Variant 2 downloads a
 * document through the session's API, checks its size and type, and writes it to a file on the IO
 * dispatcher. It opens that file in a viewer chooser only if the session still holds the same API
 * object and account.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Suspend block for the marketplace calls. [variant] selects which one runs:
 * 0 places an order, 1 starts an M-Pesa payment, 2 downloads a document and opens it in a viewer.
 */
@Suppress("ktlint:standard:max-line-length")
internal class MarketplaceRequestLambda private constructor(
    private val variant: Int,
    private val api: ApiClient? = null,
    private val idempotencyKey: String? = null,
    private val first: Any? = null,
    private val second: Any? = null,
    private val third: Any? = null,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        when (variant) {
            0 -> {
                // api is null only when the document constructor is used, and the primary
                // constructor is private, so variants 0 and 1 always arrive with a client.
                val client = api!!
                return client.httpClient.post("${client.baseUrl}/v1/orders") {
                    client.authorize(this)
                    header("Idempotency-Key", idempotencyKey)
                    contentType(ContentType.Application.Json)
                    // Casts follow the variant-0 constructor's parameter order; a slot of the
                    // wrong type fails with ClassCastException.
                    setBody(CreateOrderRequest(first as String, second as OrderDetails, third as String))
                }.body<CustomerOrder>()
            }
            1 -> {
                val client = api!!
                return client.httpClient.post("${client.baseUrl}/v1/payments/mpesa") {
                    client.authorize(this)
                    header("Idempotency-Key", idempotencyKey)
                    contentType(ContentType.Application.Json)
                    setBody(
                        buildJsonObject {
                            put("method", "MPESA")
                            // first, second and third hold kind, subjectId and phone, in the
                            // variant-1 constructor's order.
                            put("kind", first as String)
                            put("subjectId", second as String)
                            put("phone", third as String)
                        },
                    )
                }.body<MobilePayment>()
            }
            else -> {
                val session = first as SessionViewModel
                val doc = second as DocumentRef
                val ctx = third as Context
                val sessionApi = session.api ?: error("Sign in to view documents.")
                // Captured before the suspending download and write, so the later check can detect
                // a sign-out or account switch in between.
                val accountId = session.account?.id
                val bytes = sessionApi.request(ApiRequestCoroutine(sessionApi, doc.id)::fetchEvidence) as ByteArray
                // The limit is 5,242,880 bytes: a file of exactly that size passes, one byte more
                // is rejected. The check runs only after the whole body has been fetched.
                if (bytes.size > 5 * 1024 * 1024) {
                    throw IllegalArgumentException("This document is too large.")
                }
                // Any MIME type other than these three raises IllegalStateException before
                // anything is written.
                val ext = when (doc.mimeType) {
                    "application/pdf" -> "pdf"
                    "image/jpeg" -> "jpg"
                    "image/png" -> "png"
                    else -> error("This document format is unavailable.")
                }
                val file = withContext(Dispatchers.IO, DocumentWrite(session, ext, bytes))
                // Only open the file if the same account is still signed in; otherwise discard it.
                if (sessionApi === session.api && session.account?.id == accountId) {
                    // getUriForFile throws IllegalArgumentException if the file lies outside the
                    // paths configured for this authority.
                    val uri = FileProvider.getUriForFile(ctx, ctx.packageName + ".documents", file)
                    // FLAG_GRANT_READ_URI_PERMISSION lets whichever viewer is chosen read the
                    // content URI.
                    ctx.startActivity(
                        Intent.createChooser(
                            Intent(Intent.ACTION_VIEW)
                                .setDataAndType(uri, doc.mimeType)
                                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION),
                            "View document",
                        ),
                    )
                    return Unit
                }
                // Deleting the file keeps the previous account's document from staying on disk.
                file.delete()
                // kotlinx's CancellationException is this same class, so coroutine callers treat
                // the result as cancellation, not as a failure.
                throw CancellationException("Account changed")
            }
        }
    }

    constructor(
        api: ApiClient,
        idempotencyKey: String,
        firstField: String,
        details: OrderDetails,
        lastField: String,
    ) : this(0, api, idempotencyKey, firstField, details, lastField)

    /**
     * Same arity as the order constructor; overload choice depends on the second argument being
     * String rather than OrderDetails.
     */
    constructor(
        api: ApiClient,
        idempotencyKey: String,
        kind: String,
        subjectId: String,
        phone: String,
    ) : this(1, api, idempotencyKey, kind, subjectId, phone)

    /**
     * Passes no client or key, because this variant takes its API from the session.
     */
    constructor(
        sv: SessionViewModel,
        doc: DocumentRef,
        ctx: Context,
    ) : this(2, null, null, sv, doc, ctx)
}
