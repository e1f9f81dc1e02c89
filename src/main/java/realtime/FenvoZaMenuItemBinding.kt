package realtime

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.torlavia.stockplus.R

/** One row of the chart-setting (FenvoZa) menu popup: layout/viewholder_fenvoza_menu_item, an icon and a title. */
class FenvoZaMenuItemBinding private constructor(val root: View) {
    val icon: ImageView = root.findViewById(R.id.icon)
    val title: TextView = root.findViewById(R.id.title)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): FenvoZaMenuItemBinding =
            FenvoZaMenuItemBinding(inflater.inflate(R.layout.viewholder_fenvoza_menu_item, parent, attachToParent))
    }
}
