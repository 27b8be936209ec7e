package emoji;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/** Records which emoji the user searched by, as a breadcrumb in the crash log. */
public final class EmojiTracker {
    private EmojiTracker() {
    }

    public static void track(String emoji) {
        try {
            FirebaseCrashlytics.getInstance().log("searchByEmoji " + emoji);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
