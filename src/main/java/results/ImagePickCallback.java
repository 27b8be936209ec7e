/*
 * Receives the storage permission result for EditorFragment and acts only on a grant.
 */
package results;

import androidx.activity.result.ActivityResultCallback;

import stickers.emojis.maker.frg.EditorFragment;

/** Storage permission answer: when granted, the gallery picker opens. */
public final class ImagePickCallback implements ActivityResultCallback<Boolean> {
    public final EditorFragment fragment;

    public ImagePickCallback(EditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        // A null or false answer does nothing; on a grant, cameraLauncher is launched with the
        // image MIME filter.
        if (Boolean.TRUE.equals(granted)) fragment.cameraLauncher.launch("image/*");
    }
}
