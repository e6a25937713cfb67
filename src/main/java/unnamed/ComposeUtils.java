/*
 * Compose UI building blocks and small helpers that share one set of static tokens built in the
 * static block. The composables here (a node built by a remembered view factory plus its wrapper,
 * the customer orders screen, a delivery stage card, a status chip row, a back handler and a
 * divider) each open a restart group, compare arguments through the three-bit slots of the changed
 * mask, and skip their body when nothing changed. On the normal path each one then registers a
 * nested restart lambda that calls it again with the force bit set. OrdersScreen drives
 * StatusFilterRow and ParcelComposables.parcelList, filtering the view model's orders and parcels
 * by account and status key. The remaining helpers parse and format text for instant parsing,
 * encode span styles into clipboard annotations, turn semantics into accessibility text, build
 * coroutine channels by capacity and resolve serializers, while the abstract instance methods are
 * hooks for an activity result contract and biometric callbacks.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.ClipData;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SemanticsUtils_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.savedstate.SavedStateRegistryOwner;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult;
import androidx.biometric.BiometricPrompt;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.core.viewtree.ViewTree;
import androidx.compose.material3.Typography;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.serialization.SerializationException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.CachedNames;

public abstract class ComposeUtils {
    /**
     * One shared instance for the whole process. ProvideDispatcherLocals passes it as a fixed node
     * value, so changedInstance sees the same object on every recomposition and its slot never
     * reads as changed.
     */
    public static final NoOpUpdateLambda stateKey = new NoOpUpdateLambda(17);
    public static final NoOpUpdateLambda sizeKey = new NoOpUpdateLambda(24);
    public static final MarkerState resumeToken = new MarkerState(1, "RESUME_TOKEN");
    /**
     * Each entry pairs a content lambda with its int key and false as the third argument. They are
     * built once in the static block, so every caller shares the same instance instead of
     * allocating one per composition.
     */
    public static final ComposableEntry contentEntry1152754202;
    public static final ComposableEntry contentEntry1454050210;
    public static final ComposableEntry contentEntry335869697;
    public static final ComposableEntry contentEntry836963999;
    public static final ComposableEntry contentEntryNeg2101352036;
    public static final ComposableEntry contentEntryNeg677033444;
    public static final ComposableEntry contentEntryNeg611225787;
    public static final ComposableEntry contentEntryNeg122412668;
    public static final ComposableEntry contentEntry1952389505;
    public static final ComposableEntry contentEntry439699590;
    public static final ComposableEntry contentEntry1018086944;
    public static final ComposableEntry contentEntryNeg289254839;
    public static final ComposableEntry contentEntryNeg257488342;
    public static final ComposableEntry contentEntry946173440;
    /**
     * Style tokens for controls. Several color fields below alias earlier ones, and each float
     * declared right after a color role is assigned next to it in the static block.
     */
    public static final CornerShape cornerSmall;
    public static final ColorRole onSurfaceColor;
    public static final float disabledAlpha;
    public static final float defaultSize;
    public static final ColorRole disabledFill;
    public static final float disabledFillAlpha;
    public static final ColorRole disabledBorder;
    public static final float disabledBorderAlpha;
    public static final ColorRole secondaryContainerColor;
    public static final float opaqueAlpha;
    public static final ColorRole outlineVariantColor;
    public static final float outlineWidth;
    public static final TypeScaleToken labelTextStyle;
    public static final ColorRole onSecondaryContainerColor;
    public static final ColorRole onSurfaceVariantColor;
    public static final ColorRole disabledContentColor;
    public static final float disabledContentAlpha;
    public static final ColorRole selectedContentColor;
    public static final ColorRole primaryColor;
    public static final ColorRole disabledIconColor;
    public static final float disabledIconAlpha;
    public static final ColorRole selectedIconColor;
    public static final ColorRole unselectedIconColor;
    /**
     * Fixed lookup tables. They are filled in the static block and handed out as the same array
     * objects, so a caller that writes into one changes it for every other reader.
     */
    public static final int[] powersOfTen;
    public static final int[] nonMultiplesOfThreeTo14;
    public static final int[] multiplesOfThree;
    public static final int[] nonMultiplesOfThreeTo8;
    public static final ColorRole surfaceContainerColor;
    public static final float strokeWidth;
    public static final CornerShape cornerExtraSmall;
    public static final ColorRole mutedColor;
    public static final float mutedAlpha;
    public static final ColorRole mutedColorAlias;
    public static final ColorRole outlineColor;
    /**
     * Zero-length array returned by toTypedArrayOrEmpty for null or empty input, so those callers
     * all receive this same instance.
     */
    public static final SerialDescriptor[] emptyColorStops;
    public static final MaskState defaultStyle;
    /**
     * Read once during class initialisation; later changes to the kotlinx default dispatcher are
     * not picked up here.
     */
    public static final kotlinx.coroutines.CoroutineDispatcher defaultDispatcher;
    public static final MarkerState noneToken;
    public static final MarkerState pendingToken;
    public static final NoOpHolder defaultCache;
    public static final ThrowHelpers fallbackHandler;

    static {
        // Every alias assignment in this block reads a field assigned earlier in the same block.
        // Java's definite-assignment check for static finals enforces that order, so moving an
        // alias above its source will not compile.
        contentEntry1152754202 = new ComposableEntry(1152754202, new NodeSetter(17), false);
        contentEntry1454050210 = new ComposableEntry(1454050210, new NodeSetter(18), false);
        contentEntry335869697 = new ComposableEntry(335869697, new NodeSetter(19), false);
        contentEntry836963999 = new ComposableEntry(836963999, new NodeSetter(20), false);
        contentEntryNeg2101352036 = new ComposableEntry(-2101352036, new ContentLambda(25), false);
        contentEntryNeg677033444 = new ComposableEntry(-677033444, new NodeSetter(21), false);
        contentEntryNeg611225787 = new ComposableEntry(-611225787, new NodeSetter(22), false);
        contentEntryNeg122412668 = new ComposableEntry(-122412668, new NodeUpdateLambda(18), false);
        contentEntry1952389505 = new ComposableEntry(1952389505, new RowContentLambda(16), false);
        contentEntry439699590 = new ComposableEntry(439699590, new RowContentLambda(17), false);
        contentEntry1018086944 = new ComposableEntry(1018086944, new NodeUpdateLambda(19), false);
        contentEntryNeg289254839 = new ComposableEntry(-289254839, new NodeUpdateLambda(20), false);
        contentEntryNeg257488342 = new ComposableEntry(-257488342, new RowContentLambda(18), false);
        contentEntry946173440 = new ComposableEntry(946173440, new NodeUpdateLambda(21), false);
        cornerSmall = CornerShape.CornerSmall;
        onSurfaceColor = ColorRole.OnSurface;
        disabledAlpha = 0.38F;
        defaultSize = 8.0F;
        // Traced through the chain, disabledFill, disabledBorder, disabledContentColor and
        // disabledIconColor all end up as ColorRole.OnSurface.
        disabledFill = onSurfaceColor;
        disabledFillAlpha = 0.12F;
        disabledBorder = disabledFill;
        disabledBorderAlpha = 0.12F;
        secondaryContainerColor = ColorRole.SecondaryContainer;
        opaqueAlpha = 1.0F;
        outlineVariantColor = ColorRole.OutlineVariant;
        outlineWidth = 1.0F;
        labelTextStyle = TypeScaleToken.LabelLarge;
        onSecondaryContainerColor = ColorRole.OnSecondaryContainer;
        onSurfaceVariantColor = ColorRole.OnSurfaceVariant;
        disabledContentColor = disabledBorder;
        disabledContentAlpha = 0.38F;
        // selectedContentColor and, below it, selectedIconColor both resolve to
        // ColorRole.OnSecondaryContainer.
        selectedContentColor = onSecondaryContainerColor;
        primaryColor = ColorRole.Primary;
        disabledIconColor = disabledContentColor;
        disabledIconAlpha = 0.38F;
        selectedIconColor = selectedContentColor;
        // unselectedIconColor, mutedColor and mutedColorAlias all resolve to
        // ColorRole.OnSurfaceVariant, and outlineColor resolves to ColorRole.OutlineVariant.
        unselectedIconColor = onSurfaceVariantColor;
        // Ten entries, 10^0 through 10^9. 10^9 is the largest power of ten that fits in an int,
        // whose maximum is 2147483647.
        powersOfTen = new int[]{1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000};
        // The numbers from 1 to 14 that are not divisible by 3. The next two tables hold the
        // multiples of 3 up to 6 and the non-multiples up to 8.
        nonMultiplesOfThreeTo14 = new int[]{1, 2, 4, 5, 7, 8, 10, 11, 13, 14};
        multiplesOfThree = new int[]{3, 6};
        nonMultiplesOfThreeTo8 = new int[]{1, 2, 4, 5, 7, 8};
        surfaceContainerColor = ColorRole.SurfaceContainer;
        strokeWidth = 3.0F;
        cornerExtraSmall = CornerShape.CornerExtraSmall;
        mutedColor = unselectedIconColor;
        mutedAlpha = 0.38F;
        mutedColorAlias = mutedColor;
        outlineColor = outlineVariantColor;
        // Allocated once here. The shared-instance behaviour of toTypedArrayOrEmpty depends on
        // this single allocation.
        emptyColorStops = new SerialDescriptor[0];
        defaultStyle = new MaskState();
        defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        noneToken = new MarkerState(1, "NONE");
        pendingToken = new MarkerState(1, "PENDING");
        defaultCache = new NoOpHolder(1022);
        fallbackHandler = new ThrowHelpers(29);
    }

    // Walks up the view's ancestors; nothing is taken from them.
    public static void walkParentsForHint(InputConnection connection, EditorInfo info, TextView view) {
        // The parent walk runs only when an input connection exists and the EditorInfo has no hint
        // text yet. Otherwise the method returns immediately.
        if (connection != null && info.hintText == null) {
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            }
        }
    }

    /**
     * Emits one layout node whose constructor is a remembered view factory. The node then receives
     * the composition locals, the materialized modifier, density, the lifecycle and saved-state
     * owners, the layout direction, the composite key hash, actionHandler2 and the shared stateKey
     * through per-value setters.
     */
    public static final void ProvideDispatcherLocals(ActionHandler actionHandler, Modifier modifier, ActionHandler actionHandler2, Composer composer, int i) {
        composer.startRestartGroup(-180024211);
        int i1;
        // The changed mask uses three bits per slot, starting at bit 1; bit 0 is the force flag. A
        // zero slot means the caller left the comparison to this function, so the composer
        // compares the value itself and stores 4 for different or 2 for same.
        if ((i & 6) == 0) {
            i1 = (composer.changedInstance(actionHandler) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        // Slot two holds the modifier. Slot three is set to static (0x180) without any comparison,
        // slot four tracks the shared stateKey and slot five tracks actionHandler2.
        int i2 = ((i & 0x30) == 0 ? i1 | (composer.changed(modifier) ? 32 : 16) : i1) | 0x180;
        NoOpUpdateLambda tag = stateKey;
        if ((i & 0xc00) == 0) {
            i2 |= composer.changedInstance(tag) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i2 |= composer.changedInstance(actionHandler2) ? 16384 : 8192;
        }
        // 0x2493 keeps the force bit and the low state bit of all five slots. The masked value
        // equals 9362 (0x2492) only when every slot reads same or static and the force bit is
        // clear, which is the only case where the body is skipped.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x2493) != 9362)) {
            // This key hash is taken outside the replace group opened below and is later written
            // to the node. The second hash, taken inside the group, goes to the factory and acts
            // as a remember key.
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            // The caller's modifier comes first, and the four interop elements are appended to it
            // before the chain is materialized against this composer.
            Modifier modifierM = GoogleIdTokenParser.materializeModifier(composer, modifier.then(InteropFocusElement.INSTANCE).then(InteropKeyElement.INSTANCE).then(InteropRotaryElement.INSTANCE).then(InteropTargetElement.INSTANCE));
            LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            CompositionLocalMap compositionLocalsL = composer.getCurrentCompositionLocalMap();
            LifecycleOwner lifecycleOwner = composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            SavedStateRegistryOwner savedStateRegistryOwner = composer.consume(AndroidCompositionLocals_androidKt.getLocalSavedStateRegistryOwner());
            composer.startReplaceGroup(1314774735);
            int i3 = i2 & 14;
            int hashCode2 = Long.hashCode(composer.compositeKeyHash);
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            CompositionContext parentReference = ComposablesKt.rememberCompositionContext(composer.real, 0);
            SaveableStateRegistry stateRegistry = composer.consume(SaveableStateRegistryKt.getLocalSaveableStateRegistry());
            View view = composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            boolean contextChanged = composer.changedInstance(context);
            // For slot one, ((bits ^ 6) > 4) is true only for an uncertain slot (0), which then
            // needs a real comparison. A slot already marked different (4) counts through the
            // second test. A same (2) or static (6) slot counts as unchanged.
            boolean handlerChanged = ((i3 & 14) ^ 6) > 4 && composer.changed(actionHandler) || (i3 & 6) == 4;
            boolean inputsChanged = contextChanged | handlerChanged | composer.changedInstance(parentReference) | composer.changedInstance(stateRegistry) | composer.changed(hashCode2) | composer.changedInstance(view);
            Object remembered = composer.rememberedValue();
            // The remembered AndroidViewNodeFactory is rebuilt when the context, handler, parent context,
            // state registry, key hash or view changes.
            if (inputsChanged || remembered == Composer.EMPTY) {
                remembered = new AndroidViewNodeFactory(context, actionHandler, parentReference, stateRegistry, hashCode2, view);
                composer.updateRememberedValue(remembered);
            }

            // The remembered factory serves as the node constructor. It is invoked only while
            // inserting; on recomposition the existing node is reused and only the setters run.
            Function0 action = (Function0) remembered;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(action);
            } else {
                composer.useNode();
            }
            WrappingUpdater.set(ComposeTokens.setLocals, composer, compositionLocalsL);
            WrappingUpdater.set(new NodeSetter(3), composer, modifierM);
            WrappingUpdater.set(new NodeSetter(4), composer, density);
            WrappingUpdater.set(new NodeSetter(5), composer, lifecycleOwner);
            WrappingUpdater.set(new NodeSetter(6), composer, savedStateRegistryOwner);
            WrappingUpdater.set(new NodeSetter(0), composer, layoutDirection);
            // The outer hash from the start of the body is boxed here for the key-hash setter, not
            // the inner hash that the factory received.
            Integer integer = hashCode;
            WrappingUpdater.set(ComposeTokens.setCompositeKeyHash, composer, integer);
            WrappingUpdater.set(new NodeSetter(1), composer, actionHandler2);
            WrappingUpdater.set(new NodeSetter(2), composer, tag);
            // end(true) closes the node started above, and end(false) closes the replace group
            // opened before the factory was remembered. Swapping them would unbalance the slot
            // table.
            composer.end(true);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this scope can invalidate it. In that
        // case no restart lambda is registered.
        RestartScope updateT = composer.endRestartGroup();
        if (updateT != null) {
            updateT.updateScope(new LocalsRestartLambda(actionHandler, modifier, actionHandler2, i, 2));
        }
    }

    /**
     * Compares only onDismiss (slot one) and content (slot three) itself; the modifier's slot
     * comes from the caller's mask unchanged. It then forwards all three arguments to
     * ProvideDispatcherLocals.
     */
    public static final void ComposeOverlay(ActionHandler onDismiss, Modifier modifier, ActionHandler content, Composer composer, int i) {
        composer.startRestartGroup(-1783766393);
        int i2 = (composer.changedInstance(onDismiss) ? 4 : 2) | i | (composer.changedInstance(content) ? 256 : 128);
        if (composer.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            // The flags are remapped for the callee. Content's slot bits 7 to 9 shifted left by 6
            // land on bits 13 to 15 (0xe000), which is slot five there. Slot one is kept, and
            // 0xc30 marks slots two and four as static. For example, content marked different
            // (256) becomes 16384.
            ProvideDispatcherLocals(onDismiss, modifier, content, composer, i2 << 6 & 0xe000 | (i2 & 0xe | 0xc30));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope updateT = composer.endRestartGroup();
        if (updateT != null) {
            updateT.updateScope(new RestartLambda(onDismiss, modifier, content, i));
        }
    }

    /**
     * Tests only the single character at index i, and an index past the end throws from charAt.
     * With str "12x", i 2 and str2 "a digit", a rejecting predicate gives "Expected a digit, but
     * got 'x' at position 2" followed by the instant suffix.
     */
    public static final ParseFailure checkExpectedChar(String str, String str2, int i, ActionHandler actionHandler) {
        char cCharAt = str.charAt(i);
        if (((Boolean) actionHandler.invoke(Character.valueOf(cCharAt))).booleanValue()) {
            return null;
        }

        return instantParseError(str, "Expected " + str2 + ", but got '" + cCharAt + "' at position " + i);
    }

    /**
     * No validation is done, so the caller must ensure two digits sit at i and i+1. For "42" at 0
     * the result is 4*10+2 = 42. A non-digit character gives a value outside 0..99 instead of an
     * error.
     */
    public static final int parseTwoDigits(int i, String str) {
        return ((str.charAt(i) - '0') * 10) + (str.charAt(i + 1) - '0');
    }

    /**
     * A string of length i or less comes back unchanged. A longer one keeps its first i characters
     * and gains "...", so with i 64 a 100-character input becomes 67 characters long.
     */
    public static final String truncateWithEllipsis(int i, String str) {
        if (str.length() <= i) {
            return str.toString();
        }

        return str.subSequence(0, i).toString() + "...";
    }

    /**
     * The message quotes the input cut to 64 characters so that very long inputs do not blow up
     * the error text. The untruncated input is still kept in the failure as its third argument.
     */
    public static final ParseFailure instantParseError(String str, String str2) {
        return new ParseFailure(27, str2 + " when parsing an Instant from \"" + truncateWithEllipsis(64, str) + '\"', str, false);
    }

    /**
     * Fails fast instead of returning null. The exception is whatever illegalState builds, and the
     * method throws it.
     */
    public static final ViewFactoryHolder requireNonNullValue(LayoutNode node) {
        ViewFactoryHolder value = node.interopViewFactoryHolder;
        if (value == null) {
            throw StringFormatter.illegalState("Required value was null.");
        }
        return value;
    }

    /**
     * Never returns normally. getSimpleName is null for anonymous and local classes, which is why
     * the placeholder name is used.
     */
    public static final void throwMissingSerializer(KClass kClass) {
        String strD = kClass.getSimpleName();
        if (strD == null) {
            strD = "<local class name not available>";
        }

        throw new SerializationException(StringFormatter.concat("Serializer for class '", strD, "' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n"));
    }

    // Encodes each span style into a parcel and attaches it to the text as a Base64 annotation.
    public static final ClipEntry toClipEntry(AnnotatedString annotatedText) {
        List spanStyles = annotatedText.spanStyles;
        List empty = CollectionsKt.emptyList();
        // A null span list is treated as empty. With no spans the plain text goes to the clipboard
        // unchanged and no parcel is obtained.
        List targets = spanStyles == null ? empty : spanStyles;
        CharSequence str = annotatedText.text;
        if (!targets.isEmpty()) {
            SpannableString text = new SpannableString(str);
            EncodeHelper encoder = new EncodeHelper(14, false);
            // One parcel per span. At the start of each span the previous parcel is recycled and a
            // fresh one obtained, so each annotation carries only its own span's fields.
            encoder.parcel = Parcel.obtain();
            if (spanStyles == null) {
                spanStyles = empty;
            }
            int size = spanStyles.size();
            for (int i = 0; i < size; i++) {
                SpanRange spanRange = (SpanRange) spanStyles.get(i);
                SpanStyle spanStyle = (SpanStyle) spanRange.item;
                int i2 = spanRange.start;
                int i3 = spanRange.end;
                ((Parcel) encoder.parcel).recycle();
                encoder.parcel = Parcel.obtain();
                TextForegroundStyle foreground = spanStyle.textForegroundStyle;
                long background = spanStyle.background;
                long letterSpacing = spanStyle.letterSpacing;
                long fontSize = spanStyle.fontSize;
                long foregroundColor = foreground.getColor();
                long unspecifiedColor = Colors.Unspecified;
                // Each field is written as a tag byte followed by its payload, and only when the
                // span sets it. An unspecified color, unit or null field adds nothing, so a span
                // with only a font weight encodes as tag 3 followed by one int.
                if (!Colors.equal(foregroundColor, unspecifiedColor)) {
                    encoder.encodeByte((byte) 1);
                    long textColor = spanStyle.textForegroundStyle.getColor();
                    ((Parcel) encoder.parcel).writeLong(textColor);
                }

                long unspecifiedUnit = TextUnitEquality.Unspecified;
                boolean fontSizeUnspecified = TextUnitEquality.equal(fontSize, unspecifiedUnit);
                // The code starts at 2, which is kept only when the synthesis value is 1. Traced:
                // 0 gives 0, 65535 gives 1, 1 gives 2, 2 gives 3, and any other value gives 0.
                int synthesisCode = 2;
                if (!fontSizeUnspecified) {
                    encoder.encodeByte((byte) 2);
                    encoder.encodeTextUnit(fontSize);
                }

                FontWeight fontWeight = spanStyle.fontWeight;
                if (fontWeight != null) {
                    encoder.encodeByte((byte) 3);
                    int i4 = fontWeight.weight;
                    ((Parcel) encoder.parcel).writeInt(i4);
                }

                FontStyle fontStyle = spanStyle.fontStyle;
                if (fontStyle != null) {
                    int i5 = fontStyle.value;
                    encoder.encodeByte((byte) 4);
                    // Style value 1 encodes as byte 1, and every other value, including 0, encodes
                    // as byte 0.
                    encoder.encodeByte(i5 == 0 || i5 != 1 ? (byte) 0 : (byte) 1);
                }

                FontSynthesis fontSynthesis = spanStyle.fontSynthesis;
                if (fontSynthesis != null) {
                    int i6 = fontSynthesis.value;
                    encoder.encodeByte((byte) 5);
                    if (i6 != 0) {
                        if (i6 == 65535) {
                            synthesisCode = 1;
                        } else if (i6 != 1) {
                            if (i6 == 2) {
                                synthesisCode = 3;
                            } else {
                                synthesisCode = 0;
                            }
                        }
                    } else {
                        synthesisCode = 0;
                    }

                    encoder.encodeByte((byte) synthesisCode);
                }

                String str2 = spanStyle.fontFeatureSettings;
                if (str2 != null) {
                    encoder.encodeByte((byte) 6);
                    ((Parcel) encoder.parcel).writeString(str2);
                }

                // Letter spacing is compared against the same unspecified unit used for the font
                // size above.
                if (!TextUnitEquality.equal(letterSpacing, unspecifiedUnit)) {
                    encoder.encodeByte((byte) 7);
                    encoder.encodeTextUnit(letterSpacing);
                }

                BaselineShift baselineShift = spanStyle.baselineShift;
                if (baselineShift != null) {
                    float f = baselineShift.multiplier;
                    encoder.encodeByte((byte) 8);
                    encoder.encodeFloat(f);
                }

                TextGeometricTransform textGeometricTransform = spanStyle.textGeometricTransform;
                if (textGeometricTransform != null) {
                    encoder.encodeByte((byte) 9);
                    encoder.encodeFloat(textGeometricTransform.scaleX);
                    encoder.encodeFloat(textGeometricTransform.skewX);
                }

                if (!Colors.equal(background, unspecifiedColor)) {
                    encoder.encodeByte((byte) 10);
                    ((Parcel) encoder.parcel).writeLong(background);
                }

                TextDecoration textDecoration = spanStyle.textDecoration;
                if (textDecoration != null) {
                    encoder.encodeByte((byte) 11);
                    int i7 = textDecoration.mask;
                    ((Parcel) encoder.parcel).writeInt(i7);
                }

                Shadow shadow = spanStyle.shadow;
                if (shadow != null) {
                    encoder.encodeByte((byte) 12);
                    long j2 = shadow.color;
                    ((Parcel) encoder.parcel).writeLong(j2);

                    long j3 = shadow.offset;
                    // The offset long packs two float bit patterns: the upper 32 bits hold the
                    // first coordinate and the lower 32 bits the second. Each half is turned back
                    // into a float before it is written.
                    encoder.encodeFloat(Float.intBitsToFloat((int) (j3 >> 32)));
                    encoder.encodeFloat(Float.intBitsToFloat((int) (j3 & 4294967295L)));
                    encoder.encodeFloat(shadow.blurRadius);
                }

                // Base64.DEFAULT inserts line breaks into long output, so the annotation value can
                // span several lines.
                String string = Base64.encodeToString(((Parcel) encoder.parcel).marshall(), Base64.DEFAULT);
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of the
                // range is not covered by the annotation. Every span uses the same annotation key,
                // and they differ only in range and value.
                text.setSpan(new Annotation("androidx.compose.text.SpanStyle", string), i2, i3, 33);
            }
            str = text;
        }

        // The clip label is the fixed string "plain text". Spans survive only as annotations on
        // the SpannableString.
        return new ClipEntry(ClipData.newPlainText("plain text", str));
    }

    /**
     * Recurses to the topmost View ancestor first. That ancestor applies its window position from
     * getLocationInWindow together with its negated scroll. Then each view on the way back down
     * applies its own negated scroll, its left and top, and its matrix when that matrix is not the
     * identity. pos and tempColumn are caller-owned scratch arrays that are overwritten.
     */
    public static void transformCoordsToAncestor(View view, float[] coords, float[] tempColumn, int[] pos) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            transformCoordsToAncestor((View) parent, coords, tempColumn, pos);
            UiTokens.preTranslate(coords, -view.getScrollX(), -view.getScrollY(), tempColumn);
            UiTokens.preTranslate(coords, view.getLeft(), view.getTop(), tempColumn);
        } else {
            view.getLocationInWindow(pos);
            UiTokens.preTranslate(coords, -view.getScrollX(), -view.getScrollY(), tempColumn);
            UiTokens.preTranslate(coords, pos[0], pos[1], tempColumn);
        }

        Matrix matrix = view.getMatrix();
        // Identity matrices are skipped, which saves the 4x4 expansion and multiply for views that
        // are neither transformed nor animated.
        if (!matrix.isIdentity()) {
            ComposeHelpers.expandToMatrix4(matrix, tempColumn);
            UiTokens.preConcat(coords, tempColumn);
        }
    }

    /**
     * Zero or one color is rejected through Log2.illegalArgument, and two or more pass.
     */
    public static final void requireAtLeastTwoColors(List list) {
        if (list.size() >= 2) {
            return;
        }
        Log2.illegalArgument("colors must have length of at least 2 if colorStops is omitted.");
    }

    public static final Modifier withModifier(Modifier modifier, ModifierBlock modifierBlock) {
        // The block is appended after the existing chain, so it runs after every modifier already
        // on it.
        return modifier.then(new ModifierWrapper(modifierBlock));
    }

    /**
     * By default no synchronous result is offered. The androidx launcher then takes the intent
     * route through createIntent and delivers the outcome through parseResult.
     */
    public SynchronousResult getSynchronousResult(Context actionArg, Object value) {
        return null;
    }

    /**
     * Empty default callbacks; a subclass overrides only the ones it needs.
     */
    public void onError(int code, CharSequence message) {
    }

    public void onSuccess(BiometricPrompt.AuthenticationResult result) {
    }

    public abstract Object parseResult(Intent intent, int i);

    public abstract Intent createIntent(Context actionArg, Object value);

    /**
     * Bit 1 of i2 replaces the capacity with 0 and bit 2 replaces the overflow policy with
     * SUSPEND. These are the defaults when callers omit those arguments.
     */
    public static RendezvousChannel createChannel(int i, int i2, BufferOverflow defaultPolicy) {
        if ((i2 & 1) != 0) {
            i = 0;
        }

        BufferOverflow suspend = BufferOverflow.SUSPEND;
        if ((i2 & 2) != 0) {
            defaultPolicy = suspend;
        }

        // -2 is the kotlinx BUFFERED marker. With SUSPEND it is passed on as the capacity; with
        // any other policy it becomes a capacity-1 channel using that policy.
        if (i == -2) {
            if (defaultPolicy == suspend) {
                return new RendezvousChannel(Channel.BUFFERED, null);
            }
            return new ConflatedBufferedChannel(1, defaultPolicy, null);
        }

        // -1 is CONFLATED, which becomes capacity 1 with DROP_OLDEST. Pairing it with any policy
        // other than SUSPEND is reported through Log2.illegalArgument.
        if (i == -1) {
            if (defaultPolicy == suspend) {
                return new ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST, null);
            }

            Log2.illegalArgument("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            return null;
        }

        // 0 is a rendezvous channel under SUSPEND. With a dropping policy it is given capacity 1
        // so that there is a slot to drop from.
        if (i == 0) {
            if (defaultPolicy == suspend) {
                return new RendezvousChannel(0, null);
            }
            return new ConflatedBufferedChannel(1, defaultPolicy, null);
        }

        // Integer.MAX_VALUE (UNLIMITED) ignores the overflow policy, because an unbounded buffer
        // never overflows.
        if (i == Integer.MAX_VALUE) {
            return new RendezvousChannel(Integer.MAX_VALUE, null);
        }

        if (defaultPolicy == suspend) {
            return new RendezvousChannel(i, null);
        }
        return new ConflatedBufferedChannel(i, defaultPolicy, null);
    }

    /**
     * Shows three sections: orders with status chips, favourite vendors, and parcel deliveries
     * with their own chips. The order and parcel lists each keep only entries whose customerId
     * equals the signed-in account id. The three view-model states are read before the restart
     * group opens.
     */
    public static final void OrdersScreen(final SessionViewModel sessionViewModel, Composer composer, int i) {
        MutableState favorites = sessionViewModel.getRecentPlaces();
        MutableState parcelFilter = sessionViewModel.getActiveFilter();
        MutableState orderFilter = sessionViewModel.getTransitFilter();
        composer.startRestartGroup(-1183527933);
        // Only one slot is tracked here, so the body is skipped when the view model reads as same
        // and the force bit is clear.
        int i2 = i | (composer.changedInstance(sessionViewModel) ? 4 : 2);
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            Account account = sessionViewModel.getAccount();
            String accountId;
            // With no account or account id the method returns early without drawing anything.
            // Because the normal endRestartGroup at the bottom is never reached on this path, the
            // group is closed and its restart lambda registered here.
            if (account == null || (accountId = account.id) == null) {
                RestartScope updateT = composer.endRestartGroup();
                if (updateT != null) {
                    updateT.updateScope(new OrdersRestartLambda(sessionViewModel, i, 8));
                    return;
                }
                return;
            }

            TextStyleCall.text("Your orders", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, composer.consume(TypographyLocal.LocalTypography).getTitleMedium(), composer, 6, 0, 131070);
            List list = StatusOptions.orderStatusOptions;
            String str3 = (String) orderFilter.getValue();
            int i13 = i2 & 14;
            // i13 == 4 means the view model slot already reads different. Otherwise
            // changedInstance compares the instance against the previous composition.
            boolean inputsChanged = i13 == 4 || composer.changedInstance(sessionViewModel);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.EMPTY;
            if (inputsChanged || remembered == empty) {
                remembered = new FilterSelectLambda(sessionViewModel, 3);
                composer.updateRememberedValue(remembered);
            }

            StatusFilterRow(list, str3, (ActionHandler) remembered, composer, 0);
            int version = sessionViewModel.getCompletedOrders().getIntValue();
            String currentFilter = (String) orderFilter.getValue();
            // The filtered order list is recomputed only when the completed-orders counter, the
            // account id or the filter changes. The order list itself is not a key, so a change
            // there shows up only if one of these keys also changes.
            boolean keysChanged = composer.changed(version) | composer.changed(accountId) | composer.changed(currentFilter);
            Object remembered2 = composer.rememberedValue();
            List shownParcels = CollectionsKt.emptyList();
            if (keysChanged || remembered2 == empty) {
                RoleCache repository = sessionViewModel.getAccountCache();
                ArrayList orders = (ArrayList) repository.orders;
                ArrayList ownedOrders = new ArrayList<>();
                int size = orders.size();
                for (int k = 0; k < size; k++) {
                    Object next = orders.get(k);
                    // First pass: keep only the orders that belong to this account.
                    if (Intrinsics.areEqual(((Order) next).customerId, accountId)) {
                        ownedOrders.add(next);
                    }
                }

                String str = (String) orderFilter.getValue();
                // A blank account id shows no orders, including orders whose customerId is also
                // blank.
                if (StringsKt.isBlank(accountId)) {
                    remembered2 = shownParcels;
                } else {
                    // Unknown filters fall back to the default status.
                    boolean offered = false;
                    for (Object option : StatusOptions.orderStatusOptions) {
                        if (((StatusFilterOption) option).key.equals(str)) {
                            offered = true;
                            break;
                        }
                    }
                    if (!offered) {
                        str = null;
                    }
                    // A filter that is not among the offered options is treated as "IN_TRANSIT".
                    // For example, an unknown key "SHIPPED" filters exactly like "IN_TRANSIT"
                    // does.
                    if (str == null) {
                        str = "IN_TRANSIT";
                    }

                    ArrayList target = new ArrayList<>();
                    int size1 = ownedOrders.size();
                    for (int k = 0; k < size1; k++) {
                        Object element = ownedOrders.get(k);
                        Order orderStatus = (Order) element;
                        String str2 = orderStatus.customerId;
                        String status = orderStatus.status;
                        if (Intrinsics.areEqual(str2, accountId)) {
                            if (!str.equals("ALL")) {
                                // "ALL" keeps every owned order, and "PREPARING" keeps the four
                                // listed statuses. Any other key must match the status exactly, so
                                // a "READY" order passes both the "PREPARING" filter and a "READY"
                                // filter.
                                boolean matches = str.equals("PREPARING")
                                        ? CollectionsKt.listOf(new String[]{"PAYMENT_PENDING", "PLACED", "ACCEPTED", "READY"}).contains(status)
                                        : Intrinsics.areEqual(status, str);
                                if (!matches) {
                                    continue;
                                }
                            }

                            target.add(element);
                        }
                    }

                    remembered2 = new FilteredList(target);
                }
                composer.updateRememberedValue(remembered2);
            }

            List list3 = (List) remembered2;
            // Different replace-group keys for the empty and non-empty cases keep each shape's
            // slots apart in the slot table. The empty message is picked by comparing the stored
            // filter value with "IN_TRANSIT".
            if (list3.isEmpty()) {
                composer.startReplaceGroup(796009220);
                ComposeHelpers.InfoText(Intrinsics.areEqual((String) orderFilter.getValue(), "IN_TRANSIT") ? "No orders are on the way to you right now." : "No orders match this status.", null, composer, 0);
            } else {
                composer.startReplaceGroup(-1093393985);
            }

            composer.end(false);
            // The list composable is called even when the list is empty, alongside the info text.
            ComposeUtils2.orderList(sessionViewModel, list3, composer, 8 | i13);
            TextStyleCall.text("Favourite vendors", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, composer.consume(TypographyLocal.LocalTypography).getTitleMedium(), composer, 6, 0, 131070);
            // With no saved vendors, a hint and a text button are shown. The button's click action
            // is remembered per view-model instance.
            if (((List) favorites.getValue()).isEmpty()) {
                composer.startReplaceGroup(-1093253679);
                ComposeHelpers.InfoText("Save merchants from the map to find them here.", null, composer, 6);
                boolean inputsChanged2 = i13 == 4 || composer.changedInstance(sessionViewModel);
                Object remembered3 = composer.rememberedValue();
                if (inputsChanged2 || remembered3 == empty) {
                    remembered3 = new ViewModelAction(sessionViewModel, 9);
                    composer.updateRememberedValue(remembered3);
                }

                Buttons.textButton((Function0) remembered3, null, false, null, null, null, ColorKt.buttonContent, composer, 805306368, 510);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1093117217);
                composer.end(false);
            }

            composer.startReplaceGroup(796023551);
            for (final Favorite f : (List<Favorite>) favorites.getValue()) {
                // Each favourite runs in a movable group keyed by its shop id, so when the list is
                // reordered each card keeps its remembered state with its vendor instead of with
                // its position.
                composer.startMovableGroup(-491307420, f.shop.id);
                ComposeHelpers.ActionCard(null, null, ComposeLambdas.composableLambda(209464356, new SwitchedComposeLambda(f, sessionViewModel, 1), composer), composer, 384, 3);
                composer.end(false);
            }

            composer.end(false);
            TextStyleCall.text("Your parcel deliveries", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, composer.consume(TypographyLocal.LocalTypography).getTitleMedium(), composer, 6, 0, 131070);
            List list4 = StatusOptions.shipmentStatusOptions;
            String str4 = (String) parcelFilter.getValue();
            boolean inputsChanged3 = i13 == 4 || composer.changedInstance(sessionViewModel);
            Object remembered4 = composer.rememberedValue();
            if (inputsChanged3 || remembered4 == empty) {
                remembered4 = new FilterSelectLambda(sessionViewModel, 2);
                composer.updateRememberedValue(remembered4);
            }

            StatusFilterRow(list4, str4, (ActionHandler) remembered4, composer, 0);
            // Unlike the order list, the parcel list is filtered again on every recomposition of
            // this body, with nothing remembered between runs.
            Iterable parcels = (List) sessionViewModel.getRouteSegments().getValue();
            String str5 = (String) parcelFilter.getValue();
            // A blank account id leaves shownParcels as the empty list, so no parcels are shown.
            if (!StringsKt.isBlank(accountId)) {
                // Unknown filters fall back to the default status.
                boolean offered = false;
                for (Object option : list4) {
                    if (((StatusFilterOption) option).key.equals(str5)) {
                        offered = true;
                        break;
                    }
                }
                if (!offered) {
                    str5 = null;
                }
                // Unknown or missing parcel filters fall back to "ACTIVE". "ACTIVE" keeps the
                // three listed statuses, "ALL" keeps everything, and any other key needs an exact
                // status match. For example, an "AWAITING_PICKUP" parcel shows under "ACTIVE".
                if (str5 == null) {
                    str5 = "ACTIVE";
                }

                ArrayList target = new ArrayList<>();
                shownParcels = target;
                for (Object element : parcels) {
                    ParcelDelivery order = (ParcelDelivery) element;
                    String str6 = order.customerId;
                    String statusCode = order.status;
                    if (Intrinsics.areEqual(str6, accountId) && (str5.equals("ALL") || (str5.equals("ACTIVE") ? CollectionsKt.listOf(new String[]{"PAYMENT_PENDING", "AWAITING_PICKUP", "IN_TRANSIT"}).contains(statusCode) : Intrinsics.areEqual(statusCode, str5)))) {
                        target.add(element);
                    }
                }
            }

            if (shownParcels.isEmpty()) {
                composer.startReplaceGroup(796056510);
                ComposeHelpers.InfoText(Intrinsics.areEqual((String) parcelFilter.getValue(), "ACTIVE") ? "No active parcel deliveries." : "No parcel deliveries match this status.", null, composer, 0);
            } else {
                composer.startReplaceGroup(-1091933761);
            }

            composer.end(false);
            ParcelComposables.parcelList(sessionViewModel, shownParcels, false, composer, 0x188 | i13, 0);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope updateT2 = composer.endRestartGroup();
        if (updateT2 != null) {
            updateT2.updateScope(new OrdersRestartLambda(sessionViewModel, i, 7));
        }
    }

    /**
     * Shows a column holding a row with a colored dot and the stage title, an animated progress
     * bar, and, when progress is shown and the stage is not cancelled, a "Delivery stage X of Y"
     * line. The three booleans remembered below are kept across recompositions of the same card.
     */
    public static final void DeliveryStageCard(final DeliveryStage deliveryStage, Composer composer, int i) {
        final boolean isActive = deliveryStage.isActive;
        int stageCount = deliveryStage.stageCount;
        int stage = deliveryStage.stage;
        final boolean isCancelled = deliveryStage.isCancelled;
        final boolean showsProgress = deliveryStage.showsProgress;
        composer.startRestartGroup(-6881253);
        int i4 = i | (composer.changedInstance(deliveryStage) ? 4 : 2);
        if (composer.shouldExecute(i4 & 1, (i4 & 3) != 2)) {
            Object rememberedState = composer.rememberedValue();
            Object empty = Composer.EMPTY;
            // Each remembered value is created only on first composition, when the slot is still
            // EMPTY. After that the same state object is reused, so later reads see values set by
            // the effects below.
            if (rememberedState == empty) {
                rememberedState = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedState);
            }

            ValueState launched = (MutableStateHolder) rememberedState;
            Object rememberedState1 = composer.rememberedValue();
            if (rememberedState1 == empty) {
                rememberedState1 = StateFactory.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(rememberedState1);
            }

            final MutableStateHolder resumed = (MutableStateHolder) rememberedState1;
            Object rememberedState2 = composer.rememberedValue();
            if (rememberedState2 == empty) {
                // The system animator setting is sampled once here. From then on the value changes
                // only through the state object, which the resume lambda below receives.
                rememberedState2 = StateFactory.mutableStateOf(ValueAnimator.areAnimatorsEnabled());
                composer.updateRememberedValue(rememberedState2);
            }

            final MutableStateHolder animationsEnabled = (MutableStateHolder) rememberedState2;
            LifecycleEvent onResume = LifecycleEvent.ON_RESUME;
            Object remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = new LifecycleLambda(resumed, animationsEnabled, 2);
                composer.updateRememberedValue(remembered);
            }

            // On each ON_RESUME the remembered lambda runs with both the resumed and the
            // animations-enabled states. On ON_PAUSE the second lambda runs with the resumed state
            // only.
            GoogleIdTokenParser.lifecycleEffect(onResume, null, (Function0) remembered, composer, 390);
            LifecycleEvent onPause = LifecycleEvent.ON_PAUSE;
            Object remembered1 = composer.rememberedValue();
            if (remembered1 == empty) {
                remembered1 = new PauseLambda(resumed, 21);
                composer.updateRememberedValue(remembered1);
            }

            GoogleIdTokenParser.lifecycleEffect(onPause, null, (Function0) remembered1, composer, 390);
            Object rememberedEffect = composer.rememberedValue();
            if (rememberedEffect == empty) {
                rememberedEffect = new StateSuspendLambda(launched, null, 2);
                composer.updateRememberedValue(rememberedEffect);
            }

            // Keyed on Unit, so the effect starts once when the card enters composition and is not
            // restarted by recomposition.
            Effects.launchedEffect(rememberedEffect, composer, Unit.INSTANCE);
            boolean launchedValue = (Boolean) launched.getValue();
            float f = 1.0f;
            // The target stays 0 until the launched state turns true, or immediately when
            // animations are off, and only when progress is shown and not cancelled. Once set, it
            // is stage/stageCount clamped to 0..1: stage 2 of 4 gives 0.5 and stage 5 of 4 gives
            // 1.0. The bar therefore animates up from zero after launch.
            float fL = (launchedValue || !((Boolean) animationsEnabled.getValue()).booleanValue()) && showsProgress && !isCancelled ? GoogleIdTokenParser.coerceIn((float) stage / stageCount, 0.0f, 1.0f) : 0.0f;
            // A 550 ms tween when animations are enabled, otherwise a 0 ms tween so the value
            // jumps straight to its target.
            SpringSpecHolder springSpecHolderR = ColorKt.tween(((Boolean) animationsEnabled.getValue()).booleanValue() ? 550 : 0, null, 6);
            ValueState animationsState = animationsEnabled;
            ValueState resumedState = resumed;
            ValueState progress = FloatAnimations.animateFloat(fL, springSpecHolderR, "Delivery stage", composer, 3072, 20);
            long color;
            // Only a stage that is neither active nor highlighted gets the theme's inactive color.
            // All other stages use the fixed active color.
            if (!isActive && !deliveryStage.isHighlighted) {
                composer.startReplaceGroup(1977073157);
                color = DeliveryColors.inactiveColor(composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1977072645);
                composer.end(false);
                color = DeliveryColors.activeColor;
            }

            // While active, resumed and with animations enabled, the dot's alpha pulses between
            // 0.35 and 1.0 on a repeating 1000 ms tween. In any other case f stays at 1, which
            // means fully opaque.
            if (isActive && (Boolean) resumedState.getValue() && (Boolean) animationsState.getValue()) {
                composer.startReplaceGroup(1159800621);
                f = ((Number) InfiniteAnimations.animateFloat(InfiniteAnimations.rememberTransition("Delivery activity", composer, 0), 0.35f, 1.0f, ColorKt.infiniteRepeatable(ColorKt.tween(1000, null, 6), 4), "Activity pulse", composer, 29112, 0).state.getValue()).floatValue();
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2069597949);
                composer.end(false);
            }

            // The column and the row inside it both space their children 8 dp apart. Both nodes
            // are built with the same constructor and the same setter sequence.
            ColumnPolicy columnPolicy = Columns.columnMeasurePolicy(new SpacedArrangement(8.0f, true, new SpacedByStartAlignment(0)), ComposeTokens.startAlignment, composer, 6);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap compositionLocalsL = composer.getCurrentCompositionLocalMap();
            Modifier2 emptyModifier = Modifier2.INSTANCE;
            Modifier modifierM = GoogleIdTokenParser.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeTokens.setMeasurePolicy;
            WrappingUpdater.set(setMeasurePolicy, composer, columnPolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeTokens.setLocals;
            WrappingUpdater.set(setLocals, composer, compositionLocalsL);
            Integer numValueOf = hashCode;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeTokens.setCompositeKeyHash;
            WrappingUpdater.set(setCompositeKeyHash, composer, numValueOf);
            Updater.afterCompositeKeyHash(composer);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeTokens.setModifier;
            WrappingUpdater.set(setModifier, composer, modifierM);
            VerticalAlignment centerAlignment = ComposeTokens.centerAlignment;
            RowPolicy rowPolicy = Rows.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new SpacedByStartAlignment(0)), centerAlignment, composer, 54);
            int hashCode2 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap compositionLocalsL2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierM2 = GoogleIdTokenParser.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            WrappingUpdater.set(setMeasurePolicy, composer, rowPolicy);
            WrappingUpdater.set(setLocals, composer, compositionLocalsL2);
            Updater.setCompositeKeyHash(hashCode2, composer, setCompositeKeyHash, composer);
            WrappingUpdater.set(setModifier, composer, modifierM2);
            // A 9 dp circle filled with the stage color at alpha f, so the pulse above fades only
            // the dot.
            Modifier modifierK = GroupModifiers.background(Dp.size(emptyModifier, 9.0f), Colors.copy(f, color), Shapes.CIRCLE);
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = new SemanticsLambda(21);
                composer.updateRememberedValue(remembered2);
            }

            ActionHandler semanticsBlock = (ActionHandler) remembered2;
            AtomicInteger atomicInteger = SemanticsModifiers.idCounter;
            Boxes.box(modifierK.then(new AppendedSemanticsElement(semanticsBlock)), composer, 0);
            TextStyleCall.text(deliveryStage.title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, composer.consume(TypographyLocal.LocalTypography).getLabelMedium(), composer, 0, 0, 131070);
            // This closes the inner row. The column is closed after the progress bar and the
            // optional text.
            composer.end(true);
            // The bar gets a lambda rather than a value, so it can read the animated progress
            // itself. The lambda is rebuilt only when the animation's state object changes.
            boolean keysChanged2 = composer.changed(progress);
            Object remembered3 = composer.rememberedValue();
            if (keysChanged2 || remembered3 == empty) {
                remembered3 = new ProgressLambda(progress, 0);
                composer.updateRememberedValue(remembered3);
            }

            Function0 progressValue = (Function0) remembered3;
            Modifier modifierE = Dp.height(Dp.FILL_WIDTH, 8.0f);
            // The semantics description block captures deliveryStage and is rebuilt whenever a
            // different stage instance is passed in.
            boolean inputsChanged = composer.changedInstance(deliveryStage);
            Object remembered4 = composer.rememberedValue();
            if (inputsChanged || remembered4 == empty) {
                remembered4 = new DescriptionLambda(25, deliveryStage);
                composer.updateRememberedValue(remembered4);
            }

            ProgressBars.linearProgress(progressValue, SemanticsModifiers.semantics(modifierE, false, (ActionHandler) remembered4), color, DeliveryColors.trackColor(composer), 0, 0.0f, null, composer, 0, 112);
            if (showsProgress && !isCancelled) {
                composer.startReplaceGroup(1896114574);
                // Shows, for example, "Delivery stage 2 of 4". It uses the raw stage numbers, not
                // the clamped fraction.
                ComposeHelpers.InfoText("Delivery stage " + stage + " of " + stageCount, null, composer, 0);
            } else {
                composer.startReplaceGroup(-1349931727);
            }

            // end(false) closes the optional-text replace group, and end(true) then closes the
            // column node.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope updateT = composer.endRestartGroup();
        if (updateT != null) {
            updateT.updateScope(new IndexedLambda(i, 10, deliveryStage));
        }
    }

    /**
     * Shows one filter chip per option in a horizontally scrollable, full-width row with 8 dp
     * spacing. A chip is selected when its key equals str, so a null str selects none unless an
     * option's key is null.
     */
    public static final void StatusFilterRow(List list, String str, ActionHandler actionHandler, Composer composer, int i) {
        composer.startRestartGroup(-163969957);
        int i2 = i | (composer.changed(list) ? 4 : 2) | (composer.changed(str) ? 32 : 16) | (composer.changedInstance(actionHandler) ? 256 : 128);
        // Three slots are tracked: list, selected key and handler. The body is skipped only when
        // all three read same and the force bit is clear.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            Modifier modifierC = ColorKt.horizontalScroll(Dp.FILL_WIDTH, ColorKt.rememberScrollState(composer), false);
            RowPolicy rowPolicy = Rows.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new SpacedByStartAlignment(0)), ComposeTokens.topAlignment, composer, 6);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap compositionLocalsL = composer.getCurrentCompositionLocalMap();
            Modifier modifierM = GoogleIdTokenParser.materializeModifier(composer, modifierC);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }

            WrappingUpdater.set(ComposeTokens.setMeasurePolicy, composer, rowPolicy);
            WrappingUpdater.set(ComposeTokens.setLocals, composer, compositionLocalsL);
            Integer boxedHash = hashCode;
            WrappingUpdater.set(ComposeTokens.setCompositeKeyHash, composer, boxedHash);
            Updater.afterCompositeKeyHash(composer);
            WrappingUpdater.set(ComposeTokens.setModifier, composer, modifierM);
            composer.startReplaceGroup(-137477721);
            for (StatusFilterOption kg : (List<StatusFilterOption>) list) {
                boolean selected = Intrinsics.areEqual(str, kg.key);
                // (i2 & 0x380) == 256 means the handler slot reads different. The click lambda is
                // then rebuilt with the new handler; it is also rebuilt when the option instance
                // changes.
                boolean inputsChanged = (i2 & 0x380) == 256 | composer.changedInstance(kg);
                Object remembered = composer.rememberedValue();
                if (inputsChanged || remembered == Composer.EMPTY) {
                    remembered = new PairLambda(17, actionHandler, kg);
                    composer.updateRememberedValue(remembered);
                }

                Chips.filterChip(selected, (Function0) remembered, ComposeLambdas.composableLambda(541913804, new IndexedLambda(9, kg), composer), null, false, null, null, null, null, composer, 384, 4088);
            }

            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope updateT = composer.endRestartGroup();
        if (updateT != null) {
            updateT.updateScope(new RestartLambda(list, str, actionHandler, i, 6));
        }
    }

    /**
     * Resolves a dispatcher owner in this order: the navigation-event composition local, then the
     * view-tree tag for that owner, then LocalOnBackPressedDispatcherOwner, then the view-tree tag
     * for the back-pressed owner, then the Context wrapper chain. It then registers a handler that
     * forwards back events to action while enabled is true.
     */
    public static final void BackHandlerEffect(boolean enabled, final Function0 action, Composer composer, int i, int i2) {
        composer.startRestartGroup(-361453782);
        int i4 = i2 & 1;
        int i3;
        if (i4 != 0) {
            // When defaults bit 1 is set, enabled was omitted by the caller. Its slot is then
            // marked static (6) and it is set to true inside the body.
            i3 = i | 6;
        } else {
            i3 = (composer.changed(enabled) ? 4 : 2) | i;
        }

        int i5 = i3 | (composer.changedInstance(action) ? 32 : 16);
        // Two slots are tracked here, so 18 (0x12) means both read same and the force bit is
        // clear.
        if (composer.shouldExecute(i5 & 1, (i5 & 0x13) != 18)) {
            if (i4 != 0) {
                enabled = true;
            }

            Object owner = composer.consume(LocalNavigationEventDispatcherOwner.key);
            if (owner == null) {
                composer.startReplaceGroup(950836184);
                View view = composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
                // Climbs the view tree, crossing disjoint parents through ViewTree, until a view
                // carries the owner tag. It stops with null at a parent that is not a View.
                while (view != null) {
                    Object tag = view.getTag(com.kargobora.merchant.staging.R.id.view_tree_navigation_event_dispatcher_owner);
                    if (tag instanceof NavigationEventDispatcherOwner) {
                        owner = tag;
                        break;
                    }

                    ViewParent parent = ViewTree.getParentOrViewTreeDisjointParent(view);
                    view = parent instanceof View ? (View) parent : null;
                }

                composer.end(false);
            } else {
                composer.startReplaceGroup(950834231);
                composer.end(false);
            }

            if (owner == null) {
                composer.startReplaceGroup(535274673);
                owner = LocalOnBackPressedDispatcherOwner.INSTANCE.getCurrent(composer.real, 0);
                if (owner == null) {
                    composer.startReplaceGroup(1208426157);
                    View view2 = composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
                    while (view2 != null) {
                        Object tag2 = view2.getTag(com.kargobora.merchant.staging.R.id.view_tree_on_back_pressed_dispatcher_owner);
                        if (tag2 instanceof OnBackPressedDispatcherOwner) {
                            owner = tag2;
                            break;
                        }

                        ViewParent parent2 = ViewTree.getParentOrViewTreeDisjointParent(view2);
                        view2 = parent2 instanceof View ? (View) parent2 : null;
                    }
                } else {
                    composer.startReplaceGroup(1208423708);
                }

                composer.end(false);
                if (owner == null) {
                    composer.startReplaceGroup(1208428160);
                    Context context3 = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    // Unwraps ContextWrapper layers until one implements
                    // OnBackPressedDispatcherOwner. The loop ends either on such an owner or on a
                    // context that is not a wrapper.
                    while (context3 instanceof ContextWrapper && !(context3 instanceof OnBackPressedDispatcherOwner)) {
                        context3 = ((ContextWrapper) context3).getBaseContext();
                    }
                    owner = context3 instanceof ContextWrapper ? (OnBackPressedDispatcherOwner) context3 : null;
                } else {
                    composer.startReplaceGroup(1208423789);
                }

                composer.end(false);
            } else {
                composer.startReplaceGroup(535271790);
            }

            composer.end(false);
            // With no owner from any source, the state error is raised through Log2.illegalState
            // and nothing is registered.
            if (owner == null) {
                Log2.illegalState("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.");
                return;
            }

            boolean ownerChanged = composer.changed(owner);
            Object rememberedState = composer.rememberedValue();
            Object empty = Composer.EMPTY;
            // The bridge takes each dispatcher the owner actually provides and passes null for the
            // other. It is rebuilt only when the owner changes.
            if (ownerChanged || rememberedState == empty) {
                NavigationEventDispatcherOwner navigationOwner = owner instanceof NavigationEventDispatcherOwner ? (NavigationEventDispatcherOwner) owner : null;
                OnBackPressedDispatcherOwner backPressedOwner = owner instanceof OnBackPressedDispatcherOwner ? (OnBackPressedDispatcherOwner) owner : null;
                rememberedState = new DispatcherBridge(navigationOwner != null ? navigationOwner.getNavigationEventDispatcher() : null,
                        backPressedOwner != null ? backPressedOwner.getOnBackPressedDispatcher() : null);
                composer.updateRememberedValue(rememberedState);
            }

            final DispatcherBridge bridge = (DispatcherBridge) rememberedState;
            long keyHash = composer.compositeKeyHash;
            boolean keysChanged = composer.changed(bridge) | composer.changed(keyHash);
            Object remembered = composer.rememberedValue();
            // A new handler is created when the bridge or the key hash changes. Its key combines
            // the key hash with the owner, so handlers from different call sites stay apart.
            if (keysChanged || remembered == empty) {
                NavigationHandler created = new NavigationHandler(new OwnerKey(keyHash, owner));
                remembered = created;
                created.listener = new EmptyAction(10);
                composer.updateRememberedValue(remembered);
            }

            final NavigationHandler handler = (NavigationHandler) remembered;
            composer.startReplaceGroup(-585307852);
            // The second test, (i5 & 0x70) == 32, means the action slot reads different. The side
            // effect then re-runs with a lambda that pairs the handler with the new action.
            boolean z2 = composer.changedInstance(handler) | (i5 & 0x70) == 32;
            Object remembered2 = composer.rememberedValue();
            if (z2 || remembered2 == empty) {
                remembered2 = new PairLambda(6, handler, action);
                composer.updateRememberedValue(remembered2);
            }

            Effects.sideEffect((Function0) remembered2, composer);
            Boolean boolValueOf = enabled;
            boolean handlerChanged = composer.changedInstance(handler);
            int i6 = i5 & 0xe;
            // i6 == 4 means the enabled slot reads different, so the enable lambda is rebuilt with
            // the current flag.
            boolean inputsChanged = handlerChanged | i6 == 4;
            Object remembered3 = composer.rememberedValue();
            if (inputsChanged || remembered3 == empty) {
                remembered3 = new EnabledLambda(0, handler, enabled);
                composer.updateRememberedValue(remembered3);
            }

            GoogleIdTokenParser.keyedEffect(boolValueOf, handler, null, (ActionHandler) remembered3, composer, i6);
            boolean z3 = composer.changedInstance(bridge) | composer.changedInstance(handler);
            Object obj = composer.rememberedValue();
            if (z3 || obj == empty) {
                obj = new RegistrationLambda(6, bridge, handler);
                composer.updateRememberedValue(obj);
            }

            // Keyed on both the bridge and the handler. When either changes, the previous effect
            // is disposed before the registration lambda runs again for the new pair.
            Effects.disposableEffect(bridge, handler, (ActionHandler) obj, composer);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope updateT = composer.endRestartGroup();
        if (updateT != null) {
            updateT.updateScope(new BackHandlerRestartLambda(enabled, action, i, i2));
        }
    }

    /**
     * Bits of i2 mark omitted arguments: 1 for modifier, 2 for thickness and 4 for color. The
     * thickness slot is always marked static (0x30), and an omitted color reads as same (128), so
     * only a passed color is compared.
     */
    public static final void Divider(Modifier modifier, float thickness, long color, Composer composer, int i, int i2) {
        composer.startRestartGroup(75144485);
        int i4 = i2 & 1;
        int i3;
        Modifier modifier2;
        if (i4 != 0) {
            i3 = i | 6;
            modifier2 = modifier;
        } else if ((i & 6) == 0) {
            modifier2 = modifier;
            i3 = i | (composer.changed(modifier) ? 4 : 2);
        } else {
            modifier2 = modifier;
            i3 = i;
        }

        int i5 = i3 | 0x30 | ((i2 & 4) == 0 && composer.changed(color) ? 256 : 128);
        if (composer.shouldExecute(i5 & 1, (i5 & 0x93) != 146)) {
            composer.startDefaults();
            // Bit 0 of i is set on restarts. When the defaults group is still valid it is skipped,
            // and the values carried by the restart lambda are used instead of being resolved
            // again; a defaulted color also has its slot cleared to uncertain.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i2 & 4) != 0) {
                    i5 &= ~0x380;
                }
            } else {
                if (i4 != 0) {
                    modifier2 = Modifier2.INSTANCE;
                }

                // An omitted thickness takes DividerDefaults.thickness, and an omitted color
                // resolves the theme's outline-variant color.
                if ((i2 & 2) != 0) thickness = DividerDefaults.thickness;
                if ((i2 & 4) != 0) {
                    color = ThemeColors.resolve(UiTokens.outlineVariant, composer);
                    i5 &= ~0x380;
                }
            }

            composer.endDefaults();
            // Fills the width and is exactly thickness tall. The caller's modifier comes before
            // the fill.
            Modifier modifierE = Dp.height(modifier2.then(Dp.FILL_WIDTH), thickness);
            // Same slot test as in ProvideDispatcherLocals: an uncertain color slot is compared,
            // and a slot already reading different counts as changed. The draw lambda is rebuilt
            // only in those cases.
            boolean keysChanged = (((i5 & 0x380) ^ 0x180) > 256 && composer.changed(color)) || (i5 & 0x180) == 256;
            Object rememberedState = composer.rememberedValue();
            if (keysChanged || rememberedState == Composer.EMPTY) {
                rememberedState = new DividerDrawLambda(thickness, color);
                composer.updateRememberedValue(rememberedState);
            }

            ColorKt.canvas(modifierE, (ActionHandler) rememberedState, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope updateT = composer.endRestartGroup();
        if (updateT != null) {
            // The restart lambda gets the resolved modifier together with the original i2. On a
            // restart the omitted arguments therefore still count as defaulted.
            updateT.updateScope(new DividerRestartLambda(modifier2, thickness, color, i, i2));
        }
    }

    public static final ObservableState asNullableValue(Object t2) {
        // A null value is stored as NullSurrogate.NULL and any other value is stored as given.
        return new ObservableState(t2 == null ? NullSurrogate.NULL : t2);
    }

    public static final Set toSet(SerialDescriptor descriptor) {
        // getClass() throws NullPointerException on a null descriptor before any work is done.
        descriptor.getClass();
        // A descriptor that already caches its names returns its own set as is. Any other
        // descriptor gets a new HashSet of its element names, in which duplicate names collapse to
        // one.
        if (descriptor instanceof CachedNames) {
            return ((CachedNames) descriptor).getSerialNames();
        }

        HashSet valueSet = new HashSet(descriptor.getElementsCount());
        int iD = descriptor.getElementsCount();
        for (int i = 0; i < iD; i++) {
            valueSet.add(descriptor.getElementName(i));
        }

        return valueSet;
    }

    public static final SerialDescriptor[] toTypedArrayOrEmpty(List list) {
        // Null or empty input returns the shared emptyColorStops. A non-empty list returns a new
        // array in list order.
        SerialDescriptor[] colorStopArr = list == null || list.isEmpty() ? null : (SerialDescriptor[]) list.toArray(new SerialDescriptor[0]);
        return colorStopArr == null ? emptyColorStops : colorStopArr;
    }

    /**
     * ':' is the character after '9', and 'g' and 'G' follow 'f' and 'F'. Subtracting 'W' (87)
     * maps 'a' to 10 and 'f' to 15, and subtracting '7' (55) maps 'A' to 10. Any other character
     * throws.
     */
    public static final int hexDigitValue(char c) {
        if ('0' <= c && c < ':') {
            return c - '0';
        }

        if ('a' <= c && c < 'g') {
            return c - 'W';
        }

        if ('A' <= c && c < 'G') {
            return c - '7';
        }

        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }

    /**
     * A plain factory with no checks; the three arguments go to the modifier unchanged.
     */
    public static final Modifier newRenderContext(RenderContextOwner owner, RenderOrder order, RenderLayer layer) {
        return new RenderContextModifier(owner, order, layer);
    }

    public static final boolean isEditableText(SemanticsNode semanticsNode) {
        // True when the node's config lacks HideFromAccessibility. This reads getConfig(), not unmergedConfig.
        return !semanticsNode.getConfig().props.contains(SemanticsProperties.HideFromAccessibility);
    }

    public static final void appendTwoDigits(StringBuilder sb, StringBuilder target, int i) {
        // Pads only single digits. 7 becomes "07" and 42 stays "42"; pad and digits go to target.
        if (i < 10) {
            target.append('0');
        }

        target.append(i);
    }

    public static final boolean isCheckable(SemanticsNode semanticsNode) {
        SemanticsConfiguration config = semanticsNode.unmergedConfig;
        SemanticsPropertyKey toggleKey = SemanticsProperties.ToggleableState;
        ToggleableState toggleState = (ToggleableState) config.props.get(toggleKey);
        SemanticsMap semanticsMap = semanticsNode.unmergedConfig.props;
        SemanticsRole role = (SemanticsRole) semanticsMap.get(SemanticsProperties.Role);
        boolean z = toggleState != null;
        Boolean bool = (Boolean) semanticsMap.get(SemanticsProperties.Selected);
        // A node counts when it has a toggle state, or when Selected is set and the role is absent
        // or not 4.
        if (bool != null && (role == null || role.value != 4)) {
            return true;
        }

        return z;
    }

    /**
     * An explicit StateDescription wins over every text derived below, except the editable-text
     * rule at the end.
     */
    public static final String stateDescription(SemanticsNode semanticsNode, Resources resources) {
        // Explicit, toggle, selected and progress texts are read from the unmerged configuration.
        // Only the editable-text step at the end looks at merged properties.
        SemanticsConfiguration config = semanticsNode.unmergedConfig;
        Object description = config.props.get(SemanticsProperties.StateDescription);
        String emptyDescription = null;
        SemanticsMap semanticsMap = config.props;
        ToggleableState toggleState = (ToggleableState) semanticsMap.get(SemanticsProperties.ToggleableState);
        SemanticsRole role = (SemanticsRole) semanticsMap.get(SemanticsProperties.Role);
        // Ordinal 0 and ordinal 1 yield the on and off strings, but only for role value 2 and only
        // without an explicit description. Ordinal 2 yields the indeterminate string for any role.
        // Any other ordinal reaches noBranchMatched and returns null.
        if (toggleState != null) {
            int iOrdinal = toggleState.ordinal();
            if (iOrdinal == 0) {
                if (role != null && role.value == 2 && description == null) {
                    description = resources.getString(com.kargobora.merchant.staging.R.string.state_on);
                }
            } else if (iOrdinal == 1) {
                if (role != null && role.value == 2 && description == null) {
                    description = resources.getString(com.kargobora.merchant.staging.R.string.state_off);
                }
            } else if (iOrdinal == 2) {
                if (description == null) {
                    description = resources.getString(com.kargobora.merchant.staging.R.string.indeterminate);
                }
            } else {
                ThrowHelpers.noBranchMatched();
                return null;
            }
        }

        Boolean bool = (Boolean) semanticsMap.get(SemanticsProperties.Selected);
        if (bool != null) {
            boolean selected = bool;
            // Selected is ignored for role value 4, as in isCheckable.
            if ((role == null || role.value != 4) && description == null) {
                if (selected) {
                    description = resources.getString(com.kargobora.merchant.staging.R.string.selected);
                } else {
                    description = resources.getString(com.kargobora.merchant.staging.R.string.not_selected);
                }
            }
        }

        ProgressBarRangeInfo progress = (ProgressBarRangeInfo) semanticsMap.get(SemanticsProperties.ProgressBarRangeInfo);
        if (progress != null) {
            if (progress != ProgressBarRangeInfo.Indeterminate) {
                if (description == null) {
                    float end = progress.range.endInclusive;
                    float start = progress.range.start;
                    float f;
                    // An empty range (end equal to start) reads as 0%.
                    if (end - start == 0.0f) {
                        f = 0.0f;
                    } else {
                        // The fraction is clamped to 0..1 before it is turned into a percent. With
                        // range 0..10 and current 2.5, f is 0.25 and the text reads 25%.
                        f = (progress.current - start) / (end - start);
                    }

                    if (f < 0.0f) {
                        f = 0.0f;
                    }

                    if (f > 1.0f) {
                        f = 1.0f;
                    }
                    // Only an exact 0 or an exact 1 reads 0% or 100%. Anything in between is
                    // rounded and then clamped to 1..99, so 0.001 reads 1% and 0.996 reads 99%.
                    description = resources.getString(com.kargobora.merchant.staging.R.string.template_percent,
                            Integer.valueOf(f == 0.0f ? 0 : f == 1.0f ? 100 : GoogleIdTokenParser.coerceInInt(Math.round(f * 100.0f), 1, 99)));
                }
            } else if (description == null) {
                description = resources.getString(com.kargobora.merchant.staging.R.string.in_progress);
            }
        }

        SemanticsPropertyKey editableKey = SemanticsProperties.EditableText;
        if (semanticsMap.contains(editableKey)) {
            // A copy of the node with merging turned on supplies merged content description and
            // text. The state_empty text is used only when content description, text and editable
            // text are all missing or empty; in every other case the result is null.
            SemanticsMap mergedMap = new SemanticsNode(semanticsNode.outerSemanticsNode, true, semanticsNode.layoutNode, config).getConfig().props;
            Collection collection = (Collection) mergedMap.get(SemanticsProperties.ContentDescription);
            if (collection == null || collection.isEmpty()) {
                Collection collection2 = (Collection) mergedMap.get(SemanticsProperties.Text);
                if (collection2 == null || collection2.isEmpty()) {
                    CharSequence charSequence = (CharSequence) mergedMap.get(editableKey);
                    if (charSequence == null || charSequence.length() == 0) {
                        emptyDescription = resources.getString(com.kargobora.merchant.staging.R.string.state_empty);
                    }
                }
            }
            description = emptyDescription;
        }
        return (String) description;
    }

    public static final AnnotatedString getFirstText(SemanticsNode semanticsNode) {
        SemanticsConfiguration semanticsConfigurationD = semanticsNode.unmergedConfig;
        AnnotatedString editableText = (AnnotatedString) semanticsConfigurationD.props.get(SemanticsProperties.EditableText);
        AnnotatedString firstText = null;
        SemanticsConfiguration semanticsConfigurationD2 = semanticsNode.unmergedConfig;
        List list = (List) semanticsConfigurationD2.props.get(SemanticsProperties.Text);
        if (list != null) {
            firstText = (AnnotatedString) CollectionsKt.firstOrNull(list);
        }

        // Editable text takes precedence. Otherwise the first Text entry is returned, or null when
        // Text is missing or empty.
        if (editableText == null) {
            return firstText;
        }

        return editableText;
    }

    public static Object getParcelableCompat(Bundle bundle, String str, Class cls) {
        // API 34 and above use the typed lookup. Older versions read the value untyped and return
        // it only when it is an instance of cls, so a missing key or a value of another type gives
        // null.
        if (Build.VERSION.SDK_INT >= 34) {
            return bundle.getParcelable(str, cls);
        }

        Parcelable parcelable = bundle.getParcelable(str);
        if (cls.isInstance(parcelable)) {
            return parcelable;
        }

        return null;
    }

    /**
     * Returns false for hidden nodes. It returns true for nodes whose config merges descendants.
     * For other nodes it returns true only when the node has a content description, text, a state
     * description or is checkable, and isBlockedByAncestor also returns true.
     */
    public static final boolean isEmptyAccessibilityNode(SemanticsNode semanticsNode, Resources resources) {
        if (!SemanticsUtils_androidKt.isHidden(semanticsNode.real)) {
            SemanticsConfiguration config = semanticsNode.unmergedConfig;
            if (!config.isMergingSemanticsOfDescendants) {
                List list = (List) config.props.get(SemanticsProperties.ContentDescription);
                if ((list != null ? (String) CollectionsKt.firstOrNull(list) : null) == null && getFirstText(semanticsNode) == null
                        && stateDescription(semanticsNode, resources) == null && !isCheckable(semanticsNode)
                        || !isBlockedByAncestor(semanticsNode)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static final boolean isBlockedByAncestor(SemanticsNode semanticsNode) {
        // Fake nodes give false. So does any child from getChildren(4, ...) for which isHiddenNode
        // is false. Otherwise the result is true only when no ancestor has a merging semantics
        // config.
        if (!semanticsNode.isFake()) {
            List listJ = SemanticsNode.getChildren(4, semanticsNode);
            int size = listJ.size();
            for (int i = 0; i < size; i++) {
                if (!ParcelComposables.isHiddenNode((SemanticsNode) listJ.get(i))) {
                    return false;
                }
            }

            LayoutNode ancestor = semanticsNode.layoutNode.getParent();
            while (ancestor != null) {
                SemanticsConfiguration semanticsConfigurationW = ancestor.getSemanticsConfiguration();
                if (semanticsConfigurationW != null && semanticsConfigurationW.isMergingSemanticsOfDescendants) {
                    break;
                }

                ancestor = ancestor.getParent();
            }

            return ancestor == null;
        }
        return false;
    }

    /**
     * Returns the classifier when it is a KClass. A type parameter throws with a message naming
     * it, and any other classifier is reported through Log2.illegalArgumentWith before null is
     * returned.
     */
    public static final KClass serializerForType(KType typeReference) {
        KClassifier type = typeReference.getClassifier();
        if (type instanceof KClass) {
            return (KClass) type;
        }

        if (type instanceof KTypeParameter) {
            throw new IllegalArgumentException("Captured type parameter " + type + " from generic non-reified function. Such functionality cannot be supported because " + type + " is erased, either specify serializer explicitly or make calling function inline with reified " + type + ".");
        }

        Log2.illegalArgumentWith("Only KClass supported as classifier, got ", type);
        return null;
    }

    /** Restarts OrdersScreen (kinds 7 and 8, the normal and the early-return path) with the caller's flags. */
    public static final class OrdersRestartLambda implements Function2<Object, Object, Object> {
        private final SessionViewModel viewModel;
        private final int changed;

        public OrdersRestartLambda(SessionViewModel viewModel, int changed, int kind) {
            this.viewModel = viewModel;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            // OR-ing in 1 sets the force bit, so the restarted call runs its body even when every
            // slot reads same.
            OrdersScreen(viewModel, (Composer) composer, changed | 1);
            return Unit.INSTANCE;
        }
    }

    /** Kind 9: a status chip's label (the option's label). Kind 10: restarts DeliveryStageCard with the caller's flags. */
    public static final class IndexedLambda implements Function2<Object, Object, Object> {
        private final int kind;
        private final int changed;
        private final Object value;

        public IndexedLambda(int kind, Object value) {
            this(0, kind, value);
        }

        public IndexedLambda(int changed, int kind, Object value) {
            this.kind = kind;
            this.changed = changed;
            this.value = value;
        }

        @Override
        public Object invoke(Object composerArg, Object flags) {
            Composer composer = (Composer) composerArg;
            if (kind == 10) {
                DeliveryStageCard((DeliveryStage) value, composer, changed | 1);
                return Unit.INSTANCE;
            }
            // flags is the changed mask that Compose passes to the chip's label lambda. The label
            // is skipped when that mask reads same and the force bit is clear.
            int intValue = (Integer) flags;
            if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                TextComposables.Text(((StatusFilterOption) value).label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    /** Restarts StatusFilterRow (list, selected key, handler) or ComposeOverlay (factory, modifier, update). */
    public static final class RestartLambda implements Function2<Object, Object, Object> {
        private final Object first;
        private final Object second;
        private final Object third;
        private final int changed;
        private final boolean filterRow;

        /**
         * The five-argument constructor is used by StatusFilterRow and the four-argument one by
         * ComposeOverlay. Which constructor ran is recorded in filterRow, and invoke uses it to
         * choose the target.
         */
        public RestartLambda(Object list, Object selected, Object handler, int changed, int kind) {
            this.first = list;
            this.second = selected;
            this.third = handler;
            this.changed = changed;
            this.filterRow = true;
        }

        public RestartLambda(Object factory, Object modifier, Object update, int changed) {
            this.first = factory;
            this.second = modifier;
            this.third = update;
            this.changed = changed;
            this.filterRow = false;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            if (filterRow) {
                StatusFilterRow((List) first, (String) second, (ActionHandler) third, (Composer) composer, changed | 1);
            } else {
                ComposeOverlay((ActionHandler) first, (Modifier) second, (ActionHandler) third, (Composer) composer, changed | 1);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * The orders screen's parcel list: one card per parcel (ScreenContent kind 3). A parcel's "Confirm parcel
     * received" opens its confirm dialog; confirming sends the customer's confirmation of receipt. Each parcel's
     * dialog state is remembered in a movable group keyed by parcel id and account id, as the order list does.
     */
    public static final class ParcelComposables {
        private ParcelComposables() {
        }

        public static final void parcelList(final SessionViewModel viewModel, List parcels, boolean unused, Composer composer, int changed, int defaults) {
            for (final ParcelDelivery parcel : (List<ParcelDelivery>) parcels) {
                Account account = viewModel.getAccount();
                // Keying on parcel id and account id gives each parcel its own dialog state. When
                // the list is reordered that state moves with the parcel, and signing in with
                // another account starts with a closed dialog.
                composer.startMovableGroup(-1309415183, composer.joinKey(parcel.id, account != null ? account.id : null));
                Object dialogValue = composer.rememberedValue();
                if (dialogValue == Composer.EMPTY) {
                    dialogValue = StateFactory.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(dialogValue);
                }
                final MutableState<Object> dialogVisible = (MutableState<Object>) dialogValue;
                // The dialog is part of the composition only while the remembered flag is true.
                // Separate replace-group keys are used for the open and closed cases.
                if ((Boolean) dialogVisible.getValue()) {
                    composer.startReplaceGroup(-1309413711);
                    Function0 dismiss = () -> {
                        dialogVisible.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    };
                    // The flag is cleared before the action runs, so the dialog closes whatever
                    // runParcelAction does afterwards.
                    Function0 confirm = () -> {
                        dialogVisible.setValue(Boolean.FALSE);
                        // The customer's confirmation of receipt (no recipient code: that is the courier's delivery).
                        viewModel.runParcelAction(parcel, null);
                        return Unit.INSTANCE;
                    };
                    Function2<Object, Object, Object> confirmButton = (c, ch) -> {
                        Buttons.textButton(confirm, null, false, null, null, null, new ComposableEntry(-1309412001, new ActionLambda(8), false), (Composer) c, 805306368, 510);
                        return Unit.INSTANCE;
                    };
                    Function2<Object, Object, Object> dismissButton = (c, ch) -> {
                        Buttons.textButton(dismiss, null, false, null, null, null, new ComposableEntry(-1309412002, new ActionLambda(9), false), (Composer) c, 805306368, 510);
                        return Unit.INSTANCE;
                    };
                    AlertDialogAndLabels.AlertDialog(dismiss, new ComposableEntry(-1309412003, confirmButton, false), null, new ComposableEntry(-1309412004, dismissButton, false),
                            new ComposableEntry(-1309412005, new NodeSetter(27), false), new ComposableEntry(-1309412006, new NodeSetter(28), false),
                            null, 0L, 0L, 0L, 0L, null, composer, 0);
                } else {
                    composer.startReplaceGroup(-1309410000);
                }
                composer.end(false);
                // The card receives the same dialog state object, which is how a card can open its
                // parcel's dialog. The card content is remembered under its own fixed key within
                // the parcel's movable group.
                ComposeHelpers.ActionCard(null, null, ComposableEntry.remember(-1309409000, new ScreenContent(parcel, viewModel, (WrappedMutableState) dialogVisible, 3), composer), composer, 384, 3);
                composer.end(false);
            }
        }

        /** compose-ui's SemanticsNode.isHidden (R8 keeps a second copy). */
        public static final boolean isHiddenNode(SemanticsNode node) {
            return SemanticsUtils_androidKt.isHidden(node.real);
        }
    }

    /** Restarts BackHandlerEffect with the caller's arguments and flags. */
    public static final class BackHandlerRestartLambda implements Function2<Object, Object, Object> {
        private final boolean enabled;
        private final Function0 action;
        private final int changed;
        private final int defaults;

        public BackHandlerRestartLambda(boolean enabled, Function0 action, int changed, int defaults) {
            this.enabled = enabled;
            this.action = action;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            BackHandlerEffect(enabled, action, (Composer) composer, changed | 1, defaults);
            return Unit.INSTANCE;
        }
    }

    /** Restarts Divider with the caller's arguments and flags. */
    public static final class DividerRestartLambda implements Function2<Object, Object, Object> {
        private final Modifier modifier;
        private final float thickness;
        private final long color;
        private final int changed;
        private final int defaults;

        public DividerRestartLambda(Modifier modifier, float thickness, long color, int changed, int defaults) {
            this.modifier = modifier;
            this.thickness = thickness;
            this.color = color;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            // The force bit is set and the original defaults mask is passed on, so arguments the
            // caller omitted are still treated as omitted when the restarted call runs.
            Divider(modifier, thickness, color, (Composer) composer, changed | 1, defaults);
            return Unit.INSTANCE;
        }
    }

    /** Restarts ProvideDispatcherLocals with the caller's arguments and flags. */
    public static final class LocalsRestartLambda implements Function2<Object, Object, Object> {
        private final ActionHandler factory;
        private final Modifier modifier;
        private final ActionHandler update;
        private final int changed;

        public LocalsRestartLambda(ActionHandler factory, Modifier modifier, ActionHandler update, int changed, int kind) {
            this.factory = factory;
            this.modifier = modifier;
            this.update = update;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            // The force bit is set, so the restarted call rebuilds the node's setters even when
            // the arguments read same.
            ProvideDispatcherLocals(factory, modifier, update, (Composer) composer, changed | 1);
            return Unit.INSTANCE;
        }
    }
}
