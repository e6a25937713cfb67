/*
 * Bundles many unrelated one-argument callbacks into one class. Each instance stores four captured
 * objects and a case number. invoke casts those objects and its argument to the types that case
 * needs, then runs that case's body. The first constructor fixes the case at 12, which falls to
 * the default branch and reads from a byte channel; the second constructor accepts any case
 * number. Case 3 returns a DisposeHandle and case 7 returns an IndexedDisposable; every other case
 * returns Unit or throws.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;
import android.util.Base64;
import androidx.compose.runtime.MutableIntState;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;

import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;

import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

public final class ActionDispatcher implements ActionHandler {
    /**
     * Selects the branch of invoke. Values 0 to 11 have their own cases; any other value,
     * including the 12 set by the first constructor, runs the default branch.
     */
    public final int caseId;
    /**
     * These four fields are captured objects whose meaning depends on caseId. Nothing checks them
     * at construction, so a non-null object of the wrong type for the case fails with
     * ClassCastException only when invoke runs.
     */
    public final Object target;
    public final Object source;
    public final Object handler;
    public final Object context;

    /**
     * Sets caseId to 12 so invoke takes the channel-read branch. It stores, in field order, the
     * read counter, the channel, the request and the call context.
     */
    public ActionDispatcher(IntHolder readCount, ReadChannel channel, ReadOptions options, RequestInfo request, CallContext callContext) {
        this.caseId = 12;
        this.target = readCount;
        this.source = channel;
        this.handler = request;
        this.context = callContext;
    }

    /**
     * Generic constructor. The caller must pass objects whose types match what invoke casts for
     * the given caseId.
     */
    public ActionDispatcher(Object target, Object source, Object handler, Object context, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.source = source;
        this.handler = handler;
        this.context = context;
    }

    @Override // unnamed.ActionHandler
    public final Object invoke(Object arg) {
        int caseId = this.caseId;
        // Only case 8 uses displayName. It stays null unless the cursor query yields a row.
        String displayName = null;
        Unit unit = Unit.INSTANCE;
        Object contextArg = this.context;
        Object handlerArg = this.handler;
        Object sourceArg = this.source;
        Object targetArg = this.target;
        switch (caseId) {
            // Keeps an animation within its bounds. After the scope's state is synced into the
            // animation, the current value is clamped. If clamping changed the value, both the
            // animation's state and the animated value take the clamped result, the scope is
            // cancelled and the flag records that clamping happened. The listener runs on both
            // paths.
            case 0:
                BoundedAnimation animation = (BoundedAnimation) targetArg;
                AnimatedValue animatedValue = (AnimatedValue) sourceArg;
                ActionHandler listener = (ActionHandler) handlerArg;
                BooleanHolder clampedFlag = (BooleanHolder) contextArg;
                AnimationScope animationScope = (AnimationScope) arg;
                AnimationUtils.updateState(animationScope, animation.state);
                ValueState currentValue = animationScope.currentValue;
                Object bounded = animation.clamp(currentValue.getValue());
                if (!ComposeHelpers.safeEquals(bounded, currentValue.getValue())) {
                    animation.state.value.setValue(bounded);
                    animatedValue.value.setValue(bounded);
                    if (listener != null) {
                        listener.invoke(animation);
                    }
                    // The listener call comes before cancel, so it runs while the scope has not
                    // yet been stopped.
                    animationScope.cancel();
                    clampedFlag.value = true;
                    return unit;
                }
                if (listener != null) {
                    listener.invoke(animation);
                }
                return unit;
            // Restores a saved sign-in using the Cipher passed in. The stored value is
            // Base64-decoded, decrypted and parsed as JSON. Its backend, id and role must match
            // the store's backend and the saved account before the token is handed to the sign-in
            // listener.
            case 1:
                BiometricStore credentialFetcher = (BiometricStore) targetArg;
                SavedSession account = (SavedSession) sourceArg;
                LoginCallback signInListener = (LoginCallback) handlerArg;
                ErrorHandler messageSink = (ErrorHandler) contextArg;
                Cipher cipher = (Cipher) arg;
                try {
                    // Base64 decoding, doFinal, JSON parsing, a missing key and the field check
                    // below can each throw into the catch.
                    byte[] decrypted = cipher.doFinal(Base64.decode(credentialFetcher.prefs.getString("token", ""), Base64.NO_WRAP));
                    Charset charset = Charsets.UTF_8;
                    JSONObject payload = new JSONObject(new String(decrypted, charset));
                    // The role is compared with the enum constant's name(), so the stored string
                    // must match that constant's exact name.
                    if (!ComposeHelpers.safeEquals(payload.getString("backend"), credentialFetcher.backend) || !ComposeHelpers.safeEquals(payload.getString("id"), account.getAccountId()) || !ComposeHelpers.safeEquals(payload.getString("role"), account.getRole().name())) {
                        throw new IllegalStateException("Check failed.");
                    }
                    String token = payload.getString("token");
                    signInListener.invoke(token);
                    return unit;
                } catch (Exception e) {
                    // On any failure the store's clear runs and a message asks for the password
                    // again; the sign-in listener is not called.
                    credentialFetcher.clear();
                    messageSink.report("Saved sign-in is unavailable. Sign in with your password again.");
                    return unit;
                }
            // Accepts a location fix only inside a fixed latitude and longitude box. On success it
            // clears the error and stores the position as both the picked location and the camera
            // target. Otherwise only the error message is set, and the earlier picked location and
            // camera target are left unchanged.
            case 2:
                MutableStateHolder errorMessage = (MutableStateHolder) targetArg;
                MutableStateHolder pickedLocation = (MutableStateHolder) sourceArg;
                MutableStateHolder cameraTarget = (MutableStateHolder) handlerArg;
                IntStateHolder moveCounter = (IntStateHolder) contextArg;
                GeoPoint position = (GeoPoint) arg;
                // Only fixes inside latitude -1.35 to -1.2 and longitude 36.72 to 36.9 are
                // accepted, bounds included. For example, (-1.3, 36.8) passes, while (-1.1, 36.8)
                // gets the message below.
                if (-1.35d <= position.latitude && position.latitude <= -1.2d && 36.72d <= position.longitude && position.longitude <= 36.9d) {
                    errorMessage.setValue(null);
                    pickedLocation.setValue(position);
                    cameraTarget.setValue(position);
                    // The counter rises on every accepted fix, even when the position equals the
                    // last one.
                    moveCounter.setIntValue(moveCounter.getIntValue() + 1);
                    return unit;
                }
                errorMessage.setValue("Your position is outside Nairobi test coverage. Choose a location inside the supported region.");
                return unit;
            // Runs only when the controller is active. It registers a callback for the key and
            // owner, then installs one GuardedUpdater in three places: the guard's current value,
            // the holder the callback captured, and the controller. The holder's element stays
            // null until the assignment after register.
            case 3:
                SessionController controller = (SessionController) targetArg;
                UpdateGuard guard = (UpdateGuard) sourceArg;
                UpdateKey updateKey = (UpdateKey) handlerArg;
                UpdateOwner updateOwner = (UpdateOwner) contextArg;
                if (controller.isActive()) {
                    EditProcessor credentials = controller.credentials;
                    TaskContext primaryContext = controller.primaryContext;
                    TaskContext secondaryContext = controller.secondaryContext;
                    Ref.ObjectRef updaterHolder = new Ref.ObjectRef();
                    UpdateRegistry registry = guard.registry;
                    registry.register(updateKey, updateOwner, new CallbackBridge(credentials, primaryContext, updaterHolder, 23), secondaryContext);
                    GuardedUpdater guardedUpdater = new GuardedUpdater(guard, registry);
                    guard.current.set(guardedUpdater);
                    updaterHolder.element = guardedUpdater;
                    controller.updater = guardedUpdater;
                }
                // A DisposeHandle is returned whether or not the controller was active.
                return new DisposeHandle(1);
            // Closes the sheet through the focus manager, keyboard controller and sheet state,
            // then stores the chosen text as the selected value.
            case 4:
                FocusManager uiScope = (FocusManager) targetArg;
                SoftwareKeyboardController scrollPosition = (SoftwareKeyboardController) sourceArg;
                MutableStateHolder sheetState = (MutableStateHolder) handlerArg;
                MutableStateHolder selectedValue = (MutableStateHolder) contextArg;
                String selectedText = (String) arg;
                SheetActions.dismissAll(uiScope, scrollPosition, sheetState);
                selectedValue.setValue(selectedText);
                return unit;
            // Unless the signal is already cancelled, starts the sign-in flow. It launches
            // HiddenActivity with the controller's result receiver under the BEGIN_SIGN_IN key and
            // the pending intent from the result.
            case 5:
                CancellationSignal cancellationSignal = (CancellationSignal) targetArg;
                SignInController signInController = (SignInController) sourceArg;
                Context appContext = signInController.context;
                Executor executor = (Executor) handlerArg;
                SignInCallback signInCallback = (SignInCallback) contextArg;
                SignInResult signInResult = (SignInResult) arg;
                if (!CancellationChecks.isCancelled(cancellationSignal)) {
                    Intent intent = new Intent(appContext, (Class<?>) HiddenActivity.class);
                    IntentExtras.putResultReceiver(signInController.resultReceiver, intent, "BEGIN_SIGN_IN");
                    intent.putExtra("EXTRA_FLOW_PENDING_INTENT", signInResult.pendingIntent);
                    try {
                        appContext.startActivity(intent);
                        return unit;
                    } catch (Exception e) {
                        // If starting the activity throws and the signal is still not cancelled,
                        // the error callback is posted on the executor rather than run on this
                        // thread. A cancelled signal gets no callback.
                        if (!CancellationChecks.isCancelled(cancellationSignal)) {
                            executor.execute(new ErrorCallbackTask(signInCallback, 7));
                        }
                        return unit;
                    }
                }
                return unit;
            // Advances every clock animation to a frame time. The start time is reset, and every
            // animation is marked to restart, when the clock has never started (startTime is
            // Long.MIN_VALUE) or the duration scale in the coroutine context differs from the
            // cached one. A cached scale of zero snaps each animation straight to its target
            // value.
            case 6:
                MutableStateHolder frameTimeState = (MutableStateHolder) targetArg;
                AnimationClock clock = (AnimationClock) sourceArg;
                FloatHolder durationScale = (FloatHolder) handlerArg;
                CoroutineScope taskScope = (CoroutineScope) contextArg;
                long frameTime = ((Number) arg).longValue();
                StateValue latest = (StateValue) frameTimeState.getValue();
                // A frame time already stored in frameTimeState takes precedence over the
                // argument. The argument is used only when that state is null.
                long currentTime = latest != null ? ((Number) latest.getValue()).longValue() : frameTime;
                long startTime = clock.startTime;
                ObjectList animations = clock.animations;
                if (startTime == Long.MIN_VALUE || durationScale.value != AnimationUtils.scaleOf(taskScope.getCoroutineContext())) {
                    clock.startTime = frameTime;
                    Object[] items = animations.items;
                    int size = animations.size;
                    for (int index = 0; index < size; index++) {
                        ((ClockAnimation) items[index]).restart = true;
                    }
                    durationScale.value = AnimationUtils.scaleOf(taskScope.getCoroutineContext());
                }
                if (durationScale.value == 0.0f) {
                    Object[] snapItems = animations.items;
                    int snapCount = animations.size;
                    for (int index = 0; index < snapCount; index++) {
                        ClockAnimation snapped = (ClockAnimation) snapItems[index];
                        Object target = snapped.animation.targetValue;
                        snapped.value.setValue(target);
                        snapped.restart = true;
                    }
                } else {
                    // Elapsed time is divided by the scale in float and truncated to long.
                    // Example: start 1000 and current 1600 give 300 with scale 2, and 1200 with
                    // scale 0.5.
                    long playTime = (long) ((currentTime - clock.startTime) / durationScale.value);
                    Object[] runItems = animations.items;
                    int runCount = animations.size;
                    boolean allFinished = true;
                    for (int index = 0; index < runCount; index++) {
                        ClockAnimation running = (ClockAnimation) runItems[index];
                        boolean finished = running.finished;
                        if (!finished) {
                            running.parent.pending.setValue(Boolean.FALSE);
                            // A restarting animation takes the current play time as its offset, so
                            // its elapsed time starts from zero on this frame.
                            if (running.restart) {
                                running.restart = false;
                                running.startOffset = playTime;
                            }
                            long elapsed = playTime - running.startOffset;
                            Object nextValue = running.animation.valueAt(elapsed);
                            running.value.setValue(nextValue);
                            finished = running.animation.isFinishedAt(elapsed);
                            // Once finished is true, this loop no longer updates that animation's
                            // value on later frames.
                            running.finished = finished;
                        }
                        if (!finished) {
                            allFinished = false;
                        }
                    }
                    // running is true while at least one animation is unfinished. With no
                    // animations, allFinished stays true and running becomes false.
                    clock.running.setValue(Boolean.valueOf(!allFinished));
                }
                return unit;
            // Builds a loader task from the source, scheduler and callbacks, and stores it on the
            // host. It returns an IndexedDisposable built with that host.
            case 7:
                LoaderHost loaderHost = (LoaderHost) targetArg;
                LoaderSource loaderSource = (LoaderSource) sourceArg;
                LoaderScheduler loaderScheduler = (LoaderScheduler) handlerArg;
                LoaderCallbacks loaderCallbacks = (LoaderCallbacks) contextArg;
                LoaderTask loaderTask = new LoaderTask(loaderSource, loaderScheduler, loaderCallbacks);
                loaderHost.loader = loaderTask;
                return new IndexedDisposable(9, loaderHost);
            // Handles a picked document, but only when a URI came back and the stored account key
            // still equals the view model's role key. It reads the file's display name through the
            // content resolver, then launches a MarketplaceCoroutine with the document type, the
            // name and the URI.
            case 8:
                SessionViewModel documentViewModel = (SessionViewModel) targetArg;
                Context context = (Context) sourceArg;
                String documentType = (String) handlerArg;
                MutableStateHolder accountKey = (MutableStateHolder) contextArg;
                Uri uri = (Uri) arg;
                if (uri != null && ComposeHelpers.safeEquals((String) accountKey.getValue(), documentViewModel.roleKey())) {
                    Cursor cursor = context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
                    if (cursor != null) {
                        // If reading throws, the error is rethrown after closeFinally closes the
                        // cursor. On the normal path the cursor is closed right after the try.
                        try {
                            if (cursor.moveToFirst()) {
                                displayName = cursor.getString(0);
                            }
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                CommonFunctions.closeFinally(cursor, th);
                            }
                        }
                        cursor.close();
                    }
                    // Falls back to a fixed label when the query returned no cursor, no first row,
                    // or a null name.
                    if (displayName == null) {
                        displayName = "Document selected";
                    }
                    documentViewModel.launchTask(new MarketplaceCoroutine(documentViewModel, documentType, displayName, uri, null));
                }
                return unit;
            // Handles a permission result map. The first true grant marks location as granted and
            // may start the locate task. An empty map, or one whose values are all false, marks
            // location as not granted, clears the selected order and sets an error message.
            case 9:
                SessionViewModel permissionViewModel = (SessionViewModel) targetArg;
                CoroutineScope launchScope = (CoroutineScope) sourceArg;
                MutableStateHolder locating = (MutableStateHolder) handlerArg;
                Context permissionContext = (Context) contextArg;
                Map grants = (Map) arg;
                Iterable<Boolean> values = grants.values();
                // The instanceof check lets an empty collection go straight to the declined path
                // without iterating.
                if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
                    for (Boolean granted : values) {
                        if (granted.booleanValue()) {
                            permissionViewModel.setLocationGranted(true);
                            // The locate task is launched only while locating is false, so no
                            // second task starts while that flag is set.
                            if (!((Boolean) locating.getValue()).booleanValue()) {
                                ComposeFunctions.launch(launchScope, null, null, new SuspendTask(permissionViewModel, permissionContext, locating, null, 9), 3);
                            }
                            return unit;
                        }
                    }
                }
                permissionViewModel.setLocationGranted(false);
                permissionViewModel.setSelectedOrder(null);
                permissionViewModel.setErrorMessage("Location sharing was declined. You can enable it in app settings.");
                return unit;
            // Handles a map tap. The view model always receives the pin first. The pinned
            // location, the counter increment and closing the search happen only inside the same
            // latitude and longitude box that case 2 uses.
            case 10:
                PlaceSearchViewModel placeSearchViewModel = (PlaceSearchViewModel) targetArg;
                MutableStateHolder pinnedLocation = (MutableStateHolder) sourceArg;
                MutableIntState pinCounter = (MutableIntState) handlerArg;
                MutableStateHolder searchOpen = (MutableStateHolder) contextArg;
                LatLng2 pinPosition = ((MapClick) arg).position;
                placeSearchViewModel.onPinSelected(pinPosition, false);
                if (-1.35d <= pinPosition.latitude && pinPosition.latitude <= -1.2d && 36.72d <= pinPosition.longitude && pinPosition.longitude <= 36.9d) {
                    pinnedLocation.setValue(pinPosition);
                    pinCounter.setIntValue(pinCounter.getIntValue() + 1);
                    ComposableLambdas.setFlag(searchOpen, false);
                }
                return unit;
            // Drives a scroll from an animation. Each frame, delta is the animated value minus
            // what has been consumed so far.
            case 11:
                FloatHolder consumed = (FloatHolder) targetArg;
                ScrollHandler scrollHandler = (ScrollHandler) sourceArg;
                ScrollSource scrollSource = (ScrollSource) handlerArg;
                ThresholdCheck thresholdCheck = (ThresholdCheck) contextArg;
                AnimationScope scrollScope = (AnimationScope) arg;
                // Example: animated value 30 and consumed 20 give delta 10. If consume returns 10,
                // consumed becomes 30. If it returns 4, the remaining 6 is not near zero, so the
                // scope is cancelled.
                float delta = ((Number) scrollScope.currentValue.getValue()).floatValue() - consumed.value;
                if (!FloatChecks.nearZero(delta)) {
                    if (!FloatChecks.nearZero(delta - scrollHandler.consume(scrollSource, delta))) {
                        scrollScope.cancel();
                        return unit;
                    }
                    // consumed advances only when the whole delta went through, so a cancelled
                    // frame leaves it unchanged for the next frame.
                    consumed.value += delta;
                }
                // The threshold check runs even when delta was near zero, so reaching the
                // threshold stops the animation on any frame.
                if (((Boolean) thresholdCheck.check(consumed.value)).booleanValue()) {
                    scrollScope.cancel();
                }
                return unit;
            // Reads from the channel into the buffer and stores the count the channel returns. Per
            // ReadableByteChannel, that count is -1 at end of stream.
            default:
                IntHolder readCount = (IntHolder) targetArg;
                ReadableByteChannel channel = (ReadChannel) sourceArg;
                RequestInfo request = (RequestInfo) handlerArg;
                CallContext callContext = (CallContext) contextArg;
                ByteBuffer buffer = (ByteBuffer) arg;
                try {
                    readCount.value = channel.read(buffer);
                    return unit;
                } catch (Throwable error) {
                    Object cause;
                    try {
                        // On a read failure, the cancellation cause of the call's job takes
                        // precedence over the read error.
                        cause = CommonFunctions.jobOf(callContext).cancellationCause();
                    } catch (Throwable failure) {
                        cause = new Failure(failure);
                    }
                    // If fetching the cause threw, the Failure wrapper makes the original read
                    // error the one rethrown.
                    Throwable thrown = (Throwable) (!(cause instanceof Failure) ? cause : error);
                    // A SocketTimeoutException is wrapped together with the request; any other
                    // throwable is rethrown as is. sneakyThrow never returns normally, so the
                    // throw keyword only satisfies the compiler.
                    throw sneakyThrow(thrown instanceof SocketTimeoutException ? TimeoutErrors.wrap(request, thrown) : thrown);
                }
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any throwable, checked or not, leaves the method
        // unchanged.
        throw (T) thrown;
    }
}
