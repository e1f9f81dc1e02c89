package o;

/**
 * Fixed resource ids grouped by resource type; they must match the ids generated for the app's
 * resources.
 */
public final class ResourceIds {
    public static final class Layout {
        /**
         * These values only stay valid while the resource table they were taken from is unchanged.
         */
        public static final int item0 = 2130903056;
    }

    public static final class Size {
        public static final int item0 = 2131166224;
    }

    public static final class Dimen {
        public static final int item0 = 2131297349;
    }

    public static final class Style {
        public static final int item0 = 2131952299;
        public static final int item1 = 2131951938;
    }

    public static final class Font {
        public static final int item0 = 2132017445;
        public static final int item1 = 2132017644;
    }

    public static final class Drawable {
        public static final int item0 = 2131231345;
        public static final int item1 = 2131231348;
        public static final int item2 = 2131231376;
        public static final int item3 = 2131231472;
        public static final int item4 = 2131231373;
        public static final int item5 = 2131231353;
        public static final int item6 = 2131231352;
        public static final int item7 = 2131231384;
        public static final int item8 = 2131231510;
        public static final int item9 = 2131231385;
        public static final int item10 = 2131231470;
    }

    public static final class Integer {
        public static final int item0 = 2131493114;
    }

    /**
     * Entries are told apart only by their item number, so adding a color must not shift the
     * existing numbers.
     */
    public static final class Color {
        public static final int item0 = 2131099746;
        public static final int item1 = 2131100765;
        public static final int item2 = 2131099959;
        public static final int item3 = 2131099741;
        public static final int item4 = 2131099984;
        public static final int item5 = 2131099933;
        public static final int item6 = 2131099944;
        public static final int item7 = 2131100770;
        public static final int item8 = 2131100885;
        public static final int item9 = 2131099880;
        public static final int item10 = 2131099747;
        public static final int item11 = 2131100767;
        public static final int item12 = 2131099755;
        public static final int item13 = 2131099941;
        public static final int item14 = 2131099955;
        public static final int item15 = 2131099947;
        public static final int item16 = 2131099938;
        public static final int item17 = 2131099936;
    }
}
