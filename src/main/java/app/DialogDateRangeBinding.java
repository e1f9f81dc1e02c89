package app;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of the dialog_date_range layout: the date range dialog's period options, its start and
 * end year, month and day pickers, and its reset, close and confirm buttons.
 */
public final class DialogDateRangeBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final TextView closeButton;
    @NonNull public final TextView resetButton;
    @NonNull public final TextView confirmButton;
    @NonNull public final TextView todayOption;
    @NonNull public final TextView weekOption;
    @NonNull public final TextView monthOption;
    @NonNull public final TextView threeMonthsOption;
    @NonNull public final TextView sixMonthsOption;
    @NonNull public final TextView yearOption;
    @NonNull public final NumberPicker startYearPicker;
    @NonNull public final NumberPicker startMonthPicker;
    @NonNull public final NumberPicker startDayPicker;
    @NonNull public final NumberPicker endYearPicker;
    @NonNull public final NumberPicker endMonthPicker;
    @NonNull public final NumberPicker endDayPicker;

    private DialogDateRangeBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.closeButton = rootView.findViewById(R.id.close_button);
        this.resetButton = rootView.findViewById(R.id.reset_button);
        this.confirmButton = rootView.findViewById(R.id.confirm_button);
        this.todayOption = rootView.findViewById(R.id.today_option);
        this.weekOption = rootView.findViewById(R.id.week_option);
        this.monthOption = rootView.findViewById(R.id.month_option);
        this.threeMonthsOption = rootView.findViewById(R.id.three_months_option);
        this.sixMonthsOption = rootView.findViewById(R.id.six_months_option);
        this.yearOption = rootView.findViewById(R.id.year_option);
        this.startYearPicker = rootView.findViewById(R.id.start_year_picker);
        this.startMonthPicker = rootView.findViewById(R.id.start_month_picker);
        this.startDayPicker = rootView.findViewById(R.id.start_day_picker);
        this.endYearPicker = rootView.findViewById(R.id.end_year_picker);
        this.endMonthPicker = rootView.findViewById(R.id.end_month_picker);
        this.endDayPicker = rootView.findViewById(R.id.end_day_picker);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDateRangeBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_date_range, null, false));
    }

    @NonNull
    public static DialogDateRangeBinding bind(@NonNull View rootView) {
        return new DialogDateRangeBinding(rootView);
    }
}
