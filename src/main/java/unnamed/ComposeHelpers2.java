/*
 * Static helpers used across the app, falling into several groups. One group builds a Compose
 * screen that filters places on a map by a typed query. Others wrap composable content with a
 * remembered view binder, percent-encode and percent-decode URL text, accept or reject origin
 * URLs, and resolve, compare and canonicalize reflective types for JSON type handling. The rest
 * multiply 4x4 matrices, fill Bundles, set up SavedStateHandles, pair trace sections and build
 * shared flows. The shared static constants are color-role aliases, lookup keys, identity markers
 * and fold operations, and some calls depend on order: beginTraceSection's result must later go to
 * endTraceSection, and enableSavedStateHandles must run before createSavedStateHandle.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.os.Trace;
import android.util.Size;
import android.util.SizeF;
import android.view.View;
import android.view.ViewParent;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;

import com.google.gson.internal.GsonTypes;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;
import kotlin.Unit;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;

/**
 * Declares only static fields, static methods and static nested classes, and nothing here creates
 * an instance, so it serves as a namespace for the helpers below.
 */
public abstract class ComposeHelpers2 {
    public static TextStyleSet textStyleSet;
    /**
     * Shared zero-length array that resolveTypeVariable passes as the lower bounds when it
     * rebuilds a wildcard from a resolved upper bound, giving a `? extends X` form with no lower
     * bound.
     */
    public static final Type[] EMPTY_TYPES = new Type[0];

    public static final FloatHolder POSITIVE_INFINITY_DP = new FloatHolder(Float.POSITIVE_INFINITY);
    public static final FloatPair POSITIVE_INFINITY_DP2 = new FloatPair(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final FloatTriple POSITIVE_INFINITY_DP3 = new FloatTriple(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final FloatQuad POSITIVE_INFINITY_DP4 = new FloatQuad(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);

    // Negative infinity variants
    public static final FloatHolder NEGATIVE_INFINITY_DP = new FloatHolder(Float.NEGATIVE_INFINITY);
    public static final FloatPair NEGATIVE_INFINITY_DP2 = new FloatPair(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final FloatTriple NEGATIVE_INFINITY_DP3 = new FloatTriple(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final FloatQuad NEGATIVE_INFINITY_DP4 = new FloatQuad(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

    public static final IntHolder NO_ALPHA_SHIFT = new IntHolder(0, null);
    public static final IntHolder FULL_ALPHA_SHIFT = new IntHolder(1, null);
    public static final CacheHolder emptyCache = new CacheHolder();
    public static final ContentLambda firstLambda;
    public static final ContentLambda secondLambda;
    public static final ContentLambda thirdLambda;
    public static final ContentLambda fourthLambda;
    public static final ContentLambda fifthLambda;
    public static final ContentLambda titleButtonContent = RouteLabels.title;
    public static final ContentLambda pinButtonContent = RouteLabels.pin;
    public static final ContentLambda toggleButtonContent = RouteLabels.toggle;
    public static final ColorRole OUTLINE_VARIANT;
    public static final float DEFAULT_SCALE;
    public static final TextStyleSet EMPTY_TEXT_STYLES;
    public static final ColorRole PRIMARY;
    public static final CornerShape CORNER_EXTRA_SMALL;
    public static final ColorRole ON_SURFACE;
    public static final ColorRole ON_SURFACE_ALIAS_1;
    public static final ColorRole ON_SURFACE_ALIAS_2;
    public static final ColorRole ON_SURFACE_ALIAS_3;
    public static final ColorRole ON_SURFACE_ALIAS_4;
    public static final ColorRole ON_SURFACE_ALIAS_5;
    public static final ColorRole ERROR;
    public static final ColorRole ON_SURFACE_ALIAS_6;
    public static final ColorRole ERROR_ALIAS_1;
    public static final ColorRole ON_SURFACE_VARIANT;
    public static final ColorRole ERROR_ALIAS_2;
    public static final ColorRole ERROR_ALIAS_3;
    public static final ColorRole ERROR_ALIAS_4;
    public static final ColorRole ON_SURFACE_ALIAS_7;
    public static final ColorRole PRIMARY_ALIAS_1;
    public static final ColorRole ON_SURFACE_VARIANT_ALIAS_1;
    public static final ColorRole PRIMARY_ALIAS_2;
    public static final ColorRole ON_SURFACE_VARIANT_ALIAS_2;
    public static final ColorRole ON_SURFACE_VARIANT_ALIAS_3;
    public static final ColorRole ON_SURFACE_ALIAS_8;
    public static final ColorRole ON_SURFACE_VARIANT_ALIAS_4;
    public static final ColorRole ON_SURFACE_VARIANT_ALIAS_5;
    public static final ColorRole ON_SURFACE_VARIANT_ALIAS_6;
    public static final ColorRole ON_SURFACE_VARIANT_ALIAS_7;
    public static final ColorRole ON_SURFACE_VARIANT_ALIAS_8;
    public static final ColorRole OUTLINE;
    public static final ColorRole ON_SURFACE_VARIANT_ALIAS_9;
    public static final ColorRole ON_SURFACE_VARIANT_ALIAS_10;
    public static final Serializer[] EMPTY_SERIALIZERS;
    /**
     * This key, VIEW_MODEL_STORE_OWNER_KEY and DEFAULT_ARGS_KEY are looked up in the
     * CreationExtras values map by createSavedStateHandle, so only objects stored under these
     * exact instances are found.
     */
    public static final KeyToken SAVED_STATE_REGISTRY_OWNER_KEY;
    public static final StoreOwnerKey VIEW_MODEL_STORE_OWNER_KEY;
    public static final KeyToken DEFAULT_ARGS_KEY;
    public static final MarkerState NO_VALUE;
    public static final LockHolder LOCK_HOLDER;
    /**
     * Identity marker that beginTraceSection returns when there is nothing to trace;
     * endTraceSection recognizes it with a reference comparison and then does nothing.
     */
    public static final MarkerState NO_THREAD_ELEMENTS;
    /**
     * These three are the fold operations that getDefaultInt, beginTraceSection and
     * endTraceSection pass to ContextChain.fold.
     */
    public static final MergeFunction COUNT_ALL;
    public static final MergeFunction FIND_ELEMENT;
    public static final MergeFunction UPDATE_STATE;
    /**
     * Uppercase digits, so urlEncode writes escapes such as "%2F" and "%C3%A9" rather than
     * lowercase forms.
     */
    public static final char[] HEX_DIGITS;

    static {
        firstLambda = new ContentLambda(-1571120048, new ActionButtonHost(), false);
        secondLambda = new ContentLambda(-1455401925, new AccountScreenActions(0), false);
        thirdLambda = new ContentLambda(-1954386492, new SpecFactory(19), false);
        fourthLambda = new ContentLambda(-723787335, new SpecFactory(20), false);
        fifthLambda = new ContentLambda(-453075348, new SpecFactory(21), false);
        OUTLINE_VARIANT = ColorRole.OutlineVariant;
        DEFAULT_SCALE = 1.0F;
        EMPTY_TEXT_STYLES = new TextStyleSet(null, null, null);
        PRIMARY = ColorRole.Primary;
        CORNER_EXTRA_SMALL = CornerShape.CornerExtraSmall;
        ON_SURFACE = ColorRole.OnSurface;
        // Each alias reads the field assigned just before it in its chain, so every ON_SURFACE
        // alias ends up holding the same ColorRole.OnSurface object. The assignments must stay in
        // this order because a blank final cannot be read before it is assigned.
        ON_SURFACE_ALIAS_1 = ON_SURFACE;
        ON_SURFACE_ALIAS_2 = ON_SURFACE_ALIAS_1;
        ON_SURFACE_ALIAS_3 = ON_SURFACE_ALIAS_2;
        ON_SURFACE_ALIAS_4 = ON_SURFACE_ALIAS_3;
        ON_SURFACE_ALIAS_5 = ON_SURFACE_ALIAS_4;
        ERROR = ColorRole.Error;
        ON_SURFACE_ALIAS_6 = ON_SURFACE_ALIAS_5;
        ERROR_ALIAS_1 = ERROR;
        ON_SURFACE_VARIANT = ColorRole.OnSurfaceVariant;
        ERROR_ALIAS_2 = ERROR_ALIAS_1;
        ERROR_ALIAS_3 = ERROR_ALIAS_2;
        ERROR_ALIAS_4 = ERROR_ALIAS_3;
        ON_SURFACE_ALIAS_7 = ON_SURFACE_ALIAS_6;
        PRIMARY_ALIAS_1 = PRIMARY;
        ON_SURFACE_VARIANT_ALIAS_1 = ON_SURFACE_VARIANT;
        PRIMARY_ALIAS_2 = PRIMARY_ALIAS_1;
        ON_SURFACE_VARIANT_ALIAS_2 = ON_SURFACE_VARIANT_ALIAS_1;
        ON_SURFACE_VARIANT_ALIAS_3 = ON_SURFACE_VARIANT_ALIAS_2;
        ON_SURFACE_ALIAS_8 = ON_SURFACE_ALIAS_7;
        ON_SURFACE_VARIANT_ALIAS_4 = ON_SURFACE_VARIANT_ALIAS_3;
        ON_SURFACE_VARIANT_ALIAS_5 = ON_SURFACE_VARIANT_ALIAS_4;
        ON_SURFACE_VARIANT_ALIAS_6 = ON_SURFACE_VARIANT_ALIAS_5;
        ON_SURFACE_VARIANT_ALIAS_7 = ON_SURFACE_VARIANT_ALIAS_6;
        ON_SURFACE_VARIANT_ALIAS_8 = ON_SURFACE_VARIANT_ALIAS_7;
        OUTLINE = ColorRole.Outline;
        ON_SURFACE_VARIANT_ALIAS_9 = ON_SURFACE_VARIANT_ALIAS_8;
        ON_SURFACE_VARIANT_ALIAS_10 = ON_SURFACE_VARIANT_ALIAS_9;

        // Shared empty array, so callers that need no serializers can reuse one instance instead
        // of allocating.
        EMPTY_SERIALIZERS = new Serializer[0];
        SAVED_STATE_REGISTRY_OWNER_KEY = new KeyToken(11);
        VIEW_MODEL_STORE_OWNER_KEY = new StoreOwnerKey(11);
        DEFAULT_ARGS_KEY = new KeyToken(12);

        NO_VALUE = new MarkerState(1, "NO_VALUE");
        LOCK_HOLDER = new LockHolder();
        NO_THREAD_ELEMENTS = new MarkerState(1, "NO_THREAD_ELEMENTS");
        COUNT_ALL = new MergeFunction(21);
        FIND_ELEMENT = new MergeFunction(22);
        UPDATE_STATE = new MergeFunction(23);
        HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    }

    /**
     * The getClass call makes a null array fail at once with a NullPointerException instead of
     * later inside the wrapper.
     */
    public static final ArrayWrapper wrapArray(Object[] array) {
        array.getClass();
        return new ArrayWrapper(array);
    }

    /**
     * The config wrapper goes after every element already in the chain, so it sees the effects of
     * the modifiers that come before it.
     */
    public static final Modifier2 applyModifier(Modifier2 modifier, ModifierConfig config) {
        return modifier.then(new ModifierWrapper(config));
    }

    /**
     * Copies each camera field into a CameraState. The constructor takes target first and bearing
     * second, which is not the order in which the fields are read above.
     */
    public static final CameraState toCameraState(CameraPosition cameraPosition) {
        cameraPosition.getClass();
        double bearing = cameraPosition.bearing;
        LatLng target = cameraPosition.target;
        double centerAltitude = cameraPosition.centerAltitude;
        double tilt = cameraPosition.tilt;
        double roll = cameraPosition.roll;
        double fov = cameraPosition.fov;
        double zoom = cameraPosition.zoom;
        double[] padding = cameraPosition.padding;
        return new CameraState(target, bearing, centerAltitude, tilt, roll, fov, zoom, padding);
    }

    /** Decodes percent escapes (and '+' as space unless bit 4 of {@code flags} is set) in {@code str}. */
    public static String urlDecode(int pos, int limit, int flags, String str) {
        // The flags value 1 forces the start to 0, and 2 forces the end to the string length.
        // Unless the value 4 is set, '+' decodes to a space.
        int plusIsSpace = 0;
        if ((flags & 1) != 0) {
            pos = 0;
        }
        if ((flags & 2) != 0) {
            limit = str.length();
        }
        if ((flags & 4) == 0) {
            plusIsSpace = 1;
        }
        // The getClass call makes a null string fail with a NullPointerException before any
        // scanning starts.
        str.getClass();
        int index = pos;
        // Fast path: it scans until the first '%', or the first '+' when plus means space. If
        // neither appears, the loop ends and the plain substring is returned without allocating a
        // buffer.
        while (index < limit) {
            char current = str.charAt(index);
            if (current != '%' && (current != '+' || plusIsSpace == 0)) {
                index++;
                continue;
            }
            // Slow path: the untouched prefix is copied as-is, and decoding starts at the first
            // special character.
            TextBuffer buffer = new TextBuffer();
            buffer.writeRange(pos, index, str);
            while (index < limit) {
                int codePoint = str.codePointAt(index);
                int lowIndex;
                // An escape needs both hex digits before the limit. At the end of the range, "%4"
                // or a lone "%" fails this test and falls through to be written literally.
                if (codePoint == 37 && (lowIndex = index + 2) < limit) {
                    int high = HexParser.digitValue(str.charAt(index + 1));
                    int low = HexParser.digitValue(str.charAt(lowIndex));
                    if (high != -1 && low != -1) {
                        // For example, "%2F" gives high 2 and low 15, so (2 << 4) + 15 = 47 is
                        // written, which is '/'. An escape whose digits are not hex, such as
                        // "%zz", is written literally.
                        buffer.writeByte((high << 4) + low);
                        // charCount of '%' is 1, so this moves three characters past the start of
                        // the escape.
                        index = Character.charCount(codePoint) + lowIndex;
                        continue;
                    }
                } else if (codePoint == 43 && plusIsSpace != 0) {
                    buffer.writeByte(32);
                    index++;
                    continue;
                }
                // Any other code point, including a '%' that does not start a valid escape, is
                // written as UTF-8.
                buffer.writeCodePoint(codePoint);
                index += Character.charCount(codePoint);
            }
            // Decoded bytes are turned back into text only at the end. That lets multi-byte
            // escapes such as "%C3%A9" join into one character, "é". With flags 3, "a+b%20c"
            // becomes "a b c".
            return buffer.readUtf8();
        }
        return str.substring(pos, limit);
    }

    /**
     * Reads the current View from the composition. It remembers a ViewBinder that is rebuilt
     * whenever that View changes, and a ClickCallback that is rebuilt whenever the binder instance
     * changes, then hands both to Effects.bind. Each rememberedValue and updateRememberedValue
     * pair uses the next remembered slot, so these two blocks must run in the same order on every
     * composition.
     */
    public static final ViewBinder rememberMapView(Function0 action, Composer composer, int changed) {
        View view = composer.consume(ViewKeys.VIEW);

        boolean changedView = composer.changed(view);
        Object rememberedValue = composer.rememberedValue();

        Object emptyStateMarker = Composer.EMPTY;
        // The first remembered slot holds the binder. A different View, or an empty slot on first
        // composition, creates a new binder with the supplied action.
        if (changedView || rememberedValue == emptyStateMarker) {
            rememberedValue = new ViewBinder(view, null, action);
            composer.updateRememberedValue(rememberedValue);
        }
        ViewBinder viewBinder = (ViewBinder) rememberedValue;

        // The second remembered slot is keyed by the binder's identity, so replacing the binder
        // also replaces the callback that wraps it.
        boolean changedBinder = composer.changedInstance(viewBinder);
        Object value = composer.rememberedValue();
        if (changedBinder || value == emptyStateMarker) {
            value = new ClickCallback(viewBinder, 3);
            composer.updateRememberedValue(value);
        }
        Effects.bind(viewBinder, (ActionHandler) value, composer);
        return viewBinder;
    }

    /** Replaces {@code lhsMatrix} with {@code rhsMatrix} multiplied by {@code lhsMatrix} (4x4, row-major). */
    public static final void multiplyMatrices(float[] lhsMatrix, float[] rhsMatrix) {
        // All sixteen products are computed into locals before anything is written, because every
        // entry reads a whole column of lhsMatrix. Writing in place during the loop would corrupt
        // the later products.
        float value = dotProductRow(rhsMatrix, 0, lhsMatrix, 0);
        float dotProduct = dotProductRow(rhsMatrix, 0, lhsMatrix, 1);
        float dotProductRow = dotProductRow(rhsMatrix, 0, lhsMatrix, 2);
        float dotProductRow2 = dotProductRow(rhsMatrix, 0, lhsMatrix, 3);
        float dotProductRow3 = dotProductRow(rhsMatrix, 1, lhsMatrix, 0);
        float dotProductRow4 = dotProductRow(rhsMatrix, 1, lhsMatrix, 1);
        float dotProductRow5 = dotProductRow(rhsMatrix, 1, lhsMatrix, 2);
        float dotProductRow6 = dotProductRow(rhsMatrix, 1, lhsMatrix, 3);
        float dotProductRow7 = dotProductRow(rhsMatrix, 2, lhsMatrix, 0);
        float dotProductRow8 = dotProductRow(rhsMatrix, 2, lhsMatrix, 1);
        float dotProductRow9 = dotProductRow(rhsMatrix, 2, lhsMatrix, 2);
        float dotProductRow10 = dotProductRow(rhsMatrix, 2, lhsMatrix, 3);
        float dotProductRow11 = dotProductRow(rhsMatrix, 3, lhsMatrix, 0);
        float dotProductRow12 = dotProductRow(rhsMatrix, 3, lhsMatrix, 1);
        float dotProductRow13 = dotProductRow(rhsMatrix, 3, lhsMatrix, 2);
        float dotProductRow14 = dotProductRow(rhsMatrix, 3, lhsMatrix, 3);
        // Entry r*4+c of the result is rhs row r dotted with lhs column c, so the product is
        // rhsMatrix times lhsMatrix. lhsMatrix is overwritten, and rhsMatrix is only read.
        lhsMatrix[0] = value;
        lhsMatrix[1] = dotProduct;
        lhsMatrix[2] = dotProductRow;
        lhsMatrix[3] = dotProductRow2;
        lhsMatrix[4] = dotProductRow3;
        lhsMatrix[5] = dotProductRow4;
        lhsMatrix[6] = dotProductRow5;
        lhsMatrix[7] = dotProductRow6;
        lhsMatrix[8] = dotProductRow7;
        lhsMatrix[9] = dotProductRow8;
        lhsMatrix[10] = dotProductRow9;
        lhsMatrix[11] = dotProductRow10;
        lhsMatrix[12] = dotProductRow11;
        lhsMatrix[13] = dotProductRow12;
        lhsMatrix[14] = dotProductRow13;
        lhsMatrix[15] = dotProductRow14;
    }

    /**
     * temp is reset to identity, translated, and then used as the left factor, so transform
     * becomes temp times transform. temp is scratch space: its earlier contents are lost and it
     * ends holding the translation matrix.
     */
    public static final void translateAndMultiply(float[] transform, float deltaX, float deltaY, float[] temp) {
        Matrices.setIdentity(temp);
        Matrices.translate(temp, deltaX, deltaY);
        multiplyMatrices(transform, temp);
    }

    /** Resolves {@code toResolve} against {@code context}, following type variables through the hierarchy. */
    public static Type resolveTypeVariable(Type context, Class contextRawType, Type toResolve, HashMap visitedTypeVariables) {
        // Remembers the first type variable met in this call, so that its final resolution can be
        // cached in visitedTypeVariables when the loop ends.
        TypeVariable resolving = null;
        TypeVariable typeVariable;
        resolveLoop:
        do {
            boolean isVariable = toResolve instanceof TypeVariable;
            int i = 0;
            if (!isVariable) {
                // A Class array such as T[] seen as a Class has its component resolved
                // recursively. The original class is kept when nothing changed, so no new array
                // type is built needlessly.
                if (toResolve instanceof Class) {
                    Class original = (Class) toResolve;
                    if (original.isArray()) {
                        Class componentType = original.getComponentType();
                        Type newComponentType = resolveTypeVariable(context, contextRawType, componentType, visitedTypeVariables);
                        if (Objects.equals(componentType, newComponentType)) {
                            toResolve = original;
                            break;
                        }
                        toResolve = GsonTypes.arrayOf(newComponentType);
                        break;
                    }
                }
                // Generic arrays follow the same rule: a new array type is built only when the
                // component type resolves to something different.
                if (toResolve instanceof GenericArrayType) {
                    GenericArrayType arrayType = (GenericArrayType) toResolve;
                    toResolve = arrayType;
                    Type componentType = arrayType.getGenericComponentType();
                    Type newComponentType = resolveTypeVariable(context, contextRawType, componentType, visitedTypeVariables);
                    if (!Objects.equals(componentType, newComponentType)) {
                        toResolve = GsonTypes.arrayOf(newComponentType);
                    }
                } else if (toResolve instanceof ParameterizedType) {
                    ParameterizedType parameterizedType = (ParameterizedType) toResolve;
                    toResolve = parameterizedType;
                    Type ownerType = parameterizedType.getOwnerType();
                    Type newOwnerType = resolveTypeVariable(context, contextRawType, ownerType, visitedTypeVariables);
                    // The owner type changing counts as a change. After that, the arguments array
                    // is cloned at most once, on the first argument that differs, before any slot
                    // is overwritten.
                    boolean changed = !Objects.equals(newOwnerType, ownerType);
                    Type[] args = parameterizedType.getActualTypeArguments();
                    int length = args.length;
                    for (; i < length; i++) {
                        Type resolvedArg = resolveTypeVariable(context, contextRawType, args[i], visitedTypeVariables);
                        if (!Objects.equals(resolvedArg, args[i])) {
                            if (!changed) {
                                args = args.clone();
                                changed = true;
                            }
                            args[i] = resolvedArg;
                        }
                    }
                    // A ParameterizedTypeImpl is built only when the owner or some argument
                    // changed; otherwise the original parameterized type is returned.
                    if (changed) {
                        Type rawType = parameterizedType.getRawType();
                        toResolve = new ParameterizedTypeImpl(newOwnerType, rawType, args);
                    }
                } else if (toResolve instanceof WildcardType) {
                    WildcardType wildcardType = (WildcardType) toResolve;
                    toResolve = wildcardType;
                    Type[] lowerBounds = wildcardType.getLowerBounds();
                    Type[] upperBounds = wildcardType.getUpperBounds();
                    // A wildcard with one lower bound becomes `? super X` with an Object upper
                    // bound. If the bound resolves to a wildcard itself, that wildcard's bounds
                    // are used directly, which avoids nesting one wildcard inside another.
                    if (lowerBounds.length == 1) {
                        Type lowerBound = resolveTypeVariable(context, contextRawType, lowerBounds[0], visitedTypeVariables);
                        if (lowerBound != lowerBounds[0]) {
                            Type[] bounds = lowerBound instanceof WildcardType ? ((WildcardType) lowerBound).getLowerBounds()
                                    : new Type[]{lowerBound};
                            toResolve = new WildcardTypeImpl(new Type[]{Object.class}, bounds);
                        }
                    } else if (upperBounds.length == 1) {
                        Type upperBound = resolveTypeVariable(context, contextRawType, upperBounds[0], visitedTypeVariables);
                        if (upperBound != upperBounds[0]) {
                            Type[] bounds = upperBound instanceof WildcardType ? ((WildcardType) upperBound).getUpperBounds()
                                    : new Type[]{upperBound};
                            toResolve = new WildcardTypeImpl(bounds, EMPTY_TYPES);
                        }
                    }
                }
                break;
            }
            typeVariable = (TypeVariable) toResolve;
            // The visited map guards against cycles. void.class marks a variable still being
            // resolved; meeting it again returns the variable unresolved. Any other entry is a
            // finished result and is reused.
            Type previouslyResolved = (Type) visitedTypeVariables.get(typeVariable);
            Class<Void> placeholder = void.class;
            if (previouslyResolved != null) {
                if (previouslyResolved == placeholder) {
                    return toResolve;
                }
                return previouslyResolved;
            }
            // The variable is marked in progress before the hierarchy walk, so a self-referencing
            // declaration such as `T extends Comparable<T>` stops instead of recursing forever.
            visitedTypeVariables.put(typeVariable, placeholder);
            if (resolving == null) {
                resolving = typeVariable;
            }
            GenericDeclaration genericDeclaration = typeVariable.getGenericDeclaration();
            Class declaredBy;
            // Only variables declared on a class can be resolved here. Variables declared on
            // methods or constructors leave declaredBy null and stay unresolved.
            if (genericDeclaration instanceof Class) {
                declaredBy = (Class) genericDeclaration;
            } else {
                declaredBy = null;
            }
            if (declaredBy != null) {
                // Finds how the declaring class appears as a supertype of the context type. Only a
                // parameterized form carries actual arguments to substitute.
                Type declaredBySupertype = getSupertypeArgument(context, contextRawType, declaredBy);
                if (declaredBySupertype instanceof ParameterizedType) {
                    TypeVariable[] typeParameters = declaredBy.getTypeParameters();
                    int length = typeParameters.length;
                    for (; i < length; i++) {
                        if (typeVariable.equals(typeParameters[i])) {
                            // The variable's position among the class's type parameters selects
                            // the matching actual argument. If that argument is another type
                            // variable, the loop runs again on it.
                            toResolve = ((ParameterizedType) declaredBySupertype).getActualTypeArguments()[i];
                            continue resolveLoop;
                        }
                    }
                    // A variable that does not match any parameter of its own declaring class ends
                    // resolution through ThrowHelpers.
                    ThrowHelpers.throwNoSuchElement();
                    return null;
                }
            }
            // When no substitution is possible, toResolve is set back to the same variable, which
            // makes the loop condition false and ends resolution.
            toResolve = typeVariable;
        } while (toResolve != typeVariable);
        // Caches the final result under the first variable seen, which replaces its in-progress
        // placeholder. A call that started from a non-variable type caches nothing.
        if (resolving != null) {
            visitedTypeVariables.put(resolving, toResolve);
        }
        return toResolve;
    }

    /**
     * Closes what beginTraceSection opened, using that method's return value as object. The
     * NO_THREAD_ELEMENTS marker closes nothing, a single segment's Unit closes one section, and
     * ActiveSegments closes one section per stored segment.
     */
    public static final void endTraceSection(ContextChain context, Object object) {
        if (object != NO_THREAD_ELEMENTS) {
            if (!(object instanceof ActiveSegments)) {
                // FIND_ELEMENT folds from null, and the getClass call makes a missing element fail
                // with a NullPointerException before the section is ended.
                Object element = context.fold(FIND_ELEMENT, null);
                element.getClass();
                TraceSegment traceSegment = (TraceSegment) element;
                Unit unit = (Unit) object;
                Trace.endSection();
                return;
            }
            ActiveSegments activeSegments = (ActiveSegments) object;
            TraceSegment[] segments = activeSegments.segments;
            // Sections are ended from the last segment back to the first. Trace sections on a
            // thread nest, so each must end in the reverse order of how it began.
            int i = segments.length - 1;
            if (i >= 0) {
                while (true) {
                    int i2 = i - 1;
                    segments[i].getClass();
                    Unit unit2 = (Unit) activeSegments.results[i];
                    Trace.endSection();
                    if (i2 < 0) {
                        return;
                    }
                    i = i2;
                }
            }
        }
    }

    /** Binary search of {@code join + 1} in the key array; returns its index or the insertion point. */
    public static final int findIndexOfKey(IntKeyMap intKeyMap, int join) {
        int[] keys = intKeyMap.keys;
        // The search is for join + 1, not join. Only the first values.length slots of keys are
        // searched, so keys is expected to be sorted and at least that long.
        int target = join + 1;
        int high = intKeyMap.values.length - 1;
        int low = 0;
        int index;
        while (true) {
            if (low > high) {
                index = -low - 1;
                break;
            }
            // The unsigned shift halves the sum without going negative, even when low + high
            // overflows int.
            index = low + high >>> 1;
            int midVal = keys[index];
            if (midVal < target) {
                low = index + 1;
                continue;
            }
            if (midVal <= target) {
                break;
            }
            high = index - 1;
        }
        if (index >= 0) {
            return index;
        }
        // A miss stores -(low)-1, and ~ turns it back into low, the insertion point. With keys
        // [2,5,9] and join 4, target 5 is found at 1. With join 5, target 6 misses: low moves to
        // 2, then high drops to 1, and the result is 2.
        return ~index;
    }

    /**
     * Masking with length - 1 wraps the offset into the array. This is offset modulo length only
     * when length is a power of two: with length 8, offset 11 gives 11 & 7 = 3.
     */
    public static final void setWrappedElement(Object[] objects, long offset, Object value) {
        objects[((int) offset) & (objects.length - 1)] = value;
    }

    /**
     * Returns the empty modifier unless both rememberState and FeatureFlags.ENABLED are true. When
     * they are, a GestureModifierNode with the action is added, and if addedCheck2 is also true it
     * is preceded by a GestureModifier on the shared LOCK_HOLDER.
     */
    public static final Modifier2 rememberPointerModifier(boolean rememberState, boolean addedCheck2, Function0 action) {
        Modifier2 emptyModifier = ModifierEmpty.INSTANCE;
        if (rememberState && FeatureFlags.ENABLED) {
            return (addedCheck2 ? new GestureModifier(LOCK_HOLDER) : emptyModifier).then(new GestureModifierNode(action));
        }
        return emptyModifier;
    }

    /**
     * Folds the context with COUNT_ALL from a boxed 0. beginTraceSection treats the result as a
     * segment count, and the getClass call rejects a null result.
     */
    public static final Object getDefaultInt(ContextChain context) {
        Integer emptyContext = 0;
        Object result = context.fold(COUNT_ALL, emptyContext);
        result.getClass();
        return result;
    }

    /**
     * Classes print their binary name, such as "java.util.List" or "[I" for int[]. Every other
     * Type uses its own toString.
     */
    public static String typeName(Type type) {
        if (type instanceof Class) {
            return ((Class) type).getName();
        } else {
            return type.toString();
        }
    }

    /**
     * A null value is first replaced by the context's count. A zero count returns the marker, and
     * a positive Integer builds ActiveSegments and folds them through the context. Anything else
     * is a single TraceSegment, which opens one section and returns Unit. The caller must pass
     * this return value to endTraceSection.
     */
    public static final Object beginTraceSection(ContextChain context, Object value) {
        if (value == null) {
            value = getDefaultInt(context);
        }
        // This compares object references, so it matches only when value is the same boxed zero
        // instance that Integer.valueOf(0) returns.
        if (value == Integer.valueOf(0)) {
            return NO_THREAD_ELEMENTS;
        }
        if (value instanceof Integer) {
            ActiveSegments activeSegments = new ActiveSegments(((Number) value).intValue(), context);
            return context.fold(UPDATE_STATE, activeSegments);
        }
        TraceSegment traceSegment = (TraceSegment) value;
        Trace.beginSection(null);
        return Unit.INSTANCE;
    }

    public static final Modifier2 withOnRenderModifier(Modifier2 modifier) {
        return modifier.then(new DefaultModifier());
    }

    /**
     * Wraps the initial value as a Float and pairs it with the shared float converter, so the
     * resulting PaddingValue animates or stores a Float.
     */
    public static PaddingValue createPaddingValue(float paddingInitialValue) {
        return new PaddingValue(Float.valueOf(paddingInitialValue), Effects.FLOAT_CONVERTER, Float.valueOf(0.01F), 8);
    }

    /**
     * Composes the place-search screen: a full-size map whose markers are the places that match
     * the query, a search row above it, and an optional results list. A bottom panel and a status
     * card appear when the results list is hidden, and sheets open for a selected shop or the
     * dialog. Query, results visibility, selected shop id and dialog visibility are remembered per
     * account, so a new account resets them. The filtered list is recomputed only when the places,
     * the products or the query text change.
     */
    public static final void ProductSearchResults(SessionViewModel session, Modifier2 modifier, Composer composer, int id) {
        Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeTokens.SET_MODIFIER;
        Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeTokens.SET_KEY_HASH;
        Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeTokens.SET_LOCALS;
        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeTokens.SET_MEASURE_POLICY;
        MutableState selectedPlace = session.getDropoffPlace();
        BoxAlignment bottomStart = ComposeTokens.BOTTOM_START;
        MutableIntState placeRevision = session.getPlaceRevision();
        composer.startRestartGroup(-1857251211);
        // Change bits per parameter: 4 means the session changed and 2 means it is the same; 32
        // means the modifier changed and 16 means it is the same. If (dirty & 0x13) equals 18,
        // both parameters are unchanged and bit 0 is clear, so the body may be skipped.
        int dirty = id | (composer.changedInstance(session) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Account customerProfile = session.getAccount();
            String account;
            if (customerProfile != null) {
                account = customerProfile.id;
            } else {
                account = null;
            }
            // Without a loaded account the key is the empty string. All anonymous sessions
            // therefore share one set of remembered state and the map key "customer:".
            if (account == null) {
                account = "";
            }
            Object[] inputs = {account};
            Object saverValue = composer.rememberedValue();
            Object emptyMarker = Composer.EMPTY;
            if (saverValue == emptyMarker) {
                saverValue = new LambdaFactory(9);
                composer.updateRememberedValue(saverValue);
            }
            // The query is saved across recreation and keyed by the account, so switching accounts
            // restores a different query, or a new one.
            MutableState query = (MutableState) ComposeFunctions.rememberSaveable(inputs, (Function0) saverValue, composer, 48);
            boolean showResultsChanged = composer.changed(account);
            Object showResultsValue = composer.rememberedValue();
            // This and the next two remembered states are rebuilt whenever the account changes,
            // which closes the results, clears the selected shop and hides the dialog.
            if (showResultsChanged || showResultsValue == emptyMarker) {
                showResultsValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(showResultsValue);
            }
            MutableState showResults = (MutableState) showResultsValue;
            boolean selectedIdChanged = composer.changed(account);
            Object selectedIdValue = composer.rememberedValue();
            if (selectedIdChanged || selectedIdValue == emptyMarker) {
                selectedIdValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(selectedIdValue);
            }
            MutableState selectedShopId = (MutableState) selectedIdValue;
            boolean dialogChanged = composer.changed(account);
            Object dialogValue = composer.rememberedValue();
            if (dialogChanged || dialogValue == emptyMarker) {
                dialogValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(dialogValue);
            }
            MutableState showDialog = (MutableState) dialogValue;
            FocusHandle focus = (FocusHandle) composer.consume(CompositionLocals.LOCAL_FOCUS);
            KeyboardController keyboard = (KeyboardController) composer.consume(CompositionLocals.LOCAL_KEYBOARD);
            // The product snapshot is copied from the account cache only when the completed-order
            // count or the account changes. Later changes to the cache stay invisible until one of
            // those changes.
            boolean productsChanged = composer.changed(session.getCompletedOrders().getIntValue()) | composer.changed(account);
            Object productsValue = composer.rememberedValue();
            if (productsChanged || productsValue == emptyMarker) {
                productsValue = ListUtils.toList((ArrayList) session.getAccountCache().items);
                composer.updateRememberedValue(productsValue);
            }
            Iterable allProducts = (List) productsValue;
            List allPlaces = session.getPlaceList();
            String queryValue = (String) query.getValue();
            boolean filterChanged = composer.changed(allPlaces) | composer.changed(allProducts) | composer.changed(queryValue);
            Object filteredValue = composer.rememberedValue();
            // The cached filter result is reused unless the place list, the product snapshot or
            // the query text differs from the last composition.
            if (filterChanged || filteredValue == emptyMarker) {
                // Matches places whose text or approved products contain every search term.
                Iterable places = session.getPlaceList();
                String currentQuery = (String) query.getValue();
                places.getClass();
                allProducts.getClass();
                currentQuery.getClass();
                // The query is trimmed, cut to its first 160 characters and lowercased with
                // Locale.ROOT, so matching does not depend on the device language.
                String normalized = StringsKt.take(StringsKt.trim(currentQuery).toString(), 160).toLowerCase(Locale.ROOT);
                normalized.getClass();
                Pattern pattern = Pattern.compile("\\s+");
                pattern.getClass();
                Matcher matcher = pattern.matcher(normalized);
                Iterable words;
                // Splits on runs of whitespace. A query with no whitespace becomes a single term,
                // including the empty string, which the blank filter then removes.
                if (!matcher.find()) {
                    words = ListFactory.listOf(normalized.toString());
                } else {
                    ArrayList parts = new ArrayList<>(10);
                    int start = 0;
                    do {
                        parts.add(normalized.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                    } while (matcher.find());
                    parts.add(normalized.subSequence(start, normalized.length()).toString());
                    words = parts;
                }
                ArrayList nonBlankWords = new ArrayList<>();
                for (Object word : words) {
                    if (!StringsKt.isBlank((String) word)) {
                        nonBlankWords.add(word);
                    }
                }
                // At most 12 non-blank terms are used. For example, "  Pizza  Downtown " becomes
                // the terms [pizza, downtown].
                List terms = ListUtils.take(nonBlankWords, 12);
                // An empty or all-blank query shows every place unfiltered and unsorted.
                if (terms.isEmpty()) {
                    filteredValue = places;
                } else {
                    ArrayList approvedProducts = new ArrayList<>();
                    for (Object element : allProducts) {
                        Product product = (Product) element;
                        // Only products that are active and whose status is exactly "APPROVED" add
                        // text to a shop's searchable content.
                        if (product.active && Intrinsics.areEqual(product.status, "APPROVED")) {
                            approvedProducts.add(element);
                        }
                    }
                    // Groups products by (shopId, chain) in insertion order, so each place can
                    // fetch its products with one map lookup instead of scanning them all.
                    LinkedHashMap productsByShop = new LinkedHashMap<>();
                    int size = approvedProducts.size();
                    int index = 0;
                    while (index < size) {
                        Object element = approvedProducts.get(index);
                        index++;
                        Product product = (Product) element;
                        String shopId = product.shopId;
                        String chain = product.chain;
                        KeyValue key = new KeyValue(shopId, chain);
                        Object group = productsByShop.get(key);
                        if (group == null) {
                            group = new ArrayList<>();
                            productsByShop.put(key, group);
                        }
                        ((List) group).add(element);
                    }
                    ArrayList matchingPlaces = new ArrayList<>();
                    for (Object element : places) {
                        Shop shop = (Shop) element;
                        // The searchable text is the name, zone and city, then the name and
                        // description of each of the shop's products, separated by spaces and
                        // lowercased. A shop in zone "Downtown" with a product "Pizza Margherita"
                        // matches both terms of "pizza downtown".
                        StringBuilder sb = new StringBuilder();
                        sb.append(shop.name);
                        sb.append(' ');
                        sb.append(shop.zone);
                        sb.append(' ');
                        sb.append(shop.city);
                        String shopId = shop.id;
                        String chain = shop.chain;
                        Iterable shopProducts = (List) productsByShop.get(new KeyValue(shopId, chain));
                        if (shopProducts == null) {
                            shopProducts = NoItems.INSTANCE;
                        }
                        for (Product product : (Iterable<Product>) shopProducts) {
                            sb.append(' ');
                            sb.append(product.name);
                            sb.append(' ');
                            sb.append(product.description);
                        }
                        String searchText = sb.toString().toLowerCase(Locale.ROOT);
                        searchText.getClass();
                        // Each term must occur in the text as a substring. The first missing term
                        // makes the `continue` skip this place; if every term is found, the
                        // labeled break leads to the add.
                        allTermsFound: {
                            if (!terms.isEmpty()) {
                                Iterator termIterator = terms.iterator();
                                do {
                                    if (!termIterator.hasNext()) {
                                        break allTermsFound;
                                    }
                                } while (StringsKt.contains(searchText, (CharSequence) termIterator.next(), false));
                                continue;
                            }
                        }
                        matchingPlaces.add(element);
                    }
                    // Matching places are ordered by TermComparator using the same terms, and this
                    // sorted list becomes the cached value.
                    filteredValue = ListUtils.sortedWith(matchingPlaces, new TermComparator(0, terms));
                }
                composer.updateRememberedValue(filteredValue);
            }
            List filteredPlaces = (List) filteredValue;
            // Finds the selected shop by id with a linear scan of the full place list, not the
            // filtered one. It is null when no shop has that id or when nothing is selected.
            Iterator iterator = session.getPlaceList().iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!Intrinsics.areEqual(((Shop) found).id, (String) selectedShopId.getValue()));
            Shop selectedShop = (Shop) found;
            List savedPlaces = session.getPlaceList();
            // The selection effect restarts whenever the place list instance changes. Its callback
            // is remembered again when the selected id state or the selected Shop instance
            // changes.
            boolean selectionChanged = composer.changed(selectedShopId) | composer.changedInstance(selectedShop);
            Object selectionEffect = composer.rememberedValue();
            if (selectionChanged || selectionEffect == emptyMarker) {
                selectionEffect = new ShopSelectionAction(selectedShop, selectedShopId, null, 3);
                composer.updateRememberedValue(selectionEffect);
            }
            Effects.sideEffect((SuspendCallback) selectionEffect, composer, savedPlaces);
            Integer revision = placeRevision.getIntValue();
            // When the caller's bits already say the session changed (value 4 in bits 1 to 3), the
            // instance check is not needed.
            boolean sessionChanged = (dirty & 0xe) == 4 || composer.changedInstance(session);
            boolean revisionChanged = composer.changed(query) | sessionChanged | composer.changed(showResults)
                    | composer.changedInstance(focus) | composer.changed(keyboard);
            Object revisionEffect = composer.rememberedValue();
            if (revisionChanged || revisionEffect == emptyMarker) {
                revisionEffect = new RevisionEffect(session, query, focus, keyboard, showResults, null, 1);
                composer.updateRememberedValue(revisionEffect);
            }
            // This effect is keyed by the place revision, so it runs again each time the session
            // bumps that counter.
            Effects.sideEffect((SuspendCallback) revisionEffect, composer, revision);
            boolean resultsShown = (Boolean) showResults.getValue();
            boolean backChanged = composer.changed(showResults) | composer.changedInstance(focus) | composer.changed(keyboard);
            Object backAction = composer.rememberedValue();
            if (backChanged || backAction == emptyMarker) {
                backAction = new HideResultsAction(focus, keyboard, showResults, 1);
                composer.updateRememberedValue(backAction);
            }
            // The back handler is enabled only while results are shown, so outside that state the
            // system back press is not intercepted.
            ComposeUtils.BackHandlerEffect(resultsShown, (Function0) backAction, composer, 0, 0);

            // Opens the outer Box node. Each layout node below follows the same order: reuse or
            // create the node, then set its measure policy, locals, key hash and modifier.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(ComposeTokens.TOP_START, false);
            int boxKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier2 boxModifier = ComposeFunctions.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // When inserting, a new UI node is created; on recomposition the node in the slot
            // table is reused.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, boxPolicy);
            Updater.set(setLocals, composer, boxLocals);
            Updater.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, boxModifier);
            // Together with the account key, each filtered place becomes one marker built from its
            // id, location and name.
            String mapKey = "customer:".concat(account);
            ArrayList markers = new ArrayList<>(Iterables.sizeOrDefault(filteredPlaces, 10));
            for (Shop place : (List<Shop>) filteredPlaces) {
                markers.add(new MapMarker(place.id, place.location, place.name));
            }
            Shop focusedPlace = (Shop) selectedPlace.getValue();
            GeoPoint focusPosition = focusedPlace != null ? focusedPlace.location : null;
            Shop focusedForKey = (Shop) selectedPlace.getValue();
            // The camera key combines the selected id and the revision, so either one changing
            // moves the camera. With no selection, concatenation yields "null:3" when the revision
            // is 3.
            String cameraKey = (focusedForKey != null ? focusedForKey.id : null) + ":" + placeRevision.getIntValue();
            // Zoom is 16 when a place is selected and 13 when nothing is.
            double zoom = (Shop) selectedPlace.getValue() == null ? 13.0 : 16.0;
            boolean markerChanged = composer.changed(showResults) | composer.changedInstance(focus) | composer.changed(keyboard)
                    | composer.changed(selectedShopId);
            Object markerClick = composer.rememberedValue();
            if (markerChanged || markerClick == emptyMarker) {
                markerClick = new ActionDispatcher(focus, keyboard, showResults, selectedShopId, 4);
                composer.updateRememberedValue(markerClick);
            }
            ActionHandler onMarkerClick = (ActionHandler) markerClick;
            boolean mapClickChanged = composer.changed(showResults) | composer.changedInstance(focus) | composer.changed(keyboard);
            Object mapClick = composer.rememberedValue();
            if (mapClickChanged || mapClick == emptyMarker) {
                mapClick = new MapClickAction(focus, keyboard, showResults, 8);
                composer.updateRememberedValue(mapClick);
            }
            // The map fills the Box. Marker clicks use the dispatcher that hides the keyboard and
            // results and sets the selected shop id; map clicks use the action that works only
            // with focus, keyboard and results visibility.
            AbstractValueDecoder.MapAddressSection(mapKey, markers, null, null, null, null, focusPosition, cameraKey, zoom, onMarkerClick,
                    (ActionHandler) mapClick, null, false, 0.0F, FillModifiers.FILL_MAX_SIZE, composer, 0, 24576, 14396);

            BoxAlignment topCenter = ComposeTokens.TOP_CENTER;
            ModifierEmpty emptyModifier = ModifierEmpty.INSTANCE;
            // Opens a full-width Column pinned to the top center of the Box with 8 dp between
            // children. It holds the search row and, when open, the results card.
            Modifier2 columnModifier = Paddings.symmetric(
                    ModifierDefaults.combine(BoxScopes.align(emptyModifier, topCenter), ModifierDefaults.FILL_MAX_WIDTH), 16.0F, 12.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(8.0F, true, new MiscFunctions(0)),
                    ComposeTokens.START, composer.real, 6);
            int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier2 columnMaterialized = ComposeFunctions.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Updater.set(setLocals, composer, columnLocals);
            Updater.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, columnMaterialized);

            // Opens the Row that holds a circular surface and a weighted rounded surface. Weight 1
            // makes the search panel take all the width left over after the circle.
            RowAlignment centerVertically = ComposeTokens.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(10.0F, true, new MiscFunctions(0)),
                    centerVertically, composer.real, 54);
            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier2 rowMaterialized = ComposeFunctions.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            Updater.set(setLocals, composer, rowLocals);
            Updater.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, rowMaterialized);
            RoundedShape circle = Shapes.CIRCLE;
            LocalKey colorsKey = ColorLocals.LOCAL_COLORS;
            Surfaces.surface(null, circle, ((ColorPalette) composer.consume(colorsKey)).surface, 0L, 0.0F, 5.0F,
                    ComposableLambdas.remember(-1231312614, new SessionContent(session, 10), composer), composer, 12779520, 89);
            Surfaces.surface(new LayoutWeightElement(1.0F, true), Shapes.rounded(24.0F),
                    ((ColorPalette) composer.consume(colorsKey)).surface, 0L, 0.0F, 6.0F,
                    ComposableLambdas.remember(-1929646397, new PanelContent(keyboard, showResults, query, selectedShopId, 0), composer),
                    composer, 12779520, 88);
            // Closes the Row node. The end(true) calls must match the reusable node starts in
            // order: Row, then Column, then Box.
            composer.end(true);
            // Both branches open a replace group with its own key, one of them empty. That keeps
            // the group structure valid whichever branch runs, so the slot table stays consistent
            // when showResults flips.
            if ((Boolean) showResults.getValue()) {
                composer.startReplaceGroup(263027187);
                Surfaces.surface(null, Shapes.rounded(20.0F), ((ColorPalette) composer.consume(colorsKey)).surface, 0L, 0.0F, 6.0F,
                        ComposableLambdas.remember(230917251,
                                new ResultsContent(filteredPlaces, session, showResults, focus, keyboard, selectedShopId, query), composer),
                        composer, 12779520, 89);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-434805975);
                composer.end(false);
            }
            // Closes the Column node, so the following surfaces are children of the Box and are
            // aligned with BoxScopes.align.
            composer.end(true);
            if (!(Boolean) showResults.getValue()) {
                composer.startReplaceGroup(918856679);
                Surfaces.surface(Paddings.edges(BoxScopes.align(emptyModifier, bottomStart), 16.0F, 0.0F, 0.0F, 64.0F, 6),
                        Shapes.rounded(24.0F), ((ColorPalette) composer.consume(colorsKey)).surface, 0L, 0.0F, 5.0F,
                        ComposableLambdas.remember(-1765447111, new PanelContent(showResults, focus, keyboard, showDialog), composer),
                        composer, 12779520, 88);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1579821933);
                composer.end(false);
            }
            // The status card shows only while results are hidden and the session has error text
            // or a status message.
            if (!(Boolean) showResults.getValue() && (session.getErrorText() != null || session.getStatusMessage().getValue() != null)) {
                composer.startReplaceGroup(918871774);
                Surfaces.surface(Paddings.edges(BoxScopes.align(emptyModifier, bottomStart), 16.0F, 0.0F, 88.0F, 132.0F, 2),
                        Shapes.rounded(16.0F), ((ColorPalette) composer.consume(colorsKey)).surface, 0L, 0.0F, 4.0F,
                        ComposableLambdas.remember(459175138, new SessionContent(session, 9), composer), composer, 12779520, 88);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1579393389);
                composer.end(false);
            }
            // Closes the Box node. The sheets below are composed after the layout rather than
            // inside the Box.
            composer.end(true);
            // The shop sheet is shown while a selected Shop is found. Dismissing it runs the
            // remembered lambda built on selectedShopId, and the sheet content gets the product
            // snapshot to list the shop's items.
            if (selectedShop != null) {
                composer.startReplaceGroup(1888156931);
                boolean dismissChanged = composer.changed(selectedShopId);
                Object onDismiss = composer.rememberedValue();
                if (dismissChanged || onDismiss == emptyMarker) {
                    onDismiss = new StateLambda(selectedShopId, 22);
                    composer.updateRememberedValue(onDismiss);
                }
                BottomSheets.sheet((Function0) onDismiss, null, BottomSheets.rememberState(6, 2, composer, false), 0.0F, false, null,
                        ((ColorPalette) composer.consume(colorsKey)).surface, 0L, 0L, null, null, null,
                        ComposableLambdas.remember(1864608028, new ShopSheetContent(selectedShop, allProducts, session, selectedShopId, 0),
                                composer),
                        composer, 0, 8122);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1595218483);
                composer.end(false);
            }
            // The dialog sheet opens from showDialog and its dismiss lambda is built on that same
            // state.
            if ((Boolean) showDialog.getValue()) {
                composer.startReplaceGroup(1888205276);
                boolean dismissChanged = composer.changed(showDialog);
                Object onDismiss = composer.rememberedValue();
                if (dismissChanged || onDismiss == emptyMarker) {
                    onDismiss = new StateLambda(showDialog, 23);
                    composer.updateRememberedValue(onDismiss);
                }
                BottomSheets.sheet((Function0) onDismiss, null, null, 0.0F, false, null,
                        ((ColorPalette) composer.consume(colorsKey)).surface, 0L, 0L, null, null, null,
                        ComposableLambdas.remember(-1028665275, new DialogContent(showDialog, session), composer), composer, 0, 8126);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1594464563);
                composer.end(false);
            }
        } else {
            // When skipping, the stored groups stay in place and the previous UI remains.
            composer.skipToGroupEnd();
        }
        // Registers a restart block so Compose can run this function again alone with the same
        // session and modifier when state it read changes.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RestartBlock(id, 4, session, modifier));
        }
    }

    /**
     * Hides the results, then clears focus and hides the keyboard if one is present. The focus
     * argument must be a FocusHandleImpl and a non-null keyboard a KeyboardControllerImpl, or the
     * casts throw ClassCastException.
     */
    public static final void dismissAll(FocusHandle focus, KeyboardController keyboard, MutableState mutableState) {
        mutableState.setValue(Boolean.FALSE);
        ((FocusHandleImpl) focus).clearFocus(8, false, true);
        if (keyboard != null) {
            ((KeyboardControllerImpl) keyboard).hide();
        }
    }

    /**
     * Pairs the display density with the user's font scale. If FontScaleCurves has no curve for
     * that scale, a LinearFontScale of the same scale is used instead.
     */
    public static final DensityScale createDensityScale(Context context) {
        Configuration config = context.getResources().getConfiguration();

        float scale = config.fontScale;

        FontCurve curve;
        return new DensityScale(context.getResources().getDisplayMetrics().density, scale,
                (curve = FontScaleCurves.curveFor(scale)) == null ? new LinearFontScale(scale) : curve);
    }

    public static SharedFlowImpl createSharedFlow(OverflowPolicy overflow, int flags) {
        int extraBufferCapacity = 0;
        int replay;
        // Flag value 1 sets replay to 0 (otherwise 1), and flag value 2 drops the extra buffer
        // (otherwise 16). Flags 0 give replay 1 and a total capacity of 17.
        if ((flags & 1) != 0) {
            replay = 0;
        } else {
            replay = 1;
        }
        if ((flags & 2) == 0) {
            extraBufferCapacity = 16;
        }

        // A flow with no replay and no buffer has nowhere to keep values, so any overflow policy
        // other than SUSPEND is rejected through Preconditions.failWith.
        if (replay <= 0 && extraBufferCapacity <= 0 && overflow != OverflowPolicy.SUSPEND) {
            Preconditions.failWith("replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy ", overflow);
            return null;
        }
        int replayAndCapacity = extraBufferCapacity + replay;
        // If the sum overflows int it becomes negative and is clamped to Integer.MAX_VALUE.
        if (replayAndCapacity < 0) {
            replayAndCapacity = Integer.MAX_VALUE;
        }
        return new SharedFlowImpl(replay, replayAndCapacity, overflow);
    }

    /**
     * Computes change bits for its two parameters, then forwards to ComposableWrapperInner or
     * skips, and registers a ReplayBlock of kind 0 so it can restart.
     */
    public static final void ComposableWrapper(Modifier2 modifier2, ContentLambda content, Composer composer, int id) {
        composer.startRestartGroup(2064964257);
        int dirty;
        // Bits are computed only for parameters whose slot the caller left at zero: mask 6 holds
        // the modifier's bits and mask 0x30 holds the content's.
        if ((id & 6) == 0) {
            dirty = (composer.changed(modifier2) ? 4 : 2) | id;
        } else {
            dirty = id;
        }
        if ((id & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The modifier bits stay in the first slot, and the content bits move from the second
            // slot (0x70) to the inner function's third slot (0x380). Setting 0x30 in the second
            // slot stops the inner function from checking its null argument. For example, dirty
            // 0x12 forwards as 0xB2, and 0xB2 & 0x93 equals 146, so the inner function may skip.
            ComposableWrapperInner(modifier2, content, composer, dirty << 3 & 0x380 | (dirty & 0xe | 0x30));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ReplayBlock(modifier2, content, id, 0));
        }
    }

    /**
     * Remembers a nullable state and a release lambda built on it once per composition slot, then
     * gets a view binder from rememberMapView. The binder is provided to the content, which
     * receives the modifier, the state and the caller's content.
     */
    public static final void ComposableWrapperInner(Modifier2 modifier2, ContentLambda content, Composer composer, int id) {
        composer.startRestartGroup(771959668);
        int dirty;
        if ((id & 6) == 0) {
            dirty = (composer.changed(modifier2) ? 4 : 2) | id;
        } else {
            dirty = id;
        }
        // The second parameter is always null here, so its bits come from comparing null unless
        // the caller already set them.
        if ((id & 0x30) == 0) {
            dirty |= composer.changedInstance(null) ? 32 : 16;
        }
        if ((id & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object restartGroup = composer.rememberedValue();
            Object emptyMarker = Composer.EMPTY;
            // Created only on first composition; later compositions reuse the same state object,
            // so the release lambda built on it keeps pointing at the right state.
            if (restartGroup == emptyMarker) {
                SnapshotMutationPolicy<Object> policy = ComposeTokens.STATE_POLICY;
                MutableStateHolder stateHolder = new MutableStateHolder(null, policy);
                composer.updateRememberedValue(stateHolder);
                restartGroup = stateHolder;
            }
            MutableState mapState = (MutableState) restartGroup;
            Object onRelease = composer.rememberedValue();
            if (onRelease == emptyMarker) {
                onRelease = new StateLambda(mapState, 7);
                composer.updateRememberedValue(onRelease);
            }
            // The release lambda is remembered once, so rememberMapView builds a new binder only
            // when the current View changes and not on every recomposition.
            ViewBinder viewBinder = rememberMapView((Function0) onRelease, composer, 0);
            RuntimeHelpers.provide(ViewProviders.DEFAULT.bindTo(viewBinder),
                    ComposableLambdas.remember(-291176396, new TextToolbarBox(modifier2, mapState, content, 0), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ReplayBlock(modifier2, content, id, 1));
        }
    }

    /**
     * Sizes the Bundle to the number of pairs and stores each value under its String key with the
     * most specific put method. Keys are not checked for duplicates, so a later pair overwrites an
     * earlier one. A value type that none of the branches covers throws IllegalArgumentException.
     */
    public static final Bundle bundleOf(KeyValue... keyValueArr) {
        String key;
        Object obj;
        Bundle bundle = new Bundle(keyValueArr.length);

        for (KeyValue keyValue : keyValueArr) {
            key = (String) keyValue.key;
            obj = keyValue.value;
            // The order of the checks matters. A null value is stored as a null String. Bundle is
            // tested before the more general CharSequence and Parcelable branches, so a nested
            // Bundle goes through putBundle.
            if (obj == null) {
                bundle.putString(key, null);
            } else if (obj instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) obj);
            } else if (obj instanceof Byte) {
                bundle.putByte(key, ((Number) obj).byteValue());
            } else if (obj instanceof Character) {
                bundle.putChar(key, (Character) obj);
            } else if (obj instanceof Double) {
                bundle.putDouble(key, ((Number) obj).doubleValue());
            } else if (obj instanceof Float) {
                bundle.putFloat(key, ((Number) obj).floatValue());
            } else if (obj instanceof Integer) {
                bundle.putInt(key, ((Number) obj).intValue());
            } else if (obj instanceof Long) {
                bundle.putLong(key, ((Number) obj).longValue());
            } else if (obj instanceof Short) {
                bundle.putShort(key, ((Number) obj).shortValue());
            } else if (obj instanceof Bundle) {
                bundle.putBundle(key, (Bundle) obj);
            } else if (obj instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) obj);
            } else if (obj instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) obj);
            } else if (obj instanceof boolean[]) {
                bundle.putBooleanArray(key, (boolean[]) obj);
            } else if (obj instanceof byte[]) {
                bundle.putByteArray(key, (byte[]) obj);
            } else if (obj instanceof char[]) {
                bundle.putCharArray(key, (char[]) obj);
            } else if (obj instanceof double[]) {
                bundle.putDoubleArray(key, (double[]) obj);
            } else if (obj instanceof float[]) {
                bundle.putFloatArray(key, (float[]) obj);
            } else if (obj instanceof int[]) {
                bundle.putIntArray(key, (int[]) obj);
            } else if (obj instanceof long[]) {
                bundle.putLongArray(key, (long[]) obj);
            } else if (obj instanceof short[]) {
                bundle.putShortArray(key, (short[]) obj);
            } else if (obj instanceof Object[]) {
                // For object arrays the element class decides the method. String is tested before
                // CharSequence, so a String[] uses putStringArray. An Integer[] falls through to
                // putSerializable, and an array of a type that is not Serializable throws.
                Class componentType = obj.getClass().getComponentType();
                componentType.getClass();
                if (Parcelable.class.isAssignableFrom(componentType)) {
                    bundle.putParcelableArray(key, (Parcelable[]) obj);
                } else if (String.class.isAssignableFrom(componentType)) {
                    bundle.putStringArray(key, (String[]) obj);
                } else if (CharSequence.class.isAssignableFrom(componentType)) {
                    bundle.putCharSequenceArray(key, (CharSequence[]) obj);
                } else {
                    if (!Serializable.class.isAssignableFrom(componentType)) {
                        String canonicalName = componentType.getCanonicalName();
                        throw new IllegalArgumentException("Illegal value array type " + canonicalName + " for key \""
                                + key + "\"");
                    }
                    bundle.putSerializable(key, (Serializable) obj);
                }
            } else if (obj instanceof Serializable) {
                // The general Serializable test runs before IBinder, Size and SizeF, so a value
                // that is both Serializable and one of those is stored with putSerializable.
                bundle.putSerializable(key, (Serializable) obj);
            } else if (obj instanceof IBinder) {
                bundle.putBinder(key, (IBinder) obj);
            } else if (obj instanceof Size) {
                bundle.putSize(key, (Size) obj);
            } else {
                if (!(obj instanceof SizeF)) {
                    String canonicalName2 = obj.getClass().getCanonicalName();
                    throw new IllegalArgumentException("Illegal value type " + canonicalName2 + " for key \"" + key + "\"");
                }
                bundle.putSizeF(key, (SizeF) obj);
            }
        }
        return bundle;
    }

    /**
     * Returns reflective types as the library's or this code's own implementations. A Class array
     * such as String[][] is rebuilt one level at a time as generic array types; a plain class is
     * returned unchanged. Parameterized types and wildcards are copied into ParameterizedTypeImpl
     * and WildcardTypeImpl. Type variables and unknown kinds are returned as they are.
     */
    public static Type canonicalizeType(Type type) {
        if (type instanceof Class) {
            Class t = (Class) type;
            if (t.isArray()) {
                return GsonTypes.arrayOf(canonicalizeType(t.getComponentType()));
            } else {
                return t;
            }
        } else if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            return new ParameterizedTypeImpl(parameterizedType.getOwnerType(), parameterizedType.getRawType(), parameterizedType.getActualTypeArguments());
        } else {
            if (type instanceof GenericArrayType) {
                return GsonTypes.arrayOf(((GenericArrayType) type).getGenericComponentType());
            } else if (type instanceof WildcardType) {
                WildcardType wildcardType = (WildcardType) type;
                return new WildcardTypeImpl(wildcardType.getUpperBounds(), wildcardType.getLowerBounds());
            } else {
                return type;
            }
        }
    }

    /** Percent-encodes the characters of {@code str} in {@code [pos, limit)} that are outside the allowed set. */
    public static String urlEncode(String str, int pos, int limit, String safeCharacters, int encodingFlags) {
        // Flag values: 1 starts at 0, 2 ends at the length, 8 clears alreadyEncoded, 16 turns off
        // the strict escape check, and 32 stops treating '+' as a space. Value 64 makes every
        // non-ASCII code point get escaped.
        boolean allowNonAscii = false;
        if ((encodingFlags & 1) != 0) {
            pos = 0;
        }
        if ((encodingFlags & 2) != 0) {
            limit = str.length();
        }
        boolean alreadyEncoded = true;
        if ((encodingFlags & 8) != 0) {
            alreadyEncoded = false;
        }
        boolean strict = true;
        if ((encodingFlags & 16) != 0) {
            strict = false;
        }
        boolean plusIsSpace = true;
        if ((encodingFlags & 32) != 0) {
            plusIsSpace = false;
        }
        if ((encodingFlags & 64) == 0) {
            allowNonAscii = true;
        }
        str.getClass();
        int index = pos;
        while (index < limit) {
            int codePoint = str.codePointAt(index);
            // Fast path: a code point passes through when it is printable ASCII (or allowed
            // non-ASCII) and is not in safeCharacters. A '%' passes only when alreadyEncoded is
            // set and, in strict mode, begins a valid escape; a '+' passes only when it does not
            // mean a space. If every code point passes, the plain substring is returned.
            if (codePoint >= 32 && codePoint != 127 && (codePoint < 128 || allowNonAscii)
                    && !StringsKt.contains(safeCharacters, (char) codePoint, false)
                    && (codePoint != 37 || alreadyEncoded && (!strict || isPercentEncodedAt(index, limit, str)))
                    && (codePoint != 43 || !plusIsSpace)) {
                index += Character.charCount(codePoint);
                continue;
            }
            // The prefix that needs no escaping is copied as-is. The rest is rewritten one code
            // point at a time.
            TextBuffer out = new TextBuffer();
            out.writeRange(pos, index, str);
            TextBuffer utf8Buffer = null;
            int current;
            for (; index < limit; index += Character.charCount(current)) {
                current = str.codePointAt(index);
                // When alreadyEncoded is set, tab, line feed, form feed and carriage return are
                // dropped from the output entirely.
                if (!alreadyEncoded || current != 9 && current != 10 && current != 12 && current != 13) {
                    String plus = "+";
                    // A space becomes '+' only when safeCharacters is this very string instance,
                    // since == compares references. With any other set that contains a space, the
                    // space is written as "%20".
                    if (current == 32 && safeCharacters == " !\"#$&'()+,/:;<=>?@[\\]^`{|}~") {
                        out.writeUtf8("+");
                    } else if (current == 43 && plusIsSpace) {
                        // A '+' that stands for a space is kept as "+" when the input counts as
                        // already encoded. Otherwise it becomes "%2B", so it cannot later be
                        // decoded as a space.
                        if (!alreadyEncoded) {
                            plus = "%2B";
                        }
                        out.writeUtf8(plus);
                    } else if (current >= 32 && current != 127 && (current < 128 || allowNonAscii)
                            && !StringsKt.contains(safeCharacters, (char) current, false)
                            && (current != 37 || alreadyEncoded && (!strict || isPercentEncodedAt(index, limit, str)))) {
                        out.writeCodePoint(current);
                    } else {
                        // One scratch buffer is reused: each escaped code point is written to it
                        // as UTF-8 and read back byte by byte, and reading empties it again.
                        if (utf8Buffer == null) {
                            utf8Buffer = new TextBuffer();
                        }
                        utf8Buffer.writeCodePoint(current);
                        while (!utf8Buffer.exhausted()) {
                            byte readByte = utf8Buffer.readByte();
                            out.writeByte(37);
                            char[] hexDigits = ComposeHelpers2.HEX_DIGITS;
                            // Masking with 0xff first makes bytes above 0x7F give the right high
                            // digit. 0xC3, read as -61, gives 195 >> 4 = 12, which is 'C', so "é"
                            // becomes "%C3%A9".
                            out.writeByte(hexDigits[(readByte & 0xff) >> 4 & 0xf]);
                            out.writeByte(hexDigits[readByte & 0xf]);
                        }
                    }
                }
            }
            return out.readUtf8();
        }
        return str.substring(pos, limit);
    }

    /**
     * Primitive classes such as int.class fail ModifierDefaults.require; every other Type,
     * including a primitive array class, is accepted.
     */
    public static void checkNotPrimitive(Type name) {
        ModifierDefaults.require(!(name instanceof Class) || !((Class) name).isPrimitive());
    }

    public static void checkRadix(int name) {
        // Accepts radix 2 through 36 inclusive. Values such as 1 or 37 throw
        // IllegalArgumentException with the valid range in the message.
        if (2 > name || name >= 37) {
            throw new IllegalArgumentException(MessageBuilder.of(name, "radix ", " was not in valid range ")
                    .append(new IntSpan(2, 36, 1)).toString());
        }
    }

    /**
     * A view is not its own descendant. Otherwise the parent chain is walked up to the root,
     * comparing each parent to ancestor by identity.
     */
    public static final boolean isDescendantOf(View ancestor, View view) {
        if (!view.equals(ancestor)) {
            for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
                if (parent == ancestor) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the handle cached for this view-model key in the store's SavedStateHandlesVM,
     * creating it on first request. Creation uses any restored state for that key and the default
     * arguments. Each of the three required extras, and a registered provider, is checked in turn,
     * and the first one missing is reported through MiscFunctions.
     */
    public static final SavedStateHandle createSavedStateHandle(ExtrasMap extras) {
        LinkedHashMap values = extras.values;
        SavedStateOwner registryOwner = (SavedStateOwner) values.get(SAVED_STATE_REGISTRY_OWNER_KEY);
        Bundle restoredBundle = null;
        if (registryOwner != null) {
            ModelStoreOwner storeOwner = (ModelStoreOwner) values.get(VIEW_MODEL_STORE_OWNER_KEY);
            if (storeOwner != null) {
                Bundle defaultArgs = (Bundle) values.get(DEFAULT_ARGS_KEY);
                String key = (String) values.get(ViewModelProvider.VIEW_MODEL_KEY);
                if (key != null) {
                    // The provider is present only after enableSavedStateHandles has registered it
                    // under this same name.
                    StateProvider provider = registryOwner.getSavedStateRegistry().getProvider("androidx.lifecycle.internal.SavedStateHandlesProvider");
                    SavedStateHandlesProvider handlesProvider;
                    if (provider instanceof SavedStateHandlesProvider) {
                        handlesProvider = (SavedStateHandlesProvider) provider;
                    } else {
                        handlesProvider = null;
                    }
                    if (handlesProvider != null) {
                        LinkedHashMap handles = getSavedStateHandlesVM(storeOwner).handles;
                        SavedStateHandle handle = (SavedStateHandle) handles.get(key);
                        if (handle == null) {
                            // Restored state is used only when a handle is first created. Later
                            // calls return the cached handle and never look at saved state again.
                            handlesProvider.consumeRestoredState();
                            Bundle restoredState = handlesProvider.restoredState;
                            if (restoredState != null && restoredState.containsKey(key)) {
                                restoredBundle = restoredState.getBundle(key);
                                if (restoredBundle == null) {
                                    // A key that was saved with a null value still yields an empty
                                    // Bundle, so the new handle counts as restored rather than
                                    // fresh.
                                    restoredBundle = bundleOf(Arrays.copyOf(new KeyValue[0], 0));
                                }
                                // Each key's saved state is removed after one use. Once nothing is
                                // left, the provider drops the restored Bundle altogether.
                                restoredState.remove(key);
                                if (restoredState.isEmpty()) {
                                    handlesProvider.restoredState = null;
                                }
                            }
                            SavedStateHandle created = RuntimeHelpers.createHandle(restoredBundle, defaultArgs);
                            handles.put(key, created);
                            return created;
                        }
                        return handle;
                    }
                    MiscFunctions.illegalState("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call");
                    return null;
                }
                MiscFunctions.illegalArgument("CreationExtras must have a value by `VIEW_MODEL_KEY`");
                return null;
            }
            MiscFunctions.illegalArgument("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`");
            return null;
        }
        MiscFunctions.illegalArgument("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`");
        return null;
    }

    /**
     * Returns the dispatcher unchanged when it is already a SafeDispatcher or a DispatcherWrapper,
     * so repeated calls never stack wrappers on top of each other.
     */
    public static final Dispatcher toSafeDispatcher(Dispatcher dispatcher2) {
        if (dispatcher2 instanceof SafeDispatcher) {
            return dispatcher2;
        }
        if (dispatcher2 instanceof DispatcherWrapper) {
            return dispatcher2;
        }
        return new DispatcherWrapper(dispatcher2);
    }

    /**
     * Returns row num of a dotted with column num2 of b, both 4x4 row-major: a[4num+k] times
     * b[4k+num2] for k from 0 to 3. For identity matrices, row 1 and column 1 give 1, and row 1
     * and column 2 give 0.
     */
    public static final float dotProductRow(float[] a, int num, float[] b, int num2) {
        int value2 = num * 4;
        float sum = a[value2] * b[num2];
        float sum1 = a[value2 + 1] * b[4 + num2] + sum;
        float sum2 = a[value2 + 2] * b[8 + num2] + sum1;
        return a[value2 + 3] * b[12 + num2] + sum2;
    }

    /**
     * Must run while the lifecycle is still INITIALIZED or CREATED; later states throw
     * IllegalArgumentException. The owner must also be a ModelStoreOwner because of the cast
     * below.
     */
    public static final void enableSavedStateHandles(SavedStateOwner savedStateOwner) {
        LifecycleState state = savedStateOwner.getLifecycle().currentState;
        if (state != LifecycleState.INITIALIZED && state != LifecycleState.CREATED) {
            String a = "Failed to enable `SavedStateHandle` for `" + savedStateOwner
                    + "`. The `Lifecycle.State` must be `INITIALIZED` or `CREATED`, but was `" + state
                    + "`. You must call `enableSavedStateHandles()` before the `Lifecycle.State` moves to `STARTED`.";
            throw new IllegalArgumentException(a.toString());
        }
        // Registering only when no provider exists makes repeated calls harmless. The lifecycle
        // observer is added along with the provider, only on the first registration.
        if (savedStateOwner.getSavedStateRegistry().getProvider("androidx.lifecycle.internal.SavedStateHandlesProvider") == null) {
            SavedStateHandlesProvider savedStateHandlesProvider = new SavedStateHandlesProvider(savedStateOwner.getSavedStateRegistry(), (ModelStoreOwner) savedStateOwner);
            savedStateOwner.getSavedStateRegistry().registerProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", savedStateHandlesProvider);
            savedStateOwner.getLifecycle().addObserver(new ProviderObserver(3, savedStateHandlesProvider));
        }
    }

    /**
     * With b false, only exact equality counts. With b true, characters match when their uppercase
     * forms are equal, or when the lowercase forms of those uppercase forms are equal; that second
     * check covers letters whose case mapping is not symmetric.
     */
    public static final boolean regionMatches(char c1, char c2, boolean b) {
        if (c1 == c2) {
            return true;
        } else if (!b) {
            return false;
        }

        char upper1 = Character.toUpperCase(c1);
        char upper2 = Character.toUpperCase(c2);
        if (upper1 == upper2) {
            return true;
        }

        return Character.toLowerCase(upper1) == Character.toLowerCase(upper2);
    }

    /**
     * Compares types by structure, so a ParameterizedTypeImpl equals a JDK ParameterizedType with
     * the same owner, raw type and arguments. Array elements and bounds are compared with their
     * own equals, not recursively through this method.
     */
    public static boolean equalTypes(Type a, Type b) {
        if (a == b) {
            return true;
        } else if (a instanceof Class) {
            return a.equals(b);
        } else {
            if (a instanceof ParameterizedType) {
                if (!(b instanceof ParameterizedType)) {
                    return false;
                }

                ParameterizedType pa = (ParameterizedType) a;
                ParameterizedType pb = (ParameterizedType) b;
                return Objects.equals(pa.getOwnerType(), pb.getOwnerType())
                        && pa.getRawType().equals(pb.getRawType())
                        && Arrays.equals(pa.getActualTypeArguments(), pb.getActualTypeArguments());
            } else if (a instanceof GenericArrayType) {
                if (!(b instanceof GenericArrayType)) {
                    return false;
                } else {
                    GenericArrayType ga = (GenericArrayType) a;
                    GenericArrayType gb = (GenericArrayType) b;
                    return equalTypes(ga.getGenericComponentType(), gb.getGenericComponentType());
                }
            } else if (a instanceof WildcardType) {
                if (!(b instanceof WildcardType)) {
                    return false;
                } else {
                    WildcardType wa = (WildcardType) a;
                    WildcardType wb = (WildcardType) b;
                    return Arrays.equals(wa.getUpperBounds(), wb.getUpperBounds()) && Arrays.equals(wa.getLowerBounds(), wb.getLowerBounds());
                }
            } else if (a instanceof TypeVariable) {
                if (!(b instanceof TypeVariable)) {
                    return false;
                } else {
                    TypeVariable va = (TypeVariable) a;
                    TypeVariable vb = (TypeVariable) b;
                    // Type variables match when they come from the same declaring object, compared
                    // by identity, and have the same name.
                    return va.getGenericDeclaration() == vb.getGenericDeclaration() && va.getName().equals(vb.getName());
                }
            } else {
                return false;
            }
        }
    }

    /**
     * Returns null for a null drawable or one without constant state. A BitmapDrawable gives back
     * its own bitmap object. Any other drawable is drawn into a new ARGB_8888 bitmap.
     */
    public static Bitmap drawableToBitmap(Drawable drawable2) {
        if (drawable2 == null) {
            return null;
        } else if (drawable2 instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable2;
            return bitmapDrawable.getBitmap();
        }

        Drawable.ConstantState constantState = drawable2.getConstantState();
        if (constantState == null) {
            return null;
        } else {
            Drawable newDrawable = constantState.newDrawable();
            // The copy is mutated so that setting its bounds does not change drawables that share
            // the original's constant state.
            Drawable drawable = newDrawable.mutate();
            // Drawables without an intrinsic size report -1, and createBitmap rejects sizes that
            // are not positive, so such a drawable is drawn 1 pixel wide or high.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        }
    }

    /** Walks the type hierarchy of {@code rawType} and returns the generic form of {@code supertype}. */
    public static Type getSupertypeArgument(Type context, Class rawType, Class supertype) {
        // Gives the generic form under which supertype appears in rawType's hierarchy. When
        // supertype is rawType itself, context is returned, which may carry its type arguments.
        if (supertype == rawType) {
            return context;
        }
        // Check interfaces
        if (supertype.isInterface()) {
            // Interfaces are searched one level at a time. A direct match returns its generic form
            // at the same index, and otherwise the method recurses into the first interface that
            // extends supertype.
            Class[] interfaces = rawType.getInterfaces();
            int count = interfaces.length;
            for (int i = 0; i < count; i++) {
                Class candidate = interfaces[i];
                if (candidate == supertype) {
                    return rawType.getGenericInterfaces()[i];
                }
                if (supertype.isAssignableFrom(candidate)) {
                    return getSupertypeArgument(rawType.getGenericInterfaces()[i], interfaces[i], supertype);
                }
            }
        }
        // Check superclasses
        if (!rawType.isInterface()) {
            Class nextSuperclass;
            // Superclasses are walked up to Object the same way, recursing as soon as a superclass
            // is assignable to supertype.
            for (; rawType != Object.class; rawType = nextSuperclass) {
                nextSuperclass = rawType.getSuperclass();
                if (nextSuperclass == supertype) {
                    return rawType.getGenericSuperclass();
                }
                if (supertype.isAssignableFrom(nextSuperclass)) {
                    return getSupertypeArgument(rawType.getGenericSuperclass(), nextSuperclass, supertype);
                }
            }
        }
        // If nothing in the hierarchy matches, the raw supertype itself is returned, and
        // resolveTypeVariable then finds no parameterized form to substitute from.
        return supertype;
    }

    /**
     * Reduces a Type to its erased class. A ParameterizedType gives its raw class, and a generic
     * array gives the array class of its erased component, such as List<String>[] becoming
     * List[].class.
     */
    public static Class getRawClass(Type type) {
        if (type instanceof Class) {
            return (Class) type;
        } else if (type instanceof ParameterizedType) {
            // Parameterized type, get the raw type
            Type rawType = ((ParameterizedType) type).getRawType();
            ModifierDefaults.require(rawType instanceof Class);
            return (Class) rawType;
        } else if (type instanceof GenericArrayType) {
            // Generic array: the array class of the raw component type
            Type componentType = ((GenericArrayType) type).getGenericComponentType();
            return Array.newInstance(getRawClass(componentType), 0).getClass();
        } else if (type instanceof TypeVariable) {
            // A type variable erases to Object here, not to its declared bound.
            return Object.class;
        } else if (type instanceof WildcardType) {
            // A wildcard uses its first upper bound, which is Object for an unbounded `?`.
            return getRawClass(((WildcardType) type).getUpperBounds()[0]);
        }
        ThrowHelpers.failWithTypes(
                "Expected a Class, ParameterizedType, or GenericArrayType, but <", type,
                "> is of type ", type == null ? "null" : type.getClass().getName()
        );
        return null;
    }

    /**
     * Fetches the store's SavedStateHandlesVM under a fixed key, so every call with the same store
     * owner returns the same instance and therefore the same handles map.
     */
    public static final SavedStateHandlesVM getSavedStateHandlesVM(ModelStoreOwner viewModelStoreOwner) {
        ViewModelFactory viewModelFactory = new ViewModelFactory();
        ExtrasHolder creationExtras = ViewModelProviders.storeOf(viewModelStoreOwner);
        creationExtras.getClass();
        ModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();
        viewModelStore.getClass();
        return (SavedStateHandlesVM) new ModelProvider(viewModelStore, viewModelFactory, creationExtras)
                .get(KClasses.of(SavedStateHandlesVM.class), "androidx.lifecycle.internal.SavedStateHandlesVM");
    }

    /**
     * Accepts a bare origin URL: https always, http only when {@code allowLocalHosts} is set and the host is
     * localhost or a private IPv4 address.
     */
    public static final boolean isAllowedHost(String urlInput, boolean allowLocalHosts) {
        // A null input throws here, outside the try block, instead of returning false.
        urlInput.getClass();
        try {
            ParsedUrl parsedUrl = UrlParser.parse(urlInput);
            UrlScheme scheme = parsedUrl.scheme;
            String host = parsedUrl.host;
            Iterable hostParts = StringsKt.split(host, new char[]{'.'}, false, 0);
            // Each dot-separated label is parsed as an octet, with null for labels that do not
            // parse. A name like "example.com" simply yields no usable octets and is treated as
            // not local.
            ArrayList octets = new ArrayList<>(Iterables.sizeOrDefault(hostParts, 10));
            for (String part : (Iterable<String>) hostParts) {
                octets.add(IpParts.parseOctet(part));
            }
            int isLocal;
            localCheck: {
                if (!host.equals("localhost")) {
                    notIpv4: {
                        // A host counts as a numeric address only with exactly four labels, each
                        // parsing to a value from 0 to 255.
                        if (octets.size() == 4) {
                            if (!octets.isEmpty()) {
                                int size = octets.size();
                                int index = 0;
                                while (index < size) {
                                    Object element = octets.get(index);
                                    index++;
                                    Integer octet = (Integer) element;
                                    if (octet == null) {
                                        break notIpv4;
                                    }
                                    int octetValue = octet;
                                    if (octetValue < 0 || octetValue >= 256) {
                                        break notIpv4;
                                    }
                                }
                            }
                            Integer first = (Integer) octets.get(0);
                            if (first != null && first.intValue() == 127) {
                                isLocal = 1;
                                break localCheck;
                            }
                            Integer first1 = (Integer) octets.get(0);
                            if (first1 != null && first1.intValue() == 10) {
                                isLocal = 1;
                                break localCheck;
                            }
                            Integer first2 = (Integer) octets.get(0);
                            if (first2 != null && first2.intValue() == 172) {
                                Object second = octets.get(1);
                                second.getClass();
                                int secondValue = ((Number) second).intValue();
                                if (16 <= secondValue && secondValue < 32) {
                                    isLocal = 1;
                                    break localCheck;
                                }
                            }
                            Integer first3 = (Integer) octets.get(0);
                            if (first3 != null && first3.intValue() == 192) {
                                Integer second = (Integer) octets.get(1);
                                if (second != null && second.intValue() == 168) {
                                    isLocal = 1;
                                    break localCheck;
                                }
                            }
                        }
                    }
                    isLocal = 0;
                } else {
                    isLocal = 1;
                }
            }
            // Beyond its scheme and host, the URL may carry nothing: no username, no password, no
            // path segments and no query. Anything extra returns false.
            if (!StringsKt.isBlank(host)) {
                String username = parsedUrl.username;
                if (username == null || username.length() == 0) {
                    String password = parsedUrl.password;
                    if ((password == null || password.length() == 0) && parsedUrl.pathSegments.isEmpty()
                            && parsedUrl.query.length() == 0) {
                        if (!Intrinsics.areEqual(scheme, UrlScheme.HTTPS)) {
                            if (!allowLocalHosts) {
                                return false;
                            }
                            if (!Intrinsics.areEqual(scheme, UrlScheme.HTTP) || isLocal == 0) {
                                return false;
                            }
                        }
                        return true;
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // Parse errors and any other exception inside the try also end up here as false.
        return false;
    }

    /**
     * True when the text at startIndex is '%' followed by two hex digits that lie before the limit
     * elem. For "a%2Fb" with limit 5, index 1 gives true; the limit must be at least startIndex +
     * 3.
     */
    public static final boolean isPercentEncodedAt(int startIndex, int elem, String char4) {
        char4.getClass();
        int p4 = startIndex + 2;
        if (p4 >= elem
                || char4.charAt(startIndex) != '%'
                || HexParser.digitValue(char4.charAt(startIndex + 1)) == -1
                || HexParser.digitValue(char4.charAt(p4)) == -1
        ) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * The two tests together catch characters such as the no-break space U+00A0, which counts as a
     * space character but not as Java whitespace.
     */
    public static boolean isWhitespaceOrSpace(char other5) {
        return Character.isWhitespace(other5) || Character.isSpaceChar(other5);
    }

    /** Recomposes ProductSearchResults with the arguments it was called with. */
    static final class RestartBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        private final int changed;
        private final SessionViewModel session;
        private final Modifier2 modifier;

        RestartBlock(int changed, int kind, SessionViewModel session, Modifier2 modifier) {
            this.changed = changed;
            this.session = session;
            this.modifier = modifier;
        }

        @Override
        public Object invoke(Object composer, Object unused) {
            // Sets bit 0 of the saved change flags before calling ProductSearchResults again with
            // the arguments it had when composed.
            ProductSearchResults(session, modifier, (Composer) composer,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Recomposes ComposableWrapper (kind 0) or ComposableWrapperInner (kind 1) with the same arguments. */
    static final class ReplayBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        private final Modifier2 modifier;
        private final ContentLambda content;
        private final int changed;
        private final int kind;

        ReplayBlock(Modifier2 modifier, ContentLambda content, int changed, int kind) {
            this.modifier = modifier;
            this.content = content;
            this.changed = changed;
            this.kind = kind;
        }

        @Override
        public Object invoke(Object composer, Object unused) {
            // Both kinds set bit 0 of the saved flags first, then call the wrapper chosen by kind
            // with the original modifier and content.
            int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            if (kind == 0) {
                ComposableWrapper(modifier, content, (Composer) composer, flags);
            } else {
                ComposableWrapperInner(modifier, content, (Composer) composer, flags);
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
