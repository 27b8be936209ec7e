/*
 * Navigation arguments carrying one required media container under the key "st". fromBundle
 * requires the key, confirms that the type can be stored in a bundle, and rejects a null value. As
 * a result, st is non-null in any instance built by fromBundle. Equality and hashing go through
 * st.
 */
package app.listeners;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import stickers.emojis.data.TenorMediaContainer;

public final class TenorSceneArgs implements NavArgs {

    public final TenorMediaContainer st;

    public TenorSceneArgs(TenorMediaContainer tenorMediaContainer) {
        this.st = tenorMediaContainer;
    }

    public static final TenorSceneArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(TenorSceneArgs.class.getClassLoader());
        // There is no default value, so a missing key is an error.
        if (!bundle.containsKey("st")) throw new IllegalArgumentException("Required argument \"st\" is missing and does not have an android:defaultValue");
        // The check is on the class rather than the value, so it gives the same result on every
        // call.
        if (!Parcelable.class.isAssignableFrom(TenorMediaContainer.class)) {
            if (!Serializable.class.isAssignableFrom(TenorMediaContainer.class)) throw new UnsupportedOperationException(TenorMediaContainer.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // Bundle.get returns an untyped value; a value of any other type throws ClassCastException
        // at this cast.
        TenorMediaContainer tenorMediaContainer = (TenorMediaContainer) bundle.get("st");
        if (tenorMediaContainer != null) {
            return new TenorSceneArgs(tenorMediaContainer);
        }
        throw new IllegalArgumentException("Argument \"st\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TenorSceneArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.st, ((TenorSceneArgs) object).st)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This relies on st being non-null; a null passed directly to the constructor would throw
        // here.
        return this.st.hashCode();
    }

    @Override
    public final String toString() {
        return "TenorSceneFragmentArgs(st=" + this.st + ")";
    }
}
