/*
 * Maps a pager position to its page Fragment: 1 gives the second page, 2 the third, and null or
 * any other value the first; a null page throws.
 */
package o

import androidx.fragment.app.Fragment

internal class FragmentSelector(private val range: PagerActivity) : (Int?) -> Fragment {
    override fun invoke(position: Int?): Fragment {
        return if (position != null && position == 1) { PagerActivity.secondPage(range)!! }
        else if (position != null && position == 2) { PagerActivity.thirdPage(range)!! }
        else { PagerActivity.firstPage(range)!! }
    }
}
