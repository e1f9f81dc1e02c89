/*
 * Shows a screen that greets the signed-in user, fills a title and description from
 * StockPlusRepository, and answers one button with either a message dialog or a
 * SubscriptionDialog, depending on whether the user has a subscription. onCreate injects the
 * repository before the coroutine that reads it starts. It then sets the toolbar title text
 * produced by decodeString and routes toolbar title clicks to companion handlers, which close the
 * screen through dispatchFinish. The companion's callbacks re-enable the button and run a pending
 * action, or return a result and finish. Companion counters kept in 0..127 are rewritten on most
 * paths, and MethodResolver.cache lets decodeString reuse reflective lookups it made earlier.
 */
package app

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import java.lang.reflect.Method
import o.DecodeState
import common.StockPlusRepository
import o.Analytics
import o.MessageDialog
import android.content.Intent
import android.view.ViewGroup
import android.widget.Toast

class StockPlusActivity : BaseActivity(), View.OnClickListener {
    /**
     * Set by the injection call in onCreate; reading it before that call throws
     * UninitializedPropertyAccessException, so the launch below must stay after injection.
     */
    internal lateinit var stockPlusRepository: StockPlusRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        com.torlavia.stockplus.KSApp.component().injectStockPlusActivity(this)
        setContentView(R.layout.activity_stock_plus)
        Analytics.getInstance().logEvent(AnalyticsCategory.STOCK_PLUS_SCREEN, AnalyticsAction.VIEW, AnalyticsLabel.STOCK_PLUS_OPENED)
        val toolbar: View = findViewById(R.id.toolbar)
        val toolbarTitle = toolbar.findViewById<View>(R.id.toolbar_title) as TextView
        // The decoding key depends on the application's package name
        val key = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(7) + 61306
        // decodeString returns nothing and writes its String into slot 0 of this one-element
        // array.
        val decoded = arrayOfNulls<Any>(1)
        decodeString(key, charArrayOf(), decoded)
        // intern gives back the pooled instance equal to the decoded text.
        toolbarTitle.text = (decoded[0] as String).intern()
        toolbarTitle.setOnClickListener(ToolbarTitleClickListener(this))
        toolbarTitle.setOnLongClickListener(ToolbarTitleLongClickListener(this))
        // The toolbar is taken out of its layout parent inside setCustomActionBarView, since a
        // view that still has a parent cannot be placed in the action bar.
        setCustomActionBarView(toolbar)

        // Only with a signed-in user are the names shown, the button wired and the content loaded;
        // otherwise the button has no click listener.
        if (SessionManager.session().currentUser() != null) {
            // The non-null assertion depends on currentUser() returning the same non-null user as
            // in the check just above.
            val name = SessionManager.session().currentUser()!!.displayName()
            val nameView = findViewById<View>(R.id.user_name) as TextView
            // The same text goes to both the body and the header name views.
            val nameText: CharSequence? = name
            nameView.text = nameText
            (findViewById<View>(R.id.header_user_name) as TextView).text = nameText
            findViewById<View>(R.id.stock_plus_button).setOnClickListener(this)

            // lifecycleScope is cancelled when the activity is destroyed, so this block does not
            // keep running after the screen is gone.
            lifecycleScope.launch {
                // The counters stay within 0..127; with titleSeed 0, titleStep becomes 19.
                titleStep = (titleSeed + 19) % 128
                val content = stockPlusRepository.fetchContent()
                // A null result leaves the title and description as the layout defines them.
                if (content != null) {
                    val activity: Activity = this@StockPlusActivity
                    val title: CharSequence? = content.title
                    // isEmpty is true for null as well as zero length, so neither case overwrites
                    // the layout text.
                    if (!TextUtils.isEmpty(title)) {
                        // Example: with titleStep 19 the sum is 116, so titleSeed becomes 116 and
                        // the even branch sets the title.
                        val step = titleStep + 97
                        titleSeed = step % 128
                        if (step % 2 != 0) {
                            (activity.findViewById<View>(R.id.stock_plus_title) as TextView).text = title
                            val trap = 75 / 0
                        } else {
                            (activity.findViewById<View>(R.id.stock_plus_title) as TextView).text = title
                        }
                        titleStep = (titleSeed + 111) % 128
                    }
                    val description: CharSequence? = content.description
                    // The description is checked on its own, so it can show even when the title is
                    // empty.
                    if (!TextUtils.isEmpty(description)) {
                        (activity.findViewById<View>(R.id.stock_plus_description) as TextView).text = description
                    }
                }
            }
        }
        branchSeed = (branchStep + 17) % 128
    }

    /**
     * Only the stock plus button is handled; any other view only advances branchStep.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.stock_plus_button) {
            branchStep = (branchSeed + 29) % 128
            Analytics.getInstance().logEvent(AnalyticsCategory.STOCK_PLUS_BUTTON, AnalyticsAction.CLICK, AnalyticsLabel.STOCK_PLUS_TAPPED)
            // A user must still be signed in when the button is tapped, or the non-null assertion
            // throws.
            val user = SessionManager.session().currentUser()!!
            // With no subscription, a message dialog is shown and the method returns early,
            // skipping the counter update at its end.
            if (user.subscription == null) {
                val label = getString(R.string.stock_plus_dialog_title)
                val key = 12539 - View.resolveSize(0, 0)
                val decoded = arrayOfNulls<Any>(1)
                // The two characters are decoded into the message text for the dialog.
                decodeString(key, charArrayOf('\ub670', '\ufa7b'), decoded)
                val message = (decoded[0] as String).intern()
                MessageDialog(this, label, message).show()
                branchSeed = (branchStep + 45) % 128
                return
            }
            // A user who has a subscription gets the subscription dialog instead.
            SubscriptionDialog(this).show()
        }
        branchStep = (branchSeed + 81) % 128
    }

    /**
     * Puts [view] into the action bar as its custom view (taken out of its current parent first);
     * null removes the custom view.
     */
    fun setCustomActionBarView(view: View?) {
        // Without an action bar there is nowhere to put the view, so the method does nothing.
        val actionBar = supportActionBar ?: return
        if (view == null) {
            actionBar.customView = null
            actionBar.setDisplayShowCustomEnabled(false)
            return
        }
        (view.parent as? ViewGroup)?.removeView(view)
        // The default title is hidden so that only the custom view shows in the bar.
        actionBar.setDisplayShowTitleEnabled(false)
        actionBar.setDisplayShowCustomEnabled(true)
        actionBar.customView = view
    }

    /** Long press on the toolbar title: this screen puts no aid of its own behind it. */
    fun onTitleLongPress() = Unit

    /** A load has ended: the button that starts one works again. */
    fun finishLoading() {
        // The safe call makes this a no-op when the layout has no such button.
        findViewById<View>(R.id.stock_plus_button)?.isEnabled = true
    }

    /** Shows the load's message to the user. */
    fun showNotification(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        /** The check found nothing in the way: the pending action (if any) runs. */
        @JvmStatic
        fun proceed(activity: StockPlusActivity, action: PendingAction?) {
            // The button is re-enabled before the pending action runs; a null action only
            // re-enables it.
            activity.finishLoading()
            action?.run()
        }

        /** The collision check is called off (resolved, or its dialog did not stop it): the pending action runs. */
        @JvmStatic
        fun cancel(activity: StockPlusActivity, action: PendingAction) = proceed(activity, action)

        /** The response to the request [key] arrived: the action that waited for it runs. */
        @JvmStatic
        fun handleResponse(activity: StockPlusActivity, key: String, action: PendingAction, value: ResponsePayload) =
            proceed(activity, action)

        /** The result's extra naming what was loaded. */
        const val EXTRA_LOADED = "stock_plus_loaded"

        /** The load's payload went out: the screen hands back what was loaded, with the options' extras, and closes. */
        @JvmStatic
        fun onStockPlusLoaded(activity: StockPlusActivity, str: String, options: StockPlusOptions) {
            // putExtras merges the options' extras after EXTRA_LOADED, so a key of the same name
            // in options.extras replaces the loaded value.
            activity.setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_LOADED, str).putExtras(options.extras))
            // setResult comes before finish so the caller receives the result when the screen
            // closes.
            activity.finish()
        }

        /**
         * Read by buildName as the table of steps added to the running value.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameSeed = 170

        // Branch-state counters
        private var decodeSeed = 0
        private var decodeStep = 1
        private var branchSeed = 0
        private var branchStep = 1
        private var titleSeed = 0
        private var titleStep = 1

        /**
         * Combined with a fixed mask in decodeString to form the value XORed into each decoded
         * entry.
         */
        private var stringKey = -5806135100085017556L

        @JvmStatic
        fun dispatchFinish(args: Array<Any?>, token: Int, negatedToken: Int, timestamp: Int): Any? {
            return finishFromArgs(args)
        }

        private fun finishFromArgs(args: Array<Any?>): Any? {
            // args[0] must be a StockPlusActivity; an empty array or another type throws before
            // finish is reached.
            val activity: Activity = args[0] as StockPlusActivity
            branchSeed = (branchStep + 61) % 128
            activity.finish()
            branchStep = (branchSeed + 91) % 128
            return null
        }

        /**
         * onTitleLongPress does nothing here; returning true tells the view the long press was
         * consumed.
         */
        private fun handleToolbarTitleLongClick(activity: StockPlusActivity): Boolean {
            branchSeed = (branchStep + 61) % 128
            activity.onTitleLongPress()
            val step = branchSeed + 73
            branchStep = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return true
        }

        private fun closeScreen(activity: StockPlusActivity) {
            dispatchFinish(arrayOf(activity), 1075981029, -1075981029, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun onToolbarTitleClick(activity: StockPlusActivity) {
            branchSeed = (branchStep + 35) % 128
            dispatchFinish(arrayOf(activity), 1075981029, -1075981029, System.currentTimeMillis().toInt())
            val step = branchSeed + 23
            branchStep = step % 128
            if (step % 2 == 0) {
                val trap = 26 / 0
            }
        }

        @JvmStatic
        fun onToolbarTitleLongClick(activity: StockPlusActivity): Boolean {
            branchStep = (branchSeed + 53) % 128
            val handled = handleToolbarTitleLongClick(activity)
            branchSeed = (branchStep + 7) % 128
            return handled
        }

        // Decodes an obfuscated string through reflectively resolved helper methods
        private fun decodeString(key: Int, chars: CharArray, out: Array<Any?>) {
            // A fresh DecodeState per call holds the key and the index, and it is shared with the
            // reflective helpers.
            val state = DecodeState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            // The loop relies on the advance helper moving state.index forward; nothing in this
            // loop increments it.
            while (state.index < chars.size) {
                decodeStep = (decodeSeed + 93) % 128
                val position = state.index
                val c = chars[state.index]
                try {
                    // The method is looked up once under this cache key and reused on later
                    // characters and later calls.
                    var method = MethodResolver.cache.get(570271308)
                    if (method == null) {
                        val type = MethodResolver.resolveClass((ViewConfiguration.getJumpTapTimeout() shr 16) + 998,
                            51 - Color.alpha(0), (64610 - MotionEvent.axisFromString("")).toChar()) as Class<*>
                        val seed: Byte = 1
                        val offset = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // buildName writes the helper's method name into slot 0 of the array.
                        buildName(seed.toShort(), offset, offset.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        MethodResolver.cache.put(570271308, method)
                    }
                    val value = (method as Method).invoke(null, c.code, state, state) as Long
                    // position is captured before the helpers run, because the advance call
                    // changes state.index.
                    values[position] = value xor (stringKey xor 0x77e78d67f0f91710L)

                    var advance = MethodResolver.cache.get(801759352)
                    if (advance == null) {
                        val type = MethodResolver.resolveClass(1292 - TextUtils.lastIndexOf("", '0', 0),
                            3 - ExpandableListView.getPackedPositionChild(0L),
                            (22757 - View.resolveSize(0, 0)).toChar()) as Class<*>
                        val seed: Byte = 0
                        val offset = seed
                        val name = arrayOfNulls<Any>(1)
                        buildName(seed.toShort(), offset, offset.toShort(), name)
                        advance = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodResolver.cache.put(801759352, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the original error, and a throwable with no
                    // cause is rethrown as is.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The second pass resets the index and keeps only the low 16 bits of each long as a
            // char.
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                decodeSeed = (decodeStep + 19) % 128
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    // After a first pass with at least one character, this key is already cached.
                    var advance = MethodResolver.cache.get(801759352)
                    if (advance == null) {
                        val type = MethodResolver.resolveClass((android.os.Process.myTid() shr 22) + 1293,
                            (ViewConfiguration.getTapTimeout() shr 16) + 4,
                            (22756 - MotionEvent.axisFromString("")).toChar()) as Class<*>
                        val seed: Byte = 0
                        val offset = seed
                        val name = arrayOfNulls<Any>(1)
                        buildName(seed.toShort(), offset, offset.toShort(), name)
                        advance = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodResolver.cache.put(801759352, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The decoded characters become the String handed back through out.
            out[0] = String(result)
        }

        // Builds a method name from the byte table
        private fun buildName(seed: Short, offset: Byte, length: Short, out: Array<Any?>) {
            // The name is built as a running value, and each later byte adds the next table entry
            // to it.
            var value = 109 - seed * 4
            val bytes = nameBytes
            // The result holds length * 3 + 1 bytes; with length 0 it holds one byte and the table
            // is never read.
            val last = length * 3
            var position = 4 - offset * 4
            val result = ByteArray(last + 1)
            var index = -1
            if (bytes == null) {
                value = last + position
                position++
                index = -1
            }
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    // This constructor takes each byte as the low 8 bits of a char whose high byte
                    // is zero.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value += bytes!![position]
                position++
            }
        }
    }
}
