/*
 * Holds one agreement entry as an item id plus an agreement flag, compares and hashes instances by
 * both values, and renders them as text. toString joins its two values with three pieces of text
 * deciphered by decode. decode runs each pair of chars through sixteen rounds whose round function
 * is a static method found by reflection through RuntimeLoader and kept in its shared methodCache.
 * methodName supplies that method's name, while rethrowCause and rethrow pass any reflective
 * failure on unwrapped and unchecked.
 */
package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.RuntimeLoader;
import java.lang.reflect.Method;

/**
 * 동의 항목
 */
public final class AgreementItem {
	// steps from which the name of the cipher method is built
	private static final byte[] METHOD_NAME_DELTAS = {};

	// keys of the string cipher
	private static char secondMixKey = '\ud939';
	private static char secondShiftKey = '\ue47a';
	private static char firstShiftKey = '\u0b54';
	private static char firstMixKey = '\u4b92';

	/**
	 * 고유 번호
	 */
	@SerialKey(name = "item_id")
	private final int itemId;

	/**
	 * 동의 여부
	 */
	@SerialKey(name = "agreement")
	private final boolean agreement;

	/**
	 * Every item built here is marked as agreed; only the id varies.
	 */
	public AgreementItem(int itemId) {
		this.agreement = true;
		this.itemId = itemId;
	}

	@Override
	public String toString() {
		// Each piece length comes from a platform value; for example getFadingEdgeLength() >> 16
		// is 0 for any result below 65536, which gives 24 chars.
		return decode((ViewConfiguration.getFadingEdgeLength() >> 16) + 24, new char[]{}).intern() +
			agreement +
			decode(9 - sign(CdmaCellLocation.convertQuartSecToDecDegrees(0)), new char[]{}).intern() +
			itemId +
			decode(1 - TextUtils.getOffsetAfter("", 0), new char[]{'\uc3c2', '\u8a1a'}).intern();
	}

	@Override
	public int hashCode() {
			// Combines the same two fields that equals compares, so equal items share a hash; for
			// example an item with id 7 hashes to 31 * 1231 + 7 = 38168.
			return 31 * Boolean.hashCode(agreement) + Integer.hashCode(itemId);
	}

	@Override
	public boolean equals(Object o) {

		if (o == this) {
			return true;

		}


		// instanceof also rejects null, so equals(null) returns false here.
		if (!(o instanceof AgreementItem )) {
			return false;

		}

		AgreementItem agreementItem = (AgreementItem) o;

		return agreement == agreementItem.agreement && itemId == agreementItem.itemId;
	}

	private static int sign(double value) {
		// NaN fails both comparisons and maps to -1.
		return value > 0.0 ? 1 : value == 0.0 ? 0 : -1;
	}

	// deciphers a string stored as pairs of chars, each pair run through 16 rounds
	private static String decode(int length, char[] enciphered) {
		DecodeCursor cursor = new DecodeCursor();
		char[] plain = new char[enciphered.length];
		cursor.position = 0;
		char[] block = new char[2];
		// Reads two chars per step, so enciphered must have even length or the second read goes
		// past the end.
		while (cursor.position < enciphered.length) {
			block[0] = enciphered[cursor.position];
			block[1] = enciphered[cursor.position + 1];
			// sum starts at 58224 and falls by 40503 after each round, so both half-rounds in one
			// round use the same sum.
			int sum = 58224;
			for (int round = 0; round < 16; round++) {
				char right = block[1];
				char left = block[0];
				// Since + binds tighter than ^, this is (left + sum) XOR ((left << 4) + key), and
				// the char cast keeps only the low 16 bits of the XORed key.
				int leftMix = left + sum ^ (left << 4) + (char) (int) (firstShiftKey ^ 0xea3e5308874d9d2eL);
				int leftShift = left >>> 5;
				char leftKey = firstMixKey;
				char newRight;
				try {
					Object[] args = {(int) right, leftMix, leftShift, (int) leftKey};
					// The round method is looked up once under key 1414262073 and then reused from
					// the cache, both by later calls and by the second half-round below.
					Object method = RuntimeLoader.methodCache.get(1414262073);
					if (method == null) {
						int classId = TextUtils.indexOf("", "", 0) + 287;
						int classLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 21;
						long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
						Class<?> type = (Class<?>) RuntimeLoader.loadClass(classId, classLength,
								(char) (17864 - Long.signum(packedPosition)));
						method = type.getMethod(methodName(0, (short) 0, (byte) 0), int.class, int.class, int.class,
								int.class);
						RuntimeLoader.methodCache.put(1414262073, method);
					}
					newRight = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable thrown) {
					// Reflection wraps exceptions thrown by the round function, so their cause is
					// rethrown instead of the wrapper.
					throw rethrowCause(thrown);
				}
				block[1] = newRight;
				char currentLeft = block[0];
				// Mirrors the first half-round with the second key pair, mixing the freshly
				// computed right half into the left.
				int rightMix = newRight + sum ^ (newRight << 4) + (char) (int) (secondShiftKey ^ 0xea3e5308874d9d2eL);
				int rightShift = newRight >>> 5;
				char rightKey = secondMixKey;
				char newLeft;
				try {
					Object[] args = {(int) currentLeft, rightMix, rightShift, (int) rightKey};
					Object method = RuntimeLoader.methodCache.get(1414262073);
					if (method == null) {
						long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
						int classId = 288 - Long.signum(actionKeyTimeout);
						int classLength = 21 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
						long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
						Class<?> type = (Class<?>) RuntimeLoader.loadClass(classId, classLength,
								(char) (17866 - Long.signum(zoomTimeout)));
						method = type.getMethod(methodName(0, (short) 0, (byte) 0), int.class, int.class, int.class,
								int.class);
						RuntimeLoader.methodCache.put(1414262073, method);
					}
					newLeft = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable thrown) {
					throw rethrowCause(thrown);
				}
				block[0] = newLeft;
				sum -= 40503;
			}
			plain[cursor.position] = block[0];
			plain[cursor.position + 1] = block[1];
			try {
				Object[] args = {cursor, cursor};
				Object method = RuntimeLoader.methodCache.get(-1543416063);
				if (method == null) {
					method = ((Class<?>) RuntimeLoader.loadClass(Drawable.resolveOpacity(0, 0),
							TextUtils.getTrimmedLength("") + 27, (char) Color.argb(0, 0, 0, 0)))
							.getMethod("", Object.class, Object.class);
					RuntimeLoader.methodCache.put(-1543416063, method);
				}
				// the loaded method steps the cursor
				((Method) method).invoke(null, args);
			} catch (Throwable thrown) {
				throw rethrowCause(thrown);
			}
		}
		// Only the first length chars are kept; length may not exceed the array size, or the
		// String constructor throws.
		return new String(plain, 0, length);
	}

	private static String methodName(int start, short size, byte offset) {
		// With the all-zero arguments used in decode, length is 1 and value is 98, so the loop
		// stores one byte and returns before reading any delta.
		int length = 1 - size * 4;
		byte[] deltas = METHOD_NAME_DELTAS;
		int index = 3 - offset * 4;
		int value = 98 - start * 3;
		byte[] bytes = new byte[length];
		int position = 0;
		if (deltas == null) {
			value += length;
		}
		while (true) {
			int next = position + 1;
			bytes[position] = (byte) value;
			if (next == length) {
				// This constructor turns each byte into a char with a zero high byte.
				return new String(bytes, 0);
			}
			index++;
			value += deltas[index];
			position = next;
		}
	}

	// rethrows the cause of a failed reflective call, or the failure itself
	private static RuntimeException rethrowCause(Throwable thrown) {
		Throwable cause = thrown.getCause();
		if (cause != null) {
			throw rethrow(cause);
		}
		throw rethrow(thrown);
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast lets a checked exception escape without a throws clause; the
		// RuntimeException return type only lets callers write throw before the call so the
		// compiler sees that path end.
		throw (T) thrown;
	}

}
