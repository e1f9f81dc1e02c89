/*
 * Describes int arrays to a pooling mechanism: it creates them by length, reads back their length,
 * names the pool and reports four bytes per element.
 */
package realtime;

public final class IntArrayPoolAdapter implements PoolAdapter<int[]> {

    @Override
    public final Object newArray(int length) {
        return new int[length];
    }

    @Override
    public final int getElementSize() {
        return 4;
    }

    @Override
    public final int getLength(Object array) {
        return ((int[]) array).length;
    }

    @Override
    public final String getName() {
        return "IntegerArrayPool";
    }
}
