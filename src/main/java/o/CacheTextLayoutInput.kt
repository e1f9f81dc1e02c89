/*
 * Shows a help dialog for theme stock items whose text depends on a ThemeCountry. newInstance
 * stores the country in the arguments under "country", and setupViews reads it back to pick the
 * description and the info layout's visibility.
 */
package o

import android.view.View
import androidx.core.os.bundleOf
import binding.DialogThemeDetailStockItemsHelpBinding
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.theme.ThemeCountry

class CacheTextLayoutInput :
    BaseBindingDialogFragment<DialogThemeDetailStockItemsHelpBinding>() {
    private val layoutId = R.layout.dialog_theme_detail_stock_items_help

    override fun layoutResId() = layoutId

    /**
     * Both layout accessors return the same resource.
     */
    override fun layoutId(): Int = layoutResId()

    override fun setupBinding() {}

    override fun setupViews() {
        with(requireBinding()) {
            // If the argument is missing, the country defaults to KOREA. Values other than KOREA
            // or USA match neither branch and keep the layout's defaults.
            val country =
                arguments?.getSerializable("country")
                    ?: ThemeCountry.KOREA
            if (country == ThemeCountry.KOREA) {
                descriptionText.setText(R.string.theme_stock_view_info_korea)
                infoLayout.visibility = View.VISIBLE
            } else if (country == ThemeCountry.USA) {
                descriptionText.setText(R.string.theme_stock_view_info_usa)
                infoLayout.visibility = View.GONE
            }
            closeButton.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onDestroyBinding() {
    }

    companion object {
        fun newInstance(country: ThemeCountry): CacheTextLayoutInput {
            val instance = CacheTextLayoutInput()
            instance.arguments =
                bundleOf("country" to country)
            return instance
        }
    }
}
