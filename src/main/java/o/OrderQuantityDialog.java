package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.trade.fcl.data.CommonUtil;

import java.lang.reflect.Method;

/**
 * Keypad dialog for entering an order quantity or an order amount.
 */
public final class OrderQuantityDialog extends BaseOrderDialog
        implements PriceListAdapter.OnPriceSelectedListener {
    private static final byte[] encodedBytes = {};
    private static final int decodeSeed;
    private static int sCursor;
    private static int sCursorSeed;
    private static int rollingIndex;
    private static int rollingSeed;
    private static int decodeKey;
    private boolean quantityInput = true;
    // Handles the keypad, step, tick, max-quantity, close and confirm buttons.
    View.OnClickListener clickListener = new View.OnClickListener() {
        private static final byte[] encodedBytes = {};
        private static final int decodeSeed;
        private static int sCursor;
        private static int sCursorSeed;
        private static int rollingIndex;
        private static int rollingSeed;
        private static boolean decodeChars;
        private static boolean decodeBytes;
        private static char[] alphabet;
        private static int alphabetKey;

        static {
            decodeSeed = 199;
            sCursor = 0;
            sCursorSeed = 1;
            rollingIndex = 0;
            rollingSeed = 1;
            decodeChars = true;
            decodeBytes = true;
            alphabet = new char[]{};
            alphabetKey = -635250646;
        }

        // Decodes an obfuscated string into result[0].
        private static void decode(char[] chars, byte[] bytes, int offset, int[] ints, Object[] result) {
            try {
                int unused = 2 % 2;
                ByteDecodeState state = new ByteDecodeState();
                char[] table = alphabet;
                Throwable error;
                failed: {
                    if (table != null) {
                        int length = table.length;
                        char[] mapped = new char[length];
                        int index = 0;
                        while (index < length) {
                            int step = sCursor + 107;
                            sCursorSeed = step % 128;
                            if (step % 2 == 0) {
                                char c = table[index];
                                char charValue;
                                try {
                                    Object[] args = {(int) c};
                                    Object cached = ReflectionCache.methods.get(96501822);
                                    if (cached == null) {
                                        long nanos = SystemClock.elapsedRealtimeNanos();
                                        cached = ((Class) ReflectionCache.loadClass(100
                                                - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1),
                                                54 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                                (char) Gravity.getAbsoluteGravity(0, 0))).getMethod("", int.class);
                                        ReflectionCache.methods.put(96501822, cached);
                                    }
                                    charValue = (Character) ((Method) cached).invoke(null, args);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break failed;
                                }
                                mapped[index] = charValue;
                                index <<= 1;
                                continue;
                            }
                            char c = table[index];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                Object cached = ReflectionCache.methods.get(96501822);
                                if (cached == null) {
                                    int classSeed = (ViewConfiguration.getScrollBarSize() >> 8) + 99;
                                    int nameSeed = View.combineMeasuredStates(0, 0) + 54;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    cached = ((Class) ReflectionCache.loadClass(classSeed, nameSeed,
                                            (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1)))
                                            .getMethod("", int.class);
                                    ReflectionCache.methods.put(96501822, cached);
                                }
                                charValue = (Character) ((Method) cached).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break failed;
                            }
                            mapped[index] = charValue;
                            index++;
                        }
                        table = mapped;
                    }
                    int keyValue = alphabetKey;
                    int key;
                    try {
                        Object[] args = {keyValue};
                        Object cached = ReflectionCache.methods.get(1295991082);
                        if (cached == null) {
                            Class loaded = (Class) ReflectionCache.loadClass(307
                                    - ExpandableListView.getPackedPositionChild(0L), 11 - View.resolveSizeAndState(0, 0, 0),
                                    (char) Color.alpha(0));
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            cached = loaded.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1295991082, cached);
                        }
                        key = (Integer) ((Method) cached).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    if (decodeBytes) {
                        state.length = bytes.length;
                        char[] decoded = new char[state.length];
                        state.index = 0;
                        int step = sCursorSeed + 41;
                        sCursor = step % 128;
                        int parity = step % 2;
                        while (true) {
                            if (state.index >= state.length) {
                                result[0] = new String(decoded);
                                return;
                            }
                            int next = sCursor + 51;
                            sCursorSeed = next % 128;
                            if (next % 2 == 0) {
                                decoded[state.index] = (char) (table[bytes[state.length
                                        + 1 >> state.index] * offset] << key);
                                try {
                                    Object[] args = {state, state};
                                    Object cached = ReflectionCache.methods.get(1076070869);
                                    if (cached == null) {
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        float minVolume = AudioTrack.getMinVolume();
                                        cached = ((Class) ReflectionCache.loadClass((packedPositionForGroup
                                                < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1504,
                                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 19,
                                                (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask())))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methods.put(1076070869, cached);
                                    }
                                    ((Method) cached).invoke(null, args);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break failed;
                                }
                            } else {
                                decoded[state.index] = (char) (table[bytes[state.length
                                        - 1 - state.index] + offset] - key);
                                try {
                                    Object[] args = {state, state};
                                    Object cached = ReflectionCache.methods.get(1076070869);
                                    if (cached == null) {
                                        cached = ((Class) ReflectionCache.loadClass(Color.argb(0,
                                                0, 0, 0) + 1504, View.MeasureSpec.makeMeasureSpec(0, 0) + 19,
                                                (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methods.put(1076070869, cached);
                                    }
                                    ((Method) cached).invoke(null, args);
                                } catch (Throwable caught) {
                                    Throwable cause = caught.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw caught;
                                }
                            }
                        }
                    }
                    if (decodeChars) {
                        state.length = chars.length;
                        char[] decoded = new char[state.length];
                        state.index = 0;
                        while (state.index < state.length) {
                            decoded[state.index] = (char) (table[chars[state.length
                                    - 1 - state.index] - offset] - key);
                            try {
                                Object[] args = {state, state};
                                Object cached = ReflectionCache.methods.get(1076070869);
                                if (cached == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int classSeed = 1505
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                    int nameSeed = 19 - View.combineMeasuredStates(0, 0);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    cached = ((Class) ReflectionCache.loadClass(classSeed, nameSeed,
                                            (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(1076070869, cached);
                                }
                                ((Method) cached).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break failed;
                            }
                        }
                        result[0] = new String(decoded);
                        return;
                    }
                    state.length = ints.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        decoded[state.index] = (char) (table[ints[state.length
                                - 1 - state.index] - offset] - key);
                        state.index++;
                    }
                    result[0] = new String(decoded);
                    return;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public final void onClick(View view) {
            int unused = 2 % 2;
            int step = rollingIndex + 101;
            rollingSeed = step % 128;
            Exception error;
            confirm: {
                Object tag;
                long viewId;
                long total;
                if (step % 2 == 0) {
                    tag = view.getTag();
                    int id = view.getId();
                    try {
                        viewId = id;
                        if (viewId == R.id.getSectionId) {
                            break confirm;
                        }
                        total = 1L;
                    } catch (Exception caught) {
                        error = caught;
                        return;
                    }
                } else {
                    tag = view.getTag();
                    int id = view.getId();
                    try {
                        viewId = id;
                        if (viewId == R.id.getSectionId) {
                            break confirm;
                        }
                        total = 0L;
                    } catch (Exception caught) {
                        error = caught;
                        return;
                    }
                }
                close: {
                    changed: {
                        long value;
                        long newAmount;
                        digit: {
                            int tickSize;
                            try {
                                if (viewId == R.id.getShadowCompatRotation) {
                                    break close;
                                }
                                if (viewId == R.id.RecomposerCompanion) {
                                    OrderQuantityDialog.this.quantity = 0L;
                                    OrderQuantityDialog.this.amount = 0L;
                                    OrderQuantityDialog.notifyValuesChanged(OrderQuantityDialog.this);
                                    return;
                                }
                                if (viewId == R.id.readRawBytesTo) {
                                    if ((Boolean) OrderQuantityDialog.dispatch(new Object[]{OrderQuantityDialog.this},
                                            -572084990, 572084991, (int) System.currentTimeMillis())) {
                                        OrderQuantityDialog.this.quantity /= 10L;
                                        OrderQuantityDialog dialog = OrderQuantityDialog.this;
                                        dialog.amount = dialog.price
                                                * OrderQuantityDialog.this.quantity;
                                    } else {
                                        OrderQuantityDialog.this.amount /= 10L;
                                        OrderQuantityDialog dialog = OrderQuantityDialog.this;
                                        dialog.quantity = dialog.amount
                                                / OrderQuantityDialog.this.price;
                                    }
                                    OrderQuantityDialog.notifyValuesChanged(OrderQuantityDialog.this);
                                    return;
                                }
                                long quantityModeId = R.id.isAuthoritative;
                                tickSize = 1;
                                if (viewId == quantityModeId) {
                                    OrderQuantityDialog.dispatch(new Object[]{OrderQuantityDialog.this,
                                            Boolean.valueOf(true)}, 542360583, -542360583,
                                            (int) System.currentTimeMillis());
                                    android.widget.TextView label = OrderQuantityDialog.this.primaryLabel;
                                    byte[] labelBytes = {-126, -127};
                                    int labelOffset = android.os.Process.getGidForName("") + 128;
                                    Object[] labelResult = new Object[1];
                                    decode(null, labelBytes, labelOffset, null, labelResult);
                                    label.setText(((String) labelResult[0]).intern());
                                    android.widget.TextView unit = OrderQuantityDialog.this.primaryUnit;
                                    byte[] unitBytes = {-125};
                                    int unitOffset = 175 - AndroidCharacter.getMirror('0');
                                    Object[] unitResult = new Object[1];
                                    decode(null, unitBytes, unitOffset, null, unitResult);
                                    unit.setText(((String) unitResult[0]).intern());
                                    android.widget.TextView secondary = OrderQuantityDialog.this.secondaryLabel;
                                    byte[] secondaryBytes = {-123, -124};
                                    int secondaryOffset = 127 - View.MeasureSpec.getMode(0);
                                    Object[] secondaryResult = new Object[1];
                                    decode(null, secondaryBytes, secondaryOffset, null, secondaryResult);
                                    secondary.setText(((String) secondaryResult[0]).intern());
                                    android.widget.TextView footer = OrderQuantityDialog.this.footerView;
                                    byte[] footerBytes = {-122};
                                    int footerOffset = 127 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                    Object[] footerResult = new Object[1];
                                    decode(null, footerBytes, footerOffset, null, footerResult);
                                    footer.setText(((String) footerResult[0]).intern());
                                    OrderQuantityDialog.notifyValuesChanged(OrderQuantityDialog.this);
                                    OrderQuantityDialog.this.quantityQuickButtons.setVisibility(0);
                                    OrderQuantityDialog.this.quantityStepButtons.setVisibility(0);
                                    OrderQuantityDialog.this.amountQuickButtons.setVisibility(8);
                                    return;
                                }
                                if (viewId == R.id.tweendefault) {
                                    OrderQuantityDialog.dispatch(new Object[]{OrderQuantityDialog.this,
                                            Boolean.valueOf(false)}, 542360583, -542360583,
                                            (int) System.currentTimeMillis());
                                    android.widget.TextView label = OrderQuantityDialog.this.primaryLabel;
                                    byte[] labelBytes = {-123, -124};
                                    int labelOffset = (ViewConfiguration.getTouchSlop() >> 8) + 127;
                                    Object[] labelResult = new Object[1];
                                    decode(null, labelBytes, labelOffset, null, labelResult);
                                    label.setText(((String) labelResult[0]).intern());
                                    android.widget.TextView unit = OrderQuantityDialog.this.primaryUnit;
                                    byte[] unitBytes = {-122};
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int unitOffset = 127 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                    Object[] unitResult = new Object[1];
                                    decode(null, unitBytes, unitOffset, null, unitResult);
                                    unit.setText(((String) unitResult[0]).intern());
                                    android.widget.TextView secondary = OrderQuantityDialog.this.secondaryLabel;
                                    byte[] secondaryBytes = {-126, -127};
                                    int secondaryOffset = 127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    Object[] secondaryResult = new Object[1];
                                    decode(null, secondaryBytes, secondaryOffset, null, secondaryResult);
                                    secondary.setText(((String) secondaryResult[0]).intern());
                                    android.widget.TextView footer = OrderQuantityDialog.this.footerView;
                                    byte[] footerBytes = {-125};
                                    int footerOffset = 126 - ImageFormat.getBitsPerPixel(0);
                                    Object[] footerResult = new Object[1];
                                    decode(null, footerBytes, footerOffset, null, footerResult);
                                    footer.setText(((String) footerResult[0]).intern());
                                    OrderQuantityDialog.notifyValuesChanged(OrderQuantityDialog.this);
                                    OrderQuantityDialog.this.quantityQuickButtons.setVisibility(8);
                                    OrderQuantityDialog.this.quantityStepButtons.setVisibility(8);
                                    OrderQuantityDialog.this.amountQuickButtons.setVisibility(0);
                                    return;
                                }
                                if (tag == null) {
                                    break changed;
                                }
                                value = Long.parseLong((String) tag);
                                long firstDigitId = R.id.LongsLongConverter;
                                newAmount = 10000000000L;
                                if (viewId == firstDigitId || viewId
                                        == R.id.SimpleListSelectBottomSheetDialogItemList
                                        || viewId == R.id.JsonParseException) {
                                    break digit;
                                }
                            } catch (Exception caught) {
                                error = caught;
                                return;
                            }
                            int branch = rollingIndex + 73;
                            rollingSeed = branch % 128;
                            int branchParity = branch % 2;
                            amountClamp: {
                                long sum;
                                amountValid: {
                                    long newQuantity;
                                    storeValues: {
                                        overMaximum: {
                                            tickChange: {
                                                quantityTickLog: {
                                                    try {
                                                        if (branchParity != 0) {
                                                            if (viewId != R.id.getMainBufferfoundation_release
                                                                    && viewId
                                                                    != R.id.DefaultInAppMessageViewLifecycleListenerWhenMappings
                                                                    && viewId
                                                                    != R.id.accessgetDescriptor
                                                                    && viewId
                                                                    != R.id.reduceIndexed_z1zDJgo_2
                                                                    && viewId
                                                                    != R.id.retainOrRemoveAllInternal
                                                                    && viewId
                                                                    != R.id.LifecycleEventObserver
                                                                    && viewId
                                                                    != R.id.access18200) {
                                                                if (viewId != R.id.TextFieldCharSequence_3r_uNRQdefault_2
                                                                        && viewId
                                                                        != R.id.MaterialCardViewCheckedIconGravity) {
                                                                    if (viewId != R.id.reverse_oBK06Vg_2
                                                                            && viewId
                                                                            != R.id.JavaPropertyInitializerEvaluatorDoNothing) {
                                                                        if (viewId != R.id.SupportSdkSettings
                                                                                && viewId
                                                                                != R.id.encodingStream
                                                                                && viewId
                                                                                != R.id.reverseBytes
                                                                                && viewId
                                                                                != R.id.KProperty0ImpldelegateValue1) {
                                                                            if (viewId != R.id.setAnimateParentHierarchy
                                                                                    && viewId
                                                                                    != R.id.runningFold_A8wKCXQ_2
                                                                                    && viewId
                                                                                    != R.id.getClientTimeUs
                                                                                    && viewId
                                                                                    != R.id.ConcurrentKt) {
                                                                                if (viewId != R.id.containsAnyGroupMarks
                                                                                        && viewId
                                                                                        != R.id.ViewCompositionStrategyDisposeOnLifecycleDestroyed) {
                                                                                    if (viewId != R.id.getTextHandleMove_5zf0vsI_2
                                                                                            && viewId
                                                                                            != R.id.rotateTo) {
                                                                                        return;
                                                                                    }
                                                                                    OrderQuantityDialog.callRequestMaxQuantity(OrderQuantityDialog.this,
                                                                                            (int) value);
                                                                                    break changed;
                                                                                }
                                                                                if (OrderQuantityDialog.this.quantity
                                                                                        == 0L) {
                                                                                    return;
                                                                                }
                                                                                long divided = OrderQuantityDialog.this.quantity
                                                                                        / value;
                                                                                OrderQuantityDialog.this.quantity = divided;
                                                                                OrderQuantityDialog dialog = OrderQuantityDialog.this;
                                                                                dialog.amount = dialog.price
                                                                                        * OrderQuantityDialog.this.quantity;
                                                                                break changed;
                                                                            }
                                                                            sum = OrderQuantityDialog.this.amount
                                                                                    + value;
                                                                            if (sum >= 0L) {
                                                                                break amountValid;
                                                                            }
                                                                            break amountClamp;
                                                                        }
                                                                        long added = OrderQuantityDialog.this.quantity
                                                                                + value;
                                                                        if (added < 0L) {
                                                                            added = 0L;
                                                                        }
                                                                        if (OrderQuantityDialog.this.price
                                                                                * added > 10000000000L) {
                                                                            added = 10000000000L
                                                                                    / OrderQuantityDialog.this.price;
                                                                            OrderQuantityDialog dialog = OrderQuantityDialog.this;
                                                                            dialog.showMessage(dialog.getContext()
                                                                                    .getString(R.string.hasDanglingDimension));
                                                                        }
                                                                        if (added > OrderQuantityDialog.this.maxQuantity) {
                                                                            added = OrderQuantityDialog.this.maxQuantity;
                                                                            OrderQuantityDialog dialog = OrderQuantityDialog.this;
                                                                            dialog.showMessage(dialog.getContext()
                                                                                    .getString(R.string.getRtsStockCode));
                                                                        }
                                                                        OrderQuantityDialog.this.quantity = added;
                                                                        OrderQuantityDialog dialog = OrderQuantityDialog.this;
                                                                        dialog.amount = dialog.quantity
                                                                                * OrderQuantityDialog.this.price;
                                                                        break changed;
                                                                    }
                                                                    if (!(Boolean) OrderQuantityDialog.dispatch(new Object[]{OrderQuantityDialog.this},
                                                                            -572084990, 572084991,
                                                                            (int) System.currentTimeMillis())) {
                                                                        if (value > 0L) {
                                                                            Analytics.getInstance()
                                                                                    .logEvent(AnalyticsScreen.ORDER_KEYPAD,
                                                                                    InputMode.AMOUNT,
                                                                                    AnalyticsEvent.AMOUNT_STEP_UP);
                                                                        } else {
                                                                            Analytics.getInstance()
                                                                                    .logEvent(AnalyticsScreen.ORDER_KEYPAD,
                                                                                    InputMode.AMOUNT,
                                                                                    AnalyticsEvent.AMOUNT_STEP_DOWN);
                                                                        }
                                                                    } else if (value > 0L) {
                                                                        Analytics.getInstance()
                                                                                .logEvent(AnalyticsScreen.ORDER_KEYPAD,
                                                                                InputMode.QUANTITY,
                                                                                AnalyticsEvent.QUANTITY_STEP_UP);
                                                                    } else {
                                                                        Analytics.getInstance()
                                                                                .logEvent(AnalyticsScreen.ORDER_KEYPAD,
                                                                                InputMode.QUANTITY,
                                                                                AnalyticsEvent.QUANTITY_STEP_DOWN);
                                                                    }
                                                                    if ((Boolean) OrderQuantityDialog.dispatch(new Object[]{OrderQuantityDialog.this},
                                                                            -572084990, 572084991,
                                                                            (int) System.currentTimeMillis())) {
                                                                        long candidate = OrderQuantityDialog.this.quantity
                                                                                + value;
                                                                        if (candidate < 0L) {
                                                                            candidate = 0L;
                                                                        }
                                                                        if (OrderQuantityDialog.this.price
                                                                                * candidate > 10000000000L) {
                                                                            candidate = 10000000000L
                                                                                    / OrderQuantityDialog.this.price;
                                                                            OrderQuantityDialog dialog = OrderQuantityDialog.this;
                                                                            dialog.showMessage(dialog.getContext()
                                                                                    .getString(R.string.hasDanglingDimension));
                                                                        }
                                                                        if (candidate > OrderQuantityDialog.this.maxQuantity) {
                                                                            candidate = OrderQuantityDialog.this.maxQuantity;
                                                                            OrderQuantityDialog dialog = OrderQuantityDialog.this;
                                                                            dialog.showMessage(dialog.getContext()
                                                                                    .getString(R.string.getRtsStockCode));
                                                                        }
                                                                        OrderQuantityDialog.this.quantity = candidate;
                                                                        OrderQuantityDialog dialog = OrderQuantityDialog.this;
                                                                        dialog.amount = dialog.quantity
                                                                                * OrderQuantityDialog.this.price;
                                                                        break changed;
                                                                    }
                                                                    long sumAmount = OrderQuantityDialog.this.amount
                                                                            + value;
                                                                    if (sumAmount >= 0L) {
                                                                        total = sumAmount;
                                                                    }
                                                                    newQuantity = total / OrderQuantityDialog.this.price;
                                                                    if (total > 10000000000L) {
                                                                        newQuantity = 10000000000L
                                                                                / OrderQuantityDialog.this.price;
                                                                        OrderQuantityDialog dialog = OrderQuantityDialog.this;
                                                                        dialog.showMessage(dialog.getContext()
                                                                                .getString(R.string.hasDanglingDimension));
                                                                    } else {
                                                                        newAmount = total;
                                                                    }
                                                                    if (newQuantity > OrderQuantityDialog.this.maxQuantity) {
                                                                        break overMaximum;
                                                                    }
                                                                    break storeValues;
                                                                }
                                                                if ((Boolean) OrderQuantityDialog.dispatch(new Object[]{OrderQuantityDialog.this},
                                                                        -572084990, 572084991,
                                                                        (int) System.currentTimeMillis())) {
                                                                    break quantityTickLog;
                                                                }
                                                                if (value > 0L) {
                                                                    Analytics.getInstance()
                                                                            .logEvent(AnalyticsScreen.ORDER_KEYPAD,
                                                                            InputMode.AMOUNT,
                                                                            AnalyticsEvent.PRICE_TICK_UP);
                                                                    break tickChange;
                                                                }
                                                                Analytics.getInstance()
                                                                        .logEvent(AnalyticsScreen.ORDER_KEYPAD,
                                                                        InputMode.AMOUNT,
                                                                        AnalyticsEvent.PRICE_TICK_DOWN);
                                                                break tickChange;
                                                            }
                                                            break digit;
                                                        }
                                                        int unusedId = R.id.getMainBufferfoundation_release;
                                                    } catch (Exception caught) {
                                                        error = caught;
                                                        return;
                                                    }
                                                    try {
                                                        try {
                                                            throw null;
                                                        } catch (Exception caught) {
                                                            error = caught;
                                                            return;
                                                        }
                                                    } catch (Throwable thrown) {
                                                        throw thrown;
                                                    }
                                                }
                                                int tickStep = rollingIndex + 35;
                                                rollingSeed = tickStep % 128;
                                                int tickParity = tickStep % 2;
                                                try {
                                                    if (tickParity == 0 ? value > 0L : value > 0L) {
                                                        Analytics.getInstance()
                                                                .logEvent(AnalyticsScreen.ORDER_KEYPAD,
                                                                InputMode.QUANTITY,
                                                                AnalyticsEvent.PRICE_TICK_UP);
                                                    } else {
                                                        Analytics.getInstance()
                                                                .logEvent(AnalyticsScreen.ORDER_KEYPAD,
                                                                InputMode.QUANTITY,
                                                                AnalyticsEvent.PRICE_TICK_DOWN);
                                                    }
                                                } catch (Exception caught) {
                                                    error = caught;
                                                    return;
                                                }
                                            }
                                            // Moves the price by one tick; ETF/ETN use 5 from 2000 up, else 1.
                                            long newPrice;
                                            tickApplied: {
                                                tickResolved: {
                                                    long currentPrice;
                                                    etfCheck: {
                                                        boolean etn;
                                                        try {
                                                            if (value < 0L) {
                                                                long lowerPrice = OrderQuantityDialog.this.price
                                                                        - 1L;
                                                                OrderQuantityDialog.this.orderContext.refresh();
                                                                boolean etfLower = OrderQuantityDialog.this.orderContext.isEtf();
                                                                boolean etnLower = OrderQuantityDialog.this.orderContext.isEtn();
                                                                if (!etfLower && !etnLower) {
                                                                    tickSize = TickSize.of(lowerPrice);
                                                                } else if (lowerPrice >= 2000L) {
                                                                    tickSize = 5;
                                                                }
                                                                long tick = tickSize;
                                                                long remainder = OrderQuantityDialog.this.price
                                                                        % tick;
                                                                if (remainder == 0L) {
                                                                    newPrice = OrderQuantityDialog.this.price
                                                                            + value * tick;
                                                                    break tickApplied;
                                                                }
                                                                newPrice = OrderQuantityDialog.this.price
                                                                        - remainder;
                                                                break tickApplied;
                                                            }
                                                            currentPrice = OrderQuantityDialog.this.price;
                                                            OrderQuantityDialog.this.orderContext.refresh();
                                                            boolean etf = OrderQuantityDialog.this.orderContext.isEtf();
                                                            etn = OrderQuantityDialog.this.orderContext.isEtn();
                                                            if (etf) {
                                                                break etfCheck;
                                                            }
                                                        } catch (Exception caught) {
                                                            error = caught;
                                                            return;
                                                        }
                                                        int etnStep = rollingIndex + 37;
                                                        rollingSeed = etnStep % 128;
                                                        if (etnStep % 2 == 0) {
                                                            try {
                                                                try {
                                                                    ((Object) null).hashCode();
                                                                    throw null;
                                                                } catch (Exception caught) {
                                                                    error = caught;
                                                                    return;
                                                                }
                                                            } catch (Throwable thrown) {
                                                                throw thrown;
                                                            }
                                                        }
                                                        try {
                                                            if (!etn) {
                                                                tickSize = TickSize.of(currentPrice);
                                                                break tickResolved;
                                                            }
                                                        } catch (Exception caught) {
                                                            error = caught;
                                                            return;
                                                        }
                                                    }
                                                    try {
                                                        if (currentPrice >= 2000L) {
                                                            tickSize = 5;
                                                        }
                                                    } catch (Exception caught) {
                                                        error = caught;
                                                        return;
                                                    }
                                                }
                                                try {
                                                    long tick = tickSize;
                                                    long current = OrderQuantityDialog.this.price;
                                                    newPrice = OrderQuantityDialog.this.price
                                                            - current % tick + value * tick;
                                                } catch (Exception caught) {
                                                    error = caught;
                                                    return;
                                                }
                                            }
                                            if (newPrice < 0L) {
                                                return;
                                            }
                                            long resultQuantity;
                                            long resultAmount;
                                            amountBased: {
                                                overLimit: {
                                                    try {
                                                        if (!(Boolean) OrderQuantityDialog.dispatch(new Object[]{OrderQuantityDialog.this},
                                                                -572084990, 572084991, (int) System.currentTimeMillis())) {
                                                            resultAmount = OrderQuantityDialog.this.amount;
                                                            resultQuantity = OrderQuantityDialog.this.amount
                                                                    / newPrice;
                                                            if (resultQuantity > OrderQuantityDialog.this.maxQuantity) {
                                                                resultQuantity = OrderQuantityDialog.this.maxQuantity;
                                                                break overLimit;
                                                            }
                                                            break amountBased;
                                                        }
                                                    } catch (Exception caught) {
                                                        error = caught;
                                                        return;
                                                    }
                                                    int quantityStep = rollingSeed + 35;
                                                    rollingIndex = quantityStep % 128;
                                                    int quantityParity = quantityStep % 2;
                                                    cappedTotal: {
                                                        overTotal: {
                                                            try {
                                                                if (quantityParity == 0) {
                                                                    resultQuantity = OrderQuantityDialog.this.quantity;
                                                                    resultAmount = newPrice * resultQuantity;
                                                                    if (resultAmount > 10000000000L) {
                                                                        break overTotal;
                                                                    }
                                                                    break cappedTotal;
                                                                }
                                                                resultQuantity = OrderQuantityDialog.this.quantity;
                                                            } catch (Exception caught) {
                                                                error = caught;
                                                                return;
                                                            }
                                                            resultAmount = newPrice % resultQuantity;
                                                            try {
                                                                if (resultAmount <= 10000000000L) {
                                                                    break cappedTotal;
                                                                }
                                                            } catch (Exception caught) {
                                                                error = caught;
                                                                return;
                                                            }
                                                        }
                                                        try {
                                                            resultQuantity = 10000000000L / newPrice;
                                                            resultAmount = newPrice * resultQuantity;
                                                        } catch (Exception caught) {
                                                            error = caught;
                                                            return;
                                                        }
                                                    }
                                                    try {
                                                        if (resultQuantity <= OrderQuantityDialog.this.maxQuantity) {
                                                            break amountBased;
                                                        }
                                                        resultQuantity = OrderQuantityDialog.this.maxQuantity;
                                                    } catch (Exception caught) {
                                                        error = caught;
                                                        return;
                                                    }
                                                }
                                                try {
                                                    resultAmount = newPrice * resultQuantity;
                                                } catch (Exception caught) {
                                                    error = caught;
                                                    return;
                                                }
                                            }
                                            try {
                                                OrderQuantityDialog.this.price = newPrice;
                                                OrderQuantityDialog.this.quantity = resultQuantity;
                                                OrderQuantityDialog.this.amount = resultAmount;
                                                OrderQuantityDialog.this.priceText.setText(CommonUtil.formatNumber(OrderQuantityDialog.this.price));
                                                break changed;
                                            } catch (Exception caught) {
                                                error = caught;
                                                return;
                                            }
                                        }
                                        int maxStep = rollingSeed + 7;
                                        rollingIndex = maxStep % 128;
                                        int maxParity = maxStep % 2;
                                        try {
                                            OrderQuantityDialog dialog;
                                            Context context;
                                            int messageId;
                                            if (maxParity != 0) {
                                                newQuantity = OrderQuantityDialog.this.maxQuantity;
                                                newAmount = newQuantity - OrderQuantityDialog.this.price;
                                                dialog = OrderQuantityDialog.this;
                                                context = dialog.getContext();
                                                messageId = R.string.getRtsStockCode;
                                            } else {
                                                newQuantity = OrderQuantityDialog.this.maxQuantity;
                                                newAmount = newQuantity * OrderQuantityDialog.this.price;
                                                dialog = OrderQuantityDialog.this;
                                                context = dialog.getContext();
                                                messageId = R.string.getRtsStockCode;
                                            }
                                            dialog.showMessage(context.getString(messageId));
                                        } catch (Exception caught) {
                                            error = caught;
                                            return;
                                        }
                                    }
                                    try {
                                        OrderQuantityDialog.this.quantity = newQuantity;
                                        OrderQuantityDialog.this.amount = newAmount;
                                        break changed;
                                    } catch (Exception caught) {
                                        error = caught;
                                        return;
                                    }
                                }
                                int validStep = rollingIndex + 19;
                                rollingSeed = validStep % 128;
                                if (validStep % 2 == 0) {
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                try {
                                    total = sum;
                                } catch (Exception caught) {
                                    error = caught;
                                    return;
                                }
                            }
                            try {
                                long clampedQuantity = total
                                        / OrderQuantityDialog.this.price;
                                if (total > 10000000000L) {
                                    clampedQuantity = 10000000000L
                                            / OrderQuantityDialog.this.price;
                                    OrderQuantityDialog dialog = OrderQuantityDialog.this;
                                    dialog.showMessage(dialog.getContext()
                                            .getString(R.string.hasDanglingDimension));
                                } else {
                                    newAmount = total;
                                }
                                if (clampedQuantity > OrderQuantityDialog.this.maxQuantity) {
                                    clampedQuantity = OrderQuantityDialog.this.maxQuantity;
                                    newAmount = clampedQuantity * OrderQuantityDialog.this.price;
                                    OrderQuantityDialog dialog = OrderQuantityDialog.this;
                                    dialog.showMessage(dialog.getContext()
                                            .getString(R.string.getRtsStockCode));
                                }
                                OrderQuantityDialog.this.quantity = clampedQuantity;
                                OrderQuantityDialog.this.amount = newAmount;
                                break changed;
                            } catch (Exception caught) {
                                error = caught;
                                return;
                            }
                        }
                        // Appends the tapped digit to the quantity or the amount.
                        long enteredQuantity;
                        digitCapped: {
                            try {
                                if ((Boolean) OrderQuantityDialog.dispatch(new Object[]{OrderQuantityDialog.this},
                                        -572084990, 572084991, (int) System.currentTimeMillis())) {
                                    long entered = OrderQuantityDialog.this.quantity
                                            * 10L + value;
                                    if (OrderQuantityDialog.this.price
                                            * entered > 10000000000L) {
                                        entered = 10000000000L
                                                / OrderQuantityDialog.this.price;
                                        OrderQuantityDialog dialog = OrderQuantityDialog.this;
                                        dialog.showMessage(dialog.getContext()
                                                .getString(R.string.hasDanglingDimension));
                                    }
                                    if (entered > OrderQuantityDialog.this.maxQuantity) {
                                        entered = OrderQuantityDialog.this.maxQuantity;
                                        OrderQuantityDialog dialog = OrderQuantityDialog.this;
                                        dialog.showMessage(dialog.getContext()
                                                .getString(R.string.getRtsStockCode));
                                    }
                                    OrderQuantityDialog.this.quantity = entered;
                                    OrderQuantityDialog dialog = OrderQuantityDialog.this;
                                    dialog.amount = dialog.quantity
                                            * OrderQuantityDialog.this.price;
                                    break changed;
                                }
                                long enteredAmount = OrderQuantityDialog.this.amount
                                        * 10L + value;
                                enteredQuantity = enteredAmount / OrderQuantityDialog.this.price;
                                if (enteredAmount > 10000000000L) {
                                    enteredQuantity = 10000000000L
                                            / OrderQuantityDialog.this.price;
                                    OrderQuantityDialog dialog = OrderQuantityDialog.this;
                                    dialog.showMessage(dialog.getContext()
                                            .getString(R.string.hasDanglingDimension));
                                } else {
                                    newAmount = enteredAmount;
                                }
                                if (enteredQuantity <= OrderQuantityDialog.this.maxQuantity) {
                                    break digitCapped;
                                }
                            } catch (Exception caught) {
                                error = caught;
                                return;
                            }
                            int digitStep = rollingSeed + 9;
                            rollingIndex = digitStep % 128;
                            int digitParity = digitStep % 2;
                            try {
                                enteredQuantity = OrderQuantityDialog.this.maxQuantity;
                                newAmount = enteredQuantity * OrderQuantityDialog.this.price;
                                OrderQuantityDialog dialog = OrderQuantityDialog.this;
                                dialog.showMessage(dialog.getContext()
                                        .getString(R.string.getRtsStockCode));
                            } catch (Exception caught) {
                                error = caught;
                                return;
                            }
                        }
                        try {
                            OrderQuantityDialog.this.quantity = enteredQuantity;
                            OrderQuantityDialog.this.amount = newAmount;
                        } catch (Exception caught) {
                            error = caught;
                            return;
                        }
                    }
                    try {
                        OrderQuantityDialog.notifyValuesChanged(OrderQuantityDialog.this);
                        return;
                    } catch (Exception caught) {
                        error = caught;
                        return;
                    }
                }
                int closeStep = rollingIndex + 75;
                rollingSeed = closeStep % 128;
                int closeParity = closeStep % 2;
                try {
                    if (closeParity != 0) {
                        if ((Boolean) OrderQuantityDialog.dispatch(new Object[]{OrderQuantityDialog.this},
                                -572084990, 572084991, (int) System.currentTimeMillis())) {
                            Analytics.getInstance()
                                    .logEvent(AnalyticsScreen.ORDER_KEYPAD,
                                    InputMode.QUANTITY,
                                    AnalyticsEvent.CLOSE);
                        } else {
                            Analytics.getInstance()
                                    .logEvent(AnalyticsScreen.ORDER_KEYPAD,
                                    InputMode.AMOUNT, AnalyticsEvent.CLOSE);
                        }
                        OrderQuantityDialog.this.quantity = 0L;
                        OrderQuantityDialog.this.amount = 0L;
                        OrderQuantityDialog.this.dismiss();
                        return;
                    }
                    ((Boolean) OrderQuantityDialog.dispatch(new Object[]{OrderQuantityDialog.this},
                            -572084990, 572084991, (int) System.currentTimeMillis())).booleanValue();
                } catch (Exception caught) {
                    error = caught;
                    return;
                }
                try {
                    try {
                        throw null;
                    } catch (Exception caught) {
                        error = caught;
                        return;
                    }
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            int confirmStep = rollingSeed + 89;
            rollingIndex = confirmStep % 128;
            int confirmParity = confirmStep % 2;
            try {
                if (OrderQuantityDialog.this.isQuantityOrder()) {
                    Analytics.getInstance()
                            .logEvent(AnalyticsScreen.ORDER_KEYPAD,
                            InputMode.QUANTITY, AnalyticsEvent.CONFIRM);
                    if (OrderQuantityDialog.this.orderContext.getPriceType()
                            == ServerConfig.PriceType.LIMIT) {
                        OrderQuantityDialog.this.resultListener.onLimitOrderConfirmed(Long.toString(OrderQuantityDialog.this.quantity),
                                OrderQuantityDialog.this.price);
                    } else {
                        OrderQuantityDialog.this.resultListener.onConfirmed(Long.toString(OrderQuantityDialog.this.quantity));
                    }
                } else {
                    Analytics.getInstance()
                            .logEvent(AnalyticsScreen.ORDER_KEYPAD,
                            InputMode.AMOUNT, AnalyticsEvent.CONFIRM);
                    OrderQuantityDialog.this.resultListener.onConfirmed(Long.toString(OrderQuantityDialog.this.price));
                }
                OrderQuantityDialog.this.quantity = 0L;
                OrderQuantityDialog.this.amount = 0L;
                OrderQuantityDialog.this.dismiss();
                return;
            } catch (Exception caught) {
                error = caught;
            }
        }

        private static void decodeName(short start, byte count, byte seed, Object[] result) {
            int position = start + 4;
            int last = count * 3;
            byte[] table = encodedBytes;
            int value = seed * 4 + 121;
            byte[] bytes = new byte[last + 1];
            int index;
            if (table == null) {
                index = 0;
                value += last;
            } else {
                index = 0;
            }
            while (true) {
                bytes[index] = (byte) value;
                position++;
                if (index == last) {
                    result[0] = new String(bytes, 0);
                    return;
                }
                index++;
                value += table[position];
            }
        }
    };
    ServerConfig configProvider;
    ServerConfig.DisplayMode displayMode;
    private int sourceKind;
    private boolean useFallback;

    static {
        decodeSeed = 168;
        sCursor = 0;
        sCursorSeed = 1;
        rollingIndex = 0;
        rollingSeed = 1;
        decodeKey = 1398395426;
    }

    // Routes to a handler chosen by an arithmetic mix of the three keys.
    public static Object dispatch(Object[] args, int first, int second, int salt) {
        int inverted = ~second;
        int selector = first * -501 + second * 503 + (~(second | first) | ~(inverted | salt)) * -502 + ~(~salt | inverted | first) * -502
                + (~(~first | salt) | inverted) * 502;
        return selector != 1 ? selector != 2 ? writeQuantityInput(args) : refreshValues(args)
                : readQuantityInput(args);
    }

    public OrderQuantityDialog(Context context, OrderDialogParams params) {
        super(context, params);
        if (isQuantityOrder()) {
            amount = quantity * price;
        } else {
            price = quantity;
        }
        ConfigHolder holder = ConfigHolder.INSTANCE;
        configProvider = (ServerConfig) ConfigHolder.call(new Object[0], -1324758544,
                1324758545, (int) System.currentTimeMillis());
        displayMode = params.getDisplayMode();
        sourceKind = params.getSourceKind();
        useFallback = params.isUseFallback();
        if (entryType == 52) {
            Analytics.getInstance()
                    .logEvent(AnalyticsScreen.ORDER_KEYPAD,
                    InputMode.QUANTITY, AnalyticsEvent.OPEN_QUANTITY);
            return;
        }
        if (entryType == 51) {
            Analytics.getInstance()
                    .logEvent(AnalyticsScreen.ORDER_KEYPAD, InputMode.AMOUNT,
                    AnalyticsEvent.OPEN_AMOUNT);
            int step = rollingSeed + 65;
            rollingIndex = step % 128;
            if (step % 2 == 0) {
                int unused = 2 % 2;
            }
        }
        int step = rollingIndex + 3;
        rollingSeed = step % 128;
        if (step % 2 == 0) {
            int unused = 25 / 0;
        }
    }

    public OrderQuantityDialog(Context context, OrderDialogParams params, byte b) {
        super(context, params);
        int divisor;
        if (isQuantityOrder()) {
            amount = quantity * price;
            int step = rollingIndex + 47;
            rollingSeed = step % 128;
            if (step % 2 != 0) {
                int unused = 2 % 2;
            } else {
                divisor = 4;
                int unused = divisor % 2;
            }
        } else {
            price = quantity;
            int step = rollingIndex + 87;
            rollingSeed = step % 128;
            if (step % 2 != 0) {
                int unused = 2 % 2;
            } else {
                divisor = 3;
                int unused = divisor % 2;
            }
        }
        ConfigHolder holder = ConfigHolder.INSTANCE;
        configProvider = (ServerConfig) ConfigHolder.call(new Object[0], -1324758544,
                1324758545, (int) System.currentTimeMillis());
        displayMode = params.getDisplayMode();
        sourceKind = params.getSourceKind();
        useFallback = params.isUseFallback();
        quantityInput = false;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int unused = 2 % 2;
        super.onCreate(bundle);
        requestWindowFeature(1);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setGravity(85);
        setContentView(R.layout.K);
        android.widget.TextView upperView = (android.widget.TextView) findViewById(R.id.createJavaMethod);
        android.widget.TextView lowerView = (android.widget.TextView) findViewById(R.id.MutableCombinedLoadStateCollectionset1);
        upperView.setText(CommonUtil.formatNumber(upperLimitPrice));
        StringBuilder upperDescription = new StringBuilder().append(upperLimitPrice);
        int upperBase = TextUtils.lastIndexOf("", '0', 0, 0) + 50972;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int upperRotation = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
        int upperLength = -ImageFormat.getBitsPerPixel(0);
        char[] upperChars = {'\0'};
        Object[] upperResult;
        Object[] upperResultRef = upperResult = new Object[1];
        decode(upperBase, upperRotation, false, upperLength, upperChars, upperResult);
        upperView.setContentDescription(upperDescription.append(((String) upperResultRef[0]).intern()).toString());
        lowerView.setText(CommonUtil.formatNumber(lowerLimitPrice));
        StringBuilder lowerDescription = new StringBuilder().append(lowerLimitPrice);
        int lowerBase = 50971 - (ViewConfiguration.getLongPressTimeout() >> 16);
        int lowerRotation = KeyEvent.getDeadChar(0, 0) + 1;
        float maxVolume = AudioTrack.getMaxVolume();
        int lowerLength = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
        char[] lowerChars = {'\0'};
        Object[] lowerResult;
        Object[] lowerResultRef = lowerResult = new Object[1];
        decode(lowerBase, lowerRotation, false, lowerLength, lowerChars, lowerResult);
        lowerView.setContentDescription(lowerDescription.append(((String) lowerResultRef[0]).intern()).toString());
        RecyclerView priceList = (RecyclerView) findViewById(R.id.getExternalIEventMessengerandroid_sdk_base_releaseannotations);
        StockInfo info = stockInfo;
        long currentPrice = price;
        long reference = basePrice;
        boolean primarySource;
        if (sourceKind == 1) {
            int sourceStep = rollingIndex + 39;
            rollingSeed = sourceStep % 128;
            if (sourceStep % 2 == 0) {
                int half = 5 / 2;
            }
            primarySource = true;
        } else {
            primarySource = false;
        }
        PriceListAdapter adapter = new PriceListAdapter(info, currentPrice, reference, primarySource, this);
        priceList.setAdapter(adapter);
        LinearLayoutManager layoutManager = (LinearLayoutManager) priceList.getLayoutManager();
        if (layoutManager != null) {
            // Scrolls the selected price to the middle of the list.
            priceList.post(() -> {
                int unusedValue = 2 % 2;
                int step = rollingSeed + 33;
                rollingIndex = step % 128;
                int position;
                int offset;
                if (step % 2 != 0) {
                    position = adapter.selectedPosition;
                    offset = priceList.getHeight() - 2;
                } else {
                    position = adapter.selectedPosition;
                    offset = priceList.getHeight() / 2;
                }
                layoutManager.scrollToPositionWithOffset(position, offset);
                int next = rollingIndex + 93;
                rollingSeed = next % 128;
                int parity = next % 2;
            });
        }
        toggleGroup = (SegmentedToggleGroup) findViewById(R.id.MutableCombinedLoadStateCollectionset2);
        toggleGroup.setSelectedColor(R.color.SnapshotDoubleStateKt);
        nameText = (android.widget.TextView) findViewById(R.id.CrashUtils);
        priceText = (android.widget.TextView) findViewById(R.id.StatusLine);
        codeText = (android.widget.TextView) findViewById(R.id.getNewsUrl);
        priceText.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            private static final byte[] encodedBytes = {};
            private static final int decodeSeed;
            private static int sCursor;
            private static int sCursorSeed;
            private static int rollingIndex;
            private static int rollingSeed;
            private static char keyChar;
            private static int keyInt;
            private static long keyLong;

            static {
                decodeSeed = 79;
                sCursor = 0;
                sCursorSeed = 1;
                rollingIndex = 0;
                rollingSeed = 1;
                keyChar = '\u8e56';
                keyInt = 1028135413;
                keyLong = 5915167692817963509L;
            }

            // Decodes an obfuscated string into result[0].
            private static void decode(char[] key, int shift, char[] seed, char mask, char[] chars, Object[] result) {
                try {
                    int unused = 2 % 2;
                    CipherState state = new CipherState();
                    int keyLength = key.length;
                    char[] keyCopy = new char[keyLength];
                    int seedLength = seed.length;
                    char[] seedCopy = new char[seedLength];
                    System.arraycopy(key, 0, keyCopy, 0, keyLength);
                    System.arraycopy(seed, 0, seedCopy, 0, seedLength);
                    keyCopy[0] ^= mask;
                    seedCopy[2] += (char) shift;
                    int length = chars.length;
                    char[] decoded = new char[length];
                    state.index = 0;
                    while (state.index < length) {
                        int step = sCursor + 99;
                        sCursorSeed = step % 128;
                        int parity = step % 2;
                        Throwable error;
                        failed: {
                            int first;
                            int second;
                            try {
                                Object[] args = {state};
                                Object cached = ReflectionCache.methods.get(-1783196429);
                                if (cached == null) {
                                    Class loaded = (Class) ReflectionCache.loadClass(View.resolveSize(0,
                                            0) + 308, 10 - TextUtils.lastIndexOf("", '0', 0, 0),
                                            (char) (ViewConfiguration.getTapTimeout() >> 16));
                                    byte start = (byte) 0;
                                    byte count = (byte) start;
                                    Object[] name = new Object[1];
                                    decodeName(start, count, (byte) count, name);
                                    cached = loaded.getMethod((String) name[0], Object.class);
                                    ReflectionCache.methods.put(-1783196429, cached);
                                }
                                first = (Integer) ((Method) cached).invoke(null, args);
                                Object[] secondArgs = {state};
                                Object secondCached = ReflectionCache.methods.get(-17302075);
                                if (secondCached == null) {
                                    Class loaded = (Class) ReflectionCache.loadClass((KeyEvent.getMaxKeyCode()
                                            >> 16) + 354, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 33,
                                            (char) (36160 - (ViewConfiguration.getScrollDefaultDelay() >> 16)));
                                    byte start = (byte) (decodeSeed & 3);
                                    byte count = (byte) (start - 3);
                                    Object[] name = new Object[1];
                                    decodeName(start, count, (byte) count, name);
                                    secondCached = loaded.getMethod((String) name[0], Object.class);
                                    ReflectionCache.methods.put(-17302075, secondCached);
                                }
                                second = (Integer) ((Method) secondCached).invoke(null, secondArgs);
                            } catch (Throwable caught) {
                                error = caught;
                                break failed;
                            }
                            int mixed = keyCopy[state.index % 4] * 32718;
                            char seedChar = seedCopy[first];
                            try {
                                Object[] args = new Object[3];
                                args[2] = (int) seedChar;
                                args[1] = mixed;
                                args[0] = state;
                                Object cached = ReflectionCache.methods.get(-770167111);
                                if (cached == null) {
                                    Class loaded = (Class) ReflectionCache.loadClass(1053
                                            - Color.blue(0), 27 - View.resolveSizeAndState(0, 0, 0),
                                            (char) (63876 - (ViewConfiguration.getKeyRepeatDelay() >> 16)));
                                    byte start = (byte) (decodeSeed & 2);
                                    byte count = (byte) (start - 2);
                                    Object[] name = new Object[1];
                                    decodeName(start, count, (byte) count, name);
                                    cached = loaded.getMethod((String) name[0], Object.class, int.class, int.class);
                                    ReflectionCache.methods.put(-770167111, cached);
                                }
                                ((Method) cached).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break failed;
                            }
                            int mixedSecond = keyCopy[second] * 32718;
                            char seedCharSecond = seedCopy[first];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) seedCharSecond;
                                args[0] = mixedSecond;
                                Object cached = ReflectionCache.methods.get(-1542043908);
                                if (cached == null) {
                                    int classSeed = 604 - View.resolveSize(0, 0);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class loaded = (Class) ReflectionCache.loadClass(classSeed,
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 50,
                                            (char) (39573 - (ViewConfiguration.getPressedStateDuration() >> 16)));
                                    byte start = (byte) (decodeSeed & 0x39);
                                    byte count = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeName(start, count, (byte) count, name);
                                    cached = loaded.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methods.put(-1542043908, cached);
                                }
                                charValue = (Character) ((Method) cached).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break failed;
                            }
                            seedCopy[second] = charValue;
                            keyCopy[second] = state.value;
                            int position = state.index;
                            char source = chars[state.index];
                            decoded[position] = (char) (int) (keyCopy[second] ^ source
                                    ^ (keyLong ^ 0x5216e5ad3d4819f5L)
                                    ^ (int) (keyInt ^ 0x5216e5ad3d4819f5L)
                                    ^ (char) (int) (keyChar ^ 0x5216e5ad3d4819f5L));
                            state.index++;
                            int next = sCursorSeed + 43;
                            sCursor = next % 128;
                            int nextParity = next % 2;
                            continue;
                        }
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    String text = new String(decoded);
                    int step = sCursor + 3;
                    sCursorSeed = step % 128;
                    if (step % 2 == 0) {
                        int fail = 97 / 0;
                        result[0] = text;
                        return;
                    }
                    result[0] = text;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
                int unused = 2 % 2;
                super.onInitializeAccessibilityNodeInfo(view, info);
                StringBuilder builder = new StringBuilder()
                        .append((Object) OrderQuantityDialog.this.nameText.getText());
                char[] key = {};
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int shift = -1749351886 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                char[] seed = {};
                char mask = (char) (TextUtils.indexOf("", '0', 0) + 7052);
                char[] chars = {'\ua9b9'};
                Object[] result;
                Object[] resultRef = result = new Object[1];
                decode(key, shift, seed, mask, chars, result);
                info.setText(builder.append(((String) resultRef[0]).intern())
                        .append((Object) OrderQuantityDialog.this.priceText.getText())
                        .append((Object) OrderQuantityDialog.this.codeText.getText())
                        .toString());
                int step = rollingSeed + 1;
                rollingIndex = step % 128;
                if (step % 2 != 0) {
                    int fail = 30 / 0;
                }
            }

            private static void decodeName(short seed, byte count, int start, Object[] result) {
                int position = start * 4 + 4;
                int value = seed + 97;
                int size = 1 - count * 3;
                byte[] table = encodedBytes;
                byte[] bytes = new byte[size];
                int index;
                if (table == null) {
                    position++;
                    value += size;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    int next = index + 1;
                    bytes[index] = (byte) value;
                    if (next == size) {
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    byte delta = table[position];
                    position++;
                    value += delta;
                    index = next;
                }
            }
        });
        primaryLabel = (android.widget.TextView) findViewById(R.id.AlarmManagerCompat);
        headText = (android.widget.TextView) findViewById(R.id.ComposableSingletonsAndroidPopup_androidKtlambda_11_2);
        primaryUnit = (android.widget.TextView) findViewById(R.id.getUpDownDifference_F1C5BW0foundation_release_2);
        headText.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            private static short[] shortTable;
            private static final byte[] encodedBytes = {};
            private static final int decodeSeed;
            private static int sCursor;
            private static int sCursorSeed;
            private static int rollingIndex;
            private static int rollingSeed;
            private static int appendKey;
            private static int lengthKey;
            private static int offsetKey;
            private static byte[] byteTable;

            static {
                decodeSeed = 251;
                sCursor = 0;
                sCursorSeed = 1;
                rollingIndex = 0;
                rollingSeed = 1;
                appendKey = -63170824;
                lengthKey = 125915776;
                offsetKey = 1343765108;
                byteTable = new byte[]{97};
            }

            @Override
            public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
                int unused = 2 % 2;
                super.onInitializeAccessibilityNodeInfo(view, info);
                StringBuilder builder = new StringBuilder()
                        .append((Object) OrderQuantityDialog.this.primaryLabel.getText());
                float minVolume = AudioTrack.getMinVolume();
                int lengthSeed = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 114;
                long nanos = SystemClock.elapsedRealtimeNanos();
                byte mask = (byte) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) - 77);
                int appendSeed = 71482391 + (ViewConfiguration.getScrollBarSize() >> 8);
                short shift = (short) (android.os.Process.myTid() >> 22);
                float maxVolume = AudioTrack.getMaxVolume();
                int offsetSeed = -1469671556 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                Object[] result;
                Object[] resultRef = result = new Object[1];
                decode(lengthSeed, mask, appendSeed, shift, offsetSeed, result);
                info.setText(builder.append(((String) resultRef[0]).intern())
                        .append((Object) OrderQuantityDialog.this.headText.getText())
                        .append((Object) OrderQuantityDialog.this.primaryUnit.getText())
                        .toString());
                int step = rollingSeed + 89;
                rollingIndex = step % 128;
                int parity = step % 2;
            }

            // Decodes an obfuscated string into result[0].
            private static void decode(int lengthSeed, byte mask, int appendSeed, short shift, int offsetSeed, Object[] result) {
                try {
                    int unused = 2 % 2;
                    ShortDecodeState state = new ShortDecodeState();
                    StringBuilder builder = new StringBuilder();
                    int keyValue = lengthKey;
                    Throwable error;
                    failed: {
                        int count;
                        try {
                            Object[] args = new Object[2];
                            args[1] = keyValue;
                            args[0] = lengthSeed;
                            Object cached = ReflectionCache.methods.get(-1723615470);
                            if (cached == null) {
                                int classSeed = 1300 - MotionEvent.axisFromString("");
                                int nameSeed = 3 - ExpandableListView.getPackedPositionChild(0L);
                                long nanos = SystemClock.elapsedRealtimeNanos();
                                Class loaded = (Class) ReflectionCache.loadClass(classSeed,
                                        nameSeed,
                                        (char) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 1049));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                cached = loaded.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(-1723615470, cached);
                            }
                            count = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break failed;
                        }
                        int tableMode;
                        if (count == -1) {
                            int step = sCursorSeed + 7;
                            sCursor = step % 128;
                            int parity = step % 2;
                            tableMode = 1;
                        } else {
                            tableMode = 0;
                        }
                        if (tableMode != 0) {
                            byte[] table = byteTable;
                            if (table != null) {
                                int length = table.length;
                                byte[] mapped = new byte[length];
                                for (int i = 0; i < length; i++) {
                                    int step = sCursor + 107;
                                    sCursorSeed = step % 128;
                                    int parity = step % 2;
                                    byte raw = table[i];
                                    byte byteValue;
                                    try {
                                        Object[] args = {(int) raw};
                                        Object cached = ReflectionCache.methods.get(-1891580838);
                                        if (cached == null) {
                                            cached = ((Class) ReflectionCache.loadClass(224
                                                    - (android.os.Process.myPid() >> 22),
                                                    63 - (android.os.Process.myTid() >> 22),
                                                    (char) (686 - (android.os.Process.myTid() >> 22))))
                                                    .getMethod("", int.class);
                                            ReflectionCache.methods.put(-1891580838, cached);
                                        }
                                        byteValue = (Byte) ((Method) cached).invoke(null, args);
                                    } catch (Throwable caught) {
                                        error = caught;
                                        break failed;
                                    }
                                    mapped[i] = byteValue;
                                }
                                table = mapped;
                            }
                            if (table != null) {
                                int step = sCursor + 13;
                                sCursorSeed = step % 128;
                                int decodedLength;
                                if (step % 2 == 0) {
                                    byte[] source = byteTable;
                                    int offsetValue = offsetKey;
                                    int index;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = offsetValue;
                                        args[0] = offsetSeed;
                                        Object cached = ReflectionCache.methods.get(-1723615470);
                                        if (cached == null) {
                                            int classSeed = Color.red(0) + 1301;
                                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                            Class loaded = (Class) ReflectionCache.loadClass(classSeed,
                                                    5 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                                    (char) (1050 - Color.red(0)));
                                            byte first = (byte) 0;
                                            byte second = (byte) first;
                                            Object[] name = new Object[1];
                                            decodeName(first, second, (byte) second, name);
                                            cached = loaded.getMethod((String) name[0], int.class, int.class);
                                            ReflectionCache.methods.put(-1723615470, cached);
                                        }
                                        index = (Integer) ((Method) cached).invoke(null, args);
                                    } catch (Throwable caught) {
                                        error = caught;
                                        break failed;
                                    }
                                    decodedLength = (byte) (int) (source[index] * 1170718552127263473L)
                                            >> (int) (lengthKey - 1170718552127263473L);
                                } else {
                                    byte[] source = byteTable;
                                    int offsetValue = offsetKey;
                                    int index;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = offsetValue;
                                        args[0] = offsetSeed;
                                        Object cached = ReflectionCache.methods.get(-1723615470);
                                        if (cached == null) {
                                            Class loaded = (Class) ReflectionCache.loadClass(Color.green(0)
                                                    + 1301, Color.argb(0, 0, 0, 0) + 4,
                                                    (char) (1050 - (ViewConfiguration.getScrollDefaultDelay() >> 16)));
                                            byte first = (byte) 0;
                                            byte second = (byte) first;
                                            Object[] name = new Object[1];
                                            decodeName(first, second, (byte) second, name);
                                            cached = loaded.getMethod((String) name[0], int.class, int.class);
                                            ReflectionCache.methods.put(-1723615470, cached);
                                        }
                                        index = (Integer) ((Method) cached).invoke(null, args);
                                    } catch (Throwable caught) {
                                        error = caught;
                                        break failed;
                                    }
                                    decodedLength = (byte) (int) (source[index] ^ 0x103f3a52078152f1L)
                                            + (int) (lengthKey ^ 0x103f3a52078152f1L);
                                }
                                count = (byte) decodedLength;
                            } else {
                                count = (short) ((short) (int) (shortTable[offsetSeed
                                        + (int) (offsetKey ^ 0x103f3a52078152f1L)]
                                        ^ 0x103f3a52078152f1L) + (int) (lengthKey ^ 0x103f3a52078152f1L));
                            }
                        }
                        if (count > 0) {
                            int start = offsetSeed + count - 2 + (int) (offsetKey ^ 0x103f3a52078152f1L);
                            int adjust;
                            if ((tableMode ^ 1) != 1) {
                                int step = sCursorSeed + 81;
                                sCursor = step % 128;
                                int parity = step % 2;
                                adjust = 1;
                            } else {
                                int step = sCursorSeed + 85;
                                sCursor = step % 128;
                                int parity = step % 2;
                                adjust = 0;
                            }
                            state.offset = start + adjust;
                            int appendValue = appendKey;
                            Object appended;
                            try {
                                Object[] args = new Object[4];
                                args[3] = builder;
                                args[2] = appendValue;
                                args[1] = appendSeed;
                                args[0] = state;
                                Object cached = ReflectionCache.methods.get(-1781857480);
                                if (cached == null) {
                                    int classSeed = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1427;
                                    int nameSeed = 4 - ExpandableListView.getPackedPositionType(0L);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class loaded = (Class) ReflectionCache.loadClass(classSeed,
                                            nameSeed,
                                            (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            + 1));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) (second + 1), name);
                                    cached = loaded.getMethod((String) name[0], Object.class, int.class, int.class,
                                            Object.class);
                                    ReflectionCache.methods.put(-1781857480, cached);
                                }
                                appended = ((Method) cached).invoke(null, args);
                            } catch (Throwable caught) {
                                Throwable cause = caught.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw caught;
                            }
                            ((StringBuilder) appended).append(state.current);
                            state.previous = state.current;
                            byte[] table = byteTable;
                            if (table != null) {
                                int length = table.length;
                                byte[] mapped = new byte[length];
                                for (int i = 0; i < length; i++) {
                                    int step = sCursor + 107;
                                    sCursorSeed = step % 128;
                                    int parity = step % 2;
                                    mapped[i] = (byte) (int) (table[i] ^ 0x103f3a52078152f1L);
                                }
                                table = mapped;
                            }
                            int hasTable = table != null ? 1 : 0;
                            state.index = 1;
                            while (state.index < count) {
                                if (hasTable != 0) {
                                    int step = sCursorSeed + 3;
                                    sCursor = step % 128;
                                    int parity = step % 2;
                                    byte raw = (byte) (int) (byteTable[state.offset--]
                                            ^ 0x103f3a52078152f1L);
                                    state.current = (char) (state.previous
                                            + ((byte) (raw + shift) ^ mask));
                                } else {
                                    short raw = (short) (int) (shortTable[state.offset--]
                                            ^ 0x103f3a52078152f1L);
                                    state.current = (char) (state.previous
                                            + ((short) (raw + shift) ^ mask));
                                }
                                builder.append(state.current);
                                state.previous = state.current;
                                state.index++;
                            }
                        }
                        result[0] = builder.toString();
                        return;
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            private static void decodeName(byte count, int start, short seed, Object[] result) {
                byte[] table = encodedBytes;
                int last = count * 3;
                int value = seed * 5 + 68;
                int position = 4 - start * 3;
                byte[] bytes = new byte[1 - last];
                int end = 0 - last;
                int index;
                if (table == null) {
                    value = -value + end;
                    position++;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    bytes[index] = (byte) value;
                    if (index == end) {
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    index++;
                    value = -table[position] + value;
                    position++;
                }
            }
        });
        secondaryLabel = (android.widget.TextView) findViewById(R.id.NestedRepeatedEncoder);
        secondaryValue = (android.widget.TextView) findViewById(R.id.clearCachedSettingscom_google_firebase_firebase_sessions);
        footerView = (android.widget.TextView) findViewById(R.id.isInNanos_impl_2);
        contentLayout = (LinearLayout) findViewById(R.id.setMapper);
        contentLayout.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            private static final byte[] encodedBytes = {};
            private static final int decodeSeed;
            private static int sCursor;
            private static int sCursorSeed;
            private static int rollingIndex;
            private static int rollingSeed;
            private static int decodeKey;

            static {
                decodeSeed = 65;
                sCursor = 0;
                sCursorSeed = 1;
                rollingIndex = 0;
                rollingSeed = 1;
                decodeKey = 1398395421;
            }

            // Decodes an obfuscated string into result[0].
            private static void decode(int base, int rotation, boolean reverse, int length, char[] chars,
                    Object[] result) {
                try {
                    int unused = 2 % 2;
                    DecodeState state = new DecodeState();
                    char[] decoded = new char[length];
                    state.index = 0;
                    Throwable error;
                    failed: while (true) {
                        if (state.index >= length) {
                            if (rotation > 0) {
                                int step = sCursor + 119;
                                sCursorSeed = step % 128;
                                int parity = step % 2;
                                state.rotation = rotation;
                                char[] copy = new char[length];
                                System.arraycopy(decoded, 0, copy, 0, length);
                                System.arraycopy(copy, 0, decoded, length - state.rotation,
                                        state.rotation);
                                System.arraycopy(copy, state.rotation, decoded, 0,
                                        length - state.rotation);
                                int next = sCursor + 109;
                                sCursorSeed = next % 128;
                                int nextParity = next % 2;
                            }
                            if (reverse) {
                                int step = sCursorSeed + 23;
                                sCursor = step % 128;
                                int parity = step % 2;
                                char[] reversed = new char[length];
                                state.index = 0;
                                while (state.index < length) {
                                    int loopStep = sCursor + 1;
                                    sCursorSeed = loopStep % 128;
                                    if (loopStep % 2 == 0) {
                                        reversed[state.index] = decoded[state.index
                                                * length + 1];
                                        try {
                                            Object[] args = {state, state};
                                            Object cached = ReflectionCache.methods.get(-582734498);
                                            if (cached == null) {
                                                cached = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("",
                                                        '0', 0, 0) + 1467,
                                                        38 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                                        (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                                                        .getMethod("", Object.class, Object.class);
                                                ReflectionCache.methods.put(-582734498, cached);
                                            }
                                            ((Method) cached).invoke(null, args);
                                        } catch (Throwable caught) {
                                            error = caught;
                                            break failed;
                                        }
                                    } else {
                                        reversed[state.index] = decoded[length
                                                - state.index - 1];
                                        try {
                                            Object[] args = {state, state};
                                            Object cached = ReflectionCache.methods.get(-582734498);
                                            if (cached == null) {
                                                int classSeed = Color.rgb(0, 0, 0) + 16778682;
                                                long threadTime = SystemClock.currentThreadTimeMillis();
                                                long threadTimeAgain = SystemClock.currentThreadTimeMillis();
                                                cached = ((Class) ReflectionCache.loadClass(classSeed,
                                                        39 - (threadTime < -1L ? -1
                                                        : threadTime == -1L ? 0 : 1),
                                                        (char) ((threadTimeAgain < -1L ? -1
                                                        : threadTimeAgain == -1L ? 0 : 1) - 1)))
                                                        .getMethod("", Object.class, Object.class);
                                                ReflectionCache.methods.put(-582734498, cached);
                                            }
                                            ((Method) cached).invoke(null, args);
                                        } catch (Throwable caught) {
                                            error = caught;
                                            break failed;
                                        }
                                    }
                                }
                                int next = sCursorSeed + 83;
                                sCursor = next % 128;
                                int nextParity = next % 2;
                                decoded = reversed;
                            }
                            result[0] = new String(decoded);
                            return;
                        }
                        state.current = chars[state.index];
                        decoded[state.index] = (char) (base + state.current);
                        int position = state.index;
                        char c = decoded[position];
                        int key = decodeKey;
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = key;
                            args[0] = (int) c;
                            Object cached = ReflectionCache.methods.get(-126473159);
                            if (cached == null) {
                                int classSeed = (ViewConfiguration.getWindowTouchSlop() >> 8) + 655;
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                Class loaded = (Class) ReflectionCache.loadClass(classSeed,
                                        (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 58,
                                        (char) (11422 - TextUtils.indexOf("", "", 0)));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                cached = loaded.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(-126473159, cached);
                            }
                            charValue = (Character) ((Method) cached).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break;
                        }
                        decoded[position] = charValue;
                        try {
                            Object[] args = {state, state};
                            Object cached = ReflectionCache.methods.get(-582734498);
                            if (cached == null) {
                                int classSeed = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1466;
                                int nameSeed = 38 - Color.red(0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                cached = ((Class) ReflectionCache.loadClass(classSeed, nameSeed,
                                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-582734498, cached);
                            }
                            ((Method) cached).invoke(null, args);
                            continue;
                        } catch (Throwable caught) {
                            error = caught;
                        }
                        break;
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
                int unused = 2 % 2;
                super.onInitializeAccessibilityNodeInfo(view, info);
                StringBuilder builder = new StringBuilder()
                        .append((Object) OrderQuantityDialog.this.secondaryLabel.getText());
                int base = (ViewConfiguration.getTapTimeout() >> 16) + 148;
                int rotation = 1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                int length = -TextUtils.indexOf("", '0');
                char[] chars = {'\0'};
                Object[] result = new Object[1];
                decode(base, rotation, true, length, chars, result);
                info.setText(builder.append(((String) result[0]).intern())
                        .append((Object) OrderQuantityDialog.this.secondaryValue.getText())
                        .append((Object) OrderQuantityDialog.this.footerView.getText())
                        .toString());
                int step = rollingSeed + 125;
                rollingIndex = step % 128;
                int parity = step % 2;
            }

            private static void decodeName(short seed, int start, int count, Object[] result) {
                int position = 4 - start * 2;
                int value = seed * 4 + 107;
                byte[] table = encodedBytes;
                int last = count * 3;
                byte[] bytes = new byte[1 - last];
                int end = 0 - last;
                int index;
                if (table == null) {
                    index = 0;
                    value = end + value;
                    position++;
                } else {
                    index = 0;
                }
                while (true) {
                    bytes[index] = (byte) value;
                    if (index == end) {
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    byte delta = table[position];
                    index++;
                    value += delta;
                    position++;
                }
            }
        });
        quantityQuickButtons = findViewById(R.id.ColorSpaces);
        quantityStepButtons = findViewById(R.id.outerType);
        amountQuickButtons = findViewById(R.id.DrawableWithAnimatedVisibilityChange2);
        if (quantityInput) {
            toggleGroup.check(R.id.isAuthoritative);
        } else {
            toggleGroup.check(R.id.tweendefault);
            int step = rollingIndex + 9;
            rollingSeed = step % 128;
            int parity = step % 2;
        }
        String[] keyNames = getContext().getResources()
                .getStringArray(R.array.isValidPerfMetric);
        dispatch(new Object[]{this}, -629116604, 629116606, System.identityHashCode(this));
        bindKeypad(keyNames);
        updateModeViews();
    }

    // Decodes an obfuscated string into result[0].
    private static void decode(int base, int rotation, boolean reverse, int length, char[] chars, Object[] result) {
        try {
            int unused = 2 % 2;
            DecodeState state = new DecodeState();
            char[] decoded = new char[length];
            state.index = 0;
            while (state.index < length) {
                state.current = chars[state.index];
                decoded[state.index] = (char) (base + state.current);
                int position = state.index;
                char c = decoded[position];
                int key = OrderQuantityDialog.decodeKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    Object cached = ReflectionCache.methods.get(-126473159);
                    if (cached == null) {
                        Class loaded = (Class) ReflectionCache.loadClass(655
                                - (ViewConfiguration.getTapTimeout() >> 16),
                                58 - ExpandableListView.getPackedPositionChild(0L),
                                (char) (TextUtils.getCapsMode("", 0, 0) + 11422));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        cached = loaded.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-126473159, cached);
                    }
                    charValue = (Character) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = charValue;
                try {
                    Object[] args = {state, state};
                    Object cached = ReflectionCache.methods.get(-582734498);
                    if (cached == null) {
                        int classSeed = View.resolveSizeAndState(0, 0, 0) + 1466;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        cached = ((Class) ReflectionCache.loadClass(classSeed,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 37,
                                (char) (android.os.Process.myTid() >> 22))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-582734498, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (rotation > 0) {
                int step = sCursor + 81;
                sCursorSeed = step % 128;
                int parity = step % 2;
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.rotation,
                        state.rotation);
                System.arraycopy(copy, state.rotation, decoded, 0,
                        length - state.rotation);
            }
            if (reverse) {
                int step = sCursorSeed + 67;
                sCursor = step % 128;
                int parity = step % 2;
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int loopStep = sCursor + 23;
                    sCursorSeed = loopStep % 128;
                    Throwable e;
                    if (loopStep % 2 == 0) {
                        reversed[state.index] = decoded[state.index
                                * length];
                        try {
                            Object[] args = {state, state};
                            Object cached = ReflectionCache.methods.get(-582734498);
                            if (cached == null) {
                                cached = ((Class) ReflectionCache.loadClass(Color.red(0)
                                        + 1466, 38 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        (char) Color.blue(0))).getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-582734498, cached);
                            }
                            ((Method) cached).invoke(null, args);
                            continue;
                        } catch (Throwable caught) {
                            e = caught;
                        }
                    } else {
                        reversed[state.index] = decoded[length
                                - state.index - 1];
                        try {
                            Object[] args = {state, state};
                            Object cached = ReflectionCache.methods.get(-582734498);
                            if (cached == null) {
                                cached = ((Class) ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0)
                                        + 1467, 38 - Gravity.getAbsoluteGravity(0, 0),
                                        (char) (android.os.Process.myPid() >> 22)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-582734498, cached);
                            }
                            ((Method) cached).invoke(null, args);
                            continue;
                        } catch (Throwable caught) {
                            e = caught;
                        }
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded = reversed;
            }
            result[0] = new String(decoded);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void onPriceSelected(long selectedPrice) {
        int unused = 2 % 2;
        int step = rollingIndex + 15;
        rollingSeed = step % 128;
        if (step % 2 == 0) {
            price = selectedPrice;
            throw null;
        }
        price = selectedPrice;
        if (quantityInput) {
            Analytics.getInstance()
                    .logEvent(AnalyticsScreen.ORDER_KEYPAD,
                    InputMode.QUANTITY, AnalyticsEvent.PRICE_SELECTED);
            amount = price * quantity;
        } else {
            Analytics.getInstance()
                    .logEvent(AnalyticsScreen.ORDER_KEYPAD, InputMode.AMOUNT,
                    AnalyticsEvent.PRICE_SELECTED);
            quantity = amount / price;
            int next = rollingSeed + 47;
            rollingIndex = next % 128;
            int parity = next % 2;
        }
        priceText.setText(CommonUtil.formatNumber(price));
        dispatch(new Object[]{this}, -629116604, 629116606, System.identityHashCode(this));
    }

    // Shows quantity and amount in the fields that match the current input mode.
    private static Object refreshValues(Object[] args) {
        OrderQuantityDialog dialog = (OrderQuantityDialog) args[0];
        int unused = 2 % 2;
        int seed = OrderQuantityDialog.rollingSeed;
        int step = seed + 11;
        rollingIndex = step % 128;
        if (step % 2 != 0) {
            boolean quantityInput = dialog.quantityInput;
            ((Object) null).hashCode();
            throw null;
        }
        if (dialog.quantityInput) {
            seed += 45;
            rollingIndex = seed % 128;
            int parity = seed % 2;
            dialog.headText.setText(CommonUtil.formatNumber(dialog.quantity));
            dialog.amount = dialog.price
                    * dialog.quantity;
            dialog.secondaryValue.setText(CommonUtil.formatNumber(dialog.amount));
            int next = OrderQuantityDialog.rollingSeed + 121;
            rollingIndex = next % 128;
            int nextParity = next % 2;
            return null;
        }
        dialog.headText.setText(CommonUtil.formatNumber(dialog.amount));
        dialog.secondaryValue.setText(CommonUtil.formatNumber(dialog.quantity));
        return null;
    }

    // Attaches the click listener to every keypad view named in the array.
    private void bindKeypad(String[] names) {
        int unused = 2 % 2;
        Resources resources = getContext().getResources();
        String packageName = getContext().getPackageName();
        int length = names.length;
        int step = rollingIndex + 17;
        rollingSeed = step % 128;
        int parity = step % 2;
        for (int i = 0; i < length; i++) {
            int loopStep = rollingSeed + 39;
            rollingIndex = loopStep % 128;
            int loopParity = loopStep % 2;
            String name = names[i];
            int base = TextUtils.indexOf("", '0', 0, 0) + 178;
            int rotation = 2 - KeyEvent.keyCodeFromString("");
            int typeLength = TextUtils.getCapsMode("", 0, 0) + 2;
            char[] chars = {'\ufffe', '\u0003'};
            Object[] typeResult;
            Object[] typeResultRef = typeResult = new Object[1];
            decode(base, rotation, true, typeLength, chars, typeResult);
            int identifier = resources.getIdentifier(name, ((String) typeResultRef[0]).intern(), packageName);
            if (identifier > 0) {
                View view = findViewById(identifier);
                if (view != null) {
                    int bindStep = rollingIndex + 21;
                    rollingSeed = bindStep % 128;
                    int bindParity = bindStep % 2;
                    view.setOnClickListener(clickListener);
                }
            }
        }
    }

    private void updateModeViews() {
        int unused = 2 % 2;
        priceText.setText(CommonUtil.formatNumber(price));
        if (quantityInput) {
            android.widget.TextView label = this.primaryLabel;
            int labelBase = TextUtils.getOffsetAfter("", 0) + 48443;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int labelRotation = zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1;
            int labelLength = TextUtils.getCapsMode("", 0, 0) + 2;
            char[] labelChars = {'\ufad9', '\u0528'};
            Object[] labelResult = new Object[1];
            decode(labelBase, labelRotation, false, labelLength, labelChars, labelResult);
            label.setText(((String) labelResult[0]).intern());
            android.widget.TextView unit = primaryUnit;
            int unitBase = TextUtils.indexOf("", '0', 0, 0) + 51528;
            int unitRotation = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1;
            int unitLength = 1 - (ViewConfiguration.getPressedStateDuration() >> 16);
            char[] unitChars = {'\0'};
            Object[] unitResult = new Object[1];
            decode(unitBase, unitRotation, false, unitLength, unitChars, unitResult);
            unit.setText(((String) unitResult[0]).intern());
            android.widget.TextView secondary = this.secondaryLabel;
            int secondaryBase = 47615 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            float pointLength = PointF.length(0.0F, 0.0F);
            int secondaryRotation = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 1;
            int secondaryLength = 2 - Gravity.getAbsoluteGravity(0, 0);
            char[] secondaryChars = {'\uf454', '\u0bad'};
            Object[] secondaryResult = new Object[1];
            decode(secondaryBase, secondaryRotation, true, secondaryLength, secondaryChars, secondaryResult);
            secondary.setText(((String) secondaryResult[0]).intern());
            android.widget.TextView footer = this.footerView;
            int footerBase = KeyEvent.getDeadChar(0, 0) + 50971;
            int footerRotation = -TextUtils.indexOf("", '0');
            int footerLength = Color.alpha(0) + 1;
            char[] footerChars = {'\0'};
            Object[] footerResult = new Object[1];
            decode(footerBase, footerRotation, false, footerLength, footerChars, footerResult);
            footer.setText(((String) footerResult[0]).intern());
            quantityQuickButtons.setVisibility(0);
            quantityStepButtons.setVisibility(0);
            amountQuickButtons.setVisibility(8);
        } else {
            android.widget.TextView label = this.primaryLabel;
            int labelBase = 47615 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            int labelRotation = View.MeasureSpec.makeMeasureSpec(0, 0) + 1;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int labelLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 2;
            char[] labelChars = {'\uf454', '\u0bad'};
            Object[] labelResult = new Object[1];
            decode(labelBase, labelRotation, true, labelLength, labelChars, labelResult);
            label.setText(((String) labelResult[0]).intern());
            android.widget.TextView unit = primaryUnit;
            int unitBase = (ViewConfiguration.getTouchSlop() >> 8) + 50971;
            int unitRotation = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1;
            int unitLength = -MotionEvent.axisFromString("");
            char[] unitChars = {'\0'};
            Object[] unitResult = new Object[1];
            decode(unitBase, unitRotation, false, unitLength, unitChars, unitResult);
            unit.setText(((String) unitResult[0]).intern());
            android.widget.TextView secondary = this.secondaryLabel;
            float complexToFractionAgain = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int secondaryBase = (complexToFractionAgain > 0.0F ? 1 : complexToFractionAgain == 0.0F ? 0 : -1) + 48443;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int secondaryRotation = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int secondaryLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1;
            char[] secondaryChars = {'\ufad9', '\u0528'};
            Object[] secondaryResult = new Object[1];
            decode(secondaryBase, secondaryRotation, false, secondaryLength, secondaryChars, secondaryResult);
            secondary.setText(((String) secondaryResult[0]).intern());
            android.widget.TextView footer = this.footerView;
            float minVolume = AudioTrack.getMinVolume();
            int footerBase = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 51527;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int footerRotation = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int footerLength = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
            char[] footerChars = {'\0'};
            Object[] footerResult = new Object[1];
            decode(footerBase, footerRotation, false, footerLength, footerChars, footerResult);
            footer.setText(((String) footerResult[0]).intern());
            quantityQuickButtons.setVisibility(8);
            quantityStepButtons.setVisibility(8);
            amountQuickButtons.setVisibility(0);
        }
        android.widget.TextView maxButton = (android.widget.TextView) findViewById(R.id.getTextHandleMove_5zf0vsI_2);
        android.widget.TextView secondaryMaxButton = (android.widget.TextView) findViewById(R.id.rotateTo);
        AccountStore store = AccountStore.INSTANCE;
        if (AccountStore.getInstance().getAccounts().length > 0) {
            int index = rollingIndex;
            int step = index + 111;
            rollingSeed = step % 128;
            int parity = step % 2;
            if (!useFallback) {
                maxButton.setText(appContext.getText(R.string.setValuePrefixBytes));
            } else {
                index += 79;
                rollingSeed = index % 128;
                if (index % 2 == 0) {
                    maxButton.setText(appContext.getText(R.string.setItemRippleColor));
                    throw null;
                }
                maxButton.setText(appContext.getText(R.string.setItemRippleColor));
            }
            int kind = sourceKind;
            if (kind == 1) {
                int next = rollingSeed + 41;
                rollingIndex = next % 128;
                int nextParity = next % 2;
                secondaryMaxButton.setEnabled(false);
                return;
            }
            if (kind != 2) {
                return;
            }
        }
        maxButton.setEnabled(false);
        secondaryMaxButton.setEnabled(false);
    }

    // Fetches the maximum orderable quantity; type is the tag of the tapped button.
    private void requestMaxQuantity(int type) {
        int unused = 2 % 2;
        if (orderContext.isOverseas()) {
            int step = rollingIndex + 113;
            rollingSeed = step % 128;
            int parity = step % 2;
            if (displayMode == ServerConfig.DisplayMode.INTEGRATED) {
                requestOverseasIntegrated(type);
                return;
            }
            requestOverseas(type);
            return;
        }
        if (displayMode == ServerConfig.DisplayMode.INTEGRATED) {
            int step = rollingIndex + 61;
            rollingSeed = step % 128;
            if (step % 2 == 0) {
                requestDomesticIntegrated(type);
                ((Object) null).hashCode();
                throw null;
            }
            requestDomesticIntegrated(type);
            return;
        }
        requestDomestic(type);
        int step = rollingIndex + 47;
        rollingSeed = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private void requestOverseasIntegrated(int type) {
        int unused = 2 % 2;
        int step = rollingIndex + 103;
        rollingSeed = step % 128;
        int codeType;
        if (step % 2 == 0 ? sourceKind == SourceKind.Companion.getDefault()
                : sourceKind == SourceKind.Companion.getDefault()) {
            int inner = rollingIndex + 95;
            rollingSeed = inner % 128;
            int innerParity = inner % 2;
            codeType = 1;
        } else {
            codeType = 3;
        }
        String productCode = orderContext.getProductCode();
        StockRef stock = StockRef.from(stockInfo);
        int fallbackFlag = this.useFallback ? 1 : 0;
        int accountType;
        if (sourceKind == SourceKind.Companion.getDefault()) {
            int inner = rollingIndex + 29;
            rollingSeed = inner % 128;
            int innerParity = inner % 2;
            accountType = 0;
        } else {
            int inner = rollingSeed + 13;
            rollingIndex = inner % 128;
            int innerParity = inner % 2;
            accountType = 2;
        }
        String accountNumber = orderContext.getAccountNumber();
        String resolvedAccount = configProvider.resolve(accountType, accountNumber);
        String resolvedProduct = configProvider.resolve(codeType, productCode);
        String stockCode = orderContext.getStockCode();
        boolean enabled;
        if (type != 1) {
            int inner = rollingSeed + 107;
            rollingIndex = inner % 128;
            if (inner % 2 == 0) {
                enabled = false;
            } else {
                enabled = true;
            }
        } else {
            enabled = true;
        }
        ConfigHolder holder = ConfigHolder.INSTANCE;
        boolean allowed = ((ServerConfig) ConfigHolder.call(new Object[0], -1324758544,
                1324758545, (int) System.currentTimeMillis())).isRestricted(resolvedAccount) ? false : enabled;
        OrderApi api = orderApi;
        OrderApi.requestMaxOrderable(appContext, stock, resolvedAccount, resolvedProduct,
                price, stockCode, fallbackFlag ^ 1, allowed, response -> {
            int unusedValue = 2 % 2;
            int tick = rollingIndex + 73;
            rollingSeed = tick % 128;
            int tickParity = tick % 2;
            quantity = Math.abs(response.quantity);
            amount = quantity * price;
            dispatch(new Object[]{this}, -629116604, 629116606, System.identityHashCode(this));
            int after = rollingSeed + 3;
            rollingIndex = after % 128;
            int afterParity = after % 2;
        });
    }

    private void requestOverseas(int type) {
        int unused = 2 % 2;
        int step = rollingIndex + 97;
        rollingSeed = step % 128;
        int parity = step % 2;
        int codeType = 1;
        int priceValue;
        boolean enabled;
        String stockCode;
        if (parity == 0) {
            priceValue = (int) price;
            stockCode = orderContext.getStockCode();
            if (type != 1) {
                enabled = false;
            } else {
                enabled = true;
            }
        } else {
            priceValue = (int) price;
            stockCode = orderContext.getStockCode();
            if (type != 1) {
                enabled = false;
            } else {
                enabled = true;
            }
        }
        if (useFallback) {
            int inner = rollingSeed + 5;
            rollingIndex = inner % 128;
            int innerParity = inner % 2;
            ServerConfig config = this.configProvider;
            Object[] args = new Object[2];
            String fallbackAccount = (String) ServerConfig.call(new Object[]{config,
                    Integer.valueOf(2)}, -811574867, 811574872, 2);
            ServerConfig target = (ServerConfig) (args[0] = this.configProvider);
            args[1] = fallbackAccount;
            int accountType = ((Integer) ServerConfig.call(args, 760835272, -760835269,
                    System.identityHashCode(target))).intValue();
            String resolvedAccount = this.configProvider.resolve(accountType, fallbackAccount);
            StockRef stock = StockRef.from(stockInfo);
            int productType = sourceKind != SourceKind.Companion.getDefault() ? 3 : codeType;
            String productCode = orderContext.getProductCode();
            String resolvedProduct = this.configProvider.resolve(productType, productCode);
            OrderApi api = orderApi;
            OrderApi.requestMaxOrderable(appContext, stock, resolvedAccount, resolvedProduct,
                    priceValue, stockCode, 0L, enabled, response -> {
                int unusedValue = 2 % 2;
                int tick = rollingSeed + 79;
                rollingIndex = tick % 128;
                if (tick % 2 != 0) {
                    quantity = Math.abs(response.quantity);
                    amount = quantity * price;
                    dispatch(new Object[]{this}, -629116604, 629116606, System.identityHashCode(this));
                } else {
                    quantity = Math.abs(response.quantity);
                    amount = quantity * price;
                    dispatch(new Object[]{this}, -629116604, 629116606, System.identityHashCode(this));
                }
            });
            return;
        }
        Object[] args = new Object[2];
        String accountNumber = orderContext.getAccountNumber();
        ServerConfig target = (ServerConfig) (args[0] = this.configProvider);
        args[1] = accountNumber;
        int accountType = ((Integer) ServerConfig.call(args, 760835272, -760835269,
                System.identityHashCode(target))).intValue();
        String resolvedAccount = this.configProvider.resolve(accountType, accountNumber);
        StockRef stock = StockRef.from(stockInfo);
        if (sourceKind != SourceKind.Companion.getDefault()) {
            int inner = rollingIndex + 25;
            rollingSeed = inner % 128;
            int innerParity = inner % 2;
            codeType = 3;
        }
        String productCode = orderContext.getProductCode();
        String resolvedProduct = this.configProvider.resolve(codeType, productCode);
        OrderApi api = orderApi;
        OrderApi.requestMaxOrderable(appContext, stock, resolvedAccount, resolvedProduct,
                priceValue, stockCode, 1L, enabled, new ResponseCallback() {
            @Override
            public final void onResponse(Object response) {
                OrderableAmount orderable = (OrderableAmount) response;
                OrderQuantityDialog.this.quantity = Math.abs(orderable.quantity);
                OrderQuantityDialog dialog = OrderQuantityDialog.this;
                dialog.amount = dialog.quantity
                        * OrderQuantityDialog.this.price;
                OrderQuantityDialog.notifyValuesChanged(OrderQuantityDialog.this);
            }
        });
    }

    private void requestDomesticIntegrated(int quantityType) {
        int unused = 2 % 2;
        ConfigHolder holder = ConfigHolder.INSTANCE;
        ServerConfig config = (ServerConfig) ConfigHolder.call(new Object[0],
                -1324758544, 1324758545, (int) System.currentTimeMillis());
        StockRef stock = StockRef.from(stockInfo);
        ServerConfig.Endpoint accountEndpoint;
        if (!orderContext.isDemo()) {
            accountEndpoint = config.getAccountEndpoint(orderContext.getAccountNumber());
        } else {
            int step = rollingSeed + 75;
            rollingIndex = step % 128;
            if (step % 2 != 0) {
                config.getDemoEndpoint();
                throw null;
            }
            accountEndpoint = config.getDemoEndpoint();
            int next = rollingIndex + 103;
            rollingSeed = next % 128;
            int nextParity = next % 2;
        }
        ServerConfig.ServerType defaultType = ServerConfig.ServerType.PRIMARY;
        ServerConfig.ServerType serverType;
        if (sourceKind == SourceKind.Companion.getDefault()) {
            int step = rollingSeed + 19;
            rollingIndex = step % 128;
            int parity = step % 2;
            serverType = ServerConfig.ServerType.PRIMARY;
        } else {
            serverType = ServerConfig.ServerType.SECONDARY;
        }
        ServerConfig.Endpoint productEndpoint = (ServerConfig.Endpoint) ServerConfig.call(new Object[]{config,
                serverType, orderContext.getProductCode()}, -1021486231, 1021486238,
                System.identityHashCode(config));
        long currentPrice = this.price;
        OrderApi api = orderApi;
        OrderApi.requestMaxOrderableQuantity(appContext, stock, currentPrice,
                accountEndpoint.host, productEndpoint.host,
                orderContext.getStockCode(), new ResponseCallback() {
            @Override
            public final void onResponse(Object response) {
                OrderableQuantity orderable = (OrderableQuantity) response;
                if (quantityType == 0) {
                    OrderQuantityDialog.this.quantity = Math.abs(orderable.cashQuantity);
                } else {
                    OrderQuantityDialog.this.quantity = Math.abs(orderable.creditQuantity);
                }
                OrderQuantityDialog dialog = OrderQuantityDialog.this;
                dialog.amount = dialog.quantity
                        * OrderQuantityDialog.this.price;
                OrderQuantityDialog.notifyValuesChanged(OrderQuantityDialog.this);
            }
        });
    }

    private void requestDomestic(int quantityType) {
        int unused = 2 % 2;
        int step = rollingSeed + 61;
        rollingIndex = step % 128;
        int parity = step % 2;
        int priceValue = (int) price;
        String productCode = orderContext.getProductCode();
        String stockCode = orderContext.getStockCode();
        ServerConfig.ServerType defaultType = ServerConfig.ServerType.PRIMARY;
        ServerConfig.ServerType serverType;
        if (sourceKind == SourceKind.Companion.getDefault()) {
            serverType = ServerConfig.ServerType.PRIMARY;
        } else {
            serverType = ServerConfig.ServerType.SECONDARY;
            int inner = rollingIndex + 43;
            rollingSeed = inner % 128;
            int innerParity = inner % 2;
        }
        if (useFallback) {
            StockRef stock = StockRef.from(stockInfo);
            ServerConfig.Endpoint accountEndpoint = configProvider.getFallbackEndpoint();
            Object[] args = new Object[3];
            ServerConfig target = (ServerConfig) (args[0] = configProvider);
            args[1] = serverType;
            args[2] = productCode;
            ServerConfig.Endpoint productEndpoint = (ServerConfig.Endpoint) ServerConfig.call(args,
                    -1021486231, 1021486238, System.identityHashCode(target));
            OrderApi api = orderApi;
            OrderApi.requestMaxOrderableQuantity(appContext, stock, priceValue,
                    accountEndpoint.host, productEndpoint.host, stockCode,
                    new ResponseCallback() {
                @Override
                public final void onResponse(Object response) {
                    OrderableQuantity orderable = (OrderableQuantity) response;
                    if (quantityType == 0) {
                        OrderQuantityDialog.this.quantity = Math.abs(orderable.cashQuantity);
                    } else {
                        OrderQuantityDialog.this.quantity = Math.abs(orderable.creditQuantity);
                    }
                    OrderQuantityDialog dialog = OrderQuantityDialog.this;
                    dialog.amount = dialog.quantity
                            * OrderQuantityDialog.this.price;
                    OrderQuantityDialog.notifyValuesChanged(OrderQuantityDialog.this);
                }
            });
            return;
        }
        String accountNumber = orderContext.getAccountNumber();
        ServerConfig.Endpoint accountEndpoint = configProvider.getAccountEndpoint(accountNumber);
        int endpointType = accountEndpoint.type.ordinal();
        switch (endpointType) {
            case 2:
                {
                    StockRef stock = StockRef.from(stockInfo);
                    Object[] args = new Object[3];
                    ServerConfig target = (ServerConfig) (args[0] = configProvider);
                    args[1] = serverType;
                    args[2] = productCode;
                    ServerConfig.Endpoint productEndpoint = (ServerConfig.Endpoint) ServerConfig.call(args,
                            -1021486231, 1021486238, System.identityHashCode(target));
                    OrderApi api = orderApi;
                    OrderApi.requestMaxOrderableQuantity(appContext,
                            stock, priceValue, accountEndpoint.host,
                            productEndpoint.host, stockCode, orderable -> {
                        int unusedValue = 2 % 2;
                        int tick = rollingSeed + 125;
                        rollingIndex = tick % 128;
                        if (tick % 2 != 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        if (quantityType == 0) {
                            quantity = Math.abs(orderable.cashQuantity);
                        } else {
                            quantity = Math.abs(orderable.creditQuantity);
                            int after = rollingSeed + 91;
                            rollingIndex = after % 128;
                            int afterParity = after % 2;
                        }
                        amount = quantity * price;
                        dispatch(new Object[]{this}, -629116604, 629116606, System.identityHashCode(this));
                    });
                    break;
                }
            default:
                {
                    int inner = rollingIndex + 119;
                    rollingSeed = inner % 128;
                    int innerParity = inner % 2;
                    switch (endpointType) {
                        case 1:
                            {
                                StockRef stock = StockRef.from(stockInfo);
                                Object[] args = new Object[3];
                                ServerConfig target = (ServerConfig) (args[0] = configProvider);
                                args[1] = serverType;
                                args[2] = productCode;
                                ServerConfig.Endpoint productEndpoint = (ServerConfig.Endpoint) ServerConfig.call(args,
                                        -1021486231, 1021486238, System.identityHashCode(target));
                                OrderApi api = orderApi;
                                OrderApi.requestMaxOrderableQuantity(appContext,
                                        stock, priceValue, accountEndpoint.host,
                                        productEndpoint.host, stockCode, new ResponseCallback() {
                                    @Override
                                    public final void onResponse(Object response) {
                                        OrderableQuantity orderable = (OrderableQuantity) response;
                                        if (quantityType == 0) {
                                            OrderQuantityDialog.this.quantity = Math.abs(orderable.cashQuantity);
                                        } else {
                                            OrderQuantityDialog.this.quantity = Math.abs(orderable.creditQuantity);
                                        }
                                        OrderQuantityDialog dialog = OrderQuantityDialog.this;
                                        dialog.amount = dialog.quantity
                                                * OrderQuantityDialog.this.price;
                                        OrderQuantityDialog.notifyValuesChanged(OrderQuantityDialog.this);
                                    }
                                });
                                return;
                            }
                        default:
                            return;
                    }
                }
        }
    }

    private static Object readQuantityInput(Object[] args) {
        OrderQuantityDialog dialog = (OrderQuantityDialog) args[0];
        int unused = 2 % 2;
        int index = rollingIndex;
        int step = index + 111;
        rollingSeed = step % 128;
        int parity = step % 2;
        boolean quantityInput = dialog.quantityInput;
        int next = index + 31;
        rollingSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return quantityInput;
    }

    private static Object writeQuantityInput(Object[] args) {
        OrderQuantityDialog dialog = (OrderQuantityDialog) args[0];
        boolean booleanValue = (Boolean) args[1];
        int unused = 2 % 2;
        int index = rollingIndex;
        int step = index + 115;
        rollingSeed = step % 128;
        int parity = step % 2;
        dialog.quantityInput = booleanValue;
        int next = index + 5;
        rollingSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return null;
    }

    private void updateValues() {
        dispatch(new Object[]{this}, -629116604, 629116606, System.identityHashCode(this));
    }

    static void notifyValuesChanged(OrderQuantityDialog dialog) {
        int unused = 2 % 2;
        int step = rollingIndex + 47;
        rollingSeed = step % 128;
        int parity = step % 2;
        dispatch(new Object[]{dialog}, -629116604, 629116606, System.identityHashCode(dialog));
        int next = rollingSeed + 121;
        rollingIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    static void callRequestMaxQuantity(OrderQuantityDialog dialog, int type) {
        int unused = 2 % 2;
        int step = rollingSeed + 17;
        rollingIndex = step % 128;
        int parity = step % 2;
        dialog.requestMaxQuantity(type);
        int next = rollingIndex + 3;
        rollingSeed = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    static void setQuantityInput(OrderQuantityDialog dialog, boolean quantityInput) {
        dispatch(new Object[]{dialog, Boolean.valueOf(quantityInput)}, 542360583, -542360583,
                (int) System.currentTimeMillis());
    }

    static boolean isQuantityInput(OrderQuantityDialog dialog) {
        return (Boolean) dispatch(new Object[]{dialog}, -572084990, 572084991,
                (int) System.currentTimeMillis());
    }

    private static void decodeName(int start, short count, int seed, Object[] result) {
        int last = count * 3;
        byte[] table = encodedBytes;
        int position = 4 - start * 4;
        int value = 107 - seed * 3;
        byte[] bytes = new byte[1 - last];
        int end = 0 - last;
        int index;
        if (table == null) {
            index = 0;
            value += end;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == end) {
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += table[position];
            position++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
