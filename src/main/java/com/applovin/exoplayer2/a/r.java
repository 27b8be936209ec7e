package com.applovin.exoplayer2.a;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.q_2;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import app.background.GalleryImageLoadTask;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.theartofdev.edmodo.cropper.CropImageView;

import crop.CropShapeAdapter;

import databinding.FragmentCropBinding;

import m0.d_2;

import qb.f;

import stickers.emojis.R;
import stickers.emojis.data.StickerPack;
import stickers.emojis.frg.CropFragment;
import stickers.emojis.frg.PackDetailsFragment;
import stickers.emojis.frg.SearchByEmotionsFragment;
import stickers.emojis.maker.frg.EditorFragment;

public final class r implements com.applovin.exoplayer2.l.p.a_2, yc.a_2.a_3, xd.t_2.a_2,
        CropShapeAdapter.CropShapeListener, ActivityResultCallback, jj.a_2 {
    public final int c;
    public final Object d;

    public r(Object target, int kind) {
        c = kind;
        d = target;
    }

    @Override
    public final void invoke(Object listener) {
        a_2.I((b_2.a_2) this.d, (b_2) listener);
    }

    @Override
    public final void b(yc.b_2 provider) {
        nc.c_2 target = (nc.c_2) this.d;
        synchronized (target) {
            target.f = (nb.b_2) provider.get();
            target.p0();
            target.f.b(target.e);
        }
    }

    public final void applyCropShape(CropImageView.CropShape shape) {
        CropFragment fragment = (CropFragment) this.d;
        fragment.cropMode = 3;
        shape.toString();
        FragmentCropBinding binding = fragment.binding;
        binding.cropImageView.setCropShape(shape);
        // Only oval and rectangle shapes can be resized freely
        boolean fixedAspectRatio = shape != CropImageView.CropShape.OVAL
                && shape != CropImageView.CropShape.RECTANGLE;
        fragment.binding.cropImageView.setFixedAspectRatio(fixedAspectRatio);
    }

    @Override
    public final void d(Object listener, xd.q_2.a_2 snapshot) {
        xd.q_2 task = (xd.q_2) this.d;
        OnCompleteListener completeListener = (OnCompleteListener) listener;
        xd.r.c.b(task);
        completeListener.onComplete(task);
    }

    @Override
    public final void onDismiss(View view) {
        Fragment fragment = (SearchByEmotionsFragment) this.d;
        Context context = fragment.getContext();
        if (context != null) {
            try {
                w1.a_2.a(context).edit().putBoolean("vIsEmotionsShown", true).apply();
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
                            f.a().b("addToWhatsAppContent result: " + resultCode);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            Context context = fragment.getContext();
                            if (context != null) {
                                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
                                Bundle bundle = new Bundle();
                                bundle.putString("item_id", "stickers.emojis " + resultCode);
                                analytics.a(bundle, "ADD_TO_WHATSAPP");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    try {
                        // Anything but a cancelled result goes on to the share screen
                        if (!(activityResult != null && activityResult.getResultCode() == 0)) {
                            if_.g_2[] pairs = new if_.g_2[1];
                            StickerPack pack = fragment.getArgs().pack;
                            pairs[0] = new if_.g_2<>("pack", pack);
                            Bundle bundle = d_2.a(pairs);
                            k6.n_2.l(fragment).m(R.id.action_global_packShareFragment, bundle, null);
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
                        ge.b_2.u(q_2.F(fragment.getViewLifecycleOwner()), ki.l0_2.b, 0,
                                new GalleryImageLoadTask(uri, null, fragment), 2);
                    }
                    return;
                }
        }
    }
}
