/*
 * Returns its own label for code 2 or 51, and a default label otherwise.
 */
package o

object ContentTypeLabel {
    @JvmStatic
    fun fromCode(code: Int): String {
        return when (code) {
            2 -> "공시"
            51 -> "인사이트"
            else -> "뉴스"
        }
    }
}
