/*
 * A composable content block invoked with the content padding, the Composer and change flags. It
 * draws one of three layouts from the session view model. With showHeader it draws only the
 * session header. With showFooter it draws product search results for a customer, or the order
 * footer and checklist content for any other role. Otherwise it builds a vertically scrolling
 * column with an optional logo row, error and status cards, and the step for the current screen.
 * Each branch opens and closes its own groups so that the Composer's group stack ends balanced.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The constructor takes showHeader before showFooter. When both are true, showHeader wins, because
 * it is tested first.
 */
public final class CheckoutPanelContent implements Function3<Object, Object, Object, Object> {
    public final SessionViewModel viewModel;
    public final boolean showFooter;
    public final boolean showHeader;

    public CheckoutPanelContent(SessionViewModel viewModel, boolean showHeader, boolean showFooter) {
        this.showHeader = showHeader;
        this.viewModel = viewModel;
        this.showFooter = showFooter;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object flagsArg) {
        SessionViewModel viewModel = this.viewModel;
        // Read once here so that the footer branch and the column branch share the same state
        // object.
        androidx.compose.runtime.State statusMessage = viewModel.getStatusMessage();
        ContentPadding padding = (ContentPadding) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) flagsArg;
        // Fails fast on a null padding, because getClass throws on null.
        padding.getClass();
        // When the mask 6 bits are clear, the caller has not reported padding's state, so it is
        // computed here: 4 if padding changed since the last composition, 2 if not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        // The body runs unless (changed & 19) == 18, for example padding reported unchanged with
        // bit 16 set and bit 1 clear. In that case skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            if (this.showHeader) {
                composer.startReplaceGroup(-949258583);
                // The header is marked active only while the screen is CHECKOUT.
                ModifierDefaults.SessionHeader(viewModel, viewModel.getScreen() == Screen.CHECKOUT, FillModifiers.FILL_MAX_SIZE, composer, 392, 0);
                composer.end(false);
            } else {
                boolean showFooter = this.showFooter;
                Object empty = Composer.EMPTY;
                AccountDetail detail = null;
                if (showFooter) {
                    composer.startReplaceGroup(637881109);
                    // Only the bottom inset of the content padding is applied to the footer area.
                    UiModifier footerModifier = SessionScreenCalls.padding(FillModifiers.FILL_MAX_SIZE, 0.0f, 0.0f, 0.0f, padding.bottom(), 7);
                    if (viewModel.getRole() == Role.CUSTOMER) {
                        composer.startReplaceGroup(-949250155);
                        ComposeHelpers2.ProductSearchResults(viewModel, footerModifier, composer, 8);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-949248139);
                        Account account = viewModel.getAccount();
                        // The non-customer footer needs an account, and getClass throws if
                        // getAccount returns null. The account is then read a second time for the
                        // detail.
                        account.getClass();
                        String name = account.fullName;
                        Account currentAccount = viewModel.getAccount();
                        if (currentAccount != null) {
                            detail = new AccountDetail(currentAccount);
                        }
                        Offer offer = viewModel.selectedBid.getValue();
                        String step = viewModel.orderStep.getValue();
                        boolean modelChanged = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        // The openChecklist reference is rebuilt only on first composition (EMPTY)
                        // or when the view model instance changes, so the footer gets a stable
                        // callback across recompositions.
                        if (modelChanged || remembered == empty) {
                            BoundMethodRef openChecklist = new BoundMethodRef(0, viewModel, SessionViewModel.class, "openChecklist", "openChecklist()V", 0, 29);
                            composer.updateRememberedValue(openChecklist);
                            remembered = openChecklist;
                        }
                        Function0 onOpenChecklist = (CallableRef) remembered;
                        // Error text takes priority over the status message in the footer.
                        String message = viewModel.getErrorText();
                        if (message == null) {
                            message = (String) statusMessage.getValue();
                        }
                        boolean modelChangedAgain = composer.changedInstance(viewModel);
                        Object rememberedAction = composer.rememberedValue();
                        // The same remember rule as openChecklist applies to the footer's second
                        // action.
                        if (modelChangedAgain || rememberedAction == empty) {
                            rememberedAction = new SwitchedAction(viewModel, 18);
                            composer.updateRememberedValue(rememberedAction);
                        }
                        AppFunctions.OrderFooter(name, detail, offer, step, null, footerModifier, onOpenChecklist, message, (Function0) rememberedAction, composer, 0);
                        // The approval checklist sheet the footer opens.
                        ComposeHelpers.ConditionalContent(viewModel, composer, 8);
                        composer.end(false);
                    }
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(638399770);
                    Screen currentScreen = viewModel.getScreen();
                    MutableIntState progress = viewModel.progress;
                    // A movable group keyed by screen and progress. A change in either gives a
                    // newly remembered scroll state, so the column starts at the top again.
                    composer.startMovableGroup(-949238366, composer.joinKey(currentScreen, progress.getIntValue()));
                    ScrollState scrollPosition = ScrollModifiers.rememberScrollState(composer);
                    composer.end(false);
                    // Applied in this order: the content padding, fill max size, the panel
                    // background, vertical scroll, and then a padding of 24 inside the scrolled
                    // area.
                    UiModifier columnModifier = SessionScreenCalls.padding(ScrollModifiers.verticalScroll(ModifierDefaults.withBackground(PaddingKt.padding(Modifier2.INSTANCE, padding).then(FillModifiers.FILL_MAX_SIZE), ModifierDefaults.panelBackground), scrollPosition, true), 24.0f);
                    // Column children are spaced 20 apart and aligned to the start.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(20.0f, true, new Errors(0)), ComposeTokens.alignStart, composer.real, 6);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    UiModifier materialized = CommonUtils.materializeModifier(composer, columnModifier);
                    // Emits the column's layout node. It creates or reuses the node, then writes
                    // the measure policy, composition locals, composite key hash and modifier into
                    // it.
                    ComposeUiNode.Companion.getConstructor().getClass();
                    composer.startReusableNode();
                    boolean inserting = composer.inserting;
                    Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    // The node is created while inserting (first composition) and reused
                    // otherwise.
                    if (inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeTokens.setMeasurePolicy;
                    Updater.set(setMeasurePolicy, composer, columnPolicy);
                    Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeTokens.setLocalMap;
                    Updater.set(setLocalMap, composer, localMap);
                    Integer keyHashValue = keyHash;
                    Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeTokens.setKeyHash;
                    Updater.set(setKeyHash, composer, keyHashValue);
                    Updater.afterCompositeKeyHash(composer);
                    Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeTokens.setModifier;
                    Updater.set(setModifier, composer, materialized);
                    // The logo row, with its optional leave button, appears only when the view
                    // model has no account; otherwise an empty group keeps the structure.
                    if (viewModel.getAccount() == null) {
                        composer.startReplaceGroup(1648084046);
                        FillModifier rowModifier = FillModifiers.FILL_MAX_WIDTH;
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), ComposeTokens.alignTop, composer.real, 6);
                        int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        UiModifier rowMaterialized = CommonUtils.materializeModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, rowPolicy);
                        Updater.set(setLocalMap, composer, rowLocalMap);
                        Updater.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        Updater.set(setModifier, composer, rowMaterialized);
                        ComposeHelpers.LogoHeader(null, composer, 0);
                        // The leave button is hidden on the ROLES screen, while the logo still
                        // shows.
                        if (viewModel.getScreen() != Screen.ROLES) {
                            composer.startReplaceGroup(-623381618);
                            boolean modelChanged = composer.changedInstance(viewModel);
                            Object remembered = composer.rememberedValue();
                            if (modelChanged || remembered == empty) {
                                BoundActionRef leave = new BoundActionRef(0, viewModel, SessionViewModel.class, "leave", "leave()V", 0, 0);
                                composer.updateRememberedValue(leave);
                                remembered = leave;
                            }
                            ButtonsAndModifiers.TextButton((CallableRef) remembered, null, false, null, null, null, ModifierDefaults.leaveButtonContent, composer, 805306368, 510);
                        } else {
                            // An empty group here keeps the group layout the same whether or not
                            // the button is drawn.
                            composer.startReplaceGroup(-2144907156);
                        }
                        composer.end(false);
                        composer.end(true);
                    } else {
                        composer.startReplaceGroup(-448824339);
                    }
                    composer.end(false);
                    // Error card: the present and absent cases use group keys one apart, so each
                    // state has its own group.
                    String errorMessage = viewModel.getErrorText();
                    if (errorMessage == null) {
                        composer.startReplaceGroup(-448794208);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-448794207);
                        ComposeHelpers.ActionCard(null, null, ComposableLambdas.composableLambda(29587874, new MessageContent(0, viewModel, errorMessage), composer), composer, 384, 3);
                        composer.end(false);
                    }
                    // The status card follows the same pattern as the error card, and both can
                    // show at once.
                    String status = (String) statusMessage.getValue();
                    if (status == null) {
                        composer.startReplaceGroup(-448629691);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-448629690);
                        ComposeHelpers.ActionCard(null, null, ComposableLambdas.composableLambda(641946443, new MessageContent(1, viewModel, status), composer), composer, 384, 3);
                        composer.end(false);
                    }
                    // Each screen ordinal selects one step. Ordinal 3 (HOME) shows the completed variant
                    // only when progress (the tab) equals 2.
                    switch (viewModel.getScreen().ordinal()) {
                        case 0:
                            composer.startReplaceGroup(1648101607);
                            ComposeUtils2.InitialStep(viewModel, composer, 8);
                            composer.end(false);
                            break;
                        case 1:
                            composer.startReplaceGroup(1648103529);
                            ComposeUtils2.SelectionStep(viewModel, composer, 8);
                            composer.end(false);
                            break;
                        case 2:
                            composer.startReplaceGroup(1648105614);
                            ComposeUtils2.DetailsStep(viewModel, composer, 8);
                            composer.end(false);
                            break;
                        case 3:
                            composer.startReplaceGroup(-447929369);
                            if (progress.getIntValue() == 2) {
                                composer.startReplaceGroup(1648119337);
                                ComposeUtils2.CompletedProgressStep(viewModel, composer, 8);
                            } else {
                                composer.startReplaceGroup(1648120292);
                                ComposeUtils2.ProgressStep(viewModel, composer, 8);
                            }
                            composer.end(false);
                            composer.end(false);
                            break;
                        case 4:
                            composer.startReplaceGroup(1648107815);
                            ComposeUtils2.ReviewStep(viewModel, composer, 8);
                            composer.end(false);
                            break;
                        case 5:
                            composer.startReplaceGroup(1648109832);
                            ComposeUtils2.ConfirmationStep(viewModel, composer, 8);
                            composer.end(false);
                            break;
                        case 6:
                            composer.startReplaceGroup(1648111948);
                            ComposeHelpers.OnboardingForm(viewModel, composer, 8);
                            composer.end(false);
                            break;
                        case 7:
                            composer.startReplaceGroup(1648114062);
                            ComposeUtils2.ClosingStep(viewModel, composer, 8);
                            composer.end(false);
                            break;
                        // Ordinals 7 and 8 draw the same ClosingStep but under different group
                        // keys.
                        case 8:
                            composer.startReplaceGroup(1648116339);
                            ComposeUtils2.ClosingStep(viewModel, composer, 8);
                            composer.end(false);
                            break;
                        // Any other ordinal closes its group and calls noBranchMatched, returning
                        // without closing the column node.
                        default:
                            composer.startReplaceGroup(1648100344);
                            composer.end(false);
                            ThrowHelpers.noBranchMatched();
                            return null;
                    }
                    // Closes the column node and then the 638399770 group opened for this branch.
                    composer.end(true);
                    composer.end(false);
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
