/*
 * Shows a chart colour picker in a borderless dialog that starts at a given colour. The picked
 * colour goes to an optional listener only when the positive button is pressed. The layout comes
 * from ChartGlobalSetting. onCreate must run before either button can fire, since it finds the
 * picker and wires both click listeners.
 */
package fcl.garnetec.setting.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import fcl.garnetec.R;
import fcl.garnetec.setting.ChartGlobalSetting;

import yuku.ambilwarna.AmbilWarnaView;

public final class ChartColorSettingDialog extends Dialog {

    private int initialColor;
    ColorPickListener colorListener;
    AmbilWarnaView colorPicker;

    public interface ColorPickListener {
        void onOk(ChartColorSettingDialog dialog, int color);
    }

    public ChartColorSettingDialog(Context context, int initialColor, ColorPickListener listener) {
        super(context);
        this.initialColor = initialColor;
        this.colorListener = listener;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature has to be requested before setContentView below, and the transparent
        // window background leaves only the layout's own drawing visible.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setContentView(ChartGlobalSetting.INSTANCE.getChartColorPopupResourceId());

        colorPicker = findViewById(R.id.chart_color_setting_picker);
        colorPicker.setInitialColor(initialColor);

        ((TextView) findViewById(R.id.chart_color_setting_btn_negative)).setOnClickListener(cancelListener);
        ((TextView) findViewById(R.id.chart_color_setting_btn_positive)).setOnClickListener(okListener);
    }

    private View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Cancel closes the dialog without calling the listener, so the caller sees no colour
            // at all.
            dismiss();
        }
    };

    private View.OnClickListener okListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The colour is read from the picker at click time, so whatever the user last chose is
            // what gets reported; a null listener just closes the dialog.
            if (colorListener != null) colorListener.onOk(ChartColorSettingDialog.this, colorPicker.getColor());
            dismiss();
        }
    };
}
