package common

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torlavia.stockplus.ui.favorite.modify.FavoriteAssetModifyFragment
import com.torlavia.stockplus.ui.favorite.modify.FavoriteGroupModifyFragment

/**
 * The pages of the favourites edit screen, one per tab name: the first edits the assets of the
 * group the screen was opened with (its intent's group_id and code), the second the groups.
 */
class FavoriteTabAdapter(
    private val activity: FragmentActivity,
    private val tabNames: List<String>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = tabNames.size

    override fun createFragment(position: Int): Fragment =
        if (position == 0) {
            FavoriteAssetModifyFragment.newInstance(activity.intent.extras ?: Bundle())
        } else {
            FavoriteGroupModifyFragment.newInstance()
        }
}
