/*
 * Handles the activity result for the stored fragment. Code 0 pops back; any other code opens the
 * pack-share screen with the pack under key "pack", unless the publisher owner is "-", in which
 * case it pops back. Every exception is printed and swallowed.
 */
package com.applovin.exoplayer2.a;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;

import stickers.emojis.R;
import stickers.emojis.data.StickerPack;
import stickers.emojis.frg.AddToWhatsAppFragment;

import kotlin.jvm.internal.Intrinsics;

public final class l0_2 implements androidx.activity.result.ActivityResultCallback {

    public final Object c;

    public l0_2(Object obj) {
        this.c = obj;
    }

    @Override
    public final void onActivityResult(Object obj) {
        AddToWhatsAppFragment fragment = (AddToWhatsAppFragment) this.c;
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;

        int i = AddToWhatsAppFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        try {
            // A null result throws NullPointerException here, which the catch prints, so no
            // navigation happens.
            if (result.getResultCode() == 0) {
                if (fragment.binding != null) {
                    NavHostFragment.findNavController(fragment).popBackStack();
                }

                Intent intent = result.getData();
                if (intent != null)
                    intent.getStringExtra("validation_error");

            } else if (!Intrinsics.areEqual(fragment.getArgs().pack.getPublisherOwner(), "-")) {
                kotlin.Pair[] args = new kotlin.Pair[1];
                StickerPack pack = fragment.getArgs().pack;
                args[0] = new kotlin.Pair("pack", pack);
                Bundle bundle = BundleKt.bundleOf(args);
                NavHostFragment.findNavController(fragment).navigate(R.id.action_global_packShareFragment, bundle, null);
            } else if (fragment.binding != null) {
                NavHostFragment.findNavController(fragment).popBackStack();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
