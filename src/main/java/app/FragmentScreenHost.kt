/*
 * Adapts a Fragment to ScreenHost by forwarding each call to the fragment, its child fragment
 * manager, its host activity or its view lifecycle owner.
 */
package app

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

/**
 * Fragment를 [ScreenHost] 인터페이스로 감싸는 어댑터 클래스입니다.
 */
class FragmentScreenHost(private val fragment: Fragment) : ScreenHost {
    override fun fragmentManager(): FragmentManager = fragment.childFragmentManager

    override fun startActivityFromIntent(intent: Intent) {
        fragment.startActivity(intent)

    }

    override fun context(): Context {
        return fragment.requireContext()
    }

    override fun finishActivity() {
        fragment.requireActivity().finish()
    }

    /**
     * viewLifecycleOwner throws IllegalStateException when the fragment has no view, so call this
     * only while the view exists.
     */
    override fun lifecycleOwner(): LifecycleOwner = fragment.viewLifecycleOwner
}
