package o

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R

/** The chart-setting (FenvoZa) menu popup's views: layout/layout_fenvoza_menu, a list of menu items. */
class FenvoZaMenuBinding private constructor(val root: View) {
    val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FenvoZaMenuBinding =
            FenvoZaMenuBinding(inflater.inflate(R.layout.layout_fenvoza_menu, null, false))
    }
}
