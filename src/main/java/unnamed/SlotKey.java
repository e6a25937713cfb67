/*
 * Carries a scrollable state, an orientation, two flags and an interaction source into a
 * ScrollableNode. create builds a node from these five fields, and update writes them into an
 * existing one. equals and hashCode cover all five fields.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

/**
 * Modifier element. Equal instances let an existing ScrollableNode be updated in place instead of
 * recreated.
 */
final class SlotKey extends ModifierNodeElement<Modifier.Node> {
    public final androidx.compose.foundation.gestures.ScrollableState key;
    public final Orientation type;
    public final boolean flagA;
    public final boolean flagB;
    public final MutableInteractionSource data;

    public SlotKey(androidx.compose.foundation.gestures.ScrollableState key, Orientation type, boolean flagA, boolean flagB, MutableInteractionSource data) {
        this.key = key;
        this.type = type;
        this.flagA = flagA;
        this.flagB = flagB;
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SlotKey)) {
            return false;
        }
        SlotKey slotKey = (SlotKey) other;
        // key and data are compared with a null-aware equals, and type is compared by identity
        // because Orientation values are enum constants.
        return ComposeHelpers.safeEquals(this.key, slotKey.key) && this.type == slotKey.type && this.flagA == slotKey.flagA && this.flagB == slotKey.flagB && ComposeHelpers.safeEquals(this.data, slotKey.data);
    }

    @Override
    public final androidx.compose.ui.Modifier.Node create() {
        // The first three node arguments are always null; only the five stored fields are passed
        // through.
        return new ScrollableNode(null, null, null, this.data, this.type, this.key, this.flagA, this.flagB);
    }

    @Override
    public final void update(androidx.compose.ui.Modifier.Node node) {
        ((ScrollableNode) node).update(null, null, null, this.data, this.type, this.key, this.flagA, this.flagB);
    }

    @Override
    public final int hashCode() {
        // hashCode is called directly on key and type, so both must be non-null here, unlike in
        // equals.
        int hash = StringFormatter.hashBoolean(StringFormatter.hashBoolean((this.type.hashCode() + (this.key.hashCode() * 31)) * 961, 31, this.flagA), 961, this.flagB) + 0;
        MutableInteractionSource interactionSource = this.data;
        // A null interaction source adds 0 before the final multiplication by 31.
        return (hash + (interactionSource != null ? interactionSource.hashCode() : 0)) * 31;
    }
}
