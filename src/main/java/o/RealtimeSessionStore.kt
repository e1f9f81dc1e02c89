package o

/**
 * The order screen's session (RealtimeViewModel names it SessionStore): the signed-in broker
 * session, the profile with its current company, and that company's id. The sign-in flow fills
 * it through [open] and empties it through [close]; until then session() is null and the
 * company id empty.
 */
object RealtimeSessionStore {

    class Company(private val id: String, private val name: String?) {
        fun id(): String = id
        fun name(): String? = name
    }

    class Profile(private val company: Company?) {
        fun currentCompany(): Company? = company
    }

    /** A signed-in session: its token and when it was opened. */
    class Session(val token: String, val openedAt: Long = System.currentTimeMillis())

    @Volatile
    private var session: Session? = null

    @Volatile
    private var profile: Profile = Profile(null)

    @JvmStatic
    fun open(session: Session, company: Company?) {
        this.session = session
        this.profile = Profile(company)
    }

    @JvmStatic
    fun close() {
        session = null
        profile = Profile(null)
    }

    @JvmStatic
    fun session(): Session? = session

    @JvmStatic
    fun profile(): Profile = profile

    @JvmStatic
    fun companyId(): String = profile.currentCompany()?.id().orEmpty()
}
