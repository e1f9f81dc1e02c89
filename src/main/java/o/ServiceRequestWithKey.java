/*
 * Extends a service request with a service key that takes part in equality and hashing, so two
 * requests match only when both their inherited fields and their keys match.
 */
package o;

final class ServiceRequestWithKey extends WifiP2pServiceRequest {

    /**
     * May be null, and equals and hashCode both handle a null key.
     */
    final ServiceKey serviceKey;

    ServiceRequestWithKey(String str, ServiceConfig config, SmileConstants.unshareCollision.findIgnoreUnknownProperties properties, IEngagementSignalsCallback iEngagementSignalsCallback, ContextCompatApi33Impl contextCompatApi33Impl, SmileConstants.BuiltInFictitiousFunctionClassFactory.isValidPerfMetric metric, ServiceElement element, ServiceKey serviceKey) {
        super(str, config, properties, iEngagementSignalsCallback, contextCompatApi33Impl, metric, element);
        this.serviceKey = serviceKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing exact classes rather than using instanceof keeps equality symmetric with the
        // parent class and any other subclasses.
        if (obj == null || getClass() != obj.getClass() || !super.equals(obj)) {
            return false;
        }
        ServiceRequestWithKey serviceRequestWithKey = (ServiceRequestWithKey) obj;
        ServiceKey serviceKey = this.serviceKey;
        ServiceKey otherServiceKey = serviceRequestWithKey.serviceKey;
        // Null-safe comparison, so two null keys count as equal.
        return serviceKey != null ? serviceKey.equals(otherServiceKey) : otherServiceKey == null;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination, so a null key adds 0 and the hash is
        // super.hashCode() * 31.
        int hashCode = super.hashCode() * 31;
        ServiceKey serviceKey = this.serviceKey;
        return hashCode + (serviceKey != null ? serviceKey.hashCode() : 0);
    }
}
