/*
 * Checks, inside a coroutine, whether StickerFileLoader can find a sticker pack by its identifier,
 * and returns the answer as a Boolean. Any throwable from the lookup is caught, wrapped as a
 * Result failure, logged to the console and to Crashlytics, and turned into FALSE. create builds a
 * fresh instance with the same context and pack and stores the scope on it. invoke chains create
 * and invokeSuspend, so the object can be passed wherever a two-argument suspend function is
 * expected.
 */
package app.listeners;

import android.content.Context;

import stickers.emojis.util.StickerFileLoader;
import kotlin.Result;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import stickers.emojis.data.StickerPack;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.ResultKt;

@DebugMetadata(c = "stickers.emojis.frg.PacksPagingFragment$isPackDownloaded$2$r$1", f = "PacksPagingFragment.kt", l = {}, m = "invokeSuspend")
public final class PackDownloadedChecker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public Object scope;
    public final StickerPack pack;

    public PackDownloadedChecker(Context context, Continuation continuation, StickerPack stickerPack) {
        super(2, continuation);
        this.context = context;
        this.pack = stickerPack;
    }

    @Override // tf.Function2
    public final Object invoke(Object p1, Object obj) {
        // Each call starts with Unit as the resume value, because invokeSuspend runs straight
        // through and never suspends.
        return ((PackDownloadedChecker) (Object) create((CoroutineScope) p1, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        PackDownloadedChecker packDownloadedChecker = new PackDownloadedChecker(this.context, continuation, this.pack);
        packDownloadedChecker.scope = obj;
        return (Continuation<Unit>) (Continuation) packDownloadedChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Holds either the Boolean outcome or a Result failure
        Object downloadedStickerPack;
        // Rethrows if the coroutine was resumed with a failure, so the lookup runs only after a
        // normal start.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Context context = this.context;
        StickerPack stickerPack = this.pack;
        try {
            String str = StickerFileLoader.TAG;
            Intrinsics.checkNotNullExpressionValue(context, "it");
            StickerPack loadedPack = StickerFileLoader.Companion.findPack(context, stickerPack.getIdentifier());
            // A non-null pack from findPack counts as downloaded; reading its name below does not
            // affect the outcome.
            boolean found = loadedPack != null;
            if (loadedPack != null) {
                loadedPack.getName();
            }
            downloadedStickerPack = found;
        } catch (Throwable th) {
            // Catching Throwable means errors as well as exceptions become a FALSE result instead
            // of escaping the coroutine.
            downloadedStickerPack = ResultKt.createFailure(th);
        }
        // Example: findPack returns a pack, so the value is Boolean true and isSuccess is true.
        // The log then reads "isPackDownloaded status is: true" and TRUE is returned.
        boolean isSuccess = !(downloadedStickerPack instanceof Result.Failure);
        if (isSuccess) {
            boolean result = ((Boolean) downloadedStickerPack).booleanValue();
            String message = "isPackDownloaded status is: " + result;
            // If logging fails, for instance because Crashlytics is not initialised, the error is
            // printed and does not change the returned value.
            try {
                FirebaseCrashlytics logger = FirebaseCrashlytics.getInstance();
                Intrinsics.checkNotNull(message);
                logger.log(message);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return Boolean.valueOf(result);
        } else {
            Throwable failure = downloadedStickerPack instanceof Result.Failure ? ((Result.Failure) downloadedStickerPack).exception : null;
            // For a caught throwable the stack trace is printed, its message and a tag line are
            // logged, the exception is recorded as non-fatal, and FALSE is returned.
            if (failure != null) {
                failure.printStackTrace();
                String failureMessage = "isPackDownloaded onFailure " + failure.getMessage();
                try {
                    FirebaseCrashlytics logger2 = FirebaseCrashlytics.getInstance();
                    Intrinsics.checkNotNull(failureMessage);
                    logger2.log(failureMessage);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                try {
                    FirebaseCrashlytics logger3 = FirebaseCrashlytics.getInstance();
                    logger3.log("isPackDownloaded");
                    FirebaseCrashlytics logger4 = FirebaseCrashlytics.getInstance();
                    logger4.recordException(failure);
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                return Boolean.FALSE;
            }
            return Boolean.valueOf(isSuccess);
        }
    }
}
