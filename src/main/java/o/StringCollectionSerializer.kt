package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * A [BaseFragmentPagerAdapter] that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
class StringCollectionSerializer(activity: FragmentActivity) : BaseFragmentPagerAdapter<String>(activity) {
    /**
     * The page indices are private constants; other code reads them only through these getters.
     */
    companion object {
        internal fun getFirstPage() = FIRST_PAGE
        internal fun getSecondPage() = SECOND_PAGE
        internal fun getThirdPage() = THIRD_PAGE
        private const val FIRST_PAGE = 0
        private const val SECOND_PAGE = 1
        private const val THIRD_PAGE = 2
    }

    /**
     * Any position outside 0..2 gets a blank Fragment instead of throwing, so the adapter's item
     * count can exceed three without crashing.
     */
    override fun createFragment(position: Int): Fragment {
        // Return a NEW fragment instance in createFragment(int)
        return when(position) {
            FIRST_PAGE -> {
                WebViewProviderFactoryAdapter()
            }
            SECOND_PAGE -> {
                BaseProgressIndicator2()
            }
            THIRD_PAGE-> { //세번째 탭
                BaseProgressIndicator1()
            }
            else -> {
                Fragment()
            }
        }
    }
}
