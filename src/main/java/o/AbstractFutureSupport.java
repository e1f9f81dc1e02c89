/*
 * Empty abstract subclass of Guava's AbstractFuture that adds no behaviour.
 */
package o;

import com.google.common.util.concurrent.AbstractFuture;

public abstract class AbstractFutureSupport<V> extends AbstractFuture<V> {
}
