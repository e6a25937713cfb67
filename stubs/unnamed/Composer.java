// Stand-in: the Compose composer as the compiled Java calls it. It wraps the real androidx.compose.runtime.Composer,
// hands every call on to it, and carries the few members the Java calls beside the real ones; its fields (inserting,
// compositeKeyHash) are refreshed by every call, so a field read right after a call sees the real composer's state.
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Composer implements androidx.compose.runtime.Composer {
    /** The value rememberedValue() answers for an empty slot: the real Composer.Empty. */
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    public final androidx.compose.runtime.Composer real;
    /**
     * inserting and compositeKeyHash are copies of the real composer's state. sync() refreshes
     * them in the constructor and after the group, node, remember, changed, consume and provider
     * calls, but not after getSkipping, sourceInformation, apply or recordSideEffect. The real
     * Composer interface has no such fields, only their getters.
     */
    public boolean inserting;
    public long compositeKeyHash;

    private Composer(androidx.compose.runtime.Composer real) {
        this.real = real;
        sync();
    }

    /** The wrapper the Java code receives for a real composer (a wrapper passes through). */
    public static Composer wrap(Object composer) {
        // A null argument gives null, and a wrapper comes back unchanged, so wrapping never nests.
        // Any other object must be a real composer, or the cast throws ClassCastException.
        if (composer == null || composer instanceof Composer) return (Composer) composer;
        return new Composer((androidx.compose.runtime.Composer) composer);
    }

    /** The real composer behind a composer argument (wrapped or not). */
    public static androidx.compose.runtime.Composer unwrap(Object composer) {
        return composer instanceof Composer ? ((Composer) composer).real : (androidx.compose.runtime.Composer) composer;
    }

    private void sync() {
        inserting = real.getInserting();
        compositeKeyHash = real.getCompositeKeyHashCode();
    }

    private <V> V synced(V value) {
        sync();
        return value;
    }

    private boolean synced(boolean value) {
        sync();
        return value;
    }

    // ---- the members the Java calls beside the real ones ----
    /** shouldExecute with the arguments in the order the Java passes them. */
    public boolean shouldExecute(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }
    /** Closes the innermost open group: a node when isNode, else a replace/movable group. */
    public void end(boolean isNode) {
        if (isNode) endNode(); else endReplaceGroup();
    }
    /** Reads a composition local; a wrapped local (WrappedLocal) hands back its value wrapped for the Java. */
    public Object consume(Object local) {
        // consume(Object) exists only here. A WrappedLocal reads itself through this wrapper, and
        // any other argument must be a CompositionLocal, or the cast throws.
        if (local instanceof WrappedLocal) return ((WrappedLocal) local).read(this);
        return consume((CompositionLocal<?>) local);
    }

    // ---- androidx.compose.runtime.Composer, handed on ----
    @Override public Applier<?> getApplier() { return real.getApplier(); }
    @Override public boolean getInserting() { return synced(real.getInserting()); }
    @Override public boolean getSkipping() { return real.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return synced(real.getDefaultsInvalid()); }
    @Override public RecomposeScope getRecomposeScope() { return real.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return real.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return real.getCompoundKeyHash(); }
    @Override public long getCompositeKeyHashCode() { return real.getCompositeKeyHashCode(); }
    @Override public void startReplaceableGroup(int key) { real.startReplaceableGroup(key); sync(); }
    @Override public void endReplaceableGroup() { real.endReplaceableGroup(); sync(); }
    @Override public void startReplaceGroup(int key) { real.startReplaceGroup(key); sync(); }
    @Override public void endReplaceGroup() { real.endReplaceGroup(); sync(); }
    @Override public void startMovableGroup(int key, Object dataKey) { real.startMovableGroup(key, dataKey); sync(); }
    @Override public void endMovableGroup() { real.endMovableGroup(); sync(); }
    @Override public void startDefaults() { real.startDefaults(); sync(); }
    @Override public void endDefaults() { real.endDefaults(); sync(); }
    /**
     * The real startRestartGroup's return value is dropped, and this wrapper is returned instead,
     * so calls chained on the result keep syncing the fields.
     */
    @Override public Composer startRestartGroup(int key) { real.startRestartGroup(key); sync(); return this; }
    /**
     * The real endRestartGroup's scope is not returned as is: it comes back wrapped by
     * RestartScope.wrap, after a sync.
     */
    @Override public RestartScope endRestartGroup() { return synced(RestartScope.wrap(real.endRestartGroup())); }
    @Override public void insertMovableContent(MovableContent<?> value, Object parameter) { real.insertMovableContent(value, parameter); sync(); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) { real.insertMovableContentReferences(references); sync(); }
    @Override public void sourceInformation(String sourceInformation) { real.sourceInformation(sourceInformation); }
    @Override public void sourceInformationMarkerStart(int key, String sourceInformation) { real.sourceInformationMarkerStart(key, sourceInformation); }
    @Override public void sourceInformationMarkerEnd() { real.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { real.skipToGroupEnd(); sync(); }
    @Override public void deactivateToEndGroup(boolean changed) { real.deactivateToEndGroup(changed); sync(); }
    @Override public void skipCurrentGroup() { real.skipCurrentGroup(); sync(); }
    @Override public void startNode() { real.startNode(); sync(); }
    @Override public void startReusableNode() { real.startReusableNode(); sync(); }
    @Override public <T> void createNode(Function0<? extends T> factory) { real.createNode(factory); sync(); }
    @Override public void useNode() { real.useNode(); sync(); }
    @Override public void endNode() { real.endNode(); sync(); }
    @Override public void startReusableGroup(int key, Object dataKey) { real.startReusableGroup(key, dataKey); sync(); }
    @Override public void endReusableGroup() { real.endReusableGroup(); sync(); }
    @Override public void disableReusing() { real.disableReusing(); }
    @Override public void enableReusing() { real.enableReusing(); }
    @Override public int getCurrentMarker() { return real.getCurrentMarker(); }
    @Override public void endToMarker(int marker) { real.endToMarker(marker); sync(); }
    @Override public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) { real.apply(value, block); }
    @Override public Object joinKey(Object left, Object right) { return real.joinKey(left, right); }
    @Override public Object rememberedValue() { return synced(real.rememberedValue()); }
    @Override public void updateRememberedValue(Object value) { real.updateRememberedValue(value); sync(); }
    @Override public boolean changed(Object value) { return synced(real.changed(value)); }
    @Override public boolean changed(boolean value) { return synced(real.changed(value)); }
    @Override public boolean changed(char value) { return synced(real.changed(value)); }
    @Override public boolean changed(byte value) { return synced(real.changed(value)); }
    @Override public boolean changed(short value) { return synced(real.changed(value)); }
    @Override public boolean changed(int value) { return synced(real.changed(value)); }
    @Override public boolean changed(float value) { return synced(real.changed(value)); }
    @Override public boolean changed(long value) { return synced(real.changed(value)); }
    @Override public boolean changed(double value) { return synced(real.changed(value)); }
    @Override public boolean changedInstance(Object value) { return synced(real.changedInstance(value)); }
    @Override public void recordUsed(RecomposeScope scope) { real.recordUsed(scope); }
    @Override public boolean shouldExecute(boolean parametersChanged, int flags) { return synced(real.shouldExecute(parametersChanged, flags)); }
    @Override public void recordSideEffect(Function0<Unit> effect) { real.recordSideEffect(effect); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return synced(real.getCurrentCompositionLocalMap()); }
    @Override public <T> T consume(CompositionLocal<T> key) { return synced(real.consume(key)); }
    @Override public void startProviders(ProvidedValue<?>[] values) { real.startProviders(values); sync(); }
    @Override public void endProviders() { real.endProviders(); sync(); }
    @Override public void startProvider(ProvidedValue<?> value) { real.startProvider(value); sync(); }
    @Override public void endProvider() { real.endProvider(); sync(); }
    @Override public CompositionData getCompositionData() { return real.getCompositionData(); }
    @Override public void collectParameterInformation() { real.collectParameterInformation(); }
    @Override public CompositionContext buildContext() { return synced(real.buildContext()); }
    @Override public CoroutineContext getApplyCoroutineContext() { return real.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return real.getComposition(); }
    @Override public void disableSourceInformation() { real.disableSourceInformation(); }
}
