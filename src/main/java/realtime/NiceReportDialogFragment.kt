package realtime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.social.ReportType
import common.PostRepository
import javax.inject.Inject
import o.ToastHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The report sheet of a post or a reply: lists the report reasons, takes a written reason for
 * "etc", and sends the picked reason through the post repository (a post report when a post id
 * was given, else a reply report).
 */
@AndroidEntryPoint
class NiceReportDialogFragment : Hilt_NiceReportDialogFragment() {

    @Inject
    lateinit var postRepository: PostRepository

    private var selected: ReportType? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val postId = args.getLong(KEY_POST_ID, -1L).takeIf { it >= 0L }
        val replyId = args.getLong(KEY_REPLY_ID, -1L).takeIf { it >= 0L }
        val context = requireContext()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        root.addView(TextView(context).apply { text = getString(R.string.post_detail_menu_report) })
        val etcInput = EditText(context).apply { isVisible = false }
        val submit = Button(context).apply {
            text = getString(R.string.post_detail_menu_report)
            isEnabled = false
        }
        val rows = ReportType.entries.associateWith { type -> TextView(context).apply { text = label(type) } }
        rows.forEach { (type, row) ->
            row.setOnClickListener {
                selected = type
                rows.forEach { (other, view) ->
                    view.setTextColor(ContextCompat.getColor(context, if (other == type) R.color.brand else R.color.g90))
                }
                etcInput.isVisible = type == ReportType.ETC
                submit.isEnabled = true
            }
            root.addView(row)
        }
        root.addView(etcInput)
        root.addView(submit)
        submit.setOnClickListener {
            val type = selected ?: return@setOnClickListener
            // The "etc" reason must be written out.
            if (type == ReportType.ETC && etcInput.text.isNullOrBlank()) {
                ToastHelper.showToast(getString(R.string.post_report_empty_etc_message, "", ""))
                return@setOnClickListener
            }
            submit.isEnabled = false
            lifecycleScope.launch {
                val detail = etcInput.text?.toString()?.takeIf { type == ReportType.ETC }
                when {
                    postId != null -> postRepository.reportPost(postId, type.value, detail)
                    replyId != null -> postRepository.reportReply(replyId, type.value, detail)
                }
                ToastHelper.showToast(getString(R.string.post_report_success_message, "", ""))
                dismissAllowingStateLoss()
            }
        }
        return root
    }

    private fun label(type: ReportType): String = when (type) {
        ReportType.SPAM -> "\uc601\ub9ac\ubaa9\uc801/\ud64d\ubcf4\uc131"
        ReportType.ILLEGAL_INFO -> "\ubd88\ubc95\uc815\ubcf4"
        ReportType.OBSCENE -> "\uc74c\ub780\uc131/\uc120\uc815\uc131"
        ReportType.PROFANITY -> "\uc695\uc124/\uc778\uc2e0\uacf5\uaca9"
        ReportType.PERSONAL_INFO -> "\uac1c\uc778\uc815\ubcf4 \ub178\ucd9c"
        ReportType.DUPLICATION -> "\uac19\uc740 \ub0b4\uc6a9 \ubc18\ubcf5"
        ReportType.DEFAMATION -> "\uba85\uc608\ud6fc\uc190/\uc800\uc791\uad8c"
        ReportType.ETC -> "\uae30\ud0c0"
    }

    companion object {
        private const val KEY_POST_ID = "post_id"
        private const val KEY_REPLY_ID = "comment_id"

        /** A post report takes the post id; a reply report takes the reply id and no post id. */
        @JvmStatic
        fun newInstance(postId: Long?, replyId: Long?): NiceReportDialogFragment =
            NiceReportDialogFragment().apply {
                arguments = bundleOf(KEY_POST_ID to (postId ?: -1L), KEY_REPLY_ID to (replyId ?: -1L))
            }
    }
}
