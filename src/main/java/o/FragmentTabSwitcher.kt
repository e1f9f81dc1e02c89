/*
 * Keeps one fragment per tab in a single container and switches tabs by showing the chosen
 * fragment at RESUMED while hiding the others capped at STARTED. selectTab looks the fragment up
 * by the factory's tag and creates and adds it on first use; an existing fragment that implements
 * TabArgumentsReceiver is handed the new arguments instead. hideOthersAndCommit then commits
 * synchronously. A change of index posts one TabChangeNotifier to the main thread and cancels any
 * earlier one still queued.
 */
package o

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle

class FragmentTabSwitcher(
    private val containerId: Int,
    private val tags: Array<String>,
    internal val factory: FragmentFactory,
) {
    var currentIndex: Int = -1
    var currentFragment: Fragment? = null
    private var pendingRunnable: Runnable? = null
    private val handler = Handler(Looper.getMainLooper())
    fun selectTab(fm: FragmentManager, index: Int, args: Bundle?) {
        // indexChanged must be read before currentIndex is overwritten, because it alone decides
        // whether a notification is posted.
        val indexChanged = currentIndex != index
        currentIndex = index
        val ft = fm.beginTransaction()
        val tag = factory.tagFor(index)

        var fragment = fm.findFragmentByTag(tag)
        if (fragment == null) {
            // A null args becomes an empty Bundle, since createFragment requires a non-null one.
            val newFragment = factory.createFragment(currentIndex, args ?: Bundle())
            ft.add(containerId, newFragment, tag)
            hideOthersAndCommit(fm, ft, index, indexChanged)
            fragment = newFragment
        } else {
            val compat = fragment as? TabArgumentsReceiver
            compat?.saveState(args)

            // Reselecting the fragment that is already current builds nothing into ft and commits
            // nothing, so only saveState runs.
            if (currentFragment != fragment) {
                ft.show(fragment)
                ft.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                hideOthersAndCommit(fm, ft, index, indexChanged)
            }
        }

        currentFragment = fragment
    }

    /**
     * Every other index is hidden. For example, with three tags and index 1, the fragments for 0
     * and 2 are hidden if they exist. The commit applies before returning and is allowed even
     * after state has been saved.
     */
    private fun hideOthersAndCommit(fm: FragmentManager, ft: FragmentTransaction, index: Int, indexChanged: Boolean) {
        // 다른 탭은 숨기고 STARTED 로 낮춘 뒤 즉시 커밋
        tags.indices.forEach { i ->
            if (i != index) {
                val other = fm.findFragmentByTag(factory.tagFor(i))
                if (other != null) {
                    ft.hide(other)
                    ft.setMaxLifecycle(other, Lifecycle.State.STARTED)
                }
            }
        }

        ft.commitNowAllowingStateLoss()

        if (indexChanged) {
            // 탭 변경 알림은 메인 스레드에 한 번만 예약
            pendingRunnable?.let { loadRunnable -> handler.removeCallbacks(loadRunnable) }
            val newRunnable = TabChangeNotifier(this, currentIndex)
            handler.post(newRunnable)
            pendingRunnable = newRunnable
        }
    }

    /**
     * The match against the tags array ignores case. A null, empty or unknown tag returns without
     * touching the state.
     */
    fun selectTabByTag(fm: FragmentManager, tag: String?, args: Bundle?) {
        if (tag.isNullOrEmpty()) return
        val targetIndex = tags.indexOfFirst { it.equals(tag, true) }.takeIf { it != -1 } ?: return
        selectTab(fm, targetIndex, args)
    }

    interface FragmentFactory {
        fun createFragment(index: Int, args: Bundle): Fragment
        fun tagFor(index: Int): String
        fun onTabChanged(index: Int)
    }
}
