/*
 * Returns the longest non-null item among the first size items, or an empty string when there are
 * none.
 */
package o;

/**
 * Find the longest string
 */
public final class LongestStringFinder extends StringArrayBase {

    @Override
    public final String longestItem() {
        String longestItem = "";

        for (int i = 0; i < size; i++) {
            String string = getItem(i);
            if (string != null) {
                // The strict comparison keeps the earliest of equal lengths; for example, items
                // "ab" and "cd" yield "ab", not "cd".
                if (longestItem.length() < string.length()) {
                    longestItem = string;
                }
            }
        }
        return longestItem;
    }
}
