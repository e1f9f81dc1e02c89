/*
 * Descriptor that adds a type, a metric and an element to the name, owner, settings and callback
 * held by its base class. Its equals and hashCode both include the base class state and these
 * three fields, so equal descriptors also have equal hashes.
 */
package o;

class TypedDescriptor extends DescriptorBase {
    final DescriptorElement element;
    final DescriptorTypes.Metrics.Metric metric;
    final DescriptorType type;

    TypedDescriptor(String name, DescriptorOwner owner, DescriptorTypes.Options.Settings settings, DescriptorCallback callback, DescriptorType type, DescriptorTypes.Metrics.Metric metric, DescriptorElement element) {
        super(name, owner, settings, callback);
        this.type = type;
        this.metric = metric;
        this.element = element;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact runtime class must match, so a subclass instance never equals a
        // TypedDescriptor even with the same fields.
        if (obj == null || getClass() != obj.getClass() || !super.equals(obj)) {
            return false;
        }
        TypedDescriptor other = (TypedDescriptor) obj;
        DescriptorType ownType = this.type;
        if (ownType == null ? other.type != null : !ownType.equals(other.type)) {
            return false;
        }
        // The metric is compared by identity, not equals; this still agrees with hashCode, because
        // the same object always gives the same hash.
        if (this.metric != other.metric) {
            return false;
        }
        DescriptorElement ownElement = this.element;
        return ownElement != null ? ownElement.equals(other.element) : other.element == null;
    }

    public int hashCode() {
        int hashCode = super.hashCode();
        DescriptorType ownType = this.type;
        int typeHash = ownType != null ? ownType.hashCode() : 0;
        DescriptorTypes.Metrics.Metric ownMetric = this.metric;
        int metricHash = ownMetric != null ? ownMetric.hashCode() : 0;
        DescriptorElement ownElement = this.element;
        // Standard 31-based combination with null counted as 0, and overflow wraps silently. For
        // example, a base hash of 1 and field hashes of 2, 3 and 4 give 1*31+2=33, then
        // 33*31+3=1026, then 1026*31+4=31810.
        return (31 * ((31 * ((hashCode * 31) + typeHash)) + metricHash)) + (ownElement != null ? ownElement.hashCode() : 0);
    }
}
