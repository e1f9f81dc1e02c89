/*
 * Pool base: a queue from QueueUtils.createQueue(20) plus an abstract create() hook.
 */
package o;

import java.util.Queue;

abstract class ObjectPool<T extends Poolable> {

    final Queue<T> pool = QueueUtils.createQueue(20);

    abstract T create();
}
