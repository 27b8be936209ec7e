/*
 * Zero-argument function that yields the creation extras for a view model tied to the owner held
 * in a Lazy. If that owner also provides defaults, its extras are used; otherwise the empty extras
 * singleton is used.
 */
package stickers.emojis.frg;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasGetter extends Lambda implements Function0 {

        @Override
        public Object invoke() {
            // Reading the Lazy here forces the owner lookup on first use.
            ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.owner.getValue();
            CreationExtras extras = null;
            HasDefaultViewModelProviderFactory hasExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
            if (hasExtras != null) {
                extras = hasExtras.getDefaultViewModelCreationExtras();
            }

            // A null from the owner also falls back to CreationExtras.Empty, so the result is
            // never null.
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        }

        public CreationExtrasGetter(Function0 extrasProducer, Lazy owner) {
            super(0);
            this.owner = owner;
        }

        public final Lazy owner;
    }
