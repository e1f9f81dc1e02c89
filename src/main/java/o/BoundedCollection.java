/*
 * A collection with a fixed capacity that reports when that capacity is reached.
 */
package o;

import java.util.Collection;

public interface BoundedCollection<E> extends Collection<E>
{
    int maxSize();
    
    boolean isFull();
}
