/*
 * Holds one long mapped to the serialized key "timestamp"; equality, hash code and text form all
 * depend only on that value.
 */
package o;

public final class MasterTimestamp
{
    @SerializedField(name = "timestamp")
    public long timestamp;
    
    @Override
    public final String toString() {
        return new StringBuilder("MasterTimestamp(timestamp=").append(timestamp).append(")").toString();
    }
    
    @Override
    public final int hashCode() {
        return Long.hashCode(timestamp);
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof MasterTimestamp && timestamp == ((MasterTimestamp)o).timestamp);
    }
}
