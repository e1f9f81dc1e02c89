/*
 * Shows a four-entry menu popup and, when seeded, builds a list of session-dependent rows; tapping
 * the footer's open button dismisses everything and starts another screen. Every label and format
 * pattern is produced at runtime by decodeSequence or decodeCipher, which write their String into
 * a one-slot out array that the caller reads back and interns. setSeed binds the layout, adapter
 * and footer, then assembles rows from UserSession's account and profile state. The footer
 * listener is handed this popup, and onOpenClicked forwards to startTargetActivity, which builds
 * the Intent through a reflectively cached method. The companion counters popupFlow/popupFlowNext
 * and decoderFlow/decoderFlowNext are shared by all instances, kept modulo 128, and their parity
 * picks branches in several methods.
 */
package o

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.ColorDrawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.appcompat.app.AppCompatActivity
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import java.lang.reflect.Method

/**
 * Keeps the host activity so startTargetActivity can finish it after dismissing the popup;
 * onDismiss goes straight to BasePopup.
 */
class CountryInfoPopup(
    private val activity: AppCompatActivity,
    onDismiss: () -> Unit
) : BasePopup(activity, onDismiss) {
    /**
     * Holds the last seed given to setSeed; it is overwritten on each call.
     */
    private var seedDecrypt: PopupSeed? = null

    /**
     * Builds the four fixed TEXT menu entries. Each title and description comes from a decoder
     * call whose arguments are derived from platform constants, and each entry carries the
     * matching MENU_FIRST to MENU_FOURTH click label.
     */
    init {
        val firstTitleOut = arrayOfNulls<Any>(1)
        decodeSequence(
            (ViewConfiguration.getWindowTouchSlop() shr 8) + 2,
            Color.green(0),
            (65343 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
            firstTitleOut
        )
        // The cast assumes the decoder stored a String in slot 0; a decoder exception propagates
        // out of the constructor and no popup is created.
        val firstTitle = (firstTitleOut[0] as String).intern()
        val firstDescriptionOut = arrayOfNulls<Any>(1)
        // An empty input array is passed with an odd length, so decodeCipher handles it through
        // its single-tail branch before any pairing.
        decodeCipher(charArrayOf(), Color.blue(0) + 9, (ImageFormat.getBitsPerPixel(0) + 80).toByte(), firstDescriptionOut)
        val first = BasePopup.MenuItem.create(
            BasePopup.ItemType.TEXT,
            firstTitle,
            (firstDescriptionOut[0] as String).intern(),
            ClickLabel.MENU_FIRST
        )

        val secondTitleOut = arrayOfNulls<Any>(1)
        decodeCipher(
            charArrayOf('\u0006', '\r'),
            KeyEvent.getDeadChar(0, 0) + 2,
            (103 - KeyEvent.getDeadChar(0, 0)).toByte(),
            secondTitleOut
        )
        val secondTitle = (secondTitleOut[0] as String).intern()
        val secondDescriptionOut = arrayOfNulls<Any>(1)
        decodeSequence(
            5 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 2,
            (38311 - View.MeasureSpec.getSize(0)).toChar(),
            secondDescriptionOut
        )
        val second = BasePopup.MenuItem.create(
            BasePopup.ItemType.TEXT,
            secondTitle,
            (secondDescriptionOut[0] as String).intern(),
            ClickLabel.MENU_SECOND
        )

        val thirdTitleOut = arrayOfNulls<Any>(1)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // elapsedRealtime is reduced to its sign (-1, 0 or 1) before being added to 66; after boot
        // it is positive, so the shift byte becomes 67.
        decodeCipher(
            charArrayOf('\n', '\t'),
            Color.alpha(0) + 2,
            ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 66).toByte(),
            thirdTitleOut
        )
        val thirdTitle = (thirdTitleOut[0] as String).intern()
        val thirdDescriptionOut = arrayOfNulls<Any>(1)
        decodeSequence(
            TextUtils.getCapsMode("", 0, 0) + 10,
            7 - (ViewConfiguration.getEdgeSlop() shr 16),
            (19902 - Color.argb(0, 0, 0, 0)).toChar(),
            thirdDescriptionOut
        )
        val third = BasePopup.MenuItem.create(
            BasePopup.ItemType.TEXT,
            thirdTitle,
            (thirdDescriptionOut[0] as String).intern(),
            ClickLabel.MENU_THIRD
        )

        val fourthTitleOut = arrayOfNulls<Any>(1)
        decodeCipher(
            charArrayOf('\u0007', '\u0002'),
            2 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
            (27 - View.combineMeasuredStates(0, 0)).toByte(),
            fourthTitleOut
        )
        val fourthTitle = (fourthTitleOut[0] as String).intern()
        // These two values are used only through their signs, which become the offset and key
        // arguments of the next decodeSequence call.
        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        val pointLength = PointF.length(0.0f, 0.0f)
        val fourthDescriptionOut = arrayOfNulls<Any>(1)
        // The sign comparisons turn each platform value into -1, 0 or 1 before it is added to the
        // base constant, so only the sign affects the offset and the key char.
        decodeSequence(
            5 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 17,
            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar(),
            fourthDescriptionOut
        )
        val fourth = BasePopup.MenuItem.create(
            BasePopup.ItemType.TEXT,
            fourthTitle,
            (fourthDescriptionOut[0] as String).intern(),
            ClickLabel.MENU_FOURTH
        )
        // Entries are registered in this order, which pairs each position with its MENU_* label.
        setMenuItems(first, second, third, fourth)
    }

    /**
     * Sets up the popup for a seed: it stores the seed, installs the content view and adapter,
     * enables the footer, fills the list from session state, and finally configures touch
     * behaviour.
     */
    fun setSeed(seed: PopupSeed) {
        this.seedDecrypt = seed
        BasePopup.outlinedCall(arrayOf<Any?>(this, seed.payload), -981320614, 981320616, System.identityHashCode(this))
        // The content view is set from the binding before its recyclerView gets the adapter, so
        // the list shown belongs to this popup.
        setContentView(findBinding().root)
        findBinding().recyclerView.adapter = itemsAdapter()
        val adapter = itemsAdapter()
        // The click handler reaches the displayed list only if itemsAdapter() returns the same
        // adapter instance on each call, because the adapter was attached one call earlier.
        adapter.onItemClick = { position: Int ->
            onItemSelected(position)
        }
        setLogScreen(LogScreen.POPUP)
        // Only the primary footer button is usable; its listener receives this popup so a click
        // can reach the open-and-navigate path.
        if (showsFooter()) {
            val footer = findBinding().footer
            footer.root.visibility = View.VISIBLE
            footer.secondaryButton.isEnabled = false
            footer.primaryButton.isEnabled = true
            footer.primaryButton.setOnClickListener(OpenButtonClickListener(this))
        }
        val account = UserSession.account()
        // Rows are added in a fixed order: default rows, the optional row, the common row, the
        // status row, then one account-dependent row.
        val items = ArrayList<BasePopup.MenuItem>()
        items.addAll(defaultItems())
        val profile = UserSession.profileHolder().profile()
        // The optional row needs both the outlinedCall check on the profile to return true and a
        // fresh profile() lookup to report enabled; if either profile read returns null, the row
        // is skipped.
        if (profile != null && ProfileHolder.Profile.outlinedCall(
                arrayOf<Any?>(profile), -99231512, 99231516, System.identityHashCode(profile)
            ) as Boolean
        ) {
            val current = UserSession.profileHolder().profile()
            if (current != null && current.enabled) {
                items.add(optionalItem())
            }
        }
        items.add(commonItem())
        val latest = UserSession.profileHolder().profile()
        var status: ProfileHolder.Status? = null
        val latestStatus: ProfileHolder.Status?
        if (latest != null) {
            // Advances the shared counter. An odd step dereferences null and throws. For example,
            // with popupFlowNext at its initial 1 the step is 48, which is even, so execution
            // continues.
            val step = popupFlowNext + 47
            popupFlow = step % 128
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            latestStatus = latest.status
        } else {
            latestStatus = null
        }
        // A status row is added when the latest status is OPEN, or otherwise when a re-fetched
        // profile reports LIMITED. With no profile, status stays null and no status row is added.
        if (latestStatus != ProfileHolder.Status.OPEN) {
            val step = popupFlowNext + 45
            popupFlow = step % 128
            val refreshed = UserSession.profileHolder().profile()
            if (refreshed != null) {
                // Only updates the shared counter (popupFlow + 121, modulo 128); the status read
                // that follows does not depend on it.
                val next = popupFlow + 121
                popupFlowNext = next % 128
                status = refreshed.status
            }
            if (status == ProfileHolder.Status.LIMITED) {
                items.add(statusItem())
            }
        } else {
            items.add(statusItem())
        }
        // Inactive accounts get the compatHolder row and active accounts get activeAccountItem.
        // Both subtitles format the profile's displayName, and the !! throws NullPointerException
        // when no profile is present.
        if (!account.isActive()) {
            val postViewBinder = compatHolder()
            val formatArgs = arrayOf<Any?>(UserSession.profileHolder().profile()!!.displayName())
            val formatOut = arrayOfNulls<Any>(1)
            decodeCipher(
                charArrayOf(),
                6 - (KeyEvent.getMaxKeyCode() shr 16),
                (View.resolveSize(0, 0) + 115).toByte(),
                formatOut
            )
            // String.format uses the default locale; if the pattern has no conversion for
            // displayName, the extra argument is ignored.
            postViewBinder.subtitle = String.format((formatOut[0] as String).intern(), *formatArgs)
            items.add(postViewBinder)
            val step = popupFlowNext + 111
            popupFlow = step % 128
        } else {
            val customInfoViewBinder = activeAccountItem()
            val formatArgs = arrayOf<Any?>(UserSession.profileHolder().profile()!!.displayName())
            val maxVolume = AudioTrack.getMaxVolume()
            // getMaxVolume is 1.0f, so its sign gives a length of 7. The positive scroll friction
            // gives an offset of 24. Thread time is never below -1, so its sign is 1 and the key
            // char is 0.
            val formatLength = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 6
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val formatOffset = 25 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
            val threadTime = SystemClock.currentThreadTimeMillis()
            val formatKey = ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar()
            val formatOut = arrayOfNulls<Any>(1)
            decodeSequence(formatLength, formatOffset, formatKey, formatOut)
            customInfoViewBinder.subtitle = String.format((formatOut[0] as String).intern(), *formatArgs)
            items.add(customInfoViewBinder)
        }
        // The full list is submitted once, after all conditional rows have been decided.
        itemsAdapter().submitItems(items)
        setTouchable(true)
        setFocusable(true)
        setOutsideTouchable(true)
        // A transparent ColorDrawable is set because PopupWindow on older platform versions only
        // reacts to outside touches when it has a background.
        setBackgroundDrawable(ColorDrawable())
    }

    /**
     * The counters below are process-wide and shared by every popup instance; their parity selects
     * branches in setSeed, onOpenClicked, startTargetActivity and the decoders.
     */
    companion object {
        /**
         * Byte source that decodeName walks to build reflective method names; its size also feeds
         * the name arguments in decodeSequence.
         */
        private val lookupNameBytes: ByteArray = byteArrayOf()
        /**
         * Masked to derive decodeName arguments: 215 and 1 is 1, and 215 and 0xa is 2.
         */
        private const val nameSeed: Int = 215
        private var decoderFlow: Int = 0
        private var decoderFlowNext: Int = 1
        private var popupFlow: Int = 0
        private var popupFlowNext: Int = 1
        /**
         * decodeSequence reads characters at offset + index, so every call needs offset + length
         * to stay within this array.
         */
        private var encodedChars: CharArray = charArrayOf()
        /**
         * Passed unchanged to the per-character mixing helper in decodeSequence, together with the
         * character index and the caller's key.
         */
        private var decodeKey: Long = 7271648204037888746L
        /**
         * decodeCipher maps this alphabet character by character into a local copy on each call;
         * the field itself is never reassigned.
         */
        private var cipherAlphabet: CharArray? = charArrayOf()
        /**
         * Run through the same mapping helper as the alphabet to produce the grid width used for
         * row and column arithmetic.
         */
        private var alphabetWidth: Char = '\u50a0'

        /**
         * Handles the open button: it logs the click, dismisses the popup, finishes the host
         * activity, gathers the context, account key, country and account id, then starts the
         * Intent produced by IntentProvider.
         */
        @JvmStatic
        private fun startTargetActivity(popup: CountryInfoPopup) {
            val receiver: Any?
            val context: Context
            val accountKey: String
            val country: ExchangeCountry
            var accountId: String? = null
            val holder: ProfileHolder?
            try {
                // Zero quarter-seconds converts to 0.0 degrees, so the length is 2.
                // Color.rgb(0,0,0) is -16777216, so the offset is 22.
                val offsetSign = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val labelOut = arrayOfNulls<Any>(1)
                decodeSequence(
                    2 - (if (offsetSign > 0.0) 1 else if (offsetSign == 0.0) 0 else -1),
                    Color.rgb(0, 0, 0) + 16777238,
                    (37971 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                    labelOut
                )
                EventLogger.getInstance().log(
                    LogScreen.POPUP,
                    LogEvent.CLICK,
                    ClickLabel.OPEN_BUTTON,
                    (labelOut[0] as String).intern()
                )
                // Dismissal and finish happen before the lookups below; if any of those lookups
                // throws, the method returns after printing, with the screen already closed and no
                // new activity started.
                popup.dismiss()
                popup.activity.finish()
                receiver = IntentProvider.instance
                // The Application returned by AppHolder.outlinedCall serves as the Context, both
                // for building the Intent and for starting it.
                context = AppHolder.outlinedCall(
                    arrayOf(), 4314037, -4314034, System.currentTimeMillis().toInt()
                ) as Application
                val keyArgs = arrayOfNulls<Any>(1)
                keyArgs[0] = UserSession.account()
                // The account key is resolved for the current session account and passed as the
                // second Intent-builder argument.
                accountKey = AccountKeys.outlinedCall(
                    keyArgs, 143544442, -143544429, System.identityHashCode(keyArgs[0])
                ) as String
                country = ExchangeCountry.KOREA
                holder = UserSession.profileHolder()
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
            // accountId is set only when the parity is odd and a profile exists; otherwise it
            // stays null and null is passed to the Intent builder.
            var idResolved = false
            if (holder != null) {
                val step = popupFlow + 123
                popupFlowNext = step % 128
                val parity = step % 2
                try {
                    if (parity != 0) {
                        val profile = holder.profile()
                        if (profile != null) {
                            accountId = profile.accountId()
                            idResolved = true
                        }
                    } else {
                        holder.profile()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
                // An even parity throws NullPointerException after the profile lookup; this throw
                // is outside any catch, so it escapes to the caller.
                if (parity == 0) {
                    throw NullPointerException()
                }
            }
            if (!idResolved) {
                val step = popupFlow + 47
                popupFlowNext = step % 128
            }
            try {
                val intent: Intent
                try {
                    val args = arrayOf<Any?>(context, accountKey, country, accountId)
                    // The Method is cached in IntentReflection.methods under a fixed key, so the
                    // class load and getMethod lookup run once per process.
                    var method = IntentReflection.methods[-1223591455]
                    if (method == null) {
                        method = (IntentReflection.loadClass(
                            133 - TextUtils.indexOf("", '0'),
                            (19599 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                            39 - (ViewConfiguration.getScrollBarSize() shr 8)
                        ) as Class<*>).getMethod(
                            "",
                            Context::class.java,
                            String::class.java,
                            ExchangeCountry::class.java,
                            String::class.java
                        )
                        IntentReflection.methods[-1223591455] = method
                    }
                    // Invoked on IntentProvider.instance with (context, accountKey, country,
                    // accountId), matching the four parameter types requested from getMethod.
                    intent = (method as Method).invoke(receiver, *args) as Intent
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from an
                // Application context rather than an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                (AppHolder.outlinedCall(
                    arrayOf(), 4314037, -4314034, System.currentTimeMillis().toInt()
                ) as Application).startActivity(intent)
                return
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Builds a string from encodedChars, transforming each char through reflectively loaded helpers.
        @JvmStatic
        private fun decodeSequence(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            // Works in two passes. The first computes a long for each position through two
            // reflective helpers; the second truncates each long to a char. DecodeCursor.index is
            // the loop counter in both passes, and only a reflective helper advances it.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            var step = decoderFlowNext + 43
            while (true) {
                decoderFlow = step % 128
                // The loop exits only when cursor.index reaches length, which depends on the
                // advancing helper below incrementing it.
                if (cursor.index < length) {
                    val inner = decoderFlow + 125
                    decoderFlowNext = inner % 128
                    val position = cursor.index
                    val encoded = encodedChars[offset + cursor.index]
                    val mixed: Long
                    try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method = ReflectionCache.methods[2033456071]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                453 - (KeyEvent.getMaxKeyCode() shr 16),
                                33 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                KeyEvent.getDeadChar(0, 0).toChar()
                            ) as Class<*>
                            // lookupNameBytes is empty, so nameLength is 0 and nameShift is -4.
                            val nameLength = lookupNameBytes.size.toByte()
                            val nameShift = (nameLength - 4).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(nameLength.toInt(), nameShift, nameShift, nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[2033456071] = method
                        }
                        // The first helper turns the encoded character's code into a long, which
                        // feeds the second helper.
                        mixed = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val index = cursor.index.toLong()
                    val sequenceKey = decodeKey
                    val decoded: Long
                    try {
                        // Each value depends on the helper output, its index, the shared decodeKey
                        // and the caller's key char, so the same encoded character can yield
                        // different results at different positions.
                        val args = arrayOf<Any?>(mixed, index, sequenceKey, key.code)
                        var method = ReflectionCache.methods[498817154]
                        if (method == null) {
                            val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val elapsedNanos = SystemClock.elapsedRealtimeNanos()
                            val type = ReflectionCache.loadClass(
                                1343 - (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1),
                                5 - (if (elapsedNanos < 0L) -1 else if (elapsedNanos == 0L) 0 else 1),
                                View.MeasureSpec.getMode(0).toChar()
                            ) as Class<*>
                            val nameShift: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(nameShift.toInt(), nameShift, nameShift, nameOut)
                            method = type.getMethod(
                                nameOut[0] as String,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[498817154] = method
                        }
                        decoded = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // Stored under the index captured before the cursor is advanced.
                    values[position] = decoded
                    // Advances cursor.index.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methods[-2093452903]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1053,
                                27 - TextUtils.indexOf("", "", 0, 0),
                                (View.MeasureSpec.getMode(0) + 63876).toChar()
                            ) as Class<*>
                            val nameLength = (nameSeed and 1).toByte()
                            val nameShift = (nameLength - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(nameLength.toInt(), nameShift, nameShift, nameOut)
                            method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-2093452903] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    step = decoderFlowNext + 69
                    continue
                }
                // The second pass keeps only the low 16 bits of each long, because
                // toInt().toChar() truncates.
                val chars = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = values[cursor.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        // Reuses the advancing helper cached in the first pass, so the loadClass
                        // arguments here matter only if the cache is empty.
                        var method = ReflectionCache.methods[-2093452903]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 1053,
                                TextUtils.indexOf("", "", 0, 0) + 27,
                                (63876 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                            ) as Class<*>
                            val nameLength = (nameSeed and 1).toByte()
                            val nameShift = (nameLength - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(nameLength.toInt(), nameShift, nameShift, nameOut)
                            method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-2093452903] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                // Results go back through out[0] rather than a return value, matching how every
                // caller reads them.
                out[0] = String(chars)
                return
            }
        }

        // Decodes char pairs against a square alphabet, then xors every char.
        @JvmStatic
        private fun decodeCipher(input: CharArray, length: Int, shift: Byte, out: Array<Any?>) {
            // CipherState carries the current pair, its rows and columns, and the position.
            // Reflective helpers read and fill it, and the code below reads the row and column
            // fields after those helpers return.
            val state = CipherState()
            var alphabet = cipherAlphabet
            // When an alphabet is present, every character is passed through the mapping helper
            // into a fresh array; the grid below indexes this mapped copy.
            if (alphabet != null) {
                val base = decoderFlow
                val firstStep = base + 27
                decoderFlowNext = firstStep % 128
                val size = alphabet.size
                val mapped = CharArray(size)
                val secondStep = base + 123
                decoderFlowNext = secondStep % 128
                for (index in 0 until size) {
                    val source = alphabet[index]
                    val value: Char
                    try {
                        val args = arrayOf<Any?>(source.code)
                        var method = ReflectionCache.methods[-1802992752]
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            method = (ReflectionCache.loadClass(
                                27 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                Color.blue(0) + 38,
                                (KeyEvent.getMaxKeyCode() shr 16).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-1802992752] = method
                        }
                        value = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[index] = value
                }
                alphabet = mapped
            }
            // The grid width comes from alphabetWidth through the same mapping helper, so row ×
            // width + column indexes the mapped alphabet.
            val widthSource = alphabetWidth
            val width: Char
            try {
                val args = arrayOf<Any?>(widthSource.code)
                var method = ReflectionCache.methods[-1802992752]
                if (method == null) {
                    val first = 26 - ImageFormat.getBitsPerPixel(0)
                    val second = TextUtils.getOffsetAfter("", 0) + 38
                    val maxVolume = AudioTrack.getMaxVolume()
                    method = (ReflectionCache.loadClass(
                        first,
                        second,
                        (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-1802992752] = method
                }
                width = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val result = CharArray(length)
            val pairedLength: Int
            // An odd length leaves one tail character, which only has the shift subtracted. For
            // example, length 9 pairs indices 0 to 7 and decodes index 8 alone.
            if (length % 2 != 0) {
                val step = decoderFlowNext + 79
                decoderFlow = step % 128
                pairedLength = length - 1
                result[pairedLength] = (input[pairedLength].code - shift).toChar()
            } else {
                pairedLength = length
            }
            // Pairs are processed only when at least two characters remain after setting aside the
            // odd tail.
            if (pairedLength > 1) {
                state.position = 0
                while (state.position < pairedLength) {
                    state.first = input[state.position]
                    state.second = input[state.position + 1]
                    // Identical pairs skip the grid; the parity of the shared step counter chooses
                    // which arithmetic with shift is applied.
                    if (state.first == state.second) {
                        val step = decoderFlow + 121
                        decoderFlowNext = step % 128
                        if (step % 2 == 0) {
                            result[state.position] = (state.first.code * shift).toChar()
                            result[state.position] = (state.second.code / shift).toChar()
                        } else {
                            result[state.position] = (state.first.code - shift).toChar()
                            result[state.position + 1] = (state.second.code - shift).toChar()
                        }
                    } else {
                        val column: Int
                        try {
                            val args = arrayOf<Any?>(
                                state, state, width.code,
                                state, state, width.code,
                                state, state, width.code,
                                state, state, width.code,
                                state
                            )
                            var method = ReflectionCache.methods[1832306056]
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    1297 - Color.alpha(0),
                                    4 - View.combineMeasuredStates(0, 0),
                                    (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                                ) as Class<*>
                                val nameShift: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(8, nameShift, nameShift, nameOut)
                                method = type.getMethod(
                                    nameOut[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods[1832306056] = method
                            }
                            // The helper returns a column and fills the row and column fields in
                            // state, which the three branches below compare.
                            column = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // When the pair shares a column, the helper computes the first index, and
                        // the second is row × width + column. For example, width 5, row 2, column
                        // 3 gives index 13.
                        if (column == state.secondColumn) {
                            val firstIndex: Int
                            try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code,
                                    state, state, width.code, width.code,
                                    state, width.code, state
                                )
                                var method = ReflectionCache.methods[-1385506336]
                                if (method == null) {
                                    val offsetSign = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                    val type = ReflectionCache.loadClass(
                                        (if (offsetSign > 0.0) 1 else if (offsetSign == 0.0) 0 else -1) + 1443,
                                        (Process.myPid() shr 22) + 4,
                                        (46078 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                                    ) as Class<*>
                                    val nameLength = (nameSeed and 0xa).toByte()
                                    val nameShift = (nameLength - 2).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(nameLength.toInt(), nameShift, nameShift, nameOut)
                                    method = type.getMethod(
                                        nameOut[0] as String,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    ReflectionCache.methods[-1385506336] = method
                                }
                                firstIndex = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.position] = alphabet!![firstIndex]
                            result[state.position + 1] = alphabet[secondIndex]
                            val step = decoderFlowNext + 77
                            decoderFlow = step % 128
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.position] = alphabet!![firstIndex]
                            result[state.position + 1] = alphabet[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            result[state.position] = alphabet!![firstIndex]
                            result[state.position + 1] = alphabet[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            // The final XOR covers every position, including the odd tail and the identical-pair
            // results.
            for (index in 0 until length) {
                val step = decoderFlowNext + 125
                decoderFlow = step % 128
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        /**
         * Public entry into startTargetActivity. An odd step throws NullPointerException after
         * navigation has already run. For example, the initial popupFlowNext of 1 gives step 6,
         * which is even, so no throw happens.
         */
        @JvmStatic
        fun onOpenClicked(popup: CountryInfoPopup) {
            val step = popupFlowNext + 5
            popupFlow = step % 128
            val parity = step % 2
            startTargetActivity(popup)
            if (parity != 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            // Updates the shared counter only on the non-throwing path.
            val next = popupFlow + 33
            popupFlowNext = next % 128
        }

        // Builds a method name from lookupNameBytes.
        @JvmStatic
        private fun decodeName(start: Int, shift: Byte, count: Byte, out: Array<Any?>) {
            // The result holds 1 - 2 × count bytes and the loop stops after writing index -2 ×
            // count. With count 0, as every caller here passes, one byte (116 - start) is written
            // and the source is never read.
            val doubled = count * 2
            var value = 116 - start
            // position is pre-incremented before each read, so the first source byte read is at 4
            // - 2 × shift.
            var position = 3 - shift * 2
            val source: ByteArray? = lookupNameBytes
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index: Int
            if (source == null) {
                value += position
                index = 0
            } else {
                index = 0
            }
            while (true) {
                position++
                result[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // The high-byte String constructor turns each byte into a char with a zero
                    // high byte.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // Each next byte is the running value plus the next source byte, so every output
                // byte depends on all earlier source bytes.
                value = source!![position] + value
                index = next
            }
        }
    }
}
