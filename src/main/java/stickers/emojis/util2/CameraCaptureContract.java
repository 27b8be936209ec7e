/*
 * Activity-result contract that launches the camera capture intent with an output URI from the
 * caller and returns whether capture succeeded together with that URI. createIntent must run
 * before parseResult, because it stores the URI that parseResult reads.
 */
package stickers.emojis.util2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import android.content.Context;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class CameraCaptureContract extends ActivityResultContract<Uri, Pair<Boolean, Uri>> {

    public Uri imageUri;

    @Override
    public final Intent createIntent(Context context, Uri o) {
        Uri input = o;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        // parseResult ignores the returned intent, so this field is its only source of the URI.
        imageUri = input;
        return new Intent("android.media.action.IMAGE_CAPTURE")
                .putExtra(MediaStore.EXTRA_OUTPUT, input);
    }

    @Override
    public final SynchronousResult<Pair<Boolean, Uri>> getSynchronousResult(
            Context context, Uri o) {
        Uri input = o;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        // null means no synchronous result, so every launch goes to the camera.
        return null;
    }

    @Override
    public final Pair<Boolean, Uri> parseResult(int resultCode, Intent intent) {
        // Only RESULT_OK (-1) counts as success; a cancel (0) still returns the stored URI, paired
        // with false.
        final boolean success = resultCode == Activity.RESULT_OK;
        try {
            // With no stored URI, the thrown exception is caught below and the result becomes
            // (false, Uri.EMPTY).
            if (imageUri == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imageUri");
                throw null;
            }
            return new Pair<>(success, imageUri);
        } catch (Exception e) {
            return new Pair<>(false, Uri.EMPTY);
        }
    }
}
