/*
 * A subtype of BaseSource that declares no members of its own.
 */
package o;

public interface ReadableSource extends BaseSource {
}
