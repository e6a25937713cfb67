/*
 * Value class around a single packed long. Two instances are equal and hash alike exactly when
 * their longs match, and toString prints the raw number under the IndirectPointerEventData label.
 */
package unnamed;

public final class PackedPointerData {
   public final long packedValue;

   public PackedPointerData(long packedValue) {
      this.packedValue = packedValue;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof PackedPointerData) {
         long otherValue = ((PackedPointerData)other).packedValue;
         if (this.packedValue == otherValue) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Mixes the upper and lower 32 bits of the long, as Long.hashCode does.
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      return StringFormatter.concat("IndirectPointerEventData(packedValue=", this.packedValue, ")");
   }
}
