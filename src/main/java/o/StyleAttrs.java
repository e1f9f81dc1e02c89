/*
 * Holds integer resource constants: one attribute id and a styleable group whose 21 index
 * constants name positions in the IDS array.
 */
package o;

public final class StyleAttrs {

    public static final class Attr {
        public static final int ATTR_ID = 2130969477;
    }

    public static final class Styleable {
        /**
         * Each constant is a position in IDS, not a resource id; for example,
         * CAAttributes_canSpeed is 13, so its attribute id is IDS[13].
         */
        public static final int CAAttributes_canAccentTextColor = 0;
        public static final int CAAttributes_canAlpha = 1;
        public static final int CAAttributes_canColorLineStyle = 2;
        public static final int CAAttributes_canDepth = 3;
        public static final int CAAttributes_canLineColor = 4;
        public static final int CAAttributes_canLineWidth = 5;
        public static final int CAAttributes_canLinesThickness = 6;
        public static final int CAAttributes_canOverlap = 7;
        public static final int CAAttributes_canRainbowLetterColor = 8;
        public static final int CAAttributes_canSeparator = 9;
        public static final int CAAttributes_canShape = 10;
        public static final int CAAttributes_canShapeWidth = 11;
        public static final int CAAttributes_canSize = 12;
        public static final int CAAttributes_canSpeed = 13;
        public static final int CAAttributes_canStarNumberMax = 14;
        public static final int CAAttributes_canStarNumberMin = 15;
        public static final int CAAttributes_canSwipeAnimEnable = 16;
        public static final int CAAttributes_canText = 17;
        public static final int CAAttributes_canUseInteraction = 18;
        public static final int CAAttributes_canWarpMode = 19;
        public static final int CAAttributes_canZoomEnable = 20;
        /**
         * Keep this array's order in step with the index constants above; reordering or inserting
         * an entry shifts every later attribute, and its 21 entries cover indices 0 to 20.
         */
        public static final int[] IDS = {2130969478, 2130969479, 2130969480, 2130969481, 2130969482, 2130969483, 2130969484, 2130969485, 2130969486, 2130969487, 2130969488, 2130969489, 2130969490, 2130969491, 2130969492, 2130969493, 2130969494, 2130969495, 2130969496, 2130969497, 2130969498};
    }
}
