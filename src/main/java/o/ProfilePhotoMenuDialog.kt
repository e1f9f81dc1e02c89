/*
 * Dialog that offers gallery, camera, default image or cancel for a profile photo. Each choice
 * except cancel is reported to the listener set by create, and then the dialog dismisses itself.
 * The buttons are wired in setupViews, while setupBinding and onDialogShown do nothing.
 */
package o

import binding.DialogPresetUserinfoPhotoMenuBinding
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.intro.dialog.ProfilePhotoMenu

class ProfilePhotoMenuDialog : BaseBindingDialogFragment<DialogPresetUserinfoPhotoMenuBinding>() {

    override fun layoutId(): Int = R.layout.dialog_preset_userinfo_photo_menu

    override fun setupBinding() = Unit

    override fun setupViews() = setupListeners()

    interface Listener {
        fun onPhotoMenuSelected(menu: ProfilePhotoMenu)
    }

    override val hasTitle = false

    private fun setupListeners() {
        with(binding) {
            galleryButton.setOnClickListener {
                selectGallery()
            }
            cameraButton.setOnClickListener {
                selectCamera()
            }
            defaultImageButton.setOnClickListener {
                selectDefaultImage()
            }
            cancelButton.setOnClickListener {
                cancel()
            }
        }
    }

    /**
     * Set only by create. If the dialog is built any other way it stays null, so choices still
     * dismiss the dialog but report nothing.
     */
    private var listener: Listener? = null

    private fun selectGallery() {
        // The listener is called before dismiss, while the dialog is still attached.
        listener?.onPhotoMenuSelected(ProfilePhotoMenu.GALLERY)
        dismiss()
    }

    private fun selectCamera() {
        listener?.onPhotoMenuSelected(ProfilePhotoMenu.CAMERA)
        dismiss()
    }

    private fun selectDefaultImage() {
        listener?.onPhotoMenuSelected(ProfilePhotoMenu.DEFAULT_IMAGE)
        dismiss()
    }

    /**
     * Cancel only closes the dialog and sends nothing to the listener.
     */
    private fun cancel() {
        dismiss()
    }

    override fun onDialogShown() {
    }

    companion object {
        fun create(listener: Listener) = ProfilePhotoMenuDialog().also {
            it.listener = listener
        }
    }
}
