/*
 * Adds no members of its own to BaseSource, so implementers need supply only what BaseSource
 * declares.
 */
package o;

public interface BindingSource extends BaseSource {
}
