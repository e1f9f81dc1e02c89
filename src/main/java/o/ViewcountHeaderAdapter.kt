package o

import com.torlavia.stockplus.ui.theme.home.ThemeHomeviewcountViewModel

/** The view count tab's filter header: choosing a period asks [listener] to load the list again. */
class ViewcountHeaderAdapter(
    viewModel: ThemeHomeviewcountViewModel,
    listener: ViewcountHeader.OnRetryListener,
) : ThemeHomeViewcountAdapter(
    viewModel,
    object : ViewcountFilterViewHolder.Listener {
        override fun onFilterSelected(period: String) = listener.onRetry()
    },
)
