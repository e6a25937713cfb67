package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import java.lang.reflect.Field;

/**
 * Stand-in for Compose's snapshot id counter (nextSnapshotId in SnapshotKt, private to Compose, reached by
 * reflection).
 */
public final class SnapshotIdCounter {
    private static final Field NEXT_ID;

    static {
        try {
            NEXT_ID = SnapshotKt.class.getDeclaredField("nextSnapshotId");
            NEXT_ID.setAccessible(true);
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    private SnapshotIdCounter() {
    }

    /** Takes the next snapshot id (nextSnapshotId++); the caller holds SnapshotKt's lock. */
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
