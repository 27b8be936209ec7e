/*
 * Has no captured state. invoke builds a fresh instance through create and runs it with Unit, so
 * each call is independent. The only thing it can do besides return is rethrow a failure carried
 * in the incoming result.
 */
package app.asyncwork;

/**
 * Coroutine body that does no work. It passes the incoming result to v4.f.s and returns kotlin.Unit.INSTANCE.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "stickers.emojis.activities.HomeActivity$migrateMyPacks$2$3", f = "HomeActivity.kt", l = {}, m = "invokeSuspend")
public final class MigrateEmptyLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Casts the scope and continuation arguments; an argument of the wrong type fails with
    // ClassCastException before any work is done.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MigrateEmptyLambda) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // The receiver obj is ignored because the lambda captures nothing; only the continuation
        // is passed on.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new MigrateEmptyLambda((kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        return kotlin.Unit.INSTANCE;
    }

    public MigrateEmptyLambda(kotlin.coroutines.Continuation<? super MigrateEmptyLambda> continuation) {
        // Arity 2 matches the two arguments of the Function2 contract, the scope and the
        // continuation.
        super(2, (kotlin.coroutines.Continuation) continuation);
    }
}
