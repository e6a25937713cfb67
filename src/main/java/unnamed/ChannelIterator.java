/*
 * Iterates a BufferedChannel from a coroutine. hasNext2 claims a receive cell by incrementing the
 * channel's RECEIVERS counter, maps that counter to a segment id and a cell index, and asks
 * updateCellReceive for the element. A ready element is stored in nextValue for next to return.
 * When the cell is empty, the iterator registers itself as the cell's waiter and suspends on a
 * cancellable continuation, which is resumed with true, false or a failure. A FAILED cell is
 * skipped by claiming the next counter value, and a closed channel ends iteration with false or by
 * throwing its close cause.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.internal.Segment;

/**
 * Holds one pending element between hasNext and next. nextValue is NO_RECEIVE_RESULT before hasNext runs,
 * CHANNEL_CLOSED after the channel closes, and otherwise the element already taken from its cell.
 */
public final class ChannelIterator implements ReceiveWaiter {
    public final BufferedChannel channel;
    /**
     * This is non-null only while hasNext2 is parked in a cell. It is cleared once an element or a
     * close resumes it, so later cancellation callbacks find nothing to forward to.
     */
    public CancellableContinuation continuation;
    public Object nextValue;

    public ChannelIterator(BufferedChannel channel) {
        this.channel = channel;
        this.nextValue = ChannelSymbols.NO_RECEIVE_RESULT;
    }

    /**
     * Passes the segment and cell of the parked receive to the stored continuation so that
     * cancelling it can find that cell. It does nothing when no continuation is stored.
     */
    @Override
    public final void invokeOnCancellation(Segment segment, int position) {
        CancellableContinuation current = this.continuation;
        if (current != null) {
            current.invokeOnCancellation(segment, position);
        }
    }

    /**
     * Returns Boolean TRUE or FALSE when the answer is known without suspending. Otherwise it
     * returns the cancellable continuation's result, which may be the suspension marker. A value
     * already held in nextValue returns true at once without touching the channel.
     */
    public final Object hasNext2(ContinuationImpl continuation) {
        try {
            Object value = this.nextValue;
            MarkerState markerState = ChannelSymbols.NO_RECEIVE_RESULT;
            boolean result = true;
            // A stored CHANNEL_CLOSED does not return false at once; the channel is checked again,
            // and a close cause, if there is one, is thrown.
            if (value == markerState || value == ChannelSymbols.CHANNEL_CLOSED) {
                BufferedChannel channel = this.channel;
                // The loop starts from the channel's current receive segment and moves this local
                // reference forward as cells are tried.
                ChannelSegment channelSegment = (ChannelSegment) BufferedChannel.RECEIVE_SEGMENT.get(channel);
                while (true) {
                    if (channel.isClosedForReceive()) {
                        this.nextValue = ChannelSymbols.CHANNEL_CLOSED;
                        Throwable closeCause = channel.getCloseCause();
                        if (closeCause != null) {
                            throw closeCause;
                        }
                        result = false;
                        break;
                    }
                    // Claims the next receive slot. For example, with a segment size of 32,
                    // counter 70 maps to segment 70 / 32 = 2 and cell 70 % 32 = 6.
                    long andIncrement = BufferedChannel.RECEIVERS.getAndIncrement(channel);
                    long segmentSize = ChannelSymbols.SEGMENT_SIZE;
                    long segmentId = andIncrement / segmentSize;
                    int index = (int) (andIncrement % segmentSize);
                    ChannelSegment segment;
                    // A null from findSegmentReceive sends the loop back to the top, which checks
                    // for close and then claims another counter value.
                    if (channelSegment.id != segmentId) {
                        segment = channel.findSegmentReceive(segmentId, channelSegment);
                        if (segment == null) {
                            continue;
                        }
                    } else {
                        segment = channelSegment;
                    }
                    // The first attempt passes no waiter. The result is compared with the marker
                    // values below, and anything else is the element itself.
                    Object cellResult = channel.updateCellReceive(segment, index, andIncrement, null);
                    MarkerState suspended = ChannelSymbols.SUSPEND;
                    SwitchedComposeLambda onCancellation = null;
                    if (cellResult != suspended) {
                        MarkerState failed = ChannelSymbols.FAILED;
                        if (cellResult == failed) {
                            // cleanPrev runs only if the senders counter has already passed this
                            // cell. In both cases the loop retries from this segment with a new
                            // counter value.
                            if (andIncrement < channel.getSendersCounter()) {
                                segment.cleanPrev();
                            }
                            channelSegment = segment;
                            continue;
                        }
                        if (cellResult == ChannelSymbols.SUSPEND_NO_WAITER) {
                            BufferedChannel suspendChannel = this.channel;
                            // Wraps the intercepted caller continuation in a cancellable one, and
                            // the parked iterator is resumed through it.
                            CancellableContinuation cancellable = SessionScreenCalls.getOrCreateCancellable(IntrinsicsKt.intercepted(continuation));
                            suspend:
                            {
                                try {
                                    // The continuation is stored before `this` is registered as
                                    // the waiter. A cancel or resume arriving through invokeOnCancellation
                                    // can then reach it.
                                    this.continuation = cancellable;
                                    // A second attempt on the same cell, this time passing this as
                                    // the waiter. SUSPEND now means the iterator is parked in the
                                    // cell.
                                    Object suspendResult = suspendChannel.updateCellReceive(segment, index, andIncrement, this);
                                    Function1 onUndelivered = suspendChannel.onUndeliveredElement;
                                    if (suspendResult == suspended) {
                                        // Parked: attaches cancellation to this segment and cell,
                                        // then falls through to return the continuation's pending
                                        // result.
                                        invokeOnCancellation(segment, index);
                                    } else {
                                        Boolean resumeValue;
                                        if (suspendResult == failed) {
                                            if (andIncrement < suspendChannel.getSendersCounter()) {
                                                segment.cleanPrev();
                                            }
                                            // The same retry loop as the first pass, except that
                                            // every attempt passes this as the waiter and each
                                            // outcome resumes the continuation instead of
                                            // returning a value.
                                            ChannelSegment retrySegment = (ChannelSegment) BufferedChannel.RECEIVE_SEGMENT.get(suspendChannel);
                                            while (true) {
                                                if (suspendChannel.isClosedForReceive()) {
                                                    // Closed while retrying: clears the stored
                                                    // continuation and resumes it with FALSE, or with a
                                                    // FailureResult carrying the close cause.
                                                    CancellableContinuation current = this.continuation;
                                                    current.getClass();
                                                    this.continuation = null;
                                                    this.nextValue = ChannelSymbols.CHANNEL_CLOSED;
                                                    Throwable closeCause = channel.getCloseCause();
                                                    if (closeCause == null) {
                                                        current.resumeWith(Boolean.FALSE);
                                                        break suspend;
                                                    }
                                                    current.resumeWith(new FailureResult(closeCause));
                                                    break suspend;
                                                }
                                                long retryIncrement = BufferedChannel.RECEIVERS.getAndIncrement(suspendChannel);
                                                long retrySegmentSize = ChannelSymbols.SEGMENT_SIZE;
                                                long retrySegmentId = retryIncrement / retrySegmentSize;
                                                int retryIndex = (int) (retryIncrement % retrySegmentSize);
                                                if (retrySegment.id != retrySegmentId) {
                                                    ChannelSegment found = suspendChannel.findSegmentReceive(retrySegmentId, retrySegment);
                                                    if (found == null) {
                                                        continue;
                                                    }
                                                    retrySegment = found;
                                                }
                                                Object retryResult = suspendChannel.updateCellReceive(retrySegment, retryIndex, retryIncrement, this);
                                                if (retryResult == ChannelSymbols.SUSPEND) {
                                                    invokeOnCancellation(retrySegment, retryIndex);
                                                    break suspend;
                                                }
                                                if (retryResult == ChannelSymbols.FAILED) {
                                                    if (retryIncrement < suspendChannel.getSendersCounter()) {
                                                        retrySegment.cleanPrev();
                                                    }
                                                    continue;
                                                }
                                                if (retryResult == ChannelSymbols.SUSPEND_NO_WAITER) {
                                                    // `this` is already passed as the waiter here, so a
                                                    // second SUSPEND_NO_WAITER is not an expected outcome.
                                                    throw new IllegalStateException("unexpected");
                                                }
                                                // An element was obtained. It is stored for next,
                                                // and the stored continuation is dropped before
                                                // resuming.
                                                retrySegment.cleanPrev();
                                                this.nextValue = retryResult;
                                                this.continuation = null;
                                                resumeValue = Boolean.TRUE;
                                                // When the channel has an onUndeliveredElement
                                                // handler, a callback built from that handler and
                                                // the element becomes resume's cancellation action.
                                                if (onUndelivered != null) {
                                                    onCancellation = new SwitchedComposeLambda(4, onUndelivered, retryResult);
                                                }
                                                break;
                                            }
                                        } else {
                                            segment.cleanPrev();
                                            this.nextValue = suspendResult;
                                            this.continuation = null;
                                            resumeValue = Boolean.TRUE;
                                            if (onUndelivered != null) {
                                                onCancellation = new SwitchedComposeLambda(4, onUndelivered, suspendResult);
                                            }
                                        }
                                        // resumeValue is always TRUE at this point, whether it was
                                        // reached from the direct branch or from the retry branch.
                                        cancellable.resume(resumeValue, (Function3) onCancellation);
                                    }
                                } catch (Throwable th) {
                                    // On any exception, the claimed continuation is released
                                    // before the exception is rethrown.
                                    cancellable.releaseClaimedReusableContinuation();
                                    throw th;
                                }
                            }
                            // This is the suspension marker if the iterator is still parked, or
                            // the value it was already resumed with.
                            return cancellable.getResult();
                        }
                        // An element obtained without suspending is kept in nextValue, and result
                        // stays true.
                        segment.cleanPrev();
                        this.nextValue = cellResult;
                        break;
                    }
                    // Reached only when the first attempt, made with no waiter, returns SUSPEND.
                    Errors.illegalState("unreachable");
                    return null;
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Consumes the buffered value and resets the slot to NO_RECEIVE_RESULT. CHANNEL_CLOSED throws the channel's
     * receive exception. Calling next without a prior hasNext fails with an error.
     */
    public final Object next() {
        try {
            Object value = this.nextValue;
            if (value != ChannelSymbols.NO_RECEIVE_RESULT) {
                this.nextValue = ChannelSymbols.NO_RECEIVE_RESULT;
                if (value != ChannelSymbols.CHANNEL_CLOSED) {
                    return value;
                }
                // A closed iterator throws the channel's receive exception rather than returning a
                // value.
                Throwable receiveException = this.channel.getReceiveException();
                throw receiveException;
            }
            Errors.illegalState("`hasNext()` has not been invoked");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
