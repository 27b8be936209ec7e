/*
 * Observer of a WorkManager job's WorkInfo that reports pack download progress on the
 * add-to-WhatsApp screen and reacts to the job's final state. A positive "Progress" value updates
 * the status text while the fragment is added, attached and has a context. SUCCEEDED launches
 * PackAddCoroutine on the main dispatcher in the view-lifecycle scope. FAILED shows a long error
 * toast and pops the back stack. Any Exception is printed, so one bad update does not stop later
 * ones.
 */
package app.listeners;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.Observer;
import androidx.work.Data;
import androidx.work.WorkInfo;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import stickers.emojis.databinding.FragmentAddToWhatsappBinding;
import stickers.emojis.R;
import stickers.emojis.frg.AddToWhatsAppFragment;
import stickers.emojis.util2.ToastUtils;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class WorkProgressObserver implements Observer {
    public final AddToWhatsAppFragment fragment;

    public WorkProgressObserver(AddToWhatsAppFragment addToWhatsAppFragment) {
        this.fragment = addToWhatsAppFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        WorkInfo workInfo = (WorkInfo) obj;
        int i = AddToWhatsAppFragment.DEFAULT_VALUE;
        // A null WorkInfo is ignored.
        if (workInfo != null) {
            try {
                Data progress = workInfo.getProgress();
                // A missing key reads as 0, which, like an actual 0, leaves the status text
                // unchanged.
                int percent = progress.getInt("Progress", 0);
                int i2 = 0;
                if (percent > 0) {
                    Object[] objArr = new Object[1];
                    objArr[0] = Integer.valueOf(percent);
                    String.format("%s %%", Arrays.copyOf(objArr, objArr.length));
                    // These checks keep the binding from being touched once the fragment is no
                    // longer added or is detached.
                    if (this.fragment.isAdded()) {
                        if (!(this.fragment.isDetached())) {
                            Context context = this.fragment.getContext();
                            if (context != null) {
                                FragmentAddToWhatsappBinding binding = this.fragment.binding;
                                Intrinsics.checkNotNull(binding);
                                // For example, percent 42 passes "... 42" followed by the suffix
                                // character as the format argument of the downloading_pack string.
                                binding.statusText.setText(context.getString(R.string.downloading_pack, "... " + percent + "\u066a"));
                            }
                        }
                    }
                }
                // Only SUCCEEDED and FAILED trigger further action; every other state only updates
                // progress.
                if (workInfo.getState() == WorkInfo.State.SUCCEEDED) {
                    i2 = 1;
                }
                if (i2 != 0) {
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this.fragment.getViewLifecycleOwner());
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    // Launched on the main dispatcher within the view-lifecycle scope, so it is
                    // cancelled if the view is destroyed.
                    BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PackAddCoroutine(this.fragment, null));
                } else if (workInfo.getState() == WorkInfo.State.FAILED && this.fragment.getContext() != null && this.fragment.binding != null) {
                    FragmentActivity activity = this.fragment.getActivity();
                    if (activity != null) {
                        ToastUtils.showLongToast(activity, R.string.error_downloading_pack);
                    }
                    try {
                        // Errors from finding the NavController or popping the stack are swallowed
                        // here.
                        NavHostFragment.findNavController(this.fragment).popBackStack();
                    } catch (Exception e) {
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
