package support

import android.view.View
import com.torlavia.stockplus.util.favorite.PasswordViewHelper

/** The keypad's delete key: takes back the last entered digit. */
class DeleteClickListener(private val helper: PasswordViewHelper) : View.OnClickListener {
    override fun onClick(v: View) {
        PasswordViewHelper.deleteLastDigit(helper)
    }
}
