/*
 * Declares an empty interface that only extends BaseType and adds no members.
 */
package o;

public interface TokenType extends BaseType {
}
