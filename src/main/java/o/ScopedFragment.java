/*
 * Base fragment that ties a fragment to a dagger.hilt FragmentComponentManager. On attach it wraps
 * the host context in a component context wrapper, then injects members once through
 * dispatchCallback. Code inflating or reading context through this fragment gets that wrapper
 * instead of the raw host context. The component manager is created lazily under a lock and also
 * backs the view model factory. A static string decoder builds the error message used when
 * reattaching to another activity, and the static flowCounter and flowState values are updated by
 * most lifecycle methods, with some branches keyed on their parity.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.trading.BaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;


/**
 * Subclasses must also be BaseFragment instances, because dispatchCallback casts the fragment to
 * BaseFragment when injecting.
 */
public abstract class ScopedFragment extends Fragment implements setUsedDuringParentMeasurementui_release {
    // Byte table used to build reflective method names.
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_KEY;
    // Counters driving the string decoder's branches.
    private static int decodeCounter;
    private static int decodeState;
    // Counters driving the lifecycle methods' branches.
    private static int flowCounter;
    private static int flowState;
    // Shared character table that encoded strings are sliced from.
    private static char[] encodedChars;
    /**
     * Read by getContext: when true, the wrapper is returned even after super.getContext() becomes
     * null; it is set only when the wrapper is first created.
     */
    private boolean keepContextWhenDetached;
    /**
     * Created once by ensureContextWrapper and kept for the fragment's life; onAttach(Activity)
     * compares the activity beneath it with the new host.
     */
    private ContextWrapper contextWrapper;
    /**
     * Guards the second check in getDelegate so only one manager is created.
     */
    private final Object delegateLock = new Object();
    /**
     * Volatile so the unlocked first read in getDelegate sees a fully constructed manager.
     */
    private volatile FragmentComponentManager delegate;
    /**
     * Makes dispatchCallback inject only on the first call; later attaches skip the injector.
     */
    private boolean injected = false;

    static {
        NAME_KEY = 172;
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        encodedChars = new char[]{};
    }

    /**
     * The wrapper is prepared before the injection dispatch so the fragment's context is ready
     * when injection runs.
     */
    @Override
    public void onAttach(Context context) {
        int zero = 2 % 2;
        // Each counter step adds an odd constant and keeps the result in 0..127; starting from
        // flowState 1, 1 + 31 = 32 gives flowCounter 32.
        int next = flowState + 31;
        flowCounter = next % 128;
        int parity = next % 2;
        super.onAttach(context);
        ensureContextWrapper();
        dispatchCallback(new Object[]{this}, 419268595, -419268595, System.identityHashCode(this));
        int after = flowCounter + 23;
        flowState = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Checks that a fragment already holding a wrapper is attached to the same activity the
     * wrapper was built on, then prepares the wrapper and injects like onAttach(Context).
     */
    @Override
    public void onAttach(Activity activity) {
        int zero = 2 % 2;
        super.onAttach(activity);
        Context context = this.contextWrapper;
        boolean valid;
        if (context != null) {
            // Unwrap until the hosting activity is reached.
            for (; context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
                int next = flowCounter + 71;
                flowState = next % 128;
                int parity = next % 2;
                // Stops at the first Activity in the chain; if none is found, context ends as the
                // first base that is not a ContextWrapper, which then differs from activity.
                if (context instanceof Activity) {
                    break;
                }
            }
            // Reference comparison; when the activities differ, validity comes from the parity of
            // flowCounter + 23, even passing and odd throwing.
            if (context != activity) {
                int next = flowCounter + 23;
                flowState = next % 128;
                valid = next % 2 == 0;
            } else {
                valid = true;
            }
        } else {
            // No wrapper yet means nothing to compare against, so the attach is accepted.
            valid = true;
        }
        int[] layout = {};
        byte[] mask = {};
        Object[] objArr = new Object[1];
        // The message is decoded before the check, so decoding runs on every call, even when the
        // attach is valid.
        decodeString(layout, mask, true, objArr);
        String intern = ((String) objArr[0]).intern();
        Object[] objArr2 = new Object[0];
        if (!valid) {
            // String.format is given an empty argument array, so the decoded text is used as the
            // format string itself.
            throw new IllegalStateException(String.format(intern, objArr2));
        }
        ensureContextWrapper();
        dispatchCallback(new Object[]{this}, 419268595, -419268595, System.identityHashCode(this));
    }

    /**
     * Injects members into args[0], which must be a ScopedFragment; returns null.
     */
    public static Object dispatchCallback(Object[] args, int key, int negatedKey, int identityHash) {
        ScopedFragment scopedFragment = (ScopedFragment) args[0];
        int zero = 2 % 2;
        // The flag is set before the injector runs, so a nested call made during injection does
        // not inject a second time.
        if (!scopedFragment.injected) {
            int next = flowCounter + 33;
            flowState = next % 128;
            int parity = next % 2;
            scopedFragment.injected = true;
            ((lambdacreateRealtimeConnection0com_google_firebase_remoteconfig_internal_ConfigRealtimeHttpClient) scopedFragment.SeparatorsKtinsertEventSeparatorsseparatorState1()).BuiltInFictitiousFunctionClassFactory((BaseFragment) scopedFragment);
        }
        int next = flowCounter + 115;
        flowState = next % 128;
        int parity = next % 2;
        return null;
    }

    /**
     * Builds the wrapper from super.getContext(), so callers run it after super.onAttach.
     */
    private void ensureContextWrapper() {
        int zero = 2 % 2;
        int next = flowState + 17;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Only the first call creates the wrapper and reads the detach flag; later calls keep
        // both.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.keepContextWhenDetached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        int after = flowCounter + 89;
        flowState = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Returns null once the superclass has no context unless keepContextWhenDetached is set;
     * otherwise it returns the wrapper, creating it if needed, rather than the host context.
     */
    @Override
    public Context getContext() {
        int zero = 2 % 2;
        if (super.getContext() == null) {
            int next = flowCounter + 17;
            int state = next % 128;
            flowState = state;
            int parity = next % 2;
            if (!this.keepContextWhenDetached) {
                state += 35;
                flowCounter = state % 128;
                if (state % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return null;
            }
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Clones the inherited inflater into a component context wrapper for this fragment, so views
     * inflated through it get that context.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        int zero = 2 % 2;
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        LayoutInflater cloned = onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
        int next = flowCounter + 1;
        flowState = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return cloned;
    }

    /**
     * Returns the component of the lazily created manager; dispatchCallback casts it to the
     * injector type.
     */
    @Override
    public final Object SeparatorsKtinsertEventSeparatorsseparatorState1() {
        int zero = 2 % 2;
        int next = flowCounter + 109;
        flowState = next % 128;
        int parity = next % 2;
        Object component = getDelegate().SeparatorsKtinsertEventSeparatorsseparatorState1();
        if (parity == 0) {
            int crash = 67 / 0;
        }
        return component;
    }

    /**
     * Reached only from getDelegate while delegateLock is held.
     */
    private FragmentComponentManager createDelegate() {
        int zero = 2 % 2;
        FragmentComponentManager created = new FragmentComponentManager(this);
        int next = flowState + 21;
        flowCounter = next % 128;
        int parity = next % 2;
        return created;
    }

    /**
     * The first null check skips locking once the manager exists; the second stops two threads
     * that both saw null from creating two managers.
     */
    private FragmentComponentManager getDelegate() {
        if (this.delegate == null) {
            synchronized (this.delegateLock) {
                if (this.delegate == null) {
                    this.delegate = createDelegate();
                }
            }
        }
        return this.delegate;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }

    // Decodes a string from the shared character table using reflectively resolved helpers.
    private static void decodeString(int[] layout, byte[] mask, boolean reverse, Object[] out) {
        // Every Throwable, including checked reflection exceptions, leaves through sneakyThrow
        // without a throws clause.
        try {
            int zero = 2 % 2;
            getErasedUpperBound cursor = new getErasedUpperBound();
            // layout holds offset, length, shift and rotation in that order; an array shorter than
            // four throws ArrayIndexOutOfBoundsException.
            int offset = layout[0];
            int length = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] source = ScopedFragment.encodedChars;
            Throwable failure;
            decode: {
                // Maps each table character through a reflectively found static one-argument
                // method; any failure leaves the labelled block with failure set.
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        char original = source[index];
                        char mappedChar;
                        try {
                            Object[] callArgs = {(int) original};
                            // Resolved methods are cached in a shared map under a fixed key, so
                            // lookup and name building happen once per key.
                            Object method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(239555709);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                float minVolume = AudioTrack.getMinVolume();
                                Class owner = (Class) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric((maxVolume
                                        > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1442,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4,
                                        (char) (46077 - (byte) KeyEvent.getModifierMetaStateMask()));
                                byte first = (byte) 0;
                                byte second = (byte) (first - 1);
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) (second + 1), nameOut);
                                method = owner.getMethod((String) nameOut[0], int.class);
                                TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(239555709, method);
                            }
                            // A null receiver means the method must be static; its Character
                            // result is unboxed into the mapped table.
                            mappedChar = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = mappedChar;
                    }
                    source = mapped;
                }
                // Copies the requested slice; offset + length past the end of the table throws.
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                // With a mask, each char is decoded together with the previously decoded char; a
                // mask entry of 1 picks one helper and any other value picks another.
                if (mask != null) {
                    char[] decoded = new char[length];
                    cursor.BuiltInFictitiousFunctionClassFactory = 0;
                    char previous = '\0';
                    // The loop never increments the cursor itself and relies on the helper invoked
                    // after each char, which receives the cursor twice, to advance it.
                    while (cursor.BuiltInFictitiousFunctionClassFactory < length) {
                        // mask must be at least length entries long.
                        if (mask[cursor.BuiltInFictitiousFunctionClassFactory] == 1) {
                            int next = decodeCounter + 69;
                            decodeState = next % 128;
                            int parity = next % 2;
                            int position = cursor.BuiltInFictitiousFunctionClassFactory;
                            char current = chars[cursor.BuiltInFictitiousFunctionClassFactory];
                            char decodedChar;
                            try {
                                Object[] callArgs = new Object[2];
                                // previous starts as '\0', so the first char is decoded against
                                // zero.
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-1437533432);
                                if (method == null) {
                                    Class owner = (Class) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(Color.rgb(0,
                                            0, 0) + 16778214, 51 - (ViewConfiguration.getTapTimeout() >> 16),
                                            (char) (64611 - View.MeasureSpec.getSize(0)));
                                    byte first = (byte) 1;
                                    byte second = (byte) -first;
                                    Object[] nameOut = new Object[1];
                                    decodeName(first, second, (byte) (second + 1), nameOut);
                                    method = owner.getMethod((String) nameOut[0], int.class, int.class);
                                    TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-1437533432, method);
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[position] = decodedChar;
                        } else {
                            int position = cursor.BuiltInFictitiousFunctionClassFactory;
                            char current = chars[cursor.BuiltInFictitiousFunctionClassFactory];
                            char decodedChar;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(1470903126);
                                if (method == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = ((Class) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(1505
                                            - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                            19 - TextUtils.indexOf("", "", 0, 0),
                                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                            .getMethod("", int.class, int.class);
                                    TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(1470903126, method);
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[position] = decodedChar;
                        }
                        // Carries the just-decoded char into the next step, chaining each char to
                        // its predecessor.
                        previous = decoded[cursor.BuiltInFictitiousFunctionClassFactory];
                        try {
                            Object[] callArgs = {cursor, cursor};
                            Object method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(1614150256);
                            if (method == null) {
                                method = ((Class) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(TextUtils.lastIndexOf("",
                                        '0', 0) + 100, 53 - TextUtils.lastIndexOf("", '0', 0),
                                        (char) (-16777216 - Color.rgb(0, 0, 0))))
                                        .getMethod("", Object.class, Object.class);
                                TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(1614150256, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    chars = decoded;
                }
                // A positive rotation turns the chars left; on the even-parity path, length 5 and
                // rotation 2 turn "abcde" into "cdeab", and rotation must not exceed length.
                if (rotation > 0) {
                    int next = decodeState + 107;
                    decodeCounter = next % 128;
                    if (next % 2 != 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 1, copy, 1, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    } else {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                }
                // Reverses the chars; onAttach(Activity) passes true.
                if (reverse) {
                    int next = decodeState + 107;
                    decodeCounter = next % 128;
                    int parity = next % 2;
                    char[] reversed = new char[length];
                    cursor.BuiltInFictitiousFunctionClassFactory = 0;
                    while (cursor.BuiltInFictitiousFunctionClassFactory < length) {
                        reversed[cursor.BuiltInFictitiousFunctionClassFactory] = chars[length
                                - cursor.BuiltInFictitiousFunctionClassFactory - 1];
                        cursor.BuiltInFictitiousFunctionClassFactory++;
                        int step = decodeState + 83;
                        decodeCounter = step % 128;
                        if (step % 2 != 0) {
                            int quotient = 3 / 4;
                        }
                    }
                    chars = reversed;
                }
                // Subtracts shift from each char, so shift 3 turns 'd' into 'a'; chars below shift
                // wrap around as char arithmetic.
                if (shift > 0) {
                    int index = 0;
                    while (true) {
                        cursor.BuiltInFictitiousFunctionClassFactory = index;
                        if (cursor.BuiltInFictitiousFunctionClassFactory >= length) {
                            break;
                        }
                        int next = decodeState + 31;
                        decodeCounter = next % 128;
                        int parity = next % 2;
                        chars[cursor.BuiltInFictitiousFunctionClassFactory] = (char) (chars[cursor.BuiltInFictitiousFunctionClassFactory]
                                - layout[2]);
                        index = cursor.BuiltInFictitiousFunctionClassFactory + 1;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // Reflection wraps helper exceptions in InvocationTargetException, so the cause is
            // thrown when present to surface the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Same injection path as the attach methods; the injected flag limits it to a single run.
     */
    private void inject() {
        dispatchCallback(new Object[]{this}, 419268595, -419268595, System.identityHashCode(this));
    }

    // Builds a reflective method name from the byte table.
    private static void decodeName(short seed, short offset, int size, Object[] out) {
        // Output has size * 4 + 1 bytes: the first is seed * 3 + 117, and each later byte adds the
        // next table entry, read from just past offset + 4, to a running sum.
        int index = offset + 4;
        byte[] bytes = NAME_BYTES;
        int value = seed * 3 + 117;
        int length = size * 4 + 1;
        byte[] result = new byte[length];
        int position;
        if (bytes == null) {
            value += index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            result[position] = (byte) value;
            if (nextPosition == length) {
                // The String(byte[], int hibyte) constructor makes each char from one byte with
                // high byte 0.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value += bytes[index];
            position = nextPosition;
        }
    }

    /**
     * The unchecked generic cast lets any Throwable, checked or not, escape, and the
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
