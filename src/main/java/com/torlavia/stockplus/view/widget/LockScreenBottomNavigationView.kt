package com.torlavia.stockplus.view.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import o.ContextProvider as AppContextProvider
import o.LockScreenBottomNavigationBinding
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

/**
 * 가운데 버튼을 좌우로 드래그해 왼쪽/오른쪽 버튼에 겹치면 해당 버튼을 클릭하는 하단 네비게이션
 */
class LockScreenBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: LockScreenBottomNavigationBinding

    private var swipeListener: OnSwipeListener? = null
    private val defaultTouchTime: Long = -1L
    /**
     * Set on every touch down but never read.
     */
    private var touchDownTime: Long = -1L

    private var maxDrag = 0f
    private var downX = 0f
    private var downY = 0f
    private var isDragging = false

    init {
        val inflate = LayoutInflater.from(context)
        binding = LockScreenBottomNavigationBinding.inflate(inflate)

        // [[Margin]]
        // 드래그 가능 범위 계산 위해 글로벌 좌표계 이용
        // 가운데 버튼 중앙에서 오른쪽 버튼 중앙까지의 거리로 maxDrag 갱신

        // [[Animation]] : 좌우로 슬라이드 되는 애니메이션 준비
        val button = binding.centerButton // touch target
        val btns = listOf(binding.leftArrow, binding.rightArrow)
            .let {
                // The arrows slide outward by 32dp, converted to pixels using the display density,
                // while the middle button is held.
                val dp8DivideResource =
                    32f * AppContextProvider.getContext().resources.displayMetrics.density
                listOf(
                    ObjectAnimator.ofFloat(it[0], "translationX", -dp8DivideResource),
                    ObjectAnimator.ofFloat(it[1], "translationX", dp8DivideResource)
                )
            }

        button.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on the first layout, so maxDrag is measured only
                // once and does not follow later layout changes.
                button.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val bound = Rect()
                binding.centerButton.getGlobalVisibleRect(bound)
                val buttonGlobalBound = Rect()
                binding.rightButton.getGlobalVisibleRect(buttonGlobalBound)
                // maxDrag is the horizontal distance in pixels from the centre of the middle
                // button to the centre of the right button, and it limits dragging both ways; for
                // example 540 - 300 gives 240.
                maxDrag = (buttonGlobalBound.centerX() - bound.centerX()).toFloat()
            }
        })

        button.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    button.isSelected = true // TouchTarget background 변경
                    btns.forEach { it.start() }
                    touchDownTime = System.currentTimeMillis()
                    downX = event.rawX
                    downY = event.rawY

                    return@setOnTouchListener true
                }

                MotionEvent.ACTION_MOVE -> {

                    val bound = Rect()
                    getWindowVisibleDisplayFrame(bound)
                    val centerX = bound.centerX()
                    // The offset is measured from the centre of the visible window, not from where
                    // the touch began, so the button centre follows the finger.
                    var dx = event.rawX - centerX
                    // 20 이상의 거리를 움직였을 때부터 드래그로 판별
                    if (!isDragging) {
                        val absX = abs(downX - event.rawX)
                        val absY = abs(downY - event.rawY)
                        // A drag starts only after the finger moves more than 20 pixels from the
                        // down point, so a plain tap never triggers a side button.
                        val distance = sqrt((absX * absX + absY * absY).toDouble())
                        if (distance > 20.0) {
                            isDragging = true
                        }
                    }

                    // [[UPDATE]]
                    // 드래그 제약 계산
                    if (maxDrag > 0) { // maxDrag가 계산된 경우에만 이동 범위를 제한합니다
                        if (dx < 0) {// 최대값 제약 계산
                            dx = max(dx, -maxDrag)
                        } else if (dx > 0) {
                            dx = min(dx, maxDrag)
                        }
                    }
                    view.translationX = dx

                    // touch이벤트가 발생하는 동안 지속적으로 버튼이 터치대상과 겹치면 버튼들의 background색상을 변화시킵니다
                    isOverlapping(view, binding.leftButton)
                    // Both checks run so that each side button's selected state is updated on
                    // every move.
                    isOverlapping(view, binding.rightButton)
                    return@setOnTouchListener true
                }

                MotionEvent.ACTION_UP -> {
                    button.isSelected = false // background 변경
                    btns.forEach { it.reverse() }
                    // 드래그 처리가 완료된 이후에 터치대상이 버튼과 겹치면 해당 버튼을 클릭
                    if (isDragging) {
                        // The left button is checked first, so if the middle button overlaps both
                        // buttons only the left one is clicked.
                        if (isOverlapping(view, binding.leftButton)) {
                            binding.leftButton.performClick()
                        } else if (isOverlapping(view, binding.rightButton)) {
                            binding.rightButton.performClick()
                        }
                    }

                    // [[Reset_Config]]
                    isDragging = false
                    view.translationX = 0f
                    // Returning false on up and cancel lets the event continue, after the drag
                    // state and position have already been reset.
                    return@setOnTouchListener false
                }

                MotionEvent.ACTION_CANCEL -> {
                    button.isSelected = false // background 변경
                    btns.forEach { it.reverse() }

                    // [[Reset_Config]]
                    isDragging = false
                    view.translationX = 0f
                    return@setOnTouchListener false
                }

            }
            return@setOnTouchListener false
        }

        binding.leftButton.setOnClickListener { swipeListener?.onSwipe(ScrollUpEvent.Left) }
        binding.rightButton.setOnClickListener { swipeListener?.onSwipe(ScrollUpEvent.Right) }
        // 뷰 등록
        addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }


    private fun isOverlapping(child: View, button: View): Boolean {
        val childRect = Rect()
        child.getGlobalVisibleRect(childRect)

        val buttonRect = Rect()
        button.getGlobalVisibleRect(buttonRect)

        val overlapAreaHorizontal = min(childRect.right, buttonRect.right) - max(childRect.left, buttonRect.left)
        val overlapAreaVertical = min(childRect.bottom, buttonRect.bottom) - max(childRect.top, buttonRect.top)

        val horizontalOverlap = max(0, overlapAreaHorizontal)
        val verticalOverlap = max(0, overlapAreaVertical)

        // Any overlap area greater than zero counts as overlapping, and as a side effect the
        // button's selected state is set to the result.
        return ((horizontalOverlap * verticalOverlap) > 0)
            .also {
                button.isSelected = it
            }
    }

    fun setListener(listener: OnSwipeListener) {
        this.swipeListener = listener
    }

    enum class ScrollUpEvent {
        Left,
        Right
    }

    fun interface OnSwipeListener {
        fun onSwipe(event: ScrollUpEvent)
    }
}
