/*
 * Holds int constants grouped in nested classes named after Android resource kinds, several of
 * them present in both a lowercase and a capitalised form, such as color and Color. Every int
 * field except those in Colors, Common.ID and Id.ID has a literal value and so is a compile-time
 * constant, which javac copies into each class that reads it. A changed value therefore only
 * reaches readers once they are recompiled. A few numbers appear under two names in different
 * groups; each pair is two independent fields, so changing one leaves the other as it was.
 */
package o;

public final class ResourceIds {

	/**
	 * Pairs an attribute array with positions into it: STYLEABLE[FIRST] is 2130968706 and
	 * STYLEABLE[SECOND] is 2130968935.
	 */
	public static final class Attrs {
		public static final int[] STYLEABLE = {
			2130968706, 2130968935
		};
		/**
		 * FIRST and SECOND must follow the element order; reordering STYLEABLE without updating
		 * them makes each index read the other attribute.
		 */
		public static final int FIRST = 0;
		public static final int SECOND = 1;
	}

    public static final class attr {
        /**
         * Holds the same value as Attr.divider, 2130968879, in a separate field.
         */
        public static final int attr1 = 2130968879;
    }


    public static final class color {
        /**
         * color1 holds the same value as Color.sell_color, 2131100931.
         */
        public static final int color1 = 2131100931;
        public static final int color2 = 2131100935;
        public static final int color3 = 2131100933;
    /**
     * colorAccent, colorDivider and colorBackground hold the same values as Color.item5,
     * Color.item6 and Color.item12.
     */
    public static final int colorAccent = 2131099933;

    public static final int colorSurface = 2131099714;

    public static final int colorDivider = 2131099944;

    public static final int colorBackground = 2131099755;
    }


    public static final class dimen {
        public static final int dimen1 = 2131166313;
        public static final int dimen2 = 2131166312;
    }


    public static final class drawable {
        public static final int drawable1 = 2131233392;
        public static final int drawable2 = 2131233396;
        public static final int drawable3 = 2131233398;
        public static final int drawable4 = 2131233397;
    public static final int icBack = 2131231625;

    public static final int icLogo = 2131232152;

    public static final int icClose = 2131231593;
    }


    public static final class id {
        public static final int idId1 = 2131297510;
        public static final int idId2 = 2131297881;
        public static final int idId3 = 2131299383;
        public static final int idId4 = 2131296566;
        public static final int idId5 = 2131297880;
        public static final int idId6 = 2131299577;
        public static final int idId7 = 2131297709;
        public static final int idId8 = 2131297511;
        public static final int idId9 = 2131300472;
        public static final int idId10 = 2131300471;
        public static final int idId11 = 2131296565;
        public static final int idId12 = 2131299575;
        public static final int idId13 = 2131300510;
        public static final int idId14 = 2131300509;
        public static final int idId15 = 2131296568;
        public static final int idId16 = 2131300229;
        public static final int idId17 = 2131297189;
        public static final int idId18 = 2131300511;
        public static final int idId19 = 2131300506;
        public static final int idId20 = 2131297716;
        public static final int idId21 = 2131299567;
        public static final int idId22 = 2131298708;
        public static final int idId23 = 2131300508;
        public static final int idId24 = 2131300507;
        public static final int idId25 = 2131297879;
        public static final int idId26 = 2131297717;
    public static final int shippingAddressList1 = 2131298449;

    public static final int channelCollect = 2131300129;

    public static final int collisionView = 2131297549;

    public static final int btnConfirm = 2131296838;

    public static final int tabLayout = 2131296874;

    public static final int iosMarketView = 2131300159;

    public static final int iconSizeView = 2131299563;

    public static final int headerTitle = 2131297009;

    /**
     * Holds the same value, 2131300229, as idId16 above, so either name gives the same id.
     */
    public static final int representativeView = 2131300229;

    public static final int itemRoot = 2131296675;

    public static final int shippingAddressList2 = 2131298288;

    public static final int chartContainer = 2131296999;

    public static final int customInfoIndex = 2131297251;
    }


    public static final class layout {
        /**
         * The numbers in layout1 to layout13 only order the names and do not follow the values;
         * for example, layout8 holds the lowest value, 2131494077.
         */
        public static final int layout1 = 2131494083;
        public static final int layout2 = 2131494100;
        public static final int layout3 = 2131494108;
        public static final int layout4 = 2131494101;
        public static final int layout5 = 2131494103;
        public static final int layout6 = 2131494084;
        public static final int layout7 = 2131494099;
        public static final int layout8 = 2131494077;
        public static final int layout9 = 2131494102;
        public static final int layout10 = 2131494107;
        public static final int layout11 = 2131494106;
        public static final int layout12 = 2131494105;
        public static final int layout13 = 2131494104;
    public static final int itemLayout = 2131492963;

    /**
     * Holds the same value, 2131493114, as Integer.item0 in a differently named group.
     */
    public static final int rowLayout = 2131493114;

    public static final int headerLayout = 2131493098;

    public static final int listLayout = 2131493070;
    }


    public static final class raw {
        public static final int raw1 = 2131623941;
    }


    public static final class string {
        public static final int string1 = 2131953265;
        public static final int string2 = 2131953492;
        public static final int string3 = 2131953453;
        public static final int string4 = 2131953260;
        public static final int string5 = 2131953465;
        public static final int string6 = 2131953497;
        public static final int string7 = 2131953422;
        public static final int string8 = 2131953424;
        public static final int string9 = 2131953496;
        public static final int string10 = 2131953494;
        public static final int string11 = 2131953262;
        public static final int string12 = 2131953495;
        public static final int string13 = 2131953499;
        public static final int string14 = 2131953535;
        public static final int string15 = 2131953264;
        public static final int string16 = 2131953498;
        public static final int string17 = 2131952277;
        public static final int string18 = 2131953423;
        public static final int string19 = 2131953466;
        public static final int string20 = 2131953491;
        public static final int string21 = 2131953500;
        public static final int string22 = 2131953267;
        public static final int string23 = 2131953266;
    }


    public static final class style {
        /**
         * style1 holds the same value as Style.AppBaseTheme, 2132018559.
         */
        public static final int style1 = 2132018559;
        public static final int style2 = 2132018607;
    public static final int titleStyle = 2131951726;

    public static final int buttonStyle = 2131953435;

    public static final int dialogStyle = 2131953434;

    public static final int bodyStyle = 2131951725;

    public static final int captionStyle = 2131951724;
    }


   public static final class Common {
      /**
       * ID is a blank final set in the static block below, so it is not a compile-time constant:
       * it cannot serve as a switch case label or an annotation value, and reading it runs this
       * class's initializer.
       */
      public static final int ID;

      static {
         ID = 2132213762;
      }
    }


    public static final class Id {

        // Android resource id
        public static final int ID;

        static {
            // As with Common.ID, assigning here keeps ID a non-constant, so readers fetch the
            // field at run time instead of having the value copied into their class files as with
            // the literal fields below.
            ID = 2131297837;
        }

        public static final int action_bar = 2131299245;
        public static final int action_bar_activity_content = 2131299255;
        public static final int action_bar_container = 2131299248;
        public static final int action_bar_root = 2131296429;
        public static final int action_bar_spinner = 2131299251;
        public static final int action_bar_subtitle = 2131296440;
        public static final int action_exception = 2131299218;
        public static final int action_error = 2131299235;
        public static final int action_bar_title = 2131299249;
        public static final int action_bar_overlay_layout = 2131299247;
        public static final int action_context_bar = 2131299213;
        public static final int action_fail = 2131299226;
        public static final int action_bar_up_container = 2131299258;
        public static final int action_bar_up_indicator = 2131299254;
        public static final int action_success = 2131299260;
        public static final int action_warning = 2131299263;
        public static final int action_menu_divider = 2131299259;
        public static final int action_info = 2131299241;
        public static final int action_bar_title_area = 2131299252;
        public static final int action_warpped_error = 2131299265;
        public static final int action_menu_presenter = 2131299268;
        public static final int action_menu_bar = 2131299264;
        public static final int action_check = 2131299216;
        public static final int action_unchecked = 2131299272;
        public static final int action_wifi_off = 2131299273;
        public static final int activity_chooser_view_content = 2131299276;
        public static final int activity_root = 2131296441;
        public static final int action_wifi = 2131299279;
        public static final int action_checked = 2131296431;
        public static final int actionbar_option = 2131299280;
        public static final int anyText = 2131300695;
        public static final int action_params = 2131299243;
        public static final int basicText = 2131300697;
        public static final int always = 2131296438;
        public static final int action_wrip = 2131299267;
        public static final int action_cross = 2131299238;
        public static final int action_chevron = 2131299224;
        public static final int andText = 2131300696;
        public static final int body = 2131300700;
        public static final int arc = 2131296617;
        public static final int breakingAmp = 2131300699;
        public static final int action_lock = 2131299210;
        public static final int center = 2131296436;
        public static final int back01 = 2131296437;
        public static final int colon = 2131300701;
        public static final int action_wheel = 2131299262;
        public static final int center_horizontal = 2131296619;
        public static final int action_icon = 2131299215;
        public static final int action_app_name = 2131298793;
        public static final int action_down = 2131299230;
        public static final int action_time = 2131299256;
        public static final int action_action = 2131296428;
        public static final int action_triangle = 2131299274;
        public static final int action_pie = 2131299240;
        public static final int action_volume = 2131299281;
        public static final int action_chart_line = 2131299234;
        public static final int action_buy = 2131299223;
        public static final int center_vertical = 2131296618;
        public static final int action_clock = 2131299225;
        public static final int action_view = 2131299270;
        public static final int action_amp = 2131298795;
        public static final int action_x_mark = 2131299261;
        public static final int action_dollar = 2131299227;
        public static final int action_triangle_down = 2131299253;
        public static final int action_cube = 2131299236;
        public static final int action_attention = 2131299207;
        public static final int action_up = 2131299269;
        public static final int action_bar_root_container = 2131296432;
        public static final int action_todo = 2131298138;
        public static final int action_video = 2131299221;
        public static final int action_bar_compat_container = 2131296430;
        public static final int action_info_dot = 2131299214;
        public static final int action_clover = 2131299228;
        public static final int action_headphones = 2131299229;
        public static final int action_user = 2131299220;
        public static final int basicmedium = 2131300698;
        public static final int action_warning_sign = 2131299275;
        public static final int action_chart_column = 2131299239;
        public static final int action_watch = 2131299271;
        public static final int action_account = 2131299209;
        public static final int action_availilty = 2131299211;
        public static final int action_cloud = 2131299237;
        public static final int action_notice = 2131299277;
        public static final int action_bar_container_root = 2131296435;
        public static final int untitled = 2131296442;
        public static final int none = 2131296439;
        public static final int action_bell = 2131299208;
        public static final int action_bar_normal = 2131298794;
        public static final int action_x = 2131299266;
        public static final int action_screen = 2131296433;
        public static final int activity_root_container = 2131296434;
        public static final int action_control = 2131299212;
        public static final int action_scan = 2131299244;
        public static final int action_clip = 2131299217;
    }


    /**
     * Attr, Color, Dimen, Drawable, Layout and Style sit beside lowercase attr, color, dimen,
     * drawable, layout and style; each pair is two separate classes, so a name resolves only in
     * the class that declares it.
     */
    public static final class Attr {

        public static final int color = 2130968846;
        public static final int divider = 2130968879;
    }


    public static final class Bool {

        public static final int abc_action_bar_embed_tabs = 2131034119;
    }


    public static final class Color {

        public static final int bad_color = 2131100911;
        public static final int bid_color = 2131100920;
        public static final int bold_default_text_color = 2131100952;
        public static final int bold_round_switch_text_color = 2131100946;
        public static final int bold_round_switch_track_color = 2131100949;
        public static final int bright_blue = 2131100918;
        public static final int bright_white = 2131100910;
        public static final int coin_badge_background_color = 2131100922;
        public static final int coin_badge_free_text_color = 2131100926;
        public static final int coin_badge_ticket_text_color = 2131100940;
        public static final int color_link = 2131100913;
        public static final int color_link_line = 2131100914;
        public static final int color_ok_no_color = 2131100925;
        public static final int default_text_color = 2131100953;
        public static final int error_color = 2131100923;
        public static final int fail_message_text_color = 2131100909;
        public static final int flat_round_switch_text_color = 2131100927;
        public static final int flat_round_switch_track_color = 2131100928;
        public static final int good_color = 2131100939;
        public static final int hosocorn_internal_white_alpha30 = 2131100908;
        public static final int line_of_sense = 2131100924;
        public static final int multi_line_text_box_content_color = 2131100912;
        public static final int normal_text_color = 2131100948;
        public static final int primary_text_color = 2131100951;
        public static final int pumpup_pile_not_free = 2131100938;
        public static final int pumpup_running_not_free = 2131100941;
        public static final int red = 2131100916;
        public static final int rising_including_limit_toppoint_color = 2131100921;
        public static final int rising_price_text = 2131100919;
        public static final int sell_color = 2131100931;
        public static final int switch_text_color = 2131100929;
        public static final int turquoise_blue = 2131100915;
        public static final int turquoise_grey_blue = 2131100917;
        public static final int very_bad_color = 2131100943;
        /**
         * item0 through item17 are positional names only; item5, item6 and item12 repeat values
         * already listed in the lowercase color class.
         */
        public static final int item0 = 2131099746;
        public static final int item1 = 2131100765;
        public static final int item2 = 2131099959;
        public static final int item3 = 2131099741;
        public static final int item4 = 2131099984;
        public static final int item5 = 2131099933;
        public static final int item6 = 2131099944;
        public static final int item7 = 2131100770;
        public static final int item8 = 2131100885;
        public static final int item9 = 2131099880;
        public static final int item10 = 2131099747;
        public static final int item11 = 2131100767;
        public static final int item12 = 2131099755;
        public static final int item13 = 2131099941;
        public static final int item14 = 2131099955;
        public static final int item15 = 2131099947;
        public static final int item16 = 2131099938;
        public static final int item17 = 2131099936;
    }


    public static final class Dimen {

        public static final int abc_action_bar_default_height_material = 2131166343;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2131166358;
        public static final int abc_action_bar_subtitle_top_margin_material = 2131166359;
        public static final int abc_action_bar_title_text_size = 2131166340;
        public static final int abc_action_bar_title_text_size_material = 2131166357;
        public static final int abc_action_bar_title_text_style = 2131166363;
        public static final int abc_edit_text_inset_bottom_material = 2131166352;
        public static final int abc_edit_text_inset_top_material = 2131166350;
        public static final int abc_edit_text_inset_horizontal_material = 2131166361;
        public static final int abc_button_inset_horizontal_material = 2131166364;
        public static final int abc_control_corner_material = 2131166330;
        public static final int abc_button_inset_vertical_material = 2131166362;
        public static final int abc_control_inset_material = 2131166348;
        public static final int abc_dropdownitem_icon_width = 2131166360;
        public static final int abc_action_bar_height = 2131166341;
        public static final int abc_edit_text_inset_bottom = 2131166351;
        public static final int abc_edit_text_inset_left = 2131166354;
        public static final int abc_edit_text_inset_right = 2131166356;
        public static final int abc_button_inset_vertical_basic = 2131166365;
        public static final int abc_edit_text_inset_left_basic = 2131166353;
        public static final int abc_control_inset_basic = 2131166349;
        public static final int item0 = 2131297349;
    }


    public static final class Drawable {

        public static final int hosocorn_name_cursor = 2131233388;
        public static final int shadow = 2131233414;
        public static final int item0 = 2131231345;
        public static final int item1 = 2131231348;
        public static final int item2 = 2131231376;
        public static final int item3 = 2131231472;
        public static final int item4 = 2131231373;
        public static final int item5 = 2131231353;
        public static final int item6 = 2131231352;
        public static final int item7 = 2131231384;
        public static final int item8 = 2131231510;
        public static final int item9 = 2131231385;
        public static final int item10 = 2131231470;
    }


    public static final class Layout {

        public static final int row_layout = 2131361869;
        public static final int row_layout_jarvis = 2131361868;
        public static final int simple_item = 2131361867;
        public static final int item0 = 2130903056;
    }


    public static final class Menu {

        public static final int quote_power_status = 2131494082;
        public static final int mock_trade_asset_summary = 2131494093;
        public static final int mock_trade_asset_summary2 = 2131494094;
        public static final int quote_board_menu = 2131494079;
        public static final int mock_trade_my_stock = 2131494092;
        public static final int mock_trade_portfolio = 2131494097;
        public static final int mock_trade_my_stock_edit = 2131494090;
        public static final int mock_trade_account_edit = 2131494088;
        public static final int quote_movement_service = 2131494111;
        public static final int mock_trade_stock_status_edit = 2131494098;
        public static final int force_switch_telecom = 2131494081;
        public static final int pick_profit_summary_bottom_sheet = 2131494110;
        public static final int game_home = 2131494085;
        public static final int pick_profit_summary_bottom_sheet1stday = 2131494109;
        public static final int common_context_menu = 2131494078;
        public static final int mock_trade_confirm_dialog = 2131494089;
        public static final int mock_trade_dialog = 2131494091;
        public static final int mock_trade_portfolio_edit = 2131494096;
        public static final int pick_note_summary_bottomsheet = 2131494112;
        public static final int game_menu = 2131494086;
        public static final int game_menu2 = 2131494087;
    }


    public static final class Raw {

        public static final int whale_icon = 2131623942;
    }


    public static final class Str {

        public static final int abc_action_menu_overflow_description = 2131952091;
        public static final int app_name = 2131952766;
        public static final int abc_menu_alt_shortcut_label = 2131953475;
        public static final int abc_toolbar_collapse_description = 2131953489;
        public static final int abc_action_bar_up_description = 2131953470;
        public static final int abc_searchview_description_voice = 2131953479;
        public static final int abc_menu_shortcut_label = 2131953474;
        public static final int chooser_message = 2131952768;
        public static final int action_settings = 2131952750;
        public static final int def_authority = 2131952767;
        public static final int abc_toolbar_collapse_description_rtl_description = 2131953488;
        public static final int abc_searchview_description_query = 2131953477;
        public static final int filter_stock_my_stock = 2131952772;
        public static final int abc_action_bar_home_description = 2131953471;
        public static final int chooser_delete = 2131952754;
        public static final int chooser_edit_mode = 2131952757;
        public static final int filter_title = 2131952774;
        public static final int abc_searchview_description_search = 2131953476;
        public static final int filter_stock_stock_item_and_fund_item = 2131952775;
        public static final int abc_toolbar_collapse_description_rtl_description_suffix = 2131953486;
        public static final int chooser_add = 2131952751;
        public static final int abc_search_hint_suffix = 2131953484;
        public static final int abc_searchview_description_searchable_tab = 2131953480;
        public static final int filter_currency_won_dollar = 2131952769;
        public static final int abc_searchview_tab_description_search = 2131953481;
        public static final int filter_hide = 2131952788;
        public static final int abc_searchview_tab_description_voice = 2131953483;
        public static final int filter_stock_text = 2131952784;
        public static final int chooser_favorites = 2131952749;
        public static final int filter_setting_layout = 2131952771;
        public static final int abc_toolbar_collapse_description_rtl_description_prefix = 2131953485;
        public static final int abc_prepend_shortcut_description = 2131953469;
        public static final int abc_searchview_search_action_caption = 2131953482;
        public static final int abc_searchview_tab_description_not_implemented = 2131953478;
        public static final int abc_title = 2131951695;
        public static final int abc_action_mode_done = 2131953468;
        public static final int abc_toolbar_description = 2131953487;
        public static final int abc_toolbar_collapse_description_rtl_description_separator = 2131953490;
        public static final int _tto1 = 2131953448;
        public static final int abc_action_bar_home_description_deep = 2131953467;
        public static final int abc_searchview_clear_result_caption = 2131953472;
        public static final int chooser_cancel = 2131952753;
        public static final int chooser_empty_favorite_stock = 2131952764;
        public static final int chooser_field_missing = 2131952760;
        public static final int filter_stock_item = 2131952783;
        public static final int filter_title_currency = 2131952776;
        public static final int chooser_change_order = 2131952752;
        public static final int chooser_clear = 2131952756;
        public static final int abc_searchview_description_clear = 2131953473;
    }


    public static final class Style {

        /**
         * Holds the same value as style.style1.
         */
        public static final int AppBaseTheme = 2132018559;
        public static final int item0 = 2131952299;
        public static final int item1 = 2131951938;
    }


    public static final class Size {
        public static final int item0 = 2131166224;
    }


    public static final class Font {
        public static final int item0 = 2132017445;
        public static final int item1 = 2132017644;
    }


    /**
     * This nested Integer shadows java.lang.Integer everywhere inside ResourceIds, so code in this
     * file that means the boxed type must write java.lang.Integer.
     */
    public static final class Integer {
        /**
         * Holds the same value as layout.rowLayout, 2131493114.
         */
        public static final int item0 = 2131493114;
    }

    /** The price colours: up, down and flat against the reference. */
    public static final class Colors {
        /**
         * These take their values from the app's R.color fields instead of literals, so they
         * follow whatever R defines for rise, fall, flat and background.
         */
        public static final int priceUp = com.torlavia.stockplus.R.color.rise;
        public static final int priceDown = com.torlavia.stockplus.R.color.fall;
        public static final int priceFlat = com.torlavia.stockplus.R.color.flat;
        public static final int screenBackground = com.torlavia.stockplus.R.color.background;
    }
}
