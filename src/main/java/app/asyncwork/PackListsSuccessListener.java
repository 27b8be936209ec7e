/*
 * Handles a successful Firestore query for pack lists. Each returned document is converted with
 * HomeActivity.toPackList and appended to the list given at construction, which is the caller's
 * own list rather than a copy. Then SavePackListsTask is launched on the IO dispatcher in the
 * activity's lifecycle scope with that same list. Any exception while converting or launching
 * shows a failure toast and prints the stack trace. Entries appended before the error stay in the
 * list.
 */
package app.asyncwork;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Dispatchers;

import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import kotlin.jvm.internal.Intrinsics;

import stickers.emojis.R;
import stickers.emojis.activities.HomeActivity;
import stickers.emojis.data.PackList;
import stickers.emojis.data.PackListUpdate;

public final class PackListsSuccessListener implements OnSuccessListener {
    public final HomeActivity activity;
    public final List packLists;

    public PackListsSuccessListener(HomeActivity homeActivity, ArrayList arrayList) {
        this.activity = homeActivity;
        this.packLists = arrayList;
    }

    @Override
    public final void onSuccess(Object obj) {
        QuerySnapshot querySnapshot = (QuerySnapshot) obj;
        int i = HomeActivity.MAX_PRIORITY_PLACEHOLDER;
        HomeActivity homeActivity = this.activity;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        List list = this.packLists;
        Intrinsics.checkNotNullParameter(list, "$packsLists");
        try {
            Iterator<QueryDocumentSnapshot> it = querySnapshot.iterator();
            while (true) {
                // The snapshot's iterator is used as Firestore's document iterator, and the loop
                // stops once hasNext returns false.
                QuerySnapshot.DocumentIterator documentIterator = (QuerySnapshot.DocumentIterator) it;
                if (!documentIterator.hasNext()) {
                    break;
                }
                // A document that fails to convert throws to the outer catch and ends the loop,
                // leaving the earlier entries in place.
                PackList packList = HomeActivity.toPackList(documentIterator.next());
                PackListUpdate packListUpdate = new PackListUpdate();
                packListUpdate.setId(packList.getId());
                packListUpdate.setIcon(packList.getIcon());
                packListUpdate.setShowList(packList.getShowList());
                packListUpdate.setShowOrder(packList.getShowOrder());
                packListUpdate.setTitles(packList.getTitles());
                packListUpdate.setSubTitles(packList.getSubTitles());
                list.add(packList);
            }
            try {
                if (!homeActivity.isFinishing()) {
                    homeActivity.isDestroyed();
                }
            } catch (Exception unused) {
            }
            // The save runs off the main thread, and the lifecycle scope cancels it if the
            // activity is destroyed.
            BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(homeActivity), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SavePackListsTask(homeActivity, list));
        } catch (Exception e) {
            // Covers both conversion and launch failures; the list is neither cleared nor saved in
            // this path.
            HomeActivity.showToast(homeActivity, R.string.toast_failed);
            try {
                if (!homeActivity.isFinishing()) {
                    homeActivity.isDestroyed();
                }
            } catch (Exception unused2) {
            }
            e.printStackTrace();
        }
    }
}
