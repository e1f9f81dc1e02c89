/*
 * Turns each LogEvent into a URL and loads it into the host's WebView on the UI thread. invoke
 * hands the event to postLog, which posts a task to the WebView; that task calls loadLogUrl, which
 * joins a decoded prefix, the event's string form and a decoded suffix. Both text pieces come from
 * decryptString, a character-mixing loop whose per-step operations are static methods found by
 * reflection, named through decodeName and cached in ReflectionCache.methods under fixed integer
 * keys. The companion's counters are static state shared by every instance and rewritten by
 * invoke, postLog, the posted task, loadLogUrl and decryptString.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.webkit.WebView
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * A one-argument Lambda that also implements Function1<LogEvent, Unit>, so it can be passed
 * wherever a (LogEvent) -> Unit callback is expected; host is the only source of the WebView it
 * drives.
 */
internal class LogPostLambda(internal val host: WebViewHost) : Lambda<Unit>(1), Function1<LogEvent, Unit> {

    companion object {
        /**
         * Byte source that decodeName walks, adding one entry per extra output byte when building
         * a method name.
         */
        private val encodedBytes: ByteArray = byteArrayOf();
        private val keyOffset: Int = 111;
        /**
         * keyInt, keyLong and keyChar are each XORed with the same 64-bit constant in
         * decryptString's final mixing step, so changing any of them changes every decoded
         * character.
         */
        private var keyInt: Int = 1028135413;
        private var keyLong: Long = -8967933333022901486L;
        private var keyChar: Char = '\u19f5';
        /**
         * Each counter that gets written is set to (other counter + n) % 128, so it stays in
         * 0..127; only the parity of these sums is ever tested.
         */
        private var counterA: Int = 0;
        private var counterB: Int = 1;
        private var counterC: Int = 0;
        private var counterD: Int = 1;

        // Decodes an encoded string with helpers resolved by reflection; the result is stored in out[0].
        private fun decryptString(key: CharArray, offset: Int, table: CharArray, seed: Char, input: CharArray, out: Array<Any?>) {
            val zero: Int = (2 % 2);
            // Shared with the reflected helpers: they receive this object, and the loop reads
            // index and carry back from it after they run.
            val state = CipherState();
            val keyLength = key.size;
            val keyCopy = CharArray(keyLength);
            val tableLength = table.size;
            val tableCopy = CharArray(tableLength);
            // Working copies keep the caller's arrays untouched while the loop rewrites key and
            // table entries.
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar();
            tableCopy[2] = (tableCopy[2].code + offset).toChar();
            val inputLength = input.size;
            val result = CharArray(inputLength);
            state.index = 0;
            // Produces exactly one output char per input char, so the decoded string has the same
            // length as input.
            while (state.index < inputLength) {
                val step = (counterA + 99);
                counterB = (step % 128);
                val parity = (step % 2);
                val firstIndex: Int;
                val secondIndex: Int;
                try {
                    // Resolved once: on a cache miss the owner class is loaded, the name built by
                    // decodeName and the method found with getMethod, then stored under this key
                    // so later iterations and later calls skip the lookup.
                    var firstMethod: Any? = ReflectionCache.methods.get(-1783196429);
                    if (firstMethod == null) {
                        val classId = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 308;
                        val elapsedRealtime = SystemClock.elapsedRealtime();
                        val minVolume = AudioTrack.getMinVolume();
                        val owner = ReflectionCache.loadClass(classId,
                                12 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                                (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1).toChar()) as Class<*>;
                        val zeroByte: Byte = 0;
                        val minusOne = (zeroByte - 1).toByte();
                        val nameOut = arrayOfNulls<Any>(1);
                        decodeName(zeroByte.toShort(), minusOne.toShort(), (minusOne.toInt() and 9).toByte().toShort(), nameOut);
                        firstMethod = owner.getMethod(nameOut[0] as String, Any::class.java);
                        ReflectionCache.methods.put(-1783196429, firstMethod);
                    }
                    // Invoked with a null receiver, so the cached method must be static; its Int
                    // result picks the table slot read below.
                    firstIndex = (firstMethod as Method).invoke(null, state) as Int;
                    var secondMethod: Any? = ReflectionCache.methods.get(-17302075);
                    if (secondMethod == null) {
                        val classId = 353 - Process.getGidForName("");
                        val classSize = (ViewConfiguration.getTouchSlop() shr 8) + 33;
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        val owner = ReflectionCache.loadClass(classId, classSize,
                                (36159 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar()) as Class<*>;
                        val zeroByte: Byte = 0;
                        val minusOne = (zeroByte - 1).toByte();
                        val nameOut = arrayOfNulls<Any>(1);
                        decodeName(zeroByte.toShort(), minusOne.toShort(), (minusOne.toInt() and 6).toByte().toShort(), nameOut);
                        secondMethod = owner.getMethod(nameOut[0] as String, Any::class.java);
                        ReflectionCache.methods.put(-17302075, secondMethod);
                    }
                    secondIndex = (secondMethod as Method).invoke(null, state) as Int;
                } catch (x: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause lets callers see the helper's own exception, falling
                    // back to x when there is no cause.
                    throw x.cause ?: x;
                }
                // Cycles over the first four key chars; for example a key char with code 2 gives 2
                // * 32718 = 65436.
                val scaledKey = keyCopy[state.index % 4].code * 32718;
                val tableChar: Char = tableCopy[firstIndex];
                try {
                    var updateMethod: Any? = ReflectionCache.methods.get(-770167111);
                    if (updateMethod == null) {
                        val maxVolume = AudioTrack.getMaxVolume();
                        val owner = ReflectionCache.loadClass((if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1) + 1052,
                                27 - View.MeasureSpec.getMode(0),
                                (TextUtils.indexOf("", "", 0) + 63876).toChar()) as Class<*>;
                        val zeroByte: Byte = 0;
                        val minusOne = (zeroByte - 1).toByte();
                        val nameOut = arrayOfNulls<Any>(1);
                        decodeName(zeroByte.toShort(), minusOne.toShort(), (minusOne.toInt() and 7).toByte().toShort(), nameOut);
                        updateMethod = owner.getMethod(nameOut[0] as String, Any::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType);
                        ReflectionCache.methods.put(-770167111, updateMethod);
                    }
                    (updateMethod as Method).invoke(null, state, scaledKey, tableChar.code);
                } catch (x: Throwable) {
                    throw x.cause ?: x;
                }
                val scaledTable = keyCopy[secondIndex].code * 32718;
                val nextChar: Char = tableCopy[firstIndex];
                val mixed: Char;
                try {
                    var mixMethod: Any? = ReflectionCache.methods.get(-1542043908);
                    if (mixMethod == null) {
                        val owner = ReflectionCache.loadClass(604 - TextUtils.getOffsetBefore("", 0),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 51,
                                (39573 - Color.red(0)).toChar()) as Class<*>;
                        val zeroByte: Byte = 0;
                        val minusOne = (zeroByte - 1).toByte();
                        val nameOut = arrayOfNulls<Any>(1);
                        decodeName(zeroByte.toShort(), minusOne.toShort(), (minusOne + 1).toByte().toShort(), nameOut);
                        mixMethod = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType);
                        ReflectionCache.methods.put(-1542043908, mixMethod);
                    }
                    mixed = (mixMethod as Method).invoke(null, scaledTable, nextChar.code) as Char;
                } catch (x: Throwable) {
                    throw x.cause ?: x;
                }
                // Written back only after mixed has been computed from the old table entry, so
                // later iterations see the updated table and key slots.
                tableCopy[secondIndex] = mixed;
                // The carry that the helpers left in state becomes the key char used for this
                // position's output.
                keyCopy[secondIndex] = state.carry;
                val position = state.index;
                val inputChar: Char = input[state.index];
                // XORs the key char, the input char and the three unmasked constants, then keeps
                // the low 16 bits through toInt().toChar().
                result[position] = (keyCopy[secondIndex].code.toLong()
                        xor inputChar.code.toLong()
                        xor (keyLong xor 0x5216e5ad3d4819f5L)
                        xor (keyInt.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong()).toInt().toChar();
                state.index++;
            }
            val decoded: String = String(result);
            val tail = (counterA + 31);
            counterB = (tail % 128);
            if (tail % 2 == 0) {
                (50 / 0);
                // out must have at least one slot; callers read the decoded string from out[0].
                out[0] = (decoded);
                return;
            }
            out[0] = (decoded);
        }

        // Builds a reflective method name from encodedBytes; the result is stored in out[0].
        private fun decodeName(lengthSeed: Short, indexSeed: Short, valueSeed: Short, out: Array<Any?>) {
            // With lengthSeed 0, as every call here passes, length is 1, so the loop stores one
            // byte and returns before touching table.
            val length: Int = (1 - (lengthSeed * 4));
            var index: Int = (indexSeed + 4);
            val table: ByteArray? = encodedBytes;
            // The first byte is 106 - valueSeed; for example valueSeed 0 gives 106.
            var value = (106 - valueSeed);
            val bytes = ByteArray(length);
            var position: Int;
            // Only when table is null is the first value also shifted by length.
            if (table == null) {
                position = 0;
                value = length + value;
            } else {
                position = 0;
            }
            while (true) {
                bytes[position] = value.toByte();
                if (++position == length) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has length chars.
                    out[0] = (String(bytes, Charsets.ISO_8859_1));
                    return;
                }
                index++;
                // Each later byte equals the previous value plus the next table byte, with index
                // advanced first.
                value += table!![index];
            }
        }

        // Loads a URL built around the given log entry into the host's WebView.
        private fun loadLogUrl(host: WebViewHost, log: LogEvent) {
            val zero: Int = (2 % 2);
            // getBinding is reached through WebViewHost rather than the instance, so this static
            // helper needs host passed in.
            val webView: WebView = WebViewHost.getBinding(host).webView;
            val prefixKey = charArrayOf();
            val prefixOffset = 149487301 + Process.getGidForName("");
            val prefixTable = charArrayOf();
            val length = PointF.length(0f, 0f);
            val prefixSeed = ((if (length > 0f) 1 else if (length == 0f) 0 else -1) + 9460).toChar();
            val prefixInput = charArrayOf();
            val prefixOut = arrayOfNulls<Any>(1);
            decryptString(prefixKey, prefixOffset, prefixTable, prefixSeed, prefixInput, prefixOut);
            // intern returns the canonical pooled instance of the decoded prefix.
            val prefix: String = (prefixOut[0] as String).intern();
            // append(Any) inserts log.toString(), so the event's own string form is what lands
            // between prefix and suffix.
            val builder = StringBuilder(prefix).append(log);
            val suffixKey = charArrayOf();
            val suffixOffset = View.MeasureSpec.getMode(0);
            val suffixTable = charArrayOf();
            val suffixSeed = (-16746514 - Color.rgb(0, 0, 0)).toChar();
            // Two input chars, so the decoded suffix is exactly two characters long.
            val suffixInput = charArrayOf('\uafc4', '\u0178');
            val suffixOut = arrayOfNulls<Any>(1);
            decryptString(suffixKey, suffixOffset, suffixTable, suffixSeed, suffixInput, suffixOut);
            // WebView calls belong on the UI thread, which is why this runs only inside the task
            // posted by postLog.
            webView.loadUrl(builder.append((suffixOut[0] as String).intern()).toString());
            val step = (counterD + 99);
            counterC = (step % 128);
            val parity = (step % 2);
        }
    }

    fun postLog(log: LogEvent) {
        val zero: Int = (2 % 2);
        // post queues the block on the WebView's UI-thread message queue, so postLog returns
        // before the URL is loaded and the block sees the log captured at call time.
        WebViewHost.getBinding(host).webView.post {
            val innerZero: Int = (2 % 2);
            val step = (counterD + 117);
            counterC = (step % 128);
            val parity = (step % 2);
            // The load happens between two counter updates, both rewriting counterC from counterD.
            loadLogUrl(host, log);
            val nextStep: Int = (counterD + 19);
            counterC = (nextStep % 128);
            if (nextStep % 2 != 0) {
                (4 / 0);
            }
        }
        // Runs on the calling thread right after queuing, before the posted block has run, so
        // counterD is rewritten from counterC's current value.
        val after: Int = (counterC + 45);
        counterD = (after % 128);
        if (after % 2 == 0) {
            throw null as Throwable
        }
    }

    /**
     * Entry point when used as a (LogEvent) -> Unit callback; all the work is delegated to
     * postLog.
     */
    override fun invoke(p1: LogEvent) {
        val zero: Int = (2 % 2);
        val step: Int = (counterD + 117);
        counterC = (step % 128);
        val parity: Int = (step % 2);
        postLog(p1);
        if (parity != 0) {
            throw null as Throwable
        }
        // Returns Unit, as Function1<LogEvent, Unit> requires.
        return Unit
    }
}
