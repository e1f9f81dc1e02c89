/*
 * Shows a bottom sheet that explains one runtime permission with an icon, a title, either a
 * description or a path through the settings screens, and a single button. Callers build it
 * through the companion invoke, which puts the title, the permission item and the showSetting flag
 * into the arguments bundle and keeps the dismiss callback in a field. initView reads the bundle
 * back, dismisses at once if the title or item is missing, and renders Compose content. Pressing
 * the button sets isConfirmed and dismisses, and onDismiss then hands that flag to the callback.
 * The bundle key for the title is not a literal: invoke and initView each rebuild it at run time
 * with the companion's decoding helpers, which find their helper methods by reflection and cache
 * them.
 */
package app

import common.FragmentComposeViewBinding
import android.content.DialogInterface
import android.graphics.Color
import android.media.AudioTrack
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment
import com.torlavia.stockplus.core.model.permission.AppPermission
import common.AppTheme
import java.lang.reflect.Method
import o.BottomSheet as BottomSheetLayout
import o.Button as PrimaryButton
import o.DecodeCursor

/**
 * Holds per-instance state only in memory, so isConfirmed and the callback exist only for the
 * instance that invoke created.
 */
class PermissionInfoBottomSheet : BaseBottomSheetDialogFragment<FragmentComposeViewBinding>() {

    // Set when the permission button was pressed; passed to the dismiss callback
    private var isConfirmed = false
    /**
     * Always true; its only use is as the value of expandOnShow.
     */
    private val flagValue = true
    /**
     * Starts as a no-op and is replaced only in invoke, because a lambda cannot go into the
     * arguments bundle; a recreated instance would keep this no-op.
     */
    private var onDismissCallback: (Boolean) -> Unit = {}

    /**
     * Because flagValue is always true, the base class is told every time to open this sheet
     * expanded.
     */
    override val expandOnShow: Boolean
        get() = flagValue

    override fun isScrimVisible(): Boolean = false

    override fun layoutId(): Int = R.layout.fragment_compose_view

    /**
     * Runs before initView, so the dismissal below comes before the content is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A non-null state means the fragment was recreated, and then the callback field is back
        // at its no-op default. Dismissing stops a sheet whose button result would reach no
        // caller.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    /**
     * The callback runs before super.onDismiss, so the caller gets the result while the fragment
     * is still attached. It sees true only if the button set isConfirmed, and false for any other
     * way of closing.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onDismissCallback(isConfirmed)
        super.onDismiss(dialog)
    }

    override fun afterViewCreated() {}

    /**
     * Reads the title, showSetting and the item from the arguments written by invoke, then sets
     * the Compose content or dismisses.
     */
    override fun initView() {
        val arguments = requireArguments()
        // Only the sign of this value matters: it becomes 1, 0 or -1 and is taken from 5, so
        // decodeString gets a length of 4, 5 or 6.
        val complexToFloat = TypedValue.complexToFloat(0)
        // A one-element array that decodeString fills with the decoded key; it is read back as a
        // String right after.
        val key = arrayOfNulls<Any>(1)
        decodeString(
            5 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
            TextUtils.indexOf("", '0') + 1,
            (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
            key
        )
        // This key has to equal the one invoke wrote the title under. If the two decodings differ,
        // getString returns null and the check below dismisses the sheet.
        val permissionTitle = arguments.getString((key[0] as String).intern())
        // A missing flag reads as false, so the sheet then shows the description and the allow
        // button.
        val showSetting = requireArguments().getBoolean(
            "show_setting",
            false
        )
        // From API 33 the typed overload of getSerializable is used. Older versions use the
        // untyped call plus a safe cast, so a value of the wrong type turns into null instead of
        // throwing.
        val item =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) requireArguments().getSerializable(
                "item",
                AppPermission.Runtime::class.java
            )
            else requireArguments().getSerializable("item") as? AppPermission.Runtime
        val permission = item as? AppPermission.Runtime

        // Without both values there is nothing to show. The sheet closes at once, and onDismiss
        // still reports isConfirmed as false.
        if (permission == null || permissionTitle == null) {
            dismiss()
            return
        } else Unit

        binding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, which matches
            // a fragment view that can be torn down before the dialog itself goes away.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    BottomSheetLayout(permissionTitle) {
                        Column {
                            // showSetting picks the text: the settings path when true, the
                            // permission description when false. The button label below follows
                            // the same flag.
                            PermissionInfoItem(
                                Modifier.padding(top = 16.dp, bottom = 28.dp),
                                permission.icon,
                                permission.title,
                                if (showSetting) permission.settingGuide else permission.description
                            )

                            // The click sets isConfirmed before it calls dismiss, so onDismiss
                            // sees true when it runs.
                            PrimaryButton(
                                text = if (showSetting) "설정 바로가기" else "권한 허용하기",
                                backgroundColor = colorResource(R.color.btn_brand),
                                onClick = {
                                    isConfirmed = true
                                    dismiss()
                                },
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Byte and character tables read by decodeMethodName, buildLookupName and decodeString;
         * their values are used as given.
         */
        private val nameBytes = byteArrayOf()
        private val lookupBytes = byteArrayOf()
        private val cipherChars = charArrayOf()
        /**
         * Passed unchanged as the seed argument to the second helper in decodeString, once for
         * every character.
         */
        private const val cipherSeed = 4430731047702280084L
        /**
         * Passed as the second int argument to the character helper in decodeChars, once for every
         * character.
         */
        private const val charKey = 1398395450

        /**
         * Factory used in place of a constructor, so the arguments and the callback are always set
         * before the fragment is shown.
         */
        operator fun invoke(
            permission: String,
            item: AppPermission.Runtime,
            showSetting: Boolean,
            onDismiss: (Boolean) -> Unit
        ): PermissionInfoBottomSheet {
            val frag = PermissionInfoBottomSheet()
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            // The sign of the packed position becomes -1, 0 or 1 and is added to 192, so the
            // offset is 191, 192 or 193.
            val offset = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 192
            // The thread priority is moved up by 20 and shifted right by 6, and the result is
            // taken from 2 to give the rotation amount that decodeChars uses.
            val shift = 2 - ((Process.getThreadPriority(0) + 20) shr 6)
            val maxVolume = AudioTrack.getMaxVolume()
            // Like initView's length, only the sign of maxVolume counts: 1, 0 or -1 taken from 6
            // gives 5, 6 or 7.
            val length = 6 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
            val key = arrayOfNulls<Any>(1)
            // Reverse is false, so only the offset, the character helper and the rotation shape
            // the key.
            decodeChars(offset, shift, false, length, charArrayOf(), key)
            // The decoded title key must match the one initView decodes. "item" and "show_setting"
            // are literal keys that initView reads as they are.
            frag.arguments = bundleOf(
                (key[0] as String).intern() to permission,
                "item" to item,
                "show_setting" to showSetting
            )
            frag.onDismissCallback = onDismiss
            return frag
        }

        /**
         * The when covers every Runtime case with no else branch. Notification and
         * NotificationSuggest share the alarm icon.
         */
        private val AppPermission.Runtime.icon: Painter
            @Composable get() = painterResource(
                when (this) {
                    AppPermission.Runtime.Phone -> R.drawable.ic24_l_call
                    AppPermission.Runtime.Sms -> R.drawable.ic24_l_sms
                    AppPermission.Runtime.Album -> R.drawable.ic24_l_picture
                    AppPermission.Runtime.Camera -> R.drawable.ic24_l_camera
                    AppPermission.Runtime.Mic -> R.drawable.ic24_l_mic
                    AppPermission.Runtime.Notification, AppPermission.Runtime.NotificationSuggest -> R.drawable.ic24_l_alarm
                }
            )

        /**
         * Only Sms maps to a visible literal here; every other case returns its own literal.
         */
        private val AppPermission.Runtime.title: String
            get() = when (this) {
                AppPermission.Runtime.Phone -> ""
                AppPermission.Runtime.Sms -> "SMS"
                AppPermission.Runtime.Album -> ""
                AppPermission.Runtime.Camera -> ""
                AppPermission.Runtime.Mic -> ""
                AppPermission.Runtime.Notification, AppPermission.Runtime.NotificationSuggest -> ""
            }

        /**
         * Shown under the title when showSetting is false.
         */
        private val AppPermission.Runtime.description: String
            get() = when (this) {
                AppPermission.Runtime.Phone -> "\ud1b5\ud654 \uc911\uc5d0 \ud1b5\ud654 \ud654\uba74\uc774 \uac00\ub9ac\uc9c0 \uc54a\ub3c4\ub85d \ub77d\uc2a4\ud06c\ub9b0 \uc228\uae40"
                AppPermission.Runtime.Sms -> "\uc2e4\uc804\ub7ad\ud0b9 \ucc38\uac00\uc790\uc758 \uccb4\uacb0\uc54c\ub9bc \ub610\ub294 \uccb4\uacb0 \ubb38\uc790\uba54\uc138\uc9c0 \uc811\uadfc"
                AppPermission.Runtime.Album -> "\uc0ac\uc9c4\uc568\ubc94 \uc811\uadfc"
                AppPermission.Runtime.Camera -> ""
                AppPermission.Runtime.Mic -> ""
                AppPermission.Runtime.Notification, AppPermission.Runtime.NotificationSuggest -> ""
            }

        /**
         * Shown when showSetting is true; each entry is a path through the settings screens, with
         * the permission's own step.
         */
        private val AppPermission.Runtime.settingGuide: String
            get() = when (this) {
                AppPermission.Runtime.Phone -> "[\uc124\uc815 \ubc14\ub85c\uac00\uae30] > \uad8c\ud55c > \uc804\ud654 > \ud5c8\uc6a9"
                AppPermission.Runtime.Sms -> "[\uc124\uc815 \ubc14\ub85c\uac00\uae30] > \uad8c\ud55c > SMS > \ud5c8\uc6a9"
                AppPermission.Runtime.Album -> "[\uc124\uc815 \ubc14\ub85c\uac00\uae30] > \uad8c\ud55c > \uc0ac\uc9c4 \ubc0f \ud30c\uc77c \uc800\uc7a5\uacf5\uac04 > \ud5c8\uc6a9"
                AppPermission.Runtime.Camera -> "[\uc124\uc815 \ubc14\ub85c\uac00\uae30] > \uad8c\ud55c > \uce74\uba54\ub77c > \ud5c8\uc6a9"
                AppPermission.Runtime.Mic -> "[\uc124\uc815 \ubc14\ub85c\uac00\uae30] > \uad8c\ud55c > \ub9c8\uc774\ud06c > \ud5c8\uc6a9"
                AppPermission.Runtime.Notification, AppPermission.Runtime.NotificationSuggest -> "[\uc124\uc815 \ubc14\ub85c\uac00\uae30] > \uc54c\ub9bc > \ud5c8\uc6a9"
            }

        // Decodes a string from cipherChars through reflectively resolved helpers
        private fun decodeString(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // The index is saved before the cursor-advancing call, so the result lands in the
                // slot for the character that was just read.
                val index = cursor.index
                val encoded = cipherChars[offset + cursor.index]
                val step = try {
                    var method: Any? = ReflectionCache.methodCache.get(2033456071)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass(
                            Process.getGidForName("") + 454,
                            33 - Color.alpha(0),
                            ExpandableListView.getPackedPositionType(0L).toChar()
                        ) as Class<*>
                        val size = nameBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, size.toShort(), (size - 4).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(2033456071, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps errors thrown by the target in
                    // InvocationTargetException. Rethrowing the cause shows callers the original
                    // exception.
                    throw e.cause ?: e
                }
                val position = cursor.index.toLong()
                val seed = cipherSeed
                val decoded = try {
                    var method: Any? = ReflectionCache.methodCache.get(498817154)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass(
                            ExpandableListView.getPackedPositionGroup(0L) + 1342,
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 4,
                            Color.blue(0).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        method = type.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(498817154, method)
                    }
                    (method as Method).invoke(null, step, position, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = decoded
                try {
                    var method: Any? = ReflectionCache.methodCache.get(-2093452903)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val type = ReflectionCache.resolveClass(
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 1052,
                            28 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                            (63876 - View.resolveSize(0, 0)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 1, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-2093452903, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A second pass turns each Long into a Char. toInt then toChar keeps only the low 16
            // bits, so a value of 65601 becomes char code 65.
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    // Uses the same cache key as the advancing call above, so after the first loop
                    // this lookup is normally a cache hit.
                    var method: Any? = ReflectionCache.methodCache.get(-2093452903)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass(
                            (Process.myPid() shr 22) + 1053,
                            27 - KeyEvent.getDeadChar(0, 0),
                            (63875 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 1, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-2093452903, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        // Decodes a character array, then rotates it by shift and optionally reverses it
        private fun decodeChars(
            offset: Int,
            shift: Int,
            reverse: Boolean,
            length: Int,
            source: CharArray,
            out: Array<Any?>
        ) {
            // For each position, offset is added to the code of source[cursor.index] and the sum
            // goes through a reflected helper with charKey. The cursor is advanced reflectively as
            // in decodeString, so source needs at least length elements.
            val cursor = RotatingDecodeCursor()
            var chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = source[cursor.index]
                chars[cursor.index] = (offset + cursor.current.code).toChar()
                val index = cursor.index
                val encoded = chars[index]
                val key = charKey
                val decoded = try {
                    var method: Any? = ReflectionCache.methodCache.get(-126473159)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass(
                            655 - View.resolveSize(0, 0),
                            Color.argb(0, 0, 0, 0) + 59,
                            (Color.argb(0, 0, 0, 0) + 11422).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildLookupName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-126473159, method)
                    }
                    (method as Method).invoke(null, encoded.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[index] = decoded
                try {
                    var method: Any? = ReflectionCache.methodCache.get(-582734498)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            TextUtils.getOffsetBefore("", 0) + 1466,
                            37 - TextUtils.indexOf("", '0'),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-582734498, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift, which has to be at most length. For example, with length 6
            // and shift 2, "abcdef" becomes "cdefab": the first two characters go to the end and
            // the rest move to the front.
            if (shift > 0) {
                cursor.shift = shift
                val copy = CharArray(length)
                // The copy keeps the original order, because both arraycopy calls below write into
                // chars.
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift)
            }
            // Builds a new array from the end of chars backwards, again moving on through the
            // reflective cursor call.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(-582734498)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                TextUtils.indexOf("", "", 0, 0) + 1466,
                                KeyEvent.getModifierMetaStateMask().toByte() + 39,
                                View.getDefaultSize(0, 0).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-582734498, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        /**
         * Builds a string of count*2+1 bytes. The first byte is 116-base, and each later byte adds
         * the next entry of nameBytes, starting at index 4-start*3. A count of 0 gives a one-byte
         * string without reading nameBytes.
         */
        private fun decodeMethodName(count: Int, base: Short, start: Int, out: Array<Any?>) {
            var value = 116 - base
            var position = 4 - start * 3
            val last = count * 2
            val source: ByteArray? = nameBytes
            val bytes = ByteArray(last + 1)
            var index: Int
            if (source == null) {
                val previous = position
                index = 0
                position++
                value = previous + last
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one char from 0 to 255, so the string
                    // length equals the byte count.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val next = source!![position]
                position++
                value += next
            }
        }

        /**
         * Builds count*4+1 bytes. The first value is base*2+107, and each later byte subtracts the
         * next lookupBytes entry. Position is incremented before it is read, so the first entry
         * used is at 4-start*3. A count of 0 returns one byte without touching the table.
         */
        private fun buildLookupName(start: Short, count: Short, base: Short, out: Array<Any?>) {
            var position = 3 - start * 3
            val source: ByteArray? = lookupBytes
            val last = count * 4
            var value = base * 2 + 107
            val bytes = ByteArray(last + 1)
            var index: Int
            if (source == null) {
                index = 0
                value = -position + last
            } else {
                index = 0
            }
            while (true) {
                // toByte keeps the low 8 bits, so running totals outside the byte range wrap
                // before they are stored.
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = -source!![position] + value
            }
        }
    }
}
