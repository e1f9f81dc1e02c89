/*
 * Horizontal panel view that fills itself from a Model. The constructors inflate the layout and
 * cache the child views. bind then sets the title and subtitle, shows or hides the footer, and
 * rebuilds the option rows inside the container. Last, it hands the cached action view and divider
 * to the model's presenter and actions. initViews must run before bind, because bind uses every
 * field it sets.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

public class OptionsPanelView extends LinearLayout implements ModelView {
    private PanelActionView actionView;
    private ViewGroup container;
    private View dividerView;
    private View footerView;
    private android.widget.TextView subtitleView;
    private android.widget.TextView titleView;

    /**
     * One selectable row: the text shown in its label view and the listener set on the row's view.
     */
    static final class Option {
        final String label;
        final View.OnClickListener clickListener;

        Option(String label2, View.OnClickListener clickListener2) {
            this.label = label2;
            this.clickListener = clickListener2;
        }
    }

    @Override
    public final void bind(Object obj) {
        Model model = (Model) obj;
        this.titleView.setText(model.title);
        this.subtitleView.setText(model.subtitle);
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden footer takes no layout space.
        this.footerView.setVisibility(model.visible ? 0 : 8);
        List<Option> list = model.options;
        boolean enabled = model.enabled;
        // The container is emptied and the title view re-added first, so a repeated bind doesn't
        // pile up rows, and the title stays above the options.
        this.container.removeAllViews();
        this.container.addView(this.titleView);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (Option option : list) {
            // With the container as parent and attachToRoot false, the row gets the container's
            // layout params but isn't attached yet; it is added at the end of the loop, after its
            // label, listener, background and enabled state are set.
            View optionView = inflater.inflate(PanelR.layout.options_panel_item, this.container, false);
            ((android.widget.TextView) optionView.findViewById(PanelR.id.option_label)).setText(option.label);
            optionView.setOnClickListener(option.clickListener);
            // The last option gets its own background
            if (list.indexOf(option) == list.size() - 1) {
                optionView.setBackgroundResource(PanelR.drawable.option_item_last_background);
            }
            // Every row takes the model's single enabled flag.
            optionView.setEnabled(enabled);
            this.container.addView(optionView);
        }
        // The presenter gets the model's callback and the cached action view; the actions then get
        // this panel, the divider and the same action view.
        model.presenter.attach(model.callback, this.actionView);
        model.actions.bindActions(this, this.dividerView, this.actionView);
    }

    static final class Model {
        final PanelActions actions;
        final OptionsCallback callback;
        final boolean enabled;
        final List<Option> options;
        final OptionsPresenter presenter;
        final String subtitle;
        final String title;
        /**
         * Unlike the other fields, visible is not final and can change after construction; each
         * bind reads its current value.
         */
        boolean visible;

        public Model(String title2, String subtitle2, boolean visible2, PanelActions actions2, List<Option> options2, boolean enabled2, OptionsCallback callback2, OptionsPresenter presenter2) {
            this.title = title2;
            this.subtitle = subtitle2;
            this.visible = visible2;
            this.actions = actions2;
            this.options = options2;
            this.enabled = enabled2;
            this.callback = callback2;
            this.presenter = presenter2;
        }
    }

    public OptionsPanelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public OptionsPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public OptionsPanelView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        // 0 is LinearLayout.HORIZONTAL.
        setOrientation(0);
        // Inflating with this panel as root attaches the layout's children to it, which is what
        // lets the findViewById calls below find them.
        inflate(getContext(), PanelR.layout.options_panel, this);
        this.actionView = (PanelActionView) findViewById(PanelR.id.action_view);
        this.titleView = (android.widget.TextView) findViewById(PanelR.id.title);
        this.dividerView = findViewById(PanelR.id.divider);
        this.subtitleView = (android.widget.TextView) findViewById(PanelR.id.subtitle);
        this.footerView = findViewById(PanelR.id.footer);
        this.container = (ViewGroup) findViewById(PanelR.id.container);
    }
}
