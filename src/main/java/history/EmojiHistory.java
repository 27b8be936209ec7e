/*
 * Keeps a recent emoji list for the whole process, with no duplicates.
 */
package history;

import java.util.LinkedList;

/** The emojis the user opened last, newest first, for this run of the app. */
public final class EmojiHistory {
    public static final LinkedList<String> recent = new LinkedList<>();

    private EmojiHistory() {
    }

    public static void add(String emoji) {
        // Removing first keeps entries unique: adding b to [a, b, c] gives [b, a, c].
        recent.remove(emoji);
        recent.addFirst(emoji);
    }
}
