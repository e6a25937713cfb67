/*
 * Indexes lifecycle observer methods by the event they handle and calls them by reflection. The
 * constructor keeps the given method-to-event map and builds the inverse map from each event to
 * its handlers. safeInvoke then calls every handler in one such list on a target object, passing
 * arguments chosen by each handler's call type.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ObserverRegistry {
   /**
    * Maps each MethodReference to the Lifecycle.Event it observes, exactly as passed in.
    */
   public final HashMap observersByMethod;
   /**
    * Inverse map from each event to the handlers for it, in the iteration order of the source map.
    */
   public final HashMap eventObservers;

   public ObserverRegistry(HashMap observers) {
      this.observersByMethod = observers;
      this.eventObservers = new HashMap();

      // Group the handlers by the event they observe
      for (Map.Entry entry : (Set<Map.Entry>)observers.entrySet()) {
         Lifecycle.Event event = (Lifecycle.Event)entry.getValue();
         List handlers = (List)this.eventObservers.get(event);
         if (handlers == null) {
            handlers = new ArrayList();
            this.eventObservers.put(event, handlers);
         }

         handlers.add((MethodReference)entry.getKey());
      }

   }

   /**
    * A null list does nothing.
    */
   public static void safeInvoke(List handlers, LifecycleOwner owner, Lifecycle.Event event, Object target) {
      if (handlers != null) {
         // Walks from the last handler to the first, so handlers run in reverse of list order.
         int index = handlers.size() - 1;

         while(index >= 0) {
            MethodReference handler = (MethodReference)handlers.get(index);
            Method method = handler.mMethod;

            try {
               int callType = handler.mCallType;
               // Call type 0 passes no arguments, 1 passes the owner, and 2 passes the owner and
               // the event. Any other value skips the method but still moves on to the next
               // handler.
               if (callType != 0) {
                  if (callType != 1) {
                     if (callType == 2) {
                        method.invoke(target, owner, event);
                     }
                  } else {
                     method.invoke(target, owner);
                  }
               } else {
                  method.invoke(target, null);
               }

               --index;
            } catch (InvocationTargetException e) {
               // An exception thrown inside an observer is passed on through rethrow with its
               // cause, and no earlier handlers in the list run.
               ThrowHelpers.rethrow("Failed to call observer method", e.getCause());
               return;
            } catch (IllegalAccessException e) {
               throw new RuntimeException(e);
            }
         }
      }

   }
}
