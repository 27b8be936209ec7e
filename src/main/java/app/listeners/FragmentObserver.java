package app.listeners;

import androidx.lifecycle.Observer;

import java.util.List;

import databinding.SettingBinding;
import stickers.emojis.frg.HomeFragment;
import stickers.emojis.frg.SettingFragment;

/**
 * One observer serves two fragments, chosen by tag. Tag 0 expects a HomeFragment owner and List
 * values. Any other tag expects a SettingFragment owner and String values. A mismatch fails with
 * ClassCastException.
 */
public final class FragmentObserver implements Observer {
    public final int tag;
    public final androidx.fragment.app.p owner;

    public FragmentObserver(int i, androidx.fragment.app.p pVar) {
        this.tag = i;
        this.owner = pVar;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.tag) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) this.owner;
                int i = HomeFragment.REQUEST_NONE;
                uf.j_2.f(homeFragment, "this$0");
                // The list goes to the adapter before HomeDataCoroutine2 is launched.
                homeFragment.packsAdapter.submitList((List) obj);
                ge.b_2.u(androidx.activity.q_2.F(homeFragment), kotlinx.coroutines.internal.l_2.a, 0, new HomeDataCoroutine2(homeFragment, null), 2);
                return;
            default:
                SettingFragment settingFragment = (SettingFragment) this.owner;
                int i2 = SettingFragment.INITIAL_INDEX;
                uf.j_2.f(settingFragment, "this$0");
                SettingBinding settingBinding = settingFragment.binding;
                uf.j_2.c(settingBinding);
                settingBinding.textView.setText((String) obj);
                return;
        }
    }
}
