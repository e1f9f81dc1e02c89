/*
 * Holds a fixed table of fourteen integers, ATTRS, plus constants INDEX_0 through INDEX_13 that
 * name positions in it, so code can pick an entry by constant instead of a raw offset.
 */
package o;

public final class Attributes
{
    public static final class Styleable
    {
        public static final int INDEX_0;
        public static final int INDEX_1;
        public static final int INDEX_10;
        public static final int INDEX_11;
        public static final int INDEX_12;
        public static final int INDEX_13;
        public static final int INDEX_2;
        public static final int INDEX_3;
        public static final int INDEX_4;
        public static final int INDEX_5;
        public static final int INDEX_6;
        public static final int INDEX_7;
        public static final int INDEX_8;
        public static final int INDEX_9;
        public static final int[] ATTRS;
        
        static {
            // Each INDEX_n is set to n, so each position from 0 to 13 in ATTRS has exactly one
            // constant and INDEX_n selects ATTRS[n].
            INDEX_4 = 4;
            INDEX_13 = 13;
            INDEX_12 = 12;
            INDEX_6 = 6;
            INDEX_10 = 10;
            INDEX_0 = 0;
            INDEX_9 = 9;
            INDEX_8 = 8;
            INDEX_7 = 7;
            INDEX_3 = 3;
            INDEX_11 = 11;
            INDEX_2 = 2;
            INDEX_5 = 5;
            INDEX_1 = 1;
            ATTRS = new int[] { 16842804, 16842901, 16842903, 16842904, 16842927, 16843087, 16843105, 16843106, 16843107, 16843108, 2130970072, 2130970073, 2130970074, 2130970075 };
        }
    }
}
