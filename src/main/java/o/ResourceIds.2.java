package o;

/**
 * Constant resource identifiers grouped by resource type; each value must match the identifier
 * assigned to the app's resources.
 */
public final class ResourceIds {
    public static final class attr {
        /**
         * Values within a group are not in name order, so a new entry cannot be placed by counting
         * from neighbors.
         */
        public static final int attr1 = 2130968879;
    }

    public static final class color {
        public static final int color1 = 2131100931;
        public static final int color2 = 2131100935;
        public static final int color3 = 2131100933;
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
    }

    public static final class id {
        /**
         * Ids are referenced by value; renaming a field is fine but changing a number points code
         * at another view.
         */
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
    }

    public static final class layout {
        /**
         * Layout identifiers passed to inflation; each must name an existing layout resource.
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
    }

    public static final class raw {
        public static final int raw1 = 2131623941;
    }

    public static final class string {
        /**
         * String identifiers resolved through the app resources at runtime; a stale value yields
         * the wrong text or a lookup failure.
         */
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
         * Style identifiers, typically applied as themes when views or dialogs are created.
         */
        public static final int style1 = 2132018559;
        public static final int style2 = 2132018607;
    }
}
