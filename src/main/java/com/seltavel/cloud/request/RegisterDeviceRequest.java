/*
 * Builds the device-registration request REQ_REG_DEVICE, answered by a DeviceIdResponse. The
 * builder supplies the user id, the auto-connect flag and the public key, and the constructor
 * fills the rest itself: the first non-loopback address from getLocalIpAddress, a fixed
 * deviceDetail and two strings produced by decodeString. decodeString turns a packed char array
 * into text by passing every char after the first four through a static routine looked up by
 * reflection and cached in MethodCache. On a cache miss, decodeName builds the routine names from
 * ENCODED_BYTES. On the wire the flag goes through BooleanConverter and the key is written as hex.
 */
package com.seltavel.cloud.request;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.seltavel.cloud.converters.BooleanConverter;
import com.seltavel.cloud.converters.ColumnName;
import com.seltavel.cloud.converters.HexConverter;
import com.seltavel.cloud.converters.JsonAdapter;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

import o.CharCipherState;
import o.MethodCache;
import lombok.Builder;

@RequestType("REQ_REG_DEVICE")
public class RegisterDeviceRequest extends BaseRequest<DeviceIdResponse> {
    /**
     * Walks every network interface and each of its addresses, drops loopback ones and returns the
     * first address the enumeration yields, as text. It returns an empty string if no address
     * remains or listing the interfaces throws SocketException.
     */
    public static String getLocalIpAddress() {
        try {
            return Collections.list(NetworkInterface.getNetworkInterfaces()).stream()
                    .flatMap(i -> Collections.list(i.getInetAddresses()).stream())
                    .filter(ia -> !ia.isLoopbackAddress())
                    .map(InetAddress::getHostAddress)
                    .map(ip -> {
                        // Strips an IPv6 scope suffix, so fe80::1%wlan0 becomes fe80::1. Addresses
                        // without '%' pass through unchanged.
                        int n = ip.indexOf('%');
                        return n >= 0 ? ip.substring(0, n) : ip;
                    })
                    .findFirst()
                    .orElse("");
        } catch (SocketException e) {
            return "";
        }
    }

    /**
     * Byte source that decodeName sums over to build routine names.
     */
    private static final byte[] ENCODED_BYTES;
    private static final int ENCODED_BASE;
    private static int flowResult;
    private static int flowSeed;
    /**
     * Used for the unpack call after an XOR with a fixed mask, and passed to every per-character
     * call as its third argument.
     */
    private static long cipherKey;

    static {
        ENCODED_BYTES = new byte[]{};
        ENCODED_BASE = 151;
        flowResult = 0;
        flowSeed = 1;
        cipherKey = 8873266174121831146L;
    }

    @ColumnName("os")
    private final String platform;

    @ColumnName("ip")
    private final String ipAddress;

    @ColumnName("device_info")
    private final String deviceInfo;

    @ColumnName("device_detail_info")
    private final String deviceDetail;

    @ColumnName("user_id")
    private final String userId;

    @ColumnName("auto_connect")
    @JsonAdapter(BooleanConverter.class)
    private final boolean autoConnect;

    @ColumnName("pub_key")
    @JsonAdapter(HexConverter.class)
    private final byte[] publicKey;

    @Builder(builderClassName = "RegisterDeviceRequestBuilder", builderMethodName = "")
    public RegisterDeviceRequest(String userId, boolean autoConnect, byte[] publicKey) {
        int platformStart = TextUtils.indexOf("", "");
        char[] encodedPlatform = {};
        Object[] platformResult = new Object[1];
        decodeString(platformStart, encodedPlatform, platformResult);
        // decodeString returns its result through the one-element array, so the String is read
        // back from slot 0 and interned.
        this.platform = ((String) platformResult[0]).intern();
        // Read at construction time, so the address reflects the interfaces present when the
        // request is built.
        this.ipAddress = getLocalIpAddress();
        int deviceInfoStart = ViewConfiguration.getJumpTapTimeout() >> 16;
        char[] encodedDeviceInfo = {};
        Object[] deviceInfoResult = new Object[1];
        decodeString(deviceInfoStart, encodedDeviceInfo, deviceInfoResult);
        this.deviceInfo = ((String) deviceInfoResult[0]).intern();
        this.deviceDetail = "App";
        this.userId = userId;
        this.autoConnect = autoConnect;
        this.publicKey = publicKey;
    }

    // Decodes an obfuscated string; each character goes through a reflectively resolved routine.
    private static void decodeString(int start, char[] encoded, Object[] result) {
        try {
            int ignored = 2 % 2;
            CharCipherState state = new CharCipherState();
            // The unpacked array begins with four chars that serve as a mask. Decoding starts at
            // index 4, where state.offset counts from 0.
            char[] chars = CharCipherState.unpack(cipherKey ^ 0xaffb532e2249ab5eL, encoded, start);
            state.position = 4;
            int step = flowSeed + 67;
            flowResult = step % 128;
            int parity = step % 2;
            while (state.position < chars.length) {
                state.offset = state.position - 4;
                int current = state.position;
                // Each char is mixed with mask char position % 4. At position 6, for example, that
                // is chars[2] with offset 2.
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long offset = state.offset;
                long key = cipherKey;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    // The routine is cached under a fixed id, so the class lookup and the name
                    // building run only when the cache misses.
                    Object method = MethodCache.methods.get(886304751);
                    if (method == null) {
                        Class owner = (Class) MethodCache.resolveClass(1443
                                - (ViewConfiguration.getScrollBarSize() >> 8), 3 - TextUtils.indexOf("", '0', 0, 0),
                                (char) (46078 - (ViewConfiguration.getTapTimeout() >> 16)));
                        byte value = (byte) (ENCODED_BYTES[1] - 1);
                        byte copy = (byte) value;
                        Object[] name = new Object[1];
                        decodeName(value, copy, (byte) copy, name);
                        // The routine must be static, take three longs and return a Character,
                        // because invoke gets a null receiver and the result is unboxed.
                        method = owner.getMethod((String) name[0], long.class, long.class, long.class);
                        MethodCache.methods.put(886304751, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // invoke wraps the callee's exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the original. Errors from the lookup itself
                    // are rethrown as caught.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Written back in place. Only indices 0 to 3 are read as mask, so overwriting
                // index 4 onward does not change later steps.
                chars[current] = decoded;
                try {
                    // The second routine receives the state object and must advance
                    // state.position. Nothing else in the loop does, and the loop ends only when
                    // position reaches the array length.
                    Object[] args = {state, state};
                    Object method = MethodCache.methods.get(-789587392);
                    if (method == null) {
                        Class owner = (Class) MethodCache.resolveClass(TextUtils.indexOf("",
                                '0') + 1081, 10 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) Color.blue(0));
                        byte value = ENCODED_BYTES[1];
                        byte previous = (byte) (value - 1);
                        Object[] name = new Object[1];
                        decodeName(previous, (byte) previous, (byte) value, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        MethodCache.methods.put(-789587392, method);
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
            // Drops the four mask chars, leaving chars.length - 4 decoded ones.
            String text = new String(chars, 4, chars.length - 4);
            int nextStep = flowSeed + 37;
            flowResult = nextStep % 128;
            int nextParity = nextStep % 2;
            result[0] = text;
        } catch (Throwable undeclared) {
            // Lets checked exceptions from the reflective calls leave a method that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a method name from ENCODED_BYTES as a running sum of byte deltas.
    private static void decodeName(int count, byte start, int base, Object[] result) {
        byte[] source = ENCODED_BYTES;
        int position = 4 - start * 4;
        int value = 66 - base;
        int size = count * 3;
        // The array has 1 - size entries and last is one less than that, so the loop fills every
        // slot and stops after writing index last.
        byte[] out = new byte[1 - size];
        int last = 0 - size;
        int i;
        if (source == null) {
            int next = position;
            next++;
            i = 0;
            value = position + value;
            position = next;
        } else {
            i = 0;
        }
        while (true) {
            out[i] = (byte) value;
            if (i == last) {
                // String(byte[], 0) maps each byte to the char with the same low eight bits and a
                // zero high byte.
                result[0] = new String(out, 0);
                return;
            }
            i++;
            byte delta = source[position];
            position++;
            value = delta + value;
        }
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable can be thrown without being
     * declared. The RuntimeException return type lets callers write throw sneakyThrow(...), and
     * the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lombok's factory is suppressed, so this method hands out the builder whose build() runs the
     * constructor above.
     */
    public static RegisterDeviceRequestBuilder builder() {
        return new RegisterDeviceRequestBuilder();
    }
}
