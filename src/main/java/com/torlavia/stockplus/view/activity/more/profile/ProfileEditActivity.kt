/*
 * Runs the profile edit screen, where the nickname, introduction, profile image and
 * investment-level display are edited and then saved. Each view edit is pushed into
 * ProfileEditViewModel. observeState collects that view model's state flow back into the same
 * views, and it skips text writes when a field already shows the value. Image picks come back
 * through PhotoChooser's success callback into onImageUriSelected. Save goes through
 * onSaveClicked, and the screen closes when the view model's navigation flow emits an Exit event.
 */
package com.torlavia.stockplus.view.activity.more.profile

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.util.TypedValue
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import com.torlavia.stockplus.core.common.dialog.SimpleListSelectBottomSheetDialog
import com.torlavia.stockplus.core.common.file.PhotoChooser
import com.torlavia.stockplus.util.setupTitleView
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import javax.inject.Inject
import databinding.ActivityMoreProfileBinding
import o.PermissionRequester as ActivityPermissionHelper
import o.AmplitudeTracker
import common.BaseBindingActivity
import o.ClickLogger
import o.ToastHelper
import o.SettingSection
import shared.updateText

class ProfileEditActivity : o.HiltBaseBindingActivity<ActivityMoreProfileBinding>() {
    companion object {
        fun createIntent(context: Context) = Intent(context, ProfileEditActivity::class.java)
    }

    private val profileViewModel by viewModels<ProfileEditViewModel>()
    /**
     * Both helpers are built as field initializers with this activity, so they already exist when
     * onBindingReady wires the photo success callback.
     */
    private val photoChooser = PhotoChooser(this)

    private val permissionHelper = ActivityPermissionHelper(this)

    override val layoutId: Int = R.layout.activity_more_profile

    @Inject
    lateinit var amplitudeTracker: AmplitudeTracker

    override fun onBindingReady(binding: ActivityMoreProfileBinding, savedInstanceState: Bundle?) {
        binding.apply {
            setupToolbar(toolbar)
            setupTitleView(this@ProfileEditActivity, tvTitle)

            // Every edit is forwarded to the view model. The nickname observer writes back only
            // when the field text differs, so an edit is not echoed back into the field.
            etNickname.doAfterTextChanged { text ->
                profileViewModel.onNicknameChanged(text.toString())
            }
            // The length limit is attached lazily the first time the field gains focus, not when
            // the binding is set up.
            etNickname.setOnFocusChangeListener { _, hasFocus ->
                applyNicknameLengthLimit(this, hasFocus)
            }

            btnCheckNickname.setOnClickListener { profileViewModel.checkNickname(etNickname.text.toString()) }
            ivProfile.setOnClickListener { openImageSourceDialog() }
            btnEditImage.setOnClickListener { openImageSourceDialog() }
            tvEmail.setOnClickListener { ToastHelper.show("이메일 변경이 불가합니다.") }

            etIntroduction.doAfterTextChanged { text ->
                profileViewModel.onIntroductionChanged(text?.toString())
            }
            btnSave.setOnClickListener { onSaveClicked() }

            photoChooser.successCallback = { uri ->
                onImageUriSelected(uri)
            }

            // The section is composed only when the loaded profile has an investment level. It
            // recomposes on each state change and reports toggles to
            // onDisplayInvestmentLevelChanged.
            composeView.setContent {
                val profile = profileViewModel.state.collectAsStateWithLifecycle().value.profile
                if (profile?.investmentLevelExist == true) {
                    SettingSection(profile.displayInvestmentLevel, profileViewModel::onDisplayInvestmentLevelChanged)
                }
            }
        }

        // A back press finishes the activity directly, whatever edits are still unsaved.
        this.onBackPressedDispatcher.addCallback {
            finish()
        }
    }

    override fun observeState() {
        profileViewModel.apply {
            lifecycleScope.launch {
                // With CREATED, collection keeps running while the activity is stopped and is
                // cancelled only on destroy.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // Mapping to the nickname and applying distinctUntilChanged means changes to
                    // other fields, such as biography or image, never rewrite the nickname field.
                    state
                        .map { it.profile?.nickname }
                        .distinctUntilChanged()
                        .collect { nickname ->
                            if (binding.etNickname.text?.toString() != nickname) {
                                binding.etNickname.updateText(nickname)
                            }
                        }
                }
            }
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    state
                        .map { it.profile?.biography }
                        .distinctUntilChanged()
                        .collect { introduction -> updateIntroductionViews(introduction) }
                }
            }
            // The whole state is handed to the binding for the layout's data-binding expressions,
            // separately from the targeted text updates above.
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    state
                        .collect { state ->
                            binding.uiState = state
                        }
                }
            }
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    navigation.collect { navigation ->
                        when (navigation) {
                            is ProfileEditViewModel.Navigation.Exit.Success -> {
                                finish()
                            }
                            is ProfileEditViewModel.Navigation.Exit.WithMessage -> {
                                ToastHelper.show(navigation.message)
                                finish()
                            }
                        }
                    }
                }
            }

            // The profile is fetched only while none is loaded. A view model that already holds a
            // profile, for example after recreation, is not refetched.
            if (profile == null) {
                fetchProfile()
            }
        }
    }

    /**
     * 화면 진입 이벤트를 Amplitude로 전송합니다.
     */
    override fun onResume() {
        super.onResume()
        amplitudeTracker.logEvent(
            "화면진입_마이홈_프로필편집",
            "프로필편집",
        )
    }

    /**
     * 이미지 선택에 사용할 다이얼로그를 띄웁니다.
     */
    private fun openImageSourceDialog() {
        // One entry is appended to the resource array, and onItemSelected maps positions by index.
        // Positions 0 and 1 must match the array's gallery and camera order, and 2 is the appended
        // default-image entry.
        val dialog = SimpleListSelectBottomSheetDialog.newInstance(
            title = getString(R.string.image_select_popup_title),
            items = resources.getStringArray(R.array.image_select_method).plus(listOf("기본 이미지"))
                .map { SimpleListSelectBottomSheetDialog.ItemList(it) },
            listener = object : SimpleListSelectBottomSheetDialog.OnItemSelectListener {
                override fun onItemSelected(position: Int) {
                    when (position) {
                        0 -> {
                            // Cropping is switched on before the gallery launch so the picked
                            // image goes through the chooser's crop step.
                            photoChooser.cropEnabled = true
                            photoChooser.galleryLauncher.launch(
                                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                            )
                        }
                        1 -> photoChooser.takePicture(
                            this@ProfileEditActivity,
                            permissionHelper,
                            true,
                        )
                        // Passing null asks the view model to reset to the default image.
                        2 -> profileViewModel.updateProfileImage(null)
                    }
                }
            },
        )
        dialog.show(supportFragmentManager, null)
    }

    /**
     * 닉네임 입력창이 포커스를 얻으면 글자 수 제한을 적용하고, 초과한 글자를 잘라냅니다.
     */
    private fun applyNicknameLengthLimit(
        binding: ActivityMoreProfileBinding,
        hasFocus: Boolean,
    ) {
        // Losing focus does nothing. The filter, once set, stays on the field.
        if (!hasFocus) return

        // The empty-filters check makes this block run once. LengthFilter only limits new input,
        // so existing longer text is cut by hand: with a max of 10, a 15-character loaded nickname
        // keeps its first 10 characters.
        if (binding.etNickname.filters.isEmpty()) {
            val filter = InputFilter.LengthFilter(
                resources.getInteger(R.integer.max_length_nickname)
            )
            binding.etNickname.filters = arrayOf(
                filter
            )
            val text = binding.etNickname.text?.toString() ?: ""
            if (text.length > filter.max) {
                binding.etNickname.updateText(
                    text.substring(0, filter.max)
                )
            }
        }
    }

    /**
     * 선택된 이미지의 경로를 ViewModel에 전달합니다.
     */
    internal fun onImageUriSelected(uri: Uri) {
        // Only the URI's path is sent, not the full URI string. A null or empty path is ignored
        // without feedback.
        val path = uri.path
        if (path != null && path.isNotEmpty()) {
            profileViewModel.updateProfileImage(path)
        }
    }

    private fun onSaveClicked() {
        amplitudeTracker.logEvent(
            "저장_클릭",
            "프로필편집",
        )
        // Order matters: the blank check comes first and trims, so "  " shows the empty-nickname
        // toast. The change check compares untrimmed text, so "abc " against a stored "abc" counts
        // as a change and opens the dialog.
        when {
            binding.etNickname.text.toString().trim().isEmpty() ->
                ToastHelper.show(R.string.help_profile_empty_nickname)
            /**
             * 닉네임이 변경되는 경우 - 변경 안내창을 표시합니다.
             */
            profileViewModel.profile?.nickname != binding.etNickname.text.toString() -> {
                val dialog = CommonPopupDialogFragment.newInstance(
                    "닉네임 변경 안내",
                    "닉네임을 변경하시면 1개월동안 변경 이 불가능합니다.\n" +
                            "변경하시겠습니까?",
                    "취소",
                    "변경",
                )
                // The save runs only on confirm. Cancelling leaves the edits unsaved and the
                // screen open.
                dialog.setOnConfirmListener {
                    profileViewModel.saveProfile()
                }
                dialog.show(supportFragmentManager, null)
            }
            else -> {
                profileViewModel.saveProfile()
            }
        }
        // This log fires on every branch, including the empty-nickname toast and before any dialog
        // answer.
        ClickLogger.log("프로필설정", "저장하기 클릭")
    }

    /**
     * Syncs the introduction field, its bottom padding, the hint and the counter from one value.
     * Null and empty are treated alike.
     */
    private fun updateIntroductionViews(introduction: String?) {
        if (binding.etIntroduction.text?.toString() != introduction) {
            binding.etIntroduction.updateText(introduction)
        }
        // The bottom padding is 10dp while the hint shows and 34dp while the counter shows. On a
        // 2.0 density screen that is 20px or 68px.
        if (introduction.isNullOrEmpty()) {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10.0f,
                resources.displayMetrics
            ).toInt()
        } else {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                34.0f,
                resources.displayMetrics
            ).toInt()
        }.also { paddingBottom ->
            binding.etIntroduction.setPadding(
                binding.etIntroduction.paddingLeft,
                binding.etIntroduction.paddingTop,
                binding.etIntroduction.paddingRight,
                paddingBottom
            )
        }
        binding.tvIntroductionHint.visibility =
            if (introduction.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.tvIntroductionCount.visibility =
            if (introduction.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The counter shows the text length over a fixed 150. A null value yields "0/150", though
        // the counter is hidden in that case.
        binding.tvIntroductionCount.text = "${introduction?.length ?: 0}/150"
    }
}

/** The toolbar goes back (closes the screen) when tapped. */
private fun ProfileEditActivity.setupToolbar(toolbar: android.view.View) =
    com.torlavia.stockplus.util.AndroidUtilsKt.setupBackButton(this, toolbar)
