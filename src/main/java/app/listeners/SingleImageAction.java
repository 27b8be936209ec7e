package app.listeners;

import android.net.Uri;

import stickers.emojis.frg.PickerActionFragment;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "stickers.emojis.frg.PickerActionFragment$selectFile$1$1$1", f = "PickerActionFragment.kt", l = {}, m = "invokeSuspend")
public final class SingleImageAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Uri uri;
    public final PickerActionFragment this$0;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SingleImageAction singleImageAction = new SingleImageAction(this.uri, this.this$0, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) singleImageAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SingleImageAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Uri uri = this.uri;
        if (uri != null) {
            int i = PickerActionFragment.DEFAULT_CODE;
            PickerActionFragment pickerActionFragment = this.this$0;
            // Action and pack are read when this runs, not when the coroutine was created, so
            // later state changes are picked up.
            PickerToCropDirections directions = new PickerToCropDirections(uri, pickerActionFragment.getViewModelState().action, pickerActionFragment.getViewModelState().pack);
            NavHostFragment.findNavController(pickerActionFragment).navigate(directions);
        }
        return Unit.INSTANCE;
    }

    public SingleImageAction(Uri uri, PickerActionFragment pickerActionFragment, Continuation<? super SingleImageAction> continuation) {
        super(2, (Continuation) continuation);
        this.uri = uri;
        this.this$0 = pickerActionFragment;
    }
}
