/*
 * Play services failure callback that only checks that the exception is non-null and otherwise
 * ignores the failure.
 */
package app.asyncwork;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

import stickers.emojis.activities.HomeActivity;

public final class FailureLogger implements OnFailureListener {
    @Override
    public final void onFailure(Exception exc) {
        int i = HomeActivity.MAX_PRIORITY_PLACEHOLDER;
        Intrinsics.checkNotNullParameter(exc, "e");
    }
}
