/*
 * Watches a navigation back stack entry and acts when it resumes. If another screen has left a
 * StickerPack under the "pack" key in the entry's saved state, the observer takes the pack out and
 * starts SaveStickerPackCoroutine for the details fragment. Removing the key means each
 * handed-back pack is saved at most once, and later resumes without a new pack do nothing.
 */
package app.listeners;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;

import java.util.Objects;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stickers.emojis.data.StickerPack;
import stickers.emojis.frg.SaveStickerPackCoroutine;
import stickers.emojis.frg.StickerDetailsFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class PackResumeObserver implements LifecycleEventObserver {
    public final NavBackStackEntry entry;
    public final StickerDetailsFragment fragment;

    public PackResumeObserver(NavBackStackEntry navBackStackEntry, StickerDetailsFragment stickerDetailsFragment) {
        this.entry = navBackStackEntry;
        this.fragment = stickerDetailsFragment;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        StickerDetailsFragment stickerDetailsFragment = this.fragment;
        if (event == Lifecycle.Event.ON_RESUME) {
            NavBackStackEntry navBackStackEntry = this.entry;
            // Picks up a pack handed back through the saved state and consumes it.
            if (navBackStackEntry.getSavedStateHandle().contains("pack")) {
                SavedStateHandle handle = navBackStackEntry.getSavedStateHandle();
                Objects.requireNonNull(handle);
                Object value;
                try {
                    value = handle.get("pack");
                } catch (ClassCastException unused) {
                    handle.remove("pack");
                    value = null;
                }
                StickerPack stickerPack = (StickerPack) value;
                if (stickerPack != null) {
                    stickerPack.getName();
                }
                // Removing the key before launching means a later resume cannot start the same
                // save again.
                navBackStackEntry.getSavedStateHandle().remove("pack");
                try {
                    // getViewLifecycleOwner throws an IllegalStateException when the fragment has
                    // no view; the catch prints that and skips the save, and the key is already
                    // gone.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(stickerDetailsFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SaveStickerPackCoroutine(stickerDetailsFragment, stickerPack).save(continuation));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
