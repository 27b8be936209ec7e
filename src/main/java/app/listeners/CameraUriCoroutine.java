package app.listeners;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import stickers.emojis.frg.PickerActionFragment;

/**
 * Creates a file for the camera to write into and turns it into a Uri with FileProvider.b. That
 * Uri then goes to cameraLauncher.
 */
@DebugMetadata(c = "stickers.emojis.frg.PickerActionFragment$onViewCreated$1", f = "PickerActionFragment.kt", l = {}, m = "invokeSuspend")
public final class CameraUriCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PickerActionFragment this$0;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        CameraUriCoroutine cameraUriCoroutine = new CameraUriCoroutine(this.this$0, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) cameraUriCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CameraUriCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        File file;
        ResultKt.throwOnFailure(obj);
        PickerActionFragment pickerActionFragment = this.this$0;
        try {
            file = pickerActionFragment.createImageFile();
        } catch (IOException unused) {
            file = null;
        }
        Context requireContext = pickerActionFragment.requireContext();
        Intrinsics.checkNotNull(file);
        Uri uriForFile = FileProvider.getUriForFile(requireContext, requireContext.getPackageName() + ".provider", file);
        Intrinsics.checkNotNullExpressionValue(uriForFile, "getUriForFile(\n         …photoFile!!\n            )");
        // The launcher gets the Uri only after the file exists.
        pickerActionFragment.getCameraLauncher().launch(uriForFile);
        return Unit.INSTANCE;
    }

    public CameraUriCoroutine(PickerActionFragment pickerActionFragment, Continuation<? super CameraUriCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = pickerActionFragment;
    }
}
