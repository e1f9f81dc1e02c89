package o;

/** A data set of entries of type T that reports the color it draws its highlight with. */
public interface ColorProvider<T> {
    int getColor();
}
