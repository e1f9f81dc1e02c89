/*
 * Turns each WebAction event into a javascript: URL that calls a StockPlusWeb function in the
 * page, and hands that URL to the view model's loadScript. Most events map to a fixed call. Image
 * events first upload files through uiState.imageUploader and serialize the returned url, width
 * and height to JSON with uiState.jsonSerializer. Attachment uploads run concurrently in the
 * caller's scope and are awaited together. The map key for the image URL is built at run time by
 * decodeString, which looks up methods by reflection, caches them in ReflectionCache, and then
 * rotates, reverses and shifts the characters.
 */
package com.torlavia.stockplus.feature.web

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.torlavia.stockplus.core.model.social.ImageType
import com.torlavia.stockplus.core.model.social.UploadImage
import common.IndexHolder
import o.Logger
import o.ReflectionCache
import common.WebAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.update
import java.lang.reflect.Method

/**
 * Builds the script for the event and loads it only when it is non-empty. If a chart-image upload
 * fails or returns nothing, the function returns early and loads no script at all.
 */
suspend fun sendWebAction(
    scope: CoroutineScope,
    event: WebAction,
    uiState: StockPlusWebViewModel,
) {
    val script = when (event) {
        is WebAction.ExpandingProgress -> {
            // The division is in Float, so offset 50 with maxOffset 200 gives 0.25, and a zero
            // maxOffset yields Infinity or NaN rather than throwing.
            val progress = (event.offset.toFloat() / event.maxOffset.toFloat()).toFloat()
            "javascript:StockPlusWeb.sendExpandingProgress($progress)"
        }

        is WebAction.ScrollTop -> "javascript:StockPlusWeb.sendScrollTop()"
        is WebAction.ClickShared -> "javascript:StockPlusWeb.sendClickShared()"
        is WebAction.PullToRefresh -> {
            // Marks the API as loading before the page is asked to refresh; update applies the
            // copy against the current state value.
            uiState._startDestinationArgument.update {
                it.copy(isApiLoading = true)
            }

            "javascript:StockPlusWeb.sendPullToRefresh()"
        }

        is WebAction.BackKey -> "javascript:StockPlusWeb.sendBackKey()"
        is WebAction.ClickPostWrite -> "javascript:StockPlusWeb.sendClickPostWrite()"
        is WebAction.EnterCommunity -> "javascript:StockPlusWeb.sendEnterCommunity()"
        is WebAction.AttachmentItems -> {
            val payload = StockPlusWebViewModel.AttachmentPayload(event.postId)
            val itemList = mutableListOf<Map<*, *>>()

            // Each path is uploaded in its own async child of scope, so uploads run concurrently.
            // awaitAll keeps input order and rethrows the first failure, and paths whose upload
            // gives null or an empty list are dropped by filterNotNull.
            event.imagePaths
                .map { image ->
                    scope.async {
                        uploadAttachment(uiState, image)
                    }
                }
                .awaitAll()
                .filterNotNull()
                .forEach { itemList.add(it) }

            // withItems joins the post-id payload with the collected maps before serialization.
            val json = uiState.jsonSerializer.toJson(StockPlusWebViewModel.AttachmentPayload.withItems(payload, itemList))
            "javascript:StockPlusWeb.setAttachmentItems($json)"
        }

        is WebAction.AssetChartImage -> {
            // Any exception, or a null or empty upload result, ends sendWebAction here through the
            // elvis return.
            val image = try {
                uiState.imageUploader.upload(listOf(UploadImage(event.imagePath, ImageType.CHART)))
                    ?.firstOrNull()
            } catch (e: Exception) {
                null
            } ?: return

            // decodeString writes its result into slot 0 of the holder; that string is interned
            // and used as the key for the image URL.
            val keyHolder = arrayOfNulls<Any>(1)
            decodeString(true, intArrayOf(), null, keyHolder)
            val json = uiState.jsonSerializer.toJson(
                mapOf(
                    (keyHolder[0] as String).intern() to image.url,
                    "width" to image.width,
                    "height" to image.height,
                    "assetKey" to event.assetKey
                )
            )
            "javascript:StockPlusWeb.setAssetChartImage($json)"
        }

        is WebAction.InvestmentLevelImage -> {
            // A null or empty path skips the upload, and exceptions are swallowed. The page
            // therefore still gets a call, with null as the argument when there is no image.
            val image = try {
                event.imagePath?.takeIf { it.isNotEmpty() }
                    ?.let { investmentLevelPath ->
                        uiState.imageUploader.upload(listOf(UploadImage(investmentLevelPath, ImageType.INVESTMENT_LEVEL)))
                            ?.firstOrNull()
                    }
            } catch (e: Exception) {
                null
            }

            if (image != null) {
                val keyHolder = arrayOfNulls<Any>(1)
                decodeString(true, intArrayOf(), null, keyHolder)
                val json = uiState.jsonSerializer.toJson(
                    mapOf(
                        (keyHolder[0] as String).intern() to image.url,
                        "width" to image.width,
                        "height" to image.height
                    )
                )
                "javascript:StockPlusWeb.setInvestmentLevelImage($json)"
            } else {
                "javascript:StockPlusWeb.setInvestmentLevelImage(null)"
            }
        }

        is WebAction.PostTagFilter -> "javascript:StockPlusWeb.setPostTagFilter(" +
                "${event.firstTag?.let { quoteJsString(it) } ?: "null"}, " +
                "${event.secondTag?.let { quoteJsString(it) } ?: "null"}" +
                ")"

        is WebAction.FontSizeLevel -> "javascript:StockPlusWeb.setFontSizeLevel(\"${event.level}\")"
        is WebAction.WebVisible -> "javascript:StockPlusWeb?.sendWebVisible?.(${event.visible})"
        is WebAction.Error -> ""
    }

    // Error maps to an empty string, which is filtered out here so no script is loaded for it.
    if (script.isNotEmpty()) {
        Logger.debug("javascript reloac action ==> $script")
        uiState.loadScript(script)
    }
}

/**
 * Uploads one path as INVESTMENT_LEVEL and maps the first result to its URL, width and height.
 * Returns null when the uploader gives null or an empty list. Exceptions are not caught here and
 * surface through awaitAll in the caller.
 */
private suspend fun uploadAttachment(
    uiState: StockPlusWebViewModel,
    investmentLevelPath: String,
) = uiState.imageUploader.upload(listOf(UploadImage(investmentLevelPath, ImageType.INVESTMENT_LEVEL)))?.firstOrNull()?.let {
    val keyHolder = arrayOfNulls<Any>(1)
    decodeString(true, intArrayOf(), null, keyHolder)
    mapOf(
        (keyHolder[0] as String).intern() to it.url,
        "width" to it.width,
        "height" to it.height
    )
}

private fun quoteJsString(value: String): String {
    val sb = StringBuilder(value.length + 2).append('\'')
    for (c in value) {
        when {
            c == '\\' || c == '\'' || c == '"' -> sb.append('\\').append(c)
            c < ' ' || c == '%' || c == '<' || c == '>' || c == '&' || c == '\u2028' || c == '\u2029' ->
                sb.append(String.format("\\u%04x", c.code))
            else -> sb.append(c)
        }
    }
    return sb.append('\'').toString()
}

/**
 * Tables read by decodeChunk and decodeString respectively.
 */
private val encodedBytes: ByteArray = byteArrayOf()
private val encodedChars: CharArray? =
    charArrayOf()

/**
 * Output length is 1 - offset*2. The first character is 120 - length*3, and each later character
 * subtracts the next encodedBytes entry, starting at index 4 - key*4. Both callers pass offset 0,
 * so the result has one character and the loop returns before reading any byte.
 */
private fun decodeChunk(offset: Byte, length: Short, key: Int, output: Array<Any?>) {
    var value = 120 - length * 3
    var position = 4 - key * 4
    val size = 1 - offset * 2
    val bytes = encodedBytes
    val result = ByteArray(size)
    var i = 0
    while (true) {
        result[i] = value.toByte()
        if (++i == size) {
            // Masking with 0xff turns each stored byte into a char code in 0..255 instead of a
            // negative value.
            output[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
            return
        }
        value += -bytes[position]
        position++
    }
}

/**
 * Takes region[1] characters of encodedChars starting at region[0], then applies the steps in a
 * fixed order: reflective per-character mapping, an optional keyed chaining pass, rotation,
 * optional reversal and seed subtraction. The result is written to output[0].
 */
private fun decodeString(flipBytes: Boolean, region: IntArray, xorKey: ByteArray?, output: Array<Any?>) {
    val ctx = IndexHolder()
    val start = region[0]
    val length = region[1]
    val seed = region[2]
    val rotation = region[3]

    var source = encodedChars

    // Biến đổi từng ký tự của bảng mã bằng phương thức nạp qua reflection
    if (source != null) {
        // Each table character goes through a static one-int method. That method is resolved once,
        // stored in ReflectionCache under 239555709 and reused on later calls; its name comes from
        // decodeChunk.
        val converted = CharArray(source.size)
        for (index in source.indices) {
            converted[index] = try {
                var method = ReflectionCache.methods.get(239555709)
                if (method == null) {
                    val target = ReflectionCache.loadClass(
                        1443 - (ViewConfiguration.getTouchSlop() shr 8),
                        4 - (Process.myPid() shr 22),
                        (46078 - Drawable.resolveOpacity(0, 0)).toChar()
                    ) as Class<*>
                    val first: Byte = 0
                    val second = (first + 1).toByte()
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeChunk(first, second.toShort(), (second - 1).toByte().toInt(), nameHolder)
                    method = target.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(239555709, method)
                }
                (method as Method).invoke(null, source[index].code) as Char
            } catch (e: Throwable) {
                // Unwraps the reflective wrapper exception so the invoked method's own exception
                // propagates.
                throw e.cause ?: e
            }
        }
        source = converted
    }

    var charData = CharArray(length)
    System.arraycopy(source, start, charData, 0, length)

    // Biến đổi từng ký tự theo cờ của key nếu có
    if (xorKey != null) {
        // Each character is combined with the previous output character. The method used depends
        // on whether xorKey at that index is 1, so the pass chains left to right and has to stay
        // sequential.
        val xorResult = CharArray(length)
        ctx.index = 0
        var previous = '\u0000'
        while (ctx.index < length) {
            val idx = ctx.index
            val current = charData[idx]
            xorResult[idx] = try {
                if (xorKey[idx] == 1.toByte()) {
                    var method = ReflectionCache.methods.get(-1437533432)
                    if (method == null) {
                        val target = ReflectionCache.loadClass(
                            998 - Color.argb(0, 0, 0, 0),
                            ExpandableListView.getPackedPositionGroup(0L) + 51,
                            (((Process.getThreadPriority(0) + 20) shr 6) + 64611).toChar()
                        ) as Class<*>
                        val first: Byte = 0
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeChunk(first, first.toShort(), first.toInt(), nameHolder)
                        method = target.getMethod(
                            nameHolder[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1437533432, method)
                    }
                    (method as Method).invoke(null, current.code, previous.code) as Char
                } else {
                    var method = ReflectionCache.methods.get(1470903126)
                    if (method == null) {
                        val first = 1503 - TextUtils.lastIndexOf("", '0', 0, 0)
                        val pointLength = PointF.length(0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(
                            first,
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 19,
                            TextUtils.indexOf("", "", 0).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1470903126, method)
                    }
                    (method as Method).invoke(null, current.code, previous.code) as Char
                }
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The new output becomes the chaining value for the next character. The loop never
            // changes ctx.index itself, so it relies on the reflective call with ctx to advance it
            // and end.
            previous = xorResult[ctx.index]
            try {
                var method = ReflectionCache.methods.get(1614150256)
                if (method == null) {
                    val first = (Process.myTid() shr 22) + 99
                    val nanos = SystemClock.elapsedRealtimeNanos()
                    method = (ReflectionCache.loadClass(
                        first,
                        55 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1),
                        (Process.myTid() shr 22).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1614150256, method)
                }
                (method as Method).invoke(null, ctx, ctx)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        charData = xorResult
    }

    // Đảo vòng sequence theo rotation
    if (rotation > 0) {
        val rotated = CharArray(length)
        System.arraycopy(charData, 0, rotated, 0, length)
        // Rotates left by rotation; with length 5 and rotation 2, i is 3 and "abcde" becomes
        // "cdeab". A rotation larger than length makes arraycopy throw.
        val i = length - rotation
        System.arraycopy(rotated,         0, charData, i, rotation)
        System.arraycopy(rotated, rotation, charData, 0, i)
    }

    // Reverse string nếu flag bật
    if (flipBytes) {
        // Reversal runs after rotation, so "abcde" rotated by 2 and then flipped gives "baedc".
        val reversed = CharArray(length)
        for (j in 0 until length) {
            reversed[j] = charData[length - 1 - j]
        }
        charData = reversed
    }

    // Áp dụng seed offset bằng cách dịch chuỗi
    if (seed > 0) {
        // Subtracts region[2], the same value as seed, from each code, so seed 3 turns code 100
        // into 97. Codes below seed wrap, because toChar keeps only the low 16 bits.
        for (k in 0 until length) {
            // Dịch chuỗi ký tự theo giá trị seed
            charData[k] = (charData[k].code - region[2]).toChar()
        }
    }

    output[0] = String(charData)
}
