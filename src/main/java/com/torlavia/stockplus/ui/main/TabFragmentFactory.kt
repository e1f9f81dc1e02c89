/*
 * Acts as the TabPager callback for MainActivity: it creates tab fragments, gives their titles and
 * reacts to tab selection. On selection it first resets the Lottie-backed bottom navigation icons.
 * It then maps the position to a MainViewModel.Tab, switches between favoriteContent and
 * otherContent, and calls updateTabState. Next it syncs the bottom navigation selection and
 * finally emits the tab to the view model. All state it touches lives on the activity and is
 * reached through MainActivity's static helpers.
 */
package com.torlavia.stockplus.ui.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieDrawable
import com.torlavia.stockplus.R
import com.torlavia.stockplus.view.activity.MainViewModel
import common.TabPager
import java.util.HashMap

class TabFragmentFactory internal constructor(
    private val activity: MainActivity,
    private val tabTitles: Array<String>
) : TabPager.Callback {

    /**
     * Fragment creation is delegated entirely to MainActivity.
     */
    override fun createFragment(position: Int, args: Bundle): Fragment {
        return MainActivity.createFragment(position, args)
    }

    /**
     * position must be a valid index into tabTitles, otherwise an ArrayIndexOutOfBoundsException
     * is thrown.
     */
    override fun getPageTitle(position: Int): String {
        return this.tabTitles[position]
    }

    /**
     * Each of the four icons gets the same reset: indexOfKeyframe is cleared,
     * BuiltInFictitiousFunctionClassFactory is cancelled, and scheduleImpl becomes NONE only when
     * the icon is not visible, so visible icons keep their current value.
     */
    override fun onTabSelected(position: Int) {
        //favoriteIcon 초기화
        MainActivity.favoriteIcon(this.activity).indexOfKeyframe.clear()
        MainActivity.favoriteIcon(this.activity).BuiltInFictitiousFunctionClassFactory.cancel()
        if (!MainActivity.favoriteIcon(this.activity).isVisible) {
            MainActivity.favoriteIcon(this.activity).scheduleImpl = LottieDrawable.findIgnoreUnknownProperties.NONE
        }
        //communityIcon 초기화
        MainActivity.communityIcon(this.activity).indexOfKeyframe.clear()
        MainActivity.communityIcon(this.activity).BuiltInFictitiousFunctionClassFactory.cancel()
        if (!MainActivity.communityIcon(this.activity).isVisible) {
            MainActivity.communityIcon(this.activity).scheduleImpl = LottieDrawable.findIgnoreUnknownProperties.NONE
        }
        //trendIcon 초기화
        MainActivity.trendIcon(this.activity).indexOfKeyframe.clear()
        MainActivity.trendIcon(this.activity).BuiltInFictitiousFunctionClassFactory.cancel()
        if (!MainActivity.trendIcon(this.activity).isVisible) {
            MainActivity.trendIcon(this.activity).scheduleImpl = LottieDrawable.findIgnoreUnknownProperties.NONE
        }
        //recommendIcon 초기화
        MainActivity.recommendIcon(this.activity).indexOfKeyframe.clear()
        MainActivity.recommendIcon(this.activity).BuiltInFictitiousFunctionClassFactory.cancel()
        if (!MainActivity.recommendIcon(this.activity).isVisible) {
            MainActivity.recommendIcon(this.activity).scheduleImpl = LottieDrawable.findIgnoreUnknownProperties.NONE
        }
        // After all four resets, each icon gets ProtoBufTypeBuilder(0.0f), in the same order as
        // above.
        MainActivity.favoriteIcon(this.activity).ProtoBufTypeBuilder(0.0f)
        MainActivity.communityIcon(this.activity).ProtoBufTypeBuilder(0.0f)
        MainActivity.trendIcon(this.activity).ProtoBufTypeBuilder(0.0f)
        MainActivity.recommendIcon(this.activity).ProtoBufTypeBuilder(0.0f)

        // Position 1 calls reselectTab only when the flag is enabled. Every other position resets
        // moreIcon only when the flag is disabled. So position 1 with the flag disabled does
        // neither, and other positions with the flag enabled leave moreIcon untouched.
        if (position == 1) {
            if (this.activity.globalPreferences.isFlagEnabled()) {
                MainActivity.reselectTab(this.activity, position)
            }
        } else if (!this.activity.globalPreferences.isFlagEnabled()) {
            //moreIcon 초기화
            MainActivity.moreIcon(this.activity).indexOfKeyframe.clear()
            MainActivity.moreIcon(this.activity).BuiltInFictitiousFunctionClassFactory.cancel()
            if (!MainActivity.moreIcon(this.activity).isVisible) {
                MainActivity.moreIcon(this.activity).scheduleImpl = LottieDrawable.findIgnoreUnknownProperties.NONE
            }
            MainActivity.moreIcon(this.activity).ProtoBufTypeBuilder(0.0f)
        }

        val menuItemId: Int
        // The position is used as an ordinal into MainViewModel.Tab, so pager order must match the
        // enum order; a position past the last entry throws.
        val viewModelTab = MainViewModel.Tab.entries[position]

        // FAVORITE, MARKET_TREND and INVESTMENT_RECOMMEND show favoriteContent and pass true to
        // updateTabState. COMMUNITY also shows favoriteContent but passes false. MORE shows
        // otherContent instead and passes false. Any other entry gets menuItemId -1.
        when (viewModelTab) {
            MainViewModel.Tab.FAVORITE -> {
                MainActivity.getBinding(this.activity).favoriteContent.visibility = View.VISIBLE
                MainActivity.getBinding(this.activity).otherContent.visibility = View.GONE
                MainActivity.updateTabState(this.activity, true)
                menuItemId = R.id.navigation_mark
            }
            MainViewModel.Tab.COMMUNITY -> {
                // Only the community tab is reported to both Braze and AppsFlyer.
                this.activity.brazeTracker.logEvent("enter_community", null)
                this.activity.appsflyerTracker.trackEvent("enter_community", HashMap())
                MainActivity.getBinding(this.activity).favoriteContent.visibility = View.VISIBLE
                MainActivity.getBinding(this.activity).otherContent.visibility = View.GONE
                MainActivity.updateTabState(this.activity, false)
                menuItemId = R.id.navigation_community
            }
            MainViewModel.Tab.MARKET_TREND -> {
                this.activity.brazeTracker.logEvent("enter_trading_trends", null)
                MainActivity.getBinding(this.activity).favoriteContent.visibility = View.VISIBLE
                MainActivity.getBinding(this.activity).otherContent.visibility = View.GONE
                MainActivity.updateTabState(this.activity, true)
                menuItemId = R.id.navigation_trend
            }
            MainViewModel.Tab.INVESTMENT_RECOMMEND -> {
                this.activity.brazeTracker.logEvent("enter_news_and_discovery", null)
                MainActivity.getBinding(this.activity).favoriteContent.visibility = View.VISIBLE
                MainActivity.getBinding(this.activity).otherContent.visibility = View.GONE
                MainActivity.updateTabState(this.activity, true)
                menuItemId = R.id.navigation_recommend
            }
            MainViewModel.Tab.MORE -> {
                MainActivity.getBinding(this.activity).favoriteContent.visibility = View.GONE
                MainActivity.getBinding(this.activity).otherContent.visibility = View.VISIBLE
                MainActivity.updateTabState(this.activity, false)
                menuItemId = R.id.navigation_more
            }
            else -> {
                menuItemId = -1
            }
        }

        MainActivity.getBinding(this.activity).appBar.setExpanded(true, true)
        val menuItemIcon = MainActivity.getBinding(this.activity).bottomNavigation.menu.findItem(menuItemId).icon
        // Only an icon that is a LottieDrawable gets UserApiClientshippingAddresses2 called; other
        // icon types are left alone.
        val lottieDrawableAddItem = menuItemIcon as? LottieDrawable
        if (lottieDrawableAddItem != null) {
            lottieDrawableAddItem.UserApiClientshippingAddresses2()
        }

        // selectedItemId is written only for a known item that differs from the current selection,
        // so an already selected item is not set again.
        if (menuItemId != -1 && MainActivity.getBinding(this.activity).bottomNavigation.selectedItemId != menuItemId) {
            MainActivity.getBinding(this.activity).bottomNavigation.selectedItemId = menuItemId
        }
        // The view model hears about the tab last, after all the view updates above.
        val mainViewModel = MainActivity.getViewModel(this.activity)
        mainViewModel.emitSelectTab(viewModelTab)
    }
}
