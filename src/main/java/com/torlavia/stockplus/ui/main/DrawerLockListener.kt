/*
 * Keeps the navigation drawer locked shut except while it is open. Once opened, its lock is
 * cleared so the user can drag it closed. Once closed, it is locked closed again so swipes cannot
 * reopen it. Slide and state-change events do nothing.
 */
package com.torlavia.stockplus.ui.main

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import databinding.ActivityMainBinding as MainActivityBinding

class DrawerLockListener internal constructor(
    private val builder: MainActivityBinding
) : DrawerLayout.DrawerListener {
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) = Unit

    override fun onDrawerOpened(drawerView: View) {
        builder.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNDEFINED)
    }

    override fun onDrawerClosed(drawerView: View) {
        builder.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    override fun onDrawerStateChanged(newState: Int) = Unit
}
