/*
 * A bottom sheet that pages through two mission guide images, with tabs over a ViewPager.
 * setupViews fills the lazily made pager adapter, names each tab from a string array by page
 * position, and then moves to the second tab. onCreateDialog adds a show listener to the dialog.
 * setupBottomSheetHeight sets the sheet to the screen height less 30 dp and opens it collapsed at
 * that peek height.
 */
package o

import o.ContextProvider as AppContextProvider

import realtime.CloseClickListener

import common.DimensionUtils
import common.UrlFormatter as ImageUrlBuilder

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.widget.FrameLayout
import com.torlavia.stockplus.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import binding.DialogBottomSheetMissionInformationBinding
import realtime.BaseBottomSheetFragment

class MissionGuideBottomSheet : BaseBottomSheetFragment<DialogBottomSheetMissionInformationBinding>() {

    /**
     * Made on first use, which is the pager assignment in setupViews.
     */
    private val adapter = lazy { MissionGuidePagerAdapter() }

    override val layoutId: Int = R.layout.dialog_bottom_sheet_mission_information

    override val isDismissibleOnTouchOutside: Boolean = false

    fun setupObservers() {
        // do nothing
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(BottomSheetShowListener(this))
        }
    }

    override fun setupViews() {
        binding.closeButton.setOnClickListener(CloseClickListener(this))
        val tabLayout = binding.tabLayout
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The selected tab's label turns bold, and the next listener method sets it back
                // to normal, so only one label is bold.
                tabLayout.getTabTextView(tab.position).setTypeface(null, Typeface.BOLD)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tabLayout.getTabTextView(tab.position).setTypeface(null, Typeface.NORMAL)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // The adapter is attached before its two items are added.
        binding.viewPager.adapter = adapter.value

        adapter.value.addItem(
            MissionGuideImageItem(
                ImageUrlBuilder.format(
                    "https://static.app.example/membership_program_benefits/monthly_mission_guide_community%s.png",
                    requireContext()
                )
            )
        )
        adapter.value.addItem(
            MissionGuideImageItem(
                ImageUrlBuilder.format(
                    "https://static.app.example/membership_program_benefits/monthly_mission_guide_account%s.png",
                    requireContext()
                )
            )
        )

        // The order must match the order of the added images: position 0 is community and 1 is
        // asset. A page past index 1 would overflow this array.
        val tabTitles = intArrayOf(
            R.string.user_level_mission_community,
            R.string.user_level_mission_asset
        )
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = AppContextProvider.instance()?.getString(tabTitles[position]) ?: ""
        }.attach()

        // The selection is queued on the view, so it runs after this setup returns. The sheet then
        // opens on index 1, the asset page.
        binding.tabLayout.post {
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1))
        }
    }

    companion object {
        fun newInstance(): MissionGuideBottomSheet {
            return MissionGuideBottomSheet()
        }

        @JvmStatic
        fun setupBottomSheetHeight(dialog: Dialog) {
            // This cast throws if the dialog is not a BottomSheetDialog. If the sheet view is
            // missing, nothing is changed.
            val bottomSheet = (dialog as BottomSheetDialog)
                .findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return
            val topMarginDp = 30
            // If dpToPx gives 90 px, a 2400 px screen gives 2310 px.
            val bottomSheetHeight = AppContextProvider.instance().resources.displayMetrics.heightPixels - DimensionUtils.dpToPx(topMarginDp.toFloat())
            BottomSheetBehavior.from(bottomSheet).peekHeight = bottomSheetHeight
            BottomSheetBehavior.from(bottomSheet).skipCollapsed = false
            BottomSheetBehavior.from(bottomSheet).isHideable = true
            // The peek height equals the full height, so the collapsed sheet shows all of its
            // content. isHideable lets a drag close it.
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_COLLAPSED
            // The layout height is set to the same value, so the view is as tall as its peek.
            bottomSheet.layoutParams.height = bottomSheetHeight
        }

        @JvmStatic
        fun dismissSheet(sheet: MissionGuideBottomSheet) {
            sheet.dismiss()
        }
    }
}
