/*
 * Coroutine body that moves the picker screen on to cropping once a photo Uri is ready. It reads
 * the current action and pack from the fragment's view model state and wraps them with the Uri in
 * PickerToCropDirections. It then navigates with the fragment's navigation controller.
 */
package app.listeners;

import android.net.Uri;

import concurrency.CoroutineScope;
import coroutines.Continuation;
import coroutinesupport.DebugMetadata;
import coroutinesupport.SuspendLambda;
import functions.Function2;
import lang.Unit;
import navutils.NavigationHelper;
import stickers.emojis.data.StickerPack;
import stickers.emojis.frg.PickerActionFragment;
import stickers.emojis.util.Actions;
import v4.MathUtils;

@DebugMetadata(c = "stickers.emojis.frg.PickerActionFragment$takePhoto$1$1$2", f = "PickerActionFragment.kt", l = {}, m = "invokeSuspend")
public final class TakePhotoSendContinuation extends SuspendLambda implements Function2 {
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
        MathUtils.throwOnFailure(obj);
        Uri imageUri = this.uri;
        // A null Uri ends the coroutine without navigating, leaving the picker screen in place.
        if (imageUri != null) {
            // The action and pack come from the view model state rather than from this coroutine,
            // so they reflect the screen's state at the moment the Uri arrives.
            Actions action = this.fragment.getViewModelState().action;
            StickerPack pack = this.fragment.getViewModelState().pack;
            PickerToCropDirections directions = new PickerToCropDirections(imageUri, action, pack);
            NavigationHelper.getNavController(this.fragment).navigate(directions);
        }
        return Unit.INSTANCE;
    }
}
