package unnamed;

import io.ktor.utils.io.pool.DefaultPool;

/** Stand-in for Ktor's DefaultPool under its renamed name: it is the real pool, with produceInstance read as create(). */
public abstract class ObjectPool extends DefaultPool<Object> {
    public ObjectPool(int capacity) {
        super(capacity);
    }

    public abstract Object create();

    @Override
    protected Object produceInstance() {
        return create();
    }
}
