/*
 * Holds fixed integer resource identifiers, grouped by kind into nested static classes, plus int
 * arrays of attribute identifiers and small index constants used to read styled attributes.
 * Nothing is computed here. Each nested class assigns its final fields in its own static
 * initializer. That initializer runs the first time the class is touched, so reading a color field
 * does not initialize dimen or styleable. Other code reads these fields and passes them to Android
 * resource and view calls. An attrs array and an attrIndex value are used together, because an
 * index is a position inside one particular array, not an identifier.
 */
package realtime;

/**
 * Declares no fields or methods of its own, so it acts only as a namespace. Callers reach values
 * through qualified names such as ResourceIds.color.color_7f06003f. Because no constructor is
 * declared, Java supplies a public no-argument one, but an instance carries no state.
 */
public final class ResourceIds {
    /**
     * Every field in this class and its siblings is declared final without an initializer and then
     * set in a static block. Under Java's rules that makes it a run-time constant, not a
     * compile-time constant. Callers load the value when they run instead of copying it into their
     * own class files. The fields also cannot serve as switch case labels or annotation values.
     */
    public static final class attr {
        /**
         * The name's suffix is this field's own value written in hex, and the same holds for every
         * field in the resource classes below. That lets a maintainer check a name against its
         * value by hand.
         */
        public static final int attr_7f040047;

        static {
            // Worked check: 0x7f040047 is 0x7f000000 (2130706432) plus 0x40000 (262144) plus 0x47
            // (71), which gives 2130968647. If either the name or the number is changed alone,
            // they stop agreeing.
            attr_7f040047 = 2130968647;
        }
    }

    /**
     * Groups 35 color identifiers, all named with the 0x7f06 prefix. Their values run from
     * 2131099682 to 2131100885. Declaration order is neither numeric nor alphabetical, and the
     * assignments below follow the declaration order one for one. Nothing here depends on order:
     * each field is read by name on its own.
     */
    public static final class color {
        /**
         * A field declared here must also be assigned exactly once in the static block below. Java
         * rejects a blank static final field that is never assigned or assigned twice, so adding
         * or removing a color means editing both places.
         */
        public static final int color_7f06003f;
        public static final int color_7f06011c;
        public static final int color_7f0604d5;
        public static final int color_7f06013e;
        public static final int color_7f060188;
        public static final int color_7f06011f;
        public static final int color_7f060040;
        public static final int color_7f060120;
        public static final int color_7f060126;
        public static final int color_7f060150;
        public static final int color_7f06007c;
        public static final int color_7f060078;
        public static final int color_7f060123;
        public static final int color_7f060185;
        public static final int color_7f060122;
        public static final int color_7f060022;
        public static final int color_7f060128;
        public static final int color_7f06012e;
        public static final int color_7f06012d;
        public static final int color_7f060036;
        public static final int color_7f060125;
        public static final int color_7f060042;
        public static final int color_7f060183;
        public static final int color_7f060186;
        public static final int color_7f060137;
        public static final int color_7f060173;
        public static final int color_7f06007f;
        public static final int color_7f06011d;
        public static final int color_7f0600e8;
        public static final int color_7f06012b;
        public static final int color_7f06013c;
        public static final int color_7f060044;
        public static final int color_7f06006b;
        public static final int color_7f060172;
        public static final int color_7f060184;

        static {
            // Worked check for this class: 0x7f060000 is 2131099648, and adding 0x3f (63) gives
            // 2131099711. Every other color entry can be verified the same way from its own
            // suffix.
            color_7f06003f = 2131099711;
            color_7f06011c = 2131099932;
            // This is the largest color value. 0x4d5 is 1237, and 2131099648 plus 1237 gives
            // 2131100885. It sits well above the other colors, whose suffixes stay at 0x188 or
            // below, but no shown code relies on the values being contiguous.
            color_7f0604d5 = 2131100885;
            color_7f06013e = 2131099966;
            color_7f060188 = 2131100040;
            color_7f06011f = 2131099935;
            color_7f060040 = 2131099712;
            color_7f060120 = 2131099936;
            color_7f060126 = 2131099942;
            color_7f060150 = 2131099984;
            color_7f06007c = 2131099772;
            color_7f060078 = 2131099768;
            color_7f060123 = 2131099939;
            color_7f060185 = 2131100037;
            color_7f060122 = 2131099938;
            // This is the smallest color value. 0x22 is 34, and 2131099648 plus 34 gives
            // 2131099682. All 35 assignments keep the 0x7f06 prefix, so the upper half of every
            // value matches the class it lives in.
            color_7f060022 = 2131099682;
            color_7f060128 = 2131099944;
            color_7f06012e = 2131099950;
            color_7f06012d = 2131099949;
            color_7f060036 = 2131099702;
            color_7f060125 = 2131099941;
            color_7f060042 = 2131099714;
            color_7f060183 = 2131100035;
            color_7f060186 = 2131100038;
            color_7f060137 = 2131099959;
            color_7f060173 = 2131100019;
            color_7f06007f = 2131099775;
            color_7f06011d = 2131099933;
            color_7f0600e8 = 2131099880;
            color_7f06012b = 2131099947;
            color_7f06013c = 2131099964;
            color_7f060044 = 2131099716;
            color_7f06006b = 2131099755;
            color_7f060172 = 2131100018;
            color_7f060184 = 2131100036;
        }
    }

    /**
     * Groups 46 dimension identifiers named with the 0x7f07 prefix. All but one have suffixes
     * between 0x123 and 0x16f. The field list and the assignment list have the same count and the
     * same order, which makes a missing or extra entry easy to spot when the two are compared side
     * by side.
     */
    public static final class dimen {
        /**
         * Like the colors, each dimen field is read by name. Its position in this list carries no
         * meaning and can change without effect, provided the matching assignment stays.
         */
        public static final int dimen_7f070124;
        public static final int dimen_7f070130;
        public static final int dimen_7f070161;
        public static final int dimen_7f07015b;
        public static final int dimen_7f070166;
        public static final int dimen_7f070160;
        public static final int dimen_7f07012e;
        public static final int dimen_7f070126;
        public static final int dimen_7f07012d;
        public static final int dimen_7f070167;
        public static final int dimen_7f070134;
        public static final int dimen_7f07015e;
        public static final int dimen_7f07012a;
        public static final int dimen_7f070128;
        public static final int dimen_7f070133;
        public static final int dimen_7f070164;
        public static final int dimen_7f070136;
        public static final int dimen_7f07016e;
        public static final int dimen_7f07006a;
        public static final int dimen_7f07016b;
        public static final int dimen_7f070165;
        public static final int dimen_7f070135;
        public static final int dimen_7f070169;
        public static final int dimen_7f07015a;
        public static final int dimen_7f07016c;
        public static final int dimen_7f070137;
        public static final int dimen_7f070123;
        public static final int dimen_7f070132;
        public static final int dimen_7f070168;
        public static final int dimen_7f070125;
        public static final int dimen_7f07015c;
        public static final int dimen_7f07016a;
        public static final int dimen_7f07016d;
        public static final int dimen_7f070163;
        public static final int dimen_7f070139;
        public static final int dimen_7f07015d;
        public static final int dimen_7f07016f;
        public static final int dimen_7f070127;
        public static final int dimen_7f070131;
        public static final int dimen_7f07012f;
        public static final int dimen_7f070159;
        public static final int dimen_7f070138;
        public static final int dimen_7f07012b;
        public static final int dimen_7f070129;
        public static final int dimen_7f07015f;
        public static final int dimen_7f070162;

        static {
            // Worked check: 0x7f070000 is 2131165184, and adding 0x124 (292) gives 2131165476, the
            // value stored here.
            dimen_7f070124 = 2131165476;
            dimen_7f070130 = 2131165488;
            dimen_7f070161 = 2131165537;
            dimen_7f07015b = 2131165531;
            dimen_7f070166 = 2131165542;
            dimen_7f070160 = 2131165536;
            dimen_7f07012e = 2131165486;
            dimen_7f070126 = 2131165478;
            dimen_7f07012d = 2131165485;
            dimen_7f070167 = 2131165543;
            dimen_7f070134 = 2131165492;
            dimen_7f07015e = 2131165534;
            dimen_7f07012a = 2131165482;
            dimen_7f070128 = 2131165480;
            dimen_7f070133 = 2131165491;
            dimen_7f070164 = 2131165540;
            dimen_7f070136 = 2131165494;
            dimen_7f07016e = 2131165550;
            // This is the single dimen outside the 0x123–0x16f band. 0x6a is 106, and 2131165184
            // plus 106 gives 2131165290, well below the rest of the group.
            dimen_7f07006a = 2131165290;
            dimen_7f07016b = 2131165547;
            dimen_7f070165 = 2131165541;
            dimen_7f070135 = 2131165493;
            dimen_7f070169 = 2131165545;
            dimen_7f07015a = 2131165530;
            dimen_7f07016c = 2131165548;
            dimen_7f070137 = 2131165495;
            dimen_7f070123 = 2131165475;
            dimen_7f070132 = 2131165490;
            dimen_7f070168 = 2131165544;
            dimen_7f070125 = 2131165477;
            dimen_7f07015c = 2131165532;
            dimen_7f07016a = 2131165546;
            dimen_7f07016d = 2131165549;
            dimen_7f070163 = 2131165539;
            dimen_7f070139 = 2131165497;
            dimen_7f07015d = 2131165533;
            // This is the largest dimen value. 0x16f is 367, and 2131165184 plus 367 gives
            // 2131165551.
            dimen_7f07016f = 2131165551;
            dimen_7f070127 = 2131165479;
            dimen_7f070131 = 2131165489;
            dimen_7f07012f = 2131165487;
            dimen_7f070159 = 2131165529;
            dimen_7f070138 = 2131165496;
            dimen_7f07012b = 2131165483;
            dimen_7f070129 = 2131165481;
            dimen_7f07015f = 2131165535;
            dimen_7f070162 = 2131165538;
        }
    }

    /**
     * Groups 25 drawable identifiers named with the 0x7f08 prefix. Values run from 2131231082 to
     * 2131232240. Neighbouring suffixes such as 0x2ef and 0x2f0, or 0x2b9 and 0x2ba, give adjacent
     * numbers, but the code treats each as an independent identifier.
     */
    public static final class drawable {
        /**
         * Each drawable field is assigned once below. Reading it from another class triggers this
         * nested class's static initializer first, so the value is never seen unset.
         */
        public static final int drawable_7f08016a;
        public static final int drawable_7f0802ef;
        public static final int drawable_7f0802cb;
        public static final int drawable_7f08026c;
        public static final int drawable_7f0802f2;
        public static final int drawable_7f08043c;
        public static final int drawable_7f08028d;
        public static final int drawable_7f0802ae;
        public static final int drawable_7f0803f6;
        public static final int drawable_7f080316;
        public static final int drawable_7f08027d;
        public static final int drawable_7f08040e;
        public static final int drawable_7f080466;
        public static final int drawable_7f0805e8;
        public static final int drawable_7f08028c;
        public static final int drawable_7f08032c;
        public static final int drawable_7f080270;
        public static final int drawable_7f0805f0;
        public static final int drawable_7f0802aa;
        public static final int drawable_7f0802f0;
        public static final int drawable_7f0802c7;
        public static final int drawable_7f08059a;
        public static final int drawable_7f080465;
        public static final int drawable_7f0802ba;
        public static final int drawable_7f0802b9;

        static {
            // Worked check: 0x7f080000 is 2131230720, and adding 0x16a (362) gives 2131231082, the
            // smallest value in this class.
            drawable_7f08016a = 2131231082;
            drawable_7f0802ef = 2131231471;
            drawable_7f0802cb = 2131231435;
            drawable_7f08026c = 2131231340;
            drawable_7f0802f2 = 2131231474;
            drawable_7f08043c = 2131231804;
            drawable_7f08028d = 2131231373;
            drawable_7f0802ae = 2131231406;
            drawable_7f0803f6 = 2131231734;
            drawable_7f080316 = 2131231510;
            drawable_7f08027d = 2131231357;
            drawable_7f08040e = 2131231758;
            drawable_7f080466 = 2131231846;
            drawable_7f0805e8 = 2131232232;
            drawable_7f08028c = 2131231372;
            drawable_7f08032c = 2131231532;
            drawable_7f080270 = 2131231344;
            // This is the largest drawable value. 0x5f0 is 1520, and 2131230720 plus 1520 gives
            // 2131232240.
            drawable_7f0805f0 = 2131232240;
            drawable_7f0802aa = 2131231402;
            drawable_7f0802f0 = 2131231472;
            drawable_7f0802c7 = 2131231431;
            drawable_7f08059a = 2131232154;
            drawable_7f080465 = 2131231845;
            drawable_7f0802ba = 2131231418;
            drawable_7f0802b9 = 2131231417;
        }
    }

    /**
     * Groups 13 id identifiers named with the 0x7f09 prefix. Two of them, 0x77e and 0x77f, are
     * consecutive (2131298174 and 2131298175), while the rest are spread widely between 2131297527
     * and 2131300199.
     */
    public static final class id {
        /**
         * The id fields hold plain numbers, and two fields that held the same number would be
         * indistinguishable to any caller. Within this class every value is different.
         */
        public static final int id_7f090653;
        public static final int id_7f090d95;
        public static final int id_7f090e04;
        public static final int id_7f0906a0;
        public static final int id_7f090f67;
        public static final int id_7f090888;
        public static final int id_7f090d16;
        public static final int id_7f09077e;
        public static final int id_7f090600;
        public static final int id_7f0904f7;
        public static final int id_7f090852;
        public static final int id_7f09077f;
        public static final int id_7f090bea;

        static {
            // Worked check: 0x7f090000 is 2131296256, and adding 0x653 (1619) gives 2131297875.
            id_7f090653 = 2131297875;
            id_7f090d95 = 2131299733;
            id_7f090e04 = 2131299844;
            id_7f0906a0 = 2131297952;
            // This is the largest id value. 0xf67 is 3943, and 2131296256 plus 3943 gives
            // 2131300199.
            id_7f090f67 = 2131300199;
            id_7f090888 = 2131298440;
            id_7f090d16 = 2131299606;
            id_7f09077e = 2131298174;
            id_7f090600 = 2131297792;
            id_7f0904f7 = 2131297527;
            id_7f090852 = 2131298386;
            id_7f09077f = 2131298175;
            id_7f090bea = 2131299306;
        }
    }

    /**
     * Groups 11 layout identifiers named with the 0x7f0c prefix. All lie between suffix 0x1c0 and
     * 0x1df, which means values from 2131493312 to 2131493343.
     */
    public static final class layout {
        /**
         * Like the other resource classes, this one has no constructor or method of its own, so
         * its whole job is done once the static block has run.
         */
        public static final int layout_7f0c01d1;
        public static final int layout_7f0c01df;
        public static final int layout_7f0c01c0;
        public static final int layout_7f0c01dd;
        public static final int layout_7f0c01dc;
        public static final int layout_7f0c01d8;
        public static final int layout_7f0c01d9;
        public static final int layout_7f0c01ce;
        public static final int layout_7f0c01db;
        public static final int layout_7f0c01de;
        public static final int layout_7f0c01da;

        static {
            // Worked check: 0x7f0c0000 is 2131492864, and adding 0x1d1 (465) gives 2131493329.
            layout_7f0c01d1 = 2131493329;
            layout_7f0c01df = 2131493343;
            // This is the lowest layout value. 0x1c0 is 448, and 2131492864 plus 448 gives
            // 2131493312.
            layout_7f0c01c0 = 2131493312;
            layout_7f0c01dd = 2131493341;
            layout_7f0c01dc = 2131493340;
            layout_7f0c01d8 = 2131493336;
            layout_7f0c01d9 = 2131493337;
            layout_7f0c01ce = 2131493326;
            layout_7f0c01db = 2131493339;
            layout_7f0c01de = 2131493342;
            layout_7f0c01da = 2131493338;
        }
    }

    /**
     * Holds two string identifiers with the 0x7f13 prefix. Their suffixes, 0x1de and 0x1e0, are
     * two apart.
     */
    public static final class string {
        public static final int string_7f1301de;
        public static final int string_7f1301e0;

        static {
            // Worked check: 0x7f130000 is 2131951616, and adding 0x1de (478) gives 2131952094. The
            // next field, with suffix 0x1e0, is two greater at 2131952096.
            string_7f1301de = 2131952094;
            string_7f1301e0 = 2131952096;
        }
    }

    /**
     * Holds one style identifier with the 0x7f14 prefix. Its value is therefore above every string
     * value in this class set.
     */
    public static final class style {
        public static final int style_7f1401ec;

        static {
            // Worked check: 0x7f140000 is 2132017152, and adding 0x1ec (492) gives 2132017644.
            style_7f1401ec = 2132017644;
        }
    }

    // Attribute arrays for obtainStyledAttributes and indices into them
    public static final class styleable {
        /**
         * The seven attrIndex values are positions inside an attrs array, not resource
         * identifiers. They only range from 0 to 4. Each one is meaningful only together with the
         * array whose layout it was chosen for.
         */
        public static final int attrIndex1;
        public static final int attrIndex2;
        public static final int attrIndex3;
        public static final int attrIndex4;
        public static final int attrIndex5;
        public static final int attrIndex6;
        public static final int attrIndex7;
        /**
         * The 148 array fields are final references, but Java arrays stay mutable. A write to any
         * element would be seen by every reader of the same field. The static block creates each
         * array with its own new expression, so two arrays with equal contents are still distinct
         * objects.
         */
        public static final int[] attrs1;
        public static final int[] attrs2;
        public static final int[] attrs3;
        public static final int[] attrs4;
        public static final int[] attrs5;
        public static final int[] attrs6;
        public static final int[] attrs7;
        public static final int[] attrs8;
        public static final int[] attrs9;
        public static final int[] attrs10;
        public static final int[] attrs11;
        public static final int[] attrs12;
        public static final int[] attrs13;
        public static final int[] attrs14;
        public static final int[] attrs15;
        public static final int[] attrs16;
        public static final int[] attrs17;
        public static final int[] attrs18;
        public static final int[] attrs19;
        public static final int[] attrs20;
        public static final int[] attrs21;
        public static final int[] attrs22;
        public static final int[] attrs23;
        public static final int[] attrs24;
        public static final int[] attrs25;
        public static final int[] attrs26;
        public static final int[] attrs27;
        public static final int[] attrs28;
        public static final int[] attrs29;
        public static final int[] attrs30;
        public static final int[] attrs31;
        public static final int[] attrs32;
        public static final int[] attrs33;
        public static final int[] attrs34;
        public static final int[] attrs35;
        public static final int[] attrs36;
        public static final int[] attrs37;
        public static final int[] attrs38;
        public static final int[] attrs39;
        public static final int[] attrs40;
        public static final int[] attrs41;
        public static final int[] attrs42;
        public static final int[] attrs43;
        public static final int[] attrs44;
        public static final int[] attrs45;
        public static final int[] attrs46;
        public static final int[] attrs47;
        public static final int[] attrs48;
        public static final int[] attrs49;
        public static final int[] attrs50;
        public static final int[] attrs51;
        public static final int[] attrs52;
        public static final int[] attrs53;
        public static final int[] attrs54;
        public static final int[] attrs55;
        public static final int[] attrs56;
        public static final int[] attrs57;
        public static final int[] attrs58;
        public static final int[] attrs59;
        public static final int[] attrs60;
        public static final int[] attrs61;
        public static final int[] attrs62;
        public static final int[] attrs63;
        public static final int[] attrs64;
        public static final int[] attrs65;
        public static final int[] attrs66;
        public static final int[] attrs67;
        public static final int[] attrs68;
        public static final int[] attrs69;
        public static final int[] attrs70;
        public static final int[] attrs71;
        public static final int[] attrs72;
        public static final int[] attrs73;
        public static final int[] attrs74;
        public static final int[] attrs75;
        public static final int[] attrs76;
        public static final int[] attrs77;
        public static final int[] attrs78;
        public static final int[] attrs79;
        public static final int[] attrs80;
        public static final int[] attrs81;
        public static final int[] attrs82;
        public static final int[] attrs83;
        public static final int[] attrs84;
        public static final int[] attrs85;
        public static final int[] attrs86;
        public static final int[] attrs87;
        public static final int[] attrs88;
        public static final int[] attrs89;
        public static final int[] attrs90;
        public static final int[] attrs91;
        public static final int[] attrs92;
        public static final int[] attrs93;
        public static final int[] attrs94;
        public static final int[] attrs95;
        public static final int[] attrs96;
        public static final int[] attrs97;
        public static final int[] attrs98;
        public static final int[] attrs99;
        public static final int[] attrs100;
        public static final int[] attrs101;
        public static final int[] attrs102;
        public static final int[] attrs103;
        public static final int[] attrs104;
        public static final int[] attrs105;
        public static final int[] attrs106;
        public static final int[] attrs107;
        public static final int[] attrs108;
        public static final int[] attrs109;
        public static final int[] attrs110;
        public static final int[] attrs111;
        public static final int[] attrs112;
        public static final int[] attrs113;
        public static final int[] attrs114;
        public static final int[] attrs115;
        public static final int[] attrs116;
        public static final int[] attrs117;
        public static final int[] attrs118;
        public static final int[] attrs119;
        public static final int[] attrs120;
        public static final int[] attrs121;
        public static final int[] attrs122;
        public static final int[] attrs123;
        public static final int[] attrs124;
        public static final int[] attrs125;
        public static final int[] attrs126;
        public static final int[] attrs127;
        public static final int[] attrs128;
        public static final int[] attrs129;
        public static final int[] attrs130;
        public static final int[] attrs131;
        public static final int[] attrs132;
        public static final int[] attrs133;
        public static final int[] attrs134;
        public static final int[] attrs135;
        public static final int[] attrs136;
        public static final int[] attrs137;
        public static final int[] attrs138;
        public static final int[] attrs139;
        public static final int[] attrs140;
        public static final int[] attrs141;
        public static final int[] attrs142;
        public static final int[] attrs143;
        public static final int[] attrs144;
        public static final int[] attrs145;
        public static final int[] attrs146;
        public static final int[] attrs147;
        public static final int[] attrs148;

        static {
            // An index of 2 selects the third entry. It therefore needs an array of at least three
            // elements. Applied to attrs5, for example, position 2 holds 2130968832.
            attrIndex1 = 2;
            // attrIndex2, attrIndex3 and attrIndex5 are all 0, the first entry. That position
            // exists in every array here except attrs4 and attrs14, which have no elements.
            attrIndex2 = 0;
            attrIndex3 = 0;
            // An index of 4 selects the fifth entry. It therefore needs at least five elements,
            // which rules out arrays such as attrs6 or attrs13.
            attrIndex4 = 4;
            attrIndex5 = 0;
            // attrIndex6 and attrIndex7 are both 1, the second entry. One-element arrays such as
            // attrs2, attrs3 and attrs48 have no slot at position 1.
            attrIndex6 = 1;
            attrIndex7 = 1;
            // attrs1 has 29 ascending entries, so valid positions are 0 to 28. Each value here is
            // at least 2130968576, which is 0x7f040000, and so shares the 0x7f04 prefix used by
            // the attr class above.
            attrs1 = new int[]{2130968656, 2130968663, 2130968664, 2130968919, 2130968920, 2130968921,
                    2130968922, 2130968923, 2130968924, 2130969023, 2130969050, 2130969051, 2130969094, 2130969255,
                    2130969264, 2130969271, 2130969272, 2130969276, 2130969300, 2130969331, 2130969473, 2130969633,
                    2130969723, 2130969736, 2130969737, 2130969917, 2130969921, 2130970079, 2130970094};
            // A one-element array, so 0 is its only valid position. 16842931 is 0x010100b3 in hex.
            // Values of this smaller size, all carrying the 0x0101 prefix, appear throughout the
            // arrays below alongside the 0x7f04 values.
            attrs2 = new int[]{16842931};
            attrs3 = new int[]{16843071};
            // Has no elements. Styled attributes requested with it yield no slots, and any index
            // is out of range.
            attrs4 = new int[0];
            // Shares its first two values with attrs1, but later entries diverge. For example,
            // 2130969255 sits at position 3 here but at position 13 in attrs1. An index computed
            // for one array therefore cannot be reused for another, even when they contain the
            // same identifier.
            attrs5 = new int[]{2130968656, 2130968663, 2130968832, 2130969255,
                    2130969921, 2130970094};
            attrs6 = new int[]{2130969128, 2130969314};
            // Eight ascending entries: one 0x0101 value first, then seven 0x7f04 values. Smaller
            // values always come first in this file, so each array's head holds its 0x0101
            // entries.
            attrs7 = new int[]{16842994, 2130968741, 2130968744, 2130969462, 2130969463,
                    2130969628, 2130969838, 2130969848};
            // Holds exactly the same six values as attrs127 but is a separate object. Changing an
            // element in one does not change the other.
            attrs8 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
            // 16843161 is at position 1 here, at position 0 in attrs10, and is the only entry of
            // attrs128. This is the same identifier at three different offsets.
            attrs9 = new int[]{16842960, 16843161};
            attrs10 = new int[]{16843161, 16843849, 16843850, 16843851};
            attrs11 = new int[]{16842964, 16843919, 16844096, 2130969094, 2130969129, 2130969449, 2130969450,
                    2130969451, 2130969905};
            attrs12 = new int[]{2130969894, 2130969895, 2130969900, 2130969901};
            attrs13 = new int[]{2130969443, 2130969444, 2130969445};
            // Empty like attrs4. Requesting attributes with it produces no readable slots.
            attrs14 = new int[0];
            attrs15 = new int[]{16843033, 2130969881, 2130970076, 2130970077};
            attrs16 = new int[]{16843074, 2130970066, 2130970067, 2130970068};
            attrs17 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
            // Has 22 entries. Position 0 holds the single 0x0101 value 16842804, and positions 1
            // to 5 hold the consecutive run 2130968649 to 2130968653.
            attrs18 = new int[]{16842804, 2130968649, 2130968650, 2130968651, 2130968652,
                    2130968653, 2130969072, 2130969073, 2130969074, 2130969076, 2130969078, 2130969079, 2130969080,
                    2130969081, 2130969101, 2130969185, 2130969228, 2130969237, 2130969360, 2130969454, 2130969979,
                    2130970036};
            // Runs 2130968579 through 2130968611 but skips 2130968592. Because of that gap,
            // 2130968593 sits at position 15, not 16, counting from the two 0x0101 entries at
            // positions 0 and 1. A gap in a run shifts every later position down by one.
            attrs19 = new int[]{16842839, 16842926, 2130968579, 2130968580, 2130968581,
                    2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589,
                    2130968590, 2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598,
                    2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606,
                    2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968617, 2130968620, 2130968621,
                    2130968622, 2130968623, 2130968646, 2130968710, 2130968733, 2130968734, 2130968735, 2130968736,
                    2130968737, 2130968746, 2130968747, 2130968777, 2130968788, 2130968846, 2130968847, 2130968848,
                    2130968850, 2130968851, 2130968852, 2130968853, 2130968879, 2130968881, 2130968903, 2130968934,
                    2130969047, 2130969048, 2130969049, 2130969056, 2130969061, 2130969086, 2130969088, 2130969091,
                    2130969092, 2130969093, 2130969271, 2130969290, 2130969458, 2130969459, 2130969460, 2130969461,
                    2130969464, 2130969465, 2130969466, 2130969467, 2130969468, 2130969469, 2130969470, 2130969471,
                    2130969472, 2130969665, 2130969666, 2130969667, 2130969722, 2130969724, 2130969744, 2130969747,
                    2130969748, 2130969749, 2130969802, 2130969805, 2130969806, 2130969807, 2130969866, 2130969867,
                    2130969930, 2130970003, 2130970005, 2130970006, 2130970007, 2130970009, 2130970010, 2130970011,
                    2130970012, 2130970024, 2130970025, 2130970097, 2130970098, 2130970100, 2130970101, 2130970148,
                    2130970169, 2130970170, 2130970171, 2130970172, 2130970173, 2130970174, 2130970175, 2130970176,
                    2130970177, 2130970178};
            attrs20 = new int[]{2130969572, 2130969726};
            // A mostly consecutive run from 2130968667 to 2130968683 skips 2130968672. Positions
            // after 2130968671 are therefore one lower than the numbers alone would suggest.
            attrs21 = new int[]{2130968644, 2130968657, 2130968667, 2130968668, 2130968669, 2130968670,
                    2130968671, 2130968673, 2130968674, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679,
                    2130968680, 2130968681, 2130968682, 2130968683, 2130969273, 2130969274, 2130969359, 2130969554,
                    2130969559, 2130969641, 2130969643, 2130970146, 2130970147};
            attrs22 = new int[]{16843065, 2130969260, 2130969301, 2130969307, 2130969570, 2130969827,
                    2130969829, 2130970111, 2130970114, 2130970121};
            attrs23 = new int[]{2130968619, 2130968665, 2130969094, 2130969147, 2130969148,
                    2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969265, 2130969565, 2130969632,
                    2130969656, 2130969658, 2130969659, 2130969759};
            attrs24 = new int[]{16843072, 2130968909, 2130969325, 2130969813, 2130969821};
            attrs25 = new int[]{16843039, 16843040, 16843840, 2130968665, 2130968693, 2130968694, 2130968695,
                    2130968696, 2130968697, 2130968699, 2130968700, 2130968701, 2130968702, 2130969248, 2130969500,
                    2130969501, 2130969502, 2130969656, 2130969658, 2130969659, 2130969663, 2130969813, 2130969821,
                    2130969826};
            attrs26 = new int[]{2130968626};
            attrs27 = new int[]{2130969743, 2130969824};
            attrs28 = new int[]{16843071, 16843072, 2130968751, 2130968752, 2130968753, 2130968755, 2130968756,
                    2130968757, 2130968925, 2130968926, 2130968928, 2130968929, 2130968931};
            attrs29 = new int[]{2130968759, 2130968760, 2130968761, 2130968762, 2130968763,
                    2130968764, 2130968765, 2130968766, 2130968767, 2130968768, 2130968769};
            attrs30 = new int[]{16843016, 2130968774, 2130968775, 2130968776};
            // Starts with seven 0x0101 values, so the first 0x7f04 entry, 2130968780, sits at
            // position 7.
            attrs31 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237,
                    2130968780, 2130968781, 2130968785, 2130968786, 2130968789, 2130968790, 2130968791, 2130968793,
                    2130968794, 2130968795, 2130968796, 2130968797, 2130968798, 2130968799, 2130968804, 2130968805,
                    2130968806, 2130968808, 2130968825, 2130968826, 2130968827, 2130968828, 2130968829, 2130968830,
                    2130968831, 2130969113, 2130969261, 2130969277, 2130969281, 2130969765, 2130969813, 2130969821,
                    2130969835, 2130970026, 2130970041};
            attrs32 = new int[]{2130968779, 2130968800, 2130968801, 2130968802,
                    2130969810, 2130969849, 2130969850};
            attrs33 = new int[]{2130969302, 2130969305, 2130969306};
            attrs34 = new int[]{2130968821, 2130968824};
            attrs35 = new int[]{2130968822, 2130969531, 2130969811};
            attrs36 = new int[]{2130968836, 2130968837, 2130968838, 2130968932, 2130969131, 2130969132, 2130969133,
                    2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969146, 2130969239, 2130969558,
                    2130969795, 2130969797, 2130969906, 2130970079, 2130970081, 2130970082, 2130970090, 2130970093,
                    2130970096};
            attrs37 = new int[]{2130969372, 2130969373};
            attrs38 = new int[]{16843173, 16843551, 16844359, 2130968627, 2130969355};
            attrs39 = new int[]{16843015, 2130968738, 2130968748, 2130968749};
            // Its head holds 27 values of the 0x0101 kind. After 2130968631 and 2130968634, the
            // value 2130968688 therefore lands at position 29. In attrs68, whose head has only
            // nine such values, the same identifier is at position 9.
            attrs40 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
                    16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554,
                    16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
                    2130968631, 2130968634, 2130968688, 2130968689, 2130968690, 2130968772, 2130968914, 2130968915,
                    2130969071, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212,
                    2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969220, 2130969221,
                    2130969222, 2130969223, 2130969224, 2130969251, 2130969374, 2130969375, 2130969376, 2130969377,
                    2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385,
                    2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393,
                    2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969400, 2130969401,
                    2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409,
                    2130969410, 2130969411, 2130969412, 2130969413, 2130969414, 2130969415, 2130969416, 2130969417,
                    2130969418, 2130969419, 2130969421, 2130969422, 2130969426, 2130969427, 2130969428, 2130969429,
                    2130969430, 2130969431, 2130969432, 2130969435, 2130969448, 2130969622, 2130969623, 2130969673,
                    2130969705, 2130969715, 2130969738, 2130969739, 2130969740, 2130970125, 2130970127, 2130970129,
                    2130970153};
            // Its head holds 25 values of the 0x0101 kind, ending with 16844091 and 16844092. The
            // long 0x7f04 run that follows is shared with attrs40, but at different positions.
            attrs41 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996,
                    16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072,
                    16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968688, 2130968689,
                    2130968690, 2130968772, 2130968812, 2130968813, 2130968814, 2130968815, 2130968816, 2130968911,
                    2130968914, 2130968915, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211,
                    2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969220,
                    2130969221, 2130969222, 2130969223, 2130969224, 2130969251, 2130969364, 2130969374, 2130969375,
                    2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383,
                    2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391,
                    2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399,
                    2130969400, 2130969401, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407,
                    2130969408, 2130969409, 2130969410, 2130969411, 2130969412, 2130969413, 2130969414, 2130969415,
                    2130969416, 2130969417, 2130969418, 2130969419, 2130969421, 2130969422, 2130969426, 2130969427,
                    2130969428, 2130969429, 2130969430, 2130969431, 2130969432, 2130969435, 2130969441, 2130969448};
            attrs42 = new int[]{2130968917, 2130969710};
            // Compared with attrs40, this array omits 2130969392 and 2130969415 from the shared
            // run. Entries after each omission sit one position further back than their
            // counterparts in attrs40, on top of any offset from the differing heads.
            attrs43 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
                    16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553,
                    16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
                    16843840, 2130968631, 2130968634, 2130968688, 2130968689, 2130968690, 2130968772, 2130968910,
                    2130968914, 2130968915, 2130969044, 2130969071, 2130969206, 2130969207, 2130969208, 2130969209,
                    2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217,
                    2130969218, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969251, 2130969374,
                    2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382,
                    2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390,
                    2130969391, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399,
                    2130969400, 2130969401, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407,
                    2130969408, 2130969409, 2130969410, 2130969411, 2130969412, 2130969413, 2130969414, 2130969416,
                    2130969417, 2130969418, 2130969419, 2130969421, 2130969422, 2130969426, 2130969427, 2130969428,
                    2130969429, 2130969430, 2130969431, 2130969432, 2130969435, 2130969448, 2130969622, 2130969623,
                    2130969673, 2130969705, 2130969715, 2130969740, 2130970127, 2130970129};
            attrs44 = new int[]{2130969354, 2130969904};
            // Begins with 16842931, the sole value of attrs2. The remaining six values are all of
            // the 0x7f04 kind.
            attrs45 = new int[]{16842931, 2130969369, 2130969370, 2130969371, 2130969420, 2130969433, 2130969434};
            attrs46 = new int[]{2130968643, 2130969017, 2130969018, 2130969019, 2130969020, 2130969021,
                    2130969022, 2130969024, 2130969025, 2130969026, 2130969567};
            attrs47 = new int[]{2130968641, 2130968642, 2130968685, 2130968845, 2130969077, 2130969243, 2130969864,
                    2130970047};
            // Holds only 2130969094. The same value appears in several larger arrays, for instance
            // at position 12 of attrs1 and position 3 of attrs11.
            attrs48 = new int[]{2130969094};
            attrs49 = new int[]{2130968835, 2130969094, 2130969139, 2130969140, 2130969261, 2130969835,
                    2130969841};
            attrs50 = new int[]{2130968691, 2130968692};
            attrs51 = new int[]{16842766, 2130968665, 2130968666, 2130968709, 2130969094, 2130969113, 2130969154, 2130969155,
                    2130969261, 2130969275, 2130969556, 2130969731, 2130969765, 2130969813, 2130969821, 2130969835,
                    2130970140};
            // Holds only 2130968691, which is also the first entry of attrs50. Position 0
            // therefore reads the same identifier in both arrays.
            attrs52 = new int[]{2130968691};
            attrs53 = new int[]{16842927, 16842948, 2130969033, 2130969342, 2130969365, 2130969456, 2130970168};
            attrs54 = new int[]{2130969229, 2130969230, 2130969231, 2130969232, 2130969233,
                    2130969234, 2130969235};
            attrs55 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969227, 2130969236, 2130969237,
                    2130969238, 2130970134};
            attrs56 = new int[]{16843017, 16843264, 2130969241};
            attrs57 = new int[]{16842755, 16842960, 16842961};
            // Equals attrs57 without 16842960. 16842961 is at position 1 here but at position 2 in
            // attrs57.
            attrs58 = new int[]{16842755, 16842961};
            attrs59 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
                    16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
            attrs60 = new int[]{16843173, 16844052};
            attrs61 = new int[]{2130968629, 2130968705, 2130968732, 2130968933, 2130969012, 2130969291,
                    2130969292, 2130969293, 2130969294, 2130969654, 2130969767, 2130969768, 2130969774, 2130970161};
            attrs62 = new int[]{2130969500, 2130969501, 2130969502, 2130969656, 2130969658, 2130969659, 2130969661,
                    2130969663};
            attrs63 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                    16843560, 16843770, 16843840, 2130969016, 2130969242, 2130969622, 2130969624, 2130970125,
                    2130970127, 2130970129};
            // Its first 16 entries match those of attrs66. The tails then differ: 2130970163 is at
            // position 16 here but at position 17 in attrs66, because attrs66 starts its tail at
            // 2130970162.
            attrs64 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                    16843560, 16843770, 16843840, 2130969016, 2130969242, 2130969622, 2130969624, 2130970127,
                    2130970129, 2130970163, 2130970164, 2130970165, 2130970166, 2130970167};
            attrs65 = new int[]{2130969016, 2130969071, 2130969242, 2130969352, 2130969624, 2130969673, 2130969698,
                    2130969699, 2130969700, 2130969701, 2130969851, 2130970127};
            attrs66 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                    16843560, 16843770, 16843840, 2130969016, 2130969242, 2130969622, 2130969624, 2130970127,
                    2130970129, 2130970162, 2130970163, 2130970164, 2130970165, 2130970166};
            attrs67 = new int[]{2130969242, 2130969624, 2130969625, 2130969626, 2130969644, 2130969646, 2130969647,
                    2130970131, 2130970132, 2130970133, 2130970150, 2130970151, 2130970152};
            // Has nine values of the 0x0101 kind at the head. Its run skips 2130969408 between
            // 2130969407 and 2130969409, so later positions drop by one compared with a full run.
            attrs68 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
                    2130968688, 2130968689, 2130968690, 2130968772, 2130968914, 2130968915, 2130969251, 2130969374,
                    2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382,
                    2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390,
                    2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398,
                    2130969399, 2130969400, 2130969401, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406,
                    2130969407, 2130969409, 2130969410, 2130969411, 2130969412, 2130969413, 2130969414, 2130969415,
                    2130969416, 2130969417, 2130969418, 2130969419, 2130969421, 2130969422, 2130969426, 2130969427,
                    2130969428, 2130969429, 2130969430, 2130969431, 2130969432, 2130969435, 2130969448, 2130969555,
                    2130969561, 2130969569, 2130969574};
            attrs69 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130969051, 2130969059,
                    2130969563, 2130969833};
            attrs70 = new int[]{16842931, 16842996, 16842997, 16843137};
            attrs71 = new int[]{2130969299, 2130969303, 2130970120};
            // Two entries, both of the 0x0101 kind. Only positions 0 and 1 are valid.
            attrs72 = new int[]{16843436, 16843437};
            attrs73 = new int[]{2130969478, 2130969479, 2130969480, 2130969481, 2130969482, 2130969483, 2130969484,
                    2130969485, 2130969486, 2130969487, 2130969488, 2130969489, 2130969490, 2130969491, 2130969492,
                    2130969493, 2130969494, 2130969495, 2130969496, 2130969497, 2130969498};
            // Five consecutive values from 2130968658 to 2130968661, followed by 2130968665.
            // attrIndex4 would select 2130968665 here.
            attrs74 = new int[]{2130968658, 2130968659, 2130968660, 2130968661, 2130968665};
            attrs75 = new int[]{2130969503, 2130969504, 2130969505, 2130969506, 2130969507, 2130969508};
            attrs76 = new int[]{16843296, 16843916, 2130969085, 2130969844, 2130969845, 2130969846, 2130969847};
            attrs77 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237,
                    2130968665, 2130968666, 2130968943, 2130969094, 2130969276, 2130969278, 2130969279, 2130969280,
                    2130969282, 2130969283, 2130969765, 2130969813, 2130969821, 2130969908, 2130969909, 2130970095};
            attrs78 = new int[]{16842766, 2130968778, 2130969810, 2130969850};
            attrs79 = new int[]{16843277, 2130968665, 2130969029, 2130969030, 2130969031,
                    2130969032, 2130969639, 2130969746, 2130970179, 2130970180, 2130970181};
            attrs80 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969323, 2130969335, 2130969336,
                    2130969343, 2130969344, 2130969349};
            attrs81 = new int[]{16843237, 2130968754, 2130968780, 2130968782, 2130968783, 2130968784,
                    2130968785, 2130969765, 2130969813, 2130969821, 2130969897, 2130969908, 2130969909};
            attrs82 = new int[]{16843015, 2130968738, 2130968740, 2130968742, 2130968743, 2130968748, 2130968770, 2130968787,
                    2130969115, 2130969122, 2130970142};
            attrs83 = new int[]{2130969898, 2130969899};
            attrs84 = new int[]{2130969052, 2130969057, 2130969058, 2130969060, 2130969361};
            attrs85 = new int[]{2130968748, 2130970142};
            attrs86 = new int[]{2130969813, 2130969821};
            attrs87 = new int[]{2130970051, 2130970052, 2130970053, 2130970054, 2130970115, 2130970116, 2130970117};
            // Differs from attrs89 only at position 0. Positions 1 and 2 hold the same
            // identifiers, 16844159 and 2130969454, in both arrays.
            attrs88 = new int[]{16843958, 16844159, 2130969454};
            attrs89 = new int[]{16842804, 16844159, 2130969454};
            attrs90 = new int[]{2130968665, 2130968823, 2130969353};
            attrs91 = new int[]{2130969474, 2130969476, 2130969632, 2130969918, 2130970080};
            attrs92 = new int[]{2130969735};
            attrs93 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
            // Its first entry, 16842754, is 0x01010002. The head of 0x0101 values ends with
            // 16843375, at position 12.
            attrs94 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
                    16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968628, 2130968918,
                    2130969282, 2130969283, 2130969642, 2130969828, 2130970103};
            attrs95 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969730,
                    2130969911};
            attrs96 = new int[]{2130969575, 2130969576, 2130969577, 2130969578, 2130969579, 2130969580};
            attrs97 = new int[]{2130968631, 2130968634, 2130969071, 2130969621, 2130969623, 2130969673,
                    2130969738, 2130969739, 2130969740, 2130970127};
            attrs98 = new int[]{2130969645, 2130969648};
            attrs99 = new int[]{2130968638, 2130969013, 2130969364, 2130969582, 2130969622, 2130969836};
            attrs100 = new int[]{2130969034, 2130969366};
            attrs101 = new int[]{2130969975, 2130969976, 2130969977};
            attrs102 = new int[]{16843093, 16843097, 16843173, 2130969499, 2130969813};
            attrs103 = new int[]{2130968615, 2130968665, 2130969094, 2130969321, 2130969322,
                    2130969327, 2130969328, 2130969332, 2130969333, 2130969334, 2130969346, 2130969347, 2130969348,
                    2130969349, 2130969358, 2130969564};
            attrs104 = new int[]{2130969254, 2130969330, 2130969566, 2130969656, 2130969661, 2130969663,
                    2130969813, 2130969821};
            attrs105 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968712, 2130969057,
                    2130969058, 2130969083, 2130969094, 2130969254, 2130969322, 2130969324, 2130969326, 2130969327,
                    2130969328, 2130969329, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339,
                    2130969340, 2130969341, 2130969345, 2130969347, 2130969349, 2130969350, 2130969564, 2130969813,
                    2130969821, 2130969912, 2130969913, 2130969914, 2130969915, 2130970104};
            // Two 0x7f04 entries, so attrIndex6 and attrIndex7, both 1, are the largest of the
            // index constants that fit.
            attrs106 = new int[]{2130968819, 2130969973};
            attrs107 = new int[]{2130968645, 2130969062, 2130969065, 2130969066, 2130969452,
                    2130969551, 2130969560, 2130969627, 2130969637, 2130969650, 2130969766, 2130969876, 2130969877,
                    2130969878, 2130969879, 2130969880, 2130970107, 2130970108, 2130970109};
            attrs108 = new int[]{16843126, 16843465, 2130969653};
            attrs109 = new int[]{2130969892};
            attrs110 = new int[]{16842972, 16843551, 2130969408, 2130969622, 2130970153};
            attrs111 = new int[]{2130969531};
            attrs112 = new int[]{2130969571, 2130970145};
            attrs113 = new int[]{2130969655, 2130969662};
            attrs114 = new int[]{16842948, 16842987, 16842993, 2130969163, 2130969164, 2130969165, 2130969166,
                    2130969167, 2130969367, 2130969764, 2130969863, 2130969882};
            attrs115 = new int[]{2130969315};
            attrs116 = new int[]{2130968698};
            attrs117 = new int[]{16842804, 16843087, 16843088, 2130968665, 2130969035, 2130969038, 2130969094,
                    2130969240, 2130969263, 2130969632, 2130969908, 2130969909, 2130970078};
            // Its head holds seven values of the 0x0101 kind, from 16842804 to 16843364. The
            // 0x7f04 part therefore starts at position 7 with 2130968632.
            attrs118 = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968632, 2130968633,
                    2130968648, 2130968655, 2130968665, 2130968825, 2130968908, 2130969037, 2130969249, 2130969254,
                    2130969263, 2130969284, 2130969363, 2130969741, 2130969742, 2130969799, 2130969800, 2130969801,
                    2130969916, 2130969925, 2130970141, 2130970154};
            attrs119 = new int[]{2130968938, 2130968939, 2130968940, 2130968941, 2130968942, 2130968945, 2130968946,
                    2130968947, 2130968948, 2130968949};
            attrs120 = new int[]{2130968925, 2130968926, 2130968927, 2130968928, 2130968929, 2130968930, 2130968931,
                    2130969813, 2130969821, 2130969908, 2130969909};
            // Its three 0x0101 values at the head match the first three of attrs25. After them the
            // two arrays diverge, from position 4 onward.
            attrs121 = new int[]{16843039, 16843040, 16843840, 2130968665, 2130968693, 2130968937, 2130969813, 2130969821};
            attrs122 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969252, 2130969253,
                    2130969356, 2130969357, 2130969573, 2130970048, 2130970049, 2130970050, 2130970055, 2130970056,
                    2130970057, 2130970061, 2130970062, 2130970063, 2130970064, 2130970065, 2130970069, 2130970070,
                    2130970071, 2130970111, 2130970112, 2130970113, 2130970118, 2130970119, 2130970120};
            attrs123 = new int[]{2130969854, 2130969855, 2130969856};
            attrs124 = new int[]{16843039, 2130968613, 2130968636, 2130968662, 2130968665, 2130968666, 2130969094, 2130969552,
                    2130969813, 2130969821};
            attrs125 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969723};
            attrs126 = new int[]{16842960, 2130968916};
            // Same contents as attrs8. Each is its own object, so code comparing them by reference
            // sees two different arrays.
            attrs127 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
            // Holds only 16843161, the value shared with attrs9 and attrs10 at different
            // positions.
            attrs128 = new int[]{16843161};
            attrs129 = new int[]{2130969039};
            attrs130 = new int[]{2130969927};
            attrs131 = new int[]{16843044, 16843045, 16843074, 2130969837, 2130969875, 2130969928, 2130969929, 2130969931,
                    2130970058, 2130970059, 2130970060, 2130970110, 2130970122, 2130970123};
            attrs132 = new int[]{2130970142};
            attrs133 = new int[]{2130969967, 2130969968, 2130969969, 2130969970, 2130969971};
            attrs134 = new int[]{16842754, 16842994, 16843087};
            attrs135 = new int[]{2130969932, 2130969935, 2130969938, 2130969939, 2130969940, 2130969941,
                    2130969942, 2130969943, 2130969944, 2130969945, 2130969946, 2130969947, 2130969948, 2130969949,
                    2130969950, 2130969951, 2130969952, 2130969953, 2130969954, 2130969956, 2130969957, 2130969958,
                    2130969960, 2130969961, 2130969964, 2130969965, 2130969966};
            // Has 16 entries: twelve 0x0101 values, then four 0x7f04 values starting with
            // 2130969228 at position 12.
            attrs136 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                    16843107, 16843108, 16843692, 16844165, 2130969228, 2130969237, 2130969979, 2130970036};
            attrs137 = new int[]{2130970031};
            // One of the longest arrays here. Its head has seven 0x0101 values, so 2130968717 is
            // at position 7. The entries after it form short consecutive runs with gaps, and each
            // gap shifts later positions.
            attrs138 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968717, 2130968718,
                    2130968719, 2130968721, 2130968722, 2130968723, 2130968724, 2130968726, 2130968727, 2130968728,
                    2130968729, 2130968951, 2130968952, 2130968953, 2130968954, 2130968955, 2130968956, 2130969014,
                    2130969015, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109,
                    2130969110, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969123,
                    2130969124, 2130969130, 2130969256, 2130969257, 2130969258, 2130969259, 2130969267, 2130969268,
                    2130969269, 2130969270, 2130969668, 2130969669, 2130969670, 2130969671, 2130969672, 2130969707,
                    2130969708, 2130969709, 2130969727, 2130969728, 2130969729, 2130969813, 2130969821, 2130969885,
                    2130969886, 2130969887, 2130969888, 2130969889, 2130969890, 2130969891, 2130969922, 2130969923,
                    2130969924};
            // Three entries. 16842804 is at position 0, and the two consecutive values 2130969111
            // and 2130969112 are at positions 1 and 2.
            attrs139 = new int[]{16842804, 2130969111, 2130969112};
            attrs140 = new int[]{16842927, 16843072, 2130968739, 2130968833, 2130968834, 2130968919, 2130968920, 2130968921,
                    2130968922, 2130968923, 2130968924, 2130969473, 2130969475, 2130969553, 2130969564, 2130969630,
                    2130969631, 2130969723, 2130969917, 2130969919, 2130969920, 2130970079, 2130970083, 2130970084,
                    2130970085, 2130970086, 2130970087, 2130970088, 2130970091, 2130970092};
            // Its head holds seven 0x0101 values, then 2130968665 and 2130969834 at positions 7
            // and 8.
            attrs141 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087,
                    2130968665, 2130969834};
            attrs142 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                    16843560, 16843770, 16843840, 2130970125};
            attrs143 = new int[]{16842960, 2130968654, 2130968912, 2130968913, 2130969089, 2130969366, 2130969619,
                    2130969673, 2130969883, 2130970126, 2130970128};
            // Five entries. 2130968916 is at position 0, and a run from 2130969755 to 2130969758
            // fills positions 1 to 4.
            attrs144 = new int[]{2130968916, 2130969755, 2130969756, 2130969757, 2130969758};
            // 16842752, at position 0, is 0x01010000 and the lowest value in any array here. The
            // 0x7f04 entries start at position 2.
            attrs145 = new int[]{16842752, 16842970, 2130969657, 2130969660, 2130970046};
            attrs146 = new int[]{16842964, 2130968665, 2130968666};
            // Holds only 16842948, which is also position 0 of attrs40, attrs41, attrs43 and
            // attrs68.
            attrs147 = new int[]{16842948};
            // This is the last assignment in the styleable static block. Once it completes, all 7
            // index constants and all 148 arrays are set before any outside read of this class
            // returns.
            attrs148 = new int[]{16842960, 16842994, 16842995};
        }
    }
}
