// Stand-in: Compose constants under the names the UI Java reads: the layout-node setters (ComposeUiNode.SetModifier,
// SetResolvedCompositionLocals, SetMeasurePolicy, SetCompositeKeyHash: the same ones u51 holds), the Alignment
// constants, and the state policy mutableStateOf uses by default (structuralEqualityPolicy). All the real ones.
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;

public final class ComposeTokens {
    public static final g30 SET_MODIFIER = u51.E;
    public static final g30 setModifier = u51.E;
    public static final g30 SET_LOCALS = u51.F;
    public static final g30 setLocals = u51.F;
    public static final g30 setResolvedLocals = u51.F;
    public static final g30 setLocalMap = u51.F;
    public static final g30 SET_MEASURE_POLICY = u51.G;
    public static final g30 SET_POLICY = u51.G;
    public static final g30 setMeasurePolicy = u51.G;
    public static final a40 SET_KEY_HASH = u51.H;
    public static final a40 SET_HASH = u51.H;
    public static final a40 setCompositeKeyHash = u51.H;
    public static final a40 setKeyHash = u51.H;

    public static final BoxAlignment TOP_START = new BoxAlignment(Alignment.Companion.getTopStart());
    public static final BoxAlignment TOP_CENTER = new BoxAlignment(Alignment.Companion.getTopCenter());
    public static final BoxAlignment TOP_END = new BoxAlignment(Alignment.Companion.getTopEnd());
    public static final BoxAlignment CENTER = new BoxAlignment(Alignment.Companion.getCenter());
    public static final BoxAlignment BOTTOM_START = new BoxAlignment(Alignment.Companion.getBottomStart());
    public static final BoxAlignment BOTTOM_END = new BoxAlignment(Alignment.Companion.getBottomEnd());

    public static final mm START = new mm(Alignment.Companion.getStart());
    public static final mm start = START;
    public static final mm startAlignment = START;
    public static final mm alignStart = START;
    public static final mm END = new mm(Alignment.Companion.getEnd());

    public static final RowAlignment CENTER_VERTICALLY = new RowAlignment(Alignment.Companion.getCenterVertically());
    public static final RowAlignment centerAlignment = CENTER_VERTICALLY;
    public static final RowAlignment top = new RowAlignment(Alignment.Companion.getTop());
    public static final RowAlignment topAlignment = top;
    public static final RowAlignment alignTop = top;

    @SuppressWarnings("unchecked")
    public static final SnapshotMutationPolicy<Object> STATE_POLICY =
            (SnapshotMutationPolicy<Object>) SnapshotStateKt.structuralEqualityPolicy();

    private ComposeTokens() {
    }
}
