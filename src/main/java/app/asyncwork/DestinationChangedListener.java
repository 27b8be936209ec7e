/*
 * Runs on every navigation change in HomeActivity. It first records the back stack size as a
 * Crashlytics log line, then logs a screen_view analytics event for the new destination. Finally
 * it slides and shows or hides the activity's bottom bar, bottom navigation, bottom panel and
 * floating button according to the destination id. Each Firebase step is wrapped so that a failure
 * there cannot stop the UI changes that follow.
 */
package app.asyncwork;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;


import com.google.firebase.analytics.FirebaseAnalytics;

import stickers.emojis.databinding.ActivityHomeBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import stickers.emojis.R;
import stickers.emojis.activities.HomeActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class DestinationChangedListener implements NavController.OnDestinationChangedListener {
    public final NavController navController;
    public final HomeActivity activity;

    public DestinationChangedListener(NavController navController, HomeActivity homeActivity) {
        this.navController = navController;
        this.activity = homeActivity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle bundle) {
        int i = HomeActivity.MAX_PRIORITY_PLACEHOLDER;
        NavController navController2 = this.navController;
        Intrinsics.checkNotNullParameter(navController2, "$navController");
        HomeActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // Counts the entries currently on the back stack, so crash logs show how deep navigation
        // was at each change.
        int backStackSize = navController2.getCurrentBackStack().getValue().size();
        // A Crashlytics failure is only printed and never prevents the analytics and animation
        // steps below.
        try {
            FirebaseCrashlytics.getInstance().log("backQueue: " + backStackSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The destination's display name serves as both the screen name and the screen class of
        // the event.
        String p = destination.getDisplayName();
        String p2 = destination.getDisplayName();
        Intrinsics.checkNotNullParameter(p, "screenClass");
        Intrinsics.checkNotNullParameter(p2, "screenName");
        try {
            BaseBundle bundle2 = new Bundle();
            bundle2.putString("screen_name", p2);
            bundle2.putString("screen_class", p);
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);
            Intrinsics.checkNotNullExpressionValue(instance, "getInstance(context!!)");
            Bundle bundle3 = new Bundle();
            bundle3.putString("screen_name", p2);
            bundle3.putString("screen_class", p);
            // Logs the screen_view event with screen_name and screen_class; any failure is printed
            // in the catch and the animations still run.
            instance.logEvent("screen_view", bundle3);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // There are four layouts. Editing screens hide the bottom bar and navigation and show the
        // fab. Category and picker screens show the panel, navigation and fab and hide the bar.
        // newStickerPickerFragment changes nothing. Every other destination hides the fab and
        // slides the navigation down.
        switch (destination.getId()) {
            case R.id.addTextFragment:
            case R.id.cropAdjustFragment:
            case R.id.cropFragment:
            case R.id.editorFragment:
            case R.id.filesFragment:
            case R.id.tenorSceneFragment:
            case R.id.textStickersFragment: {
                // A pixel offset: translating a view by it slides the view down from its place,
                // while a translation of 0 returns it to its laid-out position.
                float dimensionPixelSize = activity.getResources().getDimensionPixelSize(R.dimen.tran_v);
                ActivityHomeBinding binding = activity.binding;
                // An unset binding throws UninitializedPropertyAccessException here before any
                // animation begins.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // GONE is applied only when the slide ends, so the movement stays visible; the end
                // action reads activity.binding again at that moment.
                binding.bottomBar.animate().translationY(dimensionPixelSize)
                        .withEndAction(() -> activity.binding.bottomBar.setVisibility(View.GONE)).start();
                ActivityHomeBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.bottomNavigation.animate().translationY(dimensionPixelSize)
                        .withEndAction(() -> activity.binding.bottomNavigation.setVisibility(View.GONE)).start();
                ActivityHomeBinding binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The fab returns to its laid-out position and is made visible once that animation
                // ends.
                binding3.fab.animate().translationY(0.0f)
                        .withEndAction(() -> activity.binding.fab.setVisibility(View.VISIBLE)).start();
                break;
            }
            case R.id.catsFragment:
            case R.id.pickerActionFragment: {
                float dimensionPixelSize = activity.getResources().getDimensionPixelSize(R.dimen.tran_v);
                ActivityHomeBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View frameLayout = binding.bottomPanel;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.bottomPanel");
                // bottomPanel is shown at once, without animation, before the bars start moving.
                frameLayout.setVisibility(View.VISIBLE);
                ActivityHomeBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.bottomBar.animate().translationY(dimensionPixelSize)
                        .withEndAction(() -> activity.binding.bottomBar.setVisibility(View.GONE)).start();
                ActivityHomeBinding binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // withStartAction makes the navigation visible before it slides back to 0, so it
                // can be seen entering.
                binding3.bottomNavigation.animate().translationY(0.0f)
                        .withStartAction(() -> activity.binding.bottomNavigation.setVisibility(View.VISIBLE)).start();
                ActivityHomeBinding binding4 = activity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding4.fab.animate().translationY(0.0f)
                        .withStartAction(() -> activity.binding.fab.setVisibility(View.VISIBLE)).start();
                break;
            }
            case R.id.newStickerPickerFragment:
                // No change: the bars keep whatever state the previous destination left them in.
                break;
            default: {
                float dimensionPixelSize = activity.getResources().getDimensionPixelSize(R.dimen.tran_v);
                ActivityHomeBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.fab.animate().translationY(dimensionPixelSize)
                        .withEndAction(() -> activity.binding.fab.setVisibility(View.GONE)).start();
                ActivityHomeBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The navigation is made visible at the start, slides down by tran_v, and at the
                // end the whole bottomPanel is set GONE rather than the navigation itself.
                binding2.bottomNavigation.animate().translationY(dimensionPixelSize)
                        .withEndAction(() -> activity.binding.bottomPanel.setVisibility(View.GONE))
                        .withStartAction(() -> activity.binding.bottomNavigation.setVisibility(View.VISIBLE)).start();
                break;
            }
        }
    }
}
