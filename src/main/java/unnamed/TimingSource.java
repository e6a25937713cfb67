/*
 * Exposes a scale, a timestamp and a value source through read-only getters.
 */
package unnamed;

public interface TimingSource {
    float getScale();

    long getTimestamp();

    ValueSource getSource();
}
