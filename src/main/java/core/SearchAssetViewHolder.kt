package core

import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.model.data.search.SearchAssetItem
import com.torlavia.stockplus.ui.search.SearchViewMode

/**
 * One asset row of the search tabs: the name over its code and market, and a favourite check box
 * shown only while picking favourites. The row has no layout file in the tree, so its views are
 * built here.
 */
class SearchAssetViewHolder private constructor(
    root: LinearLayout,
    private val nameText: TextView,
    private val codeText: TextView,
    private val favoriteCheck: CheckBox,
    private val callback: SearchAssetAdapter.Listener,
) : RecyclerView.ViewHolder(root) {

    private var item: SearchAssetItem? = null

    init {
        root.setOnClickListener { item?.let(callback::onItemClick) }
        favoriteCheck.setOnClickListener { item?.let(callback::onFavoriteClick) }
    }

    fun bind(item: SearchAssetItem, mode: SearchViewMode) {
        this.item = item
        nameText.text = item.name
        codeText.text = listOf(item.shortCode, item.marketName)
            .filter { it.isNotEmpty() }
            .joinToString(" · ")
        if (mode == SearchViewMode.ADD_FAVORITE_STOCK) {
            favoriteCheck.visibility = View.VISIBLE
            favoriteCheck.isChecked = item.isChecked
        } else {
            favoriteCheck.visibility = View.GONE
        }
    }

    companion object {
        fun inflate(parent: ViewGroup, callback: SearchAssetAdapter.Listener): SearchAssetViewHolder {
            val context = parent.context
            val density = context.resources.displayMetrics.density
            val padH = (20 * density).toInt()
            val padV = (12 * density).toInt()

            val nameText = TextView(context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                setTypeface(typeface, Typeface.BOLD)
                maxLines = 1
            }
            val codeText = TextView(context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                maxLines = 1
            }
            val texts = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(nameText)
                addView(codeText)
            }
            val favoriteCheck = CheckBox(context)
            val root = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(padH, padV, padH, padV)
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                addView(favoriteCheck)
            }
            return SearchAssetViewHolder(root, nameText, codeText, favoriteCheck, callback)
        }
    }
}
