package com.torlavia.trading;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import o.ArcMotion;
import o.CertificationGuideBottomSheetType;
import o.CircularRevealCompat;
import o.ClickableSemanticsNodeapplySemantics1;
import o.DividerAttributesDragRangeSplitRatioDragRange;
import o.EmptyMeasurePolicyplacementBlock1;
import o.FieldOverridabilityCondition;
import o.FrontRequestserializer;
import o.ListOrderedSetOrderedSetIterator;
import o.LongNode;
import o.MediaDescriptionCompatBuilder;
import o.PagerStatesettledPage2;
import o.ReadonlySnapshot;
import o.SafeParcelableReserved;
import o.SubscriberExceptionContext;
import o.SwipeableStatesnapTo2emit1;
import o.TextFieldValueCompanionSaver1;
import o.TextFieldValueCompanionSaver2;
import o.__fetchRelationshipWorkTagAsjavaLangString;
import o.access8300;
import o.accesscreateTransactionContext;
import o.accessgetOpCodesp;
import o.accessgetRefreshEventsp;
import o.accessmakeSelectionModifier;
import o.addAlignmentLine;
import o.addOrReplaceProperty;
import o.charsToCodepoints_GEjPoXI;
import o.commonCopy;
import o.constructBeanSerializer;
import o.copyInto;
import o.decodeStringRequireUtf8;
import o.dumpTo;
import o.getActualVersion;
import o.getBottomPaddingui_text_release;
import o.getLocalName;
import o.getMaxLines;
import o.getNumColumns;
import o.getPriorResponseokhttp;
import o.getSchedulingExceptionHandler;
import o.getShowSelectionHandleEnd;
import o.getTradePrice120daysAgo;
import o.hasDesignInfo;
import o.intIntMapOf;
import o.invokeMethodsForEvent;
import o.onSwiped;
import o.registerDeadlineEvent;
import o.setCacheParamsui_release;
import o.setFetchExecutor;
import o.setScoreList;
import o.updateShaderMatrix;

/**
 * Maps layout ids 1 to 50 to their generated binding classes. Any other id makes
 * createBindingForLayout return null rather than throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Read by cases 27 and 35 to derive lastSequence. This class never assigns it, so it holds the
     * default 0 unless something outside this class writes it.
     */
    private static int sequence;
    /**
     * Always reduced modulo 128 before it is stored, so it stays in 0..127 for non-negative
     * sequence values.
     */
    private static int lastSequence;

    // Each case checks the view's tag against the expected layout tag and creates its binding,
    // or throws with the tag that did not match.
    private static ViewDataBinding createBindingForLayout(DataBindingComponent dataBindingComponent, View view, int layoutId, Object tag) {
        int unused = 2 % 2;
        // Each case decodes its expected tag and compares it with the view's tag. On a match it
        // returns a new binding for that view. Otherwise it decodes an error prefix, appends the
        // tag and throws IllegalArgumentException. A null tag never equals the decoded string, so
        // it always throws, and the message ends in "null".
        switch (layoutId) {
            case 1: {
                // The three decodeString inputs are built from platform calls whose results these
                // expressions fold into fixed small terms, such as a shift or a sign of -1, 0 or
                // 1. Changing a constant here changes the decoded text, so the tag comparison
                // would no longer match the layout.
                int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 39;
                int offset = (ViewConfiguration.getTouchSlop() >> 8) + 5284;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                char key = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                // decodeString returns its result through element 0 of this one-slot array rather
                // than as a return value.
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                // The decoded string is interned before the comparison. equals still compares
                // contents, so interning does not change whether the tag matches.
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new getMaxLines(dataBindingComponent, view);
                }
                // The error prefix is decoded separately from the expected tag and only on the
                // mismatch path. A successful bind does no work to build the message.
                int errorLength = 65 - TextUtils.getOffsetAfter("", 0);
                int errorOffset = TextUtils.indexOf("", '0', 0, 0) + 5324;
                char errorKey = (char) Color.argb(0, 0, 0, 0);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                // The message is the decoded prefix followed by the tag's string form, so the
                // offending tag is shown at the end.
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            case 2: {
                int length = TextUtils.indexOf("", '0') + 45;
                int offset = Color.argb(0, 0, 0, 0) + 5170;
                char key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new intIntMapOf(dataBindingComponent, view);
                }
                int errorLength = -16777146 - Color.rgb(0, 0, 0);
                int errorOffset = 5214 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                char errorKey = (char) (View.getDefaultSize(0, 0) + 53757);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            case 3: {
                int length = 35 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                int offset = Color.blue(0) + 5074;
                char key = (char) (-16772455 - Color.rgb(0, 0, 0));
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new getLocalName(dataBindingComponent, view);
                }
                int errorLength = 61 - (ViewConfiguration.getTapTimeout() >> 16);
                int errorOffset = View.getDefaultSize(0, 0) + 5109;
                char errorKey = (char) (55288 - (ViewConfiguration.getLongPressTimeout() >> 16));
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            case 4: {
                int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 44;
                int offset = 4960 - (KeyEvent.getMaxKeyCode() >> 16);
                float maxVolume = AudioTrack.getMaxVolume();
                char key = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new decodeStringRequireUtf8(dataBindingComponent, view);
                }
                // The sign of uptimeMillis is 1 on a running device, so the length here is 70. It
                // would be 69 if the clock read 0.
                long uptimeMillis = SystemClock.uptimeMillis();
                int errorLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 69;
                int errorOffset = Gravity.getAbsoluteGravity(0, 0) + 5004;
                char errorKey = (char) TextUtils.getOffsetAfter("", 0);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            case 5: {
                int length = 40 - TextUtils.lastIndexOf("", '0', 0, 0);
                float pointLength = PointF.length(0.0F, 0.0F);
                int offset = 4852 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // The sign is taken against -1, not 0, so any thread time of 0 or more gives 1,
                // and the key becomes 1 - 1 = 0.
                char key = (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new ListOrderedSetOrderedSetIterator(dataBindingComponent, view);
                }
                float complexToFloat = TypedValue.complexToFloat(0);
                int errorLength = 67 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                int errorOffset = 4893 - ExpandableListView.getPackedPositionGroup(0L);
                char errorKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            case 6: {
                int length = 35 - ExpandableListView.getPackedPositionChild(0L);
                int offset = ExpandableListView.getPackedPositionGroup(0L) + 4754;
                char key = (char) (TextUtils.indexOf("", "", 0, 0) + 15018);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new accessgetOpCodesp(dataBindingComponent, view);
                }
                int errorLength = android.os.Process.getGidForName("") + 63;
                float complexToFloat = TypedValue.complexToFloat(0);
                int errorOffset = 4790 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                char errorKey = (char) Color.alpha(0);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            case 7: {
                int length = Color.alpha(0) + 30;
                int offset = View.resolveSize(0, 0) + 4668;
                char key = (char) (60285 - ImageFormat.getBitsPerPixel(0));
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new TextFieldValueCompanionSaver1(dataBindingComponent, view);
                }
                int errorLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 56;
                int errorOffset = 4698 - KeyEvent.keyCodeFromString("");
                char errorKey = (char) Drawable.resolveOpacity(0, 0);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            case 8: {
                int length = 44 - (ViewConfiguration.getScrollBarSize() >> 8);
                int offset = 4554 - ExpandableListView.getPackedPositionGroup(0L);
                char key = (char) (TextUtils.getOffsetBefore("", 0) + 53032);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new DividerAttributesDragRangeSplitRatioDragRange(dataBindingComponent, view);
                }
                float maxVolume = AudioTrack.getMaxVolume();
                int errorLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 69;
                int errorOffset = (android.os.Process.myPid() >> 22) + 4598;
                char errorKey = (char) (Color.rgb(0, 0, 0) + 16833219);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            case 9: {
                int length = 44 - KeyEvent.getDeadChar(0, 0);
                int offset = 4440 - View.MeasureSpec.getMode(0);
                char key = (char) (29333 - View.resolveSizeAndState(0, 0, 0));
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new access8300(dataBindingComponent, view);
                }
                int errorLength = (ViewConfiguration.getScrollBarSize() >> 8) + 70;
                int errorOffset = TextUtils.indexOf("", '0', 0) + 4485;
                char errorKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 39059);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            case 10: {
                int length = 31 - ExpandableListView.getPackedPositionChild(0L);
                int offset = 4398 - AndroidCharacter.getMirror('0');
                char key = (char) (KeyEvent.normalizeMetaState(0) + 17447);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new TextFieldValueCompanionSaver2(dataBindingComponent, view);
                }
                int errorLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 58;
                int errorOffset = 4382 - ExpandableListView.getPackedPositionType(0L);
                char errorKey = (char) (-16742287 - Color.rgb(0, 0, 0));
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            case 11: {
                int length = 42 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                int offset = (KeyEvent.getMaxKeyCode() >> 16) + 4240;
                char key = (char) (23167 - MotionEvent.axisFromString(""));
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new FrontRequestserializer(dataBindingComponent, view);
                }
                int errorLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 68;
                int errorOffset = 4282 - Drawable.resolveOpacity(0, 0);
                char errorKey = (char) (android.os.Process.myPid() >> 22);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            case 12: {
                int length = 39 - TextUtils.lastIndexOf("", '0', 0, 0);
                int offset = 4133 - TextUtils.lastIndexOf("", '0', 0, 0);
                char key = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new accessgetRefreshEventsp(dataBindingComponent, view);
                }
                int errorLength = 114 - AndroidCharacter.getMirror('0');
                int errorOffset = 4173 - android.os.Process.getGidForName("");
                char errorKey = (char) (16149 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            case 13: {
                int length = View.MeasureSpec.getMode(0) + 29;
                int offset = 4050 - View.MeasureSpec.makeMeasureSpec(0, 0);
                char key = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new LongNode(dataBindingComponent, view);
                }
                int errorLength = 55 - TextUtils.indexOf("", "", 0, 0);
                // The modifier mask is cast to byte before it is subtracted. Only its low eight
                // bits, read as signed, take part in the offset.
                int errorOffset = 4078 - (byte) KeyEvent.getModifierMetaStateMask();
                char errorKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            case 14: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 29;
                int offset = TextUtils.indexOf("", '0', 0) + 3965;
                char key = (char) Color.alpha(0);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new SubscriberExceptionContext(dataBindingComponent, view);
                }
                int errorLength = Color.rgb(0, 0, 0) + 16777272;
                int errorOffset = TextUtils.indexOf("", "") + 3994;
                char errorKey = (char) (3855 - KeyEvent.getDeadChar(0, 0));
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            case 15: {
                int length = TextUtils.indexOf("", "", 0, 0) + 32;
                int offset = (KeyEvent.getMaxKeyCode() >> 16) + 3874;
                char key = (char) (60620 - TextUtils.lastIndexOf("", '0', 0));
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new SwipeableStatesnapTo2emit1(dataBindingComponent, view);
                }
                int errorLength = View.resolveSizeAndState(0, 0, 0) + 58;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int errorOffset = 3907 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                char errorKey = (char) View.resolveSize(0, 0);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            case 16: {
                int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 30;
                int offset = android.os.Process.getGidForName("") + 3789;
                char key = (char) (58845 - ImageFormat.getBitsPerPixel(0));
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new ClickableSemanticsNodeapplySemantics1(dataBindingComponent, view);
                }
                int errorLength = 56 - TextUtils.getOffsetBefore("", 0);
                int errorOffset = 3818 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                char errorKey = (char) TextUtils.getTrimmedLength("");
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            case 17: {
                int length = 31 - KeyEvent.keyCodeFromString("");
                int offset = 3700 - TextUtils.indexOf("", "", 0);
                char key = (char) (47524 - TextUtils.indexOf("", '0', 0));
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new hasDesignInfo(dataBindingComponent, view);
                }
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int errorLength = 58 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                int errorOffset = 3731 - KeyEvent.normalizeMetaState(0);
                char errorKey = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 57075);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            case 18: {
                float maxVolume = AudioTrack.getMaxVolume();
                int length = 46 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                int offset = View.MeasureSpec.getMode(0) + 3584;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                char key = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 5952);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new MediaDescriptionCompatBuilder(dataBindingComponent, view);
                }
                long uptimeMillis = SystemClock.uptimeMillis();
                int errorLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 70;
                int errorOffset = (byte) KeyEvent.getModifierMetaStateMask() + 3630;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                char errorKey = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            case 19: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 36;
                int offset = 3483 - ExpandableListView.getPackedPositionChild(0L);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                char key = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new commonCopy(dataBindingComponent, view);
                }
                int errorLength = 63 - View.MeasureSpec.makeMeasureSpec(0, 0);
                int errorOffset = (byte) KeyEvent.getModifierMetaStateMask() + 3522;
                char errorKey = (char) TextUtils.getCapsMode("", 0, 0);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            case 20: {
                float minVolume = AudioTrack.getMinVolume();
                int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 38;
                int offset = (android.os.Process.myPid() >> 22) + 3382;
                char key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new setFetchExecutor(dataBindingComponent, view);
                }
                int errorLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 64;
                int errorOffset = TextUtils.indexOf("", "", 0, 0) + 3420;
                char errorKey = (char) View.MeasureSpec.getSize(0);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            case 21: {
                int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 38;
                int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 3280;
                char key = (char) (8553 - Color.alpha(0));
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new CircularRevealCompat(dataBindingComponent, view);
                }
                int errorLength = 64 - (ViewConfiguration.getPressedStateDuration() >> 16);
                int errorOffset = 3318 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                char errorKey = (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            case 22: {
                int length = 41 - ExpandableListView.getPackedPositionGroup(0L);
                int offset = 3172 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                char key = (char) View.MeasureSpec.getSize(0);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new addOrReplaceProperty(dataBindingComponent, view);
                }
                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int errorLength = (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 67;
                int errorOffset = KeyEvent.normalizeMetaState(0) + 3213;
                char errorKey = (char) (56783 - (android.os.Process.myPid() >> 22));
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            case 23: {
                int length = 48 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int offset = 3050 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1);
                char key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 12221);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new copyInto(dataBindingComponent, view);
                }
                int errorLength = 74 - (ViewConfiguration.getPressedStateDuration() >> 16);
                int errorOffset = 3098 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                char errorKey = (char) (15955 - (KeyEvent.getMaxKeyCode() >> 16));
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            case 24: {
                int length = 47 - TextUtils.getOffsetAfter("", 0);
                int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 2930;
                char key = (char) (TextUtils.indexOf("", "", 0, 0) + 56560);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new getNumColumns(dataBindingComponent, view);
                }
                int errorLength = 73 - TextUtils.indexOf("", "", 0);
                int errorOffset = ExpandableListView.getPackedPositionGroup(0L) + 2977;
                char errorKey = (char) (24488 - KeyEvent.getDeadChar(0, 0));
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            case 25: {
                int length = AndroidCharacter.getMirror('0') + 5;
                int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 2798;
                char key = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 47056);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new setScoreList(dataBindingComponent, view);
                }
                float minVolume = AudioTrack.getMinVolume();
                int errorLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 79;
                int errorOffset = 2851 - ExpandableListView.getPackedPositionType(0L);
                char errorKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 39270);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            case 26: {
                int length = 31 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                long uptimeMillis = SystemClock.uptimeMillis();
                int offset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2709;
                char key = (char) (15198 - (byte) KeyEvent.getModifierMetaStateMask());
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new ReadonlySnapshot(dataBindingComponent, view);
                }
                int errorLength = 57 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int errorOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2740;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                char errorKey = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                        + 58929);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            case 27: {
                int length = 29 - Color.green(0);
                int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 2626;
                char key = (char) (TextUtils.getCapsMode("", 0, 0) + 10019);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    EmptyMeasurePolicyplacementBlock1 emptyMeasurePolicyplacementBlock1 = new EmptyMeasurePolicyplacementBlock1(dataBindingComponent, view);
                    // The parity of sequence + 1 decides whether this path returns normally. With
                    // sequence at 0, next is 1, which is odd, so the binding is returned.
                    int next = sequence + 1;
                    // lastSequence is updated before the parity check, so it changes even when the
                    // check then throws.
                    lastSequence = next % 128;
                    if (next % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // This is the only return on this path. It is reached only when next is odd.
                    return emptyMeasurePolicyplacementBlock1;
                }
                int errorLength = 55 - KeyEvent.normalizeMetaState(0);
                int errorOffset = TextUtils.lastIndexOf("", '0', 0) + 2656;
                char errorKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            case 28: {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 29;
                // elapsedRealtimeNanos is read twice. Each read is only reduced to its sign, so on
                // a running device both terms add 1.
                long laterElapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int offset = (laterElapsedRealtimeNanos < 0L ? -1 : laterElapsedRealtimeNanos == 0L ? 0 : 1) + 2539;
                char key = (char) (ExpandableListView.getPackedPositionGroup(0L) + 65285);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new getSchedulingExceptionHandler(dataBindingComponent, view);
                }
                int errorLength = View.resolveSizeAndState(0, 0, 0) + 56;
                int errorOffset = Color.red(0) + 2570;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                char errorKey = (char) (19281 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            case 29: {
                int length = AndroidCharacter.getMirror('0') - 17;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int offset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2451;
                char key = (char) (TextUtils.lastIndexOf("", '0') + 41000);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new getActualVersion(dataBindingComponent, view);
                }
                int errorLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 57;
                int errorOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 2483;
                char errorKey = (char) (58542 - KeyEvent.getDeadChar(0, 0));
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            case 30: {
                int length = 37 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                int offset = 2351 - android.os.Process.getGidForName("");
                float maxVolume = AudioTrack.getMaxVolume();
                char key = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new invokeMethodsForEvent(dataBindingComponent, view);
                }
                int errorLength = 62 - TextUtils.indexOf("", '0');
                int errorOffset = AndroidCharacter.getMirror('0') + 2341;
                char errorKey = (char) Gravity.getAbsoluteGravity(0, 0);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            case 31: {
                int length = 45 - ExpandableListView.getPackedPositionChild(0L);
                int offset = 2234 - (ViewConfiguration.getEdgeSlop() >> 16);
                char key = (char) (TextUtils.getOffsetBefore("", 0) + 11052);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new getTradePrice120daysAgo(dataBindingComponent, view);
                }
                int errorLength = Color.red(0) + 72;
                int errorOffset = Color.red(0) + 2280;
                float minVolume = AudioTrack.getMinVolume();
                char errorKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            case 32: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 33;
                float maxVolume = AudioTrack.getMaxVolume();
                int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2139;
                char key = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new getPriorResponseokhttp(dataBindingComponent, view);
                }
                int errorLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 60;
                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int errorOffset = (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 2174;
                char errorKey = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 32794);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            case 33: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int length = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 61;
                int offset = 1990 - TextUtils.indexOf("", "");
                char key = (char) Drawable.resolveOpacity(0, 0);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new updateShaderMatrix(dataBindingComponent, view);
                }
                int errorLength = 88 - (ViewConfiguration.getEdgeSlop() >> 16);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int errorOffset = 2053 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                char errorKey = (char) View.getDefaultSize(0, 0);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            case 34: {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 58;
                int offset = 1846 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                char key = (char) TextUtils.getOffsetAfter("", 0);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new constructBeanSerializer(dataBindingComponent, view);
                }
                int errorLength = 84 - TextUtils.indexOf("", '0', 0);
                int errorOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1905;
                char errorKey = (char) KeyEvent.normalizeMetaState(0);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            case 35: {
                int length = ExpandableListView.getPackedPositionChild(0L) + 63;
                int offset = 1696 - View.MeasureSpec.getMode(0);
                char key = (char) View.MeasureSpec.getSize(0);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    __fetchRelationshipWorkTagAsjavaLangString __fetchRelationshipWorkTagAsjavaLangString = new __fetchRelationshipWorkTagAsjavaLangString(dataBindingComponent, view);
                    // Same bookkeeping as case 27, with a step of 13. Here the parity is computed
                    // but never tested, so this branch always returns the binding.
                    int next = sequence + 13;
                    lastSequence = next % 128;
                    int parity = next % 2;
                    return __fetchRelationshipWorkTagAsjavaLangString;
                }
                int errorLength = TextUtils.indexOf("", '0', 0) + 89;
                int errorOffset = TextUtils.indexOf("", "", 0, 0) + 1758;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                char errorKey = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            case 36: {
                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int length = (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 50;
                int offset = (KeyEvent.getMaxKeyCode() >> 16) + 1570;
                char key = (char) View.MeasureSpec.getMode(0);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new dumpTo(dataBindingComponent, view);
                }
                int errorLength = (ViewConfiguration.getTouchSlop() >> 8) + 76;
                int errorOffset = TextUtils.indexOf("", '0', 0) + 1621;
                char errorKey = (char) Color.blue(0);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            case 37: {
                int length = 48 - (android.os.Process.myTid() >> 22);
                int offset = 1448 - Color.green(0);
                char key = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 42791);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new PagerStatesettledPage2(dataBindingComponent, view);
                }
                int errorLength = 74 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                int errorOffset = 1496 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                char errorKey = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            case 38: {
                int length = (android.os.Process.myPid() >> 22) + 49;
                float pointLength = PointF.length(0.0F, 0.0F);
                int offset = 1324 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                float maxVolume = AudioTrack.getMaxVolume();
                char key = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 21167);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new CertificationGuideBottomSheetType(dataBindingComponent, view);
                }
                int errorLength = 75 - Gravity.getAbsoluteGravity(0, 0);
                int errorOffset = Color.red(0) + 1373;
                char errorKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 22900);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            case 39: {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int length = 52 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                int offset = 1196 - (ViewConfiguration.getLongPressTimeout() >> 16);
                char key = (char) View.getDefaultSize(0, 0);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new addAlignmentLine(dataBindingComponent, view);
                }
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int errorLength = 76 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                int errorOffset = 1247 - (android.os.Process.myPid() >> 22);
                char errorKey = (char) View.resolveSize(0, 0);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            case 40: {
                float maxVolume = AudioTrack.getMaxVolume();
                int length = 52 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1068;
                // getMirror('0') returns '0' itself, since a digit has no mirror, so this key is
                // 48 - 48 = 0.
                char key = (char) (48 - AndroidCharacter.getMirror('0'));
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new onSwiped(dataBindingComponent, view);
                }
                int errorLength = TextUtils.getOffsetAfter("", 0) + 77;
                int errorOffset = 1118 - TextUtils.indexOf("", '0', 0);
                char errorKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 7804);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            case 41: {
                float maxVolume = AudioTrack.getMaxVolume();
                int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 32;
                int offset = TextUtils.getOffsetBefore("", 0) + 976;
                char key = (char) ((android.os.Process.myTid() >> 22) + 1299);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new charsToCodepoints_GEjPoXI(dataBindingComponent, view);
                }
                int errorLength = AndroidCharacter.getMirror('0') + 11;
                int errorOffset = 1009 - (android.os.Process.myPid() >> 22);
                char errorKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 50214);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            case 42: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int length = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 39;
                int offset = 870 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                char key = (char) (65165 - KeyEvent.keyCodeFromString(""));
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new accessmakeSelectionModifier(dataBindingComponent, view);
                }
                int errorLength = ImageFormat.getBitsPerPixel(0) + 67;
                int errorOffset = Color.red(0) + 910;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                char errorKey = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 65086);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            case 43: {
                int length = View.MeasureSpec.getSize(0) + 43;
                int offset = 757 - TextUtils.lastIndexOf("", '0', 0);
                char key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new setCacheParamsui_release(dataBindingComponent, view);
                }
                float pointLength = PointF.length(0.0F, 0.0F);
                int errorLength = 69 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                int errorOffset = ExpandableListView.getPackedPositionGroup(0L) + 801;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                char errorKey = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            case 44: {
                int length = 38 - Color.blue(0);
                int offset = 656 - (android.os.Process.myPid() >> 22);
                char key = (char) (58390 - android.os.Process.getGidForName(""));
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new getBottomPaddingui_text_release(dataBindingComponent, view);
                }
                int errorLength = 64 - KeyEvent.normalizeMetaState(0);
                int errorOffset = View.combineMeasuredStates(0, 0) + 694;
                char errorKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            case 45: {
                int length = (android.os.Process.myTid() >> 22) + 40;
                int offset = View.MeasureSpec.getMode(0) + 550;
                char key = (char) View.combineMeasuredStates(0, 0);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new accesscreateTransactionContext(dataBindingComponent, view);
                }
                int errorLength = 66 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                int errorOffset = View.getDefaultSize(0, 0) + 590;
                char errorKey = (char) TextUtils.getOffsetAfter("", 0);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            case 46: {
                int length = 38 - TextUtils.indexOf("", '0', 0);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int offset = 447 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                char key = (char) (34368 - (byte) KeyEvent.getModifierMetaStateMask());
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new SafeParcelableReserved(dataBindingComponent, view);
                }
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int errorLength = 66 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                int errorOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 485;
                char errorKey = (char) (View.resolveSize(0, 0) + 30163);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            case 47: {
                int length = 37 - TextUtils.indexOf("", '0', 0);
                int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 344;
                char key = (char) ((android.os.Process.myPid() >> 22) + 2613);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new registerDeadlineEvent(dataBindingComponent, view);
                }
                int errorLength = 64 - TextUtils.indexOf("", "", 0, 0);
                int errorOffset = 382 - (ViewConfiguration.getTouchSlop() >> 8);
                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                char errorKey = (char) (69 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1));
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            case 48: {
                int length = Drawable.resolveOpacity(0, 0) + 36;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int offset = 246 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                // getMirror('0') returns 48 here, so the key is 0, the same as in case 40.
                char key = (char) (AndroidCharacter.getMirror('0') - 48);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new FieldOverridabilityCondition(dataBindingComponent, view);
                }
                int errorLength = Color.argb(0, 0, 0, 0) + 62;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int errorOffset = 283 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                char errorKey = (char) (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            case 49: {
                int length = (android.os.Process.myPid() >> 22) + 45;
                int offset = 130 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                char key = (char) (4874 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new ArcMotion(dataBindingComponent, view);
                }
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int errorLength = 71 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int errorOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 174;
                float laterScrollFriction = ViewConfiguration.getScrollFriction();
                char errorKey = (char) ((laterScrollFriction > 0.0F ? 1 : laterScrollFriction == 0.0F ? 0 : -1) - 1);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            case 50: {
                int length = 52 - (ViewConfiguration.getLongPressTimeout() >> 16);
                // The offset is the index of "" in "", which is 0, so this tag is decoded from the
                // start of the encoded data.
                int offset = TextUtils.indexOf("", "");
                char key = (char) (44979 - TextUtils.lastIndexOf("", '0'));
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new getShowSelectionHandleEnd(dataBindingComponent, view);
                }
                int errorLength = 78 - View.combineMeasuredStates(0, 0);
                long uptimeMillis = SystemClock.uptimeMillis();
                int errorOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 51;
                char errorKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 40518);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            // Unknown layout ids fall through to null, which lets the caller treat them as not
            // handled by this mapper instead of as an error.
            default:
                return null;
        }
    }
}
