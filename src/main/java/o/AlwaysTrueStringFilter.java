/*
 * Accepts every string passed to it, null included, by returning true without looking at the
 * argument.
 */
package o;

public final class AlwaysTrueStringFilter implements StringFilter {
    @Override
    public final boolean accept(String str) {
        return true;
    }
}
