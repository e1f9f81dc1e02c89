package app

/**
 * What the user picked on a host screen: the item's code and name; [release] frees what it holds
 * once it is not wanted.
 */
interface Selection {
    val code: String?

    val name: String?

    fun release()
}
