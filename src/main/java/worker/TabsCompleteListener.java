/*
 * A stateless completion listener, so the one INSTANCE can serve every query; onComplete reads
 * nothing from the task, whatever its outcome.
 */
package worker;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.firebase.firestore.QuerySnapshot;

/** End of the daily sync's tabs query; success and failure have their own listeners. */
public final class TabsCompleteListener implements OnCompleteListener<QuerySnapshot> {
    public static final TabsCompleteListener INSTANCE = new TabsCompleteListener();

    @Override
    public void onComplete(@NonNull Task<QuerySnapshot> task) {
    }
}
