/*
 * Eight plain constants, CAT through EMOTIONS; their ordinals follow declaration order.
 */
package stickers.emojis.util2;

public enum HomeTab {
    CAT, NEW, FAV, TREND, SEARCH, MY_MAIN, MY_CHOOSE, EMOTIONS;
}
