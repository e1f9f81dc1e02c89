/*
 * Builds a submission request from the caller's parameters, the current session and the device,
 * then posts it through ProviderApi. The user id and profile come from SessionStore, the device id
 * from device info, and attributes and settings are turned into JSON first. The outcome of
 * safeApiCall is returned after the companion's branch counters are updated.
 */
package o

class ContextualProviderSubmission internal constructor() :
    ContextualRepository {

    private val api = ProviderApi()

    private val sessionStoreLazy = lazy {
        SessionStore()
    }

    private val deviceInfoLazy = lazy {
        DeviceInfo()
    }

    private val allocationLazy = lazy {
        Allocation()
    }

    override suspend fun sendRequest(key: RequestParams): ApiResult<ApiResponse<SubmissionResponse>> {
        val result = safeApiCall {
            // The session store is reached through the class's indexed dispatcher.
            val userId =
                (dispatch(arrayOf<Any?>(this@ContextualProviderSubmission), 21588140, -21588136, System.currentTimeMillis().toInt()) as SessionStore).userId()
            val deviceId = deviceInfo().deviceId()
            val title = key.title
            val description = key.description()
            // Attributes and settings travel as JSON strings made by the shared serializer.
            val attributesJson = JsonProvider.serializer().toJson(key.attributes)
            val settingsJson = JsonProvider.serializer().toJson(key.settings)
            val profile =
                (dispatch(arrayOf<Any?>(this@ContextualProviderSubmission), 21588140, -21588136, System.currentTimeMillis().toInt()) as SessionStore).currentProfile()
            // A null profile gives a null profileType, which is not EXTENDED, so extraValue
            // becomes empty.
            val profileType = profile?.type
            // The extra value is only sent for extended profiles.
            val extraValue = if (profileType != SessionStore.ProfileType.EXTENDED) "" else key.extraValue ?: ""
            api.postRequest(SubmitRequest(userId, deviceId, title, description, attributesJson, settingsJson, extraValue))
        }
        val next = branchCounter + 21
        // The modulo keeps branchState within 0..127 for non-negative sums, e.g. counter 120 gives
        // 141, stored as 13.
        branchState = next % 128
        return result
    }

    internal companion object {

        private val decodeKey = ByteArray(0)
        private var decodeBase = 0
        private var decodeCounterA = 0
        private var decodeCounterB = 0
        private var branchCounter = 0
        private var branchState = 0
        private var decodeChars: CharArray? = null
        private var decodeSeed = 0L
    }
}
