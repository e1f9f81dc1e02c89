/*
 * Subclass of BaseOptions with a shared static instance; equals also requires the other object to
 * be a ColorSaver.
 */
package o;

public class ColorSaver extends BaseOptions<ColorSaver> {
    public static ColorSaver instance;

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ColorSaver && super.equals(obj);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
