package com.applovin.exoplayer2.a;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import app.background.GalleryImageLoadTask;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.theartofdev.edmodo.cropper.CropImageView;

import adapters.ShapeAdapter;

import stickers.emojis.databinding.CropBinding;

import androidx.core.os.BundleKt;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

import stickers.emojis.R;
import stickers.emojis.data.StickerPack;
import stickers.emojis.frg.CropFragment;
import stickers.emojis.frg.PackDetailsFragment;
import stickers.emojis.frg.SearchByEmotionsFragment;
import stickers.emojis.maker.frg.EditorFragment;

public final class r implements
        ShapeAdapter.CropShapeListener, ActivityResultCallback, GuideListener {
    public final int c;
    public final Object d;

    public r(Object target, int kind) {
        c = kind;
        d = target;
    }

    public final void applyCropShape(CropImageView.CropShape shape) {
        CropFragment fragment = (CropFragment) this.d;
        fragment.cropMode = 3;
        shape.toString();
        CropBinding binding = fragment.binding;
        binding.cropImageView.setCropShape(shape);
        // Only oval and rectangle shapes can be resized freely
        boolean fixedAspectRatio = shape != CropImageView.CropShape.OVAL
                && shape != CropImageView.CropShape.RECTANGLE;
        fragment.binding.cropImageView.setFixedAspectRatio(fixedAspectRatio);
    }

    @Override
    public final void onDismiss(View view) {
        Fragment fragment = (SearchByEmotionsFragment) this.d;
        Context context = fragment.getContext();
        if (context != null) {
            try {
                PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("vIsEmotionsShown", true).apply();
            } catch (Exception e) {}
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        int kind = this.c;
        Object owner = this.d;
        switch (kind) {
            case 4:
                {
                    PackDetailsFragment fragment = (PackDetailsFragment) owner;
                    ActivityResult activityResult = (ActivityResult) result;
                    if (activityResult != null) {
                        int resultCode = activityResult.getResultCode();
                        try {
                            FirebaseCrashlytics.getInstance().log("addToWhatsAppContent result: " + resultCode);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            Context context = fragment.getContext();
                            if (context != null) {
                                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
                                Bundle bundle = new Bundle();
                                bundle.putString("item_id", "stickers.emojis " + resultCode);
                                analytics.logEvent("ADD_TO_WHATSAPP", bundle);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    try {
                        // Anything but a cancelled result goes on to the share screen
                        if (!(activityResult != null && activityResult.getResultCode() == 0)) {
                            kotlin.Pair[] pairs = new kotlin.Pair[1];
                            StickerPack pack = fragment.getArgs().pack;
                            pairs[0] = new kotlin.Pair<>("pack", pack);
                            Bundle bundle = BundleKt.bundleOf(pairs);
                            NavHostFragment.findNavController(fragment).navigate(R.id.action_global_packShareFragment, bundle, null);
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    try {
                        Intent data = activityResult.getData();
                        if (data != null) {
                            Bundle extras = data.getExtras();
                            if (extras != null) {
                                for (String key : extras.keySet()) {
                                    Object value = extras.get(key);
                                    if (value != null) {
                                        value.toString();
                                    }
                                }
                            }
                            Intent resultData = activityResult.getData();
                            if (resultData != null) {
                                resultData.getStringExtra("validation_error");
                            }
                        }
                    } catch (Exception e) {}
                    return;
                }
            default:
                {
                    EditorFragment fragment = (EditorFragment) owner;
                    Uri uri = (Uri) result;
                    if (uri != null) {
                        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                                (scope, continuation) -> new GalleryImageLoadTask(fragment, uri).run(continuation));
                    }
                    return;
                }
        }
    }
}
