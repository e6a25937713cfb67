package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import java.lang.reflect.Field;

/**
 * Stand-in for Compose's SnapshotKt globals under their minified name: the real snapshot lock and the real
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
}
