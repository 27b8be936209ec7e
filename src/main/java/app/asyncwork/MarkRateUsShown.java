package app.asyncwork;

import context.Continuation2;

import continuations.CoroutineDebugMetadata;
import continuations.SuspendLambda;

import coroutines.CoroutineScope;

import functions.Function2;

import internal.Intrinsics;

import lang.Unit;

import prefs.AppPrefs;

import reflect.PropertyRef;

import stickers.emojis.activities.HomeActivity;
import stickers.emojis.util2.ToastUtils;

import v4.MathUtils;

/**
 * Coroutine body that records in preferences that the rate-us prompt was shown.
 */
@CoroutineDebugMetadata(c = "stickers.emojis.activities.HomeActivity$showRateUs$2$1", f = "HomeActivity.kt", l = {}, m = "invokeSuspend")
public final class MarkRateUsShown extends SuspendLambda implements Function2 {
    public final HomeActivity activity;

    public MarkRateUsShown(HomeActivity homeActivity, Continuation2<? super MarkRateUsShown> continuation) {
        super(2, (Continuation2) continuation);
        this.activity = homeActivity;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2<Unit>) (Continuation2) new MarkRateUsShown(this.activity, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create builds a fresh instance on each call, so every invocation starts from its own
        // state.
        MarkRateUsShown m = (MarkRateUsShown) create((CoroutineScope) obj, (Continuation2) obj2);
        return m.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure result, before any preference is written.
        MathUtils.throwOnFailure(obj);
        PropertyRef<Object>[] properties = ToastUtils.delegatedProperties;
        HomeActivity homeActivity = this.activity;
        Intrinsics.checkNotNullParameter(homeActivity, "<this>");
        try {
            // apply writes in the background. Any exception is swallowed, so at worst the flag
            // stays unset.
            AppPrefs.getPreferences(homeActivity).edit().putBoolean("vIsRateUsShown", true).apply();
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
