package app

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.network.entities.search.Theme
import com.torlavia.stockplus.ui.theme.ThemeCountry
import com.torlavia.stockplus.ui.theme.detail.ThemeDetailActivity

/**
 * The theme home's looping banner: [items] repeat without end (the pager starts in the middle),
 * each page the theme's name; a tap opens the theme.
 */
class ThemeBannerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The country of the home the banner is on. */
    var country: ThemeCountry = ThemeCountry.KOREA

    val items: MutableList<Theme> = ArrayList()

    override fun getItemCount(): Int = if (items.isEmpty()) 0 else LOOP_COUNT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            gravity = Gravity.CENTER
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val theme = items[position % items.size]
        val view = holder.itemView as TextView
        view.text = theme.name
        view.setOnClickListener {
            it.context.startActivity(ThemeDetailActivity.newActivity(it.context, theme.id, "테마홈_배너_${country.title}"))
        }
    }

    private companion object {
        /** Pages the banner pretends to have, so it can scroll either way from the middle. */
        const val LOOP_COUNT = 10_000
    }
}
