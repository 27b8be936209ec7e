/*
 * A Play services Task failure listener that switches the trending screen to its error state,
 * whatever the exception was.
 */
package app.listeners;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;
import stickers.emojis.frg.TrendingFragment;

public final class TrendingFragmentFailureListener implements OnFailureListener {

    public final TrendingFragment trendingFragment;

    @Override
    public final void onFailure(Exception exc) {
        int trendingCode = TrendingFragment.DEFAULT_CODE;
        TrendingFragment trendingFragment = this.trendingFragment;
        Intrinsics.checkNotNullParameter(trendingFragment, "this$0");
        // The exception is only null-checked, never logged or inspected, so every kind of failure
        // leads to the same error state.
        Intrinsics.checkNotNullParameter(exc, "it");
        trendingFragment.showErrorState();
    }

    public TrendingFragmentFailureListener(TrendingFragment trendingFragment) {
        this.trendingFragment = trendingFragment;
    }
}
