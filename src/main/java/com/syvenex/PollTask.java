/*
 * Polls the native engine under the engine's lock and skips the poll once close has zeroed the
 * handle.
 */
package com.syvenex;

public final class PollTask implements Runnable {
    public final NavigationEngine engine;

    public PollTask(NavigationEngine engine) {
        this.engine = engine;
    }

    @Override
    public void run() {
        synchronized (engine.lock) {
            if (engine.handle != 0) {
                NativeBridge.poll(engine.handle);
            }
        }
    }
}
