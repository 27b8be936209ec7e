/*
 * Wraps one fragment and implements two callbacks, each casting it to its own fragment type.
 * onActivityResult() handles a result for AddStickerToPackFragment: a cancel, any other code, or
 * an exception all end by popping back to stickerDetailsFragment, as long as the fragment's
 * binding is still set.
 */
package com.applovin.exoplayer2.a;

import android.content.Intent;
import android.net.Uri;

import androidx.navigation.fragment.NavHostFragment;

import com.theartofdev.edmodo.cropper.CropImageView;

import stickers.emojis.R;
import stickers.emojis.frg.AddStickerToPackFragment;
import stickers.emojis.frg.CropFragment;

import kotlin.jvm.internal.Intrinsics;

public final class i0_2 implements androidx.activity.result.ActivityResultCallback, CropImageView.OnSetImageUriCompleteListener {

    public final Object c;

    public i0_2(Object obj) {
        this.c = obj;
    }

    @Override
    public final void onActivityResult(Object obj) {
        AddStickerToPackFragment fragment = (AddStickerToPackFragment) this.c;
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;

        int i = AddStickerToPackFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        try {
            int resultCode = result.getResultCode();
            // 0 is Activity.RESULT_CANCELED; this branch and the else branch pop to the same
            // destination, so a cancel and any other code end on the same screen.
            if (resultCode == 0) {
                if (fragment.binding != null) {
                    // With inclusive false, stickerDetailsFragment stays on the stack and only the
                    // screens above it are removed.
                    NavHostFragment.findNavController(fragment).popBackStack(R.id.stickerDetailsFragment, false);
                }

                Intent intent = result.getData();
                if (intent != null) {
                    intent.getStringExtra("validation_error");
                }
            } else {
                if (fragment.binding != null) {
                    NavHostFragment.findNavController(fragment).popBackStack(R.id.stickerDetailsFragment, false);
                }
            }
        } catch (Exception ignored) {
            // Even after a failure, the pop happens only while binding is non-null, so a fragment
            // whose binding is gone does not navigate.
            if (fragment.binding != null) {
                NavHostFragment.findNavController(fragment).popBackStack(R.id.stickerDetailsFragment, false);
            }
        }
    }

    /** CropFragment: an image that can't be loaded closes the crop screen. */
    @Override
    public final void onSetImageUriComplete(CropImageView view, Uri uri, Exception error) {
        CropFragment fragment = (CropFragment) this.c;
        // A null error means the image loaded and the screen stays; an error after binding is
        // cleared does nothing.
        if (error != null && fragment.binding != null) {
            NavHostFragment.findNavController(fragment).popBackStack();
        }
    }
}
