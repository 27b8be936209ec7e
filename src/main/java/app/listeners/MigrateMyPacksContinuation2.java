package app.listeners;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend block that does no work and always completes with Unit.
 */
@DebugMetadata(
   c = "stickers.emojis.frg.MyPacksFragment$migrateMyPacks$2$3",
   f = "MyPacksFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class MigrateMyPacksContinuation2 extends SuspendLambda implements Function2 {

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // The new instance is never run. invoke returns Unit itself after v4.f.s, the same result
      // invokeSuspend gives.
      new MigrateMyPacksContinuation2((Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      v4.f.s(unit);
      return unit;
   }

   public MigrateMyPacksContinuation2(Continuation<? super MigrateMyPacksContinuation2> continuation) {
      super(2, (Continuation) continuation);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new MigrateMyPacksContinuation2((Continuation) continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      v4.f.s(result);
      return Unit.INSTANCE;
   }
}
