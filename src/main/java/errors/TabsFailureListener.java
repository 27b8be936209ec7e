/*
 * Stateless failure handler shared through INSTANCE; it prints the stack trace and retries nothing
 * itself.
 */
package errors;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

/** The daily sync's tabs query failed: logged, the next run tries again. */
public final class TabsFailureListener implements OnFailureListener {
    public static final TabsFailureListener INSTANCE = new TabsFailureListener();

    @Override
    public void onFailure(@NonNull Exception e) {
        e.printStackTrace();
    }
}
