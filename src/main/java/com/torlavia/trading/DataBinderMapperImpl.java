/*
 * Maps the app's layout resource ids to generated binding objects and answers the tag, id and name
 * lookups of the androidx data binding mapper. The static block fills idMap from each
 * TradingR.layout id to a local id from 1 to 135. getDataBinder reads that map, requires a view
 * tag, and hands the local id to one of three methods, one per block of 50. Each case builds its
 * expected tag with decodeString, then returns a new binding or throws IllegalArgumentException
 * naming the tag. Both string builders read a packed character table through static methods found
 * by reflection and cached under fixed int keys.
 */
package com.torlavia.trading;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import o.TradingR;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;
import o.DecodeState;
import runtime.LogoutFailureReason;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import o.ArcMotion;
import o.CertificationGuideBottomSheetTypeBinding;
import o.CircularRevealCompatBinding;
import o.ClickableSemanticsNodeapplySemantics1;
import o.DividerAttributesDragRangeSplitRatioDragRange;
import o.EmptyMeasurePolicyplacementBlock1;
import o.FrontRequestserializerBinding;
import o.ListOrderedSetOrderedSetIterator;
import o.LongNodeBinding;
import o.MediaDescriptionCompatBuilder;
import o.PagerStatesettledPage2;
import o.ReadonlySnapshot;
import o.SafeParcelableReserved;
import o.SubscriberExceptionContext;
import o.SwipeableStatesnapTo2emit1;
import o.TextFieldValueCompanionSaver1;
import o.TextFieldValueCompanionSaver2Binding;
import o.__fetchRelationshipWorkTagAsjavaLangString;
import o.CommonCopyBinding;
import o.AccountBoxKtBinding;
import o.BringIntoViewRequesterImplbringIntoView1;
import o.DerivedWidthModifiermeasure2;
import o.FieldDescriptor1;
import o.JavaElement;
import o.LocalCacheEntrySet;
import o.TransitionExternalSyntheticLambda3;
import o.TransitionExternalSyntheticLambda6;
import o.TransitionExternalSyntheticLambda7;
import o.ViewDataBindingKtxStateFlowListenerstartCollection11;
import java.util.ArrayList;
import java.util.List;
import android.util.SparseArray;
import java.util.HashMap;
import generated.IdTable;
import common.IndexHolder;
import app.ReflectionLoader;
import java.nio.ByteBuffer;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int bitSeed = 156;
  /**
   * Only its length is read. Both branches of decodeString pass it, cast to a byte, as the last
   * seed to decode when they first look up the per-character helper.
   */
  private static final byte[] emptyBytes = new byte[0];
  private static long bitBuffer;
  private static char[] charBuffer;
  /**
   * counterA and counterB steer the branch choice in decodeString. Each pass sets counterB to
   * counterA plus 73, modulo 128, and that sum's parity picks the branch. A finished call sets
   * counterA to counterB plus 45, modulo 128. counterA starts at 0 and each write keeps it even,
   * so the sum is always odd. From 0 the first pass gives 73, and the call ends with counterA at
   * 118.
   */
  private static int counterA;
  /**
   * Starts at 1, but decodeString writes it before reading it whenever the first loop runs. When a
   * call asks for zero characters, this 1 feeds the final update and leaves counterA at 46, still
   * even.
   */
  private static int counterB = 1;
  // Maps resource ids to their binding index.
  private static final SparseIntArray idMap;
  private static int cursorIndex = 0;
  private static int cursorStep = 1;

  static {
    // Runs before idMap is built, so decodedChars and seedLong are set before any decodeString
    // call. Those fields are declared further down without initializers, so nothing later in
    // static initialization resets what this call stores.
    initStaticState();
    // Sized to the 135 puts that follow, so the backing arrays do not grow while the class loads.
    SparseIntArray array = new SparseIntArray(135);
    idMap = array;
    // Local ids are handed out in put order, 1 for the first layout through 135 for the last.
    // getDataBinder reads a missing key as 0 and treats it as a layout owned by another mapper. If
    // two layout constants shared one value, SparseIntArray.put would keep only the later local
    // id, and the earlier case could never be reached.
    int key = TradingR.layout.isValidPerfMetric;
    array.put(key, 1);
    idMap.put(TradingR.layout.findIgnoreUnknownProperties, 2);
    idMap.put(TradingR.layout.ProtoBufTypeBuilder, 3);
    idMap.put(TradingR.layout.isCompatVectorFromResourcesEnabled, 4);
    idMap.put(TradingR.layout.BuiltInFictitiousFunctionClassFactory, 5);
    idMap.put(TradingR.layout.setIconSize, 6);
    idMap.put(TradingR.layout.UserApiClientshippingAddresses2, 7);
    idMap.put(TradingR.layout.updateCustomInfoIndex, 8);
    idMap.put(TradingR.layout.setIosMarketParams, 9);
    idMap.put(TradingR.layout.OverwritingInputMerger, 10);
    idMap.put(TradingR.layout.access43200, 11);
    idMap.put(TradingR.layout.isDecoratedIdentitySupported, 12);
    idMap.put(TradingR.layout.getMaxElevation, 13);
    idMap.put(TradingR.layout.accessgetDefaultAlphaAndScaleSpringp, 14);
    idMap.put(TradingR.layout.getPredefinedCategories, 15);
    idMap.put(TradingR.layout.indexOfKeyframe, 16);
    idMap.put(TradingR.layout.UniquePredicate, 17);
    idMap.put(TradingR.layout.sendPushRegistrationRequest, 18);
    idMap.put(TradingR.layout.DeleteKt, 19);
    idMap.put(TradingR.layout.m6aaa, 20);
    idMap.put(TradingR.layout.wipeDevice, 21);
    idMap.put(TradingR.layout.LifecycleKteventFlow1ExternalSyntheticLambda0, 22);
    idMap.put(TradingR.layout.printStackTrace, 23);
    idMap.put(TradingR.layout.isLayoutRequested, 24);
    idMap.put(TradingR.layout.getMaxSymbol, 25);
    idMap.put(TradingR.layout.getEndY, 26);
    idMap.put(TradingR.layout.notifyUnsubscribe, 27);
    idMap.put(TradingR.layout.getSupportButtonTintMode, 28);
    idMap.put(TradingR.layout.getEndX, 29);
    idMap.put(TradingR.layout.accesstoDp_GaN1DYAjd, 30);
    idMap.put(TradingR.layout.CombinedFuture, 31);
    idMap.put(TradingR.layout.setCollection, 32);
    idMap.put(TradingR.layout.IBrazeImageLoader, 33);
    idMap.put(TradingR.layout.RetryStrategy, 34);
    idMap.put(TradingR.layout.getCallingPid, 35);
    idMap.put(TradingR.layout.A, 36);
    idMap.put(TradingR.layout.CoroutineContextElementDefaultImpls, 37);
    idMap.put(TradingR.layout.InspectableKt, 38);
    idMap.put(TradingR.layout.C, 39);
    idMap.put(TradingR.layout.E, 40);
    idMap.put(TradingR.layout.AppCompatEmojiTextHelper, 41);
    idMap.put(TradingR.layout.F, 42);
    idMap.put(TradingR.layout.getValueOfTouchPositionAbsolute, 43);
    idMap.put(TradingR.layout.I, 44);
    idMap.put(TradingR.layout.ViewTransitionController1, 45);
    idMap.put(TradingR.layout.M, 46);
    idMap.put(TradingR.layout.is1Day, 47);
    idMap.put(TradingR.layout.r8lambdakwnYusj11673lL3l__Z3fgj8B_w_2, 48);
    idMap.put(TradingR.layout.getBackoffMetadata, 49);
    idMap.put(TradingR.layout.O, 50);
    idMap.put(TradingR.layout.P, 51);
    idMap.put(TradingR.layout.Q, 52);
    idMap.put(TradingR.layout.S, 53);
    idMap.put(TradingR.layout.R, 54);
    idMap.put(TradingR.layout.getCryptoSession, 55);
    idMap.put(TradingR.layout.SwipeableDefaults, 56);
    idMap.put(TradingR.layout.r8lambdaBF3ZJ3z4oFGdvc33gfBi3kT_K5A, 57);
    idMap.put(TradingR.layout.T, 58);
    idMap.put(TradingR.layout.W, 59);
    idMap.put(TradingR.layout.U, 60);
    idMap.put(TradingR.layout.V, 61);
    idMap.put(TradingR.layout.throwIndexOverflow, 62);
    idMap.put(TradingR.layout.a, 63);
    idMap.put(TradingR.layout.getKmKeyFromServer, 64);
    idMap.put(TradingR.layout.computeHorizontalScrollRange, 65);
    idMap.put(TradingR.layout.setSelectedChartValueIndex, 66);
    idMap.put(TradingR.layout.g, 67);
    idMap.put(TradingR.layout.h, 68);
    idMap.put(TradingR.layout.j, 69);
    idMap.put(TradingR.layout.k, 70);
    idMap.put(TradingR.layout.i, 71);
    idMap.put(TradingR.layout.get_supertypes, 72);
    idMap.put(TradingR.layout.n, 73);
    idMap.put(TradingR.layout.q, 74);
    idMap.put(TradingR.layout.setCompatRippleBackgroundIfNeeded, 75);
    idMap.put(TradingR.layout.p, 76);
    idMap.put(TradingR.layout.r, 77);
    idMap.put(TradingR.layout.u, 78);
    idMap.put(TradingR.layout.s, 79);
    idMap.put(TradingR.layout.getChildSessionIds, 80);
    idMap.put(TradingR.layout.t, 81);
    idMap.put(TradingR.layout.TypefaceCompatApi26Impl, 82);
    idMap.put(TradingR.layout.removeSizePrefix, 83);
    idMap.put(TradingR.layout.v, 84);
    idMap.put(TradingR.layout.x, 85);
    idMap.put(TradingR.layout.w, 86);
    idMap.put(TradingR.layout.initAnimators, 87);
    idMap.put(TradingR.layout.endChangeAnimation, 88);
    idMap.put(TradingR.layout.y, 89);
    idMap.put(TradingR.layout.z, 90);
    idMap.put(TradingR.layout.verifyNotNull, 91);
    idMap.put(TradingR.layout.ShadowCompanion, 92);
    idMap.put(TradingR.layout.hasDanglingDimension, 93);
    idMap.put(TradingR.layout.unmodifiableSortedSet, 94);
    idMap.put(TradingR.layout.maxOf_xTcfx_M_2, 95);
    idMap.put(TradingR.layout.containsWithinBounds_Uv8p0NA_2, 96);
    idMap.put(TradingR.layout.getDefaultSenderId, 97);
    idMap.put(TradingR.layout.SimpleListSelectBottomSheetDialogItemList, 98);
    idMap.put(TradingR.layout.getNodekotlinx_collections_immutable, 99);
    idMap.put(TradingR.layout.putThread, 100);
    idMap.put(TradingR.layout.accessgetDescriptor, 101);
    idMap.put(TradingR.layout.JsonParseException, 102);
    idMap.put(TradingR.layout.reduceIndexed_z1zDJgo_2, 103);
    idMap.put(TradingR.layout.getMainBufferfoundation_release, 104);
    idMap.put(TradingR.layout.DefaultInAppMessageViewLifecycleListenerWhenMappings, 105);
    idMap.put(TradingR.layout.RecomposerCompanion, 106);
    idMap.put(TradingR.layout.retainOrRemoveAllInternal, 107);
    idMap.put(TradingR.layout.access18200, 108);
    idMap.put(TradingR.layout.LifecycleEventObserver, 109);
    idMap.put(TradingR.layout.readRawBytesTo, 110);
    idMap.put(TradingR.layout.getTextHandleMove_5zf0vsI_2, 111);
    idMap.put(TradingR.layout.access18202, 112);
    idMap.put(TradingR.layout.containsAnyGroupMarks, 113);
    idMap.put(TradingR.layout.ViewCompositionStrategyDisposeOnLifecycleDestroyed, 114);
    idMap.put(TradingR.layout.TypefaceResultAsync, 115);
    idMap.put(TradingR.layout.isMethodGetDividerAttributesValid, 116);
    idMap.put(TradingR.layout.hasFlag, 117);
    idMap.put(TradingR.layout.QuoteSizeData, 118);
    idMap.put(TradingR.layout.ReadKotlinClassHeaderAnnotationVisitor1, 119);
    idMap.put(TradingR.layout.SupervisorJobdefault, 120);
    idMap.put(TradingR.layout.setSize_uvyYCjk_2, 121);
    idMap.put(TradingR.layout.setMaximumIntegerDigits, 122);
    idMap.put(TradingR.layout.setResource, 123);
    idMap.put(TradingR.layout.WrappedDrawableState, 124);
    idMap.put(TradingR.layout.getTextEndPadding, 125);
    idMap.put(TradingR.layout.rotateTo, 126);
    idMap.put(TradingR.layout.KProperty0ImpldelegateValue1, 127);
    idMap.put(TradingR.layout.toBitmapdefault, 128);
    idMap.put(TradingR.layout.ConcurrentKt, 129);
    idMap.put(TradingR.layout.getClientTimeUs, 130);
    idMap.put(TradingR.layout.fromKeysetAndAnnotations, 131);
    idMap.put(TradingR.layout.getClassId, 132);
    idMap.put(TradingR.layout.accessgetValueProvidersp, 133);
    idMap.put(TradingR.layout.FCMManagerRetryWorker, 134);
    // Local id 135 is the highest value stored, and createBindingForTag2 has the matching last
    // case.
    idMap.put(TradingR.layout.IntrinsicMeasureBlocksVerticalMinHeight1, 135);
    // Advances the rotating counter.
    int i = cursorStep + 31;
    // cursorStep still holds its initial 1 here, so the sum is 32 and cursorIndex becomes 32.
    cursorIndex = i % 128;
    int i2 = i % 2;
  }

    /**
     * The packed table that decodeString reads at its start offset plus the current position.
     * initStaticState assigns it during class loading.
     */
    private static char[] decodedChars;
    /**
     * Passed unchanged as the third long to the second reflective helper for every character, so a
     * different value changes every string that decodeString builds.
     */
    private static long seedLong;

    // Sets up the packed character table and its seed that decodeString reads. The table itself is
    // not in this tree, so it stays empty and decodeString gives back no plain text.
    private static void initStaticState() {
        decodedChars = new char[0];
        seedLong = 0L;
    }

    // Builds a string from the byte table. That table is not in this tree, so it throws, naming
    // itself, instead of giving back a string.
    private static void decode(byte lengthSeed, byte valueSeed, byte offsetSeed, Object[] out) {
        throw new IllegalStateException("DataBinderMapperImpl.decode: its byte table is not in this tree");
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked or not, leaves here
        // unchanged. The declared RuntimeException return type only lets callers write "throw
        // rethrow$(th)", so the compiler sees that path end.
        throw (T) thrown;
    }

    // The cases of layouts 51 to 100 are not in this file. Like createBindingForLayout for an id it
    // does not hold, it answers null, so the merged mapper goes on to the next mapper.
    private static ViewDataBinding createBindingForTag(DataBindingComponent component, View view, int layoutId, Object tag) {
        return null;
    }

    // Rebuilds a string from the packed character table through reflectively resolved helpers
    // and stores it in objArr[0].
    private static void decodeString(int i, int i2, char c, Object[] objArr) {
        // Every throwable from the body, including checked ones unwrapped from reflection, reaches
        // the catch at the bottom and is rethrown through rethrow$, so callers need no throws
        // clause.
        try {
            int i3 = 2 % 2;
            // The position lives in a DecodeState object rather than a local because the third
            // reflective helper receives that object and moves its index. Neither loop has an
            // increment of its own, so each loop ends only because that helper advances
            // state.index.
            DecodeState state = new DecodeState();
            // One long per output character: the first pass stores each helper result here and the
            // second pass narrows them to chars. A negative i fails here with
            // NegativeArraySizeException, which the outer catch passes on.
            long[] jArr = new long[i];
            state.index = 0;
            while (state.index < i) {
                // counterA is always even here, so round is odd, and the test below sends every
                // pass into the first branch; counterB is left odd as well.
                int round = counterA + 73;
                counterB = round % 128;
                if (round % 2 != 0) {
                    int position = state.index;
                    // i2 is the start offset into decodedChars, so a call reads entries i2 through
                    // i2 + i - 1. For example, local id 1 passes i as 39 and i2 as 5284, so it
                    // reads entries 5284 to 5322.
                    char c1 = decodedChars[i2 + state.index];
                    long decoded;
                    try {
                        Object[] args = {(int) c1};
                        // The helper Method is resolved once and then reused from
                        // LogoutFailureReason.methodCache under the fixed key 2033456071. The
                        // other branch uses the same key, so whichever lookup runs first fills the
                        // cache for both.
                        Object method = LogoutFailureReason.methodCache.get(2033456071);
                        if (method == null) {
                            // View.resolveSizeAndState(0, 0, 0) is 0, so the first class argument
                            // is 453. A thread time of 0 or more compares as 1 against -1, making
                            // the second 33. indexOf of "" in "" is 0, so the char is 0.
                            int first = View.resolveSizeAndState(0, 0, 0) + 453;
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class cls = (Class) LogoutFailureReason.resolveClass(first,
                                    (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 32,
                                    (char) TextUtils.indexOf("", ""));
                            Object[] name = new Object[1];
                            decode((byte) -1, (byte) 0, (byte) emptyBytes.length, name);
                            // getMethod finds only public methods. The name comes from decode, and
                            // the single int parameter matches the boxed char code placed in args.
                            method = cls.getMethod((String) name[0], int.class);
                            LogoutFailureReason.methodCache.put(2033456071, method);
                        }
                        // Invoking with a null receiver needs a static method, and the cast
                        // unboxes a Long. A helper returning any other type fails here with
                        // ClassCastException.
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Method.invoke wraps the helper's own exception in
                        // InvocationTargetException, so its cause is rethrown to surface the
                        // original. Lookup failures such as NoSuchMethodException carry no cause
                        // and are rethrown as they are.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    long j2 = state.index;
                    long j3 = seedLong;
                    long result;
                    try {
                        // The second helper receives the first result, the position as a long,
                        // seedLong, and the key c widened to int. So the same table character can
                        // give different values at different positions or under another key.
                        Object[] args = {decoded, j2, j3, (int) c};
                        Object method = LogoutFailureReason.methodCache.get(498817154);
                        if (method == null) {
                            // lastIndexOf on an empty text is -1, so the first class argument is
                            // 1342. A pressed-state duration under 65536 shifts to 0, making the
                            // second 4. A window touch slop under 256 shifts to a char of 0.
                            Class cls = (Class) LogoutFailureReason.resolveClass(1341
                                    - TextUtils.lastIndexOf("", '0', 0, 0),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 4,
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
                            Object[] name = new Object[1];
                            decode((byte) -1, (byte) 0, (byte) 0, name);
                            method = cls.getMethod((String) name[0], long.class, long.class, long.class,
                                    int.class);
                            // Stored under 498817154, which the other branch also uses, so later
                            // calls skip class resolution and the name decode.
                            LogoutFailureReason.methodCache.put(498817154, method);
                        }
                        result = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // position was read before any helper ran. The store therefore lands in the
                    // slot this pass started with, even though the helper below moves state.index
                    // on.
                    jArr[position] = result;
                    try {
                        Object[] args = {state, state};
                        // Cached under -2093452903, the same key used by the second pass and the
                        // other branch, so one lookup serves every call site of this helper.
                        Object method = LogoutFailureReason.methodCache.get(-2093452903);
                        if (method == null) {
                            // indexOf of "" in "" is 0, so the first class argument is 1053. A
                            // positive elapsed CPU time compares as 1, so the second is 27.
                            // getOffsetAfter on an empty text at 0 is 0, making the char 63876.
                            int first = 1053 - TextUtils.indexOf("", "", 0, 0);
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            Class cls = (Class) LogoutFailureReason.resolveClass(first,
                                    (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 26,
                                    (char) (TextUtils.getOffsetAfter("", 0) + 63876));
                            Object[] name = new Object[1];
                            decode((byte) -1, (byte) 0, (byte) 1, name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            LogoutFailureReason.methodCache.put(-2093452903, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                } else {
                    int position = state.index;
                    char c1 = decodedChars[i2 >>> state.index];
                    long decoded;
                    try {
                        Object[] args = {(int) c1};
                        Object method = LogoutFailureReason.methodCache.get(2033456071);
                        if (method == null) {
                            // These reach the same three arguments as the first branch by another
                            // route. 452 minus -1 is 453. getBitsPerPixel gives -1 for format 0,
                            // so the second is 33. getGidForName gives -1 for an empty name, so -1
                            // minus -1 is char 0.
                            Class cls = (Class) LogoutFailureReason.resolveClass(452
                                    - TextUtils.lastIndexOf("", '0', 0, 0), ImageFormat.getBitsPerPixel(0) + 34,
                                    (char) (-1 - android.os.Process.getGidForName("")));
                            Object[] name = new Object[1];
                            decode((byte) -1, (byte) 0, (byte) emptyBytes.length, name);
                            method = cls.getMethod((String) name[0], int.class);
                            LogoutFailureReason.methodCache.put(2033456071, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    long j2 = state.index;
                    long j3 = seedLong;
                    long result;
                    try {
                        Object[] args = {decoded, j2, j3, (int) c};
                        Object method = LogoutFailureReason.methodCache.get(498817154);
                        if (method == null) {
                            long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                            // A positive nanosecond clock gives 1, so the first class argument is
                            // 1342, matching the other branch's lookup under this key.
                            Class cls = (Class) LogoutFailureReason.resolveClass(1343
                                    - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1),
                                    3 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            Object[] name = new Object[1];
                            decode((byte) -1, (byte) 0, (byte) 0, name);
                            method = cls.getMethod((String) name[0], long.class, long.class, long.class,
                                    int.class);
                            LogoutFailureReason.methodCache.put(498817154, method);
                        }
                        result = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    jArr[position] = result;
                    try {
                        Object[] args = {state, state};
                        Object method = LogoutFailureReason.methodCache.get(-2093452903);
                        if (method == null) {
                            // lastIndexOf gives -1, so the first argument is 1053. A fling
                            // velocity under 65536 leaves 27. -16713340 minus Color.rgb(0, 0, 0),
                            // which is -16777216, gives 63876. These match the other lookups under
                            // this key.
                            Class cls = (Class) LogoutFailureReason.resolveClass(TextUtils.lastIndexOf("",
                                    '0', 0, 0) + 1054, 27 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (char) (-16713340 - Color.rgb(0, 0, 0)));
                            Object[] name = new Object[1];
                            decode((byte) -1, (byte) 0, (byte) 1, name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            LogoutFailureReason.methodCache.put(-2093452903, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
            }
            // Second pass: each stored long is narrowed to a char, which keeps only its low 16
            // bits. For example, 65601 (0x10041) becomes 65 (0x41).
            char[] cArr = new char[i];
            // Reset, so the same state object and the same advancing helper drive the second pass
            // from position 0.
            state.index = 0;
            while (state.index < i) {
                cArr[state.index] = (char) (int) jArr[state.index];
                try {
                    Object[] args = {state, state};
                    Object method = LogoutFailureReason.methodCache.get(-2093452903);
                    if (method == null) {
                        // getMaxKeyCode under 65536 shifts to 0, giving 1053. The group of packed
                        // position 0 is 0, giving 27. 63876 minus indexOf of "" in "", which is 0,
                        // gives 63876. These are the same arguments as the other lookups under
                        // this key.
                        Class cls = (Class) LogoutFailureReason.resolveClass((KeyEvent.getMaxKeyCode()
                                >> 16) + 1053, ExpandableListView.getPackedPositionGroup(0L) + 27,
                                (char) (63876 - TextUtils.indexOf("", "", 0)));
                        Object[] name = new Object[1];
                        decode((byte) -1, (byte) 0, (byte) 1, name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        LogoutFailureReason.methodCache.put(-2093452903, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // When i is 0 both loops are skipped and the result has no characters. Otherwise the
            // String copies cArr, so the array is not kept.
            String str = new String(cArr);
            // counterB is odd at this point, so adding 45 leaves counterA even, and the next
            // call's round stays odd. From a starting counterA of 0, counterB is 73 and counterA
            // becomes 118.
            counterA = (counterB + 45) % 128;
            objArr[0] = str;
        } catch (Throwable th) {
            // rethrow$ never returns. The throw keyword here only tells the compiler that this
            // path ends.
            throw rethrow$(th);
        }
    }


    /**
     * Read by local ids 27 and 35 and written nowhere in this class, so it keeps its default of 0.
     */
    private static int sequence;
    private static int lastSequence;

    // Each case checks the view's tag against the expected layout tag and creates its binding,
    // or throws with the tag that did not match.
    private static ViewDataBinding createBindingForLayout(DataBindingComponent dataBindingComponent, View view, int layoutId, Object tag) {
        int unused = 2 % 2;
        switch (layoutId) {
            // Builds CommonCopyBinding. A scroll-bar fade duration under 65536 shifts to 0, so the
            // expected tag is 39 chars at offset 5284. Its key is 1 minus the sign of a positive
            // zoom timeout, which is 0. The message prefix is 65 chars at 5323, which is 5284 +
            // 39, so the prefix starts right where the tag ends.
            case 1: {
                int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 39;
                int offset = (ViewConfiguration.getTouchSlop() >> 8) + 5284;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                char key = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                Object[] expectedTag = new Object[1];
                // Nothing caches the result, so every call for this layout repeats the full
                // reflective decode of all 39 characters before comparing.
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                // equals compares contents, so interning does not change the result; it only makes
                // later equal strings share one copy. A tag that is not a String never equals it
                // and falls through to the throw.
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new CommonCopyBinding(dataBindingComponent, view);
                }
                int errorLength = 65 - TextUtils.getOffsetAfter("", 0);
                int errorOffset = TextUtils.indexOf("", '0', 0, 0) + 5324;
                char errorKey = (char) Color.argb(0, 0, 0, 0);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                // String concatenation appends String.valueOf(tag), so a tag of any type is
                // printed through its toString after the decoded prefix.
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            // The expected tag is 44 chars at 5170 with key 0, because indexOf of '0' in an empty
            // text is -1. The prefix length is -16777146 minus Color.rgb(0, 0, 0), which is
            // -16777216, so 70. It is read from 5214 (5170 + 44) and ends at 5284, where layout
            // 1's tag begins. The cases therefore sit in the table in descending order of local
            // id.
            case 2: {
                int length = TextUtils.indexOf("", '0') + 45;
                int offset = Color.argb(0, 0, 0, 0) + 5170;
                char key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new CommonCopyBinding(dataBindingComponent, view);
                }
                int errorLength = -16777146 - Color.rgb(0, 0, 0);
                int errorOffset = 5214 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                char errorKey = (char) (View.getDefaultSize(0, 0) + 53757);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            // The tag is 35 chars at 5074, and its key is -16772455 + 16777216 = 4761. The prefix
            // is 61 chars at 5109 (5074 + 35), with key 55288 when the long-press timeout is under
            // 65536. It ends at 5170, the start of local id 2's tag.
            case 3: {
                int length = 35 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                int offset = Color.blue(0) + 5074;
                char key = (char) (-16772455 - Color.rgb(0, 0, 0));
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new CommonCopyBinding(dataBindingComponent, view);
                }
                int errorLength = 61 - (ViewConfiguration.getTapTimeout() >> 16);
                int errorOffset = View.getDefaultSize(0, 0) + 5109;
                char errorKey = (char) (55288 - (ViewConfiguration.getLongPressTimeout() >> 16));
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            // Thread priorities from -20 to 19, plus 20, stay below 64, so the shift by 6 gives 0
            // and the tag is 44 chars at 4960. A positive maximum volume makes the key 1 - 1 = 0.
            // The prefix is 70 chars, 69 plus the sign of a positive uptime, at 5004. It ends at
            // 5074.
            case 4: {
                int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 44;
                int offset = 4960 - (KeyEvent.getMaxKeyCode() >> 16);
                float maxVolume = AudioTrack.getMaxVolume();
                char key = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new CommonCopyBinding(dataBindingComponent, view);
                }
                long uptimeMillis = SystemClock.uptimeMillis();
                int errorLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 69;
                int errorOffset = Gravity.getAbsoluteGravity(0, 0) + 5004;
                char errorKey = (char) TextUtils.getOffsetAfter("", 0);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            // The only case that builds ListOrderedSetOrderedSetIterator. The length is 40 - (-1)
            // = 41. PointF.length(0, 0) is 0, so the offset stays 4852. A thread time above -1
            // compares as 1, making the key 0. The prefix is 67 chars at 4893 (4852 + 41) and runs
            // to 4960.
            case 5: {
                int length = 40 - TextUtils.lastIndexOf("", '0', 0, 0);
                float pointLength = PointF.length(0.0F, 0.0F);
                int offset = 4852 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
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
            // Packed position 0 is a group, so getPackedPositionChild returns -1 and the tag is 36
            // chars at 4754, with key 15018. getGidForName of an empty name is -1, so the prefix
            // is 62 chars. It starts at 4790 (4754 + 36) and ends at 4852, local id 5's tag.
            case 6: {
                int length = 35 - ExpandableListView.getPackedPositionChild(0L);
                int offset = ExpandableListView.getPackedPositionGroup(0L) + 4754;
                char key = (char) (TextUtils.indexOf("", "", 0, 0) + 15018);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new CommonCopyBinding(dataBindingComponent, view);
                }
                int errorLength = android.os.Process.getGidForName("") + 63;
                float complexToFloat = TypedValue.complexToFloat(0);
                int errorOffset = 4790 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                char errorKey = (char) Color.alpha(0);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            // Builds TextFieldValueCompanionSaver1 from a 30-char tag at 4668. Its key is 60285
            // minus -1 (the bits per pixel of format 0), which is 60286. The prefix is 56 chars.
            // With keyCodeFromString("") at 0, it starts at 4698 (4668 + 30) and ends at 4754.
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
            // Scroll-bar sizes under 256 shift to 0, so the tag is 44 chars at 4554 with key
            // 53032. A match builds DividerAttributesDragRangeSplitRatioDragRange. The prefix is
            // 70 chars at 4598 when the process id is below 2^22. Its key is 16833219 - 16777216 =
            // 56003, and it ends at 4668.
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
            // The tag is 44 chars at 4440 (the MeasureSpec mode of 0 is 0), with key 29333. The
            // prefix offset is 4485 + (-1) = 4484, which is 4440 + 44, and its key is 39059 - 1 =
            // 39058. Its 70 chars end at 4554.
            case 9: {
                int length = 44 - KeyEvent.getDeadChar(0, 0);
                int offset = 4440 - View.MeasureSpec.getMode(0);
                char key = (char) (29333 - View.resolveSizeAndState(0, 0, 0));
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new CommonCopyBinding(dataBindingComponent, view);
                }
                int errorLength = (ViewConfiguration.getScrollBarSize() >> 8) + 70;
                int errorOffset = TextUtils.indexOf("", '0', 0) + 4485;
                char errorKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 39059);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            // The length is 31 - (-1) = 32. getMirror('0') returns '0', which is 48, so the offset
            // is 4398 - 48 = 4350. A match builds TextFieldValueCompanionSaver2Binding. The prefix
            // is 58 chars at 4382, with key -16742287 + 16777216 = 34929, and ends at 4440.
            case 10: {
                int length = 31 - ExpandableListView.getPackedPositionChild(0L);
                int offset = 4398 - AndroidCharacter.getMirror('0');
                char key = (char) (KeyEvent.normalizeMetaState(0) + 17447);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new TextFieldValueCompanionSaver2Binding(dataBindingComponent, view);
                }
                int errorLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 58;
                int errorOffset = 4382 - ExpandableListView.getPackedPositionType(0L);
                char errorKey = (char) (-16742287 - Color.rgb(0, 0, 0));
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            // The tag is 42 chars at 4240. axisFromString("") gives -1, so the key is 23167 + 1 =
            // 23168. A match builds FrontRequestserializerBinding. The 68-char prefix starts at
            // 4282 (4240 + 42) with key 0 and runs to 4350.
            case 11: {
                int length = 42 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                int offset = (KeyEvent.getMaxKeyCode() >> 16) + 4240;
                char key = (char) (23167 - MotionEvent.axisFromString(""));
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new FrontRequestserializerBinding(dataBindingComponent, view);
                }
                int errorLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 68;
                int errorOffset = 4282 - Drawable.resolveOpacity(0, 0);
                char errorKey = (char) (android.os.Process.myPid() >> 22);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            // lastIndexOf on an empty text is -1 both times, so the tag is 40 chars at 4134 and
            // the key is -1 + 1 = 0. The prefix length is 114 - 48 = 66, starting at 4173 + 1 =
            // 4174. It ends at 4240.
            case 12: {
                int length = 39 - TextUtils.lastIndexOf("", '0', 0, 0);
                int offset = 4133 - TextUtils.lastIndexOf("", '0', 0, 0);
                char key = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new CommonCopyBinding(dataBindingComponent, view);
                }
                int errorLength = 114 - AndroidCharacter.getMirror('0');
                int errorOffset = 4173 - android.os.Process.getGidForName("");
                char errorKey = (char) (16149 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            // A 29-char tag at 4050 with key 0; a match builds LongNodeBinding. The 55-char prefix
            // subtracts the byte-cast modifier mask from 4078. If that byte is -1, the prefix
            // starts at 4079, right after the tag, and ends at 4134, where local id 12's tag
            // begins.
            case 13: {
                int length = View.MeasureSpec.getMode(0) + 29;
                int offset = 4050 - View.MeasureSpec.makeMeasureSpec(0, 0);
                char key = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new LongNodeBinding(dataBindingComponent, view);
                }
                int errorLength = 55 - TextUtils.indexOf("", "", 0, 0);
                int errorOffset = 4078 - (byte) KeyEvent.getModifierMetaStateMask();
                char errorKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            // A positive elapsed CPU time gives a length of 30, and the offset is 3965 - 1 = 3964.
            // A match builds SubscriberExceptionContext. The prefix is -16777216 + 16777272 = 56
            // chars at 3994, with key 3855. It ends at 4050.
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
            // The tag is 32 chars at 3874, with key 60620 + 1 = 60621; a match builds
            // SwipeableStatesnapTo2emit1. A positive elapsed realtime takes 1 off 3907, so the
            // 58-char prefix starts at 3906 (3874 + 32). It ends at 3964.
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
            // A drawing-cache size under 2^24 shifts to 0, so the tag is 30 chars.
            // getGidForName("") is -1, making the offset 3788, and the key is 58845 + 1 = 58846. A
            // match builds ClickableSemanticsNodeapplySemantics1. The 56-char prefix starts at
            // 3818 and ends at 3874.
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
            // With keyCodeFromString("") at 0, the tag is 31 chars at 3700, and its key is 47524 +
            // 1 = 47525. The prefix is 58 - 1 = 57 chars at 3731, with key 57075. It ends at 3788.
            case 17: {
                int length = 31 - KeyEvent.keyCodeFromString("");
                int offset = 3700 - TextUtils.indexOf("", "", 0);
                char key = (char) (47524 - TextUtils.indexOf("", '0', 0));
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new CommonCopyBinding(dataBindingComponent, view);
                }
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int errorLength = 58 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                int errorOffset = 3731 - KeyEvent.normalizeMetaState(0);
                char errorKey = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 57075);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            // A maximum volume above 0 gives a length of 45 at 3584, and a positive zoom timeout
            // gives key 5953. A match builds MediaDescriptionCompatBuilder. The prefix is 71
            // chars. When the byte-cast modifier mask is -1, it starts at 3629 (3584 + 45) and
            // ends at 3700.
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
            // The length is 37 and the offset 3483 + 1 = 3484. A positive scroll friction makes
            // the key 0. The 63-char prefix starts at 3522 plus the byte-cast modifier mask. When
            // that byte is -1, this is 3521 (3484 + 37), and the prefix ends at 3584.
            case 19: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 36;
                int offset = 3483 - ExpandableListView.getPackedPositionChild(0L);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                char key = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new CommonCopyBinding(dataBindingComponent, view);
                }
                int errorLength = 63 - View.MeasureSpec.makeMeasureSpec(0, 0);
                int errorOffset = (byte) KeyEvent.getModifierMetaStateMask() + 3522;
                char errorKey = (char) TextUtils.getCapsMode("", 0, 0);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            // AudioTrack's minimum volume of 0 gives a 38-char tag at 3382 with key 0. The prefix
            // is 64 chars at 3420 (3382 + 38) and ends at 3484.
            case 20: {
                float minVolume = AudioTrack.getMinVolume();
                int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 38;
                int offset = (android.os.Process.myPid() >> 22) + 3382;
                char key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new CommonCopyBinding(dataBindingComponent, view);
                }
                int errorLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 64;
                int errorOffset = TextUtils.indexOf("", "", 0, 0) + 3420;
                char errorKey = (char) View.MeasureSpec.getSize(0);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            // A 38-char tag at 3280 with key 8553; a match builds CircularRevealCompatBinding. The
            // prefix is 64 chars at 3318, and a positive global-action timeout makes its key 0. It
            // ends at 3382.
            case 21: {
                int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 38;
                int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 3280;
                char key = (char) (8553 - Color.alpha(0));
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new CircularRevealCompatBinding(dataBindingComponent, view);
                }
                int errorLength = 64 - (ViewConfiguration.getPressedStateDuration() >> 16);
                int errorOffset = 3318 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                char errorKey = (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            // The tag is 41 chars at 3172, with key MeasureSpec.getSize(0), which is 0.
            // convertQuartSecToDecDegrees(0) is 0.0, so the prefix is 67 chars at 3213, with key
            // 56783. It ends at 3280.
            case 22: {
                int length = 41 - ExpandableListView.getPackedPositionGroup(0L);
                int offset = 3172 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                char key = (char) View.MeasureSpec.getSize(0);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new CommonCopyBinding(dataBindingComponent, view);
                }
                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int errorLength = (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 67;
                int errorOffset = KeyEvent.normalizeMetaState(0) + 3213;
                char errorKey = (char) (56783 - (android.os.Process.myPid() >> 22));
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            // A 48-char tag at 3050, since the degree conversion of 0 is 0.0. Its key adds the
            // byte-cast modifier mask to 12221. The prefix is 74 chars at 3098, with key 15955,
            // and ends at 3172.
            case 23: {
                int length = 48 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int offset = 3050 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1);
                char key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 12221);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new CommonCopyBinding(dataBindingComponent, view);
                }
                int errorLength = 74 - (ViewConfiguration.getPressedStateDuration() >> 16);
                int errorOffset = 3098 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                char errorKey = (char) (15955 - (KeyEvent.getMaxKeyCode() >> 16));
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            // The tag is 47 chars at 2930, with key 56560. The prefix is 73 chars at 2977 (2930 +
            // 47), with key 24488, and ends at 3050.
            case 24: {
                int length = 47 - TextUtils.getOffsetAfter("", 0);
                int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 2930;
                char key = (char) (TextUtils.indexOf("", "", 0, 0) + 56560);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new CommonCopyBinding(dataBindingComponent, view);
                }
                int errorLength = 73 - TextUtils.indexOf("", "", 0);
                int errorOffset = ExpandableListView.getPackedPositionGroup(0L) + 2977;
                char errorKey = (char) (24488 - KeyEvent.getDeadChar(0, 0));
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            // getMirror('0') + 5 gives 53 chars at 2798, with key 47056 when the repeat timeout is
            // under 65536. The prefix is 79 chars at 2851 (the packed type of 0 is 0), with key
            // 39270. It ends at 2930.
            case 25: {
                int length = AndroidCharacter.getMirror('0') + 5;
                int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 2798;
                char key = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 47056);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new CommonCopyBinding(dataBindingComponent, view);
                }
                float minVolume = AudioTrack.getMinVolume();
                int errorLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 79;
                int errorOffset = 2851 - ExpandableListView.getPackedPositionType(0L);
                char errorKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 39270);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            // A 31-char tag at 2709 + 1 = 2710; a match builds ReadonlySnapshot. The prefix is 57
            // chars at 2740 + 1 = 2741, with key 58929 + 1 = 58930. It ends at 2798.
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
            // The tag is 29 chars at 2626, with key 10019. A match builds
            // EmptyMeasurePolicyplacementBlock1 and then steps the sequence counters. The prefix
            // is 55 chars at 2656 - 1 = 2655, with key 0, and ends at 2710.
            case 27: {
                int length = 29 - Color.green(0);
                int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 2626;
                char key = (char) (TextUtils.getCapsMode("", 0, 0) + 10019);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    EmptyMeasurePolicyplacementBlock1 emptyMeasurePolicyplacementBlock1 = new EmptyMeasurePolicyplacementBlock1(dataBindingComponent, view);
                    // sequence is still 0, so next is 1 and lastSequence becomes 1. Since 1 is
                    // odd, the test below is false and the binding is returned.
                    int next = sequence + 1;
                    lastSequence = next % 128;
                    if (next % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return emptyMeasurePolicyplacementBlock1;
                }
                int errorLength = 55 - KeyEvent.normalizeMetaState(0);
                int errorOffset = TextUtils.lastIndexOf("", '0', 0) + 2656;
                char errorKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            // Two positive readings of elapsedRealtimeNanos give a length of 30 and an offset of
            // 2540; the key is 65285. The prefix is 56 chars at 2570, with key 19281 - 1 = 19280,
            // and ends at 2626.
            case 28: {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 29;
                long laterElapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int offset = (laterElapsedRealtimeNanos < 0L ? -1 : laterElapsedRealtimeNanos == 0L ? 0 : 1) + 2539;
                char key = (char) (ExpandableListView.getPackedPositionGroup(0L) + 65285);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new CommonCopyBinding(dataBindingComponent, view);
                }
                int errorLength = View.resolveSizeAndState(0, 0, 0) + 56;
                int errorOffset = Color.red(0) + 2570;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                char errorKey = (char) (19281 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            // getMirror('0') - 17 gives 31 chars at 2451 + 1 = 2452, with key 41000 - 1 = 40999.
            // The prefix is 57 chars at 2483 (2452 + 31), with key 58542, and ends at 2540.
            case 29: {
                int length = AndroidCharacter.getMirror('0') - 17;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int offset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2451;
                char key = (char) (TextUtils.lastIndexOf("", '0') + 41000);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new CommonCopyBinding(dataBindingComponent, view);
                }
                int errorLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 57;
                int errorOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 2483;
                char errorKey = (char) (58542 - KeyEvent.getDeadChar(0, 0));
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            // The tag is 37 chars at 2351 + 1 = 2352, and a positive maximum volume gives key 0.
            // The prefix is 62 + 1 = 63 chars at 48 + 2341 = 2389, which is 2352 + 37. It ends at
            // 2452.
            case 30: {
                int length = 37 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                int offset = 2351 - android.os.Process.getGidForName("");
                float maxVolume = AudioTrack.getMaxVolume();
                char key = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new CommonCopyBinding(dataBindingComponent, view);
                }
                int errorLength = 62 - TextUtils.indexOf("", '0');
                int errorOffset = AndroidCharacter.getMirror('0') + 2341;
                char errorKey = (char) Gravity.getAbsoluteGravity(0, 0);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            // The length is 45 + 1 = 46 at 2234, with key 11052. The prefix is 72 chars at 2280
            // and ends at 2352. AudioTrack's minimum volume of 0 gives its key 0.
            case 31: {
                int length = 45 - ExpandableListView.getPackedPositionChild(0L);
                int offset = 2234 - (ViewConfiguration.getEdgeSlop() >> 16);
                char key = (char) (TextUtils.getOffsetBefore("", 0) + 11052);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new CommonCopyBinding(dataBindingComponent, view);
                }
                int errorLength = Color.red(0) + 72;
                int errorOffset = Color.red(0) + 2280;
                float minVolume = AudioTrack.getMinVolume();
                char errorKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            // A positive realtime and maximum volume give a length of 34 at offset 2140, and the
            // key is 0. The prefix is 60 chars at 2174, with key 32794, and ends at 2234.
            case 32: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 33;
                float maxVolume = AudioTrack.getMaxVolume();
                int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2139;
                char key = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new CommonCopyBinding(dataBindingComponent, view);
                }
                int errorLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 60;
                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int errorOffset = (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 2174;
                char errorKey = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 32794);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            // One of two 62-char tags in this method, at 1990 with key 0. The prefix is 88 chars
            // at 2053 - 1 = 2052, which is 1990 + 62, and ends at 2140.
            case 33: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int length = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 61;
                int offset = 1990 - TextUtils.indexOf("", "");
                char key = (char) Drawable.resolveOpacity(0, 0);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new CommonCopyBinding(dataBindingComponent, view);
                }
                int errorLength = 88 - (ViewConfiguration.getEdgeSlop() >> 16);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int errorOffset = 2053 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                char errorKey = (char) View.getDefaultSize(0, 0);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            // The length is 59 at 1846, with key 0. The prefix is 84 + 1 = 85 chars at 1905 (1846
            // + 59) and ends at 1990.
            case 34: {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 58;
                int offset = 1846 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                char key = (char) TextUtils.getOffsetAfter("", 0);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new CommonCopyBinding(dataBindingComponent, view);
                }
                int errorLength = 84 - TextUtils.indexOf("", '0', 0);
                int errorOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1905;
                char errorKey = (char) KeyEvent.normalizeMetaState(0);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            // The length is -1 + 63 = 62 at 1696, with key 0. A match builds
            // __fetchRelationshipWorkTagAsjavaLangString and steps the sequence counters. The
            // prefix is 88 chars at 1758, with key 0, and ends at 1846.
            case 35: {
                int length = ExpandableListView.getPackedPositionChild(0L) + 63;
                int offset = 1696 - View.MeasureSpec.getMode(0);
                char key = (char) View.MeasureSpec.getSize(0);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    __fetchRelationshipWorkTagAsjavaLangString __fetchRelationshipWorkTagAsjavaLangString = new __fetchRelationshipWorkTagAsjavaLangString(dataBindingComponent, view);
                    // sequence is still 0, so next is 13 and lastSequence becomes 13 before the
                    // binding is returned.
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
            // The degree conversion of 0 is 0.0, so the tag is 50 chars at 1570, with key 0. The
            // prefix is 76 chars at 1621 - 1 = 1620 and ends at 1696.
            case 36: {
                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int length = (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 50;
                int offset = (KeyEvent.getMaxKeyCode() >> 16) + 1570;
                char key = (char) View.MeasureSpec.getMode(0);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new CommonCopyBinding(dataBindingComponent, view);
                }
                int errorLength = (ViewConfiguration.getTouchSlop() >> 8) + 76;
                int errorOffset = TextUtils.indexOf("", '0', 0) + 1621;
                char errorKey = (char) Color.blue(0);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            // With a thread id below 2^22, the tag is 48 chars at 1448, with key 42791; a match
            // builds PagerStatesettledPage2. The prefix is 74 chars at 1496 (1448 + 48) and ends
            // at 1570.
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
            // The length is 49, the offset 1324, and the key 21167 + 1 = 21168; a match builds
            // CertificationGuideBottomSheetTypeBinding. The prefix is 75 chars at 1373, with key
            // 22900, and ends at 1448.
            case 38: {
                int length = (android.os.Process.myPid() >> 22) + 49;
                float pointLength = PointF.length(0.0F, 0.0F);
                int offset = 1324 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                float maxVolume = AudioTrack.getMaxVolume();
                char key = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 21167);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new CertificationGuideBottomSheetTypeBinding(dataBindingComponent, view);
                }
                int errorLength = 75 - Gravity.getAbsoluteGravity(0, 0);
                int errorOffset = Color.red(0) + 1373;
                char errorKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 22900);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            // A thread time above -1 gives a length of 51 at 1196, with key 0.
            // getPackedPositionForChild(0, 0) sets the sign bit, so it is negative and the prefix
            // length is 76 + 1 = 77. The prefix starts at 1247 and ends at 1324.
            case 39: {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int length = 52 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                int offset = 1196 - (ViewConfiguration.getLongPressTimeout() >> 16);
                char key = (char) View.getDefaultSize(0, 0);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new CommonCopyBinding(dataBindingComponent, view);
                }
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int errorLength = 76 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                int errorOffset = 1247 - (android.os.Process.myPid() >> 22);
                char errorKey = (char) View.resolveSize(0, 0);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            // The length is 51 at 1068, and the key is 48 - 48 = 0. The prefix is 77 chars at 1118
            // + 1 = 1119, with key 7804, and ends at 1196.
            case 40: {
                float maxVolume = AudioTrack.getMaxVolume();
                int length = 52 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1068;
                char key = (char) (48 - AndroidCharacter.getMirror('0'));
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new CommonCopyBinding(dataBindingComponent, view);
                }
                int errorLength = TextUtils.getOffsetAfter("", 0) + 77;
                int errorOffset = 1118 - TextUtils.indexOf("", '0', 0);
                char errorKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 7804);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            // The length is 33 at 976, with key 1299 for a thread id below 2^22. The prefix is 48
            // + 11 = 59 chars at 1009, with key 50214, and ends at 1068.
            case 41: {
                float maxVolume = AudioTrack.getMaxVolume();
                int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 32;
                int offset = TextUtils.getOffsetBefore("", 0) + 976;
                char key = (char) ((android.os.Process.myTid() >> 22) + 1299);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new CommonCopyBinding(dataBindingComponent, view);
                }
                int errorLength = AndroidCharacter.getMirror('0') + 11;
                int errorOffset = 1009 - (android.os.Process.myPid() >> 22);
                char errorKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 50214);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            // The length is 40 at 870. With keyCodeFromString("") at 0, the key is 65165. The
            // prefix is -1 + 67 = 66 chars at 910, with key 65087, and ends at 976.
            case 42: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int length = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 39;
                int offset = 870 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                char key = (char) (65165 - KeyEvent.keyCodeFromString(""));
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new CommonCopyBinding(dataBindingComponent, view);
                }
                int errorLength = ImageFormat.getBitsPerPixel(0) + 67;
                int errorOffset = Color.red(0) + 910;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                char errorKey = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 65086);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            // A 43-char tag at 757 + 1 = 758, with key 0. The prefix is 69 chars at 801, and a
            // positive nanosecond clock makes its key 0. It ends at 870.
            case 43: {
                int length = View.MeasureSpec.getSize(0) + 43;
                int offset = 757 - TextUtils.lastIndexOf("", '0', 0);
                char key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new CommonCopyBinding(dataBindingComponent, view);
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
            // The tag is 38 chars at 656, with key 58390 + 1 = 58391. The prefix is 64 chars at
            // 694 (656 + 38) and ends at 758.
            case 44: {
                int length = 38 - Color.blue(0);
                int offset = 656 - (android.os.Process.myPid() >> 22);
                char key = (char) (58390 - android.os.Process.getGidForName(""));
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new CommonCopyBinding(dataBindingComponent, view);
                }
                int errorLength = 64 - KeyEvent.normalizeMetaState(0);
                int errorOffset = View.combineMeasuredStates(0, 0) + 694;
                char errorKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            // The tag is 40 chars at 550, with key 0 for a thread id below 2^22. The prefix is 66
            // chars at 590 and ends at 656.
            case 45: {
                int length = (android.os.Process.myTid() >> 22) + 40;
                int offset = View.MeasureSpec.getMode(0) + 550;
                char key = (char) View.combineMeasuredStates(0, 0);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new CommonCopyBinding(dataBindingComponent, view);
                }
                int errorLength = 66 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                int errorOffset = View.getDefaultSize(0, 0) + 590;
                char errorKey = (char) TextUtils.getOffsetAfter("", 0);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            // The length is 38 + 1 = 39 at 447 - 1 = 446, and the key subtracts the byte-cast
            // modifier mask from 34368. A match builds SafeParcelableReserved. The prefix is 65
            // chars at 485, with key 30163, and ends at 550.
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
            // The length is 38 at 344, with key 2613. The prefix is 64 chars at 382, and the
            // degree conversion of 0 gives it key 69. It ends at 446.
            case 47: {
                int length = 37 - TextUtils.indexOf("", '0', 0);
                int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 344;
                char key = (char) ((android.os.Process.myPid() >> 22) + 2613);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new CommonCopyBinding(dataBindingComponent, view);
                }
                int errorLength = 64 - TextUtils.indexOf("", "", 0, 0);
                int errorOffset = 382 - (ViewConfiguration.getTouchSlop() >> 8);
                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                char errorKey = (char) (69 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1));
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            // resolveOpacity(0, 0) returns 0, so the length is 36. getPackedPositionForGroup(0) is
            // 0, leaving the offset at 246, and 48 - 48 gives key 0. The prefix is 62 chars at 283
            // - 1 = 282 and ends at 344.
            case 48: {
                int length = Drawable.resolveOpacity(0, 0) + 36;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int offset = 246 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                char key = (char) (AndroidCharacter.getMirror('0') - 48);
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new CommonCopyBinding(dataBindingComponent, view);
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
            // The length is 45 at 130, with key 4874; a match builds ArcMotion. The packed group
            // position is 0, so the prefix is 71 chars at 174 + 1 = 175. It ends at 246, and its
            // key is 1 - 1 = 0.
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
            // indexOf of "" in "" is 0, so this 52-char tag starts at offset 0, with key 44980.
            // The prefix is 78 chars at 51 + 1 = 52 and ends at 130, local id 49's tag. From here
            // up to the end of local id 1's prefix at 5388, the traced spans follow one another.
            case 50: {
                int length = 52 - (ViewConfiguration.getLongPressTimeout() >> 16);
                int offset = TextUtils.indexOf("", "");
                char key = (char) (44979 - TextUtils.lastIndexOf("", '0'));
                Object[] expectedTag = new Object[1];
                DataBinderMapperImpl.decodeString(length, offset, key, expectedTag);
                if (((String) expectedTag[0]).intern().equals(tag)) {
                    return new CommonCopyBinding(dataBindingComponent, view);
                }
                int errorLength = 78 - View.combineMeasuredStates(0, 0);
                long uptimeMillis = SystemClock.uptimeMillis();
                int errorOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 51;
                char errorKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 40518);
                Object[] errorPrefix = new Object[1];
                DataBinderMapperImpl.decodeString(errorLength, errorOffset, errorKey, errorPrefix);
                throw new IllegalArgumentException(((String) errorPrefix[0]).intern() + tag);
            }
            // getDataBinder sends only local ids 1 to 50 here, so other ids reach this branch only
            // through another caller.
            default:
                return null;
        }
    }


  private static int ProtoBufTypeBuilder;
  private static int findIgnoreUnknownProperties;

  // Builds the binding for layout ids 101 to 135 when the view's tag is the expected one;
  // otherwise throws with a decoded message followed by the tag. Other ids yield null.
  private static ViewDataBinding createBindingForTag2(DataBindingComponent component, View view, int layoutId, Object tag) {
    int ignored = 2 % 2;
    // The counter pair is stepped on every call. ProtoBufTypeBuilder takes
    // findIgnoreUnknownProperties plus 29, modulo 128, so from 0 it becomes 29. Only a match for
    // local id 121 moves findIgnoreUnknownProperties.
    int counter = findIgnoreUnknownProperties + 29;
    ProtoBufTypeBuilder = counter % 128;
    int parity = counter % 2;
    // getDataBinder sends local ids 101 to 135 here. Any other id reaches default and gets null.
    switch (layoutId) {
      // Layout 101 builds CommonCopyBinding. Its length, offset and key arguments are
      // computed at run time from platform calls and fixed numbers, and decodeString reads all
      // three.
      case 101: {
        // Shifts of small platform values give 0, so the expected tag is 50 chars at 15463 - (-1)
        // = 15464, with key 14265. The 76-char prefix starts at 15514 (15464 + 50). It ends at
        // 15590, the offset getDataBinder uses for its missing-tag message, and the cases below
        // run downward from there.
        int expectedLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 50;
        int expectedOffset = 15463 - TextUtils.indexOf("", '0', 0, 0);
        char expectedKey = (char) (14265 - TextUtils.getOffsetAfter("", 0));
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new CommonCopyBinding(component, view);
        }
        int messageLength = TextUtils.indexOf("", '0', 0) + 77;
        int messageOffset = View.resolveSizeAndState(0, 0, 0) + 15514;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char messageKey = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
        Object[] messageOut = new Object[1];
        decodeString(messageLength, messageOffset, messageKey, messageOut);
        String messagePrefix = ((String) messageOut[0]).intern();
        // StringBuilder.append(Object) appends String.valueOf(tag), so a tag of any type is
        // printed through its toString, giving the same text as concatenation.
        String message = new StringBuilder(messagePrefix).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      // Layout 102 builds CommonCopyBinding, using the same decode, compare and throw sequence as 101.
      case 102: {
        // A window slop under 256 gives a length of 54. PointF.length(0, 0) is 0, so the offset is
        // 15330, and 48 - 48 makes the key 0. The prefix is 80 chars at 15432 - 48 = 15384, with
        // key 30243, and ends at 15464, where local id 101's tag begins.
        int expectedLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 54;
        float length = PointF.length(0.0F, 0.0F);
        int expectedOffset = 15330 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        char expectedKey = (char) (48 - AndroidCharacter.getMirror('0'));
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new CommonCopyBinding(component, view);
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
      // Layout 103 builds CommonCopyBinding.
      case 103: {
        // The tag is 52 chars at 15200. Priorities from -20 to 19, plus 20, shift to 0, giving key
        // 0. The prefix is 78 chars at 15251 + 1 = 15252 and ends at 15330.
        int expectedLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 52;
        int expectedOffset = 15200 - View.resolveSize(0, 0);
        char expectedKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new CommonCopyBinding(component, view);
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
      // Layout 104 builds CommonCopyBinding.
      case 104: {
        // The tag is 62 chars at 15050, with key 0. The prefix is 87 + 1 = 88 chars.
        // axisFromString("") is -1, so the prefix starts at 15112 (15050 + 62), with key 8818, and
        // ends at 15200.
        int expectedLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 62;
        int expectedOffset = 15050 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        char expectedKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new CommonCopyBinding(component, view);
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
      // complexToFraction(0, 0, 0) is 0, so the tag is 49 chars at 14926, with key 0; a match
      // builds DerivedWidthModifiermeasure2. The prefix is 75 chars at 14974 + 1 = 14975 and ends
      // at 15050.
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
        char messageKey = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        Object[] messageOut = new Object[1];
        decodeString(messageLength, messageOffset, messageKey, messageOut);
        String messagePrefix = ((String) messageOut[0]).intern();
        String message = new StringBuilder(messagePrefix).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      // Layout 106 builds CommonCopyBinding.
      case 106: {
        // The tag is 49 chars at -1 + 14803 = 14802, with key 49596. The prefix is 75 chars at
        // 14851 with key Color.rgb(0, 0, 0) + 16777216, which is 0. It ends at 14926.
        int expectedLength = Color.red(0) + 49;
        int expectedOffset = MotionEvent.axisFromString("") + 14803;
        char expectedKey = (char) (Color.argb(0, 0, 0, 0) + 49596);
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new CommonCopyBinding(component, view);
        }
        int messageLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 75;
        int messageOffset = 14851 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        char messageKey = (char) (Color.rgb(0, 0, 0) + 16777216);
        Object[] messageOut = new Object[1];
        decodeString(messageLength, messageOffset, messageKey, messageOut);
        String messagePrefix = ((String) messageOut[0]).intern();
        String message = new StringBuilder(messagePrefix).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      // Layout 107 builds CommonCopyBinding.
      case 107: {
        // The length is 53 + 1 = 54 at 14668. getPackedPositionForGroup(0) is 0, so the key is
        // 52014. The prefix is 80 chars at 14722 (14668 + 54) and ends at 14802.
        long uptimeMillis = SystemClock.uptimeMillis();
        int expectedLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 53;
        int expectedOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 14668;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        char expectedKey = (char) (52014 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new CommonCopyBinding(component, view);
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
      // Layout 108 builds CommonCopyBinding.
      case 108: {
        // The length is 46 at 14551 - 1 = 14550, with key 57800 + 1 = 57801. The prefix is 72
        // chars at 14595 + 1 = 14596, with key 0, and ends at 14668.
        int expectedLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 46;
        long uptimeMillis = SystemClock.uptimeMillis();
        int expectedOffset = 14551 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char expectedKey = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 57800);
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new CommonCopyBinding(component, view);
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
      // The length is 55 at 14414, with key 0; a match builds
      // ViewDataBindingKtxStateFlowListenerstartCollection11. The prefix is 80 + 1 = 81 chars at
      // 14469, with key 6952 - 1 = 6951, and ends at 14550.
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
      // Layout 110 builds CommonCopyBinding.
      case 110: {
        // The tag is 44 chars at 14300, with key 21849. The prefix is 70 chars at 14344 (14300 +
        // 44), with key 48 - 48 = 0, and ends at 14414.
        int expectedLength = 44 - (KeyEvent.getMaxKeyCode() >> 16);
        int expectedOffset = 14300 - (ViewConfiguration.getTouchSlop() >> 8);
        char expectedKey = (char) (21849 - TextUtils.getOffsetAfter("", 0));
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new CommonCopyBinding(component, view);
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
      // Layout 111 builds CommonCopyBinding.
      case 111: {
        // The tag is 53 chars at 14168, with key 0. The packed group position of 0 is 0, so the
        // prefix is 79 chars at 14221, and it ends at 14300.
        int expectedLength = Color.blue(0) + 53;
        int expectedOffset = TextUtils.indexOf("", "") + 14168;
        char expectedKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new CommonCopyBinding(component, view);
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
      // Layout 112 builds CommonCopyBinding.
      case 112: {
        // AudioTrack's minimum volume of 0 leaves the length at 58, and a positive uptime moves
        // the offset to 14026; the key is 33387. The prefix is 84 chars at 14083 + 1 = 14084, with
        // key 3020, and ends at 14168.
        float minVolume = AudioTrack.getMinVolume();
        int expectedLength = 58 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        long uptimeMillis = SystemClock.uptimeMillis();
        int expectedOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 14025;
        char expectedKey = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 33387);
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new CommonCopyBinding(component, view);
        }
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
      // The tag is 56 chars at 13888, and its key is 16816466 - 16777216 = 39250. A match builds
      // LocalCacheEntrySet. The prefix is 82 chars at 13944, with key 0, and ends at 14026.
      case 113: {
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
      // Layout 114 builds CommonCopyBinding.
      case 114: {
        // The tag is 50 - 1 = 49 chars at 13764, with key 40555. The prefix is 75 chars at 13813
        // (13764 + 49) and ends at 13888.
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int expectedLength = 50 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        int expectedOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 13764;
        char expectedKey = (char) (View.MeasureSpec.getSize(0) + 40555);
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new CommonCopyBinding(component, view);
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
      // Layout 115 builds CommonCopyBinding.
      case 115: {
        // The tag is 48 chars at 13642, with key 36574. The prefix is 74 chars at 13690, and a
        // positive zoom timeout gives it key 0. It ends at 13764.
        int expectedLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 48;
        int expectedOffset = TextUtils.getTrimmedLength("") + 13642;
        char expectedKey = (char) (36574 - Color.blue(0));
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new CommonCopyBinding(component, view);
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
      // Layout 116 builds CommonCopyBinding.
      case 116: {
        // The tag is 48 chars. A thread time above -1 gives offset 13520, and the key is 4973. The
        // prefix is 75 - 1 = 74 chars at 13568, with key 1 - 1 = 0, and ends at 13642.
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int expectedLength = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 48;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int expectedOffset = 13521 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        char expectedKey = (char) (TextUtils.indexOf("", "") + 4973);
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new CommonCopyBinding(component, view);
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
      // Layout 117 builds CommonCopyBinding.
      case 117: {
        // The tag is 37 chars at 13420, with key 0 for a process id below 2^22. The prefix is 63
        // chars at 13458 - 1 = 13457, with key 50073, and ends at 13520.
        int expectedLength = KeyEvent.getDeadChar(0, 0) + 37;
        int expectedOffset = TextUtils.getOffsetAfter("", 0) + 13420;
        char expectedKey = (char) (android.os.Process.myPid() >> 22);
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new CommonCopyBinding(component, view);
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
      // Layout 118 builds CommonCopyBinding.
      case 118: {
        // The tag is 45 chars at 13304, with key 41150 for a thread id below 2^22. The prefix is
        // 71 chars at 13349 and ends at 13420. Its key adds 1 to the byte-cast modifier mask.
        int expectedLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 45;
        int expectedOffset = 13304 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        char expectedKey = (char) (41150 - (android.os.Process.myTid() >> 22));
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new CommonCopyBinding(component, view);
        }
        int messageLength = Drawable.resolveOpacity(0, 0) + 71;
        int messageOffset = 13349 - View.combineMeasuredStates(0, 0);
        char messageKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
        Object[] messageOut = new Object[1];
        decodeString(messageLength, messageOffset, messageKey, messageOut);
        String messagePrefix = ((String) messageOut[0]).intern();
        String message = new StringBuilder(messagePrefix).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      // The tag is 35 chars at 13208, with key 0; a match builds
      // TransitionExternalSyntheticLambda3. The prefix is 61 chars at 13243 (13208 + 35), with key
      // 0, and ends at 13304.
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
      // The tag is 39 chars at 13104, with key 0; a match builds JavaElement. The prefix is 65
      // chars at 13144 - 1 = 13143, with key 15164 + 1 = 15165, and ends at 13208.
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
      // Layout 121 builds CommonCopyBinding. This is the only case that advances the second counter.
      case 121: {
        // getPackedPositionChild(0L) is -1, so the tag is 41 chars at 12996, with key 0. The
        // prefix is 67 chars at 13036 + 1 = 13037, with key 60749, and ends at 13104.
        int expectedLength = ExpandableListView.getPackedPositionChild(0L) + 42;
        int expectedOffset = 12996 - (android.os.Process.myPid() >> 22);
        char expectedKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          CommonCopyBinding binding = new CommonCopyBinding(component, view);
          // On a first call ProtoBufTypeBuilder holds 29, so this sets findIgnoreUnknownProperties
          // to 58. The next call's step at the top then gives 87.
          int nextCounter = ProtoBufTypeBuilder + 29;
          findIgnoreUnknownProperties = nextCounter % 128;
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
      // The tag is 41 chars at 12887 + 1 = 12888, with key 58226 + 1 = 58227; a match builds
      // AccountBoxKtBinding. The prefix is 67 chars at -1 + 12930 = 12929 and ends at 12996.
      case 122: {
        int expectedLength = 41 - (android.os.Process.myPid() >> 22);
        int expectedOffset = 12887 - ExpandableListView.getPackedPositionChild(0L);
        char expectedKey = (char) (58226 - TextUtils.lastIndexOf("", '0', 0));
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new AccountBoxKtBinding(component, view);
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
      // Layout 123 builds CommonCopyBinding.
      case 123: {
        // The tag is 28 chars at 12806, with key 25254. The prefix is 54 chars at 12834 (12806 +
        // 28) and ends at 12888.
        int expectedLength = 28 - KeyEvent.normalizeMetaState(0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int expectedOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 12805;
        char expectedKey = (char) (25254 - TextUtils.getOffsetBefore("", 0));
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new CommonCopyBinding(component, view);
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
      // The tag is 35 chars. getGidForName("") is -1, so the offset is 12710, and the key is 9682.
      // A match builds TransitionExternalSyntheticLambda7. The prefix is 60 + 1 = 61 chars at
      // 12745 and ends at 12806.
      case 124: {
        int expectedLength = 35 - Color.alpha(0);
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
      // The tag is 33 chars at 12618, with key 0; a match builds
      // TransitionExternalSyntheticLambda6. The prefix is 58 + 1 = 59 chars at 12650 + 1 = 12651,
      // with key 45906 - 1 = 45905, and ends at 12710.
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
      // The tag is 46 chars at 12548 - 48 = 12500, with key 51890; a match builds
      // BringIntoViewRequesterImplbringIntoView1. The prefix is 71 + 1 = 72 chars at 12546 and
      // ends at 12618.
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
      // -16777216 + 16777266 gives 50 chars at 12374, with key 7654 - 48 = 7606; a match builds
      // FieldDescriptor1. The prefix is 76 chars at 12424 (12374 + 50) and ends at 12500.
      case 127: {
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
      // Layout 128 builds CommonCopyBinding.
      case 128: {
        // The tag is 55 + 1 = 56 chars at 12236, and -1 minus -1 gives key 0. The prefix is 82
        // chars at 12292, with key 64454, and ends at 12374.
        int expectedLength = 55 - TextUtils.lastIndexOf("", '0', 0, 0);
        int expectedOffset = 12236 - View.resolveSizeAndState(0, 0, 0);
        char expectedKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new CommonCopyBinding(component, view);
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
      // Layout 129 builds CommonCopyBinding.
      case 129: {
        // The tag is 44 chars at 12122, with key 0. The prefix is 70 chars at 12165 + 1 = 12166
        // and ends at 12236.
        float maxVolume = AudioTrack.getMaxVolume();
        int expectedLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 43;
        int expectedOffset = View.getDefaultSize(0, 0) + 12122;
        char expectedKey = (char) Drawable.resolveOpacity(0, 0);
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new CommonCopyBinding(component, view);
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
      // Layout 130 builds CommonCopyBinding.
      case 130: {
        // The tag is 56 chars. The packed group position 0 leaves the offset at 11984, and the key
        // is 0. The prefix is 82 chars at -1 + 12041 = 12040 and ends at 12122.
        int expectedLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 56;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int expectedOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 11984;
        char expectedKey = (char) View.MeasureSpec.getMode(0);
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new CommonCopyBinding(component, view);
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
      // Layout 131 builds CommonCopyBinding.
      case 131: {
        // The tag is 42 + 1 = 43 chars at 11872, with key 25994. The prefix is 69 chars at 11915,
        // with key 64792, and ends at 11984.
        int expectedLength = 42 - TextUtils.indexOf("", '0');
        int expectedOffset = 11872 - Color.alpha(0);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char expectedKey = (char) (25994 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new CommonCopyBinding(component, view);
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
      // Layout 132 builds CommonCopyBinding.
      case 132: {
        // The tag is 38 chars at 11770, with key 0. The prefix is 64 chars at 11808 (11770 + 38)
        // and ends at 11872.
        int expectedLength = 38 - Color.blue(0);
        int expectedOffset = (ViewConfiguration.getTouchSlop() >> 8) + 11770;
        char expectedKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new CommonCopyBinding(component, view);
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
      // Layout 133 builds CommonCopyBinding.
      case 133: {
        // The tag is 40 chars at 11664, with key 13155 - 1 = 13154. The packed child position is
        // negative, so the prefix is 67 - 1 = 66 chars at 11704, with key 0. It ends at 11770.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int expectedLength = 41 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        int expectedOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 11664;
        char expectedKey = (char) (TextUtils.indexOf("", '0', 0) + 13155);
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new CommonCopyBinding(component, view);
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
      // Layout 134 builds CommonCopyBinding.
      case 134: {
        // The tag is 39 chars at 11560, with key 63209 + 1 = 63210. The prefix is 65 chars at
        // 11599, with key 17343, and ends at 11664.
        int expectedLength = 39 - TextUtils.indexOf("", "");
        int expectedOffset = 11560 - Gravity.getAbsoluteGravity(0, 0);
        char expectedKey = (char) (63209 - ImageFormat.getBitsPerPixel(0));
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new CommonCopyBinding(component, view);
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
      // Layout 135 builds CommonCopyBinding. It is the highest id handled here.
      case 135: {
        // The tag is 36 chars at 11461 + 1 = 11462, with key -1 - (-1) = 0. The prefix is 62 chars
        // at 11498, with key -16761829 + 16777216 = 15387, and ends at 11560. Together with local
        // id 101, this method's spans cover 11462 to 15590.
        int expectedLength = 36 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int expectedOffset = 11461 - android.os.Process.getGidForName("");
        char expectedKey = (char) (-1 - ImageFormat.getBitsPerPixel(0));
        Object[] expectedOut = new Object[1];
        decodeString(expectedLength, expectedOffset, expectedKey, expectedOut);
        if (((String) expectedOut[0]).intern().equals(tag)) {
          return new CommonCopyBinding(component, view);
        }
        int messageLength = MotionEvent.axisFromString("") + 63;
        int messageOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 11498;
        char messageKey = (char) (-16761829 - Color.rgb(0, 0, 0));
        Object[] messageOut = new Object[1];
        decodeString(messageLength, messageOffset, messageKey, messageOut);
        String messagePrefix = ((String) messageOut[0]).intern();
        String message = new StringBuilder(messagePrefix).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      // Reached for local ids outside 101 to 135.
      default:
        return null;
    }
  }


    // Control-flow counters updated on every call
    private static int flowCounter;
    private static int flowState;
    /**
     * Maps an incoming layout id to a local id; a missing key reads as 0, meaning this module does
     * not own the layout.
     * It is the table idMap that the static block fills.
     */
    private static final SparseIntArray layoutIds = idMap;

    /**
     * Returns the binding for a single root view, or null when layoutIds has no entry for the
     * layout id. An owned id needs a non-null view tag. The local id then picks the method that
     * compares that tag and builds the binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int unused = 2 % 2;
        // flowCounter starts at 0, so on a first call step is 57. That is odd, so the test below
        // is false and flowState becomes 57.
        int step = flowCounter + 57;
        flowState = step % 128;
        if (step % 2 == 0) {
            layoutIds.get(layoutId);
            ((Object) null).hashCode();
            throw null;
        }
        // SparseIntArray.get returns 0 for a key it lacks, and local ids start at 1. So 0 means
        // the layout belongs to another mapper, and the method ends with the null return.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                // A missing tag ends the call with a RuntimeException instead of a null return.
                // -16777196 minus Color.rgb(0, 0, 0), which is -16777216, gives a 20-char message
                // read from 15590. A key-repeat delay and pressed duration under 65536 leave the
                // offset and key as given.
                int offset = -16777196 - Color.rgb(0, 0, 0);
                int seed = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 15590;
                char mask = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                Object[] decoded = new Object[1];
                decodeString(offset, seed, mask, decoded);
                String message = ((String) decoded[0]).intern();
                throw new RuntimeException(message);
            }
            // After a first call flowState is 57, so tagStep is 140 and flowCounter becomes 12.
            int tagStep = flowState + 83;
            flowCounter = tagStep % 128;
            int tagParity = tagStep % 2;
            // Bindings are split into groups of 50 layouts
            int group = (localizedLayoutId - 1) / 50;
            // Local ids 1 to 50 give group 0, 51 to 100 group 1, and 101 to 135 group 2. For
            // example, local id 121 gives 120 / 50 = 2 and goes to createBindingForTag2, while 50
            // gives 49 / 50 = 0.
            if (group == 0) {
                ViewDataBinding binding = createBindingForLayout(component, view, localizedLayoutId, tag);
                // With flowCounter at 12 after a first call, bindingStep is 65, which is odd, so
                // the binding is returned with flowState at 65.
                int bindingStep = flowCounter + 53;
                flowState = bindingStep % 128;
                if (bindingStep % 2 == 0) {
                    int trap = 20 / 0;
                }
                return binding;
            }
            if (group == 1) {
                return createBindingForTag(component, view, localizedLayoutId, tag);
            }
            if (group == 2) {
                return createBindingForTag2(component, view, localizedLayoutId, tag);
            }
        }
        return null;
    }

    /**
     * For several root views, only the first view's tag is examined, and only when the layout id
     * is owned. Every path that does not throw returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        int unused = 2 % 2;
        // A null or empty array skips straight to the null return.
        if (views != null) {
            int step = flowState + 103;
            int nextCounter = step % 128;
            flowCounter = nextCounter;
            int parity = step % 2;
            if (views.length != 0) {
                nextCounter += 57;
                flowState = nextCounter % 128;
                if (nextCounter % 2 == 0) {
                    layoutIds.get(layoutId);
                    throw null;
                }
                if (layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
                    // This builds the same 20-char message at 15590 as the single-view method. The
                    // packed child position of (0, 0) has its sign bit set, so 19 minus -1 gives
                    // 20. A fading-edge length under 65536 leaves 15590. -1 minus -1 gives key 0.
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int offset = 19 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                    int seed = 15590 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    char mask = (char) (-1 - TextUtils.indexOf("", '0', 0));
                    Object[] decoded = new Object[1];
                    decodeString(offset, seed, mask, decoded);
                    String message = ((String) decoded[0]).intern();
                    throw new RuntimeException(message);
                }
            }
        }
        return null;
    }

    /**
     * Finds the local id for a layout tag string in KeyLookup.keyToId. A null or unknown tag gives
     * 0. The first call loads KeyLookup, whose static block decodes all 135 keys before the
     * lookup. If that block throws, the JVM raises ExceptionInInitializerError on that call and
     * NoClassDefFoundError on later ones.
     */
    @Override
    public int getLayoutId(String tag) {
        int unused = 2 % 2;
        int counter = flowCounter;
        int step = counter + 19;
        flowState = step % 128;
        int parity = step % 2;
        if (tag == null) {
            counter += 83;
            flowState = counter % 128;
            if (counter % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return 0;
        }
        // HashMap.get compares String keys with equals, so the tag need not be the interned copy
        // stored in the map.
        final Integer tmpVal = KeyLookup.keyToId.get(tag);
        // The null check comes before unboxing, so an unknown tag returns 0 instead of throwing
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Gives the name stored for a binding-resource id in the nested table, or null for an id
     * without an entry, since SparseArray.get returns null then. The first call runs the nested
     * class's static block, which fills keys 0 to 76.
     */
    @Override
    public String convertBrIdToString(int localId) {
        int unused = 2 % 2;
        int step = flowCounter + 95;
        flowState = step % 128;
        int parity = step % 2;
        // The nested class's static block has filled the table by the time this read returns,
        // because the JVM completes class initialization on the first access.
        String tmpVal = isCompatVectorFromResourcesEnabled.ProtoBufTypeBuilder.get(localId);
        int nextStep = flowCounter + 43;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return tmpVal;
    }

    /**
     * Lists the mappers of the modules this one depends on, for the merged mapper to consult as
     * well. Each call builds a new list with three new instances.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        int unused = 2 % 2;
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.torlavia.stockplus.core.common.DataBinderMapperImpl());
        result.add(new com.torlavia.stockplus.designsystem.DataBinderMapperImpl());
        // From a starting flowCounter of 0, step is 17. That is odd, so the list is returned with
        // flowState at 17.
        int step = flowCounter + 17;
        flowState = step % 128;
        if (step % 2 == 0) {
            int trap = 75 / 0;
        }
        return result;
    }

  /**
   * Holds the binding-resource id to name table that convertBrIdToString reads. Its static block
   * builds 77 strings, one per key from 0 to 76, through decodeInts or decodeChars, and interns
   * each. The char field set first is not read by either helper.
   */
  static final class isCompatVectorFromResourcesEnabled {

    // Sets the key that the table's strings are read with. The key is not in this tree, so it
    // stays 0 and the strings below stay encoded.
    private static void ProtoBufTypeBuilder() {
      isCompatVectorFromResourcesEnabled = 0;
    }

    // Hands the packed ints back as they are, two chars per int, still encoded: the key to read
    // them with is not in this tree.
    private static void decodeInts(int count, int[] ints, Object[] out) {
      // The count is capped at two chars per int, so asking for more characters than the array
      // holds never reads past it; 4 chars from 2 ints reads both ints fully. A negative count
      // fails with NegativeArraySizeException.
      char[] chars = new char[Math.min(count, ints.length * 2)];
      for (int i = 0; i < chars.length; i++) {
        // Even positions take the high 16 bits through an unsigned shift, and odd positions the
        // low 16 bits through the char cast. So 0x12345678 gives 0x1234 then 0x5678, and a
        // negative int such as 0xFFFF0001 gives 0xFFFF then 0x0001.
        int packed = ints[i / 2];
        chars[i] = (char) (i % 2 == 0 ? packed >>> 16 : packed);
      }
      out[0] = new String(chars);
    }

    // Hands the chars back as they are, still encoded: the key to read them with is not in this
    // tree.
    private static void decodeChars(int count, char[] chars, Object[] out) {
      // Takes the first count chars, capped at the array length, so a larger count returns the
      // whole array. A negative count makes the String constructor throw
      // StringIndexOutOfBoundsException.
      out[0] = new String(chars, 0, Math.min(count, chars.length));
    }

    private static char isCompatVectorFromResourcesEnabled;

    private static final int bitSeed;

    private static int indexA;

    private static int indexB;

    private static int unshareCollision;

    private static int updateCustomInfoIndex;

    /**
     * Keyed by binding-resource id. It is filled only during class initialization, which the JVM
     * completes before any other thread can read it.
     */
    static final SparseArray<String> ProtoBufTypeBuilder;

    // Fills the lookup table with strings decoded from the encoded data.
    static {
      bitSeed = 234;
      indexA = 0;
      indexB = 1;
      unshareCollision = 0;
      updateCustomInfoIndex = 1;
      ProtoBufTypeBuilder();
      // Sized for the 77 keys from 0 to 76, so it does not grow while the block runs.
      ProtoBufTypeBuilder = new SparseArray<>(77);
      // A fading-edge length under 65536 shifts to 0, so the count is 4, and the two ints supply
      // exactly four chars. Each entry is interned, so equal names share one String.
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
      // indexOf of "" in "" is 0, so the count is 4 and both ints are read whole.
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
      // A positive zoom timeout makes the count 1 + 3 = 4, so again both ints are read whole.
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
      // updateCustomInfoIndex is still 1, so step is 58 and unshareCollision becomes 58. Since 58
      // is even, the block ends without entering the branch.
      final int step = updateCustomInfoIndex + 57;
      unshareCollision = step % 128;
      if (step % 2 != 0) {
        int unused = 58 / 0;
      }
    }
  }


  private static int decodeRound;

  private static int decodeStep;

  private static int branchState;

  private static int branchSeed;

  private static int hashEx;

  private static int hash;

  // Maps keys decoded from the cipher table to ids; filled once when the class is loaded.
  static final class KeyLookup {
    private static final int decodeBase;

    private static int decodeRound;

    private static int decodeStep;

    private static int branchState;

    private static int branchSeed;

    /**
     * Written only during class initialization, which the JVM completes before any other thread
     * can read the field; getLayoutId only reads it afterwards.
     */
    static final HashMap<String, Integer> keyToId;

    static {
      decodeBase = 105;
      decodeRound = 0;
      decodeStep = 1;
      branchState = 0;
      branchSeed = 1;
      // Must run before the first decodeString call, because decodeString reads charTable and
      // baseOffset, which this call fills.
      initCipherTable();
      // HashMap rounds 135 up to a table of 256 with a threshold of 192 at the default load
      // factor, so the 135 puts below never resize it.
      keyToId = new HashMap<>(135);
      Object[] objArr;
      int a1 = ExpandableListView.getPackedPositionGroup(0L) + 39;
      int b1 = (byte) KeyEvent.getModifierMetaStateMask() + 1;
      long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
      char code1 = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
      objArr = new Object[1];
      decodeString(a1, b1, code1, objArr);
      // Each decoded key is interned and mapped to its IdTable constant. If a key came out twice,
      // HashMap.put would keep only the later id.
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt0);
      // The keys lie back to back in charTable. The first spans 39 chars; this one starts at 39 -
      // 0 = 39 and reads 44 chars, reaching 83. That is where the next starts: 82 minus indexOf of
      // '0' in an empty text, which is -1.
      int a2 = (ViewConfiguration.getEdgeSlop() >> 16) + 44;
      int b2 = 39 - (ViewConfiguration.getFadingEdgeLength() >> 16);
      char code2 = (char) (64102 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
      objArr = new Object[1];
      decodeString(a2, b2, code2, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt39);
      // getPackedPositionForChild(0, 0) has its sign bit set, so the sign is -1 and a3 is 35. The
      // key then spans 83 to 118, where the following key begins.
      long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
      int a3 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 36;
      int b3 = 82 - TextUtils.indexOf("", '0', 0);
      long elapsedRealtime = SystemClock.elapsedRealtime();
      char code3 = (char) (40201 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
      objArr = new Object[1];
      decodeString(a3, b3, code3, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt83);
      // lastIndexOf gives -1, so a4 is 44. resolveSizeAndState(0, 0, 0) is 0, so the key spans 118
      // to 162, the next start.
      int a4 = TextUtils.lastIndexOf("", '0', 0, 0) + 45;
      int b4 = 118 - View.resolveSizeAndState(0, 0, 0);
      float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      char code4 = (char) (1633 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
      objArr = new Object[1];
      decodeString(a4, b4, code4, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt118);
      int a5 = Drawable.resolveOpacity(0, 0) + 41;
      float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      int b5 = 162 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1);
      long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
      char code5 = (char) (51673 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
      objArr = new Object[1];
      decodeString(a5, b5, code5, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt162);
      int a6 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 36;
      double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
      int b6 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 203;
      float complexToFraction2 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      char code6 = (char) (complexToFraction2 > 0.0F ? 1 : complexToFraction2 == 0.0F ? 0 : -1);
      objArr = new Object[1];
      decodeString(a6, b6, code6, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt203);
      // A positive nanosecond clock gives 30 chars from 239. They end at 269, the start of the
      // following key.
      long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
      int a7 = (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1) + 29;
      int b7 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 239;
      char code7 = (char) (2079 - (android.os.Process.myPid() >> 22));
      objArr = new Object[1];
      decodeString(a7, b7, code7, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt239);
      int a8 = 44 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
      int b8 = (ViewConfiguration.getTapTimeout() >> 16) + 269;
      char code8 = (char) (37333 - AndroidCharacter.getMirror('0'));
      objArr = new Object[1];
      decodeString(a8, b8, code8, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt269);
      // getDeadChar(0, 0) is 0, so this key is 44 chars from 313 and ends at 357. The next offset,
      // 357 minus a degree conversion of 0.0, equals that.
      int a9 = 44 - KeyEvent.getDeadChar(0, 0);
      int b9 = 313 - (KeyEvent.getMaxKeyCode() >> 16);
      char code9 = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 49973);
      objArr = new Object[1];
      decodeString(a9, b9, code9, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt313);
      int a10 = ExpandableListView.getPackedPositionType(0L) + 32;
      double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
      int b10 = 357 - (convertQuartSecToDecDegrees1 > 0.0 ? 1 : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1);
      char code10 = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 42437);
      objArr = new Object[1];
      decodeString(a10, b10, code10, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt357);
      int a11 = 42 - (ViewConfiguration.getEdgeSlop() >> 16);
      int b11 = Color.red(0) + 389;
      char code11 = (char) (16153 - Color.blue(0));
      objArr = new Object[1];
      decodeString(a11, b11, code11, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt389);
      long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
      int a12 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 39;
      int b12 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 431;
      char code12 = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
      objArr = new Object[1];
      decodeString(a12, b12, code12, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt431);
      int a13 = 29 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
      int b13 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 471;
      char code13 = (char) View.resolveSize(0, 0);
      objArr = new Object[1];
      decodeString(a13, b13, code13, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt471);
      float maxVolume = AudioTrack.getMaxVolume();
      int a14 = 31 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
      float complexToFraction3 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      int b14 = 500 - (complexToFraction3 > 0.0F ? 1 : complexToFraction3 == 0.0F ? 0 : -1);
      long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
      char code14 = (char) (-1 - (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1));
      objArr = new Object[1];
      decodeString(a14, b14, code14, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt500);
      int a15 = 32 - TextUtils.indexOf("", "", 0, 0);
      int b15 = Color.blue(0) + 530;
      char code15 = (char) (41526 - View.MeasureSpec.makeMeasureSpec(0, 0));
      objArr = new Object[1];
      decodeString(a15, b15, code15, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt530);
      int a16 = 30 - TextUtils.getOffsetBefore("", 0);
      int b16 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 562;
      char code16 = (char) (56822 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
      objArr = new Object[1];
      decodeString(a16, b16, code16, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt562);
      int a17 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 31;
      int b17 = 592 - (ViewConfiguration.getJumpTapTimeout() >> 16);
      float maxVolume1 = AudioTrack.getMaxVolume();
      char code17 = (char) (62414 - (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1));
      objArr = new Object[1];
      decodeString(a17, b17, code17, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt592);
      int a18 = 45 - KeyEvent.normalizeMetaState(0);
      int b18 = 623 - ExpandableListView.getPackedPositionType(0L);
      float scrollFriction = ViewConfiguration.getScrollFriction();
      char code18 = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
      objArr = new Object[1];
      decodeString(a18, b18, code18, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt623);
      float complexToFloat = TypedValue.complexToFloat(0);
      int a19 = 37 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
      int b19 = (android.os.Process.myTid() >> 22) + 668;
      char code19 = (char) (View.getDefaultSize(0, 0) + 41806);
      objArr = new Object[1];
      decodeString(a19, b19, code19, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt668);
      // Color.rgb(0, 0, 0) + 16777254 gives 38 chars, read from 704 - (-1) = 705. They end at 743,
      // where the next key starts.
      int a20 = Color.rgb(0, 0, 0) + 16777254;
      int b20 = 704 - TextUtils.lastIndexOf("", '0', 0, 0);
      char code20 = (char) (5325 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
      objArr = new Object[1];
      decodeString(a20, b20, code20, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt705);
      int a21 = Color.rgb(0, 0, 0) + 16777254;
      float minVolume = AudioTrack.getMinVolume();
      int b21 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 743;
      char code21 = (char) View.resolveSize(0, 0);
      objArr = new Object[1];
      decodeString(a21, b21, code21, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt743);
      int a22 = (ViewConfiguration.getLongPressTimeout() >> 16) + 41;
      int b22 = 780 - TextUtils.indexOf("", '0', 0, 0);
      char code22 = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 20289);
      objArr = new Object[1];
      decodeString(a22, b22, code22, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt781);
      long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
      int a23 = 49 - (elapsedRealtimeNanos2 < 0L ? -1 : elapsedRealtimeNanos2 == 0L ? 0 : 1);
      int b23 = 822 - (android.os.Process.myPid() >> 22);
      char code23 = (char) View.resolveSize(0, 0);
      objArr = new Object[1];
      decodeString(a23, b23, code23, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt822);
      int a24 = 47 - TextUtils.indexOf("", "", 0, 0);
      float complexToFraction4 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      int b24 = (complexToFraction4 > 0.0F ? 1 : complexToFraction4 == 0.0F ? 0 : -1) + 870;
      char code24 = (char) (2093 - (ViewConfiguration.getTapTimeout() >> 16));
      objArr = new Object[1];
      decodeString(a24, b24, code24, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt870);
      double convertQuartSecToDecDegrees2 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
      int a25 = (convertQuartSecToDecDegrees2 > 0.0 ? 1 : convertQuartSecToDecDegrees2 == 0.0 ? 0 : -1) + 53;
      int b25 = Color.argb(0, 0, 0, 0) + 917;
      double convertQuartSecToDecDegrees3 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
      char code25 = (char) (convertQuartSecToDecDegrees3 > 0.0 ? 1 : convertQuartSecToDecDegrees3 == 0.0 ? 0 : -1);
      objArr = new Object[1];
      decodeString(a25, b25, code25, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt917);
      int a26 = View.MeasureSpec.makeMeasureSpec(0, 0) + 31;
      int b26 = 970 - KeyEvent.getDeadChar(0, 0);
      char code26 = (char) (Drawable.resolveOpacity(0, 0) + 9321);
      objArr = new Object[1];
      decodeString(a26, b26, code26, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt970);
      // -16777187 minus -16777216 gives 29 chars from 1001 - 0. They end at 1030, which the next
      // offset reaches as 48 + 982.
      int a27 = -16777187 - Color.rgb(0, 0, 0);
      int b27 = 1001 - Drawable.resolveOpacity(0, 0);
      char code27 = (char) (33544 - TextUtils.indexOf("", "", 0, 0));
      objArr = new Object[1];
      decodeString(a27, b27, code27, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt1001);
      int a28 = TextUtils.indexOf("", '0') + 31;
      int b28 = AndroidCharacter.getMirror('0') + 982;
      char code28 = (char) View.resolveSize(0, 0);
      objArr = new Object[1];
      decodeString(a28, b28, code28, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt1030);
      int a29 = TextUtils.indexOf("", '0', 0) + 32;
      float scrollFriction1 = ViewConfiguration.getScrollFriction();
      int b29 = (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) + 1059;
      char code29 = (char) (55604 - Color.green(0));
      objArr = new Object[1];
      decodeString(a29, b29, code29, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt1060);
      int a30 = (android.os.Process.myPid() >> 22) + 37;
      long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
      int b30 = 1091 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
      char code30 = (char) (16266 - (ViewConfiguration.getPressedStateDuration() >> 16));
      objArr = new Object[1];
      decodeString(a30, b30, code30, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt1091);
      int a31 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 46;
      int b31 = 1128 - View.MeasureSpec.makeMeasureSpec(0, 0);
      float length = PointF.length(0.0F, 0.0F);
      char code31 = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
      objArr = new Object[1];
      decodeString(a31, b31, code31, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt1128);
      int a32 = TextUtils.lastIndexOf("", '0', 0, 0) + 35;
      int b32 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1174;
      char code32 = (char) Gravity.getAbsoluteGravity(0, 0);
      objArr = new Object[1];
      decodeString(a32, b32, code32, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt1174);
      float length1 = PointF.length(0.0F, 0.0F);
      int a33 = 62 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1);
      int b33 = TextUtils.lastIndexOf("", '0', 0) + 1209;
      char code33 = (char) (ViewConfiguration.getEdgeSlop() >> 16);
      objArr = new Object[1];
      decodeString(a33, b33, code33, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt1208);
      int a34 = (ViewConfiguration.getLongPressTimeout() >> 16) + 59;
      int b34 = Color.red(0) + 1270;
      char code34 = (char) (android.os.Process.getGidForName("") + 3653);
      objArr = new Object[1];
      decodeString(a34, b34, code34, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt1270);
      int a35 = (KeyEvent.getMaxKeyCode() >> 16) + 62;
      int b35 = View.resolveSizeAndState(0, 0, 0) + 1329;
      char code35 = (char) (14271 - (android.os.Process.myPid() >> 22));
      objArr = new Object[1];
      decodeString(a35, b35, code35, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt1329);
      int a36 = 50 - ExpandableListView.getPackedPositionType(0L);
      int b36 = Color.green(0) + 1391;
      char code36 = (char) (31276 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
      objArr = new Object[1];
      decodeString(a36, b36, code36, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt1391);
      int a37 = TextUtils.indexOf("", "", 0) + 48;
      long uptimeMillis = SystemClock.uptimeMillis();
      int b37 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1440;
      char code37 = (char) (TextUtils.lastIndexOf("", '0') + 1);
      objArr = new Object[1];
      decodeString(a37, b37, code37, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt1441);
      long packedPositionForChild2 = ExpandableListView.getPackedPositionForChild(0, 0);
      int a38 = 48 - (packedPositionForChild2 < 0L ? -1 : packedPositionForChild2 == 0L ? 0 : 1);
      int b38 = (ViewConfiguration.getTouchSlop() >> 8) + 1489;
      char code38 = (char) Color.alpha(0);
      objArr = new Object[1];
      decodeString(a38, b38, code38, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt1489);
      int a39 = 51 - View.MeasureSpec.getMode(0);
      int b39 = MotionEvent.axisFromString("") + 1539;
      char code39 = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 20278);
      objArr = new Object[1];
      decodeString(a39, b39, code39, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt1538);
      int a40 = TextUtils.indexOf("", '0', 0) + 52;
      long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
      int b40 = 1590 - (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1);
      double convertQuartSecToDecDegrees4 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
      char code40 = (char) (convertQuartSecToDecDegrees4 > 0.0 ? 1 : convertQuartSecToDecDegrees4 == 0.0 ? 0 : -1);
      objArr = new Object[1];
      decodeString(a40, b40, code40, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt1589);
      int a41 = 33 - View.getDefaultSize(0, 0);
      int b41 = (android.os.Process.myTid() >> 22) + 1640;
      long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
      char code41 = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2782);
      objArr = new Object[1];
      decodeString(a41, b41, code41, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt1640);
      int a42 = 40 - TextUtils.indexOf("", "", 0, 0);
      int b42 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1673;
      long elapsedRealtimeNanos3 = SystemClock.elapsedRealtimeNanos();
      char code42 = (char) (64783 - (elapsedRealtimeNanos3 < 0L ? -1 : elapsedRealtimeNanos3 == 0L ? 0 : 1));
      objArr = new Object[1];
      decodeString(a42, b42, code42, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt1673);
      int a43 = View.resolveSizeAndState(0, 0, 0) + 43;
      long packedPositionForChild3 = ExpandableListView.getPackedPositionForChild(0, 0);
      int b43 = 1712 - (packedPositionForChild3 < 0L ? -1 : packedPositionForChild3 == 0L ? 0 : 1);
      char code43 = (char) (TextUtils.lastIndexOf("", '0', 0) + 4807);
      objArr = new Object[1];
      decodeString(a43, b43, code43, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt1713);
      int a44 = 38 - Color.green(0);
      long elapsedRealtimeNanos4 = SystemClock.elapsedRealtimeNanos();
      int b44 = (elapsedRealtimeNanos4 < 0L ? -1 : elapsedRealtimeNanos4 == 0L ? 0 : 1) + 1755;
      char code44 = (char) (39591 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
      objArr = new Object[1];
      decodeString(a44, b44, code44, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt1756);
      int a45 = MotionEvent.axisFromString("") + 41;
      int b45 = TextUtils.indexOf("", "") + 1794;
      char code45 = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
      objArr = new Object[1];
      decodeString(a45, b45, code45, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt1794);
      int a46 = 39 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
      int b46 = 1834 - (ViewConfiguration.getEdgeSlop() >> 16);
      char code46 = (char) TextUtils.getOffsetAfter("", 0);
      objArr = new Object[1];
      decodeString(a46, b46, code46, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt1834);
      float length2 = PointF.length(0.0F, 0.0F);
      int a47 = (length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1) + 38;
      int b47 = 1873 - TextUtils.indexOf("", "", 0, 0);
      char code47 = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 15567);
      objArr = new Object[1];
      decodeString(a47, b47, code47, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt1873);
      int a48 = 35 - TextUtils.indexOf("", '0');
      long elapsedRealtime1 = SystemClock.elapsedRealtime();
      int b48 = (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1) + 1910;
      float complexToFloat1 = TypedValue.complexToFloat(0);
      char code48 = (char) (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1);
      objArr = new Object[1];
      decodeString(a48, b48, code48, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt1911);
      int a49 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 45;
      int b49 = 1947 - TextUtils.getCapsMode("", 0, 0);
      char code49 = (char) (61544 - KeyEvent.normalizeMetaState(0));
      objArr = new Object[1];
      decodeString(a49, b49, code49, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt1947);
      float complexToFloat2 = TypedValue.complexToFloat(0);
      int a50 = (complexToFloat2 > 0.0F ? 1 : complexToFloat2 == 0.0F ? 0 : -1) + 52;
      long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
      int b50 = 1993 - (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1);
      char code50 = (char) (5528 - TextUtils.indexOf("", "", 0));
      objArr = new Object[1];
      decodeString(a50, b50, code50, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt1992);
      float complexToFraction5 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      int a51 = 35 - (complexToFraction5 > 0.0F ? 1 : complexToFraction5 == 0.0F ? 0 : -1);
      int b51 = 2044 - (ViewConfiguration.getScrollBarSize() >> 8);
      char code51 = (char) Gravity.getAbsoluteGravity(0, 0);
      objArr = new Object[1];
      decodeString(a51, b51, code51, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt2044);
      int a52 = 36 - View.resolveSize(0, 0);
      int b52 = 2079 - Drawable.resolveOpacity(0, 0);
      char code52 = (char) (Color.rgb(0, 0, 0) + 16777216);
      objArr = new Object[1];
      decodeString(a52, b52, code52, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt2079);
      int a53 = 56 - MotionEvent.axisFromString("");
      int b53 = 2115 - View.getDefaultSize(0, 0);
      char code53 = (char) (TextUtils.getOffsetBefore("", 0) + 20437);
      objArr = new Object[1];
      decodeString(a53, b53, code53, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt2115);
      float length3 = PointF.length(0.0F, 0.0F);
      int a54 = 57 - (length3 > 0.0F ? 1 : length3 == 0.0F ? 0 : -1);
      int b54 = 2171 - android.os.Process.getGidForName("");
      long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
      char code54 = (char) ((zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1) + 3812);
      objArr = new Object[1];
      decodeString(a54, b54, code54, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt2172);
      int a55 = 58 - TextUtils.getCapsMode("", 0, 0);
      int b55 = (ViewConfiguration.getPressedStateDuration() >> 16) + 2229;
      char code55 = (char) TextUtils.indexOf("", "");
      objArr = new Object[1];
      decodeString(a55, b55, code55, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt2229);
      int a56 = 49 - (ViewConfiguration.getPressedStateDuration() >> 16);
      long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
      int b56 = 2287 - (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1);
      char code56 = (char) (ImageFormat.getBitsPerPixel(0) + 1);
      objArr = new Object[1];
      decodeString(a56, b56, code56, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt2287);
      int a57 = Color.red(0) + 35;
      float complexToFraction6 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      int b57 = (complexToFraction6 > 0.0F ? 1 : complexToFraction6 == 0.0F ? 0 : -1) + 2336;
      long packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0);
      char code57 = (char) (packedPositionForGroup2 < 0L ? -1 : packedPositionForGroup2 == 0L ? 0 : 1);
      objArr = new Object[1];
      decodeString(a57, b57, code57, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt2336);
      int a58 = (ViewConfiguration.getTouchSlop() >> 8) + 49;
      float length4 = PointF.length(0.0F, 0.0F);
      int b58 = 2371 - (length4 > 0.0F ? 1 : length4 == 0.0F ? 0 : -1);
      char code58 = (char) (KeyEvent.getDeadChar(0, 0) + 17290);
      objArr = new Object[1];
      decodeString(a58, b58, code58, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt2371);
      int a59 = 49 - Drawable.resolveOpacity(0, 0);
      int b59 = View.MeasureSpec.getSize(0) + 2420;
      char code59 = (char) (View.MeasureSpec.getMode(0) + 34210);
      objArr = new Object[1];
      decodeString(a59, b59, code59, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt2420);
      long currentThreadTimeMillis2 = SystemClock.currentThreadTimeMillis();
      int a60 = (currentThreadTimeMillis2 < -1L ? -1 : currentThreadTimeMillis2 == -1L ? 0 : 1) + 38;
      int b60 = 2469 - TextUtils.indexOf("", "");
      char code60 = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 35613);
      objArr = new Object[1];
      decodeString(a60, b60, code60, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt2469);
      int a61 = View.combineMeasuredStates(0, 0) + 41;
      int b61 = 2507 - android.os.Process.getGidForName("");
      char code61 = (char) (TextUtils.lastIndexOf("", '0') + 1);
      objArr = new Object[1];
      decodeString(a61, b61, code61, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt2508);
      int a62 = Color.argb(0, 0, 0, 0) + 40;
      int b62 = 2549 - View.combineMeasuredStates(0, 0);
      char code62 = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
      objArr = new Object[1];
      decodeString(a62, b62, code62, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt2549);
      int a63 = 43 - TextUtils.getOffsetAfter("", 0);
      int b63 = 2589 - TextUtils.getOffsetBefore("", 0);
      char code63 = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
      objArr = new Object[1];
      decodeString(a63, b63, code63, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt2589);
      int a64 = 34 - TextUtils.indexOf("", '0');
      int b64 = TextUtils.lastIndexOf("", '0', 0) + 2633;
      char code64 = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 50503);
      objArr = new Object[1];
      decodeString(a64, b64, code64, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt2632);
      long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
      int a65 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 50;
      float maxVolume2 = AudioTrack.getMaxVolume();
      int b65 = (maxVolume2 > 0.0F ? 1 : maxVolume2 == 0.0F ? 0 : -1) + 2666;
      char code65 = (char) (34475 - TextUtils.getCapsMode("", 0, 0));
      objArr = new Object[1];
      decodeString(a65, b65, code65, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt2667);
      int a66 = 48 - MotionEvent.axisFromString("");
      long globalActionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
      int b66 = 2719 - (globalActionKeyTimeout2 < 0L ? -1 : globalActionKeyTimeout2 == 0L ? 0 : 1);
      char code66 = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 27685);
      objArr = new Object[1];
      decodeString(a66, b66, code66, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt2718);
      int a67 = 29 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
      int b67 = TextUtils.indexOf("", "") + 2767;
      double convertQuartSecToDecDegrees5 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
      char code67 = (char) (convertQuartSecToDecDegrees5 > 0.0 ? 1 : convertQuartSecToDecDegrees5 == 0.0 ? 0 : -1);
      objArr = new Object[1];
      decodeString(a67, b67, code67, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt2767);
      int a68 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 40;
      int b68 = (ViewConfiguration.getTapTimeout() >> 16) + 2796;
      char code68 = (char) Drawable.resolveOpacity(0, 0);
      objArr = new Object[1];
      decodeString(a68, b68, code68, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt2796);
      int a69 = 45 - ExpandableListView.getPackedPositionType(0L);
      int b69 = 2836 - (ViewConfiguration.getFadingEdgeLength() >> 16);
      char code69 = (char) (KeyEvent.getMaxKeyCode() >> 16);
      objArr = new Object[1];
      decodeString(a69, b69, code69, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt2836);
      long packedPositionForGroup3 = ExpandableListView.getPackedPositionForGroup(0);
      int a70 = 43 - (packedPositionForGroup3 < 0L ? -1 : packedPositionForGroup3 == 0L ? 0 : 1);
      int b70 = (android.os.Process.myTid() >> 22) + 2881;
      char code70 = (char) (37087 - TextUtils.indexOf("", '0', 0));
      objArr = new Object[1];
      decodeString(a70, b70, code70, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt2881);
      int a71 = 48 - TextUtils.indexOf("", "", 0, 0);
      long zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout();
      int b71 = 2925 - (zoomControlsTimeout2 < 0L ? -1 : zoomControlsTimeout2 == 0L ? 0 : 1);
      char code71 = (char) (27613 - Color.blue(0));
      objArr = new Object[1];
      decodeString(a71, b71, code71, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt2924);
      int a72 = 43 - Color.alpha(0);
      // -16774244 plus 16777216 gives an offset of 2972 for this 43-char key. It ends at 3015, and
      // the next offset, -1 + 3016, matches.
      int b72 = -16774244 - Color.rgb(0, 0, 0);
      char code72 = (char) (12840 - Color.green(0));
      objArr = new Object[1];
      decodeString(a72, b72, code72, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt2972);
      int a73 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 40;
      int b73 = ExpandableListView.getPackedPositionChild(0L) + 3016;
      long zoomControlsTimeout3 = ViewConfiguration.getZoomControlsTimeout();
      char code73 = (char) (1 - (zoomControlsTimeout3 < 0L ? -1 : zoomControlsTimeout3 == 0L ? 0 : 1));
      objArr = new Object[1];
      decodeString(a73, b73, code73, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt3015);
      int a74 = TextUtils.indexOf("", '0') + 51;
      long globalActionKeyTimeout3 = ViewConfiguration.getGlobalActionKeyTimeout();
      int b74 = (globalActionKeyTimeout3 < 0L ? -1 : globalActionKeyTimeout3 == 0L ? 0 : 1) + 3054;
      char code74 = (char) View.getDefaultSize(0, 0);
      objArr = new Object[1];
      decodeString(a74, b74, code74, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt3055);
      int a75 = (ViewConfiguration.getEdgeSlop() >> 16) + 39;
      int b75 = 3105 - TextUtils.indexOf("", "", 0);
      char code75 = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
      objArr = new Object[1];
      decodeString(a75, b75, code75, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt3105);
      int a76 = 54 - View.combineMeasuredStates(0, 0);
      int b76 = 3143 - MotionEvent.axisFromString("");
      long globalActionKeyTimeout4 = ViewConfiguration.getGlobalActionKeyTimeout();
      char code76 = (char) (1 - (globalActionKeyTimeout4 < 0L ? -1 : globalActionKeyTimeout4 == 0L ? 0 : 1));
      objArr = new Object[1];
      decodeString(a76, b76, code76, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt3144);
      float complexToFloat3 = TypedValue.complexToFloat(0);
      int a77 = 54 - (complexToFloat3 > 0.0F ? 1 : complexToFloat3 == 0.0F ? 0 : -1);
      float maxVolume3 = AudioTrack.getMaxVolume();
      int b77 = (maxVolume3 > 0.0F ? 1 : maxVolume3 == 0.0F ? 0 : -1) + 3197;
      char code77 = (char) (61970 - (ViewConfiguration.getScrollBarSize() >> 8));
      objArr = new Object[1];
      decodeString(a77, b77, code77, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt3198);
      int a78 = 54 - TextUtils.indexOf("", "", 0, 0);
      int b78 = 3252 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
      char code78 = (char) (Color.blue(0) + 10393);
      objArr = new Object[1];
      decodeString(a78, b78, code78, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt3252);
      int a79 = TextUtils.lastIndexOf("", '0') + 57;
      int b79 = 3305 - TextUtils.indexOf("", '0');
      char code79 = (char) (TextUtils.indexOf("", "", 0, 0) + 22386);
      objArr = new Object[1];
      decodeString(a79, b79, code79, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt3306);
      int a80 = View.MeasureSpec.getSize(0) + 63;
      int b80 = 3362 - View.MeasureSpec.getMode(0);
      char code80 = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
      objArr = new Object[1];
      decodeString(a80, b80, code80, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt3362);
      int a81 = (ViewConfiguration.getScrollBarSize() >> 8) + 61;
      int b81 = 3424 - TextUtils.lastIndexOf("", '0');
      char code81 = (char) (33559 - MotionEvent.axisFromString(""));
      objArr = new Object[1];
      decodeString(a81, b81, code81, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt3425);
      int a82 = 65 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
      int b82 = 3486 - Color.green(0);
      char code82 = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
      objArr = new Object[1];
      decodeString(a82, b82, code82, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt3486);
      int a83 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 63;
      int b83 = TextUtils.indexOf("", "") + 3551;
      char code83 = (char) (25043 - Color.argb(0, 0, 0, 0));
      objArr = new Object[1];
      decodeString(a83, b83, code83, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt3551);
      float complexToFraction7 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      int a84 = (complexToFraction7 > 0.0F ? 1 : complexToFraction7 == 0.0F ? 0 : -1) + 62;
      int b84 = android.os.Process.getGidForName("") + 3615;
      float minVolume1 = AudioTrack.getMinVolume();
      char code84 = (char) (9323 - (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1));
      objArr = new Object[1];
      decodeString(a84, b84, code84, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt3614);
      int a85 = 52 - View.MeasureSpec.getMode(0);
      int b85 = ImageFormat.getBitsPerPixel(0) + 3677;
      float scrollFriction2 = ViewConfiguration.getScrollFriction();
      char code85 = (char) ((scrollFriction2 > 0.0F ? 1 : scrollFriction2 == 0.0F ? 0 : -1) - 1);
      objArr = new Object[1];
      decodeString(a85, b85, code85, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt3676);
      long packedPositionForChild4 = ExpandableListView.getPackedPositionForChild(0, 0);
      int a86 = (packedPositionForChild4 < 0L ? -1 : packedPositionForChild4 == 0L ? 0 : 1) + 53;
      int b86 = 3728 - (ViewConfiguration.getTapTimeout() >> 16);
      char code86 = (char) (30647 - KeyEvent.keyCodeFromString(""));
      objArr = new Object[1];
      decodeString(a86, b86, code86, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt3728);
      int a87 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 52;
      int b87 = 3779 - TextUtils.indexOf("", '0', 0, 0);
      char code87 = (char) (ExpandableListView.getPackedPositionType(0L) + 53629);
      objArr = new Object[1];
      decodeString(a87, b87, code87, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt3780);
      int a88 = 54 - Color.red(0);
      int b88 = TextUtils.indexOf("", "", 0, 0) + 3832;
      char code88 = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
      objArr = new Object[1];
      decodeString(a88, b88, code88, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt3832);
      int a89 = (android.os.Process.myPid() >> 22) + 61;
      int b89 = TextUtils.indexOf("", '0', 0, 0) + 3887;
      char code89 = (char) Color.alpha(0);
      objArr = new Object[1];
      decodeString(a89, b89, code89, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt3886);
      int a90 = Color.argb(0, 0, 0, 0) + 59;
      int b90 = (byte) KeyEvent.getModifierMetaStateMask() + 3948;
      char code90 = (char) Drawable.resolveOpacity(0, 0);
      objArr = new Object[1];
      decodeString(a90, b90, code90, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt3947);
      float complexToFloat4 = TypedValue.complexToFloat(0);
      int a91 = 61 - (complexToFloat4 > 0.0F ? 1 : complexToFloat4 == 0.0F ? 0 : -1);
      long packedPositionForGroup4 = ExpandableListView.getPackedPositionForGroup(0);
      int b91 = 4006 - (packedPositionForGroup4 < 0L ? -1 : packedPositionForGroup4 == 0L ? 0 : 1);
      char code91 = (char) (Color.red(0) + 57281);
      objArr = new Object[1];
      decodeString(a91, b91, code91, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt4006);
      float scrollFriction3 = ViewConfiguration.getScrollFriction();
      int a92 = 46 - (scrollFriction3 > 0.0F ? 1 : scrollFriction3 == 0.0F ? 0 : -1);
      int b92 = (KeyEvent.getMaxKeyCode() >> 16) + 4067;
      char code92 = (char) View.getDefaultSize(0, 0);
      objArr = new Object[1];
      decodeString(a92, b92, code92, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt4067);
      float maxVolume4 = AudioTrack.getMaxVolume();
      int a93 = (maxVolume4 > 0.0F ? 1 : maxVolume4 == 0.0F ? 0 : -1) + 45;
      long uptimeMillis1 = SystemClock.uptimeMillis();
      int b93 = 4113 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1);
      char code93 = (char) (6588 - TextUtils.indexOf("", "", 0, 0));
      objArr = new Object[1];
      decodeString(a93, b93, code93, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt4112);
      int a94 = android.os.Process.getGidForName("") + 37;
      float length5 = PointF.length(0.0F, 0.0F);
      int b94 = 4158 - (length5 > 0.0F ? 1 : length5 == 0.0F ? 0 : -1);
      char code94 = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 50337);
      objArr = new Object[1];
      decodeString(a94, b94, code94, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt4158);
      int a95 = 36 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
      int b95 = 4193 - TextUtils.indexOf("", '0');
      char code95 = (char) View.MeasureSpec.getSize(0);
      objArr = new Object[1];
      decodeString(a95, b95, code95, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt4194);
      int a96 = 43 - (ViewConfiguration.getWindowTouchSlop() >> 8);
      int b96 = (KeyEvent.getMaxKeyCode() >> 16) + 4230;
      char code96 = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
      objArr = new Object[1];
      decodeString(a96, b96, code96, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt4230);
      long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
      int a97 = (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1) + 28;
      int b97 = 4273 - TextUtils.indexOf("", "", 0);
      char code97 = (char) (ViewConfiguration.getEdgeSlop() >> 16);
      objArr = new Object[1];
      decodeString(a97, b97, code97, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt4273);
      int a98 = 54 - TextUtils.getTrimmedLength("");
      int b98 = AndroidCharacter.getMirror('0') + 4254;
      char code98 = (char) (TextUtils.getCapsMode("", 0, 0) + 28718);
      objArr = new Object[1];
      decodeString(a98, b98, code98, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt4302);
      int a99 = View.getDefaultSize(0, 0) + 37;
      long packedPositionForChild5 = ExpandableListView.getPackedPositionForChild(0, 0);
      int b99 = 4355 - (packedPositionForChild5 < 0L ? -1 : packedPositionForChild5 == 0L ? 0 : 1);
      char code99 = (char) (6253 - KeyEvent.keyCodeFromString(""));
      objArr = new Object[1];
      decodeString(a99, b99, code99, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt4356);
      int a100 = 37 - android.os.Process.getGidForName("");
      int b100 = 4393 - (ViewConfiguration.getJumpTapTimeout() >> 16);
      char code100 = (char) (-1 - android.os.Process.getGidForName(""));
      objArr = new Object[1];
      decodeString(a100, b100, code100, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt4393);
      int a101 = (ViewConfiguration.getTapTimeout() >> 16) + 50;
      int b101 = (ViewConfiguration.getEdgeSlop() >> 16) + 4431;
      char code101 = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
      objArr = new Object[1];
      decodeString(a101, b101, code101, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt4431);
      float scrollFriction4 = ViewConfiguration.getScrollFriction();
      int a102 = 55 - (scrollFriction4 > 0.0F ? 1 : scrollFriction4 == 0.0F ? 0 : -1);
      int b102 = 4480 - TextUtils.indexOf("", '0');
      char code102 = (char) (31822 - (ViewConfiguration.getWindowTouchSlop() >> 8));
      objArr = new Object[1];
      decodeString(a102, b102, code102, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt4481);
      long zoomControlsTimeout4 = ViewConfiguration.getZoomControlsTimeout();
      int a103 = 53 - (zoomControlsTimeout4 < 0L ? -1 : zoomControlsTimeout4 == 0L ? 0 : 1);
      float complexToFloat5 = TypedValue.complexToFloat(0);
      int b103 = 4535 - (complexToFloat5 > 0.0F ? 1 : complexToFloat5 == 0.0F ? 0 : -1);
      char code103 = (char) (59401 - (KeyEvent.getMaxKeyCode() >> 16));
      objArr = new Object[1];
      decodeString(a103, b103, code103, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt4535);
      int a104 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 62;
      int b104 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 4587;
      char code104 = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
      objArr = new Object[1];
      decodeString(a104, b104, code104, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt4587);
      // -16777167 + 16777216 gives 49 chars. The packed group position of 0 is 0, so they start at
      // 4649 and end at 4698, the next offset (4697 minus -1).
      int a105 = -16777167 - Color.rgb(0, 0, 0);
      long packedPositionForGroup5 = ExpandableListView.getPackedPositionForGroup(0);
      int b105 = (packedPositionForGroup5 < 0L ? -1 : packedPositionForGroup5 == 0L ? 0 : 1) + 4649;
      char code105 = (char) Color.argb(0, 0, 0, 0);
      objArr = new Object[1];
      decodeString(a105, b105, code105, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt4649);
      int a106 = 49 - Gravity.getAbsoluteGravity(0, 0);
      int b106 = 4697 - TextUtils.lastIndexOf("", '0', 0);
      char code106 = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 53669);
      objArr = new Object[1];
      decodeString(a106, b106, code106, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt4698);
      int a107 = 53 - TextUtils.lastIndexOf("", '0', 0, 0);
      long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
      int b107 = (elapsedCpuTime2 < 0L ? -1 : elapsedCpuTime2 == 0L ? 0 : 1) + 4746;
      char code107 = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 13793);
      objArr = new Object[1];
      decodeString(a107, b107, code107, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt4747);
      int a108 = 46 - View.combineMeasuredStates(0, 0);
      int b108 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 4801;
      char code108 = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
      objArr = new Object[1];
      decodeString(a108, b108, code108, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt4801);
      int a109 = 54 - TextUtils.lastIndexOf("", '0', 0, 0);
      int b109 = 4847 - TextUtils.getCapsMode("", 0, 0);
      char code109 = (char) (51308 - (ViewConfiguration.getTapTimeout() >> 16));
      objArr = new Object[1];
      decodeString(a109, b109, code109, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt4847);
      int a110 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 44;
      int b110 = View.getDefaultSize(0, 0) + 4902;
      char code110 = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
      objArr = new Object[1];
      decodeString(a110, b110, code110, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt4902);
      int a111 = ExpandableListView.getPackedPositionGroup(0L) + 53;
      long uptimeMillis2 = SystemClock.uptimeMillis();
      int b111 = (uptimeMillis2 < 0L ? -1 : uptimeMillis2 == 0L ? 0 : 1) + 4945;
      char code111 = (char) (ExpandableListView.getPackedPositionType(0L) + 42159);
      objArr = new Object[1];
      decodeString(a111, b111, code111, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt4946);
      int a112 = 58 - KeyEvent.keyCodeFromString("");
      int b112 = TextUtils.indexOf("", '0', 0, 0) + 5000;
      char code112 = (char) (48031 - TextUtils.lastIndexOf("", '0'));
      objArr = new Object[1];
      decodeString(a112, b112, code112, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt4999);
      int a113 = View.combineMeasuredStates(0, 0) + 56;
      int b113 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5057;
      char code113 = (char) ((android.os.Process.myTid() >> 22) + 62834);
      objArr = new Object[1];
      decodeString(a113, b113, code113, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt5057);
      long elapsedRealtimeNanos5 = SystemClock.elapsedRealtimeNanos();
      int a114 = (elapsedRealtimeNanos5 < 0L ? -1 : elapsedRealtimeNanos5 == 0L ? 0 : 1) + 48;
      int b114 = View.MeasureSpec.getMode(0) + 5113;
      char code114 = (char) (45205 - View.resolveSizeAndState(0, 0, 0));
      objArr = new Object[1];
      decodeString(a114, b114, code114, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt5113);
      int a115 = View.MeasureSpec.getMode(0) + 48;
      float maxVolume5 = AudioTrack.getMaxVolume();
      int b115 = (maxVolume5 > 0.0F ? 1 : maxVolume5 == 0.0F ? 0 : -1) + 5161;
      char code115 = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 48649);
      objArr = new Object[1];
      decodeString(a115, b115, code115, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt5162);
      int a116 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 48;
      long packedPositionForChild6 = ExpandableListView.getPackedPositionForChild(0, 0);
      int b116 = 5209 - (packedPositionForChild6 < 0L ? -1 : packedPositionForChild6 == 0L ? 0 : 1);
      char code116 = (char) (TextUtils.indexOf("", '0', 0, 0) + 1914);
      objArr = new Object[1];
      decodeString(a116, b116, code116, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt5210);
      int a117 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 37;
      int b117 = 5258 - TextUtils.indexOf("", "", 0, 0);
      char code117 = (char) (51719 - KeyEvent.getDeadChar(0, 0));
      objArr = new Object[1];
      decodeString(a117, b117, code117, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt5258);
      int a118 = 45 - Gravity.getAbsoluteGravity(0, 0);
      int b118 = ExpandableListView.getPackedPositionChild(0L) + 5296;
      char code118 = (char) (View.combineMeasuredStates(0, 0) + 36359);
      objArr = new Object[1];
      decodeString(a118, b118, code118, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt5295);
      int a119 = 35 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
      int b119 = View.MeasureSpec.getMode(0) + 5340;
      char code119 = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 12600);
      objArr = new Object[1];
      decodeString(a119, b119, code119, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt5340);
      int a120 = (ViewConfiguration.getTapTimeout() >> 16) + 39;
      int b120 = (ViewConfiguration.getScrollBarSize() >> 8) + 5375;
      char code120 = (char) (-1 - ImageFormat.getBitsPerPixel(0));
      objArr = new Object[1];
      decodeString(a120, b120, code120, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt5375);
      int a121 = Color.alpha(0) + 41;
      int b121 = TextUtils.lastIndexOf("", '0', 0, 0) + 5415;
      char code121 = (char) View.resolveSize(0, 0);
      objArr = new Object[1];
      decodeString(a121, b121, code121, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt5414);
      int a122 = TextUtils.lastIndexOf("", '0') + 42;
      int b122 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5455;
      char code122 = (char) (56750 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
      objArr = new Object[1];
      decodeString(a122, b122, code122, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt5455);
      // -16777188 + 16777216 gives 28 chars, starting at 5495 - (-1) = 5496. They end at 5524,
      // where the next key starts.
      int a123 = -16777188 - Color.rgb(0, 0, 0);
      int b123 = 5495 - android.os.Process.getGidForName("");
      char code123 = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
      objArr = new Object[1];
      decodeString(a123, b123, code123, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt5496);
      int a124 = 35 - Drawable.resolveOpacity(0, 0);
      int b124 = 5524 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
      char code124 = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
      objArr = new Object[1];
      decodeString(a124, b124, code124, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt5524);
      int a125 = 32 - TextUtils.indexOf("", '0', 0, 0);
      int b125 = 5559 - View.MeasureSpec.getSize(0);
      char code125 = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 57113);
      objArr = new Object[1];
      decodeString(a125, b125, code125, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt5559);
      int a126 = TextUtils.indexOf("", "") + 46;
      int b126 = 5592 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
      char code126 = (char) ExpandableListView.getPackedPositionType(0L);
      objArr = new Object[1];
      decodeString(a126, b126, code126, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt5592);
      float maxVolume6 = AudioTrack.getMaxVolume();
      int a127 = (maxVolume6 > 0.0F ? 1 : maxVolume6 == 0.0F ? 0 : -1) + 49;
      int b127 = TextUtils.indexOf("", "", 0, 0) + 5638;
      char code127 = (char) (61038 - Drawable.resolveOpacity(0, 0));
      objArr = new Object[1];
      decodeString(a127, b127, code127, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt5638);
      int a128 = 56 - (ViewConfiguration.getTapTimeout() >> 16);
      int b128 = 5688 - (ViewConfiguration.getTapTimeout() >> 16);
      char code128 = (char) TextUtils.getOffsetAfter("", 0);
      objArr = new Object[1];
      decodeString(a128, b128, code128, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt5688);
      int a129 = Color.green(0) + 44;
      int b129 = 5744 - TextUtils.getOffsetBefore("", 0);
      char code129 = (char) (9778 - Color.green(0));
      objArr = new Object[1];
      decodeString(a129, b129, code129, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt5744);
      int a130 = android.os.Process.getGidForName("") + 57;
      int b130 = View.MeasureSpec.getMode(0) + 5788;
      char code130 = (char) View.getDefaultSize(0, 0);
      objArr = new Object[1];
      decodeString(a130, b130, code130, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt5788);
      int a131 = 43 - (android.os.Process.myTid() >> 22);
      int b131 = 5843 - TextUtils.indexOf("", '0', 0);
      long packedPositionForChild7 = ExpandableListView.getPackedPositionForChild(0, 0);
      char code131 = (char) ((packedPositionForChild7 < 0L ? -1 : packedPositionForChild7 == 0L ? 0 : 1) + 57962);
      objArr = new Object[1];
      decodeString(a131, b131, code131, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt5844);
      int a132 = 38 - Color.argb(0, 0, 0, 0);
      int b132 = 5886 - TextUtils.indexOf("", '0', 0, 0);
      long elapsedRealtime2 = SystemClock.elapsedRealtime();
      char code132 = (char) (1 - (elapsedRealtime2 < 0L ? -1 : elapsedRealtime2 == 0L ? 0 : 1));
      objArr = new Object[1];
      decodeString(a132, b132, code132, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt5887);
      float scrollFriction5 = ViewConfiguration.getScrollFriction();
      int a133 = (scrollFriction5 > 0.0F ? 1 : scrollFriction5 == 0.0F ? 0 : -1) + 39;
      long packedPositionForChild8 = ExpandableListView.getPackedPositionForChild(0, 0);
      int b133 = (packedPositionForChild8 < 0L ? -1 : packedPositionForChild8 == 0L ? 0 : 1) + 5926;
      char code133 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
      objArr = new Object[1];
      decodeString(a133, b133, code133, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt5925);
      double convertQuartSecToDecDegrees6 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
      int a134 = 39 - (convertQuartSecToDecDegrees6 > 0.0 ? 1 : convertQuartSecToDecDegrees6 == 0.0 ? 0 : -1);
      long zoomControlsTimeout5 = ViewConfiguration.getZoomControlsTimeout();
      int b134 = 5966 - (zoomControlsTimeout5 < 0L ? -1 : zoomControlsTimeout5 == 0L ? 0 : 1);
      char code134 = (char) Color.argb(0, 0, 0, 0);
      objArr = new Object[1];
      decodeString(a134, b134, code134, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt5965);
      // Last key: 36 chars from 6004, with AudioTrack's minimum volume of 0 leaving the offset
      // unchanged. It ends at 6040, exactly the length initCipherTable gives charTable.
      int a135 = 36 - Color.argb(0, 0, 0, 0);
      float minVolume2 = AudioTrack.getMinVolume();
      int b135 = 6004 - (minVolume2 > 0.0F ? 1 : minVolume2 == 0.0F ? 0 : -1);
      char code135 = (char) (Color.alpha(0) + 48157);
      objArr = new Object[1];
      decodeString(a135, b135, code135, objArr);
      keyToId.put(((String) objArr[0]).intern(), IdTable.Entries.idForKeyAt6004);
      // branchSeed is still 1, so nextState is 22 and branchState becomes 22. Since 22 is even,
      // the block ends without entering the branch.
      int nextState = branchSeed + 21;
      branchState = nextState % 128;
      if (nextState % 2 != 0) {
        int unreachable = 52 / 0;
      }
    }

    /**
     * Passed as the third long to the combining helper for every character. initCipherTable
     * assigns it before the first decode.
     */
    private static long baseOffset;

    /**
     * Holds 6040 chars after initCipherTable. decodeString reads charTable[arrayStartIndex +
     * index], so a call reads param chars from its start offset.
     */
    private static char[] charTable;

    /**
     * Only its length is used, cast to a byte, as seeds for decode when the first helper's name is
     * looked up.
     */
    private static final byte[] encodedBytes = {};

    private static int counterB;

    private static int counterA;

    // Decodes param characters of charTable starting at arrayStartIndex through reflectively
    // loaded helpers and stores the resulting string in result[0].
    private static void decodeString(int param, int arrayStartIndex, char checksum,
        Object[] result) {
      // Every throwable, including checked ones from reflection, reaches the catch at the bottom
      // and leaves through rethrow, so callers declare nothing.
      try {
        int unusedRemainder = 2 % 2;
        // The helper cached under -2093452903 receives this holder twice and is what moves
        // vars.index forward. Neither pass has its own increment.
        IndexHolder vars = new IndexHolder();
        // One long per output char. A negative param fails here with NegativeArraySizeException,
        // which the outer catch passes on.
        long[] resultWrapper = new long[param];
        vars.index = 0;
        Throwable failure;
        // The body of this loop is the first pass. Once vars.index reaches param, it runs the
        // second pass and returns from inside it. Any helper failure stores the throwable in
        // failure and breaks out toward the unwrap code after the loop.
        while (true) {
          if (vars.index >= param) {
            char[] outputArray = new char[param];
            vars.index = 0;
            int step = counterA + 121;
            while (true) {
              counterB = step % 128;
              int parity = step % 2;
              // The only normal exit. With param 0 both passes are skipped and the result is a
              // string of no characters.
              if (vars.index >= param) {
                result[0] = new String(outputArray);
                return;
              }
              int branchStep = counterA + 105;
              counterB = branchStep % 128;
              if (branchStep % 2 != 0) {
                // Narrowing keeps the low 16 bits of each stored long.
                outputArray[vars.index] = (char) (int) resultWrapper[vars.index];
                try {
                  Object[] args = {vars, vars};
                  // ReflectionLoader.cachedMethods is filled on first use. It uses the same int
                  // keys as the outer class's cache, but it is a separate store.
                  Object method = ReflectionLoader.cachedMethods.get(-2093452903);
                  if (method == null) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // A positive uptime gives 1 + 1052 = 1053. A pressed duration under 65536
                    // gives 27, and a tap timeout under 65536 gives char 63876. These match the
                    // other lookups under this key.
                    Class loaderClass = (Class) ReflectionLoader.loadClass((uptimeMillis
                        < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1052,
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 27,
                        (char) (63876 - (ViewConfiguration.getTapTimeout() >> 16)));
                    byte first = (byte) 0;
                    byte second = (byte) (first + 1);
                    Object[] names = new Object[1];
                    decode(first, second, (byte) (second - 1), names);
                    method = loaderClass.getMethod((String) names[0], Object.class, Object.class);
                    ReflectionLoader.cachedMethods.put(-2093452903, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                  failure = throwable;
                  break;
                }
                int trap = 28 / 0;
              } else {
                outputArray[vars.index] = (char) (int) resultWrapper[vars.index];
                try {
                  Object[] args = {vars, vars};
                  Object method = ReflectionLoader.cachedMethods.get(-2093452903);
                  if (method == null) {
                    // 1053 - 0, 27 - 0 and 0 + 63876: the same three class arguments reached
                    // another way.
                    Class loaderClass = (Class) ReflectionLoader.loadClass(1053
                        - (ViewConfiguration.getPressedStateDuration() >> 16),
                        27 - Gravity.getAbsoluteGravity(0, 0),
                        (char) (View.combineMeasuredStates(0, 0) + 63876));
                    byte first = (byte) 0;
                    byte second = (byte) (first + 1);
                    Object[] names = new Object[1];
                    decode(first, second, (byte) (second - 1), names);
                    method = loaderClass.getMethod((String) names[0], Object.class, Object.class);
                    ReflectionLoader.cachedMethods.put(-2093452903, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                  failure = throwable;
                  break;
                }
              }
              // Recomputed for the next round of the inner loop, whose first statement stores it
              // in counterB.
              step = counterA + 23;
            }
            // Reached only after the inner loop broke with failure set. This break carries that
            // failure out of the outer loop.
            break;
          }
          int i = vars.index;
          // i keeps the slot for this pass, because the helper at the end of the pass moves
          // vars.index.
          char curr = charTable[arrayStartIndex + vars.index];
          long resVal;
          try {
            Object[] args = {(int) curr};
            Object method = ReflectionLoader.cachedMethods.get(2033456071);
            if (method == null) {
              // A scroll-bar size under 256 gives 453, 48 - 15 gives 33, and a touch slop under
              // 256 gives char 0. This is the same triple the outer class uses for this helper.
              Class loaderClass = (Class) ReflectionLoader.loadClass((ViewConfiguration.getScrollBarSize()
                  >> 8) + 453, AndroidCharacter.getMirror('0') - 15,
                  (char) (ViewConfiguration.getTouchSlop() >> 8));
              byte length = (byte) encodedBytes.length;
              Object[] names = new Object[1];
              decode((byte) 0, length, (byte) (length - 4), names);
              method = loaderClass.getMethod((String) names[0], int.class);
              ReflectionLoader.cachedMethods.put(2033456071, method);
            }
            // The cast unboxes a Long, so a helper returning another type fails here with
            // ClassCastException.
            resVal = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable throwable) {
            failure = throwable;
            break;
          }
          long val2 = vars.index;
          long andVal = baseOffset;
          long andComputed;
          try {
            // The slots are filled last to first but end up in the order result, position,
            // baseOffset and checksum, which matches the long, long, long, int parameters looked
            // up below.
            Object[] args = new Object[4];
            args[3] = (int) checksum;
            args[2] = andVal;
            args[1] = val2;
            args[0] = resVal;
            Object method = ReflectionLoader.cachedMethods.get(498817154);
            if (method == null) {
              // Color.alpha(0) is 0, giving 1342; 3 minus -1 gives 4; and the packed child of 0,
              // which is -1, plus 1 gives char 0.
              Class loaderClass = (Class) ReflectionLoader.loadClass(1342
                  - Color.alpha(0), 3 - TextUtils.lastIndexOf("", '0', 0, 0),
                  (char) (ExpandableListView.getPackedPositionChild(0L) + 1));
              byte zero = (byte) 0;
              byte copy = (byte) zero;
              Object[] names = new Object[1];
              decode(zero, copy, (byte) copy, names);
              method = loaderClass.getMethod((String) names[0], long.class, long.class, long.class,
                  int.class);
              ReflectionLoader.cachedMethods.put(498817154, method);
            }
            andComputed = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable throwable) {
            failure = throwable;
            break;
          }
          // Stores at i, captured before the helpers ran, since the helper below advances
          // vars.index.
          resultWrapper[i] = andComputed;
          try {
            Object[] args = {vars, vars};
            Object method = ReflectionLoader.cachedMethods.get(-2093452903);
            if (method == null) {
              // Color.alpha(0) + 1053 is 1053, and the packed type of 0 plus 27 is 27. A positive
              // scroll friction adds 1 to 63875, giving 63876. These are the same arguments as
              // every other lookup under this key.
              int firstArg = Color.alpha(0) + 1053;
              int secondArg = ExpandableListView.getPackedPositionType(0L) + 27;
              float scrollFriction = ViewConfiguration.getScrollFriction();
              Class loaderClass = (Class) ReflectionLoader.loadClass(firstArg,
                  secondArg, (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 63875));
              byte first = (byte) 0;
              byte second = (byte) (first + 1);
              Object[] names = new Object[1];
              decode(first, second, (byte) (second - 1), names);
              method = loaderClass.getMethod((String) names[0], Object.class, Object.class);
              ReflectionLoader.cachedMethods.put(-2093452903, method);
            }
            ((Method) method).invoke(null, args);
            // Goes on to the next character now that the helper has moved the index.
            continue;
          } catch (Throwable throwable) {
            failure = throwable;
          }
          break;
        }
        // Method.invoke wraps the helper's exception in InvocationTargetException, so its cause is
        // rethrown to surface the original. A failure without a cause, such as
        // NoSuchMethodException, is rethrown as it is.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable undeclared) {
        throw rethrow(undeclared);
      }
    }

    private static final byte[] INTERNAL_EMPTY_BYTES = {};

    // Loads the encoded character table and its key.
    static void initCipherTable() {
        try {
            // 6040 chars: the last key span in the static block ends exactly at 6004 + 36 = 6040.
            char[] decodedChars = new char[6040];
            // ByteBuffer is big-endian by default, so asCharBuffer pairs every two bytes, high
            // then low, into one char. Filling 6040 chars takes 12080 bytes. ISO-8859-1 turns each
            // string char below 256 into one byte. With fewer bytes, get throws
            // BufferUnderflowException, which rethrow passes on and which stops class
            // initialization.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(decodedChars, 0, 6040);
            charTable = decodedChars;
            // Fixed here, before the first decodeString call reads it.
            baseOffset = -3821480020695909454L;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a string byte by byte from running differences taken from the byte table.
    private static void decode(int lengthSeed, short valueSeed, int offsetSeed, Object[] out) {
        byte[] source = INTERNAL_EMPTY_BYTES;
        // Table bytes are read from index offsetSeed * 2 + 4 onward, so offsetSeed 0 starts at 4.
        int sourceIndex = offsetSeed * 2 + 4;
        // The first byte written is 116 minus valueSeed. Each later byte subtracts the next table
        // byte from the running value, so the table holds differences rather than characters.
        int value = 116 - valueSeed;
        int doubled = lengthSeed * 2;
        // The length is 1 - 2 * lengthSeed: lengthSeed 0 gives one byte and -1 gives three.
        // lengthSeed 1 gives a size of -1 and NegativeArraySizeException.
        byte[] result = new byte[1 - doubled];
        int lastIndex = 0 - doubled;
        int index;
        if (source == null) {
            value += -sourceIndex;
            sourceIndex++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // The cast keeps only the low 8 bits, so a running value of 300 is stored as 44.
            result[index] = (byte) value;
            // Stops after writing index lastIndex, that is after 1 - 2 * lengthSeed bytes. With
            // lengthSeed 0 it returns after the first byte without reading the table.
            if (index == lastIndex) {
                // This String(byte[], int hibyte) constructor makes each byte one char from its
                // unsigned value, with no charset. A byte of -1 becomes char 255.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value += -source[sourceIndex];
            sourceIndex++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Same as rethrow$ in the outer class: the erased cast lets a checked Throwable escape
        // undeclared, and the return type lets callers write "throw rethrow(t)".
        throw (T) thrown;
    }
  }
}
