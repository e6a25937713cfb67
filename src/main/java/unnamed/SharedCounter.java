/*
 * Integer counter kept as the newest replayed value of a buffered shared flow. getValue reads that
 * slot under the object's lock. increment reads the same slot and emits value plus i inside one
 * synchronized block, so increments on this object cannot interleave between the read and the
 * emit.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public final class SharedCounter extends BufferedSharedFlow implements CounterFlow {
    @Override // unnamed.CounterFlow
    public final Object getValue() {
        Integer value;
        synchronized (this) {
            Object[] objArr = this.buffer;
            objArr.getClass();
            // Last replayed slot of the ring buffer
            value = ((Number) objArr[(int) (this.replayIndex + (int) (getHead() + this.bufferSize - this.replayIndex) - 1L) & objArr.length - 1]).intValue();
        }
        return value;
    }

    public final void increment(int i) {
        synchronized (this) {
            Object[] objArr = this.buffer;
            objArr.getClass();
            tryEmit(((Number) objArr[(int) (this.replayIndex + (int) (getHead() + this.bufferSize - this.replayIndex) - 1L) & objArr.length - 1]).intValue() + i);
        }
    }

    public SharedCounter(int i, int i2, BufferOverflow bufferOverflow) {
        super(i, i2, bufferOverflow);
    }
}
