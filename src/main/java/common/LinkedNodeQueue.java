/*
 * Unbounded linked queue of non-null elements. Producers add at head by atomic swap and poll
 * removes from tail, which points at the last consumed node whose successor holds the next
 * element. offer swaps head first and links the old head afterwards, so for a moment head has
 * moved but the link is missing; poll spins through that window. poll advances tail with lazySet,
 * not compare-and-set.
 */
package common;

import java.util.concurrent.atomic.AtomicReference;

public final class LinkedNodeQueue<T> implements ElementQueue<T> {
    private final AtomicReference<Node<T>> head = new AtomicReference<>();
    private final AtomicReference<Node<T>> tail = new AtomicReference<>();

    public LinkedNodeQueue() {
        // Head and tail start on one empty sentinel node, which is how isEmpty and poll recognise
        // an empty queue.
        Node<T> first = new Node<>();
        this.tail.lazySet(first);
        Node<T> node = (Node) this.head.getAndSet(first);
    }

    @Override
    public final boolean offer(T obj) {
        if (obj != null) {
            Node<T> cur = new Node<>(obj);
            Node<T> prev = (Node) this.head.getAndSet(cur);
            prev.lazySet(cur);
            return true;
        }
        throw new NullPointerException("Null is not a valid element");
    }

    @Override
    public final void clear() {
        while (poll() != null) {
            if (((Node) this.tail.get()) == ((Node) this.head.get())) {
                return;
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        if (((Node) this.tail.get()) == ((Node) this.head.get())) {
            return true;
        }
        return false;
    }

    @Override
    public final T poll() {
        AtomicReference<Node<T>> atomicReference = this.tail;
        Node<T> current = atomicReference.get();
        Node<T> next = current.get();
        if (next != null) {
            T value = next.item;
            // Clearing the item lets this node serve as the new sentinel without keeping the
            // element reachable.
            next.item = null;
            atomicReference.lazySet(next);
            return value;
        } else if (current != this.head.get()) {
            // A producer has swapped the head but not linked the node yet; wait for the link.
            do {
                next = current.get();
            } while (next == null);
            T value = next.item;
            next.item = null;
            atomicReference.lazySet(next);
            return value;
        } else {
            return null;
        }
    }

    static final class Node<E> extends AtomicReference<Node<E>> {
        private static final long serialVersionUID = 2404266111789071508L;
        E item;

        Node() {
        }

        Node(E item2) {
            this.item = item2;
        }
    }
}
