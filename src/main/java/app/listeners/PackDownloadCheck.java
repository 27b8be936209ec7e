/*
 * Coroutine body that answers whether a sticker pack is present locally, by looking up its
 * identifier with StickerFileLoader.findPack. The lookup is wrapped in a Kotlin Result, so any
 * throwable becomes a failure value. On success it logs the status to Crashlytics and returns the
 * boolean. On failure it logs the message, records the exception and returns false. Logging errors
 * are printed and do not change the answer.
 */
package app.listeners;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import stickers.emojis.util.StickerFileLoader;
import stickers.emojis.data.StickerPack;

@DebugMetadata(c = "stickers.emojis.frg.FavPacksFragment$isPackDownloaded$2$r$1", f = "FavPacksFragment.kt", l = {}, m = "invokeSuspend")
public final class PackDownloadCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final StickerPack pack;
    public Object scope;

    public PackDownloadCheck(Context context, Continuation continuation, StickerPack stickerPack) {
        super(2, continuation);
        this.context = context;
        this.pack = stickerPack;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Context context = this.context;
        StickerPack stickerPack = this.pack;
        Object result;
        try {
            String tag = StickerFileLoader.TAG;
            // A non-null pack means it is present; for example, an unknown identifier gives null
            // and so false.
            StickerPack found = StickerFileLoader.Companion.findPack(context, stickerPack.getIdentifier());
            if (found != null) {
                found.getName();
            }
            result = found != null;
        } catch (Throwable th) {
            // The throwable is kept as a Result.Failure value rather than rethrown, so both
            // outcomes are handled below.
            result = ResultKt.createFailure(th);
        }
        // Result.Failure marks an error; any other value is the Boolean produced in the try block.
        boolean succeeded = !(result instanceof Result.Failure);
        if (succeeded) {
            boolean booleanValue = (Boolean) result;
            String str = "isPackDownloaded status is: " + booleanValue;
            try {
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                Intrinsics.checkNotNull(str);
                crashlytics.log(str);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return booleanValue;
        }
        // Takes the throwable out of the failure so it can be logged and recorded.
        Throwable a = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (a != null) {
            a.printStackTrace();
            String str = "isPackDownloaded onFailure " + a.getMessage();
            try {
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                Intrinsics.checkNotNull(str);
                crashlytics.log(str);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            try {
                FirebaseCrashlytics.getInstance().log("isPackDownloaded");
                // recordException sends a non-fatal report that carries the stack trace.
                FirebaseCrashlytics.getInstance().recordException(a);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            // A failed lookup is reported to the caller as not downloaded.
            return Boolean.FALSE;
        }
        return succeeded;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The constructor takes its arguments in the order context, continuation, pack, unlike the
        // fields.
        PackDownloadCheck packDownloadCheck = new PackDownloadCheck(this.context, continuation, this.pack);
        packDownloadCheck.scope = obj;
        return (Continuation<Unit>) (Continuation) packDownloadCheck;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PackDownloadCheck) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
