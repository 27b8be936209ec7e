/*
 * Removes two of the fragment's observers from a navigation back stack entry's lifecycle when the
 * owner this observer watches reaches ON_DESTROY. Other events are ignored.
 */
package app.listeners;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.navigation.NavBackStackEntry;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import stickers.emojis.frg.StickerDetailsFragment;

public final class DestroyObserver implements LifecycleEventObserver {
    public final NavBackStackEntry entry;
    public final StickerDetailsFragment fragment;

    public DestroyObserver(NavBackStackEntry navBackStackEntry, StickerDetailsFragment stickerDetailsFragment) {
        this.entry = navBackStackEntry;
        this.fragment = stickerDetailsFragment;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        Objects.toString(event);
        if (event == Lifecycle.Event.ON_DESTROY) {
            Lifecycle registry = this.entry.getLifecycle();
            LifecycleEventObserver resumeObserver = this.fragment.getObserver2();
            // Both observers must have been set before the destroy event, or checkNotNull throws
            // here.
            Intrinsics.checkNotNull(resumeObserver);
            registry.removeObserver(resumeObserver);
            Lifecycle registry2 = this.entry.getLifecycle();
            LifecycleEventObserver destroyObserver = this.fragment.getObserver3();
            Intrinsics.checkNotNull(destroyObserver);
            // After removal, neither observer receives further events from this entry's lifecycle.
            registry2.removeObserver(destroyObserver);
        }
    }
}
