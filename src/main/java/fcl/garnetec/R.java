package fcl.garnetec;

public final class R {

    public static final class attr {
        public static final int lineColor = 2130969453;
        public static final int linePadding = 2130969455;
        public static final int roundValue = 2130969769;
        public static final int spinnerColor = 2130969865;
        public static final int supportsAlpha = 2130969926;

        private attr() {
        }
    }

    public static final class color {
        public static final int chart_radio_button_color = 2131099800;
        public static final int chart_setting_dialog_background_color = 2131099801;
        public static final int chart_setting_dialog_border_color = 2131099802;
        public static final int chart_setting_dialog_border_focused_color = 2131099803;
        public static final int chart_setting_dialog_button_negative_color = 2131099804;
        public static final int chart_setting_dialog_button_positive_color = 2131099805;
        public static final int chart_setting_dialog_button_text_color = 2131099806;
        public static final int chart_setting_dialog_checkbox_color = 2131099807;
        public static final int chart_setting_dialog_content_dim_color;
        public static final int chart_setting_dialog_content_text_color;
        public static final int chart_setting_dialog_divider_color = 2131099810;
        public static final int chart_setting_dialog_edit_text_background_color = 2131099811;
        public static final int chart_setting_dialog_highlight_overlay_color = 2131099812;
        public static final int chart_setting_dialog_hint_text_color = 2131099813;
        public static final int chart_setting_dialog_hint_text_color_light = 2131099814;
        public static final int chart_setting_dialog_listview_color = 2131099815;
        public static final int chart_setting_dialog_listview_header_background_color = 2131099816;
        public static final int chart_setting_dialog_listview_header_text_color = 2131099817;
        public static final int chart_setting_dialog_listview_text_color = 2131099818;
        public static final int chart_setting_dialog_spinner_border_color = 2131099819;
        public static final int chart_setting_dialog_title_text_color = 2131099820;

        static {
            chart_setting_dialog_content_dim_color = 2131099808;
            chart_setting_dialog_content_text_color = 2131099809;
        }

        private color() {
        }
    }

    public static final class dimen {
        public static final int ambilwarna_hsvHeight = 2131165269;
        public static final int ambilwarna_hsvWidth = 2131165270;
        public static final int ambilwarna_hueWidth = 2131165271;
        public static final int ambilwarna_spacer = 2131165272;
        public static final int chart_setting_button_text_size = 2131165299;
        public static final int chart_setting_content_view_padding_bottom;
        public static final int chart_setting_content_view_padding_horizontal = 2131165301;
        public static final int chart_setting_content_view_padding_top;
        public static final int chart_setting_dialog_font_size_13 = 2131165303;
        public static final int chart_setting_dialog_font_size_14 = 2131165304;
        public static final int chart_setting_dialog_font_size_15 = 2131165305;
        public static final int chart_setting_dialog_font_size_16 = 2131165306;
        public static final int chart_setting_dialog_margin_top = 2131165307;
        public static final int chart_setting_dialog_padding_10 = 2131165308;
        public static final int chart_setting_dialog_padding_20 = 2131165309;
        public static final int chart_setting_dialog_padding_3 = 2131165310;
        public static final int chart_setting_item_color_picker_padding = 2131165311;
        public static final int chart_setting_item_color_picker_round_value = 2131165312;
        public static final int chart_setting_item_color_picker_size = 2131165313;
        public static final int chart_setting_item_edit_text_padding = 2131165314;
        public static final int chart_setting_item_height = 2131165315;
        public static final int chart_setting_item_hint_text_size = 2131165316;
        public static final int chart_setting_item_margin_bottom = 2131165317;
        public static final int chart_setting_item_margin_right = 2131165318;
        public static final int chart_setting_item_padding_checkbox = 2131165319;
        public static final int chart_setting_item_text_size = 2131165320;
        public static final int chart_setting_item_title_margin_right = 2131165321;
        public static final int chart_setting_item_title_width = 2131165322;
        public static final int chart_setting_number_picker_text_size = 2131165323;
        public static final int chart_setting_spinner_height = 2131165325;
        public static final int chart_setting_title_text_size = 2131165326;

        static {
            chart_setting_content_view_padding_bottom = 2131165300;
            chart_setting_content_view_padding_top = 2131165302;
        }

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int action_layout_button_bg = 2131230848;
        public static final int action_layout_button_bg_blue = 2131230849;
        public static final int action_layout_button_bg_gray = 2131230850;
        public static final int action_layout_button_bg_red = 2131230851;
        public static final int ambilwarna_alphacheckered = 2131230852;
        public static final int ambilwarna_alphacheckered_tiled = 2131230853;
        public static final int ambilwarna_arrow_down = 2131230854;
        public static final int ambilwarna_arrow_right = 2131230855;
        public static final int ambilwarna_cursor = 2131230856;
        public static final int ambilwarna_hue = 2131230857;
        public static final int ambilwarna_target = 2131230858;
        public static final int background_chart_borderless_button = 2131230866;
        public static final int background_chart_bottom_sheet = 2131230867;
        public static final int background_chart_color_picker = 2131230868;
        public static final int background_chart_edit_text = 2131230869;
        public static final int background_chart_number_picker = 2131230870;
        public static final int background_chart_search = 2131230871;
        public static final int background_chart_spinner;
        public static final int background_chart_spinner_dropdown = 2131230873;
        public static final int background_chart_spinner_dropdown_item = 2131230874;
        public static final int background_chart_spinner_focused;
        public static final int background_chart_text_tool = 2131230876;
        public static final int btn_chart_tool_1 = 2131231115;
        public static final int btn_chart_tool_10 = 2131231116;
        public static final int btn_chart_tool_10_pressed = 2131231117;
        public static final int btn_chart_tool_10_selectable = 2131231118;
        public static final int btn_chart_tool_11 = 2131231119;
        public static final int btn_chart_tool_11_pressed = 2131231120;
        public static final int btn_chart_tool_11_selectable = 2131231121;
        public static final int btn_chart_tool_12 = 2131231122;
        public static final int btn_chart_tool_12_pressed = 2131231123;
        public static final int btn_chart_tool_12_selectable = 2131231124;
        public static final int btn_chart_tool_13 = 2131231125;
        public static final int btn_chart_tool_13_pressed = 2131231126;
        public static final int btn_chart_tool_13_selectable = 2131231127;
        public static final int btn_chart_tool_14 = 2131231128;
        public static final int btn_chart_tool_14_pressed = 2131231129;
        public static final int btn_chart_tool_14_selectable = 2131231130;
        public static final int btn_chart_tool_1_pressed = 2131231131;
        public static final int btn_chart_tool_1_selectable = 2131231132;
        public static final int btn_chart_tool_2 = 2131231133;
        public static final int btn_chart_tool_2_pressed = 2131231134;
        public static final int btn_chart_tool_2_selectable = 2131231135;
        public static final int btn_chart_tool_3 = 2131231136;
        public static final int btn_chart_tool_3_pressed = 2131231137;
        public static final int btn_chart_tool_3_selectable = 2131231138;
        public static final int btn_chart_tool_4 = 2131231139;
        public static final int btn_chart_tool_4_pressed = 2131231140;
        public static final int btn_chart_tool_4_selectable = 2131231141;
        public static final int btn_chart_tool_5 = 2131231142;
        public static final int btn_chart_tool_5_pressed = 2131231143;
        public static final int btn_chart_tool_5_selectable = 2131231144;
        public static final int btn_chart_tool_6 = 2131231145;
        public static final int btn_chart_tool_6_pressed = 2131231146;
        public static final int btn_chart_tool_6_selectable = 2131231147;
        public static final int btn_chart_tool_7 = 2131231148;
        public static final int btn_chart_tool_7_pressed = 2131231149;
        public static final int btn_chart_tool_7_selectable = 2131231150;
        public static final int btn_chart_tool_8 = 2131231151;
        public static final int btn_chart_tool_8_pressed = 2131231152;
        public static final int btn_chart_tool_8_selectable = 2131231153;
        public static final int btn_chart_tool_9 = 2131231154;
        public static final int btn_chart_tool_9_pressed = 2131231155;
        public static final int btn_chart_tool_9_selectable = 2131231156;
        public static final int btn_horizon;
        public static final int btn_stock_chart_edit;
        public static final int chart_arrow_down_big;
        public static final int chart_arrow_up_big;
        public static final int chart_check_circle_fill = 2131231241;
        public static final int chart_circle = 2131231242;
        public static final int chart_ic12_s_arrow_down_fill = 2131231243;
        public static final int chart_ic12_s_arrow_up_fill = 2131231244;
        public static final int chart_ic16_m_search = 2131231245;
        public static final int chart_price_info_layout_bg = 2131231247;
        public static final int chart_radio_button_bg = 2131231248;
        public static final int chart_setting_item_edit_text = 2131231249;
        public static final int chart_tool_box_layout_bg = 2131231251;
        public static final int icon_add_table_chart_detail_pop = 2131231630;
        public static final int icon_chartanalysis_adjust;
        public static final int icon_close_chart_detail_pop = 2131231639;
        public static final int icon_hide_table_chart_detail_pop = 2131231667;
        public static final int icon_outline_visibility_off_white_18 = 2131231690;
        public static final int icon_outline_visibility_white_18 = 2131231691;
        public static final int s_eye;
        public static final int s_eye_close;
        public static final int s_minus;
        public static final int s_plus;
        public static final int selector_chart_check_box = 2131232193;

        static {
            background_chart_spinner = 2131230872;
            background_chart_spinner_focused = 2131230875;
            btn_horizon = 2131231194;
            btn_stock_chart_edit = 2131231225;
            chart_arrow_down_big = 2131231239;
            chart_arrow_up_big = 2131231240;
            icon_chartanalysis_adjust = 2131231637;
            s_eye = 2131232181;
            s_eye_close = 2131232182;
            s_minus = 2131232183;
            s_plus = 2131232184;
        }

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_layout_button_alarm_1;
        public static final int action_layout_button_alarm_2;
        public static final int action_layout_button_buy;
        public static final int action_layout_button_copy;
        public static final int action_layout_button_delete;
        public static final int action_layout_button_edit;
        public static final int action_layout_button_group_edit;
        public static final int action_layout_button_group_order;
        public static final int action_layout_button_group_save;
        public static final int action_layout_button_group_standard_1;
        public static final int action_layout_button_group_standard_2;
        public static final int action_layout_button_group_standard_3;
        public static final int action_layout_button_inquiry;
        public static final int action_layout_button_save;
        public static final int action_layout_button_sell;
        public static final int action_layout_button_tool_1;
        public static final int action_layout_button_tool_2;
        public static final int action_layout_candle_info;
        public static final int action_layout_price_info;
        public static final int action_layout_toggle_button_touch_area2;
        public static final int ambilwarna_alphaCheckered;
        public static final int ambilwarna_alphaCursor;
        public static final int ambilwarna_cursor;
        public static final int ambilwarna_dialogView = 2131296523;
        public static final int ambilwarna_newColor;
        public static final int ambilwarna_oldColor;
        public static final int ambilwarna_overlay;
        public static final int ambilwarna_pref_widget_box;
        public static final int ambilwarna_state = 2131296528;
        public static final int ambilwarna_target;
        public static final int ambilwarna_viewContainer;
        public static final int ambilwarna_viewHue;
        public static final int ambilwarna_viewSatBri;
        public static final int chart_color_setting_btn_negative;
        public static final int chart_color_setting_btn_positive;
        public static final int chart_color_setting_picker;
        public static final int chart_date_setting_btn_negative;
        public static final int chart_date_setting_btn_positive;
        public static final int chart_date_setting_content_view;
        public static final int chart_progress_dialog_progress_bar;
        public static final int chart_progress_dialog_text;
        public static final int chart_setting_sub_btn_positive;
        public static final int chart_setting_sub_btn_reset;
        public static final int chart_setting_sub_content_view;
        public static final int chart_setting_sub_item_check;
        public static final int chart_setting_sub_item_color;
        public static final int chart_setting_sub_item_color_fill;
        public static final int chart_setting_sub_item_color_text;
        public static final int chart_setting_sub_item_mode;
        public static final int chart_setting_sub_item_radio_1;
        public static final int chart_setting_sub_item_radio_2;
        public static final int chart_setting_sub_item_radio_3;
        public static final int chart_setting_sub_item_radio_group;
        public static final int chart_setting_sub_item_text_size_spinner;
        public static final int chart_setting_sub_item_title;
        public static final int chart_setting_sub_item_value;
        public static final int chart_setting_sub_item_value_hint;
        public static final int chart_setting_sub_item_view_check;
        public static final int chart_setting_sub_item_view_color;
        public static final int chart_setting_sub_item_view_color_check;
        public static final int chart_setting_sub_item_view_line;
        public static final int chart_setting_sub_item_view_line_check;
        public static final int chart_setting_sub_item_view_mode;
        public static final int chart_setting_sub_item_view_search;
        public static final int chart_setting_sub_item_view_text;
        public static final int chart_setting_sub_item_view_value;
        public static final int chart_setting_sub_item_view_value_color;
        public static final int chart_setting_sub_item_view_value_color_check;
        public static final int chart_setting_sub_item_view_value_line;
        public static final int chart_setting_sub_item_view_value_line_check;
        public static final int chart_setting_sub_item_width;
        public static final int chart_setting_sub_title;
        public static final int chart_setting_tool_btn_positive;
        public static final int chart_setting_tool_btn_reset;
        public static final int chart_setting_tool_content_view;
        public static final int chart_setting_tool_title;
        public static final int layout_tool_box;
        public static final int layout_tool_box_empty;
        public static final int list_chart_add_btn;
        public static final int list_chart_checkBox;
        public static final int list_chart_remove_btn;
        public static final int list_chart_setting_btn;
        public static final int list_item_text;
        public static final int popup_chart_setting_listview;
        public static final int popup_chart_setting_ok;
        public static final int title;
        public static final int tool_button_diagonal_line;
        public static final int tool_button_divide_3;
        public static final int tool_button_divide_4;
        public static final int tool_button_fibonacci_retracements;
        public static final int tool_button_fibonacci_time_zones;
        public static final int tool_button_horizontal_line;
        public static final int tool_button_oval;
        public static final int tool_button_rate;
        public static final int tool_button_rectangle;
        public static final int tool_button_text;
        public static final int tool_button_trend_line;
        public static final int tool_button_triangle;
        public static final int tool_button_undo_all;
        public static final int tool_button_undo_one;

        static {
            action_layout_button_alarm_1 = 2131296332;
            action_layout_button_alarm_2 = 2131296333;
            action_layout_button_buy = 2131296334;
            action_layout_button_copy = 2131296335;
            action_layout_button_delete = 2131296336;
            action_layout_button_edit = 2131296337;
            action_layout_button_group_edit = 2131296338;
            action_layout_button_group_order = 2131296339;
            action_layout_button_group_save = 2131296340;
            action_layout_button_group_standard_1 = 2131296341;
            action_layout_button_group_standard_2 = 2131296342;
            action_layout_button_group_standard_3 = 2131296343;
            action_layout_button_inquiry = 2131296344;
            action_layout_button_save = 2131296345;
            action_layout_button_sell = 2131296346;
            action_layout_button_tool_1 = 2131296347;
            action_layout_button_tool_2 = 2131296348;
            action_layout_candle_info = 2131296349;
            action_layout_price_info = 2131296350;
            action_layout_toggle_button_touch_area2 = 2131296351;
            ambilwarna_alphaCheckered = 2131296520;
            ambilwarna_alphaCursor = 2131296521;
            ambilwarna_cursor = 2131296522;
            ambilwarna_newColor = 2131296524;
            ambilwarna_oldColor = 2131296525;
            ambilwarna_overlay = 2131296526;
            ambilwarna_pref_widget_box = 2131296527;
            ambilwarna_target = 2131296529;
            ambilwarna_viewContainer = 2131296530;
            ambilwarna_viewHue = 2131296531;
            ambilwarna_viewSatBri = 2131296532;
            chart_color_setting_btn_negative = 2131296915;
            chart_color_setting_btn_positive = 2131296916;
            chart_color_setting_picker = 2131296917;
            chart_date_setting_btn_negative = 2131296919;
            chart_date_setting_btn_positive = 2131296920;
            chart_date_setting_content_view = 2131296921;
            chart_progress_dialog_progress_bar = 2131296928;
            chart_progress_dialog_text = 2131296929;
            chart_setting_sub_btn_positive = 2131296931;
            chart_setting_sub_btn_reset = 2131296932;
            chart_setting_sub_content_view = 2131296933;
            chart_setting_sub_item_check = 2131296934;
            chart_setting_sub_item_color = 2131296935;
            chart_setting_sub_item_color_fill = 2131296936;
            chart_setting_sub_item_color_text = 2131296937;
            chart_setting_sub_item_mode = 2131296938;
            chart_setting_sub_item_radio_1 = 2131296939;
            chart_setting_sub_item_radio_2 = 2131296940;
            chart_setting_sub_item_radio_3 = 2131296941;
            chart_setting_sub_item_radio_group = 2131296942;
            chart_setting_sub_item_text_size_spinner = 2131296943;
            chart_setting_sub_item_title = 2131296944;
            chart_setting_sub_item_value = 2131296945;
            chart_setting_sub_item_value_hint = 2131296946;
            chart_setting_sub_item_view_check = 2131296947;
            chart_setting_sub_item_view_color = 2131296948;
            chart_setting_sub_item_view_color_check = 2131296949;
            chart_setting_sub_item_view_line = 2131296950;
            chart_setting_sub_item_view_line_check = 2131296951;
            chart_setting_sub_item_view_mode = 2131296952;
            chart_setting_sub_item_view_search = 2131296953;
            chart_setting_sub_item_view_text = 2131296954;
            chart_setting_sub_item_view_value = 2131296955;
            chart_setting_sub_item_view_value_color = 2131296956;
            chart_setting_sub_item_view_value_color_check = 2131296957;
            chart_setting_sub_item_view_value_line = 2131296958;
            chart_setting_sub_item_view_value_line_check = 2131296959;
            chart_setting_sub_item_width = 2131296960;
            chart_setting_sub_title = 2131296961;
            chart_setting_tool_btn_positive = 2131296963;
            chart_setting_tool_btn_reset = 2131296964;
            chart_setting_tool_content_view = 2131296965;
            chart_setting_tool_title = 2131296966;
            layout_tool_box = 2131298419;
            layout_tool_box_empty = 2131298420;
            list_chart_add_btn = 2131298526;
            list_chart_checkBox = 2131298527;
            list_chart_remove_btn = 2131298528;
            list_chart_setting_btn = 2131298529;
            list_item_text = 2131298637;
            popup_chart_setting_listview = 2131299086;
            popup_chart_setting_ok = 2131299087;
            title = 2131300229;
            tool_button_diagonal_line = 2131300255;
            tool_button_divide_3 = 2131300256;
            tool_button_divide_4 = 2131300257;
            tool_button_fibonacci_retracements = 2131300258;
            tool_button_fibonacci_time_zones = 2131300259;
            tool_button_horizontal_line = 2131300260;
            tool_button_oval = 2131300261;
            tool_button_rate = 2131300262;
            tool_button_rectangle = 2131300263;
            tool_button_text = 2131300264;
            tool_button_trend_line = 2131300265;
            tool_button_triangle = 2131300266;
            tool_button_undo_all = 2131300267;
            tool_button_undo_one = 2131300268;
        }

        private id() {
        }
    }

    public static final class layout {
        public static final int ambilwarna_dialog;
        public static final int ambilwarna_pref_widget;
        public static final int futurewiz_chart_dialog_setting_color_popup;
        public static final int futurewiz_chart_dialog_setting_date;
        public static final int futurewiz_chart_dialog_setting_sub_item_view;
        public static final int futurewiz_chart_dialog_setting_sub_popup;
        public static final int futurewiz_chart_dialog_setting_tool_popup;
        public static final int futurewiz_chart_layout_custom_action;
        public static final int futurewiz_chart_layout_setting;
        public static final int futurewiz_chart_layout_tool_box;
        public static final int futurewiz_chart_list_checkbox;
        public static final int futurewiz_chart_list_header;
        public static final int futurewiz_chart_list_spinner;
        public static final int futurewiz_chart_list_spinner_dropdown;
        public static final int futurewiz_chart_progress_dialog;

        static {
            ambilwarna_dialog = 2131492985;
            ambilwarna_pref_widget = 2131492986;
            futurewiz_chart_dialog_setting_color_popup = 2131493219;
            futurewiz_chart_dialog_setting_date = 2131493220;
            futurewiz_chart_dialog_setting_sub_item_view = 2131493221;
            futurewiz_chart_dialog_setting_sub_popup = 2131493222;
            futurewiz_chart_dialog_setting_tool_popup = 2131493223;
            futurewiz_chart_layout_custom_action = 2131493224;
            futurewiz_chart_layout_setting = 2131493225;
            futurewiz_chart_layout_tool_box = 2131493226;
            futurewiz_chart_list_checkbox = 2131493227;
            futurewiz_chart_list_header = 2131493228;
            futurewiz_chart_list_spinner = 2131493229;
            futurewiz_chart_list_spinner_dropdown = 2131493230;
            futurewiz_chart_progress_dialog = 2131493231;
        }

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131951687;

        private string() {
        }
    }

    public static final class style {
        public static final int FenvoZaBottomSheet = 2132017639;
        public static final int FenvoZaBottomSheetDialog;
        public static final int FenvoZaDialog = 2132017641;

        static {
            FenvoZaBottomSheetDialog = 2132017640;
        }

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] AmbilWarnaPreference = {R.attr.supportsAlpha};
        public static final int AmbilWarnaPreference_supportsAlpha = 0;
        public static final int[] GarneTec = {R.attr.lineColor, R.attr.linePadding, R.attr.roundValue, R.attr.spinnerColor};
        public static final int GarneTec_lineColor = 0;
        public static final int GarneTec_linePadding = 1;
        public static final int GarneTec_roundValue = 2;
        public static final int GarneTec_spinnerColor = 3;

        private styleable() {
        }
    }

    private R() {
    }
}
