package app;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that UserMessageItemBindingImpl binds; UserMessageItemBindingImpl fills the fields.
 */
public abstract class UserMessageItemBinding extends ViewDataBinding {
    public final android.widget.ImageView userName;
    public final android.widget.TextView unreadCount;
    public final android.widget.ImageView content;
    public final android.widget.TextView date;
    public final android.widget.TextView userImg;

    protected UserMessageItemBinding(Object bindingComponent, View root, android.widget.ImageView userName, android.widget.TextView unreadCount, android.widget.ImageView content, android.widget.TextView date, android.widget.TextView userImg) {
        super(bindingComponent, root, 0);
        this.userName = userName;
        this.unreadCount = unreadCount;
        this.content = content;
        this.date = date;
        this.userImg = userImg;
    }
}
