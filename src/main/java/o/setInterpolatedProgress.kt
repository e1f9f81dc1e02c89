package o

/**
 * The signed-in account as the server describes it (read with Gson). Its session is what the
 * requests carry; the session's members (market parameters, roles) are reached through the
 * hidden class table.
 */
class setInterpolatedProgress {

    /** The signed-in session a request is made in. */
    interface isCompatVectorFromResourcesEnabled : ContentHandlerFactory.SessionStore.Session
}
