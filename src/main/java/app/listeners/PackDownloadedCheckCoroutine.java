/*
 * Coroutine body that reports whether the pack shown by a PackDetailsFragment is found locally. It
 * asks StickerFileLoader.Companion.findPack for the pack matching the view model's identifier. The
 * lookup is wrapped so that any Throwable becomes a Result.Failure. On success the result is true
 * or false. On failure the error is printed, logged to Crashlytics with the pack identifier and
 * recorded, and the answer is false. Callers therefore always get a Boolean, never an exception
 * from the lookup.
 */
package app.listeners;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.Unit;
import stickers.emojis.util.StickerFileLoader;
import stickers.emojis.data.StickerPack;
import stickers.emojis.frg.PackDetailsFragment;
import kotlin.ResultKt;

@DebugMetadata(c = "stickers.emojis.frg.PackDetailsFragment$isPackDownloaded$2$r$1", f = "PackDetailsFragment.kt", l = {}, m = "invokeSuspend")
public final class PackDownloadedCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the value that create received, the CoroutineScope this body runs in.
    public Object scope;
    public final Context context;
    public final PackDetailsFragment fragment;
    public PackDownloadedCheckCoroutine(Context context, PackDetailsFragment fragment, Continuation<? super PackDownloadedCheckCoroutine> completion) {
        super(2, (Continuation) completion);
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PackDetailsFragment fragment = this.fragment;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Context context = this.context;

        Object result;
        // Example: findPack returns a pack, so result is true; it returns null, so result is
        // false; it throws, so result becomes a Result.Failure wrapping the Throwable.
        try {
            String useDualCameraDecode = StickerFileLoader.useDualCameraDecode;
            Intrinsics.checkNotNullExpressionValue(context, "it");
            int defaultIndex = PackDetailsFragment.DEFAULT_INDEX;
            StickerPack pack = StickerFileLoader.Companion.findPack(context, fragment.getPackViewModel().pack.getIdentifier());
            if (pack != null) {
                pack.getName();
            }

            result = pack != null;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }

        // Any value that is not a Failure is the Boolean from the try block and is returned as is.
        boolean succeeded = !(result instanceof Result.Failure);
        if (succeeded) {
            return ((Boolean) result).booleanValue();
        }

        Throwable err = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (err != null) {
            err.printStackTrace();
            int defaultIndex = PackDetailsFragment.DEFAULT_INDEX;
            String key = "isPackDownloaded " + fragment.getPackViewModel().pack.getIdentifier();

            // Each Crashlytics call sits in its own try, so a logging error is only printed and
            // cannot stop the exception record or the false return.
            try {
                FirebaseCrashlytics analyticsTracker = FirebaseCrashlytics.getInstance();
                Intrinsics.checkNotNull(key);
                analyticsTracker.log(key);
            } catch (Exception err2) {
                err2.printStackTrace();
            }

            try {
                FirebaseCrashlytics.getInstance().log("isPackDownloaded");
                // The original Throwable is recorded after two log lines: the identifier-specific
                // key and the plain "isPackDownloaded" tag.
                FirebaseCrashlytics.getInstance().recordException(err);
            } catch (Exception e2) {
                e2.printStackTrace();
            }

            err.getMessage();
            // A failure maps to false, so callers cannot tell a pack that was not found from a
            // check that failed.
            return Boolean.FALSE;
        }

        return succeeded;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The given value is stored in scope on the new instance before invoke runs it.
        PackDownloadedCheckCoroutine coroutine = new PackDownloadedCheckCoroutine(context, fragment, (Continuation) completion);
        coroutine.scope = value;
        return (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PackDownloadedCheckCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
