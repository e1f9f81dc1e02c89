/*
 * Builds a geofence refresh request against baseUrl plus "geofence/request". It adds a location
 * event, made from the given location, to the base class's request body.
 */
package app.core
import common.ApiRequest

import com.braze.models.IBrazeLocation
import com.braze.support.BrazeLogger.Priority.W
import com.braze.support.BrazeLogger.brazelog
import org.json.JSONException
import org.json.JSONObject
import realtime.AppEvent

/**
 *  Class for making geofences refresh requests.
 */
class GeofenceRefreshRequest(appConfigProvider: AppConfigProvider, baseUrl: String, location: IBrazeLocation) :
    BaseApiRequest(
        EndpointUrl("${baseUrl}geofence/request"),
        appConfigProvider = appConfigProvider,
    ) {

    /**
     * Starts false, and nothing in this class sets it.
     */
    override var isEnabled = false

    private val locationEvent: BrazeEvent? = AppEvent.createLocationEvent(location)

    override val requestType: ApiRequest.RequestType = ApiRequest.RequestType.GEOFENCE_REFRESH

    override fun buildRequestBody(): JSONObject? {
        // If the base body is null, the request body is null.
        val body = super.buildRequestBody() ?: return null

        try {
            // When createLocationEvent gives null, the body is sent without a location_event
            // field.
            locationEvent?.let {
                body.put("location_event", it.forJsonPut())
            }

            return body
        } catch (e: JSONException) {
            brazelog(W, e) {
                "Experienced JSONException while creating geofence refresh request. Returning null."
            }
            return null
        }
    }

    companion object
}
