/*
 * Reads and writes one notice or configuration record as a JSON object with Gson's streaming API,
 * and builds seven static key strings when the class loads. read walks the object's members, gets
 * a numeric id for each name from a FieldNameReader, and lets readField store that member's value
 * in the matching field. write opens an object and lets writeFields emit every field under ids
 * passed to a FieldNameWriter, with adapters obtained from TypedValuesMotionScene.adapterFor. The
 * static initializer must call initSeed before any decodeString call, because each decoded
 * character depends on seed. decodeString and decodeBytes reach their helper methods by reflection
 * and keep them in ReflectionCache.methodCache.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;

public class NoticeAdapter {

	/**
	 * Per-character argument for the reflective call in decodeString; it is assigned only in
	 * initSeed, so it stays zero until that runs.
	 */
	private static int seed;
	/**
	 * Source bytes for decodeBytes, read forward from the start index that decodeBytes derives
	 * from its i argument.
	 */
	private static final byte[] encodedBytes = {};
	private static final int byteSeed;
	// Counters updated alongside the real work; they carry no data.
	private static int sCursor;
	private static int sCursorSeed;
	private static int pos;
	private static int posSeed;

	/**
	 * Builds a string of len + 1 bytes, where len is s * 4. The first byte is the starting value
	 * u, and each later byte is the previous value minus the next byte read from encodedBytes. The
	 * string is returned through objects[0].
	 */
	private static void decodeBytes(short s, int i, int u, Object[] objects) {
		// The read position starts at i * 4 + 4 and the running value at u * 3 + 107, so small
		// arguments select widely spaced positions and values.
		i = i * 4 + 4;
		u = u * 3 + 107;
		int len = s * 4;
		byte[] bytes = encodedBytes;
		// One slot more than len, because a byte is stored before the exit check; when s is 0 the
		// loop stores u once and returns a one-byte string.
		byte[] decodedBytes = new byte[len + 1];
		int index = 0;
		if (bytes == null) {
			i++;
			u += -len;
		}
		for (;;) {
			decodedBytes[index] = (byte) u;
			if (index == len) {
				// The two-argument String constructor uses 0 as the high byte, so each output char
				// is its byte read as an unsigned value.
				objects[0] = new String(decodedBytes, 0);
				return;
			}
			index++;
			// Reads start at the derived index, so encodedBytes must hold at least i + len entries
			// from there on.
			byte b = bytes[i];
			i++;
			u += -b;
		}
	}

	// Decodes an encoded string constant into result[0].
	private static void decodeString(int offset, int rotation, boolean reverse, int length, char[] input,
			Object[] result) {
		DecodeState decodestate = new DecodeState();
		char[] chars = new char[length];
		decodestate.index = 0;
		// The loop body never increments decodestate.index itself; the loop ends only because the
		// second reflective call moves that index forward.
		while (decodestate.index < length) {
			decodestate.current = input[decodestate.index];
			// Adds offset to the raw input char before the reflective transform; the cast to char
			// keeps only the low 16 bits.
			chars[decodestate.index] = (char) (offset + decodestate.current);
			int position = decodestate.index;
			char c = chars[position];
			int currentSeed = seed;
			char charValue;
			try {
				Object[] args = new Object[2];
				// The transform receives the shifted char and the current seed, so decoded output
				// changes with seed.
				args[1] = currentSeed;
				args[0] = (int) c;
				// The Method is resolved once and stored under a fixed int key in
				// ReflectionCache.methodCache; later characters and later strings reuse the cached
				// entry.
				Object method = ReflectionCache.methodCache.get(-126473159);
				if (method == null) {
					Class cls = (Class) ReflectionCache.loadClass(-16776561 - Color.rgb(0, 0, 0),
							(byte) KeyEvent.getModifierMetaStateMask() + 60,
							(char) (11422 - (ViewConfiguration.getScrollDefaultDelay() >> 16)));
					byte b = (byte) 0;
					byte b1 = b;
					Object[] methodName = new Object[1];
					decodeBytes(b, b1, b1, methodName);
					// The method name comes from decodeBytes, and the lookup requires a public
					// method taking two ints, matching the two-element args array.
					method = cls.getMethod((String) methodName[0], int.class, int.class);
					ReflectionCache.methodCache.put(-126473159, method);
				}
				// Called with a null receiver, so the target must be static; its boxed Character
				// result is unboxed into charValue.
				charValue = (Character) ((Method) method).invoke(null, args);
			} catch (Throwable throwable) {
				// Reflection wraps exceptions thrown by the target in an
				// InvocationTargetException, so its cause is rethrown when present; otherwise the
				// lookup or access failure itself is rethrown.
				Throwable cause = throwable.getCause();
				if (cause != null) {
					throw rethrow(cause);
				}
				throw rethrow(throwable);
			}
			chars[position] = charValue;
			try {
				Object[] args = {decodestate, decodestate};
				// This cache key is shared with the reverse loop below, so whichever path resolves
				// the method first fills the entry for the other.
				Object method = ReflectionCache.methodCache.get(-582734498);
				if (method == null) {
					method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1466,
							38 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
							(char) (-1 - TextUtils.lastIndexOf("", '0'))))
							.getMethod("", Object.class, Object.class);
					ReflectionCache.methodCache.put(-582734498, method);
				}
				((Method) method).invoke(null, args);
			} catch (Throwable throwable) {
				Throwable cause = throwable.getCause();
				if (cause != null) {
					throw rethrow(cause);
				}
				throw rethrow(throwable);
			}
		}
		// Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab". A
		// rotation larger than length makes arraycopy throw.
		if (rotation > 0) {
			decodestate.shift = rotation;
			// The copy is needed because both arraycopy calls write into chars while reading the
			// original order.
			char[] copy = new char[length];
			System.arraycopy(chars, 0, copy, 0, length);
			// The first shift chars of the copy move to the tail.
			System.arraycopy(copy, 0, chars, length - decodestate.shift, decodestate.shift);
			// The remaining length - shift chars move to the front.
			System.arraycopy(copy, decodestate.shift, chars, 0, length - decodestate.shift);
		}
		if (reverse) {
			char[] reversed = new char[length];
			decodestate.index = 0;
			// As in the first loop, index advances only through the reflective call on
			// decodestate; the reversed slot is filled from the mirror position length - index -
			// 1.
			while (decodestate.index < length) {
				int step = sCursorSeed + 45;
				sCursor = step % 128;
				reversed[decodestate.index] = chars[length - decodestate.index - 1];
				try {
					Object[] args = {decodestate, decodestate};
					Object method = ReflectionCache.methodCache.get(-582734498);
					if (method == null) {
						float scrollFriction = ViewConfiguration.getScrollFriction();
						method = ((Class) ReflectionCache.loadClass(1467
								- (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
								Color.green(0) + 38, (char) (MotionEvent.axisFromString("") + 1)))
								.getMethod("", Object.class, Object.class);
						ReflectionCache.methodCache.put(-582734498, method);
					}
					((Method) method).invoke(null, args);
				} catch (Throwable throwable) {
					Throwable cause = throwable.getCause();
					if (cause != null) {
						throw rethrow(cause);
					}
					throw rethrow(throwable);
				}
				int nextStep = sCursorSeed + 35;
				sCursor = nextStep % 128;
			}
			chars = reversed;
		}
		result[0] = new String(chars);
	}

	/**
	 * Must run before decodeString, which reads seed for every character; the static initializer
	 * calls it first for that reason.
	 */
	static void initSeed() {
		seed = 1398395600;
	}

	static {
		// The static initializer resets the counters, sets seed, and then decodes key1 through
		// key7 in order. Each key is built from its own offset, rotation, reverse flag and length,
		// all computed from platform calls.
		byteSeed = 169;
		sCursor = 0;
		sCursorSeed = 1;
		pos = 0;
		posSeed = 1;
		initSeed();
		long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
		int offset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 265;
		int rotation = KeyEvent.normalizeMetaState(0) + 1;
		int length = Drawable.resolveOpacity(0, 0) + 2;
		char[] ac = {'\uffe4', '\u001c'};
		Object[] aobj = new Object[1];
		decodeString(offset, rotation, false, length, ac, aobj);
		// Interning makes each key the canonical instance for its contents, so reference
		// comparison with other interned strings of the same text succeeds.
		key1 = ((String) aobj[0]).intern();

		offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 291;
		rotation = 2 - TextUtils.indexOf("", "", 0);
		length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 6;
		char[] ac1 = {};
		Object[] aobj1 = new Object[1];
		decodeString(offset, rotation, false, length, ac1, aobj1);
		key2 = ((String) aobj1[0]).intern();

		offset = 294 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
		rotation = 1 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
		float complexToFloat = TypedValue.complexToFloat(0);
		length = 3 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
		char[] ac2 = {};
		Object[] aobj2 = new Object[1];
		decodeString(offset, rotation, false, length, ac2, aobj2);
		key3 = ((String) aobj2[0]).intern();

		float minVolume = AudioTrack.getMinVolume();
		offset = 265 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
		rotation = 3 - View.MeasureSpec.getMode(0);
		length = 3 - (byte) KeyEvent.getModifierMetaStateMask();
		char[] ac3 = {};
		Object[] aobj3 = new Object[1];
		decodeString(offset, rotation, false, length, ac3, aobj3);
		key4 = ((String) aobj3[0]).intern();

		offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 292;
		rotation = TextUtils.getOffsetBefore("", 0) + 2;
		length = 5 - Color.alpha(0);
		char[] ac4 = {};
		Object[] aobj4 = new Object[1];
		// key5 and key7 are the only keys decoded with reverse set to true, so the reversal step
		// runs after their rotation.
		decodeString(offset, rotation, true, length, ac4, aobj4);
		key5 = ((String) aobj4[0]).intern();

		offset = ImageFormat.getBitsPerPixel(0) + 294;
		rotation = KeyEvent.normalizeMetaState(0) + 2;
		length = 3 - MotionEvent.axisFromString("");
		char[] ac5 = {};
		Object[] aobj5 = new Object[1];
		decodeString(offset, rotation, false, length, ac5, aobj5);
		key6 = ((String) aobj5[0]).intern();

		offset = 294 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
		rotation = 3 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
		length = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
		char[] ac6 = {};
		Object[] aobj6 = new Object[1];
		decodeString(offset, rotation, true, length, ac6, aobj6);
		key7 = ((String) aobj6[0]).intern();

		int step = posSeed + 77;
		pos = step % 128;
		if (step % 2 != 0) {
			((Object) null).hashCode();
			throw null;
		}
	}

	/**
	 * Stores the current JSON value in the field that matches the numeric id i, and always
	 * consumes exactly one value. For an unmatched id it falls through to skipValue, which keeps
	 * the reader aligned for the next member name.
	 */
	private void readField(Gson gson, JsonReader jsonreader, int i) throws IOException {
		boolean hasValue = false;
		// Only an explicit JSON null leaves hasValue false; every other token is passed to the
		// field's Gson adapter.
		if (jsonreader.peek() != JsonToken.NULL) {
			hasValue = true;
		}

		switch (i) {
			case 43: {
				if (hasValue) {
					// Null handling differs by field type: a String field is set to null on JSON
					// null, while a boolean field cannot hold null, so only the null token is
					// consumed and the field keeps its previous value.
					certMoveWebUrl = (String) gson.getAdapter(String.class).read(jsonreader);
					return;
				}
				certMoveWebUrl = null;
				jsonreader.nextNull();
				return;
			}
			case 77: {
				if (hasValue) {
					isForeign = (Boolean) gson.getAdapter(Boolean.class).read(jsonreader);
					return;
				}
				jsonreader.nextNull();
				int step = posSeed + 55;
				pos = step % 128;
				if (step % 2 != 0) {
					((Object) null).hashCode();
					throw null;
				}
				return;
			}
			case 94: {
				if (!hasValue) {
					logoUrl = null;
					jsonreader.nextNull();
					return;
				}
				logoUrl = (String) gson.getAdapter(String.class).read(jsonreader);
				return;
			}
			case 109: {
				if (hasValue) {
					int step = pos + 1;
					posSeed = step % 128;
					touchIdEnabled = (Boolean) gson.getAdapter(Boolean.class).read(jsonreader);
					int nextStep = pos + 103;
					posSeed = nextStep % 128;
					return;
				}
				jsonreader.nextNull();
				return;
			}
			case 128: {
				if (hasValue) {
					// The list uses StringListTypeToken so Gson picks an adapter for a list of
					// strings rather than a raw List.
					ipNPorts = (List) gson.getAdapter(new StringListTypeToken()).read(jsonreader);
					return;
				}
				ipNPorts = null;
				jsonreader.nextNull();
				return;
			}
			case 153: {
				if (hasValue) {
					loadBalance = (String) gson.getAdapter(String.class).read(jsonreader);
					return;
				}
				loadBalance = null;
				jsonreader.nextNull();
				return;
			}
			case 300: {
				if (hasValue) {
					int step = pos + 117;
					posSeed = step % 128;
					if (step % 2 == 0) {
						certMoveUrl = (String) gson.getAdapter(String.class).read(jsonreader);
						throw null;
					}
					certMoveUrl = (String) gson.getAdapter(String.class).read(jsonreader);
					return;
				}
				certMoveUrl = null;
				jsonreader.nextNull();
				return;
			}
			case 398: {
				if (hasValue) {
					// Read ids differ from write ids; for example, name is read under 398 here and
					// written under 39 in writeFields, so the two numberings must be changed
					// separately.
					name = (String) gson.getAdapter(String.class).read(jsonreader);
					return;
				}
				name = null;
				jsonreader.nextNull();
				return;
			}
			case 409: {
				if (hasValue) {
					tradingEnabled = (Boolean) gson.getAdapter(Boolean.class).read(jsonreader);
					return;
				}
				jsonreader.nextNull();
				return;
			}
			case 435: {
				if (hasValue) {
					alertMsg = (String) gson.getAdapter(String.class).read(jsonreader);
					return;
				}
				alertMsg = null;
				jsonreader.nextNull();
				return;
			}
			case 533: {
				if (!hasValue) {
					connectType = null;
					jsonreader.nextNull();
					return;
				}
				connectType = (String) gson.getAdapter(String.class).read(jsonreader);
				return;
			}
			case 590: {
				if (hasValue) {
					int step = posSeed + 1;
					pos = step % 128;
					destName = (String) gson.getAdapter(String.class).read(jsonreader);
					return;
				}
				destName = null;
				jsonreader.nextNull();
				return;
			}
			case 687: {
				if (hasValue) {
					enabled = (Boolean) gson.getAdapter(Boolean.class).read(jsonreader);
					return;
				}
				jsonreader.nextNull();
				return;
			}
			case 732: {
				if (hasValue) {
					key = (String) gson.getAdapter(String.class).read(jsonreader);
					return;
				}
				key = null;
				jsonreader.nextNull();
				int step = pos + 107;
				posSeed = step % 128;
				return;
			}
			case 754: {
				if (hasValue) {
					int step = posSeed + 21;
					pos = step % 128;
					if (step % 2 != 0) {
						accountPwMaxLength = (String) gson.getAdapter(String.class).read(jsonreader);
						((Object) null).hashCode();
						throw null;
					}
					accountPwMaxLength = (String) gson.getAdapter(String.class).read(jsonreader);
					return;
				}
				accountPwMaxLength = null;
				jsonreader.nextNull();
				return;
			}
			case 762: {
				if (hasValue) {
					isSimulatedInvestment = (Boolean) gson.getAdapter(Boolean.class).read(jsonreader);
					return;
				}
				jsonreader.nextNull();
				return;
			}
			case 789: {
				if (!hasValue) {
					noticeId = null;
					jsonreader.nextNull();
					return;
				}
				noticeId = (String) gson.getAdapter(String.class).read(jsonreader);
				return;
			}
			case 859: {
				if (hasValue) {
					fullTypeLogoUrl = (String) gson.getAdapter(String.class).read(jsonreader);
					return;
				}
				fullTypeLogoUrl = null;
				jsonreader.nextNull();
				return;
			}
			case 900: {
				if (hasValue) {
					androidFingerprintEnabled = (Boolean) gson.getAdapter(Boolean.class).read(jsonreader);
					return;
				}
				jsonreader.nextNull();
				return;
			}
			case 914: {
				if (hasValue) {
					certMoveMethod = (String) gson.getAdapter(String.class).read(jsonreader);
					return;
				}
				certMoveMethod = null;
				jsonreader.nextNull();
				return;
			}
			case 915: {
				if (hasValue) {
					int step = pos + 107;
					posSeed = step % 128;
					maintenance = (Boolean) gson.getAdapter(Boolean.class).read(jsonreader);
					return;
				}
				jsonreader.nextNull();
				return;
			}
			case 973: {
				if (hasValue) {
					alertUrl = (String) gson.getAdapter(String.class).read(jsonreader);
					return;
				}
				alertUrl = null;
				jsonreader.nextNull();
				return;
			}
		}
		jsonreader.skipValue();
	}

	/**
	 * Expects the reader to be positioned at an object start. It gets one id per member name from
	 * nameReader and lets readField consume that member's value. Because readField always consumes
	 * one value, hasNext and endObject stay in step with the stream.
	 */
	public final void read(Gson gson, JsonReader jsonreader, FieldNameReader nameReader) throws IOException {
		int step = pos + 115;
		posSeed = step % 128;
		jsonreader.beginObject();
		while (jsonreader.hasNext()) {
			readField(gson, jsonreader, nameReader.readName(jsonreader));
			int nextStep = posSeed + 85;
			pos = nextStep % 128;
		}
		jsonreader.endObject();
	}

	/**
	 * Emits each field as a name id passed to nameWriter, followed by its value written by an
	 * adapter from TypedValuesMotionScene.adapterFor. Calls must come between beginObject and
	 * endObject, which write supplies.
	 */
	private void writeFields(Gson gson, JsonWriter jsonwriter, FieldNameWriter nameWriter) throws IOException {
		// this is never the same object as a String or List field, so each of these guards always
		// passes: the name is always written and the value is passed to the adapter even when it
		// is null.
		if ((Object) this != accountPwMaxLength) {
			int step = pos + 103;
			posSeed = step % 128;
			int parity = step % 2;
			nameWriter.writeName(jsonwriter, 56);
			if (parity == 0) {
				Class<String> S = String.class;
				String s = accountPwMaxLength;
				TypedValuesMotionScene.adapterFor(gson, S, s).write(jsonwriter, s);
				int i3 = 88 / 0;
			} else {
				Class<String> S = String.class;
				String s = accountPwMaxLength;
				TypedValuesMotionScene.adapterFor(gson, S, s).write(jsonwriter, s);
			}
		}
		if ((Object) this != alertMsg) {
			int step = pos + 19;
			posSeed = step % 128;
			nameWriter.writeName(jsonwriter, 713);
			Class<String> S1 = String.class;
			String s = alertMsg;
			TypedValuesMotionScene.adapterFor(gson, S1, s).write(jsonwriter, s);
		}
		if ((Object) this != alertUrl) {
			nameWriter.writeName(jsonwriter, 588);
			Class<String> S2 = String.class;
			String s6 = alertUrl;
			TypedValuesMotionScene.adapterFor(gson, S2, s6).write(jsonwriter, s6);
		}
		// Boolean fields have no guard and are always written, boxed and passed with the primitive
		// boolean.class type.
		nameWriter.writeName(jsonwriter, 944);
		Class<Boolean> BOOLEAN = boolean.class;
		Boolean boolean1 = androidFingerprintEnabled;
		TypedValuesMotionScene.adapterFor(gson, BOOLEAN, boolean1).write(jsonwriter, boolean1);
		if ((Object) this != certMoveMethod) {
			int step = posSeed + 49;
			pos = step % 128;
			int parity = step % 2;
			nameWriter.writeName(jsonwriter, 854);
			if (parity != 0) {
				Class<String> S3 = String.class;
				String s8 = certMoveMethod;
				TypedValuesMotionScene.adapterFor(gson, S3, s8).write(jsonwriter, s8);
				throw null;
			}
			Class<String> S3 = String.class;
			String s8 = certMoveMethod;
			TypedValuesMotionScene.adapterFor(gson, S3, s8).write(jsonwriter, s8);
		}
		if ((Object) this != certMoveUrl) {
			int step = posSeed + 13;
			pos = step % 128;
			int parity = step % 2;
			nameWriter.writeName(jsonwriter, 804);
			if (parity != 0) {
				Class<String> S4 = String.class;
				String s10 = certMoveUrl;
				TypedValuesMotionScene.adapterFor(gson, S4, s10).write(jsonwriter, s10);
				((Object) null).hashCode();
				throw null;
			}
			Class<String> S4 = String.class;
			String s10 = certMoveUrl;
			TypedValuesMotionScene.adapterFor(gson, S4, s10).write(jsonwriter, s10);
			int nextStep = pos + 97;
			posSeed = nextStep % 128;
		}
		if ((Object) this != certMoveWebUrl) {
			int step = pos + 103;
			posSeed = step % 128;
			nameWriter.writeName(jsonwriter, 344);
			Class<String> S5 = String.class;
			String s12 = certMoveWebUrl;
			TypedValuesMotionScene.adapterFor(gson, S5, s12).write(jsonwriter, s12);
		}
		if ((Object) this != connectType) {
			nameWriter.writeName(jsonwriter, 930);
			Class<String> S6 = String.class;
			String s14 = connectType;
			TypedValuesMotionScene.adapterFor(gson, S6, s14).write(jsonwriter, s14);
		}
		if ((Object) this != destName) {
			nameWriter.writeName(jsonwriter, 132);
			Class<String> S7 = String.class;
			String s16 = destName;
			TypedValuesMotionScene.adapterFor(gson, S7, s16).write(jsonwriter, s16);
		}
		if ((Object) this != fullTypeLogoUrl) {
			nameWriter.writeName(jsonwriter, 402);
			Class<String> S8 = String.class;
			String s18 = fullTypeLogoUrl;
			TypedValuesMotionScene.adapterFor(gson, S8, s18).write(jsonwriter, s18);
		}
		// The list is written through an adapter for StringListTypeToken, matching the type used
		// when reading ip_n_ports.
		if ((Object) this != ipNPorts) {
			nameWriter.writeName(jsonwriter, 324);
			StringListTypeToken S9 = new StringListTypeToken();
			List<String> list = ipNPorts;
			TypedValuesMotionScene.adapterFor(gson, S9, list).write(jsonwriter, list);
		}
		nameWriter.writeName(jsonwriter, 717);
		Class<Boolean> BOOLEAN1 = boolean.class;
		Boolean boolean5 = isSimulatedInvestment;
		TypedValuesMotionScene.adapterFor(gson, BOOLEAN1, boolean5).write(jsonwriter, boolean5);
		nameWriter.writeName(jsonwriter, 892);
		Class<Boolean> BOOLEAN2 = boolean.class;
		Boolean boolean7 = isForeign;
		TypedValuesMotionScene.adapterFor(gson, BOOLEAN2, boolean7).write(jsonwriter, boolean7);
		if ((Object) this != key) {
			int step = posSeed + 117;
			pos = step % 128;
			nameWriter.writeName(jsonwriter, 312);
			Class<String> S10 = String.class;
			String s20 = key;
			TypedValuesMotionScene.adapterFor(gson, S10, s20).write(jsonwriter, s20);
		}
		if ((Object) this != loadBalance) {
			int step = posSeed + 123;
			pos = step % 128;
			int parity = step % 2;
			nameWriter.writeName(jsonwriter, 634);
			if (parity != 0) {
				Class<String> S11 = String.class;
				String s22 = loadBalance;
				TypedValuesMotionScene.adapterFor(gson, S11, s22).write(jsonwriter, s22);
				int i3 = 12 / 0;
			} else {
				Class<String> S11 = String.class;
				String s22 = loadBalance;
				TypedValuesMotionScene.adapterFor(gson, S11, s22).write(jsonwriter, s22);
			}
		}
		if ((Object) this != logoUrl) {
			int step = pos + 85;
			posSeed = step % 128;
			nameWriter.writeName(jsonwriter, 442);
			Class<String> S12 = String.class;
			String s24 = logoUrl;
			TypedValuesMotionScene.adapterFor(gson, S12, s24).write(jsonwriter, s24);
		}
		// maintenance is written under id 38, while readField reads it under 915.
		nameWriter.writeName(jsonwriter, 38);
		Class<Boolean> BOOLEAN3 = boolean.class;
		Boolean boolean11 = maintenance;
		TypedValuesMotionScene.adapterFor(gson, BOOLEAN3, boolean11).write(jsonwriter, boolean11);
		if ((Object) this != name) {
			nameWriter.writeName(jsonwriter, 39);
			Class<String> S13 = String.class;
			String s26 = name;
			TypedValuesMotionScene.adapterFor(gson, S13, s26).write(jsonwriter, s26);
		}
		if ((Object) this != noticeId) {
			int step = posSeed + 3;
			pos = step % 128;
			int parity = step % 2;
			nameWriter.writeName(jsonwriter, 215);
			if (parity != 0) {
				Class<String> S14 = String.class;
				String s28 = noticeId;
				TypedValuesMotionScene.adapterFor(gson, S14, s28).write(jsonwriter, s28);
				throw null;
			}
			Class<String> S14 = String.class;
			String s28 = noticeId;
			TypedValuesMotionScene.adapterFor(gson, S14, s28).write(jsonwriter, s28);
		}
		// enabled, touchIdEnabled and tradingEnabled close the object in that order; reordering
		// these calls changes the member order in the JSON output.
		nameWriter.writeName(jsonwriter, 59);
		Class<Boolean> BOOLEAN4 = boolean.class;
		Boolean boolean13 = enabled;
		TypedValuesMotionScene.adapterFor(gson, BOOLEAN4, boolean13).write(jsonwriter, boolean13);
		nameWriter.writeName(jsonwriter, 33);
		Class<Boolean> BOOLEAN5 = boolean.class;
		Boolean boolean15 = touchIdEnabled;
		TypedValuesMotionScene.adapterFor(gson, BOOLEAN5, boolean15).write(jsonwriter, boolean15);
		nameWriter.writeName(jsonwriter, 571);
		Class<Boolean> BOOLEAN6 = boolean.class;
		Boolean boolean19 = tradingEnabled;
		TypedValuesMotionScene.adapterFor(gson, BOOLEAN6, boolean19).write(jsonwriter, boolean19);
	}

	/**
	 * Wraps writeFields in beginObject and endObject, so a single call produces one complete JSON
	 * object.
	 */
	public final void write(Gson gson, JsonWriter jsonwriter, FieldNameWriter nameWriter) throws IOException {
		int step = posSeed + 29;
		pos = step % 128;
		jsonwriter.beginObject();
		writeFields(gson, jsonwriter, nameWriter);
		jsonwriter.endObject();
		int nextStep = posSeed + 75;
		pos = nextStep % 128;
		if (nextStep % 2 != 0) {
			int i4 = 63 / 0;
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * key1 through key7 are each assigned exactly once by the static initializer from decodeString
	 * output.
	 */
	public static final String key1;

	public static final String key2;

	public static final String key3;

	public static final String key4;

	public static final String key5;

	public static final String key6;
	public static final String key7;
	/**
	 * The JsonField names list the JSON keys for each field; read and write themselves address
	 * fields by the numeric ids from FieldNameReader and FieldNameWriter.
	 */
	@JsonField(name = "alert_msg")
	public String alertMsg;
	@JsonField(name = "alert_url")
	public String alertUrl;
	@JsonField(name = "android_fingerprint_enabled")
	public boolean androidFingerprintEnabled;
	@JsonField(name = "cert_move_method")
	public String certMoveMethod;
	@JsonField(name = "cert_move_url")
	public String certMoveUrl;
	@JsonField(name = "cert_move_web_url")
	public String certMoveWebUrl;
	@JsonField(name = "connect_type")
	public String connectType;
	@JsonField(name = "dest_name")
	public String destName;
	@JsonField(name = "full_type_logo_url")
	public String fullTypeLogoUrl;
	@JsonField(name = "ip_n_ports")
	public List<String> ipNPorts;
	@JsonField(name = "is_simulated_investment")
	public boolean isSimulatedInvestment;
	@JsonField(name = "is_foreign")
	public boolean isForeign;
	@JsonField(name = "key")
	public String key;
	@JsonField(name = "load_balance")
	public String loadBalance;
	@JsonField(name = "logo_url")
	public String logoUrl;
	@JsonField(name = "maintenance")
	public boolean maintenance;
	@JsonField(name = "name")
	public String name;
	@JsonField(name = "notice_id")
	public String noticeId;
	@JsonField(name = "enabled")
	public boolean enabled;
	@JsonField(name = "touch_id_enabled")
	public boolean touchIdEnabled;
	@JsonField(name = "trading_enabled")
	public boolean tradingEnabled;
	/**
	 * Held and serialized as a String with the String adapter, so no numeric parsing happens here.
	 */
	@JsonField(name = "account_pw_max_length")
	public String accountPwMaxLength;

}
