package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.ViewholderScrappedNewsHeaderBinding

/**
 * The single header row above the news scrap list (layout viewholder_scrapped_news_header); it is
 * always there, so the list's rows start at position 1 of the concatenated adapter.
 */
class HeaderAdapter : RecyclerView.Adapter<HeaderAdapter.ViewHolder>() {

    class ViewHolder(val binding: ViewholderScrappedNewsHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ViewholderScrappedNewsHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = Unit

    override fun getItemCount(): Int = 1
}
