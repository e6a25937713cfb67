package unnamed;

public final class CancelOnDoneMapper implements zw0 {
   public final ow0 onDone;
   public final kz2 scope;
   public final int kind;

   public CancelOnDoneMapper(kz2 scope, ow0 onDone, int kind) {
      this.kind = kind;
      this.scope = scope;
      this.onDone = onDone;
   }

   @Override
   public final Object h(Object value) {
      Object result;
      switch(this.kind) {
      case 0:
         Throwable cause = (Throwable)value;
         result = ii3.a;
         // onDone runs only when scope.e() is false. Both kinds ignore the throwable and return
         // the unit value.
         if (this.scope.e()) {
            return result;
         }

         this.onDone.b();
         break;
      default:
         Throwable error = (Throwable)value;
         result = ii3.a;
         if (this.scope.e()) {
            return result;
         }

         this.onDone.b();
      }

      return result;
   }
}
