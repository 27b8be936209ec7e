package app.listeners;

import android.content.Context;

import stickers.emojis.util2.ToastUtils;
import stickers.emojis.R;
import stickers.emojis.frg.PickerActionFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "stickers.emojis.frg.PickerActionFragment$selectFile$1$1$2", f = "PickerActionFragment.kt", l = {}, m = "invokeSuspend")
public final class MaxPhotosNotice extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PickerActionFragment this$0;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        MaxPhotosNotice maxPhotosNotice = new MaxPhotosNotice(this.this$0, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) maxPhotosNotice;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MaxPhotosNotice) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PickerActionFragment pickerActionFragment = this.this$0;
        Context c0 = pickerActionFragment.requireContext();
        ToastUtils.showToast(c0, R.string.max_photos_selected);
        PickerActionFragment pickerActionFragment2 = this.this$0;
        // The toast appears even when binding is null. Only the j0 call depends on binding.
        if (pickerActionFragment2.getBinding() != null) {
            pickerActionFragment2.dismiss();
        }
        return Unit.INSTANCE;
    }

    public MaxPhotosNotice(PickerActionFragment pickerActionFragment, Continuation<? super MaxPhotosNotice> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = pickerActionFragment;
    }
}
