/*
 * Builds one row of a chart settings screen and copies values between its widgets and one of two
 * models: a SettingInfo with its SubChartBundle.ChartInfo, or a ToolDrawInfo with its adapter
 * Delegate. Each constructor inflates a shared template, detaches the single child matching the
 * setting type or item type, and binds whichever widgets that child holds. updateContentLayout
 * pushes model values into the widgets, and updateModifingSetting reads them back. Time and date
 * items open picker dialogs; the chosen time flows through dispatch into applyTimePick or
 * applyDatePick, which write the model at once. childDialog holds the open picker until a pick is
 * applied or dismissChildDialog runs.
 */
package fcl.garnetec.setting.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import fcl.garnetec.ChartCommon;
import fcl.garnetec.R;
import fcl.garnetec.ReflectLookup;
import fcl.garnetec.setting.ChartGlobalSetting;
import fcl.garnetec.setting.SettingInfo;
import fcl.garnetec.setting.SubChartBundle;
import fcl.garnetec.setting.adapter.ChartToolSettingViewAdapter;
import fcl.garnetec.tool.ToolDrawInfo;

import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.Format;
import java.util.Calendar;
import java.util.Locale;

/**
 * A LinearLayout that holds at most one inflated child row; every widget field stays null when the
 * chosen row lacks that id.
 */
public class StandardSubFenvoZaItemView extends LinearLayout {
    private CheckBox checkBox;
    private TextView titleView;
    /**
     * Read by CharCountTextWatcher as well as the outer class when rebuilding the character-count
     * hint.
     */
    EditText valueEdit;
    /**
     * Shows the text length as "n/50" or "n / 50" for TEXT items; the current hint decides which
     * of the two spellings is kept.
     */
    TextView valueHintView;
    private ColorSettingSpinner colorSpinner;
    private LineWidthSettingSpinner lineWidthSpinner;
    private Spinner modeSpinner;
    private RadioGroup radioGroup;
    /**
     * The small, medium and large buttons match indexes 0, 1 and 2 of textSizeOptions when reading
     * and writing drawInfo.textSizeDp.
     */
    private RadioButton radioSizeSmall;
    private RadioButton radioSizeMedium;
    private RadioButton radioSizeLarge;
    private ColorSettingSpinner textColorSpinner;
    private ColorSettingSpinner fillColorSpinner;

    // Time setting (Time, Date)
    private Dialog childDialog;

    /**
     * drawInfo, itemType and delegate are set only by the tool constructor; otherwise they stay
     * null.
     */
    private ToolDrawInfo drawInfo;
    private ToolDrawInfo.ItemType itemType;
    private ChartToolSettingViewAdapter.Delegate delegate;

    /**
     * settingInfo and chartInfo are set by the setting constructor; both update methods test
     * settingInfo first, so a non-null settingInfo takes precedence over drawInfo.
     */
    private SubChartBundle.ChartInfo chartInfo;
    private SettingInfo settingInfo;

    /**
     * Routes a call to one of four static handlers using an integer derived from the three int
     * arguments; each caller passes its own fixed code and mask with an args array shaped for its
     * handler.
     */
    public static Object dispatch(Object[] args, int code, int mask, int seed) {
        // Any result other than 1, 2 or 3 falls through to applyDatePick, so a caller whose
        // arguments do not yield one of those three values gets date handling.
        int target = code * 530 + 1058 + mask * 530 + (~(~seed | code) | ~(code | mask)) * 529
                + (~(code | seed) | ~mask) * 529;
        if (target == 1) {
            return applyTimePick(args);
        } else if (target == 2) {
            return selectTextSizeRadio(args);
        } else if (target == 3) {
            return showPickerDialog(args);
        }
        return applyDatePick(args);
    }

    /**
     * Always throws after calling super, so this view cannot be built from XML attributes and must
     * be built in code with a model.
     */
    public StandardSubFenvoZaItemView(Context context, AttributeSet attrs) throws IllegalAccessException {
        super(context, attrs);
        throw new IllegalAccessException("StandardSubFenvoZaItemView must be initialized with SettingInfo");
    }

    /**
     * Setting mode: the row layout is chosen from settingInfo.type, and bindViews runs after both
     * fields are set because its input filter reads them.
     */
    public StandardSubFenvoZaItemView(Context context, SettingInfo settingInfo, SubChartBundle.ChartInfo chartInfo) {
        super(context);
        this.settingInfo = settingInfo;
        this.chartInfo = chartInfo;
        // The template resource comes from the global setting and holds every row variant; only
        // one is kept and the rest are discarded with the container.
        int itemViewResId = ChartGlobalSetting.INSTANCE.getSubFenvoZaItemViewResourceId();
        ViewGroup container = (ViewGroup) View.inflate(context, itemViewResId, null);
        View view = null;
        // VALUE and VALUE_FLOAT share the plain value row, and VALUE_COLOR_CHECK and
        // VALUE_FLOAT_COLOR_CHECK share the color-check row; a type with no case leaves view null
        // and the item empty.
        switch (settingInfo.type) {
            case VALUE:
                view = container.findViewById(R.id.chart_setting_sub_item_view_value);
                break;
            case VALUE_LINE:
                view = container.findViewById(R.id.chart_setting_sub_item_view_value_line);
                break;
            case VALUE_FLOAT:
                view = container.findViewById(R.id.chart_setting_sub_item_view_value);
                break;
            case VALUE_LINE_CHECK:
                view = container.findViewById(R.id.chart_setting_sub_item_view_value_line_check);
                break;
            case VALUE_COLOR:
                view = container.findViewById(R.id.chart_setting_sub_item_view_value_color);
                break;
            case VALUE_COLOR_CHECK:
                view = container.findViewById(R.id.chart_setting_sub_item_view_value_color_check);
                break;
            case VALUE_FLOAT_COLOR_CHECK:
                view = container.findViewById(R.id.chart_setting_sub_item_view_value_color_check);
                break;
            case LINE_CHECK:
                view = container.findViewById(R.id.chart_setting_sub_item_view_line_check);
                break;
            case COLOR_CHECK:
                view = container.findViewById(R.id.chart_setting_sub_item_view_color_check);
                break;
            case CHECK:
                view = container.findViewById(R.id.chart_setting_sub_item_view_check);
                break;
            case MODE:
                view = container.findViewById(R.id.chart_setting_sub_item_view_mode);
                break;
            case COLOR:
                view = container.findViewById(R.id.chart_setting_sub_item_view_color);
                break;
            case LINE:
                view = container.findViewById(R.id.chart_setting_sub_item_view_line);
                break;
            default:
                break;
        }
        if (view != null) {
            // The child must leave the inflated container first, because Android rejects adding a
            // view that already has a parent.
            container.removeView(view);
            bindViews(view);
            addView(view, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Tool mode: settingInfo stays null here, so bindViews and the update methods take the
     * drawInfo branches.
     */
    public StandardSubFenvoZaItemView(Context context, ToolDrawInfo drawInfo, ToolDrawInfo.ItemType itemType, ChartToolSettingViewAdapter.Delegate delegate) {
        super(context);
        this.drawInfo = drawInfo;
        this.itemType = itemType;
        this.delegate = delegate;

        int itemViewResId = ChartGlobalSetting.INSTANCE.getSubFenvoZaItemViewResourceId();
        ViewGroup container = (ViewGroup) View.inflate(context, itemViewResId, null);
        View view = null;
        // Both value items and both time items reuse the plain value row; time items get different
        // input handling in bindViews.
        switch (this.itemType) {
            case BEGIN_VALUE:
                view = container.findViewById(R.id.chart_setting_sub_item_view_value);
                break;
            case END_VALUE:
                view = container.findViewById(R.id.chart_setting_sub_item_view_value);
                break;
            case LINE:
                view = container.findViewById(R.id.chart_setting_sub_item_view_line);
                break;
            case BEGIN_TIME:
                view = container.findViewById(R.id.chart_setting_sub_item_view_value);
                break;
            case END_TIME:
                view = container.findViewById(R.id.chart_setting_sub_item_view_value);
                break;
            case TEXT:
                view = container.findViewById(R.id.chart_setting_sub_item_view_text);
                break;
            default:
                break;
        }
        if (view != null) {
            container.removeView(view);
            bindViews(view);
            addView(view, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Looks up every possible widget id in the chosen row; ids absent from that row leave their
     * fields null, which is why later code checks for null.
     */
    private void bindViews(View view) {
        checkBox = view.findViewById(R.id.chart_setting_sub_item_check);
        titleView = view.findViewById(R.id.chart_setting_sub_item_title);
        valueEdit = view.findViewById(R.id.chart_setting_sub_item_value);
        colorSpinner = view.findViewById(R.id.chart_setting_sub_item_color);
        lineWidthSpinner = view.findViewById(R.id.chart_setting_sub_item_width);
        modeSpinner = view.findViewById(R.id.chart_setting_sub_item_mode);
        valueHintView = view.findViewById(R.id.chart_setting_sub_item_value_hint);
        radioGroup = view.findViewById(R.id.chart_setting_sub_item_radio_group);
        radioSizeSmall = view.findViewById(R.id.chart_setting_sub_item_radio_1);
        radioSizeMedium = view.findViewById(R.id.chart_setting_sub_item_radio_2);
        radioSizeLarge = view.findViewById(R.id.chart_setting_sub_item_radio_3);
        textColorSpinner = view.findViewById(R.id.chart_setting_sub_item_color_text);
        fillColorSpinner = view.findViewById(R.id.chart_setting_sub_item_color_fill);

        if(valueEdit != null) {
            if(settingInfo != null) {
                // The fraction-digit function reads settingInfo.type and chartInfo when the filter
                // runs, giving chartInfo.settingFractionDigit for float types and 0 otherwise.
                valueEdit.setFilters(new InputFilter[] {
                        new ChartNumberInputFilter(5, value -> (settingInfo.type.isFloatValue() ? chartInfo.settingFractionDigit : 0))
                });
                // Integer types get a signed numeric keyboard; float types also allow a decimal
                // point.
                if(!settingInfo.type.isFloatValue()) {
                    valueEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                } else {
                    valueEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED
                            | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                }
            } else if(drawInfo != null) {
                if(itemType == ToolDrawInfo.ItemType.BEGIN_VALUE
                        || itemType == ToolDrawInfo.ItemType.END_VALUE) {
                    // The allowed fraction digits come from the delegate's NumberFormat for the
                    // value being typed, so they can change with the number entered.
                    valueEdit.setFilters(new InputFilter[] {
                            new ChartNumberInputFilter(12, value ->
                                    delegate.getNumberFormat(value.doubleValue()).getMaximumFractionDigits())
                    });
                    // The decimal key is offered only when the delegate reports fractions are
                    // available.
                    if(delegate.isFractionAvailable()) {
                        valueEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED
                                | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    } else {
                        valueEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                    }
                } else if(itemType == ToolDrawInfo.ItemType.TEXT) {
                    // Caps the text at 50 characters, matching the "/50" in the counter hint.
                    valueEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                    if(valueHintView != null) {
                        // The counter watcher is attached only when the row has a hint view, since
                        // the watcher writes to it without a check.
                        valueEdit.addTextChangedListener(new CharCountTextWatcher());
                    }
                } else if(itemType == ToolDrawInfo.ItemType.BEGIN_TIME
                        || itemType == ToolDrawInfo.ItemType.END_TIME) {
                    // No keyboard and no focus: the field becomes a button whose click opens a
                    // time or date picker.
                    valueEdit.setInputType(InputType.TYPE_NULL);
                    valueEdit.setFocusable(false);
                    valueEdit.setOnClickListener(timeClickListener);
                }
            }
        }
        // Each size button is wired only if the row contains it; the listener then assumes all
        // three exist.
        if(radioSizeSmall != null) {
            radioSizeSmall.setOnClickListener(sizeClickListener);
        }
        if(radioSizeMedium != null) {
            radioSizeMedium.setOnClickListener(sizeClickListener);
        }
        if(radioSizeLarge != null) {
            radioSizeLarge.setOnClickListener(sizeClickListener);
        }
    }

    // Raises the clicked size button above the others
    private View.OnClickListener sizeClickListener = v -> {
        radioSizeSmall.setTranslationZ(0);
        radioSizeMedium.setTranslationZ(0);
        radioSizeLarge.setTranslationZ(0);

        v.setTranslationZ(1);
    };

    /**
     * Text sizes in dp for the small, medium and large buttons, compared by exact float equality.
     */
    private static final float [] textSizeOptions = new float[] { 11.0f, 14.0f, 20.0f };

    /**
     * Goes through dispatch to selectTextSizeRadio with this view as the only argument.
     */
    private void checkTextSizeRadio() {
        dispatch(new Object[]{this}, -49665001, 49665003, System.identityHashCode(this));
    }

    /**
     * Checks the size button whose option equals drawInfo.textSizeDp and raises it above the
     * others; the radio group and all three buttons must be present.
     */
    private static Object selectTextSizeRadio(Object[] args) {
        StandardSubFenvoZaItemView container = (StandardSubFenvoZaItemView) args[0];
        RadioButton selected;
        // Exact comparison: a stored size of 14.0 picks the medium button, while 13.5 matches
        // none.
        if(container.drawInfo.textSizeDp == textSizeOptions[0]) {
            selected = container.radioSizeSmall;
        } else if(container.drawInfo.textSizeDp == textSizeOptions[1]) {
            selected = container.radioSizeMedium;
        } else if(container.drawInfo.textSizeDp == textSizeOptions[2]) {
            selected = container.radioSizeLarge;
        } else {
            // An unmatched size leaves the group's check state and every button's elevation
            // unchanged.
            return null;
        }
        container.radioGroup.check(selected.getId());
        container.radioSizeSmall.setTranslationZ(0);
        container.radioSizeMedium.setTranslationZ(0);
        container.radioSizeLarge.setTranslationZ(0);
        selected.setTranslationZ(1);
        return null;
    }

    // Title text resolved by reflection from the field of the given name
    private static CharSequence getToolTitle(String fieldName) {
        try {
            // Resolves a class through ReflectLookup and reads the public static field named
            // fieldName from it.
            Object textKey = ((Class<?>) ReflectLookup.resolveClass(0, (char) 36774, 26)).getField(fieldName).get(null);
            try {
                // The no-argument method "a" on that class is looked up once and cached in
                // ReflectLookup.methodCache under a fixed key; its result on the field value is
                // the title text.
                Object method = ReflectLookup.methodCache.get(232372929);
                if (method == null) {
                    method = ((Class<?>) ReflectLookup.resolveClass(0, (char) 36774, 26)).getMethod("a");
                    ReflectLookup.methodCache.put(232372929, method);
                }
                return (CharSequence) ((Method) method).invoke(textKey);
            } catch (Throwable e) {
                // Reflection wraps errors thrown by the invoked method, so the cause is rethrown
                // when present to surface the original exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked ones included, leave this method without being
            // declared.
            throw rethrow(thrown);
        }
    }

    /**
     * Replaces the model only; widgets change on the next updateContentLayout and bindViews is not
     * rerun.
     */
    public void setInfo(SettingInfo info) {
        settingInfo = info;
    }

    /**
     * Copies the active model into the widgets; call it after construction and after setInfo.
     */
    public void updateContentLayout() {
        if(settingInfo != null) {
            if(titleView != null) {
                titleView.setText(settingInfo.title);
            }

            if(valueEdit != null) {
                if(!settingInfo.type.isFloatValue()) {
                    // Integer types are formatted by ChartCommon.dispatch given the value as a
                    // Double and the Integer 0, and the result is cast to String.
                    valueEdit.setText((String) ChartCommon.dispatch(
                            new Object[]{Double.valueOf(settingInfo.value), Integer.valueOf(0)},
                            -2016818735, 2016818739, 0));
                } else {
                    // Float types are formatted with the chart's setting fraction digit count.
                    valueEdit.setText(ChartCommon.formatValue(settingInfo.value, chartInfo.settingFractionDigit));
                }
            }
            if(colorSpinner != null) {
                colorSpinner.setColor(settingInfo.getColor());
            }
            if(lineWidthSpinner != null) {
                // The width is truncated to an int, so 2.9 shows as 2.
                lineWidthSpinner.setLineWidth((int)settingInfo.width);
            }
            if(checkBox != null) {
                checkBox.setText(settingInfo.title);
                checkBox.setChecked(settingInfo.checked);
            }
            // A fresh adapter is built on each call, then the stored mode index is selected.
            if(settingInfo.type == SettingInfo.Type.MODE) {
                modeSpinner.setAdapter(new ModeSpinnerAdapter(getContext(), settingInfo));
                modeSpinner.setSelection(settingInfo.modeIndex);
            }
        } else if(drawInfo != null) {
            // Titles come from getToolTitle using field names as they stand; both value items use
            // "bQ".
            switch (itemType) {
                case BEGIN_VALUE:
                    titleView.setText(getToolTitle("bQ"));
                    valueEdit.setText(delegate.getNumberFormat(drawInfo.beginValue).format(drawInfo.beginValue));
                    break;
                case END_VALUE:
                    titleView.setText(getToolTitle("bQ"));
                    valueEdit.setText(delegate.getNumberFormat(drawInfo.endValue).format(drawInfo.endValue));
                    break;
                case LINE:
                    titleView.setText(getToolTitle("aJ"));
                    colorSpinner.setColor(drawInfo.lineColor);
                    lineWidthSpinner.setLineWidth(drawInfo.lineWidth);
                    break;
                case BEGIN_TIME:
                    titleView.setText(getToolTitle("bS"));
                    // An unavailable time is shown as "-" rather than formatted.
                    if(!drawInfo.isBeginTimeAvailable()) {
                        valueEdit.setText("-");
                    } else {
                        String timeString = delegate.getDateFormat().format(drawInfo.beginTimeMs);
                        valueEdit.setText(timeString);
                    }
                    break;
                case END_TIME:
                    titleView.setText(getToolTitle("bP"));
                    if(!drawInfo.isEndTimeAvailable()) {
                        valueEdit.setText("-");
                    } else {
                        String timeString = delegate.getDateFormat().format(drawInfo.endTimeMs);
                        valueEdit.setText(timeString);
                    }
                    break;
                case TEXT:
                    // A null or empty text both become "".
                    valueEdit.setText(drawInfo.text != null && !drawInfo.text.isEmpty() ? drawInfo.text : "");
                    String pattern = "\\d+/\\d+";
                    // setText above can already have run the counter watcher; this rewrite keeps
                    // the hint in the same spelling the watcher uses.
                    if(valueHintView.getText().toString().matches(pattern)) {
                        valueHintView.setText(new StringBuilder().append(valueEdit.length()).append("/50").toString());
                    } else {
                        valueHintView.setText(new StringBuilder().append(valueEdit.length()).append(" / 50").toString());
                    }
                    // Selects the size button matching drawInfo.textSizeDp.
                    checkTextSizeRadio();
                    // The text color spinner edits textColor in light mode and textColorDark in
                    // dark mode; updateModifingSetting uses the same test when writing back.
                    if(!ChartGlobalSetting.INSTANCE.getDarkMode()) {
                        textColorSpinner.setColor(drawInfo.textColor);
                    } else {
                        textColorSpinner.setColor(drawInfo.textColorDark);
                    }
                    fillColorSpinner.setColor(drawInfo.fillColor);
                    colorSpinner.setColor(drawInfo.lineColor);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Copies widget values back into the active model; call it before the model is used.
     */
    public void updateModifingSetting() {
        if(settingInfo != null) {
            if(valueEdit != null) {
                // An empty field stores 0.0, and text that fails to parse also stores 0.0.
                if (valueEdit.getText().length() == 0) {
                    settingInfo.value = 0.0f;
                } else {
                    try {
                        // Grouping commas are removed before parsing, so "1,250.5" becomes 1250.5.
                        settingInfo.value = Float.parseFloat(valueEdit.getText().toString().replace(",", ""));
                    } catch (Exception e) {
                        settingInfo.value = 0.0f;
                    }
                }
            }
            if(colorSpinner != null) {
                int color = colorSpinner.getColor();
                // The color is forced opaque: 0x00123456 is stored as 0xff123456.
                settingInfo.setColor(0xff000000 | (color & 0xffffff));
            }
            if(lineWidthSpinner != null) {
                settingInfo.width = lineWidthSpinner.getLineWidth();
            }
            if(checkBox != null) {
                settingInfo.checked = checkBox.isChecked();
            }
            // MODE rows rely on modeSpinner being present, since no null check is made.
            if(settingInfo.type == SettingInfo.Type.MODE) {
                settingInfo.modeIndex = modeSpinner.getSelectedItemPosition();
            }
        } else if(drawInfo != null) {
            switch (itemType) {
                case BEGIN_VALUE:
                    try {
                        String begin = valueEdit.getText().toString().replace(",", "");
                        // Unlike the setting branch, a parse failure here only prints the stack
                        // trace and leaves the previous value in drawInfo.
                        drawInfo.beginValue = Double.parseDouble(begin);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case END_VALUE:
                    try {
                        String end = valueEdit.getText().toString().replace(",", "");
                        drawInfo.endValue = Double.parseDouble(end);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case LINE:
                    drawInfo.lineColor = colorSpinner.getColor();
                    drawInfo.lineWidth = lineWidthSpinner.getLineWidth();
                    break;
                case TEXT:
                    drawInfo.text = valueEdit.getText().toString();
                    // If no size button is checked, textSizeDp keeps its previous value.
                    if(radioSizeSmall.isChecked()) {
                        drawInfo.textSizeDp = textSizeOptions[0];
                    } else if(radioSizeMedium.isChecked()){
                        drawInfo.textSizeDp = textSizeOptions[1];
                    } else if(radioSizeLarge.isChecked()) {
                        drawInfo.textSizeDp = textSizeOptions [2];
                    }
                    if(!ChartGlobalSetting.INSTANCE.getDarkMode()) {
                        drawInfo.textColor = textColorSpinner.getColor();
                    } else {
                        drawInfo.textColorDark = textColorSpinner.getColor();
                    }
                    drawInfo.fillColor = fillColorSpinner.getColor();
                    drawInfo.lineColor = colorSpinner.getColor();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Clicks on a time item's field reach showPickerDialog through dispatch with this view and the
     * clicked view.
     */
    private View.OnClickListener timeClickListener = v -> dispatch(new Object[]{this, v}, 809571320, -809571317,
            System.identityHashCode(this));

    /**
     * Opens a 24-hour time picker or a date picker, chosen by drawInfo.chartType, seeded from the
     * item's current begin or end time.
     */
    private static Object showPickerDialog(Object [] args) {
        StandardSubFenvoZaItemView container = (StandardSubFenvoZaItemView) args[0];
        View view = (View) args[1];
        Calendar mCalendar = Calendar.getInstance(Locale.KOREA);
        DateFormat format = container.delegate.getDateFormat();
        // The calendar uses the formatter's time zone, so the picker shows the same fields the
        // field text displays.
        mCalendar.setTimeZone(format.getTimeZone());

        // Only time items set the calendar; any other item type leaves it at the current moment.
        if(container.itemType == ToolDrawInfo.ItemType.BEGIN_TIME) {
            mCalendar.setTimeInMillis(container.drawInfo.beginTimeMs);
        } else if(container.itemType == ToolDrawInfo.ItemType.END_TIME) {
            mCalendar.setTimeInMillis(container.drawInfo.endTimeMs);
        }

        // chartType 10, 11 and 16 open a time picker and 12 to 15 a date picker; any other value
        // opens nothing.
        switch (container.drawInfo.chartType) {
            case 10:
            case 11:
            case 16:
                // A second dialog is not opened while one is still showing.
                if (container.childDialog == null || !container.childDialog.isShowing()) {
                    // The listener captures this same calendar, so a picked time keeps the seeded
                    // date and a picked date keeps the seeded time of day.
                    TimePickerDialog.OnTimeSetListener timeSetListener = (view1, hourOfDay, minute) -> container.onTimeSet(mCalendar, format, view1, hourOfDay, minute);
                    container.childDialog = new TimePickerDialog(container.getContext(), timeSetListener,
                            mCalendar.get(Calendar.HOUR_OF_DAY),
                            mCalendar.get(Calendar.MINUTE),
                            true);
                    container.childDialog.show();
                }
                break;
            case 12:
            case 13:
            case 14:
            case 15:
                if (container.childDialog == null || !container.childDialog.isShowing()) {
                    DatePickerDialog.OnDateSetListener dateSetListener = (view12, year, month, dayOfMonth) -> container.onDateSet(mCalendar, format, view12, year, month, dayOfMonth);
                    container.childDialog = new DatePickerDialog(container.getContext(), dateSetListener,
                            mCalendar.get(Calendar.YEAR),
                            mCalendar.get(Calendar.MONTH),
                            mCalendar.get(Calendar.DAY_OF_MONTH));
                    container.childDialog.show();
                }
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * Goes through dispatch to applyTimePick with the calendar, formatter, picker and picked
     * fields.
     */
    private void onTimeSet(Calendar tc, DateFormat format, TimePicker view, int hourOfDay, int minute) {
        dispatch(new Object[]{this, tc, format, view, hourOfDay, minute}, -960102665, 960102666, hourOfDay);
    }

    /**
     * Writes the picked hour and minute into the seeded calendar, shows it in the field and stores
     * it in drawInfo.
     */
    private static Object applyTimePick(Object[] args) {
        StandardSubFenvoZaItemView container = (StandardSubFenvoZaItemView) args[0];
        Calendar tc = (Calendar) args[1];
        Format format = (DateFormat) args[2];
        TimePicker view = (TimePicker) args[3];
        int hourOfDay = ((Number) args[4]).intValue();
        int minute = ((Number) args[5]).intValue();
        tc.set(Calendar.HOUR_OF_DAY, hourOfDay);
        tc.set(Calendar.MINUTE, minute);
        // Seconds are cleared but milliseconds are not: seeded 09:15:42.500 picked as 10:30
        // becomes 10:30:00.500.
        tc.set(Calendar.SECOND, 0);
        String timeString = format.format(tc.getTimeInMillis());
        container.valueEdit.setText(timeString);
        // Clearing the reference lets the next click open a fresh picker.
        container.childDialog = null;

        // The matching changed flag is set with the new millisecond value, for begin or end.
        if(container.itemType == ToolDrawInfo.ItemType.BEGIN_TIME) {
            container.drawInfo.beginTimeChanged = true;
            container.drawInfo.beginTimeMs = tc.getTimeInMillis();
        } else if(container.itemType == ToolDrawInfo.ItemType.END_TIME) {
            container.drawInfo.endTimeChanged = true;
            container.drawInfo.endTimeMs = tc.getTimeInMillis();
        }
        return null;
    }

    /**
     * Date counterpart of applyTimePick; the month is zero-based, as both Calendar and DatePicker
     * use it.
     */
    private static Object applyDatePick(Object[] args) {
        StandardSubFenvoZaItemView container = (StandardSubFenvoZaItemView) args[0];
        Calendar tc = (Calendar) args[1];
        Format format = (DateFormat) args[2];
        DatePicker view = (DatePicker) args[3];
        int year = ((Number) args[4]).intValue();
        int monthOfYear = ((Number) args[5]).intValue();
        int dayOfMonth = ((Number) args[6]).intValue();
        // Only year, month and day are set, so the seeded time of day is kept.
        tc.set(year, monthOfYear, dayOfMonth);
        String timeString = format.format(tc.getTimeInMillis());
        container.valueEdit.setText(timeString);
        container.childDialog = null;

        if(container.itemType == ToolDrawInfo.ItemType.BEGIN_TIME) {
            container.drawInfo.beginTimeChanged = true;
            container.drawInfo.beginTimeMs = tc.getTimeInMillis();
        } else if(container.itemType == ToolDrawInfo.ItemType.END_TIME) {
            container.drawInfo.endTimeChanged = true;
            container.drawInfo.endTimeMs = tc.getTimeInMillis();
        }
        return null;
    }

    /**
     * Closes this row's picker and any dialogs opened by its color spinners, for example when the
     * settings screen goes away.
     */
    public void dismissChildDialog() {
        if(childDialog != null) {
            if(childDialog.isShowing()) {
                childDialog.dismiss();
            }
            childDialog = null;
        }

        if(colorSpinner != null) {
            colorSpinner.dismissChildDialog();
        }
        if(fillColorSpinner != null) {
            fillColorSpinner.dismissChildDialog();
        }
        if(textColorSpinner != null) {
            textColorSpinner.dismissChildDialog();
        }
    }

    /**
     * Goes through dispatch to applyDatePick with the calendar, formatter, picker and picked date
     * fields.
     */
    private void onDateSet(Calendar tc, DateFormat format, DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        dispatch(new Object[]{this, tc, format, view, year, monthOfYear, dayOfMonth}, -764510364, 764510364, year);
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause; the
     * RuntimeException return type only lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Keeps the character-count hint current after each edit of the text field.
     */
    final class CharCountTextWatcher implements TextWatcher {
        @Override public final void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override public final void afterTextChanged(Editable s) {
            String pattern = "\\d+/\\d+";
            // A hint such as "3/50" stays compact ("4/50" after typing); any other hint becomes
            // spaced ("4 / 50") and, since spaces no longer match the pattern, stays spaced.
            if(valueHintView.getText().toString().matches(pattern)) {
                valueHintView.setText(new StringBuilder().append(valueEdit.length()).append("/50").toString());
            } else {
                valueHintView.setText(new StringBuilder().append(valueEdit.length()).append(" / 50").toString());
            }
        }
    }
}
