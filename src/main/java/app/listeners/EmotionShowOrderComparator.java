/*
 * Sorts Emotion objects ascending by show order through compareValues, which places a null value
 * first.
 */
package app.listeners;

import java.util.Comparator;

import stickers.emojis.data.Emotion;

public final class EmotionShowOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Emotion) first).getShowOrder(), ((Emotion) second).getShowOrder());
    }
}
