/*
 * Binds a result panel layout to a PagerModel through Android data binding. The constructor maps
 * the view tree into 13 slots, hands them to the base binding and marks everything dirty. Setting
 * the pager records a pending bit in a lock-guarded flag word and schedules a rebind.
 * executeBindings later takes and clears those bits and, when the pager changed or everything was
 * invalidated, wires cached click listeners that forward to the pager. An included action view has
 * its own binding, which is invalidated, given the lifecycle owner and executed together with this
 * one.
 */
package o;

import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Method;
import com.torlavia.stockplus.R;

public final class ResultPanelBinding extends BaseResultPanelBinding {
  /**
   * Key mixed into every string decode; ensureDecoded sets it, and decodeString reads it.
   */
  private static long stringKey;

  private static final byte[] decodeTable = {};

  private static final int decodeTableSeed;

  private static int decodeStep;

  private static int decodeState;

  private static int branchCounter;

  private static int branchState;

  /**
   * Slot 1 holds the include root, and binding slot 6 holds the included result_action_view
   * binding.
   */
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  /**
   * Maps view ids to their slot in the 13-entry array that mapBindings fills; for example,
   * result_scroll goes to slot 7.
   */
  private static final SparseIntArray viewIdStates;

  private PagerClickListener pagerClickListener;

  private PagerNavigationClickListener navigationClickListener;

  /**
   * Pending-change bits: 1 for an included-view change, 2 for a new pager and 4 for full
   * invalidation. The constructor's -1 marks every bit.
   */
  private long decodeKey;

  private final LinearLayout rootLayout;

  static  {
    decodeTableSeed = 24;
    decodeStep = 0;
    decodeState = 1;
    branchCounter = 0;
    branchState = 1;
    // Must come before the decodeString call below, which reads stringKey.
    ensureDecoded();
    includedLayouts = new ViewDataBinding.IncludedLayouts(13);
    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
    int seed = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1;
    char[] encoded = {};
    String[] includeTags = new String[1];
    Object[] decoded = new Object[1];
    decodeString(seed, encoded, decoded);
    // Interned tag carried by the included layout's root, which mapBindings uses to match the
    // include.
    includeTags[0] = ((String) decoded[0]).intern();
    includedLayouts.setIncludes(1, includeTags, new int[] { 6 }, new int[] { R.layout.result_action_view });
    viewIdStates = new SparseIntArray();
    viewIdStates.put(R.id.result_scroll, 7);
    viewIdStates.put(R.id.result_container, 8);
    viewIdStates.put(R.id.detail_scroll, 9);
    viewIdStates.put(R.id.detail_container, 10);
    viewIdStates.put(R.id.result_header_layout, 11);
    viewIdStates.put(R.id.button_container, 12);
    int step = branchCounter + 79;
    branchState = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  /**
   * The three int arguments are not read; only the binding in the first array element is used.
   */
  public static Object invalidateAllHelper(Object[] paramArrayOfObject, int paramInt1, int paramInt2, int paramInt3)
  {
    return invalidateAllImpl(paramArrayOfObject);
  }

  public ResultPanelBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // mapBindings fills a 13-slot array from the view tree, using the include table and id map,
    // before the private constructor unpacks it.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 13, includedLayouts, viewIdStates));
  }

  private ResultPanelBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramObjects)
  {
    // Each cast must match the view stored at that slot, and slot 6 holds the included binding.
    super(paramDataBindingComponent, paramView, (LinearLayout)paramObjects[1], (LinearLayout)paramObjects[8], (RelativeLayout)paramObjects[11], (ScrollView)paramObjects[7], (LinearLayout)paramObjects[10], (ScrollView)paramObjects[9], (android.widget.TextView)paramObjects[2], (LinearLayout)paramObjects[12], (ImageView)paramObjects[3], (android.widget.TextView)paramObjects[4], (android.widget.TextView)paramObjects[5], (ResultActionView)paramObjects[6]);
    // Every bit is set, so all parts count as dirty until invalidateAll replaces the word below.
    decodeKey = -1L;
    headerView.setTag(null);
    rootLayout = (LinearLayout)paramObjects[0];
    rootLayout.setTag(null);
    footerView.setTag(null);
    actionButtonView.setTag(null);
    closeButtonView.setTag(null);
    retryButtonView.setTag(null);
    // Links the included binding to this one as its container.
    setContainedBinding(contentBinding);
    setRootTag(paramView);
    // Leaves the flag word at 4, the full-invalidation bit, and requests the first rebind.
    invalidateAll();
  }

  // Decodes an obfuscated string; the per-character routines are resolved reflectively and cached.
  private static void decodeString(int paramInt, char[] paramArrayOfChar, Object[] paramArrayOfObject)
  {
    try
    {
      int unused = 2 % 2;
      CharCursor cursor = new CharCursor();
      // Expands the input characters with the combined key. The first four results form a prefix
      // that keys the rest and is dropped from the output.
      char[] chars = CharCursor.prepare(stringKey ^ 0xaffb532e2249ab5eL, paramArrayOfChar, paramInt);
      cursor.position = 4;
      while (cursor.position < chars.length)
      {
        int step = decodeState + 33;
        decodeStep = step % 128;
        int parity = step % 2;
        cursor.offset = cursor.position - 4;
        int position = cursor.position;
        // Each character is XORed with a prefix character chosen by position modulo 4; for
        // example, position 6 uses prefix index 2.
        long mixed = chars[cursor.position] ^ chars[cursor.position % 4];
        long offset = cursor.offset;
        long key = stringKey;
        Throwable error;
        failure:
        {
          char decodedChar;
          try
          {
            Object[] args = new Object[3];
            args[2] = key;
            args[1] = offset;
            args[0] = mixed;
            // Resolved once and cached in MethodCache.methods under a fixed key, so later
            // characters skip the reflective lookup.
            Object method = MethodCache.methods.get(886304751);
            if (method == null)
            {
              Class owner = (Class) MethodCache.resolveClass(1443 - KeyEvent.normalizeMetaState(0), 4 - (ViewConfiguration.getEdgeSlop() >> 16), (char) (46078 - (android.os.Process.getThreadPriority(0) + 20 >> 6)));
              byte first = (byte) 0;
              byte second = (byte) (first + 1);
              Object[] methodName = new Object[1];
              decodeBytes(first, second, (byte) (second - 1), methodName);
              method = owner.getMethod((String) methodName[0], long.class, long.class, long.class);
              MethodCache.methods.put(886304751, method);
            }
            // The static method gets the mixed value, the offset past the prefix and the key, and
            // returns the resulting character.
            decodedChar = (Character) ((Method) method).invoke(null, args);
          }
          catch (Throwable e)
          {
            error = e;
            break failure;
          }
          chars[position] = decodedChar;
          try
          {
            // The loop relies on this second call to move cursor.position forward, since nothing
            // else in the loop changes it.
            Object[] args = { cursor, cursor };
            Object method = MethodCache.methods.get(-789587392);
            if (method == null)
            {
              Class owner = (Class) MethodCache.resolveClass(1080 - (ViewConfiguration.getFadingEdgeLength() >> 16), android.os.Process.getGidForName("") + 11, (char) (ViewConfiguration.getPressedStateDuration() >> 16));
              byte first = (byte) 0;
              byte second = (byte) first;
              Object[] methodName = new Object[1];
              decodeBytes(first, second, (byte) second, methodName);
              method = owner.getMethod((String) methodName[0], Object.class, Object.class);
              MethodCache.methods.put(-789587392, method);
            }
            ((Method) method).invoke(null, args);
            continue;
          }
          catch (Throwable e)
          {
            error = e;
          }
        }
        // Reflection wraps failures in InvocationTargetException, so the underlying cause is
        // rethrown when there is one.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      }
      String result = new String(chars, 4, chars.length - 4);
      int step = decodeState + 35;
      decodeStep = step % 128;
      int parity = step % 2;
      paramArrayOfObject[0] = result;
    }
    catch (Throwable thrown)
    {
      // Lets checked exceptions pass through without wrapping.
      throw rethrow(thrown);
    }
  }

  private static Object invalidateAllImpl(Object[] paramArrayOfObject)
  {
    // Locking the binding keeps this write consistent with setPager, onChangeContent and
    // executeBindings, which lock it too.
    ResultPanelBinding binding = (ResultPanelBinding) paramArrayOfObject[0];
    synchronized (binding)
    {
      // This replaces the word rather than ORing into it, so earlier bits fold into bit 4, which
      // is covered by executeBindings' mask of 6.
      binding.decodeKey = 4L;
    }
    // The included binding is invalidated as well, so both rebind together.
    binding.contentBinding.invalidateAll();
    binding.requestRebind();
    return null;
  }

  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // A pending bit here, or one in the included binding, counts as pending.
      if (decodeKey != 0L) {
        return true;
      }
    }
    if (contentBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    int unused = 2 % 2;
    boolean bool;
    // Only the pager variable is accepted; any other id returns false and changes nothing.
    if (BR.pager == paramInt)
    {
      int step = branchState + 119;
      branchCounter = step % 128;
      int parity = step % 2;
      setPager((PagerModel)paramObject);
      int nextStep = branchState + 27;
      branchCounter = nextStep % 128;
      int nextParity = nextStep % 2;
      bool = true;
    }
    else
    {
      bool = false;
    }
    return bool;
  }

  @Override
  public final void setPager(PagerModel paramPagerModel)
  {
    // Assigned before the bit is set, so executeBindings, which reads pager after taking the
    // flags, sees the new model.
    pager = paramPagerModel;
    synchronized (this)
    {
      decodeKey |= 2L;
    }
    notifyPropertyChanged(BR.pager);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner paramLifecycleOwner)
  {
    int unused = 2 % 2;
    int step = branchCounter + 17;
    branchState = step % 128;
    if (step % 2 == 0)
    {
      super.setLifecycleOwner(paramLifecycleOwner);
      contentBinding.setLifecycleOwner(paramLifecycleOwner);
      throw null;
    }
    // The included binding gets the same owner, so its observers follow the same lifecycle.
    super.setLifecycleOwner(paramLifecycleOwner);
    contentBinding.setLifecycleOwner(paramLifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    int unused = 2 % 2;
    int step = branchCounter + 91;
    int state = step % 128;
    branchState = state;
    if (step % 2 == 0)
    {
      int fault = 58 / 0;
      if (paramInt1 != 0)
      {
        state += 63;
        branchCounter = state % 128;
        int parity = state % 2;
        return false;
      }
    }
    else if (paramInt1 != 0)
    {
      state += 63;
      branchCounter = state % 128;
      int parity = state % 2;
      return false;
    }
    // Reached only for field id 0, the included view, whose change onChangeContent judges.
    ResultActionView content = (ResultActionView) paramObject;
    return onChangeContent(paramInt2);
  }

  private boolean onChangeContent(int paramInt)
  {
    // Only a whole-object change sets bit 1; any other property id reports false.
    if (paramInt == BR._all)
    {
      synchronized (this)
      {
        decodeKey |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // Taking and clearing the flags under the lock means a change that arrives during this pass
      // sets fresh bits for a later pass instead of being lost.
      dirtyFlags = decodeKey;
      decodeKey = 0L;
    }
    PagerModel localPagerModel = pager;
    // Bits 2 and 4 affect the listeners. Flags of 1 alone give 0 here and leave the listeners
    // untouched.
    long changed = dirtyFlags & 6L;
    View.OnClickListener localOnClickListener1 = null;
    View.OnClickListener localOnClickListener2;
    if ((changed != 0L) && (localPagerModel != null))
    {
      // Listener objects are cached and only repointed at the current pager, so rebinds reuse the
      // same instances.
      PagerClickListener clickListener = this.pagerClickListener;
      if (clickListener == null)
      {
        clickListener = new PagerClickListener();
        this.pagerClickListener = clickListener;
      }
      clickListener.pager = localPagerModel;
      if (localPagerModel == null) {
        clickListener = null;
      }
      PagerNavigationClickListener navigationListener = this.navigationClickListener;
      if (navigationListener == null)
      {
        navigationListener = new PagerNavigationClickListener();
        this.navigationClickListener = navigationListener;
      }
      navigationListener.pager = localPagerModel;
      if (localPagerModel != null) {
        localOnClickListener1 = navigationListener;
      }
      localOnClickListener2 = localOnClickListener1;
      localOnClickListener1 = clickListener;
    }
    else
    {
      // When the mask is set but the pager is null, both listeners stay null and the buttons below
      // lose their click handlers.
      localOnClickListener2 = null;
    }
    if (changed != 0L)
    {
      // Footer, close and retry share the general listener; only the action button gets the
      // navigation listener.
      footerView.setOnClickListener(localOnClickListener1);
      actionButtonView.setOnClickListener(localOnClickListener2);
      closeButtonView.setOnClickListener(localOnClickListener1);
      retryButtonView.setOnClickListener(localOnClickListener1);
    }
    // The included binding executes on every pass, whatever the mask gives.
    executeBindingsOn(contentBinding);
  }

  /**
   * Must run before any decodeString call; the static initializer calls it first.
   */
  static void ensureDecoded()
  {
    stringKey = -2041830920802834604L;
  }

  @Override
  public final void invalidateAll()
  {
    invalidateAllHelper(new Object[] { this }, -1462035958, 1462035958, System.identityHashCode(this));
  }

  /**
   * Builds a byte string of length 1 minus three times paramShort. The first byte is paramInt plus
   * 65, and each later byte is the previous one minus the next decodeTable entry, reading from
   * index 4 minus twice paramByte onward.
   */
  private static void decodeBytes(byte paramByte, int paramInt, short paramShort, Object[] paramArrayOfObject)
  {
    int scaled = paramShort * 3;
    byte[] table = decodeTable;
    int value = paramInt + 65;
    int accumulator = 4 - paramByte * 2;
    byte[] out = new byte[1 - scaled];
    int last = 0 - scaled;
    build:
    {
      int delta;
      int count;
      int tableIndex;
      if (table == null)
      {
        delta = value;
        count = 0;
        tableIndex = accumulator;
      }
      else
      {
        int current = 0;
        out[current] = (byte) value;
        count = current + 1;
        if (current == last) {
          break build;
        }
        delta = table[accumulator];
        tableIndex = accumulator;
        accumulator = value;
      }
      while (true)
      {
        tableIndex++;
        int current = count;
        accumulator += -delta;
        out[current] = (byte) accumulator;
        count = current + 1;
        if (current == last) {
          break;
        }
        delta = table[tableIndex];
      }
    }
    // The high-byte constructor with 0 turns each byte into the char of its unsigned value, from 0
    // to 255.
    paramArrayOfObject[0] = new String(out, 0);
  }

  /**
   * The unchecked cast to T lets any throwable, checked or not, leave without being declared or
   * wrapped. The RuntimeException return type only lets callers write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }

  /**
   * Forwards clicks to PagerModel.dispatchClick with the pager and the clicked view;
   * executeBindings repoints its pager on each rebind.
   */
  public static final class PagerClickListener
    implements View.OnClickListener
  {
    PagerModel pager;

    @Override
    public final void onClick(View paramView)
    {
      PagerModel.dispatchClick(new Object[] { pager, paramView }, -1812148701, 1812148703, System.identityHashCode(pager));
    }
  }

  /**
   * Sends clicks straight to the pager's onNavigationClick; only the action button uses it.
   */
  public static final class PagerNavigationClickListener
    implements View.OnClickListener
  {
    PagerModel pager;

    @Override
    public final void onClick(View paramView)
    {
      pager.onNavigationClick(paramView);
    }
  }
}
