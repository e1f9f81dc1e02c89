/*
 * Shows plain text in a dialog-styled activity, reading the title, content, text size and
 * alignment from intent extras, and closes when the close button is tapped.
 */
package o

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.R
import databinding.DialogActivityBasicBinding

class TextDialogActivity: BaseBindingActivity<DialogActivityBasicBinding>() {
    override val layoutRes: Int get() = R.layout.dialog_activity_basic

    /**
     * 텍스트만 보여주는 다이얼로그
     * @param TITLE : 제목(미입력시 생략)
     * @param CONTENT : 문구
     * @param CONTENT_SIZE : 문구 텍스트 사이즈 (미입력 시 기본값, DP, 예: 12)
     */
    companion object {
        /**
         * Starts from the application instance rather than an activity, which is why
         * FLAG_ACTIVITY_NEW_TASK is added. The title is left null, and the content is shown at 16
         * dp, aligned to start.
         */
        fun launch(content: String?) {
            Intent(KSApp.getInstance(), TextDialogActivity::class.java).apply {
                putExtra("TITLE", null as String?)
                putExtra("CONTENT", content)
                putExtra("CONTENT_SIZE", 16)
                putExtra("CONTENT_CENTER", false)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.run(KSApp.getInstance()::startActivity)
        }
    }

    override fun onBindingReady(binding: DialogActivityBasicBinding, savedInstanceState: Bundle?) {

        // 데이터 read
        val TITLE = intent.getStringExtra("TITLE") ?: ""
        val CONTENT = intent.getStringExtra("CONTENT") ?: ""
        val CONTENT_SIZE = intent.getIntExtra("CONTENT_SIZE", 0)
        // An intent without this extra centers the content, while launch always sends false.
        val CONTENT_CENTER: Boolean = intent.getBooleanExtra("CONTENT_CENTER", true)

        // 데이터
        if (!TextUtils.isEmpty(TITLE)) binding.titleView.text = TITLE
        binding.contentView.text = CONTENT
        // A size of 0, the fallback when the extra is absent, keeps the layout's own text size.
        if (CONTENT_SIZE > 0) binding.contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, CONTENT_SIZE.toFloat())

        binding.contentView.gravity = if (CONTENT_CENTER)
            Gravity.CENTER
        else
            Gravity.START
        // 버튼 클릭 처리
        binding.closeButton.setOnClickListener { finish() }
    }

    override fun observeViewModel() {}

}
