package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateRecord;
import java.lang.reflect.Field;

/**
 * Stand-in for Compose's SnapshotKt under its minified name: the real snapshot lock, the real snapshot functions
 * (readable, current, currentSnapshot, writableRecord, notifyWrite) and the real
 * snapshot id counter (private to Compose, reached by reflection).
 */
public final class k13 {
    public static final Object c = SnapshotKt.getLock();
    private static final Field NEXT_ID;

    static {
        try {
            NEXT_ID = SnapshotKt.class.getDeclaredField("nextSnapshotId");
            NEXT_ID.setAccessible(true);
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    private k13() {
    }

    /** Takes the next snapshot id (nextSnapshotId++); the caller holds {@link #c}. */
    public static long nextSnapshotId() {
        try {
            long id = NEXT_ID.getLong(null);
            NEXT_ID.setLong(null, id + 1);
            return id;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** readable(record, state): the record the current snapshot sees. */
    public static StateRecord s(StateRecord record, StateObject state) {
        return SnapshotKt.readable(record, state);
    }

    /** current(record): the record valid in the current snapshot. */
    public static StateRecord f(StateRecord record) {
        return SnapshotKt.current(record);
    }

    /** currentSnapshot(). */
    public static c13 h() {
        return new c13(SnapshotKt.currentSnapshot());
    }

    /** writableRecord(record, state, snapshot). */
    public static StateRecord w(StateRecord record, StateObject state, c13 snapshot) {
        return SnapshotKt.writableRecord(record, state, snapshot.real);
    }

    /** notifyWrite(snapshot, state). */
    public static void l(c13 snapshot, StateObject state) {
        SnapshotKt.notifyWrite(snapshot.real, state);
    }
}
