package o

import common.DimensionUtils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager

/**
 * 확인 버튼만 있는 단순 메시지 다이얼로그.
 * @param context 컨텍스트
 * @param message 메시지 문자열
 * @param callback 확인 시 콜백
 */
class MessageDialog(context: Context, private val message: String, val callback: ()->Unit) : Dialog(context) {
    private val binding = DialogMessageBinding.inflate(LayoutInflater.from(context))
    private val maxWidth = DimensionUtils.dpToPx(context, 300)

    /** What confirming runs (the confirm actions call it by this name). */
    val onConfirm: () -> Unit get() = callback

    /** A dialog with a title: the title heads the message; confirming only closes it. */
    constructor(context: Context, title: String, message: String) :
        this(context, if (title.isEmpty()) message else title + "\n\n" + message, {})

    /** 레이아웃 초기화 및 메시지/확인 버튼 바인딩. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window feature must be requested before setContentView or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
        }
        setContentView(binding.root)
        // The dialog cannot be cancelled, so the confirm button is the only way to close it and
        // the callback always runs first.
        setCancelable(false)
        binding.messageView.text = message
        binding.confirmButton.setOnClickListener {
            // The callback runs before dismiss, so it still sees the dialog as showing.
            callback.invoke()
            dismiss()
        }
    }

    /** 표시 시 최대 폭 계산하여 창 크기 설정. */
    override fun show() {
        // The layout is set after super.show because the window gets its attributes at show time
        // and an earlier setLayout can be overridden.
        super.show()
        val windowWidth = window?.let {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                it.windowManager.currentWindowMetrics.let { metrics->
                    val insets = metrics.windowInsets.getInsetsIgnoringVisibility(
                        WindowInsets.Type.systemBars()
                    );

                    // 전체 화면 너비에서 좌우 시스템 바 제외
                    metrics.bounds.width() - insets.left - insets.right
                }
            } else {
                val displayMetrics = DisplayMetrics()
                it.windowManager.defaultDisplay.getMetrics(displayMetrics)
                displayMetrics.widthPixels
            }
        } ?: 0

        // Widths above the 300dp cap are clamped to it. Narrower windows fill the width instead.
        val targetWidth = if (windowWidth > maxWidth) {
            maxWidth
        } else {
            WindowManager.LayoutParams.MATCH_PARENT
        }
        this.window?.setLayout(
            targetWidth,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }
}
