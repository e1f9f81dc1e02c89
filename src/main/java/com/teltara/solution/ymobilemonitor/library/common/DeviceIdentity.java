/*
 * Produces one UUID per app install that stays the same across launches. The first constructor
 * call fills a static field from shared preferences, or else from the Android ID or the telephony
 * device ID, and writes the result back. getIdentifier only reads that field, so it returns null
 * until an instance has been built with a Context. decodeString rebuilds the system-service name
 * passed to getSystemService at runtime, calling helper methods found by reflection and cached in
 * ReflectionCache, and decodeBytes produces those helpers' method names.
 */
package com.teltara.solution.ymobilemonitor.library.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.UUID;

import o.CipherState;
import o.ReflectionCache;

public class DeviceIdentity {
	/**
	 * Source table for decodeBytes; every byte after the first in a produced name subtracts the
	 * next entry of this table from the running value.
	 */
	private static final byte[] cipherBytes = {};
	
	private static char key;
	
	private static int stateA;
	private static int stateB;
	private static int stateC;
	private static int stateD;
	private static final int cipherLength;

	
	/**
	 * These masked values, together with key, are mixed into every char decodeString produces;
	 * each is XORed with the same 64-bit mask before use.
	 */
	private static long seedLong;
    private static int seedInt;

    static {
		cipherLength = 44;
		stateA = 0;
		stateB = 1;
		stateC = 0;
		stateD = 1;
		key = (char) 6645;
		
		seedInt = 1028135413;
		seedLong = -8372352551195405922L;
    }
    
	/**
	 * Shared by every instance and by getIdentifier; once it is set, nothing in this class
	 * replaces it for the life of the process.
	 */
	private static UUID identifier;

	/**
	 * Only the first construction does any work. The null check outside the lock skips
	 * synchronization once a value exists, and the check inside stops two threads that both saw
	 * null from each computing and storing a value.
	 */
	public DeviceIdentity(Context context) {
		if (identifier == null) {
			synchronized (DeviceIdentity.class) {
				if (identifier == null) {
					// The preferences file identify.xml, key identify, holds the UUID as text so
					// later launches reuse it instead of recomputing it.
					final SharedPreferences preferences = context.getSharedPreferences("identify.xml", Context.MODE_PRIVATE);
					final String id = preferences.getString("identify", null);
					
					if (id != null) {
						identifier = UUID.fromString(id);
					} else {
						final String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
						try {
							// A non-empty Android ID becomes a name-based MD5 (version 3) UUID of
							// its UTF-8 bytes, so the same ID always gives the same UUID.
							if (!"".equals(androidId)) {
								identifier = UUID.nameUUIDFromBytes(androidId.getBytes("utf8"));
							} else {
								// With an empty Android ID, decodeString writes the service name
								// into serviceName[0], and the TelephonyManager's device ID is
								// hashed the same way. A null device ID falls back to a random
								// UUID, which stays stable only because of the preference write
								// below.
								char[] seed = {};
								int seedLength = -1639293115 - (ViewConfiguration.getTapTimeout() >> 16);
								char[] tail = {};
								char modifier = (char) (18296 - (KeyEvent.getMaxKeyCode() >> 16));
								char[] encoded = {};
								Object[] serviceName = new Object[1];
								decodeString(seed, seedLength, tail, modifier, encoded, serviceName);
								final String deviceId = ((TelephonyManager) context
										.getSystemService(((String) serviceName[0]).intern())).getDeviceId();
								identifier = deviceId != null ? UUID.nameUUIDFromBytes(deviceId.getBytes("utf8")) : UUID.randomUUID();
							}
						} catch (UnsupportedEncodingException e) {
							throw new RuntimeException(e);
						}
						// commit writes synchronously, so the value is on disk before the
						// constructor returns; this runs only when the UUID was computed, not when
						// it was loaded.
						preferences.edit().putString("identify", identifier.toString()).commit();
					}
				}
			}
		}
	}
	
    /**
     * Call only after a DeviceIdentity has been constructed, or the result is null.
     */
    public static UUID getIdentifier() {
        // stateC is only ever set to 0 in this class, so i is 121, which is odd, and the
        // identifier is returned; an even i would throw a NullPointerException through throw null.
        int i = (stateC + 121) % 128;
        stateD = i;
        if (i % 2 == 0) {
            throw null;
        }
        return identifier;
    }

    /**
     * Decodes an obfuscated string into input[0] using reflectively loaded helper methods.
     */
    private static void decodeString(char[] seed, int seedLength, char[] tail, char modifier, char[] output, Object[] input) {
        // Copies seed and tail so the caller's arrays stay untouched while the loop rewrites the
        // copies. Any failure, including checked exceptions from reflection, is rethrown unchanged
        // through rethrow.
        try {
			CipherState state = new CipherState();
			char[] seedCopy = new char[seed.length];
			char[] tailCopy = new char[tail.length];
			System.arraycopy(seed, 0, seedCopy, 0, seedCopy.length);
			System.arraycopy(tail, 0, tailCopy, 0, tailCopy.length);
			// The modifier alters the first seed char and seedLength is added to the third tail
			// char, so seed needs index 0 and tail needs index 2.
			seedCopy[0] = (char) (seedCopy[0] ^ modifier);
			tailCopy[2] = (char) (tailCopy[2] + seedLength);
			char[] decoded = new char[output.length];
			state.position = 0;
			// One pass per output char; state.position is the shared cursor that the helpers
			// receive, and it is advanced at the end of each pass.
			while (state.position < decoded.length) {
				stateB = (stateA + 47) % 128;
                int offsetA;
                int offsetB;
				char charAt;
				try {
					Object[] args = {state};
					// Each helper Method is looked up at most once per process. Its int key finds
					// it in methodCache; on a miss the holder class is loaded, the name comes from
					// decodeBytes, and the Method is stored under the same key.
					Object method = ReflectionCache.methodCache.get(-1783196429);
					if (method == null) {
						long elapsedRealtime = SystemClock.elapsedRealtime();
						int classIdA = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 307;
						int classIdB = (ViewConfiguration.getLongPressTimeout() >> 16) + 11;
						long elapsedRealtime2 = SystemClock.elapsedRealtime();
						Class<?> holder = (Class<?>) ReflectionCache.loadClass(classIdA, classIdB,
								(char) (1 - (elapsedRealtime2 < 0L ? -1 : elapsedRealtime2 == 0L ? 0 : 1)));
						byte zero = (byte) 0;
						Object[] name = new Object[1];
						decodeBytes(zero, zero, zero, name);
						method = holder.getMethod((String) name[0], Object.class);
						ReflectionCache.methodCache.put(-1783196429, method);
					}
					// The first helper returns offsetA, the tail index read below; the second
					// returns offsetB, the index this pass rewrites in both copies.
					offsetA = (Integer) ((Method) method).invoke(null, args);
				} catch (Throwable th) {
					// Method.invoke wraps a helper's own exception in InvocationTargetException,
					// so the cause is rethrown when there is one; lookup failures have no cause
					// and are rethrown as they are.
					Throwable cause = th.getCause();
					if (cause != null) {
						throw cause;
					}
					throw th;
				}
				try {
					Object[] args = {state};
					Object method = ReflectionCache.methodCache.get(-17302075);
					if (method == null) {
						float pointLength = PointF.length(0.0F, 0.0F);
						long uptimeMillis = SystemClock.uptimeMillis();
						Class<?> holder = (Class<?>) ReflectionCache.loadClass(
								(pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 354,
								34 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
								(char) (TextUtils.indexOf("", "") + 36160));
						byte zero = (byte) 0;
						Object[] name = new Object[1];
						decodeBytes(zero, zero, (byte) (zero + 3), name);
						method = holder.getMethod((String) name[0], Object.class);
						ReflectionCache.methodCache.put(-17302075, method);
					}
					offsetB = (Integer) ((Method) method).invoke(null, args);
				} catch (Throwable th2) {
					Throwable cause = th2.getCause();
					if (cause != null) {
						throw cause;
					}
					throw th2;
				}
				// position % 4 cycles through the first four seed chars, so seed needs at least
				// four entries. This product and the tail char at offsetA go, with state, to a
				// third helper whose return value is unused.
				int scaledA = seedCopy[state.position % 4] * 32718;
				char c = tailCopy[offsetA];
				try {
					Object[] args = {state, scaledA, (int) c};
					Object method = ReflectionCache.methodCache.get(-770167111);
					if (method == null) {
						long elapsedRealtime = SystemClock.elapsedRealtime();
						Class<?> holder = (Class<?>) ReflectionCache.loadClass(
								1054 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
								-16777189 - Color.rgb(0, 0, 0), (char) (Color.red(0) + 63876));
						byte zero = (byte) 0;
						Object[] name = new Object[1];
						decodeBytes(zero, zero, (byte) (zero + 2), name);
						method = holder.getMethod((String) name[0], Object.class, int.class, int.class);
						ReflectionCache.methodCache.put(-770167111, method);
					}
					((Method) method).invoke(null, args);
				} catch (Throwable th3) {
					Throwable cause = th3.getCause();
					if (cause != null) {
						throw cause;
					}
					throw th3;
				}
				// The fourth helper takes only ints and returns a Character, which replaces
				// tailCopy[offsetB] below.
				int scaledB = seedCopy[offsetB] * 32718;
				char c4 = tailCopy[offsetA];
				try {
					Object[] args = {scaledB, (int) c4};
					Object method = ReflectionCache.methodCache.get(-1542043908);
					if (method == null) {
						int classIdA = KeyEvent.normalizeMetaState(0) + 604;
						int classIdB = (ViewConfiguration.getLongPressTimeout() >> 16) + 51;
						long threadTime = SystemClock.currentThreadTimeMillis();
						Class<?> holder = (Class<?>) ReflectionCache.loadClass(classIdA, classIdB,
								(char) (39574 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)));
						byte zero = (byte) 0;
						Object[] name = new Object[1];
						decodeBytes(zero, zero, (byte) (zero | 9), name);
						method = holder.getMethod((String) name[0], int.class, int.class);
						ReflectionCache.methodCache.put(-1542043908, method);
					}
					charAt = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable th4) {
					Throwable cause = th4.getCause();
					if (cause != null) {
						throw cause;
					}
					throw th4;
				}
				tailCopy[offsetB] = charAt;
				// seedCopy[offsetB] takes state.currentChar from the shared CipherState, and that
				// updated char is the key mixed into this position's output.
				seedCopy[offsetB] = state.currentChar;
				int position = state.position;
				char encodedChar = output[state.position];
				// The new key char is XORed with output's char at the same position and the three
				// masked statics. The mix is computed as a long, and the casts keep only its low
				// 16 bits.
				decoded[position] = (char) (int) (seedCopy[offsetB] ^ encodedChar
						^ (seedLong ^ 0x5216e5ad3d4819f5L)
						^ (int) (seedInt ^ 0x5216e5ad3d4819f5L)
						^ (char) (int) (key ^ 0x5216e5ad3d4819f5L));
				state.position++;
				stateA = (stateB + 99) % 128;
			}
			// The method returns void, so the result goes to input[0], where the caller reads it
			// back.
			input[0] = new String(decoded);
		} catch (Throwable th) {
			// rethrow is declared to return RuntimeException only so this line compiles as a
			// throw; it never returns.
			throw rethrow(th);
		}
    }

    /**
     * Writes halfLength*2+1 bytes: the first is startValue+97, and each later byte subtracts the
     * next cipherBytes entry from the previous value, starting at index 4-4*indexSeed. Every call
     * here passes halfLength 0, so one byte is written and the method returns before reading
     * cipherBytes.
     */
    private static void decodeBytes(byte indexSeed, int halfLength, byte startValue, Object[] input) {
        byte[] source = cipherBytes;
        int lastIndex = halfLength * 2;
        int sourceIndex = 3 - indexSeed * 4;
        int current = startValue + 97;
        byte[] bytes = new byte[lastIndex + 1];
        int index;
        if (source == null) {
            index = 0;
            current = sourceIndex + -current;
        } else {
            index = 0;
        }
        while (true) {
            sourceIndex++;
            bytes[index] = (byte) current;
            if (index == lastIndex) {
                // new String(bytes, 0) sets the high byte of each char to 0, so each byte maps to
                // a char from 0 to 255, with negative bytes landing in 128 to 255.
                input[0] = new String(bytes, 0);
                return;
            }
            index++;
            current += -source[sourceIndex];
        }
    }

    /**
     * T is inferred as RuntimeException at the call site and the unchecked cast is erased, so any
     * Throwable, checked or not, propagates unwrapped and undeclared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
