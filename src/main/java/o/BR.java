/*
 * Holds the integer ids that data binding classes use to name bindable variables and properties. A
 * binding's setVariable compares an incoming id against these constants, as
 * DetailScrollableListItemBindingImpl does with VARIABLE_56 for its item, and
 * notifyPropertyChanged reports changes by the same ids. Values run from 0 to 86, but not every
 * number is taken: 10, 14, 38, 68, 70, 76, 77, 81 and 82 have no constant, so an id cannot be
 * derived from its position in the list.
 */
package o;

/**
 * Every member is a static final int with a constant initializer, so the compiler inlines the
 * values into callers, and changing a number only takes effect once those callers are recompiled.
 */
public final class BR {
    /**
     * VARIABLE_0 has the same value as _all, so an id of 0 matches both, and a listener cannot
     * tell a change to this variable from a change to every property.
     */
    public static final int VARIABLE_0 = 0;
    public static final int VARIABLE_1 = 1;
    public static final int VARIABLE_2 = 2;
    public static final int VARIABLE_3 = 3;
    public static final int VARIABLE_4 = 4;
    public static final int VARIABLE_5 = 5;
    public static final int VARIABLE_6 = 6;
    public static final int VARIABLE_7 = 7;
    public static final int VARIABLE_8 = 8;
    public static final int VARIABLE_9 = 9;
    public static final int VARIABLE_11 = 11;
    public static final int VARIABLE_12 = 12;
    public static final int VARIABLE_13 = 13;
    public static final int VARIABLE_15 = 15;
    public static final int VARIABLE_16 = 16;
    public static final int VARIABLE_17 = 17;
    public static final int VARIABLE_18 = 18;
    public static final int VARIABLE_19 = 19;
    public static final int VARIABLE_20 = 20;
    public static final int VARIABLE_21 = 21;
    public static final int VARIABLE_22 = 22;
    public static final int VARIABLE_23 = 23;
    public static final int VARIABLE_24 = 24;
    public static final int VARIABLE_25 = 25;
    public static final int VARIABLE_26 = 26;
    public static final int VARIABLE_27 = 27;
    public static final int VARIABLE_28 = 28;
    public static final int VARIABLE_29 = 29;
    public static final int VARIABLE_30 = 30;
    public static final int VARIABLE_31 = 31;
    public static final int VARIABLE_32 = 32;
    public static final int VARIABLE_33 = 33;
    public static final int VARIABLE_34 = 34;
    public static final int VARIABLE_35 = 35;
    public static final int VARIABLE_36 = 36;
    public static final int VARIABLE_37 = 37;
    public static final int VARIABLE_39 = 39;
    public static final int VARIABLE_40 = 40;
    public static final int VARIABLE_41 = 41;
    public static final int VARIABLE_42 = 42;
    public static final int VARIABLE_43 = 43;
    public static final int VARIABLE_44 = 44;
    public static final int VARIABLE_45 = 45;
    public static final int VARIABLE_46 = 46;
    public static final int VARIABLE_47 = 47;
    public static final int VARIABLE_48 = 48;
    public static final int VARIABLE_49 = 49;
    public static final int VARIABLE_50 = 50;
    public static final int VARIABLE_51 = 51;
    public static final int VARIABLE_52 = 52;
    public static final int VARIABLE_53 = 53;
    public static final int VARIABLE_54 = 54;
    public static final int VARIABLE_55 = 55;
    /**
     * This is the id that DetailScrollableListItemBindingImpl accepts in setVariable and passes to
     * notifyPropertyChanged when its item is set.
     */
    public static final int VARIABLE_56 = 56;
    public static final int VARIABLE_57 = 57;
    public static final int VARIABLE_58 = 58;
    public static final int VARIABLE_59 = 59;
    public static final int VARIABLE_60 = 60;
    public static final int VARIABLE_61 = 61;
    public static final int VARIABLE_62 = 62;
    public static final int VARIABLE_63 = 63;
    public static final int VARIABLE_64 = 64;
    public static final int VARIABLE_65 = 65;
    public static final int VARIABLE_66 = 66;
    public static final int VARIABLE_67 = 67;
    public static final int VARIABLE_69 = 69;
    public static final int VARIABLE_71 = 71;
    public static final int VARIABLE_72 = 72;
    public static final int VARIABLE_73 = 73;
    public static final int VARIABLE_74 = 74;
    public static final int VARIABLE_75 = 75;
    public static final int VARIABLE_78 = 78;
    public static final int VARIABLE_79 = 79;
    public static final int VARIABLE_80 = 80;
    public static final int VARIABLE_83 = 83;
    public static final int VARIABLE_84 = 84;
    public static final int VARIABLE_85 = 85;

    /**
     * Stands for every property at once in a change notification (the data binding convention).
     */
    public static final int _all = 0;

    /** The mission guaranty notice text of the deposit home (DepositHomeMissionGuarantyInfoBinding). */
    public static final int missionGuarantyInfo = 86;
}
