/*
 * Gives a Material bottom-sheet dialog fragment Hilt-style injection. On attach it wraps the host
 * context through FragmentComponentManager and then injects itself once through the generated
 * component. getContext and onGetLayoutInflater hand out the wrapped context, so lookups and
 * inflated views resolve through the component. getDefaultViewModelProviderFactory sends ViewModel
 * creation through Hilt's fragment factory. One component manager is built lazily under a lock and
 * shared by generatedComponent and injection. The Activity overload of onAttach also checks that
 * the stored wrapper still leads back to the same activity, and throws with a message from
 * decryptString if it does not.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;

import androidx.lifecycle.ViewModelProvider;

import com.torlavia.simpletrade.base.BaseBottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;


public abstract class BottomSheetFragmentBase extends BottomSheetDialogFragment implements GeneratedComponentProvider {
    /**
     * Created once by initContext from super.getContext(). It is handed out by getContext, and
     * onAttach(Activity) unwraps it to find the activity it was built on.
     */
    private ContextWrapper wrappedContext;
    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled. When true, getContext keeps
     * returning the wrapper even after super.getContext() has become null.
     */
    private boolean contextInitialized;

    private final Object componentLock = new Object();
    /**
     * Volatile, so the unlocked first check in getComponent sees a fully built manager published
     * by another thread.
     */
    private volatile FragmentComponentManager lazyComponent;
    private static int indexA;
    private static int indexB;
    private static int dispatchIndexA;
    private static int dispatchIndexB;
    private static long decodeSeed;
    private static final byte[] decodeKeys;
    private static final int decodeKeyLength;

    /**
     * Guards injectOnce. Both onAttach overloads call it, but members are injected only on the
     * first call.
     */
    private boolean injected = false;

    static {
        decodeSeed = -7393801684693978232L;
        decodeKeyLength = 144;
        decodeKeys = new byte[]{};
        dispatchIndexA = 0;
        dispatchIndexB = 1;
        indexA = 0;
        indexB = 1;
    }

    /**
     * The three int arguments are ignored. args is passed straight to createComponentHolder, which
     * expects the fragment at args[0].
     */
    public static Object createComponent(Object[] args, int i, int i2, int i3) {
        return createComponentHolder(args);
    }


    @Override
    public void onAttach(Context context) {
        int i = 2 % 2;
        int i2 = indexB;
        int i3 = i2 + 11;
        indexA = i3 % 128;
        if (i3 % 2 == 0) {
            // super.onAttach must run first so that super.getContext() is non-null when
            // initContext builds the wrapper. Injection follows, so the component sees the wrapped
            // context.
            super.onAttach(context);
            initContext();
            injectOnce();
            return;
        }
        super.onAttach(context);
        initContext();
        injectOnce();
        ((Object) null).hashCode();
        throw null;
    }

    // Decodes an obfuscated string into out[0]; characters are transformed through reflectively looked-up methods.
    private static void decryptString(int i, char[] chars, Object[] out) {
        try {
            int i2 = 2 % 2;
            StringCipherState cipherState = new StringCipherState();
            // prepare receives the seed XOR a constant, the input chars and i. Indices 0 to 3 of
            // its result act as a four-slot key that is reused by position % 4. Only the chars
            // from index 4 onward are rewritten and returned.
            char[] decoded = StringCipherState.prepare(decodeSeed ^ 0xaffb532e2249ab5eL, chars, i);
            cipherState.position = 4;
            while (cipherState.position < decoded.length) {
                int i3 = dispatchIndexA;
                int i4 = i3 + 101;
                dispatchIndexB = i4 % 128;
                int i5 = i4 % 2;
                // offset is the index within the payload. For example, position 6 gives offset 2
                // and mixes decoded[6] with key slot decoded[2].
                cipherState.offset = cipherState.position - 4;
                int position = cipherState.position;
                long mixed = decoded[cipherState.position] ^ decoded[cipherState.position % 4];
                long offset = cipherState.offset;
                long seed = decodeSeed;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = seed;
                    args[1] = offset;
                    args[0] = mixed;
                    // The per-char method is found by reflection only once, then cached in
                    // ReflectionCache.methodCache under a fixed key, so later characters and later
                    // calls skip the lookup.
                    Object charMethod = ReflectionCache.methodCache.get(886304751);
                    if (charMethod == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class cipherClass = (Class) ReflectionCache.loadClass((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1444, 4 - TextUtils.indexOf("", ""), (char) (46078 - TextUtils.getOffsetBefore("", 0)));
                        byte b = (byte) 1;
                        byte b2 = (byte) (b - 1);
                        Object[] nameOut = new Object[1];
                        decodeString(b, b2, (byte) b2, nameOut);
                        charMethod = cipherClass.getMethod((String) nameOut[0], long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(886304751, charMethod);
                    }
                    charValue = (Character) ((Method) charMethod).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = charValue;
                try {
                    // The loop never increments cipherState.position itself. This cached second
                    // method, which receives the state twice, is what has to move it forward
                    // before the loop condition is tested again.
                    Object[] args = {cipherState, cipherState};
                    Object advanceMethod = ReflectionCache.methodCache.get(-789587392);
                    if (advanceMethod == null) {
                        Class cipherClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollDefaultDelay() >> 16) + 1080, 10 - (ViewConfiguration.getFadingEdgeLength() >> 16), (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        byte b = (byte) 0;
                        byte b2 = (byte) b;
                        Object[] nameOut = new Object[1];
                        decodeString(b, b2, (byte) b2, nameOut);
                        advanceMethod = cipherClass.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-789587392, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Drops the four key chars so that only the transformed payload becomes the string.
            String str = new String(decoded, 4, decoded.length - 4);
            int i6 = dispatchIndexB + 77;
            dispatchIndexA = i6 % 128;
            if (i6 % 2 != 0) {
                throw null;
            }
            out[0] = str;
        } catch (Throwable th) {
            // sneakyThrow lets checked throwables escape a method that declares none.
            throw sneakyThrow(th);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        int i = 2 % 2;
        int i2 = indexB;
        int i3 = i2 + 25;
        indexA = i3 % 128;
        if (i3 % 2 != 0) {
            super.onAttach(activity);
            throw null;
        }
        super.onAttach(activity);
        Context context = wrappedContext;
        boolean sameActivity = true;
        if (context != null) {
            // Follows getBaseContext down the wrapper chain and stops at the first Activity, or at
            // a context that is no longer a ContextWrapper.
            while (context instanceof ContextWrapper) {
                int i4 = indexB + 55;
                int i5 = i4 % 128;
                indexA = i5;
                int i6 = i4 % 2;
                if (context instanceof Activity) {
                    break;
                }
                i5 += 29;
                indexB = i5 % 128;
                int i7 = i5 % 2;
                context = ((ContextWrapper) context).getBaseContext();
            }
            // Identity comparison. If the wrapper leads to a different activity, or to no
            // activity, the fragment is rejected below instead of being injected.
            if (context != activity) {
                int i8 = indexA + 81;
                indexB = i8 % 128;
                int i9 = i8 % 2;
                sameActivity = false;
            }
        }
        // The message is built on every call, before the check, even though it is only used when
        // the activities differ.
        int offsetBefore = TextUtils.getOffsetBefore("", 0);
        char[] chars = {};
        Object[] out = new Object[1];
        decryptString(offsetBefore, chars, out);
        String message = ((String) out[0]).intern();
        Object[] formatArgs = new Object[0];
        // When wrappedContext is still null, no comparison is made and sameActivity stays true.
        if (sameActivity) {
            initContext();
            injectOnce();
            return;
        }
        throw new IllegalStateException(String.format(message, formatArgs));
    }

    private void initContext() {
        int i = 2 % 2;
        int i2 = indexA;
        int i3 = i2 + 115;
        indexB = i3 % 128;
        int i4 = i3 % 2;
        // Only the first call builds the wrapper. Later calls leave it untouched, so attaching
        // again does not replace the context that injection used.
        if (wrappedContext == null) {
            Context superContext = super.getContext();
            this.wrappedContext = FragmentComponentManager.createContextWrapper(superContext, this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        int i5 = indexB + 73;
        indexA = i5 % 128;
        int i6 = i5 % 2;
    }

    @Override
    public Context getContext() {
        int i = 2 % 2;
        int i2 = indexB;
        int i3 = i2 + 65;
        indexA = i3 % 128;
        if (i3 % 2 != 0) {
            super.getContext();
            throw null;
        } else if (super.getContext() != null || this.contextInitialized) {
            initContext();
            return this.wrappedContext;
        } else {
            int i4 = indexA + 121;
            indexB = i4 % 128;
            if (i4 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return null;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        int i = 2 % 2;
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a component-aware wrapper makes views inflated by this
        // fragment see that context instead of the activity's.
        LayoutInflater cloneInContext = onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
        int i2 = indexA;
        int i3 = i2 + 109;
        indexB = i3 % 128;
        if (i3 % 2 != 0) {
            return cloneInContext;
        }
        throw null;
    }


    @Override
    public final Object generatedComponent() {
        int i = 2 % 2;
        int i2 = indexB;
        int i3 = i2 + 67;
        indexA = i3 % 128;
        int i4 = i3 % 2;
        // Every call goes through the single lazily created manager, so repeated calls reach the
        // same component.
        Object component = getComponent().generatedComponent();
        if (i4 != 0) {
            int i5 = 36 / 0;
        }
        return component;
    }

    private static Object createComponentHolder(Object[] args) {
        // args[0] must be a BottomSheetFragmentBase, or the cast throws ClassCastException.
        BottomSheetFragmentBase base = (BottomSheetFragmentBase) args[0];
        int i = 2 % 2;
        FragmentComponentManager provider = new FragmentComponentManager(base);
        int i2 = indexB;
        int i3 = i2 + 57;
        indexA = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return provider;
    }

    private FragmentComponentManager getComponent() {
        // Double-checked locking. The second null test inside the lock ensures that only one
        // manager is created when threads race on first use.
        if (lazyComponent == null) {
            synchronized (componentLock) {
                if (lazyComponent == null) {
                    lazyComponent = (FragmentComponentManager) createComponent(new Object[]{this}, -1296227610, 1296227610, System.identityHashCode(this));
                }
            }
        }
        return lazyComponent;
    }

    private void injectOnce() {
        int i = 2 % 2;
        int i2 = indexA;
        int i3 = i2 + 115;
        int i4 = i3 % 128;
        indexB = i4;
        if (i3 % 2 == 0) {
            throw null;
        } else if (!injected) {
            i4 += 39;
            indexA = i4 % 128;
            int i5 = i4 % 2;
            // The flag is set before inject runs. The casts require the generated component to
            // implement BottomSheetInjector and this instance to be a
            // BaseBottomSheetDialogFragment, otherwise ClassCastException is thrown.
            injected = true;
            ((BottomSheetInjector) generatedComponent()).inject((BaseBottomSheetDialogFragment) this);
            int i6 = indexA + 105;
            indexB = i6 % 128;
            int i7 = i6 % 2;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the framework's default factory so that Hilt's fragment factory gets the first
        // chance to create ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }
    private FragmentComponentManager getComponentInternal() {
        // Builds a fresh manager on each call, unlike getComponent, which caches it.
        return (FragmentComponentManager) createComponent(new Object[]{this}, -1296227610, 1296227610, System.identityHashCode(this));
    }

    private static void decodeString(int base, short length, byte keyOffset, Object[] out) {
        // The key read index starts at 3 - 3*keyOffset and is incremented before each read. So
        // keyOffset 0 reads keys[4], keys[5] and onward, and keyOffset 1 starts at keys[1].
        int keyIndex = 3 - keyOffset * 3;
        int lastIndex = length * 2;
        byte[] keys = decodeKeys;
        int value = base + 65;
        // Produces length*2+1 bytes. The first byte is base+65 and each following byte adds the
        // next key entry to the running value.
        byte[] bytes = new byte[lastIndex + 1];
        int index = 0;
        if (keys == null) {
            value += lastIndex - index;
        }

        while (true) {
            bytes[index] = (byte) value;
            if (index == lastIndex) {
                break;
            }

            keyIndex++;
            value += keys[keyIndex];
            index++;
        }

        // The high-byte constructor with 0 maps each byte to a char in the range 0 to 255.
        out[0] = new String(bytes, 0);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // Because of erasure the cast is unchecked, so the original throwable is rethrown
        // unchanged. The method never returns, and its return type lets callers write throw
        // sneakyThrow(th).
        throw (T) throwable;
    }
}
