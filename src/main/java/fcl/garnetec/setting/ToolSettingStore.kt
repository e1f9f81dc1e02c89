/*
 * Keeps an application Context and uses it to save and restore the last ToolDrawInfo as JSON in
 * private SharedPreferences. setContext has to run first. Without a context, getPreferences
 * returns null, so loadLastTool yields a default ToolDrawInfo and saving writes nothing.
 * setContext and saveToolInfo go through dispatch, whose selector sum routes each call to
 * initContext or persistToolInfo. The opState and opIndex counters change on most calls, and some
 * of their parities make a call throw, sometimes after its work is done.
 */
package fcl.garnetec.setting

import android.content.Context
import android.content.SharedPreferences
import app.garnetec.library.ChartLog
import fcl.garnetec.tool.ToolDrawInfo
import org.json.JSONObject

object ToolSettingStore {
    // Scrambled counters; some of their parities make a call throw.
    private var opState: kotlin.Int = 1
    private var opIndex: kotlin.Int = 0

    init {
        // opState starts at 1, so start is 28, which is even, and the object's initializer does
        // not throw.
        val start = (opState and 27) + (opState or 27)
        opIndex = start % 128
        if (start % 2 != 0) throw NullPointerException()
    }

    // Routes the call to a handler chosen by the selector arguments.
    @JvmStatic
    fun dispatch(os: Array<Any?>, takeMask: kotlin.Int, inLength: kotlin.Int, orderInfo: kotlin.Int): Any? {
        // A sum of exactly 1 goes to initContext, which casts os[0] to Context. Any other sum goes
        // to persistToolInfo, which casts it to ToolDrawInfo.
        if (takeMask * 70 + inLength * -68 + ((takeMask.inv() or inLength.inv() or orderInfo).inv() or (takeMask or inLength or orderInfo).inv()) * 69 + ((inLength or takeMask.inv()).inv() or (orderInfo or takeMask.inv()).inv() or (inLength or orderInfo).inv()) * -69 + (takeMask or inLength.inv()).inv() * 69 == 1) return initContext(os)
        else return persistToolInfo(os)
    }
    @JvmStatic
    fun getContext(): Context? {
        opState = ((opIndex and 65) + (opIndex or 65)) % 128
        val context = appContext
        opState = ((opIndex and 85) + (opIndex or 85)) % 128
        return context
    }
    @JvmStatic
    fun setContext(context: Context?) {
        val takeMask: kotlin.Int = -1705644863
        val inLength: kotlin.Int = 1705644864
        val orderInfo: kotlin.Int = System.currentTimeMillis().toInt()
        dispatch(arrayOf(context), takeMask , inLength, orderInfo);    }
    private fun initContext(os: Array<Any?>): Any? {
        val context = os[0] as Context?
        val check = (opIndex xor 27) + ((opIndex and 27) shl 1)
        opState = check % 128
        // check is opIndex + 27. When it is even, the context is still stored and logged before
        // NullPointerException is thrown.
        if (check % 2 == 0) { appContext = context
            ChartLog.d(this, "Application context available")
            throw NullPointerException() }
        appContext = context
        ChartLog.d(this, "Application context available")
        return null
    }


    /**
     * Set only by initContext, and read by getContext and getPreferences.
     */
    private var appContext: Context? = null



    private fun getPreferences(): SharedPreferences? {
        opState = ((opIndex xor 21) + ((opIndex and 21) shl 1)) % 128
        val context = appContext
        if (context != null) {
            opState = (opIndex + 93) % 128
            // Every read and write uses this one private preferences file under the key lastTool.
            return context.getSharedPreferences("savedFenvoZaInfo", Context.MODE_PRIVATE)
        }
        opState = ((opIndex and 63) + (opIndex or 63)) % 128
        return null
    }
    @JvmStatic
    fun loadLastTool(): ToolDrawInfo { opState = (opIndex + 123) % 128
        // A missing context, an unparsable stored value or a constructor failure each give a
        // default ToolDrawInfo. The default string "{}" parses as an empty JSON object.
        val prefs = getPreferences() ?: return ToolDrawInfo()
        val info = try {
            ToolDrawInfo(JSONObject(prefs.getString("lastTool", "{}")!!))
        } catch (e: Exception) {
            e.printStackTrace()
            return ToolDrawInfo()
        }
        opState = (opIndex + 7) % 128
        return info
    }
    private fun persistToolInfo(os: Array<Any?>): Any? {
        val info = os[0] as ToolDrawInfo
        // check is opIndex + 67. An even value throws NullPointerException before anything is
        // written.
        val check = ((opIndex or 67) shl 1) - (opIndex xor 67)
        opState = check % 128
        if (check % 2 == 0) {
            getPreferences()
            throw NullPointerException()
        }
        val prefs = getPreferences()
        val editor: SharedPreferences.Editor?
        if (prefs != null) {
            // next is opState + 119. An odd value throws ArithmeticException after opening an
            // editor that is never applied.
            val next = (opState and 119) + (opState or 119)
            opIndex = next % 128
            if (next % 2 != 0) {
                prefs.edit()
                throw ArithmeticException()
            }
            editor = prefs.edit()
        } else {
            opState = ((opIndex and 83) + (opIndex or 83)) % 128
            editor = null
        }
        if (editor == null) {
            opState = ((opIndex xor 109) + ((opIndex and 109) shl 1)) % 128
            // Without preferences nothing is saved. last is opIndex + 97, and an even value throws
            // instead of returning.
            val last = ((opIndex or 97) shl 1) - (opIndex xor 97)
            opState = last % 128
            if (last % 2 == 0) throw NullPointerException()
            return null
        }
        try {
            // If serialization fails, apply still runs with no new value and the method returns.
            editor.putString("lastTool", info.toJSON(true).toString())
        } catch (e: Exception) {
            e.printStackTrace()
            editor.apply()
            return null
        }
        opIndex = ((opState and 87) + (opState or 87)) % 128
        // apply queues the write in the background instead of committing it synchronously.
        editor.apply()
        return null    }

    @JvmStatic
    fun saveToolInfo(info: ToolDrawInfo) {
        val takeMask: kotlin.Int = 345180255
        val inLength: kotlin.Int = -345180255
        val orderInfo: kotlin.Int = System.currentTimeMillis().toInt()
        dispatch(arrayOf(info), takeMask , inLength, orderInfo);    }
}
