/*
 * Wires a data-binding layout of 21 mapped views to the view objects it passes to its superclass,
 * and tracks pending updates in a bit mask. The static initializer builds the include table and
 * the id-to-slot map, and both constructors use them through mapBindings. The six included
 * bindings are registered, invalidated, given the lifecycle owner and executed together.
 * onFieldChange sets one dirty bit per observed field. hasPendingBindings and field 5 go through
 * dispatchBindings. The include tags come from decodeString, which calls helper methods found by
 * reflection and caches them in a shared map keyed by int.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Method;

public final class AccountBoxKt extends TransitionExternalSyntheticLambda1 {
	
	private static final byte[] encodedData = {};
	private static final int decodeSeed;
	
	/**
	 * Set only by initKeyMask. decodeString XORs it with a constant for the first helper call and
	 * passes it unchanged as the third argument of every per-character call.
	 */
	private static long keyMask;
	private static int stateA;
	private static int stateB;
	private static int flagA;
	private static int flagB;
	
	static void initKeyMask() {
		keyMask = -3388522905835657283L;
	}
	
	private static final ViewDataBinding.IncludedLayouts layoutIncludes;
	private static final SparseIntArray idToLayout;
	
	private final generateJsonSchema primaryView;
	private final LinearLayout secondaryView;
	
	// Pending change bits; each observed field sets its own bit
	private long dirtyFlags = -1L;
	
	static {
		decodeSeed = 74;
		stateA = 0;
		stateB = 1;
		flagA = 0;
		flagB = 1;
		// Must run before the decodeString calls below, because decodeString reads keyMask.
		initKeyMask();
		// 21 is the slot count the public constructor also passes to mapBindings, so the two must
		// stay equal.
		layoutIncludes = new ViewDataBinding.IncludedLayouts(21);
		float minVolume = AudioTrack.getMinVolume();
		int firstLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1;
		char[] firstChars = {};
		String[] includeTags = new String[6];
		Object[] firstOut = new Object[1];
		decodeString(firstLength, firstChars, firstOut);
		includeTags[0] = ((String) firstOut[0]).intern();
		int secondLength = TextUtils.indexOf("", "") + 1;
		char[] secondChars = {};
		Object[] secondOut = new Object[1];
		decodeString(secondLength, secondChars, secondOut);
		includeTags[1] = ((String) secondOut[0]).intern();
		int thirdLength = 49 - AndroidCharacter.getMirror('0');
		char[] thirdChars = {};
		Object[] thirdOut = new Object[1];
		decodeString(thirdLength, thirdChars, thirdOut);
		includeTags[2] = ((String) thirdOut[0]).intern();
		int fourthLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1;
		char[] fourthChars = {};
		Object[] fourthOut = new Object[1];
		decodeString(fourthLength, fourthChars, fourthOut);
		includeTags[3] = ((String) fourthOut[0]).intern();
		float complexToFloat = TypedValue.complexToFloat(0);
		int fifthLength = 1 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
		char[] fifthChars = {};
		Object[] fifthOut = new Object[1];
		decodeString(fifthLength, fifthChars, fifthOut);
		includeTags[4] = ((String) fifthOut[0]).intern();
		int sixthLength = -(byte) KeyEvent.getModifierMetaStateMask();
		char[] sixthChars = {};
		Object[] sixthOut = new Object[1];
		decodeString(sixthLength, sixthChars, sixthOut);
		includeTags[5] = ((String) sixthOut[0]).intern();
		// Root slot 0 holds six includes in slots 3 to 8: two of layout TypefaceResultAsync, three
		// of isMethodGetDividerAttributesValid and one of
		// SimpleListSelectBottomSheetDialogItemList, in tag order.
		layoutIncludes.setIncludes(0,
			includeTags,
			new int[] {3, 4, 5, 6, 7, 8},
			new int[] {TradingR.layout.TypefaceResultAsync, TradingR.layout.TypefaceResultAsync, TradingR.layout.isMethodGetDividerAttributesValid, TradingR.layout.isMethodGetDividerAttributesValid, TradingR.layout.isMethodGetDividerAttributesValid, TradingR.layout.SimpleListSelectBottomSheetDialogItemList});
		// Plain views found by id go into slot 2 and slots 9 to 20, which the private constructor
		// then casts by index.
		idToLayout = new SparseIntArray();
		idToLayout.put(TradingR.id.getCount_jn0FJLE, 2);
		idToLayout.put(TradingR.id.AuthorizationInfo, 9);
		idToLayout.put(TradingR.id.setShareHistoryFileName, 10);
		idToLayout.put(TradingR.id.NavGraphBuilder, 11);
		idToLayout.put(TradingR.id._handleLongFieldName, 12);
		idToLayout.put(TradingR.id.removeBearing, 13);
		idToLayout.put(TradingR.id.getInvalidationRunnablelifecycle_livedata_releaseannotations, 14);
		idToLayout.put(TradingR.id.withContextUndispatcheddefault, 15);
		idToLayout.put(TradingR.id.setActiveIndicatorLabelPadding, 16);
		idToLayout.put(TradingR.id.accessgetBackspacecp, 17);
		idToLayout.put(TradingR.id.modificationError, 18);
		idToLayout.put(TradingR.id.WindowInsetsAnimationCompatCallbackDispatchMode, 19);
		idToLayout.put(TradingR.id.Rcolor, 20);
		
		int i = flagA + 41;
		flagB = i % 128;
		int i2 = i % 2;
	}
	
	// Picks one of the two static handlers depending on the mixed arguments
	public static Object dispatchBindings(Object[] objArr, int x, int y, int z) {
		// Per bit, the weighted sum works out to x plus y for all eight combinations of x, y and
		// z, so z never matters. For example, 1429103336 + -1429103335 = 1 selects the pending
		// check, while 1676434373 + -1676434373 = 0 selects findIgnoreUnknownProperties.
		int notY = ~y;
		int notZ = ~z;
		int notZOrX = notZ | x;
		return x * 1773 + y * -885 + (~(~x | notY) | ~(notY | z) | ~(notZOrX | y)) * 886 + (x | ~(y | notZ)) * -1772
			+ ~notZOrX * 886 != 1 ? findIgnoreUnknownProperties(objArr) : isCompatVectorFromResourcesEnabled(objArr);
	}
	
	/**
	 * mapBindings fills a 21-entry array from the root using layoutIncludes and idToLayout, then
	 * the private constructor takes that array.
	 */
	public AccountBoxKt(DataBindingComponent component, View root) {
		this(component, root, mapBindings(component, root, 21, layoutIncludes, idToLayout));
	}
	
	// Decodes an obfuscated string; each character is resolved through a reflectively loaded helper
	private static void decodeString(int length, char[] encoded, Object[] out) {
		// The result comes back through out[0]. Every failure, including a reflective one, leaves
		// as an unchecked rethrow of the original throwable.
		try {
			int pad = 2 % 2;
			lambdanull197com_dalronia_cloud_KSCertificateManagerExt state = new lambdanull197com_dalronia_cloud_KSCertificateManagerExt();
			// The helper returns the working array. Its first four chars act as a rotating key,
			// and the decoded text starts after them.
			char[] chars = lambdanull197com_dalronia_cloud_KSCertificateManagerExt.isCompatVectorFromResourcesEnabled(AccountBoxKt.keyMask
				^ 0xaffb532e2249ab5eL, encoded, length);
			state.isCompatVectorFromResourcesEnabled = 4;
			int counter = stateB + 99;
			stateA = counter % 128;
			int parity = counter % 2;
			while (state.isCompatVectorFromResourcesEnabled < chars.length) {
				int loopCounter = stateB + 3;
				stateA = loopCounter % 128;
				int loopParity = loopCounter % 2;
				state.BuiltInFictitiousFunctionClassFactory = state.isCompatVectorFromResourcesEnabled - 4;
				int index = state.isCompatVectorFromResourcesEnabled;
				// Each char is XORed with the key char at index % 4, so index 6 uses chars[2]. The
				// result goes to the helper with position index - 4 and keyMask.
				long value = chars[state.isCompatVectorFromResourcesEnabled]
					^ chars[state.isCompatVectorFromResourcesEnabled % 4];
				long position = state.BuiltInFictitiousFunctionClassFactory;
				long key = AccountBoxKt.keyMask;
				Throwable failure;
				invocation: {
					char charValue;
					try {
						Object[] arguments = new Object[3];
						arguments[2] = key;
						arguments[1] = position;
						arguments[0] = value;
						// The Method is looked up once per key and stored in the shared map, so
						// later characters and later strings skip the reflection.
						Object cached = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(886304751);
						if (cached == null) {
							Class decoderClass = (Class) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(1443
								- Color.argb(0, 0, 0, 0), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4,
								(char) (46077 - ExpandableListView.getPackedPositionChild(0L)));
							byte offsetByte = (byte) 0;
							byte lengthByte = (byte) offsetByte;
							Object[] nameOut = new Object[1];
							// The method name is built by decodeBytes from the byte table, not
							// written as a literal.
							decodeBytes(offsetByte, lengthByte, (byte) lengthByte, nameOut);
							cached = decoderClass.getMethod((String) nameOut[0], long.class, long.class, long.class);
							TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(886304751, cached);
						}
						charValue = (Character) ((Method) cached).invoke(null, arguments);
					} catch (Throwable thrown) {
						failure = thrown;
						break invocation;
					}
					// The decoded char replaces the encoded one in place, and the array is turned
					// into the String after the loop.
					chars[index] = charValue;
					try {
						Object[] arguments = {state, state};
						Object cached = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-789587392);
						if (cached == null) {
							int classIndex = 1079 - (byte) KeyEvent.getModifierMetaStateMask();
							float maxVolume = AudioTrack.getMaxVolume();
							Class decoderClass = (Class) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(classIndex,
								11 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
								(char) (ViewConfiguration.getTapTimeout() >> 16));
							byte offsetByte = (byte) 0;
							byte lengthByte = (byte) offsetByte;
							Object[] nameOut = new Object[1];
							decodeBytes(offsetByte, lengthByte, (byte) (lengthByte + 1), nameOut);
							cached = decoderClass.getMethod((String) nameOut[0], Object.class, Object.class);
							TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-789587392, cached);
						}
						((Method) cached).invoke(null, arguments);
						// Nothing else in the loop changes
						// state.isCompatVectorFromResourcesEnabled, so the loop ends only if this
						// invoked method moves it forward.
						continue;
					} catch (Throwable thrown) {
						failure = thrown;
					}
				}
				// Reflective invoke wraps the target's exception, so the cause is thrown when
				// present and the caller sees the real error.
				Throwable cause = failure.getCause();
				if (cause != null) {
					throw cause;
				}
				throw failure;
			}
			// Drops the four key chars, so the string length is chars.length - 4.
			out[0] = new String(chars, 4, chars.length - 4);
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}
	
	/**
	 * Receives the array from mapBindings and hands slots 2 to 20 to the superclass, cast to the
	 * view and binding types that constructor expects by position.
	 */
	private AccountBoxKt(DataBindingComponent component, View root, Object[] botInfoViewModels) {
		super(component, root,
			(Button) botInfoViewModels[19],
			(Button) botInfoViewModels[15],
			(getShortcutIntent) botInfoViewModels[9],
			(android.widget.TextView) botInfoViewModels[12],
			(getShortcutIntent) botInfoViewModels[11],
			(CheckBox) botInfoViewModels[16],
			(LinearLayout) botInfoViewModels[18],
			(CancelFutureOnCancel) botInfoViewModels[7],
			(CancelFutureOnCancel) botInfoViewModels[5],
			(CancelFutureOnCancel) botInfoViewModels[6],
			(failed) botInfoViewModels[4],
			(failed) botInfoViewModels[3],
			(verifySig) botInfoViewModels[8],
			(LinearLayout) botInfoViewModels[10],
			(View) botInfoViewModels[2],
			(LinearLayout) botInfoViewModels[13],
			(android.widget.TextView) botInfoViewModels[17],
			(CheckBox) botInfoViewModels[14],
			(Button) botInfoViewModels[20]);
		// Slot 0 is the root and slot 1 a LinearLayout. Their tags are cleared after mapping so
		// they carry no binding marker.
		primaryView = (generateJsonSchema) botInfoViewModels[0];
		primaryView.setTag(null);
		secondaryView = (LinearLayout) botInfoViewModels[1];
		secondaryView.setTag(null);
		{
			// Registering each include lets this binding act as parent for it.
			setContainedBinding(firstIncludedBinding);
		}
		{
			setContainedBinding(secondIncludedBinding);
		}
		{
			setContainedBinding(UserApiClientshippingAddresses2);
		}
		{
			setContainedBinding(ChannelKtcollect1);
		}
		{
			setContainedBinding(setRepresentative);
		}
		{
			setContainedBinding(setIosMarketParams);
		}
		// Tags the root and then marks everything dirty, so the first pass binds all views.
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, replacing any earlier bits with 64. That bit is outside the
			// 1 to 0x20 field bits, so only executeBindings clears it.
			dirtyFlags = 64L;
		}
		// The children are invalidated after the lock is released, so no nested binding lock is
		// taken while holding this one.
		setRepresentative.invalidateAll();
		ChannelKtcollect1.invalidateAll();
		secondIncludedBinding.invalidateAll();
		UserApiClientshippingAddresses2.invalidateAll();
		firstIncludedBinding.invalidateAll();
		setIosMarketParams.invalidateAll();
		requestRebind();
	}
	
	/**
	 * Returns a boxed Boolean: true when any dirty bit is set here or any of the six includes
	 * reports pending work.
	 */
	private static Object isCompatVectorFromResourcesEnabled(Object[] objArr) {
		AccountBoxKt accountBoxKt = (AccountBoxKt) objArr[0];
		synchronized (accountBoxKt) {
			if (accountBoxKt.dirtyFlags != 0L) {
				return true;
			}
		}
		// The includes are checked outside the lock, in the same order used by invalidateAll.
		if (accountBoxKt.setRepresentative.hasPendingBindings()) {
			return true;
		} else if (accountBoxKt.ChannelKtcollect1.hasPendingBindings()) {
			return true;
		} else if (accountBoxKt.secondIncludedBinding.hasPendingBindings()) {
			return true;
		} else if (accountBoxKt.UserApiClientshippingAddresses2.hasPendingBindings()) {
			return true;
		} else if (accountBoxKt.firstIncludedBinding.hasPendingBindings()) {
			return true;
		} else if (accountBoxKt.setIosMarketParams.hasPendingBindings()) {
			return true;
		} else {
			return false;
		}
	}
	
	@Override
	public final void setLifecycleOwner(LifecycleOwner owner) {
		int i = 2 % 2;
		int i2 = flagB + 9;
		flagA = i2 % 128;
		int i3 = i2 % 2;
		// The superclass gets the owner first, then each include, so all of them observe the same
		// lifecycle.
		super.setLifecycleOwner(owner);
		setRepresentative.setLifecycleOwner(owner);
		ChannelKtcollect1.setLifecycleOwner(owner);
		secondIncludedBinding.setLifecycleOwner(owner);
		UserApiClientshippingAddresses2.setLifecycleOwner(owner);
		firstIncludedBinding.setLifecycleOwner(owner);
		setIosMarketParams.setLifecycleOwner(owner);
		int i4 = flagB + 55;
		flagA = i4 % 128;
		if (i4 % 2 != 0) {
			throw null;
		}
	}
	
	@Override
	public final boolean setVariable(int variableId, Object value) {
		int i = 2 % 2;
		int current = flagB;
		int i2 = current + 89;
		flagA = i2 % 128;
		int i3 = i2 % 2;
		int i5 = current + 51;
		flagA = i5 % 128;
		int i6 = i5 % 2;
		// Accepts any variable id and ignores the value, so callers always get true.
		return true;
	}
	
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int mask) {
		int i = 2 % 2;
		int i2 = flagA;
		int i3 = i2 + 69;
		flagB = i3 % 128;
		if (i3 % 2 == 0) {
			int trap = 91 / 0;
			if (localFieldId == 0) {
				failed mvTaxViewModel = (failed) object;
				return updateBitA(mask);
			}
		} else if (localFieldId == 0) {
			failed mvTaxViewModel2 = (failed) object;
			return updateBitA(mask);
		}
		int i5 = i2 + 117;
		flagB = i5 % 128;
		if (i5 % 2 == 0 ? localFieldId != 1 : localFieldId != 1) {
			if (localFieldId != 2) {
				if (localFieldId != 3) {
					int i7 = i2 + 97;
					flagB = i7 % 128;
					int i8 = i7 % 2;
					if (localFieldId != 4) {
						i2 += 107;
						flagB = i2 % 128;
						if (i2 % 2 == 0 ? localFieldId != 2 : localFieldId != 5) {
							return false;
						}
						CancelFutureOnCancel mvAccountInfoViewModel3 = (CancelFutureOnCancel) object;
						// The x and y passed here sum to 0, so dispatchBindings picks
						// findIgnoreUnknownProperties, which ORs in 0x20 when the mask matches.
						return ((Boolean) dispatchBindings(new Object[]{this, Integer.valueOf(mask)}, 1676434373, -1676434373, mask)).booleanValue();
					}
					CancelFutureOnCancel mvAccountInfoViewModel2 = (CancelFutureOnCancel) object;
					return updateBitE(mask);
				}
				failed mvTaxViewModel3 = (failed) object;
				return updateBitD(mask);
			}
			verifySig botInfoViewModel = (verifySig) object;
			return updateBitC(mask);
		}
		CancelFutureOnCancel mvAccountInfoViewModel4 = (CancelFutureOnCancel) object;
		return updateBitB(mask);
	}
	
	private boolean updateBitA(int i) {
		// Only the mask equal to getGuarantyUntil.isValidPerfMetric counts. Any other mask returns
		// false and leaves dirtyFlags as it was.
		if (i == getGuarantyUntil.isValidPerfMetric) {
			synchronized (this) {
				dirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}
	
	private boolean updateBitB(int i) {
		if (i == getGuarantyUntil.isValidPerfMetric) {
			synchronized (this) {
				dirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}
	
	private boolean updateBitC(int i) {
		if (i == getGuarantyUntil.isValidPerfMetric) {
			synchronized (this) {
				dirtyFlags |= 4L;
			}
			return true;
		}
		return false;
	}
	
	private boolean updateBitD(int i) {
		if (i == getGuarantyUntil.isValidPerfMetric) {
			synchronized (this) {
				dirtyFlags |= 8L;
			}
			return true;
		}
		return false;
	}
	
	private boolean updateBitE(int i) {
		if (i == getGuarantyUntil.isValidPerfMetric) {
			synchronized (this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	
	private static Object findIgnoreUnknownProperties(Object[] objArr) {
		AccountBoxKt accountBoxKt = (AccountBoxKt) objArr[0];
		// objArr[1] is the boxed mask. It must be a Number, or the cast throws.
		if (((Number) objArr[1]).intValue() == getGuarantyUntil.isValidPerfMetric) {
			synchronized (accountBoxKt) {
				accountBoxKt.dirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	
	@Override
	public final void executeBindings() {
		synchronized (this) {
			// The flags are cleared without being tested, so each call runs all six includes
			// whatever changed.
			dirtyFlags = 0L;
		}
		executeBindingsOn(setRepresentative);
		executeBindingsOn(ChannelKtcollect1);
		executeBindingsOn(secondIncludedBinding);
		executeBindingsOn(UserApiClientshippingAddresses2);
		executeBindingsOn(firstIncludedBinding);
		executeBindingsOn(setIosMarketParams);
	}
	
	@Override
	public final boolean hasPendingBindings() {
		// The x and y sum to 1, so this always reaches the static pending check. The identity hash
		// goes in only as z, which has no effect on the choice.
		return ((Boolean) dispatchBindings(new Object[]{this}, 1429103336, -1429103335, System.identityHashCode(this))).booleanValue();
	}
	
	private boolean isCompatVectorFromResourcesEnabled(int mask) {
		// This is the same call the field-5 branch makes, so it sets bit 0x20 when mask matches.
		return ((Boolean) dispatchBindings(new Object[]{this, Integer.valueOf(mask)}, 1676434373, -1676434373, mask)).booleanValue();
	}
	
	// Builds a method name from the running sum of the encoded byte table
	private static void decodeBytes(int offset, short length, int base, Object[] out) {
		// Writes length * 2 + 1 bytes. The first byte is 66 - base, plus size when the table is
		// null, and each later byte adds the next table entry as a running sum.
		byte[] source = encodedData;
		int value = 66 - base;
		int size = length * 2 + 1;
		// With offset 0 this starts at 3 and is incremented before the first read, so reading
		// begins at table index 4.
		int index = 3 - offset * 3;
		byte[] result = new byte[size];
		int position;
		if (source == null) {
			value += size;
			position = 0;
		} else {
			position = 0;
		}
		while (true) {
			int next = position + 1;
			result[position] = (byte) value;
			index++;
			if (next == size) {
				// The high-byte constructor with 0 turns each byte into one char with a zero upper
				// byte.
				out[0] = new String(result, 0);
				return;
			}
			value += source[index];
			position = next;
		}
	}
	
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// The unchecked cast lets a checked throwable escape without being declared. Callers write
		// throw before the call so the compiler treats it as terminating.
		throw (T) thrown;
	}
}
