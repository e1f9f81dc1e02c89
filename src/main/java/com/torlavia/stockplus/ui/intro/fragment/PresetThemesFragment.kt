/*
 * Runs the onboarding screen where the user picks one preset theme. Setup records the step in
 * PresetPreference, makes back close the activity, fills the theme list from the view model and
 * logs an entry event. The view model's themes and selectedTheme values drive the list rows and
 * the complete button's look. Complete with a theme saves it as a favorite group through
 * FavoriteAssetManager, and the scene moves to ALARMS only in that call's callback. Check later
 * moves to ALARMS without saving.
 */
package com.torlavia.stockplus.ui.intro.fragment

import android.content.Context
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.appsflyer.AppsFlyerLib
import com.torlavia.stockplus.R
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.manager.PresetPreference
import com.torlavia.stockplus.ui.intro.UserPresetScene
import com.torlavia.stockplus.ui.intro.UserPresetStep
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import common.BaseBindingFragment
import o.FragmentPresetThemesBinding as PresetThemesBinding
import o.PresetThemesListener
import o.ThemeAdapter
import o.ThemeItemDecoration
import common.observe
import o.resolveStep
import o.setOnSafeClickListener
import common.showToast
import realtime.trackEvent

@AndroidEntryPoint
class PresetThemesFragment : BaseBindingFragment<PresetThemesBinding>() {
    companion object {
        fun newInstance(): PresetThemesFragment {
            return PresetThemesFragment()
        }
    }

    @Inject
    lateinit var defaultPref: PresetPreference

    override val layoutId = R.layout.fragment_preset_themes

    private var listener: PresetThemesListener? = null

    private val viewModel by viewModels<PresetThemesViewModel>()

    /**
     * Lazy, so the adapter is built on first use, after the fragment is attached and the view
     * model can be obtained.
     */
    private val adapter by lazy { ThemeAdapter(viewModel) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener stays null when the host does not implement PresetThemesListener, and then
        // every scene change below does nothing.
        listener = context as? PresetThemesListener
    }

    override fun onInitViews() {
        // start
        defaultPref.setStep(
            defaultPref.savedStep.resolveStep(theme = true)
        )
        defaultPref.setStep(UserPresetStep.THEME)

        // Tied to this fragment's lifecycle, back finishes the whole activity rather than
        // returning to an earlier scene.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            //이전버튼 활성화
            requireActivity().finish()
        }
        // init views
        with(binding) {
            themeList.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(requireContext())
                adapter = this@PresetThemesFragment.adapter
                // With no item animator, full refreshes redraw rows without change animations.
                itemAnimator = null
                addItemDecoration(ThemeItemDecoration())
            }

            //나중에 확인하기
            tvCheckLater.setOnSafeClickListener {
                showToast("관심테마는 뉴스/정보 탭에서 다시 확인하실 수 있어요.")
                listener?.onSceneChanged(UserPresetScene.ALARMS)
            }

            //선택 완료
            tvComplete.setOnSafeClickListener {
                /**
                 * [이벤트 트래킹]
                 * - 사용자(you)가 "다음 버튼을 클릭하여" 선택한 '시작테마'를 저장한다.
                 **/
                var eventVale = "회원가입_다음_버튼클릭"
                trackEvent("관심테마선택", eventVale)

                // af event
                // 시작테마 선택 완료 클릭 (회원가입할때)
                AppsFlyerLib.getInstance()
                    .logEvent(
                        requireContext(),
                        "theme selecting complete_sign up",
                        hashMapOf()
                    )


                // With no selected theme the value is null, so the elvis branch only shows a
                // prompt and the user stays on this screen.
                viewModel.selectedTheme.value?.let { favoriteGroup ->
                    FavoriteAssetManager.addFavoriteGroup(
                        favoriteGroup.group.key.toString(),
                        favoriteGroup.group.name,
                        isSubscription = false,
                        bNotify = true,
                        trackNotification = true
                    ) { addedGroup ->
                        showToast("관심테마가 추가되었어요. 메인화면의 상단 탭에서 확인하실 수 있어요.")
                        listener?.onSceneChanged(UserPresetScene.ALARMS)
                    }
                } ?: showToast("관심테마를 1개 선택해 주세요.")
            }

            /**
             * [이벤트 트래킹]
             * - 사용자(you)가 회원 가입하기 버튼을 클릭하여 입장한 화면을 확인한다.
             **/
            val eventVale = "회원가입_화면진입"
            trackEvent("관심테마선택", eventVale)
        }
    }


    override fun observeData() {
        // Each emission replaces the adapter's whole list and redraws every row.
        observe(viewModel.themes) { themes ->
            adapter.items.clear()
            adapter.items.addAll(themes)
            adapter.notifyDataSetChanged()
        }

        observe(viewModel.selectedTheme) { selectedTheme ->
            binding.tvComplete.isSelected = selectedTheme?.isSelected ?: false
            // A null or unselected theme dims the button to 30% opacity, and a selected one shows
            // it at full opacity, matching isSelected above.
            binding.tvComplete.alpha = if (selectedTheme?.isSelected ?: false) 1f else 0.3f
        }
    }

}
