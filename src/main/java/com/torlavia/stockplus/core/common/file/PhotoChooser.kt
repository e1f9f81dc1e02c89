/*
 * Lets an activity or fragment get photos from the gallery or the camera, optionally send them
 * through a crop screen, and report the outcome through the settable callbacks. Each constructor
 * registers four result launchers on its host, so an instance must be built before that host
 * reaches the started state. The source dialog or launchCamera sets cropEnabled before launching;
 * the picker or camera handler then either reports the URI to successCallback or passes it to the
 * crop launcher, whose handler reports the cropped file. pendingUri carries the picked or capture
 * URI from launch to result. Multi-select results skip cropping and go straight to
 * successMultipleCallback.
 */
package com.torlavia.stockplus.core.common.file

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.canhub.cropper.CropImageOptions
import com.torlavia.stockplus.core.common.dialog.SimpleListSelectBottomSheetDialog
import com.torlavia.stockplus.core.common.permission.PermissionHelper
import java.io.File
import com.canhub.cropper.CropImageContract as CropContract
import com.canhub.cropper.CropImageContractOptions as CropRequest
import com.canhub.cropper.CropImageView as CropView
import repackaged.FileUtils
import app.Logger
import com.torlavia.stockplus.R

class PhotoChooser {
    /**
     * Called only when a result arrives; with the fragment constructor requireContext throws if
     * the fragment is detached by then.
     */
    private val contextProvider: () -> Context

    /**
     * Read by onImagePicked and onCaptureResult to choose between cropping and reporting at once;
     * code that launches pickImageLauncher directly does not reset it, so the last value set stays
     * in effect.
     */
    internal var cropEnabled = false

    /**
     * Holds the camera's output target from launchCamera until onCaptureResult, or the picked URI,
     * and is what the crop request is built from.
     */
    private var pendingUri: Uri? = null
    /**
     * Any callback left null means that outcome is dropped without notice.
     */
    var successCallback: ((Uri) -> Unit)? = null
    var successMultipleCallback: ((List<Uri>) -> Unit)? = null
    var errorCallback: (() -> Unit)? = null
    var cancelCallback: (() -> Unit)? = null

    val pickImageLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    val pickImagesLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    private val captureLauncher: ActivityResultLauncher<Intent>
    private val cropLauncher: ActivityResultLauncher<CropRequest>

    /** The single-image picker, under the name the profile screen launches it by. */
    val galleryLauncher: ActivityResultLauncher<PickVisualMediaRequest>
        get() = pickImageLauncher

    constructor(
        activity: FragmentActivity,
    ) {
        contextProvider = { activity }
        pickImageLauncher = activity.registerForActivityResult(ActivityResultContracts.PickVisualMedia(), ::onImagePicked)
        pickImagesLauncher = activity.registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(), ::onImagesPicked)
        captureLauncher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onCaptureResult)
        cropLauncher = activity.registerForActivityResult(CropContract(), ::onCropResult)
    }

    constructor(
        fragment: Fragment,
    ) {
        contextProvider = { fragment.requireContext() }
        pickImageLauncher = fragment.registerForActivityResult(ActivityResultContracts.PickVisualMedia(), ::onImagePicked)
        pickImagesLauncher = fragment.registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(), ::onImagesPicked)
        captureLauncher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onCaptureResult)
        cropLauncher = fragment.registerForActivityResult(CropContract(), ::onCropResult)
    }

    fun showSourceDialog(
        activity: FragmentActivity,
        permissionHelper: PermissionHelper,
        crop: Boolean = false,
    ) {
        val sourceTitle = activity.getString(R.string.photo_chooser_title)
        // The array's order is significant: onItemSelected treats index 0 as gallery and index 1
        // as camera, and ignores any further entries.
        val sourceList = activity.baseContext.resources.getStringArray(R.array.photo_chooser_sources).map {
            SimpleListSelectBottomSheetDialog.ItemList(it)
        }
        val sourceDialog = SimpleListSelectBottomSheetDialog.newInstance(
            title = sourceTitle,
            items = sourceList,
            onCancel = { cancelCallback?.invoke() },
            listener = object : SimpleListSelectBottomSheetDialog.OnItemSelectListener {
                override fun onItemSelected(index: Int) = when (index) {
                    0 -> {
                        cropEnabled = crop
                        pickImageLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                    }
                    1 -> launchCamera(activity, permissionHelper, crop)
                    else -> Unit
                }

            },
        )
        sourceDialog.show(activity.supportFragmentManager, "photo_chooser")
    }

    /** Takes a picture with the camera (see [launchCamera]). */
    fun takePicture(activity: FragmentActivity, permissionHelper: PermissionHelper, crop: Boolean) =
        launchCamera(activity, permissionHelper, crop)

    fun launchCamera(
        activity: FragmentActivity,
        permissionHelper: PermissionHelper,
        crop: Boolean = false,
    ) {
        cropEnabled = crop
        // A denied permission is reported as a cancel, not an error.
        permissionHelper.requestPermission(activity, PermissionHelper.Type.Camera) { granted ->
            if (granted) {
                // A new capture URI is made for each launch; the camera writes the photo there
                // through EXTRA_OUTPUT, and onCaptureResult reads pendingUri rather than the
                // returned intent.
                pendingUri = createCaptureUri()
                captureLauncher.launch(
                    Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                        // Assigning flags replaces any flags already on the intent rather than
                        // adding to them.
                        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        putExtra(MediaStore.EXTRA_OUTPUT, pendingUri)
                    }
                )
            } else {
                cancelCallback?.invoke()
            }
        }
    }

    /**
     * 주어진 파일로 이미지 크롭 화면을 실행한다.
     */
    fun cropFile(
        context: Context,
        file: File,
    ) {
        // onCropResult does not read this flag; it only affects later picker or camera results
        // that do not set it again.
        cropEnabled = true
        cropLauncher.launch(
            CropRequest(
                uri = Uri.fromFile(file),
                cropImageOptions = CropImageOptions(
                    imageSourceIncludeGallery = false,
                    imageSourceIncludeCamera = false,
                ).apply {
                    cropMenuCropButtonTitle = "완료"
                    // Colors are resolved from the passed context, while the button title is a
                    // fixed literal.
                    activityBackgroundColor = ContextCompat.getColor(context, R.color.crop_background)
                    toolbarTintColor = ContextCompat.getColor(context, R.color.crop_toolbar_tint)
                },
            )
        )
    }

    private fun isImageUri(uri: Uri?) = uri?.toString()?.contains("content://media/external/video") == false

    private fun onImagePicked(uri: Uri?) {
        // A null URI means the user closed the picker, which is reported as a cancel.
        if (uri != null) {
            pendingUri = uri
            if (isImageUri(uri)) {
                if (cropEnabled) {
                    cropLauncher.launch(
                        CropRequest(
                            uri = pendingUri,
                            cropImageOptions = CropImageOptions(
                                imageSourceIncludeGallery = false,
                                imageSourceIncludeCamera = false,
                            ),
                        )
                    )
                } else {
                    pendingUri?.let { uri -> successCallback?.invoke(uri) } ?: errorCallback?.invoke()
                }
            } else {
                errorCallback?.invoke()
            }
        } else {
            cancelCallback?.invoke()
        }
    }

    /**
     * An empty list means the picker was closed without a selection.
     */
    private fun onImagesPicked(uris: List<Uri>) {
        if (uris.isNotEmpty()) {
            // The list is accepted if at least one URI passes isImageUri, and then the whole list,
            // including any that fail, goes to the callback.
            if (uris.any { isImageUri(it) }) {
                successMultipleCallback?.invoke(uris)
            } else {
                errorCallback?.invoke()
            }
        } else {
            cancelCallback?.invoke()
        }
    }


    private fun onCaptureResult(result: ActivityResult) {
        // Any result other than RESULT_OK, including the user backing out of the camera, is
        // reported as a cancel.
        if (result.resultCode == Activity.RESULT_OK) {
            if (cropEnabled) {
                cropLauncher.launch(
                    CropRequest(
                        uri = pendingUri,
                        cropImageOptions = CropImageOptions(
                            imageSourceIncludeGallery = false,
                            imageSourceIncludeCamera = false,
                        ),
                    )
                )
            } else {
                pendingUri?.let { uri -> successCallback?.invoke(uri) } ?: errorCallback?.invoke()
            }
        } else {
            cancelCallback?.invoke()
        }
    }

    private fun onCropResult(result: CropView.CropResult) {
        if (result.error == null) {
            // The cropper's output URI is turned into a file path with the host context and handed
            // back as a file URI.
            val path = result.getUriFilePath(contextProvider())
            if (path != null) {
                successCallback?.invoke(Uri.fromFile(File(path)))
            } else {
                errorCallback?.invoke()
            }
        } else {
            // A crop error is logged and then reported through cancelCallback rather than
            // errorCallback.
            result.error?.let { Logger.logError(it) }
            cancelCallback?.invoke()
        }
    }

    /**
     * Every capture asks FileUtils for a URI under the same fixed name capture.jpg.
     */
    private fun createCaptureUri() = FileUtils.createUri(contextProvider(), "capture.jpg")
}
