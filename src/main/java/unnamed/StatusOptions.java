/*
 * Defines two ordered lists of status filter choices, each pairing a status code with its display
 * label: one for orders and one for shipments. Both lists are built once in the static initialiser
 * and end with an ALL entry, and IN_TRANSIT, DELIVERED and CANCELLED appear in both.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class StatusOptions {
    public static final List orderStatusOptions;
    public static final List shipmentStatusOptions;

    static {
        orderStatusOptions = CollectionsKt.listOf(new StatusFilterOption[]{new StatusFilterOption("IN_TRANSIT", "In transit"), new StatusFilterOption("PREPARING", "Preparing"), new StatusFilterOption("DELIVERED", "Delivered"), new StatusFilterOption("CANCELLED", "Cancelled"), new StatusFilterOption("RETURN_REQUESTED", "Returning"), new StatusFilterOption("RETURNED", "Returned"), new StatusFilterOption("ALL", "All")});
        shipmentStatusOptions = CollectionsKt.listOf(new StatusFilterOption[]{new StatusFilterOption("ACTIVE", "Active"), new StatusFilterOption("AWAITING_PICKUP", "Awaiting pickup"), new StatusFilterOption("IN_TRANSIT", "In transit"), new StatusFilterOption("DELIVERED", "Delivered"), new StatusFilterOption("CANCELLED", "Cancelled"), new StatusFilterOption("ALL", "All")});
    }
}
