/*
 * Receives values as an androidx Observer and routes each one to one of two fragments, chosen by
 * the tag given at construction. Tag 0 expects the owner to be a HomeFragment and the value a
 * List, which it submits to packsAdapter before launching HomeDataCoroutine2 on the main
 * dispatcher. Any other tag expects a SettingFragment and a String for its text view.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import java.util.List;

import stickers.emojis.databinding.SettingBinding;
import stickers.emojis.frg.HomeFragment;
import stickers.emojis.frg.SettingFragment;

public final class FragmentObserver implements Observer {
    public final int tag;
    public final androidx.fragment.app.Fragment owner;

    public FragmentObserver(int i, androidx.fragment.app.Fragment pVar) {
        this.tag = i;
        this.owner = pVar;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.tag) {
            case 0:
                // The cast throws ClassCastException if tag 0 is paired with an owner that is not
                // a HomeFragment.
                HomeFragment homeFragment = (HomeFragment) this.owner;
                int i = HomeFragment.REQUEST_NONE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                homeFragment.packsAdapter.submitList((List) obj);
                // The follow-up is launched in the fragment's lifecycleScope, so it is cancelled
                // if that lifecycle is destroyed.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(homeFragment), kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new HomeDataCoroutine2(homeFragment, null));
                return;
            default:
                SettingFragment settingFragment = (SettingFragment) this.owner;
                int i2 = SettingFragment.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingFragment, "this$0");
                SettingBinding settingBinding = settingFragment.getBinding();
                // A null binding throws here instead of being skipped.
                kotlin.jvm.internal.Intrinsics.checkNotNull(settingBinding);
                settingBinding.textView.setText((String) obj);
                return;
        }
    }
}
