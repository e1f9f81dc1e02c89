package o

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

/** The screen a web page is shown in: an activity of its own or a fragment inside another screen. */
interface WebHost {
    fun activity(): FragmentActivity

    val lifecycleOwner: LifecycleOwner

    /** Closes the page's screen. */
    fun close()

    /** Names the screen the page is shown in. */
    fun sessionKey(): String = activity().javaClass.name
}

class ActivityWebHost(private val activity: AppCompatActivity) : WebHost {
    override fun activity(): FragmentActivity = activity

    override val lifecycleOwner: LifecycleOwner
        get() = activity

    override fun close() {
        activity.finish()
    }
}

class FragmentWebHost(private val fragment: Fragment) : WebHost {
    override fun activity(): FragmentActivity = fragment.requireActivity()

    override val lifecycleOwner: LifecycleOwner
        get() = fragment.viewLifecycleOwner

    /** A page inside a dialog closes the dialog; otherwise the whole activity. */
    override fun close() {
        val parent = fragment.parentFragment
        if (parent is DialogFragment) parent.dismiss() else fragment.requireActivity().finish()
    }
}
