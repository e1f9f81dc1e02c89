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

import o.AccountBoxKt;
import o.BringIntoViewRequesterImplbringIntoView1;
import o.DerivedWidthModifiermeasure2;
import o.FieldDescriptor1;
import o.JavaElement;
import o.LocalCacheEntrySet;
import o.PackageFragmentProviderOptimized;
import o.TransitionExternalSyntheticLambda3;
import o.TransitionExternalSyntheticLambda6;
import o.TransitionExternalSyntheticLambda7;
import o.ViewDataBindingKtxStateFlowListenerstartCollection11;
import o.absResponse;
import o.access23400;
import o.component1_VKZWuLQ;
import o.drawBasicPath;
import o.float_;
import o.getContentDescriptionForAttachmentButton;
import o.getInheritedNonStaticMembers;
import o.getInverseOnSurface;
import o.getMetricKindValue;
import o.getNewsKeywords;
import o.getResponder;
import o.getRoundPercent;
import o.getStylus_T8wyACA;
import o.joinTodefault;
import o.maybeExecuteBackgroundRunnable;
import o.moveFocusInAbsoluteDirection;
import o.providesRemoteConfigComponent;
import o.runUnconfinedEventLoop;
import o.selectData;
import o.sendIntent;
import o.setMonetaryGroupingSeparatorString;
import o.setOperationBytes;
import o.unwrap;
import o.withPermitforInline;

/**
 * Maps data-binding layout ids to their generated binding classes. Only ids 101 to 135 are handled
 * here; any other id gets null from createBindingForTag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Rolling counter kept in the range 0 to 127. It is written from findIgnoreUnknownProperties
   * plus 29 on every call to createBindingForTag.
   */
  private static int ProtoBufTypeBuilder;
  /**
   * Second rolling counter, also kept in 0 to 127. It is only advanced on the layout 121 success
   * path, from ProtoBufTypeBuilder plus 29.
   */
  private static int findIgnoreUnknownProperties;

  // Builds the binding for layout ids 101 to 135 when the view's tag is the expected one;
  // otherwise throws with a decoded message followed by the tag. Other ids yield null.
  private static ViewDataBinding createBindingForTag(DataBindingComponent component, View view, int layoutId, Object tag) {
    // The result is unused and always zero, so removing it does not change control flow.
    int ignored = 2 % 2;
    // Worked example: if findIgnoreUnknownProperties is 100, counter is 129 and
    // ProtoBufTypeBuilder becomes 1. The modulo keeps the stored value below 128 however many
    // calls are made.
    int counter = findIgnoreUnknownProperties + 29;
    ProtoBufTypeBuilder = counter % 128;
    // parity is computed but never read, so no branch depends on it.
    int parity = counter % 2;
    // Every handled case follows the same order. First it decodes the expected tag, then compares
    // it with the view's tag. On a match it returns the binding; otherwise it decodes an error
    // prefix and throws. The decode must come before the comparison, because the expected string
    // does not exist until decodeString fills the out array.
    switch (layoutId) {
      // Layout 101 builds getInheritedNonStaticMembers. Its length, offset and key arguments are
      // computed at run time from platform calls and fixed numbers, and decodeString reads all
      // three.
      case 101: {
        int expectedLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 50;
        int expectedOffset = 15463 - TextUtils.indexOf("", '0', 0, 0);
        char expectedKey = (char) (14265 - TextUtils.getOffsetAfter("", 0));
        Object[] expectedOut = new Object[1];
        // decodeString writes its result into slot 0 of the one-element array. The cast on the
        // next line assumes that slot holds a String afterwards.
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        // The order of equals matters. Because it is called on the decoded String, a null tag
        // simply fails the match and goes on to the throw rather than raising a
        // NullPointerException here. A tag that is not a String never matches either.
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new getInheritedNonStaticMembers(component, view);
        }
        int messageLength = TextUtils.indexOf("", '0', 0) + 77;
        int messageOffset = View.resolveSizeAndState(0, 0, 0) + 15514;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The key is the sign of a platform value, which is -1, 0 or 1, minus 1. Casting to char
        // wraps negative results, so a sign of -1 gives the key (char) -2.
        char messageKey = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
        Object[] messageOut = new Object[1];
        decodeString(messageLength, messageOffset, messageKey, messageOut);
        String messagePrefix = ((String) messageOut[0]).intern();
        // The thrown message is the decoded prefix followed by the tag's string form. A null tag
        // is appended as the text "null" rather than failing.
        String message = new StringBuilder(messagePrefix).append(tag).toString();
        // A known layout id whose tag does not match never falls back to null; it always throws.
        // Callers therefore see null only for ids this switch does not handle.
        throw new IllegalArgumentException(message);
      }
      // Layout 102 builds selectData, using the same decode, compare and throw sequence as 101.
      case 102: {
        int expectedLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 54;
        float length = PointF.length(0.0F, 0.0F);
        // The sign of PointF.length(0, 0) is folded into the offset. Because the ternary gives -1,
        // 0 or 1, the offset can only move by at most one.
        int expectedOffset = 15330 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        char expectedKey = (char) (48 - AndroidCharacter.getMirror('0'));
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new selectData(component, view);
        }
        int messageLength = 80 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int messageOffset = 15432 - AndroidCharacter.getMirror('0');
        char messageKey = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 30243);
        Object[] messageOut = new Object[1];
        decodeString(messageLength, messageOffset, messageKey, messageOut);
        String messagePrefix = ((String) messageOut[0]).intern();
        String message = new StringBuilder(messagePrefix).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      // Layout 103 builds getNewsKeywords.
      case 103: {
        int expectedLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 52;
        int expectedOffset = 15200 - View.resolveSize(0, 0);
        // Precedence: the addition is done before the shift, so this is (priority + 20) >> 6, not
        // priority + (20 >> 6).
        char expectedKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new getNewsKeywords(component, view);
        }
        int messageLength = Color.alpha(0) + 78;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int messageOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 15251;
        char messageKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
        Object[] messageOut = new Object[1];
        decodeString(messageLength, messageOffset, messageKey, messageOut);
        String messagePrefix = ((String) messageOut[0]).intern();
        String message = new StringBuilder(messagePrefix).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      // Layout 104 builds providesRemoteConfigComponent.
      case 104: {
        int expectedLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 62;
        int expectedOffset = 15050 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        char expectedKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new providesRemoteConfigComponent(component, view);
        }
        int messageLength = 87 - TextUtils.indexOf("", '0', 0);
        int messageOffset = MotionEvent.axisFromString("") + 15113;
        char messageKey = (char) (8818 - KeyEvent.normalizeMetaState(0));
        Object[] messageOut = new Object[1];
        decodeString(messageLength, messageOffset, messageKey, messageOut);
        String messagePrefix = ((String) messageOut[0]).intern();
        String message = new StringBuilder(messagePrefix).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      // Layout 105 builds DerivedWidthModifiermeasure2.
      case 105: {
        int expectedLength = 49 - Color.red(0);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int expectedOffset = 14926 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        char expectedKey = (char) TextUtils.indexOf("", "", 0);
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new DerivedWidthModifiermeasure2(component, view);
        }
        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int messageLength = 75 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1);
        int messageOffset = 14974 - TextUtils.indexOf("", '0');
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // The key is the sign of a double, -1, 0 or 1. When the sign is -1, the char cast wraps it
        // to 65535.
        char messageKey = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        Object[] messageOut = new Object[1];
        decodeString(messageLength, messageOffset, messageKey, messageOut);
        String messagePrefix = ((String) messageOut[0]).intern();
        String message = new StringBuilder(messagePrefix).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      // Layout 106 builds float_.
      case 106: {
        int expectedLength = Color.red(0) + 49;
        int expectedOffset = MotionEvent.axisFromString("") + 14803;
        char expectedKey = (char) (Color.argb(0, 0, 0, 0) + 49596);
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new float_(component, view);
        }
        int messageLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 75;
        int messageOffset = 14851 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        // The int sum is narrowed to char, which keeps only its low 16 bits.
        char messageKey = (char) (Color.rgb(0, 0, 0) + 16777216);
        Object[] messageOut = new Object[1];
        decodeString(messageLength, messageOffset, messageKey, messageOut);
        String messagePrefix = ((String) messageOut[0]).intern();
        String message = new StringBuilder(messagePrefix).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      // Layout 107 builds unwrap.
      case 107: {
        long uptimeMillis = SystemClock.uptimeMillis();
        int expectedLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 53;
        // A right shift by 24 keeps only the top byte of the drawing cache size.
        int expectedOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 14668;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        char expectedKey = (char) (52014 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new unwrap(component, view);
        }
        int messageLength = 80 - View.getDefaultSize(0, 0);
        int messageOffset = View.getDefaultSize(0, 0) + 14722;
        char messageKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
        Object[] messageOut = new Object[1];
        decodeString(messageLength, messageOffset, messageKey, messageOut);
        String messagePrefix = ((String) messageOut[0]).intern();
        String message = new StringBuilder(messagePrefix).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      // Layout 108 builds maybeExecuteBackgroundRunnable.
      case 108: {
        int expectedLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 46;
        long uptimeMillis = SystemClock.uptimeMillis();
        int expectedOffset = 14551 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char expectedKey = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 57800);
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new maybeExecuteBackgroundRunnable(component, view);
        }
        int messageLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 72;
        long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
        int messageOffset = (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1) + 14595;
        char messageKey = (char) KeyEvent.getDeadChar(0, 0);
        Object[] messageOut = new Object[1];
        decodeString(messageLength, messageOffset, messageKey, messageOut);
        String messagePrefix = ((String) messageOut[0]).intern();
        String message = new StringBuilder(messagePrefix).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      // Layout 109 builds ViewDataBindingKtxStateFlowListenerstartCollection11.
      case 109: {
        int expectedLength = 55 - Color.argb(0, 0, 0, 0);
        int expectedOffset = 14414 - (ViewConfiguration.getLongPressTimeout() >> 16);
        char expectedKey = (char) ExpandableListView.getPackedPositionGroup(0L);
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new ViewDataBindingKtxStateFlowListenerstartCollection11(component, view);
        }
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int messageLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 80;
        int messageOffset = 14469 - Gravity.getAbsoluteGravity(0, 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        char messageKey = (char) (6952 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
        Object[] messageOut = new Object[1];
        decodeString(messageLength, messageOffset, messageKey, messageOut);
        String messagePrefix = ((String) messageOut[0]).intern();
        String message = new StringBuilder(messagePrefix).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      // Layout 110 builds getStylus_T8wyACA.
      case 110: {
        int expectedLength = 44 - (KeyEvent.getMaxKeyCode() >> 16);
        int expectedOffset = 14300 - (ViewConfiguration.getTouchSlop() >> 8);
        char expectedKey = (char) (21849 - TextUtils.getOffsetAfter("", 0));
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new getStylus_T8wyACA(component, view);
        }
        int messageLength = Color.blue(0) + 70;
        int messageOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 14344;
        char messageKey = (char) (48 - AndroidCharacter.getMirror('0'));
        Object[] messageOut = new Object[1];
        decodeString(messageLength, messageOffset, messageKey, messageOut);
        String messagePrefix = ((String) messageOut[0]).intern();
        String message = new StringBuilder(messagePrefix).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      // Layout 111 builds joinTodefault.
      case 111: {
        int expectedLength = Color.blue(0) + 53;
        int expectedOffset = TextUtils.indexOf("", "") + 14168;
        char expectedKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new joinTodefault(component, view);
        }
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int messageLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 79;
        int messageOffset = 14221 - TextUtils.indexOf("", "", 0);
        char messageKey = (char) TextUtils.indexOf("", "");
        Object[] messageOut = new Object[1];
        decodeString(messageLength, messageOffset, messageKey, messageOut);
        String messagePrefix = ((String) messageOut[0]).intern();
        String message = new StringBuilder(messagePrefix).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      // Layout 112 builds moveFocusInAbsoluteDirection.
      case 112: {
        float minVolume = AudioTrack.getMinVolume();
        int expectedLength = 58 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        long uptimeMillis = SystemClock.uptimeMillis();
        int expectedOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 14025;
        char expectedKey = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 33387);
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new moveFocusInAbsoluteDirection(component, view);
        }
        // keyCodeFromString("") feeds straight into the length, so the length depends on what that
        // platform call returns for an empty string.
        int messageLength = KeyEvent.keyCodeFromString("") + 84;
        float maxVolume = AudioTrack.getMaxVolume();
        int messageOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14083;
        char messageKey = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3020);
        Object[] messageOut = new Object[1];
        decodeString(messageLength, messageOffset, messageKey, messageOut);
        String messagePrefix = ((String) messageOut[0]).intern();
        String message = new StringBuilder(messagePrefix).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      // Layout 113 builds LocalCacheEntrySet.
      case 113: {
        // The pid shifted right by 22 keeps only its high bits, so for small pids this term is 0.
        int expectedLength = 56 - (android.os.Process.myPid() >> 22);
        int expectedOffset = 13888 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        char expectedKey = (char) (Color.rgb(0, 0, 0) + 16816466);
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new LocalCacheEntrySet(component, view);
        }
        int messageLength = 82 - View.MeasureSpec.getSize(0);
        int messageOffset = TextUtils.indexOf("", "") + 13944;
        char messageKey = (char) View.MeasureSpec.getSize(0);
        Object[] messageOut = new Object[1];
        decodeString(messageLength, messageOffset, messageKey, messageOut);
        String messagePrefix = ((String) messageOut[0]).intern();
        String message = new StringBuilder(messagePrefix).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      // Layout 114 builds getInverseOnSurface.
      case 114: {
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int expectedLength = 50 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        int expectedOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 13764;
        char expectedKey = (char) (View.MeasureSpec.getSize(0) + 40555);
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new getInverseOnSurface(component, view);
        }
        int messageLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 75;
        int messageOffset = TextUtils.indexOf("", "", 0) + 13813;
        char messageKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
        Object[] messageOut = new Object[1];
        decodeString(messageLength, messageOffset, messageKey, messageOut);
        String messagePrefix = ((String) messageOut[0]).intern();
        String message = new StringBuilder(messagePrefix).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      // Layout 115 builds component1_VKZWuLQ.
      case 115: {
        int expectedLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 48;
        int expectedOffset = TextUtils.getTrimmedLength("") + 13642;
        char expectedKey = (char) (36574 - Color.blue(0));
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new component1_VKZWuLQ(component, view);
        }
        int messageLength = 74 - View.resolveSize(0, 0);
        int messageOffset = 13690 - KeyEvent.getDeadChar(0, 0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        char messageKey = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
        Object[] messageOut = new Object[1];
        decodeString(messageLength, messageOffset, messageKey, messageOut);
        String messagePrefix = ((String) messageOut[0]).intern();
        String message = new StringBuilder(messagePrefix).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      // Layout 116 builds getRoundPercent.
      case 116: {
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int expectedLength = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 48;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // This comparison is against -1 rather than 0, unlike the other sign terms. For any thread
        // time of 0 or more the term is 1, so the offset becomes 13520.
        int expectedOffset = 13521 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        char expectedKey = (char) (TextUtils.indexOf("", "") + 4973);
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new getRoundPercent(component, view);
        }
        long uptimeMillis = SystemClock.uptimeMillis();
        int messageLength = 75 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        int messageOffset = 13568 - (ViewConfiguration.getPressedStateDuration() >> 16);
        long uptimeMillis1 = SystemClock.uptimeMillis();
        char messageKey = (char) ((uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1) - 1);
        Object[] messageOut = new Object[1];
        decodeString(messageLength, messageOffset, messageKey, messageOut);
        String messagePrefix = ((String) messageOut[0]).intern();
        String message = new StringBuilder(messagePrefix).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      // Layout 117 builds drawBasicPath.
      case 117: {
        int expectedLength = KeyEvent.getDeadChar(0, 0) + 37;
        int expectedOffset = TextUtils.getOffsetAfter("", 0) + 13420;
        char expectedKey = (char) (android.os.Process.myPid() >> 22);
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new drawBasicPath(component, view);
        }
        int messageLength = KeyEvent.keyCodeFromString("") + 63;
        int messageOffset = TextUtils.indexOf("", '0') + 13458;
        char messageKey = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 50073);
        Object[] messageOut = new Object[1];
        decodeString(messageLength, messageOffset, messageKey, messageOut);
        String messagePrefix = ((String) messageOut[0]).intern();
        String message = new StringBuilder(messagePrefix).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      // Layout 118 builds runUnconfinedEventLoop.
      case 118: {
        int expectedLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 45;
        int expectedOffset = 13304 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        char expectedKey = (char) (41150 - (android.os.Process.myTid() >> 22));
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new runUnconfinedEventLoop(component, view);
        }
        int messageLength = Drawable.resolveOpacity(0, 0) + 71;
        int messageOffset = 13349 - View.combineMeasuredStates(0, 0);
        // The meta-state mask is narrowed to byte first, keeping only its low 8 bits. That byte is
        // then sign-extended before 1 is added and the result is cast to char.
        char messageKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
        Object[] messageOut = new Object[1];
        decodeString(messageLength, messageOffset, messageKey, messageOut);
        String messagePrefix = ((String) messageOut[0]).intern();
        String message = new StringBuilder(messagePrefix).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      // Layout 119 builds TransitionExternalSyntheticLambda3.
      case 119: {
        int expectedLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 35;
        int expectedOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 13208;
        char expectedKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new TransitionExternalSyntheticLambda3(component, view);
        }
        float minVolume = AudioTrack.getMinVolume();
        int messageLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 61;
        int messageOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 13243;
        char messageKey = (char) TextUtils.indexOf("", "", 0, 0);
        Object[] messageOut = new Object[1];
        decodeString(messageLength, messageOffset, messageKey, messageOut);
        String messagePrefix = ((String) messageOut[0]).intern();
        String message = new StringBuilder(messagePrefix).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      // Layout 120 builds JavaElement.
      case 120: {
        int expectedLength = TextUtils.indexOf("", "", 0) + 39;
        int expectedOffset = 13104 - (android.os.Process.myPid() >> 22);
        char expectedKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new JavaElement(component, view);
        }
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int messageLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 65;
        int messageOffset = TextUtils.indexOf("", '0', 0) + 13144;
        char messageKey = (char) (15164 - TextUtils.lastIndexOf("", '0', 0, 0));
        Object[] messageOut = new Object[1];
        decodeString(messageLength, messageOffset, messageKey, messageOut);
        String messagePrefix = ((String) messageOut[0]).intern();
        String message = new StringBuilder(messagePrefix).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      // Layout 121 builds access23400. This is the only case that advances the second counter.
      case 121: {
        int expectedLength = ExpandableListView.getPackedPositionChild(0L) + 42;
        int expectedOffset = 12996 - (android.os.Process.myPid() >> 22);
        char expectedKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          access23400 binding = new access23400(component, view);
          // The counter update happens only when the tag matches. A mismatch throws before
          // reaching it, so findIgnoreUnknownProperties is left unchanged on that path.
          int nextCounter = ProtoBufTypeBuilder + 29;
          findIgnoreUnknownProperties = nextCounter % 128;
          // nextParity is computed but never read.
          int nextParity = nextCounter % 2;
          return binding;
        }
        int messageLength = View.combineMeasuredStates(0, 0) + 67;
        int messageOffset = 13036 - TextUtils.indexOf("", '0', 0, 0);
        char messageKey = (char) (TextUtils.getCapsMode("", 0, 0) + 60749);
        Object[] messageOut = new Object[1];
        decodeString(messageLength, messageOffset, messageKey, messageOut);
        String messagePrefix = ((String) messageOut[0]).intern();
        String message = new StringBuilder(messagePrefix).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      // Layout 122 builds AccountBoxKt.
      case 122: {
        int expectedLength = 41 - (android.os.Process.myPid() >> 22);
        int expectedOffset = 12887 - ExpandableListView.getPackedPositionChild(0L);
        char expectedKey = (char) (58226 - TextUtils.lastIndexOf("", '0', 0));
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new AccountBoxKt(component, view);
        }
        int messageLength = Color.argb(0, 0, 0, 0) + 67;
        int messageOffset = TextUtils.indexOf("", '0', 0, 0) + 12930;
        char messageKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] messageOut = new Object[1];
        decodeString(messageLength, messageOffset, messageKey, messageOut);
        String messagePrefix = ((String) messageOut[0]).intern();
        String message = new StringBuilder(messagePrefix).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      // Layout 123 builds setMonetaryGroupingSeparatorString.
      case 123: {
        int expectedLength = 28 - KeyEvent.normalizeMetaState(0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int expectedOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 12805;
        char expectedKey = (char) (25254 - TextUtils.getOffsetBefore("", 0));
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new setMonetaryGroupingSeparatorString(component, view);
        }
        int messageLength = (android.os.Process.myPid() >> 22) + 54;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int messageOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 12833;
        char messageKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] messageOut = new Object[1];
        decodeString(messageLength, messageOffset, messageKey, messageOut);
        String messagePrefix = ((String) messageOut[0]).intern();
        String message = new StringBuilder(messagePrefix).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      // Layout 124 builds TransitionExternalSyntheticLambda7.
      case 124: {
        int expectedLength = 35 - Color.alpha(0);
        // The result of getGidForName("") is subtracted directly, so the offset depends on what
        // that call returns for an empty name.
        int expectedOffset = 12709 - android.os.Process.getGidForName("");
        char expectedKey = (char) (View.MeasureSpec.getMode(0) + 9682);
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new TransitionExternalSyntheticLambda7(component, view);
        }
        int messageLength = 60 - TextUtils.lastIndexOf("", '0', 0);
        int messageOffset = KeyEvent.keyCodeFromString("") + 12745;
        char messageKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] messageOut = new Object[1];
        decodeString(messageLength, messageOffset, messageKey, messageOut);
        String messagePrefix = ((String) messageOut[0]).intern();
        String message = new StringBuilder(messagePrefix).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      // Layout 125 builds TransitionExternalSyntheticLambda6.
      case 125: {
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int expectedLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 32;
        int expectedOffset = 12618 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        char expectedKey = (char) KeyEvent.keyCodeFromString("");
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new TransitionExternalSyntheticLambda6(component, view);
        }
        int messageLength = 58 - TextUtils.indexOf("", '0', 0);
        int messageOffset = 12650 - TextUtils.lastIndexOf("", '0', 0, 0);
        char messageKey = (char) (TextUtils.indexOf("", '0', 0) + 45906);
        Object[] messageOut = new Object[1];
        decodeString(messageLength, messageOffset, messageKey, messageOut);
        String messagePrefix = ((String) messageOut[0]).intern();
        String message = new StringBuilder(messagePrefix).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      // Layout 126 builds BringIntoViewRequesterImplbringIntoView1.
      case 126: {
        int expectedLength = Color.green(0) + 46;
        int expectedOffset = 12548 - AndroidCharacter.getMirror('0');
        char expectedKey = (char) (51890 - View.getDefaultSize(0, 0));
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new BringIntoViewRequesterImplbringIntoView1(component, view);
        }
        int messageLength = 71 - ImageFormat.getBitsPerPixel(0);
        int messageOffset = 12594 - AndroidCharacter.getMirror('0');
        char messageKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 21865);
        Object[] messageOut = new Object[1];
        decodeString(messageLength, messageOffset, messageKey, messageOut);
        String messagePrefix = ((String) messageOut[0]).intern();
        String message = new StringBuilder(messagePrefix).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      // Layout 127 builds FieldDescriptor1.
      case 127: {
        // Color.rgb(0, 0, 0) is negative because its alpha byte is full, and the large constant
        // offsets it. Changing either term alone changes the decoded length.
        int expectedLength = Color.rgb(0, 0, 0) + 16777266;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int expectedOffset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 12374;
        char expectedKey = (char) (7654 - AndroidCharacter.getMirror('0'));
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new FieldDescriptor1(component, view);
        }
        int messageLength = Color.alpha(0) + 76;
        long uptimeMillis = SystemClock.uptimeMillis();
        int messageOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 12423;
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char messageKey = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        Object[] messageOut = new Object[1];
        decodeString(messageLength, messageOffset, messageKey, messageOut);
        String messagePrefix = ((String) messageOut[0]).intern();
        String message = new StringBuilder(messagePrefix).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      // Layout 128 builds sendIntent.
      case 128: {
        int expectedLength = 55 - TextUtils.lastIndexOf("", '0', 0, 0);
        int expectedOffset = 12236 - View.resolveSizeAndState(0, 0, 0);
        char expectedKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new sendIntent(component, view);
        }
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int messageLength = 82 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int messageOffset = 12292 - KeyEvent.getDeadChar(0, 0);
        char messageKey = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 64454);
        Object[] messageOut = new Object[1];
        decodeString(messageLength, messageOffset, messageKey, messageOut);
        String messagePrefix = ((String) messageOut[0]).intern();
        String message = new StringBuilder(messagePrefix).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      // Layout 129 builds withPermitforInline.
      case 129: {
        float maxVolume = AudioTrack.getMaxVolume();
        int expectedLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 43;
        int expectedOffset = View.getDefaultSize(0, 0) + 12122;
        char expectedKey = (char) Drawable.resolveOpacity(0, 0);
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new withPermitforInline(component, view);
        }
        int messageLength = 70 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int messageOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 12165;
        char messageKey = (char) Color.argb(0, 0, 0, 0);
        Object[] messageOut = new Object[1];
        decodeString(messageLength, messageOffset, messageKey, messageOut);
        String messagePrefix = ((String) messageOut[0]).intern();
        String message = new StringBuilder(messagePrefix).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      // Layout 130 builds absResponse.
      case 130: {
        int expectedLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 56;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int expectedOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 11984;
        char expectedKey = (char) View.MeasureSpec.getMode(0);
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new absResponse(component, view);
        }
        int messageLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 82;
        int messageOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 12041;
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char messageKey = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        Object[] messageOut = new Object[1];
        decodeString(messageLength, messageOffset, messageKey, messageOut);
        String messagePrefix = ((String) messageOut[0]).intern();
        String message = new StringBuilder(messagePrefix).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      // Layout 131 builds setOperationBytes.
      case 131: {
        int expectedLength = 42 - TextUtils.indexOf("", '0');
        int expectedOffset = 11872 - Color.alpha(0);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char expectedKey = (char) (25994 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new setOperationBytes(component, view);
        }
        int messageLength = 69 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int messageOffset = 11915 - (ViewConfiguration.getScrollBarSize() >> 8);
        char messageKey = (char) (TextUtils.indexOf("", "", 0) + 64792);
        Object[] messageOut = new Object[1];
        decodeString(messageLength, messageOffset, messageKey, messageOut);
        String messagePrefix = ((String) messageOut[0]).intern();
        String message = new StringBuilder(messagePrefix).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      // Layout 132 builds getResponder.
      case 132: {
        int expectedLength = 38 - Color.blue(0);
        int expectedOffset = (ViewConfiguration.getTouchSlop() >> 8) + 11770;
        char expectedKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new getResponder(component, view);
        }
        int messageLength = 64 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int messageOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 11808;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char messageKey = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] messageOut = new Object[1];
        decodeString(messageLength, messageOffset, messageKey, messageOut);
        String messagePrefix = ((String) messageOut[0]).intern();
        String message = new StringBuilder(messagePrefix).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      // Layout 133 builds getContentDescriptionForAttachmentButton.
      case 133: {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int expectedLength = 41 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        int expectedOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 11664;
        char expectedKey = (char) (TextUtils.indexOf("", '0', 0) + 13155);
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new getContentDescriptionForAttachmentButton(component, view);
        }
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int messageLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 67;
        int messageOffset = View.resolveSize(0, 0) + 11704;
        long uptimeMillis = SystemClock.uptimeMillis();
        char messageKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
        Object[] messageOut = new Object[1];
        decodeString(messageLength, messageOffset, messageKey, messageOut);
        String messagePrefix = ((String) messageOut[0]).intern();
        String message = new StringBuilder(messagePrefix).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      // Layout 134 builds getMetricKindValue.
      case 134: {
        int expectedLength = 39 - TextUtils.indexOf("", "");
        int expectedOffset = 11560 - Gravity.getAbsoluteGravity(0, 0);
        char expectedKey = (char) (63209 - ImageFormat.getBitsPerPixel(0));
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new getMetricKindValue(component, view);
        }
        int messageLength = 65 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int messageOffset = ExpandableListView.getPackedPositionType(0L) + 11599;
        char messageKey = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 17343);
        Object[] messageOut = new Object[1];
        decodeString(messageLength, messageOffset, messageKey, messageOut);
        String messagePrefix = ((String) messageOut[0]).intern();
        String message = new StringBuilder(messagePrefix).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      // Layout 135 builds PackageFragmentProviderOptimized. It is the highest id handled here.
      case 135: {
        int expectedLength = 36 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int expectedOffset = 11461 - android.os.Process.getGidForName("");
        char expectedKey = (char) (-1 - ImageFormat.getBitsPerPixel(0));
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new PackageFragmentProviderOptimized(component, view);
        }
        int messageLength = MotionEvent.axisFromString("") + 63;
        int messageOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 11498;
        // This pairs with Color.rgb(0, 0, 0), the same way as the length for layout 127. The char
        // cast keeps only the low 16 bits of the difference.
        char messageKey = (char) (-16761829 - Color.rgb(0, 0, 0));
        Object[] messageOut = new Object[1];
        decodeString(messageLength, messageOffset, messageKey, messageOut);
        String messagePrefix = ((String) messageOut[0]).intern();
        String message = new StringBuilder(messagePrefix).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      // Ids outside 101 to 135 return null without reading the tag or touching the view, so no
      // exception is thrown for them.
      default:
        return null;
    }
  }
}
