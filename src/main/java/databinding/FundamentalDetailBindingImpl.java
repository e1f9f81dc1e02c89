/*
 * Connects a FundamentalDetailViewModel to a fundamentals detail screen through Android data
 * binding. The constructor resolves 65 views and included bindings. Each observed LiveData change
 * sets one bit in mDirtyFlags, and executeBindings reads only the marked values and writes them to
 * text views, an icon and five summary item bindings. setViewModel and invalidateAll set bits that
 * every mask in executeBindings contains, so either one forces a full re-read. The toolbar title
 * binding and the five summary item bindings are children: invalidation, lifecycle owner and
 * pending checks are passed down to them, and they are bound at the end of each pass.
 */
package databinding;

import app.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.ui.detail.widget.DetailDropdownAssetLayout;
import com.torlavia.stockplus.ui.fundamental.FundamentalDetailViewModel;
import com.torlavia.stockplus.view.widget.StockPlusTopTabLayout;
import o.FundamentalDetailSummaryContentItemBinding;
import binding.LayoutToolbarTitleDropdownBinding;

/**
 * Fills the view fields declared in FundamentalDetailBindingBase from the mapped binding array and
 * adds the dirty-bit bookkeeping that decides which views are rewritten on each pass.
 */
public final class FundamentalDetailBindingImpl extends FundamentalDetailBindingBase {

    /**
     * Shared layout tables built once in the static block and handed to mapBindings by every
     * instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Views that carry binding expressions but have no id-based field in the base class, so they
     * are kept here under their slot numbers.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final ConstraintLayout mboundView2;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final AppCompatImageView mboundView9;
    /**
     * One bit per observed source. Bits 0 to 12 follow the localFieldId values in onFieldChange
     * (bit = 1 << id), bit 0x2000 means the view model was replaced and bit 0x4000 means
     * everything is invalid. Guarded by synchronized (this) because LiveData callbacks and the
     * binding pass can touch it.
     */
    private long mDirtyFlags;

    static {
        // 65 slots: 0 to 12 are views with binding expressions, 13 to 18 hold included layouts,
        // and 19 to 64 are views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(65);
        // The view in slot 1 contains the toolbar dropdown layout, whose binding is stored in slot
        // 13.
        sIncludes.setIncludes(1, new String[]{"layout_toolbar_title_dropdown"}, new int[]{13}, new int[]{R.layout.layout_toolbar_title_dropdown});
        // The container in slot 2 includes the same summary item layout five times; each copy gets
        // its own binding in slots 14 to 18.
        sIncludes.setIncludes(2, new String[]{"fundamental_detail_summary_content_item", "fundamental_detail_summary_content_item", "fundamental_detail_summary_content_item", "fundamental_detail_summary_content_item", "fundamental_detail_summary_content_item"}, new int[]{14, 15, 16, 17, 18}, new int[]{R.layout.fundamental_detail_summary_content_item, R.layout.fundamental_detail_summary_content_item, R.layout.fundamental_detail_summary_content_item, R.layout.fundamental_detail_summary_content_item, R.layout.fundamental_detail_summary_content_item});
        // Maps resource ids to slots for views that need a field but take part in no binding
        // expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.image_black, 20);
        sViewsWithIds.put(R.id.text_search, 21);
        sViewsWithIds.put(R.id.scroll_view, 22);
        sViewsWithIds.put(R.id.text_ai, 23);
        sViewsWithIds.put(R.id.text_fundamental_detail, 24);
        sViewsWithIds.put(R.id.text_remain, 25);
        sViewsWithIds.put(R.id.divider1, 26);
        sViewsWithIds.put(R.id.progress_background, 27);
        sViewsWithIds.put(R.id.text_total_score_label, 28);
        sViewsWithIds.put(R.id.linear_total_rank, 29);
        sViewsWithIds.put(R.id.linear_sector_rank, 30);
        sViewsWithIds.put(R.id.linear_change, 31);
        sViewsWithIds.put(R.id.text_detail_change, 32);
        sViewsWithIds.put(R.id.divider2, 33);
        sViewsWithIds.put(R.id.linear_finance, 34);
        sViewsWithIds.put(R.id.financial_status_score, 35);
        sViewsWithIds.put(R.id.divider_finance, 36);
        sViewsWithIds.put(R.id.linear_value, 37);
        sViewsWithIds.put(R.id.value_score, 38);
        sViewsWithIds.put(R.id.divider_value, 39);
        sViewsWithIds.put(R.id.linear_momentum, 40);
        sViewsWithIds.put(R.id.sector_score, 41);
        sViewsWithIds.put(R.id.divider_company_info, 42);
        sViewsWithIds.put(R.id.linear_real_time, 43);
        sViewsWithIds.put(R.id.text_trade_price, 44);
        sViewsWithIds.put(R.id.text_change_price, 45);
        sViewsWithIds.put(R.id.text_change_rate, 46);
        sViewsWithIds.put(R.id.divider_real_time, 47);
        sViewsWithIds.put(R.id.text_summary_title, 48);
        sViewsWithIds.put(R.id.divider_summary, 49);
        sViewsWithIds.put(R.id.divider_content_stability, 50);
        sViewsWithIds.put(R.id.divider_content_value, 51);
        sViewsWithIds.put(R.id.divider_content, 52);
        sViewsWithIds.put(R.id.tab_layout, 53);
        sViewsWithIds.put(R.id.frame_layout, 54);
        sViewsWithIds.put(R.id.tv_warning, 55);
        sViewsWithIds.put(R.id.dot1, 56);
        sViewsWithIds.put(R.id.tv_warning1, 57);
        sViewsWithIds.put(R.id.dot2, 58);
        sViewsWithIds.put(R.id.tv_warning2, 59);
        sViewsWithIds.put(R.id.dot3, 60);
        sViewsWithIds.put(R.id.tv_warning3, 61);
        sViewsWithIds.put(R.id.dot4, 62);
        sViewsWithIds.put(R.id.tab_layout_sticky, 63);
        sViewsWithIds.put(R.id.layout_dropdown_asset, 64);
    }

    /**
     * Public entry point: mapBindings walks the inflated tree once and returns the 65-slot array
     * that the private constructor unpacks.
     */
    public FundamentalDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }

    private FundamentalDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The base class receives the views in the order of its own constructor parameters, so the
        // slot order here is not sequential. Reordering these casts would put views into the wrong
        // fields or fail with a ClassCastException.
        super(bindingComponent, root, (View) bindings[26], (View) bindings[33], (View) bindings[42], (View) bindings[52], (View) bindings[50], (View) bindings[51], (View) bindings[36], (View) bindings[47], (View) bindings[49], (View) bindings[39], (AppCompatTextView) bindings[56], (AppCompatTextView) bindings[58], (AppCompatTextView) bindings[60], (AppCompatTextView) bindings[62], (TextView) bindings[35], (FrameLayout) bindings[54], (AppCompatImageView) bindings[20], (FundamentalDetailSummaryContentItemBinding) bindings[14], (FundamentalDetailSummaryContentItemBinding) bindings[15], (FundamentalDetailSummaryContentItemBinding) bindings[18], (FundamentalDetailSummaryContentItemBinding) bindings[16], (FundamentalDetailSummaryContentItemBinding) bindings[17], (DetailDropdownAssetLayout) bindings[64], (LinearLayout) bindings[31], (LinearLayout) bindings[34], (LinearLayout) bindings[40], (LinearLayout) bindings[43], (LinearLayout) bindings[30], (LinearLayout) bindings[29], (LinearLayout) bindings[37], (ScoreProgressView) bindings[27], (ScoreProgressView) bindings[3], (ScrollView) bindings[22], (TextView) bindings[41], (StockPlusTopTabLayout) bindings[53], (StockPlusTopTabLayout) bindings[63], (TextView) bindings[23], (TextView) bindings[45], (AppCompatTextView) bindings[46], (AppCompatTextView) bindings[11], (TextView) bindings[32], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[21], (TextView) bindings[48], (AppCompatTextView) bindings[12], (TextView) bindings[4], (TextView) bindings[28], (TextView) bindings[44], (LayoutToolbarTitleDropdownBinding) bindings[13], (Toolbar) bindings[19], (AppCompatTextView) bindings[55], (AppCompatTextView) bindings[57], (AppCompatTextView) bindings[59], (AppCompatTextView) bindings[61], (TextView) bindings[38]);
        // All bits are set until invalidateAll below narrows them to the full-invalidation bit.
        this.mDirtyFlags = -1L;
        // Registering the included bindings as contained ties them to this binding's rebind
        // scheduling.
        setContainedBinding(this.stabilityItem);
        setContainedBinding(this.valueItem);
        setContainedBinding(this.momentumItem);
        setContainedBinding(this.financeItem);
        setContainedBinding(this.sectorItem);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so the view's tag is free
        // again after mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.textTotalScoreValue.setTag(null);
        this.textComment.setTag(null);
        this.textHeader.setTag(null);
        this.textTotalScore.setTag(null);
        setContainedBinding(this.toolbarTitle);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Schedules the first binding pass; without it nothing would appear until the view model
        // is set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, which drops any pending single bits. This is harmless because
     * 0x4000 is part of every mask in executeBindings, so every source is re-read.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16384;
        }
        // Children keep their own dirty flags, so they must be invalidated separately to redraw
        // fully.
        this.toolbarTitle.invalidateAll();
        this.stabilityItem.invalidateAll();
        this.valueItem.invalidateAll();
        this.financeItem.invalidateAll();
        this.sectorItem.invalidateAll();
        this.momentumItem.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work if this binding has any dirty bit or if any of the six child bindings still has
     * pending work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbarTitle.hasPendingBindings() || this.stabilityItem.hasPendingBindings() || this.valueItem.hasPendingBindings() || this.financeItem.hasPendingBindings() || this.sectorItem.hasPendingBindings() || this.momentumItem.hasPendingBindings();
    }

    /**
     * Only variable id 86, the view model, belongs to this layout. Returning false for any other
     * id tells the caller the variable was not accepted.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (86 == variableId) {
            setViewModel((FundamentalDetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Stores the model and marks bit 0x2000. For example, with flags 0x2000, the mask 0x63ad and
     * each 0x60xx sub-mask all match, so every LiveData is re-registered against the new model.
     */
    @Override
    public final void setViewModel(@Nullable FundamentalDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        // Notifies listeners of property 86 before scheduling the rebind.
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    /**
     * Children get the same owner so their LiveData observers follow the same lifecycle as this
     * binding.
     */
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarTitle.setLifecycleOwner(lifecycleOwner);
        this.stabilityItem.setLifecycleOwner(lifecycleOwner);
        this.valueItem.setLifecycleOwner(lifecycleOwner);
        this.financeItem.setLifecycleOwner(lifecycleOwner);
        this.sectorItem.setLifecycleOwner(lifecycleOwner);
        this.momentumItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from observed source localFieldId to its handler. A true return means a bit
     * was set and a rebind is needed. Any unknown id returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTotalScoreChange(fieldId);
            case 1:
                return onStabilityItemChange(fieldId);
            case 2:
                return onTitleTextChange(fieldId);
            case 3:
                return onSummaryContentChange(fieldId);
            case 4:
                return onValueItemChange(fieldId);
            case 5:
                return onSecondaryTextChange(fieldId);
            case 6:
                return onToolbarTitleChange(fieldId);
            case 7:
                return onScoreCommentChange(fieldId);
            case 8:
                return onSummaryTextChange(fieldId);
            case 9:
                return onTertiaryTextChange(fieldId);
            case 10:
                return onFinanceItemChange(fieldId);
            case 11:
                return onMomentumItemChange(fieldId);
            case 12:
                return onSectorItemChange(fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 marks the source dirty; any other fieldId returns false and leaves the flags
     * unchanged. The twelve handlers below follow the same pattern, each with its own bit.
     */
    private boolean onTotalScoreChange(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * The included-item and toolbar bits (2, 16, 64, 1024, 2048, 4096) appear in none of the masks
     * in executeBindings, so setting them only makes hasPendingBindings report true until the next
     * pass clears them.
     */
    private boolean onStabilityItemChange(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onTitleTextChange(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onSummaryContentChange(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onValueItemChange(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onSecondaryTextChange(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onToolbarTitleChange(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onScoreCommentChange(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onSummaryTextChange(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    private boolean onTertiaryTextChange(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    private boolean onFinanceItemChange(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    private boolean onMomentumItemChange(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    private boolean onSectorItemChange(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * Each section runs only when its mask matches. The mask is its own bit plus 0x2000 and
     * 0x4000. For example, a new totalScore value sets bit 1, and 0x1 matches only 0x6001, so only
     * the two total score views are rewritten. Locals left null in unmatched sections are never
     * written, because each write is guarded by the same mask.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets a fresh bit for
        // the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FundamentalDetailViewModel viewModel = this.mViewModel;
        int scoreIconRes;
        String scoreCommentText;
        String summaryText;
        int score;
        String titleText;
        FundamentalSummaryItem valueContent;
        FundamentalSummaryItem sectorContent;
        FundamentalSummaryItem momentumContent;
        String headerText;
        String secondaryText;
        FundamentalSummaryItem stabilityContent;
        FundamentalSummaryItem financeContent;
        int totalScoreValue;
        boolean scoreZero;
        String totalScoreText;
        String tertiaryText;
        // 0x63ad is the union of every LiveData-backed mask; when none match, every local stays at
        // its default and the only remaining work is the child bindings.
        if ((dirtyFlags & 0x63adL) != 0L) {
            if ((dirtyFlags & 0x6001L) != 0L) {
                LiveData<Integer> totalScore = viewModel != null ? viewModel.totalScore : null;
                // Moves the observer onto the current LiveData and drops the one on any previous
                // object, so later values trigger onFieldChange with id 0.
                updateLiveDataRegistration(0, totalScore);
                // safeUnbox turns a missing view model, LiveData or value into 0. For example, a
                // null model yields totalScoreValue 0 and text "0".
                totalScoreValue = ViewDataBinding.safeUnbox(totalScore != null ? totalScore.getValue() : null);
                totalScoreText = String.valueOf(totalScoreValue);
            } else {
                totalScoreValue = 0;
                totalScoreText = null;
            }
            if ((dirtyFlags & 0x6004L) != 0L) {
                LiveData<String> titleTextData = viewModel != null ? viewModel.titleText : null;
                updateLiveDataRegistration(2, titleTextData);
                titleText = titleTextData != null ? titleTextData.getValue() : null;
            } else {
                titleText = null;
            }
            // A null summary content, or an unread one because its mask is clear, leaves all six
            // derived values null. They are written only under mask 0x6008.
            FundamentalDetailViewModel.SummaryContent summaryContent = null;
            if ((dirtyFlags & 0x6008L) != 0L) {
                LiveData<FundamentalDetailViewModel.SummaryContent> summaryContentData = viewModel != null ? viewModel.summaryContent : null;
                updateLiveDataRegistration(3, summaryContentData);
                summaryContent = summaryContentData != null ? summaryContentData.getValue() : null;
            }
            if (summaryContent != null) {
                stabilityContent = summaryContent.stabilityItem;
                financeContent = summaryContent.financeItem;
                momentumContent = summaryContent.momentumItem;
                headerText = summaryContent.headerText;
                valueContent = summaryContent.valueItem;
                sectorContent = summaryContent.sectorItem;
            } else {
                sectorContent = null;
                momentumContent = null;
                headerText = null;
                stabilityContent = null;
                financeContent = null;
                valueContent = null;
            }
            if ((dirtyFlags & 0x6020L) != 0L) {
                LiveData<String> secondaryTextData = viewModel != null ? viewModel.secondaryText : null;
                updateLiveDataRegistration(5, secondaryTextData);
                secondaryText = secondaryTextData != null ? secondaryTextData.getValue() : null;
            } else {
                secondaryText = null;
            }
            // Kept as a local so the same mask decides the derived bits below and the icon,
            // comment and score writes at the end.
            long scoreCommentDirty = dirtyFlags & 0x6080L;
            if (scoreCommentDirty != 0L) {
                LiveData<FundamentalDetailViewModel.ScoreComment> scoreCommentData = viewModel != null ? viewModel.scoreComment : null;
                updateLiveDataRegistration(7, scoreCommentData);
                FundamentalDetailViewModel.ScoreComment scoreComment = scoreCommentData != null ? scoreCommentData.getValue() : null;
                String arg1;
                String arg2;
                if (scoreComment != null) {
                    // A score of 0 picks the minus icon; otherwise the isPositive flag chooses
                    // between the two arrow drawables. A null comment gives icon 0, score 0 and
                    // null arguments.
                    scoreIconRes = scoreComment.score == 0 ? R.drawable.ic12_s_minus : scoreComment.isPositive ? R.drawable.ic12_s_arrow_downward : R.drawable.ic12_s_arrow_upward;
                    arg1 = scoreComment.arg1;
                    arg2 = scoreComment.arg2;
                    score = scoreComment.score;
                } else {
                    score = 0;
                    arg1 = null;
                    arg2 = null;
                    scoreIconRes = 0;
                }
                // The comment is always formatted from the string resource, even when both
                // arguments are null.
                scoreCommentText = this.textComment.getResources().getString(R.string.fundamental_summary_comment, arg1, arg2);
                scoreZero = score == 0;
                // Bit 0x10000 marks a zero score, bit 0x8000 a non-zero one.
                if (scoreCommentDirty != 0L) {
                    if (scoreZero) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                score = 0;
                scoreCommentText = null;
                scoreIconRes = 0;
                scoreZero = false;
            }
            // The two text sources below follow the same read-or-null pattern as the title, each
            // under its own mask.
            if ((dirtyFlags & 0x6100L) != 0L) {
                LiveData<String> summaryTextData = viewModel != null ? viewModel.summaryText : null;
                updateLiveDataRegistration(8, summaryTextData);
                summaryText = summaryTextData != null ? summaryTextData.getValue() : null;
            } else {
                summaryText = null;
            }
            if ((dirtyFlags & 0x6200L) != 0L) {
                LiveData<String> tertiaryTextData = viewModel != null ? viewModel.tertiaryText : null;
                updateLiveDataRegistration(9, tertiaryTextData);
                tertiaryText = tertiaryTextData != null ? tertiaryTextData.getValue() : null;
            } else {
                tertiaryText = null;
            }
        } else {
            tertiaryText = null;
            scoreIconRes = 0;
            scoreCommentText = null;
            summaryText = null;
            score = 0;
            titleText = null;
            valueContent = null;
            sectorContent = null;
            momentumContent = null;
            headerText = null;
            secondaryText = null;
            stabilityContent = null;
            financeContent = null;
            totalScoreValue = 0;
            scoreZero = false;
            totalScoreText = null;
        }
        // The score text exists only when the non-zero bit was set in this pass. For example,
        // score 3 gives "3", while score 0 sets only 0x10000, leaving the text null so the view is
        // cleared.
        String scoreText = (dirtyFlags & 0x8000L) != 0L ? String.valueOf(score) : null;
        long scoreCommentDirty = dirtyFlags & 0x6080L;
        // Also null when the comment source was not dirty; the result is then unused because the
        // write below is skipped.
        if (scoreCommentDirty == 0L || scoreZero) {
            scoreText = null;
        }
        // New summary content is pushed into all five item bindings and the header together. The
        // items render it when executeBindingsOn runs at the end.
        if ((dirtyFlags & 0x6008L) != 0L) {
            this.stabilityItem.setItem(stabilityContent);
            this.valueItem.setItem(valueContent);
            this.momentumItem.setItem(momentumContent);
            this.financeItem.setItem(financeContent);
            this.sectorItem.setItem(sectorContent);
            TextViewBindingAdapter.setText(this.textHeader, headerText);
        }
        // Icon, score text and ellipsized comment are written together so they always reflect the
        // same ScoreComment.
        if (scoreCommentDirty != 0L) {
            TextViewBindingAdapter.setText(this.mboundView10, scoreText);
            BindingAdapters.bindSrcResource(this.mboundView9, scoreIconRes);
            BindingAdapters.bindTextEllipsizeMore(this.textComment, scoreCommentText);
        }
        if ((dirtyFlags & 0x6100L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, summaryText);
        }
        if ((dirtyFlags & 0x6004L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView6, titleText);
        }
        if ((dirtyFlags & 0x6020L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView7, secondaryText);
        }
        if ((dirtyFlags & 0x6200L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView8, tertiaryText);
        }
        // Both views show the same score, one through the integer adapter and one as its
        // String.valueOf text.
        if ((dirtyFlags & 0x6001L) != 0L) {
            BindingAdapters.bindIntText(this.textTotalScoreValue, totalScoreValue);
            TextViewBindingAdapter.setText(this.textTotalScore, totalScoreText);
        }
        // Runs after setItem above so the child bindings render the items assigned in this pass.
        // Children with nothing pending do no work.
        executeBindingsOn(this.toolbarTitle);
        executeBindingsOn(this.stabilityItem);
        executeBindingsOn(this.valueItem);
        executeBindingsOn(this.financeItem);
        executeBindingsOn(this.sectorItem);
        executeBindingsOn(this.momentumItem);
    }
}
