package app;

/**
 * Describes one primitive array type to an array pool: its log tag, how long a pooled array is,
 * the size of one element in bytes and how to make a new array.
 */
public interface ArrayPoolAdapter<T> {
    String getTag();

    int getArrayLength(Object array);

    int getElementSizeInBytes();

    Object newArray(int length);
}
