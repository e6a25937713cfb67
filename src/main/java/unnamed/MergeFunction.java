/*
 * Two-argument function whose mergeKind picks one of many unrelated behaviours. These include
 * keeping the first of two property values, joining lists, comparing nodes by traversal index,
 * looking up kotlinx serializers, reading intrinsic sizes, and folding coroutine context elements
 * for trace segments. Each instance is fixed to one kind, and invoke casts its arguments to the
 * types that kind expects, so other types throw ClassCastException. Unknown kinds hand the first
 * argument to NodeCallbacks.UNKNOWN and return Unit.
 */
package unnamed;

import android.os.Trace;
import androidx.compose.ui.graphics.Shape;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;

public final class MergeFunction implements Function2<Object, Object, Object> {
   /**
    * Chooses the switch case in invoke and never changes after construction.
    */
   public final int mergeKind;

   public MergeFunction(int kind) {
      this.mergeKind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int kind = this.mergeKind;
      Unit unit = Unit.INSTANCE;
      switch(kind) {
      // Kinds 0, 1, 2, 4, 6, 7 and 8 keep the first value and ignore the second, though both casts
      // still check their types.
      case 0: {
         UiRole left = (UiRole)first;
         UiRole right = (UiRole)second;
         return left;
      }
      case 1: {
         String left = (String)first;
         String right = (String)second;
         return left;
      }
      case 2: {
         Unit left = (Unit)first;
         Unit right = (Unit)second;
         return left;
      }
      case 3: {
         List head = (List)first;
         List tail = (List)second;
         List result;
         // A null head returns tail itself, not a copy. Otherwise a new list holds head then tail,
         // so [a] and [b, c] give [a, b, c] and neither input changes. A null tail with a non-null
         // head throws in addAll.
         if (head == null) {
            result = tail;
         } else {
            ArrayList merged = new ArrayList(head);
            merged.addAll(tail);
            result = merged;
         }

         return result;
      }
      case 4: {
         Shape left = (Shape)first;
         Shape right = (Shape)second;
         return left;
      }
      // This property cannot be merged, so this kind always throws, whatever the arguments.
      case 5: {
         String left = (String)first;
         String right = (String)second;
         throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
      }
      case 6: {
         j70 left = (j70)first;
         j70 right = (j70)second;
         return left;
      }
      case 7: {
         t8 left = (t8)first;
         t8 right = (t8)second;
         return left;
      }
      case 8: {
         q9 left = (q9)first;
         q9 right = (q9)second;
         return left;
      }
      // Only the first argument is cast and returned; the second is never checked.
      case 9: {
         Boolean left = (Boolean)first;
         return left;
      }
      case 10:
         // Two nulls give null; any non-null argument goes to ThrowHelpers.castToNothing.
         if (first != null || second != null) {
            ThrowHelpers.castToNothing();
         }

         return null;
      // Returns first unless it is null, in which case it returns second.
      case 11: {
         Object result = first;
         if (first == null) {
            result = second;
         }

         return result;
      }
      case 12: {
         WrappedSemanticsNode left = (WrappedSemanticsNode)first;
         WrappedSemanticsNode right = (WrappedSemanticsNode)second;
         // A node without a traversal index counts as 0.0. For example, a left index of 1.5
         // against a missing right index gives Float.compare(1.5, 0.0) = 1.
         Object zero = 0.0F;
         WrappedSemanticsConfiguration config = left.config;
         SemanticsPropertyKey key = SemanticsProperties.TraversalIndex;
         Object leftValue = config.values.get(key);
         float leftFloat = ((Number)(leftValue == null ? zero : leftValue)).floatValue();
         Object rightValue = right.config.values.get(key);
         return Float.compare(leftFloat, ((Number)(rightValue != null ? rightValue : zero)).floatValue());
      }
      case 13: {
         KClass type = (KClass)first;
         List arguments = (List)second;
         // The getClass calls throw NullPointerException on null arguments.
         type.getClass();
         arguments.getClass();
         // Serializers for the type arguments are resolved against an empty module, so only
         // built-in or class-bound serializers can be found.
         ArrayList resolved = SerializerLookups.typeArgumentSerializers(SerializersModuleBuildersKt.EmptySerializersModule(), arguments, true);
         resolved.getClass();
         return SerializerLookups.parametrizedSerializerOrNull(type, resolved, new ElementClassifier(arguments, 3));
      }
      case 14: {
         KClass type = (KClass)first;
         List arguments = (List)second;
         type.getClass();
         arguments.getClass();
         ArrayList resolved = SerializerLookups.typeArgumentSerializers(SerializersModuleBuildersKt.EmptySerializersModule(), arguments, true);
         resolved.getClass();
         // Kind 14 repeats kind 13, but wraps any serializer it finds as nullable; it returns null
         // when none is found.
         KSerializer found = SerializerLookups.parametrizedSerializerOrNull(type, resolved, new ElementClassifier(arguments, 4));
         Object result;
         if (found != null) {
            result = BuiltinSerializersKt.getNullable(found);
         } else {
            result = null;
         }

         return result;
      }
      case 15:
         // Ignores the first argument and reads the current value of the sheet state.
         return ((WrappedSheetState)second).currentValue();
      case 16:
         // Kinds 16 to 19 query the measurable in first for an intrinsic size, given the Integer
         // in second; a null Integer throws when unboxed.
         return ((WrappedMeasurable)first).minIntrinsicWidth((Integer)second);
      case 17:
         return ((WrappedMeasurable)first).maxIntrinsicWidth((Integer)second);
      case 18:
         return ((WrappedMeasurable)first).minIntrinsicHeight((Integer)second);
      case 19:
         return ((WrappedMeasurable)first).maxIntrinsicHeight((Integer)second);
      case 20: {
         TextFieldScrollerPosition state = (TextFieldScrollerPosition)second;
         // Packs the scroll offset and a flag for vertical orientation into a two-element list;
         // the first argument is unused.
         return CollectionsKt.listOf(state.offset.floatValue(), (OrientationKind)state.orientation.getValue() == OrientationKind.Vertical);
      }
      case 21: {
         // Used as a fold step: first is the accumulator and second is the current context
         // element.
         CoroutineContext.Element element = (CoroutineContext.Element)second;
         Object result;
         if (element instanceof TraceSegment) {
            Integer count;
            Object boxed;
            // A non-Integer or null count counts as 1. A count of 0 returns the element itself,
            // and any other count returns count + 1: null gives 2, and 2 gives 3. Elements that
            // are not TraceSegment pass the count through unchanged.
            if (first instanceof Integer) {
               count = (Integer)first;
               boxed = count;
            } else {
               boxed = null;
               count = null;
            }

            int value;
            if (boxed != null) {
               value = count;
            } else {
               value = 1;
            }

            if (value == 0) {
               result = element;
            } else {
               result = value + 1;
            }
         } else {
            result = first;
         }

         return result;
      }
      case 22: {
         TraceSegment previous = (TraceSegment)first;
         CoroutineContext.Element element = (CoroutineContext.Element)second;
         // Keeps the first TraceSegment element found; later elements leave it unchanged.
         return previous != null ? previous : element instanceof TraceSegment ? (TraceSegment)element : null;
      }
      case 23: {
         // Fold step that activates every TraceSegment in the context, recording each previous
         // thread value and its segment in matching slots.
         ActiveSegments state = (ActiveSegments)first;
         CoroutineContext.Element element = (CoroutineContext.Element)second;
         if (element instanceof TraceSegment) {
            TraceSegment threadElement = (TraceSegment)element;
            ContextChain context = state.context;
            Object[] values = state.results;
            // The index is read before it is incremented, so values and elements fill the same
            // slot. Both arrays need room for every TraceSegment element.
            int index = state.index;
            values[index] = threadElement.updateThreadContext(context);
            TraceSegment[] elements = state.segments;
            state.index = index + 1;
            elements[index] = threadElement;
         }

         // The same state object is returned after being changed in place, so the fold threads one
         // accumulator through all elements.
         return state;
      }
      default: {
         Function1 handler = NodeCallbacks.UNKNOWN;
         Unit ignored = (Unit)second;
         // The second argument must be Unit; only the first reaches the handler, and the result is
         // always Unit.
         handler.invoke(first);
         return unit;
      }
      }
   }
}
