package unnamed;

import java.util.UUID;

/** Stand-in for Play services' session-id generator: a fresh random id per call. */
public final class IdGenerator {
    private IdGenerator() {
    }

    public static String newId() {
        return UUID.randomUUID().toString();
    }
}
