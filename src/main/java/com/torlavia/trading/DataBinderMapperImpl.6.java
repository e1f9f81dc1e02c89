package com.torlavia.trading;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int bitSeed;

  private static int counterA;

  private static int counterB;

  private static int ProtoBufTypeBuilder;

  static final class isCompatVectorFromResourcesEnabled {

    private static char isCompatVectorFromResourcesEnabled;

    private static final int bitSeed;

    private static int indexA;

    private static int indexB;

    private static int unshareCollision;

    private static int updateCustomInfoIndex;

    static final SparseArray<String> ProtoBufTypeBuilder;

    // Fills the lookup table with strings decoded from the encoded data.
    static {
      bitSeed = 234;
      indexA = 0;
      indexB = 1;
      unshareCollision = 0;
      updateCustomInfoIndex = 1;
      ProtoBufTypeBuilder();
      ProtoBufTypeBuilder = new SparseArray<>(77);
      final int count0 = 4
          - (ViewConfiguration.getFadingEdgeLength() >> 16);
      final int[] ints0 = new int[]{-1302868633, -1749143399};
      final Object[] out0 = new Object[1];
      decodeInts(count0, ints0, out0);
      ProtoBufTypeBuilder.put(0, ((String) out0[0]).intern());
      final int count1 = View.MeasureSpec.getSize(0) + 7;
      final int[] ints1 = new int[]{};
      final Object[] out1 = new Object[1];
      decodeInts(count1, ints1, out1);
      ProtoBufTypeBuilder.put(1, ((String) out1[0]).intern());
      final int count2 = (ViewConfiguration.getJumpTapTimeout() >> 16)
          + 7;
      final char[] chars2 = new char[]{};
      final Object[] out2 = new Object[1];
      decodeChars(count2, chars2, out2);
      ProtoBufTypeBuilder.put(2, ((String) out2[0]).intern());
      final float pointLength3 = PointF.length(0.0F, 0.0F);
      final int count3 = 6
          - (pointLength3 > 0.0F ? 1 : (pointLength3 == 0.0F ? 0 : -1));
      final int[] ints3 = new int[]{};
      final Object[] out3 = new Object[1];
      decodeInts(count3, ints3, out3);
      ProtoBufTypeBuilder.put(3, ((String) out3[0]).intern());
      final int count4 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)
          + 17;
      final int[] ints4 = new int[]{};
      final Object[] out4 = new Object[1];
      decodeInts(count4, ints4, out4);
      ProtoBufTypeBuilder.put(4, ((String) out4[0]).intern());
      final long zoomTimeout5 = ViewConfiguration.getZoomControlsTimeout();
      final int count5 = 19
          - (zoomTimeout5 < 0L ? -1 : (zoomTimeout5 == 0L ? 0 : 1));
      final int[] ints5 = new int[]{};
      final Object[] out5 = new Object[1];
      decodeInts(count5, ints5, out5);
      ProtoBufTypeBuilder.put(5, ((String) out5[0]).intern());
      final int count6 = 16
          - (ViewConfiguration.getDoubleTapTimeout() >> 16);
      final char[] chars6 = new char[]{};
      final Object[] out6 = new Object[1];
      decodeChars(count6, chars6, out6);
      ProtoBufTypeBuilder.put(6, ((String) out6[0]).intern());
      final int count7 = 14 - KeyEvent.normalizeMetaState(0);
      final int[] ints7 = new int[]{};
      final Object[] out7 = new Object[1];
      decodeInts(count7, ints7, out7);
      ProtoBufTypeBuilder.put(7, ((String) out7[0]).intern());
      final int count8 = View.resolveSize(0, 0) + 7;
      final char[] chars8 = new char[]{};
      final Object[] out8 = new Object[1];
      decodeChars(count8, chars8, out8);
      ProtoBufTypeBuilder.put(8, ((String) out8[0]).intern());
      final float scrollFriction9 = ViewConfiguration.getScrollFriction();
      final int count9 = (scrollFriction9 > 0.0F ? 1 : (scrollFriction9 == 0.0F ? 0 : -1))
          + 10;
      final int[] ints9 = new int[]{};
      final Object[] out9 = new Object[1];
      decodeInts(count9, ints9, out9);
      ProtoBufTypeBuilder.put(9, ((String) out9[0]).intern());
      final int count10 = 13
          - View.resolveSizeAndState(0, 0, 0);
      final char[] chars10 = new char[]{};
      final Object[] out10 = new Object[1];
      decodeChars(count10, chars10, out10);
      ProtoBufTypeBuilder.put(10, ((String) out10[0]).intern());
      final int count11 = TextUtils.getCapsMode("", 0, 0) + 20;
      final char[] chars11 = new char[]{};
      final Object[] out11 = new Object[1];
      decodeChars(count11, chars11, out11);
      ProtoBufTypeBuilder.put(11, ((String) out11[0]).intern());
      final int count12 = View.resolveSize(0, 0)
          + 12;
      final char[] chars12 = new char[]{};
      final Object[] out12 = new Object[1];
      decodeChars(count12, chars12, out12);
      ProtoBufTypeBuilder.put(12, ((String) out12[0]).intern());
      final int count13 = 4
          - TextUtils.indexOf("", "");
      final int[] ints13 = new int[]{1040845782, 690397797};
      final Object[] out13 = new Object[1];
      decodeInts(count13, ints13, out13);
      ProtoBufTypeBuilder.put(13, ((String) out13[0]).intern());
      final int count14 = 5
          - (ViewConfiguration.getKeyRepeatDelay() >> 16);
      final char[] chars14 = new char[]{};
      final Object[] out14 = new Object[1];
      decodeChars(count14, chars14, out14);
      ProtoBufTypeBuilder.put(14, ((String) out14[0]).intern());
      final long zoomTimeout15 = ViewConfiguration.getZoomControlsTimeout();
      final int count15 = 6
          - (zoomTimeout15 < 0L ? -1 : (zoomTimeout15 == 0L ? 0 : 1));
      final char[] chars15 = new char[]{};
      final Object[] out15 = new Object[1];
      decodeChars(count15, chars15, out15);
      ProtoBufTypeBuilder.put(15, ((String) out15[0]).intern());
      final float complexFloat16 = TypedValue.complexToFloat(0);
      final int count16 = 11
          - (complexFloat16 > 0.0F ? 1 : (complexFloat16 == 0.0F ? 0 : -1));
      final int[] ints16 = new int[]{};
      final Object[] out16 = new Object[1];
      decodeInts(count16, ints16, out16);
      ProtoBufTypeBuilder.put(16, ((String) out16[0]).intern());
      final int count17 = 24 - Color.blue(0);
      final int[] ints17 = new int[]{};
      final Object[] out17 = new Object[1];
      decodeInts(count17, ints17, out17);
      ProtoBufTypeBuilder.put(17, ((String) out17[0]).intern());
      final double degrees18 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
      final int count18 = (degrees18 > 0.0 ? 1 : (degrees18 == 0.0 ? 0 : -1))
          + 15;
      final int[] ints18 = new int[]{};
      final Object[] out18 = new Object[1];
      decodeInts(count18, ints18, out18);
      ProtoBufTypeBuilder.put(18, ((String) out18[0]).intern());
      final int count19 = TextUtils.lastIndexOf("", '0', 0, 0)
          + 12;
      final char[] chars19 = new char[]{};
      final Object[] out19 = new Object[1];
      decodeChars(count19, chars19, out19);
      ProtoBufTypeBuilder.put(19, ((String) out19[0]).intern());
      final long realtimeNanos20 = SystemClock.elapsedRealtimeNanos();
      final int count20 = 15
          - (realtimeNanos20 < 0L ? -1 : (realtimeNanos20 == 0L ? 0 : 1));
      final char[] chars20 = new char[]{};
      final Object[] out20 = new Object[1];
      decodeChars(count20, chars20, out20);
      ProtoBufTypeBuilder.put(20, ((String) out20[0]).intern());
      final int count21 = TextUtils.indexOf("", "", 0)
          + 17;
      final char[] chars21 = new char[]{};
      final Object[] out21 = new Object[1];
      decodeChars(count21, chars21, out21);
      ProtoBufTypeBuilder.put(21, ((String) out21[0]).intern());
      final int count22 = 12
          - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
      final char[] chars22 = new char[]{};
      final Object[] out22 = new Object[1];
      decodeChars(count22, chars22, out22);
      ProtoBufTypeBuilder.put(22, ((String) out22[0]).intern());
      final int count23 = 13 - KeyEvent.normalizeMetaState(0);
      final int[] ints23 = new int[]{};
      final Object[] out23 = new Object[1];
      decodeInts(count23, ints23, out23);
      ProtoBufTypeBuilder.put(23, ((String) out23[0]).intern());
      final int count24 = 18
          - (ViewConfiguration.getJumpTapTimeout() >> 16);
      final int[] ints24 = new int[]{};
      final Object[] out24 = new Object[1];
      decodeInts(count24, ints24, out24);
      ProtoBufTypeBuilder.put(24, ((String) out24[0]).intern());
      final long realtime25 = SystemClock.elapsedRealtime();
      final int count25 = 11
          - (realtime25 < 0L ? -1 : (realtime25 == 0L ? 0 : 1));
      final char[] chars25 = new char[]{};
      final Object[] out25 = new Object[1];
      decodeChars(count25, chars25, out25);
      ProtoBufTypeBuilder.put(25, ((String) out25[0]).intern());
      final long uptime26 = SystemClock.uptimeMillis();
      final int count26 = 16
          - (uptime26 < 0L ? -1 : (uptime26 == 0L ? 0 : 1));
      final int[] ints26 = new int[]{};
      final Object[] out26 = new Object[1];
      decodeInts(count26, ints26, out26);
      ProtoBufTypeBuilder.put(26, ((String) out26[0]).intern());
      final int count27 = 9
          - ImageFormat.getBitsPerPixel(0);
      final int[] ints27 = new int[]{};
      final Object[] out27 = new Object[1];
      decodeInts(count27, ints27, out27);
      ProtoBufTypeBuilder.put(27, ((String) out27[0]).intern());
      final int count28 = Color.argb(0, 0, 0, 0)
          + 14;
      final char[] chars28 = new char[]{};
      final Object[] out28 = new Object[1];
      decodeChars(count28, chars28, out28);
      ProtoBufTypeBuilder.put(28, ((String) out28[0]).intern());
      final int count29 = KeyEvent.normalizeMetaState(0)
          + 14;
      final int[] ints29 = new int[]{};
      final Object[] out29 = new Object[1];
      decodeInts(count29, ints29, out29);
      ProtoBufTypeBuilder.put(29, ((String) out29[0]).intern());
      final long realtimeNanos30 = SystemClock.elapsedRealtimeNanos();
      final int count30 = (realtimeNanos30 < 0L ? -1 : (realtimeNanos30 == 0L ? 0 : 1))
          + 16;
      final char[] chars30 = new char[]{};
      final Object[] out30 = new Object[1];
      decodeChars(count30, chars30, out30);
      ProtoBufTypeBuilder.put(30, ((String) out30[0]).intern());
      final int count31 = Color.argb(0, 0, 0, 0)
          + 21;
      final int[] ints31 = new int[]{};
      final Object[] out31 = new Object[1];
      decodeInts(count31, ints31, out31);
      ProtoBufTypeBuilder.put(31, ((String) out31[0]).intern());
      final int count32 = View.resolveSize(0, 0)
          + 17;
      final int[] ints32 = new int[]{};
      final Object[] out32 = new Object[1];
      decodeInts(count32, ints32, out32);
      ProtoBufTypeBuilder.put(32, ((String) out32[0]).intern());
      final int count33 = TextUtils.lastIndexOf("", '0')
          + 9;
      final char[] chars33 = new char[]{};
      final Object[] out33 = new Object[1];
      decodeChars(count33, chars33, out33);
      ProtoBufTypeBuilder.put(33, ((String) out33[0]).intern());
      final long cpuTime34 = android.os.Process.getElapsedCpuTime();
      final int count34 = 10
          - (cpuTime34 < 0L ? -1 : (cpuTime34 == 0L ? 0 : 1));
      final int[] ints34 = new int[]{};
      final Object[] out34 = new Object[1];
      decodeInts(count34, ints34, out34);
      ProtoBufTypeBuilder.put(34, ((String) out34[0]).intern());
      final int count35 = 7
          - TextUtils.getCapsMode("", 0, 0);
      final char[] chars35 = new char[]{};
      final Object[] out35 = new Object[1];
      decodeChars(count35, chars35, out35);
      ProtoBufTypeBuilder.put(35, ((String) out35[0]).intern());
      final int count36 = Drawable.resolveOpacity(0, 0)
          + 6;
      final char[] chars36 = new char[]{};
      final Object[] out36 = new Object[1];
      decodeChars(count36, chars36, out36);
      ProtoBufTypeBuilder.put(36, ((String) out36[0]).intern());
      final int count37 = 4
          - ImageFormat.getBitsPerPixel(0);
      final char[] chars37 = new char[]{};
      final Object[] out37 = new Object[1];
      decodeChars(count37, chars37, out37);
      ProtoBufTypeBuilder.put(37, ((String) out37[0]).intern());
      final long packedPosition38 = ExpandableListView.getPackedPositionForChild(0, 0);
      final int count38 = (packedPosition38 < 0L ? -1 : (packedPosition38 == 0L ? 0 : 1))
          + 11;
      final int[] ints38 = new int[]{};
      final Object[] out38 = new Object[1];
      decodeInts(count38, ints38, out38);
      ProtoBufTypeBuilder.put(38, ((String) out38[0]).intern());
      final int count39 = TextUtils.getOffsetAfter("", 0)
          + 15;
      final char[] chars39 = new char[]{};
      final Object[] out39 = new Object[1];
      decodeChars(count39, chars39, out39);
      ProtoBufTypeBuilder.put(39, ((String) out39[0]).intern());
      final int count40 = View.getDefaultSize(0, 0)
          + 10;
      final char[] chars40 = new char[]{};
      final Object[] out40 = new Object[1];
      decodeChars(count40, chars40, out40);
      ProtoBufTypeBuilder.put(40, ((String) out40[0]).intern());
      final int count41 = 10
          - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
      final char[] chars41 = new char[]{};
      final Object[] out41 = new Object[1];
      decodeChars(count41, chars41, out41);
      ProtoBufTypeBuilder.put(41, ((String) out41[0]).intern());
      final int count42 = TextUtils.indexOf("", '0', 0)
          + 7;
      final int[] ints42 = new int[]{};
      final Object[] out42 = new Object[1];
      decodeInts(count42, ints42, out42);
      ProtoBufTypeBuilder.put(42, ((String) out42[0]).intern());
      final int count43 = TextUtils.lastIndexOf("", '0')
          + 16;
      final char[] chars43 = new char[]{};
      final Object[] out43 = new Object[1];
      decodeChars(count43, chars43, out43);
      ProtoBufTypeBuilder.put(43, ((String) out43[0]).intern());
      final int count44 = 14
          - TextUtils.indexOf("", "", 0);
      final char[] chars44 = new char[]{};
      final Object[] out44 = new Object[1];
      decodeChars(count44, chars44, out44);
      ProtoBufTypeBuilder.put(44, ((String) out44[0]).intern());
      final int count45 = ImageFormat.getBitsPerPixel(0)
          + 14;
      final int[] ints45 = new int[]{};
      final Object[] out45 = new Object[1];
      decodeInts(count45, ints45, out45);
      ProtoBufTypeBuilder.put(45, ((String) out45[0]).intern());
      final int count46 = Color.rgb(0, 0, 0)
          + 16777242;
      final int[] ints46 = new int[]{};
      final Object[] out46 = new Object[1];
      decodeInts(count46, ints46, out46);
      ProtoBufTypeBuilder.put(46, ((String) out46[0]).intern());
      final int count47 = 15
          - View.MeasureSpec.getMode(0);
      final int[] ints47 = new int[]{};
      final Object[] out47 = new Object[1];
      decodeInts(count47, ints47, out47);
      ProtoBufTypeBuilder.put(47, ((String) out47[0]).intern());
      final int count48 = ExpandableListView.getPackedPositionGroup(0L)
          + 6;
      final int[] ints48 = new int[]{};
      final Object[] out48 = new Object[1];
      decodeInts(count48, ints48, out48);
      ProtoBufTypeBuilder.put(48, ((String) out48[0]).intern());
      final int count49 = 8
          - TextUtils.getTrimmedLength("");
      final int[] ints49 = new int[]{};
      final Object[] out49 = new Object[1];
      decodeInts(count49, ints49, out49);
      ProtoBufTypeBuilder.put(49, ((String) out49[0]).intern());
      final int count50 = 14
          - TextUtils.indexOf("", "", 0, 0);
      final char[] chars50 = new char[]{};
      final Object[] out50 = new Object[1];
      decodeChars(count50, chars50, out50);
      ProtoBufTypeBuilder.put(50, ((String) out50[0]).intern());
      final int count51 = 8
          - ExpandableListView.getPackedPositionGroup(0L);
      final int[] ints51 = new int[]{};
      final Object[] out51 = new Object[1];
      decodeInts(count51, ints51, out51);
      ProtoBufTypeBuilder.put(51, ((String) out51[0]).intern());
      final int count52 = Color.red(0)
          + 21;
      final char[] chars52 = new char[]{};
      final Object[] out52 = new Object[1];
      decodeChars(count52, chars52, out52);
      ProtoBufTypeBuilder.put(52, ((String) out52[0]).intern());
      final long zoomTimeout53 = ViewConfiguration.getZoomControlsTimeout();
      final int count53 = (zoomTimeout53 < 0L ? -1 : (zoomTimeout53 == 0L ? 0 : 1))
          + 3;
      final int[] ints53 = new int[]{-1577284246, -201406669};
      final Object[] out53 = new Object[1];
      decodeInts(count53, ints53, out53);
      ProtoBufTypeBuilder.put(53, ((String) out53[0]).intern());
      final int count54 = 10
          - (KeyEvent.getMaxKeyCode() >> 16);
      final char[] chars54 = new char[]{};
      final Object[] out54 = new Object[1];
      decodeChars(count54, chars54, out54);
      ProtoBufTypeBuilder.put(54, ((String) out54[0]).intern());
      final int count55 = (ViewConfiguration.getWindowTouchSlop() >> 8)
          + 10;
      final int[] ints55 = new int[]{};
      final Object[] out55 = new Object[1];
      decodeInts(count55, ints55, out55);
      ProtoBufTypeBuilder.put(55, ((String) out55[0]).intern());
      final long zoomTimeout56 = ViewConfiguration.getZoomControlsTimeout();
      final int count56 = (zoomTimeout56 < 0L ? -1 : (zoomTimeout56 == 0L ? 0 : 1))
          + 6;
      final int[] ints56 = new int[]{};
      final Object[] out56 = new Object[1];
      decodeInts(count56, ints56, out56);
      ProtoBufTypeBuilder.put(56, ((String) out56[0]).intern());
      final int count57 = TextUtils.getOffsetAfter("", 0)
          + 11;
      final char[] chars57 = new char[]{};
      final Object[] out57 = new Object[1];
      decodeChars(count57, chars57, out57);
      ProtoBufTypeBuilder.put(57, ((String) out57[0]).intern());
      final int count58 = 12
          - TextUtils.indexOf("", "", 0, 0);
      final char[] chars58 = new char[]{};
      final Object[] out58 = new Object[1];
      decodeChars(count58, chars58, out58);
      ProtoBufTypeBuilder.put(58, ((String) out58[0]).intern());
      final int count59 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)
          + 5;
      final int[] ints59 = new int[]{};
      final Object[] out59 = new Object[1];
      decodeInts(count59, ints59, out59);
      ProtoBufTypeBuilder.put(59, ((String) out59[0]).intern());
      final int count60 = Color.red(0)
          + 12;
      final char[] chars60 = new char[]{};
      final Object[] out60 = new Object[1];
      decodeChars(count60, chars60, out60);
      ProtoBufTypeBuilder.put(60, ((String) out60[0]).intern());
      final int count61 = (ViewConfiguration.getTouchSlop() >> 8)
          + 12;
      final char[] chars61 = new char[]{};
      final Object[] out61 = new Object[1];
      decodeChars(count61, chars61, out61);
      ProtoBufTypeBuilder.put(61, ((String) out61[0]).intern());
      final int count62 = 11
          - View.MeasureSpec.getSize(0);
      final char[] chars62 = new char[]{};
      final Object[] out62 = new Object[1];
      decodeChars(count62, chars62, out62);
      ProtoBufTypeBuilder.put(62, ((String) out62[0]).intern());
      final int count63 = 9
          - TextUtils.indexOf("", '0');
      final int[] ints63 = new int[]{};
      final Object[] out63 = new Object[1];
      decodeInts(count63, ints63, out63);
      ProtoBufTypeBuilder.put(63, ((String) out63[0]).intern());
      final int count64 = android.os.Process.getGidForName("")
          + 10;
      final int[] ints64 = new int[]{};
      final Object[] out64 = new Object[1];
      decodeInts(count64, ints64, out64);
      ProtoBufTypeBuilder.put(64, ((String) out64[0]).intern());
      final float scrollFriction65 = ViewConfiguration.getScrollFriction();
      final int count65 = 11
          - (scrollFriction65 > 0.0F ? 1 : (scrollFriction65 == 0.0F ? 0 : -1));
      final char[] chars65 = new char[]{};
      final Object[] out65 = new Object[1];
      decodeChars(count65, chars65, out65);
      ProtoBufTypeBuilder.put(65, ((String) out65[0]).intern());
      final int count66 = 10
          - TextUtils.lastIndexOf("", '0');
      final int[] ints66 = new int[]{};
      final Object[] out66 = new Object[1];
      decodeInts(count66, ints66, out66);
      ProtoBufTypeBuilder.put(66, ((String) out66[0]).intern());
      final int count67 = 14
          - TextUtils.getCapsMode("", 0, 0);
      final int[] ints67 = new int[]{};
      final Object[] out67 = new Object[1];
      decodeInts(count67, ints67, out67);
      ProtoBufTypeBuilder.put(67, ((String) out67[0]).intern());
      final int count68 = 10
          - View.MeasureSpec.getSize(0);
      final int[] ints68 = new int[]{};
      final Object[] out68 = new Object[1];
      decodeInts(count68, ints68, out68);
      ProtoBufTypeBuilder.put(68, ((String) out68[0]).intern());
      final int count69 = (ViewConfiguration.getPressedStateDuration() >> 16)
          + 10;
      final int[] ints69 = new int[]{};
      final Object[] out69 = new Object[1];
      decodeInts(count69, ints69, out69);
      ProtoBufTypeBuilder.put(69, ((String) out69[0]).intern());
      final long zoomTimeout70 = ViewConfiguration.getZoomControlsTimeout();
      final int count70 = (zoomTimeout70 < 0L ? -1 : (zoomTimeout70 == 0L ? 0 : 1))
          + 12;
      final int[] ints70 = new int[]{};
      final Object[] out70 = new Object[1];
      decodeInts(count70, ints70, out70);
      ProtoBufTypeBuilder.put(70, ((String) out70[0]).intern());
      final float complexFraction71 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      final int count71 = 5
          - (complexFraction71 > 0.0F ? 1 : (complexFraction71 == 0.0F ? 0 : -1));
      final char[] chars71 = new char[]{};
      final Object[] out71 = new Object[1];
      decodeChars(count71, chars71, out71);
      ProtoBufTypeBuilder.put(71, ((String) out71[0]).intern());
      final int count72 = 17
          - Color.argb(0, 0, 0, 0);
      final char[] chars72 = new char[]{};
      final Object[] out72 = new Object[1];
      decodeChars(count72, chars72, out72);
      ProtoBufTypeBuilder.put(72, ((String) out72[0]).intern());
      final int count73 = 21
          - View.getDefaultSize(0, 0);
      final char[] chars73 = new char[]{};
      final Object[] out73 = new Object[1];
      decodeChars(count73, chars73, out73);
      ProtoBufTypeBuilder.put(73, ((String) out73[0]).intern());
      final int count74 = (ViewConfiguration.getFadingEdgeLength() >> 16)
          + 9;
      final char[] chars74 = new char[]{};
      final Object[] out74 = new Object[1];
      decodeChars(count74, chars74, out74);
      ProtoBufTypeBuilder.put(74, ((String) out74[0]).intern());
      final int count75 = 9
          - (ViewConfiguration.getTapTimeout() >> 16);
      final int[] ints75 = new int[]{};
      final Object[] out75 = new Object[1];
      decodeInts(count75, ints75, out75);
      ProtoBufTypeBuilder.put(75, ((String) out75[0]).intern());
      final int count76 = 9
          - (ViewConfiguration.getTapTimeout() >> 16);
      final int[] ints76 = new int[]{};
      final Object[] out76 = new Object[1];
      decodeInts(count76, ints76, out76);
      ProtoBufTypeBuilder.put(76, ((String) out76[0]).intern());
      final int step = updateCustomInfoIndex + 57;
      unshareCollision = step % 128;
      if (step % 2 != 0) {
        int unused = 58 / 0;
      }
    }
  }
}
