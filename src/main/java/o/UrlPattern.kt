package o

/** A link that already names its web scheme (http:// or https://, any case). */
object UrlPattern {
    private val withScheme = Regex("^(?i)https?://.*", RegexOption.DOT_MATCHES_ALL)

    @JvmStatic
    fun pattern(): Regex = withScheme
}
