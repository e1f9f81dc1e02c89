// Stand-in holder of the link sign-in pieces (see LinkAuthClient): one client and one session
// store for the app, kept in memory.
package o

object AuthModule {
    private val client by lazy { LinkAuthClient() }
    private val store by lazy { SessionStore() }

    fun linkAuthClient(): LinkAuthClient = client

    fun sessionStore(): SessionStore = store

    /** Records the link's parameters for the authorisation in progress: the session store. */
    fun tracker(): SessionStore = store

    /** The parameters of the link whose authorisation is pending. */
    class SessionStore {
        var code: String? = null
            private set
        var status: String? = null
            private set
        var error: String? = null
            private set
        private var pending = false

        fun isPending(): Boolean = pending

        fun clearPending() {
            pending = false
        }

        /** Keeps a link's code, status and error until its authorisation ends; marks it pending. */
        fun saveLinkParams(code: String?, status: String?, error: String?) {
            this.code = code
            this.status = status
            this.error = error
            pending = true
        }

        fun clearParams() {
            code = null
            status = null
            error = null
        }
    }
}
