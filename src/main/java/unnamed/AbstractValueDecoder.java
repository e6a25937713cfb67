/*
 * Combines an abstract kotlinx.serialization decoder with a set of static helpers that share only
 * the class's constants. The decoder answers every indexed element read by calling its unindexed
 * counterpart, acts as its own structure and inline decoder, and leaves the concrete reads to
 * subclasses. The Compose functions build UI through a Composer: ScreenWithDefaults fills in a
 * dialog's theme defaults, while MapAddressSection resolves a map source from string resources,
 * keeps a style loader, a controller and many state holders in remembered slots, then lays out
 * MapCanvas, LayersMenu and MapIconButton over the map. Each restartable function ends by
 * registering, when the composer returns a scope, a restart object that calls it again with the
 * values it resolved. The remaining helpers cover JSON element-name lookup, shader tile modes,
 * continuations and modifier chaining.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.syvenex.NavigationEngine;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.JsonIgnoreUnknownKeys;

/**
 * Primitive element reads go to the abstract decodeLong, decodeInt, decodeByte and decodeShort. Untyped
 * values such as boolean, char, float, double, string and int-by-descriptor throw unless a
 * subclass overrides them.
 */
public abstract class AbstractValueDecoder implements Decoder, CompositeDecoder {
    /**
     * Both default sizes are 24. Like every constant here, they are assigned in the static block
     * below rather than where they are declared.
     */
    public static final float DEFAULT_SIZE_X;
    public static final float DEFAULT_SIZE_Y;
    public static final FloatValue NEGATIVE_FLOAT_VALUE;
    public static final FloatValue POSITIVE_FLOAT_VALUE;
    public static final FloatValueAlt NEGATIVE_ALT_VALUE;
    public static final FloatValueAlt POSITIVE_ALT_VALUE;
    public static final TypeScaleToken TITLE_LARGE_TOKEN;
    public static final RangeSpec FIRST_RANGE_SPEC;
    public static final RangeSpec SECOND_RANGE_SPEC;
    public static final RangeSpec THIRD_RANGE_SPEC;
    public static final RangeSpec FOURTH_RANGE_SPEC;
    public static final RangeSpec FIFTH_RANGE_SPEC;
    public static final AnimationSpec CONTENT_SPEC_0;
    public static final AnimationSpec CONTENT_SPEC_1;
    public static final AnimationSpec CONTENT_SPEC_2;
    public static final AnimationSpec CONTENT_SPEC_3;
    public static final AnimationSpec CONTENT_SPEC_4;
    public static final AnimationSpec CONTENT_SPEC_5;
    public static final AnimationSpec CONTENT_SPEC_6;
    public static final AnimationSpec SELECTOR_SPEC_25;
    public static final AnimationSpec CONTENT_SPEC_7;
    public static final AnimationSpec SELECTOR_SPEC_26;
    public static final AnimationSpec SLOT_SPEC_22;
    public static final AnimationSpec SLOT_SPEC_23;
    public static final AnimationSpec SLOT_SPEC_24;
    public static final AnimationSpec NODE_SPEC_23;
    public static final AnimationSpec NODE_SPEC_24;
    public static final AnimationSpec SLOT_SPEC_25;
    public static final AnimationSpec NODE_SPEC_25;
    public static final AnimationSpec SLOT_SPEC_26;
    /**
     * Shared key under which resolveIntOption stores each descriptor's name-to-index map. The same
     * instance is used for both the lookup and the store, so both reach the same entry.
     */
    public static final RangeSpec ELEMENT_NAME_CACHE_KEY;
    public static final ColorRole ON_SECONDARY_CONTAINER_COLOR;
    public static final ColorRole SECONDARY_CONTAINER_COLOR;
    public static final ShapeRole FULL_CORNER_SHAPE;
    public static final ColorRole SECONDARY_COLOR;
    public static final ColorRole ON_SURFACE_VARIANT_COLOR;
    /**
     * Assigned from ON_SURFACE_VARIANT_COLOR, so the static block must set that field first.
     * Reading it any earlier would give null.
     */
    public static final ColorRole DEFAULT_ICON_COLOR;
    public static final float DEFAULT_HEIGHT;
    public static final TypeScaleToken LABEL_MEDIUM_TOKEN;
    public static final LayoutToken LAYOUT_TOKEN;
    public static final SelectionLambda SELECTION_LAMBDA;
    public static final StateSaver FIRST_STATE_SAVER;
    public static final StateSaver SECOND_STATE_SAVER;
    public static final StateSaver THIRD_STATE_SAVER;
    public static final StateSaver FOURTH_STATE_SAVER;
    public static final StateSaver FIFTH_STATE_SAVER;
    /**
     * Shared zero-length arrays, so any caller that needs an empty array can reuse one instance
     * instead of allocating a new one.
     */
    public static final long[] EMPTY_LONGS;
    public static final StackTraceElement[] EMPTY_STACK_TRACE;
    public static final Object LOCK;
    public static final ApiFeature CLIENT_TELEMETRY_FEATURE;
    /**
     * Holds CLIENT_TELEMETRY_FEATURE as its single element. It is built after that field in the
     * static block for the same ordering reason.
     */
    public static final ApiFeature[] TELEMETRY_FEATURES;

    static {
        DEFAULT_SIZE_X = 24.0F;
        DEFAULT_SIZE_Y = 24.0F;
        NEGATIVE_FLOAT_VALUE = new FloatValue(-1.0F);
        POSITIVE_FLOAT_VALUE = new FloatValue(1.0F);
        NEGATIVE_ALT_VALUE = new FloatValueAlt(-1.0F);
        POSITIVE_ALT_VALUE = new FloatValueAlt(1.0F);
        TITLE_LARGE_TOKEN = TypeScaleToken.TitleLarge;
        FIRST_RANGE_SPEC = new RangeSpec(21);
        SECOND_RANGE_SPEC = new RangeSpec(21);
        THIRD_RANGE_SPEC = new RangeSpec(21);
        FOURTH_RANGE_SPEC = new RangeSpec(21);
        FIFTH_RANGE_SPEC = new RangeSpec(21);
        // Each AnimationSpec gets its own lambda instance and its own integer key, and all of them
        // are created once when the class loads.
        ContentLambda contentLambda0 = new ContentLambda(0);
        CONTENT_SPEC_0 = new AnimationSpec(-1212761660, contentLambda0, false);
        ContentLambda contentLambda1 = new ContentLambda(1);
        CONTENT_SPEC_1 = new AnimationSpec(1276702341, contentLambda1, false);
        ContentLambda contentLambda2 = new ContentLambda(2);
        CONTENT_SPEC_2 = new AnimationSpec(834045817, contentLambda2, false);
        ContentLambda contentLambda3 = new ContentLambda(3);
        CONTENT_SPEC_3 = new AnimationSpec(1913644929, contentLambda3, false);
        ContentLambda contentLambda4 = new ContentLambda(4);
        CONTENT_SPEC_4 = new AnimationSpec(-2126756104, contentLambda4, false);
        ContentLambda contentLambda5 = new ContentLambda(5);
        CONTENT_SPEC_5 = new AnimationSpec(1623079044, contentLambda5, false);
        ContentLambda contentLambda6 = new ContentLambda(6);
        CONTENT_SPEC_6 = new AnimationSpec(-528800954, contentLambda6, false);
        SelectorLambda selectorLambda25 = new SelectorLambda(25);
        SELECTOR_SPEC_25 = new AnimationSpec(-1587504126, selectorLambda25, false);
        ContentLambda contentLambda7 = new ContentLambda(7);
        CONTENT_SPEC_7 = new AnimationSpec(-1983853403, contentLambda7, false);
        SelectorLambda selectorLambda26 = new SelectorLambda(26);
        SELECTOR_SPEC_26 = new AnimationSpec(-1873446661, selectorLambda26, false);
        SlotLambda slotLambda22 = new SlotLambda(22);
        SLOT_SPEC_22 = new AnimationSpec(-1238581269, slotLambda22, false);
        SlotLambda slotLambda23 = new SlotLambda(23);
        SLOT_SPEC_23 = new AnimationSpec(-1638780467, slotLambda23, false);
        SlotLambda slotLambda24 = new SlotLambda(24);
        SLOT_SPEC_24 = new AnimationSpec(1200656929, slotLambda24, false);
        NodeLambda nodeLambda23 = new NodeLambda(23);
        NODE_SPEC_23 = new AnimationSpec(308030259, nodeLambda23, false);
        NodeLambda nodeLambda24 = new NodeLambda(24);
        NODE_SPEC_24 = new AnimationSpec(-1052966806, nodeLambda24, false);
        SlotLambda slotLambda25 = new SlotLambda(25);
        SLOT_SPEC_25 = new AnimationSpec(1427900052, slotLambda25, false);
        NodeLambda nodeLambda25 = new NodeLambda(25);
        NODE_SPEC_25 = new AnimationSpec(337059563, nodeLambda25, false);
        SlotLambda slotLambda26 = new SlotLambda(26);
        SLOT_SPEC_26 = new AnimationSpec(-846708828, slotLambda26, false);
        ELEMENT_NAME_CACHE_KEY = new RangeSpec(19);
        ON_SECONDARY_CONTAINER_COLOR = ColorRole.OnSecondaryContainer;
        SECONDARY_CONTAINER_COLOR = ColorRole.SecondaryContainer;
        FULL_CORNER_SHAPE = ShapeRole.CornerFull;
        SECONDARY_COLOR = ColorRole.Secondary;
        ON_SURFACE_VARIANT_COLOR = ColorRole.OnSurfaceVariant;
        DEFAULT_ICON_COLOR = ON_SURFACE_VARIANT_COLOR;
        DEFAULT_HEIGHT = 80.0F;
        LABEL_MEDIUM_TOKEN = TypeScaleToken.LabelMedium;
        LAYOUT_TOKEN = new LayoutToken(3);
        SELECTION_LAMBDA = new SelectionLambda(2);
        // Each StateSaver pairs one save lambda with one restore lambda. Both are created once at
        // class load and shared by every user of the field.
        SaveLambda saveLambda19 = new SaveLambda(19);
        RestoreLambda restoreLambda10 = new RestoreLambda(10);
        FIRST_STATE_SAVER = new StateSaver(19, saveLambda19, restoreLambda10, false);
        SaveLambda saveLambda20 = new SaveLambda(20);
        RestoreLambda restoreLambda11 = new RestoreLambda(11);
        SECOND_STATE_SAVER = new StateSaver(19, saveLambda20, restoreLambda11, false);
        SaveLambda saveLambda21 = new SaveLambda(21);
        RestoreLambda restoreLambda12 = new RestoreLambda(12);
        THIRD_STATE_SAVER = new StateSaver(19, saveLambda21, restoreLambda12, false);
        SaveLambda saveLambda22 = new SaveLambda(22);
        RestoreLambda restoreLambda13 = new RestoreLambda(13);
        FOURTH_STATE_SAVER = new StateSaver(19, saveLambda22, restoreLambda13, false);
        SaveLambda saveLambda23 = new SaveLambda(23);
        RestoreLambda restoreLambda14 = new RestoreLambda(14);
        FIFTH_STATE_SAVER = new StateSaver(19, saveLambda23, restoreLambda14, false);
        EMPTY_LONGS = new long[0];
        EMPTY_STACK_TRACE = new StackTraceElement[0];
        LOCK = new Object();
        CLIENT_TELEMETRY_FEATURE = new ApiFeature("CLIENT_TELEMETRY", 1L);
        TELEMETRY_FEATURES = new ApiFeature[]{CLIENT_TELEMETRY_FEATURE};
    }

    /**
     * The class argument is ignored. Like the no-argument constructor, this one leaves the decoder
     * with no state.
     */
    public AbstractValueDecoder(Class type) {}

    /**
     * Shows an alert dialog through AlertDialogs.show after filling in theme defaults. When the
     * composer reports nothing changed, the body is skipped and the caller's modifier, shape and
     * properties are reused. Otherwise, unless bit 0 of changed is set and the defaults are still
     * valid, the shape, all four colors, the properties and the modifier come from SurfaceTokens,
     * ScrollConfig(224, true, true) and EmptyModifier, replacing whatever was passed.
     */
    public static final void ScreenWithDefaults(Function0 onDismiss, ComposableEntry confirmButton, Modifier2 modifier,
            Function2<Object, Object, Object> dismissButton, Function2<Object, Object, Object> title, Function2<Object, Object, Object> text, DialogShape shape,
            long containerColor, long iconColor, long titleColor, long textColor, ScrollConfig properties,
            Composer composer, int changed) {
        composer.startRestartGroup(94478519);
        // Only onDismiss is compared here: changedInstance gives 4 for a new instance and 2
        // otherwise. The comparison is skipped when the caller's changed flags already carry a
        // value in those bits (changed & 6).
        int dirty = ((changed & 6) == 0 ? changed | (composer.changedInstance(onDismiss) ? 4 : 2) : changed) | 0x12406180;
        Modifier2 modifierValue;
        ScrollConfig propertiesValue;
        DialogShape shapeValue;
        // shouldExecute chooses between running the body and skipping to the group end. Its first
        // argument is the forced-run bit taken from bit 0 of dirty.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer.startDefaults();
            int dirtyValue;
            // DialogRestart sets bit 0 of changed through restartFlags. With defaults that are
            // still valid, the defaults group is skipped and the passed-in values are used as they
            // are.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyValue = dirty & 0x803fffff;
                modifierValue = modifier;
                shapeValue = shape;
                propertiesValue = properties;
            } else {
                shapeValue = ShapeResolver.resolve(SurfaceTokens.CONTAINER_SHAPE, composer);
                containerColor = ColorSchemes.resolve(SurfaceTokens.CONTAINER_COLOR, composer);
                iconColor = ColorSchemes.resolve(SurfaceTokens.ICON_COLOR, composer);
                dirtyValue = dirty & 0x803fffff;
                titleColor = ColorSchemes.resolve(SurfaceTokens.TITLE_COLOR, composer);
                textColor = ColorSchemes.resolve(SurfaceTokens.TEXT_COLOR, composer);
                propertiesValue = new ScrollConfig(224, true, true);
                modifierValue = EmptyModifier.INSTANCE;
            }
            // endDefaults must pair with startDefaults on both branches before the dialog is
            // emitted.
            composer.endDefaults();
            AlertDialogs.show(onDismiss, confirmButton, modifierValue, dismissButton, title, text, shapeValue,
                    containerColor, iconColor, titleColor, textColor, propertiesValue, composer,
                    dirtyValue & 0x7ffffffe, 3456);
        } else {
            composer.skipToGroupEnd();
            modifierValue = modifier;
            shapeValue = shape;
            propertiesValue = properties;
        }
        // endRestartGroup returns null when no restart is needed. Otherwise DialogRestart captures
        // the resolved values plus the caller's changed flags, so a later recomposition calls this
        // function again.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DialogRestart(onDismiss, confirmButton, modifierValue, dismissButton, title, text,
                    shapeValue, containerColor, iconColor, titleColor, textColor, propertiesValue, changed));
        }
    }

    /**
     * Renders an address map with its overlays, or a one-line unavailable message. Each parameter
     * whose bit is set in defaults is replaced: routePoints (4) and layers (0x20) by an empty
     * list; routePolyline (8), pickup (0x10) and the three handlers (0x200, 0x400, 0x800) by null;
     * zoom (0x100) by 14.0; readOnly (0x1000) by false; bottomPadding (0x2000) by 0; and modifier
     * (0x4000) by EmptyModifier. changed and changed1 carry the caller's per-parameter flags, and
     * this function adds its own comparisons to them.
     */
    public static final void MapAddressSection(String address, List landmarks, List routePoints, String routePolyline,
            GeoPoint pickup, List layers, GeoPoint dropoff, String selectionKey, double zoom, ActionHandler onMapTap,
            ActionHandler onLocationFound, ActionHandler onCameraMoved, boolean readOnly, float bottomPadding,
            Modifier2 modifier, Composer composer, int changed, int changed1, int defaults) {
        // These four setters are applied to every Box or Column node this function emits, always
        // in the order policy, locals, composite key hash, modifier.
        BoxAlignment centerAlignment = ComposeTokens.CENTER;
        Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeTokens.SET_MODIFIER;
        Function2<ComposeUiNode, Integer, Unit> setHash = ComposeTokens.SET_HASH;
        Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeTokens.SET_LOCALS;
        Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = ComposeTokens.SET_POLICY;
        composer.startRestartGroup(333317401);
        // Each tracked parameter gets a pair of flag values: the larger one (here 4) when the
        // composer saw a change, the smaller one (2) when it did not. Later remember blocks test
        // for the larger value, for example addressDirty == 4, to decide whether to rebuild.
        int dirtyBase = changed | (composer.changed(address) ? 4 : 2);
        boolean landmarksChanged = composer.changed(landmarks);
        int bit16 = 16;
        int dirtyWithLandmarks = dirtyBase | (landmarksChanged ? 32 : 16);
        // When the routePoints default bit is set, both flag bits (0x180) are recorded without any
        // comparison, and routeValue is replaced by the empty list further down.
        int routeDefault = defaults & 4;
        int bit128 = 128;
        int dirtyWithRoute;
        List routeValue;
        if (routeDefault != 0) {
            dirtyWithRoute = dirtyWithLandmarks | 0x180;
            routeValue = routePoints;
        } else {
            routeValue = routePoints;
            dirtyWithRoute = dirtyWithLandmarks | (composer.changed(routePoints) ? 256 : 128);
        }
        int polylineDefault = defaults & 8;
        int bit1024 = 1024;
        int dirtyWithPolyline;
        String polylineValue;
        if (polylineDefault != 0) {
            dirtyWithPolyline = dirtyWithRoute | 0xc00;
            polylineValue = routePolyline;
        } else {
            polylineValue = routePolyline;
            dirtyWithPolyline = dirtyWithRoute | (composer.changed(routePolyline) ? 2048 : 1024);
        }
        int pickupDefault = defaults & 0x10;
        int bit8192 = 8192;
        // pickup is compared only when it is not defaulted. dropoff and selectionKey are compared
        // on every call, and selectionKey's result (8388608 when changed, 4194304 when not) feeds
        // selectionDirty further down.
        int dirty = (pickupDefault != 0 ? dirtyWithPolyline | 0x6000
                : dirtyWithPolyline | (composer.changedInstance(pickup) ? 16384 : 8192)) | 0x30000
                | (composer.changedInstance(dropoff) ? 1048576 : 524288)
                | (composer.changed(selectionKey) ? 8388608 : 4194304);
        int zoomDefault = defaults & 0x100;
        if (zoomDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            Object previousSlot = composer.rememberedValue();
            int zoomFlag;
            if (previousSlot instanceof Double && zoom == ((Number) previousSlot).doubleValue()) {
                zoomFlag = 33554432;
            } else {
                composer.updateRememberedValue(zoom);
                zoomFlag = 67108864;
            }
            dirty |= zoomFlag;
        }
        int tapDefault = defaults & 0x200;
        int dirtyFinal;
        if (tapDefault != 0) {
            dirtyFinal = dirty | 0x30000000;
        } else {
            dirtyFinal = dirty | (composer.changedInstance(onMapTap) ? 536870912 : 268435456);
        }
        int locationDefault = defaults & 0x400;
        int dirty1Base;
        if (locationDefault != 0) {
            dirty1Base = changed1 | 6;
        } else {
            dirty1Base = changed1 | (composer.changedInstance(onLocationFound) ? 4 : 2);
        }
        int moveDefault = defaults & 0x800;
        int dirty1WithMove = moveDefault != 0 ? dirty1Base | 0x30
                : dirty1Base | (composer.changedInstance(onCameraMoved) ? 32 : bit16);
        int readOnlyDefault = defaults & 0x1000;
        int dirty1WithReadOnly;
        if (readOnlyDefault != 0) {
            dirty1WithReadOnly = dirty1WithMove | 0x180;
        } else {
            // For readOnly, bottomPadding and modifier, the comparison runs only when the caller's
            // changed1 has no flag for that parameter yet. Otherwise the caller's flag is kept as
            // it is.
            dirty1WithReadOnly = (changed1 & 0x180) == 0
                    ? dirty1WithMove | (composer.changed(readOnly) ? 256 : bit128) : dirty1WithMove;
        }
        int paddingDefault = defaults & 0x2000;
        int dirty1WithPadding;
        if (paddingDefault != 0) {
            dirty1WithPadding = dirty1WithReadOnly | 0xc00;
        } else {
            dirty1WithPadding = (changed1 & 0xc00) == 0
                    ? dirty1WithReadOnly | (composer.changed(bottomPadding) ? 2048 : bit1024) : dirty1WithReadOnly;
        }
        int modifierDefault = defaults & 0x4000;
        int dirty1;
        if (modifierDefault != 0) {
            dirty1 = dirty1WithPadding | 0x6000;
        } else {
            dirty1 = (changed1 & 0x6000) == 0
                    ? dirty1WithPadding | (composer.changed(modifier) ? 16384 : bit8192) : dirty1WithPadding;
        }
        GeoPoint pickupValue;
        ActionHandler tapHandler;
        ActionHandler locationHandler;
        ActionHandler moveHandler;
        List layersValue;
        Modifier2 modifierValue;
        // The body runs when bit 0 forces it, or when either masked flag word differs from its
        // fixed skip value. Otherwise everything is skipped and the restart reuses the passed
        // values.
        if (composer.shouldExecute(dirtyFinal & 1, (dirtyFinal & 0x12492493) != 306783378 || (dirty1 & 0x2493) != 9362)) {
            // Defaults are applied here, inside the executing branch, so a defaulted parameter
            // never reaches the remember blocks below with the caller's value. For example,
            // defaults & 0x100 makes zoom 14.0.
            List emptyList = CollectionsKt.emptyList();
            routeValue = routeDefault != 0 ? emptyList : routeValue;
            if (polylineDefault != 0) {
                polylineValue = null;
            }
            pickupValue = pickupDefault != 0 ? null : pickup;
            if (zoomDefault != 0) {
                zoom = 14.0;
            }
            if (tapDefault != 0) {
                tapHandler = null;
            } else {
                tapHandler = onMapTap;
            }
            if (locationDefault != 0) {
                locationHandler = null;
            } else {
                locationHandler = onLocationFound;
            }
            if (moveDefault != 0) {
                moveHandler = null;
            } else {
                moveHandler = onCameraMoved;
            }
            if (readOnlyDefault != 0) {
                readOnly = false;
            }
            if (paddingDefault != 0) {
                bottomPadding = 0.0F;
            }
            Modifier2 baseModifier = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                modifierValue = baseModifier;
            } else {
                modifierValue = modifier;
            }
            // roundToPx converts bottomPadding from dp using the current density, so 16 at density
            // 2.0 gives 32 pixels. The dp value itself is still used for layout padding further
            // down.
            Context context = composer.consume(AndroidLocals.LOCAL_CONTEXT);
            int bottomPaddingPx = ((DensityScale) composer.consume(UiLocals.LOCAL_DENSITY)).roundToPx(bottomPadding);
            boolean contextChanged = composer.changed(context);
            Object cachedSource = composer.rememberedValue();
            String emptyText = "";
            Object empty = Composer.EMPTY;
            // The map source is recomputed only on the first composition or when the context
            // changes. The result is null when the staging-enabled boolean resource is false, and
            // for any source name other than the two recognized ones.
            if (contextChanged || cachedSource == empty) {
                String datasetUrl = context.getString(com.kargobora.merchant.staging.R.string.map_dataset_url);
                String capabilitiesUrl = context.getString(com.kargobora.merchant.staging.R.string.map_capabilities_url);
                String sourceName = context.getString(com.kargobora.merchant.staging.R.string.map_source);
                String apiKey = context.getString(com.kargobora.merchant.staging.R.string.arcgis_api_key);
                boolean apiKeyBlank = StringsKt.isBlank(apiKey);
                Resources resources = context.getResources();
                if (resources.getBoolean(com.kargobora.merchant.staging.R.bool.bora_staging_enabled)) {
                    // Source names are trimmed and lowercased with Locale.ROOT, so " ArcGIS "
                    // selects the arcgis branch.
                    String source = StringsKt.trim(sourceName).toString().toLowerCase(Locale.ROOT);
                    if (source.equals("arcgis")) {
                        // An arcgis source carries empty dataset and readiness URLs. It is
                        // produced only when the API key resource is not blank.
                        if (!apiKeyBlank) {
                            cachedSource = new MapSource("", "", "arcgis");
                        } else {
                            cachedSource = null;
                        }
                    } else if (source.equals("self-hosted")) {
                        // cachedSource is set to null before the try, so a parse or validation
                        // exception leaves the self-hosted source null. The catch block only
                        // restores readOnly and emptyList.
                        cachedSource = null;
                        boolean savedReadOnly = false;
                        List savedEmpty = null;
                        try {
                            savedReadOnly = readOnly;
                            savedEmpty = emptyList;
                            // Surrounding whitespace and trailing slashes are stripped from the
                            // dataset URL before parsing, so a value ending in "/" still yields a
                            // path the pattern can match. The capabilities URL is only trimmed.
                            LatLngParts datasetLocation = Timeout2.parse(
                                    StringsKt.trimEnd(StringsKt.trim(datasetUrl).toString(), '/'));
                            LatLngParts readyLocation = Timeout2.parse(StringsKt.trim(capabilitiesUrl).toString());
                            if (Validator.isValid(datasetLocation) && Validator.isValid(readyLocation)) {
                                // The dataset path must be exactly /maps/v1/ followed by one
                                // segment of letters, digits, underscores or hyphens.
                                // /maps/v1/city_1 passes, while /maps/v1/ and /maps/v1/a/b are
                                // both rejected.
                                Pattern pattern = Pattern.compile("/maps/v1/[A-Za-z0-9_-]+");
                                String datasetPath = datasetLocation.encodedPath.getValue();
                                // Both endpoints must sit on the same host and port of one self-hosted map server
                                if (pattern.matcher(datasetPath).matches()
                                        && Intrinsics.areEqual(readyLocation.encodedPath.getValue(), "/maps/ready")
                                        && datasetLocation.host.equals(readyLocation.host)
                                        && datasetLocation.port() == readyLocation.port()) {
                                    // The stored dataset base has any trailing slash removed,
                                    // while the readiness URL is kept as parsed.
                                    String datasetBase = StringsKt.trimEnd(datasetLocation.url, '/');
                                    String readyUrl = readyLocation.url;
                                    cachedSource = new MapSource(datasetBase, readyUrl, "self-hosted");
                                } else {
                                    cachedSource = null;
                                }
                            } else {
                                cachedSource = null;
                            }
                        } catch (Exception ignored) {
                            readOnly = savedReadOnly;
                            emptyList = savedEmpty;
                        }
                    } else {
                        cachedSource = null;
                    }
                } else {
                    cachedSource = null;
                }
                // A null result is remembered too, so a rejected configuration is not read again
                // until the context changes.
                composer.updateRememberedValue(cachedSource);
            }
            MapSource sourceConfig = (MapSource) cachedSource;
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A missing source or a blank address ends in the unavailable message, shown in a
            // centred, full-size Box. The restart group is closed early and the function returns
            // without building the map.
            if (sourceConfig == null || StringsKt.isBlank(address)) {
                composer.startReplaceGroup(-104767267);
                Modifier2 fallbackModifier = FillModifiers.fillMaxSize(modifierValue);
                MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
                int hash = Long.hashCode(CommonUtils.compositeHash(composer));
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier2 materialized = ComposeSupport.materialize(composer, fallbackModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setPolicy, composer, policy);
                Updater.set(setLocals, composer, locals);
                Updater.setCompositeKeyHash(hash, composer, setHash, composer);
                Updater.set(setModifier, composer, materialized);
                UiGroupHelpersKt.messageText("The map is unavailable in this build. Addresses and delivery details remain available.",
                        null, composer);
                composer.endNode();
                composer.endReplaceGroup();
                // Because the function returns here, the restart scope has to be closed and
                // registered in this branch. FallbackRestart resets layers to its default on the
                // next run.
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new FallbackRestart(address, landmarks, routeValue, polylineValue, pickupValue,
                            dropoff, selectionKey, zoom, tapHandler, locationHandler, moveHandler, readOnly,
                            bottomPadding, modifierValue, changed, changed1, defaults, 1));
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-104601975);
            composer.end(false);
            boolean configChanged = composer.changed(sourceConfig);
            Object cachedLoader = composer.rememberedValue();
            // The style loader is built once per source config. For arcgis, the key resource is
            // read again and must be 80 to 4096 characters of letters, digits, dots, underscores
            // or hyphens, so a 79-character key throws IllegalArgumentException. Any throwable,
            // including one from forDataset, is wrapped in a Failure and remembered as a null
            // loader.
            if (configChanged || cachedLoader == empty) {
                Object loaderResult;
                try {
                    if (sourceConfig.isArcgis()) {
                        String key = context.getString(com.kargobora.merchant.staging.R.string.arcgis_api_key);
                        if (key == null || !key.matches("[A-Za-z0-9._-]{80,4096}")) {
                            throw new IllegalArgumentException("Map credential required");
                        }
                        loaderResult = new MapResourceLoader(null, key);
                    } else {
                        loaderResult = MapResourceLoader.forDataset(sourceConfig.datasetUrl);
                    }
                } catch (Throwable e) {
                    loaderResult = new Failure(e);
                }
                cachedLoader = (MapResourceLoader) (loaderResult instanceof Failure ? null : loaderResult);
                composer.updateRememberedValue(cachedLoader);
            }
            MapResourceLoader styleLoader = (MapResourceLoader) cachedLoader;
            // A null loader gives the same unavailable message as the earlier branch, again
            // closing the restart group before returning.
            if (styleLoader == null) {
                composer.startReplaceGroup(-104345667);
                Modifier2 fallbackModifier = modifierValue.then(FillModifiers.FILL_MAX_SIZE);
                MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
                int hash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier2 materialized = ComposeSupport.materialize(composer, fallbackModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setPolicy, composer, policy);
                Updater.set(setLocals, composer, locals);
                Updater.setCompositeKeyHash(hash, composer, setHash, composer);
                Updater.set(setModifier, composer, materialized);
                UiGroupHelpersKt.messageText("The map is unavailable in this build. Addresses and delivery details remain available.",
                        null, composer);
                composer.endNode();
                composer.endReplaceGroup();
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new FallbackRestart(address, landmarks, routeValue, polylineValue, pickupValue,
                            dropoff, selectionKey, zoom, tapHandler, locationHandler, moveHandler, readOnly,
                            bottomPadding, modifierValue, changed, changed1, defaults, 0));
                }
                return;
            }
            GeoPoint dropoffPoint = dropoff;
            String selectionValue = selectionKey;
            composer.startReplaceGroup(-104180375);
            composer.endReplaceGroup();
            // The preferences file is opened once, from the application context, in private mode
            // (0).
            Object cachedPrefs = composer.rememberedValue();
            if (cachedPrefs == empty) {
                cachedPrefs = context.getApplicationContext().getSharedPreferences("map-appearance", 0);
                composer.updateRememberedValue(cachedPrefs);
            }
            SharedPreferences preferences = (SharedPreferences) cachedPrefs;
            // Only the first configured locale counts. Its language is lowercased and cut at the
            // first '-' or '_', so "sw-KE" becomes "sw"; any other base falls back to "en".
            String language = composer.consume(AndroidLocals.LOCAL_CONFIGURATION).getLocales().get(0)
                    .getLanguage();
            Locale locale = Locale.ROOT;
            String lowerLanguage = language.toLowerCase(locale);
            String baseLanguage = StringUtils.substringBefore(StringUtils.substringBefore(lowerLanguage, '-'), '_');
            String mapLanguage = "sw";
            String defaultLanguage = baseLanguage.equals("sw") ? "sw" : "en";
            Object cachedLanguage = composer.rememberedValue();
            // The stored language is read from preferences only on the first composition. A
            // missing value becomes the empty string, which the blank check below turns into the
            // locale-derived default.
            if (cachedLanguage == empty) {
                String storedValue = preferences.getString("language", "");
                cachedLanguage = TextStateFactory.create(storedValue != null ? storedValue : emptyText);
                composer.updateRememberedValue(cachedLanguage);
            }
            StateValue languageState = (MutableStateHolder) cachedLanguage;
            String storedLanguage = (String) languageState.getValue();
            // A non-blank stored choice wins over the locale default and is reduced the same way,
            // so "EN-gb" becomes "en" and gives uiLanguage "en".
            String chosenLanguage = (StringsKt.isBlank(storedLanguage) ? defaultLanguage : storedLanguage).toLowerCase(locale);
            String uiLanguage = StringUtils.substringBefore(StringUtils.substringBefore(chosenLanguage, '-'), '_')
                    .equals("sw") ? "sw" : "en";
            // ArcGIS styles are always requested in English
            if (!sourceConfig.isArcgis()) {
                // mapLanguage starts as "sw" and keeps that value only for a non-arcgis source
                // whose uiLanguage reduces to "sw".
                String lowerUi = uiLanguage.toLowerCase(Locale.ROOT);
                if (!StringUtils.substringBefore(StringUtils.substringBefore(lowerUi, '-'), '_').equals("sw")) {
                    mapLanguage = "en";
                }
            } else {
                mapLanguage = "en";
            }
            // The satellite toggle is saveable with no inputs, so it survives recreation and is
            // never reset by changes to the section's parameters.
            Object[] noInputs = new Object[0];
            Object cachedSatelliteInit = composer.rememberedValue();
            if (cachedSatelliteInit == empty) {
                cachedSatelliteInit = new SaveableInitializer(2);
                composer.updateRememberedValue(cachedSatelliteInit);
            }
            MutableStateHolder satelliteState = (MutableStateHolder) ComposeSupport.rememberSaveable(noInputs,
                    (Function0) cachedSatelliteInit, composer, 48);
            // The reload counter is saveable and keyed on address, so a new address starts a fresh
            // counter. Its value is a key of the status check effect below.
            Object[] addressInputs = {address};
            Object cachedReloadInit = composer.rememberedValue();
            if (cachedReloadInit == empty) {
                cachedReloadInit = new SaveableInitializer(3);
                composer.updateRememberedValue(cachedReloadInit);
            }
            IntStateHolder reloadCounter = (IntStateHolder) ComposeSupport.rememberSaveable(addressInputs,
                    (Function0) cachedReloadInit, composer, 48);
            // The status (initially null) and its failure flag (initially false) are recreated
            // whenever the source config changes, so results from a previous source are dropped.
            boolean statusChanged = composer.changed(sourceConfig);
            Object cachedStatus = composer.rememberedValue();
            if (statusChanged || cachedStatus == empty) {
                cachedStatus = TextStateFactory.create(null);
                composer.updateRememberedValue(cachedStatus);
            }
            MutableStateHolder statusState = (MutableStateHolder) cachedStatus;
            boolean failureChanged = composer.changed(sourceConfig);
            Object cachedFailure = composer.rememberedValue();
            if (failureChanged || cachedFailure == empty) {
                cachedFailure = TextStateFactory.create(Boolean.FALSE);
                composer.updateRememberedValue(cachedFailure);
            }
            MutableStateHolder statusFailedState = (MutableStateHolder) cachedFailure;
            // The layers menu open state is remembered once and starts closed.
            Object cachedMenu = composer.rememberedValue();
            if (cachedMenu == empty) {
                cachedMenu = TextStateFactory.create(Boolean.FALSE);
                composer.updateRememberedValue(cachedMenu);
            }
            MutableStateHolder menuOpenState = (MutableStateHolder) cachedMenu;
            boolean preferencesChanged = composer.changedInstance(preferences);
            Object cachedListener = composer.rememberedValue();
            if (preferencesChanged || cachedListener == empty) {
                // The listener receives the preferences and languageState. It is run as a
                // disposable effect keyed on the preferences instance.
                cachedListener = new PreferenceListener(11, preferences, languageState);
                composer.updateRememberedValue(cachedListener);
            }
            Effects.disposableEffect(preferences, (ActionHandler) cachedListener, composer);
            // The status check is relaunched when the source config or the reload count changes.
            // Rebuilding the StatusCheckEffect object on its own does not restart it.
            Integer reloadCount = reloadCounter.intValue();
            boolean statusInputsChanged = composer.changedInstance(sourceConfig) | composer.changed(statusState)
                    | composer.changed(statusFailedState) | composer.changedInstance(styleLoader);
            Object cachedStatusCheck = composer.rememberedValue();
            if (statusInputsChanged || cachedStatusCheck == empty) {
                cachedStatusCheck = new StatusCheckEffect(sourceConfig, statusState, statusFailedState, styleLoader, null);
                composer.updateRememberedValue(cachedStatusCheck);
            }
            Effects.launchedEffect(sourceConfig, reloadCount, cachedStatusCheck, composer);
            MapStatus status;
            boolean hybridAvailable;
            // Hybrid imagery is offered only when the check has not failed and the status is
            // reachable, ready, reports hybrid support and names the same dataset id as the
            // current source.
            if (!(Boolean) statusFailedState.getValue() && (status = (MapStatus) statusState.getValue()) != null
                    && status.reachable && status.ready && status.hybridAvailable
                    && Intrinsics.areEqual(status.datasetId, sourceConfig.datasetId())) {
                hybridAvailable = true;
            } else {
                hybridAvailable = false;
            }
            boolean showHybrid;
            // A saved satellite choice of true still shows streets while hybrid is unavailable,
            // for example before the first status arrives.
            if ((Boolean) satelliteState.getValue() && hybridAvailable) {
                showHybrid = true;
            } else {
                showHybrid = false;
            }
            ScreenLifecycle lifecycle = ((LifecycleHolder) composer.consume(LifecycleLocals.LOCAL_OWNER)).lifecycle();
            StateSaver registry = ((RegistryHolder) composer.consume(RegistryLocals.LOCAL_OWNER)).registry();
            Object[] keyInputs = {address};
            Object cachedKeyInit = composer.rememberedValue();
            if (cachedKeyInit == empty) {
                cachedKeyInit = new SaveableInitializer(4);
                composer.updateRememberedValue(cachedKeyInit);
            }
            // The state key is a fixed prefix plus a saveable value that is regenerated when
            // address changes.
            String stateKey = "bora-map:" + ComposeSupport.rememberSaveable(keyInputs, (Function0) cachedKeyInit, composer, 48);
            boolean ownerChanged = composer.changed(context) | composer.changed(sourceConfig);
            int addressDirty = dirtyFinal & 0xe;
            // The controller is rebuilt when address changed or when the context or source config
            // changed. It takes the bundle stored under stateKey in the registry, and the map
            // language at construction time.
            boolean rebuildController = addressDirty == 4 | ownerChanged;
            Object cachedController = composer.rememberedValue();
            if (rebuildController || cachedController == empty) {
                Bundle bundle = registry.consumeState(stateKey);
                cachedController = new MapViewController(context, sourceConfig, styleLoader, bundle, mapLanguage);
                composer.updateRememberedValue(cachedController);
            }
            MapViewController controller = (MapViewController) cachedController;
            boolean bindingChanged = composer.changedInstance(controller) | composer.changedInstance(lifecycle)
                    | composer.changedInstance(context) | composer.changedInstance(registry) | composer.changed(stateKey);
            Object cachedBinding = composer.rememberedValue();
            if (bindingChanged || cachedBinding == empty) {
                // The binding ties together lifecycle, context, registry, stateKey and controller.
                // It is run as a disposable effect keyed on controller, lifecycle and registry.
                cachedBinding = new RegistryBinding(lifecycle, context, registry, stateKey, controller, 3);
                composer.updateRememberedValue(cachedBinding);
            }
            Effects.disposableEffectFor(controller, lifecycle, registry, (ActionHandler) cachedBinding, composer);
            int selectionDirty = dirtyFinal & 0x1c00000;
            // Device location, marker location, locate counter and locate message each sit in
            // their own slot. Each is reset when address or selectionKey changed (flags 4 and
            // 8388608 above), so a new selection starts without an earlier location.
            int resetDevice = (addressDirty == 4 ? 1 : 0) | (selectionDirty == 8388608 ? 1 : 0);
            Object cachedDevice = composer.rememberedValue();
            if (resetDevice != 0 || cachedDevice == empty) {
                SnapshotState deviceState = TextStateFactory.create(null);
                composer.updateRememberedValue(deviceState);
                cachedDevice = deviceState;
            }
            StateValue deviceLocation = (MutableStateHolder) cachedDevice;
            int resetMarker = (addressDirty == 4 ? 1 : 0) | (selectionDirty == 8388608 ? 1 : 0);
            Object cachedMarker = composer.rememberedValue();
            if (resetMarker != 0 || cachedMarker == empty) {
                SnapshotState markerState = TextStateFactory.create(null);
                composer.updateRememberedValue(markerState);
                cachedMarker = markerState;
            }
            StateValue markerLocation = (MutableStateHolder) cachedMarker;
            int resetCounter = (addressDirty == 4 ? 1 : 0) | (selectionDirty == 8388608 ? 1 : 0);
            Object cachedCounter = composer.rememberedValue();
            if (resetCounter != 0 || cachedCounter == empty) {
                cachedCounter = new IntStateHolder(0);
                composer.updateRememberedValue(cachedCounter);
            }
            IntStateHolder locateCounter = (IntStateHolder) cachedCounter;
            int resetMessage = (addressDirty == 4 ? 1 : 0) | (selectionDirty == 8388608 ? 1 : 0);
            Object cachedMessage = composer.rememberedValue();
            if (resetMessage != 0 || cachedMessage == empty) {
                cachedMessage = TextStateFactory.create(null);
                composer.updateRememberedValue(cachedMessage);
            }
            MutableStateHolder locateMessage = (MutableStateHolder) cachedMessage;
            // requestKey joins address and selectionKey with a colon, for example "A:B", so the
            // location request is keyed to the current selection.
            String requestKey = StringFormatter.concat(address, ":", selectionKey);
            boolean callbacksChanged = composer.changed(locateMessage) | composer.changed(markerLocation)
                    | composer.changed(deviceLocation) | composer.changed(locateCounter);
            Object cachedCallbacks = composer.rememberedValue();
            if (callbacksChanged || cachedCallbacks == empty) {
                // The dispatcher is given the message, marker, device and counter states. It is
                // rebuilt only when one of these holders is replaced.
                cachedCallbacks = new ActionDispatcher(locateMessage, markerLocation, deviceLocation, locateCounter, 2);
                composer.updateRememberedValue(cachedCallbacks);
            }
            LocationRequester locationRequester = ComposableLambdas.rememberLocationRequest(requestKey,
                    (ActionHandler) cachedCallbacks, composer, 0);
            GeoPoint markerPoint = (GeoPoint) markerLocation.getValue();
            Integer locateCount = locateCounter.intValue();
            boolean markerChanged = composer.changed(markerLocation);
            Object cachedMarkerEffect = composer.rememberedValue();
            if (markerChanged || cachedMarkerEffect == empty) {
                cachedMarkerEffect = new RefreshEffect(markerLocation, null, 0);
                composer.updateRememberedValue(cachedMarkerEffect);
            }
            // The marker effect restarts whenever the marker point or the locate count changes.
            Effects.launchedEffect(markerPoint, locateCount, cachedMarkerEffect, composer);
            // Landmarks are filtered again only when the landmarks flag shows a change (32). A
            // landmark at (-1.30, 36.80) is kept; one at (-1.10, 36.80) is dropped because its
            // latitude is above -1.2.
            int landmarksDirty = (dirtyFinal & 0x70) != 32 ? 0 : 1;
            Object cachedLandmarks = composer.rememberedValue();
            if (landmarksDirty != 0 || cachedLandmarks == empty) {
                ArrayList inBoundsLandmarks = new ArrayList<>();
                cachedLandmarks = inBoundsLandmarks;
                Iterator iterator = landmarks.iterator();
                // Keep only landmarks inside the Nairobi coverage box
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    GeoPoint point = ((MapMarker) item).position;
                    double latitude = point.latitude;
                    if (-1.35 <= latitude && latitude <= -1.2) {
                        double longitude = point.longitude;
                        if (36.72 <= longitude && longitude <= 36.9) {
                            inBoundsLandmarks.add(item);
                        }
                    }
                }
                composer.updateRememberedValue(cachedLandmarks);
            }
            List visibleLandmarks = (List) cachedLandmarks;
            // Route validity is recomputed when routePoints or address changed. A valid route has
            // 2 to 100000 points, each inside the box. A single point, an empty route, or any
            // point outside the box gives false.
            int routeDirty = ((dirtyFinal & 0x380) == 256 ? 1 : 0) | (addressDirty == 4 ? 1 : 0);
            Object cachedRouteValid = composer.rememberedValue();
            if (routeDirty != 0 || cachedRouteValid == empty) {
                boolean routeInBounds;
                decided: {
                    rejected: {
                        if (routeValue.size() >= 2 && routeValue.size() <= 100000) {
                            if (!routeValue.isEmpty()) {
                                for (GeoPoint routePoint : (List<GeoPoint>) routeValue) {
                                    double latitude = routePoint.latitude;
                                    if (-1.35 <= latitude && latitude <= -1.2) {
                                        double longitude = routePoint.longitude;
                                        if (36.72 <= longitude && longitude <= 36.9) {
                                            continue;
                                        }
                                    }
                                    break rejected;
                                }
                            }
                            routeInBounds = true;
                            break decided;
                        }
                    }
                    routeInBounds = false;
                }
                cachedRouteValid = routeInBounds;
                composer.updateRememberedValue(cachedRouteValid);
            }
            boolean routeValid = (Boolean) cachedRouteValid;
            // pickup is kept only when it lies inside the box, otherwise pickupInBounds is null;
            // dropoffPoint is cleared by the same rule just below.
            GeoPoint pickupInBounds;
            if (pickupValue != null) {
                double latitude = pickupValue.latitude;
                if (-1.35 <= latitude && latitude <= -1.2) {
                    double longitude = pickupValue.longitude;
                    if (36.72 <= longitude && longitude <= 36.9) {
                        pickupInBounds = pickupValue;
                    } else {
                        pickupInBounds = null;
                    }
                } else {
                    pickupInBounds = null;
                }
            } else {
                pickupInBounds = null;
            }
            if (dropoff != null) {
                double latitude = dropoff.latitude;
                if (-1.35 <= latitude && latitude <= -1.2) {
                    double longitude = dropoff.longitude;
                    if (!(36.72 <= longitude) || !(longitude <= 36.9)) {
                        dropoffPoint = null;
                    }
                } else {
                    dropoffPoint = null;
                }
            } else {
                dropoffPoint = null;
            }
            // outOfBounds is 1 when any landmark was dropped, when a non-empty route is invalid,
            // or when a given pickup or dropoff lies outside the box. Omitted values do not count.
            // A single-point route therefore marks the whole section as out of coverage.
            int outOfBounds = visibleLandmarks.size() == landmarks.size() && (routeValue.isEmpty() || routeValid)
                    && (pickupValue == null || pickupInBounds != null) && (dropoff == null || dropoffPoint != null) ? 0 : 1;
            // With a device location, the key is "device:" plus selectionKey and the locate count,
            // such as "device:B:2", so each locate produces a new key. Otherwise a blank selection
            // uses "initial" and any other selection uses selectionKey itself.
            String cameraKey = (GeoPoint) deviceLocation.getValue() != null
                    ? "device:" + selectionKey + ":" + locateCounter.intValue()
                    : StringsKt.isBlank(selectionKey) ? "initial" : selectionValue;
            GeoPoint devicePoint = (GeoPoint) deviceLocation.getValue();
            // The camera centres on the device location first, then on an in-bounds dropoff, and
            // otherwise on (-1.29, 36.82), which lies inside the coverage box.
            if (devicePoint == null) {
                if (dropoffPoint == null) {
                    dropoffPoint = new GeoPoint(-1.29, 36.82);
                }
            } else {
                dropoffPoint = devicePoint;
            }
            CameraPosition camera = new CameraPosition(cameraKey, dropoffPoint, zoom);
            GeoPoint markerValue = (GeoPoint) markerLocation.getValue();
            DevicePosition markerLayer;
            if (markerValue != null) {
                // The marker is a one-feature GeoJSON collection with coordinates written
                // longitude first, so a marker at latitude -1.29, longitude 36.82 gives
                // [36.82,-1.29].
                String geoJson = "{\"type\":\"FeatureCollection\",\"features\":[{\"type\":\"Feature\",\"properties\":{},\"geometry\":{\"type\":\"Point\",\"coordinates\":["
                        + markerValue.longitude + "," + markerValue.latitude + "]}}]}";
                markerLayer = new DevicePosition(geoJson);
            } else {
                markerLayer = null;
            }
            // The polyline is drawn only with a valid route, so it disappears whenever route
            // validation fails.
            String visiblePolyline = polylineValue != null && routeValid ? polylineValue : null;
            // styleKey pairs the imagery choice with the map language, for example "hybrid:sw" or
            // "streets:en".
            String styleKey = StringFormatter.concat(showHybrid ? "hybrid" : "streets", ":", mapLanguage);
            List overlayLayers;
            // The combined list is the caller's layers (none by default) followed by the marker
            // layer, when one is set.
            if (markerLayer != null) {
                overlayLayers = CommonUtils.listOfOne(markerLayer);
                layersValue = (defaults & 0x20) != 0 ? emptyList : layers;
            } else {
                overlayLayers = emptyList;
                layersValue = (defaults & 0x20) != 0 ? emptyList : layers;
            }
            ArrayList layersList = ListOps.concat(layersValue, overlayLayers);
            MapContent scene = new MapContent(address, visibleLandmarks, visiblePolyline, pickupInBounds, styleKey, camera,
                    layersList);
            String statusMessage;
            resolved: {
                // Messages are chosen in priority order: out of coverage (also used when
                // controller.refreshState is true); then temporary unavailability from the
                // controller; a failed check; an unreachable or not-ready status; a running
                // location request; its error; the locate message; and finally loading. When none
                // of these apply, no banner is shown.
                if (outOfBounds == 0 && !(Boolean) controller.refreshState.getValue()) {
                    if ((Boolean) controller.interactiveState.getValue()) {
                        statusMessage = "Map temporarily unavailable. Addresses and selections are preserved.";
                    } else if ((Boolean) statusFailedState.getValue()) {
                        statusMessage = "Map availability couldn't be checked.";
                    } else {
                        if ((MapStatus) statusState.getValue() != null) {
                            MapStatus currentStatus = (MapStatus) statusState.getValue();
                            if (!currentStatus.reachable) {
                                statusMessage = "Map service is temporarily unavailable.";
                                break resolved;
                            }
                            MapStatus nextStatus = (MapStatus) statusState.getValue();
                            if (!nextStatus.ready) {
                                statusMessage = "Map service is temporarily unavailable.";
                                break resolved;
                            }
                        }
                        if (locationRequester.isRequesting()) {
                            statusMessage = "Finding your location\u2026";
                        } else if (locationRequester.errorMessage.getValue() != null) {
                            statusMessage = locationRequester.errorMessage.getValue();
                        } else if ((String) locateMessage.getValue() != null) {
                            statusMessage = (String) locateMessage.getValue();
                        } else if ((Boolean) controller.loadingState.getValue()) {
                            statusMessage = "Loading map\u2026";
                        } else {
                            statusMessage = null;
                        }
                    }
                } else {
                    statusMessage = "This location is outside the Nairobi map coverage.";
                }
            }
            // The style effect restarts when the controller or its state version changes.
            Integer styleVersion = controller.stateVersion.intValue();
            boolean controllerChanged = composer.changedInstance(controller);
            Object cachedStyleEffect = composer.rememberedValue();
            if (controllerChanged || cachedStyleEffect == empty) {
                cachedStyleEffect = new RefreshEffect(controller, null, 1);
                composer.updateRememberedValue(cachedStyleEffect);
            }
            Effects.launchedEffect(controller, styleVersion, cachedStyleEffect, composer);
            // The root Box applies the caller's modifier at full size and stacks, in order, the
            // map, the top scrim, the layers button, the bottom-end controls and the optional
            // status banner.
            Modifier2 rootModifier = FillModifiers.fillMaxSize(modifierValue);
            BoxAlignment topStart = ComposeTokens.TOP_START;
            MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int rootHash = Long.hashCode(CommonUtils.compositeHash(composer));
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier2 rootMaterialized = ComposeSupport.materialize(composer, rootModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, rootPolicy);
            Updater.set(setLocals, composer, rootLocals);
            Updater.setCompositeKeyHash(rootHash, composer, setHash, composer);
            Updater.set(setModifier, composer, rootMaterialized);
            // MapCanvas gets a fresh full-size modifier rather than the caller's, because the
            // caller's modifier is already applied to the root Box.
            MapCanvas(controller, routeValue, scene, routeValid, showHybrid, mapLanguage, reloadCounter, tapHandler,
                    locationRequester, locationHandler, moveHandler, readOnly, bottomPaddingPx, sourceConfig,
                    bottomPadding, context, statusState, FillModifiers.fillMaxSize(baseModifier), composer);
            // The scrim spans the top edge, padded by the status bar insets, and is drawn in the
            // theme surface color at 85% alpha.
            Modifier2 scrimModifier = BoxScopes.align(baseModifier, ComposeTokens.TOP_CENTER)
                    .then(FillModifiers.FILL_MAX_WIDTH);
            Modifier2 scrimInsets = ViewInterop.insetsPadding(scrimModifier, SystemInsets.current(composer).statusBars);
            LocalKey colorSchemeLocal = ColorSchemes.LOCAL_COLOR_SCHEME;
            BoxKt.Box(ModifierOps.background(
                    ColorValues.withAlpha(0.85F, ((ColorPalette) composer.consume(colorSchemeLocal)).surface),
                    scrimInsets), composer.real, 0);
            // The layers button sits at the top end, wraps its content, and is padded 84 from the
            // top and 16 from the end.
            Modifier2 layersModifier = Padding.paddingWithDefaults(ModifierOps.withSize(
                    BoxScopes.align(baseModifier, ComposeTokens.TOP_END), ModifierOps.WRAP_BOTH), 0.0F, 84.0F, 16.0F,
                    0.0F, 9);
            MeasurePolicy layersPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int layersHash = Long.hashCode(CommonUtils.compositeHash(composer));
            CompositionLocalMap layersLocals = composer.getCurrentCompositionLocalMap();
            Modifier2 layersMaterialized = ComposeSupport.materialize(composer, layersModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, layersPolicy);
            Updater.set(setLocals, composer, layersLocals);
            Updater.setCompositeKeyHash(layersHash, composer, setHash, composer);
            Updater.set(setModifier, composer, layersMaterialized);
            LayersMenu(menuOpenState, satelliteState, hybridAvailable, preferences, sourceConfig, composer);
            composer.endNode();
            // The control column is anchored at the bottom end and lifted by 64 plus
            // bottomPadding, so it stays above whatever space the caller reserves at the bottom.
            // Its children are end-aligned with 10 of spacing.
            Modifier2 controlsModifier = Padding.paddingWithDefaults(
                    BoxScopes.align(baseModifier, ComposeTokens.BOTTOM_END), 0.0F, 0.0F, 16.0F, 64.0F + bottomPadding, 3);
            MergedSpec arrangementSpec = new MergedSpec(0);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(10.0F, true, arrangementSpec),
                    ComposeTokens.END, composer.real, 6);
            int controlsHash = Long.hashCode(CommonUtils.compositeHash(composer));
            CompositionLocalMap controlsLocals = composer.getCurrentCompositionLocalMap();
            Modifier2 controlsMaterialized = ComposeSupport.materialize(composer, controlsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, columnPolicy);
            Updater.set(setLocals, composer, controlsLocals);
            Updater.setCompositeKeyHash(controlsHash, composer, setHash, composer);
            Updater.set(setModifier, composer, controlsMaterialized);
            // The north and locate actions are remembered against their inputs, so the buttons get
            // the same callback instances across recompositions until those inputs change.
            boolean northChanged = composer.changedInstance(controller);
            Object cachedNorth = composer.rememberedValue();
            if (northChanged || cachedNorth == empty) {
                cachedNorth = new ResetNorthAction(controller);
                composer.updateRememberedValue(cachedNorth);
            }
            Function0 northAction = (Function0) cachedNorth;
            MapIconButton(MapIcon.COMPASS, "Point map north", northAction, composer, 54);
            boolean locateChanged = composer.changed(locateMessage) | composer.changed(locationRequester);
            Object cachedLocate = composer.rememberedValue();
            if (locateChanged || cachedLocate == empty) {
                cachedLocate = new LocateAction(locationRequester, locateMessage, 0);
                composer.updateRememberedValue(cachedLocate);
            }
            Function0 locateAction = (Function0) cachedLocate;
            MapIconButton(MapIcon.CENTER, "Show my current location", locateAction, composer, 54);
            // The zoom controls sit in a surface with corner radius 18 and elevation 4, below the
            // two icon buttons.
            Surfaces.surface(null, RoundedShapes.rounded(18.0F),
                    ((ColorPalette) composer.consume(colorSchemeLocal)).surface, 0L, 0.0F, 4.0F,
                    ComposableLambdas.remember(86222384, new ZoomControls(3, controller), composer), composer,
                    12779520, 89);
            composer.endNode();
            // The banner is placed at the bottom start, 88 from the end so it clears the control
            // column, and 132 plus bottomPadding from the bottom. The empty replace group keeps
            // the group structure aligned when no message is shown.
            if (statusMessage != null) {
                composer.startReplaceGroup(-1869280446);
                Surfaces.surface(Padding.paddingWithDefaults(BoxScopes.align(baseModifier, ComposeTokens.BOTTOM_START),
                        16.0F, 0.0F, 88.0F, 132.0F + bottomPadding, 2), RoundedShapes.rounded(16.0F),
                        ((ColorPalette) composer.consume(colorSchemeLocal)).surface, 0L, 0.0F, 3.0F,
                        ComposableLambdas.remember(-1188081451, new StatusBannerContent(statusMessage, locationRequester,
                                controller, reloadCounter, statusFailedState), composer),
                        composer, 12779520, 88);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2112808573);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            // When the body is skipped, the passed values are carried into the restart unchanged.
            // routeValue and polylineValue already hold them from the flag checks.
            composer.skipToGroupEnd();
            pickupValue = pickup;
            layersValue = layers;
            tapHandler = onMapTap;
            modifierValue = modifier;
            locationHandler = onLocationFound;
            moveHandler = onCameraMoved;
        }
        // Reached only when the map was built or skipped. The two early-return branches register
        // FallbackRestart instead.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MapSectionRestart(address, landmarks, routeValue, polylineValue, pickupValue,
                    layersValue, dropoff, selectionKey, zoom, tapHandler, locationHandler, moveHandler, readOnly,
                    bottomPadding, modifierValue, changed, changed1, defaults));
        }
    }

    public static final void updateFlag(MutableStateHolder state, boolean value) {
        state.setValue(value);
    }

    /**
     * Converts the lifecycle's current state into two thresholds, at least STARTED and at least
     * RESUMED, then applies to the controller, in iteration order, each event that
     * sceneState.transitionsTo returns for them.
     */
    public static final void pumpPendingEvents(MapViewController controller, ScreenLifecycle lifecycle) {
        boolean started = lifecycle.currentState.compareTo(LifecyclePhase.STARTED) >= 0;
        boolean resumed = lifecycle.currentState.compareTo(LifecyclePhase.RESUMED) >= 0;
        Iterator iterator = controller.sceneState.transitionsTo(started, resumed, false).iterator();
        while (iterator.hasNext()) {
            controller.applyLifecycleState((MapLifecycleEvent) iterator.next());
        }
    }

    /**
     * Emits a Box holding the Android map view and an attribution label. The view factory is
     * remembered per controller, while the update action is rebuilt whenever any of its thirteen
     * inputs changes and is handed to androidView. The function registers no restart scope of its
     * own, so it recomposes as part of its caller.
     */
    public static final void MapCanvas(MapViewController controller, List routePoints, MapContent scene, boolean routeValid,
            boolean showHybrid, String mapLanguage, IntStateHolder reloadCounter, ActionHandler onMapTap,
            LocationRequester locationRequester, ActionHandler onLocationFound, ActionHandler onCameraMoved,
            boolean readOnly, int bottomPaddingPx, MapSource sourceConfig, float bottomPadding, Context context,
            MutableStateHolder statusState, Modifier2 modifier, Composer composer) {
        MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(ComposeTokens.TOP_START, false);
        int hash = Long.hashCode(composer.compositeKeyHash);
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier2 materialized = ComposeSupport.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composer.useNode();
        }
        Updater.set(ComposeTokens.SET_POLICY, composer, policy);
        Updater.set(ComposeTokens.SET_LOCALS, composer, locals);
        Integer boxedHash = hash;
        Updater.set(ComposeTokens.SET_HASH, composer, boxedHash);
        Updater.afterCompositeKeyHash(composer);
        Updater.set(ComposeTokens.SET_MODIFIER, composer, materialized);
        boolean controllerChanged = composer.changedInstance(controller);
        Object cachedFactory = composer.rememberedValue();
        Object empty = Composer.EMPTY;
        if (controllerChanged || cachedFactory == empty) {
            cachedFactory = new MapViewFactory(13, controller);
            composer.updateRememberedValue(cachedFactory);
        }
        ActionHandler viewFactory = (ActionHandler) cachedFactory;
        FillModifier fillSize = FillModifiers.FILL_MAX_SIZE;
        boolean inputsChanged = composer.changedInstance(controller) | composer.changedInstance(scene)
                | composer.changed(routeValid) | composer.changedInstance(routePoints)
                | composer.changed(showHybrid) | composer.changed(mapLanguage) | composer.changed(reloadCounter)
                | composer.changed(onMapTap) | composer.changed(locationRequester) | composer.changed(onLocationFound)
                | composer.changed(onCameraMoved) | composer.changed(readOnly)
                | composer.changed(bottomPaddingPx);
        Object cachedUpdate = composer.rememberedValue();
        if (inputsChanged || cachedUpdate == empty) {
            cachedUpdate = new MapUpdateAction(controller, scene, routeValid, routePoints, showHybrid, mapLanguage,
                    onMapTap, readOnly, bottomPaddingPx, reloadCounter, locationRequester, onLocationFound,
                    onCameraMoved);
            composer.updateRememberedValue(cachedUpdate);
        }
        ViewInterop.androidView(viewFactory, fillSize, (ActionHandler) cachedUpdate, composer, 48);
        // The attribution comes from the status when one is present. Otherwise it depends on the
        // source type: Esri credit for arcgis, and OpenStreetMap credit for the self-hosted
        // source.
        MapStatus status = (MapStatus) statusState.getValue();
        String attribution;
        if (status == null || (attribution = status.attribution) == null) {
            if (sourceConfig.isArcgis()) {
                attribution = "Powered by Esri";
            } else {
                attribution = "\u00a9 OpenStreetMap contributors";
            }
        }
        long fontSize = TextUnits.sp(9);
        long textColor = ColorValues.BLACK;
        BoxAlignment bottomEnd = ComposeTokens.BOTTOM_END;
        // The label hugs the bottom end above bottomPadding, on a 90% white rectangle, with 9 sp
        // black text padded by 4.
        Modifier2 attributionModifier = ModifierOps.backgroundShaped(
                Padding.paddingWithDefaults(ModifierOps.withSize(BoxScopes.align(EmptyModifier.INSTANCE, bottomEnd),
                        ModifierOps.WRAP_WIDTH), 0.0F, 0.0F, 0.0F, bottomPadding, 7),
                ColorValues.withAlpha(0.9F, ColorValues.WHITE), ModifierOps.RECTANGLE);
        boolean clickInputsChanged = composer.changedInstance(context) | composer.changedInstance(sourceConfig);
        Object cachedClick = composer.rememberedValue();
        if (clickInputsChanged || cachedClick == empty) {
            // The click callback receives the context and source config and is rebuilt when either
            // of them changes.
            cachedClick = new BoundCallback(11, context, sourceConfig);
            composer.updateRememberedValue(cachedClick);
        }
        TextRenderer.text(attribution,
                Padding.padding(Padding.clickable(attributionModifier, false, null, null, (Function0) cachedClick, 15), 4.0F),
                textColor, fontSize, null, 0L, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262120);
        composer.end(true);
    }

    /**
     * Emits a Box with the layers icon button and a dropdown whose expansion reads menuOpenState.
     * Both toggles are remembered once with no inputs, so they keep the menuOpenState they were
     * first built with. The dropdown content receives the satellite state, hybrid availability,
     * preferences, source config and menuOpenState.
     */
    public static final void LayersMenu(MutableStateHolder menuOpenState, MutableStateHolder satelliteState,
            boolean hybridAvailable, SharedPreferences preferences, MapSource sourceConfig, Composer composer) {
        MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(ComposeTokens.TOP_START, false);
        int hash = Long.hashCode(composer.compositeKeyHash);
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier2 materialized = ComposeSupport.materialize(composer, EmptyModifier.INSTANCE);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composer.useNode();
        }
        Updater.set(ComposeTokens.SET_POLICY, composer, policy);
        Updater.set(ComposeTokens.SET_LOCALS, composer, locals);
        Integer boxedHash = hash;
        Updater.set(ComposeTokens.SET_HASH, composer, boxedHash);
        Updater.afterCompositeKeyHash(composer);
        Updater.set(ComposeTokens.SET_MODIFIER, composer, materialized);
        Object cachedOpen = composer.rememberedValue();
        Object empty = Composer.EMPTY;
        if (cachedOpen == empty) {
            cachedOpen = new MenuToggle(menuOpenState, 9);
            composer.updateRememberedValue(cachedOpen);
        }
        Function0 openAction = (Function0) cachedOpen;
        MapIconButton(MapIcon.LAYERS, "Map layers and language", openAction, composer, 438);
        boolean expanded = (Boolean) menuOpenState.getValue();
        Object cachedDismiss = composer.rememberedValue();
        if (cachedDismiss == empty) {
            cachedDismiss = new MenuToggle(menuOpenState, 10);
            composer.updateRememberedValue(cachedDismiss);
        }
        Menus.dropdown(expanded, (Function0) cachedDismiss, null, 0L, null, null, null, 0L, 0.0F,
                ComposableLambdas.remember(-371709974,
                        new LayerMenuContent(satelliteState, hybridAvailable, preferences, sourceConfig, menuOpenState),
                        composer),
                composer, 48);
        composer.end(true);
    }

    /**
     * Draws a circular surface with elevation 4 whose content is an icon button for icon and
     * description. Only onClick is compared by the composer (256 when changed, 128 when not),
     * unless the caller already supplied its flag.
     */
    public static final void MapIconButton(MapIcon icon, String description, Function0 onClick, Composer composer,
            int changed) {
        composer.startRestartGroup(-90886494);
        int dirty;
        if ((changed & 0x180) == 0) {
            dirty = (composer.changedInstance(onClick) ? 256 : 128) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Surfaces.surface(null, RoundedShapes.CIRCLE,
                    ((ColorPalette) composer.consume(ColorSchemes.LOCAL_COLOR_SCHEME)).surface, 0L, 0.0F, 4.0F,
                    ComposableLambdas.remember(557479805, new IconButtonContent(onClick, icon, description, 2), composer),
                    composer, 12779520, 89);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconButtonRestart(icon, description, onClick, changed, 5));
        }
    }

    public static final void cancelChannel(ChannelHandle channel) {
        channel.close(new IOException("Channel was cancelled"));
    }

    /**
     * Passes when toIndex is at most size, as with toIndex 3 and size 3. Otherwise
     * MergedSpec.throwIllegalArgument is called with a message built from both values.
     */
    public static final void requireValidRange(int toIndex, int size) {
        if (toIndex <= size) {
            return;
        }
        MergedSpec.throwIllegalArgument(StringFormatter.joinMessage(toIndex, size, "toIndex (", ") is greater than size (", ")."));
    }

    /**
     * Reads four endpoint URLs from string resources and returns null if any of them is blank.
     * Otherwise it builds NavigationEngine with them in resource order and calls
     * validateGeocodingOptions before returning the client.
     */
    public static NavigationEngine createBoraClient(Context context) {
        String[] urls = new String[4];
        String carUrl = context.getString(com.kargobora.merchant.staging.R.string.bora_osrm_car_url);
        urls[0] = carUrl;
        String motorcycleUrl = context.getString(com.kargobora.merchant.staging.R.string.bora_osrm_motorcycle_url);
        urls[1] = motorcycleUrl;
        String footUrl = context.getString(com.kargobora.merchant.staging.R.string.bora_osrm_foot_url);
        urls[2] = footUrl;
        String nominatimUrl = context.getString(com.kargobora.merchant.staging.R.string.bora_nominatim_url);
        urls[3] = nominatimUrl;
        List list = CommonUtils.listOfAll(urls);
        if (!list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                if (StringsKt.isBlank((String) iterator.next())) {
                    return null;
                }
            }
        }
        NavigationEngine client = new NavigationEngine(carUrl, motorcycleUrl, footUrl, nominatimUrl);
        client.validateGeocodingOptions();
        return client;
    }

    /**
     * A DispatchException is unwrapped one level first. The continuation is resumed with the
     * failure, and the same error is then thrown to the caller as well.
     */
    public static final void completeExceptionally(Continuation continuation, Throwable error) {
        try {
            if (error instanceof DispatchException) {
                error = ((DispatchException) error).getCause();
            }
            continuation.resumeWith(new Failure(error));
            throw error;
        } catch (Throwable thrown) {
            // Throwing inside the try sends error to this catch, which rethrows it through
            // sneakyThrow so that even a checked Throwable leaves without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each of these three helpers appends one element wrapping handler after every element already
     * in modifier.
     */
    public static final Modifier2 withEventCallback(Modifier2 modifier, ActionHandler handler) {
        return modifier.then(new EventCallbackElement(handler));
    }

    public static final Modifier2 withDragCallback(Modifier2 modifier, ActionHandler handler) {
        return modifier.then(new DragCallbackElement(handler));
    }

    public static final Modifier2 withTapCallback(Modifier2 modifier, ActionHandler handler) {
        return modifier.then(new TapCallbackElement(handler));
    }

    public static final Modifier2 wrapFactory(PlacementSpec spec) {
        return new PlacementModifier(spec);
    }

    /**
     * Hex form of the identity hash rather than of hashCode(), so an identity hash of 255 gives
     * "ff".
     */
    public static final String identityHexString(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }

    /**
     * Returns the descriptor's own index for name unless that lookup gives -3
     * (CompositeDecoder.UNKNOWN_NAME) and alternative names are enabled. In that case it consults
     * a per-descriptor map cached in json.schemaCache under ELEMENT_NAME_CACHE_KEY, building the
     * map once through BoundCallback. It returns the mapped index, or -3 when the name is still
     * unknown.
     */
    public static final int resolveIntOption(SerialDescriptor descriptor, JsonFormat json, String name) {
        checkDescriptor(json, descriptor);
        int index = descriptor.getElementIndex(name);
        if (index != -3 || !json.configuration.alternativeNames) {
            return index;
        }
        DescriptorCache cache = json.schemaCache;
        BoundCallback builder = new BoundCallback(28, descriptor, json);
        ConcurrentHashMap entries = (ConcurrentHashMap) cache.entries;
        Map perDescriptor = (Map) entries.get(descriptor);
        RangeSpec cacheKey = ELEMENT_NAME_CACHE_KEY;
        Object names = null;
        Object found;
        if (perDescriptor != null) {
            found = perDescriptor.get(cacheKey);
        } else {
            found = null;
        }
        if (found != null) {
            names = found;
        }
        if (names == null) {
            names = builder.compute();
            Object created = entries.get(descriptor);
            if (created == null) {
                // The per-descriptor map is created with capacity 2 on the first store for that
                // descriptor.
                created = new ConcurrentHashMap<>(2);
                entries.put(descriptor, created);
            }
            ((Map) created).put(cacheKey, names);
        }
        Integer resolved = (Integer) ((Map) names).get(name);
        if (resolved != null) {
            return resolved;
        }
        return -3;
    }

    /**
     * Returns true when the JSON configuration ignores unknown keys. Otherwise it returns true
     * only when the descriptor carries a JsonIgnoreUnknownKeys annotation, and false for an empty
     * annotation list.
     */
    public static final boolean hasAnnotation(JsonFormat json, SerialDescriptor descriptor) {
        if (!json.configuration.ignoreUnknown) {
            List annotations = descriptor.getAnnotations();
            if (annotations == null || !annotations.isEmpty()) {
                Iterator iterator = annotations.iterator();
                do {
                    if (!iterator.hasNext()) {
                        return false;
                    }
                } while (!((Annotation) iterator.next() instanceof JsonIgnoreUnknownKeys));
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Appends a single gesture element holding state, transformSpec, bounds and enabled.
     */
    public static final Modifier2 withGesture(Modifier2 modifier, GestureState state, TransformSpec transformSpec,
            Bounds bounds, boolean enabled) {
        return modifier.then(new GestureElement(state, transformSpec, bounds, enabled));
    }

    public static final Typeface loadManropeTypeface(FontScope scope, Context context) {
        int mode = FontLoader.MODE;
        Typeface typeface;
        if (context.isRestricted()) {
            typeface = null;
        } else {
            typeface = FontLoader.loadFont(context, com.kargobora.merchant.staging.R.font.manrope, new TypedValue(), 0,
                    null, false);
        }
        // A restricted context skips loading. getClass() then acts as a null check, throwing
        // NullPointerException instead of returning null.
        typeface.getClass();
        return typeface;
    }

    public static final void checkDescriptor(JsonFormat json, SerialDescriptor descriptor) {
        Intrinsics.areEqual(descriptor.getKind(), SerialKinds.CLASS_KIND);
    }

    /**
     * Only bits 4 (alignment, defaulting to centre) and 0x10 (alpha, defaulting to 1.0) are read
     * from defaults. scale and tint are passed through as given.
     */
    public static Modifier2 withDefaultArgs(Modifier2 modifier, ImagePainter painter, AlignmentSpec alignment,
            ScaleMode scale, float alpha, TintFilter tint, int defaults) {
        AlignmentSpec alignmentValue = (defaults & 4) != 0 ? ComposeTokens.CENTER : alignment;
        float alphaValue = (defaults & 0x10) != 0 ? 1.0F : alpha;
        return modifier.then(new PainterElement(painter, alignmentValue, scale, alphaValue, tint));
    }

    /**
     * Maps 0 to CLAMP, 1 to REPEAT, 2 to MIRROR and 3 to DECAL. DECAL exists only from API 31, so
     * older devices get CLAMP, as does any other number.
     */
    public static final Shader.TileMode tileModeFor(int mode) {
        if (mode == 0) {
            return Shader.TileMode.CLAMP;
        }
        if (mode == 1) {
            return Shader.TileMode.REPEAT;
        }
        if (mode == 2) {
            return Shader.TileMode.MIRROR;
        }
        if (mode == 3) {
            if (Build.VERSION.SDK_INT >= 31) {
                return Shader.TileMode.DECAL;
            }
            return Shader.TileMode.CLAMP;
        }
        return Shader.TileMode.CLAMP;
    }

    /**
     * Copies one char at a time into a new array of the same length; an empty string gives an
     * empty array.
     */
    public static final char[] toCharArray(String text) {
        int length = text.length();
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = text.charAt(index);
        }
        return chars;
    }

    /**
     * A self-named continuation supplies its own string. Any other is described as its toString()
     * plus "@" and the identity hex. If toString() throws, the failure is caught and the class
     * name is used in its place, giving for example "SomeClass@1a2b".
     */
    public static final String describeObject(Continuation continuation) {
        if (continuation instanceof SelfNamedContinuation) {
            return ((SelfNamedContinuation) continuation).toString();
        }
        Object description;
        try {
            description = continuation + "@" + identityHexString(continuation);
        } catch (Throwable e) {
            description = new Failure(e);
        }
        return (String) (Results.exceptionOrNull(description) != null
                ? new StringBuilder(continuation.getClass().getName()).append('@')
                        .append(identityHexString(continuation)).toString()
                : description);
    }

    /**
     * Each element read ignores descriptor and index and calls the matching unindexed read, so
     * overriding a plain decode method also covers its element form.
     */
    @Override
    public long decodeLongElement(SerialDescriptor descriptor, int index) {
        return decodeLong();
    }

    @Override
    public int decodeEnum(SerialDescriptor descriptor) {
        // throwUnsupportedType always throws, so throw null is never reached. It only gives the
        // method an exit without a return value.
        throwUnsupportedType();
        throw null;
    }

    @Override
    public double decodeDouble() {
        throwUnsupportedType();
        throw null;
    }

    /**
     * The message names the runtime class through ClassNames.of, so a subclass reports its own
     * name.
     */
    public void throwUnsupportedType() {
        throw new SerializationFailure(ClassNames.of(getClass()) + " can't retrieve untyped values");
    }

    @Override
    public void endStructure(SerialDescriptor descriptor) {
    }

    /**
     * The decoder is its own composite decoder and endStructure does nothing, so nested structures
     * share this one instance and no per-structure state is kept.
     */
    @Override
    public CompositeDecoder beginStructure(SerialDescriptor descriptor) {
        return this;
    }

    /**
     * The element's descriptor is resolved first, but decodeInline returns this, so that
     * descriptor has no effect unless a subclass overrides decodeInline.
     */
    @Override
    public Decoder decodeInlineElement(SerialDescriptor descriptor, int index) {
        return decodeInline(descriptor.getElementDescriptor(index));
    }

    @Override
    public boolean decodeBoolean() {
        throwUnsupportedType();
        throw null;
    }

    @Override
    public boolean decodeNotNullMark() {
        return true;
    }

    @Override
    public Void decodeNull() {
        return null;
    }

    @Override
    public char decodeChar() {
        throwUnsupportedType();
        throw null;
    }

    @Override
    public Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer,
            Object previousValue) {
        // decodeNotNullMark() returns true here, so the early null is reached only when a
        // subclass overrides it and the deserializer is also non-nullable.
        if (!deserializer.getDescriptor().isNullable() && !decodeNotNullMark()) {
            return null;
        }
        return decodeSerializableValue(deserializer);
    }

    @Override
    public char decodeCharElement(SerialDescriptor descriptor, int index) {
        return decodeChar();
    }

    @Override
    public float decodeFloatElement(SerialDescriptor descriptor, int index) {
        return decodeFloat();
    }

    @Override
    public byte decodeByteElement(SerialDescriptor descriptor, int index) {
        return decodeByte();
    }

    @Override
    public String decodeStringElement(SerialDescriptor descriptor, int index) {
        return decodeString();
    }

    @Override
    public short decodeShortElement(SerialDescriptor descriptor, int index) {
        return decodeShort();
    }

    @Override
    public boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
        return decodeBoolean();
    }

    @Override
    public double decodeDoubleElement(SerialDescriptor descriptor, int index) {
        return decodeDouble();
    }

    @Override
    public Decoder decodeInline(SerialDescriptor descriptor) {
        return this;
    }

    @Override
    public Object decodeSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer,
            Object previousValue) {
        // previousValue is ignored, so each element is decoded fresh rather than merged into an
        // earlier value.
        return decodeSerializableValue(deserializer);
    }

    @Override
    public int decodeIntElement(SerialDescriptor descriptor, int index) {
        return decodeInt();
    }

    @Override
    public String decodeString() {
        throwUnsupportedType();
        throw null;
    }

    @Override
    public float decodeFloat() {
        throwUnsupportedType();
        throw null;
    }

    /**
     * These four abstract reads are the decode methods a subclass must implement before it can be
     * instantiated.
     */
    @Override
    public abstract long decodeLong();

    @Override
    public abstract int decodeInt();

    @Override
    public abstract byte decodeByte();

    @Override
    public abstract short decodeShort();

    public AbstractValueDecoder() {}

    /**
     * Rethrows any Throwable without declaring it. The unchecked cast to T is erased, so checked
     * exceptions pass through, and the declared return type lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Sets bit 0, which the restarted function passes to shouldExecute as its forced-run bit,
     * before updateChangedFlags adjusts the remaining flags.
     */
    private static int restartFlags(int changed) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    }

    /** Recomposes ScreenWithDefaults with the arguments it resolved. */
    static final class DialogRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        private final Function0 onDismiss;
        private final ComposableEntry confirmButton;
        private final Modifier2 modifier;
        private final Function2<Object, Object, Object> dismissButton;
        private final Function2<Object, Object, Object> title;
        private final Function2<Object, Object, Object> text;
        private final DialogShape shape;
        private final long containerColor;
        private final long iconColor;
        private final long titleColor;
        private final long textColor;
        private final ScrollConfig properties;
        private final int changed;

        DialogRestart(Function0 onDismiss, ComposableEntry confirmButton, Modifier2 modifier, Function2<Object, Object, Object> dismissButton,
                Function2<Object, Object, Object> title, Function2<Object, Object, Object> text, DialogShape shape, long containerColor, long iconColor,
                long titleColor, long textColor, ScrollConfig properties, int changed) {
            this.onDismiss = onDismiss;
            this.confirmButton = confirmButton;
            this.modifier = modifier;
            this.dismissButton = dismissButton;
            this.title = title;
            this.text = text;
            this.shape = shape;
            this.containerColor = containerColor;
            this.iconColor = iconColor;
            this.titleColor = titleColor;
            this.textColor = textColor;
            this.properties = properties;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object unused) {
            ScreenWithDefaults(onDismiss, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
                    iconColor, titleColor, textColor, properties, (Composer) composer, restartFlags(changed));
            // Returns Unit as the Function2 contract expects; the second argument is not used.
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Recomposes MapAddressSection with the arguments it was called with. */
    static class MapSectionRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        final String address;
        final List landmarks;
        final List routePoints;
        final String routePolyline;
        final GeoPoint pickup;
        final List layers;
        final GeoPoint dropoff;
        final String selectionKey;
        final double zoom;
        final ActionHandler onMapTap;
        final ActionHandler onLocationFound;
        final ActionHandler onCameraMoved;
        final boolean readOnly;
        final float bottomPadding;
        final Modifier2 modifier;
        final int changed;
        final int changed1;
        final int defaults;

        MapSectionRestart(String address, List landmarks, List routePoints, String routePolyline, GeoPoint pickup,
                List layers, GeoPoint dropoff, String selectionKey, double zoom, ActionHandler onMapTap,
                ActionHandler onLocationFound, ActionHandler onCameraMoved, boolean readOnly, float bottomPadding,
                Modifier2 modifier, int changed, int changed1, int defaults) {
            this.address = address;
            this.landmarks = landmarks;
            this.routePoints = routePoints;
            this.routePolyline = routePolyline;
            this.pickup = pickup;
            this.layers = layers;
            this.dropoff = dropoff;
            this.selectionKey = selectionKey;
            this.zoom = zoom;
            this.onMapTap = onMapTap;
            this.onLocationFound = onLocationFound;
            this.onCameraMoved = onCameraMoved;
            this.readOnly = readOnly;
            this.bottomPadding = bottomPadding;
            this.modifier = modifier;
            this.changed = changed;
            this.changed1 = changed1;
            this.defaults = defaults;
        }

        @Override
        public Object invoke(Object composer, Object unused) {
            // changed is forced with bit 0 through restartFlags, while changed1 only passes
            // through updateChangedFlags and defaults is reused as it is.
            MapAddressSection(address, landmarks, routePoints, routePolyline, pickup, layers, dropoff, selectionKey, zoom,
                    onMapTap, onLocationFound, onCameraMoved, readOnly, bottomPadding, modifier, (Composer) composer,
                    restartFlags(changed), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed1),
                    defaults);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The unavailable-map restart: the section again, without layers (left to their default, none). */
    static final class FallbackRestart extends MapSectionRestart {
        FallbackRestart(String address, List landmarks, List routePoints, String routePolyline, GeoPoint pickup,
                GeoPoint dropoff, String selectionKey, double zoom, ActionHandler onMapTap, ActionHandler onLocationFound,
                ActionHandler onCameraMoved, boolean readOnly, float bottomPadding, Modifier2 modifier, int changed,
                int changed1, int defaults, int kind) {
            // Both unavailable branches pass layers as null and add 0x20 to defaults, so the rerun
            // substitutes the empty list for layers.
            super(address, landmarks, routePoints, routePolyline, pickup, null, dropoff, selectionKey, zoom, onMapTap,
                    onLocationFound, onCameraMoved, readOnly, bottomPadding, modifier, changed, changed1, defaults | 0x20);
        }
    }

    /** Recomposes MapIconButton with the arguments it was called with. */
    static final class IconButtonRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        private final MapIcon icon;
        private final String description;
        private final Function0 onClick;
        private final int changed;

        IconButtonRestart(MapIcon icon, String description, Function0 onClick, int changed, int kind) {
            this.icon = icon;
            this.description = description;
            this.onClick = onClick;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object unused) {
            MapIconButton(icon, description, onClick, (Composer) composer, restartFlags(changed));
            return kotlin.Unit.INSTANCE;
        }
    }
}
