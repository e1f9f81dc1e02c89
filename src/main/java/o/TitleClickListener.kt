package o

import android.view.View

/** Click on the menu screen's title (MenuActivity.onTitleClicked). */
class TitleClickListener(private val activity: MenuActivity) : View.OnClickListener {
    override fun onClick(view: View?) = MenuActivity.onTitleClicked(activity)
}
