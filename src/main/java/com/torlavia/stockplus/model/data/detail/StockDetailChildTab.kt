/*
 * Describes one child tab: its DetailChildTab, the fragment class to create, and optional extra
 * arguments.
 */
package com.torlavia.stockplus.model.data.detail

import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.torlavia.stockplus.view.fragment.detail.DetailFragment

data class StockDetailChildTab<T : DetailFragment<*>> (
    val detailChildTab: DetailChildTab,
    val fragmentClass: Class<T>,
    val bundle: Bundle? = null
) : TabInterface {
    override fun isDot(): Boolean = false

    override fun getName(): String {
        return detailChildTab.getTabDisplayTitle()
    }

    fun getTabIcon(): Int? = null

    /**
     * Copies this tab's bundle into the caller's bundle, which changes the caller's object and
     * overwrites equal keys. The fragment is then created by class name through the activity's
     * FragmentFactory.
     */
    fun getFragment(fragmentActivity: FragmentActivity, bundle: Bundle): DetailFragment<*> {
        this.bundle?.let { bundle.putAll(it) }
        val fragment = fragmentActivity.supportFragmentManager.fragmentFactory.instantiate(fragmentActivity.classLoader, fragmentClass.name)
        fragment.arguments = bundle
        return fragment as DetailFragment<*>
    }
}
