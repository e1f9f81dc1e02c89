/*
 * Routes an incoming deep-link URI to a screen, a dialog or an external service launch, and
 * reports whether the link was handled. handleDeepLink packs the activity and URI into an array
 * for dispatch, which passes it to handle. handle strips the URI path down to a command, maps the
 * command to a route number, and runs that route's branch. A few query parameter names and one
 * extra key are built at run time by decodeString, which uses buildName and reflected helper
 * methods cached in ReflectionCache. The static counters routeCounterA/B and decoderCounterA/B are
 * shared by several methods, and each update keeps them in 0..127 through the modulo by 128.
 */
package realtime;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.fragment.app.FragmentActivity;

import com.torlavia.stockplus.KSApp;
import com.torlavia.stockplus.R;
import com.torlavia.stockplus.model.data.trading.TradeParams;
import com.torlavia.stockplus.model.data.trading.TradeType;
import com.torlavia.stockplus.network.param.KoreaCollectionKey;
import com.torlavia.stockplus.ui.favorite.bottomsheet.FavoriteGroupBottomSheetDialogFragment;
import com.torlavia.stockplus.ui.plusfriend.detail.PlusFriendDetailActivity;
import com.torlavia.stockplus.ui.search.SearchActivity;
import com.torlavia.stockplus.view.activity.detail.DetailActivity;
import com.torlavia.stockplus.view.activity.friend.PlusFriendSchemeActivity;
import com.torlavia.stockplus.view.activity.markettrend.MarketTrendDetailActivity;
import com.torlavia.stockplus.view.dialog.TwoButtonDialogFragment;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import o.ReflectionCache;
import org.greenrobot.eventbus.EventBus;

public final class SchemeLinkHandler {
    /**
     * Holds 16-bit elements that decodeString reads in place of encodedBytes whenever the byte
     * source is null, both for the length and for each character.
     */
    private static short[] encodedShorts;
    /**
     * Holds the bytes buildName works from: decodeString negates element 0 to get the start offset
     * and length seed, and buildName subtracts later elements one at a time to form each
     * character.
     */
    private static final byte[] nameKey = {};
    private static final int nameSeed;
    /**
     * Counters that decodeString advances while it works; each update adds a constant and keeps
     * the sum modulo 128, and in places the parity of that sum chooses between two equivalent
     * lookups.
     */
    private static int decoderCounterA;
    private static int decoderCounterB;
    /**
     * Counters shared by handle, the lambdas it posts and the update-dialog callbacks; they are
     * package-visible and updated modulo 128, and in some branches their parity picks which of two
     * paths runs.
     */
    static int routeCounterA;
    static int routeCounterB;
    /**
     * Passed as the third argument of the reflected step method that yields the first character of
     * a decoded string.
     */
    private static int decodeKey;
    /**
     * Passed with lengthSeed to the reflected two-int helper that returns a decoded string's
     * length, and mixed into the fallback length computation.
     */
    private static int decodeLengthKey;
    /**
     * Passed with start to the same two-int helper to get an index into encodedBytes, and mixed
     * into the starting read position for characters.
     */
    private static int decodeIndexKey;
    /**
     * Primary source that decodeString reads from a computed index downward, one element per
     * output character.
     */
    private static byte[] encodedBytes;

    static {
        // Fixed starting values; the route counters begin at 0 and 1, so the first parity checks
        // in handle and the callbacks start from known sums.
        nameSeed = 241;
        decoderCounterA = 0;
        decoderCounterB = 1;
        routeCounterA = 0;
        routeCounterB = 1;
        decodeKey = -1957314925;
        decodeLengthKey = 125915840;
        decodeIndexKey = -1641281906;
        encodedBytes = new byte[]{};
    }

    /**
     * Ignores its three int arguments and forwards only the array, whose element 0 must be a
     * FragmentActivity and element 1 a Uri, or the casts in handle throw ClassCastException.
     */
    public static Object dispatch(Object[] args, int seedA, int seedB, int seedC) {
        return handle(args);
    }

    /**
     * Returns handled (true) or notHandled (false) as a Boolean; the caller unboxes it, so every
     * path here returns one of the two.
     */
    private static Object handle(Object[] args) {
        // Several branches that do show UI, such as the favorites sheet or the account dialog,
        // still return notHandled, so the result reports success only for branches that return
        // handled.
        Boolean notHandled = false;
        FragmentActivity activity = (FragmentActivity) args[0];
        Boolean handled = true;
        Uri uri = (Uri) args[1];
        int unusedParity = 2 % 2;
        String path = uri.getPath();
        // Stays empty unless route 12 manages to encode service_url into it; an empty value makes
        // route 12 return false.
        String encodedServiceUrl = "";
        // Every slash is removed, not just the leading one, so "/showStockChart" and
        // "/showStockChart/" both become "showStockChart".
        String command = path.replace("/", "");
        if (command == null) {
            return notHandled;
        }
        command.hashCode();
        // The hash narrows the candidates and equals confirms the exact text; a command whose hash
        // collides with a case but whose text differs gets route -1.
        int commandHash = command.hashCode();
        // Starts at 11 so that showLoginService, whose case only breaks, keeps route 11; every
        // other match sets its own number and unmatched commands get -1.
        int route = 11;
        switch (commandHash) {
            case -2139854530:
                if (command.equals("addToFavoriteStock")) {
                    route = 0;
                    break;
                }
                route = -1;
                break;
            case -2061054651:
                if (command.equals("showStockChart")) {
                    int counter = routeCounterB + 95;
                    routeCounterA = counter % 128;
                    int parity = counter % 2;
                    route = 1;
                    break;
                }
                route = -1;
                break;
            case -2049672011:
                if (command.equals("showStockOrder")) {
                    route = 2;
                    break;
                }
                route = -1;
                break;
            case -2025502795:
                if (command.equals("showPlusFriend")) {
                    route = 3;
                    break;
                }
                route = -1;
                break;
            case -1923813009:
                if (command.equals("showIntro")) {
                    route = 4;
                    break;
                }
                route = -1;
                break;
            case -1922654984:
                if (command.equals("showService")) {
                    route = 5;
                    break;
                }
                route = -1;
                break;
            case -1447857291:
                if (command.equals("pickStock")) {
                    route = 6;
                    break;
                }
                route = -1;
                break;
            case -1257012930:
                if (!!command.equals("showAccountInfo")) {
                    int counter = routeCounterA + 11;
                    routeCounterB = counter % 128;
                    int parity = counter % 2;
                    route = 7;
                    break;
                }
                route = -1;
                break;
            case -785067438:
                if (command.equals("showTopVolume")) {
                    int counter = routeCounterA + 119;
                    routeCounterB = counter % 128;
                    int parity = counter % 2;
                    route = 8;
                    break;
                }
                route = -1;
                break;
            case -213658398:
                if (command.equals("virtualTradeItemShop")) {
                    int counter = routeCounterA + 77;
                    routeCounterB = counter % 128;
                    route = counter % 2 == 0 ? 124 : 9;
                    break;
                }
                route = -1;
                break;
            case 48973087:
                if (command.equals("showBalance")) {
                    int counter = routeCounterB + 103;
                    routeCounterA = counter % 128;
                    int parity = counter % 2;
                    route = 10;
                    break;
                }
                route = -1;
                break;
            case 293507753:
                if (command.equals("showLoginService")) {
                    break;
                }
                route = -1;
                break;
            case 1156258905:
                if (command.equals("showServiceForSingle")) {
                    int counter = routeCounterB + 123;
                    routeCounterA = counter % 128;
                    route = counter % 2 != 0 ? 63 : 12;
                    break;
                }
                route = -1;
                break;
            case 1551483873:
                if (command.equals("showNewsDetail")) {
                    route = 13;
                    break;
                }
                route = -1;
                break;
            case 2026516985:
                if (command.equals("importToFavoriteStocks")) {
                    int counter = routeCounterB + 31;
                    routeCounterA = counter % 128;
                    route = counter % 2 != 0 ? 20 : 14;
                    break;
                }
                route = -1;
                break;
            default:
                route = -1;
                break;
        }
        // Each route number runs one branch; showPlusFriend and showIntro share one, and -1 or any
        // number without a case reaches the default update prompt.
        switch (route) {
            case 0:
                {
                    // The codes parameter must be present: it is split on commas, so codes=A,B
                    // gives the list [A, B], and a missing parameter makes getQueryParameter
                    // return null and split throw.
                    List list = Arrays.asList(uri.getQueryParameter("codes").split(","));
                    // The bottom sheet is shown with the fragment tag "add" through the activity's
                    // support fragment manager, and the sheet receives the list built above.
                    FavoriteGroupBottomSheetDialogFragment.Companion.newInstance(list)
                            .show(activity.getSupportFragmentManager(), "add");
                    // Returns false even though the sheet was shown; the sheet works on its own
                    // after this method returns.
                    return notHandled;
                }
            case 1:
                {
                    String code = uri.getQueryParameter("code");
                    // isEmpty treats a missing and an empty code alike; in both cases nothing
                    // opens and false is returned.
                    if (!TextUtils.isEmpty(code)) {
                        // The detail intent is built from the activity, the code and the literal
                        // "chart" packed in an Object array; the last of the three trailing ints
                        // comes from the current time.
                        activity.startActivity((Intent) DetailActivity.createIntent(new Object[]{activity,
                                code, "chart"}, 1812957546, -1812957537, (int) System.currentTimeMillis()));
                        return handled;
                    }
                    return notHandled;
                }
            case 2:
                {
                    // The five decodeString arguments combine fixed constants with platform calls
                    // that return constants for these inputs, such as TextUtils.indexOf("", "", 0)
                    // and Color.green(0), both 0; start also adds the sign of
                    // elapsedRealtimeNanos.
                    int lengthSeed = -42 - TextUtils.indexOf("", "", 0);
                    byte mask = (byte) Color.green(0);
                    int key = TextUtils.getCapsMode("", 0, 0) + 1932203012;
                    short delta = (short) ExpandableListView.getPackedPositionGroup(0L);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int start = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1716693891;
                    Object[] decoded = new Object[1];
                    decodeString(lengthSeed, mask, key, delta, start, decoded);
                    // The decoded text names the query parameter to read; intern returns the
                    // canonical String with the same content, and a missing parameter gives null.
                    String queryValue = uri.getQueryParameter(((String) decoded[0]).intern());
                    Object[] orderArgs = new Object[3];
                    String code = uri.getQueryParameter("code");
                    // TradeNavigator comes from getInstance, and the query value is stored on it
                    // before openOrder is called with the navigator, activity and code packed into
                    // an array.
                    TradeNavigator navigator = TradeNavigator.getInstance();
                    orderArgs[0] = navigator;
                    orderArgs[1] = activity;
                    orderArgs[2] = code;
                    navigator.setQueryValue(queryValue);
                    TradeNavigator.openOrder(orderArgs, -348747758, 348747758,
                            System.identityHashCode(navigator));
                    // Returns true whether or not code was present, because this branch does not
                    // check it.
                    return handled;
                }
            case 3:
            case 4:
                {
                    // showPlusFriend and showIntro both need a non-null, non-empty service_id;
                    // only then is the plus-friend detail screen started and true returned,
                    // otherwise false.
                    String serviceId = uri.getQueryParameter("service_id");
                    if (serviceId != null) {
                        int counter = routeCounterB + 27;
                        routeCounterA = counter % 128;
                        int parity = counter % 2;
                        if (serviceId.length() > 0) {
                            int nextCounter = routeCounterB + 125;
                            routeCounterA = nextCounter % 128;
                            int nextParity = nextCounter % 2;
                            activity.startActivity(PlusFriendDetailActivity.Companion.createIntent(activity,
                                    serviceId));
                            return handled;
                        }
                    }
                    return notHandled;
                }
            case 5:
                {
                    // parseInt throws NumberFormatException when selected_tab is missing or not a
                    // decimal integer, so handling ends before any launch is prepared.
                    int selectedTab = Integer.parseInt(uri.getQueryParameter("selected_tab"));
                    String serviceId = uri.getQueryParameter("service_id");
                    String joinUrl = uri.getQueryParameter("join_url");
                    String leaveUrl = uri.getQueryParameter("leave_url");
                    // length() is called directly on all three values, so they must be present,
                    // and only non-empty values lead to a launch; otherwise the branch breaks and
                    // returns false.
                    if (serviceId.length() != 0 && joinUrl.length() != 0 && leaveUrl.length() != 0) {
                        // The user id, the firm key stored for this service id and the current
                        // auth token are read at link time and placed in the extras below.
                        String userId = KSApp.getInstance().getUserManager()
                                .getUserId();
                        String firmKey = KSApp.getInstance().getFirmKeyStore()
                                .getFirmKey(serviceId);
                        String authToken = AuthTokenProvider.getAuthToken();
                        // The Intent only gathers extras: just getExtras() is passed to the
                        // launcher, with the service-main URI given separately. COMMAND carries
                        // the tab as text, so selected_tab=2 becomes "2".
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse("serviceforkakao://servicemain"));
                        intent.putExtra("SVCID", serviceId);
                        intent.putExtra("JOINURL", joinUrl);
                        intent.putExtra("LEAVEURL", leaveUrl);
                        intent.putExtra("UID", userId);
                        intent.putExtra("COMMAND", String.valueOf(selectedTab));
                        intent.putExtra("FIRMSKEY", firmKey);
                        intent.putExtra("AUTHTOKEN", authToken);
                        // The launch is posted to the UI thread and runs later; the activity and
                        // intent are captured, and this branch does not wait for it.
                        ThreadUtil.runOnUiThread(() -> {
                            try {
                                int lambdaParity = 2 % 2;
                                int counter = routeCounterA + 19;
                                routeCounterB = counter % 128;
                                // The parity of routeCounterA plus 19 picks between two launcher
                                // calls with the same arguments.
                                if (counter % 2 == 0) {
                                    KakaoLinkLauncher.openServiceMain(activity, Uri.parse("serviceforkakao://servicemain"),
                                            intent.getExtras(),
                                            ((ServiceLinkConfig) KSApp.resolveLinkConfig(new Object[]{KSApp.getInstance()},
                                            -1071473835, 1071473856,
                                            (((Context) Class.forName("android.app.ActivityThread")
                                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                            .getResources()
                                            .getInteger(R.integer.belvedere_image_stream_column_count)
                                            & ~1) + 1702559855)).linkKey.getValue());
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                // The application context is fetched reflectively through
                                // ActivityThread.currentApplication; a resource integer with its
                                // lowest bit cleared, plus a constant, is the last argument to
                                // resolveLinkConfig, and that result's linkKey value goes to the
                                // launcher.
                                KakaoLinkLauncher.openServiceMain(activity, Uri.parse("serviceforkakao://servicemain"),
                                        intent.getExtras(),
                                        ((ServiceLinkConfig) KSApp.resolveLinkConfig(new Object[]{KSApp.getInstance()},
                                        -1071473835, 1071473856,
                                        (((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getResources()
                                        .getInteger(R.integer.belvedere_image_stream_column_count)
                                        & ~1) + 1702559855)).linkKey.getValue());
                                int nextCounter = routeCounterA + 57;
                                routeCounterB = nextCounter % 128;
                                if (nextCounter % 2 == 0) {
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                return null;
                            } catch (Throwable thrown) {
                                // Any throwable from the reflective lookup or the launch passes
                                // through rethrow, so checked exceptions leave the lambda as they
                                // are instead of being wrapped.
                                throw rethrow(thrown);
                            }
                        });
                    }
                    // Breaks to the final return, so this route returns false both after posting a
                    // launch and when its checks fail.
                    break;
                }
            case 6:
                // Opens search with an empty initial query and reports true without reading any
                // parameter.
                activity.startActivity(SearchActivity.createIntent(activity, ""));
                return handled;
            case 7:
                {
                    // The message is the account title followed directly by the summary, with no
                    // separator, because both extra pieces appended around them are empty strings.
                    String accountSummary = KSApp.getInstance().getUserManager()
                            .getAccountSummary();
                    String accountTitle = KSApp.getInstance().getUserManager().getAccountTitle();
                    String message = new StringBuilder("").append(accountTitle)
                            .append("").append(accountSummary).toString();
                    // The dialog is asynchronous: handle returns false before the user taps OK. On
                    // OK the dialog is dismissed first and then an ActivityFinishEvent is posted
                    // on the default EventBus.
                    new AlertDialog.Builder(activity).setMessage(message)
                            .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public final void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    EventBus.getDefault().post(PlusFriendSchemeActivity.ActivityFinishEvent.INSTANCE);
                                }
                            }).show();
                    return notHandled;
                }
            case 8:
                // The market-trend screen gets an empty string and the key of the
                // top-trading-volume collection, and this route reports true.
                activity.startActivity(MarketTrendDetailActivity.Companion.createIntent(activity, "",
                        KoreaCollectionKey.TopTradingVolume.getKey()));
                return handled;
            case 9:
                // Opens the item shop through the shared TradeNavigator and returns false.
                TradeNavigator.getInstance().openItemShop(activity);
                return notHandled;
            case 10:
                {
                    // As in route 2, the decoder arguments are constants adjusted by platform
                    // calls; ViewConfiguration durations shifted right by 16 add 0 for any
                    // nonnegative value below 65536.
                    int lengthSeed = TextUtils.lastIndexOf("", '0') - 41;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    byte mask = (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                    int key = 1932203012 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    short delta = (short) TextUtils.getCapsMode("", 0, 0);
                    int start = 1716693892 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    Object[] decoded = new Object[1];
                    decodeString(lengthSeed, mask, key, delta, start, decoded);
                    String queryValue = uri.getQueryParameter(((String) decoded[0]).intern());
                    TradeNavigator navigator = TradeNavigator.getInstance();
                    // The query value and the Holding trade params are set on the shared navigator
                    // before open is called with TradeType.Korea.
                    navigator.setQueryValue(queryValue);
                    navigator.setTradeParams(TradeParams.Holding);
                    navigator.open(activity, TradeType.Korea);
                    return handled;
                }
            case 11:
                {
                    // service_id and target_url are read without checks and copied into the extras
                    // as they are, so either may be null there.
                    String serviceId = uri.getQueryParameter("service_id");
                    String targetUrl = uri.getQueryParameter("target_url");
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int lengthSeed = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 46;
                    byte mask = (byte) Color.blue(0);
                    int key = 1932203026 - View.combineMeasuredStates(0, 0);
                    short delta = (short) (android.os.Process.myPid() >> 22);
                    int start = 1716693889 - (android.os.Process.myPid() >> 22);
                    Object[] decoded = new Object[1];
                    decodeString(lengthSeed, mask, key, delta, start, decoded);
                    // The first decoded name picks a query parameter that must be a decimal
                    // integer; parseInt throws otherwise, before the Intent is built or anything
                    // launched.
                    int decodedValue = Integer.parseInt(uri.getQueryParameter(((String) decoded[0]).intern()));
                    String userId = KSApp.getInstance().getUserManager().getUserId();
                    String firmKey = KSApp.getInstance().getFirmKeyStore()
                            .getFirmKey(serviceId);
                    // A missing firm key becomes "", so the firm_key extra is never null even when
                    // no key is stored for the service id.
                    String firmKeyOrEmpty = firmKey == null ? "" : firmKey;
                    String authToken = AuthTokenProvider.getAuthToken();
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("serviceforkakao://loginservice"));
                    intent.putExtra("service_id", serviceId);
                    intent.putExtra("target_url", targetUrl);
                    // A second call to decodeString, again with constants adjusted by platform
                    // calls, yields the extra key under which the parsed integer is stored.
                    int extraLengthSeed = -46 - ExpandableListView.getPackedPositionChild(0L);
                    byte extraMask = (byte) (-1 - android.os.Process.getGidForName(""));
                    int extraKey = TextUtils.indexOf("", '0') + 1932203027;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    short extraDelta = (short) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    int extraStart = Drawable.resolveOpacity(0, 0) + 1716693889;
                    Object[] decodedExtra = new Object[1];
                    decodeString(extraLengthSeed, extraMask, extraKey, extraDelta, extraStart, decodedExtra);
                    intent.putExtra(((String) decodedExtra[0]).intern(), decodedValue);
                    // Besides the link's own values, the extras carry the user id, the firm key
                    // (or "") and the auth token read at link time.
                    intent.putExtra("sp_uid", userId);
                    intent.putExtra("firm_key", firmKeyOrEmpty);
                    intent.putExtra("auth_token", authToken);
                    // Posts the same kind of deferred UI-thread launch as route 5, but to the
                    // login-service URI, and the branch then breaks to return false.
                    ThreadUtil.runOnUiThread(() -> {
                        try {
                            int lambdaParity = 2 % 2;
                            int counter = routeCounterA + 41;
                            routeCounterB = counter % 128;
                            // The parity of routeCounterA plus 41 picks between two login-service
                            // calls with the same arguments.
                            if (counter % 2 == 0) {
                                KakaoLinkLauncher.openLoginService(activity, Uri.parse("serviceforkakao://loginservice"),
                                        intent.getExtras(),
                                        ((ServiceLinkConfig) KSApp.resolveLinkConfig(new Object[]{KSApp.getInstance()},
                                        -1071473835, 1071473856,
                                        (((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getResources()
                                        .getInteger(R.integer.belvedere_image_stream_column_count)
                                        & ~1) + 1702559855)).linkKey.getValue());
                                ((Object) null).hashCode();
                                throw null;
                            }
                            KakaoLinkLauncher.openLoginService(activity, Uri.parse("serviceforkakao://loginservice"),
                                    intent.getExtras(),
                                    ((ServiceLinkConfig) KSApp.resolveLinkConfig(new Object[]{KSApp.getInstance()},
                                    -1071473835, 1071473856,
                                    (((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getResources()
                                    .getInteger(R.integer.belvedere_image_stream_column_count) & ~1)
                                    + 1702559855)).linkKey.getValue());
                            int nextCounter = routeCounterB + 41;
                            routeCounterA = nextCounter % 128;
                            if (nextCounter % 2 != 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                            return null;
                        } catch (Throwable thrown) {
                            // Throwables leave through rethrow, as in route 5.
                            throw rethrow(thrown);
                        }
                    });
                    break;
                }
            case 12:
                {
                    String serviceId = uri.getQueryParameter("service_id");
                    String userId = KSApp.getInstance().getUserManager().getUserId();
                    // If service_url is absent, encode fails on the null value, the exception is
                    // logged, and encodedServiceUrl stays "", so the checks below fail and false
                    // is returned. For example "a/b?c=1" encodes to "a%2Fb%3Fc%3D1".
                    try {
                        encodedServiceUrl = URLEncoder.encode(uri.getQueryParameter("service_url"), "UTF-8");
                    } catch (Exception e) {
                        ErrorLogger.log(e);
                    }
                    String firmKey = KSApp.getInstance().getFirmKeyStore()
                            .getFirmKey(serviceId);
                    String authToken = AuthTokenProvider.getAuthToken();
                    // load_data, service_code and service_name are read as raw values here and
                    // encoded only when placed into the single-service URI.
                    String loadData = uri.getQueryParameter("load_data");
                    String serviceCode = uri.getQueryParameter("service_code");
                    String serviceName = uri.getQueryParameter("service_name");
                    // service_id must be non-empty, and then the encoded service_url, load_data
                    // and service_code must be non-empty; service_name is not checked.
                    if (!TextUtils.isEmpty(serviceId)) {
                        // The parity of routeCounterB plus 65 decides whether the branch goes on
                        // to build the URI.
                        int counter = routeCounterB + 65;
                        routeCounterA = counter % 128;
                        if (counter % 2 != 0) {
                            TextUtils.isEmpty(encodedServiceUrl);
                            throw null;
                        }
                        if (!TextUtils.isEmpty(encodedServiceUrl) && !TextUtils.isEmpty(loadData)
                                && !TextUtils.isEmpty(serviceCode)) {
                            // Values taken from the incoming link are encoded so they cannot add query parameters
                            StringBuilder builder = new StringBuilder().append("serviceforkakao://serviceforsingle?")
                                    .append(new StringBuilder("service_id=").append(Uri.encode(serviceId)).toString())
                                    .append(new StringBuilder("&spuid=").append(userId).toString())
                                    .append(new StringBuilder("&service_url=").append(encodedServiceUrl).toString())
                                    .append(new StringBuilder("&firm_key=").append(firmKey)
                                    .toString())
                                    .append(new StringBuilder("&auth_token=").append(authToken).toString())
                                    .append(new StringBuilder("&load_data=").append(Uri.encode(loadData)).toString())
                                    .append(new StringBuilder("&service_code=").append(Uri.encode(serviceCode)).toString())
                                    .append(new StringBuilder("&service_name=").append(Uri.encode(serviceName)).toString());
                            // The builder is captured and turned into a URI only when the posted
                            // task runs on the UI thread.
                            ThreadUtil.runOnUiThread(() -> {
                                try {
                                    int lambdaParity = 2 % 2;
                                    // The parity of routeCounterB plus 105 picks between two
                                    // launcher calls that pass the same URI and link key.
                                    int lambdaCounter = routeCounterB + 105;
                                    routeCounterA = lambdaCounter % 128;
                                    if (lambdaCounter % 2 != 0) {
                                        KakaoLinkLauncher.openServiceForSingle(activity, Uri.parse(builder.toString()),
                                                ((ServiceLinkConfig) KSApp.resolveLinkConfig(new Object[]{KSApp.getInstance()},
                                                -1071473835, 1071473856,
                                                (((Context) Class.forName("android.app.ActivityThread")
                                                .getMethod("currentApplication").invoke(null, null))
                                                .getApplicationContext().getResources()
                                                .getInteger(R.integer.belvedere_image_stream_column_count)
                                                & ~1) + 1702559855)).linkKey.getValue());
                                        int failing = 13 / 0;
                                    } else {
                                        KakaoLinkLauncher.openServiceForSingle(activity, Uri.parse(builder.toString()),
                                                ((ServiceLinkConfig) KSApp.resolveLinkConfig(new Object[]{KSApp.getInstance()},
                                                -1071473835, 1071473856,
                                                (((Context) Class.forName("android.app.ActivityThread")
                                                .getMethod("currentApplication").invoke(null, null))
                                                .getApplicationContext().getResources()
                                                .getInteger(R.integer.belvedere_image_stream_column_count)
                                                & ~1) + 1702559855)).linkKey.getValue());
                                    }
                                    return null;
                                } catch (Throwable thrown) {
                                    // Any throwable from the reflective lookup or the launch goes
                                    // through rethrow.
                                    throw rethrow(thrown);
                                }
                            });
                            // Breaks to the final return, so posting the launch still yields
                            // false; if any check fails, the return below is taken instead.
                            break;
                        }
                    }
                    return notHandled;
                }
            case 13:
                try {
                    // Long.valueOf throws NumberFormatException for a missing or non-numeric
                    // news_id, and the catch turns that into false; news_id=123 opens the detail
                    // for 123 with null, false and "" as the other arguments.
                    Number number = Long.valueOf(uri.getQueryParameter("news_id"));
                    if (number != null) {
                        activity.startActivity(NewsDetailRoute.createIntent(activity, number.longValue(), null, false,
                                ""));
                        return handled;
                    }
                } catch (NumberFormatException e) {}
                return notHandled;
            case 14:
                {
                    String link = uri.toString();
                    // "?favorite_stocks=" is 17 characters long, so valueStart points at the first
                    // character of the value; this only finds the parameter when it is the first
                    // one in the query. If the marker is absent, indexOf gives -1 and valueStart
                    // is 16.
                    int valueStart = link.indexOf("?favorite_stocks=") + 17;
                    // A link that ends right after the marker has length equal to valueStart and
                    // returns false; everything after the marker, including any later parameters,
                    // is treated as the value.
                    if (link.length() > valueStart) {
                        String encodedStocks = link.substring(valueStart);
                        String stocks;
                        try {
                            // Decoding turns %XX sequences and '+' back into characters, so
                            // "A%2CB" becomes "A,B"; an unsupported-encoding failure is logged and
                            // gives false.
                            stocks = URLDecoder.decode(encodedStocks, "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            ErrorLogger.log(e);
                            return notHandled;
                        }
                        // The import screen gets an empty string and the decoded stock list, and
                        // this route reports true.
                        activity.startActivity(FavoriteImportRoute.createIntent(activity, "", stocks));
                        return handled;
                    }
                    return notHandled;
                }
            default:
                {
                    // Shows a two-button dialog with a fixed title and message and empty button
                    // labels; the right button runs onUpdateConfirmed, and the left button and
                    // cancelling run onUpdateDeclined and onUpdateCanceled.
                    TwoButtonDialogFragment dialog = TwoButtonDialogFragment.newInstance("\uc5c5\ub370\uc774\ud2b8 \uc548\ub0b4",
                            "\uc548\uc815\uc801\uc778 \uc11c\ube44\uc2a4 \uc774\uc6a9\uc744 \uc704\ud574 \uc571 \uc5c5\ub370\uc774\ud2b8\uac00 \ud544\uc694\ud569\ub2c8\ub2e4.\n\n\ucd5c\uc2e0\ubc84\uc804\uc73c\ub85c \uc571 \uc5c5\ub370\uc774\ud2b8\ub97c \ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?",
                            "", "");
                    dialog.setRightButtonCallback(() -> onUpdateConfirmed());
                    dialog.setLeftButtonCallback(() -> onUpdateDeclined(activity));
                    dialog.setCancelCallback(() -> onUpdateCanceled(activity));
                    dialog.show(activity.getSupportFragmentManager(), null);
                    // Returns false right away; the callbacks run later when the user acts on the
                    // dialog.
                    return notHandled;
                }
        }
        // Reached only by the breaks in routes 5, 11 and 12.
        return notHandled;
    }

    // Decodes an obfuscated string into out[0]
    private static void decodeString(int lengthSeed, byte mask, int key, short delta, int start, Object[] out) {
        // The whole decode runs inside this try, so any throwable, including a cause unwrapped
        // below, leaves through rethrow without being declared.
        try {
            int unusedParity = 2 % 2;
            // DecoderState carries the read index, the current and previous character, and the
            // loop position between steps.
            DecoderState state = new DecoderState();
            StringBuilder builder = new StringBuilder();
            int lengthKey = decodeLengthKey;
            Throwable failure;
            // A failure in any reflective call breaks out of this labeled block to the unwrapping
            // code after it, which skips the assignment to out[0].
            decode: {
                int length;
                try {
                    Object[] lengthArgs = new Object[2];
                    lengthArgs[1] = lengthKey;
                    lengthArgs[0] = lengthSeed;
                    // The length helper is looked up by reflection once, with its class from
                    // ReflectionCache.resolveClass and its name from buildName, then stored under
                    // this key and reused on later calls.
                    Object method = ReflectionCache.methodCache.get(-1723615470);
                    if (method == null) {
                        Class helperClass = (Class) ReflectionCache.resolveClass(1301
                                - TextUtils.getOffsetBefore("", 0), TextUtils.indexOf("", '0') + 5,
                                (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1050));
                        byte nameByte = nameKey[0];
                        byte nameStart = (byte) -nameByte;
                        Object[] nameOut = new Object[1];
                        buildName(nameStart, (byte) (nameStart + 1), (byte) nameByte, nameOut);
                        method = helperClass.getMethod((String) nameOut[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-1723615470, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, lengthArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int unknownLength;
                // A result of -1 means the length must be read from the source data; unknownLength
                // records this and is later added to the starting read index.
                if (length == -1) {
                    int counter = decoderCounterA + 17;
                    decoderCounterB = counter % 128;
                    int parity = counter % 2;
                    unknownLength = 1;
                } else {
                    unknownLength = 0;
                }
                if (unknownLength != 0) {
                    // The first pass converts each source byte through a reflected one-int method
                    // into a new local array; encodedBytes itself is not replaced.
                    byte[] source = encodedBytes;
                    if (source != null) {
                        int sourceLength = source.length;
                        byte[] converted = new byte[sourceLength];
                        int i = 0;
                        while (i < sourceLength) {
                            int counter = decoderCounterA + 57;
                            decoderCounterB = counter % 128;
                            // The counter parity chooses between two lookups of the same method
                            // under the same cache key, so whichever runs first fills the cache
                            // for both.
                            if (counter % 2 == 0) {
                                byte sourceByte = source[i];
                                byte byteValue;
                                try {
                                    Object[] byteArgs = {(int) sourceByte};
                                    Object method = ReflectionCache.methodCache.get(-1891580838);
                                    if (method == null) {
                                        int classSeed = 224 - (android.os.Process.myTid() >> 22);
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        method = ((Class) ReflectionCache.resolveClass(classSeed,
                                                64
                                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                                (char) ((ViewConfiguration.getTouchSlop() >> 8) + 686)))
                                                .getMethod("", int.class);
                                        ReflectionCache.methodCache.put(-1891580838, method);
                                    }
                                    byteValue = (Byte) ((Method) method).invoke(null, byteArgs);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                converted[i] = byteValue;
                                i %= 1;
                                continue;
                            }
                            byte sourceByte = source[i];
                            byte byteValue;
                            try {
                                Object[] byteArgs = {(int) sourceByte};
                                Object method = ReflectionCache.methodCache.get(-1891580838);
                                if (method == null) {
                                    int classSeed = 224 - Color.argb(0, 0, 0, 0);
                                    int nameSeedValue = 111 - AndroidCharacter.getMirror('0');
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    method = ((Class) ReflectionCache.resolveClass(classSeed, nameSeedValue,
                                            (char) ((currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) + 685))).getMethod("", int.class);
                                    ReflectionCache.methodCache.put(-1891580838, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, byteArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            converted[i] = byteValue;
                            i++;
                        }
                        int counter = decoderCounterB + 101;
                        decoderCounterA = counter % 128;
                        int parity = counter % 2;
                        source = converted;
                    }
                    // With a byte source, the length is one byte at an index from the reflected
                    // helper, given start and decodeIndexKey, plus a value derived from
                    // decodeLengthKey; without one, an element of encodedShorts is used instead.
                    if (source != null) {
                        int counter = decoderCounterB + 65;
                        decoderCounterA = counter % 128;
                        byte lowByte;
                        long offset;
                        if (counter % 2 != 0) {
                            byte[] bytes = encodedBytes;
                            int indexKey = decodeIndexKey;
                            int index;
                            try {
                                Object[] indexArgs = new Object[2];
                                indexArgs[1] = indexKey;
                                indexArgs[0] = start;
                                Object method = ReflectionCache.methodCache.get(-1723615470);
                                if (method == null) {
                                    Class helperClass = (Class) ReflectionCache.resolveClass(1301
                                            - ExpandableListView.getPackedPositionGroup(0L),
                                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4,
                                            (char) (1050 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)));
                                    byte nameByte = nameKey[0];
                                    byte nameStart = (byte) -nameByte;
                                    Object[] nameOut = new Object[1];
                                    buildName(nameStart, (byte) (nameStart + 1), (byte) nameByte, nameOut);
                                    method = helperClass.getMethod((String) nameOut[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(-1723615470, method);
                                }
                                index = (Integer) ((Method) method).invoke(null, indexArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            lowByte = (byte) (int) (bytes[index] & 0x103f3a52078152f1L);
                            offset = decodeLengthKey % 1170718552127263473L;
                        } else {
                            byte[] bytes = encodedBytes;
                            int indexKey = decodeIndexKey;
                            int index;
                            try {
                                Object[] indexArgs = new Object[2];
                                indexArgs[1] = indexKey;
                                indexArgs[0] = start;
                                Object method = ReflectionCache.methodCache.get(-1723615470);
                                if (method == null) {
                                    Class helperClass = (Class) ReflectionCache.resolveClass(1300
                                            - TextUtils.indexOf("", '0', 0), Color.green(0) + 4,
                                            (char) (TextUtils.getOffsetBefore("", 0) + 1050));
                                    byte nameByte = nameKey[0];
                                    byte nameStart = (byte) -nameByte;
                                    Object[] nameOut = new Object[1];
                                    buildName(nameStart, (byte) (nameStart + 1), (byte) nameByte, nameOut);
                                    method = helperClass.getMethod((String) nameOut[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(-1723615470, method);
                                }
                                index = (Integer) ((Method) method).invoke(null, indexArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            lowByte = (byte) (int) (bytes[index] ^ 0x103f3a52078152f1L);
                            offset = decodeLengthKey ^ 0x103f3a52078152f1L;
                        }
                        // Casting to byte keeps the length in -128..127, and a result that is zero
                        // or negative makes the output empty.
                        length = (byte) (lowByte + (int) offset);
                    } else {
                        length = (short) ((short) (int) (encodedShorts[start
                                + (int) (decodeIndexKey ^ 0x103f3a52078152f1L)]
                                ^ 0x103f3a52078152f1L)
                                + (int) (decodeLengthKey ^ 0x103f3a52078152f1L));
                    }
                }
                // Only a positive length produces characters; otherwise builder stays empty and
                // out[0] becomes "".
                if (length > 0) {
                    // The read starts at start plus length minus 2, plus an offset derived from
                    // decodeIndexKey, plus unknownLength, and moves downward from there.
                    state.index = start + length - 2
                            + (int) (decodeIndexKey ^ 0x103f3a52078152f1L) + unknownLength;
                    int stateKey = decodeKey;
                    Object result;
                    try {
                        // The first character comes from a reflected four-argument method given
                        // the state, key, decodeKey and the builder; state.current is then
                        // appended to the builder it returns.
                        Object[] stepArgs = new Object[4];
                        stepArgs[3] = builder;
                        stepArgs[2] = stateKey;
                        stepArgs[1] = key;
                        stepArgs[0] = state;
                        Object method = ReflectionCache.methodCache.get(-1781857480);
                        if (method == null) {
                            Class helperClass = (Class) ReflectionCache.resolveClass((ViewConfiguration.getLongPressTimeout()
                                    >> 16) + 1427, 3 - MotionEvent.axisFromString(""),
                                    (char) KeyEvent.keyCodeFromString(""));
                            byte nameStart = (byte) -nameKey[0];
                            byte nameLength = (byte) (nameStart + 1);
                            Object[] nameOut = new Object[1];
                            buildName(nameStart, nameLength, (byte) nameLength, nameOut);
                            method = helperClass.getMethod((String) nameOut[0], Object.class, int.class, int.class,
                                    Object.class);
                            ReflectionCache.methodCache.put(-1781857480, method);
                        }
                        result = ((Method) method).invoke(null, stepArgs);
                    } catch (Throwable thrown) {
                        // Reflection wraps the called method's exception, so its cause is thrown
                        // when present and the wrapper itself only when there is none.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    ((StringBuilder) result).append(state.current);
                    // previous becomes the first character, so the next step builds on it.
                    state.previous = state.current;
                    byte[] source = encodedBytes;
                    if (source != null) {
                        int sourceLength = source.length;
                        byte[] converted = new byte[sourceLength];
                        int i = 0;
                        while (i < sourceLength) {
                            converted[i] = (byte) (int) (source[i] ^ 0x103f3a52078152f1L);
                            i++;
                            int counter = decoderCounterA + 35;
                            decoderCounterB = counter % 128;
                            int parity = counter % 2;
                        }
                        source = converted;
                    }
                    int useBytes;
                    // useBytes is 1 whenever a byte source exists; otherwise the loop reads
                    // encodedShorts.
                    if (source != null) {
                        int counter = decoderCounterA + 117;
                        decoderCounterB = counter % 128;
                        int parity = counter % 2;
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                    // Positions 1 to length-1 each add one character, so the result has exactly
                    // length characters including the first; with length 4, the loop runs for
                    // positions 1, 2 and 3.
                    state.position = 1;
                    while (state.position < length) {
                        if (useBytes != 0) {
                            int counter = decoderCounterB + 17;
                            decoderCounterA = counter % 128;
                            int nextChar;
                            if (counter % 2 != 0) {
                                byte[] bytes = encodedBytes;
                                int currentIndex = state.index;
                                state.index = currentIndex % 0;
                                byte value = (byte) (int) (bytes[currentIndex] - 1170718552127263473L);
                                nextChar = state.previous * ((byte) (value >> delta) ^ mask);
                            } else {
                                // Reads the element at state.index and then moves the index down
                                // by one; the new character is the previous one plus the
                                // transformed element, so previous 'a' (97), an element that
                                // becomes 3, delta 0 and mask 0 give 100, 'd'.
                                byte value = (byte) (int) (encodedBytes[state.index--] ^ 0x103f3a52078152f1L);
                                nextChar = state.previous + ((byte) (value + delta) ^ mask);
                            }
                            state.current = (char) nextChar;
                        } else {
                            // The 16-bit path mirrors the byte path, reading encodedShorts
                            // downward and adding the transformed element to the previous
                            // character.
                            short value = (short) (int) (encodedShorts[state.index--]
                                    ^ 0x103f3a52078152f1L);
                            state.current = (char) (state.previous
                                    + ((short) (value + delta) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.position++;
                    }
                }
                // Only a block that ran to the end assigns out[0]; callers read element 0 and cast
                // it to String.
                out[0] = builder.toString();
                return;
            }
            // Reached only after a break from the labeled block; a reflection wrapper's cause is
            // thrown when present, otherwise the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs when the update dialog's right button is pressed: it opens the store page for the app's
     * own package, with the flag taken from counter parity, posts the finish event and returns
     * FALSE.
     */
    static Boolean onUpdateConfirmed() {
        int unusedParity = 2 % 2;
        int counter = routeCounterB + 11;
        routeCounterA = counter % 128;
        StoreLauncher.openStore("com.torlavia.stockplus", counter % 2 == 0);
        EventBus.getDefault().post(PlusFriendSchemeActivity.ActivityFinishEvent.INSTANCE);
        Boolean result = Boolean.FALSE;
        int nextCounter = routeCounterA + 63;
        routeCounterB = nextCounter % 128;
        int parity = nextCounter % 2;
        return result;
    }

    /**
     * Left-button callback: it finishes the activity that received the link and returns FALSE,
     * updating the shared counters on the way.
     */
    static Boolean onUpdateDeclined(FragmentActivity activity) {
        int unusedParity = 2 % 2;
        int counter = routeCounterA + 23;
        routeCounterB = counter % 128;
        int parity = counter % 2;
        activity.finish();
        Boolean result = Boolean.FALSE;
        int nextCounter = routeCounterB + 121;
        routeCounterA = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return result;
    }

    /**
     * Cancel callback: it finishes the activity and returns null where a Unit is declared.
     */
    static Unit onUpdateCanceled(FragmentActivity activity) {
        int unusedParity = 2 % 2;
        int counter = routeCounterB + 123;
        routeCounterA = counter % 128;
        int parity = counter % 2;
        activity.finish();
        int nextCounter = routeCounterB + 81;
        routeCounterA = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return null;
    }

    /**
     * Public entry point: it wraps the activity and URI for dispatch and unboxes the result, so
     * true means a branch reported the link as handled; the three int arguments are ignored by
     * dispatch.
     */
    public static boolean handleDeepLink(FragmentActivity activity, Uri uri) {
        return (Boolean) dispatch(new Object[]{activity, uri}, 2043298089, -2043298089,
                (int) System.currentTimeMillis());
    }

    // Builds a reflected method name from nameKey into out[0]
    private static void buildName(byte base, short lengthSeed, int valueSeed, Object[] out) {
        // keyIndex starts 4 past base and is advanced before each read, so the first key byte used
        // is at base + 5.
        int keyIndex = base + 4;
        // The output has 1 - 3 * lengthSeed characters; lengthSeed -2 gives 7, and writing stops
        // after index 6.
        int count = lengthSeed * 3;
        // The first character is 73 - 5 * valueSeed truncated to a byte, so valueSeed 0 gives 73
        // and valueSeed 1 gives 68.
        int value = 73 - valueSeed * 5;
        byte[] key = nameKey;
        byte[] chars = new byte[1 - count];
        int last = 0 - count;
        int pos;
        // When the key array is null, the starting value is first reduced by keyIndex; in both
        // branches writing starts at index 0.
        if (key == null) {
            pos = 0;
            value = -keyIndex + value;
        } else {
            pos = 0;
        }
        // Each turn writes value at pos and stops after writing the last index; otherwise the next
        // key byte is subtracted from value to give the following character.
        while (true) {
            chars[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                // String(byte[], int hibyte) with hibyte 0 maps each byte to the char with the
                // same low 8 bits, so negative bytes become chars 128..255.
                out[0] = new String(chars, 0);
                return;
            }
            keyIndex++;
            byte step = key[keyIndex];
            pos = next;
            value = -step + value;
        }
    }

    /**
     * After erasure the cast to T is unchecked, so the original throwable is thrown as it is,
     * checked or not; the RuntimeException return type lets callers write throw rethrow(t) and end
     * the path for the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
