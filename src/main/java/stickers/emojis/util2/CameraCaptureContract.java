package stickers.emojis.util2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;

import uf.j_2;

public final class CameraCaptureContract extends e.a_2<Uri, if_.g_2<? extends Boolean, ? extends Uri>> {

    public Uri imageUri;

    /**
     * Stores the output Uri because the result parser below reports this stored Uri, not one read
     * from the result intent.
     */
    @Override
    public final Intent a(ComponentActivity context, Object o) {
        Uri input = (Uri) o;
        j_2.f(context, "context");
        j_2.f(input, "input");
        imageUri = input;
        return new Intent("android.media.action.IMAGE_CAPTURE")
                .putExtra(MediaStore.EXTRA_OUTPUT, input);
    }

    @Override
    public final e.a_2.a_3 b(
            ComponentActivity context, Object o) {
        Uri input = (Uri) o;
        j_2.f(context, "context");
        j_2.f(input, "input");
        // Null means there is no immediate result, so the camera is always launched.
        return null;
    }

    @Override
    public final if_.g_2<Boolean, Uri> c(Intent intent, int resultCode) {
        // Only RESULT_OK counts as success. The stored Uri is returned either way.
        final boolean success = resultCode == Activity.RESULT_OK;
        try {
            // If no launch stored a Uri, the exception thrown here is caught and (false,
            // Uri.EMPTY) is returned.
            if (imageUri == null) {
                j_2.l("imageUri");
                throw null;
            }
            return new if_.g_2<>(success, imageUri);
        } catch (Exception e) {
            return new if_.g_2<>(false, Uri.EMPTY);
        }
    }
}
