/*
 * Wraps a p40 key, so two wrappers are equal and hash alike exactly when their keys do.
 */
package unnamed;

public final class KeyWrapper implements s40 {
   public final p40 key;

   public KeyWrapper(p40 key) {
      this.key = key;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof KeyWrapper) {
         KeyWrapper wrapper = (KeyWrapper)other;
         // A null key throws NullPointerException here.
         if (this.key.equals(wrapper.key)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Equal keys give equal hashes, which keeps hashCode consistent with equals.
      return this.key.hashCode() * 31;
   }
}
