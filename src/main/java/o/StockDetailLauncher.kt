/*
 * Opens a stock's detail screen in a partner app through a partnerapp deep link, and otherwise
 * falls back to a web URL or an install dialog. openStockDetail, openUri and
 * buildStockDetailIntent all gate on ActivityResolver.hasResolvableActivity with
 * EncodedStrings.constructMessageKey. The dialog path runs from showInstallDialog through dispatch
 * into showInstallImageDialog, with the arguments packed by position in a four-slot array. Text
 * such as the fallback URL format and the dialog message comes from decryptString, which writes
 * into slot 0 of an out array; its helper methods are found by reflection and stored in
 * ClassResolver.methodCache so later lookups reuse them.
 */
package o

import common.UrlFormatter as ImageUrlFormatter
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.FragmentManager
import java.lang.reflect.Method

object StockDetailLauncher {
    /**
     * Key fields mixed into each output char in decryptString; they hold zero until init assigns
     * them through initKeys.
     */
    private var xorIntKey = 0
    private var xorCharKey = '\u0000'
    private var xorLongKey = 0L

    // Source bytes for the reflectively looked-up method names
    private val nameBytes = byteArrayOf()

    /**
     * Runs on first access to the object, so the keys are set before any method here can reach
     * decryptString.
     */
    init {
        initKeys()
    }

    /**
     * Entry point for the install dialog; it forwards args unchanged to showInstallImageDialog and
     * returns that result, which is always null.
     */
    @JvmStatic
    fun dispatch(args: Array<Any?>, tag: Int, check: Int, time: Int): Any? {
        return showInstallImageDialog(args)
    }

    @JvmStatic
    fun openStockDetail(context: Context, code: String): Boolean {
        // A non-null intent means the partner app check passed and the deep link can be started
        // directly.
        val intent = buildStockDetailIntent(context, code)
        if (intent != null) {
            context.startActivity(intent)
            return true
        }

        // One-slot out array that decryptString fills with the fallback URL format.
        val format = arrayOfNulls<Any>(1)
        decryptString(
            charArrayOf(),
            Color.blue(0),
            charArrayOf(),
            ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 42808).toChar(),
            charArrayOf(),
            format
        )
        // code is substituted into the decoded format; intern returns the canonical instance of
        // that text.
        val url = String.format((format[0] as String).intern(), code)
        val fallback = Intent("android.intent.action.VIEW", Uri.parse(url))
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets the activity start from a context
        // that is not an Activity.
        fallback.addFlags(268435456)
        context.startActivity(fallback)
        // Returns false to tell the caller the partner app was not opened, even though the web
        // fallback was started.
        return false
    }

    /**
     * Opens uri in whatever handles it when the partner app check passes; otherwise shows the
     * install dialog.
     */
    fun openUri(context: Context, manager: FragmentManager, uri: Uri) {
        if (ActivityResolver.hasResolvableActivity(context, EncodedStrings.constructMessageKey)) {
            val intent = Intent("android.intent.action.VIEW", uri)
            intent.flags = 268435456
            context.startActivity(intent)
        } else {
            // Uses the two-argument overload, which passes null for both store strings.
            showInstallDialog(context = context, manager = manager)
        }
    }

    /**
     * Returns the deep link intent only when the partner app check passes, otherwise null; code is
     * appended to the query as given, without encoding.
     */
    private fun buildStockDetailIntent(context: Context, code: String): Intent? {
        return if (ActivityResolver.hasResolvableActivity(context, EncodedStrings.constructMessageKey)) {
            val builder = StringBuilder("partnerapp://stock-detail?referer=mainapp&code=")
            builder.append(code)
            val intent = Intent("android.intent.action.VIEW", Uri.parse(builder.toString()))
            intent.addFlags(268435456)
            intent
        } else {
            null
        }
    }

    /**
     * Packs arguments in the exact order showInstallImageDialog reads them: context, manager, then
     * two nullable strings, here both null.
     */
    private fun showInstallDialog(context: Context, manager: FragmentManager) {
        dispatch(
            arrayOf<Any?>(
                context,
                manager,
                null,
                null
            ), 1670135058, -1670135058, (System.currentTimeMillis().toInt())
        )
    }

    /**
     * Overload that places explicit strings in slots 2 and 3 of the packed array.
     */
    private fun showInstallDialog(context: Context, manager: FragmentManager, ios: String?, android: String?) {
        dispatch(
            arrayOf<Any?>(
                context,
                manager,
                ios,
                android
            ), 1670135058, -1670135058, (System.currentTimeMillis().toInt())
        )
    }

    /**
     * Unpacks the array by position with casts, so an array shorter than four or wrong element
     * types throw; then shows InstallDialog on manager with a formatted image URL, a link, and the
     * decoded message.
     */
    private fun showInstallImageDialog(args: Array<Any?>): Any? {
        val context = args[0] as Context
        val manager = args[1] as FragmentManager
        val ios = args[2] as String?
        val android = args[3] as String?

        val imageUrl = ImageUrlFormatter.buildImageUrl(
            "https://static.company.example/app/install_img/app%s.png",
            context,
        )

        // The same constant used for the partner app check is passed as the dialog's link.
        val androidUrl = EncodedStrings.constructMessageKey

        // One-slot out array for the dialog's message text.
        val message = arrayOfNulls<Any>(1)
        decryptString(
            charArrayOf(),
            2114097846 + TextUtils.indexOf("", '0', 0),
            charArrayOf(),
            (51233 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
            charArrayOf(),
            message
        )

        InstallDialog.createInstallDialog(
            imageUrl,
            androidUrl,
            (message[0] as String).intern(),
            null,
            null,
        ).show(manager, null)
        // Always null; dispatch hands this back to its caller.
        return null
    }

    /**
     * Called only from init; decryptString XORs each of these with 0x5216e5ad3d4819f5L before
     * mixing it into the output.
     */
    private fun initKeys() {
        xorCharKey = '\u2561'
        xorIntKey = 1028135413
        xorLongKey = 5915167692817963509L
    }

    // Decodes an encoded string into tableB[0]
    private fun decryptString(
        encryptedData: CharArray,
        targetLength: Int,
        threshold: CharArray,
        multiplier: Char,
        tableA: CharArray,
        tableB: Array<Any?>
    ) {
        // ds goes to the reflective helpers; its index drives the loop and its lastChar is read
        // after the third helper has run.
        val ds = DecryptState()
        // Works on copies so the caller's arrays stay unchanged while slots are overwritten below.
        val dataCopy = encryptedData.copyOf()
        val thresholdCopy = threshold.copyOf()
        // Seeds the working state: the first data char is XORed with multiplier and the third
        // threshold char is shifted by targetLength.
        dataCopy[0] = (dataCopy[0].code xor multiplier.code).toChar()
        thresholdCopy[2] = (thresholdCopy[2].code + targetLength).toChar()
        // One output char per tableA char; tableA's length alone sets how many times the loop
        // runs.
        val result = CharArray(tableA.size)
        ds.index = 0
        while (ds.index < tableA.size) {
            // First helper: taken from the cache by key, or resolved, named through
            // decodeMethodName and stored; its Int result indexes thresholdCopy.
            val tableIdx1: Int = try {
                var method = ClassResolver.methodCache[-1783196429]
                if (method == null) {
                    val resolved = ClassResolver.resolveClass(
                        Color.alpha(0) + 308,
                        TextUtils.lastIndexOf("", '0', 0) + 12,
                        View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 9, name)
                    method = resolved.getMethod(name[0] as String, Any::class.java)
                    ClassResolver.methodCache[-1783196429] = method
                }
                (method as Method).invoke(null, ds) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException;
                // rethrowing the cause surfaces the helper's own exception.
                throw e.cause ?: e
            }
            // Second helper, same lookup pattern; its result chooses the slot in dataCopy and
            // thresholdCopy that this iteration overwrites.
            val tableIdx2: Int = try {
                var method = ClassResolver.methodCache[-17302075]
                if (method == null) {
                    val resolved = ClassResolver.resolveClass(
                        354 - TextUtils.getTrimmedLength(""),
                        81 - AndroidCharacter.getMirror('0').code,
                        (36160 - View.resolveSize(0, 0)).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 6, name)
                    method = resolved.getMethod(name[0] as String, Any::class.java)
                    ClassResolver.methodCache[-17302075] = method
                }
                (method as Method).invoke(null, ds) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // ds.index % 4 cycles over the first four data chars, so dataCopy needs at least four;
            // for example, index 5 reads dataCopy[1].
            val high = dataCopy[ds.index % 4].code * 32718
            val midLow = thresholdCopy[tableIdx1]
            // Third helper takes ds plus two ints, and its return value is ignored; ds.lastChar is
            // read only after it runs.
            try {
                var method = ClassResolver.methodCache[-770167111]
                if (method == null) {
                    val resolved = ClassResolver.resolveClass(
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1053,
                        KeyEvent.getDeadChar(0, 0) + 27,
                        (63876 - View.combineMeasuredStates(0, 0)).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 7, name)
                    method = resolved.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ClassResolver.methodCache[-770167111] = method
                }
                (method as Method).invoke(null, ds, high, midLow.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val lowerLow = dataCopy[tableIdx2].code * 32718
            val farHigh = thresholdCopy[tableIdx1]
            // Fourth helper maps two ints to a Char and, unlike the others, gets no ds argument.
            val processed: Char = try {
                var method = ClassResolver.methodCache[-1542043908]
                if (method == null) {
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val resolved = ClassResolver.resolveClass(
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 604,
                        (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 52,
                        (39573 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 0, name)
                    method = resolved.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ClassResolver.methodCache[-1542043908] = method
                }
                (method as Method).invoke(null, lowerLow, farHigh.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Writing back at tableIdx2 means later iterations read the updated chars.
            thresholdCopy[tableIdx2] = processed
            dataCopy[tableIdx2] = ds.lastChar
            // Each output char is the updated data char XORed with the matching tableA char and
            // the three key fields, each first XORed with 0x5216e5ad3d4819f5L; toInt().toChar()
            // keeps only the low 16 bits.
            result[ds.index] = (dataCopy[tableIdx2].code.toLong() xor tableA[ds.index].code.toLong() xor (xorLongKey xor 0x5216e5ad3d4819f5L) xor (xorIntKey.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong() xor (xorCharKey.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong()).toInt().toChar()
            ds.index++
        }
        // The result goes to slot 0, which callers read and cast to String.
        tableB[0] = String(result)
    }

    // Builds a method name from nameBytes, one byte per char with a zero high byte
    private fun decodeMethodName(offset: Int, start: Byte, seed: Short, out: Array<Any?>) {
        // Each char after the first is the previous value minus the next byte of nameBytes; with
        // start 0 the first byte read is nameBytes[4].
        var index = 3 - start * 3
        var value = 106 - seed
        val bytes = nameBytes
        // Length is 1 - 4 * offset, so offset 0 gives a one-char name and returns before any byte
        // of nameBytes is read; a positive offset gives a negative size and throws.
        val length = 1 - offset * 4
        val decoded = ByteArray(length)
        var pos = 0
        while (true) {
            index++
            val next = pos + 1
            decoded[pos] = value.toByte()
            if (next == length) {
                // Masking with 0xff maps each byte to a char from 0 to 255 instead of a
                // sign-extended value.
                out[0] = String(CharArray(length) { (decoded[it].toInt() and 0xff).toChar() })
                return
            }
            value = -bytes[index] + value
            pos = next
        }
    }
}
