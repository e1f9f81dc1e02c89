package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The header strip of a group row on the lock screen (layout/viewholder_lock_screen_upbit_holding_group_crix). */
class GroupHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
