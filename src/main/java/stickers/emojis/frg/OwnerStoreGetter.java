/*
 * Returns the view model store of the owner held in a Lazy. Reading it forces that lazy, whose
 * single resolved owner is also shared with the creation-extras getter.
 */
package stickers.emojis.frg;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerStoreGetter extends Lambda implements Function0 {

        @Override
        public Object invoke() {
            return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
        }

        public OwnerStoreGetter(Lazy owner) {
            super(0);
            this.owner = owner;
        }

        public final Lazy owner;
    }
