package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;


import com.torlavia.stockplus.R;

/**
 * The binding that layout layout_detail_info_plus_tip builds: o.LayoutDetailInfoPlusTipBinding with each of its views found by id.
 */
public class LayoutDetailInfoPlusTipBinding extends o.LayoutDetailInfoPlusTipBinding {
    public LayoutDetailInfoPlusTipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatImageView) root.findViewById(R.id.image_view1),
                (androidx.appcompat.widget.AppCompatImageView) root.findViewById(R.id.image_view2),
                (androidx.appcompat.widget.AppCompatImageView) root.findViewById(R.id.image_view3),
                (android.widget.LinearLayout) root.findViewById(R.id.layout1),
                (android.widget.LinearLayout) root.findViewById(R.id.layout2),
                (android.widget.LinearLayout) root.findViewById(R.id.layout3),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.text_view1),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.text_view2));
    }

    @Override
    public void invalidateAll() {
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
