/*
 * One-argument callback that takes a Throwable, checks a SheetState, and runs the stored action
 * once the sheet is no longer visible. The kind field picks one of two branches that behave the
 * same way.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CancelOnDoneMapper implements Function1<Object, Object> {
   public final Function0<Object> onDone;
   public final SheetState scope;
   public final int kind;

   /**
    * kind only picks the switch branch in invoke; the other two fields are used by both branches.
    */
   public CancelOnDoneMapper(SheetState scope, Function0<Object> onDone, int kind) {
      this.kind = kind;
      this.scope = scope;
      this.onDone = onDone;
   }

   @Override
   public final Object invoke(Object value) {
      Object result;
      switch(this.kind) {
      case 0:
         // The cast throws ClassCastException if value is not a Throwable; null passes the cast.
         Throwable cause = (Throwable)value;
         result = Unit.INSTANCE;
         // onDone runs only when scope.isVisible() is false. Both kinds ignore the throwable and return
         // the unit value.
         if (this.scope.isVisible()) {
            return result;
         }

         this.onDone.invoke();
         break;
      default:
         Throwable error = (Throwable)value;
         result = Unit.INSTANCE;
         if (this.scope.isVisible()) {
            return result;
         }

         this.onDone.invoke();
      }

      return result;
   }
}
