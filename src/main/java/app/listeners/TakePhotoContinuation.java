/*
 * Coroutine body that handles the outcome of taking a photo for the picker screen. When a photo
 * path is set and the photo was taken, it turns the file into a content Uri and prepares it
 * through PickerActionFragment.prepareImageUri. It then launches TakePhotoSendContinuation with
 * the result on a lifecycle scope obtained from the fragment. Otherwise it falls through to the
 * fragment call guarded by the binding check.
 */
package app.listeners;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import java.io.File;

import builders.BuildersKt;
import concurrency.CoroutineScope;
import coroutines.Continuation;
import coroutinesupport.DebugMetadata;
import coroutinesupport.SuspendLambda;
import functions.Function2;
import lang.Unit;
import stickers.emojis.frg.PickerActionFragment;
import v4.MathUtils;

@DebugMetadata(c = "stickers.emojis.frg.PickerActionFragment$takePhoto$1$1", f = "PickerActionFragment.kt", l = {}, m = "invokeSuspend")
public final class TakePhotoContinuation extends SuspendLambda implements Function2 {
    public final PickerActionFragment fragment;

    // Read by unboxing, so it must be non-null whenever currentPhotoPath is set.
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
        MathUtils.throwOnFailure(obj);
        PickerActionFragment fragment = this.fragment;
        // Both conditions must hold for the send path; a null path or a false flag skips it and
        // goes to the fallback below.
        if (fragment.currentPhotoPath != null) {
            if (this.photoTaken) {
                Context context = fragment.c0();
                String photoPath = fragment.currentPhotoPath;
                Uri photoUri = FileProvider.b(context, new File(photoPath));
                Uri imageUri = PickerActionFragment.prepareImageUri(fragment, photoUri);
                LifecycleCoroutineScopeImpl scope = androidx.activity.q_2.F(fragment.y());
                // The send runs as a separate coroutine carrying the prepared Uri, which may be
                // null; this body then returns at once without reaching the fallback.
                BuildersKt.launch(scope, kotlinx.coroutines.internal.l_2.a, 0, new TakePhotoSendContinuation(imageUri, fragment, null), 2);
                return Unit.INSTANCE;
            }
        }
        // The fallback touches the fragment only while its binding is still set.
        if (fragment.binding != null) {
            fragment.j0(false, false);
        }
        return Unit.INSTANCE;
    }
}
