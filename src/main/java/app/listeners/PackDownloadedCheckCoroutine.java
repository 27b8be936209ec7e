package app.listeners;

import android.content.Context;

import continuations.Continuation2;
import coroutinecore.CoroutineScope;
import coroutinesupport.CoroutineDebugMetadata;
import coroutinesupport.SuspendLambda;
import crashlogs.AnalyticsTracker;
import functions.Function2;
import jvminternal.Intrinsics;
import kotlincore.Result;
import kotlincore.Unit;
import stickerfiles.StickerFileLoader;
import stickers.emojis.data.StickerPack;
import stickers.emojis.frg.PackDetailsFragment;
import v4.MathUtils;

/**
 * Reports whether StickerFileLoader finds the pack shown by the fragment. Any error yields false
 * instead of propagating.
 */
@CoroutineDebugMetadata(c = "stickers.emojis.frg.PackDetailsFragment$isPackDownloaded$2$r$1", f = "PackDetailsFragment.kt", l = {}, m = "invokeSuspend")
public final class PackDownloadedCheckCoroutine extends SuspendLambda implements Function2 {
    public Object scope;
    public final Context context;
    public final PackDetailsFragment fragment;
    public PackDownloadedCheckCoroutine(Context context, PackDetailsFragment fragment, Continuation2<? super PackDownloadedCheckCoroutine> completion) {
        super(2, completion);
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PackDetailsFragment fragment = this.fragment;
        MathUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Context context = this.context;

        Object result;
        // Every Throwable is caught and wrapped, so a failing lookup is reported rather than
        // thrown to the caller.
        try {
            String useDualCameraDecode = StickerFileLoader.useDualCameraDecode;
            Intrinsics.checkNotNullExpressionValue(context, "it");
            int defaultIndex = PackDetailsFragment.DEFAULT_INDEX;
            StickerPack pack = StickerFileLoader.Companion.findPack(context, fragment.getPackViewModel().pack.getIdentifier());
            if (pack != null) {
                pack.getName();
            }

            // true only when findPack returned a pack for the view model's identifier.
            result = pack != null;
        } catch (Throwable e) {
            result = MathUtils.createFailure(e);
        }

        boolean succeeded = !(result instanceof Result.Failure);
        if (succeeded) {
            return ((Boolean) result).booleanValue();
        }

        Throwable err = Result.exceptionOrNull(result);
        if (err != null) {
            err.printStackTrace();
            int defaultIndex = PackDetailsFragment.DEFAULT_INDEX;
            // The first log line includes the pack identifier; the second is a fixed tag.
            String key = androidx.activity.r.g("isPackDownloaded ", fragment.getPackViewModel().pack.getIdentifier());

            // Each tracker call has its own try, so a logging failure cannot change the result.
            try {
                AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance();
                Intrinsics.checkNotNull(key);
                analyticsTracker.log(key);
            } catch (Exception err2) {
                err2.printStackTrace();
            }

            try {
                AnalyticsTracker.getInstance().log("isPackDownloaded");
                AnalyticsTracker.getInstance().recordException(err);
            } catch (Exception e2) {
                e2.printStackTrace();
            }

            err.getMessage();
            // A failed lookup is treated as not downloaded.
            return Boolean.FALSE;
        }

        return succeeded;
    }

    @Override
    public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
        // Each call gets a fresh instance. The scope is stored so invokeSuspend can read it.
        PackDownloadedCheckCoroutine coroutine = new PackDownloadedCheckCoroutine(context, fragment, (Continuation2) completion);
        coroutine.scope = value;
        return (Continuation2) coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PackDownloadedCheckCoroutine) (Object) create((CoroutineScope) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
