/*
 * Declares an interface that adds nothing beyond what HashMapRemoval declares.
 */
package common;

public interface PageMargin extends HashMapRemoval {
}
