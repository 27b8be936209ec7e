/*
 * One stored object serves three callbacks, each casting it to a different type.
 * onActivityResult() handles the result of adding a pack to an external app for a fragment: a
 * non-cancel or missing result opens the pack-share screen unless the pack's publisher owner is
 * "-", and other paths pop back. onDismiss() records in default preferences that the add guide was
 * shown, and onCropImageComplete() hands CropFragment either a cached bitmap or the crop URI.
 */
package com.applovin.exoplayer2.a;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import com.theartofdev.edmodo.cropper.CropImageView;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import stickers.emojis.R;
import stickers.emojis.activities.HomeActivity;
import stickers.emojis.data.StickerPack;
import stickers.emojis.frg.AddToWhatsAppFragment;
import stickers.emojis.frg.CropFragment;
import stickers.emojis.util2.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

public final class k0_2 implements androidx.activity.result.ActivityResultCallback, CropImageView.OnCropImageCompleteListener, smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener {

    public final Object c;

    public k0_2(Object obj) {
        this.c = obj;
    }

    @Override
    public void onActivityResult(Object obj) {
        AddToWhatsAppFragment fragment = (AddToWhatsAppFragment) this.c;
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;

        int i = AddToWhatsAppFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        try {
            // If logging fails, the stack trace is printed; if printing also fails, the method
            // returns before the result is handled.
            FirebaseCrashlytics.getInstance().log("addToWhatsAppContent: result");
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e2) {
                e = e2;
                e.printStackTrace();
                return;
            }
        }
        try {
            // A null result counts as code -1, which differs from 0 (RESULT_CANCELED), so a
            // missing result takes the same path as a success.
            if ((result != null ? result.getResultCode() : -1) != 0) {
                // A publisher owner of exactly "-" skips the share screen and falls through to
                // popping back.
                if (!Intrinsics.areEqual(fragment.getArgs().pack.getPublisherOwner(), "-")) {
                    kotlin.Pair[] args = new kotlin.Pair[1];
                    StickerPack pack = fragment.getArgs().pack;
                    args[0] = new kotlin.Pair("pack", pack);
                    Bundle bundle = BundleKt.bundleOf(args);
                    // The pack travels in the bundle under key "pack", and the return ends the
                    // method, so no pop follows.
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_global_packShareFragment, bundle, null);
                    return;
                }
                try {
                    // Pops only while binding is non-null; either way the method ends here, and
                    // any exception is printed.
                    if (fragment.binding != null) {
                        NavHostFragment.findNavController(fragment).popBackStack();
                        return;
                    }
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
            }
            Intent data = null;

            if (result != null)
                data = result.getData();
            if (data != null) {
                Intent intent = result.getData();
                BaseBundle keys = null;

                if (intent != null)
                    keys = intent.getExtras();

                if (keys != null)
                    for (String key : keys.keySet()) {
                        Object value = keys.get(key);
                        if (value != null) {
                            value.toString();
                        }
                    }

                Intent intent2 = result.getData();
                if (intent2 != null) {
                    intent2.getStringExtra("validation_error");
                }
            }
            // Only a cancelled result reaches this point; whatever it carried, the fragment pops
            // back while its binding is set.
            if (fragment.binding != null) {
                NavHostFragment.findNavController(fragment).popBackStack();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDismiss(View view) {
        // For this callback the stored object must be a HomeActivity, which also serves as the
        // Context for default preferences.
        HomeActivity homeActivity = (HomeActivity) this.c;
        int homeActivityMaxPriorityPlaceholder = HomeActivity.MAX_PRIORITY_PLACEHOLDER;

        Intrinsics.checkNotNullParameter(homeActivity, "this$0");

        kotlin.reflect.KProperty<?>[] delegatedProperties = ToastUtils.delegatedProperties;

        try {
            // apply() returns before the value reaches disk; if anything throws, the flag stays
            // unset and the failure is swallowed.
            PreferenceManager.getDefaultSharedPreferences(homeActivity).edit()
                    .putBoolean("vIsAddToWhatsAppGuideShown", true)
                    .apply();

        } catch (Exception ignored) {
        }
    }

    /** CropFragment: the cropped bitmap is saved to the cache and handed to the editor. */
    @Override
    public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
        CropFragment fragment = (CropFragment) this.c;
        // navigateToResult gets one of two sources: the cached copy when a bitmap exists,
        // otherwise the crop result's URI unchanged.
        fragment.navigateToResult(result.getBitmap() != null ? fragment.saveBitmapToCache(result.getBitmap()) : result.getUri());
    }
}
