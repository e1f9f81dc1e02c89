/*
 * Converts a loaded resource of one type into a loaded resource of another type, using load
 * options.
 */
package o;

public interface ResourceConverter<T, R> {
    LoadedResource<R> convert(LoadedResource<T> resource, LoadOptions options);
}
