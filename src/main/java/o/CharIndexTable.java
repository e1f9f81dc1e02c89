/*
 * Maps each allowed character to a position and builds a lookup table where slot 0 holds the '\0'
 * empty character and the allowed characters follow twice in a row. indexOf returns positions in
 * this shifted scheme, so its result can index table directly.
 */
package o;

import java.util.HashMap;
import java.util.Map;

final class CharIndexTable {
    final Map<Character, Integer> indexMap;

    final int length;

    final char[] table;

    CharIndexTable(String allowedChars) {
        // '\0' is reserved for slot 0, so letting it into the list would give it a second
        // position.
        if (allowedChars.contains(Character.toString('\0'))) {
            throw new IllegalArgumentException("You cannot include TickerUtils.EMPTY_CHAR in the character list.");
        }
        char[] values = allowedChars.toCharArray();
        this.length = values.length;
        this.indexMap = new HashMap<>(this.length);
        for (int idx = 0; idx < this.length; idx++) {
            // With duplicate characters the later index overwrites the earlier one: for "aba", 'a'
            // maps to 2.
            this.indexMap.put(values[idx], idx);
        }

        // Slot 0 holds the empty char, followed by the characters twice.
        this.table = new char[this.length * 2 + 1];
        this.table[0] = '\0';
        for (int i = 0; i < this.length; i++) {
            this.table[i + 1] = values[i];
            // The second copy starts at length + 1: for "abc" the table is ['\0', a, b, c, a, b,
            // c], seven slots.
            this.table[this.length + 1 + i] = values[i];
        }
    }

    final int indexOf(char c) {
        if (c == '\0') {
            return 0;
        }
        if (indexMap.containsKey(c)) {
            // Adds one to skip slot 0: for "abc", 'b' gives 2, and a character not in the list
            // gives -1.
            return indexMap.get(c) + 1;
        }
        return -1;
    }

    final class Bounds
    {
        final int min;
        final int max;

        public Bounds(final int min, final int max)
        {
            this.min = min;
            this.max = max;
        }
    }
}
