package unnamed;

public abstract class KeyedElement implements v80 {
   public final w80 key;

   public KeyedElement(w80 key) {
      this.key = key;
   }

   @Override
   public final w80 getKey() {
      return this.key;
   }

   @Override
   public final x80 l(x80 context) {
      return x00.Y(this, context);
   }

   @Override
   public v80 p(w80 key) {
      return x00.A(this, key);
   }

   @Override
   public final Object t(dx0 operation, Object initial) {
      // Applies the operation once, initial value first, with this element as the only entry.
      return operation.f(initial, this);
   }

   @Override
   public x80 y(w80 key) {
      return x00.Q(this, key);
   }
}
