/*
 * Shows user level items in a list, picking a view holder from each item's viewType and sending
 * mission, benefit and guide actions to the one Listener that all holders share.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.ui.userlevel.UserLevelItem
import o.ViewholderUserLevelSection1Binding as UserLevelSection1Binding

class UserLevelAdapter(
    private val listener: Listener
) : ListAdapter<UserLevelItem, RecyclerView.ViewHolder>(UserLevelItem.DiffCallback()) {

    /**
     * Implemented by the host; every holder created below receives this same instance.
     */
    interface Listener {
        fun showMissionSheet()
        fun onMissionClick(type: UserLevelItem.Mission.Type)
        fun onItemClick(item: UserLevelItem.Benefit)
        fun onBenefitGuideClick(title: String)
    }

    /**
     * Assumes every holder is a UserLevelViewHolder, so any other holder type throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as UserLevelViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return with(LayoutInflater.from(parent.context)) {
            // view types are the values of UserLevelItem.viewType
            when (viewType) {
                1 -> UserLevelSectionViewHolder(UserLevelSectionBinding.inflate(this, parent), listener)
                2 -> UserLevelSection1ViewHolder(UserLevelSection1Binding.inflate(this, parent), listener)
                3 -> UserLevelSection2ViewHolder(UserLevelSection2Binding.inflate(this, parent), listener)
                // For example, an item with viewType 1004 gets a SectionRootViewHolder, and any
                // unmapped value throws below.
                1004 -> SectionRootViewHolder(SectionRootBinding.inflate(this, parent), listener)
                else -> throw IllegalArgumentException("invalid item view type")
            }
        }
    }

    override fun getItemViewType(position: Int) = getItem(position).viewType
}
