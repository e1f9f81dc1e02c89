/*
 * A vertical LinearLayout that shows one title, inflated from the title_item layout. It is bound
 * to an Item that supplies the text and a decorator applied to the view. Every constructor calls
 * initView, so titleView is set before bind can run.
 */
package o;

import common.BindableView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TitleItemView extends LinearLayout implements BindableView {
    private android.widget.TextView titleView;

    @Override
    public final void bind(Object obj) {
        // Throws ClassCastException if obj isn't an Item; the decorator runs before the text is
        // set.
        Item item = (Item) obj;
        item.model.decorate(this, null, null);
        this.titleView.setText(item.text);
    }

    public TitleItemView(Context context) {
        super(context);
        initView();
    }

    public TitleItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView();
    }

    public TitleItemView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initView();
    }

    private void initView() {
        // 1 is LinearLayout.VERTICAL.
        setOrientation(1);
        inflate(getContext(), Res.layout.title_item, this);
        this.titleView = (android.widget.TextView) findViewById(Res.id.title);
    }

    /**
     * Value holder whose equals and hashCode compare both the text and the decorator; either may
     * be null.
     */
    static final class Item {
        final String text;
        final ViewDecorator model;

        Item(ViewDecorator modelSource, String text) {
            this.model = modelSource;
            this.text = text;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            Item item = (Item) o;
            String str = this.text;
            if (str != null ? !str.equals(item.text) : item.text != null) {
                return false;
            }
            ViewDecorator modelSource = this.model;
            ViewDecorator modelSource2 = item.model;
            return modelSource != null ? modelSource.equals(modelSource2) : modelSource2 == null;
        }

        @Override
        public final int hashCode() {
            String str = this.text;
            // Computes 31*hash(text) + hash(model), with null fields counted as 0; a null text and
            // a null model give 0.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            ViewDecorator modelSource = this.model;
            return hashCode + (modelSource != null ? modelSource.hashCode() : 0);
        }
    }
}
