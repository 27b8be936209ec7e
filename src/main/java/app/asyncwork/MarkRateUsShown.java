/*
 * Suspend lambda that records in the app preferences that the rate-us prompt has been shown. It
 * contains no suspension point, so each run finishes in one step and returns Unit.
 */
package app.asyncwork;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import stickers.emojis.util2.AppPrefs;

import kotlin.reflect.KProperty;

import stickers.emojis.activities.HomeActivity;
import stickers.emojis.util2.ToastUtils;

import kotlin.ResultKt;

@DebugMetadata(c = "stickers.emojis.activities.HomeActivity$showRateUs$2$1", f = "HomeActivity.kt", l = {}, m = "invokeSuspend")
public final class MarkRateUsShown extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;

    public MarkRateUsShown(HomeActivity homeActivity, Continuation<? super MarkRateUsShown> continuation) {
        super(2, (Continuation) continuation);
        this.activity = homeActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call builds a fresh instance bound to the same activity, so separate launches share
        // no coroutine state.
        return (Continuation<Unit>) (Continuation) new MarkRateUsShown(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance for the given scope and continuation and runs its body directly
        // with Unit as the starting result.
        MarkRateUsShown m = (MarkRateUsShown) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        return m.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine resumed with a failure, that exception is rethrown here before any
        // preference is written.
        ResultKt.throwOnFailure(obj);
        KProperty<?>[] properties = ToastUtils.delegatedProperties;
        HomeActivity homeActivity = this.activity;
        Intrinsics.checkNotNullParameter(homeActivity, "<this>");
        try {
            // Sets "vIsRateUsShown" to true with apply, which does not block for the disk write.
            // Preference errors are swallowed, so the coroutine still completes normally.
            AppPrefs.getPreferences(homeActivity).edit().putBoolean("vIsRateUsShown", true).apply();
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
