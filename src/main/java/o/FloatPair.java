/*
 * A parcelable holder for two floats, with a shared ObjectPool created with size 32. Callers can
 * obtain and recycle instances instead of allocating new ones. The pool and the Parcel creator
 * both build instances through the zeroing byte constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public class FloatPair extends ObjectPool.Poolable {
    private static ObjectPool<FloatPair> pool = ObjectPool.create(32, new FloatPair((byte) 0));
    public static final Parcelable.Creator<FloatPair> CREATOR = new Parcelable.Creator<FloatPair>() {

        @Override
        public FloatPair createFromParcel(Parcel parcel) {
            FloatPair result = new FloatPair((byte) 0);
            // Fields are read in x, then y order.
            result.x = parcel.readFloat();
            result.y = parcel.readFloat();
            return result;
        }

        @Override
        public FloatPair[] newArray(int size) {
            return new FloatPair[size];
        }
    };
    public float x;
    public float y;

    static {
        pool.replenishPercentage = 0.5f;
    }

    public FloatPair() {}

    public FloatPair(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * The byte argument only picks this constructor. Its value is ignored and both coordinates
     * start at 0.
     */
    public FloatPair(byte b) {
        x = 0.0f;
        y = 0.0f;
    }

    @Override
    protected final ObjectPool.Poolable instantiate() {
        return new FloatPair((byte) 0);
    }

    /**
     * A pooled instance may carry old values, so both coordinates are overwritten. Each instance
     * should go back through recycle once it is no longer used.
     */
    public static FloatPair obtain(float x2, float y2) {
        FloatPair instance = pool.get();
        instance.x = x2;
        instance.y = y2;
        return instance;
    }

    public static void recycle(FloatPair instance) {
        pool.recycle(instance);
    }
}
