package fcl.garnetec;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import fcl.garnetec.setting.ChartGlobalSetting;

/**
 * The buttons over a chart (settings, copy, save, tool setting and delete, the tool box) and the
 * crosshair box. A button's tag is its {@link ChartCommon.ButtonTag}; presses and box changes go
 * to the {@link ActionListener}.
 */
public class ChartCustomActionLayout extends FrameLayout {

    /** The crosshair box: shown, folded to its header, or hidden. */
    public enum BoxState {
        NORMAL,
        COLLAPSED,
        HIDE
    }

    public interface ActionListener {
        void onToolButtonClicked(View view, ChartCommon.ButtonTag buttonTag);

        void onCrosshairBoxStateChanged(BoxState boxState);
    }

    public ActionListener actionListener;
    /** Gets the rows the user touches in the crosshair box. */
    public ChartCandleInfoView.CrosshairListener crosshairListener;
    public BoxState crosshairBoxState = BoxState.NORMAL;
    public final ChartCandleInfoView infoView;
    private ChartView chartView;
    private boolean crosshairActive;

    public ChartCustomActionLayout(Context context) {
        this(context, (AttributeSet) null);
    }

    public ChartCustomActionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(ChartGlobalSetting.INSTANCE.getActionLayoutResourceId(), this, true);
        bindButtons(this);
        this.infoView = new ChartCandleInfoView(context);
        this.infoView.crosshairListener = new ChartCustomActionLayout$2(this);
        this.infoView.setVisibility(GONE);
        addView(this.infoView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** The layout over a chart view: its buttons act on that chart. */
    public ChartCustomActionLayout(Context context, ChartView chartView) {
        this(context, (AttributeSet) null);
        this.chartView = chartView;
        this.infoView.parent = chartView;
    }

    /** Hooks every child whose tag is a button tag up to the listener. */
    private void bindButtons(View view) {
        if (view.getTag() instanceof ChartCommon.ButtonTag) {
            view.setOnClickListener(v -> {
                if (this.actionListener != null) {
                    this.actionListener.onToolButtonClicked(v, (ChartCommon.ButtonTag) v.getTag());
                }
            });
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                bindButtons(group.getChildAt(i));
            }
        }
    }

    public void changeCrosshairBoxState(BoxState state) {
        changeCrosshairBoxStateSilently(state);
        if (this.actionListener != null) {
            this.actionListener.onCrosshairBoxStateChanged(state);
        }
    }

    public void changeCrosshairBoxStateSilently(BoxState state) {
        this.crosshairBoxState = state;
        this.infoView.collapsed = state == BoxState.COLLAPSED;
        this.infoView.setVisibility(state == BoxState.HIDE || !this.crosshairActive ? GONE : VISIBLE);
    }

    /** Turns the chart's crosshair on (from the box's toggle). */
    public void activateCrosshair() {
        this.crosshairActive = true;
        changeCrosshairBoxStateSilently(this.crosshairBoxState);
        if (this.chartView != null) {
            this.chartView.openCrosshair();
        }
    }

    public void deactivateCrosshair() {
        this.crosshairActive = false;
        changeCrosshairBoxStateSilently(this.crosshairBoxState);
        if (this.chartView != null) {
            this.chartView.closeCrosshairAndTool();
        }
    }

    public boolean isCrosshairActive() {
        return this.crosshairActive;
    }

    /** Packed calls of this class; code + mask 1 turns the crosshair of args[0] off. */
    public static Object dispatch(Object[] args, int code, int mask, int seed) {
        if (code + mask == 1) {
            ((ChartCustomActionLayout) args[0]).deactivateCrosshair();
            return null;
        }
        throw new IllegalArgumentException("ChartCustomActionLayout.dispatch: no call for code " + (code + mask));
    }
}
