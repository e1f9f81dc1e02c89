package o;

/**
 * Holds a fixed Android resource id constant.
 */
public final class ResourceIds {

    public static final class Id {

        // Android resource id
        public static final int ID;

        static {
            ID = 2131297837;
        }
    }

}
