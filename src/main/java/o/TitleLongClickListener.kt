package o

import android.view.View

/** Long click on the menu screen's title (MenuActivity.onTitleLongClicked). */
class TitleLongClickListener(private val activity: MenuActivity) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean = MenuActivity.onTitleLongClicked(activity)
}
