/*
 * Plain holder of two public int values, both zero until set.
 */
package o;

public final class TextDimens {
    public int firstDimension;
    public int secondDimension;
}
