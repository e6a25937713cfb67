/*
 * Base coroutine context element identified by a key supplied at construction. Combining, lookup
 * and key removal use the standard element behaviour from the Kotlin library's DefaultImpls, so
 * subclasses only supply the key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class KeyedElement implements CoroutineContext.Element {
   public final CoroutineContext.Key key;

   public KeyedElement(CoroutineContext.Key key) {
      this.key = key;
   }

   @Override
   public final CoroutineContext.Key getKey() {
      return this.key;
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return CoroutineContext.Element.DefaultImpls.plus(this, context);
   }

   @Override
   public CoroutineContext.Element get(CoroutineContext.Key key) {
      return CoroutineContext.Element.DefaultImpls.get(this, key);
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      // A single element folds by applying the operation once, to the initial value and itself.
      return operation.invoke(initial, this);
   }

   @Override
   public CoroutineContext minusKey(CoroutineContext.Key key) {
      return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
   }
}
