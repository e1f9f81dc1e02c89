/*
 * Turns taps on link spans in a TextView into navigation, and long presses into a clipboard copy
 * of the whole text. onTouchEvent stores the widget, buffer and event in fields, then passes the
 * event to a GestureDetector that calls back into this same object. onSingleTapUp reads those
 * fields, so they must be set before any callback fires. The tapped character offset picks a span,
 * and the URL prefix then picks one route: an app-scheme intent, the item-shop check, an in-app
 * web page or a generic view intent.
 */
package app

import common.ToastUtil
import o.ClipboardHelper
import o.ContextUtils

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.GestureDetector
import android.view.GestureDetector.OnGestureListener
import android.view.MotionEvent
import android.widget.TextView
import com.torlavia.stockplus.R
import common.TradeAppLauncher
import common.WebIntentFactory as IntentFactory
import com.torlavia.stockplus.KSApp as AppContextProvider
import android.content.ClipData
import android.content.ClipboardManager

class LinkTapMovementMethod(context: Context) : LinkMovementMethod(), OnGestureListener {

    /**
     * Created lazily on the first touch with this object as its listener, so every gesture
     * callback below is driven by events passed in through onTouchEvent.
     */
    private val gestureDetector by lazy { GestureDetector(context, this) }
    /**
     * Holds the last widget, buffer and event seen by onTouchEvent, together with the two fields
     * below; the gesture callbacks read these fields instead of their own arguments.
     */
    private var textView: TextView? = null
    private var spannable: Spannable? = null
    private var motionEvent: MotionEvent? = null

    /**
     * The detector's verdict becomes the return value, and the parent LinkMovementMethod handling
     * is never invoked because super is not called.
     */
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        textView = widget
        spannable = buffer
        motionEvent = event
        return gestureDetector.onTouchEvent(event)
    }

    /**
     * Returning false makes the detector report the down event itself as unhandled; taps and long
     * presses are still detected later in the same sequence.
     */
    override fun onDown(e: MotionEvent): Boolean {
        return false
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        // If any recorded field is null, the tap is consumed with no action; otherwise the hit
        // test decides.
        return handleLinkTap(textView ?: return true, spannable ?: return true, motionEvent ?: return true)
    }

    override fun onShowPress(e: MotionEvent) {}
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent) {
        // Copies the view's entire text, not only the link; empty text copies nothing and shows no
        // toast.
        val tv = textView ?: return
        val copiedText = tv.text.toString()
        if (copiedText.isNotEmpty()) {
            ClipboardHelper.copyText("Stockplus", copiedText)
            ToastUtil.show(R.string.copied_post)
        }
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    private fun handleLinkTap(tv: TextView, sp: Spannable, event: MotionEvent): Boolean {
        val ctx = tv.context ?: return false
        // Maps the touch point to content coordinates: x 120 with left padding 20 and scrollX 30
        // gives 130, which is then resolved to a line and a character offset on it.
        var x = event.x.toInt() - tv.totalPaddingLeft
        var y = event.y.toInt() - tv.totalPaddingTop
        x += tv.scrollX
        y += tv.scrollY

        val layout = tv.layout
        val line = layout.getLineForVertical(y)
        val off = layout.getOffsetForHorizontal(line, x.toFloat())

        // Only spans that cover the exact offset count; with none, false is returned and the tap
        // is not consumed.
        val link = sp.getSpans(off, off, ClickableSpan::class.java)
        return if (link.size != 0) {
            val span = link[0] as URLSpan
            val url = span.url
            // Prefixes are tested in order, so a URL that matches an earlier branch never reaches
            // the later ones.
            if (url.startsWith("stockplus")) {
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                try {
                    ctx.startActivity(i)
                } catch (e: ActivityNotFoundException) {
                    ToastUtil.show(R.string.custom_scheme_not_found)
                }
                true
            } else if (url.startsWith("virtualtrade://")) {
                openVirtualTradeLink(ctx, url)
            } else if (url.startsWith("http")) {
                // A blocked URL opens nothing but still returns true, so the tap is swallowed.
                if (!UrlBlocker.isBlocked(ctx, url)) {
                    val intent = IntentFactory.newIntent(
                        ctx,
                        if (AppContextProvider.getAppContext() != null) {
                            AppContextProvider.getAppContext().getString(fcl.garnetec.R.string.app_name)
                        } else {
                            ""
                        },
                        url
                    )
                    ctx.startActivity(intent)
                }
                true
            } else {
                // Any other scheme is tried with a plain view intent; a missing handler is
                // silently ignored and the tap still counts as handled.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                try {
                    ctx.startActivity(intent)
                } catch (e: ActivityNotFoundException) { }
                true
            }
        } else {
            false
        }
    }

    /**
     * itemshop 링크를 처리하고, 처리했으면 true를 반환합니다.
     */
    private fun openVirtualTradeLink(ctx: Context, url: String): Boolean {
        // URLs without this substring return false, which handleLinkTap passes on, leaving the tap
        // unconsumed.
        if (url.contains("itemshop")) {
            // 아이템 사용을 위한 가상거래앱 최소 버전 체크
            var versionCode = -1L
            try {
                val packageInfo = ctx.packageManager.getPackageInfo("com.torlavia.virtualtrade", 0)
                versionCode = packageInfo.longVersionCode
            } catch (e: PackageManager.NameNotFoundException) { }

            if (versionCode < 17L) {
                AlertDialog.Builder(ctx)
                    .setTitle("\uac70\ub798\uc571 \uc5c5\ub370\uc774\ud2b8 \uc548\ub0b4")
                    .setMessage("\uc544\uc774\ud15c \uae30\ub2a5\uc744 \uc0ac\uc6a9\ud558\uc2dc\ub824\uba74 HINT \ubaa8\uc758\ud22c\uc790 \uc571\uc744 \ucd5c\uc2e0\ubc84\uc804\uc73c\ub85c \uc5c5\ub370\uc774\ud2b8\ud574\uc57c \ud569\ub2c8\ub2e4. \"\ud655\uc778\" \ubc84\ud2bc\uc744 \ub204\ub974\uc2dc\uba74 \uc2a4\ud1a0\uc5b4\ub85c \uc774\ub3d9\ud569\ub2c8\ub2e4.")
                    .setPositiveButton("\ub9c8\ucf13\uc73c\ub85c \uc774\ub3d9", MarketMoveListener())
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
            } else {
                // If no activity can be found from the context, nothing launches, yet true is
                // still returned.
                ContextUtils.findActivity(ctx)?.let {
                    TradeAppLauncher.getInstance().launchItemShop(it)
                }
            }
            return true
        }
        return false
    }

}

/** Puts [text] on the clipboard as plain text under [label]. */
private fun ClipboardHelper.Companion.copyText(label: String, text: String) {
    // Works through the application context, so the copy does not depend on which view triggered
    // it.
    val clipboard = AppContextProvider.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
}
