/*
 * Backs a ListView with the mutable items list, where each row is one TextView showing an item's
 * label and detail joined by a space. Callers change items directly and then call
 * notifyDataSetChanged, which also asks ListViewUtil to update listView's layout.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView
import com.torlavia.stockplus.R

import java.util.ArrayList

class InfoListAdapter(
    private val context: Context,
    private val listView: ListView,
) : BaseAdapter() {
    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    /**
     * Every row reports id 0.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled convertView is reused, and info_list_item is inflated only when there is none
        // to reuse.
        val view = convertView ?: (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater).inflate(R.layout.info_list_item, null)
        val textTv = view.findViewById<TextView>(R.id.info_text)

        val item = items[position]
        textTv.text = String.format("%s %s", item.label, item.detail)
        return view
    }

    val items: MutableList<AspectRatioItem> = ArrayList()

    override fun notifyDataSetChanged() {
        super.notifyDataSetChanged()
        ListViewUtil.updateLayout(listView)
    }
}
