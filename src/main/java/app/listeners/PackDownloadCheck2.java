package app.listeners;

import android.content.Context;

import analytics.AnalyticsTracker;
import continuation.Continuation2;
import files.StickerFileLoader;
import functions.Function2;
import runtime.Result;
import runtime.Unit;
import stickers.emojis.data.StickerPack;
import suspending.DebugMetadata;
import suspending.SuspendLambda;
import v4.MathUtils;

/**
 * Suspend body that reports whether this pack can be loaded from local files. A load failure is
 * logged and returned as false rather than thrown.
 */
@DebugMetadata(c = "stickers.emojis.frg.NewPacksFragment$isPackDownloaded$2$r$1", f = "NewPacksFragment.kt", l = {}, m = "invokeSuspend")
public final class PackDownloadCheck2 extends SuspendLambda implements Function2 {
    public final Context context;
    public final StickerPack pack;
    public Object coroutineScope;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh copy through create, so every invocation has its own state.
        return ((PackDownloadCheck2) create(scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object state) {
        // If resumed with a failure, it rethrows before doing any work.
        MathUtils.throwOnFailure(state);
        Context context = this.context;
        StickerPack pack = this.pack;
        Object result;
        try {
            // The pack counts as downloaded only when the loader returns non-null for its
            // identifier. Any throwable is turned into a failure value instead of propagating.
            StickerPack downloadedPack = StickerFileLoader.Companion.getStickerPack(context, pack.getIdentifier());
            if (downloadedPack != null) {
                downloadedPack.getName();
            }
            result = downloadedPack != null;
        }
        catch (Throwable th) {
            result = MathUtils.createFailure(th);
        }
        boolean isSuccess = !(result instanceof Result.Failure);
        if (isSuccess) {
            boolean booleanValue = (Boolean) result;
            String message = "isPackDownloaded status is: " + booleanValue;
            // Errors from logging are swallowed so they never change the returned answer.
            try {
                AnalyticsTracker.getInstance().log(message);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            return booleanValue;
        }
        Throwable error = Result.exceptionOrNull(result);
        if (error != null) {
            error.printStackTrace();
            String failureMessage = androidx.activity.r.g("isPackDownloaded onFailure ", error.getMessage());
            try {
                AnalyticsTracker.getInstance().log(failureMessage);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            try {
                AnalyticsTracker.getInstance().log("isPackDownloaded");

                AnalyticsTracker.getInstance().recordException(error);
            }
            catch (Exception e3) {
                e3.printStackTrace();
            }
            // A failed load always reports false.
            return Boolean.FALSE;
        }
        return isSuccess;
    }

    public PackDownloadCheck2(Context context, Continuation2 continuation, StickerPack pack) {
        super(2, continuation);
        this.context = context;
        this.pack = pack;
    }

    @Override
    public final Continuation2<Unit> create(Object coroutineScope, Continuation2<?> continuation) {
        PackDownloadCheck2 check = new PackDownloadCheck2(this.context, continuation, this.pack);
        // The scope is stored only on the new copy, never on this instance.
        check.coroutineScope = coroutineScope;
        return (Continuation2<Unit>) (Continuation2) check;
    }
}
