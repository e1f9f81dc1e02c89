/*
 * Holds a tag, a value, an id and a view class. The bound on V ties the view type to the type of
 * value it binds.
 */
package common;

import android.view.View;

public final class ViewTag<T, V extends View & BindableView<T>> {
    final String tag;
    final T value;
    final int id;
    final Class<V> viewClass;

    ViewTag(String tag, T value, int id, Class<V> viewClass) {
        this.tag = tag;
        this.value = value;
        this.id = id;
        this.viewClass = viewClass;
    }
}
