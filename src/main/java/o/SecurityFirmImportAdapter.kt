/*
 * Shows a list of securities firms, each row with a name and a logo, inside a RecyclerView.
 * ListAdapter diffs new lists on a background thread using DiffCallback. Items count as the same
 * row when their code matches. Each holder is created with the shared onClick and is given the
 * item code at bind time.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torlavia.stockplus.R
import com.torlavia.stockplus.view.dialog.favorite.SecurityFirmImportStockViewModel

class SecurityFirmImportAdapter(private val onClick: (code: String) -> Unit) : ListAdapter<SecurityFirmImportStockViewModel.Item, RecyclerView.ViewHolder>(DiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return SecurityFirmImportViewHolder(onClick, ImportItemBinding.bind(layoutInflater.inflate(R.layout.viewholder_security_firm_lmport, parent, false)))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // The cast holds only because onCreateViewHolder creates nothing but this holder type.
        val viewHolder = holder as SecurityFirmImportViewHolder
        // Set on every bind because recycled holders would otherwise keep the code of an earlier
        // row.
        viewHolder.code = item.code
        viewHolder.binding.nameText.text = item.name

        // The default security logo is shown while the image loads and also stays in place if the
        // load fails.
        Glide.with(viewHolder.binding.logoImage.context)
                .load(item.logoUrl)
                .placeholder(R.drawable.logo_default_security)
                .error(R.drawable.logo_default_security)
                .into(viewHolder.binding.logoImage)
    }

    class DiffCallback : DiffUtil.ItemCallback<SecurityFirmImportStockViewModel.Item>() {
        override fun areItemsTheSame(oldItem: SecurityFirmImportStockViewModel.Item, newItem: SecurityFirmImportStockViewModel.Item): Boolean {
            // Identity is the code alone, so a renamed firm with the same code is treated as a
            // changed row, not a new one.
            return oldItem.code == newItem.code
        }

        override fun areContentsTheSame(oldItem: SecurityFirmImportStockViewModel.Item, newItem: SecurityFirmImportStockViewModel.Item): Boolean {
            // Any difference by equals makes DiffUtil rebind the row.
            return oldItem == newItem
        }
    }
}
