package o

import android.os.Build
import android.widget.TextView
import com.torlavia.stockplus.core.model.social.ProfitEntity
import realtime.loadProfileImage as loadProfileImageInto

/** The reply row's profit line, bound as the post rows bind theirs (ProfitInfoBinder). */
object ProfitTextBinder {
    fun bindProfitInfo(view: TextView, profit: ProfitEntity?) = with(ProfitInfoBinder) { view.bindProfitInfo(profit) }
}

/** Whether the text views can take a line height (TextView.setLineHeight needs API 28). */
object LineHeightSupport {
    fun isLineHeightEnabled(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
}

/** Loads a writer's profile image (the placeholder when [url] is null). */
fun loadProfileImage(view: DrawableImageView, url: String?) = view.loadProfileImageInto(url)

/** A reaction count as the rows show it, with digit grouping and no fraction. */
fun formatCount(count: Long): String = NumberFormatter.formatCount(count, 0)
