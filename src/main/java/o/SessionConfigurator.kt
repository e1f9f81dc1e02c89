/*
 * Builds a SessionPayload from the caller's payload and two tokens read from the current session,
 * then sends it through isValidPerfMetric. On success, the returned token is stored on the session
 * before the result data is handed to the callback.
 */
package o

public object SessionConfigurator {
    @JvmStatic
    public fun configure(payload: String?, callback: ResultCallback<SessionData>) {
        val session = SessionManager.findSession()
        val event: SessionPayload =
            SessionPayload.create().apply {
                this.payload = payload
                primaryToken =
                    session.setIosMarketParams()
                secondaryToken =
                    session.setRepresentative()
            }

        isValidPerfMetric(
            event,
            object : ResponseHandler<SessionData>(
                callback,
            ) {
                override fun onSuccess(value: SessionResponse) {
                    // The session is looked up again here, so the token goes to whichever session
                    // is current when the response arrives.
                    SessionManager.findSession()
                        .isValidPerfMetric(value.result.data.token)

                    callback.onResult(value.result.data)
                }
            },
        )
    }
}
