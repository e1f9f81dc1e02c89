package o

/**
 * The app's request target (the object the request senders hand their requests to) and the
 * signed-in session. Both are installed by the app once they exist; a request made before the
 * target is installed fails naming this holder.
 */
object FrameMonitor {

    @Volatile
    private var target: Any? = null

    @Volatile
    private var session: SignedInAccount.Session? = null

    @JvmStatic
    fun install(target: Any) {
        this.target = target
    }

    @JvmStatic
    fun signIn(session: SignedInAccount.Session?) {
        this.session = session
    }

    /** The request target. */
    @JvmStatic
    fun currentTag(): Any = target ?: throw IllegalStateException("FrameMonitor: no request target installed")

    /** The signed-in session, or null before sign-in. */
    @JvmStatic
    fun getProvider(): SignedInAccount.Session? = session
}
