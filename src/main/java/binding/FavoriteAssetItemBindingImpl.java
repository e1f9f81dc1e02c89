/*
 * Binds one favorite-asset row to the views of its inflated layout and keeps them in step with the
 * item's view state. The item and the listener are set through setItem, setListener or
 * setVariable. Each of the eighteen observable values inside the item's AssetItemViewState is
 * registered in its own slot, and a change in any slot sets one bit in mDirtyFlags.
 * executeBindings takes a snapshot of those bits, clears them, reads only the values whose bits
 * are set, and pushes them into the matching TextView, ImageView and visibility setters. A click
 * on the action text is routed through onCallbackClick to whatever listener is current at click
 * time.
 */
package binding;

import app.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.feature.favorite.AssetItemViewState;
import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem;
import o.AutoSizeTextView;
import o.AssetStatusView;
import o.BindingClickListener;

public final class FavoriteAssetItemBindingImpl extends FavoriteAssetItemBinding implements BindingClickListener.Listener {
    /**
     * No included layouts are used, so mapBindings gets null for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 18 to 25 of the bindings array, for views that are found by id rather
     * than by a binding tag; none of these slots is written by executeBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // Bits 0-17: observable fields of the view state, bit 18: item, bit 19: listener, bit 20: full rebind.
    private long mDirtyFlags = -1;

    /**
     * Slot 0 of the bindings array; the only binding it gets is the content description taken from
     * the view state.
     */
    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * Slot 6; only its visibility is bound, from view-state slot 17.
     */
    private final ConstraintLayout mLayoutBottom;

    /**
     * Created once in the constructor with callback id 1 and attached to textAction only on a full
     * rebind.
     */
    @Nullable
    private final View.OnClickListener mOnClickListener;

    static {
        // Registers each id before the constructor runs, because mapBindings reads this table
        // while it walks the view tree.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layout_stock_info, 18);
        sparseIntArray.put(R.id.layout_top_info, 19);
        sparseIntArray.put(R.id.flag, 20);
        sparseIntArray.put(R.id.text_asset_extra, 21);
        sparseIntArray.put(R.id.view_order_divider, 22);
        sparseIntArray.put(R.id.divider_1, 23);
        sparseIntArray.put(R.id.divider_2, 24);
        sparseIntArray.put(R.id.tv_tooltip, 25);
    }

    /**
     * Public entry point: walks root and collects 26 views into an array, indexed by binding tag
     * or by the sViewsWithIds table, then delegates to the private constructor.
     */
    public FavoriteAssetItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    /**
     * Hands the collected views to the base class, clears their tags and schedules the first full
     * bind.
     */
    private FavoriteAssetItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout at that index; a mismatch fails here
        // with a ClassCastException when the row is inflated.
        super(bindingComponent, root, (ImageView) bindings[3], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[9], (AssetStatusView) bindings[1], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[16], (View) bindings[23], (View) bindings[24], (ImageView) bindings[20], (LinearLayout) bindings[18], (LinearLayout) bindings[19], (ImageView) bindings[2], (ImageView) bindings[4], (AutoSizeTextView) bindings[5], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7], (TextView) bindings[21], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[14], (TextView) bindings[25], (View) bindings[22]);
        // The tags of the bound views were only needed by mapBindings to find them, so they are
        // cleared once the views are held in fields.
        this.imageBadge.setTag(null);
        this.textInfoLabel.setTag(null);
        this.textInfoValue.setTag(null);
        this.assetStatusView.setTag(null);
        this.textBottomStart.setTag(null);
        this.textBottomEnd.setTag(null);
        this.imageLogo.setTag(null);
        // The root and bottom layouts are kept as private fields here instead of being passed to
        // the base constructor.
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mLayoutBottom = (ConstraintLayout) bindings[6];
        this.mLayoutBottom.setTag(null);
        this.imageIndicator.setTag(null);
        this.textAssetName.setTag(null);
        this.textAction.setTag(null);
        this.textPrimary.setTag(null);
        this.textSecondary.setTag(null);
        this.textExtraLabel.setTag(null);
        this.textExtraValue.setTag(null);
        this.textDetailStart.setTag(null);
        this.textDetailEnd.setTag(null);
        // Links the root view to this binding so that the view can be used later to look the
        // binding up.
        setRootTag(root);
        // Built before invalidateAll so that the first executeBindings can attach it.
        this.mOnClickListener = new BindingClickListener(this, 1);
        // Replaces the initial -1 in mDirtyFlags with the single full-rebind bit and requests the
        // first pass.
        invalidateAll();
    }

    /**
     * Sets only bit 20; every update mask in executeBindings includes that bit, so the next pass
     * re-reads and re-applies all values and re-attaches the click listener.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1048576;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings, including bits set by
     * observable changes after the last pass.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Generic setter used by the data-binding framework: id 56 goes to setItem, id 10 to
     * setListener, and any other id returns false so that the caller knows this binding has no
     * such variable.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (56 == variableId) {
            setItem((FavoriteAssetGroupListItem.Asset) variable);
        } else if (10 != variableId) {
            return false;
        } else {
            setListener((FavoriteAssetEvents.Listener) variable);
        }
        return true;
    }

    /**
     * Stores the new item, sets bit 18, reports property 56 and asks for a rebind. Bit 18 is in
     * every value mask, so all eighteen view-state values are re-read and their slots
     * re-registered against the new item's view state.
     */
    @Override
    public final void setItem(@Nullable FavoriteAssetGroupListItem.Asset Item) {
        // Written before the dirty bit is set, so the next executeBindings sees this item.
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 262144;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    /**
     * Sets bit 19. That bit is in no update mask, so a listener change alone refreshes no view;
     * onCallbackClick reads mHandler fresh on each click instead.
     */
    @Override
    public final void setListener(@Nullable FavoriteAssetEvents.Listener listener) {
        this.mHandler = listener;
        synchronized (this) {
            this.mDirtyFlags |= 524288;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Called by the framework when an observable registered through updateRegistration changes;
     * localFieldId is the slot number passed to updateRegistration in executeBindings. The return
     * value tells the framework whether a rebind is needed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n always maps to dirty bit 1 << n, which is the bit that executeBindings tests for
        // that value. The handler names do not describe the values they carry: slot 8, for
        // example, holds the info visibility.
        switch (localFieldId) {
            case 0:
                return onPredefinedCategoriesChanged((ObservableInt) object, fieldId);
            case 1:
                return onIndexOfKeyframeChanged((ObservableInt) object, fieldId);
            case 2:
                return onMaxElevationChanged((ObservableField) object, fieldId);
            case 3:
                return onKeyChanged((ObservableField) object, fieldId);
            case 4:
                return onChangeVisibilityChanged((ObservableInt) object, fieldId);
            case 5:
                return onEndYChanged((ObservableField) object, fieldId);
            case 6:
                return onCustomInfoChanged((ObservableField) object, fieldId);
            case 7:
                return onOverwritingChanged((ObservableInt) object, fieldId);
            case 8:
                return onIconSizeChanged((ObservableInt) object, fieldId);
            case 9:
                return onLabelChanged((ObservableField) object, fieldId);
            case 10:
                return onSubLabelChanged((ObservableField) object, fieldId);
            case 11:
                return onTrieChanged((ObservableField) object, fieldId);
            case 12:
                return onUnshareChanged((ObservableField) object, fieldId);
            case 13:
                return onStyleChanged((ObservableField) object, fieldId);
            case 14:
                return onCompatChanged((ObservableInt) object, fieldId);
            case 15:
                return onCountChanged((ObservableInt) object, fieldId);
            case 16:
                return onChannelChanged((ObservableField) object, fieldId);
            case 17:
                return onLayoutRequestedChanged((ObservableInt) object, fieldId);
            // Slots above 17 are never registered, so any other id reports no change.
            default:
                return false;
        }
    }

    /**
     * Slot 0, the extra-visibility ObservableInt; its bit 1 gates the visibility of textExtraLabel
     * and textExtraValue.
     */
    private boolean onPredefinedCategoriesChanged(ObservableInt ObservableInt, int fieldId) {
        // ObservableInt and ObservableField report a change of their whole value with field id 0;
        // any other id is ignored and leaves the flags untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1, the logo image resource; sets bit 2, which gates bindSrcResource on imageLogo.
     */
    private boolean onIndexOfKeyframeChanged(ObservableInt ObservableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 2, the content description of the root layout; sets bit 4.
     */
    private boolean onMaxElevationChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onKeyChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 4; sets bit 16, which drives the visibility of imageLogo, not its image.
     */
    private boolean onChangeVisibilityChanged(ObservableInt ObservableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onEndYChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onCustomInfoChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onOverwritingChanged(ObservableInt ObservableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Slot 8, the info visibility; bit 256 makes executeBindings update textInfoLabel and
     * textInfoValue together.
     */
    private boolean onIconSizeChanged(ObservableInt ObservableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    private boolean onLabelChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    private boolean onSubLabelChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    private boolean onTrieChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    private boolean onUnshareChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * Slot 13 is typed AssetStatus.Style rather than String; its bit 8192 gates bindStyle on
     * assetStatusView.
     */
    private boolean onStyleChanged(ObservableField<AssetStatus.Style> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        return true;
    }

    private boolean onCompatChanged(ObservableInt ObservableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        return true;
    }

    private boolean onCountChanged(ObservableInt ObservableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32768;
        }
        return true;
    }

    private boolean onChannelChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 65536;
        }
        return true;
    }

    /**
     * Slot 17, the highest registered slot; sets bit 131072, the visibility of mLayoutBottom.
     */
    private boolean onLayoutRequestedChanged(ObservableInt ObservableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 131072;
        }
        return true;
    }

    /**
     * Runs on the rebind requested by the setters. Each value is computed only when its mask
     * matches; each view is then written only when the same mask matches, so unchanged views are
     * left alone.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The snapshot and the reset happen under one lock, so a change that arrives during this
        // pass sets a bit for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Both variables are read once, so the whole pass uses one consistent item.
        FavoriteAssetGroupListItem.Asset item = this.mItem;
        FavoriteAssetEvents.Listener handler = this.mHandler;
        // Initialised here because the block at 634 assigns it only when the view state is
        // present; otherwise the status view gets alpha 0.
        float statusAlpha = 0.0F;
        int logoImageRes;
        String bottomEndText;
        String infoValueText;
        AssetStatus.Style statusStyle;
        String infoLabelText;
        int badgeVisibility;
        int changeVisibility;
        String assetName;
        int statusVisibility;
        int infoVisibility;
        String bottomStartText;
        int indicatorVisibility;
        int bottomLayoutVisibility;
        String primaryText;
        String secondaryText;
        String detailStartText;
        String detailEndText;
        String contentDescription;
        int extraVisibility;
        // Mask 1572863 covers bits 0 to 18 and bit 20 but not bit 19, so a pass triggered only by
        // setListener skips every read and takes the defaults branch below.
        if ((1572863 & dirtyFlags) != 0) {
            // A null item yields a null view state. Every value then falls back to 0 or null, and
            // the null observable passed to updateRegistration unregisters the slot.
            AssetItemViewState assetItemViewState = null;
            if (item != null) {
                assetItemViewState = item.viewState;
            }
            // Each value uses the mask full-rebind | item | own bit. For slot 0 that is 1048576 +
            // 262144 + 1 = 1310721, so the value is refreshed on a full rebind, on a new item, or
            // on its own change.
            if ((1310721 & dirtyFlags) != 0) {
                ObservableInt observableInt;
                if (assetItemViewState != null) {
                    observableInt = assetItemViewState.getExtraVisibility();
                } else {
                    observableInt = null;
                }
                // Re-registers slot 0 against the current observable so that a later change
                // reaches onFieldChange with id 0; the slot is re-pointed when the item changes.
                updateRegistration(0, observableInt);
                if (observableInt != null) {
                    extraVisibility = observableInt.get();
                } else {
                    // A missing observable gives 0, which equals View.VISIBLE, so the extra views
                    // are shown rather than hidden.
                    extraVisibility = 0;
                }
            } else {
                extraVisibility = 0;
            }
            // Mask 1310722 = 1310720 + 2, the bit of slot 1.
            if ((1310722 & dirtyFlags) != 0) {
                ObservableInt observableInt;
                if (assetItemViewState != null) {
                    observableInt = assetItemViewState.getLogoImageRes();
                } else {
                    observableInt = null;
                }
                updateRegistration(1, observableInt);
                if (observableInt != null) {
                    logoImageRes = observableInt.get();
                } else {
                    logoImageRes = 0;
                }
            } else {
                logoImageRes = 0;
            }
            if ((1310724 & dirtyFlags) != 0) {
                ObservableField<String> observableField;
                if (assetItemViewState != null) {
                    observableField = assetItemViewState.getContentDescription();
                } else {
                    observableField = null;
                }
                updateRegistration(2, observableField);
                if (observableField != null) {
                    contentDescription = observableField.get();
                } else {
                    contentDescription = null;
                }
            } else {
                contentDescription = null;
            }
            if ((1310728 & dirtyFlags) != 0) {
                ObservableField<String> observableField;
                if (assetItemViewState != null) {
                    observableField = assetItemViewState.getDetailEndText();
                } else {
                    observableField = null;
                }
                updateRegistration(3, observableField);
                if (observableField != null) {
                    detailEndText = observableField.get();
                } else {
                    detailEndText = null;
                }
            } else {
                detailEndText = null;
            }
            // The value read in slot 4 goes to imageLogo.setVisibility below, while slot 1
            // supplies its image.
            if ((1310736 & dirtyFlags) != 0) {
                ObservableInt observableInt;
                if (assetItemViewState != null) {
                    observableInt = assetItemViewState.getChangeVisibilityField();
                } else {
                    observableInt = null;
                }
                updateRegistration(4, observableInt);
                if (observableInt != null) {
                    changeVisibility = observableInt.get();
                } else {
                    changeVisibility = 0;
                }
            } else {
                changeVisibility = 0;
            }
            if ((1310752 & dirtyFlags) != 0) {
                ObservableField<String> observableField;
                if (assetItemViewState != null) {
                    observableField = assetItemViewState.getDetailStartText();
                } else {
                    observableField = null;
                }
                updateRegistration(5, observableField);
                if (observableField != null) {
                    detailStartText = observableField.get();
                } else {
                    detailStartText = null;
                }
            } else {
                detailStartText = null;
            }
            if ((1310784 & dirtyFlags) != 0) {
                ObservableField<String> observableField;
                if (assetItemViewState != null) {
                    observableField = assetItemViewState.getInfoLabelText();
                } else {
                    observableField = null;
                }
                updateRegistration(6, observableField);
                if (observableField != null) {
                    infoLabelText = observableField.get();
                } else {
                    infoLabelText = null;
                }
            } else {
                infoLabelText = null;
            }
            if ((1310848 & dirtyFlags) != 0) {
                ObservableInt observableInt;
                if (assetItemViewState != null) {
                    observableInt = assetItemViewState.getStatusVisibility();
                } else {
                    observableInt = null;
                }
                updateRegistration(7, observableInt);
                if (observableInt != null) {
                    statusVisibility = observableInt.get();
                } else {
                    statusVisibility = 0;
                }
            } else {
                statusVisibility = 0;
            }
            // Trace: if only the slot-8 observable changes, the dirty flags are 256. Mask 1310976
            // & 256 is non-zero, so this block runs, while a mask such as 1310784 & 256 = 0 skips
            // the info label text.
            if ((1310976 & dirtyFlags) != 0) {
                ObservableInt observableInt;
                if (assetItemViewState != null) {
                    observableInt = assetItemViewState.getInfoVisibility();
                } else {
                    observableInt = null;
                }
                updateRegistration(8, observableInt);
                if (observableInt != null) {
                    infoVisibility = observableInt.get();
                } else {
                    infoVisibility = 0;
                }
            } else {
                infoVisibility = 0;
            }
            // The raw ObservableField type is used because the getter is reached through dispatch,
            // which returns Object; the cast at 547 relies on it holding a String.
            if ((1311232 & dirtyFlags) != 0) {
                ObservableField observableField;
                if (assetItemViewState != null) {
                    // Calls AssetItemViewState.dispatch with the view state as the only array
                    // element and its identity hash code; the result is cast and registered in
                    // slot 9 like any other getter's result.
                    observableField = (ObservableField) AssetItemViewState.dispatch(new Object[]{assetItemViewState}, 1803808776, -1803808769, System.identityHashCode(assetItemViewState));
                } else {
                    observableField = null;
                }
                updateRegistration(9, observableField);
                if (observableField != null) {
                    primaryText = (String) observableField.get();
                } else {
                    primaryText = null;
                }
            } else {
                primaryText = null;
            }
            if ((1311744 & dirtyFlags) != 0) {
                ObservableField observableField;
                if (assetItemViewState != null) {
                    observableField = (ObservableField) AssetItemViewState.dispatch(new Object[]{assetItemViewState}, -1904416348, 1904416350, System.identityHashCode(assetItemViewState));
                } else {
                    observableField = null;
                }
                updateRegistration(10, observableField);
                if (observableField != null) {
                    secondaryText = (String) observableField.get();
                } else {
                    secondaryText = null;
                }
            } else {
                secondaryText = null;
            }
            if ((1312768 & dirtyFlags) != 0) {
                ObservableField<String> observableField;
                if (assetItemViewState != null) {
                    observableField = assetItemViewState.getBottomEndText();
                } else {
                    observableField = null;
                }
                updateRegistration(11, observableField);
                if (observableField != null) {
                    bottomEndText = observableField.get();
                } else {
                    bottomEndText = null;
                }
            } else {
                bottomEndText = null;
            }
            if ((1314816 & dirtyFlags) != 0) {
                ObservableField<String> observableField;
                if (assetItemViewState != null) {
                    observableField = assetItemViewState.getInfoValueText();
                } else {
                    observableField = null;
                }
                updateRegistration(12, observableField);
                if (observableField != null) {
                    infoValueText = observableField.get();
                } else {
                    infoValueText = null;
                }
            } else {
                infoValueText = null;
            }
            if ((1318912 & dirtyFlags) != 0) {
                ObservableField observableField;
                if (assetItemViewState != null) {
                    observableField = (ObservableField) AssetItemViewState.dispatch(new Object[]{assetItemViewState}, -1891962535, 1891962543, System.identityHashCode(assetItemViewState));
                } else {
                    observableField = null;
                }
                updateRegistration(13, observableField);
                if (observableField != null) {
                    statusStyle = (AssetStatus.Style) observableField.get();
                } else {
                    statusStyle = null;
                }
            } else {
                statusStyle = null;
            }
            if ((1327104 & dirtyFlags) != 0) {
                ObservableInt observableInt;
                if (assetItemViewState != null) {
                    observableInt = assetItemViewState.getBadgeVisibility();
                } else {
                    observableInt = null;
                }
                updateRegistration(14, observableInt);
                if (observableInt != null) {
                    badgeVisibility = observableInt.get();
                } else {
                    badgeVisibility = 0;
                }
            } else {
                badgeVisibility = 0;
            }
            // Mask 1310720 holds only bits 18 and 20. statusAlpha and assetName are plain values
            // with no registered slot, so they refresh only on a new item or a full rebind, never
            // on an observable change.
            if ((1310720 & dirtyFlags) != 0 && assetItemViewState != null) {
                statusAlpha = ((Float) AssetItemViewState.dispatch(new Object[]{assetItemViewState}, -1641356035, 1641356041, System.identityHashCode(assetItemViewState))).floatValue();
                assetName = assetItemViewState.getAssetName();
            } else {
                assetName = null;
            }
            // Mask 1343488 = 1310720 + 32768, the bit of slot 15; the ObservableInt obtained
            // through dispatch drives imageIndicator's visibility.
            if ((1343488 & dirtyFlags) != 0) {
                ObservableInt observableInt;
                if (assetItemViewState != null) {
                    observableInt = (ObservableInt) AssetItemViewState.dispatch(new Object[]{assetItemViewState}, -356130523, 356130523, System.identityHashCode(assetItemViewState));
                } else {
                    observableInt = null;
                }
                updateRegistration(15, observableInt);
                if (observableInt != null) {
                    indicatorVisibility = observableInt.get();
                } else {
                    indicatorVisibility = 0;
                }
            } else {
                indicatorVisibility = 0;
            }
            if ((1376256 & dirtyFlags) != 0) {
                ObservableField<String> observableField;
                if (assetItemViewState != null) {
                    observableField = assetItemViewState.getBottomStartText();
                } else {
                    observableField = null;
                }
                updateRegistration(16, observableField);
                if (observableField != null) {
                    bottomStartText = observableField.get();
                } else {
                    bottomStartText = null;
                }
            } else {
                bottomStartText = null;
            }
            if ((1441792 & dirtyFlags) != 0) {
                ObservableInt observableInt;
                if (assetItemViewState != null) {
                    observableInt = assetItemViewState.getBottomLayoutVisibility();
                } else {
                    observableInt = null;
                }
                updateRegistration(17, observableInt);
                if (observableInt != null) {
                    bottomLayoutVisibility = observableInt.get();
                } else {
                    bottomLayoutVisibility = 0;
                }
            } else {
                bottomLayoutVisibility = 0;
            }
        } else {
            // Reached when only bit 19 is set. These defaults are never applied, because every
            // view update below needs a bit from the masked range.
            statusAlpha = 0.0F;
            logoImageRes = 0;
            contentDescription = null;
            bottomEndText = null;
            infoValueText = null;
            statusStyle = null;
            infoLabelText = null;
            badgeVisibility = 0;
            changeVisibility = 0;
            assetName = null;
            statusVisibility = 0;
            infoVisibility = 0;
            bottomStartText = null;
            extraVisibility = 0;
            indicatorVisibility = 0;
            bottomLayoutVisibility = 0;
            primaryText = null;
            secondaryText = null;
            detailStartText = null;
            detailEndText = null;
        }
        // The view writes repeat the masks used for the reads, so a view is written only in a pass
        // where its value was actually computed.
        if ((1327104 & dirtyFlags) != 0) {
            this.imageBadge.setVisibility(badgeVisibility);
        }
        if ((1310784 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.textInfoLabel, infoLabelText);
        }
        if ((1310976 & dirtyFlags) != 0) {
            this.textInfoLabel.setVisibility(infoVisibility);
            this.textInfoValue.setVisibility(infoVisibility);
        }
        if ((1314816 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.textInfoValue, infoValueText);
        }
        if ((1310848 & dirtyFlags) != 0) {
            this.assetStatusView.setVisibility(statusVisibility);
        }
        // The style comes from slot 13, while the status view's visibility (slot 7) and alpha
        // (item only) come from separate masks; the three can change independently.
        if ((1318912 & dirtyFlags) != 0) {
            BindingAdapters.bindStyle(this.assetStatusView, statusStyle);
        }
        // The alpha and the asset name share the item-only mask, so a new item updates both even
        // when none of its observables has changed.
        if ((1310720 & dirtyFlags) != 0) {
            BindingAdapters.bindAlpha(this.assetStatusView, statusAlpha);
            TextViewBindingAdapter.setText(this.textAssetName, assetName);
        }
        if ((1376256 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.textBottomStart, bottomStartText);
        }
        if ((1312768 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.textBottomEnd, bottomEndText);
        }
        // The resource id 0 is passed through when the view state or its observable is absent;
        // what bindSrcResource does with 0 is decided in BindingAdapters.
        if ((1310722 & dirtyFlags) != 0) {
            BindingAdapters.bindSrcResource(this.imageLogo, logoImageRes);
        }
        // Logo visibility and the logo resource have separate bits, so hiding the logo does not
        // reload its image.
        if ((1310736 & dirtyFlags) != 0) {
            this.imageLogo.setVisibility(changeVisibility);
        }
        // setContentDescription is applied only when the build SDK reported by the binding is at
        // least 4.
        if ((1310724 & dirtyFlags) != 0 && getBuildSdkInt() >= 4) {
            this.mRootLayout.setContentDescription(contentDescription);
        }
        if ((1441792 & dirtyFlags) != 0) {
            this.mLayoutBottom.setVisibility(bottomLayoutVisibility);
        }
        if ((1343488 & dirtyFlags) != 0) {
            this.imageIndicator.setVisibility(indicatorVisibility);
        }
        // Only bit 20 attaches the click listener, which happens after construction and after
        // invalidateAll; setting a new item or listener does not re-attach it.
        if ((1048576 & dirtyFlags) != 0) {
            this.textAction.setOnClickListener(this.mOnClickListener);
        }
        if ((1311232 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.textPrimary, primaryText);
        }
        if ((1311744 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.textSecondary, secondaryText);
        }
        // One visibility value is applied to both the extra label and the extra value, so they are
        // always shown or hidden together.
        if ((1310721 & dirtyFlags) != 0) {
            this.textExtraLabel.setVisibility(extraVisibility);
            this.textExtraValue.setVisibility(extraVisibility);
        }
        if ((1310752 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.textDetailStart, detailStartText);
        }
        if ((1310728 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.textDetailEnd, detailEndText);
        }
    }

    /**
     * Called by mOnClickListener with callback id 1. The id is not checked because this binding
     * creates only one callback.
     */
    @Override
    public final void onCallbackClick(int i, View view) {
        FavoriteAssetGroupListItem.Asset item = this.mItem;
        FavoriteAssetEvents.Listener handler = this.mHandler;
        // With no listener set, the click is dropped. The item is passed as is and may be null if
        // no item was ever bound.
        if (handler != null) {
            handler.onActionClick(item);
        }
    }
}
