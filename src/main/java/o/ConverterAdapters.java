/*
 * Declares an empty public final class that holds no fields or methods.
 */
package o;

public final class ConverterAdapters {
}
