// Stand-in for Firebase Authentication's FirebaseAuth (com.google.firebase:firebase-auth, not served):
// anonymous sign-in only; the signed-in user is kept in stubs.data/auth.json.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import java.util.Map;
import java.util.UUID;
import stubs.StubData;

/**
 * The returned Task is already complete, unlike Firebase, where sign-in finishes later on a server
 * reply.
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        Object uid = StubData.readMap("auth.json").get("uid");
        return uid == null ? null : new FirebaseUser(uid.toString());
    }

    public Task<AuthResult> signInAnonymously() {
        FirebaseUser user = getCurrentUser();
        if (user == null) {
            Map<String, Object> auth = Collections.singletonMap("uid", UUID.randomUUID().toString().replace("-", ""));
            StubData.write("auth.json", auth);
            user = getCurrentUser();
        }
        return Tasks.forResult(new AuthResult(user));
    }
}
