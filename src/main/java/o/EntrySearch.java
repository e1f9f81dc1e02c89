package o;

/**
 * How a data set's entry lookup settles on an entry when no entry sits exactly at the x value
 * searched for.
 */
public final class EntrySearch {

    private EntrySearch() {
    }

    /** The entry at or after the value, at or before it, or the closest one. */
    public enum Rounding {
        UP,
        DOWN,
        CLOSEST
    }
}
