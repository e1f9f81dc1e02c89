/*
 * Binds a realtime ticket layout to a RealtimeTicketState and a RealtimeTicketListener.
 * setVariable stores either value, sets its dirty bit and requests a rebind. executeBindings later
 * reads the flags, copies visibilities and the item from the state onto dividers, a text view and
 * the included ticket, and attaches the click callbacks after a full invalidation. Each of the
 * five click callbacks carries an index from 1 to 5, and onItemClick turns that index into one
 * listener method, using whatever listener is current at click time. The included
 * list_item_usa_realtime_ticket binding is a contained child that receives invalidation, lifecycle
 * and execution calls along with this one.
 */
package realtime;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.torlavia.stockplus.R;
import o.OnClickCallback;
import o.UsaRealtimeTicketItemViewModel;
import o.ListItemUsaRealtimeTicketBinding;

public final class RealtimeTicketBinding extends RealtimeTicketBindingBase implements OnClickCallback.Listener {

  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The included ticket layout sits under the root (index 0) and fills slot 9 of the 28-slot
    // array. The id table below covers slots 10 to 27, and slots 1 to 8 have no entry in it.
    sIncludes = new IncludedLayouts(28);
    sIncludes.setIncludes(0,
        new String[] {"list_item_usa_realtime_ticket"},
        new int[] {9},
        new int[] {R.layout.list_item_usa_realtime_ticket});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.label_0, 10);
    sViewsWithIds.put(R.id.label_1, 11);
    sViewsWithIds.put(R.id.label_2, 12);
    sViewsWithIds.put(R.id.divider_2, 13);
    sViewsWithIds.put(R.id.label_3, 14);
    sViewsWithIds.put(R.id.label_4, 15);
    sViewsWithIds.put(R.id.divider_3, 16);
    sViewsWithIds.put(R.id.label_5, 17);
    sViewsWithIds.put(R.id.divider_4, 18);
    sViewsWithIds.put(R.id.label_6, 19);
    sViewsWithIds.put(R.id.label_7, 20);
    sViewsWithIds.put(R.id.divider_5, 21);
    sViewsWithIds.put(R.id.divider_6, 22);
    sViewsWithIds.put(R.id.label_9, 23);
    sViewsWithIds.put(R.id.divider_7, 24);
    sViewsWithIds.put(R.id.label_10, 25);
    sViewsWithIds.put(R.id.label_11, 26);
    sViewsWithIds.put(R.id.divider_8, 27);
  }

  /**
   * Dirty bits: 0x1 means the included ticket changed, 0x2 the state was set, 0x4 the listener was
   * set, and 0x8 a full invalidation. Starting at all bits set keeps the binding pending until the
   * first executeBindings.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout l0;

  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView1;

  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView8;

  // listeners
  private final View.OnClickListener mCallback7;

  private final View.OnClickListener mCallback10;

  private final View.OnClickListener mCallback8;

  private final View.OnClickListener mCallback6;

  private final View.OnClickListener mCallback9;

  public RealtimeTicketBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  private RealtimeTicketBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root
        , (View) bindings[5]
        , (View) bindings[13]
        , (View) bindings[16]
        , (View) bindings[18]
        , (View) bindings[21]
        , (View) bindings[22]
        , (View) bindings[24]
        , (View) bindings[27]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (ListItemUsaRealtimeTicketBinding) bindings[9]
        );
    // Every view whose visibility or click listener this binding sets has its tag cleared after
    // mapping, including the root and the three mboundView fields.
    this.divider2.setTag(null);
    this.divider3.setTag(null);
    this.l0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.l0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.divider6.setTag(null);
    this.divider7.setTag(null);
    this.divider8.setTag(null);
    // Registers includedTicket as a child, so its changes return through onFieldChange with local
    // field id 0 and set bit 0x1.
    setContainedBinding(this.includedTicket);
    setRootTag(root);
    // listeners
    mCallback7 = new OnClickCallback(this, 2);
    // Field names and indices differ: mCallback6 carries 1, mCallback7 carries 2, mCallback8
    // carries 3, mCallback10 carries 4 and mCallback9 carries 5. The index alone decides which
    // listener method onItemClick calls.
    mCallback10 = new OnClickCallback(this, 4);
    mCallback8 = new OnClickCallback(this, 3);
    mCallback6 = new OnClickCallback(this, 1);
    mCallback9 = new OnClickCallback(this, 5);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Sets only the full-invalidation bit 0x8. executeBindings treats that bit as covering both
      // the state-driven visibilities (mask 0xa) and the click listener setup.
      mDirtyFlags = 0x8L;
    }
    includedTicket.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includedTicket.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 87 stores the state and sets bit 0x2, and id 37 stores the listener and sets bit 0x4. Any
    // other id returns false, telling the caller that this binding has no such variable.
    if (87 == variableId) {
      this.state = (RealtimeTicketState) variable;
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(87);
      super.requestRebind();
    } else if (37 == variableId) {
      this.listener = (RealtimeTicketListener) variable;
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(37);
      super.requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.includedTicket.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncluded1((ListItemUsaRealtimeTicketBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeIncluded1(ListItemUsaRealtimeTicketBinding includedTicket, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Copies and clears the flags under the lock, so any change made while the views update sets
    // fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults apply when the state is null: every visibility becomes 0 (View.VISIBLE) and
    // the included ticket gets a null item.
    int stateTextVisibility = 0;
    int stateDividerVisibility = 0;
    UsaRealtimeTicketItemViewModel stateItem = null;
    int stateRowVisibility = 0;
    int stateRootVisibility = 0;
    RealtimeTicketState state = this.state;
    RealtimeTicketListener listener = this.listener;

    // The mask 0xa combines bit 0x2 (state set) and bit 0x8 (full invalidation). For example,
    // after setVariable(87, s) the flags hold 0x2, and 0x2 & 0xa = 0x2, so the views refresh from
    // s. A listener-only change (0x4) skips this block.
    if ((dirtyFlags & 0xaL) != 0) {
        if (state != null) {
          // read state.textVisibility
          stateTextVisibility = state.textVisibility;
          // read state.dividerVisibility
          stateDividerVisibility = state.dividerVisibility;
          // read state.rootVisibility
          stateRootVisibility = state.rootVisibility;
          // read state.item
          stateItem = state.item;
          // read state.rowVisibility
          stateRowVisibility = state.rowVisibility;
        }
      }
      if ((dirtyFlags & 0xaL) != 0) {
          // Row visibility drives divider2, divider3 and divider6, and divider visibility drives
          // divider7 and divider8. Text visibility drives mboundView8, and root visibility drives
          // the included ticket's root view.
          this.divider2.setVisibility(stateRowVisibility);
          this.divider3.setVisibility(stateRowVisibility);
          this.mboundView8.setVisibility(stateTextVisibility);
          this.divider6.setVisibility(stateRowVisibility);
          this.divider7.setVisibility(stateDividerVisibility);
          this.divider8.setVisibility(stateDividerVisibility);
          this.includedTicket.getRoot().setVisibility(stateRootVisibility);
        this.includedTicket.setItem(stateItem);
      }
    // Click listeners are attached only on a full invalidation. They need no rebinding when the
    // listener changes, because each callback reads this.listener at click time.
    if ((dirtyFlags & 0x8L) != 0) {
        this.mboundView1.setOnClickListener(mCallback6);
        this.mboundView2.setOnClickListener(mCallback7);
        this.divider6.setOnClickListener(mCallback9);
        this.divider7.setOnClickListener(mCallback8);
        this.divider8.setOnClickListener(mCallback10);
      }
    // Runs the included ticket's pending bindings after its item was set above, so it renders the
    // new item in the same pass.
    executeBindingsOn(includedTicket);
  }

  /**
   * Maps a callback index to a listener method: 1 calls onFirstClick (mboundView1), 2
   * onSecondClick (mboundView2), 3 onThirdClick (divider7), 4 onFourthClick (divider8) and 5
   * onFifthClick (divider6). A null listener makes the click do nothing, and an index outside 1 to
   * 5 is ignored.
   */
  @Override
  public final void onItemClick(int index, View view) {
    // button callbacks
    switch(index) {
      case 1: {
        // Reads the field once into a local, so the null check and the call use the same
        // reference.
        RealtimeTicketListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull1 = false;

        listenerJavaLangObjectNull1 = (listener) != (null);

        if (listenerJavaLangObjectNull1) {

          listener.onFirstClick();
        }
        break;
      }
      case 2: {
        RealtimeTicketListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull1 = false;

        listenerJavaLangObjectNull1 = (listener) != (null);

        if (listenerJavaLangObjectNull1) {

          listener.onSecondClick();
        }
        break;
      }
      case 3: {
        RealtimeTicketListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull1 = false;

        listenerJavaLangObjectNull1 = (listener) != (null);

        if (listenerJavaLangObjectNull1) {

          listener.onThirdClick();
        }
        break;
      }
      case 4: {
        RealtimeTicketListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull1 = false;

        listenerJavaLangObjectNull1 = (listener) != (null);

        if (listenerJavaLangObjectNull1) {

          listener.onFourthClick();
        }
        break;
      }
      case 5: {
        RealtimeTicketListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull1 = false;

        listenerJavaLangObjectNull1 = (listener) != (null);

        if (listenerJavaLangObjectNull1) {

          listener.onFifthClick();
        }
        break;
      }
    }
  }
}
