/*
 * Shared failure listener for pack reads; it only prints the stack trace.
 */
package packs;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

/** Reading a pack's document failed: logged, the stored pack stays as it is. */
public final class PackFailureListener implements OnFailureListener {
    /**
     * One instance serves every task, since the listener keeps no state.
     */
    public static final PackFailureListener INSTANCE = new PackFailureListener();

    @Override
    public void onFailure(@NonNull Exception e) {
        e.printStackTrace();
    }
}
