/*
 * Adds no members of its own and only extends BaseType.
 */
package o;

public interface DerivedType extends BaseType {
}
