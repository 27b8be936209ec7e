package stickers.emojis.frg;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ui.OwnerViewModelStore;

public final class OwnerStoreGetter extends Lambda implements Function0 {

        @Override
        public Object invoke() {
            // Resolving the store forces the owner Lazy, so the owner is created on first store
            // access.
            return OwnerViewModelStore.get(this.owner, "owner.viewModelStore");
        }

        public OwnerStoreGetter(Lazy owner) {
            super(0);
            this.owner = owner;
        }

        public final Lazy owner;
    }
