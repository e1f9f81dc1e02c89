/*
 * Shows a weekly stock-event calendar: a pager of week pages, a header for the selected day and up
 * to three event rows for that day. The view registers itself as a lifecycle observer through
 * setupCalendar; from onCreate it collects the view model's calendar flow and passes each value to
 * bindCalendar, which redraws the header and event rows and scrolls the pager to the selected
 * week. Day taps, swipes, configuration changes and the companion entry points feed changes back
 * through the view model's selectDay and refresh, or open the web screen. The companion functions
 * take the view as a parameter and reach its private state, such as eventPage and
 * lastEventClickTime.
 */
package com.torlavia.stockplus.ui.calendar

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.torlavia.stockplus.R
import com.torlavia.stockplus.feature.web.WebOptions
import com.torlavia.stockplus.ui.web.StockPlusWebViewActivity
import java.time.DayOfWeek
import java.time.Period
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.TextStyle
import java.time.temporal.ChronoField
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlinx.coroutines.launch
import o.AmplitudeTracker
import o.AppContextHolder
import common.AppsflyerTracker as AppsFlyerTracker
import o.CalendarWeekAdapter as CalendarAdapter
import o.CalendarEventClickListener
import o.CalendarHelpDialog
import o.CalendarSettingsClickListener
import o.DayClickListener
import o.EventItemBinding
import shared.HelpClickListener
import common.Injected as InjectedDependency
import o.OnDaySelectedListener
import o.StockCalendarViewBinding as StockCalendarBinding
import o.BaseStockCalendarView as StockCalendarViewBase
import o.TodayClickListener
import o.findFragmentManager

class StockCalendarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : StockCalendarViewBase(context, attrs, defStyleAttr), DefaultLifecycleObserver {
    /** The calendar's view model, created on first use (the screens refresh it through this). */
    internal val calendarViewModel = lazy {
        // Resolved on first access, so that access must come after the view is attached to a tree
        // that has a ViewModelStoreOwner, or the !! throws.
        ViewModelProvider(findViewTreeViewModelStoreOwner()!!)[StockCalendarViewModel::class.java]
    }
    /**
     * Delegates to the same Lazy as calendarViewModel, so both names reach one view model
     * instance.
     */
    private val viewModel by calendarViewModel

    @InjectedDependency
    lateinit var amplitudeTracker: AmplitudeTracker
    @InjectedDependency
    lateinit var appsflyerTracker: AppsFlyerTracker
    /**
     * Zero means no accepted event click yet; onEventClick reads and updates it to drop repeated
     * taps.
     */
    private var lastEventClickTime: Long = 0L
    /**
     * Inflated without a parent; init attaches its root with addView.
     */
    val binding = StockCalendarBinding.inflate(LayoutInflater.from(context))

    /**
     * Empty until setupCalendar runs; every analytics call in this view passes it as the page
     * name.
     */
    private var eventPage="";

    /**
     * Created when init builds the adapter; a tapped day is selected with the flag false and
     * logged with its date in yyyy-MM-dd form.
     */
    private val dateSelectedListener by lazy {
        object : OnDaySelectedListener {
            override fun onDaySelected(day: StockCalendar.Day) {
                viewModel.selectDay(day, false)
                amplitudeTracker.logClick("선택_클릭",eventPage,"캘린더","주간달력",null,
                    day.date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")))
            }
        }
    }
    private var calendarAdapter: CalendarAdapter? = null
    /**
     * Selects a day only once a swipe settles, not on each page change.
     */
    private val calendarPageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            /**
             * Holds the page chosen during the current swipe; -1 means no new page is pending, so
             * a later idle state does nothing.
             */
            var selectedPosition = -1

            override fun onPageSelected(position: Int) {
                selectedPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {
                // 스와이프가 끝나면 새로 보이는 주에서 일정이 있는 첫 날(없으면 첫 날)을 선택
                if (state == ViewPager2.SCROLL_STATE_IDLE && selectedPosition >= 0) {
                    // The position indexes the adapter's current list. If a week's days are Mon
                    // (no events), Tue (events), and so on, Tue is selected; with no events
                    // anywhere, days[0] is used, so each week needs at least one day.
                    calendarAdapter?.currentList?.get(selectedPosition)?.let { week ->
                        viewModel.selectDay(week.days.firstOrNull { it.events.isNotEmpty() } ?: week.days[0], false)
                        amplitudeTracker.logClick("스와이프",eventPage,"캘린더","주간달력")
                    }
                    // Reset so the same settled page is not selected again on the next idle state.
                    selectedPosition = -1
                }
            }
        }
    }


    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // repeatOnLifecycle restarts collection each time the owner reaches CREATED and cancels it
        // when the owner drops below that state, so every emission goes to bindCalendar while the
        // owner is alive.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.calendar.collect { bindCalendar(this@StockCalendarView, it) }
            }
        }


    }

    init {
        // Seven header labels, one for each DayOfWeek entry.
        val weekdayViews= arrayOf(binding.weekday0,binding.weekday1,binding.weekday2,binding.weekday3,binding.weekday4,binding.weekday5,binding.weekday6)
        addView(binding.root)
        // Must be assigned before the pager's adapter is set below, otherwise the pager would
        // receive null.
        calendarAdapter = CalendarAdapter(dateSelectedListener)

        weekdayViews.forEachIndexed { index, view ->
            val day = DayOfWeek.entries.get(index)
            view.text = DateTimeFormatterBuilder()
                .appendText(ChronoField.DAY_OF_WEEK, TextStyle.SHORT)
                .toFormatter(Locale.KOREA).format(day)
        }
        binding.viewPager.run {
            // Keeps two week pages on each side of the visible one laid out.
            offscreenPageLimit = 2

            adapter = calendarAdapter
            registerOnPageChangeCallback(calendarPageChangeCallback)
        }
        binding.titleView.setOnClickListener(CalendarSettingsClickListener(context,this))
        binding.todayButton.setOnClickListener(TodayClickListener(this))
        binding.helpButton.setOnClickListener(HelpClickListener(this))
    }



    /**
     * Nothing is collected until this runs; a lifecycle that is already created sends onCreate to
     * the new observer right away, so the order relative to the host's creation does not matter.
     */
    fun setupCalendar(lifecycle: Lifecycle, eventPageString: String) {
        lifecycle.addObserver(this)
        eventPage=eventPageString;
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // viewPager 리사이클러뷰 데이터 업데이트 처리
        val pager = binding.viewPager
        // ViewPager2 keeps its pages in an internal RecyclerView, which is its first child.
        val recycler = pager.getChildAt(0) as RecyclerView

        // Only holders that are currently bound are found; the others return null and are skipped.
        repeat(calendarAdapter?.itemCount ?: 0) { position ->
            val vh = recycler.findViewHolderForAdapterPosition(position)
            // Removing and setting the nested adapter again makes that list recreate its rows, so
            // they pick up the new configuration's resources.
            if (vh is EventItemBinding) {
                vh.binding.eventList.adapter = null
                vh.binding.eventList.adapter = vh.eventAdapter
                vh.eventAdapter.notifyDataSetChanged()
            }
        }
        // Rebinds the week pages themselves after their nested lists are reset.
        calendarAdapter?.notifyDataSetChanged()
    }

    companion object {
        fun onRefreshClick(stockCalendarView: StockCalendarView) {
            // Passes true, which the selection paths in this view never pass.
            stockCalendarView.viewModel.refresh(true)
        }

        fun onSettingsTap(stockCalendarView: StockCalendarView) {
                // Selects the currently selected day again with the flag true; if no day is
                // selected, nothing is selected, but the click is still logged.
                stockCalendarView.viewModel.run {
                    calendar.value?.weeks?.flatMap { it.days }?.firstOrNull { it.isSelected }?.let {
                        selectDay(it, true)
                    }
                }
                stockCalendarView.amplitudeTracker.logClick("설정_클릭",stockCalendarView.eventPage,"캘린더","초기화")
        }

        fun onHelpClick(context: Context, stockCalendarView: StockCalendarView) {
            // Uses the fragment manager found from the given context, under a fixed tag.
            CalendarHelpDialog.newInstance().show(context.findFragmentManager(), "calendar_category_help")
            stockCalendarView.amplitudeTracker.logClick("도움말_클릭",stockCalendarView.eventPage,"캘린더","일정(?)")
        }

        fun onDetailClick(calendar: StockCalendar, stockCalendarView: StockCalendarView) {
            // Runs only when a selected day exists; the same date string is used for the URL and
            // the log.
            calendar.selectedDay?.date?.let { it.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")) }?.let {
                stockCalendarView.context.startActivity(
                    StockPlusWebViewActivity.buildIntent(
                        stockCalendarView.context,
                        StockCalendar.UrlFactory.buildUrl(it),
                        WebOptions(title = "투자 캘린더")
                    )
                )
                stockCalendarView.amplitudeTracker.logClick("더보기/상세보기_클릭",stockCalendarView.eventPage,"캘린더","전체일정보기",null,it)
            }
        }

        fun onEventClick(
            stockCalendarView: StockCalendarView,
            key: String,
            event: StockCalendar.Event
        ) {
            // Taps within 500 ms of the last accepted tap are dropped. With the last accepted tap
            // at 1000 ms, a tap at 1400 (gap 400) is ignored and leaves the stored time unchanged,
            // a tap at 1500 (gap exactly 500) is also ignored, and a tap at 1600 (gap 600) opens
            // the page.
            val currentTime = System.currentTimeMillis()
            // 500ms 이내의 중복 클릭은 무시
            if (stockCalendarView.lastEventClickTime == 0L || (currentTime - stockCalendarView.lastEventClickTime) > 500) {
                stockCalendarView.lastEventClickTime = currentTime
                // The key is the selected day's yyyy-MM-dd string set in bindCalendar.
                val url = StockCalendar.UrlFactory.buildUrl(key, event.id)
                stockCalendarView.context.startActivity(
                    StockPlusWebViewActivity.buildIntent(
                        stockCalendarView.context,
                        url,
                        WebOptions(title = "투자 캘린더")
                    )
                )
                stockCalendarView.amplitudeTracker.logClick("컨텐츠_클릭",
                        stockCalendarView.eventPage,"캘린더","데일리일정",
                        stockCalendarView.context.getString(event.type.displayNameRes),key,event.id.toString())
                stockCalendarView.appsflyerTracker.logEvent("stock_calender_contents_click",hashMapOf())
            }
        }

        private fun bindCalendar(stockCalendarView: StockCalendarView, calendar: StockCalendar?) {
            // Called for every flow emission, including null.
            val binding = stockCalendarView.binding

            if (calendar == null) {
                // A null calendar hides the whole view, and nothing else is updated.
                binding.root.visibility = View.GONE
                return
            }
            binding.root.visibility = View.VISIBLE
            // Replaced on each emission so the button always uses the latest calendar.
            binding.moreButton.setOnClickListener(DayClickListener(calendar, stockCalendarView))

            // The callback runs after the new list is applied, so the week index below matches the
            // pager's pages.
            stockCalendarView.calendarAdapter?.submitList(calendar.weeks) {
                // 선택된 날짜가 있는 주로 이동하는 동안 페이지 콜백은 잠시 해제
                val scrollTo = calendar.weeks
                    .indexOfFirst { week -> week.days.any { it.date == calendar.selectedDay?.date } }
                if (scrollTo >= 0 && binding.viewPager.currentItem != scrollTo) {
                    // Without this, the programmatic page change would reach the swipe callback,
                    // which on idle would replace the selection with the first day that has events
                    // in that week.
                    binding.viewPager.unregisterOnPageChangeCallback(stockCalendarView.calendarPageChangeCallback)
                    binding.viewPager.setCurrentItem(scrollTo, calendar.smoothScroll)
                    binding.viewPager.registerOnPageChangeCallback(stockCalendarView.calendarPageChangeCallback)
                }
            }

            val today = calendar.today
            binding.apply {
                val selectedDay = calendar.selectedDay

                if (selectedDay != null) {
                    titleView.text = "${selectedDay.date.monthValue}월 일정"
                    // The today button appears only when a day other than today is selected.
                    todayButton.visibility = if (selectedDay.date != today) View.VISIBLE else View.GONE
                    dateText.text =
                        selectedDay.date.format(DateTimeFormatter.ofPattern(if (selectedDay.date.year != today.year) "yyyy.MM.dd.E" else "MM.dd.E", Locale.KOREA))
                    if (selectedDay.date.isBefore(today)) {
                        // For past and future days the badge appears only when the day has events;
                        // for today it is always shown.
                        dDayBadge.visibility = if (selectedDay.events.isNotEmpty()) View.VISIBLE else View.GONE
                        dDayBadge.setBackgroundResource(R.drawable.bg_badge_bg_neutral_radius_100)
                        dDayBadge.setTextColor(ContextCompat.getColor(stockCalendarView.context, R.color.g60))
                        // ChronoUnit.DAYS.between gives the total number of days between the
                        // dates: from Jan 1 to Feb 3 the badge shows D+33.
                        // The same holds for D- below.
                        dDayBadge.text = "D+" + ChronoUnit.DAYS.between(selectedDay.date, today)
                    } else if (selectedDay.date.isAfter(today)) {
                        dDayBadge.visibility = if (selectedDay.events.isNotEmpty()) View.VISIBLE else View.GONE
                        dDayBadge.setBackgroundResource(R.drawable.bg_bg_brand_radius_100)
                        dDayBadge.setTextColor(ContextCompat.getColor(stockCalendarView.context, R.color.brand))
                        dDayBadge.text = "D-" + ChronoUnit.DAYS.between(today, selectedDay.date)
                    } else {
                        dDayBadge.visibility = View.VISIBLE
                        dDayBadge.setBackgroundResource(R.drawable.bg_bg_brand_radius_100)
                        dDayBadge.setTextColor(ContextCompat.getColor(stockCalendarView.context, R.color.brand))
                        dDayBadge.text = "오늘"
                    }
                    // Three fixed slots, so at most the first three events of the day are shown.
                    val itemBinders = arrayOf(eventItem0, eventItem1, eventItem2)

                    // 로딩 중에는 이벤트 항목을 숨기고 eventsLayout만 보여준다
                    if (calendar.isLoading) {
                        itemBinders.forEach { it.root.visibility = View.GONE }
                        eventContainer.visibility = View.GONE
                        eventsLayout.visibility = View.VISIBLE
                        emptyEventText.visibility = View.GONE
                        // Returns before the empty and filled branches so they cannot overwrite
                        // the loading state.
                        return
                    }

                    if (selectedDay.events.isEmpty()) {
                        itemBinders.forEach { it.root.visibility = View.GONE }
                        eventContainer.visibility = View.GONE
                        eventsLayout.visibility = View.GONE
                        emptyEventText.visibility = View.VISIBLE
                        // Falls back to an empty string when AppContextHolder has no context.
                        emptyEventText.text =
                            AppContextHolder.context?.getString(
                                if (selectedDay.date == today) R.string.no_event_today
                                else R.string.no_event_specific_day
                            )
                            ?: ""
                    } else {

                        // Date string passed to each row's click listener, which onEventClick
                        // receives as the key.
                        val date=selectedDay.date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))

                        for (index in itemBinders.indices) {
                            val event = selectedDay.events.getOrNull(index)
                            val binding = itemBinders[index]

                            if (event != null) {
                                binding.root.visibility= View.VISIBLE;
                                binding.root.setOnClickListener(
                                    CalendarEventClickListener(stockCalendarView, date, event)
                                )
                                binding.eventIcon.setImageResource(event.type.iconRes)
                                binding.eventBadge.visibility =
                                    if (event.important) View.VISIBLE else View.GONE
                                binding.eventTitle.text = event.title
                                binding.eventTime.text =
                                    if (!event.subtitle.isNullOrEmpty()) "${stockCalendarView.context.getString(event.type.shortDisplayNameRes)} · ${event.subtitle}" else stockCalendarView.context.getString(
                                        event.type.shortDisplayNameRes
                                    )
                            }
                            else {
                                // INVISIBLE rather than GONE keeps the empty slot's space, so the
                                // three rows keep a fixed height.
                                binding.root.visibility= View.INVISIBLE;
                            }
                        }
                        eventContainer.visibility = View.VISIBLE
                        eventsLayout.visibility = View.GONE
                        emptyEventText.visibility = View.GONE
                    }
                }
            }
        }

    }

}
