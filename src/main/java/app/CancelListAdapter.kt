/*
 * Shows service items in a ListView, each row with name and detail plus either a request button or
 * a status view. After a successful cancel, CancelCallback adds the item id to requestedIds, sets
 * removed and calls notifyDataSetChanged, which rebinds every row and resizes the list. Callers
 * fill items before notifying.
 */
package app
import common.CancelClickListener
import o.ServerConfig

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView

class CancelListAdapter(
    internal val context: Context,
    private val listView: ListView,
    internal val callback: ResultCallback<Boolean>
) : BaseAdapter() {
    // Request key resolved at runtime through the dispatcher
    internal val key: String = arrayOf<Any?>(ServerConfig.host()).let { args ->
        Dispatcher.dispatch(args, 2060192691, -2060192684, System.identityHashCode(args[0])) as String
    }
    val items: MutableList<ServiceItem> = ArrayList()
    /**
     * Ids whose cancel succeeded. contains() needs only one match, so duplicates do no harm.
     */
    val requestedIds: MutableList<String> = ArrayList()
    private val clickListener: View.OnClickListener = CancelClickListener(this)
    var removed: Boolean = false

    override fun getCount(): Int {
        return this.items.size
    }

    override fun getItem(position: Int): Any {
        return this.items[position]
    }

    override fun getItemId(position: Int): Long {
        // Always 0, so row ids never identify items.
        return 0L
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Recycled views are reused as they are, so both branches below must set both
        // visibilities.
        val convertViewResult = convertView ?: (this.context.getSystemService("layout_inflater") as LayoutInflater).inflate(R.layout.item_cancel_list, null)
        val nameTextView = convertViewResult.findViewById<TextView>(R.id.name_text)
        val btnReq = convertViewResult.findViewById<TextView>(R.id.btn_req)
        val mainText = convertViewResult.findViewById<View>(R.id.main_text)
        val item = this.items[position]
        val nameText = String.format("%s %s", item.name, item.detail)
        nameTextView.text = nameText
        // Set on every bind, because a recycled view still holds the previous row's tag.
        btnReq.tag = position
        // Items whose id is listed show the status view instead of the request button
        if (this.requestedIds.contains(item.id)) {
            btnReq.visibility = View.GONE
            mainText.visibility = View.VISIBLE
        } else {
            btnReq.visibility = View.VISIBLE
            mainText.visibility = View.GONE
            btnReq.isSelected = true
            btnReq.text = "해지신청"
            btnReq.setOnClickListener(this.clickListener)
        }

        return convertViewResult
    }

    override fun notifyDataSetChanged() {
        super.notifyDataSetChanged()
        // Recomputes listView's height after every data change, so it follows the new row count.
        ListViewUtils.resizeHeight(this.listView)
    }

}
