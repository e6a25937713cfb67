/*
 * Holds shared static constants and helpers together with the composable screens that one
 * SessionViewModel drives. The helpers cover coroutine resumption and blocking runs, Cache-Control
 * header parsing, JVM-to-Kotlin class-name mapping, authenticator-flag checks, and a
 * semantics-tree walk that records each node's still-visible pixel bounds. Each screen function
 * reads state from the view model, keeps callbacks and state in the composer's remembered slots,
 * and ends by registering a restart block that re-calls the same function with bit 0 of changed
 * set. The small Function2 classes after the main class are those restart blocks and content
 * lambdas; they pick the target screen from a kind number. The Step methods map each Screen to its
 * screen function.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import android.os.Build;
import android.os.Looper;
import android.os.Trace;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.collection.MutableScatterMap;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import io.ktor.utils.io.ByteChannel;
import io.ktor.utils.io.ByteWriteChannel;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import com.kargobora.merchant.staging.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.locks.LockSupport;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Abstract only because of the instance hooks near the end: a subclass must supply resolve,
 * putNext, putThread and the three cas methods, and buildClientWithHandlers throws
 * UnsupportedOperationException unless it is overridden. Every other member is static and usable
 * without an instance.
 */
public abstract class ComposeUtils2 {
    /**
     * One zero-length array shared by every caller that needs an empty stack trace; having no
     * elements, it has nothing a caller could change.
     */
    public static final StackTraceElement[] emptyStackTrace;
    /**
     * Built in the static block with capacity 0 and empty metadata, key and value arrays, so a
     * scan over it finds no slot.
     */
    public static final ScatterMap emptyContent;
    public static final EmptyHolder emptyHolder;
    public static final Sentinel defaultSaver;
    public static final ColorRole onPrimaryColor;
    /**
     * The three alpha levels are assigned in the static block: 1.0 for full, 0.38 for disabled and
     * 0.1 for low emphasis, all fractions in the 0 to 1 range.
     */
    public static final float fullAlpha;
    public static final float disabledAlpha;
    public static final ColorRole onSurfaceVariantColor;
    public static final float lowAlpha;
    public static final ColorRole onSurfaceColor;
    public static final ColorRole defaultContentColor;
    public static final ColorRole primaryColor;
    public static final float defaultSizeDp;
    public static final float defaultSizeDpLarge;
    /**
     * The default role and variant colors alias Primary and OnSurfaceVariant, and both
     * content-color fields alias OnSurface, so changing a base field's assignment changes every
     * alias that reads it.
     */
    public static final ColorRole defaultRoleColor;
    public static final ColorRole defaultVariantColor;
    /**
     * A 10 by 10 box at the origin. addFakeNode falls back to it when a fake semantics node has no
     * attached parent whose root bounds could be borrowed.
     */
    public static final BoundsRect emptyConstraints;
    /**
     * Attribute id arrays in a fixed order. Platform styled-attribute lookups return values by
     * their position in the requested array, so any reader that indexes the result depends on this
     * order, and moving an entry moves its value to another index.
     */
    public static final int[] vectorAttrs;
    public static final int[] groupAttrs;
    public static final int[] pathAttrs;
    public static final int[] clipPathAttrs;
    public static final ColorRole defaultContentColorAlias;
    /**
     * closeCollector hands this instance to completeExceptionally when starting the flush fails.
     */
    public static final NoCallback defaultPool;
    public static final AnimationSpec defaultPolicy;
    public static final AnimationSpec fallbackPolicy;
    /**
     * Two separate sentinel instances labelled UNDEFINED and REUSABLE_CLAIMED. Both are built with
     * the same number, so only reference identity or the label tells them apart.
     */
    public static final MarkerState undefinedState;
    public static final MarkerState reusableClaimedState;
    /**
     * Fifteen location feature descriptors, each a name and a version; get_current_location is the
     * only one at version 2.
     */
    public static final LocationFeature[] locationFeatures;

    static {
        // The four attribute arrays list, in order, the vector root, group, path and clip-path
        // attributes. Every array starts with name, so index 0 always reads the element's name.
        vectorAttrs = new int[] {
                android.R.attr.name,
                android.R.attr.tint,
                android.R.attr.height,
                android.R.attr.width,
                android.R.attr.alpha,
                android.R.attr.autoMirrored,
                android.R.attr.tintMode,
                android.R.attr.viewportWidth,
                android.R.attr.viewportHeight
        };
        groupAttrs = new int[] {
                android.R.attr.name,
                android.R.attr.pivotX,
                android.R.attr.pivotY,
                android.R.attr.scaleX,
                android.R.attr.scaleY,
                android.R.attr.rotation,
                android.R.attr.translateX,
                android.R.attr.translateY
        };
        pathAttrs = new int[] {
                android.R.attr.name,
                android.R.attr.fillColor,
                android.R.attr.pathData,
                android.R.attr.strokeColor,
                android.R.attr.strokeWidth,
                android.R.attr.trimPathStart,
                android.R.attr.trimPathEnd,
                android.R.attr.trimPathOffset,
                android.R.attr.strokeLineCap,
                android.R.attr.strokeLineJoin,
                android.R.attr.strokeMiterLimit,
                android.R.attr.strokeAlpha,
                android.R.attr.fillAlpha,
                android.R.attr.fillType
        };
        clipPathAttrs = new int[] {
                android.R.attr.name,
                android.R.attr.pathData
        };
        // Created early in the block; closeCollector reads it only on its failure path.
        defaultPool = new NoCallback();

        // defaultPolicy and fallbackPolicy each wrap a freshly built lambda object in an
        // AnimationSpec with the flag false; both are built once here and shared by every reader.
        NodeSetter setter = new NodeSetter(15);
        defaultPolicy = new AnimationSpec(210148896, setter, false);

        ActionDialogContent dialogContent = new ActionDialogContent(5);
        fallbackPolicy = new AnimationSpec(-136184794, dialogContent, false);

        // Both markers are created in the same way and differ only in label, which is what makes
        // them distinct values for identity checks.
        undefinedState = new MarkerState(1, "UNDEFINED");
        reusableClaimedState = new MarkerState(1, "REUSABLE_CLAIMED");
        primaryColor = ColorRole.Primary;
        onSurfaceColor = ColorRole.OnSurface;
        lowAlpha = 0.1F;
        onSurfaceVariantColor = ColorRole.OnSurfaceVariant;
        disabledAlpha = 0.38F;
        fullAlpha = 1.0F;
        onPrimaryColor = ColorRole.OnPrimary;
        defaultSaver = new Sentinel(26);
        emptyHolder = new EmptyHolder(3);
        emptyStackTrace = new StackTraceElement[0];
        // Reads onSurfaceColor, so it must stay after the assignment that sets it; Java rejects
        // reading a blank static final before it is assigned in the initializer. The same ordering
        // rule holds for the alias on the next line and for defaultRoleColor and
        // defaultVariantColor further down.
        defaultContentColor = onSurfaceColor;
        defaultContentColorAlias = defaultContentColor;
        defaultSizeDp = 20.0F;
        defaultRoleColor = primaryColor;
        defaultSizeDpLarge = 40.0F;
        defaultVariantColor = onSurfaceVariantColor;
        // Left 0, top 0, right 10, bottom 10, the fallback box for fake nodes.
        emptyConstraints = new BoundsRect(0.0F, 0.0F, 10.0F, 10.0F);
        emptyContent = new ScatterMap(0, new long[0], new Object[0]);
        // Slots are filled by index. The last three descriptors are created out of order but
        // stored at 12, 13 and 14, so the final order is accuracy, geofences, location_enabled
        // whatever order they were created in.
        LocationFeature[] features = new LocationFeature[15];
        features[0] = new LocationFeature("name_ulr_private", 1L);
        features[1] = new LocationFeature("name_sleep_segment_request", 1L);
        features[2] = new LocationFeature("get_last_activity_feature_id", 1L);
        features[3] = new LocationFeature("support_context_feature_id", 1L);
        features[4] = new LocationFeature("get_current_location", 2L);
        features[5] = new LocationFeature("get_last_location_with_request", 1L);
        features[6] = new LocationFeature("set_mock_mode_with_callback", 1L);
        features[7] = new LocationFeature("set_mock_location_with_callback", 1L);
        features[8] = new LocationFeature("inject_location_with_callback", 1L);
        features[9] = new LocationFeature("location_updates_with_callback", 1L);
        features[10] = new LocationFeature("use_safe_parcelable_in_intents", 1L);
        features[11] = new LocationFeature("flp_debug_updates", 1L);
        LocationFeature accuracyFeature = new LocationFeature("google_location_accuracy_enabled", 1L);
        LocationFeature geofenceFeature = new LocationFeature("geofences_with_callback", 1L);
        features[12] = accuracyFeature;
        LocationFeature enabledFeature = new LocationFeature("location_enabled", 1L);
        features[13] = geofenceFeature;
        features[14] = enabledFeature;
        locationFeatures = features;
    }

    public ComposeUtils2() {
        super();
    }

    /**
     * Finishes a write channel. With no cause, flushAndClose is wrapped as a suspend lambda, a
     * continuation is created for it and resumed with Unit, which starts the flush; with a cause,
     * the channel is cancelled with it and no flush is started.
     */
    public static final void closeCollector(ByteWriteChannel collector, Throwable cause) {
        if (cause == null) {
            // A bound callable reference: receiver collector, owner ByteWriteChannel, and the JVM
            // signature of flushAndClose taking only a Continuation, so invoking it with a
            // continuation calls collector.flushAndClose.
            FunctionRef flushAndClose = new FunctionRef(1, collector, ByteWriteChannel.class, "flushAndClose",
                    "flushAndClose(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 1);
            // Read before the try so the catch block can report against it.
            NoCallback pool = ComposeUtils2.defaultPool;
            try {
                // Starts flushAndClose as a suspend call and resumes it with Unit.INSTANCE
                // through resumeCancellableWith, so a dispatcher that needs dispatching runs it
                // elsewhere.
                resumeCancellableWith(RuntimeHelpers.createContinuation(new SuspendLambdaWrapper(flushAndClose)),
                        Unit.INSTANCE);
                return;
            } catch (Throwable e) {
                // A throwable raised while creating or starting the continuation is reported
                // through completeExceptionally together with defaultPool.
                AbstractValueDecoder.completeExceptionally(pool, e);
                throw null;
            }
        }
        // Reached only when cause is non-null.
        collector.cancel(cause);
    }

    /**
     * then appends the element after every modifier already in the chain, so the insets padding
     * applies inside whatever the caller set up earlier; a background added before it, for
     * example, also covers the padded area.
     */
    public static final UiModifier paddingFromInsets(UiModifier modifier, FixedInsets insets) {
        return modifier.then(new InsetsPaddingElement(insets));
    }

    /**
     * Returns a map from semantics node id to the node plus its visible pixel rect for the whole
     * tree. The walk starts with the root's bounds as the uncovered region and shrinks it as
     * important nodes are visited, so each entry's rect is the part of its touch bounds not
     * already claimed by nodes visited earlier. The root is stored under key -1.
     */
    public static final IntKeyedMap getAllUncoveredSemanticsNodes(SemanticsOwner owner, ActionHandler filter) {
        // Paired with endSection in the finally block, so the trace section closes even when the
        // walk throws.
        Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap");
        IntKeyedMap empty;
        try {
            SemanticsTreeNode root = owner.getUnmergedRootSemanticsNode();
            LayoutTreeNode layoutNode = root.layoutNode;
            // A detached or unplaced root yields the shared empty map rather than a map holding a
            // root entry.
            if (layoutNode.isAttached() && layoutNode.isPlaced()) {
                BoundsRect bounds = root.getBoundsInRoot();
                IntKeyedMap nodes = new IntKeyedMap(48);
                // The unaccounted region starts as the root's bounds rounded to pixels. The
                // recursion subtracts from it, and no non-root node can be recorded as visible
                // outside it.
                RegionHolder unaccounted = new RegionHolder(16);
                unaccounted.set(GraphicsHelpers.toPixelRect(bounds));
                // The first region is scratch space: each visit overwrites it with the current
                // node's rect and intersects it in place, so one instance serves the whole
                // recursion.
                collectUncoveredNodes(new RegionHolder(16), unaccounted, filter, nodes, root, root);
                return nodes;
            }
            empty = EmptyMaps.EMPTY_INT_MAP;
        } finally {
            Trace.endSection();
        }
        return empty;
    }

    /**
     * Walks the subtree of a merging node whose content a scrolling ancestor clips. It records
     * each attached, placed node's visible part against the given unaccounted region. Unlike
     * collectUncoveredNodes, it gives the root no special entry when nothing is visible and does
     * not look for scrollable ancestors again. When touch bounds are empty, it substitutes layout
     * bounds in root coordinates.
     */
    public static final void collectUncoveredChildNodes(RegionHolder region, RegionHolder unaccounted, ActionHandler filter,
            IntKeyedMap nodes, SemanticsTreeNode root, SemanticsTreeNode current) {
        Region currentRegion = region.region;
        Region unaccountedRegion = unaccounted.region;
        LayoutTreeNode layoutNode = current.layoutNode;
        // Both locals hold the same node; the attached and placed checks read it twice.
        LayoutTreeNode placedNode = current.layoutNode;
        // A node that is detached, unplaced, or reached after the unaccounted region is already
        // empty is not recorded with bounds; the only case still handled then is a fake node,
        // which gets an entry through addFakeNode.
        if (layoutNode.isAttached() && placedNode.isPlaced() && !unaccountedRegion.isEmpty()) {
            BoundsRect bounds = current.getTouchBoundsInRoot();
            // When the touch bounds are empty, bounds in root coordinates are used instead. They
            // are taken from the inner coordinator when there is no outer semantics node, and
            // otherwise from that node, depending on whether the OnClick key is present in the
            // config.
            if (bounds.isEmpty()) {
                NodeLookup outer = current.getOuterSemanticsNode();
                if (outer == null) {
                    PlacedCoordinator coordinator = placedNode.nodes.innerCoordinator;
                    bounds = LayoutUtils.findRootCoordinates(coordinator).localBoundingBoxOf(coordinator, false);
                } else {
                    // The cast assumes the outer semantics node is a ModifierNode; its node field
                    // is the one whose touch bounds are measured.
                    ModifierNode node = ((ModifierNode) outer).node;
                    SemanticsConfig config = current.config;
                    SemanticsKey key = SemanticsActions.OnClick;
                    Object value = config.props.get(key);
                    // The second argument is true exactly when the config holds an OnClick value;
                    // the conditional around value leaves it unchanged, so this reads as value !=
                    // null.
                    bounds = ComposeBridge.touchBoundsInRoot(node, (value == null ? null : value) != null, false);
                }
            }
            PixelRect rect = GraphicsHelpers.toPixelRect(bounds);
            // Overwrites whatever the scratch region held from the previous node.
            region.set(rect);
            // Region.op returns whether the result is non-empty. Example: rect (0,0,100,100)
            // against an unaccounted region (50,0,200,100) leaves (50,0,100,100) and returns true,
            // so the node is recorded with that rect; against (200,0,300,100) it returns false and
            // neither the node nor its children are visited.
            if (currentRegion.op(unaccountedRegion, Region.Op.INTERSECT)) {
                int id = current.id;
                // The root is keyed -1 instead of its own id, the same key
                // getAllUncoveredSemanticsNodes and addFakeNode use.
                int key = id == root.id ? -1 : id;
                // getBounds gives the bounding box of the clipped region; if that region is not a
                // single rectangle, the stored rect can include pixels that are still covered.
                Rect visible = currentRegion.getBounds();
                int left = visible.left;
                int top = visible.top;
                int right = visible.right;
                int bottom = visible.bottom;
                PixelRect visibleRect = new PixelRect(left, top, right, bottom);
                nodes.put(key, new SemanticsEntry(current, visibleRect));
                List children = SemanticsTreeNode.getChildren(4, current);
                // Visited from the last child down, so a later sibling claims its area before
                // earlier siblings are tested against what remains.
                for (int index = children.size() - 1; -1 < index; index--) {
                    // A child for which filter returns true is skipped together with its whole
                    // subtree.
                    if (!(Boolean) filter.invoke(children.get(index))) {
                        collectUncoveredChildNodes(region, unaccounted, filter, nodes, root,
                                (SemanticsTreeNode) children.get(index));
                    }
                }
                // Only nodes that matter to accessibility remove their area, so a plain container
                // leaves the region alone and the nodes behind it stay reachable. The full rect is
                // subtracted rather than the visible part; the rest of it was already outside the
                // region, so the result is the same.
                if (isImportantForAccessibility(current)) {
                    unaccountedRegion.op(rect.left, rect.top, rect.right, rect.bottom, Region.Op.DIFFERENCE);
                    return;
                }
            }
        } else if (current.isFake()) {
            addFakeNode(nodes, root, current);
        }
    }

    /**
     * Fake nodes have no layout of their own, so they borrow the parent's bounds in root
     * coordinates. With no parent, a parent without a layout node, or a detached one, the fixed 10
     * by 10 emptyConstraints box is used. The entry is written unconditionally and replaces any
     * earlier one under the same key.
     */
    public static final void addFakeNode(IntKeyedMap nodes, SemanticsTreeNode root, SemanticsTreeNode node) {
        SemanticsTreeNode parent = node.getParent();
        LayoutTreeNode layoutNode;
        BoundsRect bounds;
        if (parent != null && (layoutNode = parent.layoutNode) != null && layoutNode.isAttached()) {
            bounds = parent.getBoundsInRoot();
        } else {
            bounds = emptyConstraints;
        }
        int id = node.id;
        nodes.put(id == root.id ? -1 : id, new SemanticsEntry(node, GraphicsHelpers.toPixelRect(bounds)));
    }

    /**
     * Recursive core of getAllUncoveredSemanticsNodes. Each visit records the node's touch bounds
     * clipped to the still-uncovered region, recurses into children from last to first, and then,
     * if the node is important for accessibility, subtracts its rect so later visits see less. A
     * merging node whose content is partly scrolled out of its scroll container walks its children
     * against its own bounds instead of the shared region.
     */
    public static final void collectUncoveredNodes(RegionHolder region, RegionHolder unaccounted, ActionHandler filter,
            IntKeyedMap nodes, SemanticsTreeNode root, SemanticsTreeNode current) {
        int rootId = root.id;
        Region currentRegion = region.region;
        Region unaccountedRegion = unaccounted.region;
        LayoutTreeNode layoutNode = current.layoutNode;
        SemanticsConfig config = current.config;
        LayoutTreeNode placedNode = current.layoutNode;
        int id = current.id;
        // 0 when attached and placed, 1 otherwise.
        int notPlaced = layoutNode.isAttached() && placedNode.isPlaced() ? 0 : 1;
        // The root is processed even when nothing remains uncovered, so it always gets an entry;
        // other nodes need some uncovered area left. Unplaced nodes are processed only if they are
        // fake.
        if ((!unaccountedRegion.isEmpty() || id == rootId) && (notPlaced == 0 || current.isFake())) {
            PixelRect rect = GraphicsHelpers.toPixelRect(current.getTouchBoundsInRoot());
            region.set(rect);
            // Changed to -1 after the rect is computed; every later put for this node uses the -1
            // key.
            if (id == rootId) {
                id = -1;
            }
            // A non-empty overlap records the node with the clipped bounds and walks its subtree.
            if (currentRegion.op(unaccountedRegion, Region.Op.INTERSECT)) {
                Rect bounds = currentRegion.getBounds();
                int left = bounds.left;
                int top = bounds.top;
                int right = bounds.right;
                int bottom = bounds.bottom;
                PixelRect visibleRect = new PixelRect(left, top, right, bottom);
                nodes.put(id, new SemanticsEntry(current, visibleRect));
                List children = SemanticsTreeNode.getChildren(4, current);
                children: {
                    // Only a node that merges its descendants gets the scroll-clipping check;
                    // other nodes fall straight through to the normal child loop.
                    if (config.isMergingSemanticsOfDescendants) {
                        // Look for the nearest scrollable ancestor.
                        SemanticsTreeNode scrollParent = current.getParent();
                        while (true) {
                            if (scrollParent == null) {
                                scrollParent = null;
                                break;
                            }
                            // An ancestor counts as the scroll container when it carries either
                            // scroll-axis range key; the loop stops at the first such ancestor or
                            // runs out at the root with null.
                            MutableScatterMap properties = scrollParent.config.props;
                            if (properties.containsKey(SemanticsProps.VerticalScrollAxisRange)
                                    || properties.containsKey(SemanticsProps.HorizontalScrollAxisRange)) {
                                break;
                            }
                            scrollParent = scrollParent.getParent();
                        }
                        boolean clipped;
                        if (scrollParent != null) {
                            // A coordinator whose tail node is not attached is treated as absent,
                            // and either side being absent makes clipped false, so the children
                            // fall back to the normal shared-region walk.
                            Coordinator coordinator = current.findCoordinatorToGetBounds();
                            if (coordinator != null) {
                                if (!coordinator.getTail().isAttached) {
                                    coordinator = null;
                                }
                                if (coordinator == null) {
                                    coordinator = null;
                                }
                            } else {
                                coordinator = null;
                            }
                            Coordinator parentCoordinator = scrollParent.findCoordinatorToGetBounds();
                            if (parentCoordinator != null) {
                                if (!parentCoordinator.getTail().isAttached) {
                                    parentCoordinator = null;
                                }
                                if (parentCoordinator == null) {
                                    parentCoordinator = null;
                                }
                            } else {
                                parentCoordinator = null;
                            }
                            if (coordinator != null && parentCoordinator != null) {
                                // The node's bounds in the scroll container's local coordinates.
                                // Example: container measured 100 by 200, node at
                                // (0,180)-(100,260); the intersection with (0,0)-(100,200) is
                                // (0,180)-(100,200), which differs, so clipped is true. A node
                                // wholly inside the container gives an unchanged intersection and
                                // clipped false.
                                BoundsRect childBounds = parentCoordinator.localBoundingBoxOf(coordinator, false);
                                clipped = !childBounds.equals(childBounds.intersect(CollectionHelpers.rectOf(0L,
                                        ComposeRuntimeHelpers.toSize(parentCoordinator.measuredSize))));
                            } else {
                                clipped = false;
                            }
                        } else {
                            clipped = false;
                        }
                        if (clipped) {
                            // Children partly scrolled out of view are checked against the node's own bounds.
                            RegionHolder clipRegion = new RegionHolder(16);
                            NodeLookup outer = current.getOuterSemanticsNode();
                            BoundsRect clipBounds;
                            // Same bounds choice as in collectUncoveredChildNodes: layout bounds
                            // from the inner coordinator when there is no outer semantics node,
                            // otherwise touch bounds with the OnClick presence flag.
                            if (outer == null) {
                                PlacedCoordinator innerCoordinator = placedNode.nodes.innerCoordinator;
                                clipBounds = LayoutUtils.findRootCoordinates(innerCoordinator).localBoundingBoxOf(innerCoordinator,
                                        false);
                            } else {
                                ModifierNode node = ((ModifierNode) outer).node;
                                SemanticsKey key = SemanticsActions.OnClick;
                                Object value = config.props.get(key);
                                clipBounds = ComposeBridge.touchBoundsInRoot(node, (value == null ? null : value) != null,
                                        false);
                            }
                            clipRegion.set(GraphicsHelpers.toPixelRect(clipBounds));
                            for (int index = children.size() - 1; -1 < index; index--) {
                                if (!(Boolean) filter.invoke(children.get(index))) {
                                    SemanticsTreeNode child = (SemanticsTreeNode) children.get(index);
                                    collectUncoveredChildNodes(new RegionHolder(16), clipRegion, filter, nodes, root, child);
                                }
                            }
                            // Leaves the labelled block, so the normal child loop does not visit
                            // the same children a second time.
                            break children;
                        }
                    }
                    // Children share this call's region and unaccounted objects, so what a child
                    // subtracts is already gone for its earlier siblings.
                    for (int index = children.size() - 1; -1 < index; index--) {
                        if (!(Boolean) filter.invoke(children.get(index))) {
                            collectUncoveredNodes(region, unaccounted, filter, nodes, root,
                                    (SemanticsTreeNode) children.get(index));
                        }
                    }
                }
                // Runs after the children, so the node's own rect is subtracted only once its
                // descendants have claimed their parts; subtracting first would make every
                // descendant look covered by its own parent.
                if (isImportantForAccessibility(current)) {
                    unaccountedRegion.op(rect.left, rect.top, rect.right, rect.bottom, Region.Op.DIFFERENCE);
                    return;
                }
            } else {
                // No uncovered overlap: a fake node still gets its parent-derived entry.
                if (current.isFake()) {
                    addFakeNode(nodes, root, current);
                    return;
                }
                // The root, keyed -1, is still recorded with the bounds of the now empty
                // intersection, so callers going through getAllUncoveredSemanticsNodes always find
                // key -1.
                if (id == -1) {
                    Rect bounds = currentRegion.getBounds();
                    int left = bounds.left;
                    int top = bounds.top;
                    int right = bounds.right;
                    int bottom = bounds.bottom;
                    PixelRect visibleRect = new PixelRect(left, top, right, bottom);
                    nodes.put(id, new SemanticsEntry(current, visibleRect));
                }
            }
        }
    }

    /**
     * Returns the platform Paint held by the wrapper. The stored reference is cast without a type
     * check, so a wrapper holding any other object fails with ClassCastException.
     */
    public static final Paint asNativePaint(PaintWrapper paint) {
        if (paint == null) {
            ErrorHelpers.illegalArgument(
                    "Extracting native reference is only supported from androidx.compose.ui.graphics.AndroidPaint instances but received "
                            + ReflectionHelpers.kotlinClass(paint.getClass()).getQualifiedName());
        }
        return (Paint) paint.nativePaint;
    }

    /**
     * Tests bit 0x8000 alone and ignores the other bits. Example: 0x80FF gives true, 0x00FF false,
     * 0 false.
     */
    public static boolean allowsDeviceCredential(int authenticators) {
        return (authenticators & 0x8000) != 0;
    }

    /**
     * Hidden when the coordinator reports itself transparent, or when the config holds the
     * InvisibleToUser or HideFromAccessibility key. A node without a coordinator is judged by its keys alone.
     */
    public static final boolean isHidden(SemanticsTreeNode node) {
        Coordinator coordinator = node.findCoordinatorToGetBounds();
        MutableScatterMap properties = node.config.props;
        // Transparency is checked first; the property map is read only when the coordinator is
        // missing or does not report itself transparent.
        return (coordinator != null ? coordinator.isTransparent() : false)
                || properties.containsKey(SemanticsProps.InvisibleToUser) || properties.containsKey(SemanticsProps.HideFromAccessibility);
    }

    /**
     * True when the node is not hidden and either merges its descendants or has at least one
     * property whose key is marked isImportantForAccessibility. A hidden node is never important,
     * whatever its properties hold.
     */
    public static final boolean isImportantForAccessibility(SemanticsTreeNode node) {
        // Hidden nodes return false at once, before the property table is looked at.
        if (!isHidden(node)) {
            SemanticsConfig config = node.config;
            // A merging node is important whatever its properties hold; returning here skips the
            // table scan.
            if (!config.isMergingSemanticsOfDescendants) {
                MutableScatterMap properties = config.props;
                // keys, values and metadata are the property map's raw storage. metadata holds one
                // byte per slot, eight slots per long word, and slot i of group g sits at index
                // g*8+i in keys.
                Object[] keys = properties.keys;
                Object[] values = properties.values;
                long[] metadata = properties.metadata;
                // Index of the last word scanned; the final word of the metadata array is never
                // visited. A length below 2 means no group is scanned and the result is false.
                int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    int group = 0;
                    // Scans the open-addressed property table group by group for occupied slots.
                    while (true) {
                        long word = metadata[group];
                        // Per byte, the expression keeps bit 7 only when the byte has its high bit
                        // set and its low bit clear; such bytes never pass the occupied test
                        // below. A word made entirely of them equals 0x8080808080808080, and that
                        // group is skipped without looking at its slots.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // 8 slots for every group before the last and 7 for the last: ~(group
                            // - lastIndex) >>> 31 is 0 while group < lastIndex and 1 when group ==
                            // lastIndex. Example with lastIndex 2: groups 0 and 1 read 8 slots,
                            // group 2 reads 7.
                            int count = 8 - (~(group - lastIndex) >>> 31);
                            for (int slot = 0; slot < count; slot++) {
                                // A metadata byte below 128 marks an occupied slot; only those
                                // slots have a key to test.
                                if ((0xffL & word) < 128L) {
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    Object value = values[index];
                                    if (((SemanticsKey) key).isImportantForAccessibility) {
                                        return true;
                                    }
                                }
                                // Moves the next slot's byte into the low 8 bits; the signed shift
                                // does no harm because only the low byte is read.
                                word >>= 8;
                            }
                            // Only the last group has fewer than 8 slots, so finishing it without
                            // a match ends the scan.
                            if (count != 8) {
                                return false;
                            }
                        }
                        // Also ends the scan when the mask test skipped the last group.
                        if (group == lastIndex) {
                            return false;
                        }
                        group++;
                    }
                }
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Both bounds are inclusive. Example: constraints allowing width 0 to 100 and height exactly
     * 50 accept (100, 50) and reject (100, 49) and (101, 50).
     */
    public static final boolean isWithinConstraints(int width, int height, long constraints) {
        int minWidth = ConstraintsHelper.minWidth(constraints);
        if (width <= ConstraintsHelper.maxWidth(constraints) && minWidth <= width) {
            int minHeight = ConstraintsHelper.minHeight(constraints);
            if (height <= ConstraintsHelper.maxHeight(constraints) && minHeight <= height) {
                return true;
            }
        }
        return false;
    }

    // Checks whether the authenticator flag combination is usable on this SDK level.
    public static boolean isSupportedAuthenticatorCombination(int authenticators) {
        // Accepts exactly six values. 15, 255, 33023 and 0 pass on every SDK level; 32768 only
        // from API 30; 32783 on every level except API 28 and 29. Example: 32783 on API 29 reaches
        // the inner SDK test, 29 lies within 28 to 29, and the method returns false.
        if (authenticators != 15 && authenticators != 255) {
            if (authenticators != 32768) {
                if (authenticators != 32783) {
                    if (authenticators == 33023 || authenticators == 0) {
                        return true;
                    }
                } else {
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk < 28 || sdk > 29) {
                        return true;
                    }
                }
            } else if (Build.VERSION.SDK_INT >= 30) {
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Appends a CallbackElement holding the callback after the existing chain.
     */
    public static final UiModifier withCallback(UiModifier modifier, ActionHandler callback) {
        return modifier.then(new CallbackElement(callback));
    }

    /**
     * Same shape as withCallback, with an ObserverElement.
     */
    public static final UiModifier withObserver(UiModifier modifier, ActionHandler observer) {
        return modifier.then(new ObserverElement(observer));
    }

    public static CacheDirectives parseCacheControl(okhttp3.Headers headers) {
        int size = headers.size();
        int canUseHeaderValue = 1;
        String headerValue = null;
        boolean noCache = false;
        boolean noStore = false;
        // -1 stands for a directive that did not appear; each int field keeps that value unless
        // its directive is parsed.
        int maxAgeSeconds = -1;
        int sMaxAgeSeconds = -1;
        boolean isPrivate = false;
        boolean isPublic = false;
        boolean mustRevalidate = false;
        int maxStaleSeconds = -1;
        int minFreshSeconds = -1;
        boolean onlyIfCached = false;
        boolean noTransform = false;
        boolean immutable = false;
        for (int index = 0; index < size; index++) {
            String name = SharedUtils.headerName(headers, index);
            String value = SharedUtils.headerValue(headers, index);
            if (name.equalsIgnoreCase("Cache-Control")) {
                if (headerValue == null) {
                    headerValue = value;
                } else {
                    canUseHeaderValue = 0;
                }
            } else {
                if (!name.equalsIgnoreCase("Pragma")) {
                    continue;
                }
                canUseHeaderValue = 0;
            }
            // Each pass consumes one directive with its optional parameter and leaves pos at the
            // start of the next one.
            int pos = 0;
            while (pos < value.length()) {
                int length = value.length();
                int tokenEnd = pos;
                // Finds the end of the directive name: the first '=', ',' or ';', or the end of
                // the value.
                while (true) {
                    if (tokenEnd >= length) {
                        tokenEnd = value.length();
                        break;
                    }
                    if (StringHelpers.containsChar("=,;", value.charAt(tokenEnd))) {
                        break;
                    }
                    tokenEnd++;
                }
                String directive = StringHelpers.trimmed(value.substring(pos, tokenEnd)).toString();
                String parameter;
                // Stopping on a character that is neither ',' nor ';' means the scan hit '=', so a
                // parameter follows.
                if (tokenEnd != value.length() && value.charAt(tokenEnd) != ',' && value.charAt(tokenEnd) != ';') {
                    // Steps over the '=' and then any spaces or tabs before the parameter.
                    tokenEnd++;
                    byte[] emptyBytes = ParseUtils.EMPTY_BYTES;
                    int valueLength = value.length();
                    while (true) {
                        if (tokenEnd >= valueLength) {
                            tokenEnd = value.length();
                            break;
                        }
                        char charAt = value.charAt(tokenEnd);
                        if (charAt != ' ' && charAt != '\t') {
                            break;
                        }
                        tokenEnd++;
                    }
                    // Quoted parameter: the text between the quotes, with pos just after the
                    // closing quote. Example: for max-age="60", public the parameter is 60 and pos
                    // lands on the comma; the next pass reads an empty directive name, matches
                    // nothing and steps over the comma, and the pass after it parses public.
                    if (tokenEnd < value.length() && value.charAt(tokenEnd) == '"') {
                        tokenEnd++;
                        int closingQuote = StringHelpers.indexOfChar(value, '"', tokenEnd, 4);
                        // A quote left open runs to the end of the value.
                        if (closingQuote < 0) closingQuote = value.length();
                        parameter = value.substring(tokenEnd, closingQuote);
                        pos = closingQuote + 1;
                    } else {
                        // Unquoted parameter: runs to the next ',' or ';' and is trimmed. Example:
                        // max-age = 30 ; private gives directive max-age with parameter 30, and
                        // after an empty pass over the ';', the directive private.
                        int remaining = value.length();
                        pos = tokenEnd;
                        while (true) {
                            if (pos >= remaining) {
                                pos = value.length();
                                break;
                            }
                            if (StringHelpers.containsChar(",;", value.charAt(pos))) {
                                break;
                            }
                            pos++;
                        }
                        parameter = StringHelpers.trimmed(value.substring(tokenEnd, pos)).toString();
                    }
                } else {
                    // No parameter: steps over the ',' or ';' that ended the name. At the end of
                    // the value this moves pos past the length, which ends the loop.
                    tokenEnd++;
                    pos = tokenEnd;
                    parameter = null;
                }
                // Directive names match ignoring case, and unknown ones are ignored. A repeated
                // directive overwrites the earlier value, so max-age=10, max-age=20 leaves 20; the
                // boolean flags only ever turn on.
                if ("no-cache".equalsIgnoreCase(directive)) {
                    noCache = true;
                } else if ("no-store".equalsIgnoreCase(directive)) {
                    noStore = true;
                } else if ("max-age".equalsIgnoreCase(directive)) {
                    maxAgeSeconds = ParseUtils.toNonNegativeInt(-1, parameter);
                } else if ("s-maxage".equalsIgnoreCase(directive)) {
                    sMaxAgeSeconds = ParseUtils.toNonNegativeInt(-1, parameter);
                } else if ("private".equalsIgnoreCase(directive)) {
                    isPrivate = true;
                } else if ("public".equalsIgnoreCase(directive)) {
                    isPublic = true;
                } else if ("must-revalidate".equalsIgnoreCase(directive)) {
                    mustRevalidate = true;
                } else if ("max-stale".equalsIgnoreCase(directive)) {
                    // max-stale is the only numeric directive given Integer.MAX_VALUE rather than
                    // -1 as the first argument, so it can come back as a very large value rather
                    // than the -1 used for absence.
                    maxStaleSeconds = ParseUtils.toNonNegativeInt(Integer.MAX_VALUE, parameter);
                } else if ("min-fresh".equalsIgnoreCase(directive)) {
                    minFreshSeconds = ParseUtils.toNonNegativeInt(-1, parameter);
                } else if ("only-if-cached".equalsIgnoreCase(directive)) {
                    onlyIfCached = true;
                } else if ("no-transform".equalsIgnoreCase(directive)) {
                    noTransform = true;
                } else if ("immutable".equalsIgnoreCase(directive)) {
                    immutable = true;
                }
            }
        }
        // Null whenever the flag was cleared, even when headerValue still holds the first
        // Cache-Control value.
        String cacheControl = canUseHeaderValue == 0 ? null : headerValue;
        return new CacheDirectives(noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate,
                maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, cacheControl);
    }

    /**
     * Resumes a continuation with result. Only a DispatchedContinuation takes the dispatch or event-loop
     * path; any other continuation is resumed directly on the calling thread.
     */
    public static final void resumeCancellableWith(Continuation continuation, Object result) {
        if (continuation instanceof DispatchedContinuation) {
            DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
            CoroutineDispatcher dispatcher = dispatched.dispatcher;
            Continuation delegate = dispatched.continuation;
            // A failed result is stored as CompletedExceptionally(failure, false); a successful one is stored
            // as is. The stored state is used only when the resume is dispatched or queued; the
            // in-place path passes result through unchanged.
            Throwable failure = Results.exceptionOrNull(result);
            Object state;
            if (failure == null) {
                state = result;
            } else {
                state = new CompletedExceptionally(failure, false);
            }
            // Dispatch needed: the state and resume mode are stored on the DispatchedContinuation
            // first, so the dispatched run finds them when it executes on the dispatcher.
            if (safeIsDispatchNeeded(dispatcher, delegate.getContext())) {
                dispatched._state = state;
                dispatched.resumeMode = 1;
                safeDispatch(dispatcher, delegate.getContext(), dispatched);
                return;
            }
            // No dispatch needed: the resume happens on this thread through its thread-local event
            // loop.
            BlockingEventLoop loop = ThreadLocalEventLoop.getEventLoop();
            // Already running inside an unconfined loop: queue instead of resuming in place.
            if (loop.useCount >= 4294967296L) {
                dispatched._state = state;
                dispatched.resumeMode = 1;
                loop.enqueue(dispatched);
            } else {
                // Counts this unconfined use; every way out of this branch lowers it exactly once,
                // either in the rethrow path or after the try.
                loop.incrementUseCount(true);
                try {
                    Job job = delegate.getContext().get(Job.Key);
                    // A cancelled job wins over the supplied result: the continuation is resumed
                    // with the job's cancellation exception instead.
                    if (job != null && !job.isActive()) {
                        dispatched.resumeWith(Results.createFailure(job.getCancellationException()));
                    } else {
                        Object countOrElement = dispatched.countOrElement;
                        CoroutineContext context = delegate.getContext();
                        // The coroutine's thread-context elements are installed for the duration
                        // of the resume and restored in the finally block, unless an undispatched
                        // completion takes over clearing them.
                        Object oldValue = ThreadContextKt.updateThreadContext(context, countOrElement);
                        UndispatchedCoroutine undispatched;
                        if (oldValue != ThreadContextKt.NO_THREAD_ELEMENTS) {
                            undispatched = CoroutineContextKt.updateUndispatchedCompletion(delegate, context, oldValue);
                        } else {
                            undispatched = null;
                        }
                        try {
                            delegate.resumeWith(result);
                        } finally {
                            if (undispatched == null || undispatched.clearThreadContext()) {
                                ThreadContextKt.restoreThreadContext(context, oldValue);
                            }
                        }
                    }
                    // Runs every event that nested unconfined resumes queued, before returning, so
                    // they finish on this thread in order.
                    while (loop.processUnconfinedEvent()) {}
                } catch (Throwable e) {
                    try {
                        // Exceptions from the resume go to handleFatalException; only if that
                        // handler itself throws is the count lowered here and the throwable
                        // rethrown.
                        dispatched.handleFatalException(e);
                    } catch (Throwable fatal) {
                        loop.decrementUseCount(true);
                        throw fatal;
                    }
                }
                loop.decrementUseCount(true);
            }
            return;
        }
        continuation.resumeWith(result);
    }

    /**
     * Math.round rounds halves toward positive infinity: 2.5 gives 3 and -2.5 gives -2.
     * Out-of-range values saturate, so positive infinity gives Integer.MAX_VALUE. NaN goes to
     * throwIllegalArgument instead.
     */
    public static int roundToInt(float value) {
        if (!Float.isNaN(value)) {
            return Math.round(value);
        }
        CommonSupport.throwIllegalArgument("Cannot round NaN value.");
        return 0;
    }

    /**
     * Same rules for doubles with a long result; 1e300, for example, gives Long.MAX_VALUE.
     */
    public static long roundToLong(double value) {
        if (!Double.isNaN(value)) {
            return Math.round(value);
        }
        CommonSupport.throwIllegalArgument("Cannot round NaN value.");
        return 0L;
    }

    /**
     * Runs block as a coroutine and parks the calling thread until it completes, returning its
     * result or throwing the failure's cause. Events for the coroutine are processed on this
     * thread through the event loop that the coroutine holds.
     */
    public static final Object runBlockingOn(CoroutineContext context, Function2<Object, Object, Object> block) {
        try {
            CoroutineDispatcher.Key interceptorKey = CoroutineDispatcher.Key;
            CoroutineDispatcher interceptor = context.get(interceptorKey);
            EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
            BlockingEventLoop loop;
            CoroutineContext newContext;
            if (interceptor == null) {
                loop = ThreadLocalEventLoop.getEventLoop();
                // The thread's event loop is added to the context as its dispatcher, so the
                // coroutine's dispatches come back to this thread and the processing loop below
                // runs them.
                newContext = CoroutineContextKt.foldCopies(emptyContext, context.plus(loop), true);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // Dispatchers.Default is appended only when the combined context still has no
                // interceptor and is not Dispatchers.Default itself.
                if (newContext != defaultDispatcher && newContext.get(interceptorKey) == null) {
                    newContext = newContext.plus(defaultDispatcher);
                }
            } else {
                // When the caller supplies its own interceptor, this thread's loop is not added to
                // the context. The loop is only picked up from ThreadLocalEventLoop.ref.
                loop = ThreadLocalEventLoop.ref.get();
                newContext = CoroutineContextKt.foldCopies(emptyContext, context, true);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                if (newContext != defaultDispatcher && newContext.get(interceptorKey) == null) {
                    newContext = newContext.plus(defaultDispatcher);
                }
            }
            BlockingCoroutine coroutine = new BlockingCoroutine(newContext, Thread.currentThread(), loop);
            coroutine.start(CoroutineStart.DEFAULT, coroutine, block);
            BlockingEventLoop eventLoop = coroutine.eventLoop;
            // The use count is raised for the whole wait and lowered in the finally block, on both
            // normal and exceptional exit.
            if (eventLoop != null) {
                int mode = BlockingEventLoop.DEFAULT_MODE;
                eventLoop.incrementUseCount(false);
            }
            try {
                while (true) {
                    // processNextEvent runs one queued event and returns how long to park before
                    // the next one is due; with no loop, the thread parks without a time limit
                    // until it is unparked.
                    long parkNanos = eventLoop != null ? eventLoop.processNextEvent() : Long.MAX_VALUE;
                    // Checked after each event, so a block that completes synchronously ends the
                    // loop on the first pass without parking.
                    if (!(coroutine.getState() instanceof Incomplete)) {
                        break;
                    }
                    LockSupport.parkNanos(coroutine, parkNanos);
                    // Thread.interrupted clears the interrupt flag. The coroutine is cancelled
                    // with an InterruptedException, and the loop keeps waiting until it actually
                    // finishes.
                    if (Thread.interrupted()) {
                        coroutine.cancelCoroutine(new InterruptedException());
                    }
                }
            } finally {
                if (eventLoop != null) {
                    int mode = BlockingEventLoop.DEFAULT_MODE;
                    eventLoop.decrementUseCount(false);
                }
            }
            // A state that completed with a failure becomes a throw of its cause; any other final
            // state is returned as the result.
            Object state = WidgetHelpers.unboxState(coroutine.getState());
            CompletedExceptionally failed;
            if (state instanceof CompletedExceptionally) {
                failed = (CompletedExceptionally) state;
            } else {
                failed = null;
            }
            if (failed != null) {
                throw failed.cause;
            }
            return state;
        } catch (Throwable undeclared) {
            // Re-throws the original throwable unchanged, checked or not, instead of wrapping it.
            throw rethrow(undeclared);
        }
    }

    /**
     * Any throwable from dispatch is wrapped in a DispatchException carrying the dispatcher and
     * context, which tells a dispatcher failure apart from a failure of the coroutine itself.
     */
    public static final void safeDispatch(CoroutineDispatcher dispatcher, CoroutineContext context, Runnable runnable) {
        try {
            try {
                dispatcher.dispatch(context, runnable);
                return;
            } catch (Throwable e) {
                throw new DispatchException(e, dispatcher, context);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Same wrapping for isDispatchNeeded. resumeCancellableWith calls this before choosing between
     * dispatching and resuming in place.
     */
    public static final boolean safeIsDispatchNeeded(CoroutineDispatcher dispatcher, CoroutineContext context) {
        try {
            try {
                return dispatcher.isDispatchNeeded(context);
            } catch (Throwable e) {
                throw new DispatchException(e, dispatcher, context);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Looks for the nearest ancestor modifier node of the kind marked by bit 0x400 that is a
     * LayoutAwareNode. If there is none, or its beyond-bounds layout differs from start's, the
     * search runs on start's own layout, extending the visible interval one item at a time with a
     * remeasure after each step, until block returns non-null or a limit is reached. Returns null
     * when the ancestor shares start's layout or start has none.
     */
    public static final Object searchBeyondBounds(LayoutAwareNode start, int direction, ActionHandler block) {
        if (!start.node.isAttached) {
            // Precondition: start must be attached.
            StateChecks.illegalState("visitAncestors called on an unattached node");
        }
        ModifierNode current = start.node.parent;
        LayoutTreeNode layoutNode = RuntimeHelpers.requireLayoutNode(start);
        int attempts;
        int layoutDirection;
        Object result;
        ModifierNode found;
        // Walks up the modifier chain for the nearest ancestor of the same node kind.
        search: while (true) {
            // These three locals are reset on every pass of the outer loop; their values at the
            // break are the starting values for the layout search.
            attempts = 0;
            layoutDirection = 1;
            result = null;
            // Past the root layout node: no ancestor found.
            if (layoutNode == null) {
                found = null;
                break;
            }
            // The head's aggregate mask unites the kinds in this layout node's chain, so the
            // per-node scan is skipped when no node here carries the bit.
            if ((layoutNode.nodes.head.aggregateMask & 0x400) != 0) {
                for (; current != null; current = current.parent) {
                    if ((current.kindSet & 0x400) != 0) {
                        found = current;
                        MutableVectorRef stack = null;
                        // Depth-first through delegates: a single matching delegate is followed
                        // directly, several go onto a stack created on first need, and popNode
                        // supplies the next candidate when the current one is used up.
                        while (found != null) {
                            if (found instanceof LayoutAwareNode) {
                                break search;
                            }
                            if ((found.kindSet & 0x400) != 0 && found instanceof DelegatingNode) {
                                ModifierNode delegate = ((DelegatingNode) found).delegate;
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                        if (++matches == 1) {
                                            found = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableVectorRef(new ModifierNode[16]);
                                            }
                                            if (found != null) {
                                                stack.add(found);
                                                found = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            found = RuntimeHelpers.popNode(stack);
                        }
                    }
                }
            }
            // Moves to the parent layout node and continues from the tail of its chain; with no
            // parent, current is cleared and the next pass ends the search.
            layoutNode = layoutNode.getParent();
            if (layoutNode != null) {
                NodeChain nodes = layoutNode.nodes;
                if (nodes != null) {
                    current = nodes.tail;
                    continue;
                }
            }
            current = null;
        }
        LayoutAwareNode ancestor = (LayoutAwareNode) found;
        if (ancestor == null || !UiKit.areEqual(ancestor.getBeyondBoundsLayout(), start.getBeyondBoundsLayout())) {
            BeyondBoundsModifier layout = start.getBeyondBoundsLayout();
            if (layout != null) {
                // Maps the incoming direction to the layout's: 3, 4, 5 and 6 pass through
                // unchanged, 1 becomes 2, 2 keeps the initial value 1, and any other value goes to
                // throwIllegalState.
                int mapped = 5;
                if (direction != 5) {
                    mapped = 6;
                    if (direction != 6) {
                        mapped = 3;
                        if (direction != 3) {
                            mapped = 4;
                            if (direction != 4) {
                                if (direction == 1) {
                                    layoutDirection = 2;
                                } else if (direction != 2) {
                                    CommonSupport.throwIllegalState("Unsupported direction for beyond bounds layout");
                                    return null;
                                }
                            } else {
                                layoutDirection = mapped;
                            }
                        } else {
                            layoutDirection = mapped;
                        }
                    } else {
                        layoutDirection = mapped;
                    }
                } else {
                    layoutDirection = mapped;
                }
                // With no items, no visible items or a detached layout, block is invoked once with
                // the empty scope and its result returned.
                if (layout.state.itemCount() > 0 && layout.state.hasVisibleItems() && layout.isAttached) {
                    boolean forward = layout.isForward(layoutDirection);
                    BeyondBoundsState state = layout.state;
                    int index;
                    // The search starts at the last placed item when moving forward and at the
                    // first placed one otherwise, as a one-item interval registered in the
                    // layout's interval list.
                    if (forward) {
                        index = state.lastPlacedIndex();
                    } else {
                        index = state.firstPlacedIndex();
                    }
                    ValueHolder interval = new ValueHolder();
                    IntervalList intervals = layout.intervals;
                    Interval initial = new Interval(index, index);
                    intervals.list.add(initial);
                    interval.element = initial;
                    // At most twice the visible count, capped at the item count. Example: 5
                    // visible of 100 items allows 10 steps; 5 visible of 8 items allows 8.
                    int limit = layout.state.visibleCount() * 2;
                    int itemCount = layout.state.itemCount();
                    if (limit > itemCount) {
                        limit = itemCount;
                    }
                    // block is called only in the update part of the loop, after an extension, so
                    // its first call already sees one more item. Example: forward from index 9,
                    // the first call sees 9 to 10, the next 9 to 11. The loop stops once block
                    // returns non-null, hasMoreContent says no, or attempts reaches the limit.
                    for (; result == null && layout.hasMoreContent((Interval) interval.element, layoutDirection)
                            && attempts < limit; result = block.invoke(new BeyondBoundsScope(layout, interval, layoutDirection))) {
                        Interval previous = (Interval) interval.element;
                        int startIndex = previous.start;
                        int endIndex = previous.end;
                        if (layout.isForward(layoutDirection)) {
                            endIndex++;
                        } else {
                            startIndex--;
                        }
                        // The new interval is added before the old one is removed, so the list
                        // holds an interval for this search at every point while the remeasure
                        // request is made.
                        IntervalList added = layout.intervals;
                        Interval next = new Interval(startIndex, endIndex);
                        added.list.add(next);
                        IntervalList removed = layout.intervals;
                        Interval old = (Interval) interval.element;
                        removed.list.remove(old);
                        interval.element = next;
                        attempts++;
                        RuntimeHelpers.requireLayoutNode(layout).requestRemeasure();
                    }
                    // The final interval is removed and one more remeasure requested before
                    // returning, so no interval from this search stays registered; result is null
                    // when no step produced one.
                    IntervalList finalIntervals = layout.intervals;
                    Interval last = (Interval) interval.element;
                    finalIntervals.list.remove(last);
                    RuntimeHelpers.requireLayoutNode(layout).requestRemeasure();
                    return result;
                }
                return block.invoke(BeyondBoundsModifier.EMPTY_SCOPE);
            }
        }
        return null;
    }

    /**
     * Maps a JVM class name, or a primitive type name, to the Kotlin simple name; any name not
     * listed gives null. Boxed and primitive forms share a result: int and java.lang.Integer both
     * give Int, java.lang.Object gives Any, and every companion-object class gives Companion.
     */
    public static String kotlinSimpleName(String s) {
        // Switches on the hash first and confirms with equals, because different strings can share
        // a hash; a matching hash with different text returns null.
        int hashCode = s.hashCode();
        switch (hashCode) {
            case -2061550653:
                if (!s.equals("kotlin.jvm.internal.DoubleCompanionObject")) {
                    return null;
                }
                return "Companion";
            case -2056817302:
                if (!s.equals("java.lang.Integer")) {
                    return null;
                }
                return "Int";
            case -2034166429:
                if (!s.equals("java.lang.Cloneable")) {
                    return null;
                }
                return "Cloneable";
            case -1979556166:
                if (!s.equals("java.lang.annotation.Annotation")) {
                    return null;
                }
                return "Annotation";
            case -1571515090:
                if (!s.equals("java.lang.Comparable")) {
                    return null;
                }
                return "Comparable";
            case -1383349348:
                if (!s.equals("java.util.Map")) {
                    return null;
                }
                return "Map";
            case -1383343454:
                if (!s.equals("java.util.Set")) {
                    return null;
                }
                return "Set";
            case -1325958191:
                if (!s.equals("double")) {
                    return null;
                }
                return "Double";
            case -1182275604:
                if (!s.equals("kotlin.jvm.internal.ByteCompanionObject")) {
                    return null;
                }
                return "Companion";
            case -1062240117:
                if (!s.equals("java.lang.CharSequence")) {
                    return null;
                }
                return "CharSequence";
            case -688322466:
                if (!s.equals("java.util.Collection")) {
                    return null;
                }
                return "Collection";
            case -527879800:
                if (!s.equals("java.lang.Float")) {
                    return null;
                }
                return "Float";
            case -515992664:
                if (!s.equals("java.lang.Short")) {
                    return null;
                }
                return "Short";
            case -246476834:
                if (!s.equals("kotlin.jvm.internal.CharCompanionObject")) {
                    return null;
                }
                return "Companion";
            case -207262728:
                if (!s.equals("kotlin.jvm.internal.LongCompanionObject")) {
                    return null;
                }
                return "Companion";
            case -165139126:
                if (!s.equals("java.util.Map$Entry")) {
                    return null;
                }
                return "Entry";
            case 104431:
                if (!s.equals("int")) {
                    return null;
                }
                return "Int";
            case 3039496:
                if (!s.equals("byte")) {
                    return null;
                }
                return "Byte";
            case 3052374:
                if (!s.equals("char")) {
                    return null;
                }
                return "Char";
            case 3327612:
                if (!s.equals("long")) {
                    return null;
                }
                return "Long";
            case 64711720:
                if (!s.equals("boolean")) {
                    return null;
                }
                // Breaks out to the shared return at the end, which gives Boolean for both boolean
                // and java.lang.Boolean.
                break;
            case 65821278:
                if (!s.equals("java.util.List")) {
                    return null;
                }
                return "List";
            case 77230534:
                if (!s.equals("kotlin.jvm.internal.ShortCompanionObject")) {
                    return null;
                }
                return "Companion";
            case 97526364:
                if (!s.equals("float")) {
                    return null;
                }
                return "Float";
            case 109413500:
                if (!s.equals("short")) {
                    return null;
                }
                return "Short";
            case 155276373:
                if (!s.equals("java.lang.Character")) {
                    return null;
                }
                return "Char";
            case 226173651:
                if (!s.equals("kotlin.jvm.internal.EnumCompanionObject")) {
                    return null;
                }
                return "Companion";
            case 344809556:
                if (!s.equals("java.lang.Boolean")) {
                    return null;
                }
                break;
            case 398507100:
                if (!s.equals("java.lang.Byte")) {
                    return null;
                }
                return "Byte";
            case 398585941:
                if (!s.equals("java.lang.Enum")) {
                    return null;
                }
                return "Enum";
            case 398795216:
                if (!s.equals("java.lang.Long")) {
                    return null;
                }
                return "Long";
            case 482629606:
                if (!s.equals("kotlin.jvm.internal.FloatCompanionObject")) {
                    return null;
                }
                return "Companion";
            case 499831342:
                if (!s.equals("java.util.Iterator")) {
                    return null;
                }
                return "Iterator";
            case 577341676:
                if (!s.equals("java.util.ListIterator")) {
                    return null;
                }
                return "ListIterator";
            case 599019395:
                if (!s.equals("kotlin.jvm.internal.StringCompanionObject")) {
                    return null;
                }
                return "Companion";
            case 761287205:
                if (!s.equals("java.lang.Double")) {
                    return null;
                }
                return "Double";
            case 1052881309:
                if (!s.equals("java.lang.Number")) {
                    return null;
                }
                return "Number";
            case 1063877011:
                if (!s.equals("java.lang.Object")) {
                    return null;
                }
                return "Any";
            case 1195259493:
                if (!s.equals("java.lang.String")) {
                    return null;
                }
                return "String";
            case 1275614662:
                if (!s.equals("java.lang.Iterable")) {
                    return null;
                }
                return "Iterable";
            case 1383693018:
                if (!s.equals("kotlin.jvm.internal.BooleanCompanionObject")) {
                    return null;
                }
                return "Companion";
            case 1630335596:
                if (!s.equals("java.lang.Throwable")) {
                    return null;
                }
                return "Throwable";
            case 1877171123:
                if (!s.equals("kotlin.jvm.internal.IntCompanionObject")) {
                    return null;
                }
                return "Companion";
            default:
                // The nested switches hold the Function0 to Function22 names, whose hashes fall in
                // small consecutive runs because the names differ only in their last characters.
                switch (hashCode) {
                    case -1811142716:
                        if (!s.equals("kotlin.jvm.functions.Function10")) {
                            return null;
                        }
                        return "Function10";
                    case -1811142715:
                        if (!s.equals("kotlin.jvm.functions.Function11")) {
                            return null;
                        }
                        return "Function11";
                    case -1811142714:
                        if (!s.equals("kotlin.jvm.functions.Function12")) {
                            return null;
                        }
                        return "Function12";
                    case -1811142713:
                        if (!s.equals("kotlin.jvm.functions.Function13")) {
                            return null;
                        }
                        return "Function13";
                    case -1811142712:
                        if (!s.equals("kotlin.jvm.functions.Function14")) {
                            return null;
                        }
                        return "Function14";
                    case -1811142711:
                        if (!s.equals("kotlin.jvm.functions.Function15")) {
                            return null;
                        }
                        return "Function15";
                    case -1811142710:
                        if (!s.equals("kotlin.jvm.functions.Function16")) {
                            return null;
                        }
                        return "Function16";
                    case -1811142709:
                        if (!s.equals("kotlin.jvm.functions.Function17")) {
                            return null;
                        }
                        return "Function17";
                    case -1811142708:
                        if (!s.equals("kotlin.jvm.functions.Function18")) {
                            return null;
                        }
                        return "Function18";
                    case -1811142707:
                        if (!s.equals("kotlin.jvm.functions.Function19")) {
                            return null;
                        }
                        return "Function19";
                    default:
                        switch (hashCode) {
                            case -1811142685:
                                if (!s.equals("kotlin.jvm.functions.Function20")) {
                                    return null;
                                }
                                return "Function20";
                            case -1811142684:
                                if (!s.equals("kotlin.jvm.functions.Function21")) {
                                    return null;
                                }
                                return "Function21";
                            case -1811142683:
                                if (!s.equals("kotlin.jvm.functions.Function22")) {
                                    return null;
                                }
                                return "Function22";
                            default:
                                switch (hashCode) {
                                    case 80123371:
                                        if (!s.equals("kotlin.jvm.functions.Function0")) {
                                            return null;
                                        }
                                        return "Function0";
                                    case 80123372:
                                        if (!s.equals("kotlin.jvm.functions.Function1")) {
                                            return null;
                                        }
                                        return "Function1";
                                    case 80123373:
                                        if (!s.equals("kotlin.jvm.functions.Function2")) {
                                            return null;
                                        }
                                        return "Function2";
                                    case 80123374:
                                        if (!s.equals("kotlin.jvm.functions.Function3")) {
                                            return null;
                                        }
                                        return "Function3";
                                    case 80123375:
                                        if (!s.equals("kotlin.jvm.functions.Function4")) {
                                            return null;
                                        }
                                        return "Function4";
                                    case 80123376:
                                        if (!s.equals("kotlin.jvm.functions.Function5")) {
                                            return null;
                                        }
                                        return "Function5";
                                    case 80123377:
                                        if (!s.equals("kotlin.jvm.functions.Function6")) {
                                            return null;
                                        }
                                        return "Function6";
                                    case 80123378:
                                        if (!s.equals("kotlin.jvm.functions.Function7")) {
                                            return null;
                                        }
                                        return "Function7";
                                    case 80123379:
                                        if (!s.equals("kotlin.jvm.functions.Function8")) {
                                            return null;
                                        }
                                        return "Function8";
                                    case 80123380:
                                        if (!s.equals("kotlin.jvm.functions.Function9")) {
                                            return null;
                                        }
                                        return "Function9";
                                    default:
                                        return null;
                                }
                        }
                }
        }
        return "Boolean";
    }

    /**
     * Text field bound to viewModel.fieldValues under key: shows the stored value and routes edits
     * through a FieldChangeHandler for that key. keyboardType falls back to 1 when bit 3 of
     * defaults is set.
     */
    public static final void formField(SessionViewModel viewModel, String key, String label, int keyboardType, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(902928502);
        // Builds the dirty word, three bits per parameter above bit 0. The view model's field gets
        // 4 when the composer reports a new instance and 2 when it is the same one.
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        // key and label are compared only when the caller left their fields at zero; a caller that
        // already knows these arguments sets non-zero bits there and saves the comparison.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(key) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(label) ? 256 : 128;
        }
        int keyboardDefault = defaults & 8;
        // A defaulted keyboardType is marked with both bits of its field, so it is never compared
        // and never counts as changed.
        if (keyboardDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(keyboardType) ? 2048 : 1024;
        }
        int zero = 0;
        // 0x493 keeps bit 0 and the lowest bit of each of the four fields. The body is skipped
        // only when the result is 1170: bit 0 clear and every field with its lowest bit set, as
        // the unchanged values 2, 16, 128 and 1024 have.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (keyboardDefault != 0) {
                keyboardType = 1;
            }
            // A key missing from fieldValues shows as an empty field rather than null.
            String value = viewModel.fieldValues.get(key);
            if (value == null) {
                value = "";
            }
            // The change handler is rebuilt only when the view model is new or key's field reads
            // 32 (changed); otherwise the remembered instance is reused, so textField gets the
            // same lambda across recompositions.
            int invalid = ((dirty & 0xe) != 4 && !composer.changedInstance(viewModel) ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : zero);
            Object onChange = composer.rememberedValue();
            // Composer.EMPTY marks a slot that was never written, so the first composition always
            // creates the handler.
            if (invalid != 0 || onChange == Composer.EMPTY) {
                onChange = new FieldChangeHandler(1, viewModel, key);
                composer.updateRememberedValue(onChange);
            }
            // Flag word for textField: dirty >> 6 & 0xe moves label's field (bits 7 to 9) into the
            // first parameter's slot, and dirty << 3 & 0xe000 moves keyboardType's field (bits 10
            // to 12) to bits 13 to 15.
            InputFields.textField(label, value, (ActionHandler) onChange, null, keyboardType, composer,
                    dirty << 3 & 0xe000 | dirty >> 6 & 0xe, 8);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup yields a scope only when this group can be recomposed on its own. The
        // restarter re-calls formField with bit 0 set and the same defaults, so a defaulted
        // keyboard type is substituted again.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FormFieldRestarter(viewModel, key, label, keyboardType, changed, defaults));
        }
    }

    /**
     * Same then-append pattern, with an InsetsElement.
     */
    public static final UiModifier insetsModifier(UiModifier modifier, InsetsSpec insets) {
        return modifier.then(new InsetsElement(insets));
    }

    /**
     * Shows one product photo in a rounded box: the decoded bitmap once loaded, a small spinner
     * while loading, otherwise a placeholder icon with a message and, when a URL exists and the
     * view is not compact, a retry button. Loading runs in a launched effect that writes into a
     * remembered state.
     */
    public static final void productImage(SessionViewModel viewModel, Product product, String imageUrl, UiModifier modifier,
            boolean compact, String contentDescription, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1217379929);
        // The view model, product and URL are always compared here, whatever bits the caller set
        // for them.
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed | (composer.changedInstance(product) ? 32 : 16)
                | (composer.changed(imageUrl) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // Bit 4 of defaults means compact was not supplied; its field is then marked fixed and
        // false is substituted in the defaults block.
        int compactDefault = defaults & 0x10;
        if (compactDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(compact) ? 16384 : 8192;
        }
        int descriptionFlag;
        String description;
        // Bit 5 of defaults means contentDescription was not supplied; its field is then not
        // compared, and the product name is substituted in the defaults block.
        if ((defaults & 0x20) == 0) {
            description = contentDescription;
            if (composer.changed(contentDescription)) {
                descriptionFlag = 131072;
            } else {
                descriptionFlag = 65536;
            }
        } else {
            description = contentDescription;
            descriptionFlag = 65536;
        }
        int flags = dirty | descriptionFlag;
        boolean noFlag = false;
        // 0x12493 keeps bit 0 and the lowest bit of each of the six fields; 74898 is that mask
        // without bit 0, so the body is skipped only when nothing is forced and every field reads
        // unchanged.
        if (composer.shouldExecute(flags & 1, (0x12493 & flags) != 74898)) {
            composer.startDefaults();
            // On a forced re-run with the composer's defaults still valid, the defaults group is
            // skipped and the values passed in are kept. ProductImageRestarter passes back the
            // already-substituted description, so the product name survives restarts.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    flags &= ~0x70000;
                }
            } else {
                if (compactDefault != 0) {
                    compact = false;
                }
                if ((defaults & 0x20) != 0) {
                    description = product.name;
                    flags &= ~0x70000;
                }
            }
            composer.endDefaults();
            Account account = viewModel.getAccount();
            // A movable group keyed on account id, product id, revision and URL: if any of them
            // changes, the group's remembered retry count, loader and load state are created
            // afresh.
            composer.startMovableGroup(1671014367, composer.joinKey(composer.joinKey(
                    composer.joinKey(account != null ? account.id : null, product.id), product.revision), imageUrl));
            Object retryValue = composer.rememberedValue();
            Object empty = Composer.EMPTY;
            if (retryValue == empty) {
                // Retry counter starting at 0 in each key group. Its value is passed when the
                // effect is launched below, and the retry button's action is given this holder.
                retryValue = new IntStateHolder(0);
                composer.updateRememberedValue(retryValue);
            }
            IntStateHolder retryCount = (IntStateHolder) retryValue;
            // Initial state: no bitmap, and loading true only when there is a URL, so a missing
            // URL shows the placeholder at once instead of a spinner.
            ImageLoadState initialState = new ImageLoadState(null, imageUrl != null ? true : noFlag, 1);
            Integer retryKey = retryCount.getIntValue();
            // Reads the URL field of the dirty word; 256 there means the composer reported a new
            // URL.
            boolean urlChanged = (flags & 0x380) == 256;
            boolean loaderInvalid = ((flags & 0xe) == 4 || composer.changedInstance(viewModel)) | urlChanged
                    | composer.changedInstance(product);
            Object loaderValue = composer.rememberedValue();
            if (loaderInvalid || loaderValue == empty) {
                // Rebuilt when the view model, product or URL changes; it captures all three for
                // the load.
                loaderValue = new SuspendTask(imageUrl, viewModel, product, null, 3);
                composer.updateRememberedValue(loaderValue);
            }
            Function2<Object, Object, Object> loader = (Function2<Object, Object, Object>) loaderValue;
            Object stateValue = composer.rememberedValue();
            if (stateValue == empty) {
                // Created once per key group and not replaced when the loader changes, so the
                // shown bitmap stays until something writes a new state.
                stateValue = StateFactory.mutableStateOf(initialState);
                composer.updateRememberedValue(stateValue);
            }
            MutableState<Object> loadState = (MutableState<Object>) stateValue;
            boolean loaderChanged = composer.changedInstance(loader);
            Object effectValue = composer.rememberedValue();
            if (loaderChanged || effectValue == empty) {
                // The launched task pairs the current loader with the shared state and is rebuilt
                // whenever the loader instance changes.
                effectValue = new ProduceStateTask(loader, loadState, null, 1);
                composer.updateRememberedValue(effectValue);
            }
            // Given the effect task and the retry count, so a new value of either leads to a new
            // launch.
            Effects.launchedEffect(effectValue, composer, retryKey);
            // Clips to a 14-unit rounded corner and paints the theme background, so the image and
            // the placeholders share one rounded box.
            UiModifier boxModifier = ScreenParts.background(ScreenParts.clip(modifier, CornerShapes.rounded(14.0F)),
                    ThemeColors.background(composer), ScreenParts.RECTANGLE);
            BoxAlignment center = LayoutConstants.CENTER;
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            // materializeModifier resolves composed modifiers against this composer before the
            // result is written to the node.
            UiModifier materialized = ComposeRuntimeHelpers.materializeModifier(composer, boxModifier);
            // Emits the layout node: a new one while inserting, otherwise the existing one is
            // reused. The measure policy, locals, key hash and modifier are then written in that
            // order, with applyNodeUpdate between the key hash and the modifier.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            Function0<?> factory = LayoutTreeNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2<?, ?, Unit> setPolicy = LayoutConstants.SET_MEASURE_POLICY;
            SharedUtils.setNodeProperty(setPolicy, composer, boxPolicy);
            Function2<?, ?, Unit> setLocals = LayoutConstants.SET_LOCALS;
            SharedUtils.setNodeProperty(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            KeyHashSetter setKeyHash = LayoutConstants.SET_KEY_HASH;
            SharedUtils.setNodeProperty(setKeyHash, composer, keyHashValue);
            SharedUtils.applyNodeUpdate(composer);
            Function2<?, ?, Unit> setModifier = LayoutConstants.SET_MODIFIER;
            SharedUtils.setNodeProperty(setModifier, composer, materialized);
            // One of three branches runs, each opening exactly one replace group with its own key,
            // so switching between loaded, loading and failed replaces the content instead of
            // mixing slots.
            Bitmap bitmap = ((ImageLoadState) loadState.getValue()).bitmap;
            if (bitmap != null) {
                composer.startReplaceGroup(904510353);
                BitmapImage image = new BitmapImage(bitmap);
                UiModifier imageModifier = WidgetHelpers.padding(Sizing.FILL_SIZE, 8.0F);
                // Moves the description's field (bits 16 to 18) down to bits 4 to 6, the second
                // parameter's slot of the image call.
                int imageFlags = flags >> 12 & 0x70 | 0x6180;
                boolean imageChanged = composer.changed(image);
                Object painterValue = composer.rememberedValue();
                // A new painter is made only when the image wrapper compares as changed; otherwise
                // the remembered one is reused.
                if (imageChanged || painterValue == empty) {
                    // Packs the width into the high 32 bits and the height into the low 32; 800 by
                    // 600, for example, becomes (800 << 32) | 600.
                    long size = (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 0xffffffffL;
                    ImagePainter painter = new ImagePainter(image, size);
                    painter.filterQuality = 1;
                    composer.updateRememberedValue(painter);
                    painterValue = painter;
                }
                GraphicsHelpers.image((ImagePainter) painterValue, description, imageModifier, center, ContentScales.CROP, 1.0F,
                        composer, imageFlags & 0x70 | 0x6188, 0);
                composer.end(false);
            } else {
                boolean loading = ((ImageLoadState) loadState.getValue()).loading;
                EmptyModifier base = EmptyModifier.INSTANCE;
                if (loading) {
                    // While loading, a 24-unit circular indicator with its own remembered
                    // semantics block.
                    composer.startReplaceGroup(904514903);
                    UiModifier spinnerModifier = Sizing.size(base, 24.0F);
                    Object semanticsValue = composer.rememberedValue();
                    if (semanticsValue == empty) {
                        semanticsValue = new SemanticsBlock(18);
                        composer.updateRememberedValue(semanticsValue);
                    }
                    ProgressIndicators.circular(SemanticsModifiers.semantics(spinnerModifier, false, (ActionHandler) semanticsValue),
                            0L, 2.0F, 0L, 0, 0.0F, composer, 384, 58);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-2024659781);
                    HorizontalAlignment centerHorizontally = LayoutConstants.CENTER_HORIZONTALLY;
                    // Vertical stack with 8-unit gaps, centred horizontally and padded by 12
                    // units.
                    SpacedArrangement arrangement = new SpacedArrangement(8.0F, true, new CommonSupport(0));
                    UiModifier columnModifier = WidgetHelpers.padding(base, 12.0F);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, centerHorizontally, composer.real, 54);
                    int columnHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    UiModifier columnMaterialized = ComposeRuntimeHelpers.materializeModifier(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    SharedUtils.setNodeProperty(setPolicy, composer, columnPolicy);
                    SharedUtils.setNodeProperty(setLocals, composer, columnLocals);
                    ComposeSupport.setKeyHash(columnHash, composer, setKeyHash, composer);
                    SharedUtils.setNodeProperty(setModifier, composer, columnMaterialized);
                    long iconColor = ThemeColors.muted(composer);
                    // In compact mode the icon carries the description, because the explanatory
                    // text is left out.
                    String iconDescription = compact ? "Photo unavailable" : null;
                    ComposeHelpers.VectorIcon(IconKind.BOX, null, iconColor, iconDescription, composer, 6, 2);
                    if (!compact) {
                        composer.startReplaceGroup(669939804);
                        // The message tells a missing URL apart from a failed load.
                        ComposeHelpers.InfoText(imageUrl == null ? "No photo available" : "Photo couldn't load", null, composer, 0);
                        if (imageUrl != null) {
                            composer.startReplaceGroup(714351940);
                            Object retryAction = composer.rememberedValue();
                            if (retryAction == empty) {
                                retryAction = new RetryAction(retryCount, 1);
                                composer.updateRememberedValue(retryAction);
                            }
                            WidgetHelpers.textButton((Function0) retryAction, null, false, null, null, null,
                                    WidgetHelpers.retryLabel, composer, 805306374, 510);
                        } else {
                            // An empty group keeps the group count equal on both sides of the
                            // branch, so both closing calls that follow always have a group to
                            // close.
                            composer.startReplaceGroup(670124595);
                        }
                        composer.end(false);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(670146419);
                        composer.end(false);
                    }
                    // end(true) closes the column node opened for the placeholder, end(false) the
                    // replace group around it.
                    composer.end(true);
                    composer.end(false);
                }
            }
            // Closes the box node and then the movable group keyed on account, product, revision
            // and URL.
            composer.end(true);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter captures compact and description after default substitution, together
            // with the original changed and defaults.
            scope.updateScope(new ProductImageRestarter(viewModel, product, imageUrl, modifier, compact, description, changed,
                    defaults));
        }
    }

    /**
     * Writes the whole array to the buffer, then flushes. A suspended flush returns
     * COROUTINE_SUSPENDED so the caller suspends too; any other outcome returns
     * Unit.INSTANCE.
     */
    public static Object writeAndFlush(ByteWriteChannel collector, byte[] bytes, ContinuationImplRef continuation) {
        // Writes bytes 0 through length-1 in one call; an empty array writes nothing but is still
        // followed by a flush.
        int length = bytes.length;
        collector.getWriteBuffer().write(bytes, 0, length);
        Object result = UiKit.flush(collector, continuation);
        // Compared by identity with the suspension marker.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Thin wrapper that shows the account section with showSignOut true; its own restart block
     * re-calls it with kind 18.
     */
    public static final void accountPanel(SessionViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-976985972);
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        // (dirty & 3) != 2 is false only when bit 0 is clear and the view model's field reads 2,
        // so an unchanged view model without a forced run skips the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ScreenParts.accountSection(viewModel, true, null, composer, 0x38 | dirty & 0xe, 4);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ViewModelContent(viewModel, changed, 18));
        }
    }

    public static final IndexedPair launchTracked(CoroutineScope scope, CoroutineContext context, ByteChannel flag,
            Function2<Object, Object, Object> block) {
        // The launched task wraps block together with flag.
        LaunchedJob job = ActionSupport.launch(scope, context, null, new TrackedTask(block, flag, null), 2);
        // The completion handler is also given flag, so flag is reachable both from the running
        // task and when the job completes.
        job.invokeOnCompletion(new IndexedCallback(17, flag));
        return new IndexedPair(28, flag, job);
    }

    /**
     * Store page for the selected merchant: name, address, two action buttons, the merchant's
     * products as selectable cards and a bottom sheet for the selected product. With no merchant
     * selected, it shows an unavailable message and a back button and returns early.
     */
    public static final void merchantStore(SessionViewModel viewModel, Composer composer, int changed) {
        // Read before the restart group opens; the holder is a field of the view model, and its
        // value is read inside.
        StateHolder selectedMerchant = viewModel.selectedMerchant;
        composer.startRestartGroup(-602063162);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Shop merchant = (Shop) selectedMerchant.getValue();
            Object empty = Composer.EMPTY;
            // Early return path: it closes the replace group and the restart group itself and
            // registers its own restart block, because the shared tail at the end of the method is
            // not reached.
            if (merchant == null) {
                composer.startReplaceGroup(-280118018);
                TextViews.text("This merchant is currently unavailable.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 262142);
                int invalid = (dirty & 0xe) != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
                Object backAction = composer.rememberedValue();
                // The back action is rebuilt only for a new view model instance.
                if (invalid != 0 || backAction == empty) {
                    backAction = new ViewModelAction(viewModel, 5);
                    composer.updateRememberedValue(backAction);
                }
                WidgetHelpers.textButton((Function0) backAction, null, false, null, null, null,
                        WidgetHelpers.merchantBackLabel, composer, 805306368, 510);
                composer.end(false);
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ViewModelContent(viewModel, changed, 4));
                    return;
                }
                return;
            }
            String storeId = merchant.id;
            // An empty group balances the structure against the unavailable branch, which opened a
            // group at this position.
            composer.startReplaceGroup(-279996932);
            composer.end(false);
            Account account = viewModel.getAccount();
            boolean keysChanged = composer.changed(account != null ? account.id : null) | composer.changed(storeId);
            Object selectedValue = composer.rememberedValue();
            // Selection is reset to null whenever the signed-in account or the store id changes.
            if (keysChanged || selectedValue == empty) {
                selectedValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(selectedValue);
            }
            MutableState<Object> selectedId = (MutableState<Object>) selectedValue;
            boolean refreshChanged = composer.changed(viewModel.refreshCounter.getIntValue());
            boolean productsInvalid = composer.changed(storeId) | refreshChanged;
            Object productsValue = composer.rememberedValue();
            // The product list is recomputed when the store id or the refresh counter changes,
            // otherwise reused from the slot table. A product is kept when both its shopId and
            // ownerId match the merchant; if the merchant has become null in the meantime, every
            // product is kept.
            if (productsInvalid || productsValue == empty) {
                Iterable allProducts = ListHelpers.toList((ArrayList) viewModel.store.products);
                ArrayList filtered = new ArrayList<>();
                productsValue = filtered;
                for (Object item : allProducts) {
                    Object candidate;
                    Object kept = candidate = item;
                    Product product = (Product) candidate;
                    Shop current = (Shop) selectedMerchant.getValue();
                    if (current != null && (!UiKit.areEqual(product.shopId, current.id)
                            || !UiKit.areEqual(product.ownerId, current.ownerId))) {
                        continue;
                    }
                    filtered.add(kept);
                }
                composer.updateRememberedValue(productsValue);
            }
            List products = (List) productsValue;
            // Finds the first product whose id equals the selected id; with no match or an empty
            // list, selected stays null and no sheet is shown.
            Iterator iterator = products.iterator();
            Object match;
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!UiKit.areEqual(((Product) match).id, (String) selectedId.getValue()));
            Product selected = (Product) match;
            String selectedKey = (String) selectedId.getValue();
            boolean effectInvalid = composer.changed(selectedId) | composer.changedInstance(selected);
            Object effectValue = composer.rememberedValue();
            if (effectInvalid || effectValue == empty) {
                effectValue = new SelectionEffect(selected, selectedId, null, 2);
                composer.updateRememberedValue(effectValue);
            }
            // Keyed on the product list and the selected id, so the effect restarts when either
            // changes.
            Effects.launchedEffectWithList(products, selectedKey, effectValue, composer);
            TextViews.text(merchant.name, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                    ((TypeScale) composer.consume(TypographyLocals.TYPOGRAPHY)).title, composer, 0, 0, 131070);
            ComposeHelpers.InfoText(merchant.address, null, composer, 0);
            // The two merchant buttons sit in a row aligned to the start and top.
            RowPolicy rowPolicy = RowLayouts.rowPolicy(ActionSupport.ROW_START, LayoutConstants.TOP, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier materialized = ComposeRuntimeHelpers.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutTreeNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            SharedUtils.setNodeProperty(LayoutConstants.SET_MEASURE_POLICY, composer, rowPolicy);
            SharedUtils.setNodeProperty(LayoutConstants.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            SharedUtils.setNodeProperty(LayoutConstants.SET_KEY_HASH, composer, keyHashValue);
            SharedUtils.applyNodeUpdate(composer);
            SharedUtils.setNodeProperty(LayoutConstants.SET_MODIFIER, composer, materialized);
            int viewModelFlags = dirty & 0xe;
            boolean viewModelChanged = viewModelFlags == 4 || composer.changedInstance(viewModel);
            boolean primaryInvalid = composer.changedInstance(merchant) | viewModelChanged;
            Object primaryAction = composer.rememberedValue();
            if (primaryInvalid || primaryAction == empty) {
                primaryAction = new MerchantAction(viewModel, merchant, 0);
                composer.updateRememberedValue(primaryAction);
            }
            // defaults 506 leaves bit 2 clear, the enabled argument's position, so !isBusy() is
            // passed on; the second button's 510 sets that bit and marks the false passed there as
            // defaulted.
            WidgetHelpers.textButton((Function0) primaryAction, null, !viewModel.isBusy(), null, null, null,
                    ComposeBridge.composableLambda(925385703, new MerchantButtonContent(viewModel, merchant, 0), composer),
                    composer, 805306368, 506);
            // Same invalidation as the first button's action but a separate remembered slot, so
            // each button keeps its own MerchantAction.
            boolean viewModelChangedAgain = viewModelFlags == 4 || composer.changedInstance(viewModel);
            boolean secondaryInvalid = composer.changedInstance(merchant) | viewModelChangedAgain;
            Object secondaryAction = composer.rememberedValue();
            if (secondaryInvalid || secondaryAction == empty) {
                secondaryAction = new MerchantAction(viewModel, merchant, 1);
                composer.updateRememberedValue(secondaryAction);
            }
            WidgetHelpers.textButton((Function0) secondaryAction, null, false, null, null, null,
                    WidgetHelpers.merchantSecondaryLabel, composer, 805306368, 510);
            composer.end(true);
            // Both branches open one group each, so the empty-list message can appear and
            // disappear without shifting the slots after it.
            if (products.isEmpty()) {
                composer.startReplaceGroup(1237917171);
                ComposeHelpers.InfoText("No products are currently available.", null, composer, 6);
            } else {
                composer.startReplaceGroup(-279230116);
            }
            composer.end(false);
            composer.startReplaceGroup(1237920015);
            for (Product item : (List<Product>) products) {
                // Each product card lives in a movable group keyed by product id, so its
                // remembered semantics block and select action follow the product when the list
                // order changes.
                composer.startMovableGroup(1295457977, item.id);
                Object semanticsValue = composer.rememberedValue();
                if (semanticsValue == empty) {
                    semanticsValue = new SemanticsBlock(17);
                    composer.updateRememberedValue(semanticsValue);
                }
                Modifier cardModifier = SemanticsModifiers.semantics(base, false, (ActionHandler) semanticsValue);
                boolean selectInvalid = composer.changed(selectedId) | composer.changedInstance(item);
                Object selectAction = composer.rememberedValue();
                if (selectInvalid || selectAction == empty) {
                    selectAction = new SelectAction(16, item, selectedId);
                    composer.updateRememberedValue(selectAction);
                }
                // Each card's content is a composable lambda over the view model and that product.
                ComposeHelpers.ActionCard(cardModifier, (Function0) selectAction,
                        ComposeBridge.composableLambda(-1996901301, new SwitchedComposeLambda(0, viewModel, item), composer), composer,
                        384, 0);
                composer.end(false);
            }
            composer.end(false);
            // The bottom sheet is shown while a product is selected. Its dismiss action is a
            // StateToggle over the selection state, and the sheet state is remembered inside this
            // branch's group.
            if (selected != null) {
                composer.startReplaceGroup(-278190035);
                SheetState sheetState = Sheets.rememberSheetState(6, 2, composer, true);
                boolean stateChanged = composer.changed(selectedId);
                Object dismissValue = composer.rememberedValue();
                if (stateChanged || dismissValue == empty) {
                    dismissValue = new StateToggle(selectedId, 12);
                    composer.updateRememberedValue(dismissValue);
                }
                Sheets.bottomSheet((Function0) dismissValue, null, sheetState, 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                        ComposeBridge.composableLambda(-2059798921, new ScreenContent(viewModel, selected, (WrappedMutableState) selectedId, 2),
                                composer),
                        composer, 0, 8186);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-277898852);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ViewModelContent(viewModel, changed, 5));
        }
    }

    /**
     * Default-argument form of launchTracked: bit 0 of mask replaces context with
     * EmptyCoroutineContext, and a new ByteChannel created with false serves as the flag.
     */
    public static IndexedPair launchTrackedDefault(CoroutineScope scope, CoroutineContext context, Function2<Object, Object, Object> block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return launchTracked(scope, context, new ByteChannel(false), block);
    }

    /**
     * Sign-in screen: role label, headings, an optional social sign-in button, email and password
     * fields, the email sign-in button and two text links.
     */
    public static final void loginScreen(SessionViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-141205369);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = composer.consume(AndroidLocals.CONTEXT);
            ComposeHelpers.UpperCaseLabel(viewModel.getRole().name(), composer, 0);
            CompositionLocalRef typography = TypographyLocals.TYPOGRAPHY;
            TextViews.text("Welcome back", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                    ((TypeScale) composer.consume(typography)).headline, composer, 6, 0, 131070);
            TextViews.text("Sign in to your account", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                    ((TypeScale) composer.consume(typography)).section, composer, 6, 0, 131070);
            Role role = viewModel.getRole();
            Role customer = Role.CUSTOMER;
            Object empty = Composer.EMPTY;
            // The social sign-in button appears only for the customer role and only when the view
            // model enables it. Its action needs the Context, so it is rebuilt when either the
            // view model or the Context changes.
            if (role == customer && viewModel.socialLoginEnabled) {
                composer.startReplaceGroup(-1875815103);
                boolean enabled = !viewModel.isBusy();
                // Full width, at least 56 units tall, with 15-unit rounded corners.
                UiModifier buttonModifier = Sizing.heightIn(Sizing.FILL_WIDTH, 56.0F, 0.0F, 2);
                RoundedShape shape = CornerShapes.rounded(15.0F);
                boolean invalid = ((dirty & 0xe) == 4 || composer.changedInstance(viewModel)) | composer.changedInstance(context);
                Object action = composer.rememberedValue();
                if (invalid || action == empty) {
                    action = new ContextAction(viewModel, context, 3);
                    composer.updateRememberedValue(action);
                }
                // defaults 496 leaves bits 0 to 3 clear, so the action, modifier, enabled flag and
                // shape passed here are all used.
                WidgetHelpers.filledButton((Function0) action, buttonModifier, enabled, shape, null, null, null,
                        ComposeBridge.composableLambda(-1021913062, new OnboardingScreenContent(viewModel, 7), composer), composer,
                        805306416, 496);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1875599653);
                composer.end(false);
            }
            int viewModelFlags = dirty & 0xe;
            // 0xdb8 marks key, label and keyboardType as fixed so formField skips comparing them;
            // the view model's field from this call is merged into the low bits.
            formField(viewModel, "email", "Email address", 6, composer, 0xdb8 | viewModelFlags, 0);
            passwordField(viewModel, composer, 8 | viewModelFlags);
            int loginInvalid = viewModelFlags != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object loginValue = composer.rememberedValue();
            if (loginInvalid != 0 || loginValue == empty) {
                ViewModelFunctionRef login = new ViewModelFunctionRef(0, viewModel, SessionViewModel.class, "login", "login()V", 0, 24);
                composer.updateRememberedValue(login);
                loginValue = login;
            }
            // Enabled only when the view model is not busy and the form is valid; the remembered
            // login method reference is reused until the view model changes.
            ComposeHelpers.PrimaryButton("Sign in with email", (Function0) loginValue, null,
                    !viewModel.isBusy() && viewModel.isFormValid(), composer, 6, 4);
            int linkInvalid = viewModelFlags != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object linkValue = composer.rememberedValue();
            if (linkInvalid != 0 || linkValue == empty) {
                linkValue = new ViewModelAction(viewModel, 23);
                composer.updateRememberedValue(linkValue);
            }
            WidgetHelpers.textButton((Function0) linkValue, null, false, null, null, null, ScreenParts.loginLinkLabel,
                    composer, 805306368, 510);
            boolean viewModelChanged = viewModelFlags == 4 || composer.changedInstance(viewModel);
            boolean helpInvalid = composer.changedInstance(context) | viewModelChanged;
            Object helpValue = composer.rememberedValue();
            if (helpInvalid || helpValue == empty) {
                helpValue = new ContextAction(viewModel, context, 4);
                composer.updateRememberedValue(helpValue);
            }
            WidgetHelpers.textButton((Function0) helpValue, null, false, null, null, null, ScreenParts.loginHelpLabel,
                    composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ViewModelContent(viewModel, changed, 17));
        }
    }

    /**
     * Upload card for one verification document: picks a file through an activity-result launcher
     * and shows the matching entry from the view model's verification status. documentKey picks
     * the type: businessDocument gives BUSINESS, vehicleDocument VEHICLE, anything else IDENTITY.
     */
    public static final void documentUpload(SessionViewModel viewModel, String documentKey, String title, Composer composer,
            int changed) {
        composer.startRestartGroup(-934482701);
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        boolean noFlag = false;
        // documentKey and title are not compared in this function, so their bits come only from
        // the caller; when the caller passes 0 there, the mask result cannot equal 146 and the
        // body always runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = composer.consume(AndroidLocals.CONTEXT);
            Object messageValue = composer.rememberedValue();
            Object empty = Composer.EMPTY;
            if (messageValue == empty) {
                // The message state starts empty and is shared by the picker callback and the card
                // content.
                messageValue = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(messageValue);
            }
            MutableState<Object> message = (MutableState<Object>) messageValue;
            ContentPicker picker = new ContentPicker(0);
            boolean viewModelChanged = (dirty & 0xe) == 4 || composer.changedInstance(viewModel) ? true : noFlag;
            boolean callbackInvalid = composer.changedInstance(context) | viewModelChanged;
            Object callbackValue = composer.rememberedValue();
            Object callback;
            Context callbackContext;
            if (!callbackInvalid && callbackValue != empty) {
                callback = callbackValue;
                callbackContext = context;
            } else {
                // The result callback is rebuilt when the view model or the Context changes and
                // receives the message state, the same object the card content reads.
                callback = new ActionDispatcher(viewModel, callbackContext = context, documentKey, message, 8);
                composer.updateRememberedValue(callback);
            }
            // The launcher is registered with the picker contract and the remembered callback.
            ResultLauncher launcher = WidgetHelpers.rememberLauncher(picker, (ActionHandler) callback, composer);
            String documentType = documentKey.equals("businessDocument") ? "BUSINESS"
                    : documentKey.equals("vehicleDocument") ? "VEHICLE" : "IDENTITY";
            VerificationStatus verification = viewModel.getVerification();
            DocumentEntry document = null;
            Object found = null;
            // A null verification, a null document list or no entry of the matching type all leave
            // document null; otherwise it is the first entry with that type.
            if (verification != null) {
                Iterable documents = verification.documents;
                if (documents != null) {
                    for (Object item : documents) {
                        Object candidate;
                        Object kept = candidate = item;
                        if (UiKit.areEqual(((DocumentEntry) candidate).type, documentType)) {
                            found = kept;
                            break;
                        }
                    }
                    document = (DocumentEntry) found;
                    found = document;
                }
            }
            ComposeHelpers.ActionCard(null, null, ComposeBridge.composableLambda(-51058556,
                    new DocumentCardContent(title, viewModel, documentKey, document, callbackContext, launcher, message), composer),
                    composer, 384, 3);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TripleContent(viewModel, documentKey, title, changed, 10));
        }
    }

    /**
     * Location card: keeps a composition-scoped coroutine scope and a requested flag, registers a
     * permission launcher, runs a ContextAction on every ON_RESUME, and draws the card whose
     * button calls requestLocation.
     */
    public static final void locationPermissionCard(SessionViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(2037795751);
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        boolean noFlag = false;
        // Mask 0x13 against 18 checks bit 0, the view model's field and bit 4; the body is skipped
        // only when nothing is forced, the view model reads unchanged and bit 4 is set.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = composer.consume(AndroidLocals.CONTEXT);
            Object scopeValue = composer.rememberedValue();
            Object empty = Composer.EMPTY;
            if (scopeValue == empty) {
                // The scope is created once and kept in this slot, so work launched from the
                // callback is not tied to a single recomposition.
                scopeValue = Effects.createCompositionScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            Object requestedValue = composer.rememberedValue();
            if (requestedValue == empty) {
                requestedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(requestedValue);
            }
            MutableState<Object> requested = (MutableState<Object>) requestedValue;
            ContentPicker permissionsContract = new ContentPicker(1);
            int viewModelFlags = dirty & 0xe;
            boolean callbackInvalid = (viewModelFlags == 4 || composer.changedInstance(viewModel))
                    | composer.changedInstance(coroutineScope) | composer.changedInstance(context);
            Object callbackValue = composer.rememberedValue();
            Object callback;
            CoroutineScope callbackScope;
            if (!callbackInvalid && callbackValue != empty) {
                callback = callbackValue;
                callbackScope = coroutineScope;
            } else {
                // Rebuilt when the view model, the coroutine scope or the Context changes; the
                // permission result handler gets the scope, the requested flag and the Context.
                callback = new ActionDispatcher(viewModel, callbackScope = coroutineScope, requested, context, 9);
                composer.updateRememberedValue(callback);
            }
            ResultLauncher launcher = WidgetHelpers.rememberLauncher(permissionsContract, (ActionHandler) callback, composer);
            LifecycleEvent event = LifecycleEvent.ON_RESUME;
            boolean viewModelChanged = viewModelFlags == 4 || composer.changedInstance(viewModel) ? true : noFlag;
            boolean resumeInvalid = composer.changedInstance(context) | viewModelChanged;
            Object resumeAction = composer.rememberedValue();
            if (resumeInvalid || resumeAction == empty) {
                resumeAction = new ContextAction(viewModel, context, 6);
                composer.updateRememberedValue(resumeAction);
            }
            ComposeRuntimeHelpers.lifecycleEffect(event, null, (Function0) resumeAction, composer, 6);
            ComposeHelpers.ActionCard(null, null, ComposeBridge.composableLambda(-767248456,
                    new LocationCardContent(callbackScope, launcher, viewModel, requested, context), composer), composer, 384, 3);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ViewModelIntContent(viewModel, changed));
        }
    }

    /**
     * Coarse or fine location permission must be granted (checkSelfPermission returns 0,
     * PackageManager.PERMISSION_GRANTED; an approximate-only grant counts); otherwise both are requested together.
     */
    public static final void requestLocation(CoroutineScope scope, ResultLauncher launcher, SessionViewModel viewModel,
            MutableState<Object> requested, Context context) {
        int coarseGranted = ComposeRuntimeHelpers.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0 ? 1 : 0;
        int fineGranted = ComposeRuntimeHelpers.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0 ? 1 : 0;
        // Either grant is enough. The view model is told, and a fetch task is launched in scope
        // unless requested already holds true; the task is given requested itself, so what it
        // stores there decides whether later calls launch again.
        if (coarseGranted != 0 || fineGranted != 0) {
            viewModel.setLocationGranted(true);
            if ((Boolean) requested.getValue()) {
                return;
            }
            ActionSupport.launch(scope, null, null, new SuspendTask(viewModel, context, requested, null, 9), 3);
            return;
        }
        launcher.launch(new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"});
    }

    /**
     * Top-level screen. Resolves the view model from the owner when it is not supplied, shows the
     * welcome flow while signed out on the role or login screens, and otherwise sets up lifecycle
     * and back handling, the scaffold with top bar, bottom bar and body, the feedback host and
     * four conditional dialogs.
     */
    public static final void appRoot(SessionViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-251993632);
        // The view model's field is forced to 2 (unchanged), because its value comes from the
        // owner rather than from the caller's argument.
        int dirty = changed | 2;
        SessionViewModel model;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            composer.startDefaults();
            // On a forced re-run with valid defaults the passed view model is kept; otherwise it
            // is looked up from the ViewModelStoreOwner, which must be present.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                model = viewModel;
            } else {
                StoreOwner owner = (StoreOwner) composer.consume(OwnerLocals.STORE_OWNER);
                if (owner == null) {
                    CommonSupport.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ExtrasBundle extras = ExtrasSupport.defaultExtras(owner);
                // Fetched for the owner with the owner's default extras and typed as
                // SessionViewModel.
                model = (SessionViewModel) ViewModelSupport.viewModel(ReflectionHelpers.kotlinClass(SessionViewModel.class), owner,
                        extras, composer);
            }
            composer.endDefaults();
            Account account = model.getAccount();
            IntStateHolder tabIndex = model.tabIndex;
            Screen rolesScreen = Screen.ROLES;
            // Signed-out early return: the welcome flow is drawn inside its own group, and this
            // path closes the restart group and registers the restart itself.
            if (account == null && CollectionHelpers.listOf(new Screen[]{rolesScreen, Screen.LOGIN}).contains(model.getScreen())) {
                composer.startReplaceGroup(460703698);
                WelcomeScreens.welcome(model, composer, 8);
                composer.end(false);
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ViewModelContent(model, changed, 11));
                    return;
                }
                return;
            }
            // An empty group at the same position keeps the slot layout aligned with the
            // signed-out branch.
            composer.startReplaceGroup(460749826);
            composer.end(false);
            Context context = composer.consume(AndroidLocals.CONTEXT);
            boolean checkoutFlow;
            // checkoutFlow means signed in and on the parcel or checkout screen; secondHomeTab
            // means signed in, on HOME and on tab index 1. Both decide the insets and are passed
            // to the top bar and body.
            if (model.getAccount() != null
                    && CollectionHelpers.listOf(new Screen[]{Screen.PARCEL, Screen.CHECKOUT}).contains(model.getScreen())) {
                checkoutFlow = true;
            } else {
                checkoutFlow = false;
            }
            Account currentAccount = model.getAccount();
            Screen homeScreen = Screen.HOME;
            boolean secondHomeTab;
            if (currentAccount != null && model.getScreen() == homeScreen && tabIndex.getIntValue() == 1) {
                secondHomeTab = true;
            } else {
                secondHomeTab = false;
            }
            boolean modelChanged = composer.changedInstance(model);
            Object handlerValue = composer.rememberedValue();
            Object empty = Composer.EMPTY;
            if (modelChanged || handlerValue == empty) {
                handlerValue = new ViewModelHandler(model, 4);
                composer.updateRememberedValue(handlerValue);
            }
            // Disposable effect keyed on the view model; its handler is replaced whenever the
            // model instance changes.
            Effects.disposableEffect(model, (ActionHandler) handlerValue, composer);
            LifecycleEvent startEvent = LifecycleEvent.ON_START;
            boolean startChanged = composer.changedInstance(model);
            Object startAction = composer.rememberedValue();
            if (startChanged || startAction == empty) {
                startAction = new ViewModelAction(model, 12);
                composer.updateRememberedValue(startAction);
            }
            // The start and stop actions use separate remembered slots, each rebuilt only for a
            // new model.
            ComposeRuntimeHelpers.lifecycleEffect(startEvent, null, (Function0) startAction, composer, 6);
            LifecycleEvent stopEvent = LifecycleEvent.ON_STOP;
            boolean stopChanged = composer.changedInstance(model);
            Object stopAction = composer.rememberedValue();
            if (stopChanged || stopAction == empty) {
                stopAction = new ViewModelAction(model, 13);
                composer.updateRememberedValue(stopAction);
            }
            ComposeRuntimeHelpers.lifecycleEffect(stopEvent, null, (Function0) stopAction, composer, 6);
            Account keyAccount = model.getAccount();
            String accountId = keyAccount != null ? keyAccount.id : null;
            boolean effectChanged = composer.changedInstance(model);
            Object accountEffect = composer.rememberedValue();
            if (effectChanged || accountEffect == empty) {
                accountEffect = new AccountEffect(model, null, 11);
                composer.updateRememberedValue(accountEffect);
            }
            // Keyed on the account id, so the effect restarts on sign-in, sign-out and account
            // switches but not on other recompositions.
            Effects.launchedEffect(accountEffect, composer, accountId);
            // Back is handled everywhere except the roles screen and the first home tab. Example:
            // HOME on tab 2 gives true, HOME on tab 0 false, LOGIN true.
            boolean canGoBack = model.getScreen() != rolesScreen && (model.getScreen() != homeScreen || tabIndex.getIntValue() != 0);
            boolean backChanged = composer.changedInstance(model);
            Object backAction = composer.rememberedValue();
            if (backChanged || backAction == empty) {
                backAction = new ViewModelAction(model, 14);
                composer.updateRememberedValue(backAction);
            }
            ComposeUtils.BackHandlerEffect(canGoBack, (Function0) backAction, composer, 0, 0);
            long background = ThemeColors.background(composer);
            InsetsSpec insets;
            // Outside the second home tab and the checkout flow, content is inset by the union of
            // the navigation and display insets; in those two cases it gets zero insets.
            if (!secondHomeTab && !checkoutFlow) {
                composer.startReplaceGroup(-1647659437);
                WeakHashMap cache = InsetsCache.VIEW_INSETS;
                InsetsValue navigation = ViewModelSupport.systemInsets(composer).navigation;
                InsetsValue display = ViewModelSupport.systemInsets(composer).display;
                insets = new UnionInsets(navigation, display);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1647660843);
                composer.end(false);
                insets = new FixedInsets(0);
            }
            // Top bar, bottom bar and body are composable lambdas over the model and the two
            // flags; the computed insets go to the scaffold.
            Scaffolds.scaffold(null,
                    ComposeBridge.composableLambda(159991460, new TopBarContent(model, secondHomeTab, checkoutFlow), composer),
                    ComposeBridge.composableLambda(-1123919707, new ViewModelContent(model, 14), composer), null, null, 0,
                    background, 0L, insets,
                    ComposeBridge.composableLambda(-1985343121, new CheckoutPanelContent(model, checkoutFlow, secondHomeTab), composer),
                    composer, 805306800, 185);
            // Each of the four dialogs opens its own keyed group when shown and a differently
            // keyed empty group when hidden, so showing one dialog never shifts the slots of the
            // next.
            if (model.confirmDialogVisible.getValue()) {
                composer.startReplaceGroup(-1647554057);
                boolean dialogChanged = composer.changedInstance(model);
                Object dismiss = composer.rememberedValue();
                if (dialogChanged || dismiss == empty) {
                    dismiss = new ViewModelAction(model, 15);
                    composer.updateRememberedValue(dismiss);
                }
                AbstractValueDecoder.ScreenWithDefaults((Function0) dismiss,
                        ComposeBridge.composableLambda(1999488362, new PairContent(17, model, context), composer), null,
                        ComposeBridge.composableLambda(1414716712, new ViewModelContent(model, 15), composer),
                        ScreenParts.confirmTitle, ScreenParts.confirmText, null, 0L, 0L, 0L, 0L, null, composer, 1772592);
            } else {
                composer.startReplaceGroup(465884418);
            }
            composer.end(false);
            UiKit.feedbackHost(model, composer, 8);
            if (model.infoDialogVisible.getValue()) {
                composer.startReplaceGroup(-1647536774);
                boolean dialogChanged = composer.changedInstance(model);
                Object dismiss = composer.rememberedValue();
                if (dialogChanged || dismiss == empty) {
                    dismiss = new ViewModelAction(model, 19);
                    composer.updateRememberedValue(dismiss);
                }
                AbstractValueDecoder.ScreenWithDefaults((Function0) dismiss,
                        ComposeBridge.composableLambda(-1779958485, new ViewModelContent(model, 19), composer), null,
                        ComposeBridge.composableLambda(1930237161, new ViewModelContent(model, 24), composer),
                        ScreenParts.infoTitle, ScreenParts.infoText, null, 0L, 0L, 0L, 0L, null, composer, 1772592);
            } else {
                composer.startReplaceGroup(466392322);
            }
            composer.end(false);
            if (model.errorDialogVisible.getValue()) {
                composer.startReplaceGroup(-1647521734);
                boolean dialogChanged = composer.changedInstance(model);
                Object dismiss = composer.rememberedValue();
                if (dialogChanged || dismiss == empty) {
                    dismiss = new ViewModelAction(model, 29);
                    composer.updateRememberedValue(dismiss);
                }
                AbstractValueDecoder.ScreenWithDefaults((Function0) dismiss,
                        ComposeBridge.composableLambda(-1264438036, new ViewModelContent(model, 27), composer), null,
                        ComposeBridge.composableLambda(-1849209686, new ViewModelContent(model, 29), composer),
                        ScreenParts.errorTitle, ScreenParts.errorText, null, 0L, 0L, 0L, 0L, null, composer, 1772592);
            } else {
                composer.startReplaceGroup(466797058);
            }
            composer.end(false);
            if (model.warningDialogVisible.getValue()) {
                composer.startReplaceGroup(-1647508731);
                boolean dialogChanged = composer.changedInstance(model);
                Object dismiss = composer.rememberedValue();
                if (dialogChanged || dismiss == empty) {
                    dismiss = new DismissAction(model, 0);
                    composer.updateRememberedValue(dismiss);
                }
                AbstractValueDecoder.ScreenWithDefaults((Function0) dismiss,
                        ComposeBridge.composableLambda(-748917587, new ViewModelIntContent(model, 1, (byte) 0), composer), null,
                        ComposeBridge.composableLambda(-1333689237, new ViewModelContent(model, 12), composer),
                        ScreenParts.warningTitle, ScreenParts.warningText, null, 0L, 0L, 0L, 0L, null, composer, 1772592);
            } else {
                composer.startReplaceGroup(467179970);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
            model = viewModel;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ViewModelContent(model, changed, 13));
        }
    }

    /**
     * Draws one card per order, each with its own dialog-visibility state; while that state is
     * true, a dialog for the order is shown with its confirm and close buttons.
     */
    public static final void orderList(SessionViewModel viewModel, List orders, Composer composer, int changed) {
        composer.startRestartGroup(1721817295);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(orders) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            for (Order order : (List<Order>) orders) {
                String orderId = order.id;
                Account account = viewModel.getAccount();
                // Movable group keyed on order id and account id: each order keeps its own
                // remembered dialog state across reordering, and a different account gets fresh
                // state.
                composer.startMovableGroup(-933508529, composer.joinKey(orderId, account != null ? account.id : null));
                Object dialogValue = composer.rememberedValue();
                Object empty = Composer.EMPTY;
                if (dialogValue == empty) {
                    dialogValue = StateFactory.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(dialogValue);
                }
                MutableState<Object> dialogVisible = (MutableState<Object>) dialogValue;
                // The dialog opens inside its own keyed group, and an empty group takes its place
                // while closed.
                if ((Boolean) dialogVisible.getValue()) {
                    composer.startReplaceGroup(-933507052);
                    Object dismiss = composer.rememberedValue();
                    if (dismiss == empty) {
                        // The dismiss action is created once per order group and refers only to
                        // this order's state.
                        dismiss = new StateToggle(dialogVisible, 26);
                        composer.updateRememberedValue(dismiss);
                    }
                    AbstractValueDecoder.ScreenWithDefaults((Function0) dismiss,
                            ComposeBridge.composableLambda(-157698762, new TripleContent(viewModel, order, dialogVisible, 9),
                                    composer),
                            null, ComposeBridge.composableLambda(1029278580, new StateContent(dialogVisible, 5), composer),
                            ScreenParts.orderTitle, ScreenParts.orderText, null, 0L, 0L, 0L, 0L, null, composer, 1772598);
                } else {
                    composer.startReplaceGroup(1126450316);
                }
                composer.end(false);
                // The card content receives the same visibility state that the dialog reads.
                ComposeHelpers.ActionCard(null, null,
                        ComposeBridge.composableLambda(208444786, new ScreenContent(order, viewModel, (WrappedMutableState) dialogVisible, 4), composer),
                        composer, 384, 3);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PairContent(changed, 18, viewModel, orders));
        }
    }

    public static final PaintWrapper newPaint() {
        // Flag value 7 combines ANTI_ALIAS_FLAG, FILTER_BITMAP_FLAG and DITHER_FLAG (1, 2 and 4).
        Paint paint = new Paint(7);
        return new PaintWrapper(paint);
    }

    /**
     * Password field bound to the password entry of viewModel.fieldValues, with a visibility
     * toggle, a keyboard setting that differs on the login screen, and a handler for the
     * keyboard's submit action.
     */
    public static final void passwordField(SessionViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-302164717);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        int zero = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Role role = viewModel.getRole();
            Screen screen = viewModel.getScreen();
            // Comparing the ordinals resets visibility to hidden whenever role or screen changes,
            // so a revealed password does not stay revealed on the next screen.
            boolean keysChanged = composer.changed(role.ordinal()) | composer.changed(screen.ordinal());
            Object visibleValue = composer.rememberedValue();
            Object empty = Composer.EMPTY;
            if (keysChanged || visibleValue == empty) {
                visibleValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(visibleValue);
            }
            MutableState<Object> passwordVisible = (MutableState<Object>) visibleValue;
            boolean onLoginScreen;
            if (viewModel.getScreen() == Screen.LOGIN) {
                onLoginScreen = true;
            } else {
                onLoginScreen = false;
            }
            // A missing password entry shows as empty.
            String password = viewModel.fieldValues.get("password");
            if (password == null) {
                password = "";
            }
            // Visible means no transformation; hidden means a new PasswordMask on each
            // composition.
            TextTransform transform = ((Boolean) passwordVisible.getValue()).booleanValue() ? Sentinel.NONE : new PasswordMask();
            // Only the second argument depends on the screen: 7 on the login screen, 6 elsewhere.
            KeyboardSettings keyboard = new KeyboardSettings(7, onLoginScreen ? 7 : 6, 112);
            boolean loginChanged = composer.changed(onLoginScreen);
            int viewModelFlags = dirty & 0xe;
            boolean submitInvalid = loginChanged | (viewModelFlags == 4 || composer.changedInstance(viewModel));
            Object submitValue = composer.rememberedValue();
            if (submitInvalid || submitValue == empty) {
                // The submit handler captures onLoginScreen, so it is rebuilt when that flag or
                // the view model changes.
                submitValue = new SubmitAction(0, viewModel, onLoginScreen);
                composer.updateRememberedValue(submitValue);
            }
            ActionHandler onSubmit = (ActionHandler) submitValue;
            KeyboardCallbacks callbacks = new KeyboardCallbacks(onSubmit, null, 62);
            boolean enabled = !viewModel.isBusy();
            FillModifier fillWidth = Sizing.FILL_WIDTH;
            // The value-change handler is rebuilt only for a new view model.
            int changeInvalid = viewModelFlags == 4 || composer.changedInstance(viewModel) ? 1 : zero;
            Object changeValue = composer.rememberedValue();
            if (changeInvalid != 0 || changeValue == empty) {
                changeValue = new ViewModelHandler(viewModel, 5);
                composer.updateRememberedValue(changeValue);
            }
            Scaffolds.outlinedField(password, (ActionHandler) changeValue, fillWidth, enabled, false, null,
                    ComposeBridge.composableLambda(2147117497, new LabelContent(1, onLoginScreen), composer),
                    ComposeBridge.composableLambda(731704508, new VisibilityToggle(viewModel, passwordVisible, 1), composer),
                    null, transform, keyboard, callbacks, true, 0, 0, null, null, composer, 806879616, 12582912, 8142256);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ViewModelContent(viewModel, changed, 28));
        }
    }

    /**
     * Product sheet: a header row with a close button, a scrolling weighted column with the
     * gallery, name, description and stock line, a divider, and a footer with the price and an
     * order button.
     */
    public static final void productDetail(SessionViewModel viewModel, Product product, Function0<Object> onClose, Function0<Object> onOrder,
            Composer composer, int changed) {
        composer.startRestartGroup(743095898);
        // All four parameters are compared here, the two callbacks by instance.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(product) ? 32 : 16)
                | (composer.changedInstance(onClose) ? 256 : 128) | (composer.changedInstance(onOrder) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            FillModifier fillWidth = Sizing.FILL_WIDTH;
            // 92 percent of the available height, styled with the sheet shape.
            UiModifier sheetModifier = ScreenParts.withSheetStyle(Sizing.fillMaxHeight(fillWidth, 0.92F), ScreenParts.SHEET_SHAPE);
            VerticalArrangement top = ActionSupport.COLUMN_TOP;
            HorizontalAlignment start = LayoutConstants.START;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer.real, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = ComposeRuntimeHelpers.materializeModifier(composer, sheetModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            Function0<?> factory = LayoutTreeNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2<?, ?, Unit> setPolicy = LayoutConstants.SET_MEASURE_POLICY;
            SharedUtils.setNodeProperty(setPolicy, composer, columnPolicy);
            Function2<?, ?, Unit> setLocals = LayoutConstants.SET_LOCALS;
            SharedUtils.setNodeProperty(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            KeyHashSetter setKeyHash = LayoutConstants.SET_KEY_HASH;
            SharedUtils.setNodeProperty(setKeyHash, composer, keyHashValue);
            SharedUtils.applyNodeUpdate(composer);
            Function2<?, ?, Unit> setModifier = LayoutConstants.SET_MODIFIER;
            SharedUtils.setNodeProperty(setModifier, composer, materialized);
            UiModifier headerModifier = WidgetHelpers.paddingSymmetric(fillWidth, 24.0F, 0.0F, 2);
            // Header row: spaced arrangement across the padded full width, aligned to the top.
            RowPolicy rowPolicy = RowLayouts.rowPolicy(ActionSupport.ROW_SPACED, LayoutConstants.TOP, composer, 6);
            int rowHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            UiModifier rowMaterialized = ComposeRuntimeHelpers.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            SharedUtils.setNodeProperty(setPolicy, composer, rowPolicy);
            SharedUtils.setNodeProperty(setLocals, composer, rowLocals);
            ComposeSupport.setKeyHash(rowHash, composer, setKeyHash, composer);
            SharedUtils.setNodeProperty(setModifier, composer, rowMaterialized);
            AnimationSpec closeLabel = WidgetHelpers.closeLabel;
            // dirty >> 6 moves onClose's field (bits 7 to 9) to bits 1 to 3 and onOrder's (bits 10
            // to 12) to bits 4 to 6, the slots the receiving calls use for those callbacks.
            int lambdaFlags = dirty >> 6;
            WidgetHelpers.textButton(onClose, null, false, null, null, null, closeLabel, composer, lambdaFlags & 0xe | 0x30000000,
                    510);
            composer.end(true);
            // The content column takes the remaining height through weight 1 and scrolls
            // vertically, so the footer stays in place under long descriptions.
            UiModifier contentModifier = WidgetHelpers.paddingSymmetric(
                    ScrollSupport.verticalScroll(new WeightElement(1.0F, true), ScrollSupport.rememberScroll(composer), true),
                    24.0F, 0.0F, 2);
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(16.0F, true, new CommonSupport(0)),
                    start, composer.real, 6);
            int contentHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            UiModifier contentMaterialized = ComposeRuntimeHelpers.materializeModifier(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            SharedUtils.setNodeProperty(setPolicy, composer, contentPolicy);
            SharedUtils.setNodeProperty(setLocals, composer, contentLocals);
            ComposeSupport.setKeyHash(contentHash, composer, setKeyHash, composer);
            SharedUtils.setNodeProperty(setModifier, composer, contentMaterialized);
            String productId = product.id;
            int stock = product.stock;
            // Keyed on product id and revision, so a new revision gives the gallery fresh pager
            // and image state.
            composer.startMovableGroup(-1500564369, composer.joinKey(productId, product.revision));
            // Passes the view model's and product's fields through and adds bit 3.
            productGallery(viewModel, product, composer, dirty & 0xe | 8 | dirty & 0x70);
            composer.end(false);
            String name = product.name;
            CompositionLocalRef typography = TypographyLocals.TYPOGRAPHY;
            TextStyleRef subtitle = ((TypeScale) composer.consume(typography)).subtitle;
            Object semanticsValue = composer.rememberedValue();
            if (semanticsValue == Composer.EMPTY) {
                semanticsValue = new SemanticsBlock(19);
                composer.updateRememberedValue(semanticsValue);
            }
            ActionHandler headingSemantics = (ActionHandler) semanticsValue;
            EmptyModifier base = EmptyModifier.INSTANCE;
            TextViews.text(name, SemanticsModifiers.semantics(base, false, headingSemantics), 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                    subtitle, composer, 0, 0, 131068);
            TextViews.text(product.description, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                    ((TypeScale) composer.consume(typography)).body, composer, 0, 0, 131070);
            // Example: stock 3 shows 3 available; 0 or a negative stock shows Out of stock.
            ComposeHelpers.InfoText(stock > 0 ? stock + " available" : "Out of stock", null, composer, 0);
            // 8 units of space end the scrolling content.
            Spacers.spacer(composer, Sizing.height(base, 8.0F));
            composer.end(true);
            // Divider between the scrolling content and the footer, in the theme's outline color.
            ComposeUtils.Divider(null, 0.0F, ThemeColors.outline(composer), composer, 0, 3);
            UiModifier footerModifier = WidgetHelpers.padding(base, 24.0F);
            MeasurePolicy footerPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(12.0F, true, new CommonSupport(0)), start,
                    composer.real, 6);
            int footerHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
            UiModifier footerMaterialized = ComposeRuntimeHelpers.materializeModifier(composer, footerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            SharedUtils.setNodeProperty(setPolicy, composer, footerPolicy);
            SharedUtils.setNodeProperty(setLocals, composer, footerLocals);
            ComposeSupport.setKeyHash(footerHash, composer, setKeyHash, composer);
            SharedUtils.setNodeProperty(setModifier, composer, footerMaterialized);
            TextViews.text(product.priceLabel(), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                    ((TypeScale) composer.consume(typography)).section, composer, 0, 0, 131070);
            // Ordering needs stock above zero, an available product, a status of exactly APPROVED
            // and a view model that is not busy; all four are read again on each composition.
            ComposeHelpers.PrimaryButton("Order item", onOrder, null,
                    stock > 0 && product.available && UiKit.areEqual(product.status, "APPROVED") && !viewModel.isBusy(), composer,
                    lambdaFlags & 0x70 | 6, 4);
            // Closes the footer column and then the outer sheet column.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DetailRestarter(viewModel, product, onClose, onOrder, changed, 2));
        }
    }

    /**
     * Add-product form: six fields from a fixed key and label list, then the add button and a back
     * link.
     */
    public static final void addProductForm(SessionViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(1994513119);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ComposeHelpers.UpperCaseLabel("PHYSICAL PRODUCTS", composer, 6);
            TextViews.text("Make it shoppable.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                    ((TypeScale) composer.consume(TypographyLocals.TYPOGRAPHY)).title, composer, 6, 0, 131070);
            composer.startReplaceGroup(1171703787);
            // Fields are emitted in list order without per-item keys; the list is fixed, so
            // positions stay stable.
            for (PairValue field : CollectionHelpers.listOf(new PairValue[]{new PairValue("name", "Product name"),
                    new PairValue("sku", "SKU"), new PairValue("description", "Description"),
                    new PairValue("price", "Price (KES)"), new PairValue("stock", "Stock quantity"),
                    new PairValue("weight", "Weight (grams)")})) {
                String key = (String) field.first;
                // price, stock and weight get keyboard type 9 and the other fields 1. Bit 3 and
                // the view model's field are passed on, and formField compares the key and label
                // itself.
                formField(viewModel, key, (String) field.second,
                        CollectionHelpers.listOf(new String[]{"price", "stock", "weight"}).contains(key) ? 9 : 1, composer,
                        dirty & 0xe | 8, 0);
            }
            composer.end(false);
            int viewModelFlags = dirty & 0xe;
            int saveInvalid = viewModelFlags != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object saveValue = composer.rememberedValue();
            Object empty = Composer.EMPTY;
            if (saveInvalid != 0 || saveValue == empty) {
                ViewModelMethodRef save = new ViewModelMethodRef(0, viewModel, SessionViewModel.class, "product", "product()V", 0, 1);
                composer.updateRememberedValue(save);
                saveValue = save;
            }
            // defaults 12 sets bits 2 and 3. Unlike the 4 used by the other PrimaryButton calls,
            // bit 3 sits at the enabled argument's position, so the false passed here is marked as
            // defaulted.
            ComposeHelpers.PrimaryButton("Add product", (Function0) saveValue, null, false, composer, 6, 12);
            int backInvalid = viewModelFlags != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object backValue = composer.rememberedValue();
            if (backInvalid != 0 || backValue == empty) {
                backValue = new ViewModelAction(viewModel, 25);
                composer.updateRememberedValue(backValue);
            }
            WidgetHelpers.textButton((Function0) backValue, null, false, null, null, null, ScreenParts.productBackLabel,
                    composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ViewModelContent(viewModel, changed, 21));
        }
    }

    /**
     * Photo gallery for a product. The main image URL comes first, then the gallery URLs, with
     * duplicates removed and first occurrences kept. Fewer than two photos render as a single 4:3
     * productImage; otherwise a horizontal pager with previous and next buttons and a position
     * caption.
     */
    public static final void productGallery(SessionViewModel viewModel, Product product, Composer composer, int changed) {
        composer.startRestartGroup(217869954);
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed | (composer.changedInstance(product) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            String imageUrl = product.imageUrl;
            ArrayList combined = ListHelpers.plus(imageUrl != null ? CollectionHelpers.listOfSingle(imageUrl) : CollectionsKt.emptyList(),
                    product.galleryUrls);
            // Example: main image a and gallery [b, a, c] give [a, b, c]; no main image and an
            // empty gallery give an empty list, which shows the single-image placeholder with a
            // null URL.
            List images = ListHelpers.toList(new LinkedHashSet<>(combined));
            if (images.size() < 2) {
                composer.startReplaceGroup(868352132);
                // 1.3333334 is 4/3. Flag 0xc08 marks the modifier field fixed and sets bit 3;
                // defaults 48 leaves compact and contentDescription to their defaults.
                productImage(viewModel, product, (String) ListHelpers.firstOrNull(images), aspectRatio(Sizing.FILL_WIDTH, 1.3333334F),
                        false, null, composer, dirty & 0xe | 0xc08 | dirty & 0x70, 48);
                composer.end(false);
                // The early return path closes its group and the restart group itself and
                // registers its own restart block.
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new GalleryRestarter(viewModel, product, changed, 0));
                    return;
                }
                return;
            }
            composer.startReplaceGroup(868471296);
            composer.end(false);
            boolean imagesChanged = composer.changedInstance(images);
            Object countValue = composer.rememberedValue();
            Object empty = Composer.EMPTY;
            if (imagesChanged || countValue == empty) {
                // The page-count function is rebuilt when the image list instance changes.
                countValue = new PageCount(images, 0);
                composer.updateRememberedValue(countValue);
            }
            Function0 pageCount = (Function0) countValue;
            PagerConfig config = PagerConfigs.DEFAULT;
            Object[] inputs = new Object[0];
            IndexedPair saver = GalleryPagerState.SAVER;
            // The constant initial page 0 and offset 0 are compared together with the page-count
            // function to decide whether the factory is rebuilt.
            boolean stateInvalid = composer.changed(0) | composer.changed(0.0F) | composer.changed(pageCount);
            Object factoryValue = composer.rememberedValue();
            if (stateInvalid || factoryValue == empty) {
                factoryValue = new PagerStateFactory(pageCount, 3);
                composer.updateRememberedValue(factoryValue);
            }
            // The pager state survives configuration changes through the saver; the factory is
            // used only when there is nothing saved.
            GalleryPagerState pagerState = (GalleryPagerState) ComposeRuntimeHelpers.rememberSaveable(inputs, saver,
                    (Function0) factoryValue, composer, 0);
            // Written on every composition, so a restored or reused state always counts the
            // current list.
            pagerState.pageCountState.setValue(pageCount);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = Effects.createCompositionScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            // A composition-scoped coroutine scope, created once and used by both page scrollers.
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(8.0F, true, new CommonSupport(0)),
                    LayoutConstants.START, composer.real, 6);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier materialized = ComposeRuntimeHelpers.materializeModifier(composer, base);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            Function0<?> factory = LayoutTreeNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2<?, ?, Unit> setPolicy = LayoutConstants.SET_MEASURE_POLICY;
            SharedUtils.setNodeProperty(setPolicy, composer, columnPolicy);
            Function2<?, ?, Unit> setLocals = LayoutConstants.SET_LOCALS;
            SharedUtils.setNodeProperty(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            KeyHashSetter setKeyHash = LayoutConstants.SET_KEY_HASH;
            SharedUtils.setNodeProperty(setKeyHash, composer, keyHashValue);
            SharedUtils.applyNodeUpdate(composer);
            Function2<?, ?, Unit> setModifier = LayoutConstants.SET_MODIFIER;
            SharedUtils.setNodeProperty(setModifier, composer, materialized);
            FillModifier fillWidth = Sizing.FILL_WIDTH;
            boolean keysChanged = composer.changedInstance(images);
            Object keyValue = composer.rememberedValue();
            if (keysChanged || keyValue == empty) {
                // Page keys come from the image list and are rebuilt with it.
                keyValue = new IndexedCallback(24, images);
                composer.updateRememberedValue(keyValue);
            }
            ComposeBridge.horizontalPager(pagerState, fillWidth, null, null, null, null, false, (ActionHandler) keyValue, null, null,
                    null, ComposeBridge.composableLambda(550036459, new GalleryPageContent(viewModel, product, images), composer),
                    composer, 48);
            VerticalAlignment centerVertically = LayoutConstants.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowLayouts.rowPolicy(ActionSupport.ROW_SPACE_BETWEEN, centerVertically, composer, 54);
            int rowHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            UiModifier rowMaterialized = ComposeRuntimeHelpers.materializeModifier(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            SharedUtils.setNodeProperty(setPolicy, composer, rowPolicy);
            SharedUtils.setNodeProperty(setLocals, composer, rowLocals);
            ComposeSupport.setKeyHash(rowHash, composer, setKeyHash, composer);
            SharedUtils.setNodeProperty(setModifier, composer, rowMaterialized);
            // Previous and next scrollers are separate remembered slots, rebuilt when the scope or
            // the pager state changes; PageScroller's last argument tells them apart.
            boolean previousInvalid = composer.changedInstance(coroutineScope) | composer.changed(pagerState);
            Object previousAction = composer.rememberedValue();
            if (previousInvalid || previousAction == empty) {
                previousAction = new PageScroller(coroutineScope, pagerState, 0);
                composer.updateRememberedValue(previousAction);
            }
            // Previous is enabled from the second page on, next up to the second-to-last page. The
            // caption is 1-based, so page index 1 of 5 shows 2 of 5.
            ActionSupport.iconButton((Function0) previousAction, null, pagerState.getCurrentPage() > 0, null, null,
                    WidgetHelpers.previousIcon, composer, 1572864, 58);
            String position = pagerState.getCurrentPage() + 1 + " of " + images.size();
            TextStyleRef caption = ((TypeScale) composer.consume(TypographyLocals.TYPOGRAPHY)).caption;
            Object semanticsValue = composer.rememberedValue();
            if (semanticsValue == empty) {
                semanticsValue = new SemanticsBlock(20);
                composer.updateRememberedValue(semanticsValue);
            }
            TextViews.text(position, SemanticsModifiers.semantics(base, false, (ActionHandler) semanticsValue), 0L, 0L, null, 0L, 0L,
                    0, false, 0, 0, caption, composer, 0, 0, 131068);
            boolean nextInvalid = composer.changedInstance(coroutineScope) | composer.changed(pagerState);
            Object nextAction = composer.rememberedValue();
            if (nextInvalid || nextAction == empty) {
                nextAction = new PageScroller(coroutineScope, pagerState, 1);
                composer.updateRememberedValue(nextAction);
            }
            ActionSupport.iconButton((Function0) nextAction, null, pagerState.getCurrentPage() < images.size() - 1, null, null,
                    WidgetHelpers.nextIcon, composer, 1572864, 58);
            // Closes the button row and then the outer column.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GalleryRestarter(viewModel, product, changed, 1));
        }
    }

    /**
     * Wrapper around the verification panel; bit 3 is added to the view model's field.
     */
    public static final void rolePanel(SessionViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-2001937923);
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            UiKit.verificationPanel(viewModel, composer, dirty & 0xe | 8);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ViewModelContent(viewModel, changed, 22));
        }
    }

    /**
     * Registration form: role label and headings, an extra note for non-customer roles, full name,
     * email, phone and password fields, the create-account button and a back link.
     */
    public static final void registerScreen(SessionViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-734898607);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ComposeHelpers.UpperCaseLabel(viewModel.getRole().name() + " ACCOUNT", composer, 0);
            TextViews.text("Create your account", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                    ((TypeScale) composer.consume(TypographyLocals.TYPOGRAPHY)).headline, composer, 6, 0, 131070);
            ComposeHelpers.InfoText(
                    "Already use another role? Use the same email and password. Verification is completed separately for this role.",
                    null, composer, 6);
            // Customers get no extra note; the else branch keeps an empty group in its place.
            if (viewModel.getRole() != Role.CUSTOMER) {
                composer.startReplaceGroup(-1862913800);
                ComposeHelpers.InfoText("Create your sign-in now. Complete verification from your account checklist when you are ready.",
                        null, composer, 6);
            } else {
                composer.startReplaceGroup(-1915653967);
            }
            composer.end(false);
            int viewModelFlags = dirty & 0xe;
            // The full-name field sets bit 3 of defaults, so its keyboard type is the default 1
            // whatever value is passed; 0x1b8 marks key and label fixed but leaves keyboardType's
            // field clear.
            formField(viewModel, "fullName", "Full name", 0, composer, 0x1b8 | viewModelFlags, 8);
            int fieldFlags = 0xdb8 | viewModelFlags;
            formField(viewModel, "email", "Email address", 6, composer, fieldFlags, 0);
            formField(viewModel, "phone", "Phone (optional)", 4, composer, fieldFlags, 0);
            passwordField(viewModel, composer, 8 | viewModelFlags);
            // The label switches to the ellipsis form while the view model is busy, and the button
            // is disabled at the same time.
            String buttonLabel = viewModel.isBusy() ? "Creating account\u2026" : "Create account";
            int registerInvalid = viewModelFlags != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object registerValue = composer.rememberedValue();
            Object empty = Composer.EMPTY;
            if (registerInvalid != 0 || registerValue == empty) {
                ViewModelMethodRef register = new ViewModelMethodRef(0, viewModel, SessionViewModel.class, "register", "register()V", 0,
                        2);
                composer.updateRememberedValue(register);
                registerValue = register;
            }
            ComposeHelpers.PrimaryButton(buttonLabel, (Function0) registerValue, null,
                    !viewModel.isBusy() && viewModel.isFormValid(), composer, 0, 4);
            int backInvalid = viewModelFlags != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object backValue = composer.rememberedValue();
            if (backInvalid != 0 || backValue == empty) {
                backValue = new ViewModelAction(viewModel, 24);
                composer.updateRememberedValue(backValue);
            }
            WidgetHelpers.textButton((Function0) backValue, null, !viewModel.isBusy(), null, null, null,
                    ScreenParts.registerBackLabel, composer, 805306368, 506);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ViewModelContent(viewModel, changed, 20));
        }
    }

    /**
     * One selectable card per Role, in the enum's entry order.
     */
    public static final void roleSelection(SessionViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-2038989043);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ComposeHelpers.UpperCaseLabel("YOUR WORLD. DELIVERED.", composer, 6);
            TextViews.text("How will you\nuse Parcelio?", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                    ((TypeScale) composer.consume(TypographyLocals.TYPOGRAPHY)).headline, composer, 6, 0, 131070);
            ComposeHelpers.InfoText("A neighbourhood of shops, customers and people on the move.", null, composer, 6);
            // A full-width image 150 units tall from a drawable resource, with no description.
            GraphicsHelpers.image(LayoutUtils.painterResource(R.drawable.motorcycle, composer), null,
                    Sizing.height(Sizing.FILL_WIDTH, 150.0F), null, null, 0.0F, composer, 440, 120);
            EnumEntriesList entries = Role.ENTRIES;
            EntriesIterator iterator = new EntriesIterator(0, entries);
            // Each card's action is remembered positionally inside the loop with no per-role
            // group; this stays aligned because the Role entries are fixed in number and order.
            while (iterator.hasNext()) {
                Role role = (Role) iterator.next();
                boolean viewModelChanged = (dirty & 0xe) == 4 || composer.changedInstance(viewModel);
                // The select action is rebuilt when the role's ordinal or the view model changes.
                boolean selectInvalid = composer.changed(role.ordinal()) | viewModelChanged;
                Object selectValue = composer.rememberedValue();
                if (selectInvalid || selectValue == Composer.EMPTY) {
                    selectValue = new RoleSelectAction(viewModel, role, 0);
                    composer.updateRememberedValue(selectValue);
                }
                ComposeHelpers.ActionCard(null, (Function0) selectValue,
                        ComposeBridge.composableLambda(1058130994, new CardContent(0, role), composer), composer, 384, 1);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ViewModelContent(viewModel, changed, 23));
        }
    }

    /**
     * Signed-in home: greeting, a status card for unapproved non-customers and a refresh button,
     * then a body chosen by role ordinal: 0 delegates to customerHome; 1 shows the account card,
     * add-product and secondary buttons, orders and the own catalogue; 2 shows the account card,
     * delivery requests, orders, the courier panel and reviews.
     */
    public static final void dashboard(SessionViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(556265185);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Account account = viewModel.getAccount();
            // Nothing is drawn without an account; the restart block is registered and the method
            // returns.
            if (account == null) {
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ViewModelContent(viewModel, changed, 25));
                    return;
                }
                return;
            }
            String status = account.approvalStatus;
            String accountId = account.id;
            Context context = composer.consume(AndroidLocals.CONTEXT);
            // The value is discarded; reading it subscribes this composition to the refresh
            // counter, so a refresh recomposes the dashboard.
            viewModel.refreshCounter.getIntValue();
            ComposeHelpers.UpperCaseLabel(viewModel.getRole().name(), composer, 0);
            // Greeting built from Hello, the account's full name and a full stop.
            String greeting = ComposeSupport.concat("Hello, ", account.fullName, ".");
            CompositionLocalRef typography = TypographyLocals.TYPOGRAPHY;
            TextViews.text(greeting, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                    ((TypeScale) composer.consume(typography)).title, composer, 0, 0, 131070);
            Account shownAccount;
            // Non-customers whose approval status is not exactly APPROVED see a status card first.
            if (viewModel.getRole() != Role.CUSTOMER && !UiKit.areEqual(status, "APPROVED")) {
                composer.startReplaceGroup(1994911014);
                ComposeHelpers.ActionCard(null, null, ComposeBridge.composableLambda(-1711056821,
                        new StatusCardContent(shownAccount = account, viewModel, 1), composer), composer, 384, 3);
            } else {
                shownAccount = account;
                composer.startReplaceGroup(1713011617);
            }
            composer.end(false);
            int viewModelFlags = dirty & 0xe;
            int refreshInvalid = viewModelFlags != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object refreshValue = composer.rememberedValue();
            Object empty = Composer.EMPTY;
            if (refreshInvalid != 0 || refreshValue == empty) {
                ViewModelMethodRef refresh = new ViewModelMethodRef(0, viewModel, SessionViewModel.class, "refresh", "refresh()V", 0, 4);
                composer.updateRememberedValue(refresh);
                refreshValue = refresh;
            }
            WidgetHelpers.textButton((Function0) refreshValue, null, !viewModel.isBusy(), null, null,
                    null, ScreenParts.refreshLabel, composer, 805306368, 506);
            int ordinal = viewModel.getRole().ordinal();
            // An ordinal outside 0 to 2 closes an empty group and then calls noWhenBranchMatched.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        composer.startReplaceGroup(1994926865);
                        composer.end(false);
                        WhenErrors.noWhenBranchMatched();
                        return;
                    }
                    composer.startReplaceGroup(1714289871);
                    ComposeHelpers.ActionCard(null, null,
                            ComposeBridge.composableLambda(-938724752, new AccountCardContent(shownAccount, 1), composer),
                            composer, 384, 3);
                    TextViews.text("Delivery requests", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                            ((TypeScale) composer.consume(typography)).section, composer, 6, 0, 131070);
                    // deliveryRequestsFor is called twice, once for the empty check and once for
                    // the loop.
                    if (viewModel.store.deliveryRequestsFor(accountId).isEmpty()) {
                        composer.startReplaceGroup(1994972653);
                        ComposeHelpers.InfoText("No delivery requests are available.", null, composer, 6);
                    } else {
                        composer.startReplaceGroup(1714652385);
                    }
                    composer.end(false);
                    composer.startReplaceGroup(1994976485);
                    // Request cards are emitted without per-item keys, so their slots are matched
                    // by position.
                    for (Offer request : viewModel.store.deliveryRequestsFor(accountId)) {
                        ComposeHelpers.ActionCard(null, null,
                                ComposeBridge.composableLambda(-284411231, new SwitchedComposeLambda(request, viewModel, 7), composer),
                                composer, 384, 3);
                    }
                    composer.end(false);
                    List orders = ListHelpers.toList((ArrayList) viewModel.store.openOrders);
                    int listFlags = 8 | viewModelFlags;
                    // The order list and the courier panel both receive bit 3 together with the
                    // view model's field.
                    orderList(viewModel, orders, composer, listFlags);
                    DeliveryViews.courierPanel(viewModel, null, false, composer, listFlags, 6);
                    TextViews.text("Customer reviews & ratings", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                            ((TypeScale) composer.consume(TypographyLocals.TYPOGRAPHY)).section, composer, 6, 0, 131070);
                    if (((List) viewModel.store.reviews).isEmpty()) {
                        composer.startReplaceGroup(1995015842);
                        ComposeHelpers.InfoText("No customer reviews yet.", null, composer, 6);
                    } else {
                        composer.startReplaceGroup(1715980673);
                    }
                    composer.end(false);
                    for (Review review : viewModel.store.reviews) {
                        ComposeHelpers.ActionCard(null, null, ComposeBridge.composableLambda(-1488226306, new CardContent(6, review), composer),
                                composer, 384, 3);
                    }
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1713235158);
                    ComposeHelpers.ActionCard(null, null,
                            ComposeBridge.composableLambda(14476881, new AccountCardContent(shownAccount, 0), composer), composer,
                            384, 3);
                    int addInvalid = viewModelFlags != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
                    Object addValue = composer.rememberedValue();
                    if (addInvalid != 0 || addValue == empty) {
                        addValue = new ViewModelAction(viewModel, 28);
                        composer.updateRememberedValue(addValue);
                    }
                    // Adding products needs an approval status of APPROVED and a view model that
                    // is not busy.
                    ComposeHelpers.PrimaryButton("Add a physical product", (Function0) addValue, null,
                            UiKit.areEqual(status, "APPROVED") && !viewModel.isBusy(), composer, 6, 4);
                    boolean viewModelChanged = viewModelFlags == 4 || composer.changedInstance(viewModel);
                    boolean contextInvalid = composer.changedInstance(context) | viewModelChanged;
                    Object contextValue = composer.rememberedValue();
                    if (contextInvalid || contextValue == empty) {
                        contextValue = new ContextAction(viewModel, context, 5);
                        composer.updateRememberedValue(contextValue);
                    }
                    // 508 sets bit 2 of the defaults, so the false passed for enabled is marked as
                    // defaulted.
                    WidgetHelpers.filledButton((Function0) contextValue, Sizing.heightIn(Sizing.FILL_WIDTH, 56.0F, 0.0F, 2),
                            false, null, null, null, null, ScreenParts.dashboardSecondaryLabel, composer, 805306416, 508);
                    orderList(viewModel, ListHelpers.toList((ArrayList) viewModel.store.openOrders), composer, 8 | viewModelFlags);
                    TextViews.text("Your product catalogue", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                            ((TypeScale) composer.consume(typography)).section, composer, 6, 0, 131070);
                    Iterable allProducts = ListHelpers.toList((ArrayList) viewModel.store.products);
                    ArrayList ownProducts = new ArrayList<>();
                    // Only products whose ownerId equals the signed-in account id appear in the
                    // catalogue.
                    for (Object item : allProducts) {
                        Object candidate;
                        Object kept = candidate = item;
                        if (UiKit.areEqual(((Product) candidate).ownerId, accountId)) {
                            ownProducts.add(kept);
                        }
                    }
                    if (ownProducts.isEmpty()) {
                        composer.startReplaceGroup(1994951385);
                        ComposeHelpers.InfoText("Add your first physical product to get started.", null, composer, 6);
                    } else {
                        composer.startReplaceGroup(1714004609);
                    }
                    composer.end(false);
                    int count = ownProducts.size();
                    for (int index = 0; index < count; index++) {
                        Product product = (Product) ownProducts.get(index);
                        ComposeHelpers.ActionCard(null, null, ComposeBridge.composableLambda(1372117714, new CardContent(5, product), composer),
                                composer, 384, 3);
                    }
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(1994925435);
                CommonViews.customerHome(viewModel, composer, 8 | viewModelFlags);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ViewModelContent(viewModel, changed, 26));
        }
    }

    /**
     * Appends an AspectRatioElement; productGallery passes 4/3 through it.
     */
    public static UiModifier aspectRatio(UiModifier modifier, float ratio) {
        return modifier.then(new AspectRatioElement(ratio));
    }

    /**
     * Same keys as kotlinSimpleName, returning fully qualified Kotlin names: java.util.Map$Entry
     * gives kotlin.collections.Map.Entry, companion classes give their owner's Companion, and the
     * Function0 to Function22 interfaces give kotlin.FunctionN. Unknown names give null.
     */
    public static String kotlinQualifiedName(String s) {
        int hashCode = s.hashCode();
        switch (hashCode) {
            case -2061550653:
                if (!s.equals("kotlin.jvm.internal.DoubleCompanionObject")) {
                    return null;
                }
                return "kotlin.Double.Companion";
            case -2056817302:
                if (!s.equals("java.lang.Integer")) {
                    return null;
                }
                return "kotlin.Int";
            case -2034166429:
                if (!s.equals("java.lang.Cloneable")) {
                    return null;
                }
                return "kotlin.Cloneable";
            case -1979556166:
                if (!s.equals("java.lang.annotation.Annotation")) {
                    return null;
                }
                return "kotlin.Annotation";
            case -1571515090:
                if (!s.equals("java.lang.Comparable")) {
                    return null;
                }
                return "kotlin.Comparable";
            case -1383349348:
                if (!s.equals("java.util.Map")) {
                    return null;
                }
                return "kotlin.collections.Map";
            case -1383343454:
                if (!s.equals("java.util.Set")) {
                    return null;
                }
                return "kotlin.collections.Set";
            case -1325958191:
                if (!s.equals("double")) {
                    return null;
                }
                return "kotlin.Double";
            case -1182275604:
                if (!s.equals("kotlin.jvm.internal.ByteCompanionObject")) {
                    return null;
                }
                return "kotlin.Byte.Companion";
            case -1062240117:
                if (!s.equals("java.lang.CharSequence")) {
                    return null;
                }
                return "kotlin.CharSequence";
            case -688322466:
                if (!s.equals("java.util.Collection")) {
                    return null;
                }
                return "kotlin.collections.Collection";
            case -527879800:
                if (!s.equals("java.lang.Float")) {
                    return null;
                }
                return "kotlin.Float";
            case -515992664:
                if (!s.equals("java.lang.Short")) {
                    return null;
                }
                return "kotlin.Short";
            case -246476834:
                if (!s.equals("kotlin.jvm.internal.CharCompanionObject")) {
                    return null;
                }
                return "kotlin.Char.Companion";
            case -207262728:
                if (!s.equals("kotlin.jvm.internal.LongCompanionObject")) {
                    return null;
                }
                return "kotlin.Long.Companion";
            case -165139126:
                if (!s.equals("java.util.Map$Entry")) {
                    return null;
                }
                return "kotlin.collections.Map.Entry";
            case 104431:
                if (!s.equals("int")) {
                    return null;
                }
                return "kotlin.Int";
            case 3039496:
                if (!s.equals("byte")) {
                    return null;
                }
                return "kotlin.Byte";
            case 3052374:
                if (!s.equals("char")) {
                    return null;
                }
                return "kotlin.Char";
            case 3327612:
                if (!s.equals("long")) {
                    return null;
                }
                return "kotlin.Long";
            case 64711720:
                if (!s.equals("boolean")) {
                    return null;
                }
                // Joins java.lang.Boolean at the shared return of kotlin.Boolean.
                break;
            case 65821278:
                if (!s.equals("java.util.List")) {
                    return null;
                }
                return "kotlin.collections.List";
            case 77230534:
                if (!s.equals("kotlin.jvm.internal.ShortCompanionObject")) {
                    return null;
                }
                return "kotlin.Short.Companion";
            case 97526364:
                if (!s.equals("float")) {
                    return null;
                }
                return "kotlin.Float";
            case 109413500:
                if (!s.equals("short")) {
                    return null;
                }
                return "kotlin.Short";
            case 155276373:
                if (!s.equals("java.lang.Character")) {
                    return null;
                }
                return "kotlin.Char";
            case 226173651:
                if (!s.equals("kotlin.jvm.internal.EnumCompanionObject")) {
                    return null;
                }
                return "kotlin.Enum.Companion";
            case 344809556:
                if (!s.equals("java.lang.Boolean")) {
                    return null;
                }
                break;
            case 398507100:
                if (!s.equals("java.lang.Byte")) {
                    return null;
                }
                return "kotlin.Byte";
            case 398585941:
                if (!s.equals("java.lang.Enum")) {
                    return null;
                }
                return "kotlin.Enum";
            case 398795216:
                if (!s.equals("java.lang.Long")) {
                    return null;
                }
                return "kotlin.Long";
            case 482629606:
                if (!s.equals("kotlin.jvm.internal.FloatCompanionObject")) {
                    return null;
                }
                return "kotlin.Float.Companion";
            case 499831342:
                if (!s.equals("java.util.Iterator")) {
                    return null;
                }
                return "kotlin.collections.Iterator";
            case 577341676:
                if (!s.equals("java.util.ListIterator")) {
                    return null;
                }
                return "kotlin.collections.ListIterator";
            case 599019395:
                if (!s.equals("kotlin.jvm.internal.StringCompanionObject")) {
                    return null;
                }
                return "kotlin.String.Companion";
            case 761287205:
                if (!s.equals("java.lang.Double")) {
                    return null;
                }
                return "kotlin.Double";
            case 1052881309:
                if (!s.equals("java.lang.Number")) {
                    return null;
                }
                return "kotlin.Number";
            case 1063877011:
                if (!s.equals("java.lang.Object")) {
                    return null;
                }
                return "kotlin.Any";
            case 1195259493:
                if (!s.equals("java.lang.String")) {
                    return null;
                }
                return "kotlin.String";
            case 1275614662:
                if (!s.equals("java.lang.Iterable")) {
                    return null;
                }
                return "kotlin.collections.Iterable";
            case 1383693018:
                if (!s.equals("kotlin.jvm.internal.BooleanCompanionObject")) {
                    return null;
                }
                return "kotlin.Boolean.Companion";
            case 1630335596:
                if (!s.equals("java.lang.Throwable")) {
                    return null;
                }
                return "kotlin.Throwable";
            case 1877171123:
                if (!s.equals("kotlin.jvm.internal.IntCompanionObject")) {
                    return null;
                }
                return "kotlin.Int.Companion";
            default:
                switch (hashCode) {
                    case -1811142716:
                        if (!s.equals("kotlin.jvm.functions.Function10")) {
                            return null;
                        }
                        return "kotlin.Function10";
                    case -1811142715:
                        if (!s.equals("kotlin.jvm.functions.Function11")) {
                            return null;
                        }
                        return "kotlin.Function11";
                    case -1811142714:
                        if (!s.equals("kotlin.jvm.functions.Function12")) {
                            return null;
                        }
                        return "kotlin.Function12";
                    case -1811142713:
                        if (!s.equals("kotlin.jvm.functions.Function13")) {
                            return null;
                        }
                        return "kotlin.Function13";
                    case -1811142712:
                        if (!s.equals("kotlin.jvm.functions.Function14")) {
                            return null;
                        }
                        return "kotlin.Function14";
                    case -1811142711:
                        if (!s.equals("kotlin.jvm.functions.Function15")) {
                            return null;
                        }
                        return "kotlin.Function15";
                    case -1811142710:
                        if (!s.equals("kotlin.jvm.functions.Function16")) {
                            return null;
                        }
                        return "kotlin.Function16";
                    case -1811142709:
                        if (!s.equals("kotlin.jvm.functions.Function17")) {
                            return null;
                        }
                        return "kotlin.Function17";
                    case -1811142708:
                        if (!s.equals("kotlin.jvm.functions.Function18")) {
                            return null;
                        }
                        return "kotlin.Function18";
                    case -1811142707:
                        if (!s.equals("kotlin.jvm.functions.Function19")) {
                            return null;
                        }
                        return "kotlin.Function19";
                    default:
                        switch (hashCode) {
                            case -1811142685:
                                if (!s.equals("kotlin.jvm.functions.Function20")) {
                                    return null;
                                }
                                return "kotlin.Function20";
                            case -1811142684:
                                if (!s.equals("kotlin.jvm.functions.Function21")) {
                                    return null;
                                }
                                return "kotlin.Function21";
                            case -1811142683:
                                if (!s.equals("kotlin.jvm.functions.Function22")) {
                                    return null;
                                }
                                return "kotlin.Function22";
                            default:
                                switch (hashCode) {
                                    case 80123371:
                                        if (!s.equals("kotlin.jvm.functions.Function0")) {
                                            return null;
                                        }
                                        return "kotlin.Function0";
                                    case 80123372:
                                        if (!s.equals("kotlin.jvm.functions.Function1")) {
                                            return null;
                                        }
                                        return "kotlin.Function1";
                                    case 80123373:
                                        if (!s.equals("kotlin.jvm.functions.Function2")) {
                                            return null;
                                        }
                                        return "kotlin.Function2";
                                    case 80123374:
                                        if (!s.equals("kotlin.jvm.functions.Function3")) {
                                            return null;
                                        }
                                        return "kotlin.Function3";
                                    case 80123375:
                                        if (!s.equals("kotlin.jvm.functions.Function4")) {
                                            return null;
                                        }
                                        return "kotlin.Function4";
                                    case 80123376:
                                        if (!s.equals("kotlin.jvm.functions.Function5")) {
                                            return null;
                                        }
                                        return "kotlin.Function5";
                                    case 80123377:
                                        if (!s.equals("kotlin.jvm.functions.Function6")) {
                                            return null;
                                        }
                                        return "kotlin.Function6";
                                    case 80123378:
                                        if (!s.equals("kotlin.jvm.functions.Function7")) {
                                            return null;
                                        }
                                        return "kotlin.Function7";
                                    case 80123379:
                                        if (!s.equals("kotlin.jvm.functions.Function8")) {
                                            return null;
                                        }
                                        return "kotlin.Function8";
                                    case 80123380:
                                        if (!s.equals("kotlin.jvm.functions.Function9")) {
                                            return null;
                                        }
                                        return "kotlin.Function9";
                                    default:
                                        return null;
                                }
                        }
                }
        }
        return "kotlin.Boolean";
    }

    /**
     * Forwards to buildClientWithHandlers after casting both listeners to ConnectionHandler; a
     * listener of another type fails with ClassCastException before the call.
     */
    public com.google.android.gms.common.api.Api.Client buildClient(Context context, Looper looper, ClientConfig config, Object options,
            ConnectionListener connectionListener, FailureListener failureListener) {
        return buildClientWithHandlers(context, looper, config, options, (ConnectionHandler) connectionListener,
                (ConnectionHandler) failureListener);
    }

    /**
     * Throws unless a subclass overrides it, so buildClient works only on such subclasses.
     */
    public com.google.android.gms.common.api.Api.Client buildClientWithHandlers(Context context, Looper looper, ClientConfig config, Object options,
            ConnectionHandler connectionHandler, ConnectionHandler failureHandler) {
        throw new UnsupportedOperationException("buildClient must be implemented");
    }

    /**
     * Abstract hooks for subclasses: resolve maps a name and a candidate list to a list, the put
     * methods link waiter nodes and record their thread, and the cas methods act on a future's
     * listeners, value and waiters and report a boolean outcome.
     */
    public abstract List resolve(String name, List candidates);

    public abstract void putNext(WaiterNode waiter, WaiterNode next);

    public abstract void putThread(WaiterNode waiter, Thread thread);

    public abstract boolean casListeners(PendingFuture future, ListenerNode listener);

    public abstract boolean casValue(PendingFuture future, Object expect, Object update);

    public abstract boolean casWaiters(PendingFuture future, WaiterNode expect, WaiterNode update);

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T, inferred as RuntimeException at call sites, lets a checked
        // throwable pass without a throws clause; the declared return type lets callers write
        // throw rethrow(e) so the compiler sees the path end.
        throw (T) thrown;
    }

    /** Material3 Text as the dialog and field labels call it; the same call as TextViews.text. */
    public static final void text(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer,
            int changed, int changed1, int defaults) {
        // Arguments pass through in the same order, including the three flag words.
        TextViews.text(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, defaults);
    }

    // The session body's steps, one per Screen ordinal (CheckoutPanelContent's switch), each the screen's composable.
    // CHECKOUT and PARCEL show the session header instead of the body, so their steps are the same screens.

    /** ROLES: the role choice. */
    public static final void InitialStep(SessionViewModel viewModel, Composer composer, int changed) {
        roleSelection(viewModel, composer, changed);
    }

    /** LOGIN: the login screen, or the register form. */
    public static final void SelectionStep(SessionViewModel viewModel, Composer composer, int changed) {
        if (viewModel.registering.getValue()) {
            registerScreen(viewModel, composer, changed);
        } else {
            loginScreen(viewModel, composer, changed);
        }
    }

    /** CHECKOUT: the order's delivery screen. */
    public static final void DetailsStep(SessionViewModel viewModel, Composer composer, int changed) {
        ModifierDefaults.SessionHeader(viewModel, true, FillModifiers.FILL_MAX_SIZE, composer, changed, 0);
    }

    /** HOME on its first tabs: the dashboard, or the add-product form while it is open. */
    public static final void ProgressStep(SessionViewModel viewModel, Composer composer, int changed) {
        if (viewModel.addingProduct.getValue()) {
            addProductForm(viewModel, composer, changed);
        } else {
            dashboard(viewModel, composer, changed);
        }
    }

    /** HOME on tab 2: the settings. */
    public static final void CompletedProgressStep(SessionViewModel viewModel, Composer composer, int changed) {
        ComposeHelpers.SettingsScreen(viewModel, composer, changed);
    }

    /** PARCEL: the parcel's delivery screen. */
    public static final void ReviewStep(SessionViewModel viewModel, Composer composer, int changed) {
        ModifierDefaults.SessionHeader(viewModel, false, FillModifiers.FILL_MAX_SIZE, composer, changed, 0);
    }

    /** CATALOGUE: the merchant's store (ordinal 8 in the onboarding label's own map). */
    public static final void ConfirmationStep(SessionViewModel viewModel, Composer composer, int changed) {
        merchantStore(viewModel, composer, changed);
    }

    /** Ordinals 7 and 8: no Screen has them. */
    public static final void ClosingStep(SessionViewModel viewModel, Composer composer, int changed) {
        ThrowHelpers.noBranchMatched();
    }
}

/**
 * The app root's restart blocks taking the view model (kind picks the composable re-called with changed | 1) and,
 * in the two-argument form, its bottom bar and dialog buttons.
 */
final class ViewModelContent implements Function2<Object, Object, Object> {
    private final SessionViewModel viewModel;
    private final int changed;
    private final int kind;

    ViewModelContent(SessionViewModel viewModel, int changed, int kind) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    ViewModelContent(SessionViewModel viewModel, int kind) {
        this(viewModel, 0, kind);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // changed | 1 sets bit 0, which forces the re-called composable to run its body instead of
        // skipping it.
        int flags = changed | 1;
        // Several kinds reach the same composable because each call site uses its own kind number:
        // 4 and 5 are the merchant store's two exits, 11 and 13 the app root's, 25 and 26 the
        // dashboard's.
        switch (kind) {
            case 4:
            case 5:
                ComposeUtils2.merchantStore(viewModel, composer, flags);
                break;
            case 11:
            case 13:
                ComposeUtils2.appRoot(viewModel, composer, flags);
                break;
            case 17:
                ComposeUtils2.loginScreen(viewModel, composer, flags);
                break;
            case 18:
                ComposeUtils2.accountPanel(viewModel, composer, flags);
                break;
            case 20:
                ComposeUtils2.registerScreen(viewModel, composer, flags);
                break;
            case 21:
                ComposeUtils2.addProductForm(viewModel, composer, flags);
                break;
            case 22:
                ComposeUtils2.rolePanel(viewModel, composer, flags);
                break;
            case 23:
                ComposeUtils2.roleSelection(viewModel, composer, flags);
                break;
            case 25:
            case 26:
                ComposeUtils2.dashboard(viewModel, composer, flags);
                break;
            case 28:
                ComposeUtils2.passwordField(viewModel, composer, flags);
                break;
            default:
                // Kinds without a case here, such as the scaffold and dialog content kinds, go to
                // RootContent with the second argument as their flag word instead of the stored
                // changed.
                RootContent.viewModelContent(viewModel, kind, composer, (Integer) p2);
        }
        return kotlin.Unit.INSTANCE;
    }
}

/** formField's restart block. */
final class FormFieldRestarter implements Function2<Object, Object, Object> {
    private final SessionViewModel viewModel;
    private final String key;
    private final String label;
    private final int keyboardType;
    private final int changed;
    private final int defaults;

    FormFieldRestarter(SessionViewModel viewModel, String key, String label, int keyboardType, int changed, int defaults) {
        this.viewModel = viewModel;
        this.key = key;
        this.label = label;
        this.keyboardType = keyboardType;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored defaults go back unchanged, so a defaulted keyboard type is substituted again
        // on the re-run.
        ComposeUtils2.formField(viewModel, key, label, keyboardType, (Composer) composer, changed | 1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}

/** productImage's restart block. */
final class ProductImageRestarter implements Function2<Object, Object, Object> {
    private final SessionViewModel viewModel;
    private final Product product;
    private final String imageUrl;
    private final UiModifier modifier;
    private final boolean compact;
    private final String description;
    private final int changed;
    private final int defaults;

    ProductImageRestarter(SessionViewModel viewModel, Product product, String imageUrl, UiModifier modifier, boolean compact,
            String description, int changed, int defaults) {
        this.viewModel = viewModel;
        this.product = product;
        this.imageUrl = imageUrl;
        this.modifier = modifier;
        this.compact = compact;
        this.description = description;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeUtils2.productImage(viewModel, product, imageUrl, modifier, compact, description, (Composer) composer, changed | 1,
                defaults);
        return kotlin.Unit.INSTANCE;
    }
}

/** productDetail's restart block. */
final class DetailRestarter implements Function2<Object, Object, Object> {
    private final SessionViewModel viewModel;
    private final Product product;
    private final Function0<Object> onClose;
    private final Function0<Object> onOrder;
    private final int changed;

    /**
     * kind is accepted but not stored.
     */
    DetailRestarter(SessionViewModel viewModel, Product product, Function0<Object> onClose, Function0<Object> onOrder, int changed, int kind) {
        this.viewModel = viewModel;
        this.product = product;
        this.onClose = onClose;
        this.onOrder = onOrder;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeUtils2.productDetail(viewModel, product, onClose, onOrder, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}

/** productGallery's restart block (kind 0 the single image, 1 the pager: both re-call the gallery). */
final class GalleryRestarter implements Function2<Object, Object, Object> {
    private final SessionViewModel viewModel;
    private final Product product;
    private final int changed;

    /**
     * kind is accepted but not stored; both forms re-call the gallery.
     */
    GalleryRestarter(SessionViewModel viewModel, Product product, int changed, int kind) {
        this.viewModel = viewModel;
        this.product = product;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeUtils2.productGallery(viewModel, product, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}

/** Kind 10: documentUpload's restart block; kind 9: the order dialog's confirm button (confirms receipt, then closes). */
final class TripleContent implements Function2<Object, Object, Object> {
    private final SessionViewModel viewModel;
    private final Object first;
    private final Object second;
    private final int changed;
    private final int kind;

    /**
     * Restart form: first and second hold the document key and the title.
     */
    TripleContent(SessionViewModel viewModel, String documentKey, String title, int changed, int kind) {
        this.viewModel = viewModel;
        this.first = documentKey;
        this.second = title;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * Dialog-button form: first and second hold the order and its visibility state, with changed
     * 0.
     */
    TripleContent(SessionViewModel viewModel, Object order, MutableState<Object> dialogVisible, int kind) {
        this.viewModel = viewModel;
        this.first = order;
        this.second = dialogVisible;
        this.changed = 0;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // Only kind 10 is the restart; any other kind draws the confirm button with the flag word
        // the caller passes.
        if (kind == 10) {
            ComposeUtils2.documentUpload(viewModel, (String) first, (String) second, (Composer) composer, changed | 1);
        } else {
            RootContent.confirmOrderButton(viewModel, first, (MutableState<Object>) second, (Composer) composer, (Integer) changedFlags);
        }
        return kotlin.Unit.INSTANCE;
    }
}

/** locationPermissionCard's restart block; with (vm, 1, 0) the warning dialog's confirm button. */
final class ViewModelIntContent implements Function2<Object, Object, Object> {
    private final SessionViewModel viewModel;
    private final int changed;
    private final boolean restart;

    ViewModelIntContent(SessionViewModel viewModel, int changed) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.restart = true;
    }

    /**
     * kind and the byte only select this constructor; neither is stored.
     */
    ViewModelIntContent(SessionViewModel viewModel, int kind, byte unused) {
        this.viewModel = viewModel;
        this.changed = 0;
        this.restart = false;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        if (restart) {
            ComposeUtils2.locationPermissionCard(viewModel, (Composer) composer, changed | 1);
        } else {
            // Always kind 1 for RootContent in this form.
            RootContent.viewModelContent(viewModel, 1, (Composer) composer, (Integer) changedFlags);
        }
        return kotlin.Unit.INSTANCE;
    }
}

/** Kind 18: orderList's restart block; kind 17: the confirm dialog's confirm button (it needs the Context). */
final class PairContent implements Function2<Object, Object, Object> {
    private final int changed;
    private final int kind;
    private final SessionViewModel viewModel;
    private final Object extra;

    PairContent(int changed, int kind, SessionViewModel viewModel, List orders) {
        this.changed = changed;
        this.kind = kind;
        this.viewModel = viewModel;
        this.extra = orders;
    }

    PairContent(int kind, SessionViewModel viewModel, Context context) {
        this.changed = 0;
        this.kind = kind;
        this.viewModel = viewModel;
        this.extra = context;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // Only kind 18 is the restart; any other kind draws the confirm button with the stored
        // Context and the caller's flag word.
        if (kind == 18) {
            ComposeUtils2.orderList(viewModel, (List) extra, (Composer) composer, changed | 1);
        } else {
            RootContent.confirmButton(viewModel, (Context) extra, (Composer) composer, (Integer) changedFlags);
        }
        return kotlin.Unit.INSTANCE;
    }
}

/** The product gallery's page: the photo at that page (the view model's bits say "unknown" (8), as the other callers pass them,
 *  so productImage checks it the same way at every composition and its remembered slots stay in step). */
final class GalleryPageContent implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    private final SessionViewModel viewModel;
    private final Product product;
    private final List images;

    GalleryPageContent(SessionViewModel viewModel, Product product, List images) {
        this.viewModel = viewModel;
        this.product = product;
        this.images = images;
    }

    @Override
    public Object invoke(Object scope, Object page, Object composer, Object changed) {
        // defaults 32 sets only bit 5, so compact is the false passed here and the description
        // falls back to the product name; the page index selects the URL from the same list that
        // the pager counts.
        ComposeUtils2.productImage(viewModel, product, (String) images.get((Integer) page), Sizing.FILL_SIZE, false, null,
                (Composer) composer, 8, 32);
        return kotlin.Unit.INSTANCE;
    }
}

/** The location card: why the app asks, and a button that asks for the permission (or fetches the location). */
final class LocationCardContent implements Function2<Object, Object, Object> {
    private final CoroutineScope scope;
    private final ResultLauncher launcher;
    private final SessionViewModel viewModel;
    private final MutableState<Object> requested;
    private final Context context;

    LocationCardContent(CoroutineScope scope, ResultLauncher launcher, SessionViewModel viewModel, MutableState<Object> requested,
            Context context) {
        this.scope = scope;
        this.launcher = launcher;
        this.viewModel = viewModel;
        this.requested = requested;
        this.context = context;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The click lambda is a new instance on every invoke and calls requestLocation with the
        // scope, launcher and state captured at construction.
        RootContent.locationCard(viewModel, viewModel.locationGranted.getValue(),
                () -> {
                    ComposeUtils2.requestLocation(scope, launcher, viewModel, requested, context);
                    return kotlin.Unit.INSTANCE;
                }, (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}

/**
 * The signed-out welcome flow, the session body (CheckoutPanelContent): the logo row, with "Switch role" off ROLES;
 * then role selection on ROLES, on LOGIN the login screen or the register form.
 */
final class WelcomeScreens {
    private WelcomeScreens() {
    }

    /**
     * Draws the body directly, outside the scaffold, with zero padding; changed is not used.
     */
    static void welcome(SessionViewModel viewModel, Composer composer, int changed) {
        // Back leaves the login or register form for the role selection (navigateBack), as on the root's other screens.
        ComposeUtils.BackHandlerEffect(viewModel.getScreen() != Screen.ROLES, new ViewModelAction(viewModel, 14), composer, 0, 0);
        new CheckoutPanelContent(viewModel, false, false).invoke(new ContentPadding(new PaddingValuesImpl(0.0F, 0.0F, 0.0F, 0.0F)), composer, 0);
        // Sign-in errors (the backend's, Google's) show as on the signed-in screens.
        UiKit.feedbackHost(viewModel, composer, 8);
    }
}

/** The customer's home: the parcel request and orders on the Home tab, account and location on Settings (the Map tab's screen draws itself). */
final class CommonViews {
    private CommonViews() {
    }

    /**
     * Tab 0 shows the parcel button, enabled while not busy, followed by the orders screen; tab 2
     * shows settings; any other tab draws nothing here. changed is not used.
     */
    static void customerHome(SessionViewModel viewModel, Composer composer, int changed) {
        int tab = viewModel.tabIndex.getIntValue();
        if (tab == 0) {
            // 504 leaves bit 2 clear, so the enabled value passed here takes effect.
            WidgetHelpers.filledButton((Function0<Object>) viewModel::sendParcel, Sizing.heightIn(Sizing.FILL_WIDTH, 56.0F, 0.0F, 2), !viewModel.isBusy(),
                    null, null, null, null, ScreenParts.parcelLabel, composer, 805306416, 504);
            ComposeUtils.OrdersScreen(viewModel, composer, 0);
        } else if (tab == 2) {
            ComposeHelpers.SettingsScreen(viewModel, composer, 0);
        }
    }
}

/**
 * The app root's static labels, with the card and sheet modifiers and the account section (RootParts holds those):
 * the four dialogs' and the order dialog's titles and texts are ActionDialogContent's label bodies.
 */
final class ScreenParts {
    /**
     * The shapes and most labels are read from RootParts when this class initialises; the dialog
     * titles and texts and the parcel label are built here, each an AnimationSpec around an
     * ActionDialogContent or ActionLambda with its index.
     */
    static final androidx.compose.ui.graphics.Shape RECTANGLE = RootParts.RECTANGLE;
    static final androidx.compose.ui.graphics.Shape SHEET_SHAPE = RootParts.SHEET_SHAPE;
    static final AnimationSpec loginLinkLabel = RootParts.loginLinkLabel;
    static final AnimationSpec loginHelpLabel = RootParts.loginHelpLabel;
    static final AnimationSpec registerBackLabel = RootParts.registerBackLabel;
    static final AnimationSpec productBackLabel = RootParts.productBackLabel;
    static final AnimationSpec refreshLabel = RootParts.refreshLabel;
    static final AnimationSpec dashboardSecondaryLabel = RootParts.dashboardSecondaryLabel;
    static final AnimationSpec parcelLabel = new AnimationSpec(-1541785614, new ActionLambda(15), false);
    static final AnimationSpec infoTitle = new AnimationSpec(-1427301215, new ActionDialogContent(7), false);
    static final AnimationSpec infoText = new AnimationSpec(-1129408926, new ActionDialogContent(9), false);
    static final AnimationSpec orderTitle = new AnimationSpec(1523764130, new ActionDialogContent(10), false);
    static final AnimationSpec orderText = new AnimationSpec(-1976311741, new ActionDialogContent(11), false);
    static final AnimationSpec errorTitle = new AnimationSpec(1815166819, new ActionDialogContent(12), false);
    static final AnimationSpec errorText = new AnimationSpec(-684897724, new ActionDialogContent(15), false);
    static final AnimationSpec confirmTitle = new AnimationSpec(-392571587, new ActionDialogContent(13), false);
    static final AnimationSpec confirmText = new AnimationSpec(1238447334, new ActionDialogContent(14), false);
    static final AnimationSpec warningTitle = new AnimationSpec(1016291527, new ActionDialogContent(16), false);
    static final AnimationSpec warningText = new AnimationSpec(-1482808440, new ActionDialogContent(17), false);

    private ScreenParts() {
    }

    /**
     * These helpers forward their arguments unchanged to RootParts.
     */
    static UiModifier background(androidx.compose.ui.Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape) {
        return RootParts.background(modifier, color, shape);
    }

    static UiModifier clip(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return RootParts.clip(modifier, shape);
    }

    static UiModifier withSheetStyle(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return RootParts.withSheetStyle(modifier, shape);
    }

    static void accountSection(SessionViewModel viewModel, boolean showSignOut, Object modifier, Composer composer, int changed,
            int defaults) {
        RootParts.accountSection(viewModel, showSignOut, modifier, composer, changed, defaults);
    }
}
