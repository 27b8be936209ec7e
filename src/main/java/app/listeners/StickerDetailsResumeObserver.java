/*
 * Lifecycle observer that, on each resume, checks the back stack entry's saved state for a "key"
 * result. When the key is present, it removes it and navigates from the sticker details screen to
 * a new pack screen with the current sticker and Actions.ADD_TO. Errors during navigation are
 * printed, not rethrown.
 */
package app.listeners;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavBackStackEntry;
import stickers.emojis.data.Sticker;
import stickers.emojis.frg.StickerDetailsFragment;
import stickers.emojis.util.Actions;

public final class StickerDetailsResumeObserver implements LifecycleEventObserver {
    public StickerDetailsResumeObserver(NavBackStackEntry savedState, StickerDetailsFragment fragment) {
        this.savedState = savedState;
        this.fragment = fragment;
    }
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME && savedState.getSavedStateHandle().contains("key")) {
            String result = savedState.getSavedStateHandle().<String>get("key");
            // Removing the key before navigating makes the result one-shot, so a later resume does
            // not navigate again, even if navigation below fails.
            savedState.getSavedStateHandle().remove("key");
            try {
                int position = StickerDetailsFragment.DEFAULT_POSITION;
                Sticker sticker = fragment.getArgs().getSticker();
                Actions actions = Actions.ADD_TO;
                ActionStickerDetailsFragmentToNewPackFragment action =
                        new ActionStickerDetailsFragmentToNewPackFragment(null, sticker, actions, null);
                NavHostFragment.findNavController(fragment).navigate(action);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    public final NavBackStackEntry savedState;
    public final StickerDetailsFragment fragment;
}
