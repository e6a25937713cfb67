// Stand-in: the input slot of the CheckoutStateMachine frame, ktor's ByteReadChannel (the receiver of readBuffer,
// the suspend function that owns the frame as AppFunctions.runStep).
package unnamed;

import io.ktor.utils.io.ByteReadChannel;

public interface StepInput extends ByteReadChannel {
}
