/*
 * Mutable width and height pair drawn from a shared recycling pool, so callers can reuse instances
 * instead of allocating new ones. obtain takes an entry from the pool and overwrites both values,
 * and recycle returns the entry, after which the caller should not keep using it. equals and
 * hashCode depend on the two floats, so a pair's hash changes whenever it is reused.
 */
package o;

public final class PooledFloatPair extends RecyclingPool.Entry {
    private static RecyclingPool<PooledFloatPair> pool;
    public float height;
    public float width;

    @Override // o.RecyclingPool.Entry
    protected final RecyclingPool.Entry newEntry() {
        // Factory the pool uses to create fresh entries, each starting at 0 by 0.
        return new PooledFloatPair((byte) 0);
    }

    public static PooledFloatPair obtain(float width, float height) {
        // Both fields are overwritten immediately, so any values left over from a previous user
        // never leak out.
        PooledFloatPair pair = pool.acquire();
        pair.width = width;
        pair.height = height;
        return pair;
    }

    public static void recycle(PooledFloatPair pooledFloatPair) {
        pool.release(pooledFloatPair);
    }

    public PooledFloatPair() {
    }

    private PooledFloatPair(byte b) {
        this.width = 0.0f;
        this.height = 0.0f;
    }

    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof PooledFloatPair) {
            PooledFloatPair pooledFloatPair = (PooledFloatPair) obj;
            if (this.width == pooledFloatPair.width && this.height == pooledFloatPair.height) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.width);
        sb.append("x");
        sb.append(this.height);
        return sb.toString();
    }

    public final int hashCode() {
        // XOR of the raw float bits means (1,2) and (2,1) hash the same, while equals still tells
        // them apart.
        return Float.floatToIntBits(this.width) ^ Float.floatToIntBits(this.height);
    }

    static {
        // Built once at class load, before any obtain or recycle call can run, so pool is set
        // whenever those methods use it.
        RecyclingPool<PooledFloatPair> floatPairPool = RecyclingPool.create(256, new PooledFloatPair((byte) 0));
        pool = floatPairPool;
        floatPairPool.refillRatio = 0.5f;
    }
}
