/*
 * Binds one row of a favorite-asset group list: it copies values from an item's AssetItemViewState
 * onto about twenty child views and sends clicks on the action text to a click handler. A setter
 * or a change in any watched observable sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings takes and clears those bits under the lock, reads only the values whose masks
 * match, and applies only those views. Each observable is registered in a numbered slot (0–17). A
 * change in that slot comes back through onFieldChange as bit 1 << slot, so the same view
 * refreshes on the next pass. The click handler is not applied during binding; onItemClick reads
 * the current one at click time.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torlavia.stockplus.feature.favorite.AssetItemViewState;
import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem;

public final class FavoriteAssetGroupListItemBinding extends ViewDataBindingBase
        implements ItemClickCallback.OnItemClickListener {

    /**
     * Shared listener for the action text, created once in the constructor and attached only on
     * the initial bind (bit 0x100000); it forwards to onItemClick with source id 1.
     */
    private final View.OnClickListener mCallback1;
    // Bits 0-17 track the observed state fields, 0x40000 the item, 0x80000 the click handler
    // and 0x100000 the initial bind; higher bits select branches inside executeBindings.
    private long mDirtyFlags = -1L;
    /**
     * Root ConstraintLayout at binding slot 0; it is kept here because the generated superclass
     * fields hold only the child views, and its content description is bound from the state.
     */
    private final ConstraintLayout mboundView0;

    /**
     * Inflation entry point: maps the 22 tagged or id-listed views of the row layout into an array
     * and passes it to the private constructor.
     */
    public FavoriteAssetGroupListItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // The count 22 must equal the number of slots used below (indices 0–21); indices 19–21
        // come from sViewsWithIds because those views have ids but no binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FavoriteAssetGroupListItemBinding(final DataBindingComponent bindingComponent, final View root,
                                              final Object[] bindings) {
        // Index order matters: each bindings[n] is cast to the view type the superclass field
        // expects, so a layout change that moves a view breaks these casts with a
        // ClassCastException at inflation.
        super(bindingComponent, root, (ImageView) bindings[2], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[14],
                (AssetImageView) bindings[5], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[7], (View) bindings[10],
                (ImageView) bindings[19], (ImageView) bindings[1], (ImageView) bindings[3], (AppCompatTextView) bindings[4],
                (android.widget.TextView) bindings[18], (ConstraintLayout) bindings[11], (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[12], (android.widget.TextView) bindings[20], (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[6], (android.widget.TextView) bindings[21],
                (AppCompatTextView) bindings[8]);
        // Data binding marks bound views with layout tags during mapping; clearing them frees the
        // tag for other use once the views are resolved.
        badgeIcon.setTag(null);
        primaryValueText.setTag(null);
        secondaryValueText.setTag(null);
        assetImage.setTag(null);
        subtitleText.setTag(null);
        titleText.setTag(null);
        detailDivider.setTag(null);
        statusIcon.setTag(null);
        // The root is taken from slot 0 rather than from the superclass, and its tag is cleared
        // like the children's.
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        markerIcon.setTag(null);
        nameText.setTag(null);
        actionText.setTag(null);
        detailLayout.setTag(null);
        firstLabelText.setTag(null);
        secondLabelText.setTag(null);
        extraLabelText.setTag(null);
        extraValueText.setTag(null);
        captionText.setTag(null);
        descriptionText.setTag(null);
        // Stores this binding on the root so the framework can later find the binding from the
        // inflated view.
        setRootTag(root);
        // The id 1 passed here arrives as sourceId in onItemClick; only one callback exists, so
        // onItemClick does not branch on it.
        mCallback1 = new ItemClickCallback(this, 1);
        // Marks the initial-bind bit so the first executeBindings pass reads every value and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, replaces the -1L start value and any partial bits; the
            // initial-bind bit alone already covers every mask.
            mDirtyFlags = 1048576L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 56:
                setItem((FavoriteAssetGroupListItem.Item) variable);
                break;
            case 10:
                setClickHandler((FavoriteAssetGroupHandlers.ItemClickHandler) variable);
                break;
            // Unknown ids return false so the caller can tell this layout has no such variable;
            // nothing is stored.
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(final FavoriteAssetGroupListItem.Item item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        // Notifies observers of the binding itself before the rebind runs.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final void setClickHandler(final FavoriteAssetGroupHandlers.ItemClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the extra-visibility ObservableInt; its change sets bit 0x1, which the
            // 0x140001 masks use to reread and apply it.
            case 0: {
                ObservableInt observable = (ObservableInt) object;
                return onChangeExtraVisibility(fieldId);
            }
            case 1: {
                ObservableInt observable = (ObservableInt) object;
                return onChangeStatusIconRes(fieldId);
            }
            case 2: {
                ObservableField observable = (ObservableField) object;
                return onChangeContentDescription(fieldId);
            }
            case 3: {
                ObservableField observable = (ObservableField) object;
                return onChangeDescription(fieldId);
            }
            case 4: {
                ObservableInt observable = (ObservableInt) object;
                return onChangeStatusIconVisibility(fieldId);
            }
            case 5: {
                ObservableField observable = (ObservableField) object;
                return onChangeCaption(fieldId);
            }
            case 6: {
                ObservableField observable = (ObservableField) object;
                return onChangePrimaryValue(fieldId);
            }
            case 7: {
                ObservableInt observable = (ObservableInt) object;
                return onChangeAssetImageVisibility(fieldId);
            }
            case 8: {
                ObservableInt observable = (ObservableInt) object;
                return onChangeValueVisibility(fieldId);
            }
            case 9: {
                ObservableField observable = (ObservableField) object;
                return onChangeFirstLabel(fieldId);
            }
            case 10: {
                ObservableField observable = (ObservableField) object;
                return onChangeSecondLabel(fieldId);
            }
            case 11: {
                ObservableField observable = (ObservableField) object;
                return onChangeTitle(fieldId);
            }
            case 12: {
                ObservableField observable = (ObservableField) object;
                return onChangeSecondaryValue(fieldId);
            }
            case 13: {
                ObservableField observable = (ObservableField) object;
                return onChangeAssetImage(fieldId);
            }
            case 14: {
                ObservableInt observable = (ObservableInt) object;
                return onChangeBadgeVisibility(fieldId);
            }
            case 15: {
                ObservableInt observable = (ObservableInt) object;
                return onChangeMarkerVisibility(fieldId);
            }
            case 16: {
                ObservableField observable = (ObservableField) object;
                return onChangeSubtitle(fieldId);
            }
            case 17: {
                ObservableInt observable = (ObservableInt) object;
                return onChangeDetailVisibility(fieldId);
            }
            // Slots above 17 are never registered here, so they report no change and nothing is
            // rebound.
            default:
                return false;
        }
    }

    /**
     * Every onChange method follows this pattern: only fieldId 0, the whole-object change that
     * ObservableInt and ObservableField send, marks the slot dirty; other field ids are ignored
     * and return false.
     */
    private boolean onChangeExtraVisibility(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, status icon resource: bit 0x2 drives the statusIcon image through the 0x140002 mask.
     */
    private boolean onChangeStatusIconRes(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, content description: bit 0x4 refreshes the root view's description.
     */
    private boolean onChangeContentDescription(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, description: bit 0x8 refreshes descriptionText.
     */
    private boolean onChangeDescription(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, status icon visibility: bit 0x10 sets statusIcon's visibility, independent of its
     * image bit 0x2.
     */
    private boolean onChangeStatusIconVisibility(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, caption: bit 0x20 refreshes captionText.
     */
    private boolean onChangeCaption(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, primary value: bit 0x40 updates primaryValueText's text only; its visibility belongs
     * to slot 8.
     */
    private boolean onChangePrimaryValue(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, asset image visibility: bit 0x80 sets assetImage visibility, separate from its
     * source (slot 13).
     */
    private boolean onChangeAssetImageVisibility(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, value visibility: bit 0x100 applies one value to both primaryValueText and
     * secondaryValueText.
     */
    private boolean onChangeValueVisibility(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, first label: bit 0x200 refreshes firstLabelText.
     */
    private boolean onChangeFirstLabel(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10, second label: bit 0x400 refreshes secondLabelText.
     */
    private boolean onChangeSecondLabel(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11, title: bit 0x800 refreshes titleText.
     */
    private boolean onChangeTitle(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12, secondary value: bit 0x1000 refreshes secondaryValueText's text.
     */
    private boolean onChangeSecondaryValue(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13, asset image source: bit 0x2000 passes the new source to assetImage.
     */
    private boolean onChangeAssetImage(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14, badge visibility: bit 0x4000 sets badgeIcon visibility.
     */
    private boolean onChangeBadgeVisibility(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15, marker visibility: bit 0x8000 sets markerIcon visibility.
     */
    private boolean onChangeMarkerVisibility(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16, subtitle: bit 0x10000 refreshes subtitleText.
     */
    private boolean onChangeSubtitle(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17, detail visibility: bit 0x20000 joins the 0x160000 group, so the divider and detail
     * layout are recomputed together with item.visible.
     */
    private boolean onChangeDetailVisibility(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags inside the lock means a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Fields are copied to locals so that a setter running concurrently cannot change the item
        // halfway through one pass.
        final FavoriteAssetGroupListItem.Item item = this.mItem;
        final FavoriteAssetGroupHandlers.ItemClickHandler clickHandler = this.mClickHandler;

        // Alpha is read only when the item or initial-bind bit is set; in any other pass it stays
        // 0 and is not applied, because its apply mask is the same 0x140000.
        float assetAlpha = 0.0F;
        boolean itemVisible;
        int assetImageVisibility;
        AssetImage.Source assetImageSource;
        String primaryValue;
        int badgeVisibility;
        int valueVisibility;
        String name;
        String subtitle;
        String title;
        int actionVisibility;
        String secondaryValue;
        String secondLabel;
        String firstLabel;
        int markerVisibility;
        String contentDescription;
        int statusIconVisibility;
        String caption;
        String description;
        int statusIconRes;
        int extraVisibility;
        AssetItemViewState state;

        // The labelled block lets a full read jump past the default assignments at its end with
        // break read; any path that falls out of the block resets every local to 0 or null.
        read: {
            // 0x17ffff covers every slot bit, the item bit and the initial bit but not the
            // click-handler bit 0x80000, so a pass caused only by setClickHandler reads nothing.
            if ((0x17ffffL & dirtyFlags) != 0L) {
                // 0x160000 groups item, initial bind and detail visibility: only these can change
                // whether the detail area is shown.
                long visibleFlags = dirtyFlags & 0x160000L;
                if (visibleFlags != 0L) {
                    if (item != null) {
                        itemVisible = item.visible;
                    } else {
                        itemVisible = false;
                    }
                    // Records the visibility result as an extra high bit so the later detail step
                    // knows to read the detail observable; for example, item.visible true adds
                    // 0x1000000.
                    if (visibleFlags != 0L) {
                        if (itemVisible) {
                            dirtyFlags |= 0x1000000L;
                        } else {
                            dirtyFlags |= 0x800000L;
                        }
                    }
                } else {
                    itemVisible = false;
                }
                // 0x15ffff is the previous mask without 0x20000; when only detail visibility
                // changed, the state is not read here and the code falls through to the defaults
                // with itemVisible kept.
                if ((dirtyFlags & 0x15ffffL) != 0L) {
                    if (item != null) {
                        state = item.state;
                    } else {
                        state = null;
                    }
                    // Each field below reads its observable only when its own bit or the
                    // item/initial bits are set. A null item or state gives a null observable, so
                    // visibilities default to 0 (VISIBLE) and texts to null.
                    if ((dirtyFlags & 0x140001L) != 0L) {
                        ObservableInt observable;
                        if (state != null) {
                            observable = state.getExtraVisibility();
                        } else {
                            observable = null;
                        }
                        // Registering with the current observable, or with null, replaces whatever
                        // was watched in slot 0 before, so after setItem, changes on the previous
                        // state no longer reach this row.
                        updateRegistration(0, observable);
                        if (observable != null) {
                            extraVisibility = observable.get();
                        } else {
                            extraVisibility = 0;
                        }
                    } else {
                        extraVisibility = 0;
                    }
                    if ((dirtyFlags & 0x140002L) != 0L) {
                        ObservableInt observable;
                        if (state != null) {
                            observable = state.getStatusIconRes();
                        } else {
                            observable = null;
                        }
                        updateRegistration(1, observable);
                        if (observable != null) {
                            statusIconRes = observable.get();
                        } else {
                            statusIconRes = 0;
                        }
                    } else {
                        statusIconRes = 0;
                    }
                    if ((dirtyFlags & 0x140004L) != 0L) {
                        ObservableField<String> observable;
                        if (state != null) {
                            observable = state.getContentDescription();
                        } else {
                            observable = null;
                        }
                        updateRegistration(2, observable);
                        if (observable != null) {
                            contentDescription = observable.get();
                        } else {
                            contentDescription = null;
                        }
                    } else {
                        contentDescription = null;
                    }
                    if ((dirtyFlags & 0x140008L) != 0L) {
                        ObservableField<String> observable;
                        if (state != null) {
                            observable = state.getDescription();
                        } else {
                            observable = null;
                        }
                        updateRegistration(3, observable);
                        if (observable != null) {
                            description = observable.get();
                        } else {
                            description = null;
                        }
                    } else {
                        description = null;
                    }
                    if ((dirtyFlags & 0x140010L) != 0L) {
                        ObservableInt observable;
                        if (state != null) {
                            observable = state.getStatusIconVisibility();
                        } else {
                            observable = null;
                        }
                        updateRegistration(4, observable);
                        if (observable != null) {
                            statusIconVisibility = observable.get();
                        } else {
                            statusIconVisibility = 0;
                        }
                    } else {
                        statusIconVisibility = 0;
                    }
                    if ((dirtyFlags & 0x140020L) != 0L) {
                        ObservableField<String> observable;
                        if (state != null) {
                            observable = state.getCaption();
                        } else {
                            observable = null;
                        }
                        updateRegistration(5, observable);
                        if (observable != null) {
                            caption = observable.get();
                        } else {
                            caption = null;
                        }
                    } else {
                        caption = null;
                    }
                    if ((dirtyFlags & 0x140040L) != 0L) {
                        ObservableField<String> observable;
                        if (state != null) {
                            observable = state.getPrimaryValue();
                        } else {
                            observable = null;
                        }
                        updateRegistration(6, observable);
                        if (observable != null) {
                            primaryValue = observable.get();
                        } else {
                            primaryValue = null;
                        }
                    } else {
                        primaryValue = null;
                    }
                    if ((dirtyFlags & 0x140080L) != 0L) {
                        ObservableInt observable;
                        if (state != null) {
                            observable = state.getAssetImageVisibility();
                        } else {
                            observable = null;
                        }
                        updateRegistration(7, observable);
                        if (observable != null) {
                            assetImageVisibility = observable.get();
                        } else {
                            assetImageVisibility = 0;
                        }
                    } else {
                        assetImageVisibility = 0;
                    }
                    if ((dirtyFlags & 0x140100L) != 0L) {
                        ObservableInt observable;
                        if (state != null) {
                            observable = state.getValueVisibility();
                        } else {
                            observable = null;
                        }
                        updateRegistration(8, observable);
                        if (observable != null) {
                            valueVisibility = observable.get();
                        } else {
                            valueVisibility = 0;
                        }
                    } else {
                        valueVisibility = 0;
                    }
                    // Slot 9, first label, follows the same mask and registration pattern, but its
                    // observable is typed only as a raw ObservableField, so the value is cast to
                    // String when read.
                    if ((dirtyFlags & 0x140200L) != 0L) {
                        ObservableField observable;
                        if (state != null) {
                            // values without a direct getter are read through the state's static accessor
                            observable = (ObservableField) AssetItemViewState.dispatch(new Object[]{state},
                                    1803808776, -1803808769, System.identityHashCode(state));
                        } else {
                            observable = null;
                        }
                        updateRegistration(9, observable);
                        if (observable != null) {
                            firstLabel = (String) observable.get();
                        } else {
                            firstLabel = null;
                        }
                    } else {
                        firstLabel = null;
                    }
                    if ((dirtyFlags & 0x140400L) != 0L) {
                        ObservableField observable;
                        if (state != null) {
                            observable = (ObservableField) AssetItemViewState.dispatch(new Object[]{state},
                                    -1904416348, 1904416350, System.identityHashCode(state));
                        } else {
                            observable = null;
                        }
                        updateRegistration(10, observable);
                        if (observable != null) {
                            secondLabel = (String) observable.get();
                        } else {
                            secondLabel = null;
                        }
                    } else {
                        secondLabel = null;
                    }
                    if ((dirtyFlags & 0x140800L) != 0L) {
                        ObservableField<String> observable;
                        if (state != null) {
                            observable = state.getTitle();
                        } else {
                            observable = null;
                        }
                        updateRegistration(11, observable);
                        if (observable != null) {
                            title = observable.get();
                        } else {
                            title = null;
                        }
                    } else {
                        title = null;
                    }
                    if ((dirtyFlags & 0x141000L) != 0L) {
                        ObservableField<String> observable;
                        if (state != null) {
                            observable = state.getSecondaryValue();
                        } else {
                            observable = null;
                        }
                        updateRegistration(12, observable);
                        if (observable != null) {
                            secondaryValue = observable.get();
                        } else {
                            secondaryValue = null;
                        }
                    } else {
                        secondaryValue = null;
                    }
                    // The plain values read here (action visibility, alpha, name) have no
                    // observable; they refresh only when the item is set or on a full rebind.
                    long stateFlags = dirtyFlags & 0x140000L;
                    if (stateFlags != 0L) {
                        boolean actionVisible;
                        if (state != null) {
                            actionVisible = state.isActionVisible();
                            // The accessor returns an Object, so the alpha arrives boxed and is
                            // unboxed to a float before it is passed to bindAlpha.
                            assetAlpha = ((Float) AssetItemViewState.dispatch(new Object[]{state},
                                    -1641356035, 1641356041, System.identityHashCode(state))).floatValue();
                            name = state.getName();
                        } else {
                            assetAlpha = 0.0F;
                            name = null;
                            actionVisible = false;
                        }
                        if (stateFlags != 0L) {
                            // As with item visibility, the chosen branch is recorded as an extra
                            // high bit in the local snapshot.
                            dirtyFlags |= actionVisible ? 4194304L : 2097152L;
                        }
                        // VISIBLE or INVISIBLE
                        actionVisibility = actionVisible ? 0 : 4;
                    } else {
                        name = null;
                        actionVisibility = 0;
                    }
                    if ((dirtyFlags & 0x142000L) != 0L) {
                        ObservableField observable;
                        if (state != null) {
                            observable = (ObservableField) AssetItemViewState.dispatch(new Object[]{state},
                                    -1891962535, 1891962543, System.identityHashCode(state));
                        } else {
                            observable = null;
                        }
                        updateRegistration(13, observable);
                        if (observable != null) {
                            assetImageSource = (AssetImage.Source) observable.get();
                        } else {
                            assetImageSource = null;
                        }
                    } else {
                        assetImageSource = null;
                    }
                    if ((dirtyFlags & 0x144000L) != 0L) {
                        ObservableInt observable;
                        if (state != null) {
                            observable = state.getBadgeVisibility();
                        } else {
                            observable = null;
                        }
                        updateRegistration(14, observable);
                        if (observable != null) {
                            badgeVisibility = observable.get();
                        } else {
                            badgeVisibility = 0;
                        }
                    } else {
                        badgeVisibility = 0;
                    }
                    if ((dirtyFlags & 0x148000L) != 0L) {
                        ObservableInt observable;
                        if (state != null) {
                            observable = (ObservableInt) AssetItemViewState.dispatch(new Object[]{state},
                                    -356130523, 356130523, System.identityHashCode(state));
                        } else {
                            observable = null;
                        }
                        updateRegistration(15, observable);
                        if (observable != null) {
                            markerVisibility = observable.get();
                        } else {
                            markerVisibility = 0;
                        }
                    } else {
                        markerVisibility = 0;
                    }
                    if ((dirtyFlags & 0x150000L) != 0L) {
                        ObservableField<String> observable;
                        if (state != null) {
                            observable = state.getSubtitle();
                        } else {
                            observable = null;
                        }
                        updateRegistration(16, observable);
                        if (observable != null) {
                            subtitle = observable.get();
                        } else {
                            subtitle = null;
                        }
                    } else {
                        subtitle = null;
                    }
                    // A full read ends here, skipping the defaults below; every local has been
                    // assigned on this path.
                    break read;
                }
            } else {
                // Reached when only the click-handler bit is set: no value is read, and the
                // defaults below leave every view untouched because no apply mask matches.
                itemVisible = false;
            }
            // Defaults for the paths that read nothing: the click-handler-only pass and the
            // detail-only pass. In the detail-only case state becomes null here, which is why the
            // detail step fetches it again from the item.
            assetAlpha = 0.0F;
            assetImageVisibility = 0;
            assetImageSource = null;
            primaryValue = null;
            statusIconRes = 0;
            badgeVisibility = 0;
            valueVisibility = 0;
            name = null;
            subtitle = null;
            title = null;
            actionVisibility = 0;
            secondaryValue = null;
            state = null;
            secondLabel = null;
            firstLabel = null;
            markerVisibility = 0;
            contentDescription = null;
            statusIconVisibility = 0;
            extraVisibility = 0;
            caption = null;
            description = null;
        }

        // Detail visibility combines two inputs: the item's visible flag and the state's own
        // detail observable.
        int detailVisibility;
        // Only when the item is visible (bit 0x1000000) is the detail observable read and
        // registered; a hidden item never subscribes to slot 17 in that pass.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            if (item != null) {
                // The state is fetched again because the default path may have set it to null
                // while itemVisible stayed true.
                state = item.state;
            }
            ObservableInt observable;
            if (state != null) {
                observable = state.getDetailVisibility();
            } else {
                observable = null;
            }
            updateRegistration(17, observable);
            if (observable != null) {
                detailVisibility = observable.get();
            } else {
                detailVisibility = 0;
            }
        } else {
            detailVisibility = 0;
        }
        // The same 0x160000 group guards the apply step, so detail views change only when the
        // item, the initial bind or the detail observable triggered this pass.
        long visibleFlags = dirtyFlags & 0x160000L;
        if (visibleFlags != 0L) {
            // GONE while the item is hidden
            if (!itemVisible) {
                // For example, if item.visible is false and the detail observable is 0, the
                // divider and layout still get 8 (GONE); if item.visible is true, the observable's
                // value is used unchanged.
                detailVisibility = 8;
            }
        } else {
            detailVisibility = 0;
        }
        // Apply phase: every view write repeats the mask used to read its value, so a local that
        // was skipped in the read phase is never written to a view.
        if ((dirtyFlags & 0x144000L) != 0L) {
            badgeIcon.setVisibility(badgeVisibility);
        }
        if ((dirtyFlags & 0x140040L) != 0L) {
            TextViewBindingAdapter.setText(primaryValueText, primaryValue);
        }
        if ((dirtyFlags & 0x140100L) != 0L) {
            // One visibility value drives both value texts, so they are shown or hidden together.
            primaryValueText.setVisibility(valueVisibility);
            secondaryValueText.setVisibility(valueVisibility);
        }
        if ((dirtyFlags & 0x141000L) != 0L) {
            TextViewBindingAdapter.setText(secondaryValueText, secondaryValue);
        }
        if ((dirtyFlags & 0x140080L) != 0L) {
            assetImage.setVisibility(assetImageVisibility);
        }
        if ((dirtyFlags & 0x142000L) != 0L) {
            // Source and visibility of the asset image have separate bits, so a new source does
            // not reapply visibility and the reverse.
            ViewBindingAdapters.bindImageSource(assetImage, assetImageSource);
        }
        // Alpha, name and action visibility share the item/initial mask because they come from
        // plain state reads rather than observables.
        if ((0x140000L & dirtyFlags) != 0L) {
            ViewBindingAdapters.bindAlpha(assetImage, assetAlpha);
            TextViewBindingAdapter.setText(nameText, name);
            actionText.setVisibility(actionVisibility);
        }
        if ((0x150000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(subtitleText, subtitle);
        }
        if ((0x140800L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(titleText, title);
        }
        // Uses the group result computed before the apply phase; the divider and the detail layout
        // always receive the same visibility.
        if (visibleFlags != 0L) {
            detailDivider.setVisibility(detailVisibility);
            detailLayout.setVisibility(detailVisibility);
        }
        if ((dirtyFlags & 0x140002L) != 0L) {
            ViewBindingAdapters.bindSrcResource(statusIcon, statusIconRes);
        }
        if ((0x140010L & dirtyFlags) != 0L) {
            statusIcon.setVisibility(statusIconVisibility);
        }
        // The content description is applied only when the build SDK level reported by
        // getBuildSdkInt is at least 4.
        if ((dirtyFlags & 0x140004L) != 0L && getBuildSdkInt() >= 4) {
            mboundView0.setContentDescription(contentDescription);
        }
        if ((0x148000L & dirtyFlags) != 0L) {
            markerIcon.setVisibility(markerVisibility);
        }
        // The listener is attached only on the initial bind; later item or handler changes reuse
        // it, since onItemClick reads the current fields.
        if ((0x100000L & dirtyFlags) != 0L) {
            actionText.setOnClickListener(mCallback1);
        }
        if ((0x140200L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(firstLabelText, firstLabel);
        }
        if ((0x140400L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(secondLabelText, secondLabel);
        }
        if ((dirtyFlags & 0x140001L) != 0L) {
            // The extra label and its value share one visibility, like the two value texts.
            extraLabelText.setVisibility(extraVisibility);
            extraValueText.setVisibility(extraVisibility);
        }
        if ((0x140020L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(captionText, caption);
        }
        if ((dirtyFlags & 0x140008L) != 0L) {
            TextViewBindingAdapter.setText(descriptionText, description);
        }
    }

    @Override
    public final void onItemClick(final int sourceId, final View callbackArg) {
        // localize variables for thread safety
        final FavoriteAssetGroupListItem.Item item = this.mItem;
        final FavoriteAssetGroupHandlers.ItemClickHandler clickHandler = this.mClickHandler;

        // With no handler set, the click is ignored.
        if (clickHandler != null) {
            clickHandler.onItemClick(item);
        }
    }

    /**
     * This row layout has no included sub-layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that are referenced but carry no binding tag to their slots in the
     * bindings array used by the constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // The slots 19, 20 and 21 must match the indices the constructor reads for the flag image
        // and the two text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torlavia.stockplus.R.id.flag, 19);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_asset_extra, 20);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.tv_tooltip, 21);
    }
}
