/*
 * Factory contract that builds a Loader for a given stream type.
 */
package o;

public interface CaptureStatus<T, Y> {
    Loader<T, Y> build(final EnumProtoStreamType streamType);
}
