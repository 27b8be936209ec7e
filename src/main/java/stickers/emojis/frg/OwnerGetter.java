/*
 * Calls the wrapped function and casts its result to ViewModelStoreOwner, so a value of the wrong
 * type fails with ClassCastException when the owner lazy is first read.
 */
package stickers.emojis.frg;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerGetter extends Lambda implements Function0 {

        @Override
        public Object invoke() {
            return (ViewModelStoreOwner) this.getter.invoke();
        }

        public OwnerGetter(Function0 getter) {
            super(0);
            this.getter = getter;
        }

        public final Function0 getter;
    }
