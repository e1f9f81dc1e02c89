/*
 * Shows the notification history as a ViewPager2 with one page per entry of AlarmKind.tabKinds(),
 * and a TabBarView mediator keeps the tab titles in step with the pages. onBindingCreated sets up
 * the title, settings button, tab listeners, adapter and page callback, then jumps to the tab for
 * the "kind" extra that createIntent writes. Reselecting a tab stores its kind in the view model.
 * The settings button opens the setting screen for the kind of the current tab.
 */
package com.torlavia.stockplus.view.activity.alarm

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import com.torlavia.stockplus.R
import com.torlavia.stockplus.model.data.alarm.AlarmKind
import com.torlavia.stockplus.ui.notification.NotificationSettingActivity
import com.torlavia.stockplus.util.setupTitleView
import databinding.ActivityNotificationHistoryBinding
import o.AnalyticsTracker
import common.BaseBindingActivity
import realtime.FragmentAdapter as TabPagerAdapter
import o.TabBarView

/**
 * 알림내역 화면 Activity Class 입니다. [AlarmKind.tabKinds] 에 정의된대로 TAB 을 구성합니다.
 */
class NotificationHistoryActivity : o.HiltBaseBindingActivity<ActivityNotificationHistoryBinding>() {

    private val viewModel by viewModels<NotificationHistoryActivityViewModel>()
    /**
     * Pager positions, tab titles and analytics labels all index into this list.
     */
    private val kinds = AlarmKind.tabKinds()

    override val layoutId: Int = R.layout.activity_notification_history

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        val binding = binding as ActivityNotificationHistoryBinding
        binding.title.text = "알림내역"
        setupTitleView(binding.title)
        // The pager position is read at click time, so the settings screen follows whichever tab
        // is current then.
        binding.settingButton.setOnClickListener { onSettingClick(this, binding) }
        val tabs = binding.tabs as TabBarView
        tabs.setOnSelectTab {
            AnalyticsTracker.logEvent("알림내역", "알림내역_탭클릭", kinds[it].tabName)
        }
        tabs.setOnReselectTab {
            // Only reselecting the tab already shown publishes its kind; a plain selection just
            // logs an event.
            viewModel.selectedKind.value = kinds[it]
            AnalyticsTracker.logEvent("알림내역", "알림내역_탭추가클릭", kinds[it].tabName)
        }
        binding.pager.offscreenPageLimit = 1
        binding.pager.adapter = TabPagerAdapter(this, kinds.toTypedArray())

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                AnalyticsTracker.logEvent(
                    "알림내역",
                    "화면진입",
                    null,
                    kinds[position].tabName
                )
            }
        })
        // This is attached after the adapter is set, so the mediator builds one tab per page,
        // titled by that kind's tabName.
        tabs.createMediator(binding.pager) { kinds[it].tabName }.attach()

        // 선택된 알림 종류가 전달된 경우 해당 Tab 으로 이동
        val kind = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("kind", AlarmKind::class.java)
        } else {
            intent.getSerializableExtra("kind") as? AlarmKind
        }
        kind?.let {
            binding.pager.setCurrentItem(alarmKindToPosition(it), false)
        }
    }

    private fun alarmKindToPosition(kind: AlarmKind): Int {
        // The when has no else branch, so a new AlarmKind value will not compile until it gets a
        // position here.
        return when (kind) {
            AlarmKind.All -> 0
            AlarmKind.Alarm -> 1
            AlarmKind.Follow -> 2
            AlarmKind.Market -> 3
            AlarmKind.General -> 4
        }
    }

    override fun setupViews() {
    }

    companion object {
        private fun onSettingClick(activity: NotificationHistoryActivity, binding: ActivityNotificationHistoryBinding) {
            val kind = activity.kinds[binding.pager.currentItem]
            // All becomes null, so the setting screen opens without a specific kind.
            val nextKind = if (kind == AlarmKind.All) {
                null
            } else {
                kind
            }
            val intent = NotificationSettingActivity.createIntentWithReferrer(
                activity,
                nextKind,
                true,
                "알림내역"
            )
            activity.startActivity(intent)
            AnalyticsTracker.logEvent("알림내역", "알림설정선택")
        }

        /**
         * 알림내역 화면을 구성하기 위한 Intent Object 를 생성합니다.
         * @param context 해당 Intent 대상 Context Object.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            kind: AlarmKind?
        ): Intent {
            return Intent(context, NotificationHistoryActivity::class.java).apply {
                putExtra("kind", kind)
            }
        }
    }


}
