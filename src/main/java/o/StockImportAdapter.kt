package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torlavia.stockplus.R
import com.torlavia.stockplus.view.dialog.favorite.SecurityFirmImportStockViewModel.FirmItem
import databinding.ViewholderSecurityFirmLmportBinding

/**
 * The firms whose holdings can be imported: each row shows the firm's logo and name, and a tap
 * hands the firm's key to [onFirmClick].
 */
class StockImportAdapter(
    private val onFirmClick: (brokerCode: String) -> Unit,
) : ListAdapter<FirmItem, StockImportAdapter.FirmViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FirmViewHolder =
        FirmViewHolder(ViewholderSecurityFirmLmportBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: FirmViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.textView.text = item.name
        Glide.with(holder.binding.imageView)
            .load(item.logoUrl)
            .placeholder(R.drawable.logo_default_security)
            .error(R.drawable.logo_default_security)
            .into(holder.binding.imageView)
        holder.itemView.setOnClickListener { onFirmClick(item.key) }
    }

    class FirmViewHolder(val binding: ViewholderSecurityFirmLmportBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<FirmItem>() {
            override fun areItemsTheSame(oldItem: FirmItem, newItem: FirmItem) = oldItem.key == newItem.key
            override fun areContentsTheSame(oldItem: FirmItem, newItem: FirmItem) = oldItem == newItem
        }
    }
}
