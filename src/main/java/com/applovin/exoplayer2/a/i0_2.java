package com.applovin.exoplayer2.a;

import android.content.Intent;

import com.theartofdev.edmodo.cropper.CropImageView;

import stickers.emojis.R;
import stickers.emojis.frg.AddStickerToPackFragment;

import uf.j_2;

public final class i0_2 implements com.applovin.exoplayer2.l.p.a_2, androidx.activity.result.b_2, CropImageView.h_2 {

    public final Object c;

    public i0_2(Object obj) {
        this.c = obj;
    }

    /**
     * Every outcome, including an exception, ends in the same navigation to
     * stickerDetailsFragment, and only while binding is non-null.
     */
    @Override
    public final void a(Object obj) {
        AddStickerToPackFragment fragment = (AddStickerToPackFragment) this.c;
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;

        int i = AddStickerToPackFragment.REQUEST_CODE;
        j_2.f(fragment, "this$0");
        try {
            int resultCode = result.c;
            // 0 is Activity.RESULT_CANCELED.
            if (resultCode == 0) {
                if (fragment.binding != null) {
                    k6.n_2.l(fragment).r(R.id.stickerDetailsFragment, false);
                }

                Intent intent = result.d;
                if (intent != null) {
                    intent.getStringExtra("validation_error");
                }
            } else {
                if (fragment.binding != null) {
                    k6.n_2.l(fragment).r(R.id.stickerDetailsFragment, false);
                }
            }
        } catch (Exception ignored) {
            if (fragment.binding != null) {
                k6.n_2.l(fragment).r(R.id.stickerDetailsFragment, false);
            }
        }
    }

    @Override
    public final void invoke(Object obj) {
        a_2.p((b_2.a_2) this.c, (b_2) obj);
    }
}
