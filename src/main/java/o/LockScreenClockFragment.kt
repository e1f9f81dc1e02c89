package o

import android.os.Handler
import o.FragmentLockScreenClockBinding as ClockBinding
import realtime.Handlers as HandlerUtil
import com.torlavia.stockplus.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class LockScreenClockFragment : BaseBindingFragment<ClockBinding>() {

    // 시간과 날짜 포맷
    private val sdfTime = SimpleDateFormat("hh:mm", Locale.getDefault())
    private val sdfDate = SimpleDateFormat("MM.dd E", Locale.getDefault())

    private val handler: Handler = HandlerUtil.obtainMainHandler()

    override fun layoutId(): Int = R.layout.fragment_lock_screen_clock
    override fun onViewBound() {}
    override fun onBindingDestroyed() {}

    override fun onResume() {
        super.onResume()
        val calendar = Calendar.getInstance()
        // Both calendars are read here so that the delay below is measured from the same instant
        // that is displayed.
        val now = Calendar.getInstance()

        // 다음 분이 시작되는 시각 계산 및 설정
        calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE) + 1)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        updateTime(now.time)

        // 다음 분이 시작될 때 tickRunnable 실행, 이후 1분 주기로 반복
        handler.postDelayed(tickRunnable, calendar.timeInMillis - now.timeInMillis)
    }

    override fun onPause() {
        // The callback is removed before the fragment pauses, so that no tick touches the binding
        // after the view goes away.
        handler.removeCallbacks(tickRunnable)
        super.onPause()
    }

    // 시간 업데이트 함수
    private fun updateTime(date: Date) {
        binding.dateText.text = sdfDate.format(date)   // 날짜 포맷
        binding.timeText.text = sdfTime.format(date)   // 시간 포맷
    }

    // Runnable을 사용하여 시간 업데이트 로직과 주기 설정
    private val tickRunnable = object : Runnable {
        override fun run() {
            updateTime(Date())   // 현재 시간을 업데이트
            // The runnable reschedules itself; only onPause stops the loop.
            handler.postDelayed(this, 60000L)  // 1분 후 다시 실행
        }
    }
}
