/*
 * Serializable ParameterizedType whose owner, raw type and type arguments are stored in Gson's
 * canonical form. The constructor validates and canonicalizes all parts before storing them.
 * equals then defers to GsonTypes, so this type can match any other ParameterizedType
 * implementation. getActualTypeArguments returns a fresh copy, so changing the returned array
 * leaves the stored arguments unchanged.
 */
package unnamed;

import com.google.gson.internal.GsonTypes;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl implements ParameterizedType, Serializable {
   /**
    * Null when the raw type has no enclosing instance, such as a top-level or static nested class.
    */
   public final Type ownerType;
   public final Type rawType;
   public final Type[] typeArguments;

   public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
      // The raw type is required; null throws NullPointerException.
      Objects.requireNonNull(rawType);
      boolean topLevel;
      if (rawType instanceof Class) {
         Class rawClass = (Class)rawType;
         // A static nested class or a class with no enclosing class counts as top level. A
         // non-static inner class passed with a null owner is rejected by the check below.
         if (Modifier.isStatic(rawClass.getModifiers()) || rawClass.getEnclosingClass() == null) {
            topLevel = true;
         } else {
            topLevel = false;
         }

         // Inner classes need an owner type
         boolean ownerValid;
         if (ownerType == null && !topLevel) {
            ownerValid = false;
         } else {
            ownerValid = true;
         }

         PreconditionsAndModifiers.checkArgument(ownerValid);
      }

      // Raw types that are not a Class skip the owner check and reach this point with any owner.
      if (ownerType == null) {
         ownerType = null;
      } else {
         ownerType = GsonTypes.canonicalize(ownerType);
      }

      this.ownerType = ownerType;
      this.rawType = GsonTypes.canonicalize(rawType);
      // The clone keeps later changes to the caller's array from affecting this type; the loop
      // below then canonicalizes the copy in place.
      this.typeArguments = typeArguments.clone();
      int count = this.typeArguments.length;

      for(int index = 0; index < count; ++index) {
         // Each argument must be non-null and not a primitive type before it is canonicalized.
         Objects.requireNonNull(this.typeArguments[index]);
         GsonTypeChecks.checkNotPrimitive(this.typeArguments[index]);
         // The parameter is pointed at the stored copy, so the canonical form overwrites the
         // field's slot.
         typeArguments = this.typeArguments;
         typeArguments[index] = GsonTypes.canonicalize(typeArguments[index]);
      }

   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Equality is decided by GsonTypes.equals against any ParameterizedType, not just this class.
      if (other instanceof ParameterizedType && GsonTypes.equals(this, (ParameterizedType)other)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final Type[] getActualTypeArguments() {
      return this.typeArguments.clone();
   }

   @Override
   public final Type getOwnerType() {
      return this.ownerType;
   }

   @Override
   public final Type getRawType() {
      return this.rawType;
   }

   @Override
   public final int hashCode() {
      // Combines the argument, raw and owner hashes with XOR, with a null owner adding 0. With no
      // arguments, Arrays.hashCode gives 1, so the result is 1 ^ raw hash ^ owner hash.
      int hash = Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode();
      Type owner = this.ownerType;
      int ownerHash;
      if (owner != null) {
         ownerHash = owner.hashCode();
      } else {
         ownerHash = 0;
      }

      return hash ^ ownerHash;
   }

   @Override
   public final String toString() {
      Type[] arguments = this.typeArguments;
      int count = arguments.length;
      Type raw = this.rawType;
      // Without arguments, only the raw type is printed. Otherwise a raw type R with arguments A
      // and B prints as R<A, B>, each part rendered by typeToString.
      if (count == 0) {
         return GsonTypes.typeToString(raw);
      } else {
         // Reserves about 30 characters per type, so two arguments start with room for 90.
         StringBuilder builder = new StringBuilder((count + 1) * 30);
         builder.append(GsonTypes.typeToString(raw));
         builder.append("<");
         builder.append(GsonTypes.typeToString(arguments[0]));

         for(int index = 1; index < count; ++index) {
            builder.append(", ");
            builder.append(GsonTypes.typeToString(arguments[index]));
         }

         return builder.append(">").toString();
      }
   }
}
