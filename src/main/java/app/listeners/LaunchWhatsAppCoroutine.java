package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import stickers.emojis.R;
import stickers.emojis.frg.AddStickerToPackFragment;
import stickers.emojis.util2.ToastUtils;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "stickers.emojis.frg.AddStickerToPackFragment$addStickerPackToWhatsApp$1", f = "AddStickerToPackFragment.kt", l = {}, m = "invokeSuspend")
public final class LaunchWhatsAppCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddStickerToPackFragment fragment;
    public final Intent intent;

    public LaunchWhatsAppCoroutine(AddStickerToPackFragment addStickerToPackFragment, Intent intent, Continuation<? super LaunchWhatsAppCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.fragment = addStickerToPackFragment;
        this.intent = intent;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new LaunchWhatsAppCoroutine(this.fragment, this.intent, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchWhatsAppCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AddStickerToPackFragment addStickerToPackFragment = this.fragment;
        // Launches only when stickerVersion is at least 7. Below that nothing happens.
        if (addStickerToPackFragment.getStickerVersion() >= 7) {
            try {
                addStickerToPackFragment.getWhatsAppLauncher().launch(this.intent);
            } catch (ActivityNotFoundException e) {
                // Each fallback step has its own try. A failing toast still lets the second step
                // run.
                try {
                    // Context is null once the fragment is detached, so the toast is skipped.
                    Context context = addStickerToPackFragment.getContext();
                    if (context != null) {
                        ToastUtils.showToast(context, R.string.alert_no_whatsapp);
                    }
                } catch (Exception ignored) {
                }
                try {
                    NavHostFragment.findNavController(addStickerToPackFragment).popBackStack();
                } catch (Exception ignored) {
                }
            }
        }
        return Unit.INSTANCE;
    }
}
