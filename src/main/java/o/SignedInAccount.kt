package o

/**
 * The signed-in account as the server describes it (read with Gson). Its session is what the
 * requests carry; the session's members (market parameters, roles) are reached through the
 * hidden class table.
 */
class SignedInAccount {

    /** The signed-in session a request is made in. */
    interface Session : ContentHandlerFactory.SessionStore.Session
}
