package com.applovin.exoplayer2.a;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.applovin.exoplayer2.an;

import listeners.AddToWhatsAppListener;

import stickers.emojis.R;
import stickers.emojis.data.StickerPack;
import stickers.emojis.frg.MyPackDetailsFragment;
import stickers.emojis.frg.PacksFragment;

import utils.AppUtils;

public final class t0_2 implements com.applovin.exoplayer2.l.p.a_2, AddToWhatsAppListener {
    public final int c;
    public final Object d;
    public final Object e;

    public t0_2(Object first, int kind, Object second) {
        c = kind;
        d = first;
        e = second;
    }

    /**
     * Kind 2 holds (MyPackDetailsFragment, StickerPack); any other kind holds (StickerPack,
     * PacksFragment), so d and e swap roles between branches.
     */
    @Override
    public final void addToWhatsApp() {
        int kind = this.c;
        Object second = this.e;
        Object first = this.d;
        switch (kind) {
            case 2:
                {
                    Fragment fragment = (MyPackDetailsFragment) first;
                    StickerPack pack = (StickerPack) second;
                    try {
                        Context context = fragment.getContext();
                        // beforeAddToWhatsApp is skipped when there is no context, but the chooser
                        // launch is still attempted.
                        if (context != null) {
                            AppUtils.beforeAddToWhatsApp(context);
                        }
                        Intent intent = new Intent();
                        // The action and the three extras form the request WhatsApp reads; the
                        // authority names the content provider that serves the pack.
                        intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
                        intent.putExtra("sticker_pack_id", pack.getIdentifier());
                        intent.putExtra("sticker_pack_authority", "stickers.emojis.stickercontentprovider");
                        intent.putExtra("sticker_pack_name", pack.getName());
                        // Request code 2005 lets the fragment's result handler recognise this
                        // reply. Any failure, such as getString on a detached fragment, is
                        // swallowed without notice.
                        fragment.startActivityForResult(
                                Intent.createChooser(intent, fragment.getString(R.string.add_to_whatsapp)), 2005);
                    } catch (Exception ex) {}
                    return;
                }
            default:
                {
                    StickerPack pack = (StickerPack) first;
                    Fragment fragment = (PacksFragment) second;
                    try {
                        Intent intent = new Intent();
                        intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
                        intent.putExtra("sticker_pack_id", pack.getIdentifier());
                        intent.putExtra("sticker_pack_authority", "stickers.emojis.stickercontentprovider");
                        intent.putExtra("sticker_pack_name", pack.getName());
                        fragment.startActivityForResult(
                                Intent.createChooser(intent, fragment.getString(R.string.add_to_whatsapp)), 2005);
                    } catch (Exception ex) {}
                    return;
                }
        }
    }

    @Override
    public final void invoke(Object listener) {
        int kind = this.c;
        Object second = this.e;
        Object first = this.d;
        // Kind 0 passes e as an Exception to a_2.o; any other kind passes it as an.a_2 to a_2.u.
        switch (kind) {
            case 0:
                a_2.o((b_2.a_2) first, (Exception) second, (b_2) listener);
                return;
            default:
                a_2.u((b_2.a_2) first, (an.a_2) second, (b_2) listener);
                return;
        }
    }
}
