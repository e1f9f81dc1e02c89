package app

/** What the user picked on a host screen; [release] frees what it holds once it is not wanted. */
interface Selection {
    fun release()
}
