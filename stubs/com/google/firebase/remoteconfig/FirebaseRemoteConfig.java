// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (firebase-config, not served): fetchAndActivate reads
// stubs.data/remote_config.json; values not fetched are "", 0, false.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;
import stubs.StubData;

/**
 * Only "true" in any case reads as true, where Remote Config also accepts values such as "1" or
 * "yes"; a non-numeric string makes getLong throw, where Remote Config gives 0.
 */
public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private Map<String, Object> active = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** True when the activated values differ from those active before. */
    public synchronized Task<Boolean> fetchAndActivate() {
        Map<String, Object> fetched = StubData.readMap("remote_config.json");
        boolean changed = !fetched.equals(active);
        active = fetched;
        return Tasks.forResult(changed);
    }

    private synchronized Object value(String key) {
        return active.get(key);
    }

    public String getString(String key) {
        Object v = value(key);
        return v == null ? "" : v.toString();
    }

    public long getLong(String key) {
        Object v = value(key);
        return v instanceof Number ? ((Number) v).longValue() : v == null ? 0L : Long.parseLong(v.toString());
    }

    public boolean getBoolean(String key) {
        Object v = value(key);
        return v instanceof Boolean ? (Boolean) v : v != null && "true".equalsIgnoreCase(v.toString());
    }
}
