/*
 * Adapts a Kotlin no-argument function into the u1.a_2.a_3 interface, so a lambda that returns a
 * Boolean can be passed where that interface is expected. Both switch branches do the same thing,
 * so kind does not change behaviour. Equality and hashing depend only on the wrapped function, so
 * two wrappers around the same lambda compare equal.
 */
package app.listeners;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanFunctionWrapper implements u1.a_2.a_3, FunctionAdapter {
   public final int kind;
   public final Function0 function;

   /**
    * Invokes the wrapped function and unboxes its result. A null or non-Boolean return throws at
    * the cast or at unboxing.
    */
   @Override
   public final boolean b() {
      int kind = this.kind;
      Function0 function = this.function;
      switch (kind) {
         case 0:
            return (Boolean) function.invoke();
         default:
            return (Boolean) function.invoke();
      }
   }

   /**
    * Equal only to an object that implements both interfaces and whose function delegate equals
    * this one's. Any other object, including null, gives false.
    */
   @Override
   public final boolean equals(Object other) {
      Function0 function = this.function;
      int kind = this.kind;
      boolean result = false;
      switch (kind) {
         case 0:
            return other instanceof u1.a_2.a_3 && other instanceof FunctionAdapter
                  ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : result;
         default:
            return other instanceof u1.a_2.a_3 && other instanceof FunctionAdapter
                  ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : result;
      }
   }

   @Override
   public final int hashCode() {
      int kind = this.kind;
      Function0 function = this.function;
      switch (kind) {
         case 0:
            return function.hashCode();
         default:
            return function.hashCode();
      }
   }

   public BooleanFunctionWrapper(Function0 function, int kind) {
      this.kind = kind;
      this.function = function;
   }

   @Override
   public final Function0 getFunctionDelegate() {
      return this.function;
   }
}
