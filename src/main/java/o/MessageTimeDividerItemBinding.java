package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MessageTimeDividerItemBinding extends ViewDataBinding {
    @Bindable
    protected MessageListModels.TimeDividerModel model;

    protected MessageTimeDividerItemBinding(Object obj, View view) {
        // Zero observable local fields for this binding.
        super(obj, view, 0);
    }

    public static MessageTimeDividerItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToParent is false: the parent only supplies layout params and the caller adds the
        // view.
        return (MessageTimeDividerItemBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.list_message_time_divider_item, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setModel(MessageListModels.TimeDividerModel timeDividerModel);
}
