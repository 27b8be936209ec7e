/*
 * Checks whether a sticker pack is present locally and reports the answer as a Boolean. It looks
 * the pack up by identifier through StickerFileLoader and wraps either the answer or any thrown
 * error in a Result-style value. The outcome is logged to Firebase Crashlytics, and the step
 * returns true only when the lookup found a pack. Any failure, including an exception from
 * findPack, is recorded to Crashlytics and reported as false rather than thrown.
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

@DebugMetadata(c = "stickers.emojis.frg.SearchFragment$isPackDownloaded$2$r$1", f = "SearchFragment.kt", l = {}, m = "invokeSuspend")
public final class PackDownloadCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final Context $context;
    public final StickerPack $pack;

    public PackDownloadCheckCoroutine(Context context, Continuation continuation, StickerPack stickerPack) {
        super(2, continuation);
        this.$context = context;
        this.$pack = stickerPack;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        PackDownloadCheckCoroutine packDownloadCheckCoroutine = new PackDownloadCheckCoroutine(this.$context, continuation, this.$pack);
        // The first invoke argument is kept in L$0 so invokeSuspend can read it back as the
        // CoroutineScope receiver.
        packDownloadCheckCoroutine.L$0 = obj;
        return (Continuation<Unit>) (Continuation) packDownloadCheckCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PackDownloadCheckCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        Context context = this.$context;
        StickerPack stickerPack = this.$pack;
        try {
            // A null context throws here. Because this is inside the try, that becomes a failure
            // and the method returns false.
            Intrinsics.checkNotNullExpressionValue(context, "it");
            StickerPack pack = StickerFileLoader.Companion.findPack(context, stickerPack.getIdentifier());
            if (pack != null) {
                pack.getName();
            }
            // Presence alone decides the answer. A found pack gives true; a null from findPack
            // gives false without going through the failure branch.
            result = Boolean.valueOf(pack != null);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        boolean z = !(result instanceof Result.Failure);
        if (z) {
            boolean booleanValue = ((Boolean) result).booleanValue();
            String message = "isPackDownloaded status is: " + booleanValue;
            try {
                // Each Crashlytics call sits in its own try, so a logging error only prints a
                // stack trace and cannot change the returned value.
                FirebaseCrashlytics.getInstance().log(message);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return Boolean.valueOf(booleanValue);
        }
        Throwable failure = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (failure != null) {
            failure.printStackTrace();
            String message2 = "isPackDownloaded onFailure " + failure.getMessage();
            try {
                FirebaseCrashlytics.getInstance().log(message2);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            try {
                FirebaseCrashlytics.getInstance().log("isPackDownloaded");
                // The failure is logged as a message and also recorded as an exception, so it
                // appears in Crashlytics as a non-fatal report.
                FirebaseCrashlytics.getInstance().recordException(failure);
            } catch (Exception e3) {
                e3.printStackTrace();
            }
            return Boolean.FALSE;
        }
        return Boolean.valueOf(z);
    }
}
