/*
 * Shows an exit-confirmation dialog holding a ViewPager2 carousel of ads from ExitDialogManager,
 * and routes ad clicks to AdClickHandler. setupViews fills the adapter and jumps to the adapter's
 * start position. It then tells the manager the dialog and ads were shown and, when there is more
 * than one ad, starts a loop that advances the page every five seconds. The page callback logs
 * each selected ad and pauses the loop while the pager is moving. Close only dismisses, while
 * confirm dismisses and then calls the DismissListener passed to newInstance. onDismiss stops the
 * loop and unregisters the callback.
 */
package com.torlavia.stockplus.view.dialog

import android.content.DialogInterface
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.torlavia.stockplus.R
import com.torlavia.stockplus.model.logic.ad.KSAdSquare
import com.torlavia.stockplus.model.logic.ad.TNKAdSquare
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import realtime.AdCarouselAdapter
import o.BaseBindingDialogFragment
import binding.DialogExitBinding
import o.EventLogger
import o.ExitCloseClickListener
import o.ExitConfirmClickListener
import common.ExitDialogManager
import common.Injected

/**
 * 앱 종료 확인 다이얼로그.
 * 광고 목록을 [R.layout.dialog_exit] 레이아웃의 ViewPager2로 표시한다.
 */
class ExitDialogFragment : o.HiltBaseBindingDialogFragment<DialogExitBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(listener: DismissListener): ExitDialogFragment {
            // The listener is held in a field rather than in arguments, so a recreated instance
            // has none. onCreate dismisses such restored dialogs.
            return ExitDialogFragment().apply { this.listener = listener }
        }

        @JvmStatic
        fun onCloseClicked(fragment: ExitDialogFragment) {
            fragment.dismiss()
            EventLogger.logEvent(
                menu1 = "",
                menu3 = ""
            )
        }

        @JvmStatic
        fun onConfirmClicked(fragment: ExitDialogFragment) {
            fragment.dismiss()
            EventLogger.logEvent(
                menu1 = "",
                menu3 = ""
            )
            // Dismiss runs before onExit. With no listener, confirm behaves like close apart from
            // the log.
            fragment.listener?.onExit()
        }
    }

    fun interface DismissListener {
        fun onExit()
    }

    @Injected
    lateinit var exitDialogManager: ExitDialogManager

    private var listener: DismissListener? = null
    private val layoutId = R.layout.dialog_exit
    private var pageJob: Job? = null
    /**
     * Lazy, so the handler captures this fragment when setupViews first touches the adapter.
     */
    private val adapter by lazy { AdCarouselAdapter(listener = AdClickHandler(this)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog restored from saved state is closed at once instead of being shown again.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        }
        // Back press and outside touches cannot cancel the dialog, so only the buttons or code
        // close it.
        isCancelable = false
    }

    override fun layoutId() = layoutId

    override fun setupBinding() = Unit

    override fun setupViews() {
        with(requireBinding()) {
            viewPager.adapter = adapter
            viewPager.registerOnPageChangeCallback(pageCallback)
            btnClose.setOnClickListener(ExitCloseClickListener { onCloseClicked(this@ExitDialogFragment) })
            btnConfirm.setOnClickListener(ExitConfirmClickListener { onConfirmClicked(this@ExitDialogFragment) })
            val advertisements = exitDialogManager.getAdvertisements()
            // With no ads, the dialog closes before the manager is told anything was shown.
            if (advertisements.isEmpty()){
                dismiss()
                return
            }
            adapter.items.clear()
            adapter.items.addAll(advertisements)
            adapter.notifyDataSetChanged()
            // 데이터 변경 후 커스텀 어댑터가 제공하는 시작 위치로 이동
            val startRealPosition = adapter.startPosition()

            // The pager already starts at 0, so only a positive start position needs a jump.
            if (startRealPosition > 0) {
                // 두 번째 인자 false는 애니메이션 없이 즉시 이동을 의미함
                // 만약 애니메이션을 원한다면 true로 변경
                viewPager.setCurrentItem(startRealPosition, false)
            }
            exitDialogManager.onDialogShown()
            exitDialogManager.onAdvertisementsShown()
            if (advertisements.size > 1){
                startAutoAdvance()
            }
        }
    }

    /**
     * Each call cancels the previous job before scheduling, so at most one timer runs. After 5 s
     * it moves one page with animation and reschedules itself. lifecycleScope ends the loop when
     * the fragment is destroyed.
     */
    private fun startAutoAdvance(){
        pageJob?.cancel()
        pageJob = lifecycleScope.launch {
            delay(5_000)
            with(requireBinding()) {
                viewPager.setCurrentItem(viewPager.currentItem + 1)
                startAutoAdvance()
            }
        }
    }

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            val advertisements = adapter.items
            // Modulo folds a position beyond the list back into it. For example, position 7 with 3
            // ads selects index 1.
            when (val ad = advertisements[position % advertisements.size]) {
                is KSAdSquare -> {
                    EventLogger.logEvent(
                        menu1 = "",
                        menu3 = "",
                        menu4 = ad.id
                    )
                }
                is TNKAdSquare -> {
                    EventLogger.logEvent(
                        menu1 = "",
                        menu3 = "",
                        menu4 = ""
                    )
                }
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // Idle restarts the five-second wait, while dragging or settling cancels it, so a user
            // swipe resets the timer.
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                if (adapter.itemCount > 1){
                    startAutoAdvance()
                }
            } else {
                pageJob?.cancel()
            }
        }
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cancelling here keeps the loop from touching the pager after the dialog is gone.
        pageJob?.cancel()
        requireBinding().viewPager.unregisterOnPageChangeCallback(pageCallback)
    }
}
