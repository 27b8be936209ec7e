package app.listeners;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleCoroutineScope;

import java.io.File;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import stickers.emojis.frg.PickerActionFragment;
import kotlin.ResultKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

@DebugMetadata(c = "stickers.emojis.frg.PickerActionFragment$takePhoto$1$1", f = "PickerActionFragment.kt", l = {}, m = "invokeSuspend")
public final class TakePhotoContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PickerActionFragment fragment;

    public final Boolean photoTaken;

    public TakePhotoContinuation(PickerActionFragment pickerActionFragment, Boolean bool, Continuation<? super TakePhotoContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = pickerActionFragment;
        this.photoTaken = bool;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TakePhotoContinuation(this.fragment, this.photoTaken, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TakePhotoContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(
                Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PickerActionFragment fragment = this.fragment;
        // Both a stored photo path and a true result are needed. Otherwise control falls through
        // to the fallback below.
        if (fragment.getImagePath() != null) {
            // photoTaken is unboxed here, so it must not be null.
            if (this.photoTaken) {
                Context context = fragment.requireContext();
                String photoPath = fragment.getImagePath();
                Uri photoUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(photoPath));
                Uri imageUri = fragment.loadAndSaveImage(photoUri);
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner());
                // The send step runs as its own coroutine. The early return skips the fallback
                // below.
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new TakePhotoSendContinuation(imageUri, fragment, null));
                return Unit.INSTANCE;
            }
        }
        // Fallback when there is no photo. j0 is called only while binding is set.
        if (fragment.getBinding() != null) {
            fragment.dismiss();
        }
        return Unit.INSTANCE;
    }
}
