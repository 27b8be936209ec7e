/*
 * Checks in a coroutine whether a sticker pack is present locally, using
 * StickerFileLoader.findPack with the pack identifier, and returns the answer as a Boolean. The
 * outcome is logged to Crashlytics. Any throwable from the lookup is caught, logged, recorded as a
 * non-fatal and turned into false. invoke builds a fresh instance through create for each call and
 * runs invokeSuspend on it, so the stored context and pack are reused while each run gets its own
 * continuation.
 */
package app.listeners;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.coroutines.Continuation;
import stickers.emojis.util.StickerFileLoader;
import kotlin.jvm.functions.Function2;
import kotlin.Result;
import kotlin.Unit;
import stickers.emojis.data.StickerPack;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

@DebugMetadata(c = "stickers.emojis.frg.NewPacksFragment$isPackDownloaded$2$r$1", f = "NewPacksFragment.kt", l = {}, m = "invokeSuspend")
public final class PackDownloadCheck2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final StickerPack pack;
    // The scope handed to create. invokeSuspend does not read it.
    public Object coroutineScope;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PackDownloadCheck2) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object state) {
        // Rethrows if the coroutine was resumed with a failure. The body has no suspension points,
        // so it runs once from start to end.
        ResultKt.throwOnFailure(state);
        Context context = this.context;
        StickerPack pack = this.pack;
        Object result;
        try {
            StickerPack downloadedPack = StickerFileLoader.Companion.findPack(context, pack.getIdentifier());
            if (downloadedPack != null) {
                downloadedPack.getName();
            }
            // True exactly when findPack returned a pack. A null result means the pack is not
            // present and gives false, not an error.
            result = downloadedPack != null;
        }
        catch (Throwable th) {
            // Wrapping the throwable as a Result.Failure routes it to the failure path below
            // instead of letting it escape the coroutine.
            result = ResultKt.createFailure(th);
        }
        boolean isSuccess = !(result instanceof Result.Failure);
        if (isSuccess) {
            boolean booleanValue = (Boolean) result;
            String message = "isPackDownloaded status is: " + booleanValue;
            try {
                FirebaseCrashlytics.getInstance().log(message);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            // Returned as a boxed Boolean, which is the coroutine's result.
            return booleanValue;
        }
        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error != null) {
            error.printStackTrace();
            String failureMessage = "isPackDownloaded onFailure " + error.getMessage();
            try {
                FirebaseCrashlytics.getInstance().log(failureMessage);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The breadcrumb is logged before recordException, so the non-fatal report carries
                // it.
                FirebaseCrashlytics.getInstance().log("isPackDownloaded");

                FirebaseCrashlytics.getInstance().recordException(error);
            }
            catch (Exception e3) {
                e3.printStackTrace();
            }
            // A lookup that threw is reported to the caller as not downloaded.
            return Boolean.FALSE;
        }
        return isSuccess;
    }

    public PackDownloadCheck2(Context context, Continuation continuation, StickerPack pack) {
        // Arity 2 matches the scope and continuation arguments taken by invoke.
        super(2, continuation);
        this.context = context;
        this.pack = pack;
    }

    @Override
    public final Continuation<Unit> create(Object coroutineScope, Continuation<?> continuation) {
        PackDownloadCheck2 check = new PackDownloadCheck2(this.context, continuation, this.pack);
        check.coroutineScope = coroutineScope;
        return (Continuation<Unit>) (Continuation) check;
    }
}
