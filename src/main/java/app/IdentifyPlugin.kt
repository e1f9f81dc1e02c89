/*
 * Forwards each incoming payload to an event tracker as an IDENTIFY event. The host passes in a
 * state object: BuiltInFictitiousFunctionClassFactory only stores it, while isValidPerfMetric also
 * builds the tracker from AnalyticsManager. So isValidPerfMetric must run before
 * findIgnoreUnknownProperties, or reading the lateinit firbase throws. The payload itself is
 * returned unchanged.
 */
package app
import o.TrackedEvent

import o.BrazeGeofenceManagerCompanione
import o.ISO8601Utils
import o.placeWithLayer_aW_9_wM

class IdentifyPlugin : placeWithLayer_aW_9_wM {

    private val pluginType = placeWithLayer_aW_9_wM.isCompatVectorFromResourcesEnabled.Before

    override fun isCompatVectorFromResourcesEnabled(): placeWithLayer_aW_9_wM.isCompatVectorFromResourcesEnabled {
        return pluginType
    }

    private lateinit var firbase: EventTracker

    lateinit var companionState: BrazeGeofenceManagerCompanione

    override fun BuiltInFictitiousFunctionClassFactory(p0: BrazeGeofenceManagerCompanione) {
        this.companionState = p0
    }

    override fun isValidPerfMetric(state: BrazeGeofenceManagerCompanione) {
        super.isValidPerfMetric(state)
        firbase =
            AnalyticsManager.getInstance(state.isCompatVectorFromResourcesEnabled_3.UserApiClientshippingAddresses2())
                .tracker
    }

    override fun findIgnoreUnknownProperties(p0: ISO8601Utils): ISO8601Utils {
        // Tracks only when this property is non-null; the payload is returned either way, so it
        // keeps flowing to the next step.
        p0.BuiltInFictitiousFunctionClassFactory?.apply {
            firbase.track(
                EventKind.IDENTIFY,
                TrackedEvent(
                    p0.BuiltInFictitiousFunctionClassFactory(),
                    p0.isValidPerfMetric,
                    p0.BuiltInFictitiousFunctionClassFactory,
                    p0.isCompatVectorFromResourcesEnabled,
                    p0.findIgnoreUnknownProperties
                )
            )
        }
        return p0
    }
}
