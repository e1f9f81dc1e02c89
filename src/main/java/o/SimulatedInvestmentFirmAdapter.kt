/*
 * Shows simulated investment firms in a RecyclerView. Each row is a FirmViewHolder that is given
 * the click callback and an inflated row binding. Binding sets the firm code on the holder, a
 * highlight background, a Glide-loaded logo and the name. Items are typed Any but are cast to
 * SimulatedInvestmentFirmViewModel.Firm at bind and diff time, so any other item type throws
 * ClassCastException.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.simulated.SimulatedInvestmentFirmViewModel
import databinding.ViewholderSimulatedInvestmentFirmBinding

class SimulatedInvestmentFirmAdapter(
    private val onClick: (String) -> Unit
) : ListAdapter<Any, RecyclerView.ViewHolder>(DiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // viewType is ignored, so every row uses the same holder and layout.
        return FirmViewHolder(
            onClick,
            ViewholderSimulatedInvestmentFirmBinding.bind(
                inflater.inflate(R.layout.viewholder_simulated_investment_firm, parent, false)
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FirmViewHolder
        val item = getItem(position) as SimulatedInvestmentFirmViewModel.Firm
        viewHolder.code = item.code
        // The background is set on every bind so a recycled holder does not keep a previous row's
        // highlight.
        viewHolder.binding.root.setBackgroundColor(
            ContextCompat.getColor(
                viewHolder.binding.root.context,
                if (item.highlighted) R.color.g10_elevated else R.color.bg_content_elevated
            )
        )
        (Glide.with(viewHolder.binding.logoImage.context) as ImageRequests)
            .load(item.logoUrl)
            .placeholder(R.drawable.logo_default_security)
            .error(R.drawable.logo_default_security)
            .into(viewHolder.binding.logoImage)
        viewHolder.binding.nameText.text = item.name
    }

    class DiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * Rows count as the same item when their codes match, even if other fields differ.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return (oldItem as SimulatedInvestmentFirmViewModel.Firm).code ==
                    (newItem as SimulatedInvestmentFirmViewModel.Firm).code
        }

        /**
         * Uses Firm's equals, so any field difference counts as changed content and rebinds the
         * row.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem as SimulatedInvestmentFirmViewModel.Firm ==
                    newItem as SimulatedInvestmentFirmViewModel.Firm
        }
    }
}
