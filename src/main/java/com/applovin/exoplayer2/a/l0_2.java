package com.applovin.exoplayer2.a;

import android.content.Intent;
import android.os.Bundle;

import m0.d_2;

import stickers.emojis.R;
import stickers.emojis.data.StickerPack;
import stickers.emojis.frg.AddToWhatsAppFragment;

import uf.j_2;

public final class l0_2 implements com.applovin.exoplayer2.l.p.a_2, k7.b_2.a_2, androidx.activity.result.b_2 {

    public final Object c;

    public l0_2(Object obj) {
        this.c = obj;
    }

    /**
     * Code 0 (RESULT_CANCELED) goes back. Any other code opens the share screen, unless the
     * publisher owner is "-", which also goes back.
     */
    @Override
    public final void a(Object obj) {
        AddToWhatsAppFragment fragment = (AddToWhatsAppFragment) this.c;
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;

        int i = AddToWhatsAppFragment.REQUEST_CODE;
        j_2.f(fragment, "this$0");
        try {
            // A null result throws on this read, and the catch only prints it.
            if (result.c == 0) {
                if (fragment.binding != null) {
                    k6.n_2.l(fragment).q();
                }

                Intent intent = result.d;
                if (intent != null)
                    intent.getStringExtra("validation_error");

            } else if (!j_2.a(fragment.getArgs().pack.getPublisherOwner(), "-")) {
                // The pack travels in the navigation arguments under the key "pack".
                if_.g_2[] args = new if_.g_2[1];
                StickerPack pack = fragment.getArgs().pack;
                args[0] = new if_.g_2("pack", pack);
                Bundle bundle = d_2.a(args);
                k6.n_2.l(fragment).m(R.id.action_global_packShareFragment, bundle, null);
            } else if (fragment.binding != null) {
                k6.n_2.l(fragment).q();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final Object d() {
        i7.l_2 packsUseCase = (i7.l_2) this.c;
        packsUseCase.i.d();
        return null;
    }

    @Override
    public final void invoke(Object obj) {
        a_2.m((b_2.a_2) this.c, (b_2) obj);
    }
}
