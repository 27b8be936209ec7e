package com.applovin.exoplayer2.a;

import ag.k_2;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import m0.d_2;

import qb.f;

import stickers.emojis.R;
import stickers.emojis.activities.HomeActivity;
import stickers.emojis.data.StickerPack;
import stickers.emojis.frg.AddToWhatsAppFragment;
import stickers.emojis.util2.ToastUtils;

import uf.j_2;

public final class k0_2 implements com.applovin.exoplayer2.l.p.a_2, SuccessContinuation, androidx.activity.result.b_2, CropImageView.d_2, yc.a_2.a_3, jj.a_2 {

    public final Object c;

    public k0_2(Object obj) {
        this.c = obj;
    }

    /**
     * A non-zero result opens the share screen, unless the publisher owner is "-", in which case
     * it goes back. Code 0 also goes back.
     */
    @Override
    public void a(Object obj) {
        AddToWhatsAppFragment fragment = (AddToWhatsAppFragment) this.c;
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;

        int i = AddToWhatsAppFragment.REQUEST_CODE;
        j_2.f(fragment, "this$0");
        try {
            // A logging failure is printed and handling continues. Only a second failure while
            // printing stops it.
            f.a().b("addToWhatsAppContent: result");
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
            // A null result counts as code -1, so it takes the non-zero branch.
            if ((result != null ? result.c : -1) != 0) {
                if (!j_2.a(fragment.getArgs().pack.getPublisherOwner(), "-")) {
                    if_.g_2[] args = new if_.g_2[1];
                    StickerPack pack = fragment.getArgs().pack;
                    args[0] = new if_.g_2("pack", pack);
                    // The pack travels in the navigation arguments under the key "pack".
                    Bundle bundle = d_2.a(args);
                    k6.n_2.l(fragment).m(R.id.action_global_packShareFragment, bundle, null);
                    return;
                }
                try {
                    if (fragment.binding != null) {
                        k6.n_2.l(fragment).q();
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
                data = result.d;
            if (data != null) {
                Intent intent = result.d;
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

                Intent intent2 = result.d;
                if (intent2 != null) {
                    intent2.getStringExtra("validation_error");
                }
            }
            // The code-0 path ends with q() whenever the binding exists.
            if (fragment.binding != null) {
                k6.n_2.l(fragment).q();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the Crashlytics listener under origin "clx" and falls back to "crash". If only the
     * fallback succeeds, an update hint is logged.
     */
    @Override
    public void b(yc.b_2 provider) {
        qb.a_2 analytics = (qb.a_2) this.c;

        analytics.getClass();
        b2.c_2 logger = b2.c_2.j;
        logger.m("AnalyticsConnector now available.");

        hb.a_2 connector = (hb.a_2) provider.get();
        v7.t0_2 originLogger = new v7.t0_2(connector);
        qb.b_2 listener = new qb.b_2();
        hb.b_2 handle = connector.f("clx", listener);

        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            handle = connector.f("crash", listener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }

        if (handle != null) {
            logger.m("Registered Firebase Analytics listener.");

            sb.d_2 receiver = new sb.d_2();
            sb.c_2 eventLogger = new sb.c_2(originLogger, TimeUnit.MILLISECONDS);

            // Under the analytics lock, entries already queued in c are replayed into the new
            // receiver before both fields are switched to it.
            synchronized (analytics) {
                Iterator<tb.a_2> it = ((ArrayList<tb.a_2>) analytics.c).iterator();
                while (it.hasNext())
                    receiver.b(it.next());

                listener.b = receiver;
                listener.a = eventLogger;
                analytics.b = receiver;
                analytics.a = eventLogger;
            }
        } else {
            // A null handle from both origins is taken to mean another listener already holds the
            // slot.
            logger.C("Could not register Firebase Analytics listener; a listener is already registered.", null);
        }
    }

    /**
     * Ignores the fetched value and completes with the captured response.
     */
    @Override
    public Task then(Object obj) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 response = (com.google.firebase.remoteconfig.internal.a_2.a_3) this.c;
        wd.d_2 value = (wd.d_2) obj;

        int[] backoffDurations = com.google.firebase.remoteconfig.internal.a_2.j;

        return Tasks.forResult(response);
    }

    /**
     * Marks the guide as shown in preferences. apply() writes asynchronously, and any failure is
     * ignored.
     */
    @Override
    public void onDismiss(View view) {
        HomeActivity homeActivity = (HomeActivity) this.c;
        int homeActivityMaxPriorityPlaceholder = HomeActivity.MAX_PRIORITY_PLACEHOLDER;

        j_2.f(homeActivity, "this$0");

        k_2<Object>[] delegatedProperties = ToastUtils.delegatedProperties;

        try {
            w1.a_2.a(homeActivity).edit()
                    .putBoolean("vIsAddToWhatsAppGuideShown", true)
                    .apply();

        } catch (Exception ignored) {
        }
    }

    @Override
    public void invoke(Object obj) {
        a_2.P((b_2.a_2) this.c, (b_2) obj);
    }
}
