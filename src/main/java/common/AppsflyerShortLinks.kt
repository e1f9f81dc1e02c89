/*
 * Builds AppsflyerShortLinkBody request objects for sharing diagnosis results, themes, posts, news
 * and caller-named campaigns. Each builder fills an AppsflyerShareData with the app name from
 * AppContextHolder, a campaign label, a deep link, two fallback URLs and Open Graph title,
 * description and image, then wraps it. Titles and descriptions usually pass through encodeUtf8,
 * which trims and URL-encodes them, while decodeString produces the fallback URLs and defaults
 * through reflected methods cached in ReflectionCache.methods. Every builder reads and writes the
 * shared counters flowSeed and flowCounter without synchronization, so which branch a call takes
 * can depend on earlier calls.
 */
package common

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.torlavia.stockplus.model.appsflyer.AppsflyerShareData
import com.torlavia.stockplus.model.appsflyer.AppsflyerShortLinkBody
import java.lang.reflect.Method
import java.net.URLEncoder
import common.CipherState as ButtonState
import o.AppContextHolder
import o.ReflectionCache

/**
 * 앱스플라이어 단축링크를 만드는 클래스
 */
object AppsflyerShortLinks {
    /**
     * Byte table read by decodeMethodName; each byte after the first is subtracted from the
     * running value to give the next name byte.
     */
    private val nameTable: ByteArray = byteArrayOf()
    private val nameSeed: Int = 169
    /**
     * decodeString stores decodeSeed plus a constant, mod 128, here; decodeSeed itself is only
     * read in the code shown.
     */
    private var decodeCounter: Int = 0
    private var decodeSeed: Int = 1
    /**
     * flowCounter and flowSeed hold values in 0..127 once assigned; a method adds a constant to
     * one, stores the sum mod 128 in the other, and the sum's parity can pick a branch.
     */
    private var flowCounter: Int = 0
    private var flowSeed: Int = 1
    /**
     * Passed as the second Int to the reflected per-character transform in decodeString, next to
     * each character code.
     */
    private var charKey: Int = 1398395395

    /**
     * Called by createThemeShareLink with its arguments packed into args; only args reaches
     * buildThemeShareLinkBody, whose result is returned as Any.
     */
    @JvmStatic
    fun themeShareLinkBody(args: Array<Any?>, marker: Int, inverseMarker: Int, timestamp: Int): Any {
        return buildThemeShareLinkBody(args)
    }

    /**
     * 앞부분을 잘라낸 뒤 UTF-8로 URL 인코딩한다.
     */
    private fun encodeUtf8(text: String): String {
        val i = 2 % 2
        val i1 = flowSeed + 37
        flowCounter = i1 % 128
        val end: Int
        val start: Int
        // The parity of flowSeed + 37 picks the cut: odd keeps indices 1 until min(121, length),
        // even keeps 0 until min(100, length); e.g. flowSeed 1 gives 38, even, so a 150-char title
        // keeps its first 100 chars.
        if (i1 % 2 != 0) {
            end = Math.min(121, text.length)
            start = 1
        } else {
            end = Math.min(100, text.length)
            start = 0
        }
        val cut = text.substring(start, end)
        // URLEncoder turns spaces into '+' and non-ASCII chars such as Hangul into %XX escapes of
        // their UTF-8 bytes, so the cut above counts chars before encoding and the result can be
        // much longer.
        val encoded = URLEncoder.encode(cut, "UTF-8")
        val i3 = flowSeed + 43
        flowCounter = i3 % 128
        val i4 = i3 % 2
        return encoded
    }

    /**
     * Builds the diagnosis share body with a fixed campaign label; title and description are
     * trimmed and URL-encoded, the image URL is stored unchanged, and both fallbacks come from
     * decodeString.
     */
    @JvmStatic
    fun createDiagnosisShareLink(
        deepLink: String,
        title: String,
        description: String,
        imageUrl: String
    ): AppsflyerShortLinkBody {
        val i = 2 % 2
        val appName: String
        // Without a context the app name becomes an empty string instead of a resource lookup.
        if (AppContextHolder.getContext() == null) {
            val i1 = flowCounter + 5
            flowSeed = i1 % 128
            if (i1 % 2 == 0) {
                val i2 = 49 / 0
            }
            appName = ""
        } else {
            appName = AppContextHolder.getContext()!!.getString(fcl.garnetec.R.string.app_name)
        }
        val threadTime = SystemClock.currentThreadTimeMillis()
        // The sign of the thread time maps to -1, 0 or 1 and is added to 202 to form the decode
        // offset.
        val offset = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 202
        // shr 16 drops the low 16 bits, so any fling velocity below 65536 adds nothing and
        // rotation stays 49.
        val rotation = 49 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        val length = Color.red(0) + 66
        val out = arrayOfNulls<Any>(1)
        // decodeString returns nothing; it writes its string into out[0], which is cast and
        // interned on the next line.
        decodeString(offset, rotation, true, length, charArrayOf(), out)
        val firstFallback = (out[0] as String).intern()
        val offset2 = ExpandableListView.getPackedPositionType(0L) + 190
        val rotation2 = 20 - View.MeasureSpec.getSize(0)
        val length2 = (ViewConfiguration.getTapTimeout() shr 16) + 38
        val out2 = arrayOfNulls<Any>(1)
        decodeString(offset2, rotation2, false, length2, charArrayOf(), out2)
        val secondFallback = (out2[0] as String).intern()
        // The two decoded strings fill the last two slots of the AppsflyerShareData constructor.
        val data = AppsflyerShareData(appName, "투자진단_공유하기", deepLink, firstFallback, secondFallback)
        data.afOgTitle = encodeUtf8(title)
        data.afOgDescription = encodeUtf8(description)
        data.afOgImage = imageUrl
        val body = AppsflyerShortLinkBody(data)
        // This update after the body is built only changes flowSeed for later calls.
        val i7 = flowCounter + 9
        flowSeed = i7 % 128
        val i8 = i7 % 2
        return body
    }

    /**
     * Reads args by position: indices 0 to 3 must be Strings and index 4 a String or null,
     * otherwise the casts throw ClassCastException.
     */
    private fun buildThemeShareLinkBody(args: Array<Any?>): Any {
        val deepLink = args[0] as String
        val title = args[1] as String
        val description = args[2] as String
        val imageUrl = args[3] as String
        val webUrl = args[4] as String?
        val i = 2 % 2
        val appName: String
        if (AppContextHolder.getContext() == null) {
            appName = ""
        } else {
            appName = AppContextHolder.getContext()!!.getString(fcl.garnetec.R.string.app_name)
        }
        val firstFallback: String
        // A non-empty webUrl serves as both fallbacks; only a null or empty webUrl leads to
        // decoding.
        if (!webUrl.isNullOrEmpty()) {
            val i1 = flowSeed + 89
            flowCounter = i1 % 128
            val i2 = flowCounter
            val i3 = i1 % 2
            val i4 = i2 + 111
            flowSeed = i4 % 128
            val i5 = i4 % 2
            firstFallback = webUrl
        } else {
            // makeMeasureSpec(0, 0) packs size 0 and mode 0 into 0, so the offset is 203.
            val offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 203
            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            // A child packed position sets the top bit of the long, so it is negative and rotation
            // becomes 48 - (-1) = 49.
            val rotation = 48 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            // complexToFraction of 0 is 0.0, so length stays 66.
            val length = 66 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
            val out = arrayOfNulls<Any>(1)
            decodeString(offset, rotation, true, length, charArrayOf(), out)
            firstFallback = (out[0] as String).intern()
        }
        val secondFallback: String
        if (!webUrl.isNullOrEmpty()) {
            val i1 = flowSeed + 123
            flowCounter = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            secondFallback = webUrl
        } else {
            // Small fading edge lengths shift to 0, giving offset 190 and, with blue(0) = 0,
            // rotation 20.
            val offset = (ViewConfiguration.getFadingEdgeLength() shr 16) + 190
            val rotation = Color.blue(0) + 20
            val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            // A positive key timeout subtracts 1, making the length 38.
            val length = 39 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1)
            val out = arrayOfNulls<Any>(1)
            decodeString(offset, rotation, false, length, charArrayOf(), out)
            secondFallback = (out[0] as String).intern()
        }
        val data = AppsflyerShareData(appName, "테마_공유하기", deepLink, firstFallback, secondFallback)
        // With a web URL present the Open Graph fields stay unset; without one the title is stored
        // as given while only the description is URL-encoded.
        if (webUrl.isNullOrEmpty()) {
            data.afOgTitle = title
            data.afOgDescription = encodeUtf8(description)
            data.afOgImage = imageUrl
        }
        // afWebDp is assigned on both paths, so it is null when webUrl is null.
        data.afWebDp = webUrl
        return AppsflyerShortLinkBody(data)
    }

    /**
     * 암호화된 문자 배열을 복호화해 out[0]에 문자열로 넣는다.
     */
    private fun decodeString(
        offset: Int,
        rotation: Int,
        reverse: Boolean,
        length: Int,
        encoded: CharArray,
        out: Array<Any?>
    ) {
        val i2 = 2 % 2
        val state = ButtonState()
        // chars collects the output; the loop below ends normally only when state.shift reaches
        // length, and inside that loop state.shift changes only through the reflected step call.
        var chars = CharArray(length)
        state.shift = 0
        lateinit var error: Throwable
        decode@ while (true) {
            if (state.shift >= length) {
                // Left-rotates chars by rotation: the tail from index rotation moves to the front
                // and the head to the end; e.g. length 5, rotation 2 turns abcde into cdeab.
                if (rotation > 0) {
                    val i3 = decodeSeed + 61
                    decodeCounter = i3 % 128
                    val i4 = i3 % 2
                    state.counter = rotation
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length - state.counter, state.counter)
                    System.arraycopy(copy, state.counter, chars, 0, length - state.counter)
                }
                // Reverses into a new array, reversed[i] = chars[length - 1 - i]; the index is
                // again advanced only by the step call.
                if (reverse) {
                    val reversed = CharArray(length)
                    state.shift = 0
                    val i3 = decodeSeed + 63
                    decodeCounter = i3 % 128
                    val i4 = i3 % 2
                    while (state.shift < length) {
                        reversed[state.shift] = chars[length - state.shift - 1]
                        try {
                            val stepArgs = arrayOf<Any?>(state, state)
                            // The step method is resolved once and cached under a fixed key, so
                            // later calls skip resolveClass and getMethod.
                            var step = ReflectionCache.methods.get(-582734498)
                            if (step == null) {
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                step = (ReflectionCache.resolveClass(
                                    1467 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                                    38 - (android.os.Process.myPid() shr 22),
                                    KeyEvent.normalizeMetaState(0).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-582734498, step)
                            }
                            (step as Method).invoke(null, *stepArgs)
                        } catch (e: Throwable) {
                            // Any throwable from the lookup or the call leaves the labelled outer
                            // loop and is rethrown after it.
                            error = e
                            break@decode
                        }
                    }
                    chars = reversed
                }
                // Only this path finishes normally, storing the rotated and possibly reversed
                // chars as a String in out[0].
                out[0] = String(chars)
                return
            }
            state.value = encoded[state.shift]
            // Each encoded char is first shifted by offset; e.g. offset 203 and char code 10 give
            // code 213, which the transform then replaces.
            chars[state.shift] = (offset + state.value.code).toChar()
            val position = state.shift
            val current = chars[position]
            val key = charKey
            val charValue: Char = try {
                val charArgs = arrayOfNulls<Any>(2)
                charArgs[1] = key
                charArgs[0] = current.code
                // The transform takes the char code and charKey as two ints and must return a
                // Char, or the cast throws; its method name comes from decodeMethodName, and the
                // Method is cached like step.
                var transform = ReflectionCache.methods.get(-126473159)
                if (transform == null) {
                    val transformClass = ReflectionCache.resolveClass(
                        654 - TextUtils.lastIndexOf("", '0', 0),
                        59 - Color.blue(0),
                        ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 11422).toChar()
                    ) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMethodName(zero.toShort(), minusOne.toInt(), (minusOne + 1).toByte(), nameOut)
                    transform = transformClass.getMethod(
                        nameOut[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(-126473159, transform)
                }
                (transform as Method).invoke(null, *charArgs) as Char
            } catch (e: Throwable) {
                error = e
                // A failed transform exits the loop with error set, so the step call for this
                // position is skipped.
                break
            }
            chars[position] = charValue
            try {
                val stepArgs = arrayOf<Any?>(state, state)
                var step = ReflectionCache.methods.get(-582734498)
                if (step == null) {
                    step = (ReflectionCache.resolveClass(
                        android.os.Process.getGidForName("") + 1467,
                        37 - TextUtils.indexOf("", '0', 0, 0),
                        (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-582734498, step)
                }
                (step as Method).invoke(null, *stepArgs)
                // After a successful step the loop repeats for the next position; a failed step
                // falls through to break.
                continue
            } catch (e: Throwable) {
                error = e
            }
            break
        }
        // Method.invoke wraps failures of the invoked code in InvocationTargetException, so the
        // wrapped cause is rethrown when present, otherwise the throwable itself.
        val cause = error.cause
        if (cause != null) {
            throw cause
        }
        throw error
    }

    /**
     * Generic builder where the caller supplies the campaign label; a null description falls back
     * to the encoded title and a null imageUrl to a decoded default image.
     */
    @JvmStatic
    fun createShareLink(
        campaign: String,
        deepLink: String,
        title: String,
        description: String?,
        imageUrl: String?
    ): AppsflyerShortLinkBody {
        val i = 2 % 2
        val i1 = flowSeed + 3
        flowCounter = i1 % 128
        val i2 = i1 % 2
        val appName: String
        if (AppContextHolder.getContext() == null) {
            appName = ""
        } else {
            appName = AppContextHolder.getContext()!!.getString(fcl.garnetec.R.string.app_name)
        }
        // Process ids below 4194304 shift to 0, giving offset 203; argb(0, 0, 0, 0) is 0, giving
        // rotation 49.
        val offset = (android.os.Process.myPid() shr 22) + 203
        val rotation = 49 - Color.argb(0, 0, 0, 0)
        // Packed position 0 has group type 0, so length stays 66.
        val length = 66 - ExpandableListView.getPackedPositionType(0L)
        val out = arrayOfNulls<Any>(1)
        decodeString(offset, rotation, true, length, charArrayOf(), out)
        val firstFallback = (out[0] as String).intern()
        val offset2 = View.MeasureSpec.getSize(0) + 190
        val rotation2 = 20 - (android.os.Process.myPid() shr 22)
        // getPackedPositionChild returns -1 for a non-child position such as 0, giving length 38.
        val length2 = ExpandableListView.getPackedPositionChild(0L) + 39
        val out2 = arrayOfNulls<Any>(1)
        decodeString(offset2, rotation2, false, length2, charArrayOf(), out2)
        val secondFallback = (out2[0] as String).intern()
        val data = AppsflyerShareData(appName, campaign, deepLink, firstFallback, secondFallback)
        data.afOgTitle = encodeUtf8(title)
        // 설명이 없으면 타이틀로 대신한다
        val encodedDescription = description?.let { encodeUtf8(it) } ?: run {
            val fallback = encodeUtf8(title)
            val i9 = flowCounter + 81
            flowSeed = i9 % 128
            val i10 = i9 % 2
            fallback
        }
        data.afOgDescription = encodedDescription
        val image: String
        // The parity of flowCounter + 41 selects one of two decode parameter sets for the default
        // image URL.
        if (imageUrl == null) {
            val i9 = flowCounter + 41
            flowSeed = i9 % 128
            val decoded: Any?
            if (i9 % 2 == 0) {
                val imageOffset = View.MeasureSpec.getMode(1) + 29592
                val imageRotation = 63 shr (ViewConfiguration.getScrollDefaultDelay() / 42)
                val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val imageLength = (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1) + 111
                val imageOut = arrayOfNulls<Any>(1)
                decodeString(imageOffset, imageRotation, true, imageLength, charArrayOf(), imageOut)
                decoded = imageOut[0]
            } else {
                val imageOffset = View.MeasureSpec.getMode(0) + 204
                val imageRotation = 32 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val imageLength = 55 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1)
                val imageOut = arrayOfNulls<Any>(1)
                decodeString(imageOffset, imageRotation, false, imageLength, charArrayOf(), imageOut)
                decoded = imageOut[0]
            }
            // The decoded default is interned and then stored the same way as a caller-supplied
            // image URL.
            image = (decoded as String).intern()
        } else {
            image = imageUrl
        }
        data.afOgImage = image
        return AppsflyerShortLinkBody(data)
    }

    /** A post's share link body, under the name the post screens use. */
    @JvmStatic
    fun create(postId: Long, title: String, content: String, imageUrl: String, webUrl: String): AppsflyerShortLinkBody =
        createPostShareLink(postId, title, content, imageUrl, webUrl)

    /** A news or disclosure share link body, under the name their screens use. */
    @JvmStatic
    fun create(deepLink: String, title: String, description: String?, imageUrl: String): AppsflyerShortLinkBody =
        createNewsShareLink(deepLink, title, description, imageUrl)

    /**
     * Builds a post share body; webUrl fills both fallbacks and afWebDp, the title is URL-encoded
     * and the description is a fixed sentence stored without encoding.
     */
    @JvmStatic
    fun createPostShareLink(
        postId: Long,
        title: String,
        content: String,
        imageUrl: String,
        webUrl: String
    ): AppsflyerShortLinkBody {
        val i = 2 % 2
        val i1 = flowCounter + 85
        flowSeed = i1 % 128
        val i2 = i1 % 2
        val appName: String
        if (AppContextHolder.getContext() == null) {
            val i3 = flowSeed + 15
            flowCounter = i3 % 128
            if (i3 % 2 != 0) {
                val i4 = 79 / 0
            }
            appName = ""
        } else {
            appName = AppContextHolder.getContext()!!.getString(fcl.garnetec.R.string.app_name)
        }
        // The post id is appended in decimal; e.g. postId 42 gives a deep link ending in
        // post?postId=42.
        val deepLink = "marketnote://post?postId=$postId"
        val data = AppsflyerShareData(appName, "게시글_공유하기", deepLink, webUrl, webUrl)
        data.afOgTitle = encodeUtf8(title)
        data.afOgDescription = "주식시장의 주요 소식을 마켓노트에서 확인하세요!"
        data.afOgImage = imageUrl
        data.afWebDp = webUrl
        val body = AppsflyerShortLinkBody(data)
        val i5 = flowCounter + 43
        flowSeed = i5 % 128
        if (i5 % 2 == 0) {
            throw NullPointerException()
        }
        return body
    }

    /**
     * Builds a news share body with decoded fallbacks; a null or empty description is replaced by
     * a localized default before encoding.
     */
    @JvmStatic
    fun createNewsShareLink(
        deepLink: String,
        title: String,
        description: String?,
        imageUrl: String
    ): AppsflyerShortLinkBody {
        val i = 2 % 2
        val appName: String
        if (AppContextHolder.getContext() == null) {
            appName = ""
        } else {
            appName = AppContextHolder.getContext()!!.getString(fcl.garnetec.R.string.app_name)
        }
        // shr 16 turns these small timing values into 0, giving offset 203, rotation 49 and length
        // 66.
        val offset = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 203
        val rotation = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 49
        val length = (ViewConfiguration.getJumpTapTimeout() shr 16) + 66
        val out = arrayOfNulls<Any>(1)
        decodeString(offset, rotation, true, length, charArrayOf(), out)
        val firstFallback = (out[0] as String).intern()
        // lastIndexOf on an empty string finds nothing and returns -1, so the offset is 190.
        val offset2 = TextUtils.lastIndexOf("", '0') + 191
        val rotation2 = android.os.Process.getGidForName("") + 21
        val length2 = 38 - TextUtils.indexOf("", "", 0, 0)
        val out2 = arrayOfNulls<Any>(1)
        decodeString(offset2, rotation2, false, length2, charArrayOf(), out2)
        val secondFallback = (out2[0] as String).intern()
        val data = AppsflyerShareData(appName, "뉴스_공유하기", deepLink, firstFallback, secondFallback)
        data.afOgTitle = encodeUtf8(title)
        // This stays null for a null or empty description, which sends control to the default
        // block below.
        var encodedDescription: String? = null
        if (description != null) {
            val i7 = flowSeed + 9
            flowCounter = i7 % 128
            if (i7 % 2 != 0) {
                description.length
                throw NullPointerException()
            }
            if (description.length != 0) {
                val i8 = flowSeed + 43
                flowCounter = i8 % 128
                val i9 = i8 % 2
                encodedDescription = encodeUtf8(description)
            }
        }
        // 설명이 비어 있으면 기본 설명을 사용한다
        if (encodedDescription == null) {
            val defaultDescription: String
            // With no context the default is an empty string, which still goes through encodeUtf8.
            if (AppContextHolder.getContext() == null) {
                defaultDescription = ""
            } else {
                defaultDescription = AppContextHolder.getContext()!!
                    .getString(com.torlavia.stockplus.R.string.share_detail_default_description)
            }
            encodedDescription = encodeUtf8(defaultDescription)
        }
        data.afOgDescription = encodedDescription
        data.afOgImage = imageUrl
        val body = AppsflyerShortLinkBody(data)
        val i10 = flowSeed + 89
        flowCounter = i10 % 128
        if (i10 % 2 != 0) {
            throw NullPointerException()
        }
        return body
    }

    /**
     * Packs its arguments in the order buildThemeShareLinkBody reads them, goes through
     * themeShareLinkBody, and casts the Any result back to AppsflyerShortLinkBody.
     */
    @JvmStatic
    fun createThemeShareLink(
        deepLink: String,
        title: String,
        description: String,
        imageUrl: String,
        webUrl: String?
    ): AppsflyerShortLinkBody {
        return themeShareLinkBody(
            arrayOf<Any?>(deepLink, title, description, imageUrl, webUrl),
            2077027653,
            -2077027653,
            System.currentTimeMillis().toInt()
        ) as AppsflyerShortLinkBody
    }

    /**
     * 리플렉션으로 호출할 메서드 이름을 복호화해 out[0]에 넣는다.
     */
    private fun decodeMethodName(seed: Short, position: Int, base: Byte, out: Array<Any?>) {
        // Builds seed * 2 + 1 bytes: the first is 107 - 2 * base, and each later byte is the
        // previous value minus table[index], where index starts at position + 4 and is incremented
        // before each read.
        var index = position + 4
        val size = seed * 2 + 1
        val table = nameTable
        var value = 107 - base * 2
        val bytes = ByteArray(size)
        var written: Int
        if (table == null) {
            written = 0
            value = -index + size
        } else {
            written = 0
        }
        while (true) {
            bytes[written] = value.toByte()
            index++
            if (++written == size) {
                // ISO-8859-1 maps each byte to exactly one char, so the name has one char per
                // byte.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            value = -table[index] + value
        }
    }
}
