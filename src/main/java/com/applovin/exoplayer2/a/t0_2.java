/*
 * When addToWhatsApp is called, asks WhatsApp to enable a sticker pack through a chooser for the
 * ENABLE_STICKER_PACK intent. The intent carries the pack's identifier, this app's sticker content
 * provider authority and the pack's name. Kind 2 expects the fragment first and the pack second
 * and shows a toast before launching. Every other kind expects the pack first and a PacksFragment
 * second and shows no toast. The reply comes back to the fragment under request code 2005.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;


import stickers.emojis.R;
import stickers.emojis.data.StickerPack;
import stickers.emojis.frg.MyPackDetailsFragment;
import stickers.emojis.frg.PacksFragment;

import stickers.emojis.util2.ToastUtils;

public final class t0_2 {
    public final int c;
    public final Object d;
    public final Object e;

    public t0_2(Object first, int kind, Object second) {
        c = kind;
        d = first;
        e = second;
    }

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
                        if (context != null) {
                            // With no context the toast is skipped but the launch is still tried;
                            // getString below then throws for a detached fragment, and the catch
                            // ends the call with nothing launched.
                            ToastUtils.beforeAddToWhatsApp(context);
                        }
                        Intent intent = new Intent();
                        intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
                        intent.putExtra("sticker_pack_id", pack.getIdentifier());
                        intent.putExtra("sticker_pack_authority", "stickers.emojis.stickercontentprovider");
                        intent.putExtra("sticker_pack_name", pack.getName());
                        // The chooser's title is the add_to_whatsapp string, and the result
                        // reaches this fragment tagged 2005.
                        fragment.startActivityForResult(
                                Intent.createChooser(intent, fragment.getString(R.string.add_to_whatsapp)), 2005);
                    } catch (Exception ex) {}
                    return;
                }
            default:
                {
                    // The argument order is reversed from kind 2: here the pack is the first
                    // constructor argument and the fragment the second.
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

}
