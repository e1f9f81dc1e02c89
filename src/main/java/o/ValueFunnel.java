package o;

import com.google.common.hash.PrimitiveSink;
import java.io.Serializable;

// Feeds the data of a value into a sink.
public interface ValueFunnel<T> extends Serializable {
    /**
     * Implementations must be serializable, since this type extends Serializable.
     */
    void funnel(T value, PrimitiveSink sink);
}
