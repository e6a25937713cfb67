// Stand-in: Compose constants under the names the UI Java reads: the layout-node setters (ComposeUiNode.SetModifier,
// SetResolvedCompositionLocals, SetMeasurePolicy, SetCompositeKeyHash), the Alignment
// constants, and the state policy mutableStateOf uses by default (structuralEqualityPolicy). All the real ones.
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Exposes Compose's layout-node setters, alignment constants and the structural-equality state
 * policy as static fields, several under more than one name. The setters, START, END and
 * STATE_POLICY are read straight from the library. TOP_START through BOTTOM_END instead wrap the
 * real alignments in new BoxAlignment objects, and these do not equal the library's own Alignment
 * constants, because Kotlin interface delegation leaves equals undelegated.
 */
public final class ComposeTokens {
    public static final Function2<ComposeUiNode, Modifier, Unit> SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
    public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setResolvedLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, Integer, Unit> SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Integer, Unit> SET_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();

    public static final BoxAlignment TOP_START = new BoxAlignment(Alignment.Companion.getTopStart());
    public static final BoxAlignment TOP_CENTER = new BoxAlignment(Alignment.Companion.getTopCenter());
    public static final BoxAlignment TOP_END = new BoxAlignment(Alignment.Companion.getTopEnd());
    public static final BoxAlignment CENTER = new BoxAlignment(Alignment.Companion.getCenter());
    public static final BoxAlignment BOTTOM_START = new BoxAlignment(Alignment.Companion.getBottomStart());
    public static final BoxAlignment BOTTOM_END = new BoxAlignment(Alignment.Companion.getBottomEnd());

    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    public static final Alignment.Horizontal start = START;
    public static final Alignment.Horizontal startAlignment = START;
    public static final Alignment.Horizontal alignStart = START;
    public static final Alignment.Horizontal END = Alignment.Companion.getEnd();

    public static final RowAlignment CENTER_VERTICALLY = new RowAlignment(Alignment.Companion.getCenterVertically());
    public static final RowAlignment centerAlignment = CENTER_VERTICALLY;
    public static final RowAlignment top = new RowAlignment(Alignment.Companion.getTop());
    public static final RowAlignment topAlignment = top;
    public static final RowAlignment alignTop = top;

    @SuppressWarnings("unchecked")
    public static final SnapshotMutationPolicy<Object> STATE_POLICY =
            SnapshotStateKt.structuralEqualityPolicy();

    private ComposeTokens() {
    }
}
