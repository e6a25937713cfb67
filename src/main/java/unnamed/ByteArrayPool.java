/*
 * Keeps a pool of 4096-byte arrays, and produceInstance creates a new one whenever the pool must
 * grow.
 */
package unnamed;

import io.ktor.utils.io.pool.DefaultPool;

public final class ByteArrayPool extends DefaultPool {
    public ByteArrayPool(int size) {
        super(size);
    }

    @Override
    public final Object produceInstance() {
        return new byte[4096];
    }
}
