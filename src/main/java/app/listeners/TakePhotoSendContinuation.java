package app.listeners;

import android.net.Uri;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.navigation.fragment.NavHostFragment;
import stickers.emojis.data.StickerPack;
import stickers.emojis.frg.PickerActionFragment;
import stickers.emojis.util.Actions;
import kotlin.ResultKt;

@DebugMetadata(c = "stickers.emojis.frg.PickerActionFragment$takePhoto$1$1$2", f = "PickerActionFragment.kt", l = {}, m = "invokeSuspend")
public final class TakePhotoSendContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Uri uri;
    public final PickerActionFragment fragment;

    public TakePhotoSendContinuation(Uri uri, PickerActionFragment pickerActionFragment, Continuation<? super TakePhotoSendContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.uri = uri;
        this.fragment = pickerActionFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TakePhotoSendContinuation(this.uri, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TakePhotoSendContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(
                Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Uri imageUri = this.uri;
        // A null URI ends the step without navigating.
        if (imageUri != null) {
            // Action and pack are read from the state at navigation time, not when the photo was
            // taken.
            Actions action = this.fragment.getViewModelState().action;
            StickerPack pack = this.fragment.getViewModelState().pack;
            PickerToCropDirections directions = new PickerToCropDirections(imageUri, action, pack);
            NavHostFragment.findNavController(this.fragment).navigate(directions);
        }
        return Unit.INSTANCE;
    }
}
