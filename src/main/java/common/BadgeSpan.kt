package common

import android.content.Context
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import com.torlavia.stockplus.R

/** The small "new" badge drawn after a text, aligned to the text's baseline. */
class BadgeSpan(context: Context) :
    ImageSpan(context, R.drawable.ic16_m_badge_alert_new, DynamicDrawableSpan.ALIGN_BASELINE)
