package realtime

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import binding.LayoutUserHomeTabItemBinding

/** A tab's custom view on the user home screen: its title label (layout_user_home_tab_item). */
class TabTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** The tab's views. */
    class Views(val titleLabel: TextView)

    val binding: Views = Views(LayoutUserHomeTabItemBinding.inflate(LayoutInflater.from(context), this, true).textView)

    fun setTitle(title: CharSequence?) {
        binding.titleLabel.text = title
    }
}
