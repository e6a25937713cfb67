package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.material3.Typography;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.reflect.KFunction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function3;

/**
 * One Function3 carries many unrelated bodies; the casts at the top of each case decide how
 * receiver, extra and the three arguments are read, so building an instance with a caseIndex that
 * does not match the captured types throws ClassCastException only when invoke reaches those
 * casts.
 */
public final class SwitchedComposeLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Values 0 to 11 each have their own branch in invoke; every other value, 12 included, falls
     * through to the default pointer-input body.
     */
    public final int caseIndex;
    /**
     * First captured value, whose type depends on caseIndex: SessionViewModel for cases 0, 1, 2, 3
     * and 7, a Function1 for 4 and 5, a String for 6, a TravelMode for 8, a PagerWithDensity for
     * 9, a Function0 for 10, a Spannable for 11 and a TapAction for the default case.
     */
    public final Object receiver;
    /**
     * Second captured value: Product, Favorite, Context, AccountSettings, the undelivered element,
     * MenuColors, the hint String, Offer, a WrappedMutableState, LayoutDirectionKind, a Function1,
     * a ParagraphFontHolder and a WrappedInteractionSource, in the same case order as receiver.
     */
    public final Object extra;

    /**
     * Stores the three values as given, with no checks; type mismatches surface later as cast
     * failures in invoke.
     */
    public SwitchedComposeLambda(int caseIndex, Object receiver, Object extra) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.extra = extra;
    }

    /**
     * Case 10. Gives a Modifier built by modifierFactory from a provider over the animation state of a
     * WrappedAnimatable, whose starting colour comes from colorCalculation. The incoming modifier p0 is cast but
     * does not feed the result.
     */
    private Object composeMeasuredBox(Object p0, Object p1, Object p2) {
        Function0<Object> colorCalculation = (Function0<Object>) receiver;
        Function1<Object, Object> modifierFactory = (Function1<Object, Object>) extra;
        Modifier modifier = (Modifier) p0;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // This group is closed by end(false) just before returning. The four rememberedValue reads
        // inside it use consecutive slots, so they must stay in this order for the cached objects
        // to line up on later passes.
        composer.startReplaceGroup(759876635);
        Object rememberedState = composer.rememberedValue();
        Object empty = Composer.EMPTY;
        // A new state is built only while rememberedValue() still returns the Composer.EMPTY marker; otherwise the stored
        // object is reused, so colorCalculation is captured only once.
        if (rememberedState == empty) {
            rememberedState = DerivedStates.derivedStateOf(colorCalculation);
            composer.updateRememberedValue(rememberedState);
        }
        WrappedState colorState = (WrappedState) rememberedState;
        Object rememberedAnimatable = composer.rememberedValue();
        // The WrappedAnimatable starts from the colour read at creation time, and it is not rebuilt when
        // colorState later changes. The effect created below ties the two together.
        if (rememberedAnimatable == empty) {
            BoxedColor color = (BoxedColor) colorState.getValue();
            long colorValue = color.value;
            ValueConverter converter = ColorConverters.colorConverter;
            long threshold = ColorConverters.visibilityThreshold;
            BoxedColor visibilityThreshold = new BoxedColor(threshold);
            rememberedAnimatable = new WrappedAnimatable(color, converter, visibilityThreshold, 8);
            composer.updateRememberedValue(rememberedAnimatable);
        }
        WrappedAnimatable animatable = (WrappedAnimatable) rememberedAnimatable;
        // The animatable is created once and then reused, so changedInstance normally reports no
        // change and the ColorFollowEffect built on the first pass is reused.
        boolean animatableChanged = composer.changedInstance(animatable);
        Object rememberedEffect = composer.rememberedValue();
        if (animatableChanged || rememberedEffect == empty) {
            // The effect receives both colorState and animatable, so the derived colour and the
            // animation are linked only through this object.
            rememberedEffect = new ColorFollowEffect(colorState, animatable, null, 20);
            composer.updateRememberedValue(rememberedEffect);
        }
        // The remembered ColorFollowEffect and Unit.INSTANCE are handed to
        // SideEffects.LaunchedEffect on every pass; a new effect object only appears when the
        // block above rebuilt it.
        SideEffects.LaunchedEffect(rememberedEffect, composer, Unit.INSTANCE);
        AnimationStateHolder animationState = animatable.animationState;
        // The provider is rebuilt when composer.changed reports a different animationState, so the
        // reader never keeps pointing at an older state holder.
        boolean stateChanged = composer.changed(animationState);
        Object rememberedProvider = composer.rememberedValue();
        if (stateChanged || rememberedProvider == empty) {
            rememberedProvider = new AnimationValueReader(animationState, 3);
            composer.updateRememberedValue(rememberedProvider);
        }
        // modifierFactory receives a Function0 rather than a colour value, so the colour is read
        // when that provider is called, not at this point of composition.
        Modifier result = (Modifier) modifierFactory.invoke((Function0<Object>) rememberedProvider);
        composer.end(false);
        return result;
    }

    /**
     * Case 11. Resolves a Typeface for one WrappedSpanStyle style and sets it as a span over [start, end) of
     * the receiver Spannable. The result is always Unit.INSTANCE.
     */
    private Object applyFontSpan(Object p0, Object p1, Object p2) {
        // The receiver is the target text; extra supplies the font resolver through holder.holder.
        Spannable spannable = (Spannable) receiver;
        ParagraphFontHolder holder = (ParagraphFontHolder) extra;
        WrappedSpanStyle spanStyle = (WrappedSpanStyle) p0;
        int start = (Integer) p1;
        int end = (Integer) p2;
        WrappedFontFamily fontFamily = spanStyle.fontFamily;
        WrappedFontWeight weight = spanStyle.fontWeight;
        // Unset style parts fall back before resolving: a null weight becomes WrappedFontWeight.Normal, a null style
        // becomes 0 and a null synthesis becomes 65535.
        WrappedFontWeight fontWeight = weight == null ? WrappedFontWeight.Normal : weight;
        FontStyleValue style = spanStyle.fontStyle;
        int fontStyle = style != null ? style.value : 0;
        FontSynthesisValue synthesis = spanStyle.fontSynthesis;
        int fontSynthesis = synthesis != null ? synthesis.value : 65535;
        FontResolverHolder resolver = holder.holder;
        // All four inputs are already non-null at this point because of the fallbacks above, while
        // fontFamily is passed as found on the span style and may be null.
        TypefaceResult resolved = resolver.resolver.resolve(fontFamily, fontWeight, fontStyle, fontSynthesis);
        Typeface typeface;
        // Only results that are not ImmutableTypefaceResult are wrapped in a new ResolvedTypeface that chains the
        // previous resolver.resolved; an ImmutableTypefaceResult gives its typeface directly and leaves
        // resolver.resolved untouched.
        if (!(resolved instanceof ImmutableTypefaceResult)) {
            ResolvedTypeface previous = resolver.resolved;
            // Remember the new result in the resolver before reading its typeface.
            Object value = (resolver.resolved = new ResolvedTypeface(resolved, previous)).typeface;
            // getClass() throws NullPointerException when the resolved typeface is null, so a null
            // never reaches the cast or the span.
            value.getClass();
            typeface = (Typeface) value;
        } else {
            Object value = ((ImmutableTypefaceResult) resolved).value;
            // Same null check for the ImmutableTypefaceResult branch.
            value.getClass();
            typeface = (Typeface) value;
        }
        // 33 = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        spannable.setSpan(new TypefaceSpan(1, typeface), start, end, 33);
        // The span is the whole effect; callers get Unit.INSTANCE.
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on caseIndex after reading values that several cases share. Cases 0 to 8 return
     * Unit, case 9 returns the chosen snap bound, cases 10 and 11 delegate to the helpers above
     * and the default case returns a Modifier.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int index = this.caseIndex;
        // Used only as the details column weight in case 0.
        float weightTwo = 2.0F;
        // The node constructor that every createNode call below receives when the composer is
        // inserting.
        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
        // Base modifier for the nodes and modifiers built in cases 1, 6, 7 and the default case.
        Modifier modifierCompanion = Modifier.Companion;
        // Marker that rememberedValue returns for a slot that has never been filled; each remember
        // block compares against it to decide whether to build its object.
        Object empty = Composer.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object extraValue = this.extra;
        Object receiverValue = this.receiver;
        // Read only by case 9, where 0 means no fling and stays 0 unless the velocity check sets 1
        // or 2.
        int flingDirection = 0;
        // Each case is a separate lambda body selected by caseIndex.
        switch (index) {
            case 0: {
                // Product card: an image beside a column of name, description, price and stock
                // text, all inside one full-width row.
                SessionViewModel viewModel = (SessionViewModel) receiverValue;
                Product product = (Product) extraValue;
                ColumnScope scope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // getClass() throws NullPointerException when the ColumnScope argument is null.
                scope.getClass();
                // The body runs unless changed & 0x11 is exactly 16. For example, changed = 16
                // skips to skipToGroupEnd(), while changed = 0 or 17 runs the body; the low bit is passed to shouldExecute
                // as well.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    // The outer row spaces its children 16 apart and aligns them to the top.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(16.0F, true, new SpacedByStartAlignment(0)), Alignment.Companion.getTop(), composer.real, 54);
                    // compositeKeyHash is a long; Long.hashCode folds it to an int as the upper 32
                    // bits XOR the lower 32 bits.
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    // materializeModifier turns fillWidth into the modifier the new node stores,
                    // using the current composer.
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer.real, fillWidth);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    // composer.inserting decides whether createNode(nodeFactory) or useNode() runs; exactly one of them
                    // runs after startReusableNode(). Each node opened this way is matched by a later end(true),
                    // which is why two end(true) calls close this case.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The setters run in a fixed order: measure policy, composition locals, key
                    // hash followed by afterCompositeKeyHash, and the modifier last. The same
                    // setter functions are reused for the nested column below.
                    Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updater.set(setMeasurePolicy, composer, rowPolicy);
                    Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updater.set(setLocals, composer, locals);
                    Integer boxedHash = keyHash;
                    Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Updater.set(setKeyHash, composer, boxedHash);
                    Updater.afterCompositeKeyHash(composer);
                    Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updater.set(setModifier, composer, rowModifier);
                    // Image choice: the list is imageUrl followed by galleryUrls, the
                    // LinkedHashSet drops repeats while keeping first-seen order, and firstOrNull
                    // takes the head. For imageUrl "a" and gallery ["a", "b"], the list ["a", "a",
                    // "b"] becomes ["a", "b"] and "a" is shown; with no imageUrl and an empty
                    // gallery the image is null.
                    String imageUrl = product.imageUrl;
                    // A non-null imageUrl contributes its own entry; a null one contributes CollectionsKt.emptyList()
                    // instead, so a missing single URL does not add a null element.
                    List list = CollectionsKt.plus(imageUrl != null ? CollectionsKt.listOf(imageUrl) : CollectionsKt.emptyList(), product.galleryUrls);
                    String image = (String) CollectionsKt.firstOrNull(CollectionsKt.toList(new LinkedHashSet<>(list)));
                    if (!(1.0F > 0.0)) {
                        Errors.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // The image gets weight 1.0 in the row and an aspect ratio of 1.0, and it
                    // receives the possibly null image string chosen above.
                    ComposeUtils2.productImage(viewModel, product, image,
                            ComposeUtils2.aspectRatio(new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 1.0F),
                            true, null, composer, 24584, 32);
                    if (!(2.0F > 0.0)) {
                        Errors.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // The details column gets weight 2.0 against the image's 1.0, capped at
                    // Float.MAX_VALUE like the image weight.
                    LayoutWeightElement detailsWeight = new LayoutWeightElement(2.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weightTwo, true);
                    // Details are stacked with 8 spacing and aligned to the start edge.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(8.0F, true, new SpacedByStartAlignment(0)), Alignment.Companion.getStart(), composer.real, 6);
                    int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer.real, detailsWeight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, columnPolicy);
                    Updater.set(setLocals, composer, columnLocals);
                    // The column sets its key hash through Updater.setCompositeKeyHash rather than
                    // the set and afterCompositeKeyHash pair used for the row.
                    Updater.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, columnModifier);
                    String name = product.name;
                    ProvidableCompositionLocal<Typography> typography = TypographyLocal.LocalTypography;
                    // Name in the titleMedium style; the description below uses bodyMedium in the
                    // muted text colour.
                    TextComposables.Text(name, null, 0L, 0L, null, 0L, 0L, 2, false, 2, 0, composer.consume(typography).getTitleMedium(),
                            composer, 0, 24960, 110590);
                    TextComposables.Text(product.description, null, ThemeHelpers.mutedTextColor(composer), 0L, null, 0L, 0L, 2, false, 3, 0,
                            composer.consume(typography).getBodyMedium(), composer, 0, 24960, 110586);
                    String price = product.priceLabel();
                    TextStyle priceStyle = composer.consume(typography).getTitleSmall();
                    // The price uses the onBackground colour from the packed colour scheme and the
                    // titleSmall style.
                    TextComposables.Text(price, null, ((PackedColorScheme) composer.consume(ColorSchemeLocal.LocalColorScheme)).onBackground, 0L, null, 0L, 0L, 0, false, 0, 0, priceStyle,
                            composer, 0, 0, 131066);
                    int stock = product.stock;
                    // A stock of 3 shows "3 available"; zero or a negative stock shows "Out of
                    // stock".
                    ComposeHelpers.InfoText(stock > 0 ? stock + " available" : "Out of stock", null, composer, 0);
                    // The first end(true) closes the details column and the second closes the
                    // outer row, matching the two startReusableNode calls.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // favorite.shop is read before the skip check, so it is dereferenced even on
                // passes that skip the body.
                Favorite favorite = (Favorite) extraValue;
                Shop shop = favorite.shop;
                SessionViewModel viewModel = (SessionViewModel) receiverValue;
                ColumnScope scope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    // Kept in a local because the actions row in the available branch reuses the
                    // same arrangement.
                    HorizontalArrangement rowArrangement = CommonUi.rowArrangement;
                    // The top row centres its children vertically: the text column and the icon
                    // button.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, verticalAlignment, composer.real, 48);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer.real, fillWidth);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updater.set(setMeasurePolicy, composer, rowPolicy);
                    Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updater.set(setLocals, composer, locals);
                    Integer boxedHash = keyHash;
                    Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Updater.set(setKeyHash, composer, boxedHash);
                    Updater.afterCompositeKeyHash(composer);
                    Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updater.set(setModifier, composer, rowModifier);
                    // Weight 1.0 on the text column, so it is measured with the row's remaining
                    // width beside the icon button.
                    LayoutWeightElement textWeight = new LayoutWeightElement(1.0F, true);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(CommonUi.columnArrangement, Alignment.Companion.getStart(), composer.real, 0);
                    int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer.real, textWeight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, columnPolicy);
                    Updater.set(setLocals, composer, columnLocals);
                    Updater.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, columnModifier);
                    TextComposables.Text(shop.name, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, composer.consume(TypographyLocal.LocalTypography).getTitleMedium(),
                            composer, 0, 0, 131070);
                    ComposeHelpers.InfoText(shop.description, null, composer, 0);
                    // Closes the text column; the icon button that follows becomes the second
                    // child of the top row.
                    composer.end(true);
                    // The non-short-circuit | makes both changedInstance calls run on every pass,
                    // so neither comparison is skipped when the first one already reports a
                    // change.
                    boolean argsChanged = composer.changedInstance(viewModel) | composer.changedInstance(favorite);
                    Object onClick = composer.rememberedValue();
                    if (argsChanged || onClick == empty) {
                        // FavoriteActions kind 0 is the icon button's click action; kinds 1 and 2
                        // below belong to the two text buttons.
                        onClick = new FavoriteActions(viewModel, favorite, 0);
                        composer.updateRememberedValue(onClick);
                    }
                    // The icon button is disabled while the view model reports busy, and its icon
                    // content comes from a ComposableWrapper remembered under a fixed key.
                    CommonUi.ActionButton((Function0<Object>) onClick, null, !viewModel.isBusy(), null, null,
                            ComposableEntry.remember(1095809062, new ComposableWrapper(8, favorite), composer), composer, 1572864, 58);
                    // Closes the top row, so the branch below adds its content under the card's
                    // column rather than inside that row.
                    composer.end(true);
                    // Each branch opens startReplaceGroup with its own constant and ends with its own end(false),
                    // so both paths leave the startReplaceGroup/end calls balanced. The available branch also
                    // closes its row with end(true) first.
                    if (favorite.available) {
                        composer.startReplaceGroup(-568201974);
                        // The actions row reuses the top row's arrangement but aligns its two text
                        // buttons to the top.
                        MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(rowArrangement, Alignment.Companion.getTop(), composer.real, 0);
                        int actionsKeyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
                        Modifier actionsModifier = ComposedModifierKt.materializeModifier(composer.real, modifierCompanion);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, actionsPolicy);
                        Updater.set(setLocals, composer, actionsLocals);
                        Updater.setCompositeKeyHash(actionsKeyHash, composer, setKeyHash, composer);
                        Updater.set(setModifier, composer, actionsModifier);
                        // Each text button has its own click lambda slot, rebuilt when either the
                        // view model or the favourite instance changes.
                        boolean firstChanged = composer.changedInstance(viewModel) | composer.changedInstance(favorite);
                        Object firstAction = composer.rememberedValue();
                        if (firstChanged || firstAction == empty) {
                            firstAction = new FavoriteActions(viewModel, favorite, 1);
                            composer.updateRememberedValue(firstAction);
                        }
                        ButtonsAndModifiers.TextButton((Function0<Object>) firstAction, null, false, null, null, null, FavoriteCardContent.firstActionContent,
                                composer, 805306368, 510);
                        boolean secondChanged = composer.changedInstance(viewModel) | composer.changedInstance(favorite);
                        Object secondAction = composer.rememberedValue();
                        if (secondChanged || secondAction == empty) {
                            secondAction = new FavoriteActions(viewModel, favorite, 2);
                            composer.updateRememberedValue(secondAction);
                        }
                        ButtonsAndModifiers.TextButton((Function0<Object>) secondAction, null, false, null, null, null, FavoriteCardContent.secondActionContent,
                                composer, 805306368, 510);
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-568196348);
                        ComposeHelpers.InfoText("Temporarily unavailable", null, composer, 6);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // Security card: a title, a status line and, depending on biometric state, either
                // lock and disable buttons, an enable button or a setup hint.
                SessionViewModel viewModel = (SessionViewModel) receiverValue;
                Context context = (Context) extraValue;
                ColumnScope scope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    TextComposables.Text("Login & security", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                            composer.consume(TypographyLocal.LocalTypography).getTitleLarge(), composer, 6, 0, 131070);
                    // The first text is shown when biometric login is enabled, the second when it
                    // is not.
                    ComposeHelpers.InfoText(viewModel.isBiometricEnabled() ? "Biometric login is enabled on this device."
                            : "Use fingerprint or face login after signing in with your password. Your password is never saved.",
                            null, composer, 0);
                    // isBiometricEnabled() is checked first, so canUseBiometrics(context) is asked
                    // only when biometric login is off; the last branch covers devices where it
                    // returns false.
                    if (viewModel.isBiometricEnabled()) {
                        composer.startReplaceGroup(-350759584);
                        boolean lockChanged = composer.changedInstance(viewModel);
                        Object lockAction = composer.rememberedValue();
                        if (lockChanged || lockAction == empty) {
                            // The remembered reference names SessionViewModel.lock bound to this
                            // view model; a new one is built only when the view model instance
                            // changes.
                            BoundNoArgReference reference = new BoundNoArgReference(0, viewModel, SessionViewModel.class, "lock", "lock()V", 0, 3);
                            composer.updateRememberedValue(reference);
                            lockAction = reference;
                        }
                        // The reference is cast through KFunction to Function0 so TextButton can
                        // call it as a no-argument click action.
                        ButtonsAndModifiers.TextButton((Function0<Object>) (KFunction) lockAction, null, false, null, null, null, CommonUi.lockButtonContent,
                                composer, 805306368, 510);
                        boolean disableChanged = composer.changedInstance(viewModel);
                        Object disableAction = composer.rememberedValue();
                        if (disableChanged || disableAction == empty) {
                            BoundNoArgReference reference = new BoundNoArgReference(0, viewModel, SessionViewModel.class, "disableBiometric",
                                    "disableBiometric()V", 0, 4);
                            composer.updateRememberedValue(reference);
                            disableAction = reference;
                        }
                        ButtonsAndModifiers.TextButton((Function0<Object>) (KFunction) disableAction, null, false, null, null, null,
                                CommonUi.disableBiometricButtonContent, composer, 805306368, 510);
                        composer.end(false);
                    } else if (viewModel.canUseBiometrics(context)) {
                        composer.startReplaceGroup(-704044892);
                        boolean argsChanged = composer.changedInstance(context) | composer.changedInstance(viewModel);
                        Object enableAction = composer.rememberedValue();
                        if (argsChanged || enableAction == empty) {
                            // BiometricAction kind 1 captures both context and view model, so its
                            // slot is rebuilt when either instance changes.
                            enableAction = new BiometricAction(context, viewModel, 1);
                            composer.updateRememberedValue(enableAction);
                        }
                        // The enable button is disabled while getLaunching() holds true.
                        ButtonsAndModifiers.TextButton((Function0<Object>) enableAction, null, !viewModel.getLaunching().getValue(), null, null, null,
                                CommonUi.enableBiometricButtonContent, composer, 805306368, 506);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-704039267);
                        ComposeHelpers.InfoText(
                                "Set up a supported fingerprint or face in device settings to enable biometric login.",
                                null, composer, 6);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                // Onboarding summary card: labelled values from the saved draft, a role-dependent
                // delivery row, the business location and an edit button.
                SessionViewModel session = (SessionViewModel) receiverValue;
                AccountSettings draft = (AccountSettings) extraValue;
                ColumnScope scope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    TextComposables.Text("Saved onboarding details", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                            composer.consume(TypographyLocal.LocalTypography).getTitleLarge(), composer, 6, 0, 131070);
                    // Pairs of draft key and display label; their array order is the order in
                    // which the fields appear.
                    Pair[] fields = new Pair[]{
                            new Pair("fullName", "Full name"),
                            new Pair("phone", "Phone"),
                            new Pair("idType", "Identity type"),
                            new Pair("idNumber", "Identity number"),
                            new Pair("birthDate", "Date of birth"),
                            new Pair("businessName", "Business name"),
                            new Pair("businessType", "Business type"),
                            new Pair("registrationNumber", "Registration number"),
                            new Pair("taxId", "Tax PIN"),
                            new Pair("address", "Registered address"),
                            new Pair("latitude", "Outlet latitude"),
                            new Pair("longitude", "Outlet longitude"),
                            new Pair("plate", "Vehicle plate"),
                            new Pair("licence", "Licence number"),
                            new Pair("accountName", "Payout account holder"),
                            new Pair("bankName", "Bank"),
                            new Pair("accountNumber", "Bank account"),
                            new Pair("tillNumber", "Till"),
                            new Pair("paybillNumber", "Paybill"),
                            new Pair("paymentReference", "Payment reference")
                    };
                    // LinkedHashMap keeps insertion order, so iteration follows the array above;
                    // mapCapacity(20) sizes it for the 20 pairs.
                    LinkedHashMap map = new LinkedHashMap<>(MapsKt.mapCapacity(20));
                    MapsKt.putAll(map, fields);
                    // One outer group wraps the whole loop and is closed by the end(false) after
                    // it, so a different number of shown fields stays inside this group.
                    composer.startReplaceGroup(1091576104);
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        String key = (String) entry.getKey();
                        String label = (String) entry.getValue();
                        // A key absent from draft.values reads as null and is handled like a blank
                        // value.
                        String value = draft.values.get(key);
                        // Values for which StringsKt.isBlank returns true are treated like absent ones, and
                        // that key shows no field. Both outcomes still open and close one startReplaceGroup
                        // group, so every key adds the same number of calls.
                        if (value == null || StringsKt.isBlank(value)) {
                            value = null;
                        }
                        if (value == null) {
                            composer.startReplaceGroup(-712146904);
                        } else {
                            composer.startReplaceGroup(-712146903);
                            // Identity, tax, bank and licence numbers are shown masked.
                            ComposeHelpers.MaskedField(label, value,
                                    CollectionsKt.listOf(new String[]{"idNumber", "taxId", "accountNumber", "licence"})
                                            .contains(key), composer, 0);
                        }
                        composer.end(false);
                    }
                    composer.end(false);
                    // Only the RUNNER role shows the delivery method; other roles open an empty
                    // group so the startReplaceGroup/end pairing stays the same.
                    if (session.getRole() == Role.RUNNER) {
                        composer.startReplaceGroup(1091582752);
                        // The label shown is the draft's transportMode label, not masked.
                        ComposeHelpers.MaskedField("Delivery method", draft.transportMode.label, false, composer, 390);
                    } else {
                        composer.startReplaceGroup(-520616355);
                    }
                    composer.end(false);
                    BusinessLocation location = draft.businessLocation;
                    // A missing business location still opens and closes a group under its own
                    // key, so the slot layout after it does not shift.
                    if (location == null) {
                        composer.startReplaceGroup(-520570662);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-520570661);
                        String verifiedAt = location.verifiedAt;
                        // A null verifiedAt shows "Staff verification pending"; otherwise
                        // formatDate's output follows "Verified ".
                        ComposeHelpers.MaskedField("Business location",
                                verifiedAt == null ? "Staff verification pending"
                                        : "Verified ".concat(ComposeHelpers.formatDate(verifiedAt)),
                                false, composer, 390);
                        ComposeHelpers.InfoText("This is the fixed pickup pin. Device location does not change it.",
                                null, composer, 6);
                        composer.end(false);
                    }
                    // Only the CUSTOMER role sees "Edit account details"; every other role sees
                    // "Edit onboarding".
                    String buttonText = session.getRole() == Role.CUSTOMER ? "Edit account details"
                            : "Edit onboarding";
                    boolean sessionChanged = composer.changedInstance(session);
                    Object editAction = composer.rememberedValue();
                    if (sessionChanged || editAction == empty) {
                        // Bound reference to SessionViewModel.editOnboarding, rebuilt only when
                        // the session instance changes.
                        BoundNoArgReference reference = new BoundNoArgReference(0, session, SessionViewModel.class, "editOnboarding", "editOnboarding()V",
                                0, 7);
                        composer.updateRememberedValue(reference);
                        editAction = reference;
                    }
                    // The edit button is disabled while the session reports busy.
                    ComposeHelpers.PrimaryButton(buttonText, (Function0<Object>) (KFunction) editAction, null, !session.isBusy(), composer,
                            0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                // Undelivered-element callback: receiver is the handler and extra the element; the
                // element is forwarded together with p2 cast to a CoroutineContext. p1 is not
                // read.
                Function1<Object, Object> handler = (Function1<Object, Object>) receiverValue;
                Throwable cause = (Throwable) p0;
                UndeliveredElements.callUndeliveredElement(handler, extraValue, (kotlin.coroutines.CoroutineContext) p2);
                return unit;
            }
            case 5: {
                // Menu body: content fills a remembered MenuScope, which then draws its entries
                // with the given MenuColors.
                Function1<Object, Object> content = (Function1<Object, Object>) receiverValue;
                MenuColors params = (MenuColors) extraValue;
                ColumnScope scope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        // The MenuScope is created on the first pass only and kept in the slot for
                        // later passes.
                        remembered = new MenuScope();
                        composer.updateRememberedValue(remembered);
                    }
                    MenuScope items = (MenuScope) remembered;
                    // The remembered MenuScope is cleared before content fills it again, so entries from
                    // an earlier pass do not pile up.
                    items.composables.clear();
                    // content adds entries to the scope; they are drawn by the Content call that
                    // follows, in the order content added them.
                    content.invoke(items);
                    items.Content(params, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                // Search field row: a column with a hint over a label, then a search icon.
                String label = (String) receiverValue;
                String hint = (String) extraValue;
                RowScope scope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                // When neither bit 2 nor bit 4 is set, one of them is added from changed(scope): 4 when
                // it returns true, 2 otherwise.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                // The body is skipped only when changed & 0x13 equals 18. For example, changed =
                // 16 with changed(scope) false becomes 18 and skips, while with changed(scope) true it becomes
                // 20 (20 & 0x13 = 16) and runs.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // The column takes weight 1.0 in the row, so the icon after it keeps its own
                    // size.
                    Modifier weighted = scope.weight(modifierCompanion, 1.0F, true);
                    // Hint and label are stacked with 2 spacing and aligned to the start edge.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(2.0F, true, new SpacedByStartAlignment(0)), Alignment.Companion.getStart(), composer.real, 6);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer.real, weighted);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                    Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Integer boxedHash = keyHash;
                    Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedHash);
                    Updater.afterCompositeKeyHash(composer);
                    Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, columnModifier);
                    ProvidableCompositionLocal<Typography> typography = TypographyLocal.LocalTypography;
                    TextStyle hintStyle = composer.consume(typography).getLabelMedium();
                    // The hint is drawn first, in labelMedium and the muted text colour.
                    TextComposables.Text(hint, null, ThemeHelpers.mutedTextColor(composer), 0L, null, 0L, 0L, 2, false, 1, 0, hintStyle, composer, 0, 24960,
                            110586);
                    TextStyle labelStyle = composer.consume(typography).getTitleSmall();
                    // The label is drawn below the hint in titleSmall and the onBackground colour.
                    TextComposables.Text(label, null, ((PackedColorScheme) composer.consume(ColorSchemeLocal.LocalColorScheme)).onBackground, 0L, null, 0L, 0L, 2, false, 1, 0, labelStyle,
                            composer, 0, 24960, 110586);
                    composer.end(true);
                    // Drawn after the column closes, so the icon sits beside it in the row; the
                    // label text doubles as its content description.
                    ComposeHelpers.VectorIcon(IconKind.SEARCH, null, 0L, label, composer, 6, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                // The four node setters are fetched once here because both optional button rows
                // below use them.
                Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                // Delivery offer card: title, summary, an optional package line, a payout line
                // and, depending on status, one row of two buttons.
                Offer offer = (Offer) extraValue;
                SessionViewModel session = (SessionViewModel) receiverValue;
                ColumnScope scope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // Both button rows align their children to the top.
                Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    String title = offer.title;
                    OfferStatus status = offer.status;
                    TextComposables.Text(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, composer.consume(TypographyLocal.LocalTypography).getTitleMedium(), composer,
                            0, 0, 131070);
                    ComposeHelpers.InfoText(offer.summary, null, composer, 0);
                    Number weight = offer.weightGrams;
                    // Offers without a weight still open and close an empty group so the slots
                    // after it stay aligned.
                    if (weight == null) {
                        composer.startReplaceGroup(1075619047);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1075619048);
                        int grams = weight.intValue();
                        Integer packageCount = offer.packageCount;
                        // Missing package count defaults to 1 and missing distance to 0. For
                        // weightGrams 1500, no package count and distanceKm 12 the line reads "1
                        // packages · 1500 g · about 12 km between areas".
                        int packages = packageCount != null ? packageCount.intValue() : 1;
                        Integer distance = offer.distanceKm;
                        ComposeHelpers.InfoText(packages + " packages \u00b7 " + grams + " g \u00b7 about "
                                + (distance != null ? distance.intValue() : 0) + " km between areas", null, composer, 0);
                        composer.end(false);
                    }
                    // payoutMinor / 100L is integer division, so minor units are dropped: 12345
                    // becomes "KES 123", followed by the status label.
                    TextComposables.Text("KES " + offer.payoutMinor / 100L + " \u00b7 " + status.label, null, 0L, 0L, null, 0L, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                    // The accepted row needs status ACCEPTED and both acceptedAt and acceptedBy
                    // set; otherwise an empty group takes its place.
                    if (status == OfferStatus.ACCEPTED && offer.acceptedAt != null && offer.acceptedBy != null) {
                        composer.startReplaceGroup(1558727390);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(CommonUi.rowArrangement, rowAlignment, composer.real, 0);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer.real, modifierCompanion);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, rowPolicy);
                        Updater.set(setLocals, composer, locals);
                        // keyHash is boxed to Integer here to fit the setter's type, and
                        // afterCompositeKeyHash follows as in the other rows.
                        Updater.set(setKeyHash, composer, keyHash);
                        Updater.afterCompositeKeyHash(composer);
                        Updater.set(setModifier, composer, rowModifier);
                        boolean firstChanged = composer.changedInstance(session) | composer.changedInstance(offer);
                        Object firstAction = composer.rememberedValue();
                        if (firstChanged || firstAction == empty) {
                            // OfferActions kinds 0 and 1 serve the accepted row; kinds 2 and 3
                            // serve the available row.
                            firstAction = new OfferActions(session, offer, 0);
                            composer.updateRememberedValue(firstAction);
                        }
                        ButtonsAndModifiers.TextButton((Function0<Object>) firstAction, null, false, null, null, null, OfferCardContent.acceptedPrimaryContent,
                                composer, 805306368, 510);
                        boolean secondChanged = composer.changedInstance(session) | composer.changedInstance(offer);
                        Object secondAction = composer.rememberedValue();
                        if (secondChanged || secondAction == empty) {
                            secondAction = new OfferActions(session, offer, 1);
                            composer.updateRememberedValue(secondAction);
                        }
                        ButtonsAndModifiers.TextButton((Function0<Object>) secondAction, null, false, null, null, null,
                                OfferCardContent.acceptedSecondaryContent, composer, 805306368, 510);
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1076121217);
                        composer.end(false);
                    }
                    // status is one enum value, so it cannot equal both ACCEPTED and AVAILABLE; at
                    // most one of the two button rows is shown.
                    if (status == OfferStatus.AVAILABLE) {
                        composer.startReplaceGroup(1558736423);
                        // The available row spaces its buttons 12 apart.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(12.0F, true, new SpacedByStartAlignment(0)), rowAlignment, composer.real, 6);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer.real, modifierCompanion);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, rowPolicy);
                        Updater.set(setLocals, composer, locals);
                        Updater.set(setKeyHash, composer, keyHash);
                        Updater.afterCompositeKeyHash(composer);
                        Updater.set(setModifier, composer, rowModifier);
                        boolean firstChanged = composer.changedInstance(session) | composer.changedInstance(offer);
                        Object firstAction = composer.rememberedValue();
                        if (firstChanged || firstAction == empty) {
                            firstAction = new OfferActions(session, offer, 2);
                            composer.updateRememberedValue(firstAction);
                        }
                        // Both the filled and the outlined button are disabled while the session
                        // reports busy.
                        ButtonsAndModifiers.Button((Function0<Object>) firstAction, null, !session.isBusy(), null, null, null, null, null,
                                OfferCardContent.availablePrimaryContent, composer, 805306368, 506);
                        boolean secondChanged = composer.changedInstance(session) | composer.changedInstance(offer);
                        Object secondAction = composer.rememberedValue();
                        if (secondChanged || secondAction == empty) {
                            secondAction = new OfferActions(session, offer, 3);
                            composer.updateRememberedValue(secondAction);
                        }
                        ButtonsAndModifiers.OutlinedButton((Function0<Object>) secondAction, null, !session.isBusy(), null, null, null, null,
                                OfferCardContent.availableSecondaryContent, composer, 805306368, 506);
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1076471393);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                // Label for one travel mode option, marked when it matches the mode of the current
                // route order.
                TravelMode travelMode = (TravelMode) receiverValue;
                WrappedMutableState state = (WrappedMutableState) extraValue;
                RowScope scope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The state is read during composition, and a check mark is put in front of
                    // the mode name when it equals order.mode; otherwise the plain name is shown.
                    TextComposables.Text(((RouteState) state.getValue()).order.mode == travelMode
                                    ? StringFormatter.concat("\u2713 ", travelMode.name()) : travelMode.name(), null, 0L, 0L,
                            null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                // Pager snap decision: given the fling velocity and the two candidate offsets, it
                // returns the offset to settle on.
                PagerWithDensity pagerState = (PagerWithDensity) receiverValue;
                LayoutDirectionKind layoutDirection = (LayoutDirectionKind) extraValue;
                float velocity = (Float) p0;
                float lowerBound = (Float) p1;
                float upperBound = (Float) p2;
                boolean forward = PagerSnapping.isScrollingForward(pagerState, velocity);
                // For horizontal pagers under a non-Ltr layout direction the forward flag is
                // inverted, since visual and index order run opposite ways.
                if (pagerState.layoutInfo().orientation != OrientationKind.Vertical && layoutDirection != LayoutDirectionKind.Ltr) {
                    forward = !forward;
                }
                int pageSize = pagerState.layoutInfo().pageSize;
                float offsetFraction;
                // A page size of 0 would divide by zero, so the offset fraction is then taken as
                // 0.
                if (pageSize == 0) {
                    offsetFraction = 0.0F;
                } else {
                    offsetFraction = PagerSnapping.dragGestureDelta(pagerState) / pageSize;
                }
                // Truncation toward zero keeps the sign: 1.7 gives 0.7 and -1.7 gives -0.7.
                float fractionalPart = offsetFraction - (int) offsetFraction;
                WrappedDensity density = pagerState.density;
                // 0: below the fling velocity threshold, 1: positive fling, 2: negative fling.
                if (!(Math.abs(velocity) < density.toPx(400.0F))) {
                    if (velocity > 0.0F) {
                        flingDirection = 1;
                    } else {
                        flingDirection = 2;
                    }
                }
                if (flingDirection == 0) {
                    // Past half a page, moving forward picks upperBound and moving backward keeps
                    // lowerBound.
                    if (Math.abs(fractionalPart) > 0.5F) {
                        if (forward) {
                            lowerBound = upperBound;
                        }
                    } else {
                        float absOffset = Math.abs(offsetFraction);
                        WrappedDensity snapDensity = pagerState.density;
                        WrappedSnapPosition snapDefaults = SnapPositions.Start;
                        // The threshold is min(toPx(56), pageSize()/2) divided by pageSize(). For example, with pageSize()
                        // = 1000 and toPx(56) = 147 it is 0.147. At or above it, the direction
                        // decides; below it, upperBound is chosen when its magnitude is no larger
                        // than lowerBound's.
                        if (absOffset >= Math.abs(Math.min(snapDensity.toPx(56.0F), pagerState.pageSize() / 2.0F) / pagerState.pageSize())
                                ? !forward
                                : !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                            lowerBound = upperBound;
                        }
                    }
                } else if (flingDirection != 1) {
                    if (flingDirection != 2) {
                        lowerBound = 0.0F;
                    }
                } else {
                    lowerBound = upperBound;
                }
                // The float result is boxed as the Function3 return value.
                return lowerBound;
            }
            case 10:
                return composeMeasuredBox(p0, p1, p2);
            case 11:
                return applyFontSpan(p0, p1, p2);
            // Default case, used for caseIndex 12 and any other unmatched value. It builds a
            // pointer-input modifier around key, using a coroutine scope, a holder and the latest
            // TapAction state.
            default: {
                // The newest TapAction is kept in a state holder so the remembered handler does
                // not need rebuilding when only this value changes.
                TapAction state = (TapAction) receiverValue;
                WrappedInteractionSource key = (WrappedInteractionSource) extraValue;
                Modifier modifier = (Modifier) p0;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Group closed by end(false) before returning; its five rememberedValue reads keep
                // a fixed order.
                composer.startReplaceGroup(-102778667);
                Object rememberedScope = composer.rememberedValue();
                if (rememberedScope == empty) {
                    // The coroutine scope comes from SideEffects.rememberCoroutineScope on the
                    // first pass and stays in this slot afterwards.
                    rememberedScope = SideEffects.rememberCoroutineScope(composer);
                    composer.updateRememberedValue(rememberedScope);
                }
                CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
                // The holder starts as StateFactories.mutableStateOf(null) and is created once. The disposable and the
                // handler below both receive the same holder.
                Object rememberedHolder = composer.rememberedValue();
                if (rememberedHolder == empty) {
                    rememberedHolder = StateFactories.mutableStateOf(null);
                    composer.updateRememberedValue(rememberedHolder);
                }
                WrappedMutableState holder = (WrappedMutableState) rememberedHolder;
                // The handler receives latestState rather than state itself.
                WrappedMutableState latestState = StateFactories.rememberUpdatedState(state, composer);
                // An f-reported change to key replaces the disposable that SideEffects.DisposableEffect registers for
                // that key.
                boolean keyChanged = composer.changed(key);
                Object rememberedDisposable = composer.rememberedValue();
                if (keyChanged || rememberedDisposable == empty) {
                    rememberedDisposable = new PressCancelOnDispose(15, holder, key);
                    composer.updateRememberedValue(rememberedDisposable);
                }
                SideEffects.DisposableEffect(key, (Function1<Object, Object>) rememberedDisposable, composer);
                // Non-short-circuit | runs all three change checks on every pass; a change to any
                // of them rebuilds the handler.
                boolean handlerChanged = composer.changedInstance(coroutineScope) | composer.changed(key) | composer.changed(latestState);
                Object rememberedHandler = composer.rememberedValue();
                if (handlerChanged || rememberedHandler == empty) {
                    rememberedHandler = new TapAndPressHandler(coroutineScope, holder, key, latestState);
                    composer.updateRememberedValue(rememberedHandler);
                }
                // The result starts from Modifier.Companion with key as the pointer-input key and
                // the remembered handler.
                Modifier result = PointerInputModifier.pointerInput(modifierCompanion, key, (PointerInputEventHandler) rememberedHandler);
                composer.end(false);
                return result;
            }
        }
    }

    /**
     * Argument order differs from the main constructor: extra comes first, the view model second
     * as receiver, and caseIndex last.
     */
    public SwitchedComposeLambda(Object extra, SessionViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.extra = extra;
        this.receiver = viewModel;
    }

    /** The settings and favourite cards' shared parts: arrangements, the icon button and the biometric labels. */
    static final class CommonUi {
        /**
         * Row arrangement shared by the favourite card's top and actions rows and the accepted
         * offer row.
         */
        static final HorizontalArrangement rowArrangement = new HorizontalArrangement(0);
        /**
         * Column arrangement spacing children 4 apart, used for the favourite card's text column.
         */
        static final SpacedArrangement columnArrangement = new SpacedArrangement(4.0F, true, new SpacedByStartAlignment(0));
        /**
         * Button content entries for lock, disable and enable, each under its own fixed key with
         * an AccountScreenActions body of kinds 12, 13 and 15.
         */
        static final ComposableEntry lockButtonContent = new ComposableEntry(-1265418861, new AccountScreenActions(12), false);
        static final ComposableEntry disableBiometricButtonContent = new ComposableEntry(-1265418862, new AccountScreenActions(13), false);
        static final ComposableEntry enableBiometricButtonContent = new ComposableEntry(-1265418863, new AccountScreenActions(15), false);

        /**
         * Forwards every argument unchanged to CardsMaterialKt.IconButton.
         */
        static void ActionButton(Function0<Object> onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
                ComposableEntry content, Composer composer, int changed, int defaults) {
            CardsMaterialKt.IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
        }
    }

    /** A favourite card's two text-button labels: open the store, view it on the map. */
    static final class FavoriteCardContent {
        static final ComposableEntry firstActionContent = new ComposableEntry(1850277330, new ButtonLabel("Open store"), false);
        /**
         * Uses AccountScreenActions kind 27, the same kind as the available offer row's outlined
         * button label.
         */
        static final ComposableEntry secondActionContent = new ComposableEntry(1850277331, new AccountScreenActions(27), false);
    }

    /** A delivery offer card's button labels. */
    static final class OfferCardContent {
        /**
         * Keys run from -402558291 down to -402558294, giving each of the four entries its own
         * key.
         */
        static final ComposableEntry acceptedPrimaryContent = new ComposableEntry(-402558291, new ActionLambda(27), false);
        static final ComposableEntry acceptedSecondaryContent = new ComposableEntry(-402558292, new ActionLambda(28), false);
        /**
         * The available row's filled button reads "Accept".
         */
        static final ComposableEntry availablePrimaryContent = new ComposableEntry(-402558293, new ButtonLabel("Accept"), false);
        static final ComposableEntry availableSecondaryContent = new ComposableEntry(-402558294, new AccountScreenActions(27), false);
    }

    /** Kind 8: the favourite card's icon-button content (remove from favourites). */
    static final class ComposableWrapper implements Function2<Object, Object, Object> {
        final int kind;
        final Favorite favorite;

        ComposableWrapper(int kind, Favorite favorite) {
            this.kind = kind;
            this.favorite = favorite;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            // Two-argument content lambda with no scope parameter, so only the low two bits of
            // changed are checked.
            Composer composer = (Composer) obj;
            int changed = (Integer) obj2;
            // The body is skipped only when changed & 3 equals 2: changed = 2 skips, while 0, 1
            // and 3 run it.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                // Close icon whose content description names the shop, for example "Remove " +
                // shop name + " from favourites".
                ComposeHelpers.VectorIcon(IconKind.CLOSE, null, 0L, "Remove " + favorite.shop.name + " from favourites", composer, 0, 6);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    /** A text button's label. */
    static final class ButtonLabel implements Function3<Object, Object, Object, Object> {
        final String text;

        ButtonLabel(String text) {
            this.text = text;
        }

        @Override
        public Object invoke(Object scope, Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            int changed = (Integer) obj2;
            // Same skip rule as the case bodies: changed & 17 equal to 16 skips, with 17 being the
            // 0x11 mask used above.
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                // Draws the stored text with default style and colours.
                TextComposables.Text(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
