/*
 * Builds one process-wide settings object from the app's package name, its manifest meta-data
 * (falling back to built-in defaults), device build values and settings, and the telephony state.
 * init must run before getInstance, and the constructor reads every value once into final fields.
 * The constructor also overwrites the static isRealCloudServer flag. A service name is produced at
 * runtime by decryptString, which steps a DecryptState through static methods found by reflection
 * whose names buildName assembles from a byte table; both method lookups are cached in
 * ClassResolver.methodCache. Checked exceptions are rethrown unchecked through sneakyThrow.
 */
package com.seltavel.cloud;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.seltavel.cloud.core.Cloud;

import java.lang.reflect.Method;
import java.util.Optional;

import o.ClassResolver;
import o.DecryptState;

@SuppressWarnings({"TimeZone", "SpellCheckingInspection", "CommentedOutCode", "PointlessArithmeticExpression"})
public class Config {
    public static Config instance;

    private static long cipherKey = 1315789514257845278L;
    private static final byte[] NAME_BYTES = new byte[]{};

    // Synchronizing on Config.class means concurrent first calls build only one instance; later
    // calls return that instance and ignore their arguments, including cloudServerLive.
    public static Config init(Context context, boolean cloudServerLive) {
        synchronized (Config.class) {
            if (instance == null) {
                instance = new Config(context, cloudServerLive);
            }
            return instance;
        }
    }


    public static Config getInstance() {
        // The assert is checked only when assertions are enabled; otherwise a call made before
        // init returns null.
        assert instance != null;
        return instance;
    }


    // Static, and set by every constructor call, so it reflects the most recently built Config.
    public static boolean isRealCloudServer;

    public final String appId;
    public final String protocolVersion;
    public final String libraryVersion;
    public final String customerId;
    public final String siteCode;
    public final String apiKey;

    // Returns false as soon as any of the three values is null, and calls Cloud.verifyLicense only
    // when all three are present.
    public boolean hasValidLicense() {
        // check valid
        return null != apiKey && null != appId && null != customerId && Cloud.verifyLicense(apiKey, appId, customerId);
    }


    public final String serverHost;
    public final int serverPort;
    public final int serverConnectTimeout;
    public final int serverSocketTimeout;
    // These three are long fields but are read with getInt, so manifest values are limited to int
    // range.
    public final long deviceAuthWaitingTime;
    public final long deviceAuthPollingInterval;
    public final long deviceAuthTimeout;


    public final PhoneNumberProofMethod phoneNumberProofMethod;


    public final String cacheDir;
    public final String deviceModel;
    public final String osVersion;
    public final String deviceName;

    public final int cacheCertificateListLifeCycle;
    public final int cacheCertificateLimitErrorCount;


    @SuppressWarnings("StringConcatenationMissingWhitespace")
    public Config(Context context, boolean cloudServerLive) {
        appId = context.getPackageName();
        protocolVersion = "1.1.0";
        libraryVersion = "1.1.13";

        ApplicationInfo applicationInfo;
        try {
            applicationInfo = context.getPackageManager().getApplicationInfo(appId, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is looked up; if that lookup fails, the checked exception
            // escapes unchecked.
            throw sneakyThrow(e);
        }
        // Supplying an empty Bundle lets every meta-data lookup below fall back to its default
        // instead of failing on null.
        if (applicationInfo.metaData == null) applicationInfo.metaData = new Bundle();
        customerId = "";
        siteCode = "";
        apiKey = "";

        isRealCloudServer = cloudServerLive;

        // The live flag picks both the meta-data key and the Const default, so live and test hosts
        // can be configured side by side.
        serverHost = applicationInfo.metaData.getString(
                cloudServerLive ? "Cloud NPKI server host" : "Cloud NPKI server host test",
                cloudServerLive ? Const.CloudNPKIServerHost : Const.CloudNPKIServerHostTest);
        serverPort = applicationInfo.metaData.getInt("Cloud NPKI server port", 8500);
        serverConnectTimeout = applicationInfo.metaData.getInt("Cloud NPKI server Connection Timeout", 5000);
        serverSocketTimeout = applicationInfo.metaData.getInt("Cloud NPKI server Socket Timeout", 5000);

        deviceAuthWaitingTime = applicationInfo.metaData.getInt("Cloud NPKI Device Authentication Waiting Time", 5000);
        deviceAuthPollingInterval = applicationInfo.metaData.getInt("Cloud NPKI Device Authentication Polling Interval", 3000);
        deviceAuthTimeout = applicationInfo.metaData.getInt("Cloud NPKI Device Authentication Timeout", 300000);

        // The trimmed, non-empty name is matched case-insensitively, so "mobile" gives Mobile; an
        // unmatched name leaves the Optional empty and falls through to the telephony check.
        phoneNumberProofMethod = Optional.ofNullable("mobile")
                .map(String::trim)
                .filter(str -> !str.isEmpty())
                .flatMap(str -> {
                    if (str.equalsIgnoreCase("")) {
                        return Optional.of(PhoneNumberProofMethod.Pc);
                    } else if (str.equalsIgnoreCase("mobile")) {
                        return Optional.of(PhoneNumberProofMethod.Mobile);
                    }
                    return Optional.empty();
                })
                .orElseGet(() -> {
                    // The service name comes from decryptString and is interned before the lookup.
                    // A phone type of none gives Pc; otherwise a ready SIM gives Mobile and any
                    // other SIM state gives Pc.
                    Object[] serviceName = new Object[1];
                    decryptString(36097, new char[]{}, serviceName);
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(((String) serviceName[0]).intern());
                    if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {
                        return PhoneNumberProofMethod.Pc;
                    }

                    return telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY ? PhoneNumberProofMethod.Mobile : PhoneNumberProofMethod.Pc;
                });

        cacheDir = context.getCacheDir().getAbsolutePath();

        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // For example, manufacturer "Acme" with model "acme X1" keeps "acme X1", while model "X1"
        // becomes "Acme X1", so the brand is not doubled.
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            deviceModel = model;
        } else {
            deviceModel = manufacturer + " " + model;
        }
        osVersion = "Android " + Build.VERSION.RELEASE;
        // Settings.Global.getString returns null when the setting is absent, so deviceName may be
        // null.
        deviceName = Settings.Global.getString(context.getContentResolver(), "device_name");

        cacheCertificateListLifeCycle = applicationInfo.metaData.getInt("Cloud NPKI Cache CertificateList Life Cycle", 30);
        cacheCertificateLimitErrorCount = applicationInfo.metaData.getInt("Cloud NPKI Cache Certificate Limit Error Count", 5);
    }

    // Decodes an encrypted string constant into out[0]
    private static void decryptString(int key, char[] encrypted, Object[] out) {
        try {
            // The first pass sends each char, with the state, through a cached reflective method
            // and XORs the long result with a mask built from cipherKey and a fixed constant. The
            // second pass narrows each long to a char. Both loops end only if advance moves
            // state.index forward.
            DecryptState state = new DecryptState();
            state.key = key;
            int length = encrypted.length;
            long[] decoded = new long[length];
            state.index = 0;
            while (state.index < encrypted.length) {
                int position = state.index;
                char value = encrypted[state.index];
                long transformed;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) value;
                    // The method is resolved once and cached under a fixed int key, so later
                    // characters skip the class lookup and getMethod. It is invoked with a null
                    // receiver, so it must be static.
                    Object method = ClassResolver.methodCache.get(570271308);
                    if (method == null) {
                        Class<?> type = (Class<?>) ClassResolver.resolve(998, 51, (char) 64611);
                        Object[] name = new Object[1];
                        buildName(0, (short) 0, (byte) 0, name);
                        method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ClassResolver.methodCache.put(570271308, method);
                    }
                    transformed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Any throwable that carries a cause is replaced by that cause, so callers see
                    // the underlying error rather than the reflection wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = transformed ^ (cipherKey ^ 0x77e78d67f0f91710L);
                advance(state);
            }
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < encrypted.length) {
                chars[state.index] = (char) (int) decoded[state.index];
                advance(state);
            }
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            // Every failure, checked or not, leaves this method unchecked.
            throw sneakyThrow(undeclared);
        }
    }

    // Moves the decryption state on to the next character
    private static void advance(DecryptState state) throws Throwable {
        try {
            Object[] args = {state, state};
            // Same caching scheme as in decryptString, under its own key, for the method that
            // updates the state between characters.
            Object method = ClassResolver.methodCache.get(801759352);
            if (method == null) {
                Class<?> type = (Class<?>) ClassResolver.resolve(1293, 4, (char) 22757);
                Object[] name = new Object[1];
                buildName(0, (short) 1, (byte) 0, name);
                method = type.getMethod((String) name[0], Object.class, Object.class);
                ClassResolver.methodCache.put(801759352, method);
            }
            ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    // Builds a reflective method name from the encoded byte table into out[0]
    private static void buildName(int offset, short base, byte count, Object[] out) {
        // The output has count*3+1 bytes, so count 2 gives 7. The first byte is derived from base,
        // and each later byte adds the next table entry to the running value, reading from index 4
        // - offset*4.
        int length = count * 3 + 1;
        int value = base * 4 + 105;
        byte[] table = NAME_BYTES;
        int position = 4 - offset * 4;
        byte[] name = new byte[length];
        int index = 0;
        if (table == null) {
            value = length + value;
            position++;
        }
        while (true) {
            name[index] = (byte) value;
            if (++index == length) {
                // This constructor widens each byte into a char whose high byte is zero.
                out[0] = new String(name, 0);
                return;
            }
            value += table[position];
            position++;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
