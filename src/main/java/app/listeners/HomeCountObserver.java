/*
 * LiveData observer that shows the home screen's new-items indicator when the observed value
 * changes after its first emission. It compares the new value with fragment.lastObservedValue and
 * uses fragment.observedCount to skip the first value. Then it stores the new value and increments
 * the count.
 */
package app.listeners;

import android.view.View;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import stickers.emojis.databinding.HomeBinding;
import stickers.emojis.frg.HomeFragment;

public final class HomeCountObserver implements Observer {
    public final HomeFragment fragment;

    public HomeCountObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Integer num = (Integer) obj;
        int i = HomeFragment.REQUEST_NONE;
        HomeFragment fragment = this.fragment;
        try {
            int i2 = fragment.lastObservedValue;
            // The first call has observedCount 0, so nothing is shown. For example, later values 3
            // then 5 reveal the indicator, while 5 then 5 do not; a null value always counts as a
            // change.
            if ((num == null || i2 != num.intValue()) && fragment.observedCount > 0) {
                HomeBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.newItemsIndicator.setVisibility(View.VISIBLE);
            }
            fragment.lastObservedValue = num;
            fragment.observedCount++;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
