@file:JvmName("FloatingButtonActions")

package util

import com.torlavia.stockplus.view.widget.FloatingButtonExpandable

/**
 * Makes [action] the floating button's click; a later call replaces an earlier action.
 */
fun FloatingButtonExpandable.bindAction(action: () -> Unit) {
    setOnClickListener { action() }
}
