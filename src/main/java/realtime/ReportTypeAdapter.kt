/*
 * Shows the list of report reasons and marks the selected one. ListAdapter keeps the
 * PostReportViewModel.ReportItem list and diffs updates with ReportDiffCallback. Each holder gets
 * the selection callback once, when it is created. Its reportType, label, text colour and check
 * mark are reset on every bind, because holders are reused for other rows.
 */
package realtime

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.social.ReportType
import com.torlavia.stockplus.view.activity.post.PostReportViewModel
import o.AssetItemBinding

/**
 * 신고 사유 목록을 표시하는 어댑터입니다.
 * 
 * 선택된 사유는 강조 색상과 체크 이미지로 표시합니다.
 */
class ReportTypeAdapter(
    private val onReportTypeSelected: (ReportType) -> Unit
) : ListAdapter<PostReportViewModel.ReportItem, ReportViewHolder>(ReportDiffCallback()) {
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportViewHolder {
        val binding = AssetItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent
        )
        // The callback is attached once per holder rather than per bind. Per-row state therefore
        // has to come from the reportType field set in onBindViewHolder.
        return ReportViewHolder(binding, onReportTypeSelected)
    }
    
    override fun onBindViewHolder(holder: ReportViewHolder, position: Int) {
        val reportItem = currentList[position]
        // This must be reassigned on every bind. Otherwise a recycled holder would keep the type
        // of the row it showed before.
        holder.reportType = reportItem.type
        // The when is used as an expression over the enum, so it must be exhaustive. Adding a
        // ReportType constant will not compile until it gets a label here.
        holder.binding.reportTypeText.text = when (reportItem.type) {
            ReportType.SPAM -> "\uc601\ub9ac\ubaa9\uc801/\ud64d\ubcf4\uc131"
            ReportType.ILLEGAL_INFO -> "\ubd88\ubc95\uc815\ubcf4"
            ReportType.OBSCENE -> "\uc74c\ub780\uc131/\uc120\uc815\uc131"
            ReportType.PROFANITY -> "\uc695\uc124/\uc778\uc2e0\uacf5\uaca9"
            ReportType.PERSONAL_INFO -> "\uac1c\uc778\uc815\ubcf4 \ub178\ucd9c"
            ReportType.DUPLICATION -> "\uac19\uc740 \ub0b4\uc6a9 \ubc18\ubcf5"
            ReportType.DEFAMATION -> "\uba85\uc608\ud6fc\uc190/\uc800\uc791\uad8c"
            ReportType.ETC -> "\uae30\ud0c0"
        }
        // Colour and check visibility both follow isSelected, and both are set on every bind so no
        // stale highlight survives recycling. For example, a selected item gets R.color.brand and
        // a visible check, and any other item gets R.color.g90 and a hidden check.
        holder.binding.reportTypeText.setTextColor(
            ContextCompat.getColor(
                holder.itemView.context,
                if (reportItem.isSelected) R.color.brand else R.color.g90
            )
        )
        holder.binding.checkImage.isVisible = reportItem.isSelected
    }
}
