package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Each entry pairs a status code string with a display label; "ALL" comes last in both lists.
 */
public abstract class StatusOptions {
    public static final List orderStatusOptions;
    public static final List shipmentStatusOptions;

    static {
        orderStatusOptions = CollectionsKt.listOf(new kg0[]{new kg0("IN_TRANSIT", "In transit"), new kg0("PREPARING", "Preparing"), new kg0("DELIVERED", "Delivered"), new kg0("CANCELLED", "Cancelled"), new kg0("RETURN_REQUESTED", "Returning"), new kg0("RETURNED", "Returned"), new kg0("ALL", "All")});
        shipmentStatusOptions = CollectionsKt.listOf(new kg0[]{new kg0("ACTIVE", "Active"), new kg0("AWAITING_PICKUP", "Awaiting pickup"), new kg0("IN_TRANSIT", "In transit"), new kg0("DELIVERED", "Delivered"), new kg0("CANCELLED", "Cancelled"), new kg0("ALL", "All")});
    }
}
