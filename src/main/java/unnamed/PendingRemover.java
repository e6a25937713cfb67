/*
 * Acts as a completion callback that takes a result and an error, and removes its own future from
 * the engine's pendingCalls however the future ended.
 */
package unnamed;

import com.syvenex.NavigationEngine;

import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;

/** Removes a completed future from the engine's pending calls. */
public final class PendingRemover implements BiConsumer<Object, Throwable> {
    public final NavigationEngine engine;
    public final CompletableFuture<?> future;

    public PendingRemover(NavigationEngine engine, CompletableFuture<?> future) {
        this.engine = engine;
        this.future = future;
    }

    @Override
    public void accept(Object value, Throwable error) {
        engine.pendingCalls.remove(future);
    }
}
