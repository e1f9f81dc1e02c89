/*
 * Binds one ThemeCountry to a single-text row and, on tap, logs an analytics event and opens
 * ThemeHomeActivity for that country.
 */
package o

import android.view.View
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.theme.ThemeCountry
import com.torlavia.stockplus.ui.theme.ThemeHomeActivity

class ThemeCountryViewHolder(itemView: View, private val country: ThemeCountry) : BaseViewHolder<SingleViewBindingBase>(itemView) {

    init {
        val binding = binding()
        // A null binding leaves the row unlabelled and not clickable.
        if (binding != null) {
            binding.textView.setText(itemView.context.getString(R.string.theme_home_country, country.title))
            binding.textView.setOnClickListener(CountryClickListener(this, itemView))
        }
    }

    companion object {
        @JvmStatic
        internal fun onCountryClicked(holder: ThemeCountryViewHolder, view: View) {
            Analytics.logEvent("", "", holder.country.title, null, 24)
            val context = view.context
            // The holder's country, not the clicked view, decides which theme home opens.
            val intent = ThemeHomeActivity.createIntent(context, holder.country)
            view.context.startActivity(intent)
        }
    }
}
