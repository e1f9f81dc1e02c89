package app;

/**
 * Ids of the app package's data binding variables: a binding's setVariable and
 * notifyPropertyChanged compare against these. _all (0, also named allProperties) stands for
 * every property; the others follow in name order, as the data binding compiler numbers them.
 */
public final class BR {
    public static final int _all = 0;

    public static final int allProperties = _all;

    public static final int count = 1;

    public static final int enabled = 2;

    public static final int entry = 3;

    public static final int featureEnabled = 4;

    public static final int firstChecked = 5;

    public static final int firstLabel = 6;

    public static final int flag = 7;

    public static final int flagOne = 8;

    public static final int flagTwo = 9;

    public static final int isActive = 10;

    public static final int model = 11;

    public static final int presenter = 12;

    public static final int primaryEnabledState = 13;

    public static final int primarySelection = 14;

    public static final int readOnly = 15;

    public static final int secondChecked = 16;

    public static final int secondLabel = 17;

    public static final int secondarySelection = 18;

    public static final int showAlternate = 19;

    public static final int showBottom = 20;

    public static final int showDetails = 21;

    public static final int showExtraOptions = 22;

    public static final int showExtraSection = 23;

    public static final int showLeading = 24;

    public static final int showMiniInstruction = 25;

    public static final int showOptional = 26;

    public static final int showOptions = 27;

    public static final int showOverlay = 28;

    public static final int showPrimaryOptions = 29;

    public static final int showSecond = 30;

    public static final int showSeparator = 31;

    public static final int tertiarySelection = 32;

    public static final int text1 = 33;

    public static final int text10 = 34;

    public static final int text11 = 35;

    public static final int text12 = 36;

    public static final int text2 = 37;

    public static final int text3 = 38;

    public static final int text4 = 39;

    public static final int text5 = 40;

    public static final int text6 = 41;

    public static final int text7 = 42;

    public static final int text8 = 43;

    public static final int text9 = 44;

    public static final int toggled = 45;

    public static final int viewModel = 46;

    public static final int collapsed = 47;

    public static final int middleVisible = 48;

    public static final int flagA = 49;

    public static final int flagB = 50;

    public static final int flagC = 51;

    public static final int flagD = 52;

    public static final int valueLabel = 53;

    public static final int text = 54;

    public static final int hasFeature = 55;

    public static final int actionLabel = 56;

    public static final int description = 57;

    public static final int detail = 58;

    public static final int name = 59;

    public static final int title = 60;

    public static final int prefixText = 61;

    public static final int subtitleText = 62;

    public static final int summaryText = 63;

    public static final int titleText = 64;

    public static final int valueText = 65;

    public static final int enabledFlag = 66;

    public static final int selectedFlag = 67;

    public static final int buttonEnabled = 68;

    public static final int message = 69;

    public static final int value = 70;

    public static final int subtitle = 71;

    public static final int visible = 72;

    public static final int icon = 73;

    public static final int selected = 74;

    public static final int locked = 75;

    public static final int item = 76;

    public static final int settings = 77;

    public static final int isLarge = 78;

    public static final int active = 79;

    private BR() {
    }
}
