package realtime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torlavia.stockplus.R

/**
 * The help sheet of the community notification settings: what each setting of the screen does,
 * and a button that closes it.
 */
class BsNotificationHelpFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = (20 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(ContextCompat.getColor(context, R.color.bg_content))
            addView(TextView(context).apply {
                text = "커뮤니티 알림 설정 안내"
                textSize = 18f
                setTextColor(ContextCompat.getColor(context, R.color.g90))
                setPadding(0, 0, 0, padding / 2)
            })
            HELP_ITEMS.forEach { (title, body) ->
                addView(TextView(context).apply {
                    text = title
                    textSize = 15f
                    setTextColor(ContextCompat.getColor(context, R.color.g90))
                    setPadding(0, padding / 2, 0, 0)
                })
                addView(TextView(context).apply {
                    text = body
                    textSize = 13f
                    setTextColor(ContextCompat.getColor(context, R.color.g60))
                })
            }
            addView(TextView(context).apply {
                text = "확인"
                textSize = 16f
                gravity = android.view.Gravity.CENTER
                setTextColor(ContextCompat.getColor(context, R.color.brand))
                setPadding(0, padding, 0, 0)
                setOnClickListener { dismiss() }
            })
        }
    }

    companion object {
        private val HELP_ITEMS = listOf(
            "댓글·멘션 알림" to "내 글에 달린 댓글과 나를 언급한 글을 알려 드려요.",
            "팔로우 시 알림 자동 켜기" to "새로 팔로우한 사용자의 새 글 알림을 자동으로 켜요.",
            "사용자 알림" to "팔로우한 사용자의 새 글과 매매내역을 알려 드려요.",
            "해시태그 알림" to "팔로우한 해시태그에 올라온 새 글을 알려 드려요."
        )

        @JvmStatic
        fun newInstance(): BsNotificationHelpFragment = BsNotificationHelpFragment()
    }
}
