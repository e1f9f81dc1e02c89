package com.torlavia.stockplus.core.common.base

import android.app.Dialog
import android.graphics.Color
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import realtime.AppRes
import common.ErrorReporter
import realtime.ScrimAware

abstract class BaseBottomSheetDialogFragment<VB : ViewDataBinding> : BottomSheetDialogFragment(), ScrimAware {

    lateinit var binding: VB
        protected set

    /** The inflated binding; fails when the view is not created yet. */
    fun requireBinding(): VB = binding

    /** The binding under the getter name the sheets call. */
    @JvmName("bindingOrThrow")
    fun getBinding(): VB = binding

    /** The binding under the call form some sheets use. */
    fun binding(): VB = binding

    // true 일 경우 다이얼로그가 보이고 200ms 후 펼친(expanded) 상태로 전환한다.
    // default - false
    protected open val expandOnShow: Boolean = false

    // skipCollapsed 는 Expanded <-> Hidden 의 2단계로 전환하는 세팅
    // expanded 일때 back 누르면 dismiss
    open val skipCollapsed: Boolean = false

    // 기본은 드래그 가능
    open val draggable: Boolean = true

    // false 일 경우 뒤로 가기나 바깥 터치로 닫히지 않는다
    // default - true
    open val dismissible: Boolean = true

    /** Whether the sheet can be swiped away (its behaviour's hideable flag). */
    open val isHideable: Boolean = true

    // 다이얼로그가 보일 때 bottom sheet 뷰를 전달받는 선택적 콜백
    // default - null
    protected open var onShowCallback: ((bottomSheet: View) -> Unit)? = null

    // 스크림이 보이는 동안에는 뒤로 가기를 시트가 소비한다
    // default - false
    open fun isScrimVisible(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, getThemeResId())
        if (!isDismissible()) isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // 0001. 기본 구조 생성
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val behavior = dialog.behavior

        // 0002. 드래그 설정
        behavior.skipCollapsed = isSkipCollapsed
        behavior.isDraggable = isDraggable()
        behavior.isHideable = isHideable

        // 0003. 리스너 등록
        dialog.setOnShowListener { onDialogShow(dialog, this, behavior) }
        dialog.setOnKeyListener(o.DialogKeyListener(dialog, this))

        return dialog
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Committing a fragment after its manager saved state or was destroyed throws, so the
            // sheet is quietly not shown instead. Any other failure from show is reported and
            // swallowed, not rethrown.
            if (manager.isDestroyed || manager.isStateSaved) return
            super.show(manager, tag)
        } catch (error: Exception) {
            ErrorReporter.Instance.report(error)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // 1. dataBinding
        binding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        binding.lifecycleOwner = this
        bindArguments()

        // 2. 뷰 초기화
        initView()
        onBindInit()

        // 3. View 리턴
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 4. 뷰 생성 이후 처리
        afterViewCreated()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed()
    }

    /** Called each time the sheet is dismissed. */
    open fun onDismissed() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super. binding is lateinit, so touching it before onCreateView throws.
        binding.unbind()
    }

    /**
     * 바인딩할 레이아웃 리소스 ID 를 반환한다.
     */
    open fun layoutId(): Int = getLayoutResId()

    /** The layout under the name most sheets give it; layoutId() returns it unless overridden. */
    open fun getLayoutResId(): Int = getLayoutId()

    /** The layout under the name the other sheets give it; getLayoutResId() returns it unless overridden. */
    open fun getLayoutId(): Int = layoutRes

    /** The layout under the name a few sheets give it; getLayoutId() returns it unless overridden. */
    open val layoutRes: Int
        get() = 0

    /**
     * onViewCreated 에서 호출된다.
     */
    open fun afterViewCreated() {
        setupConfigurer()
        initObserver()
        initObservers()
        setupObservers()
    }

    /** View setup of the sheets that wire their views once the view exists; afterViewCreated() runs it first. */
    open fun setupConfigurer() {}

    /** Observer hook under the name some sheets use; afterViewCreated() runs it last. */
    open fun setupObservers() {}

    /** Observer hooks under the names the sheets use; afterViewCreated() runs both. */
    open fun initObserver() {}

    open fun initObservers() {}

    /**
     * 바인딩 생성 직후 onCreateView 에서 호출된다.
     */
    open fun initView() {
        initViews()
        initViewDataBinding()
        bindListeners()
        setupViews()
    }

    /** View setup of the sheets that bind their views once the binding exists; onCreateView runs it after initView(). */
    open fun onBindInit() {}

    /** Whether the sheet's top corners are drawn rounded. */
    open fun isCornerFamily(): Boolean = false

    /** Click listeners under the name some sheets use; initView() runs it after the view setup. */
    open fun bindListeners() {}

    /** State collection under the name some sheets use; initView() runs it last. */
    open fun setupViews() {}

    /** View setup under the name some sheets use; initView() runs it before initViewDataBinding(). */
    open fun initViews() {}

    /** View setup under the name most sheets use; initView() runs it unless overridden. */
    open fun initViewDataBinding() {}

    /** A sheet's hook for sizing its icons; the base sizes none. */
    open fun setIconSize() {}

    /** Whether the sheet can be dragged; [draggable] unless overridden. */
    open fun isDraggable(): Boolean = draggable

    /** Whether the sheet expands once shown; [expandOnShow] unless overridden. */
    open fun isExpandedOnStart(): Boolean = isExpanded()

    /** The same, under the name some sheets override; [isExpandedOnShow] unless overridden. */
    open fun isExpanded(): Boolean = isExpandedOnShow

    /** Reads the sheet's arguments into its views; runs once the binding exists, before [initView]. */
    open fun bindArguments() {}

    /** The same, under the name some sheets override. */
    open val isExpandedOnShow: Boolean
        get() = expandOnShow

    /** Expanded <-> hidden only, under the name some sheets override; [skipCollapsed] unless overridden. */
    open val isSkipCollapsed: Boolean
        get() = skipCollapsed

    /** Whether the sheet's frame is drawn without its own background. */
    open fun isTransparentBackground(): Boolean = false

    /** Whether the sheet takes the full height of the window once shown. */
    open fun isFullHeight(): Boolean = isFullScreen()

    /** The same, under the name some sheets override. */
    open fun isFullScreen(): Boolean = false

    /** Whether a tap outside or a back press may dismiss the sheet; [dismissible] unless overridden. */
    open fun isDismissible(): Boolean = dismissible

    /** Called on a back press; returning true means the sheet handled it and nothing else happens. */
    open fun onBackPressed(): Boolean = false

    /** The dialog theme the sheet is styled with. */
    open fun getThemeResId(): Int = AppRes.Styles.bottomSheetDialog

    companion object {
        // Only a back press on ACTION_UP is handled, so the DOWN event passes through unchanged.
        // Returning true consumes the key. Returning false leaves the dialog's default back
        // handling, which dismisses it.
        @JvmStatic
        fun handleBackKey(dialog: Dialog, fragment: BaseBottomSheetDialogFragment<*>, keyCode: Int, event: KeyEvent): Boolean = when {
            keyCode != KeyEvent.KEYCODE_BACK -> false
            event.action != KeyEvent.ACTION_UP -> false
            fragment.onBackPressed() -> true
            else -> dialog.findViewById<FrameLayout?>(AppRes.Ids.bottomSheetContainer)?.let { container ->
                when {
                    // A visible scrim takes the back press without changing the sheet state.
                    fragment.isScrimVisible() -> true
                    // A collapsed or half-open sheet falls through to the default dismiss. Only
                    // the expanded state is stepped down here.
                    BottomSheetBehavior.from(container).state != BottomSheetBehavior.STATE_EXPANDED -> false
                    else -> {
                        // expanded 상태일때 뒤로 가기를 누룬 경우에 대해
                        // skipCollapsed 시에는 사라지게, 아닐때는 collapsed 로 변환한다.
                        when (fragment.isSkipCollapsed) {
                            true -> fragment.dismiss()
                            else -> BottomSheetBehavior.from(container).state = BottomSheetBehavior.STATE_COLLAPSED
                        }

                        true
                    }
                }
            } ?: false
        }

        @JvmStatic
        fun onDialogShow(dialog: Dialog, fragment: BaseBottomSheetDialogFragment<*>, behavior: BottomSheetBehavior<*>) {
            (dialog as BottomSheetDialog).findViewById<View?>(R.id.design_bottom_sheet)!!.let { bottomSheet ->
                fragment.onShowCallback?.invoke(bottomSheet)
                if (fragment.isTransparentBackground()) {
                    bottomSheet.setBackgroundColor(Color.TRANSPARENT)
                }
                if (fragment.isCornerFamily()) {
                    val radius = 16f * bottomSheet.resources.displayMetrics.density
                    bottomSheet.outlineProvider = object : android.view.ViewOutlineProvider() {
                        override fun getOutline(view: View, outline: android.graphics.Outline) {
                            // One radius below the bottom edge, so only the top corners are rounded.
                            outline.setRoundRect(0, 0, view.width, (view.height + radius).toInt(), radius)
                        }
                    }
                    bottomSheet.clipToOutline = true
                }
                if (fragment.isFullHeight()) {
                    bottomSheet.layoutParams = bottomSheet.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
                }
                // The 200 ms delay runs in the fragment's lifecycleScope. It is cancelled if the
                // fragment is destroyed first, so no state change reaches a dead dialog.
                fragment.lifecycleScope.launch {
                    delay(200)

                    if (fragment.isExpandedOnStart()) {
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        }
    }
}
