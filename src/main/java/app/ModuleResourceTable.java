/*
 * Holds integer resource identifiers for this module: two dimension ids, and a styleable attribute
 * array together with the index of each attribute in it.
 */
package app;

public final class ModuleResourceTable {

    public static final class dimen {
        public static final int DIMEN_0;
        public static final int DIMEN_1;

        static {
            DIMEN_0 = 2131165377;
            DIMEN_1 = 2131165378;
        }
    }

    public static final class styleable {
        public static final int ATTR_3;
        public static final int ATTR_13;
        public static final int ATTR_12;
        public static final int ATTR_1;
        public static final int ATTR_9;
        public static final int ATTR_14;
        public static final int ATTR_4;
        public static final int ATTR_8;
        public static final int ATTR_15;
        public static final int ATTR_0;
        public static final int ATTR_2;
        public static final int ATTR_5;
        public static final int ATTR_10;
        public static final int ATTR_11;
        public static final int ATTR_6;
        public static final int ATTR_7;
        /**
         * ATTRS holds sixteen attribute ids, and each ATTR_n is an index into it. For example,
         * ATTR_5 = 5 picks the sixth entry from the TypedArray that obtainStyledAttributes returns
         * for ATTRS.
         */
        public static final int[] ATTRS;

        static {
            ATTR_3 = 3;
            ATTR_13 = 13;
            ATTR_12 = 12;
            ATTR_1 = 1;
            ATTR_9 = 9;
            ATTR_14 = 14;
            ATTR_4 = 4;
            ATTR_8 = 8;
            ATTR_15 = 15;
            ATTR_0 = 0;
            ATTR_2 = 2;
            ATTR_5 = 5;
            ATTR_10 = 10;
            ATTR_11 = 11;
            ATTR_6 = 6;
            ATTR_7 = 7;
            // The order of this array must not change, because obtainStyledAttributes returns
            // values at the positions the ATTR_n indices name.
            ATTRS = new int[]{2130968957, 2130968958, 2130968959, 2130968960, 2130968961,
                    2130968962, 2130968963, 2130968964, 2130968965, 2130968966, 2130968967, 2130968968, 2130968969,
                    2130968970, 2130968971, 2130968972};
        }
    }
}
