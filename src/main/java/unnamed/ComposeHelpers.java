/*
 * Provides static helpers for a Compose-based Android screen layer, plus the restart lambdas and
 * the watchdog thread they use. The non-UI helpers check bounds, update snapshot-backed persistent
 * lists optimistically under syncLock, and walk linked segments without locks. They also keep a
 * heap of AsyncTimeout deadlines that scheduleTimeout fills and AsyncTimeoutWatchdog drains
 * through awaitTimeout, and convert color spaces and matrices. Composables open a restart group,
 * fold per-argument change bits into a mask, then render or skip. Before returning they hand the
 * scope from endRestartGroup a lambda that calls them again with bit 0 of changed set.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Build;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.VisualTransformation;

import com.kargobora.merchant.staging.R;

import io.ktor.utils.io.ByteWriteChannel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.io.Sink;
import sun.misc.Unsafe;

/**
 * The static fields are shared process-wide: the barrier reflection cache, the animation entries,
 * the marker symbols and the locks are seen by every caller of these helpers.
 */
public abstract class ComposeHelpers {

    public static boolean barriersChecked;
    public static int apiLevelCache;

    // cached reflection Method for Canvas.insertReorderBarrier
    public static Method reorderBarrierMethod;

    // cached reflection Method for Canvas.insertInorderBarrier
    public static Method inorderBarrierMethod;

    // true after barrier reflection lookup has been attempted once
    public static boolean barrierLookupDone;
    public static PendingScope pendingScope;
    public static final HorizontalArrangement alignStart = new HorizontalArrangement(0);
    public static final HorizontalArrangement alignEnd = new HorizontalArrangement(1);
    public static final ShapeKeyTokens fullCornerShape = ShapeKeyTokens.CornerFull;

    // default scale factor = 1.0f
    public static final float defaultScale;
    public static final ComposableEntry springFast;
    public static final ComposableEntry tweenStandard;
    public static final ComposableEntry tweenSlow;
    public static final ComposableEntry tweenShort;
    public static final ComposableEntry tweenMedium;
    public static final ComposableEntry tweenLong;
    public static final ComposableEntry keyframeAlpha;
    public static final ComposableEntry keyframeScale;
    public static final ComposableEntry keyframeOffset;
    public static final ComposableEntry keyframeRotation;
    /**
     * findSegment compares this marker by identity. A next pointer holding this exact Symbol ends
     * the walk and is returned instead of a segment.
     */
    public static final Symbol closedMarker;
    public static final DefaultCallbackLambda defaultCallback;
    public static final Symbol removedTaskMarker;
    public static final Symbol closedEmptyMarker;
    public static final HorizontalOrVerticalArrangement defaultRange;
    public static final Object sentinelLock;
    public static final UnknownLambda0 defaultSemantics;

    // static empty stack trace array
    public static final StackTraceElement[] emptyStackTrace;

    // pre-allocated zero-terminated ASCII byte array "015\0"
    public static final byte[] zeroTerminatedCodeA;

    // pre-allocated zero-terminated ASCII byte array "010\0"
    public static final byte[] zeroTerminatedCodeB;

    // pre-allocated zero-terminated ASCII byte array "009\0"
    public static final byte[] zeroTerminatedCodeC;

    // pre-allocated zero-terminated ASCII byte array "005\0"
    public static final byte[] zeroTerminatedCodeD;

    // pre-allocated zero-terminated ASCII byte array "001\0"
    public static final byte[] zeroTerminatedCodeE;

    // pre-allocated zero-terminated ASCII byte array "001\0" (duplicate)
    public static final byte[] zeroTerminatedCodeF;

    // pre-allocated zero-terminated ASCII byte array "002\0"
    public static final byte[] zeroTerminatedCodeG;
    public static final Object syncLock;
    public static final TransitionLambda defaultTransition;
    public static final Object syncLockSecondary;

    static {
        defaultScale = 1.0F;
        springFast = new ComposableEntry(-957788616, new SpringLambda(29), false);
        tweenStandard = new ComposableEntry(-1005653634, new UnknownLambda2(0), false);
        tweenSlow = new ComposableEntry(565581149, new UnknownLambda2(1), false);
        tweenShort = new ComposableEntry(1325973219, new UnknownLambda2(2), false);
        tweenMedium = new ComposableEntry(-936618757, new UnknownLambda2(3), false);
        tweenLong = new ComposableEntry(-1629657357, new UnknownLambda2(4), false);
        keyframeAlpha = new ComposableEntry(-1888196746, new KeyframeLambda(15), false);
        keyframeScale = new ComposableEntry(-2146561707, new KeyframeLambda(16), false);
        keyframeOffset = new ComposableEntry(-960991409, new KeyframeLambda(17), false);
        keyframeRotation = new ComposableEntry(-2010393160, new KeyframeLambda(18), false);
        // Each marker is a separate Symbol created once here. Code that compares them by
        // reference, as findSegment does with closedMarker, depends on these single shared
        // instances.
        closedMarker = new Symbol(1, "CLOSED");
        defaultCallback = new DefaultCallbackLambda(9);
        removedTaskMarker = new Symbol(1, "REMOVED_TASK");
        closedEmptyMarker = new Symbol(1, "CLOSED_EMPTY");
        defaultRange = new HorizontalOrVerticalArrangement(27);
        sentinelLock = new Object();
        defaultSemantics = new UnknownLambda0(25);
        emptyStackTrace = new StackTraceElement[0];
        zeroTerminatedCodeA = new byte[]{48, 49, 53, 0};
        zeroTerminatedCodeB = new byte[]{48, 49, 48, 0};
        zeroTerminatedCodeC = new byte[]{48, 48, 57, 0};
        zeroTerminatedCodeD = new byte[]{48, 48, 53, 0};
        zeroTerminatedCodeE = new byte[]{48, 48, 49, 0};
        zeroTerminatedCodeF = new byte[]{48, 48, 49, 0};
        zeroTerminatedCodeG = new byte[]{48, 48, 50, 0};
        // Guards modification, list and structuralChange of the records mutateList and attemptUpdate use.
        syncLock = new Object();
        defaultTransition = new TransitionLambda(20);
        syncLockSecondary = new Object();
    }

    /**
     * Two nulls count as equal, and a null against a non-null counts as unequal. Otherwise
     * a.equals(b) decides. mutateList uses it to skip writing an unchanged list, and the
     * composables use it to compare the remembered composite key hash with the current one.
     */
    public static boolean safeEquals(Object a, Object b) {
        if (a == null) return b == null;
        return a.equals(b);
    }

    /**
     * Drops every frame up to and including the highest-index frame whose class name equals
     * className. Example: frames [X, C, C, Y, Z] with className C give lastMatch 2, then 3 after
     * the increment, and the trace becomes [Y, Z]. With no match, lastMatch stays −1 and becomes
     * 0, so the whole trace is kept.
     */
    public static void trimStackTraceAbove(RuntimeException re, String className) {
        StackTraceElement[] stack = re.getStackTrace();
        int length = stack.length;
        int lastMatch = -1;

        // The scan keeps going after a match, so the highest matching index wins, not the first
        // one.
        for (int index = 0; index < length; index++) {
            if (className.equals(stack[index].getClassName())) {
                lastMatch = index;
            }
        }
        lastMatch++; // removes frames up to and including the match

        StackTraceElement[] trimmedStack = Arrays.copyOfRange(stack, lastMatch, length);
        re.setStackTrace(trimmedStack);
    }

    /**
     * Builds the Kotlin lateinit message. For example, name "session" gives "lateinit property
     * session has not been initialized". It then trims the ComposeHelpers frames so the trace
     * begins below this class before throwing.
     */
    public static void throwLateinit(String name) {
        String full = "lateinit property " + name + " has not been initialized";
        UninitializedPropertyAccessException lateinitErr = new UninitializedPropertyAccessException(full);
        trimStackTraceAbove(lateinitErr, ComposeHelpers.class.getName());
        throw lateinitErr;
    }

    /**
     * Returns −1, 0 or 1 instead of a − b, so operands such as Integer.MIN_VALUE and 1 cannot
     * overflow into the wrong sign.
     */
    public static int compareInts(int a, int b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    /**
     * The same three-way result for longs: (3, 3) gives 0, (−1, 5) gives −1 and (5, −1) gives 1,
     * with no subtraction that could overflow.
     */
    public static int compareLongs(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    /**
     * Accepts 0 ≤ start ≤ end ≤ size, so an empty range (start == end) and end == size both pass.
     * An out-of-range pair throws before the order is checked. A reversed pair inside the range,
     * such as (3, 1, 4), goes to SpacedByStartAlignment.throwIllegalArgumentException with the StringFormatter.twoValueMessage message.
     */
    public static void checkStartEndBound(int start, int end, int size) {
        if (start < 0 || end > size) {
            throw new IndexOutOfBoundsException(
                    "startIndex: " + start + ", endIndex: " + end + ", size: " + size
            );
        }

        if (start > end) {
            String msg = StringFormatter.twoValueMessage(start, end, "startIndex: ", " > endIndex: ");
            SpacedByStartAlignment.throwIllegalArgumentException(msg);
        }
    }

    /**
     * Follows the same rules as checkStartEndBound, with fromIndex/toIndex wording. (0, 3, 3)
     * passes, and (2, 4, 3) throws IndexOutOfBoundsException. (2, 1, 3) passes the bound test and
     * goes to SpacedByStartAlignment.throwIllegalArgumentException.
     */
    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException(
                    "fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size
            );
        }

        if (fromIndex > toIndex) {
            String msg = StringFormatter.twoValueMessage(fromIndex, toIndex, "fromIndex: ", " > toIndex: ");
            SpacedByStartAlignment.throwIllegalArgumentException(msg);
        }
    }

    /**
     * Valid indices run from 0 to size − 1, so with size 0 every index is reported through SpacedByStartAlignment.throwIndexOutOfBoundsException.
     */
    public static final void checkIndexBound(int index, int size) {
        if (index < 0 || index >= size) {

            String message = StringFormatter.joinMessage(index, size, "index (", ") is out of bound of [0, ", ")");
            SpacedByStartAlignment.throwIndexOutOfBoundsException(message);
        }
    }

    /**
     * Bit 0 of defaults keeps the state's current value (state.valueState) instead of value, and bit 1
     * keeps its velocity instead of velocity. The converter, frame times and running flag are copied unchanged.
     */
    public static AnimationStateHolder copyAnimationState(AnimationStateHolder state, float value, float velocity, int defaults) {
        // valueState holds a boxed Number, so the kept value is read through Number.floatValue
        // rather than cast to Float.
        float newValue = (defaults & 1) != 0 ? ((Number) state.valueState.getValue()).floatValue() : value;
        float newVelocity = (defaults & 2) != 0 ? state.velocityVector.value : velocity;
        long lastFrameTime = state.lastFrameTimeNanos;
        long finishedTime = state.finishedTimeNanos;
        boolean running = state.isRunning;
        // A new AnimationVector1DHolder is built, so the copy never shares its velocity holder
        // with the original state.
        return new AnimationStateHolder(state.typeConverter, Float.valueOf(newValue), new AnimationVector1DHolder(newVelocity), lastFrameTime, finishedTime, running);
    }

    /**
     * Creates a stopped state: both frame times are Long.MIN_VALUE and isRunning is false. Bit 1
     * of defaults zeroes velocity. value has no default bit, so createAnimationState(5f, 2f, 2)
     * starts at 5 with velocity 0.
     */
    public static AnimationStateHolder createAnimationState(float value, float velocity, int defaults) {
        float initialVelocity = (defaults & 2) != 0 ? 0.0F : velocity;
        return new AnimationStateHolder(SideEffects.FloatVectorConverter, Float.valueOf(value), new AnimationVector1DHolder(initialVelocity), Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    /**
     * Appends a PointerInteropFilterElement that wraps pointerHandler, so it comes after every
     * modifier already in the chain.
     */
    public static final Modifier withPointerHandler(Modifier modifier, Function1<Object, Object> pointerHandler) {
        return modifier.then(new PointerInteropFilterElement(pointerHandler));
    }

    /**
     * Each set bit in defaults replaces one argument with its default: 1 sets scaleX to 1, 2 sets
     * scaleY to 1, 4 sets alpha to 1, 0x20 sets elevation to 0, 0x400 sets origin to TransformOrigins.Center, 0x800
     * sets shape to PreconditionsAndModifiers.RectangleShape, and 0x4000 and 0x8000 set ambientColor and spotColor to ShadowDefaults.DefaultShadowColor. clip
     * has no bit and is always passed through. The remaining layer values are fixed.
     */
    public static Modifier withGraphicsLayer(Modifier modifier, float scaleX, float scaleY, float alpha, float elevation,
            long origin, Shape shape, boolean clip, long ambientColor, long spotColor, int defaults) {
        float resolvedScaleX = (defaults & 1) != 0 ? 1.0F : scaleX;
        float resolvedScaleY = (defaults & 2) != 0 ? 1.0F : scaleY;
        float resolvedAlpha = (defaults & 4) != 0 ? 1.0F : alpha;
        float resolvedElevation = (defaults & 0x20) != 0 ? 0.0F : elevation;
        long resolvedOrigin = (defaults & 0x400) != 0 ? TransformOrigins.Center : origin;
        Shape resolvedShape = (defaults & 0x800) != 0 ? PreconditionsAndModifiers.RectangleShape : shape;
        long resolvedAmbient = (defaults & 0x4000) != 0 ? ShadowDefaults.DefaultShadowColor : ambientColor;
        long resolvedSpot = (defaults & 0x8000) != 0 ? ShadowDefaults.DefaultShadowColor : spotColor;
        InspectorInfoValue inspector = InspectorInfoValue.NoInspectorInfo;
        return modifier.then(new GraphicsLayerElement(resolvedScaleX, resolvedScaleY, resolvedAlpha, 0.0F, 0.0F, resolvedElevation, 0.0F,
                0.0F, 0.0F, 8.0F, resolvedOrigin, resolvedShape, clip, resolvedAmbient, resolvedSpot, 0, 3, null,
                inspector));
    }

    /**
     * Resolves the default bits itself, then calls withGraphicsLayer with origin
     * TransformOrigins.Center, clip false, both shadow colors set to
     * ShadowDefaults.DefaultShadowColor and defaults 524288 (0x80000). That value shares no bit
     * with 1, 2, 4, 0x20, 0x400, 0x800, 0x4000 or 0x8000, so withGraphicsLayer keeps every
     * argument it receives.
     */
    public static Modifier withGraphicsLayerDefaults(Modifier modifier, float scaleX, float scaleY, float alpha,
            float elevation, Shape shape, int defaults) {
        long shadowColor;
        return withGraphicsLayer(modifier, (defaults & 1) != 0 ? 1.0F : scaleX, (defaults & 2) != 0 ? 1.0F : scaleY,
                (defaults & 4) != 0 ? 1.0F : alpha, (defaults & 0x20) != 0 ? 0.0F : elevation, TransformOrigins.Center,
                (defaults & 0x800) != 0 ? PreconditionsAndModifiers.RectangleShape : shape, false, shadowColor = ShadowDefaults.DefaultShadowColor, shadowColor, 524288);
    }

    /**
     * Computes the absolute nanoTime deadline of timeout into timeoutAt, then adds it to the shared
     * heap. With both a duration (timeoutNanos()) and a deadline (hasDeadline()), the earlier one
     * wins: now = 1000, a duration of 500 and a deadline of 1300 give min(500, 300) + 1000 = 1300.
     * With neither, it throws AssertionError. The first call creates the shared idleSentinel and
     * starts the watchdog thread as a daemon, so that thread never keeps the process alive. No
     * lock is taken here, so callers must serialize access to the queue and to condition.
     */
    public static void scheduleTimeout(AsyncTimeout timeout) {
        // The sentinel also marks that a watchdog is alive. The watchdog sets it to null before
        // exiting, so the next call here creates a new sentinel and starts a new thread.
        if (AsyncTimeout.idleSentinel == null) {
            AsyncTimeout.idleSentinel = new AsyncTimeout();
            Thread watchdog = new AsyncTimeoutWatchdog("Okio Watchdog");
            watchdog.setDaemon(true);
            watchdog.start();
        }
        long now = System.nanoTime();
        long timeoutNanos = timeout.timeoutNanos();
        boolean hasDeadline = timeout.hasDeadline();
        // A duration of 0 counts as no duration, so only the deadline, if any, applies.
        if (timeoutNanos != 0L && hasDeadline) {
            timeout.timeoutAt = Math.min(timeoutNanos, timeout.deadlineNanoTime() - now) + now;
        } else if (timeoutNanos != 0L) {
            timeout.timeoutAt = now + timeoutNanos;
        } else {
            if (!hasDeadline) {
                throw new AssertionError();
            }
            timeout.timeoutAt = timeout.deadlineNanoTime();
        }
        PriorityQueue queue = AsyncTimeout.queue;
        // The heap is 1-based. awaitTimeout reads index 1 as the earliest entry, index 0 is never
        // written here, and the new element starts at index size.
        int size = queue.size + 1;
        queue.size = size;
        AsyncTimeout[] heap = (AsyncTimeout[]) queue.array;
        // The array grows as soon as index size would fall outside it. With length 8, size 8
        // copies everything into 16 slots, so index 8 exists before heapifyUp writes to it.
        if (size == heap.length) {
            AsyncTimeout[] grown = new AsyncTimeout[size * 2];
            ArraysKt.copyInto(heap, grown, 0, 0, heap.length);
            queue.array = grown;
        }
        queue.heapifyUp(size, timeout);
        // wake the watchdog when the new timeout is the earliest one
        if (timeout.index == 1) {
            AsyncTimeout.condition.signal();
        }
    }

    /**
     * Removes the due timeout from the heap, sets its state to 2 and returns it. A null result
     * means the caller should simply call again. With an empty heap it waits up to IDLE_TIMEOUT_MILLIS
     * milliseconds. It returns the shared idleSentinel only if the heap is still empty and at least
     * IDLE_TIMEOUT_NANOS nanoseconds have passed, so callers can tell idleness apart from a due timeout
     * by identity with idleSentinel.
     */
    public static AsyncTimeout awaitTimeout() throws InterruptedException {
        // AsyncTimeoutWatchdog calls this while holding AsyncTimeout.lock, and it calls timedOut
        // on the result only after releasing that lock.
        PriorityQueue queue = AsyncTimeout.queue;
        AsyncTimeout next = ((AsyncTimeout[]) queue.array)[1];
        // An empty root slot means no timeout is pending, so the wait is bounded by the idle
        // period instead of a deadline.
        if (next == null) {
            long start = System.nanoTime();
            AsyncTimeout.condition.await(AsyncTimeout.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
            // Both checks are needed. A timeout scheduled during the wait fills slot 1, and a wait
            // woken early leaves less than IDLE_TIMEOUT_NANOS elapsed. Either case returns null so
            // the caller loops.
            if (((AsyncTimeout[]) queue.array)[1] == null && System.nanoTime() - start >= AsyncTimeout.IDLE_TIMEOUT_NANOS) {
                return AsyncTimeout.idleSentinel;
            }
            return null;
        }
        long now = System.nanoTime();
        // Example: timeoutAt 5000 and now 3000 leave 2000 ns. The call waits up to that long and
        // returns null. A signal from scheduleTimeout for an earlier timeout ends the wait sooner.
        long remaining = next.timeoutAt - now;
        if (remaining > 0L) {
            AsyncTimeout.condition.await(remaining, TimeUnit.NANOSECONDS);
            return null;
        }
        // Only a root whose deadline has passed is removed. A timeout scheduled meanwhile with an
        // earlier deadline becomes the root and is handled on the next call.
        queue.remove(next);
        next.state = 2;
        return next;
    }

    /**
     * Walks the linked segments from start and returns the first one whose id is at least id and
     * whose isRemoved() is false. Missing segments are created and linked one id at a time: from a tail
     * with id 5 and id = 7 it links segment 6, then segment 7, and returns 7. If a next pointer
     * equals closedMarker, the walk stops and returns that marker instead of a segment, so callers
     * must compare the result with closedMarker by identity.
     */
    public static final Object findSegment(ListSegment start, long id, Function2<Object, Object, Object> createSegment) {
        // The outer loop restarts the scan from start whenever the inner loop breaks after
        // stepping to an existing next segment.
        while (true) {
            ListSegment current = start;
            while (true) {
                // Removed segments are skipped even when their id already matches, so the result
                // can have a larger id than requested.
                if (current.id >= id && !current.isRemoved()) {
                    return current;
                }
                // The volatile read makes a segment linked by another thread's compare-and-swap
                // visible here.
                Object next = UnsafeAccess.UNSAFE.getObjectVolatile(current, ConcurrentLinkedListNode.NEXT_OFFSET);
                Symbol closed = ComposeHelpers.closedMarker;
                if (next == closed) {
                    return closed;
                }
                start = (ListSegment) next;
                if (start != null) {
                    break;
                }
                // The new segment gets id current.id + 1, which keeps ids along the chain
                // consecutive. If the compare-and-swap below loses, this instance is dropped and
                // the walk continues through the segment the other thread linked.
                ListSegment created = (ListSegment) createSegment.invoke(current.id + 1L, current);
                Unsafe unsafe;
                long offset;
                // append the new segment unless another thread already linked one
                do {
                    unsafe = UnsafeAccess.UNSAFE;
                    offset = ConcurrentLinkedListNode.NEXT_OFFSET;
                    if (unsafe.compareAndSwapObject(current, offset, null, created)) {
                        // remove() runs on a segment that reports isRemoved() only after a successor
                        // has been linked behind it.
                        if (current.isRemoved()) {
                            current.remove();
                        }
                        current = created;
                        // The inner loop continues with the new segment, which is tested against
                        // id and isRemoved() on its next pass.
                        break;
                    }
                } while (unsafe.getObjectVolatile(current, offset) == null);
            }
        }
    }

    /**
     * Rethrows the channel's close cause if one is set. When auto-flush is off and the write buffer's
     * size is below 1048576 (2^20), it returns Unit.INSTANCE immediately. Otherwise it calls flush and
     * passes COROUTINE_SUSPENDED through so that the caller suspends.
     */
    public static final Object collectResult(ByteWriteChannel channel, Continuation continuation) {
        try {
            // getClass() on the channel, and later on the buffer, works as a null check: it throws
            // NullPointerException before any other call is made.
            channel.getClass();
            Throwable closedCause = channel.getClosedCause();
            if (closedCause != null) {
                throw closedCause;
            }

            if (!channel.getAutoFlush()) {
                Sink buffer = channel.getWriteBuffer();
                buffer.getClass();

                // The size is narrowed to int before the comparison. A buffered size of 1048575
                // returns at once, while 1048576 goes on to flush.
                if ((int) buffer.getBuffer().getSize() < 1048576) {
                    return Unit.INSTANCE;
                }
            }

            Object result = channel.flush(continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable, including the close cause thrown above, leaves through sneakyThrow
            // unchanged and unwrapped, even though this method declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the first state record as SnapshotKt.readable resolves it for state. The getClass()
     * call throws if firstStateRecord is null.
     */
    public static final StateListStateRecord readableRecord(SnapshotStateList state) {
        StateListStateRecord first = state.firstStateRecord;
        first.getClass();
        return SnapshotKt.readable(first, state);
    }

    /**
     * Returns structuralChange, which attemptUpdate bumps only on structural writes, so
     * non-structural updates do not change this count.
     */
    public static final int modificationCount(SnapshotStateList state) {
        StateListStateRecord first = state.firstStateRecord;
        first.getClass();
        return SnapshotKt.current(first).structuralChange;
    }

    /**
     * Optimistic update. The record's modification and list are read under syncLock, and block then runs
     * outside any lock on a builder copy. The write succeeds only if modification still holds the value that
     * was read. A lost race reruns block from scratch, so block may run more than once and must
     * have no effects beyond the builder. block must return a Boolean, because the cast below
     * unboxes it and a null result fails.
     */
    public static final boolean mutateList(SnapshotStateList state, Function1<Object, Object> block) {
        while (true) {
            int modification;
            PersistentList current;
            // Reading modification and list together under syncLock pairs them. The later
            // compare-and-set in attemptUpdate then checks the same version this list came from.
            synchronized (syncLock) {
                StateListStateRecord first = state.firstStateRecord;
                first.getClass();
                StateListStateRecord record = SnapshotKt.current(first);
                modification = record.modification;
                current = record.list;
            }
            current.getClass();
            // The builder starts from current. block changes only the builder, and build() yields
            // the new persistent list without touching the record.
            PersistentList.Builder builder = current.builder();
            Object result = block.invoke(builder);
            PersistentList updated = builder.build();
            // An unchanged list is never written, so modification and structuralChange stay as
            // they were and no snapshot work is done.
            if (!safeEquals(updated, current)) {
                StateListStateRecord head = state.firstStateRecord;
                head.getClass();
                Snapshot snapshot;
                boolean written;
                synchronized (SnapshotKt.getLock()) {
                    snapshot = SnapshotKt.currentSnapshot();
                    // writableRecord is taken inside the global snapshot lock, and attemptUpdate
                    // then takes syncLock. The nesting order is therefore the snapshot lock first,
                    // then syncLock.
                    written = attemptUpdate(SnapshotKt.writableRecord(head, state, snapshot), modification, updated, true);
                }
                // Runs after the snapshot lock is released, and only on the write path.
                SnapshotKt.notifyWrite(snapshot, state);
                // another writer won the race; retry with the fresh record
                if (!written) {
                    continue;
                }
            }
            // The Boolean is block's own result and is returned whether or not the list changed.
            // For example, a block that removes an absent element can return false without any
            // write.
            return (Boolean) result;
        }
    }

    /**
     * Compare-and-set on the record under syncLock. Every successful write bumps modification,
     * while structuralChange grows only for structural writes. Example: with modification 3,
     * expected 3 and structural true, list is replaced, structuralChange goes up by 1 and
     * modification becomes 4; a second writer still expecting 3 then gets false.
     */
    public static final boolean attemptUpdate(StateListStateRecord record, int expectedModification, PersistentList list, boolean structural) {
        boolean written;
        synchronized (syncLock) {
            int modification = record.modification;
            if (modification == expectedModification) {
                record.list = list;
                written = true;
                if (structural) {
                    record.structuralChange++;
                }
                record.modification = modification + 1;
            } else {
                written = false;
            }
        }
        return written;
    }

    public static final Modifier scrollableModifier(Modifier receiver, WrappedScrollableState state, Orientation orientation, WrappedOverscrollEffect onScrollPositionChanged,
            boolean isReorderable, WrappedFlingBehavior reverseScrolling, WrappedInteractionSource flingBehavior, WrappedBringIntoViewSpec contentScrollMode) {
        Orientation vertical = Orientation.Vertical;
        Modifier base = Modifier.Companion;
        // Vertical picks ScrollableClipShapes.VerticalScrollableClipShape and any other orientation picks
        // ScrollableClipShapes.HorizontalScrollableClipShape. The direction modifier is
        // applied before the scrollable node.
        Modifier direction = orientation == vertical
                ? PreconditionsAndModifiers.clip(base, ScrollableClipShapes.VerticalScrollableClipShape)
                : PreconditionsAndModifiers.clip(base, ScrollableClipShapes.HorizontalScrollableClipShape);

        // The ScrollableElement receives the arguments in the order shown, with a fixed false
        // last. It is chained after the orientation's clip.
        ScrollableElement scrollableNode = new ScrollableElement(
                onScrollPositionChanged, contentScrollMode, reverseScrolling,
                flingBehavior, orientation, state, isReorderable, false
        );

        return receiver
                .then(direction)
                .then(scrollableNode);
    }

    /**
     * On API 29 and above, Canvas.enableZ or disableZ is called directly. Below that, enabled
     * calls insertReorderBarrier and disabled calls insertInorderBarrier through reflection, and a
     * method that was not found makes the call do nothing.
     */
    public static void setCanvasZEnabled(Canvas canvas, boolean enabled) {
        int api = Build.VERSION.SDK_INT;
        if (api >= 29) {
            if (enabled) {
                canvas.enableZ();
            } else {
                canvas.disableZ();
            }
        } else {

            // The lookup runs at most once per process. barrierLookupDone is set after the try
            // whether the lookup worked or not, so a failed lookup leaves both Method fields null
            // for good.
            if (!barrierLookupDone) {
                try {
                    // API 28 finds the methods by invoking Class.getDeclaredMethod reflectively,
                    // with Canvas.class as the receiver. Other levels below 29 call
                    // getDeclaredMethod directly.
                    if (api == 28) {
                        Method getDeclaredMethodMethod = Class.class.getDeclaredMethod(
                                "getDeclaredMethod",
                                String.class,
                                new Class[0].getClass()
                        );
                        reorderBarrierMethod = (Method) getDeclaredMethodMethod.invoke(Canvas.class, "insertReorderBarrier", new Class[0]);
                        inorderBarrierMethod = (Method) getDeclaredMethodMethod.invoke(Canvas.class, "insertInorderBarrier", new Class[0]);
                    } else {
                        reorderBarrierMethod = Canvas.class.getDeclaredMethod("insertReorderBarrier");
                        inorderBarrierMethod = Canvas.class.getDeclaredMethod("insertInorderBarrier");
                    }
                    Method insertReorderBarrier = reorderBarrierMethod;
                    if (insertReorderBarrier != null) {
                        // setAccessible lets the later invoke reach the method whatever its
                        // declared access.
                        insertReorderBarrier.setAccessible(true);
                    }
                    Method insertInorderBarrier = inorderBarrierMethod;
                    if (insertInorderBarrier != null) {
                        insertInorderBarrier.setAccessible(true);
                    }
                } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                }
                barrierLookupDone = true;
            }
            // Invocation failures are swallowed as well, so on these API levels a call can have no
            // effect without reporting it.
            try {
                if (enabled) {
                    Method method = reorderBarrierMethod;
                    if (method != null) {
                        method.invoke(canvas);
                    }
                }
                if (!enabled) {
                    Method method2 = inorderBarrierMethod;
                    if (method2 != null) {
                        method2.invoke(canvas);
                    }
                }
            } catch (IllegalAccessException | InvocationTargetException e2) {
            }
        }
    }

    /**
     * The low 6 bits (value & 63) hold a color space id, and ids 0 to 15 are returned unchanged.
     * Some ids go through ColorConversion.convertToSrgb on API levels below 34 or below 36, depending on the id. Every
     * other id above 15 is stored as id − 1 with the upper bits kept, so id 20 becomes 19.
     */
    public static final long normalizeColorSpace(long value) {
        long spaceBits = value & 63;
        int spaceId = (int) spaceBits;
        int constSpaceId2 = spaceId;
        if (spaceId <= 15) {
            return value;
        }
        if (constSpaceId2 == ColorSpaces.Oklab.id) {
            return ColorConversion.convertToSrgb(value);
        }
        // On API 34 and above these two ids skip conversion and fall through to the id − 1 rewrite
        // at the end.
        if (constSpaceId2 == ColorSpaces.Bt2020Hlg.id || constSpaceId2 == ColorSpaces.Bt2020Pq.id) {
            if (Build.VERSION.SDK_INT < 34) {
                return ColorConversion.convertToSrgb(value);
            }
        } else if (constSpaceId2 == ColorSpaces.Unspecified.id && Build.VERSION.SDK_INT < 36) {
            return ColorConversion.convertToSrgb(value);
        }
        // −64 clears the low 6 bits, so only the id field changes and every higher bit of value is
        // kept.
        return (value & -64) | (spaceBits - 1L);
    }

    /**
     * Ids Unspecified, CieXyz and CieLab are first converted by BoxedColor.convert into Srgb and then go through the same
     * normalization.
     */
    public static final long normalizeColorSpaceCompat(long sourceColorSpace) {
        int spaceId = (int) (sourceColorSpace & 63);
        if (spaceId == ColorSpaces.Unspecified.id || spaceId == ColorSpaces.CieXyz.id || spaceId == ColorSpaces.CieLab.id) {
            return normalizeColorSpace(BoxedColor.convert(sourceColorSpace, ColorSpaces.Srgb));
        }
        return normalizeColorSpace(sourceColorSpace);
    }

    /**
     * Reads a 4×4 array laid out the way expandToMatrix4 writes it and loads the 3×3 part into
     * target. Entries 0, 4, 12, 1, 5, 13, 3, 7 and 15 become the nine Matrix values in that order,
     * which undoes expandToMatrix4's placement. temp needs at least 16 entries, and its first nine
     * are restored afterwards.
     */
    public static final void applyTransposedMatrix(Matrix target, float[] temp) {
        float col0row0 = temp[0];
        float col0row1 = temp[1];
        float col0row2 = temp[2];
        float col1row0 = temp[3];
        float col1row1 = temp[4];
        float col1row2 = temp[5];
        float col2row0 = temp[6];
        float col2row1 = temp[7];
        float col2row2 = temp[8];
        float col0row3 = temp[12];
        float col1row3 = temp[13];
        float col3row3 = temp[15];

        // Transposed assignment
        temp[0] = col0row0;
        temp[1] = col1row1;
        temp[2] = col0row3;
        temp[3] = col0row1;
        temp[4] = col1row2;
        temp[5] = col1row3;
        temp[6] = col1row0;
        temp[7] = col2row1;
        temp[8] = col3row3;

        // Matrix.setValues reads only the first nine entries, so the rest of temp does not have to
        // be touched.
        target.setValues(temp);

        // Putting back the nine saved values leaves temp holding the same 4×4 contents it had on
        // entry.
        temp[0] = col0row0;
        temp[1] = col0row1;
        temp[2] = col0row2;
        temp[3] = col1row0;
        temp[4] = col1row1;
        temp[5] = col1row2;
        temp[6] = col2row0;
        temp[7] = col2row1;
        temp[8] = col2row2;
    }

    /**
     * Turns target's 3×3 values into a column-major 4×4 in temp. Each group of four entries is one
     * column, z gets an identity row and column (1 only at index 10), and the 3×3's last row and
     * column move to the fourth. Example: a translation by (tx, ty) puts tx at index 12 and ty at
     * 13, with 1 at 0, 5, 10 and 15.
     */
    public static final void expandToMatrix4(Matrix target, float[] temp) {

        // getValues fills entries 0 to 8 row by row. The nine reads below capture them before they
        // are overwritten.
        target.getValues(temp);

        float m00 = temp[0];
        float m01 = temp[1];
        float m02 = temp[2];
        float m10 = temp[3];
        float m11 = temp[4];
        float m12 = temp[5];
        float m20 = temp[6];
        float m21 = temp[7];
        float m22 = temp[8];

        temp[0]  = m00; temp[1]  = m10; temp[2]  = 0f; temp[3]  = m20;
        temp[4]  = m01; temp[5]  = m11; temp[6]  = 0f; temp[7]  = m21;
        temp[8]  = 0f;  temp[9]  = 0f;  temp[10] = 1f; temp[11] = 0f;
        temp[12] = m02; temp[13] = m12; temp[14] = 0f; temp[15] = m22;
    }

    /**
     * Returns the element itself as a Modifier, without chaining it onto another modifier.
     */
    public static final Modifier wrapAsModifier(WrappedFocusRequester source) {

        return new FocusRequesterElement(source);
    }

    /**
     * Shows a modal bottom sheet for vm while getOrderSheetVisible() reads true. When it reads
     * false, nothing is emitted, and the restart lambda with kind 0 is registered before the early
     * return, so this call can still be restarted.
     */
    public static final void ConditionalContent(SessionViewModel vm, Composer composer, int changed) {
        composer.startRestartGroup(497731152);
        int dirty;
        // Slot 0 (bits 1 to 3) is checked only when the caller left it unset. Bit 3 (8) selects
        // changedInstance over changed.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0
                    ? composer.changed(vm)
                    : composer.changedInstance(vm))
                    ? 4
                    : 2) | changed;
        } else {
            dirty = changed;
        }

        // (dirty & 3) != 2 is true unless vm's slot reports unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            if (!vm.getOrderSheetVisible().getValue()) {
                RestartScope updateScope = composer.endRestartGroup();
                if (updateScope != null) {
                    updateScope.updateScope(new ConditionalContentRestart(vm, changed, 0));
                }
                return;
            }

            // The remembered action is rebuilt when vm's slot holds the changed value 4, or when
            // bit 3 is set and changedInstance(vm) reports true. Otherwise the earlier FormActions
            // instance is kept.
            boolean invalidateEntry = (dirty & 14) == 4
                    || (dirty & 8) != 0 && composer.changedInstance(vm);
            Object cachedAction = composer.rememberedValue();
            if (invalidateEntry || cachedAction == Composer.EMPTY) {
                cachedAction = new FormActions(vm, 4);
                composer.updateRememberedValue(cachedAction);
            }

            // The remembered FormActions(vm, 4) goes in as the first argument. The sheet state
            // comes from rememberModalBottomSheetState, and the content lambda
            // OnboardingScreenContent(vm, 2) is remembered under its own key.
            ModalBottomSheetKt.ModalBottomSheet(
                    (Function0<Object>) cachedAction,
                    null,
                    ModalBottomSheetKt.rememberModalBottomSheetState(6, 2, composer, true),
                    0.0F,
                    false,
                    null,
                    ThemeHelpers.sheetContainerColor(composer),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    ComposableEntry.remember(-838293970, new OnboardingScreenContent(vm, 2), composer),
                    composer,
                    0,
                    8122
            );
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ConditionalContentRestart(vm, changed, 1));
        }
    }

    /**
     * Renders the settings page for vm's account: a title, a leave button, account cards, an
     * email-verification banner while the address is unverified, settings cards or a refresh
     * button, runner-only location content, and a delete confirmation dialog. With no account it
     * emits nothing and registers restart kind 2 before returning.
     */
    public static final void SettingsScreen(SessionViewModel vm, Composer composer, int changed) {
        composer.startRestartGroup(19899695);
        // This always calls changedInstance(vm) and ORs the result into changed, even when the
        // caller already set vm's slot.
        int changedArg = (composer.changedInstance(vm) ? 4 : 2) | changed;

        if (composer.shouldExecute((changedArg & 1), (changedArg & 3) != 2)) {
            Context capturedContext = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Account profile = vm.getAccount();
            if (profile == null) {
                RestartScope scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateScope(new ViewModelScreenRestart(vm, changed, 2));
                }
                return;
            }

            AccountSettings session = vm.getSettings();
            Object cache = composer.rememberedValue();
            Object empty = Composer.EMPTY;
            // The flag is remembered once with no keys, so it keeps its value across
            // recompositions and starts false when first inserted.
            if (cache == empty) {
                cache = StateFactories.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cache);
            }
            WrappedMutableState confirmVisible = (WrappedMutableState) cache;

            String accountId = profile.id;
            // These are vm's slot bits, reused below. The value 4 means vm changed, and it
            // triggers a rebuild of each vm-bound remembered action.
            int vmChanged = changedArg & 0xe;

            boolean hasEdits = vmChanged == 4 || composer.changedInstance(vm);
            Object cache2 = composer.rememberedValue();
            if (hasEdits || cache2 == empty) {
                cache2 = new SettingsLoadEffect(vm, null, 0);
                composer.updateRememberedValue(cache2);
            }
            // The remembered SettingsLoadEffect goes to LaunchedEffect together with the account
            // id. The effect object itself is rebuilt only when vm changes.
            SideEffects.LaunchedEffect(cache2, composer, accountId);

            TextComposables.Text(
                    "Settings",
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    composer.consume(TypographyLocal.LocalTypography).getHeadlineMedium(),
                    composer,
                    6,
                    0,
                    131070
            );

            // The leave action is a bound reference to vm.leave(), rebuilt under the same vm test.
            // The button is disabled while vm.isBusy().
            boolean needsReload = vmChanged == 4 || composer.changedInstance(vm);
            Object cachedValue = composer.rememberedValue();
            if (needsReload || cachedValue == empty) {
                BoundNoArgReference currentLogic = new BoundNoArgReference(0, vm, SessionViewModel.class, "leave", "leave()V", 0, 2);
                composer.updateRememberedValue(currentLogic);
                cachedValue = currentLogic;
            }

            ButtonsAndModifiers.TextButton(
                    (Function0<Object>) (KFunction) cachedValue,
                    null,
                    !vm.isBusy(),
                    null,
                    null,
                    null,
                    AccountComposables.leaveButton,
                    composer,
                    805306368,
                    506
            );

            // 384 (0x180) puts 6 in ActionCard's content slot, marking it static. Defaults 3 sets
            // both of ActionCard's default bits, so modifier becomes Modifier.Companion and the
            // card gets no click action.
            ActionCard(null, null, ComposableEntry.remember(-1413021568, new SwitchedComposeLambda(2, vm, capturedContext), composer), composer, 384, 3);
            ActionCard(null, null, ComposableEntry.remember(978583977, new ProfileCard(profile, vm, 0), composer), composer, 384, 3);

            // Each startReplaceGroup is closed by end(false) on both branches, including branches that only open
            // and close a group, so the group structure is the same either way.
            if (!profile.emailVerified) {
                composer.startReplaceGroup(1943810951);
                // 8 | vmChanged sets vm's unstable bit (bit 3) and passes on its change state.
                ReloadBanner(vm, composer, 8 | vmChanged);
            } else {
                composer.startReplaceGroup(128620403);
            }
            composer.end(false);

            // With no settings loaded, only a refresh button bound to vm.refreshSettings() is
            // shown. Otherwise the settings card appears, and roles other than CUSTOMER get a
            // second card after it.
            if (session == null) {
                composer.startReplaceGroup(128644614);
                boolean needsRefreshReload = vmChanged == 4 || composer.changedInstance(vm);
                Object refreshCache = composer.rememberedValue();
                if (needsRefreshReload || refreshCache == empty) {
                    refreshCache = new BoundNoArgReference(0, vm, SessionViewModel.class, "refreshSettings", "refreshSettings()V", 0, 6);
                    composer.updateRememberedValue(refreshCache);
                }
                ButtonsAndModifiers.TextButton(
                        (Function0<Object>) (KFunction) refreshCache,
                        null,
                        !vm.isBusy(),
                        null,
                        null,
                        null,
                        AccountComposables.refreshButton,
                        composer,
                        805306368,
                        506
                );
                composer.end(false);
            } else {
                composer.startReplaceGroup(128825344);
                ActionCard(null, null, ComposableEntry.remember(640241285, new SwitchedComposeLambda(3, vm, session), composer), composer, 384, 3);
                if (vm.getRole() != Role.CUSTOMER) {
                    composer.startReplaceGroup(1943867373);
                    ActionCard(null, null, ComposableEntry.remember(2120027594, new ScreenContent(session, vm, capturedContext), composer), composer, 384, 3);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(130990291);
                    composer.end(false);
                }
                composer.end(false);
            }

            // Only RUNNER accounts see the location permission card and the sharing note. 0x38 |
            // vmChanged marks slot 1 static (0x30) and sets vm's unstable bit (8).
            if (vm.getRole() == Role.RUNNER) {
                composer.startReplaceGroup(131039333);
                ComposeUtils2.locationPermissionCard(vm, composer, 0x38 | vmChanged);
                InfoText(
                        "Sharing is used only for an assigned delivery while the app is open.",
                        null,
                        composer,
                        6
                );
            } else {
                composer.startReplaceGroup(131145043);
            }
            composer.end(false);

            ActionCard(null, null, ComposableEntry.remember(-167956536, new ScreenContent(vm, capturedContext, confirmVisible, 0), composer), composer, 384, 3);

            // The dismiss setter is remembered without keys, since confirmVisible is itself
            // remembered once and keeps the same identity.
            if ((Boolean) confirmVisible.getValue()) {
                composer.startReplaceGroup(1943909163);
                Object onDismissCache = composer.rememberedValue();
                if (onDismissCache == empty) {
                    onDismissCache = new BooleanStateSetter(confirmVisible, 3);
                    composer.updateRememberedValue(onDismissCache);
                }
                AlertDialogAndLabels.AlertDialog(
                        (Function0<Object>) onDismissCache,
                        ComposableEntry.remember(2020497571, new DeleteAccountConfirmButton(vm, confirmVisible, 0), composer),
                        null,
                        ComposableEntry.remember(-1847915227, new BooleanStateButton(confirmVisible, 0), composer),
                        AccountComposables.deleteDialogTitle,
                        AccountComposables.deleteDialogText,
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        null,
                        composer,
                        1772598
                );
            } else {
                composer.startReplaceGroup(131976339);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ViewModelScreenRestart(vm, changed, 3));
        }
    }

    /**
     * Shows a pill with a readable label for status. Two switches map the status to an index and
     * then the index to a label: "EXPIRED" gives 6 and then "Approval expired", while any unlisted
     * string keeps index 0 and reads "In progress".
     */
    public static final void StatusBadge(String status, Composer composer, int changed) {
        // getClass() throws NullPointerException for a null status before the restart group is
        // opened.
        status.getClass();
        composer.startRestartGroup(-52358831);
        // The status is compared on every call, even when the caller already set its slot.
        int flagsCheck = changed | (composer.changed(status) ? 4 : 2);
        if (composer.shouldExecute((flagsCheck & 1), (flagsCheck & 3) != 2)) {
            // ACTIVE, APPROVED and COMPLETE take theme colors from ColorSchemeLocal.LocalColorScheme. Every other status,
            // including unknown ones, uses the fixed colors below.
            boolean isTerminal = CollectionsKt.listOf(new String[]{"ACTIVE", "APPROVED", "COMPLETE"}).contains(status);

            String label;
            int index = 0;
            switch (status) {
                case "READY_TO_SUBMIT": index = 1; break;
                case "PENDING_APPROVAL": index = 2; break;
                case "ACTIVE": index = 3; break;
                case "REJECTED": index = 4; break;
                case "APPROVED": index = 5; break;
                case "EXPIRED": index = 6; break;
                case "COMPLETE": index = 7; break;
                case "IN_REVIEW": index = 8; break;
                case "EMAIL_VERIFICATION_REQUIRED": index = 9; break;
                case "SUSPENDED": index = 10; break;
                case "CLOSING": index = 11; break;
            }

            switch (index) {
                case 1: label = "Ready to submit"; break;
                case 2: label = "Pending approval"; break;
                case 3: label = "Active"; break;
                case 4: label = "Changes requested"; break;
                case 5: label = "Approved"; break;
                case 6: label = "Approval expired"; break;
                case 7: label = "Complete"; break;
                case 8: label = "In review"; break;
                case 9: label = "Verify email"; break;
                case 10: label = "Suspended"; break;
                case 11: label = "Closing"; break;
                default: label = "In progress"; break;
            }

            long bgColor;
            if (isTerminal) {
                // Terminal statuses read secondaryContainer from the color scheme inside their
                // group. The other branch opens an empty group and uses a packed ARGB constant.
                composer.startReplaceGroup(1222776346);
                MaterialTheme colors = ThemeHelpers.materialTheme;
                bgColor = ((PackedColorScheme) composer.consume(ColorSchemeLocal.LocalColorScheme)).secondaryContainer;
                composer.end(false);
            } else {
                composer.startReplaceGroup(1222776834);
                composer.end(false);
                bgColor = ColorKt.Color(4294963666L);
            }

            // The same 12-unit rounded shape bounds the background, and the 12 and 7 padding sits
            // inside that background.
            Shape cornerShape = RoundedCornerShapes.RoundedCornerShape(12.0F);
            Modifier paddedModifier = ButtonsAndModifiers.padding(ComposeLayoutKt.background(Modifier.Companion, bgColor, cornerShape), 12.0F, 7.0F);

            long textColor;
            if (isTerminal) {
                composer.startReplaceGroup(1222780153);
                MaterialTheme colors = ThemeHelpers.materialTheme;
                textColor = ((PackedColorScheme) composer.consume(ColorSchemeLocal.LocalColorScheme)).onBackground;
                composer.end(false);
            } else {
                composer.startReplaceGroup(1222780610);
                composer.end(false);
                textColor = ColorKt.Color(4284958464L);
            }

            TextComposables.Text(
                    label,
                    paddedModifier,
                    textColor,
                    0L,
                    null,
                    0L,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    composer.consume(TypographyLocal.LocalTypography).getLabelLarge(),
                    composer,
                    0,
                    0,
                    131064
            );
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new StringContent(changed, status));
        }
    }

    /**
     * Lays out a top-start Box that holds content and, while state.isVisible(), a popup built from
     * tooltip. It remembers a coroutine scope and a visible flag that it shares with
     * TooltipIconButton and LabeledTooltip, and it ties a DisposableEffect to state.
     */
    public static final void TooltipContainer(WrappedPositionProvider positionProvider, ComposableEntry tooltip, WrappedTooltipState state, ComposableEntry content, Composer composer,
            int changed) {
        composer.startRestartGroup(-1221877520);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(positionProvider) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(tooltip) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 256 : 128;
        }
        // Slots 3 to 7 hold fixed values (Modifier.Companion, null, false, true, false) rather
        // than parameters. Their bits are still computed, and some are forwarded below.
        int modifierChanged = changed & 0xc00;
        Modifier modifier = Modifier.Companion;
        if (modifierChanged == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(null) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(false) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(true) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(false) ? 8388608 : 4194304;
        }
        int flags = (0x6000000 & changed) == 0 ? dirty | (composer.changedInstance(content) ? 67108864 : 33554432) : dirty;
        // 0x2492493 keeps bit 0 and the unchanged bit of each of the nine slots. Only a masked
        // value of 0x2492492, with bit 0 clear and all nine slots unchanged, lets execution be
        // skipped.
        if (composer.shouldExecute(flags & 1, (0x2492493 & flags) != 38347922)) {
            Object cachedScope = composer.rememberedValue();
            Object empty = Composer.EMPTY;
            if (cachedScope == empty) {
                cachedScope = SideEffects.rememberCoroutineScope(composer);
                composer.updateRememberedValue(cachedScope);
            }
            CoroutineScope scope = (CoroutineScope) cachedScope;
            Object cachedVisible = composer.rememberedValue();
            if (cachedVisible == empty) {
                cachedVisible = StateFactories.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedVisible);
            }
            WrappedMutableState visible = (WrappedMutableState) cachedVisible;
            // The Box node is built by hand: create or reuse the node, then set the measure
            // policy, the composition locals, the key hash and the materialized modifier, in that
            // order. The key hash is set only when inserting or when the remembered hash differs.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer.real, modifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.inserting || !safeEquals(composer.rememberedValue(), keyHash)) {
                Updater.applyCompositeKeyHash(keyHash, composer, keyHash, setHash);
            }
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            if (state.isVisible()) {
                composer.startReplaceGroup(-1891243071);
                // Forwarded flags: slot 0 stays, slot 2 (state) moves to 1 with >> 3, slot 4 moves
                // to 2 with >> 6, and slot 1 (tooltip) moves to 6 with << 15. 0x30000 marks slot
                // 5, the remembered visible flag, as static.
                TooltipIconButton(positionProvider, state, scope, false, visible, tooltip, composer,
                        flags & 0xe | 0x30000 | flags >> 3 & 0x70 | flags >> 6 & 0x380 | flags << 15 & 0x380000);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1890863476);
                composer.end(false);
            }
            // For LabeledTooltip: slot 6 moves to 0 (>> 18), state to 1 (>> 3), slot 7 to 3 (>>
            // 12), slot 3 (modifier) to 4 (<< 3), and slot 8 (content) to 5 (>> 9). 0x180 marks
            // visible as static.
            LabeledTooltip(state, visible, content, composer,
                    flags >> 18 & 0xe | 0x180 | flags >> 3 & 0x70 | flags >> 12 & 0x1c00 | 0xe000 & flags << 3
                            | flags >> 9 & 0x70000);
            // end(true) closes the Box node opened by startReusableNode. It must come before the
            // effect below, which belongs to the enclosing group.
            composer.end(true);
            // The disposal callback is rebuilt when state's slot holds the true-result value, or
            // when bit 9 (0x200) is set and changedInstance(state) reports true.
            boolean stateChanged = (flags & 0x380) == 256 || (flags & 0x200) != 0 && composer.changedInstance(state);
            Object onDispose = composer.rememberedValue();
            if (stateChanged || onDispose == empty) {
                onDispose = new TooltipStateDisposal(12, state);
                composer.updateRememberedValue(onDispose);
            }
            SideEffects.DisposableEffect(state, (Function1<Object, Object>) onDispose, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new TooltipContainerRestart(positionProvider, tooltip, state, content, changed));
        }
    }

    /**
     * Shows a vertically centred row with a 38-unit logo image, an 8-unit spacer and the text in
     * titleLarge. The modifier handed to the restart lambda is Modifier.Companion after an
     * executed pass and the given modifier after a skipped one.
     */
    public static final void LogoHeader(Modifier modifier, Composer composer, int changed) {
        Modifier modifier2;
        composer.startRestartGroup(1931135177);
        // changed | 6 marks modifier's slot static, so (dirty & 3) differs from 2 only when bit 0
        // is set.
        int dirty = changed | 6;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Alignment.Vertical key = Alignment.Companion.getCenterVertically();
            MeasurePolicy pr = RowKt.rowMeasurePolicy(AccountComposables.logoRowArrangement, key, composer.real, 48);

            // Long.hashCode folds the 64-bit key into an int by XOR-ing its high and low halves.
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap pf = composer.getCurrentCompositionLocalMap();
            Modifier base = Modifier.Companion;
            Modifier pz = ComposedModifierKt.materializeModifier(composer.real, base);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, pr);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, pf);

            Integer integer = hashCode;
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
            Updater.afterCompositeKeyHash(composer);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, pz);

            ImageKt.Image(PainterResources.painterResource(R.drawable.logo, composer), null, Sizes.size(base, 38.0F), null, null, 0.0F, composer, 440, 120);

            SpacerKt.Spacer(composer, Sizes.width(8.0F));

            String textContent = "Parcelo";
            TextComposables.Text(
                    textContent, null, 0L, 0L, null, 0L,
                    0L, 0, false, 0, 0, composer.consume(TypographyLocal.LocalTypography).getTitleLarge(),
                    composer, 6, 0, 131070
            );
            composer.end(true);
            modifier2 = base;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }

        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new LogoHeaderRestart(modifier2, changed, 1));
        }
    }

    /**
     * Wraps SwitchControl. It maps checked to On or Off and wraps onCheckedChange in a remembered
     * ToggleClick; a null callback is passed on as null, so SwitchControl adds no toggle handling.
     * Both StrokeParams get the floored pixel value of 2 units.
     */
    public static final void ToggleRow(boolean checked, Function1<Object, Object> onCheckedChange, Modifier modifier, boolean enabled, PackedCheckboxColors colors,
            Composer composer, int changed) {
        Modifier mArg;
        PackedCheckboxColors vxArg;
        composer.startRestartGroup(-1406741137);

        // Slots 0, 1 and 3 are compared on every call. 0x180 marks modifier static, 0x2000 marks
        // colors unchanged, and 0x30000 marks slot 5 static.
        int bitmask = changed;
        bitmask |= (composer.changed(checked) ? 4 : 2);
        bitmask |= (composer.changedInstance(onCheckedChange) ? 32 : 16);
        bitmask |= 0x180;
        bitmask |= (composer.changed(enabled) ? 2048 : 1024);
        bitmask |= 0x32000;

        // 0x12493 tests bit 0 and the unchanged bits of slots 0 to 5. With slots 2, 4 and 5 fixed
        // above, only checked, onCheckedChange, enabled or bit 0 can request execution.
        if (composer.shouldExecute(bitmask & 1, (bitmask & 0x12493) != 74898)) {
            composer.startDefaults();

            int flags;
            // Bit 0 together with valid defaults means a restart. The defaults group is skipped,
            // and the stored modifier and colors are kept.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // ~0xe000 clears slot 4 (colors) before the flags are forwarded.
                flags = bitmask & ~0xe000;
                mArg = modifier;
                vxArg = colors;
            } else {
                vxArg = FoundationFunctions.checkboxColors(composer);
                flags = bitmask & ~0xe000;
                mArg = Modifier.Companion;
            }

            composer.endDefaults();

            // WrappedDensity.toPx(2.0F) rounded down; it is used for both StrokeParams sizes.
            float densityFloor = (float) Math.floor(((WrappedDensity) composer.consume(DensityLocal.LocalDensity)).toPx(2.0F));

            ToggleableState switchState = checked ? ToggleableState.On : ToggleableState.Off;
            Function0<Object> innerAction;

            if (onCheckedChange != null) {
                composer.startReplaceGroup(2066152950);
                // The click wrapper captures checked. It is rebuilt when onCheckedChange's slot
                // holds 32 or checked's slot holds 4; an unchanged pair keeps the remembered
                // instance.
                int needsUpdate = ((flags & 0x70) == 32 ? 1 : 0) | ((flags & 0xe) != 4 ? 0 : 1);

                Object current = composer.rememberedValue();
                if (needsUpdate != 0 || current == Composer.EMPTY) {
                    current = new ToggleClick(onCheckedChange, checked);
                    composer.updateRememberedValue(current);
                }
                innerAction = (Function0<Object>) current;
                composer.end(false);
            } else {
                composer.startReplaceGroup(2066218639);
                composer.end(false);
                innerAction = null;
            }

            // flags << 6 moves modifier from slot 2 to 4, enabled from 3 to 5, colors from 4 to 6
            // and slot 5 to 7. The 0x1ffe000 mask drops everything below slot 4, so state,
            // onToggle and both StrokeParams are checked again by SwitchControl.
            SwitchControl(
                    switchState,
                    innerAction,
                    new StrokeParams(densityFloor, 0.0F, 2, 0, 26),
                    new StrokeParams(densityFloor, 0.0F, 0, 0, 30),
                    mArg,
                    enabled,
                    vxArg,
                    composer,
                    flags << 6 & 0x1ffe000
            );
        } else {
            composer.skipToGroupEnd();
            mArg = modifier;
            vxArg = colors;
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleRowRestart(checked, onCheckedChange, mArg, enabled, vxArg, changed));
        }
    }

    /**
     * For ToggleableState ordinals 0, 1 and 2, alpha is 0 only for ordinal 1 and 1 otherwise, and the offset
     * fraction is 1 only for ordinal 2 and 0 otherwise. A transition starting from Off uses
     * easingSpec for alpha and FoundationFunctions.snap() for offset. A transition going to Off uses SnapSpec(100) for
     * both.
     */
    public static final void AnimatedToggle(boolean enabled, ToggleableState switchState, Modifier modifier, PackedCheckboxColors transition,
            StrokeParams leftSize, StrokeParams rightSize, Composer composer, int changed) {
        composer.startRestartGroup(-891330208);

        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(enabled) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= (composer.changed(switchState.ordinal()) ? 32 : 16);
        }
        if ((changed & 0x180) == 0) {
            flags |= (composer.changed(modifier) ? 256 : 128);
        }
        if ((changed & 0xc00) == 0) {
            flags |= (composer.changed(transition) ? 2048 : 1024);
        }
        if ((changed & 0x6000) == 0) {
            flags |= (composer.changedInstance(leftSize) ? 16384 : 8192);
        }
        if ((0x30000 & changed) == 0) {
            flags |= (composer.changedInstance(rightSize) ? 131072 : 65536);
        }

        // 0x12493 covers bit 0 and slots 0 to 5, one for each parameter.
        if (composer.shouldExecute(flags & 1, (flags & 0x12493) != 74898)) {
            // flags >> 3 & 0xe moves switchState from slot 1 into slot 0 for StateFactories.updateTransition.
            WrappedTransition transitionAnim = StateFactories.updateTransition(switchState, null, composer, flags >> 3 & 0xe, 2);
            WrappedMutableState targetState = transitionAnim.targetState;
            WrappedAnimationSpec easingSpec = MotionSchemeKt.value(MotionSchemeKeyTokens.DefaultSpatial, composer);
            ValueConverter alphaConverter = SideEffects.FloatVectorConverter;

            ToggleableState initialState = (ToggleableState) transitionAnim.getCurrentState();
            // The key -768316570 opens both the initial and the target alpha groups, and
            // 1840054703 opens both offset groups. Each group is opened and closed in turn, never
            // nested.
            composer.startReplaceGroup(-768316570);
            int initIndex = initialState.ordinal();
            float initialAlpha;
            if (initIndex == 0) {
                initialAlpha = 1.0F;
            } else if (initIndex == 1) {
                initialAlpha = 0.0F;
            } else if (initIndex == 2) {
                initialAlpha = 1.0F;
            } else {
                ThrowHelpers.noBranchMatched();
                return;
            }
            composer.end(false);

            Float initialAlphaWrapped = initialAlpha;

            ToggleableState currentState = (ToggleableState) targetState.getValue();
            composer.startReplaceGroup(-768316570);
            int curIndex = currentState.ordinal();
            float currentAlpha;
            if (curIndex == 0) {
                currentAlpha = 1.0F;
            } else if (curIndex == 1) {
                currentAlpha = 0.0F;
            } else if (curIndex == 2) {
                currentAlpha = 1.0F;
            } else {
                ThrowHelpers.noBranchMatched();
                return;
            }
            composer.end(false);

            Float currentAlphaWrapped = currentAlpha;

            TransitionSegment specHolder = transitionAnim.getSegment();
            composer.startReplaceGroup(1780794470);
            Object from = specHolder.initialState;
            ToggleableState off = ToggleableState.Off;
            WrappedAnimationSpec alphaEasing = from == off ? easingSpec : specHolder.targetState == off ? new SnapSpec(100) : easingSpec;
            composer.end(false);

            TransitionAnimationState alphaAnim = StateFactories.animateValue(transitionAnim, initialAlphaWrapped, currentAlphaWrapped, alphaEasing, alphaConverter, composer, 0);

            ToggleableState offsetInitialState = (ToggleableState) transitionAnim.getCurrentState();
            composer.startReplaceGroup(1840054703);
            int initialToggleBit = offsetInitialState.ordinal();
            float initialOffsetFraction;
            if (initialToggleBit == 0 || initialToggleBit == 1) {
                initialOffsetFraction = 0.0F;
            } else if (initialToggleBit == 2) {
                initialOffsetFraction = 1.0F;
            } else {
                ThrowHelpers.noBranchMatched();
                return;
            }
            composer.end(false);
            Float initialOffsetFractionWrapped = initialOffsetFraction;

            ToggleableState offsetCurrentState = (ToggleableState) targetState.getValue();
            composer.startReplaceGroup(1840054703);
            int toggleBit = offsetCurrentState.ordinal();
            float currentOffsetFraction;
            if (toggleBit == 0 || toggleBit == 1) {
                currentOffsetFraction = 0.0F;
            } else if (toggleBit == 2) {
                currentOffsetFraction = 1.0F;
            } else {
                ThrowHelpers.noBranchMatched();
                return;
            }
            composer.end(false);
            Float currentOffsetFractionWrapped = currentOffsetFraction;

            TransitionSegment offsetSpecHolder = transitionAnim.getSegment();
            WrappedAnimationSpec ease = easingSpec;
            composer.startReplaceGroup(630790831);
            if (offsetSpecHolder.initialState == off) {
                ease = FoundationFunctions.snap();
            } else if (offsetSpecHolder.targetState == off) {
                ease = new SnapSpec(100);
            }
            composer.end(false);

            TransitionAnimationState offsetAnim = StateFactories.animateValue(transitionAnim, initialOffsetFractionWrapped, currentOffsetFractionWrapped, ease, alphaConverter, composer, 0);

            // The cache is remembered without keys and handed to every CheckboxDrawBlock, so it
            // outlives rebuilds of the draw block.
            Object cachedSlot = composer.rememberedValue();
            Object empty = Composer.EMPTY;
            if (cachedSlot == empty) {
                cachedSlot = new CheckDrawingCache();
                composer.updateRememberedValue(cachedSlot);
            }
            CheckDrawingCache snapshot = (CheckDrawingCache) cachedSlot;

            transition.getClass();
            // The checkmark color goes to uncheckedCheckmarkColor only for Off. Any other state
            // uses checkedCheckmarkColor.
            WrappedState stateColor = ColorAnimation.animateColorAsState(switchState == off ? transition.uncheckedCheckmarkColor : transition.checkedCheckmarkColor, PackedCheckboxColors.colorAnimationSpec(switchState, composer), composer);

            // When enabled, ordinal 2 reuses the ordinal 0 colors (c for the track and h for the
            // thumb). When disabled, each ordinal has its own color. Enabled colors go through
            // ColorAnimation.animateColorAsState and disabled colors through StateFactories.rememberUpdatedState.
            int stateIndex = switchState.ordinal();
            long color2;
            if (enabled) {
                switch (stateIndex) {
                    case 0: color2 = transition.checkedBoxColor; break;
                    case 1: color2 = transition.uncheckedBoxColor; break;
                    case 2: color2 = transition.checkedBoxColor; break;
                    default: ThrowHelpers.noBranchMatched(); return;
                }
            } else {
                switch (stateIndex) {
                    case 0: color2 = transition.disabledCheckedBoxColor; break;
                    case 1: color2 = transition.disabledUncheckedBoxColor; break;
                    case 2: color2 = transition.disabledIndeterminateBoxColor; break;
                    default: ThrowHelpers.noBranchMatched(); return;
                }
            }

            WrappedState trackColor;
            if (enabled) {
                composer.startReplaceGroup(496051715);
                trackColor = ColorAnimation.animateColorAsState(color2, PackedCheckboxColors.colorAnimationSpec(switchState, composer), composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(496141925);
                trackColor = StateFactories.rememberUpdatedState(new BoxedColor(color2), composer);
                composer.end(false);
            }

            long color3;
            if (enabled) {
                switch (stateIndex) {
                    case 0: color3 = transition.checkedBorderColor; break;
                    case 1: color3 = transition.uncheckedBorderColor; break;
                    case 2: color3 = transition.checkedBorderColor; break;
                    default: ThrowHelpers.noBranchMatched(); return;
                }
            } else {
                switch (stateIndex) {
                    case 0: color3 = transition.disabledBorderColor; break;
                    case 1: color3 = transition.disabledUncheckedBorderColor; break;
                    case 2: color3 = transition.disabledIndeterminateBorderColor; break;
                    default: ThrowHelpers.noBranchMatched(); return;
                }
            }

            WrappedState thumbColor;
            if (enabled) {
                composer.startReplaceGroup(633231558);
                thumbColor = ColorAnimation.animateColorAsState(color3, PackedCheckboxColors.colorAnimationSpec(switchState, composer), composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(633321768);
                thumbColor = StateFactories.rememberUpdatedState(new BoxedColor(color3), composer);
                composer.end(false);
            }

            // The Canvas is centred in the space the modifier provides and held at 20 units
            // through requiredSize.
            Modifier boxWithAnim = Sizes.requiredSize(SizeKt.wrapContentSize(modifier, Alignment.Companion.getCenter(), false), 20.0F);

            // The non-short-circuit | makes every changed and changedInstance call run on every
            // pass, instead of stopping at the first true.
            boolean dirtyChecks = composer.changed(trackColor) |
                    composer.changed(thumbColor) |
                    composer.changedInstance(rightSize) |
                    composer.changed(stateColor) |
                    composer.changed(alphaAnim) |
                    composer.changed(offsetAnim) |
                    composer.changedInstance(leftSize);

            Object selectedAnimSlot = composer.rememberedValue();
            if (dirtyChecks || selectedAnimSlot == empty) {
                CheckboxDrawBlock drawer = new CheckboxDrawBlock(trackColor, thumbColor, rightSize, stateColor, alphaAnim, offsetAnim, leftSize, snapshot);
                composer.updateRememberedValue(drawer);
                selectedAnimSlot = drawer;
            }

            FoundationFunctions.Canvas(boxWithAnim, (Function1<Object, Object>) selectedAnimSlot, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ToggleOrTooltipButtonRestart(enabled, switchState, modifier, transition, leftSize, rightSize, changed));
        }
    }

    /**
     * Wraps OnboardingScreenContent kind 1 in an ActionCard. vm is compared with changedInstance
     * on every call, and its slot decides whether to skip.
     */
    public static final void ReloadBanner(SessionViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-2122460799);
        int updatedChanged = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        if (composer.shouldExecute(updatedChanged & 1, (updatedChanged & 3) != 2)) {
            ActionCard(null, null, ComposableEntry.remember(1115482000, new OnboardingScreenContent(viewModel, 1), composer), composer, 384, 3);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ViewModelScreenRestart(viewModel, changed, 1));
        }
    }

    /**
     * Shows str upper-cased with Locale.ROOT, so the result does not depend on the device language
     * ("i" always becomes "I"). The text is drawn in muted labelSmall.
     */
    public static final void UpperCaseLabel(String str, Composer composer, int changed) {
        str.getClass();
        composer.startRestartGroup(-1859915359);
        int flags;
        if ((changed & 6) == 0) {
            flags = changed | (composer.changed(str) ? 4 : 2);
        } else {
            flags = changed;
        }
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            String upper = str.toUpperCase(Locale.ROOT);
            upper.getClass();
            TextComposables.Text(upper, null, ThemeHelpers.mutedTextColor(composer), 0L, null, 0L, 0L, 0, false, 0, 0, composer.consume(TypographyLocal.LocalTypography).getLabelSmall(),
                    composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new UpperCaseLabelRestart(changed, 0, str));
        }
    }

    public static final void InfoText(String str, Modifier modifier, Composer composer, int changed) {
        str.getClass();

        composer.startRestartGroup(1495130826);

        // | 0x30 marks modifier's slot static, so (dirty & 0x13) != 18 depends only on bit 0 and
        // str's unchanged bit.
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(str) ? 4 : 2) : changed) | 0x30;
        Modifier modifier2;

        if (composer.shouldExecute((dirty & 1), (dirty & 0x13) != 18)) {
            long dim = ThemeHelpers.mutedTextColor(composer);
            TextStyle caption = composer.consume(TypographyLocal.LocalTypography).getBodyMedium();

            modifier2 = Modifier.Companion;
            // dirty & 0x7e forwards slots 0 and 1, the text and modifier, to Text.
            TextComposables.Text(
                    str,
                    modifier2,
                    dim,
                    0L,
                    null,
                    0L,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    caption,
                    composer,
                    dirty & 0x7e,
                    0,
                    131064
            );
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }

        RestartScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new InfoTextRestart(str, modifier2, changed));
        }
    }

    /**
     * Builds the onboarding or account-details form for vm, with cards chosen by role. MERCHANT
     * gets business cards and a map picker, and RUNNER gets its own card. Every role except
     * CUSTOMER gets the approval notice, document uploads and submit and draft buttons, while
     * CUSTOMER gets one save button. A reload button ends the form.
     */
    public static final void OnboardingForm(SessionViewModel vm, Composer composer, int changed) {
        SnapshotStateMap fields = vm.fieldValues;
        composer.startRestartGroup(1430417646);
        int dirty = changed | (composer.changedInstance(vm) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            boolean isMerchant = vm.getRole() == Role.MERCHANT;
            Object cache = composer.rememberedValue();
            Object empty = Composer.EMPTY;
            if (cache == empty) {
                cache = StateFactories.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cache);
            }
            WrappedMutableState pickerVisible = (WrappedMutableState) cache;
            // While pickerVisible is true, the LocationPickerDialog is composed before the rest of
            // the form.
            if ((Boolean) pickerVisible.getValue()) {
                composer.startReplaceGroup(-1093205954);
                String latitudeText = (String) fields.get("latitude");
                Double latitude;
                if (latitudeText != null) {
                    latitude = StringsKt.toDoubleOrNull(latitudeText);
                } else {
                    latitude = null;
                }
                String longitudeText = (String) fields.get("longitude");
                Double longitude;
                if (longitudeText != null) {
                    longitude = StringsKt.toDoubleOrNull(longitudeText);
                } else {
                    longitude = null;
                }
                GeoPoint location;
                // Both latitude and longitude must parse as doubles. "12.5" with "abc" fails, so
                // the account's saved location, which may be null, is used instead.
                if (latitude != null && longitude != null) {
                    location = new GeoPoint(latitude.doubleValue(), longitude.doubleValue());
                } else {
                    Account account = vm.getAccount();
                    location = account != null ? account.location : null;
                }
                String address = (String) fields.get("address");
                if (address == null) {
                    address = "";
                }
                Object dismissCache = composer.rememberedValue();
                if (dismissCache == empty) {
                    dismissCache = new BooleanStateSetter(pickerVisible, 0);
                    composer.updateRememberedValue(dismissCache);
                }
                Function0<Object> onDismiss = (Function0<Object>) dismissCache;
                Account account = vm.getAccount();
                String cacheKey = StringFormatter.concat("business:", account != null ? account.id : null);
                // The onPicked handler captures vm and pickerVisible, and it is rebuilt only when
                // vm changes, using the same vm test as the other actions.
                boolean vmChanged = (dirty & 0xe) == 4 || composer.changedInstance(vm);
                Object onPicked = composer.rememberedValue();
                if (vmChanged || onPicked == empty) {
                    onPicked = new PlaceOrFocusHandler(1, vm, pickerVisible);
                    composer.updateRememberedValue(onPicked);
                }
                // 1008 is 0x3F0, which sets bits 4 to 9, matching the six nulls at parameter
                // positions 4 to 9.
                LocationPicker.LocationPickerDialog(location, address, onDismiss, cacheKey, null, null, null, null, null, null, (Function1<Object, Object>) onPicked,
                        composer, 384, 1008);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1092569772);
                composer.end(false);
            }
            Role role = vm.getRole();
            Role customer = Role.CUSTOMER;
            String title = role == customer ? "Account details" : "Complete onboarding";
            ProvidableCompositionLocal<Typography> typography = TypographyLocal.LocalTypography;
            TextComposables.Text(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, composer.consume(typography).getHeadlineMedium(), composer, 0, 0,
                    131070);
            InfoText(vm.getRole() == customer ? "Update your saved details."
                    : "Save your progress at any time. Fields marked * are required for approval.", null, composer, 0);
            // The approval notice appears for every role except CUSTOMER.
            if (vm.getRole() != customer) {
                composer.startReplaceGroup(241861587);
                ActionCard(null, null, AccountComposables.approvalNotice, composer, 384, 3);
            } else {
                composer.startReplaceGroup(-1091974572);
            }
            composer.end(false);
            Account account = vm.getAccount();
            if (account != null && !account.emailVerified) {
                composer.startReplaceGroup(241871142);
                ReloadBanner(vm, composer, dirty & 0xe | 8);
            } else {
                composer.startReplaceGroup(-1091906124);
            }
            composer.end(false);
            ActionCard(null, null, ComposableEntry.remember(-1374626561, new OnboardingScreenContent(vm, 0), composer), composer, 384, 3);
            if (isMerchant) {
                composer.startReplaceGroup(-1091086298);
                ActionCard(null, null, ComposableEntry.remember(1145552811, new BusinessLocationCard(vm, pickerVisible, 0), composer), composer, 384, 3);
                ActionCard(null, null, ComposableEntry.remember(1412398612, new OnboardingScreenContent(vm, 3), composer), composer, 384, 3);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1089412236);
                composer.end(false);
            }
            Role runner = Role.RUNNER;
            if (vm.getRole() == runner) {
                composer.startReplaceGroup(241954098);
                ActionCard(null, null, ComposableEntry.remember(158970122, new OnboardingScreenContent(vm, 4), composer), composer, 384, 3);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1088892428);
                composer.end(false);
            }
            String saving = "Saving\u2026";
            if (vm.getRole() != customer) {
                composer.startReplaceGroup(-1088828444);
                TextComposables.Text("Original documents", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                        composer.consume(typography).getTitleLarge(), composer, 6, 0, 131070);
                int vmBits = dirty & 0xe;
                // 0x1b8 | vmBits: 0x30 and 0x180 mark the key and label slots static, since both
                // are string literals, and 8 sets vm's unstable bit.
                int fieldFlags = 0x1b8 | vmBits;
                ComposeUtils2.documentUpload(vm, "idDocument", "Identity document *", composer, fieldFlags);
                if (isMerchant) {
                    composer.startReplaceGroup(241975768);
                    ComposeUtils2.documentUpload(vm, "businessDocument", "Business registration document *",
                            composer, fieldFlags);
                } else {
                    composer.startReplaceGroup(-1088614668);
                }
                composer.end(false);
                // Runners whose vehicle type is FOOT upload no vehicle document.
                if (vm.getRole() == runner && vm.getVehicleType() != TransportMode.FOOT) {
                    composer.startReplaceGroup(241980457);
                    ComposeUtils2.documentUpload(vm, "vehicleDocument", "Vehicle document *", composer,
                            fieldFlags);
                } else {
                    composer.startReplaceGroup(-1088483724);
                }
                composer.end(false);
                if (!isMerchant) {
                    composer.startReplaceGroup(241983049);
                    ComposeUtils2.locationPermissionCard(vm, composer, 0x38 | vmBits);
                } else {
                    composer.startReplaceGroup(-1088434124);
                }
                composer.end(false);
                // The label switches to the saving text while vm.isBusy(), and the button is
                // disabled at the same time.
                String submitLabel = !vm.isBusy() ? "Save and submit for approval" : saving;
                boolean submitChanged = vmBits == 4 || composer.changedInstance(vm);
                Object onSubmit = composer.rememberedValue();
                if (submitChanged || onSubmit == empty) {
                    onSubmit = new FormActions(vm, 0);
                    composer.updateRememberedValue(onSubmit);
                }
                // Defaults 4 lets PrimaryButton default its modifier. enabled is passed
                // explicitly.
                PrimaryButton(submitLabel, (Function0<Object>) onSubmit, null, !vm.isBusy(), composer, 0, 4);
                boolean draftEnabled = !vm.isBusy();
                Modifier buttonModifier = Sizes.heightIn(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 48.0F, 0.0F, 2);
                boolean draftChanged = vmBits == 4 || composer.changedInstance(vm);
                Object onSaveDraft = composer.rememberedValue();
                if (draftChanged || onSaveDraft == empty) {
                    onSaveDraft = new FormActions(vm, 1);
                    composer.updateRememberedValue(onSaveDraft);
                }
                ButtonsAndModifiers.OutlinedButton((Function0<Object>) onSaveDraft, buttonModifier, draftEnabled, null, null, null, null, AccountComposables.draftButton, composer,
                        805306416, 504);
                composer.end(false);
            } else {
                composer.startReplaceGroup(241993787);
                String saveLabel = !vm.isBusy() ? "Save changes" : saving;
                boolean saveChanged = (dirty & 0xe) == 4 || composer.changedInstance(vm);
                Object onSave = composer.rememberedValue();
                if (saveChanged || onSave == empty) {
                    onSave = new FormActions(vm, 2);
                    composer.updateRememberedValue(onSave);
                }
                PrimaryButton(saveLabel, (Function0<Object>) onSave, null, !vm.isBusy(), composer, 0, 4);
                composer.end(false);
            }
            boolean reloadChanged = (dirty & 0xe) == 4 || composer.changedInstance(vm);
            Object reloadAction = composer.rememberedValue();
            if (reloadChanged || reloadAction == empty) {
                // The reload action is a bound reference to vm.requestReloadOnboarding(), rebuilt
                // only when vm changes.
                reloadAction = new BoundNoArgReference(0, vm, SessionViewModel.class, "requestReloadOnboarding",
                        "requestReloadOnboarding()V", 0, 12);
                composer.updateRememberedValue(reloadAction);
            }
            ButtonsAndModifiers.TextButton((Function0<Object>) (KFunction) reloadAction, null, !vm.isBusy(), null, null, null, AccountComposables.reloadOnboardingButton, composer, 805306368, 506);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ViewModelScreenRestart(vm, changed, 0));
        }
    }

    /**
     * Shows an outlined text field bound to vm.fieldValues[fieldKey] (empty when absent), with
     * placeholder shown through a StringContent lambda. The field is disabled while vm.isBusy().
     * Bits 8 and 0x10 of mask default keyboardType to 1 and isPassword to false. A password field
     * has a reveal toggle kept with rememberSaveable under fieldKey and stays masked until it is
     * turned on.
     */
    public static final void TextFieldRow(SessionViewModel viewModel, String fieldKey, String placeholder,
            int keyboardType, boolean isPassword, Composer composer, int changed, int mask) {
        composer.startRestartGroup(1038434112);

        // vm's slot is always recomputed with changedInstance, even when the caller set it.
        int bitmask = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            bitmask |= (composer.changed(fieldKey) ? 32 : 16);
        }
        if ((changed & 0x180) == 0) {
            bitmask |= (composer.changed(placeholder) ? 256 : 128);
        }
        int keyboardDefault = mask & 8;
        // A defaulted argument's slot is marked static (0xc00 or 0x6000), so it cannot request
        // execution.
        if (keyboardDefault != 0) {
            bitmask |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            bitmask |= (composer.changed(keyboardType) ? 2048 : 1024);
        }
        int passwordDefault = mask & 0x10;
        if (passwordDefault != 0) {
            bitmask |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            bitmask |= (composer.changed(isPassword) ? 16384 : 8192);
        }

        // 0x2493 tests bit 0 and the unchanged bits of slots 0 to 4. Execution can be skipped only
        // when all five report unchanged.
        if (composer.shouldExecute(bitmask & 1, (bitmask & 0x2493) != 9362)) {
            // Defaults are applied only on the execute path. The restart lambda gets the resolved
            // values, and mask still carries the default bits.
            if (keyboardDefault != 0) {
                keyboardType = 1;
            }
            if (passwordDefault != 0) {
                isPassword = false;
            }

            Object[] fieldKeys = { fieldKey };
            Object cache = composer.rememberedValue();
            Object empty = Composer.EMPTY;
            if (cache == empty) {
                cache = new InitializerLambda(9);
                composer.updateRememberedValue(cache);
            }
            WrappedMutableState passwordVisible = (WrappedMutableState) ComposeCalls.rememberSaveable(
                    fieldKeys,
                    (Function0<Object>) cache,
                    composer,
                    48
            );

            String value = viewModel.fieldValues.get(fieldKey);
            if (value == null) {
                value = "";
            }

            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            boolean enabled = !viewModel.isBusy();
            // Example: a password field with keyboardType 3 uses 8, a password field with any
            // other type uses 7, and a plain field keeps keyboardType.
            KeyboardTypeOptions keyboardOpts = new KeyboardTypeOptions(isPassword && keyboardType == 3 ? 8 : isPassword ? 7 : keyboardType, 0, 123);
            VisualTransformation transformation = isPassword && !((Boolean) passwordVisible.getValue()).booleanValue()
                    ? new PasswordVisualTransformation() : VisualTransformation.Companion.getNone();

            ComposableEntry maskTransform;
            if (isPassword) {
                composer.startReplaceGroup(-658056882);
                maskTransform = ComposableEntry.remember(805946983, new BooleanStateButton(passwordVisible, 1), composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-657970083);
                composer.end(false);
                maskTransform = null;
            }

            // onValueChange is rebuilt when fieldKey's slot holds the true-result value, when vm's
            // slot holds 4, or when changedInstance(viewModel) reports true.
            int needLambda = ((bitmask & 0x70) == 32 ? 1 : 0)
                    | ((bitmask & 0xe) != 4 && !composer.changedInstance(viewModel) ? 0 : 1);
            Object onValueChange = composer.rememberedValue();
            if (needLambda != 0 || onValueChange == empty) {
                // FormFieldChange captures vm and fieldKey, which is why both slots appear in the
                // rebuild test above.
                onValueChange = new FormFieldChange(0, viewModel, fieldKey);
                composer.updateRememberedValue(onValueChange);
            }

            OutlinedTextFieldKt.OutlinedTextField(
                    value,
                    (Function1<Object, Object>) onValueChange,
                    fillWidth,
                    enabled,
                    false,
                    null,
                    ComposableEntry.remember(1540518630, new StringContent(placeholder, 1, (byte) 0), composer),
                    maskTransform,
                    null,
                    transformation,
                    keyboardOpts,
                    null,
                    true,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    1573248,
                    12582912,
                    8207792
            );
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new TextFieldRowRestart(viewModel, fieldKey, placeholder, keyboardType, isPassword, changed, mask));
        }
    }

    /**
     * Draws a full-width card around content: a 1-unit border and a surface fill, both with
     * 20-unit rounded corners, 20 units of padding and a column that spaces children 12 apart. Bit
     * 0 of i defaults modifier and bit 1 defaults action to null. Clickable comes before the
     * padding, so a non-null action makes the whole card the click target.
     */
    public static final void ActionCard(Modifier modifier, Function0<Object> action, ComposableEntry content, Composer composer, int changed, int i) {
        composer.startRestartGroup(1841800432);

        int modifierDefault = i & 1;
        int bitmask;
        Modifier mArg;
        if (modifierDefault != 0) {
            // changed | 6 marks the defaulted modifier's slot static without calling changed.
            bitmask = changed | 6;
            mArg = modifier;
        } else {
            mArg = modifier;
            bitmask = changed | (composer.changed(modifier) ? 4 : 2);
        }
        int actionDefault = i & 2;
        Function0<Object> actionArg;
        if (actionDefault != 0) {
            bitmask |= 0x30;
            actionArg = action;
        } else {
            actionArg = action;
            bitmask |= (composer.changedInstance(action) ? 32 : 16);
        }

        // 0x93 covers bit 0 and slots 0 to 2. The content slot comes only from the caller's
        // changed, and callers here pass 384, which reads as static.
        if (composer.shouldExecute(bitmask & 1, (bitmask & 0x93) != 146)) {
            if (modifierDefault != 0) {
                mArg = Modifier.Companion;
            }
            if (actionDefault != 0) {
                actionArg = null;
            }

            Modifier reqSize = mArg.then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F));

            long borderColor = ThemeHelpers.cardBorderColor(composer);
            Shape shape = RoundedCornerShapes.RoundedCornerShape(20.0F);
            SolidColorBrush borderWidth = new SolidColorBrush(borderColor);

            Modifier bordered = reqSize.then(new BorderModifier(1.0F, borderWidth, shape));
            Modifier filled = ComposeLayoutKt.background(bordered, ((PackedColorScheme) composer.consume(ColorSchemeLocal.LocalColorScheme)).surface, RoundedCornerShapes.RoundedCornerShape(20.0F));

            Modifier boosted = actionArg == null ? ButtonsAndModifiers.padding(filled, 20.0F) : ButtonsAndModifiers.padding(ButtonsAndModifiers.clickable(filled, false, null, null, actionArg, 15), 20.0F);

            MeasurePolicy borderSpec = ColumnKt.columnMeasurePolicy(
                    new SpacedArrangement(12.0F, true, new SpacedByStartAlignment(0)),
                    Alignment.Companion.getStart(),
                    composer.real,
                    6
            );

            int hash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap pf = composer.getCurrentCompositionLocalMap();
            Modifier pz = ComposedModifierKt.materializeModifier(composer.real, boosted);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, borderSpec);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, pf);
            Integer hashObj = hash;
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashObj);
            Updater.afterCompositeKeyHash(composer);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, pz);
            Integer contentFlags = 54;
            // 54 (0x36) puts 6 in slots 0 and 1. ProfileCard and BusinessLocationCard compare
            // (changed & 0x11) with 16, so for them 54 gives the unchanged reading.
            content.invoke(ColumnScopeInstance.INSTANCE, composer, contentFlags);
            // end(true) closes the column node opened by startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new CardOrTooltipRestart(mArg, actionArg, content, changed, i));
        }
    }

    /**
     * Shows a full-width button at least 56 units tall, with 15-unit rounded corners, 20 by 15
     * content padding and text as its label. text and onClick must be non-null, since getClass()
     * throws first. Defaults are applied only on the execute path, so a skipped pass hands the raw
     * modifier and enabled to the restart lambda together with i.
     */
    public static final void PrimaryButton(String text, Function0<Object> onClick, Modifier modifier, boolean enabled, Composer composer,
            int changed, int i) {
        text.getClass();
        onClick.getClass();

        Modifier availableSpace;

        composer.startRestartGroup(1766930307);

        int id;
        if ((changed & 6) == 0) {
            id = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            id = changed;
        }
        if ((changed & 0x30) == 0) {
            id |= (composer.changedInstance(onClick) ? 32 : 16);
        }
        // Bit 2 of i defaults modifier to Modifier.Companion and bit 3 defaults enabled to true.
        int modifierDefault = i & 4;
        if (modifierDefault != 0) {
            id |= 0x180;
            availableSpace = modifier;
        } else if ((changed & 0x180) == 0) {
            availableSpace = modifier;
            id |= (composer.changed(modifier) ? 256 : 128);
        } else {
            availableSpace = modifier;
        }
        int enabledDefault = i & 8;
        if (enabledDefault != 0) {
            id |= 0xC00;
        } else if ((changed & 0xC00) == 0) {
            id |= (composer.changed(enabled) ? 2048 : 1024);
        }

        // 0x493 tests bit 0 and the unchanged bits of slots 0 to 3.
        if (composer.shouldExecute(id & 1, (id & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                availableSpace = Modifier.Companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }

            Modifier height = Sizes.heightIn(availableSpace.then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F)), 56.0F, 0.0F, 2);
            Shape shape = RoundedCornerShapes.RoundedCornerShape(15.0F);
            PaddingValuesImpl buttonContent = new PaddingValuesImpl(20.0F, 15.0F, 20.0F, 15.0F);

            ComposableEntry label = ComposableEntry.remember(-1779441805, new ButtonLabel(0, text), composer);

            // id >> 3 moves onClick from slot 1 to slot 0 and enabled from slot 3 to slot 2, which
            // are the positions ButtonsAndModifiers.Button reads.
            int styleFlags = id >> 3;

            ButtonsAndModifiers.Button(
                    onClick,
                    height,
                    enabled,
                    shape,
                    null,
                    null,
                    null,
                    buttonContent,
                    label,
                    composer,
                    styleFlags & 0xe | 0x30c00000 | styleFlags & 0x380,
                    368
            );
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new PrimaryButtonRestart(text, onClick, availableSpace, enabled, changed, i));
        }
    }

    /**
     * Shows label above a row that holds value and, for passwords, a reveal button. The reveal
     * state is saved under label, and a password stays masked until that state turns true.
     */
    public static final void MaskedField(String label, String value, boolean isPassword, Composer composer, int changed) {
        String renderValue = value;

        composer.startRestartGroup(-1435183569);

        int stateFlags = ((changed & 6) == 0 ? (composer.changed(label) ? 4 : 2) | changed : changed)
                | (composer.changed(value) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            stateFlags |= (composer.changed(isPassword) ? 256 : 128);
        }

        if (composer.shouldExecute((stateFlags & 1), (stateFlags & 0x93) != 146)) {
            Object[] keyedStates = { label };
            Object cache = composer.rememberedValue();
            Object empty = Composer.EMPTY;
            if (cache == empty) {
                cache = new InitializerLambda(8);
                composer.updateRememberedValue(cache);
            }

            WrappedMutableState revealStateHolder = (WrappedMutableState) ComposeCalls.rememberSaveable(
                    keyedStates,
                    (Function0<Object>) cache,
                    composer,
                    48
            );

            MeasurePolicy column = ColumnKt.columnMeasurePolicy(AccountComposables.fieldColumnArrangement, Alignment.Companion.getStart(), composer.real, 0);

            int fuseHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap pf = composer.getCurrentCompositionLocalMap();
            Modifier pz = ComposedModifierKt.materializeModifier(composer.real, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(setPolicy, composer, column);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(setLocals, composer, pf);
            Integer opt = fuseHash;
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(setHash, composer, opt);
            Updater.afterCompositeKeyHash(composer);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(setModifier, composer, pz);

            // stateFlags & 0x0E forwards label's slot to InfoText.
            InfoText(label, null, composer, stateFlags & 0x0E);

            Modifier pLayout = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            MeasurePolicy midEdge = RowKt.rowMeasurePolicy(AccountComposables.fieldRowArrangement, Alignment.Companion.getTop(), composer.real, 6);

            int rowHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier pz2 = ComposedModifierKt.materializeModifier(composer.real, pLayout);

            // The nested row reuses the node factory and setters fetched for the column.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            Updater.set(setPolicy, composer, midEdge);
            Updater.set(setLocals, composer, rowLocals);
            Updater.setCompositeKeyHash(rowHash, composer, setHash, composer);
            Updater.set(setModifier, composer, pz2);

            if (isPassword && !(Boolean) revealStateHolder.getValue()) {
                // reveal only last 4 chars; mask the rest
                int rawLen = value.length();
                // Keeps at most four trailing characters. "12345678" shows four bullets then
                // "5678", "12" shows four bullets then "12", and an empty value shows only the
                // bullets.
                renderValue = "\u2022\u2022\u2022\u2022".concat(value.substring(rawLen - (4 > rawLen ? rawLen : 4)));
            }

            TextComposables.Text(
                    renderValue,
                    new LayoutWeightElement(1.0F, true),
                    0L,
                    0L,
                    null,
                    0L,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    262140
            );

            if (isPassword) {
                composer.startReplaceGroup(-1337770777);
                // The toggle setter is rebuilt when the reveal state object itself changes.
                boolean togglable = composer.changed(revealStateHolder);
                Object toggleAction = composer.rememberedValue();
                if (togglable || toggleAction == empty) {
                    toggleAction = new BooleanStateSetter(revealStateHolder, 1);
                    composer.updateRememberedValue(toggleAction);
                }

                ButtonsAndModifiers.TextButton(
                        (Function0<Object>) toggleAction,
                        null,
                        false,
                        null,
                        null,
                        null,
                        ComposableEntry.remember(190464061, new RevealButtonLabel(revealStateHolder, 0), composer),
                        composer,
                        805306368,
                        510
                );
            } else {
                composer.startReplaceGroup(1478857677);
            }
            composer.end(false);

            // The two end(true) calls close the row node and then the column node, the reverse of
            // the order in which they were opened.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new MaskedFieldRestart(label, value, isPassword, changed, 0));
        }
    }

    /**
     * Builds an ImageVector for iconKind from its path data on every execution and shows it
     * through IconKt.Icon, tinted with tintColor. In i, 2 defaults modifier, 4 defaults the tint
     * to the color scheme's onBackground, and 8 defaults desc to null.
     */
    public static final void VectorIcon(IconKind iconKind, Modifier modifier, long tintColor, String desc, Composer composer,
            int changed, int i) {
        Modifier mModifier;
        String mDesc;

        iconKind.getClass();
        composer.startRestartGroup(47570480);

        int mask;
        if ((changed & 6) == 0) {
            mask = (composer.changed(iconKind.ordinal()) ? 4 : 2) | changed;
        } else {
            mask = changed;
        }

        int modifierDefault = i & 2;
        if (modifierDefault != 0) {
            mask |= 0x30;
            mModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            mModifier = modifier;
            mask |= (composer.changed(modifier) ? 32 : 16);
        } else {
            mModifier = modifier;
        }

        // A defaulted tint reports unchanged (128) without calling changed.
        mask |= ((i & 4) == 0 && composer.changed(tintColor) ? 256 : 128);

        int descDefault = i & 8;
        if (descDefault != 0) {
            mask |= 0xC00;
            mDesc = desc;
        } else if ((changed & 0xC00) == 0) {
            mDesc = desc;
            mask |= (composer.changed(desc) ? 2048 : 1024);
        } else {
            mDesc = desc;
        }

        if (composer.shouldExecute(mask & 1, (mask & 0x493) != 1170)) {
            composer.startDefaults();

            // Defaults
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // On a restart the stored tint is kept, but its slot is cleared as on the other
                // path, so Icon checks it again.
                if ((i & 4) != 0) {
                    mask &= ~0x380;
                }
            } else {
                if (modifierDefault != 0) {
                    mModifier = Modifier.Companion;
                }
                if ((i & 4) != 0) {
                    MaterialTheme colors = ThemeHelpers.materialTheme;
                    tintColor = ((PackedColorScheme) composer.consume(ColorSchemeLocal.LocalColorScheme)).onBackground;
                    mask &= ~0x380;
                }
                if (descDefault != 0) {
                    mDesc = null;
                }
            }

            composer.endDefaults();

            // Uses a 24 by 24 viewport, which is drawn at 22 through Sizes.size below.
            ImageVectorBuilder builder = new ImageVectorBuilder(
                    iconKind.name(),
                    24.0F,
                    24.0F,
                    24.0F,
                    24.0F,
                    0L, 0, false, 224
            );

            // The parser's nodes list is reused: it is created when absent and cleared otherwise,
            // before pathStringToNodes fills it.
            VectorPathParser pb = new VectorPathParser(13);
            String pathData = iconKind.pathData;
            ArrayList outList = (ArrayList) pb.nodes;
            if (outList == null) {
                outList = new ArrayList<>();
                pb.nodes = outList;
            } else {
                outList.clear();
            }
            pb.pathStringToNodes(pathData, outList);

            List parsed = (ArrayList) pb.nodes;
            List pathNodes = parsed == null ? CollectionsKt.emptyList() : parsed;

            SolidColorBrush vectorColor = new SolidColorBrush(tintColor);

            if ((2 & 0x3c56) != 0) {
                int defaultFillType = VectorDefaults.DefaultFillType;
            }
            // 0x3c56 has bit 0x400 set, so strokeMiter is always 4.0F.
            float strokeMiter = (0x3c56 & 0x400) != 0 ? 4.0F : 1.0F;
            if (builder.isConsumed) {
                ExceptionThrowers.throwIllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
            }

            // The path is added to the last group in builder.nodes.
            ArrayList paths = builder.nodes;
            ((GroupParams) paths.get(paths.size() - 1)).children.add(
                    new VectorPath(
                            "",
                            pathNodes,
                            0,
                            null,
                            1.0F,
                            vectorColor,
                            1.0F,
                            1.7F,
                            1, 1,
                            strokeMiter,
                            0.0F,
                            1.0F,
                            0.0F
                    )
            );

            // Moves tint from slot 2 to slot 3 (<< 3) and desc from slot 3 to slot 1 (>> 6) for
            // IconKt.Icon.
            IconKt.Icon(
                    builder.build(),
                    mDesc,
                    Sizes.size(mModifier, 22.0F),
                    tintColor,
                    composer,
                    (mask << 3 & 0x1C00) | (mask >> 6 & 0x70),
                    0
            );
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new VectorIconRestart(iconKind, mModifier, tintColor, mDesc, changed, i));
        }
    }

    /**
     * Shows contents in a popup anchored by host, passing the resource string tooltip_description
     * along with contents to TooltipPane. The dismiss request is a remembered
     * TooltipDismissRequest built over the tooltip state, scope and stateHolder.
     */
    public static final void TooltipIconButton(WrappedPositionProvider host, WrappedTooltipState tooltipState, CoroutineScope scope, boolean isTooltipVisible,
            WrappedMutableState stateHolder, ComposableEntry contents, Composer composer, int changed) {

        composer.startRestartGroup(-1413720282);

        int bitmask;
        if ((changed & 6) == 0) {
            bitmask = (composer.changed(host) ? 4 : 2) | changed;
        } else {
            bitmask = changed;
        }

        // Bit 6 (0x40) selects changedInstance over changed for tooltipState's slot.
        if ((changed & 0x30) == 0) {
            bitmask |= ((changed & 0x40) == 0
                    ? composer.changed(tooltipState)
                    : composer.changedInstance(tooltipState)) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            bitmask |= (composer.changedInstance(null) ? 256 : 128);
        }

        if ((changed & 0xC00) == 0) {
            bitmask |= (composer.changedInstance(scope) ? 2048 : 1024);
        }

        if ((changed & 0x6000) == 0) {
            bitmask |= (composer.changed(isTooltipVisible) ? 16384 : 8192);
        }

        if ((changed & 0x30000) == 0) {
            bitmask |= (composer.changed(stateHolder) ? 131072 : 65536);
        }

        if ((changed & 0x180000) == 0) {
            bitmask |= (composer.changedInstance(contents) ? 1048576 : 524288);
        }

        // 0x92493 tests bit 0 and the unchanged bits of slots 0 to 6.
        if (composer.shouldExecute((bitmask & 1), (bitmask & 0x92493) != 599186)) {
            String stringContents = ((Resources) composer.consume(ResourcesLocal.LocalResources))
                    .getString(R.string.tooltip_description);

            boolean dependencyMask = (bitmask & 0x380) == 256;
            boolean hasStateDep = (bitmask & 0x70) == 32 || (bitmask & 0x40) != 0 && composer.changedInstance(tooltipState);
            // The dismiss request is rebuilt when tooltipState changed, when slot 2 reads changed,
            // when the scope instance changed, or when stateHolder's slot holds 0x20000 (the
            // changed value for slot 5).
            boolean recompute = hasStateDep | dependencyMask | composer.changedInstance(scope) | (bitmask & 0x70000) == 0x20000;
            Object lambdaSlot = composer.rememberedValue();
            if (recompute || lambdaSlot == Composer.EMPTY) {
                lambdaSlot = new TooltipDismissRequest(tooltipState, scope, stateHolder, 1);
                composer.updateRememberedValue(lambdaSlot);
            }

            // bitmask & 0xE | 0xC00 forwards host's slot and marks slot 3, the remembered content
            // lambda, as static.
            PopupKt.Popup(
                    host,
                    (Function0<Object>) lambdaSlot,
                    new WrappedPopupProperties(isTooltipVisible),
                    ComposableEntry.remember(-1287705660, new TooltipPane(0, stringContents, contents), composer),
                    composer,
                    bitmask & 0xE | 0xC00,
                    0
            );
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ToggleOrTooltipButtonRestart(host, tooltipState, scope, isTooltipVisible, stateHolder, contents, changed));
        }
    }

    /**
     * Wraps AnimatedToggle in the caller's modifier, toggle handling when onToggle is non-null,
     * and 2 units of padding. It forwards state, colors, enabled and both StrokeParams.
     */
    public static final void SwitchControl(ToggleableState state, Function0<Object> onToggle, StrokeParams checkedSize, StrokeParams uncheckedSize,
            Modifier modifier, boolean enabled, PackedCheckboxColors colors, Composer composer, int changed) {
        composer.startRestartGroup(-406243761);

        int mask;
        if ((changed & 6) == 0) {
            mask = (composer.changed(state.ordinal()) ? 4 : 2) | changed;
        } else {
            mask = changed;
        }
        if ((changed & 0x30) == 0) {
            mask |= (composer.changedInstance(onToggle) ? 32 : 16);
        }
        if ((changed & 0x180) == 0) {
            mask |= (composer.changedInstance(checkedSize) ? 256 : 128);
        }
        if ((changed & 0xc00) == 0) {
            mask |= (composer.changedInstance(uncheckedSize) ? 2048 : 1024);
        }
        if ((changed & 0x6000) == 0) {
            mask |= (composer.changed(modifier) ? 16384 : 8192);
        }
        if ((0x30000 & changed) == 0) {
            mask |= (composer.changed(enabled) ? 131072 : 65536);
        }
        if ((0x180000 & changed) == 0) {
            mask |= (composer.changed(colors) ? 1048576 : 524288);
        }
        if ((0xc00000 & changed) == 0) {
            mask |= (composer.changed(null) ? 8388608 : 4194304);
        }

        // 0x492493 tests bit 0 and the unchanged bits of slots 0 to 7.
        if (composer.shouldExecute((mask & 1), (mask & 0x492493) != 4793490)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();

            Modifier base = Modifier.Companion;
            // The swipe and MinimumInteractiveModifier.minimumInteractiveComponentSize modifiers are added
            // only when onToggle is non-null, and the swipe threshold is half of CheckboxTokens.StateLayerSize.
            Modifier swipeModifier = onToggle != null
                    ? ButtonsAndModifiers.triStateToggleable(state, Ripples.ripple(CheckboxTokens.StateLayerSize / 2.0F, 4, false), enabled, new UiRole(1), onToggle)
                    : base;

            if (onToggle != null) {
                WrappedIndication indication = Ripples.DefaultRipple;
                base = MinimumInteractiveModifier.minimumInteractiveComponentSize;
            }

            // The chain order is the caller's modifier, then the minimum-size modifier or nothing,
            // then the toggle handling, then the padding.
            Modifier pz = ButtonsAndModifiers.padding(modifier.then(base).then(swipeModifier), 2.0F);

            int shifted = mask << 6;
            // The flags move enabled from slot 5 to 0 (>> 15), state from 0 to 1 (<< 3), colors
            // from 6 to 3 (>> 9), and the StrokeParams from 2 and 3 to 4 and 5 (<< 6).
            // AnimatedToggle's modifier slot 2 is left unset because pz is new.
            AnimatedToggle(
                    enabled,
                    state,
                    pz,
                    colors,
                    checkedSize,
                    uncheckedSize,
                    composer,
                    ((mask >> 15) & 0x0E) | (mask << 3 & 0x70) | (mask >> 9 & 0x1C00) | (shifted & 0xE000) | (shifted & 0x70000)
            );
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new SwitchControlRestart(state, onToggle, checkedSize, uncheckedSize, modifier, enabled, colors, changed));
        }
    }

    /**
     * Wraps contents in a Box whose modifier chains two pointer-input handlers keyed on
     * tooltipState, merged semantics labelled with tooltip_label, a focus handler and a
     * TooltipEscapeKeyHandler over stateHolder. The coroutine scope remembered here is shared by
     * the semantics and the focus handler.
     */
    public static final void LabeledTooltip(WrappedTooltipState tooltipState, WrappedMutableState stateHolder, ComposableEntry contents, Composer composer,
            int changed) {
        composer.startRestartGroup(1873232064);

        int mask;
        if ((changed & 6) == 0) {
            mask = (composer.changed(true) ? 4 : 2) | changed;
        } else {
            mask = changed;
        }
        if ((changed & 0x30) == 0) {
            mask |= ((changed & 0x40) == 0
                    ? composer.changed(tooltipState)
                    : composer.changedInstance(tooltipState)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            mask |= (composer.changed(stateHolder) ? 256 : 128);
        }
        if ((changed & 0xc00) == 0) {
            mask |= (composer.changed(false) ? 2048 : 1024);
        }
        int modifierChanged = changed & 0x6000;
        Modifier altModifier = Modifier.Companion;
        if (modifierChanged == 0) {
            mask |= (composer.changed(altModifier) ? 16384 : 8192);
        }
        if ((0x30000 & changed) == 0) {
            mask |= (composer.changedInstance(contents) ? 131072 : 65536);
        }

        if (composer.shouldExecute((mask & 1), (mask & 0x12493) != 74898)) {
            Object cache = composer.rememberedValue();
            if (cache == Composer.EMPTY) {
                cache = SideEffects.rememberCoroutineScope(composer);
                composer.updateRememberedValue(cache);
            }
            CoroutineScope scope = (CoroutineScope) cache;

            String label = ((Resources) composer.consume(ResourcesLocal.LocalResources))
                    .getString(R.string.tooltip_label);

            Modifier observed = PointerInputModifier.pointerInput(PointerInputModifier.pointerInput(altModifier, tooltipState, new TooltipGestures(tooltipState, 0)), tooltipState,
                    new TooltipGestures(tooltipState, 1));
            TooltipAnchorSemantics semantics = new TooltipAnchorSemantics(label, scope, tooltipState, 2);
            Modifier pz = SideEffects.onKeyEvent(ButtonsAndModifiers.onFocusEvent(observed.then(new MergedSemanticsModifier(semantics)), new PlaceOrFocusHandler(7, scope, tooltipState)),
                    new TooltipEscapeKeyHandler(3, tooltipState, stateHolder));

            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap pf = composer.getCurrentCompositionLocalMap();
            Modifier fusedPz = ComposedModifierKt.materializeModifier(composer.real, pz);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, pf);
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.inserting || !safeEquals(composer.rememberedValue(), keyHash)) {
                Updater.applyCompositeKeyHash(keyHash, composer, keyHash, setHash);
            }
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, fusedPz);

            // mask >> 15 & 0x0E moves slot 5 (contents) into slot 0 for the call.
            contents.invoke(composer, mask >> 15 & 0x0E);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new CardOrTooltipRestart(tooltipState, stateHolder, contents, changed));
        }
    }

    /**
     * Null gives "Not set". A parsable ISO-8601 instant is shown as a medium localized date in the
     * device's default zone, so an instant near midnight UTC can show the neighbouring day.
     * Unparsable text falls back to StringsKt.take(iso, 10), and a null result from that also gives "Not
     * set".
     */
    public static final String formatDate(String iso) {
        if (iso != null) {
            String milestone;
            try {
                milestone = Instant.parse(iso)
                        .atZone(ZoneId.systemDefault())
                        .format(
                                DateTimeFormatter
                                        .ofLocalizedDate(FormatStyle.MEDIUM)
                        );
            } catch (Exception e) {
                // StringsKt.take keeps the first 10 characters, or the whole string when it is
                // shorter.
                milestone = StringsKt.take(iso, 10);
            }
            if (milestone != null) {
                return milestone;
            }
        }
        return "Not set";
    }

    /**
     * Does nothing unless node is attached (node.isAttached). Otherwise it walks the ancestors inside the
     * node's layout node and then those of each parent layout node. The first node carrying kind
     * bit 0x80000 that is a BringIntoViewResponderNode gets bringChildIntoView() with the node's coordinates and a lazily computed bounds
     * function. If none is found, it returns Unit.INSTANCE without suspending.
     */
    public static final Object bringIntoParentView(DelegatableChainNode node, Function0<Object> boundsProvider, Continuation continuation) {
        if (((ChainNode) node).node.isAttached) {
            ChainNode self = (ChainNode) node;
            if (!self.node.isAttached) {
                ExceptionThrowers.throwIllegalStateException("visitAncestors called on an unattached node");
            }
            ChainNode ancestor = self.node.parent;
            // The search first covers ancestors inside this node's own chain, then moves layout
            // node by layout node toward the root.
            LayoutNodeLinks layoutNode = DelegatableNodes.requireLayoutNode(node);
            // walk up the ancestors until the nearest responder node is found
            while (true) {
                ChainNode found = null;
                search: {
                    if (layoutNode != null) {
                        // When a layout node's tail has 0x80000 missing from
                        // aggregateChildKindSet, its chain holds no such node, so its ancestors
                        // are skipped.
                        if ((layoutNode.nodes.tail.aggregateChildKindSet & 0x80000) != 0) {
                            for (; ancestor != null; ancestor = ancestor.parent) {
                                if ((ancestor.kindSet & 0x80000) != 0) {
                                    found = ancestor;
                                    NodeSearchStack stack = null;
                                    while (found != null) {
                                        if (found instanceof BringIntoViewResponderNode) {
                                            break search;
                                        }
                                        // A delegating DelegatingChainNode is searched through its children
                                        // of the same kind. A single match is followed directly.
                                        // Two or more matches go onto a stack with initial
                                        // capacity 16 and are popped one at a time by DelegatableNodes.pop.
                                        if ((found.kindSet & 0x80000) != 0 && found instanceof DelegatingChainNode) {
                                            ChainNode child = ((DelegatingChainNode) found).delegate;
                                            int count = 0;
                                            for (; child != null; child = child.child) {
                                                if ((child.kindSet & 0x80000) != 0) {
                                                    if (++count == 1) {
                                                        found = child;
                                                    } else {
                                                        if (stack == null) {
                                                            stack = new NodeSearchStack(new ChainNode[16]);
                                                        }
                                                        if (found != null) {
                                                            stack.add(found);
                                                            found = null;
                                                        }
                                                        stack.add(child);
                                                    }
                                                }
                                            }
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        found = DelegatableNodes.pop(stack);
                                    }
                                }
                            }
                        }
                        // With no parent layout node, the next pass finds layoutNode null and
                        // leaves the search with found null.
                        layoutNode = layoutNode.getParent();
                        if (layoutNode != null) {
                            NodeChainEnds nodes = layoutNode.nodes;
                            if (nodes != null) {
                                // Moving to a parent layout node restarts the scan at the head of
                                // that node's chain.
                                ancestor = nodes.head;
                                continue;
                            }
                        }
                        ancestor = null;
                        continue;
                    }
                }
                BringIntoViewResponderNode responder = (BringIntoViewResponderNode) found;
                if (responder == null) {
                    break;
                }
                WrappedCoordinates coordinates = DelegatableNodes.requireLayoutCoordinates(node);
                // A suspended result is returned so the caller suspends. Any other result ends the
                // search after this first responder.
                Object result = responder.bringChildIntoView(coordinates, new BringIntoViewBounds(12, boundsProvider, coordinates), continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, leave without wrapping. The
     * declared RuntimeException is never returned; callers write throw sneakyThrow(t) so that
     * their statement ends in a throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/**
 * Composable lambdas over one string: a text label (kinds 1 and 2: a text field's placeholder label, a chip's label)
 * or, built as (changed, status), the restart of StatusBadge.
 */
final class StringContent implements Function2<Object, Object, Object> {
    final String text;
    final int changed;
    final int kind;

    /**
     * The byte parameter only gives this constructor its own signature and is not stored. changed
     * is 0 because label lambdas take their flags from invoke.
     */
    StringContent(String text, int kind, byte unused) {
        this.text = text;
        this.kind = kind;
        this.changed = 0;
    }

    StringContent(int changed, String status) {
        this.text = status;
        this.kind = 0;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        // Kind 0 ignores changedArg and reruns StatusBadge with the stored changed plus bit 0.
        if (kind == 0) {
            ComposeHelpers.StatusBadge(text, composer, changed | 1);
        } else if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            TextComposables.Text(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/** Settings' profile card: the account's name, email, phone and status. */
final class ProfileCard implements Function3<Object, Object, Object, Object> {
    final Account profile;
    final SessionViewModel vm;
    final int kind;

    ProfileCard(Account profile, SessionViewModel vm, int kind) {
        this.profile = profile;
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The status goes through StatusBadge, so an unlisted status reads "In progress".
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            ComposeHelpers.InfoText(profile.fullName, null, composer, 0);
            ComposeHelpers.InfoText(profile.email, null, composer, 0);
            ComposeHelpers.InfoText(profile.phone, null, composer, 0);
            ComposeHelpers.StatusBadge(profile.status, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/** The onboarding form's business-location card: the chosen address and a button that opens the map picker. */
final class BusinessLocationCard implements Function3<Object, Object, Object, Object> {
    final SessionViewModel vm;
    final WrappedMutableState pickerVisible;
    final int kind;

    BusinessLocationCard(SessionViewModel vm, WrappedMutableState pickerVisible, int kind) {
        this.vm = vm;
        this.pickerVisible = pickerVisible;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            TextComposables.Text("Business location", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, composer.consume(TypographyLocal.LocalTypography).getTitleLarge(), composer,
                    6, 0, 131070);
            String address = vm.fieldValues.get("address");
            // A missing address and an empty address both show "Not set".
            ComposeHelpers.InfoText(address == null || address.isEmpty() ? "Not set" : address, null, composer, 0);
            boolean stateChanged = composer.changed(pickerVisible);
            Object open = composer.rememberedValue();
            if (stateChanged || open == Composer.EMPTY) {
                open = new BooleanStateSetter(pickerVisible, 1);
                composer.updateRememberedValue(open);
            }
            // The button is disabled while vm.isBusy(), like the form's other buttons.
            ButtonsAndModifiers.OutlinedButton((Function0<Object>) open, null, !vm.isBusy(), null, null, null, null,
                    ComposableEntry.remember(-1006522410, new AccountScreenActions(8), composer), composer, 805306368, 506);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/** Restart of ConditionalContent (kinds 0 and 1: the early-return and the normal path). */
final class ConditionalContentRestart implements Function2<Object, Object, Object> {
    final SessionViewModel vm;
    final int changed;
    final int kind;

    ConditionalContentRestart(SessionViewModel vm, int changed, int kind) {
        this.vm = vm;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Both kinds rerun ConditionalContent with bit 0 of changed set; kind is stored but not
        // read.
        ComposeHelpers.ConditionalContent(vm, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

/** Restarts over the view model: kind 0 OnboardingForm, 1 ReloadBanner, 2 and 3 SettingsScreen. */
final class ViewModelScreenRestart implements Function2<Object, Object, Object> {
    final SessionViewModel vm;
    final int changed;
    final int kind;

    ViewModelScreenRestart(SessionViewModel vm, int changed, int kind) {
        this.vm = vm;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        Composer composer = (Composer) composerArg;
        if (kind == 0) {
            ComposeHelpers.OnboardingForm(vm, composer, changed | 1);
        } else if (kind == 1) {
            ComposeHelpers.ReloadBanner(vm, composer, changed | 1);
        } else {
            // Any kind other than 0 or 1 reruns SettingsScreen.
            ComposeHelpers.SettingsScreen(vm, composer, changed | 1);
        }
        return Unit.INSTANCE;
    }
}

/** Restart of LogoHeader. */
final class LogoHeaderRestart implements Function2<Object, Object, Object> {
    final Modifier modifier;
    final int changed;
    final int kind;

    LogoHeaderRestart(Modifier modifier, int changed, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Passes back the modifier captured at exit, which is Modifier.Companion after an executed
        // pass.
        ComposeHelpers.LogoHeader(modifier, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

/** Restart of UpperCaseLabel. */
final class UpperCaseLabelRestart implements Function2<Object, Object, Object> {
    final int changed;
    final int kind;
    final String text;

    UpperCaseLabelRestart(int changed, int kind, String text) {
        this.changed = changed;
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeHelpers.UpperCaseLabel(text, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

/** Restart of InfoText. */
final class InfoTextRestart implements Function2<Object, Object, Object> {
    final String text;
    final Modifier modifier;
    final int changed;

    InfoTextRestart(String text, Modifier modifier, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeHelpers.InfoText(text, modifier, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

/** Restart of TextFieldRow. */
final class TextFieldRowRestart implements Function2<Object, Object, Object> {
    final SessionViewModel vm;
    final String fieldKey;
    final String placeholder;
    final int keyboardType;
    final boolean isPassword;
    final int changed;
    final int mask;

    TextFieldRowRestart(SessionViewModel vm, String fieldKey, String placeholder, int keyboardType, boolean isPassword, int changed, int mask) {
        this.vm = vm;
        this.fieldKey = fieldKey;
        this.placeholder = placeholder;
        this.keyboardType = keyboardType;
        this.isPassword = isPassword;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // mask is passed back unchanged, so its default bits still mark keyboardType and
        // isPassword as defaulted on the rerun.
        ComposeHelpers.TextFieldRow(vm, fieldKey, placeholder, keyboardType, isPassword, (Composer) composer, changed | 1, mask);
        return Unit.INSTANCE;
    }
}

/** Restarts of ActionCard (modifier, action, content, changed, defaults) and LabeledTooltip (state, visible, content, changed). */
final class CardOrTooltipRestart implements Function2<Object, Object, Object> {
    final Object first;
    final Object second;
    final ComposableEntry content;
    final int changed;
    final int defaults;
    final boolean tooltip;

    CardOrTooltipRestart(Modifier modifier, Function0<Object> action, ComposableEntry content, int changed, int defaults) {
        this.first = modifier;
        this.second = action;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
        this.tooltip = false;
    }

    CardOrTooltipRestart(WrappedTooltipState state, WrappedMutableState visible, ComposableEntry content, int changed) {
        this.first = state;
        this.second = visible;
        this.content = content;
        this.changed = changed;
        // LabeledTooltip takes no defaults mask, so defaults stays 0 for this constructor.
        this.defaults = 0;
        this.tooltip = true;
    }

    /**
     * tooltip selects the target, and first and second are cast back to the types the matching
     * constructor stored.
     */
    @Override
    public Object invoke(Object composer, Object ignored) {
        if (tooltip) {
            ComposeHelpers.LabeledTooltip((WrappedTooltipState) first, (WrappedMutableState) second, content, (Composer) composer, changed | 1);
        } else {
            ComposeHelpers.ActionCard((Modifier) first, (Function0<Object>) second, content, (Composer) composer, changed | 1, defaults);
        }
        return Unit.INSTANCE;
    }
}

/** Restart of PrimaryButton. */
final class PrimaryButtonRestart implements Function2<Object, Object, Object> {
    final String text;
    final Function0<Object> onClick;
    final Modifier modifier;
    final boolean enabled;
    final int changed;
    final int defaults;

    PrimaryButtonRestart(String text, Function0<Object> onClick, Modifier modifier, boolean enabled, int changed, int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeHelpers.PrimaryButton(text, onClick, modifier, enabled, (Composer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}

/** Restart of MaskedField. */
final class MaskedFieldRestart implements Function2<Object, Object, Object> {
    final String label;
    final String value;
    final boolean isPassword;
    final int changed;
    final int kind;

    MaskedFieldRestart(String label, String value, boolean isPassword, int changed, int kind) {
        this.label = label;
        this.value = value;
        this.isPassword = isPassword;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeHelpers.MaskedField(label, value, isPassword, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

/** Restart of VectorIcon. */
final class VectorIconRestart implements Function2<Object, Object, Object> {
    final IconKind icon;
    final Modifier modifier;
    final long tint;
    final String description;
    final int changed;
    final int defaults;

    VectorIconRestart(IconKind icon, Modifier modifier, long tint, String description, int changed, int defaults) {
        this.icon = icon;
        this.modifier = modifier;
        this.tint = tint;
        this.description = description;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // defaults is passed back, so the bits in i resolve the same way on the rerun.
        ComposeHelpers.VectorIcon(icon, modifier, tint, description, (Composer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}

/** Restart of ToggleRow. */
final class ToggleRowRestart implements Function2<Object, Object, Object> {
    final boolean checked;
    final Function1<Object, Object> onCheckedChange;
    final Modifier modifier;
    final boolean enabled;
    final PackedCheckboxColors colors;
    final int changed;

    ToggleRowRestart(boolean checked, Function1<Object, Object> onCheckedChange, Modifier modifier, boolean enabled, PackedCheckboxColors colors, int changed) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeHelpers.ToggleRow(checked, onCheckedChange, modifier, enabled, colors, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

/** Restart of SwitchControl. */
final class SwitchControlRestart implements Function2<Object, Object, Object> {
    final ToggleableState state;
    final Function0<Object> onToggle;
    final StrokeParams checkedSize;
    final StrokeParams uncheckedSize;
    final Modifier modifier;
    final boolean enabled;
    final PackedCheckboxColors colors;
    final int changed;

    SwitchControlRestart(ToggleableState state, Function0<Object> onToggle, StrokeParams checkedSize, StrokeParams uncheckedSize, Modifier modifier, boolean enabled, PackedCheckboxColors colors,
            int changed) {
        this.state = state;
        this.onToggle = onToggle;
        this.checkedSize = checkedSize;
        this.uncheckedSize = uncheckedSize;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeHelpers.SwitchControl(state, onToggle, checkedSize, uncheckedSize, modifier, enabled, colors, (Composer) composer,
                changed | 1);
        return Unit.INSTANCE;
    }
}

/** Restarts of AnimatedToggle and TooltipIconButton. */
final class ToggleOrTooltipButtonRestart implements Function2<Object, Object, Object> {
    final Object[] args;
    final int changed;
    final boolean tooltip;

    ToggleOrTooltipButtonRestart(boolean enabled, ToggleableState state, Modifier modifier, PackedCheckboxColors colors, StrokeParams leftSize, StrokeParams rightSize, int changed) {
        // The arguments are boxed into one array. The constructor used fixes the order that invoke
        // casts them back in, and tooltip records which constructor that was.
        this.args = new Object[] { enabled, state, modifier, colors, leftSize, rightSize };
        this.changed = changed;
        this.tooltip = false;
    }

    ToggleOrTooltipButtonRestart(WrappedPositionProvider host, WrappedTooltipState state, CoroutineScope scope, boolean visible, WrappedMutableState stateHolder, ComposableEntry contents, int changed) {
        this.args = new Object[] { host, state, scope, visible, stateHolder, contents };
        this.changed = changed;
        this.tooltip = true;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Object[] a = args;
        if (tooltip) {
            ComposeHelpers.TooltipIconButton((WrappedPositionProvider) a[0], (WrappedTooltipState) a[1], (CoroutineScope) a[2], (Boolean) a[3], (WrappedMutableState) a[4],
                    (ComposableEntry) a[5], (Composer) composer, changed | 1);
        } else {
            ComposeHelpers.AnimatedToggle((Boolean) a[0], (ToggleableState) a[1], (Modifier) a[2], (PackedCheckboxColors) a[3], (StrokeParams) a[4], (StrokeParams) a[5],
                    (Composer) composer, changed | 1);
        }
        return Unit.INSTANCE;
    }
}

/** Restart of TooltipContainer. */
final class TooltipContainerRestart implements Function2<Object, Object, Object> {
    final WrappedPositionProvider positionProvider;
    final ComposableEntry tooltip;
    final WrappedTooltipState state;
    final ComposableEntry content;
    final int changed;

    TooltipContainerRestart(WrappedPositionProvider positionProvider, ComposableEntry tooltip, WrappedTooltipState state, ComposableEntry content, int changed) {
        this.positionProvider = positionProvider;
        this.tooltip = tooltip;
        this.state = state;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeHelpers.TooltipContainer(positionProvider, tooltip, state, content, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

/** okio's watchdog thread: takes each due timeout off the heap and tells it that it timed out; it ends when idle. */
final class AsyncTimeoutWatchdog extends Thread {
    AsyncTimeoutWatchdog(String name) {
        super(name);
    }

    @Override
    public void run() {
        // An InterruptedException is swallowed and the loop goes on. The idle sentinel case is the
        // one path that returns from run().
        while (true) {
            try {
                AsyncTimeout due;
                // The lock is held across awaitTimeout and released in finally, even when the wait
                // is interrupted.
                AsyncTimeout.lock.lock();
                try {
                    due = ComposeHelpers.awaitTimeout();
                    // Setting the field to null means the next scheduleTimeout call sees null,
                    // creates a new sentinel and starts a new watchdog thread.
                    if (due == AsyncTimeout.idleSentinel) {
                        AsyncTimeout.idleSentinel = null;
                        return;
                    }
                } finally {
                    AsyncTimeout.lock.unlock();
                }
                // timedOut runs after the lock is released. A null result means nothing was due
                // yet, and the loop waits again.
                if (due != null) {
                    due.timedOut();
                }
            } catch (InterruptedException ignored) {
            }
        }
    }
}
