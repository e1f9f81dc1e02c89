/*
 * Shows a searchable list of chart indicators and connects it to two ViewModels: a fragment-scoped
 * FenvoZaIndicatorViewModel that builds the list, and an activity-scoped FenvoZaViewModel shared
 * with the host screen. Indicator bytes from the shared model go into initialize, and the list
 * emissions that follow (flatItems to replace, extraItems to append, pendingCount to refresh one
 * row) drive the adapter. After each replacement, and again on resume, the adapter's item count is
 * reported back through hasIndicatorItems. Typed or spoken search text reaches applyQuery through
 * one text watcher.
 */
package o

import common.BaseBindingFragment

import common.DimensionUtils as DpConverter

import android.content.ActivityNotFoundException
import android.text.Editable
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.permission.AppPermission
import com.torlavia.stockplus.ui.fenvoza.FenvoZaIndicatorViewModel
import com.torlavia.stockplus.ui.fenvoza.FenvoZaViewModel
import binding.FragmentFenvoZaIndicatorBinding
import common.ScreenLogger
import common.SpeechRecognitionContract
import shared.TextWatcherAdapter
import realtime.SectionDecoration
import common.observeLiveData
import fenvoza.StockplusSubFenvoZaFragment as SubFenvoZaDialog

/**
 * 차트 설정 지표 Fragment
 * View 조작: 리스너, Observer 설정만 담당
 * 비즈니스 로직: FenvoZaIndicatorViewModel로 위임
 */
class FenvoZaIndicatorFragment :
    o.HiltBaseBindingFragment<FragmentFenvoZaIndicatorBinding>() {

    override val layoutResId: Int = R.layout.fragment_chart_setting_indicator

    /**
     * Scoped to the activity, so scrollToTop, indicatorChange and hasIndicatorItems are shared
     * with other users of that activity's model.
     */
    private val fenvoZaViewModel by activityViewModels<FenvoZaViewModel>()
    private val viewModel by viewModels<FenvoZaIndicatorViewModel>()

    /**
     * Lazy, so the item decoration lambdas and the LiveData observers all read the same adapter
     * instance.
     */
    private val adapter: IndicatorAdapter by lazy { IndicatorAdapter(viewModel) }

    /**
     * 검색 로그를 한 번만 남기기 위한 플래그
     */
    private var screenLog: Boolean = true

    /**
     * 검색창에 처음 포커스가 갔을 때만 로그를 기록하고 플래그를 소비한다.
     */
    private fun trackScreenIfNeeded(hasFocus: Boolean) {
        // The flag is never reset, so the log fires once per fragment instance, even if its views
        // are recreated.
        if (hasFocus && screenLog) {
            screenLog = false
            ScreenLogger.logScreen("종목상세_시세_차트_설정", "차트설정_검색")
        }
    }

    /**
     * 권한 요청 helper
     */
    private val permissionRequester = PermissionRequester(this)

    /**
     * 마이크 권한을 요청하고, 허용되면 음성 인식을 실행한다.
     */
    private fun requestMicPermission() {
        permissionRequester.request(
            requireActivity(),
            AppPermission.Runtime.Mic,
            shouldShowRationale = false
        ) { _, allGranted ->
            if (allGranted) {
                try {
                    // The locale tag goes into the contract. An ActivityNotFoundException, raised
                    // when the device cannot handle speech recognition, becomes a toast instead of
                    // a crash.
                    speechResultLauncher.launch("ko-KR")
                } catch (e: ActivityNotFoundException) {
                    ToastHelper.show(R.string.error_message_mic_failed)
                }
            }
        }
    }

    /**
     * 음성 인식 Launcher
     */
    private val speechResultLauncher = registerForActivityResult(SpeechRecognitionContract()) { result ->
        if (result!!.isNotEmpty()) {
            // Only the first candidate is used. setText fires the text watcher, so a spoken query
            // is applied exactly as a typed one would be.
            binding.editTextSearch.setText(result[0])
            binding.editTextSearch.setSelection(result[0].length)
        }
    }

    override fun initViews() {
        // 검색창 포커스 리스너 (첫 포커스 시 로그 기록)
        binding.editTextSearch.setOnFocusChangeListener { _, hasFocus ->
            trackScreenIfNeeded(hasFocus)
        }

        // 검색어 입력 리스너
        binding.editTextSearch.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                // Trimming keeps outer spaces from changing the query, so "  RSI " is applied as
                // "RSI".
                viewModel.applyQuery(s.toString().trim())
            }
        })

        // 음성 검색 버튼
        binding.buttonClear.setOnClickListener {
            // Recognition starts only from the permission callback, and only when every requested
            // permission was granted.
            requestMicPermission()
        }

        // RecyclerView 설정
        binding.listIndicator.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        // 섹션 항목(view type 1001) 위에 여백과 배경색을 둔다
        binding.listIndicator.addItemDecoration(SectionDecoration(
            { rect, _, position ->
                rect.top = if (adapter.getItemViewType(position) == 1001) {
                    DpConverter.toPx(10f)
                } else {
                    0
                }
            },
            { info, position ->
                info.topColor = if (adapter.getItemViewType(position) == 1001) {
                    ContextCompat.getColor(requireContext(), R.color.bg_ground)
                } else {
                    0
                }
            }
        )
        )
        // With no animator, the notifyItemChanged calls from pendingCount redraw a row in place
        // rather than cross-fading it.
        binding.listIndicator.itemAnimator = null
        binding.listIndicator.adapter = adapter
        binding.listIndicator.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                // Only the start of a user drag clears focus and hides the keyboard. Losing focus
                // does not touch the log flag, which reacts only to focus gain.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    binding.editTextSearch.clearFocus()
                    KeyboardHelper.hideKeyboardFor(requireContext(), binding.editTextSearch)
                }
            }
        })

        // 키보드 숨김 설정
        KeyboardHelper.setupKeyboardHiding(requireActivity())
    }

    override fun observeViewModels() {
        binding.vm = viewModel

        // 최상단 스크롤 이벤트
        observeLiveData(this, fenvoZaViewModel.scrollToTop) { position ->
            if (position == 0) {
                // Only position 0 is acted on. Other emitted values are ignored.
                binding.listIndicator.scrollToPosition(0)
            }
        }

        // 지표 변경 이벤트
        observeLiveData(this, fenvoZaViewModel.indicatorChange) { bytes ->
            viewModel.initialize(bytes!!)
        }

        // 지표 목록
        observeLiveData(this, viewModel.flatItems) { list ->
            val scrollState = binding.listIndicator.layoutManager?.onSaveInstanceState()
            // The layout manager state is saved before the items are swapped and restored
            // afterwards, so replacing the list keeps the reader's scroll position.
            adapter.setItems(list!!)
            binding.listIndicator.layoutManager?.onRestoreInstanceState(scrollState)
            // 목록 유무를 상위 ViewModel에 전달
            fenvoZaViewModel.hasIndicatorItems.value = adapter.itemCount > 0
        }

        // 지표 추가
        observeLiveData(this, viewModel.extraItems) { list ->
            adapter.append(list!!)
        }

        // 변경된 항목 갱신
        observeLiveData(this, viewModel.pendingCount) { position ->
            adapter.notifyItemChanged(position!!)
        }

        // 부차트 상세 설정 다이얼로그 요청
        observeLiveData(this, viewModel.selectedInfo) { info ->
            info ?: return@observeLiveData
            // The pair's second value is passed before its first. The callback writes each result
            // under its key into the current settings, and drops it if no state is loaded.
            val dialog = SubFenvoZaDialog()
            dialog.setUp(
                info.second,
                info.first
            ) { key, result ->
                viewModel.state?.let {
                    // The result is written into the current chart settings' map. With no
                    // settings loaded, the result is dropped.
                    it.fenvoZa.currentSettings.set(key, result)
                }
            }
            dialog.show(childFragmentManager, "subchart_setting")
            // Clearing the value makes the null guard above skip it. Without this, LiveData would
            // deliver the same pair again to a new observer and reopen the dialog.
            viewModel.selectedInfo.value = null
        }
    }

    override fun onResume() {
        // The count is published again here, so the shared flag matches this list whenever the
        // fragment resumes, even without a new flatItems emission.
        super.onResume()
        // 현재 adapter 상태(itemCount)로 목록 유무를 다시 전달한다.
        fenvoZaViewModel.hasIndicatorItems.value = adapter.itemCount > 0
    }
}
