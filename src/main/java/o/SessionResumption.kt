package o

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Re-enters the session's dispatched suspend call with the flag cleared.
internal suspend fun resumeSession(session: SessionManager): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
    SessionManager.dispatch(
        arrayOf<Any?>(session, false, continuation),
        -667278371, 667278377, System.identityHashCode(session)
    )
}
