/*
 * Shows friend categories as ViewPager2 pages with matching tabs. Categories from the view model
 * fill the adapter, and tab titles come from each item's name. bindView wires the title, tab
 * styling and pager. observeDataSource subscribes to categories before it calls loadCategories.
 */
package app

import android.graphics.Typeface
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.plusfriend.viewmodel.PlusFriendListViewModel
import com.torlavia.stockplus.util.setupTitleView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import databinding.ActivityFriendPlusAppHomeBinding
import o.PlusFriendCategoryAdapter
import o.getTabTextView

class PlusFriendListActivity : o.HiltSharedBindingActivity() {

    private val viewModel: PlusFriendListViewModel by viewModels()
    /**
     * Created on first access in bindView and tied to this activity.
     */
    private val adapter by lazy { PlusFriendCategoryAdapter(this) }
    override fun getLayoutId() = R.layout.activity_friend_plus_app_home

    override fun bindView(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        with(binding as ActivityFriendPlusAppHomeBinding) {
            tvTitle.text = "투자친구 추가"
            setupTitleView(this@PlusFriendListActivity, tvTitle)

            tabDmvSettingInfo.apply {
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        // Only the tab text at this position turns bold, and the unselect callback
                        // below restores it.
                        getTabTextView(tab.position).setTypeface(null, Typeface.BOLD)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {
                        getTabTextView(tab.position).setTypeface(null, Typeface.NORMAL)
                    }

                    // 같은 탭을 다시 누르면 그 위치를 뷰모델에 전달
                    override fun onTabReselected(tab: TabLayout.Tab) {
                        // Reselecting the current tab writes its index again, so observers of
                        // validate see a value even when the tab did not change.
                        viewModel.validate.value = tab.position
                    }
                })
            }

            vp2NewsContent.adapter = adapter
            // Tab titles read adapter.items at attach time, so the list must hold an entry for
            // every page position.
            TabLayoutMediator(tabDmvSettingInfo, vp2NewsContent) { tab, position ->
                tab.text = adapter.items[position].name
            }.attach()
        }
    }

    override fun observeDataSource() {
        viewModel.apply {
            observeLiveData(viewModel.categories) {
                // The whole list is replaced on every emission, so an empty emission leaves no
                // pages.
                adapter.items.clear()
                adapter.items.addAll(it)
                // TabLayoutMediator watches the adapter, so this rebuilds the tabs and their
                // titles from the new items.
                adapter.notifyDataSetChanged()
            }

            loadCategories()
        }
    }
}
