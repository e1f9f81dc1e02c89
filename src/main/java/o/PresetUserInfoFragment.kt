/*
 * Runs the profile step of a sign-up preset flow: the user picks or resets a profile photo and
 * types or generates a nickname, and both go to PresetUserInfoViewModel. initViews wires the photo
 * menu, the nickname field and the submit button, and each keystroke pushes the text into
 * viewModel.nicknameInput. observeViewModel turns the view model's events back into the validation
 * message, the line color and the submit button state. selectedImageUri is shared by the photo
 * callbacks and the submit handler. defaultGroupCreated leads to saving a default favorite group
 * and opening MainActivity, while emailReady asks the host to show the email scene.
 */
package o

import common.AnalyticsLogger
import common.BaseBindingFragment

import android.content.Context
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.appsflyer.AppsFlyerLib
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.file.PhotoChooser
import com.torlavia.stockplus.core.model.user.UserData
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.ui.intro.UserPresetScene
import com.torlavia.stockplus.ui.intro.dialog.ProfilePhotoMenu
import com.torlavia.stockplus.ui.intro.fragment.PresetUserInfoViewModel
import com.torlavia.stockplus.ui.main.MainActivity
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import realtime.observeEvent
import realtime.setThrottledClickListener

/**
 * Profile step of the preset flow: the user picks a photo and a nickname, then submits both
 * through PresetUserInfoViewModel. The host activity receives scene changes only if it implements
 * PresetView.
 */
class PresetUserInfoFragment : o.HiltBaseBindingFragment<FragmentPresetUserInfoBinding>() {

    override fun getLayoutRes(): Int = R.layout.fragment_preset_user_info

    /**
     * Set only by newInstance; a fragment built through the constructor keeps it null.
     */
    private var closeCallback: (() -> Unit)? = null
    /**
     * Null when the host context does not implement PresetView, and then the emailReady event
     * changes no scene.
     */
    private var listener: PresetView? = null

    /**
     * Shared by both photo menus; its successCallback is set in initViews.
     */
    private val photoChooser = PhotoChooser(this)
    /**
     * Holds the last photo that came back with a non-empty path, and is reset to null for the
     * default image. Submit sends only its path, so null means no photo.
     */
    private var selectedImageUri: Uri? = null

    private val permissionHelper = PermissionRequester(this)

    private val viewModel: PresetUserInfoViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? yields null instead of throwing when the activity is not a PresetView.
        listener = context as? PresetView
    }

    override fun initViews() {
        // Tied to this fragment's lifecycle, a back press finishes the whole activity rather than
        // returning to an earlier screen.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            requireActivity().finish()
        }

        // Results whose Uri has a null or empty path are ignored, so the previous selection and
        // image stay in place.
        photoChooser.successCallback = { uri ->
            val filePath = uri.path
            if (!filePath.isNullOrEmpty()) {
                selectedImageUri = uri
                binding.profileImage.loadImage(filePath)
            }
        }

        // 클릭 리스너 설정
        binding.profileImage.setOnClickListener {
            AnalyticsLogger.logEvent("프로필설정", "회원가입_프로필사진_버튼클릭")
            // Each click builds a fresh menu dialog. GALLERY and CAMERA both turn cropping on,
            // DEFAULT_IMAGE clears both the stored Uri and the shown image, and any other menu
            // value does nothing.
            val dialog = ProfilePhotoMenuDialog.create(
                object : ProfilePhotoMenuDialog.Listener {
                    override fun onPhotoMenuSelected(menu: ProfilePhotoMenu) {
                        when (menu) {
                            ProfilePhotoMenu.GALLERY -> {
                                photoChooser.cropEnabled = true
                                photoChooser.pickImageLauncher.launch(
                                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                                )
                            }

                            ProfilePhotoMenu.CAMERA -> {
                                photoChooser.launchCamera(requireActivity(), permissionHelper, crop = true)
                            }

                            ProfilePhotoMenu.DEFAULT_IMAGE -> {
                                selectedImageUri = null
                                binding.profileImage.loadImage(null)
                            }

                            else -> {}
                        }
                    }
                }
            )
            dialog.show(childFragmentManager, "photo_menu")
        }

        // Opens the same menu as the profile image and logs the same analytics event, so both
        // entry points behave alike.
        binding.photoEditButton.setOnClickListener {
            AnalyticsLogger.logEvent("프로필설정", "회원가입_프로필사진_버튼클릭")
            val dialog = ProfilePhotoMenuDialog.create(
                object : ProfilePhotoMenuDialog.Listener {
                    override fun onPhotoMenuSelected(menu: ProfilePhotoMenu) {
                        when (menu) {
                            ProfilePhotoMenu.GALLERY -> {
                                photoChooser.cropEnabled = true
                                photoChooser.pickImageLauncher.launch(
                                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                                )
                            }

                            ProfilePhotoMenu.CAMERA -> {
                                photoChooser.launchCamera(requireActivity(), permissionHelper, crop = true)
                            }

                            ProfilePhotoMenu.DEFAULT_IMAGE -> {
                                selectedImageUri = null
                                binding.profileImage.loadImage(null)
                            }

                            else -> {}
                        }
                    }
                }
            )
            dialog.show(childFragmentManager, "photo_menu")
        }

        binding.clearButton.setOnClickListener {
            // Clearing runs the TextWatcher below, which sees empty text, hides this button and
            // disables submit.
            binding.nicknameEdit.setText("")
        }

        binding.randomNicknameButton.setOnClickListener {
            AnalyticsLogger.logEvent("프로필설정", "회원가입_랜덤닉네임_버튼클릭")
            // The result arrives later through suggestedNickname in observeViewModel, not as a
            // return value.
            viewModel.generateRandomNickname()
        }

        binding.nicknameEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The validation message is hidden on every edit. It only reappears from the view
                // model's nicknameAvailableEvent or nicknameMessages results.
                if (s == null) return

                binding.validationMessage.visibility = View.GONE

                // Line color follows focus on every edit, which also replaces a brand-colored line
                // left by an earlier error message.
                if (binding.nicknameEdit.hasFocus()) {
                    binding.nicknameLine.setBackgroundColor(
                        ContextCompat.getColor(requireContext(), R.color.line_normal)
                    )
                } else {
                    binding.nicknameLine.setBackgroundColor(
                        ContextCompat.getColor(requireContext(), R.color.line_light)
                    )
                }

                // 텍스트 상태에 따른 엑스버튼 상태 설정
                if (s.isEmpty()) {
                    binding.clearButton.visibility = View.GONE
                    // Only empty text disables submit here; a non-empty edit leaves the button as
                    // it was. For example, after a valid name enables submit, typing one more
                    // letter keeps it enabled until nicknameInvalid or nicknameChanges fires
                    // again.
                    setSubmitEnabled(false)
                } else if (binding.nicknameEdit.hasFocus()) {
                    binding.clearButton.visibility = View.VISIBLE
                } else {
                    binding.clearButton.visibility = View.GONE
                }

                // ViewModel로 텍스트 전달
                viewModel.nicknameInput.value = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Focus changes adjust only the line color and the clear button, not the validation
        // message or the submit state.
        binding.nicknameEdit.setOnFocusChangeListener { _, hasFocus ->
            updateNicknameState(hasFocus)
        }

        // Logs an analytics event and an AppsFlyer event before handing the data to the view
        // model.
        binding.submitButton.setThrottledClickListener {
            AnalyticsLogger.logEvent("프로필설정", "회원가입_다음_버튼클릭")

            AppsFlyerLib.getInstance().logEvent(
                requireContext(), "profile setup complete", hashMapOf()
            )
            // ViewModel로 사용자 정보 제출 위임
            val nickname = binding.nicknameEdit.text.toString()
            // A null Uri gives a null path here, which the view model receives as no photo.
            val selectedImagePath = selectedImageUri?.path
            // The submitted nickname is trimmed, while the text passed to nicknameInput on each
            // edit is not, so "  abc " is sent to nicknameInput as typed but submitted as "abc".
            val userData = UserData().apply {
                setNick(nickname.trim()) // 앞뒤 공백 제거만 수행
            }
            viewModel.submitUserInfo(selectedImagePath, userData)
        }
        // Logged on each initViews call, after every listener is set.
        AnalyticsLogger.logEvent("프로필설정", "회원가입_화면진입")
    }

    override fun observeViewModel() {
        // A null suggestion is ignored. setText runs the TextWatcher, so the suggestion also flows
        // into nicknameInput, and the cursor then moves to the end, for example position 6 for a
        // six-character name.
        observeEvent(viewModel.suggestedNickname) { nickname ->
            nickname?.let {
                binding.nicknameEdit.setText(it)
                binding.nicknameEdit.setSelection(it.length)
            }
        }

        // Hides the keyboard and saves a favorite group named by intro_preset_default_group with
        // an empty list. Starting MainActivity and finishing this activity happen only in
        // saveGroup's completion callback, so leaving waits for that callback.
        observeEvent(viewModel.defaultGroupCreated) {
            KeyboardHelper.hideKeyboardFor(requireContext(), binding.nicknameEdit)
            FavoriteAssetManager.saveGroup(
                getString(R.string.intro_preset_default_group),
                emptyList(),
                false,
                true
            ) {
                val intent = MainActivity.createIntent(requireContext())
                startActivity(intent)
                requireActivity().finish()
            }
        }

        // 닉네임 형식 검증 결과에 따른 UI 업데이트
        observeEvent(viewModel.nicknameInvalid) {
            binding.validationMessage.visibility = View.VISIBLE
            binding.validationMessage.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.positive)
            )
            binding.validationMessage.text = "올바른 닉네임 형식이에요."

            // 포커스 상태에 따른 라인 색상 유지
            if (binding.nicknameEdit.hasFocus()) {
                binding.nicknameLine.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.line_normal)
                )
            } else {
                binding.nicknameLine.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.line_light)
                )
            }

            // The only call in this fragment that enables submit, so the button becomes usable
            // only after this event.
            setSubmitEnabled(true)
        }

        @OptIn(FlowPreview::class)
        lifecycleScope.launch {
            // Collection runs from CREATED until the lifecycle is destroyed, so messages are
            // applied even while the fragment is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.nicknameChanges.debounce(0).collect { message ->
                    if (!message.isNullOrEmpty()) {
                        // Null or empty messages are skipped. A non-empty one shows the message in
                        // brand color, paints the line the same color and disables submit until
                        // the next nicknameInvalid event.
                        binding.validationMessage.visibility = View.VISIBLE
                        binding.validationMessage.setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.brand)
                        )
                        binding.validationMessage.text = message
                        binding.nicknameLine.setBackgroundColor(
                            ContextCompat.getColor(requireContext(), R.color.brand)
                        )
                        setSubmitEnabled(false)
                    }
                }
            }
        }

        // 이메일 입력 화면 전환
        observeEvent(viewModel.emailReady) {
            // The keyboard is hidden before the scene change; with no PresetView host only the
            // keyboard is hidden.
            KeyboardHelper.hideKeyboardFor(requireContext(), binding.nicknameEdit)
            listener?.showScene(UserPresetScene.EMAIL)
        }
    }

    // UI 상태 관리 메서드들
    private fun setSubmitEnabled(enabled: Boolean) {
        // Disabled buttons are dimmed to 0.3 alpha, and enabled ones use full opacity.
        binding.submitButton.isEnabled = enabled
        binding.submitButton.alpha = if (enabled) 1f else 0.3f
    }

    /**
     * Unlike the TextWatcher, losing focus here always hides the clear button, and gaining focus
     * shows it only when text exists, so refocusing an empty field leaves it hidden.
     */
    private fun updateNicknameState(hasFocus: Boolean) {
        if (hasFocus) {
            // 포커스 상태
            binding.nicknameLine.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.line_normal)
            )
            // 텍스트가 있으면 엑스버튼 표시
            if (binding.nicknameEdit.text.toString().isNotEmpty()) {
                binding.clearButton.visibility = View.VISIBLE
            }
        } else {
            // 포커스 벗어난 상태
            binding.nicknameLine.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.line_light)
            )
            // 텍스트 유무와 관계없이 엑스버튼 숨김
            binding.clearButton.visibility = View.GONE
        }
    }

    companion object {
        const val REQUEST_CODE = 8

        /**
         * The callback is stored in closeCallback of the new instance.
         */
        fun newInstance(callback: () -> Unit): PresetUserInfoFragment {
            return PresetUserInfoFragment().apply { closeCallback = callback }
        }
    }

}
