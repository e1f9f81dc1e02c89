/*
 * Compares dotted version strings and parses "#"-prefixed hex colour strings. compareVersions
 * sends both strings through versionHelper, which ignores its number arguments and forwards to
 * compareVersionsHelper; that splits each on dots, compares components from the left, then by
 * component count.
 */
package fcl.garnetec.extension

/**
 * 版本工具類，用于比较兩個版本号，並提供十六進位顏色字串解析
 *
 */

fun versionHelper(os: Array<Any?>, key: Int, negKey: Int, stamp: Int): Any {
    return compareVersionsHelper(os)
}

/**
 * 比较兩個版本号
 *
 * @param v1 第一個版本号
 * @param v2 第二個版本号
 * @return 如果 v1 在 v2 之前，则返回-1；如果 v1 在 v2 之后，返回1；如果兩者相同，返回0
 */
fun compareVersions(v1: String, v2: String): Int {
    return versionHelper(arrayOf(v1, v2), 1755495583, -1755495583, System.currentTimeMillis().toInt()) as Int
}

/**
 * 内部辅助函数，实现版本比较逻辑
 */
private fun compareVersionsHelper(os: Array<Any?>): Any {

    fun parseVersionString(version: String): List<Int> {
        // Integer.parseInt throws on an empty or non-numeric part, as in "1..2" or "1.a", and the
        // callers catch it.
        return version.split(".").map { Integer.parseInt(it) }
    }

    val version1 = os[0] as String
    val version2 = os[1] as String

    // 解析失敗時視為版本 0
    val v1Components = try {
        parseVersionString(version1)
    } catch (e: Exception) {
        // A string that fails to parse becomes [0], so "abc" compares equal to "0".
        listOf(0)
    }
    val v2Components = try {
        parseVersionString(version2)
    } catch (e: Exception) {
        e.printStackTrace()
        listOf(0)
    }

    val minVersionLength: Int = minOf(v1Components.size, v2Components.size)

    // Components compare as numbers, so "1.10" vs "1.9" returns 1 because 10 > 9.
    for (i in 0 until minVersionLength) {
        when {
            v1Components[i] > v2Components[i] -> return 1
            v1Components[i] < v2Components[i] -> return -1
        }
    }

    // With an equal prefix the longer list wins, so "1.0" vs "1" returns 1, not 0.
    return if (v1Components.size > v2Components.size) {
        1
    } else if (v1Components.size < v2Components.size) {
        -1
    } else {
        0
    }
}

/**
 * 解析十六進位顏色字串
 *
 * @param hexColor 十六進位顏色字串，"#" 後接 6 或 8 位數字
 * @return 解析得到的顏色值，無法解析時返回 0
 */
fun parseHexColor(hexColor: String): Int {
    return if (hexColor.startsWith("#")) {
        val colorHex = hexColor.substring(1)
        when (colorHex.length) {
            6 -> {
                try {
                    // Six digits carry no alpha bits; the xor sets alpha to FF, so "#102030" gives
                    // 0xFF102030.
                    val parsed = Integer.parseInt(colorHex, 16)
                    (parsed and 0xFFFFFF.inv()) or (parsed xor 0xFF000000.toInt())
                } catch (e: NumberFormatException) {
                    0
                }
            }
            8 -> {
                try {
                    // Eight digits can exceed Int range, so they are parsed as a Long; toInt keeps
                    // the low 32 bits, so "#80FF0000" becomes a negative Int.
                    colorHex.toLong(16).toInt()
                } catch (e: NumberFormatException) {
                    0
                }
            }
            else -> 0
        }
    } else {
        0
    }
}
