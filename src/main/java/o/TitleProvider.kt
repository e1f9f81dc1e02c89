package o

/**
 * Supplies the current title.
 */
interface TitleProvider {
    fun title(): String
}
