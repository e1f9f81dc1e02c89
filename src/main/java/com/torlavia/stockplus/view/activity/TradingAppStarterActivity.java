package com.torlavia.stockplus.view.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.torlavia.stockplus.R;

import java.lang.reflect.Method;

import o.AbiGuard;
import common.SecurityCheckManager;
import o.DecryptState;
import common.TradingNavigator;
import common.AuthTokenProvider;
import o.ReflectionCache;
import common.Injected;
import common.PrivateDataStore;
import app.BaseActivity;
import o.KakaoUserManager;

public class TradingAppStarterActivity extends o.HiltAppBaseActivity {

    // Builds a string from encodedBytes into output[0].
    private static void decodeBytes(short startIndex, short lengthArg, short seedArg, Object[] output) {
        byte[] source = encodedBytes;
        // The read position starts at 4 - 4*startIndex, so startIndex 0 begins at byte 4 and
        // startIndex 1 at byte 0.
        int index = 4 - startIndex * 4;
        // The first output byte is 107 - 2*seedArg; each later byte is the previous one minus the
        // next source byte, so the source holds differences between consecutive bytes.
        int current = 107 - seedArg * 2;
        // Output length is always odd: lengthArg 3 gives 7 bytes.
        int length = lengthArg * 2 + 1;
        byte[] result = new byte[length];
        l1: {
            int delta;
            int written;
            if (source == null) {
                delta = length;
                written = 0;
            } else {
                int pos = 0;
                written = pos + 1;
                result[pos] = (byte) current;
                // With length 1 the method stops after the first byte without reading the source.
                if (written == length) {
                    break l1;
                }
                delta = source[index];
            }
            while (true) {
                current += -delta;
                index++;
                int pos = written;
                written = pos + 1;
                result[pos] = (byte) current;
                // The written count, not the source size, ends the loop, so the source must hold
                // at least length-1 bytes from the start position.
                if (written == length) {
                    break;
                }
                delta = source[index];
            }
        }
        // The String constructor with high byte 0 maps each byte to the char of the same unsigned
        // value, so byte -1 becomes char 255.
        output[0] = new String(result, 0);
    }

    /**
     * Returns the current securityValue held by securityCheckManager, stepping stateB from stateA
     * and then stateA from stateB along the way.
     */
    private String getSecurityValue() {
        int parity = 2 % 2;
        int nextState = stateA + 55;
        stateB = nextState % 128;
        int parityB = nextState % 2;
        String value = securityCheckManager.securityValue.getValue();
        int nextStateB = stateB + 85;
        stateA = nextStateB % 128;
        if (nextStateB % 2 != 0) {
            int unusedQuotient = 1 / 0;
        }
        return value;
    }

    /**
     * Difference table read by decodeBytes from the position its startIndex argument selects.
     */
    private static final byte[] encodedBytes;
    private static final int bytesKey;
    /**
     * counterA and counterB are stepped by decryptChars, each new value taken modulo 128 from the
     * other.
     */
    private static int counterA;
    private static int counterB;
    /**
     * stateA and stateB are stepped the same way by onCreate, its routing lambda and
     * getSecurityValue, so each stays between 0 and 127.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Passed to the reflected per-character method in decryptChars as its second int argument.
     */
    private static int keySeed;

    static {
        byte[] key = {};
        encodedBytes = key;
        int keyVal = 234;
        bytesKey = keyVal;
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        keySeed = 1398395436;
    }

    /**
     * onCreate reads privateDataStore and securityCheckManager and may call kakaoUserManager, so
     * these injected fields must be set before it runs.
     */
    @Injected
    public KakaoUserManager kakaoUserManager;

    @Injected
    public PrivateDataStore privateDataStore;

    @Injected
    public SecurityCheckManager securityCheckManager;

    /**
     * Does all routing during creation and then finishes the activity rather than keeping it on
     * screen.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            int parity = 2 % 2;
            int nextState = stateB + 13;
            stateA = nextState % 128;
            l1: {
                Uri data;
                // Both branches call super.onCreate and read the intent data; a launch without a
                // data URI jumps straight to finish.
                if (nextState % 2 != 0) {
                    super.onCreate(bundle);
                    data = getIntent().getData();
                    int unusedQuotient = 59 / 0;
                    if (data == null) {
                        break l1;
                    }
                } else {
                    super.onCreate(bundle);
                    data = getIntent().getData();
                    if (data == null) {
                        break l1;
                    }
                }
                String queryParameter = data.getQueryParameter("body");
                int titleCode = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources().getString(R.string.dx_notification_title).substring(0, 21).codePointAt(11) + 143;
                int jumpTapOffset = 11 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                int targetSdkOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion - 22;
                char[] emptyChars = {};
                Object[] resultHolder = new Object[1];
                // Values derived from the title resource, the jump-tap timeout and
                // targetSdkVersion serve as decryptChars' offset, shift and output length, and the
                // decoded string is used as a query parameter name on the same URI.
                decryptChars(titleCode, jumpTapOffset, true, targetSdkOffset, emptyChars, resultHolder);
                data.getQueryParameter(((String) resultHolder[0]).intern());
                try {
                    // Routing forwards the auth token into the trading link, so it happens only
                    // when AuthTokenProvider has a non-empty token.
                    if (!TextUtils.isEmpty(AuthTokenProvider.getAuthToken())) {
                        // For body "order?code=1&userAuthToken=old" the link first loses
                        // userAuthToken, then gains the stored stockPlusUid and the current token,
                        // with host "order"; stripping first keeps either account parameter from
                        // appearing twice.
                        Uri uri = withoutAccountParameters(Uri.parse(new StringBuilder("stockplustrade://").append(queryParameter).toString())).appendQueryParameter("stockPlusUid", privateDataStore.getStockPlusUid()).appendQueryParameter("userAuthToken", AuthTokenProvider.getAuthToken()).build();
                        String host = uri.getHost();
                        // The routing lambda returns a value through its interface, so every
                        // branch ends by returning null.
                        AbiGuard.runGuarded(() -> {
                            int parityC = 2 % 2;
                            // Hosts are matched exactly with equals; each matching host picks one
                            // TradingNavigator entry point, which receives this activity, the link
                            // and the current security value.
                            if (host.equals("signnotification")) {
                                int nextStateC = stateA + 103;
                                stateB = nextStateC % 128;
                                if (nextStateC % 2 == 0) {
                                    TradingNavigator handler = TradingNavigator.INSTANCE;
                                    TradingNavigator.openSignNotification(this, uri, getSecurityValue());
                                    throw null;
                                }
                                TradingNavigator handler = TradingNavigator.INSTANCE;
                                TradingNavigator.openSignNotification(this, uri, getSecurityValue());
                            } else {
                                // Other hosts are tested in order: "issue" and
                                // "certificationcenter" fall through to the dispatcher below, then
                                // servicemain, serviceforsingle, loginservice, order and
                                // syncbalancenotification each get their own method.
                                if (!host.equals("menu")) {
                                    int nextStateC = stateA + 31;
                                    stateB = nextStateC % 128;
                                    if (nextStateC % 2 == 0) {
                                        host.equals("issue");
                                        ((Object) null).hashCode();
                                        throw null;
                                    }
                                    if (!host.equals("issue") && !host.equals("certificationcenter")) {
                                        if (host.equals("servicemain")) {
                                            TradingNavigator handler = TradingNavigator.INSTANCE;
                                            // openServiceMain and openLoginService take one extra
                                            // argument, passed as null here.
                                            TradingNavigator.openServiceMain(this, uri, null, getSecurityValue());
                                            return null;
                                        }
                                        // The double negation makes this a plain equality test for
                                        // "serviceforsingle".
                                        if (!!host.equals("serviceforsingle")) {
                                            TradingNavigator handler = TradingNavigator.INSTANCE;
                                            TradingNavigator.openServiceForSingle(this, uri, getSecurityValue());
                                            return null;
                                        }
                                        if (host.equals("loginservice")) {
                                            int nextStateD = stateB + 9;
                                            stateA = nextStateD % 128;
                                            int parityD = nextStateD % 2;
                                            TradingNavigator handler = TradingNavigator.INSTANCE;
                                            TradingNavigator.openLoginService(this, uri, null, getSecurityValue());
                                            return null;
                                        }
                                        if (host.equals("order")) {
                                            TradingNavigator handler = TradingNavigator.INSTANCE;
                                            TradingNavigator.openOrder(this, uri, getSecurityValue());
                                            return null;
                                        }
                                        if (host.equals("syncbalancenotification")) {
                                            int nextStateD = stateB + 29;
                                            stateA = nextStateD % 128;
                                            int parityD = nextStateD % 2;
                                            TradingNavigator handler = TradingNavigator.INSTANCE;
                                            TradingNavigator.openSyncBalanceNotification(this, uri, getSecurityValue());
                                        }
                                        // Any unmatched host returns without navigating, and the
                                        // activity is still finished after the lambda.
                                        return null;
                                    }
                                }
                                // "menu", "issue" and "certificationcenter" go through the reflective dispatcher.
                                TradingNavigator handler = TradingNavigator.INSTANCE;
                                // The dispatcher gets its three arguments packed in an Object
                                // array, then two fixed ints and the current time in milliseconds
                                // cast to int, keeping only its low 32 bits.
                                TradingNavigator.dispatch(new Object[]{this, uri, getSecurityValue()}, 1242473905, -1242473904, (int) System.currentTimeMillis());
                            }
                            return null;
                        });
                    } else {
                        // Without a token the login request gets this activity, and the early
                        // return skips the shared finish and state update below.
                        kakaoUserManager.requestLogin(this);
                        finish();
                        return;
                    }
                } catch (Exception ex) {
                    // Any Exception while building or routing the link ends in the same finish as
                    // a launch without data.
                    break l1;
                }
                int nextStateE = stateA + 59;
                stateB = nextStateE % 128;
                int parityG = nextStateE % 2;
            }
            // Reached after routing, after a caught Exception, or when the intent had no data URI.
            finish();
            int stateCheck = stateA + 67;
            stateB = stateCheck % 128;
            if (stateCheck % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } catch (Throwable thrown) {
            // Throwables, including checked ones from the reflective calls, leave onCreate
            // unwrapped through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes inChars into a string stored in output[0].
    private static void decryptChars(int offset, int shift, boolean reverse, int length, char[] inChars, Object[] output) {
        try {
            int parity = 2 % 2;
            DecryptState button = new DecryptState();
            // Output size comes from length alone, so inChars needs at least length chars or
            // indexing it fails.
            char[] outChars = new char[length];
            button.index = 0;
            while (button.index < length) {
                int nextCounter = counterB + 33;
                counterA = nextCounter % 128;
                int parityE = nextCounter % 2;
                button.current = inChars[button.index];
                // Each char first becomes offset plus the input char, then is replaced by the
                // reflected method's result for that value and keySeed.
                outChars[button.index] = (char) (offset + button.current);
                int idx = button.index;
                char ch = outChars[idx];
                int seedValue = keySeed;
                char charValue;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = seedValue;
                    callArgs[0] = (int) ch;
                    // The per-char method is looked up once under its fixed cache key and reused
                    // from ReflectionCache.methodCache for later chars and calls.
                    Object cached = ReflectionCache.methodCache.get(-126473159);
                    if (cached == null) {
                        int colorValue = Color.green(0) + 655;
                        int drawableValue = Drawable.resolveOpacity(0, 0) + 59;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class targetClass = (Class) ReflectionCache.loadClass(colorValue, drawableValue, (char) (11422 - (complexToFraction > 0.0F ? 1 : (complexToFraction == 0.0F ? 0 : -1))));
                        byte zeroByte = (byte) 0;
                        byte zeroByte1 = (byte) zeroByte;
                        Object[] nameArgs = new Object[1];
                        decodeBytes(zeroByte, zeroByte1, (byte) zeroByte1, nameArgs);
                        // The name comes from decodeBytes and the method takes two int parameters,
                        // matching the boxed char value and keySeed in callArgs.
                        cached = targetClass.getMethod((String) nameArgs[0], Integer.TYPE, Integer.TYPE);
                        ReflectionCache.methodCache.put(-126473159, cached);
                    }
                    charValue = (Character) ((Method) cached).invoke(null, callArgs);
                } catch (Throwable cause) {
                    // Method.invoke wraps a callee exception in InvocationTargetException;
                    // rethrowing its cause surfaces the original, or the caught throwable itself
                    // when there is no cause.
                    Throwable cause2 = cause.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw cause;
                }
                outChars[idx] = charValue;
                try {
                    // The loop body never increments button.index, so its progress depends on this
                    // reflected call, which receives the shared DecryptState twice.
                    Object[] callArgs = {button, button};
                    Object cached = ReflectionCache.methodCache.get(-582734498);
                    if (cached == null) {
                        // The same cache key is used here and in the reverse loop, so whichever
                        // lookup runs first stores the method for both.
                        cached = ((Class) ReflectionCache.loadClass(1465 - ImageFormat.getBitsPerPixel(0), 38 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) (ViewConfiguration.getPressedStateDuration() >> 16))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-582734498, cached);
                    }
                    ((Method) cached).invoke(null, callArgs);
                } catch (Throwable cause) {
                    Throwable cause2 = cause.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw cause;
                }
            }
            // A positive shift rotates left: with length 5 and shift 2, "abcde" becomes "cdeab",
            // the first two chars moving to the end; shift must not exceed length.
            if (shift > 0) {
                int nextCounterB = counterA + 51;
                counterB = nextCounterB % 128;
                int parityH = nextCounterB % 2;
                button.shift = shift;
                char[] tempChars = new char[length];
                System.arraycopy(outChars, 0, tempChars, 0, length);
                System.arraycopy(tempChars, 0, outChars, length - button.shift, button.shift);
                System.arraycopy(tempChars, button.shift, outChars, 0, length - button.shift);
            }
            // Reversal runs after the rotation, so "cdeab" from the example above ends as "baedc".
            if (reverse) {
                char[] tempChars = new char[length];
                button.index = 0;
                while (button.index < length) {
                    tempChars[button.index] = outChars[length - button.index - 1];
                    try {
                        Object[] callArgs = {button, button};
                        Object cached = ReflectionCache.methodCache.get(-582734498);
                        if (cached == null) {
                            int sizeValue = View.resolveSize(0, 0) + 1466;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            cached = ((Class) ReflectionCache.loadClass(sizeValue, (convertQuartSecToDecDegrees > 0.0 ? 1 : (convertQuartSecToDecDegrees == 0.0 ? 0 : -1)) + 38, (char) (ViewConfiguration.getTapTimeout() >> 16))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-582734498, cached);
                        }
                        ((Method) cached).invoke(null, callArgs);
                    } catch (Throwable cause) {
                        Throwable cause2 = cause.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw cause;
                    }
                }
                outChars = tempChars;
            }
            output[0] = new String(outChars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Copies the link without any stockPlusUid or userAuthToken it already carries.
    private static Uri.Builder withoutAccountParameters(Uri uri) {
        Uri.Builder builder = uri.buildUpon();
        // When neither parameter is present the original builder is returned, leaving the query
        // text and its order untouched.
        if (uri.getQueryParameter("stockPlusUid") == null && uri.getQueryParameter("userAuthToken") == null) {
            return builder;
        }
        // Rebuilding appends every other name's values again, grouped by name in first-seen order,
        // so "a=1&b=3&a=2&stockPlusUid=u" becomes "a=1&a=2&b=3".
        builder.clearQuery();
        for (String name : uri.getQueryParameterNames()) {
            if (name.equals("stockPlusUid") || name.equals("userAuthToken")) {
                continue;
            }
            // All values of a repeated name are kept, not only the first.
            for (String value : uri.getQueryParameters(name)) {
                builder.appendQueryParameter(name, value);
            }
        }
        return builder;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at runtime, so the throwable is thrown
        // unchanged; the RuntimeException return type lets callers write throw sneakyThrow(...) to
        // end a branch.
        throw (T) thrown;
    }
}
