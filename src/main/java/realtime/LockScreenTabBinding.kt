package realtime

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding

/** A lock screen tab's view: one centered title text ([tabText]), which is also the [root]. */
class LockScreenTabBinding private constructor(val tabText: AppCompatTextView) : ViewBinding {

    override fun getRoot(): View = tabText

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): LockScreenTabBinding =
            LockScreenTabBinding(AppCompatTextView(inflater.context).apply {
                gravity = Gravity.CENTER
                maxLines = 1
            })
    }
}
