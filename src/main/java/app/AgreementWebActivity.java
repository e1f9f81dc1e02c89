/*
 * Shows an agreement page in a WebView and wires a confirm button to it. onCreate sets the toolbar
 * title from the type extra, reads the page URL from an intent extra whose key is rebuilt at
 * runtime by decodeString, and loads that URL with JavaScript on; with no URL it shows a message
 * and finishes. decodeString gets a length, a start index and a first character from static
 * methods found through ReflectionCache and named by decodeName, then builds the rest from
 * byteTable or shortTable. The static flow and decode counters are shared by all instances and are
 * rewritten as methods run, choosing between branches. Checked exceptions from reflection leave
 * unchecked through sneakyThrow.
 */
package app;

import realtime.ConfirmClickListener;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import androidx.databinding.DataBindingUtil;

import java.lang.reflect.Method;
import o.DecodeState;

public class AgreementWebActivity extends BaseActivity {

    /**
     * Assigned in onCreate before any view is touched; onDestroy reads it again, so it relies on
     * onCreate having reached the setContentView call.
     */
    private AgreementWebBinding binding;
    /**
     * Static branch counters kept modulo 128; each step adds a constant to one counter and stores
     * the result in the other, so the pair changes on calls from any instance.
     */
    private static int flowCounterA = 0;
    private static int flowCounterB = 1;
    /**
     * The type extra read in onCreate, 0 when the intent lacks it.
     */
    int agreementType = 0;

    private static short[] shortTable;
    /**
     * decodeName reads this only after storing its first byte, which happens only for a count
     * above zero; every call in this class passes count 0.
     */
    private static final byte[] nameData = new byte[]{};
    private static final int nameDataKey = 92;

    private static int decodeCounterA = 0;
    private static int decodeCounterB = 1;
    private static int decodeKey;
    private static int lengthKey;
    private static int offsetKey;
    private static byte[] byteTable;
    static {
        // Fixed keys passed to the reflective calls in decodeString; lengthKey and offsetKey are
        // also XORed with a long constant on the table paths, where only the low bits survive the
        // narrowing casts.
        decodeKey = 2131830804;
        lengthKey = 125915842;
        offsetKey = 1056956509;
        // An empty, non-null array, so wherever decodeString tests this table for null it takes
        // the byteTable branch rather than reading shortTable.
        byteTable = new byte[]{};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The reflection below throws checked exceptions that onCreate cannot declare, so
        // everything is caught here and rethrown unchanged through sneakyThrow.
        try {
            int zero = 2 % 2;
            // Worked step: with flowCounterB at its starting 1, step is 60 and flowCounterA
            // becomes 60; parity is not used afterwards.
            int step = flowCounterB + 59;
            flowCounterA = step % 128;
            int parity = step % 2;
            super.onCreate(savedInstanceState);
            // Must follow super.onCreate, and every later step reads its views through binding.
            binding = (AgreementWebBinding) DataBindingUtil.setContentView(this, AppRes.Layout.agreementWeb);
            Intent intent = getIntent();
            // Assigns both agreementType and the local type in one expression; a missing extra
            // gives 0.
            int type = agreementType = intent.getIntExtra(AgreementIntents.Companion.getTypeKey(), 0);
            String title;
            // The third-party consent type gets its own title; any other value, including the
            // default 0, gets the other fixed title.
            if (type == AgreementIntents.Companion.getThirdPartyConsentType()) {
                int step2 = flowCounterB + 53;
                flowCounterA = step2 % 128;
                if (step2 % 2 != 0) {
                    int trap = 74 / 0;
                }
                title = "\uac1c\uc778(\uc2e0\uc6a9)\uc815\ubcf4 \uc81c3\uc790 \uc81c\uacf5 \ub3d9\uc758";
            } else {
                int step2 = flowCounterA + 27;
                flowCounterB = step2 % 128;
                int parity2 = step2 % 2;
                title = "\uc11c\ube44\uc2a4 \uc774\uc6a9 \ub3d9\uc758";
            }
            binding.toolbar.titleView.setText(title);
            // A tap on the title closes the screen without setting a result here.
            binding.toolbar.titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    AgreementWebActivity.this.finish();
                }
            });
            // Returning true consumes the long press, so the tap handler that finishes the
            // activity is not also triggered by it.
            binding.toolbar.titleView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public final boolean onLongClick(View view) {
                    AgreementWebActivity.this.onTitleLongClicked();
                    return true;
                }
            });
            setCustomActionBarView(binding.toolbar.actionBarLayout);
            // Decodes the extra key under which the page URL is passed.
            Intent urlIntent = getIntent();
            // Reaches the current Application through ActivityThread.currentApplication by
            // reflection, takes the single character at index 10 of a string resource and
            // subtracts 80 from its code point, so the resource text decides the length seed.
            int lengthSeed = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null, null)).getApplicationContext().getResources()
                    .getString(com.torlavia.stockplus.R.string.uninstall_message).substring(10, 11).codePointAt(0) - 80;
            // TextUtils.indexOf on an empty text and needle, narrowed to a byte, becomes the XOR
            // mask applied to every character after the first.
            byte xorByte = (byte) TextUtils.indexOf("", "", 0, 0);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // The comparison yields the sign of the packed position, -1, 0 or 1, which is
            // subtracted from the constant to give keySeed for the third reflective call.
            int keySeed = -2022734449 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // Same sign trick on the clock: a positive elapsedRealtimeNanos gives 1 - 77 = -76,
            // which is added to each table value before the XOR.
            short addend = (short) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 77);
            // Built like lengthSeed, but from index 9 of a different string resource and offset by
            // a large constant; it feeds the start index in decodeString.
            int offsetSeed = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null, null)).getApplicationContext().getResources()
                    .getString(com.torlavia.stockplus.R.string.dx_real_time_content_file_text).substring(9, 10)
                    .codePointAt(0) - 964604620;
            // One-element array used as an out parameter; decodeString stores the key string in
            // slot 0.
            Object[] keyOut = new Object[1];
            decodeString(lengthSeed, xorByte, keySeed, addend, offsetSeed, keyOut);
            String url = urlIntent.getStringExtra(((String) keyOut[0]).intern());
            // Covers both a missing extra (null) and an empty one; the return keeps the WebView
            // from being configured or loaded.
            if (TextUtils.isEmpty(url)) {
                int step3 = flowCounterA + 85;
                flowCounterB = step3 % 128;
                if (step3 % 2 == 0) {
                    showMessage("URL \uc815\ubcf4\uac00 \uc5c6\uc2b5\ub2c8\ub2e4.");
                    finish();
                    ((Object) null).hashCode();
                    throw null;
                }
                showMessage("URL \uc815\ubcf4\uac00 \uc5c6\uc2b5\ub2c8\ub2e4.");
                finish();
                return;
            }
            // JavaScript is switched on only once a non-empty URL is known.
            binding.webView.getSettings().setJavaScriptEnabled(true);
            // A plain WebViewClient makes links open inside this WebView instead of being handed
            // to another app.
            binding.webView.setWebViewClient(new WebViewClient());
            binding.webView.loadUrl(url);
            // The listener receives this activity; what confirming does is decided inside it.
            binding.confirmButton.setOnClickListener(new ConfirmClickListener(this));
        } catch (Throwable thrown) {
            // Rethrows the original throwable, not a wrapper, so callers see the real exception
            // type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reports RESULT_OK (-1) to the starting activity and then finishes; the result has to be set
     * before finish to be delivered.
     */
    final void cancelAndFinish() {
        int zero = 2 % 2;
        int step = flowCounterA + 91;
        flowCounterB = step % 128;
        int parity = step % 2;
        setResult(-1);
        finish();
        int step2 = flowCounterB + 21;
        flowCounterA = step2 % 128;
        if (step2 % 2 != 0) {
            throw null;
        }
    }

    @Override
    public void onDestroy() {
        int zero = 2 % 2;
        int step = flowCounterB + 77;
        flowCounterA = step % 128;
        if (step % 2 != 0) {
            this.binding.webView.loadUrl("");
            this.binding.webView.destroy();
            super.onDestroy();
            throw null;
        }
        // The empty URL is loaded while the WebView is still usable, and destroy comes last among
        // WebView calls because the view must not be used after it; super.onDestroy follows.
        this.binding.webView.loadUrl("");
        this.binding.webView.destroy();
        super.onDestroy();
        int step2 = flowCounterA + 51;
        flowCounterB = step2 % 128;
        int parity = step2 % 2;
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(int lengthSeed, byte xorByte, int keySeed, short addend, int offsetSeed, Object[] out) {
        // Builds a string whose first character comes from a reflective call and whose remaining
        // length - 1 characters are a running sum read backwards from a table; any failure inside
        // the labeled block jumps past it and is rethrown, unwrapped from its cause when one
        // exists.
        try {
            int zero = 2 % 2;
            // Passed to the third reflective call as its first argument; the loop then uses its
            // index and updates current, previous and position.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int lengthKey = AgreementWebActivity.lengthKey;
            Throwable error;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKey;
                    args[0] = lengthSeed;
                    // Resolved methods are cached by integer key, so the class lookup and
                    // decodeName run only on the first call; the offset lookup later uses this
                    // same key.
                    Object method = ReflectionCache.methods.get(-1723615470);
                    if (method == null) {
                        // The arguments evaluate to fixed values: Color.argb(0, 0, 0, 0) and
                        // Color.green(0) are 0, giving 1301 and 4, and a thread priority plus 20
                        // stays below 64, so the shift gives 0 and the char is 1050.
                        Class type = (Class) ReflectionCache.resolveClass(Color.argb(0,
                                0, 0, 0) + 1301, 4 - Color.green(0),
                                (char) (1050 - (android.os.Process.getThreadPriority(0) + 20 >> 6)));
                        byte zeroByte = (byte) 0;
                        byte sameByte = (byte) zeroByte;
                        Object[] nameOut = new Object[1];
                        // Count 0 makes decodeName return a one-character name built only from the
                        // seed.
                        decodeName(zeroByte, sameByte, (byte) (sameByte - 1), nameOut);
                        method = type.getMethod((String) nameOut[0], int.class, int.class);
                        ReflectionCache.methods.put(-1723615470, method);
                    }
                    // The returned int is the number of characters to produce; -1 instead sends
                    // the length lookup to a table.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break decode;
                }
                int useTable;
                // Only an exact -1 selects the table path; useTable also adds 1 to the start index
                // later.
                if (length == -1) {
                    useTable = 1;
                } else {
                    useTable = 0;
                }
                if (useTable != 0) {
                    byte[] table = byteTable;
                    // Maps each byte of byteTable through a second cached method; with the empty
                    // table the loop body never runs and decoded is empty.
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            int step = decodeCounterA + 121;
                            decodeCounterB = step % 128;
                            int parity = step % 2;
                            byte value = table[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methods.get(-1891580838);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ((Class) ReflectionCache.resolveClass(224
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 63,
                                            (char) (KeyEvent.keyCodeFromString("") + 686))).getMethod("", int.class);
                                    ReflectionCache.methods.put(-1891580838, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break decode;
                            }
                            decoded[index] = byteValue;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        byte[] source = byteTable;
                        int offsetKey = AgreementWebActivity.offsetKey;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = offsetSeed;
                            Object method = ReflectionCache.methods.get(-1723615470);
                            if (method == null) {
                                // indexOf of '0' in empty text is -1 and resolveSizeAndState(0, 0,
                                // 0) is 0, so this resolves the same class (1301, 4, 1050) as the
                                // length lookup under the same cache key.
                                Class type = (Class) ReflectionCache.resolveClass(TextUtils.indexOf("",
                                        '0', 0) + 1302, View.resolveSizeAndState(0, 0, 0) + 4,
                                        (char) (1049 - TextUtils.lastIndexOf("", '0', 0)));
                                byte zeroByte = (byte) 0;
                                byte sameByte = (byte) zeroByte;
                                Object[] nameOut = new Object[1];
                                decodeName(zeroByte, sameByte, (byte) (sameByte - 1), nameOut);
                                method = type.getMethod((String) nameOut[0], int.class, int.class);
                                ReflectionCache.methods.put(-1723615470, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            // Method.invoke wraps the callee's exception, so its cause is rethrown
                            // when present; unlike the other calls, this one throws at once
                            // instead of breaking out of the block.
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                        // The XOR with a long is narrowed to int and then byte, so only the low 8
                        // bits of the constant matter; the sum is narrowed again, so length here
                        // lies between -128 and 127.
                        length = (byte) ((byte) (int) (source[tableIndex] ^ 0x103f3a52078152f1L)
                                + (int) (AgreementWebActivity.lengthKey
                                ^ 0x103f3a52078152f1L));
                    } else {
                        // Short-table variant of the same computation: the entry is picked at
                        // offsetSeed plus a key-derived offset and narrowed to 16 bits, giving a
                        // length from -32768 to 32767.
                        length = (short) ((short) (int) (shortTable[offsetSeed
                                + (int) (AgreementWebActivity.offsetKey
                                ^ 0x103f3a52078152f1L)] ^ 0x103f3a52078152f1L)
                                + (int) (AgreementWebActivity.lengthKey
                                ^ 0x103f3a52078152f1L));
                    }
                }
                // A length of zero or less skips decoding, and out[0] receives an empty string.
                if (length > 0) {
                    int step = decodeCounterB + 31;
                    decodeCounterA = step % 128;
                    int start;
                    int extra;
                    // Counter parity picks one of two formulas for the start index; both add 1
                    // when the table path supplied the length.
                    if (step % 2 != 0) {
                        start = ((offsetSeed >> length) - 3)
                                / (int) (AgreementWebActivity.offsetKey
                                - 1170718552127263473L);
                        if (useTable == 0) {
                            extra = 0;
                        } else {
                            extra = 1;
                        }
                    } else {
                        start = offsetSeed + length - 2
                                + (int) (AgreementWebActivity.offsetKey
                                ^ 0x103f3a52078152f1L);
                        if (useTable == 0) {
                            extra = 0;
                        } else {
                            extra = 1;
                        }
                    }
                    // The loop reads downward from this index, one entry per character after the
                    // first.
                    state.index = start + extra;
                    int key = decodeKey;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = key;
                        args[1] = keySeed;
                        args[0] = state;
                        // Third cached method: receives state, keySeed, decodeKey and the builder,
                        // and returns the StringBuilder that the first character is appended to.
                        Object method = ReflectionCache.methods.get(-1781857480);
                        if (method == null) {
                            int classSeed = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1427;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class type = (Class) ReflectionCache.resolveClass(classSeed,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3,
                                    (char) (ViewConfiguration.getTouchSlop() >> 8));
                            byte zeroByte = (byte) 0;
                            byte oneByte = (byte) (zeroByte + 1);
                            Object[] nameOut = new Object[1];
                            decodeName(zeroByte, oneByte, (byte) -oneByte, nameOut);
                            method = type.getMethod((String) nameOut[0], Object.class, int.class, int.class,
                                    Object.class);
                            ReflectionCache.methods.put(-1781857480, method);
                        }
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break decode;
                    }
                    ((StringBuilder) result).append(state.current);
                    state.previous = state.current;
                    // This XORed copy only decides tableFlag; the loop below still reads byteTable
                    // itself and applies the XOR per entry.
                    byte[] table = byteTable;
                    if (table != null) {
                        int step2 = decodeCounterB + 89;
                        decodeCounterA = step2 % 128;
                        int parity2 = step2 % 2;
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            int step3 = decodeCounterA + 65;
                            decodeCounterB = step3 % 128;
                            int parity3 = step3 % 2;
                            decoded[index] = (byte) (int) (table[index] ^ 0x103f3a52078152f1L);
                        }
                        table = decoded;
                    }
                    int tableFlag = table != null ? 1 : 0;
                    state.position = 1;
                    // Each later character is the previous one plus (value + addend) ^ xorByte, so
                    // the text is stored as differences; for example, previous 100 plus a term of
                    // 5 gives 105. With length 1 the loop does not run.
                    while (state.position < length) {
                        int counter = decodeCounterA;
                        int step4 = counter + 109;
                        decodeCounterB = step4 % 128;
                        int parity4 = step4 % 2;
                        if (tableFlag != 0) {
                            counter += 21;
                            decodeCounterB = counter % 128;
                            int parity5 = counter % 2;
                            // The index is decremented after the read, so entries are consumed
                            // from the start index toward 0.
                            byte value = (byte) (int) (byteTable[state.index--] ^ 0x103f3a52078152f1L);
                            state.current = (char) (state.previous
                                    + ((byte) (value + addend) ^ xorByte));
                        } else {
                            short value = (short) (int) (shortTable[state.index--]
                                    ^ 0x103f3a52078152f1L);
                            state.current = (char) (state.previous
                                    + ((short) (value + addend) ^ xorByte));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.position++;
                    }
                }
                // Reached when no call failed; with a non-positive length the builder is still
                // empty.
                out[0] = builder.toString();
                return;
            }
            // Same unwrapping as above: the InvocationTargetException from Method.invoke carries
            // the callee's exception as its cause.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from nameData into out[0].
    private static void decodeName(int count, short seed, int offset, Object[] out) {
        // Produces count * 4 + 1 bytes: the first is seed * 5 + 68 and each next one adds a
        // nameData byte, starting at offset + 5. With count 0, last is 0, so the loop stores one
        // byte and returns before reading nameData.
        int position = offset + 4;
        int value = seed * 5 + 68;
        int last = count * 4;
        byte[] source = nameData;
        byte[] chars = new byte[last + 1];
        int index = -1;
        if (source == null) {
            value += position;
            index = -1;
        }
        while (true) {
            index++;
            position++;
            chars[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int hibyte) constructor with high byte 0 maps each byte to
                // one char holding its unsigned value, 0 to 255.
                out[0] = new String(chars, 0);
                return;
            }
            value = source[position] + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into a no-op, so the original throwable escapes without a
        // checked declaration; the RuntimeException return type lets callers write throw
        // sneakyThrow(t) so the compiler sees the path end.
        throw (T) thrown;
    }
}
