/*
 * Subtype of PageContract that declares no members of its own.
 */
package o;

public interface PageLeftContract extends PageContract {
}
