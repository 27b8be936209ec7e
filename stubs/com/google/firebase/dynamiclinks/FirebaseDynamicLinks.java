// Stand-in for Firebase Dynamic Links' FirebaseDynamicLinks: served, but it resolves links through Google
// Play services, which are absent here. This one reads a long dynamic link's deep link from its "link"
// query parameter; an intent that carries no such link gives null, as the real one does.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

/**
 * A short link carries no link parameter, so it gives null here, though Firebase would resolve it
 * through its servers.
 */
public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static synchronized FirebaseDynamicLinks getInstance(FirebaseApp app) {
        return INSTANCE;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri dynamicLinkUri = intent == null ? null : intent.getData();
        String link = dynamicLinkUri == null || dynamicLinkUri.isOpaque() ? null : dynamicLinkUri.getQueryParameter("link");
        return Tasks.forResult(link == null ? null : new PendingDynamicLinkData(Uri.parse(link)));
    }
}
