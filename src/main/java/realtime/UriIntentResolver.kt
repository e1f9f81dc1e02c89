package realtime

import common.SchemeToIntent

/**
 * The app's URI-to-intent resolver (SchemeToIntent), under the names its callers ask for it.
 */
object UriIntentResolver {
    val DEFAULT: SchemeToIntent = SchemeToIntent

    val defaultInstance: SchemeToIntent = SchemeToIntent

    val resolver: SchemeToIntent = SchemeToIntent
}
