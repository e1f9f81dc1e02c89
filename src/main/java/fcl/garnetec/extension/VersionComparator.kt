package fcl.garnetec.extension

/** Setting versions ("1.3") compared part by part; see [compareVersions]. */
object VersionComparator {
    @JvmStatic
    fun compare(v1: String, v2: String): Int = compareVersions(v1, v2)
}

fun String.compareVersion(other: String): Int = compareVersions(this, other)
