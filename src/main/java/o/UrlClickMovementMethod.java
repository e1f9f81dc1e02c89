/*
 * Handles a finger lifted on a link in a TextView and routes it by the URL's prefix. A
 * virtualtrade item-shop link opens the shop when the package checked below is at version code 17
 * or higher, and otherwise shows an update prompt. Links starting with "#" are consumed. tel and
 * mailto links open through ACTION_VIEW. Next the internal link handler gets a try, and http links
 * open in a web page screen. Anything else, and every other touch action, goes to
 * LinkMovementMethod. Any exception is logged and shown as an error dialog, and the event still
 * counts as handled.
 */
package o;

import common.ErrorLogger;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

public final class UrlClickMovementMethod extends LinkMovementMethod {
    private Context context;

    public UrlClickMovementMethod(Context context) {
        this.context = context;
    }

    @Override
    public final boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        try {
            int action = motionEvent.getAction();
            // Only finger-up does link routing; other actions reach super at the end.
            if (action == MotionEvent.ACTION_UP) {
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                int totalPaddingLeft = textView.getTotalPaddingLeft();
                int totalPaddingTop = textView.getTotalPaddingTop();
                int scrollX = textView.getScrollX();
                int scrollY = textView.getScrollY();
                Layout layout = textView.getLayout();
                // Maps the touch to layout space by removing padding and adding scroll. For
                // example, x=120 with left padding 20 and scrollX 0 gives horizontal 100, and y
                // gives the line the same way.
                int offsetForHorizontal = layout.getOffsetForHorizontal(layout.getLineForVertical((y - totalPaddingTop) + scrollY), (x - totalPaddingLeft) + scrollX);
                ClickableSpan[] clickableSpans = spannable.getSpans(offsetForHorizontal, offsetForHorizontal, ClickableSpan.class);
                if (clickableSpans.length != 0 && action == MotionEvent.ACTION_UP) {
                    // Only the first span counts; a ClickableSpan that is not a URLSpan throws
                    // here and ends in the error dialog.
                    String url = ((URLSpan) clickableSpans[0]).getURL();
                    // A virtualtrade URL without "itemshop" leaves this chain and falls through to
                    // super.
                    if (url.startsWith("virtualtrade://")) {
                        if (url.contains("itemshop")) {
                            try {
                                // Version code 17 opens the shop; 16 reaches the update prompt
                                // below.
                                if (context.getPackageManager().getPackageInfo("com.torlavia.virtualtrade", 0).versionCode >= 17) {
                                    FragmentActivity fragmentActivity = ActivityResolver.findFragmentActivity(context);
                                    // If no FragmentActivity is found, nothing opens, but the tap
                                    // is still consumed.
                                    if (fragmentActivity != null) {
                                        ItemShopLauncher.getInstance().open(fragmentActivity);
                                    }
                                    return true;
                                }
                            } catch (PackageManager.NameNotFoundException notInstalled) {
                                // trading app not installed: fall through to the update prompt
                            }
                            // Reached when the version is below 17 or the package is not
                            // installed.
                            new AlertDialog.Builder(context)
                                    .setTitle("거래앱 업데이트 안내")
                                    .setMessage("아이템 기능을 사용하시려면 HINT 모의투자 앱을 최신버전으로 업데이트해야 합니다. \"확인\" 버튼을 누르시면 스토어로 이동합니다.")
                                    .setPositiveButton("마켓으로 이동", new OpenStoreClickListener())
                                    .setNegativeButton(android.R.string.cancel, null)
                                    .show();
                            return true;
                        }
                    } else if (url.startsWith("#")) {
                        return true;
                    } else if (url.startsWith("tel") || url.startsWith("mailto")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        // With no app to handle the intent this throws, and the catch below shows
                        // the error dialog.
                        context.startActivity(intent);
                        return true;
                    } else if (InternalLinkHandler.handle(context, url)) {
                        return true;
                    } else {
                        // The "http" prefix also covers https.
                        if (url.startsWith("http")) {
                            context.startActivity(WebPageIntents.newIntent(context, context.getString(fcl.garnetec.R.string.app_name), url));
                            return true;
                        }
                    }
                }
            }
            return super.onTouchEvent(textView, spannable, motionEvent);
        } catch (Exception e) {
            ErrorLogger.log(e);
            new AlertDialog.Builder(context)
                    .setMessage(com.torlavia.stockplus.R.string.custom_scheme_not_found)
                    .setPositiveButton(android.R.string.ok, new ErrorDialogClickListener())
                    .show();
            return true;
        }
    }
}
