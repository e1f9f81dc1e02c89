/*
 * Binds one option row of a settings list and sends the row's taps to an adapter listener. bind
 * stores the option in currentItem and sets selection, enablement, text and the optional color,
 * line-width and icon controls. The handlers set up in init read currentItem back through the
 * companion's static functions, so taps that arrive before the first bind are dropped. Row taps go
 * to a listener method picked by the option's section key.
 */
package app

import fcl.garnetec.setting.holder.FenvoZaViewHolder

import android.view.View

import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding

import com.torlavia.stockplus.ui.fenvoza.FenvoZaSectionKey

class FenvoZaItemViewHolder(
    val binding: FenvoZaItemBinding,
    private val listener: FenvoZaAdapter.Listener
) : FenvoZaViewHolder(binding as ViewDataBinding) {

    /**
     * Last option passed to bind; it is null until then, and every click and spinner callback does
     * nothing while it is null.
     */
    private var currentItem: FenvoZaItem.Option? = null

    init {
        binding.root.setOnClickListener { onItemClick(this) }
        binding.iconView.setOnClickListener { onIconClick(this) }
        binding.colorSpinner.setOnClickListener { onSettingClick(this) }
        // Reports the spinner's current width with the bound option, so the listener knows which
        // setting changed.
        binding.lineWidthSpinner.setListener {
            currentItem?.let {
                listener.onLineWidthChanged(it, binding.lineWidthSpinner.lineWidth)
            }
        }
    }

    override fun bind(item: FenvoZaItem) {
        // Other item kinds are skipped without touching the views or currentItem.
        if (item !is FenvoZaItem.Option) return

        currentItem = item
        binding.contentLayout.isSelected = item.isSelected
        binding.contentLayout.isEnabled = item.isEnabled
        // Disabled rows are dimmed to half opacity on top of the disabled state.
        binding.contentLayout.alpha = if (item.isEnabled) 1f else 0.5f
        binding.titleText.text = item.title


        // Description, color and line-width controls each show only when the option carries that
        // value; a hidden spinner keeps its earlier value.
        binding.descriptionText.visibility = if(item.description != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.descriptionText.text = item.description

        binding.colorSpinner.visibility = if(item.color != null) {
            View.VISIBLE
        } else {
            View.GONE
        }

        item.color?.let {
            binding.colorSpinner.setColor(it)
        }

        binding.lineWidthSpinner.visibility = if(item.lineWidth != null) {
            View.VISIBLE
        } else {
            View.GONE
        }

        item.lineWidth?.let {
            binding.lineWidthSpinner.lineWidth = it
        }

        binding.iconView.isVisible = item.isIconVisible
    }

    companion object {

        @JvmStatic
        fun onItemClick(holder: FenvoZaItemViewHolder) {
            val item = holder.currentItem ?: return
            // Disabled options ignore row taps, but icon and setting taps are forwarded without
            // this check.
            if (!item.isEnabled) return
            // A section key not listed here makes the tap a no-op.
            when (item.sectionKey) {
                FenvoZaSectionKey.COMMON -> holder.listener.onCommonSettingClick(item)
                FenvoZaSectionKey.ACTION -> holder.listener.onActionSettingClick(item)
                FenvoZaSectionKey.DRAWING -> holder.listener.onDrawingSettingClick(item)
                FenvoZaSectionKey.PRIMARY -> holder.listener.onPrimarySettingClick(item)
                FenvoZaSectionKey.BASELINE -> holder.listener.onBaselineSettingClick(item)
                else -> {
                }
            }
        }

        @JvmStatic
        fun onIconClick(holder: FenvoZaItemViewHolder) {
            val item = holder.currentItem ?: return
            holder.listener.onIconClick(item)
        }

        @JvmStatic
        fun onSettingClick(holder: FenvoZaItemViewHolder) {
            val item = holder.currentItem ?: return
            holder.listener.onSettingClick(item)
        }
    }

}
