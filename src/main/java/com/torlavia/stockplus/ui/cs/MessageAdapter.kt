package com.torlavia.stockplus.ui.cs

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import common.ChatItem
import common.ChatItemClickListener
import common.DateHeaderItem
import common.DatedChatItem
import common.OutgoingAttachmentItem
import common.OutgoingMessageItem
import common.OutgoingTextItem
import common.ReceivedAttachmentItem
import common.ReceivedTextItem
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The rows of a support request conversation. The list is the view model's own [items] list, which
 * the view model edits; the screen only tells this adapter which positions changed.
 */
class MessageAdapter(
    private val items: List<ChatItem>,
    private val listener: ChatItemClickListener,
) : RecyclerView.Adapter<MessageAdapter.RowHolder>() {

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = when (val item = items[position]) {
        is DateHeaderItem -> TYPE_DATE
        is OutgoingTextItem, is ReceivedTextItem -> TYPE_TEXT
        is OutgoingAttachmentItem, is ReceivedAttachmentItem -> TYPE_ATTACHMENT
        else -> throw IllegalStateException("no row for ${item.javaClass.simpleName}")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val context = parent.context
        val density = context.resources.displayMetrics.density
        val pad = (12 * density).toInt()
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(pad, pad / 2, pad, pad / 2)
        }
        val name = TextView(context)
        val body: View = if (viewType == TYPE_ATTACHMENT) {
            ImageView(context).apply {
                layoutParams = LinearLayout.LayoutParams((150 * density).toInt(), (150 * density).toInt())
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
        } else {
            TextView(context)
        }
        val time = TextView(context)
        val retry = TextView(context).apply { text = "↻" }
        row.addView(name)
        row.addView(body)
        row.addView(time)
        row.addView(retry)
        return RowHolder(row, name, body, time, retry)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = items[position]
        holder.name.visibility = View.GONE
        holder.time.visibility = View.GONE
        holder.retry.visibility = View.GONE
        holder.itemView.setOnClickListener(null)
        if (item is DateHeaderItem) {
            holder.row.gravity = Gravity.CENTER_HORIZONTAL
            (holder.body as TextView).text = item.label
            return
        }
        val dated = item as DatedChatItem
        val outgoing = item is OutgoingMessageItem
        holder.row.gravity = if (outgoing) Gravity.END else Gravity.START
        when (item) {
            is ReceivedTextItem -> {
                showName(holder, item.userName)
                (holder.body as TextView).text = item.text
            }
            is OutgoingTextItem -> (holder.body as TextView).text = item.text
            is ReceivedAttachmentItem -> {
                showName(holder, item.userName)
                Glide.with(holder.body).load(item.file.uri).into(holder.body as ImageView)
            }
            is OutgoingAttachmentItem -> Glide.with(holder.body).load(item.file.uri).into(holder.body as ImageView)
        }
        if (holder.body is ImageView) holder.body.setOnClickListener { listener.onAttachmentClick(dated) }
        holder.time.text = TIME_FORMAT.get()!!.format(dated.createdDate())
        if (item is OutgoingMessageItem) {
            // A pending message hides its time; a failed one shows the retry mark.
            holder.time.visibility = item.timeVisibility
            holder.retry.visibility = item.retryVisibility
            holder.retry.setOnClickListener { listener.onRetryClick(dated) }
        } else {
            holder.time.visibility = View.VISIBLE
        }
    }

    private fun showName(holder: RowHolder, name: String?) {
        if (name.isNullOrEmpty()) return
        holder.name.text = name
        holder.name.visibility = View.VISIBLE
    }

    class RowHolder(
        val row: LinearLayout,
        val name: TextView,
        val body: View,
        val time: TextView,
        val retry: TextView,
    ) : RecyclerView.ViewHolder(row)

    companion object {
        private const val TYPE_DATE = 0
        private const val TYPE_TEXT = 1
        private const val TYPE_ATTACHMENT = 2

        private val TIME_FORMAT = object : ThreadLocal<SimpleDateFormat>() {
            override fun initialValue() = SimpleDateFormat("a h:mm", Locale.KOREA)
        }
    }
}
