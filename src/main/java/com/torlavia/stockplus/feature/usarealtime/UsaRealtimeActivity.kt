/*
 * Hosts a tabbed pager whose tab labels come from Titles, and logs page selections to EventLogger.
 * All wiring happens in onBindingReady, in this order: register the page callback, set the
 * adapter, attach the tab mediator, then possibly jump to the ticket page. The deep-link path
 * decides that jump, or, with no link, the show_ticket_tab extra that createIntent sets. isBound
 * stays false until that setup ends, so selections caused by the setup itself are not logged.
 */
package com.torlavia.stockplus.feature.usarealtime

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2

import com.torlavia.stockplus.R
import com.torlavia.stockplus.util.setupTitleView

import databinding.ActivityUsaRealtimeBinding
import realtime.EventLogger
import realtime.UsaRealtimePagerAdapter

class UsaRealtimeActivity : o.BaseBindingActivityForUsaRealtimeActivity<ActivityUsaRealtimeBinding>() {

    override fun getLayoutId() = R.layout.activity_usa_realtime

    private val viewModel: UsaRealtimeViewModel by viewModels()

    // ViewPager Adapter
    private val pagerAdapter by lazy {
        UsaRealtimePagerAdapter(this)
    }

    /**
     * False until onBindingReady finishes, and it gates event logging.
     */
    private var isBound = false

    fun onUnbind() {
    }

    override fun onBindingReady(binding: ActivityUsaRealtimeBinding, bundle: Bundle?) {
        setupTitleView(this, binding.titleText)

        // Reselecting a tab publishes its value to viewModel.selectedTab.
        binding.tabComponent.setOnReselectTab {
            viewModel.selectedTab.value = it
        }

        binding.viewPager.apply {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (isBound) {
                        // Position 1 is the ticket tab, and every other position logs as the info
                        // tab.
                        val eventName = if (position == 1) "이용권_탭클릭" else "이용안내_탭클릭"
                        EventLogger.log(
                            "실시간시세미국",
                            eventName
                        )
                    }
                }
            })
            adapter = pagerAdapter
        }
        binding.tabComponent.createMediator(binding.viewPager) {
            // The position indexes Titles.entries, so 0 maps to INFO and 1 to TICKET, and any
            // higher position would throw.
            Titles.entries[it].title
        }.attach()

        // 딥링크로 진입 시 경로가 /ticket이면, 딥링크가 없으면 Intent Extra가 true일 때 이용권 탭(index 1)으로 이동
        val data = intent.data
        // A deep link wins over the extra, so a link whose path is not exactly /ticket stays on
        // the default page even if the extra is true.
        val showTicketTab = if (data != null) {
            data.path == "/ticket"
        } else {
            intent.getBooleanExtra("show_ticket_tab", false)
        }
        if (showTicketTab) {
            // Without smooth scrolling this jumps straight to the page, and because isBound is
            // still false the selection is not logged.
            binding.viewPager.setCurrentItem(1, false)
        }

        isBound = true
    }

    companion object {
        /** 이용권 탭(index 1)으로 이동하는 Intent 생성 */
        fun createIntent(context: Context): Intent {
            return Intent(context, UsaRealtimeActivity::class.java).apply {
                putExtra("show_ticket_tab", true)
            }
        }
    }

}
