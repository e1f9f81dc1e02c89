package o

/** Posted once per tab change: tells the switcher's factory which tab is now shown. */
class TabChangeNotifier(
    private val switcher: FragmentTabSwitcher,
    private val index: Int,
) : Runnable {
    override fun run() {
        switcher.factory.onTabChanged(index)
    }
}
