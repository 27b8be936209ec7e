/*
 * Checks whether a sticker pack can be found on the device by passing the pack's identifier to
 * StickerFileLoader.Companion.findPack, and returns the answer as a Boolean. invoke goes through
 * create, which copies the context and pack into a new instance bound to the scope, and
 * invokeSuspend then does the lookup in one pass. Both outcomes are logged to Firebase
 * Crashlytics, and a thrown lookup error is also recorded as an exception and turns into false.
 */
package app.listeners;

import android.content.Context;

import stickers.emojis.util.StickerFileLoader;
import stickers.emojis.data.StickerPack;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "stickers.emojis.frg.PacksFragment$isPackDownloaded$2$r$1", f = "PacksFragment.kt", l = {}, m = "invokeSuspend")
public final class PackDownloadCheckCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final Context $context;
    public final StickerPack $pack;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PackDownloadCheckCoroutine2) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows when the incoming value is a failure, so in that case the lookup
        // never starts.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Context context = this.$context;
        StickerPack stickerPack = this.$pack;
        // holds either the Boolean result or a failure
        Object result;
        try {
            String tag = StickerFileLoader.TAG;
            // A null context throws here, inside the try, so it ends as a logged failure that
            // returns false.
            Intrinsics.checkNotNullExpressionValue(context, "it");
            StickerPack pack = StickerFileLoader.Companion.findPack(context, stickerPack.getIdentifier());
            if (pack != null) {
                pack.getName();
            }
            // A null from findPack gives false through the success branch, so it is logged only as
            // a status line and never recorded as an exception.
            result = pack != null;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        boolean isSuccess = !(result instanceof Result.Failure);
        if (isSuccess) {
            boolean booleanValue = (Boolean) result;
            String message = "isPackDownloaded status is: " + booleanValue;
            // Each Crashlytics call has its own try, so an exception while logging never changes
            // the value returned.
            try {
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                Intrinsics.checkNotNull(message);
                crashlytics.log(message);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return booleanValue;
        }
        Throwable th = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (th != null) {
            th.printStackTrace();
            String message = "isPackDownloaded onFailure " + th.getMessage();
            try {
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                Intrinsics.checkNotNull(message);
                crashlytics.log(message);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Failures are logged twice, first with the message and then under the fixed text
            // isPackDownloaded, before the exception itself is recorded.
            try {
                FirebaseCrashlytics.getInstance().log("isPackDownloaded");
                FirebaseCrashlytics.getInstance().recordException(th);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return Boolean.FALSE;
        }
        return isSuccess;
    }

    public PackDownloadCheckCoroutine2(Context context, Continuation continuation, StickerPack stickerPack) {
        super(2, continuation);
        this.$context = context;
        this.$pack = stickerPack;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        PackDownloadCheckCoroutine2 coroutine = new PackDownloadCheckCoroutine2(this.$context, continuation, this.$pack);
        coroutine.scope = obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }
}
