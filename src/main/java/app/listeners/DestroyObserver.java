package app.listeners;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.navigation.NavBackStackEntry;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import stickers.emojis.frg.StickerDetailsFragment;

/**
 * When the back stack entry is destroyed, hands the fragment's resume observer and then this
 * observer to the entry's registry. They go in that order.
 */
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
            LifecycleRegistry registry = this.entry.j;
            LifecycleEventObserver resumeObserver = this.fragment.resumeObserver;
            Intrinsics.c(resumeObserver);
            registry.c(resumeObserver);
            LifecycleRegistry registry2 = this.entry.j;
            LifecycleEventObserver destroyObserver = this.fragment.destroyObserver;
            Intrinsics.c(destroyObserver);
            registry2.c(destroyObserver);
        }
    }
}
