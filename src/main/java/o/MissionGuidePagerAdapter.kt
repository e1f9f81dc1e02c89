package o

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import databinding.ViewholderMissionInformationWebViewBinding

/** One page of the mission guide: the guide image at url. */
data class MissionGuideImageItem(val url: String)

/**
 * Pages of the mission guide, in the order they are added; each page shows its image in a web
 * view, which fits the image to the page width.
 */
class MissionGuidePagerAdapter : RecyclerView.Adapter<MissionGuidePagerAdapter.ImageViewHolder>() {
    private val items = ArrayList<MissionGuideImageItem>()

    fun addItem(item: MissionGuideImageItem) {
        items.add(item)
        notifyItemInserted(items.size - 1)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder =
        ImageViewHolder(ViewholderMissionInformationWebViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bind(items[position])
    }

    class ImageViewHolder(binding: ViewholderMissionInformationWebViewBinding) : RecyclerView.ViewHolder(binding.root) {
        private val webView: WebView = binding.root.findViewById(R.id.web_view)

        fun bind(item: MissionGuideImageItem) {
            webView.settings.loadWithOverviewMode = true
            webView.settings.useWideViewPort = true
            webView.loadUrl(item.url)
        }
    }
}
