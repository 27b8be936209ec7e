/*
 * Holds a HomeActivity and implements four hooks from n7.c_2: a and g do nothing, b only turns its
 * error into a string, and d checks whether the activity is destroyed or finishing.
 */
package app.asyncwork;

import stickers.emojis.activities.HomeActivity;

public final class HomeActivityCallbacks extends n7.c_2 {
    public final HomeActivity activity;

    @Override // n7.c_2
    public final void a() {
    }

    @Override // n7.c_2
    public final void b(n7.j_2 error) {
        error.toString();
    }

    @Override // n7.c_2
    public final void d() {
        HomeActivity homeActivity = this.activity;
        // Any exception from the state checks is printed and swallowed, so d never throws to its
        // caller.
        try {
            if (!homeActivity.isDestroyed()) {
                homeActivity.isFinishing();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // n7.c_2
    public final void g() {
    }

    public HomeActivityCallbacks(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
