/*
 * Declares no members; it inherits only what BaseDescriptorHolder declares.
 */
package o;

public interface JvmDescriptorHolder extends BaseDescriptorHolder {
}
