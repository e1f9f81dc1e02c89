/*
 * Backs a ListView of pair rows, each showing first and second joined by a space. Every row has a
 * button tagged with its position, so the one shared ItemClickListener can tell the rows apart.
 * Each notifyDataSetChanged also resizes the list view through updateHeight.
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

class PairListAdapter(private val context: Context,
                      private val listView: ListView,
                      val details: ValueHolder<Int>) : BaseAdapter() {
    val items: MutableList<PairItem> = mutableListOf()
    val labels: MutableList<String> = mutableListOf()

    private val clickListener = ItemClickListener(this)

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Reuses convertView when given, otherwise inflates pair_item without a parent.
        val view = convertView ?: (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.pair_item, null) as View
        val textView = view.findViewById<TextView>(R.id.text)
        val tagView = view.findViewById<View>(R.id.button)
        val item = items[position]
        textView.text = "%s %s".format(item.first, item.second)
        // Reset on every bind, since a reused view still carries the previous row's position.
        tagView.tag = position
        tagView.setOnClickListener(clickListener)
        return view
    }

    override fun notifyDataSetChanged() {
        super.notifyDataSetChanged()

        listView.updateHeight()
    }
}
