package o

/** Where the screens' requests get their target. */
object startFrameMonitoring {

    @JvmStatic
    fun `updateCustomInfoIndex$146f3dc`(): Any = FrameMonitor.currentTag()
}
