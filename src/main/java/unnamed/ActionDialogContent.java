/*
 * Bundles many small callbacks into one Function2, and the kind fixed at construction picks which
 * body invoke runs. For kinds 0 to 26, the first argument is a Composer and the second is an
 * Integer of change flags. Each of these kinds runs the composer's skip check and, when the check
 * allows, emits one text, icon or screen; kinds 22 and 26 emit nothing. Kind 27, kind 28 and every
 * other kind instead take a LayoutNode and a value to apply to it: a modifier, a source of local
 * values, or a measure policy. Every branch returns Unit.INSTANCE, so callers get no data back.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.kargobora.merchant.staging.R;

public final class ActionDialogContent implements Function2<Object, Object, Object> {
    /**
     * Selects the branch of invoke. It is final, so an instance always runs the same branch. Any
     * value outside 0 to 28, including a negative one, reaches the default branch.
     */
    public final int kind;

    public ActionDialogContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer;
        int i;
        boolean z;
        Object unit;
        // Every branch assigns unit and breaks, so each case reaches the single return at the end.
        switch (this.kind) {
            case 0:
                composer = (Composer) p1;
                // Only the two low bits of the flags are read by the skip check below.
                i = (Integer) p2;
                // z starts false and is never changed, so the test below reduces to (i & 3) != 2.
                // Each text call also receives this false as its ninth argument.
                z = false;
                // The composer is asked with the lowest flag bit and with whether the two low bits
                // differ from 2. For example, i = 2 gives (0, false) and i = 3 gives (1, true).
                // When the composer declines, skipToGroupEnd skips this group instead of emitting
                // its content.
                if (composer.shouldExecute(i & 1, (i & 3) != 2 ? true : z)) {
                    ComposeUtils2.text("Search merchants", null, 0L, 0L, null, 0L, 0L, 0, z, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // Kind 1 draws the SEARCH icon and passes null as the fourth argument, while kinds 2,
            // 3 and 8 pass a label string there.
            case 1:
                composer = (Composer) p1;
                i = (Integer) p2;
                z = false;
                if (composer.shouldExecute(i & 1, (i & 3) != 2 ? true : z)) {
                    ComposeHelpers.VectorIcon(IconKind.SEARCH, null, 0L, null, composer, 6, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // Kinds 2 and 3 draw the same CLOSE icon with the same trailing arguments 3078 and 6.
            // They differ only in the label string passed as the fourth argument.
            case 2:
                composer = (Composer) p1;
                i = (Integer) p2;
                z = false;
                if (composer.shouldExecute(i & 1, (i & 3) != 2 ? true : z)) {
                    ComposeHelpers.VectorIcon(IconKind.CLOSE, null, 0L, "Clear merchant search", composer, 3078, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 3:
                composer = (Composer) p1;
                i = (Integer) p2;
                z = false;
                if (composer.shouldExecute(i & 1, (i & 3) != 2 ? true : z)) {
                    ComposeHelpers.VectorIcon(IconKind.CLOSE, null, 0L, "Close search results", composer, 3078, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // Kind 4 has no z and writes its test directly as (i & 3) != 2, which is the same rule
            // as the other kinds. It is the only VectorIcon case that passes
            // AppColors.defaultColor instead of 0L as the third argument.
            case 4:
                composer = (Composer) p1;
                i = (Integer) p2;
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    ComposeHelpers.VectorIcon(IconKind.BOX, null, AppColors.defaultColor, null, composer, 6, 10);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // Kind 5 composes HomeScreen with a null modifier and change flags 0, and HomeScreen
            // in turn calls appRoot.
            case 5:
                composer = (Composer) p1;
                i = (Integer) p2;
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    HomeScreenKt.HomeScreen(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // Kind 6 composes LogoHeader with a null modifier and change flags 0.
            case 6:
                composer = (Composer) p1;
                i = (Integer) p2;
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    ComposeHelpers.LogoHeader(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // Kinds 7 and 9 hold the reload question and its explanation that unsaved edits and
            // selected files will be replaced.
            case 7:
                composer = (Composer) p1;
                i = (Integer) p2;
                z = false;
                if (composer.shouldExecute(i & 1, (i & 3) != 2 ? true : z)) {
                    ComposeUtils2.text("Reload saved details?", null, 0L, 0L, null, 0L, 0L, 0, z, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // Kind 8 draws the INFO icon labelled Approval checklist, using the same trailing
            // arguments as kinds 2 and 3.
            case 8:
                composer = (Composer) p1;
                i = (Integer) p2;
                z = false;
                if (composer.shouldExecute(i & 1, (i & 3) != 2 ? true : z)) {
                    ComposeHelpers.VectorIcon(IconKind.INFO, null, 0L, "Approval checklist", composer, 3078, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 9:
                composer = (Composer) p1;
                i = (Integer) p2;
                z = false;
                if (composer.shouldExecute(i & 1, (i & 3) != 2 ? true : z)) {
                    ComposeUtils2.text("Unsaved edits and selected files will be replaced with the latest saved information.", null, 0L, 0L, null, 0L, 0L, 0, z, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // Kinds 10 and 11 hold the delivery question and the text saying that confirming makes
            // the held merchant payment eligible for release.
            case 10:
                composer = (Composer) p1;
                i = (Integer) p2;
                z = false;
                if (composer.shouldExecute(i & 1, (i & 3) != 2 ? true : z)) {
                    ComposeUtils2.text("Confirm delivery received?", null, 0L, 0L, null, 0L, 0L, 0, z, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 11:
                composer = (Composer) p1;
                i = (Integer) p2;
                z = false;
                if (composer.shouldExecute(i & 1, (i & 3) != 2 ? true : z)) {
                    ComposeUtils2.text("Confirm only after the goods have been received. This makes the held merchant payment eligible for release.", null, 0L, 0L, null, 0L, 0L, 0, z, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // Kind 12 holds the question about editing reviewed information, and kind 15 holds the
            // text saying saved changes set the account to pending approval.
            case 12:
                composer = (Composer) p1;
                i = (Integer) p2;
                z = false;
                if (composer.shouldExecute(i & 1, (i & 3) != 2 ? true : z)) {
                    ComposeUtils2.text("Edit reviewed information?", null, 0L, 0L, null, 0L, 0L, 0, z, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // Kinds 13 and 14 hold the biometric login question and its explanation.
            case 13:
                composer = (Composer) p1;
                i = (Integer) p2;
                z = false;
                if (composer.shouldExecute(i & 1, (i & 3) != 2 ? true : z)) {
                    ComposeUtils2.text("Log in with biometrics?", null, 0L, 0L, null, 0L, 0L, 0, z, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 14:
                composer = (Composer) p1;
                i = (Integer) p2;
                z = false;
                if (composer.shouldExecute(i & 1, (i & 3) != 2 ? true : z)) {
                    ComposeUtils2.text("Enable fingerprint or face login on this device. Your password is never saved. You can turn this off in Settings.", null, 0L, 0L, null, 0L, 0L, 0, z, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 15:
                composer = (Composer) p1;
                i = (Integer) p2;
                z = false;
                if (composer.shouldExecute(i & 1, (i & 3) != 2 ? true : z)) {
                    ComposeUtils2.text("Your saved changes will set the account to pending approval. You can continue to view the account, but reviewed business operations pause until approval.", null, 0L, 0L, null, 0L, 0L, 0, z, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // Kinds 16 and 17 hold the discard question and its note that saved information stays
            // while unsaved edits are discarded.
            case 16:
                composer = (Composer) p1;
                i = (Integer) p2;
                z = false;
                if (composer.shouldExecute(i & 1, (i & 3) != 2 ? true : z)) {
                    ComposeUtils2.text("Discard unsaved changes?", null, 0L, 0L, null, 0L, 0L, 0, z, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 17:
                composer = (Composer) p1;
                i = (Integer) p2;
                z = false;
                if (composer.shouldExecute(i & 1, (i & 3) != 2 ? true : z)) {
                    ComposeUtils2.text("Saved information will remain on your account. Unsaved edits and selected files will be discarded.", null, 0L, 0L, null, 0L, 0L, 0, z, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // Kinds 18 to 21 hold the location texts: the place search label, the pin latitude and
            // longitude labels, and the address hint.
            case 18:
                composer = (Composer) p1;
                i = (Integer) p2;
                z = false;
                if (composer.shouldExecute(i & 1, (i & 3) != 2 ? true : z)) {
                    ComposeUtils2.text("Search place or address", null, 0L, 0L, null, 0L, 0L, 0, z, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 19:
                composer = (Composer) p1;
                i = (Integer) p2;
                z = false;
                if (composer.shouldExecute(i & 1, (i & 3) != 2 ? true : z)) {
                    ComposeUtils2.text("Pin latitude", null, 0L, 0L, null, 0L, 0L, 0, z, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 20:
                composer = (Composer) p1;
                i = (Integer) p2;
                z = false;
                if (composer.shouldExecute(i & 1, (i & 3) != 2 ? true : z)) {
                    ComposeUtils2.text("Pin longitude", null, 0L, 0L, null, 0L, 0L, 0, z, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 21:
                composer = (Composer) p1;
                i = (Integer) p2;
                z = false;
                if (composer.shouldExecute(i & 1, (i & 3) != 2 ? true : z)) {
                    ComposeUtils2.text("Add building, room number and directions. A nearby search result may need correction.", null, 0L, 0L, null, 0L, 0L, 0, z, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // Kind 22 runs only the skip check and emits nothing whichever way the check goes.
            // Kind 26 behaves the same way.
            case 22:
                composer = (Composer) p1;
                i = (Integer) p2;
                z = false;
                if (!composer.shouldExecute(i & 1, (i & 3) != 2 ? true : z)) {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // Kinds 23 and 24 hold the Email address and Password labels.
            case 23:
                composer = (Composer) p1;
                i = (Integer) p2;
                z = false;
                if (composer.shouldExecute(i & 1, (i & 3) != 2 ? true : z)) {
                    ComposeUtils2.text("Email address", null, 0L, 0L, null, 0L, 0L, 0, z, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 24:
                composer = (Composer) p1;
                i = (Integer) p2;
                z = false;
                if (composer.shouldExecute(i & 1, (i & 3) != 2 ? true : z)) {
                    ComposeUtils2.text("Password", null, 0L, 0L, null, 0L, 0L, 0, z, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // Kind 25 calls IconKt.Icon directly instead of VectorIcon. It loads the
            // ic_fingerprint drawable through painterResource with this composer, sizes the icon
            // to 40 on Modifier.Companion, and tints it with IconDefaults.tint.
            case 25:
                composer = (Composer) p1;
                i = (Integer) p2;
                z = false;
                if (composer.shouldExecute(i & 1, (i & 3) != 2 ? true : z)) {
                    IconKt.Icon(PainterResources.painterResource(R.drawable.ic_fingerprint, composer), "Biometric login", SizeModifiers.size(Modifier.Companion, 40.0f), IconDefaults.tint, composer, 3512, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 26:
                composer = (Composer) p1;
                i = (Integer) p2;
                z = false;
                if (!composer.shouldExecute(i & 1, (i & 3) != 2 ? true : z)) {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // Kind 27 is not composable content: p1 must be a LayoutNode and p2 a Modifier2, and
            // any other types throw ClassCastException.
            case 27:
                LayoutNode modifierTarget = (LayoutNode) p1;
                modifierTarget.setModifier((Modifier2) p2);
                unit = Unit.INSTANCE;
                break;
            // Kind 28 applies a new source of local values to a LayoutNode. It stores the source,
            // reads three keyed values from it, and then revisits the chain's nodes that carry
            // kind bit 32768 (0x8000).
            case 28:
                LayoutNode layoutNode = (LayoutNode) p1;
                ModifierSource source = (ModifierSource) p2;
                layoutNode.compositionLocalMap = source;
                NodeChain nodes = layoutNode.nodes;
                // The value read for scaleKey is cast to Density and applied before the direction
                // check.
                layoutNode.setDensity((Density) ModifierSources.read((ModifierCarrier) source, ModifierKeys.scaleKey));
                PlacementModifier placementModifier = (PlacementModifier) ModifierSources.read((ModifierCarrier) source, ModifierKeys.placementKey);
                // The comparison is by reference, so storing the same object again skips all the
                // invalidation below.
                if (layoutNode.layoutDirection != placementModifier) {
                    layoutNode.layoutDirection = placementModifier;
                    // After measurements are invalidated, the parent is asked to relayout. A node
                    // with no parent invalidates its owner view instead, and does nothing further
                    // when owner is null.
                    layoutNode.invalidateMeasurements();
                    LayoutNode parent = layoutNode.getParent();
                    if (parent != null) {
                        parent.requestRelayout();
                    } else {
                        NodeOwner owner = layoutNode.owner;
                        if (owner != null) {
                            ((OwnerView) owner).invalidate();
                        }
                    }
                    // The layer is invalidated, and then each node from head along its child links
                    // is told its modifier changed, so each node sees the new value.
                    layoutNode.invalidateLayer();
                    for (NodeLink changedNode = nodes.head; changedNode != null; changedNode = changedNode.child) {
                        changedNode.onModifierChanged();
                    }
                }
                // The view configuration is read and applied whether or not the direction changed.
                layoutNode.setViewConfiguration((DensityModifier) ModifierSources.read((ModifierCarrier) source, ModifierKeys.densityKey));
                // Visit every node of kind 0x8000 in the chain, including delegated ones
                NodeLink head = nodes.head;
                // When the head's aggregateMask lacks bit 32768, the whole walk is skipped.
                if ((head.aggregateMask & 32768) != 0) {
                    for (; head != null; head = head.child) {
                        // Only a node whose own kindSet has the bit starts an inner walk, and each
                        // inner walk begins with node set to that head and no stack.
                        if ((head.kindSet & 32768) != 0) {
                            NodeLink node = head;
                            NodeStack stack = null;
                            while (node != null) {
                                // The delegate of a LocalConsumerNode is attached at once if it is
                                // already attached, and otherwise only marked pending. Either way,
                                // the walk then pops the next stacked node.
                                if (node instanceof LocalConsumerNode) {
                                    NodeLink delegate = node.delegate;
                                    if (delegate.attached) {
                                        NodeUpdates.attach(delegate);
                                    } else {
                                        delegate.pending = true;
                                    }
                                } else if ((node.kindSet & 32768) != 0 && node instanceof AggregateChildNode) {
                                    // An AggregateChildNode is expanded into those of its
                                    // delegates that carry the bit.
                                    NodeLink child = ((AggregateChildNode) node).delegateHead;
                                    int count = 0;
                                    for (; child != null; child = child.child) {
                                        if ((child.kindSet & 32768) != 0) {
                                            // Example with three matching delegates A, B and C: A
                                            // becomes node. At B, the stack is created with room
                                            // for 16, A is moved onto it, node is cleared, and B
                                            // is pushed. C is then pushed too. Because count ends
                                            // at 3, the walk falls through to pop. With exactly
                                            // one match, the walk continues straight into it
                                            // without touching the stack.
                                            if (++count == 1) {
                                                node = child;
                                            } else {
                                                // The stack is allocated lazily, only when a second
                                                // match appears.
                                                if (stack == null) {
                                                    stack = new NodeStack(new NodeLink[16]);
                                                }
                                                if (node != null) {
                                                    stack.add(node);
                                                    node = null;
                                                }
                                                stack.add(child);
                                            }
                                        }
                                    }
                                    // With no matching delegates, count stays 0 and the walk falls
                                    // through to pop.
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Supplies the next pending node, and the inner walk ends when
                                // this gives null.
                                node = NodeStacks.pop(stack);
                            }
                        }
                        // This check runs after each node, so a node whose aggregateMask lacks the
                        // bit ends the walk before its child is reached.
                        if ((head.aggregateMask & 32768) == 0) {
                            break;
                        }
                    }
                }
                unit = Unit.INSTANCE;
                break;
            // Any kind other than 0 to 28 sets p2, cast to ModifierChange, as the LayoutNode's
            // measure policy.
            default:
                LayoutNode changeTarget = (LayoutNode) p1;
                changeTarget.setMeasurePolicy((ModifierChange) p2);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}

/** The app's home composable: the root screen, whose view model comes from the current store owner. */
final class HomeScreenKt {
    /**
     * The modifier and changed arguments are ignored, and appRoot always receives null and 0.
     */
    static void HomeScreen(Modifier2 modifier, Composer composer, int changed) {
        ComposeUtils2.appRoot(null, composer, 0);
    }
}
