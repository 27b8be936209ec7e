/*
 * Carries the invite and rate flags for the settings screen between a navigation Bundle and an
 * immutable value object, with value-based equals, hashCode and toString. A flag missing from the
 * bundle reads as false, and toBundle always writes both keys. The no-argument constructor sets
 * both flags to false.
 */
package app.listeners;

import android.os.Bundle;

import app.navargs.NavArgsUtils;

public final class SettingFragmentArgs implements androidx.navigation.NavArgs {
    public final boolean invite;
    public final boolean rate;

    public SettingFragmentArgs() {
        this(false, false);
    }

    public static final SettingFragmentArgs fromBundle(Bundle bundle) {
        // invite is checked through NavArgsUtils.containsKey and rate directly with
        // bundle.containsKey; in either case a missing key gives false.
        boolean invite = NavArgsUtils.containsKey(bundle, "bundle", SettingFragmentArgs.class, "invite") ? bundle.getBoolean("invite") : false;
        boolean rate = bundle.containsKey("rate") ? bundle.getBoolean("rate") : false;
        return new SettingFragmentArgs(invite, rate);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SettingFragmentArgs)) {
                return false;
            }
            SettingFragmentArgs other = (SettingFragmentArgs) obj;
            if (this.invite != other.invite) {
                return false;
            }
            return this.rate == other.rate;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // invite*31 + rate gives 0, 1, 31 or 32, a distinct value for each flag combination.
        int result = (this.invite ? 1 : 0) * 31;
        return result + (this.rate ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "SettingFragmentArgs(invite=" + this.invite + ", rate=" + this.rate + ')';
    }

    public SettingFragmentArgs(boolean invite, boolean rate) {
        this.invite = invite;
        this.rate = rate;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("invite", this.invite);
        bundle.putBoolean("rate", this.rate);
        return bundle;
    }
}
