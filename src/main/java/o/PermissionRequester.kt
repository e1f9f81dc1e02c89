/*
 * Requests Android runtime permissions for each AppPermission.Runtime kind and reports the result
 * through a callback. A request stores the pending kind, the callback and the mode, then drops the
 * permission strings that are already granted. It then either starts the system prompt directly or
 * first shows an in-app bottom sheet. The system's answer reaches handleResult. That method either
 * reports the answer or, when the prompt looks blocked, sends the user to a settings screen; on
 * return from settings the grant state is checked again and reported. Only one request is tracked
 * at a time, and a new one overwrites the pending state.
 */
package o

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.torlavia.stockplus.core.common.permission.PermissionHelper
import com.torlavia.stockplus.core.model.permission.AppPermission
import com.torlavia.stockplus.util.permission.NotificationPermissionSuggestBottomSheet
import app.PermissionInfoBottomSheet as PermissionBottomSheet

class PermissionRequester : PermissionHelper {
    /**
     * Starts the system prompt for several permissions. Being lateinit, it must be set by the
     * activity constructor, register or attach before any request, or use throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var permissionsLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Opens a settings screen. Its result code is ignored; the registered callback only re-checks
     * the grant state.
     */
    private lateinit var settingsLauncher: ActivityResultLauncher<Intent>

    /**
     * The kind being asked for. While it is null, handleResult and checkPermissionState do
     * nothing.
     */
    private var pendingPermission: AppPermission.Runtime? = null

    /**
     * Only the strings that were still ungranted when request ran. These are what gets launched,
     * and handleResult checks rationale against them.
     */
    private var pendingPermissions = arrayOf<String>()

    /**
     * The callback of the latest request. A later request replaces it before an earlier answer
     * arrives.
     */
    private var onResult: ((AppPermission.Runtime, Boolean) -> Unit)? = null

    /**
     * Whether any missing permission showed a rationale before the prompt; handleResult compares
     * it with the state after a denial.
     */
    private var shouldShowRationale = false

    /**
     * When true, handleResult sends a blocked prompt straight to settings instead of showing the
     * guide sheet.
     */
    private var useLauncher = false

    /**
     * Leaves both launchers unset, so register or attach must follow before any request.
     */
    constructor()

    /**
     * Registration must happen before the fragment reaches STARTED, as registerForActivityResult
     * requires.
     */
    constructor(fragment: Fragment) {
        this.register(fragment);
    }

    constructor(activity: FragmentActivity) {
        this.permissionsLauncher = activity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result -> val allGranted = result.isNotEmpty() && result.values.all { it }
            handleResult(activity, allGranted) }

        this.settingsLauncher = activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivitySettingsResultCallback(this, activity)
        )
    }

    fun register(fragment: Fragment) {

        this.permissionsLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            var activity = fragment.requireActivity()
            val allGranted = result.isNotEmpty() && result.values.all { it }
            handleResult(activity, allGranted)
        }

        this.settingsLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            FragmentSettingsResultCallback(this, fragment)
        )
    }

    fun request(
        activity: FragmentActivity,
        runtime: AppPermission.Runtime,
        useLauncher: Boolean,
        onResult: ((AppPermission.Runtime, Boolean) -> Unit)?
    ) {
        // Pending state is stored even when the early return below follows.
        this.pendingPermission = runtime
        this.onResult = onResult
        this.useLauncher = useLauncher

        val permissions = permissionsOf(runtime)
        val missing = missingPermissions(activity, permissions)
        this.pendingPermissions = missing

        // Example: Notification below API 33 maps to no strings, so missing is empty and the
        // callback gets true with no UI shown.
        if (missing.isEmpty()) {
            onResult?.invoke(runtime, true)
            return
        }

        // The rationale state is captured before any prompt, so it can be compared with the state
        // after a denial.
        val shouldShow = missing.any { perm ->
            activity.shouldShowRequestPermissionRationale(perm)
        }
        this.shouldShowRationale = shouldShow

        // NotificationSuggest shows its suggestion sheet first, whatever useLauncher is.
        if (runtime == AppPermission.Runtime.NotificationSuggest) {
            NotificationPermissionSuggestBottomSheet.newInstance { accepted ->
                if (accepted) {
                    // Reads the field when the user taps, so a request made meanwhile changes what
                    // is launched.
                    permissionsLauncher.launch(this.pendingPermissions)
                } else {
                    this.onResult?.invoke(runtime, false)
                }
            }.show(activity.supportFragmentManager, null)
        } else if (useLauncher) {
            permissionsLauncher.launch(missing)
        } else {
            // Outside launcher mode, an explanation sheet comes before the system prompt.
            showPermissionDialog(activity, runtime, false)
        }
    }

    fun requestPermission(
        activity: FragmentActivity,
        runtime: AppPermission.Runtime,
        useLauncher: Boolean,
        onResult: ((AppPermission.Runtime, Boolean) -> Unit)?
    ) = request(activity, runtime, useLauncher, onResult)

    /** Asks through the launchers registered for the activity this requester was built with. */
    fun requestPermission(
        activity: FragmentActivity,
        runtime: AppPermission.Runtime,
        onResult: ((AppPermission.Runtime, Boolean) -> Unit)?
    ) = request(activity, runtime, true, onResult)

    /** The request under the argument names some screens use; the context is the activity. */
    fun request(
        context: Context,
        permission: AppPermission.Runtime,
        shouldShowRationale: Boolean,
        onResult: ((AppPermission.Runtime, Boolean) -> Unit)?
    ) = request(context as FragmentActivity, permission, shouldShowRationale, onResult)

    /**
     * The settings-guide text wins over every kind. Notification and NotificationSuggest have no
     * branch of their own and fall to the last message.
     */
    private fun showPermissionDialog(activity: FragmentActivity, runtime: AppPermission.Runtime, isSettingGuide: Boolean) {
        val errorMessage = if (isSettingGuide) {
            "아래 경로에서 설정해주세요."
        } else if (runtime == AppPermission.Runtime.Phone) {
            "원활한 락스크린 사용을 위해\n권한을 허용해 주세요."
        } else if (runtime == AppPermission.Runtime.Sms) {
            "매매내역 집계를 위해\n권한을 허용해 주세요."
        } else if (runtime == AppPermission.Runtime.Album) {
            "사진 선택을 위해\n권한을 허용해 주세요."
        } else if (runtime == AppPermission.Runtime.Camera) {
            "사진 촬영을 위해\n권한을 허용해 주세요."
        } else if (runtime == AppPermission.Runtime.Mic) {
            "음성 검색을 위해\n권한을 허용해 주세요."
        } else {
            "알림 사용을 위해\n권한을 허용해 주세요."
        }
        val dialog = PermissionBottomSheet.
        invoke(errorMessage, runtime, isSettingGuide) { allowed ->
            if (allowed) {
                // In guide mode, accepting opens settings; otherwise it starts the system prompt
                // for the pending strings.
                if (isSettingGuide) {
                    openSettings(runtime, activity)
                } else {
                    permissionsLauncher.launch(this.pendingPermissions)
                }
            } else {
                // Declining reports false without prompting.
                onResult?.invoke(runtime, false)
            }
        }
        val supportFragmentManager = activity.supportFragmentManager
        dialog.show(supportFragmentManager, null)
    }

    private fun openSettings(runtime: AppPermission.Runtime, context: Context) {
        val intent: Intent
        // Notification kinds on API 26 and up open the app's notification settings. Other kinds,
        // and any kind below API 26, open the app details page, found by a package URI.
        if ((runtime != AppPermission.Runtime.Notification &&
                    runtime != AppPermission.Runtime.NotificationSuggest) ||
            Build.VERSION.SDK_INT < 26
        ) {
            intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS").also {
                it.data = Uri.fromParts("package", context.packageName, null)
            }
        } else {
            intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS").also {
                it.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
            }
        }
        // The result comes back to the Activity or Fragment settings callback, which re-checks the
        // grant state.
        this.settingsLauncher.launch(intent)
    }

    private fun handleResult(activity: FragmentActivity, granted: Boolean) {
        // An answer with no pending kind is dropped.
        val runtime = this.pendingPermission ?: return

        if (!granted) {
            // The loop stops at the first pending permission that now shows a rationale.
            var anyRationale = false
            val permissions = pendingPermissions
            var index = 0
            while (true) {
                if (index >= permissions.size) {
                    break
                }
                val perm = permissions[index]
                index++
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
                    anyRationale = true
                    break
                }
            }

            // No rationale before or after the request means the system prompt is blocked,
            // so the user has to be sent to the settings.
            if (!shouldShowRationale) {
                // Rationale before false and after true means a first plain denial, so false is
                // reported and nothing more is shown.
                if (anyRationale) {
                    onResult?.invoke(runtime, false)
                    return
                }
                // Notification kinds and launcher mode go straight to settings. Other kinds first
                // get the guide sheet, and accepting it opens settings.
                if (runtime == AppPermission.Runtime.Notification ||
                    runtime == AppPermission.Runtime.NotificationSuggest ||
                    useLauncher) {
                    openSettings(runtime, activity)
                    return
                }
                showPermissionDialog(activity, runtime, true)
                return
            }
            // A rationale shown before the prompt means the user has just denied it, so false is
            // reported even if the system now blocks further prompts.
            onResult?.invoke(runtime, false)
            return
        }
        onResult?.invoke(runtime, true)
    }


    /**
     * Re-checks the full set of strings for the kind, not only the ones that were missing, and
     * reports through the stored callback.
     */
    private fun checkPermissionState(activity: FragmentActivity) {
        val runtime = this.pendingPermission ?: return
        if (missingPermissions(activity, permissionsOf(runtime)).isEmpty()) {
            this.onResult?.invoke(runtime, true)
        } else {
            this.onResult?.invoke(runtime, false)
        }
    }

    override fun requestPermission(
        activity: FragmentActivity,
        type: PermissionHelper.Type,
        callback: (Boolean) -> Unit
    ) {
        // Only Camera and Album are mapped; any other type throws NoWhenBranchMatchedException
        // before anything is asked.
        val runtime: AppPermission.Runtime = when (type) {
            PermissionHelper.Type.Camera -> {
                AppPermission.Runtime.Camera
            }

            PermissionHelper.Type.Album -> {
                AppPermission.Runtime.Album
            }

            else -> throw NoWhenBranchMatchedException()
        }
        // Passing false means the explanation sheet comes first. The callback drops the kind and
        // keeps only the result.
        this.request(activity, runtime, false) { _, result: Boolean ->

            callback(result)
        }
    }

    /** The helper's attach: registers this requester's launchers with the fragment. */
    override fun attach(fragment: Fragment) = register(fragment)

    /** Back from the settings screen an activity opened: reports the grant state found now. */
    class ActivitySettingsResultCallback(
        private val requester: PermissionRequester,
        private val activity: FragmentActivity
    ) : ActivityResultCallback<ActivityResult> {
        override fun onActivityResult(result: ActivityResult) {
            checkPermissionStateFor(requester, activity)
        }
    }

    /** Back from the settings screen a fragment opened: reports the grant state found now. */
    class FragmentSettingsResultCallback(
        private val requester: PermissionRequester,
        private val fragment: Fragment
    ) : ActivityResultCallback<ActivityResult> {
        override fun onActivityResult(result: ActivityResult) {
            checkPermissionStateForFragment(requester, fragment)
        }
    }

    companion object {
        @JvmStatic
        fun isGranted(context: Context, runtime: AppPermission.Runtime): Boolean {
            permissionsOf(runtime).forEach {
                if (ContextCompat.checkSelfPermission(context, it) != 0) return false
            }
            return true
        }

        fun checkPermissionStateFor(
            requester: PermissionRequester,
            activity: FragmentActivity
        ) = requester.checkPermissionState(activity)

        /**
         * requireActivity throws IllegalStateException if the fragment is no longer attached when
         * settings returns.
         */
        fun checkPermissionStateForFragment(
            requester: PermissionRequester,
            fragment: Fragment
        ) = requester.checkPermissionState(fragment.requireActivity())

        /**
         * Keeps the input order. Example: Sms with only READ_SMS granted returns RECEIVE_SMS and
         * RECEIVE_MMS.
         */
        private fun missingPermissions(activity: FragmentActivity, permissions: Array<String>): Array<String> {
            val list = arrayListOf<String>()
            permissions.forEach {
                if (ContextCompat.checkSelfPermission(activity, it) != 0) {
                    list.add(it)
                }
            }
            return list.toTypedArray()
        }

        /**
         * The when covers every Runtime kind; the API level decides the strings for Album and the
         * notification kinds.
         */
        private fun permissionsOf(runtime: AppPermission.Runtime): Array<String> {
            return when (runtime) {
                AppPermission.Runtime.Camera -> arrayOf("android.permission.CAMERA")
                AppPermission.Runtime.Mic -> arrayOf("android.permission.RECORD_AUDIO")
                AppPermission.Runtime.Phone -> arrayOf("android.permission.READ_PHONE_STATE")
                AppPermission.Runtime.Sms -> arrayOf(
                    "android.permission.RECEIVE_SMS",
                    "android.permission.READ_SMS",
                    "android.permission.RECEIVE_MMS"
                )
                // API 33 and up use the image-media permission; older versions use external
                // storage read.
                AppPermission.Runtime.Album -> if (Build.VERSION.SDK_INT >= 33) {
                    arrayOf("android.permission.READ_MEDIA_IMAGES")
                } else {
                    arrayOf("android.permission.READ_EXTERNAL_STORAGE")
                }
                // Below API 33, notifications need no runtime permission, so the empty array makes
                // request and isGranted treat them as granted.
                AppPermission.Runtime.Notification,
                AppPermission.Runtime.NotificationSuggest -> if (Build.VERSION.SDK_INT >= 33) {
                    arrayOf("android.permission.POST_NOTIFICATIONS")
                } else {
                    arrayOf()
                }
            }
        }
    }
}
