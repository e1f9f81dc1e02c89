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
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.social.ReportType
import com.torlavia.stockplus.view.activity.post.PostReportViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The report sheet of a post or a reply: lists the report reasons, takes a written reason for
 * "etc", and sends the report through [PostReportViewModel], which reads the post or reply id from
 * the arguments given here.
 */
@AndroidEntryPoint
class NiceReportDialogFragment : Hilt_NiceReportDialogFragment() {

    private val viewModel: PostReportViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        root.addView(TextView(context).apply { text = "${viewModel.targetLabel} ${getString(R.string.post_detail_menu_report)}" })
        val rows = ReportType.entries.associateWith { type ->
            TextView(context).apply {
                text = label(type)
                setOnClickListener { viewModel.selectType(type) }
            }.also { root.addView(it) }
        }
        val etcInput = EditText(context).apply {
            isVisible = false
            doAfterTextChanged { viewModel.setEtcText(it?.toString().orEmpty()) }
        }
        root.addView(etcInput)
        val submit = Button(context).apply {
            text = getString(R.string.post_detail_menu_report)
            setOnClickListener { viewModel.submitReport() }
        }
        root.addView(submit)

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                state.metrics.forEach { metric ->
                    rows[metric.type]?.setTextColor(
                        ContextCompat.getColor(context, if (metric.isSelected) R.color.brand else R.color.g90)
                    )
                }
                submit.isEnabled = !state.isSubmitting && state.metrics.any { it.isSelected }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect { event ->
                when (event) {
                    PostReportViewModel.ReportEvent.ReportSuccess -> dismissAllowingStateLoss()
                    PostReportViewModel.ReportEvent.ShowEtcInput -> etcInput.isVisible = true
                    PostReportViewModel.ReportEvent.HideEtcInput -> etcInput.isVisible = false
                }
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
        /** A post report takes the post id; a reply report takes the reply id and no post id. */
        @JvmStatic
        fun newInstance(postId: Long?, replyId: Long?): NiceReportDialogFragment =
            NiceReportDialogFragment().apply {
                arguments = bundleOf("post_id" to postId, "comment_id" to replyId)
            }
    }
}
