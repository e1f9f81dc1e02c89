/*
 * Implements the bridge that feature modules call to reach app-level services: settings,
 * connectivity and notification state, navigation, sharing, dialogs, preferences and two
 * Compose-built views. Most methods forward to one injected collaborator or app-wide object, and
 * the class keeps no mutable state of its own. The share-card and row views are ComposeView
 * instances whose content is set when they are created, so callers only attach or render them. The
 * install-app dialog gets a Bundle of arguments, and one value in each branch comes from the
 * companion's decodeString, which relies on decodeBytes and a reflective method cache.
 */
package app

import com.torlavia.stockplus.util.AndroidUtilsKt
import common.InvestmentLevelMapper

import common.UrlFormatter as ImageUrlFormatter
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.connectivity.Connectivity
import com.torlavia.stockplus.core.model.permission.AppPermission
import com.torlavia.stockplus.database.favorite.FavoriteAssetRepositoryManager
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.ui.membership.InvestmentLevelResource
import com.torlavia.stockplus.ui.notification.community.CommunityFollowHelpBottomSheet
import com.torlavia.stockplus.util.AndroidUtilsKt.defaultBackLongClickCallback
import com.torlavia.stockplus.ui.main.MainActivity
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import realtime.WebBottomSheetDialog
import o.DecodeState
import o.TypoText as AppText
import common.AppTheme
import common.SchemeToIntent
import o.ActivityResolver
import o.AppPermissionChecker
import o.TimeProvider
import o.formatCount
import realtime.AppPreferences
import javax.inject.Inject as AutoInject
import app.ThirdPartyAppInstallDialog as InstallAppDialogFragment

/**
 * Built by injection; the context field is read only by areNotificationsEnabled, while the other
 * methods that need a Context take one as a parameter that shadows it.
 */
class FeatureModuleDependencyBridgeImpl @AutoInject constructor(
    private val connectivity: Connectivity,
    private val permissionChecker: AppPermissionChecker,
    private val context: Context,
    private val featureFlags: FeatureFlagProvider,
    private val favoriteAssetRepositoryManager: FavoriteAssetRepositoryManager,
    private val emitter: NameProvider
) : FeatureModuleDependencyBridge {

    override fun shouldKeepScreenOn(): Boolean {
        // Reads settings.value on every call instead of caching it, so a setting changed after
        // construction is seen on the next call.
        return SettingsProvider.settings.value.isKeepScreenOn()
    }

    /** Takes the user to the app's main screen. */
    override fun show(context: Context) {
        // NEW_TASK lets this start from a non-activity context such as the application, and
        // CLEAR_TOP finishes activities above an existing main screen in that task instead of
        // stacking another copy.
        context.startActivity(
            MainActivity.createIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
    }

    override fun createShareCardView(context: Context, content: String, title: String, timestamp: Long): View {
        // The pattern uses the device's default time zone; for example, timestamp 0 on a device
        // set to UTC+9 gives "1970.01.01 09:00".
        val time = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.KOREA).format(Date(timestamp))
        // The card is 320 dp wide with 20 dp padding, so text wraps within 280 dp: bold title,
        // body, then the time as a gray caption, separated by 12 dp spacers.
        return ComposeView(context).apply {
            setContent {
                AppTheme {
                    Column(
                        modifier = Modifier
                            .background(color = colorResource(R.color.white))
                            .width(320.dp)
                            .padding(20.dp)
                    ) {
                        AppText(title, AppTypo.Body2, color = colorResource(R.color.gray90), fontWeight = FontWeight.Bold)
                        Spacer(modifier = Modifier.height(12.dp))
                        AppText(content, AppTypo.Body2, color = colorResource(R.color.gray90))
                        Spacer(modifier = Modifier.height(12.dp))
                        AppText(time, AppTypo.Caption, color = colorResource(R.color.gray50))
                    }
                }
            }
        }
    }

    /** Puts [bitmap] in the device's pictures (the store writes a JPEG) and offers it to the apps that take an image. */
    override fun shareImage(context: Context, bitmap: Bitmap) {
        // insertImage returns the new content URI as a string, or null on failure, in which case
        // the method returns without showing a chooser; the current millis in the title keep
        // repeated shares distinct.
        val uri = MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, "share_${System.currentTimeMillis()}", null)
            ?: return
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/jpeg"
            putExtra(Intent.EXTRA_STREAM, Uri.parse(uri))
            // Grants the receiving app read access to the content URI, which it could not
            // otherwise open.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // The chooser has no title, and NEW_TASK is needed because the given context may not be an
        // activity.
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** The page's popup: [title], [message] and a button opening [payload], the popup's link. */
    override fun createDialog(title: String, message: String, payload: String?): DialogFragment {
        // The trailing lambda is empty, so anything the dialog reports through it is dropped.
        return WebBottomSheetDialog.newInstance(title, message, null, payload) {}
    }

    override fun isNetworkConnected(): Boolean {
        return connectivity.isConnected
    }

    override fun areNotificationsEnabled(): Boolean {
        return with(NotificationManagerCompat.from(context)) {
            // From Android 13 (API 33), posting notifications needs a runtime permission, so the
            // permission checker decides; below that, the app-wide switch decides. Inside with,
            // the unqualified areNotificationsEnabled() resolves to NotificationManagerCompat's
            // method, not this override, so it does not recurse.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionChecker.isGranted(AppPermission.Runtime.Notification)
            } else {
                areNotificationsEnabled()
            }
        }
    }

    override fun isFeatureEnabled(): Boolean {
        return featureFlags.isEnabled()
    }

    override fun shareLink(
        title: String,
        content: String,
        imageURL: String?,
        linkURL: String?
    ) {
        ShareHelper.share(title, content, imageURL, linkURL)
    }

    override fun registerPushToken(fcmToken: String, source: String?) {
        if (source != null) {
            throw UnsupportedOperationException("KSApp.fdaRepository: the push-token repository is not in the tree")
        }
    }

    override suspend fun isServiceTimeAvailable(): Boolean {
        // Returns whatever TimeProvider.tryRefresh reports; being suspend, it must be called from
        // a coroutine.
        return TimeProvider.tryRefresh()
    }

    override fun getName(): String {
        return emitter.getName()
    }

    override fun performDefaultBackLongClick(context: Context) {
        // findActivity can yield null for a context not backed by an activity, and then no
        // callback runs.
        val activity = ActivityResolver.findActivity(context)
        activity?.let {
            defaultBackLongClickCallback.invoke(it)
        }
    }

    override suspend fun resolveIntentAsync(context: Context, intentUri: Uri, fallback: Boolean): Intent? {
        return SchemeToIntent.resolveIntent(context, intentUri, fallback)
    }

    override fun createCommunityFollowHelpDialog(
        showTradeKey: Boolean,
        imageUrl: String?,
        link: String,
    ): DialogFragment {
        // This method takes imageUrl before link, but newInstance receives link before imageUrl;
        // keep that order when changing either signature.
        return CommunityFollowHelpBottomSheet.newInstance(showTradeKey, link, imageUrl)
    }

    override fun showInstallAppDialog(isUstock: Boolean, context: Context, fragmentManager: FragmentManager) {
        // Both branches put the same three keys, image_url, package_name and install_url, so the
        // dialog always gets all three.
        val fragmentArgs = Bundle()
        if (isUstock) {
            fragmentArgs.putString(
                "image_url",
                ImageUrlFormatter.format("https://static.cdn.example/stock/install_img/stock%s.png", context)
            )
            fragmentArgs.putString(
                "package_name",
                PackageNames.USTOCK
            )
            // offset, rotation and length come from platform calls with fixed arguments combined
            // with constants; they set how decodeString shifts, rotates and sizes its output.
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val offset = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 272
            val rotation = 13 - TextUtils.lastIndexOf("", '0', 0)
            val length = TextUtils.lastIndexOf("", '0') + 44
            val decoded = arrayOfNulls<Any>(1)
            // reverse is false here, so the result is only shifted, transformed and rotated.
            decodeString(offset, rotation, false, length, charArrayOf(), decoded)
            fragmentArgs.putString(
                "install_url",
                (decoded[0] as String).intern(),
            )
        } else {
            fragmentArgs.putString(
                "image_url",
                ImageUrlFormatter.format("https://static.cdn.example/partner/install_img/exchange%s.png", context)
            )
            val offset = 283 - TextUtils.indexOf("", '0', 0)
            val complexToFloat = TypedValue.complexToFloat(0)
            val rotation = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 16
            // The exchange branch decodes the package name instead of the install URL.
            val length = ExpandableListView.getPackedPositionChild(0L) + 20
            val decoded = arrayOfNulls<Any>(1)
            // reverse is true here, so the rotated characters are also written back to front.
            decodeString(offset, rotation, true, length, charArrayOf(), decoded)
            fragmentArgs.putString(
                "package_name",
                (decoded[0] as String).intern(),
            )
            // install_url is put explicitly as null, so the key is present even though it has no
            // value.
            fragmentArgs.putString(
                "install_url",
                null,
            )
        }
        // Arguments are attached before show, so the fragment has them on creation and again after
        // it is recreated; no tag is used.
        InstallAppDialogFragment().apply {
            arguments = fragmentArgs
        }.show(fragmentManager, null)
    }

    override fun openLink(link: String?) {
        LinkNavigator.navigate(link)
    }

    override fun getPostZoomLevel(): Int {
        // Returns 1 while the key has never been written; setPostZoomLevel writes the same key.
        return AppPreferences.getPreferences()
            .getInt(
                "POST_ZOOM_LEVEL",
                1
            )
    }

    override fun setPostZoomLevel(zoomLevel: Int) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getPostZoomLevel already sees the new value.
        AppPreferences.getPreferences()
            .edit()
            .putInt("POST_ZOOM_LEVEL", zoomLevel)
            .apply()
    }

    override fun addFavoriteGroup(
        currFavoriteGroupSeq: Long,
        pushKey: String,
        onAddFavoriteGroup: (name: String?, isAlreadyExists: Boolean) -> Unit
    ) {
        // The manager has no call that adds a group from a push key (addToFavoriteGroup is not in the tree).
        throw UnsupportedOperationException("FavoriteAssetRepositoryManager.addToFavoriteGroup is not in the tree")
    }

    override fun createRowView(context: Context, title: String, investmentLevel: String, amount: Long): View {
        // toResource may return null for an unrecognised level, and then the badge and the title
        // line are left out, leaving only the amount caption.
        val levelResource: InvestmentLevelResource? = InvestmentLevelMapper.toResource(investmentLevel)
        return ComposeView(context).apply {
            setContent {
                AppTheme {
                    // The Box stacks its children, so the particle image sits behind the column;
                    // the fixed 320 by 210 dp size bounds both.
                    Box(
                        modifier = Modifier
                            .background(color = colorResource(R.color.white))
                            .size(width = 320.dp, height = 210.dp),
                        contentAlignment = Alignment.TopCenter
                    ) {
                        Image(
                            painter = painterResource(R.drawable.img_img_particle),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(top = 36.dp)
                                .size(width = 172.dp, height = 86.dp)
                        )
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.Top
                        ) {
                            Spacer(modifier = Modifier.height(30.dp))
                            if (levelResource != null) {
                                Image(
                                    painter = painterResource(levelResource.badgeResourceId),
                                    contentDescription = null,
                                    modifier = Modifier.size(80.dp)
                                )
                                // The title is appended as given and followed by the level name
                                // drawn in the level's own colour.
                                buildAnnotatedString {
                                    append(title + "")
                                    withStyle(style = SpanStyle(color = colorResource(levelResource.textColorResId))) {
                                        append(levelResource.displayName)
                                    }
                                    append("")
                                }.let {
                                    AppText(
                                        it,
                                        AppTypo.Body2,
                                        color = colorResource(R.color.gray90),
                                        fontWeight = FontWeight.Bold,
                                        textAlign = TextAlign.Center
                                    )
                                }
                            }
                            Spacer(modifier = Modifier.height(4.dp))
                            AppText(
                                "" + remember(amount) {
                                    // remember(amount) recomputes the text only when amount
                                    // changes; 0 is shown as "0" directly, and any other value
                                    // goes through formatCount.
                                    if (amount == 0L) "0" else formatCount(
                                        amount
                                    )
                                } + "",
                                AppTypo.Caption,
                                color = colorResource(R.color.gray50)
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * encodedBytes is the table decodeBytes reads, and iconSizeSeed is passed with every
         * character to the reflective transform.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()
        private var iconSizeSeed = 1398395600

        // Restores a protected string: shifts each char, maps it through a reflectively loaded
        // transform, then optionally rotates and reverses the result.
        private fun decodeString(
            offset: Int,
            rotation: Int,
            reverse: Boolean,
            length: Int,
            source: CharArray,
            out: Array<Any?>
        ) {
            // state carries the index, current char and shift; the advance method receives it
            // twice and is what moves state.index, because the loop body never increments it
            // itself.
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.currentChar = source[state.index]
                // Each output char is the source char code plus offset, truncated to 16 bits by
                // toChar.
                chars[state.index] = (offset + state.currentChar.code).toChar()
                val position = state.index
                val current = chars[position]
                try {
                    val args = arrayOf<Any?>(current.code, iconSizeSeed)
                    // The Method is cached in DecoderRegistry.methodCache under a fixed key, so
                    // class loading, name decoding and getMethod run only on the first call.
                    var transform = DecoderRegistry.methodCache[-126473159]
                    if (transform == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val transformClass = DecoderRegistry.loadClass(
                            656 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            KeyEvent.getDeadChar(0, 0) + 59,
                            (11422 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                        ) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        // decodeBytes writes the transform's method name into nameOut[0].
                        decodeBytes(first.toShort(), second, second, nameOut)
                        transform = transformClass.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        DecoderRegistry.methodCache[-126473159] = transform
                    }
                    // Invoked as a static method with the char code and iconSizeSeed, and its Char
                    // result replaces the shifted char.
                    chars[position] = (transform as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the target's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the original error, and other failures are
                    // rethrown as they are.
                    throw e.cause ?: e
                }
                // Advances the state to the next position.
                try {
                    val args = arrayOf<Any?>(state, state)
                    // Uses the same cache key as the reverse loop, so whichever loop runs first
                    // loads the method for both.
                    var advance = DecoderRegistry.methodCache[-582734498]
                    if (advance == null) {
                        advance = (DecoderRegistry.loadClass(
                            1466 - KeyEvent.getDeadChar(0, 0),
                            ImageFormat.getBitsPerPixel(0) + 39,
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DecoderRegistry.methodCache[-582734498] = advance
                    }
                    (advance as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift, which must not exceed length or arraycopy throws; for
            // example, "abcde" with shift 2 becomes "cdeab".
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            if (reverse) {
                // Fills a new array back to front, so "cdeab" becomes "baedc".
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var advance = DecoderRegistry.methodCache[-582734498]
                        if (advance == null) {
                            // The class-loading arguments are computed here with other platform
                            // calls, but the method is cached under the same key as in the forward
                            // loop.
                            val classId = 1466 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            val classLength = 38 - TextUtils.indexOf("", "", 0, 0)
                            val pointLength = PointF.length(0.0f, 0.0f)
                            advance = (DecoderRegistry.loadClass(
                                classId,
                                classLength,
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            DecoderRegistry.methodCache[-582734498] = advance
                        }
                        (advance as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // The only result is written into out[0]; the method returns nothing.
            out[0] = String(chars)
        }

        // Restores a protected method name from the embedded byte table.
        private fun decodeBytes(start: Short, lengthSeed: Byte, valueSeed: Byte, out: Array<Any?>) {
            val data = encodedBytes
            // value starts at 107 minus three times valueSeed, and result holds 1 - 2 * lengthSeed
            // bytes; for example, lengthSeed -1 gives three bytes and a last index of 2.
            var value = 107 - valueSeed * 3
            // position is incremented before each read, so the first table byte used is at start +
            // 5.
            var position = start + 4
            val doubled = lengthSeed * 2
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index: Int
            if (data == null) {
                index = 0
                // With no table, value is moved by last before the first byte is written.
                value = last + value
            } else {
                index = 0
            }
            while (true) {
                // Each step writes value, stops once index reaches last, and otherwise adds the
                // next table byte to value.
                result[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to one char, so the string has exactly as many
                    // chars as result has bytes.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                position++
                value += data!![position]
            }
        }
    }
}
