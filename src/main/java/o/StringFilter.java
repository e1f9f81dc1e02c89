package o;

/**
 * Tells whether a string is accepted.
 */
public interface StringFilter {
    boolean accept(String str);
}
