package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.R;

import realtime.LeagueJoinSmsSettingBinding;
import realtime.SmsSettingListener;

/**
 * The concrete binding of layout/fragment_league_join_sms_setting (the data binder mapper creates it
 * under this name): the listener variable is the confirm button's click.
 */
public final class FragmentLeagueJoinSmsSettingBindingImpl extends LeagueJoinSmsSettingBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.recycler_view, 1);
        viewsWithIds.put(R.id.empty_view, 2);
        viewsWithIds.put(R.id.confirm_button, 3);
    }

    public FragmentLeagueJoinSmsSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private FragmentLeagueJoinSmsSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1], (View) bindings[2], (View) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable SmsSettingListener listener) {
        this.mListener = listener;
        confirmButton.setOnClickListener(listener == null ? null : view -> listener.showConfirmDialog());
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
