/*
 * Concrete subclass that adds nothing to AbstractFutureAtomicHelper.
 */
package o;

public final class InvalidIndexHelper extends AbstractFutureAtomicHelper {
}
