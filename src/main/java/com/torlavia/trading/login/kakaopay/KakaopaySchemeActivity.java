/*
 * Runs a short-lived activity that either launches an outgoing sign request or consumes the link
 * that comes back, then finishes or leaves the closing to a dialog. onCreate and onNewIntent both
 * pass their intent to handleIntent. With no URI data, handleIntent reads two string extras and
 * builds a request URI that carries the extras and the AutoSign public key hash. It then starts an
 * activity with that URI. With URI data, it matches the host and first path segment and routes
 * query parameters to CertAuthManager or DeepLinkHandler. Hosts, routes, parameter names and
 * messages come at runtime from decodeWithLongKey and decodeWithCharKeys, which share static keys
 * set by initKeys and call reflective helpers cached in ReflectionCache.methodCache.
 */
package com.torlavia.trading.login.kakaopay;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.torlavia.stockplus.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.melvozo.cert.sdk.autosign.AutoSign;

import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.List;

import common.ActivityMarker;
import app.CallDispatcher;
import common.CertAuthManager;
import o.CharDecodeState;
import common.ConfirmDialog;
import common.DebugLog;
import common.DeepLinkHandler;
import o.LongDecodeState;
import o.ReflectionCache;

/**
 * Each entry point delegates to handleIntent, and each route there ends with finish, with a dialog
 * whose buttons finish, or with an exception rethrown through sneakyThrow.
 */
public class KakaopaySchemeActivity extends AppCompatActivity implements ActivityMarker {
    /**
     * Extra key passed to the helper in the second half of each decodeWithCharKeys round; initKeys
     * is the only method that assigns it.
     */
    private static char roundTwoExtraKey;
    /**
     * Key whose low 16 bits, after mixing with a fixed mask, are added into the first-half mixing
     * of decodeWithCharKeys.
     */
    private static char roundOneKey;
    /**
     * Key read by decodeWithLongKey twice: once, masked, by LongDecodeState.prepare, and once raw
     * as the third helper argument for every char.
     */
    private static long longKey;
    /**
     * Extra key passed to the helper in the first half of each decodeWithCharKeys round.
     */
    private static char roundOneExtraKey;
    /**
     * Key whose low 16 bits, after the same fixed mask, are added into the second-half mixing of
     * decodeWithCharKeys.
     */
    private static char roundTwoKey;
    /**
     * Table that buildName adds from when it builds names longer than one byte; every call site
     * here asks for a single byte, so it is never indexed.
     */
    private static final byte[] NAME_TABLE = {};
    private static final int NAME_TABLE_SEED;
    /**
     * Static counters that the decoders step on every call; each update takes the sum modulo 128,
     * and the parity of that sum picks a branch.
     */
    private static int decodeCounter;
    private static int decodeCounterMirror;
    /**
     * Static counters stepped by the lifecycle methods and handleIntent in the same modulo-128
     * way, shared by every instance of the activity.
     */
    private static int flowCounter;
    private static int flowCounterMirror;
    /**
     * Public constants decoded and interned once during class initialization, in declaration
     * order.
     */
    public static final String FIRST_VALUE;
    public static final String SECOND_VALUE;
    public static final String THIRD_VALUE;
    /**
     * Per-instance strings, each decoded once in the constructor; the decodes also step the shared
     * static decode counters.
     */
    private final String firstText;
    private final String secondText;
    private final String thirdText;
    private final String fourthText;
    private final String fifthText;
    private final String sixthText;
    private final String seventhText;
    private final String eighthText;

    static {
        // Counters are set before initKeys and the decodes, because the decoders read and write
        // them on every call.
        NAME_TABLE_SEED = 32;
        decodeCounter = 0;
        decodeCounterMirror = 1;
        flowCounter = 0;
        flowCounterMirror = 1;
        // Keys must be assigned before the first decode below, since both decoders read them
        // directly.
        initKeys();
        // Every decode here follows one pattern: compute a length, pass an encoded char array and
        // a one-slot result array, then read, cast and intern slot 0.
        int firstLength = ViewConfiguration.getJumpTapTimeout() >> 16;
        char[] firstChars = {};
        Object[] firstResult = new Object[1];
        decodeWithLongKey(firstLength, firstChars, firstResult);
        // Interning makes the constant the pooled instance, so it is identical to any equal
        // literal elsewhere.
        FIRST_VALUE = ((String) firstResult[0]).intern();
        int secondLength = -1 - TextUtils.lastIndexOf("", '0');
        char[] secondChars = {};
        Object[] secondResult = new Object[1];
        decodeWithLongKey(secondLength, secondChars, secondResult);
        SECOND_VALUE = ((String) secondResult[0]).intern();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The three-way comparison yields -1, 0 or 1, so thirdLength is 16, 15 or 14, depending on
        // the packed position for group 0.
        int thirdLength = 15 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        char[] thirdChars = {};
        Object[] thirdResult = new Object[1];
        decodeWithCharKeys(thirdLength, thirdChars, thirdResult);
        THIRD_VALUE = ((String) thirdResult[0]).intern();
        // With flowCounter just set to 0, next is 9, so flowCounterMirror becomes 9 and the odd
        // parity skips the branch below.
        int next = flowCounter + 9;
        flowCounterMirror = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Decodes the eight instance strings in field order; since every decode steps the shared
     * static counters, constructing another instance changes the counter values later calls start
     * from.
     */
    public KakaopaySchemeActivity() {
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Comparing currentThreadTimeMillis with -1 yields -1, 0 or 1, so the length is 2, 1 or 0.
        int firstTextLength = 1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        char[] firstTextChars = {};
        Object[] firstTextResult = new Object[1];
        decodeWithLongKey(firstTextLength, firstTextChars, firstTextResult);
        firstText = ((String) firstTextResult[0]).intern();
        int secondTextLength = (KeyEvent.getMaxKeyCode() >> 16) + 7;
        char[] secondTextChars = {};
        Object[] secondTextResult = new Object[1];
        decodeWithCharKeys(secondTextLength, secondTextChars, secondTextResult);
        secondText = ((String) secondTextResult[0]).intern();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The sign of elapsedRealtime adds -1, 0 or 1 to 3, giving a length from 2 to 4.
        int thirdTextLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3;
        char[] thirdTextChars = {};
        Object[] thirdTextResult = new Object[1];
        decodeWithCharKeys(thirdTextLength, thirdTextChars, thirdTextResult);
        thirdText = ((String) thirdTextResult[0]).intern();
        // The cast to byte keeps only the low eight bits of the meta-state mask, as a signed
        // value, before it is subtracted from -1.
        int fourthTextLength = -1 - (byte) KeyEvent.getModifierMetaStateMask();
        char[] fourthTextChars = {};
        Object[] fourthTextResult = new Object[1];
        decodeWithLongKey(fourthTextLength, fourthTextChars, fourthTextResult);
        fourthText = ((String) fourthTextResult[0]).intern();
        // Shifting the thread id right by 22 adds its high bits, so the length depends on the id
        // of the thread that constructs the activity.
        int fifthTextLength = (android.os.Process.myTid() >> 22) + 13;
        char[] fifthTextChars = {};
        Object[] fifthTextResult = new Object[1];
        decodeWithCharKeys(fifthTextLength, fifthTextChars, fifthTextResult);
        fifthText = ((String) fifthTextResult[0]).intern();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The sign of the scroll friction is subtracted from 6, giving 5, 6 or 7.
        int sixthTextLength = 6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        char[] sixthTextChars = {};
        Object[] sixthTextResult = new Object[1];
        decodeWithCharKeys(sixthTextLength, sixthTextChars, sixthTextResult);
        sixthText = ((String) sixthTextResult[0]).intern();
        float minVolume = AudioTrack.getMinVolume();
        // The sign of the minimum track volume is subtracted from 15, giving 14, 15 or 16.
        int seventhTextLength = 15 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        char[] seventhTextChars = {};
        Object[] seventhTextResult = new Object[1];
        decodeWithCharKeys(seventhTextLength, seventhTextChars, seventhTextResult);
        seventhText = ((String) seventhTextResult[0]).intern();
        int eighthTextLength = ViewConfiguration.getScrollBarFadeDuration() >> 16;
        char[] eighthTextChars = {};
        Object[] eighthTextResult = new Object[1];
        decodeWithLongKey(eighthTextLength, eighthTextChars, eighthTextResult);
        eighthText = ((String) eighthTextResult[0]).intern();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass must finish creating the activity before handleIntent can show a toast,
        // start another activity or call finish.
        int zero = 2 % 2;
        // On the first call after class init flowCounterMirror is 9, so next is 82 and flowCounter
        // becomes 82; handleIntent may then change both counters again.
        int next = flowCounterMirror + 73;
        flowCounter = next % 128;
        int parity = next % 2;
        super.onCreate(savedInstanceState);
        // getIntent() is the intent that created this instance; later intents arrive through
        // onNewIntent.
        handleIntent(getIntent());
        int nextAgain = flowCounter + 25;
        flowCounterMirror = nextAgain % 128;
        int parityAgain = nextAgain % 2;
    }

    // Decodes an encoded string with the long key; the result is stored in out[0].
    private static void decodeWithLongKey(int length, char[] encoded, Object[] out) {
        // Any throwable from the steps below, checked or not, leaves through sneakyThrow
        // unwrapped, so callers see the original exception type.
        try {
            int zero = 2 % 2;
            LongDecodeState state = new LongDecodeState();
            // prepare receives the key combined with a fixed mask, the encoded chars and the
            // requested length; in the array it returns, the first four chars act only as a
            // repeating mask and are dropped from the result.
            char[] decoded = LongDecodeState.prepare(longKey ^ 0xaffb532e2249ab5eL, encoded, length);
            // state.index is the cursor over the prepared array; it starts past the four mask
            // chars, and state.offset tracks its distance from the first payload char.
            state.index = 4;
            while (state.index < decoded.length) {
                int next = decodeCounter + 103;
                decodeCounterMirror = next % 128;
                int parity = next % 2;
                state.offset = state.index - 4;
                int position = state.index;
                // Each payload char is XORed with one of the four leading chars in turn: index 4
                // uses char 0, index 7 uses char 3, and index 8 wraps back to char 0.
                long mixed = decoded[state.index] ^ decoded[state.index % 4];
                long offset = state.offset;
                long key = longKey;
                Throwable error;
                failure: {
                    char decodedChar;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        // The helper is resolved once and stored under a fixed cache key; later
                        // chars and later decodes reuse it and skip class loading and name
                        // building.
                        Object method = ReflectionCache.methodCache.get(886304751);
                        if (method == null) {
                            int classIndex = (ViewConfiguration.getScrollBarSize() >> 8) + 1443;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            // ReflectionCache.loadClass receives three values built from platform
                            // calls, and the class it returns must declare a public static method
                            // taking three longs.
                            Class helperClass = (Class) ReflectionCache.loadClass(classIndex,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3,
                                    (char) (Color.green(0) + 46078));
                            byte nameStart = (byte) 0;
                            byte nameShift = (byte) (nameStart + 1);
                            Object[] name = new Object[1];
                            // With nameStart 0 the built name is one byte long, and seed 1 gives
                            // the byte value 1 + 65 = 66.
                            buildName(nameStart, nameShift, (byte) -nameShift, name);
                            method = helperClass.getMethod((String) name[0], long.class, long.class, long.class);
                            ReflectionCache.methodCache.put(886304751, method);
                        }
                        // The helper is static, so invoke gets a null receiver; it receives the
                        // masked char, the payload offset and the raw long key, and its Character
                        // result overwrites the char in place.
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        // Leaving the labelled block skips the write and the cursor step and goes
                        // straight to unwrapping the exception.
                        break failure;
                    }
                    decoded[position] = decodedChar;
                    try {
                        // The second helper gets the state object twice; nothing else in this loop
                        // changes state.index, so the loop moves forward only through this call.
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(-789587392);
                        if (method == null) {
                            int classIndex = View.MeasureSpec.getMode(0) + 1080;
                            float minVolume = AudioTrack.getMinVolume();
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class helperClass = (Class) ReflectionCache.loadClass(classIndex,
                                    10 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                            byte nameStart = (byte) 0;
                            byte nameShift = (byte) nameStart;
                            Object[] name = new Object[1];
                            buildName(nameStart, nameShift, (byte) (nameShift - 1), name);
                            method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-789587392, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue returns to the loop test; control reaches the code after the
                        // labelled block only when one of the two invocations threw.
                        continue;
                    } catch (Throwable caught) {
                        error = caught;
                    }
                }
                // Reflection wraps a helper's own exception in InvocationTargetException, so its
                // cause is rethrown when present; otherwise the reflective failure itself is
                // thrown.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The result drops the four mask chars: a 10-char prepared array yields a 6-char
            // string.
            String text = new String(decoded, 4, decoded.length - 4);
            int next = decodeCounterMirror + 39;
            decodeCounter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            // Callers read the string from out[0], so out needs at least one slot.
            out[0] = text;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Both parity branches pass the intent first to the superclass and then to handleIntent,
        // in that order.
        int zero = 2 % 2;
        int next = flowCounterMirror + 47;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            super.onNewIntent(intent);
            handleIntent(intent);
            ((Object) null).hashCode();
            throw null;
        }
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    // Handles a returning link, or builds and launches the sign request when the intent has no data.
    private void handleIntent(Intent intent) {
        // Exceptions from reflection, resource lookups or decoding are rethrown unchecked at the
        // end, so such a failure leaves onCreate or onNewIntent without a toast or finish.
        try {
            int zero = 2 % 2;
            // A null intent skips both routes and reaches the toast at the end of the method.
            if (intent != null) {
                int next = flowCounterMirror + 111;
                flowCounter = next % 128;
                int parity = next % 2;
                Uri data = intent.getData();
                // An intent carrying URI data is handled as a returning link; an intent without
                // data goes to the launch branch further down.
                if (data != null) {
                    List<String> pathSegments = data.getPathSegments();
                    if (pathSegments != null) {
                        int segmentsNext = flowCounterMirror + 19;
                        flowCounter = segmentsNext % 128;
                        int segmentsParity = segmentsNext % 2;
                        // An empty path can match no route, so it goes straight to the failure
                        // toast.
                        if (!pathSegments.isEmpty()) {
                            String host = data.getHost();
                            // A missing or empty host also ends at the failure toast; only a
                            // non-empty host is compared with the two decoded hosts.
                            if (!TextUtils.isEmpty(host)) {
                                int hostLength = ViewConfiguration.getFadingEdgeLength() >> 16;
                                char[] hostChars = {};
                                Object[] hostResult = new Object[1];
                                decodeWithLongKey(hostLength, hostChars, hostResult);
                                if (((String) hostResult[0]).intern().equals(host)) {
                                    String firstSegment = pathSegments.get(0);
                                    // This length comes from the running application's package
                                    // name, fetched reflectively through
                                    // ActivityThread.currentApplication, so a different package
                                    // name changes what the decoder returns.
                                    int pathLength = ((Context) Class.forName("android.app.ActivityThread")
                                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                            .getPackageName().length() - 13;
                                    char[] pathChars = {};
                                    Object[] pathResult = new Object[1];
                                    decodeWithCharKeys(pathLength, pathChars, pathResult);
                                    // Only a first path segment equal to the decoded route reaches
                                    // the auth result; any other segment falls through to the
                                    // reset below.
                                    if (((String) pathResult[0]).intern().equals(firstSegment)) {
                                        // codePointAt(13) needs a package name of at least 14
                                        // chars, otherwise StringIndexOutOfBoundsException leaves
                                        // through the outer catch.
                                        int firstKeyLength = ((Context) Class.forName("android.app.ActivityThread")
                                                .getMethod("currentApplication").invoke(null, null))
                                                .getApplicationContext().getPackageName().codePointAt(13) - 106;
                                        char[] firstKeyChars = {};
                                        Object[] firstKeyResult = new Object[1];
                                        decodeWithCharKeys(firstKeyLength, firstKeyChars, firstKeyResult);
                                        // getQueryParameter returns null when the key is absent,
                                        // and that null is passed on unchanged.
                                        String queryParameter = data.getQueryParameter(((String) firstKeyResult[0]).intern());
                                        // The target SDK version from the application info sets
                                        // this length, so changing the target SDK changes the
                                        // parameter name that is read.
                                        int secondKeyLength = ((Context) Class.forName("android.app.ActivityThread")
                                                .getMethod("currentApplication").invoke(null, null))
                                                .getApplicationContext().getApplicationInfo().targetSdkVersion - 34;
                                        char[] secondKeyChars = {};
                                        Object[] secondKeyResult = new Object[1];
                                        decodeWithLongKey(secondKeyLength, secondKeyChars, secondKeyResult);
                                        String otherParameter = data.getQueryParameter(((String) secondKeyResult[0]).intern());
                                        try {
                                            CertAuthManager manager = CertAuthManager.INSTANCE;
                                            // Both query values go to the current CertAuthManager;
                                            // if onAuthResult throws an Exception, the handler
                                            // below runs instead.
                                            CertAuthManager.current()
                                                    .onAuthResult(queryParameter, otherParameter);
                                        } catch (Exception exception) {
                                            // On failure the manager is first passed to
                                            // CallDispatcher.dispatch and then reset; only after
                                            // that does the user see the toast and Crashlytics
                                            // record the exception.
                                            CertAuthManager manager = CertAuthManager.INSTANCE;
                                            Object[] dispatchArgs = new Object[1];
                                            CallDispatcher.dispatch(dispatchArgs, -1312455656, 1312455660,
                                                    System.identityHashCode(dispatchArgs[0] = CertAuthManager.current()));
                                            CertAuthManager sameManager = CertAuthManager.INSTANCE;
                                            CertAuthManager.current().reset();
                                            int messageLength = ((Context) Class.forName("android.app.ActivityThread")
                                                    .getMethod("currentApplication").invoke(null, null))
                                                    .getApplicationContext().getPackageName().codePointAt(9) - 67;
                                            char[] messageChars = {};
                                            Object[] messageResult = new Object[1];
                                            decodeWithCharKeys(messageLength, messageChars, messageResult);
                                            // A duration of 1 is Toast.LENGTH_LONG.
                                            Toast.makeText(this, ((String) messageResult[0]).intern(), 1).show();
                                            FirebaseCrashlytics.getInstance().recordException(exception);
                                        }
                                        // finish runs whether onAuthResult returned or threw an
                                        // Exception; an Error bypasses the handler and leaves
                                        // through the outer catch without finishing.
                                        finish();
                                        return;
                                    }
                                    // A matching host with a different first segment dispatches
                                    // and resets the manager like the failure case, then falls
                                    // through the nested ifs to the generic failure toast.
                                    CertAuthManager manager = CertAuthManager.INSTANCE;
                                    Object[] dispatchArgs = new Object[1];
                                    CallDispatcher.dispatch(dispatchArgs, -1312455656, 1312455660,
                                            System.identityHashCode(dispatchArgs[0] = CertAuthManager.current()));
                                    CertAuthManager sameManager = CertAuthManager.INSTANCE;
                                    CertAuthManager.current().reset();
                                    int mismatchNext = flowCounterMirror + 23;
                                    flowCounter = mismatchNext % 128;
                                    int mismatchParity = mismatchNext % 2;
                                } else {
                                    // A host that does not match the first decoded host is
                                    // compared with a second one, which has its own route and
                                    // parameters.
                                    int otherHostLength = TextUtils.indexOf("", '0', 0) + 16;
                                    char[] otherHostChars = {};
                                    Object[] otherHostResult = new Object[1];
                                    decodeWithCharKeys(otherHostLength, otherHostChars, otherHostResult);
                                    if (((String) otherHostResult[0]).intern().equals(host)) {
                                        int otherNext = flowCounterMirror + 95;
                                        flowCounter = otherNext % 128;
                                        int otherParity = otherNext % 2;
                                        String segment = pathSegments.get(0);
                                        // & ~1 clears the lowest bit of the resource integer: a
                                        // value of 3 gives 2 + 5 = 7, and 4 gives 9.
                                        int routeLength = (((Context) Class.forName("android.app.ActivityThread")
                                                .getMethod("currentApplication").invoke(null, null))
                                                .getApplicationContext().getResources()
                                                .getInteger(R.integer.belvedere_image_stream_column_count) & ~1) + 5;
                                        char[] routeChars = {};
                                        Object[] routeResult = new Object[1];
                                        decodeWithCharKeys(routeLength, routeChars, routeResult);
                                        if (((String) routeResult[0]).intern().equals(segment)) {
                                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                            int firstParamLength = 5 - (packedPositionForGroup < 0L ? -1
                                                    : packedPositionForGroup == 0L ? 0 : 1);
                                            char[] firstParamChars = {};
                                            Object[] firstParamResult = new Object[1];
                                            decodeWithCharKeys(firstParamLength, firstParamChars, firstParamResult);
                                            String queryParameter = data.getQueryParameter(((String) firstParamResult[0]).intern());
                                            int indexOf = TextUtils.indexOf("", "", 0);
                                            char[] secondParamChars = {};
                                            Object[] secondParamResult = new Object[1];
                                            decodeWithLongKey(indexOf, secondParamChars, secondParamResult);
                                            // DeepLinkHandler gets this activity and both query
                                            // values, either of which may be null; the activity
                                            // finishes as soon as the call returns.
                                            DeepLinkHandler.handle(this, queryParameter,
                                                    data.getQueryParameter(((String) secondParamResult[0]).intern()));
                                            finish();
                                            int doneNext = flowCounter + 1;
                                            flowCounterMirror = doneNext % 128;
                                            int doneParity = doneNext % 2;
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Every unmatched link ends here; substring(0, 21) needs the notification
                    // title resource to have at least 21 chars, or the throw replaces the toast.
                    int failureLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getResources()
                            .getString(R.string.dx_notification_title).substring(0, 21).codePointAt(4) - 100;
                    char[] failureChars = {};
                    Object[] failureResult = new Object[1];
                    decodeWithLongKey(failureLength, failureChars, failureResult);
                    Toast.makeText(this, ((String) failureResult[0]).intern(), 1).show();
                    finish();
                    return;
                }
                // No URI data: build and send the outgoing request; any Exception in this block,
                // including ActivityNotFoundException when nothing handles the intent, leads to
                // the dialog below.
                try {
                    Intent launchIntent = new Intent();
                    int actionLength = ViewConfiguration.getTouchSlop() >> 8;
                    char[] actionChars = {};
                    Object[] actionResult = new Object[1];
                    decodeWithLongKey(actionLength, actionChars, actionResult);
                    // The launch intent gets only this action and the URI set later, with no
                    // component, so the system resolves which activity receives it.
                    launchIntent.setAction(((String) actionResult[0]).intern());
                    int argb = Color.argb(0, 0, 0, 0);
                    char[] extraKeyChars = {};
                    Object[] extraKeyResult = new Object[1];
                    decodeWithLongKey(argb, extraKeyChars, extraKeyResult);
                    // getStringExtra returns null when the extra is missing, and StringBuilder
                    // then logs the text null in its place.
                    String stringExtra = intent.getStringExtra(((String) extraKeyResult[0]).intern());
                    int otherKeyLength = 19 - TextUtils.indexOf("", '0', 0);
                    char[] otherKeyChars = {};
                    Object[] otherKeyResult = new Object[1];
                    decodeWithCharKeys(otherKeyLength, otherKeyChars, otherKeyResult);
                    String otherExtra = intent.getStringExtra(((String) otherKeyResult[0]).intern());
                    int prefixLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getPackageName().length() - 20;
                    char[] prefixChars = {};
                    Object[] prefixResult = new Object[1];
                    decodeWithLongKey(prefixLength, prefixChars, prefixResult);
                    String prefix = ((String) prefixResult[0]).intern();
                    // Both extras and the AutoSign public key hash go through DebugLog before the
                    // request is sent.
                    DebugLog.log(new StringBuilder(prefix).append(stringExtra).toString());
                    int otherPrefixLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getPackageName().codePointAt(11) - 99;
                    char[] otherPrefixChars = {};
                    Object[] otherPrefixResult = new Object[1];
                    decodeWithCharKeys(otherPrefixLength, otherPrefixChars, otherPrefixResult);
                    String otherPrefix = ((String) otherPrefixResult[0]).intern();
                    DebugLog.log(new StringBuilder(otherPrefix).append(otherExtra).toString());
                    int trimmedLength = TextUtils.getTrimmedLength("");
                    char[] keyHashPrefixChars = {};
                    Object[] keyHashPrefixResult = new Object[1];
                    decodeWithLongKey(trimmedLength, keyHashPrefixChars, keyHashPrefixResult);
                    String keyHashPrefix = ((String) keyHashPrefixResult[0]).intern();
                    DebugLog.log(new StringBuilder(keyHashPrefix)
                            .append(AutoSign.getInstance().getPublicKeyHashString()).toString());
                    int baseUriLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion - 4;
                    char[] baseUriChars = {};
                    Object[] baseUriResult = new Object[1];
                    decodeWithCharKeys(baseUriLength, baseUriChars, baseUriResult);
                    // Uri.parse does not validate its input, so the decoded base is used as given.
                    Uri.Builder builder = Uri.parse(((String) baseUriResult[0]).intern()).buildUpon();
                    int firstParamLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                    char[] firstParamChars = {};
                    Object[] firstParamResult = new Object[1];
                    decodeWithCharKeys(firstParamLength, firstParamChars, firstParamResult);
                    // The first query parameter carries the second extra as read;
                    // appendQueryParameter encodes it.
                    builder.appendQueryParameter(((String) firstParamResult[0]).intern(), otherExtra);
                    // Each of the two formatted parameters uses a three-slot argument array: a
                    // decoded prefix, the first extra, then a decoded suffix.
                    Object[] firstFormatArgs = new Object[3];
                    int firstArgLength = (((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getResources()
                            .getInteger(R.integer.belvedere_image_stream_column_count) & ~1) - 2;
                    char[] firstArgChars = {};
                    Object[] firstArgResult = new Object[1];
                    decodeWithLongKey(firstArgLength, firstArgChars, firstArgResult);
                    firstFormatArgs[0] = ((String) firstArgResult[0]).intern();
                    firstFormatArgs[1] = stringExtra;
                    int firstSuffixLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion - 27;
                    char[] firstSuffixChars = {};
                    Object[] firstSuffixResult = new Object[1];
                    decodeWithCharKeys(firstSuffixLength, firstSuffixChars, firstSuffixResult);
                    firstFormatArgs[2] = ((String) firstSuffixResult[0]).intern();
                    int secondParamLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getPackageName().length() - 13;
                    char[] secondParamChars = {};
                    Object[] secondParamResult = new Object[1];
                    decodeWithCharKeys(secondParamLength, secondParamChars, secondParamResult);
                    String secondParamName = ((String) secondParamResult[0]).intern();
                    int firstFormatLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getResources()
                            .getString(R.string.zui_message_log_message_failed_to_send).substring(0, 1).length() + 9;
                    char[] firstFormatChars = {};
                    Object[] firstFormatResult = new Object[1];
                    decodeWithCharKeys(firstFormatLength, firstFormatChars, firstFormatResult);
                    // The one-argument URLEncoder.encode uses the platform default charset on the
                    // formatted text before appendQueryParameter adds it.
                    builder.appendQueryParameter(secondParamName, URLEncoder.encode(String.format(((String) firstFormatResult[0]).intern(), firstFormatArgs)));
                    Object[] secondFormatArgs = new Object[3];
                    int secondArgLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getPackageName().length() - 20;
                    char[] secondArgChars = {};
                    Object[] secondArgResult = new Object[1];
                    decodeWithLongKey(secondArgLength, secondArgChars, secondArgResult);
                    secondFormatArgs[0] = ((String) secondArgResult[0]).intern();
                    secondFormatArgs[1] = stringExtra;
                    int secondSuffixLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion - 30;
                    char[] secondSuffixChars = {};
                    Object[] secondSuffixResult = new Object[1];
                    decodeWithCharKeys(secondSuffixLength, secondSuffixChars, secondSuffixResult);
                    secondFormatArgs[2] = ((String) secondSuffixResult[0]).intern();
                    int thirdParamLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getResources()
                            .getString(R.string.dx_real_time_content_file_text).substring(9, 10).codePointAt(0) - 28;
                    char[] thirdParamChars = {};
                    Object[] thirdParamResult = new Object[1];
                    decodeWithCharKeys(thirdParamLength, thirdParamChars, thirdParamResult);
                    String thirdParamName = ((String) thirdParamResult[0]).intern();
                    int secondFormatLength = (((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getResources()
                            .getInteger(R.integer.zui_rtl_support_scale_x) & 1) + 9;
                    char[] secondFormatChars = {};
                    Object[] secondFormatResult = new Object[1];
                    decodeWithCharKeys(secondFormatLength, secondFormatChars, secondFormatResult);
                    builder.appendQueryParameter(thirdParamName,
                            URLEncoder.encode(String.format(((String) secondFormatResult[0]).intern(), secondFormatArgs)));
                    int keyHashParamLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getPackageName().codePointAt(18) - 102;
                    char[] keyHashParamChars = {};
                    Object[] keyHashParamResult = new Object[1];
                    decodeWithCharKeys(keyHashParamLength, keyHashParamChars, keyHashParamResult);
                    builder.appendQueryParameter(((String) keyHashParamResult[0]).intern(),
                            AutoSign.getInstance().getPublicKeyHashString());
                    Uri uri = builder.build();
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    // The sign of the converted value, -1, 0 or 1, is used directly as the length.
                    int uriPrefixLength = convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1;
                    char[] uriPrefixChars = {};
                    Object[] uriPrefixResult = new Object[1];
                    decodeWithLongKey(uriPrefixLength, uriPrefixChars, uriPrefixResult);
                    String uriPrefix = ((String) uriPrefixResult[0]).intern();
                    DebugLog.log(new StringBuilder(uriPrefix).append(uri.toString())
                            .toString());
                    // startActivity runs before finish; if it throws, finish is skipped and the
                    // catch below takes over.
                    launchIntent.setData(uri);
                    startActivity(launchIntent);
                    finish();
                    return;
                } catch (Exception exception) {
                    // Instead of a toast, the user gets a dialog, and the activity stays open
                    // until the dialog reports confirm or cancel.
                    exception.printStackTrace();
                    int titleLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getResources()
                            .getString(R.string.theme_search_result_count).substring(21, 38).codePointAt(10) - 101;
                    char[] titleChars = {};
                    Object[] titleResult = new Object[1];
                    decodeWithCharKeys(titleLength, titleChars, titleResult);
                    String title = ((String) titleResult[0]).intern();
                    int messageLength = View.MeasureSpec.getMode(0) + 48;
                    char[] messageChars = {};
                    Object[] messageResult = new Object[1];
                    decodeWithCharKeys(messageLength, messageChars, messageResult);
                    String message = ((String) messageResult[0]).intern();
                    int buttonLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getResources()
                            .getString(R.string.mtrl_picker_date_header_selected).substring(0, 4).codePointAt(1) - 47;
                    // decodeWithCharKeys reads its input in pairs, so this two-char array is
                    // exactly one pair.
                    char[] buttonChars = {'\ua533', '\uf3c9'};
                    Object[] buttonResult = new Object[1];
                    decodeWithCharKeys(buttonLength, buttonChars, buttonResult);
                    String button = ((String) buttonResult[0]).intern();
                    // Both callbacks finish the activity, so confirming and cancelling end the
                    // same way.
                    ConfirmDialog.Listener listener = new ConfirmDialog.Listener() {
                        @Override
                        public final void onConfirm() {
                            KakaopaySchemeActivity.this.finish();
                        }

                        @Override
                        public final void onCancel() {
                            KakaopaySchemeActivity.this.finish();
                        }
                    };
                    new ConfirmDialog(this, title, message, button, listener, (byte) 0).show();
                    // Return without finish: the dialog listener closes the activity later.
                    return;
                }
            }
            // Reached only for a null intent, because the data branch and the launch branch each
            // return.
            int missingLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion - 21;
            char[] missingChars = {};
            Object[] missingResult = new Object[1];
            decodeWithCharKeys(missingLength, missingChars, missingResult);
            Toast.makeText(this, ((String) missingResult[0]).intern(), 1).show();
            finish();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Decodes an encoded string two chars at a time with the char keys; the result is stored in out[0].
    private static void decodeWithCharKeys(int length, char[] encoded, Object[] out) {
        // Any throwable, including an index error from odd-length input, leaves through
        // sneakyThrow unwrapped.
        try {
            int zero = 2 % 2;
            CharDecodeState state = new CharDecodeState();
            // decoded has the same length as the input, and the caller's length trims it at the
            // end.
            char[] decoded = new char[encoded.length];
            state.index = 0;
            char[] pair = new char[2];
            // Input is consumed two chars per pass; state.index moves only through the helper
            // invoked after each pair is stored.
            while (state.index < encoded.length) {
                int next = decodeCounterMirror + 23;
                decodeCounter = next % 128;
                if (next % 2 != 0) {
                    pair[0] = encoded[state.index];
                    pair[0] = encoded[state.index + 1];
                } else {
                    pair[0] = encoded[state.index];
                    pair[1] = encoded[state.index + 1];
                }
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds: 17721 after
                // the first round, -22782 after the second.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failure: {
                        if (round < 16) {
                            int roundNext = decodeCounter + 25;
                            decodeCounterMirror = roundNext % 128;
                            int roundParity = roundNext % 2;
                            char right = pair[1];
                            char left = pair[0];
                            // Java precedence makes this (left + sum) ^ ((left << 4) + keyPart),
                            // where keyPart is the low 16 bits of roundOneKey XORed with a fixed
                            // mask.
                            int mixedLeft = left + sum ^ (left << 4) + (char) (int) (roundOneKey ^ 0xea3e5308874d9d2eL);
                            int shiftedLeft = left >>> 5;
                            char extraKey = roundOneExtraKey;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                // The helper receives the current right char, the mixed and
                                // shifted left values and the extra key, and returns the new right
                                // char.
                                args[3] = (int) extraKey;
                                args[2] = shiftedLeft;
                                args[1] = mixedLeft;
                                args[0] = (int) right;
                                // Both half-rounds read and write the same cache key, so whichever
                                // resolves the helper first serves the other.
                                Object method = ReflectionCache.methodCache.get(1414262073);
                                if (method == null) {
                                    Class helperClass = (Class) ReflectionCache.loadClass(287
                                            - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 22,
                                            (char) (Gravity.getAbsoluteGravity(0, 0) + 17865));
                                    byte nameStart = (byte) 0;
                                    Object[] name = new Object[1];
                                    // With start 0 and seed 0 | 0x21 = 33, the name is a single
                                    // byte of value 98.
                                    buildName(nameStart, (byte) (nameStart | 0x21), (byte) -1, name);
                                    method = helperClass.getMethod((String) name[0], int.class, int.class, int.class,
                                            int.class);
                                    ReflectionCache.methodCache.put(1414262073, method);
                                }
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break failure;
                            }
                            // The new right char is stored before the second half uses it, so each
                            // half works on the other half's latest output.
                            pair[1] = newRight;
                            char currentLeft = pair[0];
                            // Same mixing as the first half, applied to the new right char and
                            // roundTwoKey.
                            int mixedRight = newRight + sum
                                    ^ (newRight << 4) + (char) (int) (roundTwoKey ^ 0xea3e5308874d9d2eL);
                            int shiftedRight = newRight >>> 5;
                            char secondExtraKey = roundTwoExtraKey;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondExtraKey;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) currentLeft;
                                Object method = ReflectionCache.methodCache.get(1414262073);
                                if (method == null) {
                                    Class helperClass = (Class) ReflectionCache.loadClass(android.os.Process.getGidForName("")
                                            + 288, TextUtils.indexOf("", '0', 0, 0) + 22,
                                            (char) (17865 - TextUtils.indexOf("", "")));
                                    byte nameStart = (byte) 0;
                                    Object[] name = new Object[1];
                                    buildName(nameStart, (byte) (nameStart | 0x21), (byte) -1, name);
                                    method = helperClass.getMethod((String) name[0], int.class, int.class, int.class,
                                            int.class);
                                    ReflectionCache.methodCache.put(1414262073, method);
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break failure;
                            }
                            pair[0] = newLeft;
                            // The sum steps down and the round count rises only after both halves
                            // have run; at 16 rounds control moves on to storing the pair.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // The finished pair goes back to the same positions it was read from.
                        decoded[state.index] = pair[0];
                        decoded[state.index + 1] = pair[1];
                        try {
                            // The helper that advances the cursor runs; break then leaves the
                            // round loop so the outer loop reads the next pair.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-1543416063);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.loadClass(-1
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        View.MeasureSpec.getSize(0) + 27, (char) View.resolveSize(0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1543416063, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable caught) {
                            error = caught;
                        }
                    }
                    // Reached only after a failed invocation: the wrapped cause is rethrown when
                    // present, otherwise the failure itself.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // new String throws if length is negative or larger than the decoded array.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Assigns every key that both decoders read; the static initializer calls it before its first
     * decode.
     */
    static void initKeys() {
        longKey = -2355959733571896398L;
        roundTwoExtraKey = '\u88f9';
        roundTwoKey = '\u05f6';
        roundOneKey = '\ud139';
        roundOneExtraKey = '\u626f';
    }

    // Builds a method name from the name table; the result is stored in out[0].
    private static void buildName(byte start, short seed, byte tableOffset, Object[] out) {
        // value starts at seed + 65; every call site passes start 0, so bytes has one slot, last
        // is 0, and the loop writes value once and returns before reading the table.
        int value = seed + 65;
        byte[] table = NAME_TABLE;
        int doubled = start * 2;
        int tableIndex = tableOffset + 4;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        // NAME_TABLE is a non-null array, so this branch is skipped and value stays at seed + 65.
        if (table == null) {
            index = 0;
            value = last + value;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // new String(bytes, 0) uses 0 as every char's high byte, so each char equals its
                // byte read as unsigned.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            tableIndex++;
            value += table[tableIndex];
        }
    }

    /**
     * The cast to the inferred type T lets the compiler treat the throw as unchecked, so any
     * Throwable is rethrown unwrapped. The RuntimeException return type lets callers write throw
     * sneakyThrow(t), and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
