package generated;

/**
 * The layout ids that the trading DataBinderMapperImpl's getLayoutId returns for its layouts' tags.
 * The trading module's layouts are not in this tree, so every id stays 0, no resource: getLayoutId
 * then answers 0, the value for a tag it does not know.
 */
public final class IdTable {
    private IdTable() {
    }

    /** One id per tag entry, named by the entry's place in the mapper's key table. */
    public static final class Entries {
        private Entries() {
        }

        public static int idForKeyAt0;
        public static int idForKeyAt39;
        public static int idForKeyAt83;
        public static int idForKeyAt118;
        public static int idForKeyAt162;
        public static int idForKeyAt203;
        public static int idForKeyAt239;
        public static int idForKeyAt269;
        public static int idForKeyAt313;
        public static int idForKeyAt357;
        public static int idForKeyAt389;
        public static int idForKeyAt431;
        public static int idForKeyAt471;
        public static int idForKeyAt500;
        public static int idForKeyAt530;
        public static int idForKeyAt562;
        public static int idForKeyAt592;
        public static int idForKeyAt623;
        public static int idForKeyAt668;
        public static int idForKeyAt705;
        public static int idForKeyAt743;
        public static int idForKeyAt781;
        public static int idForKeyAt822;
        public static int idForKeyAt870;
        public static int idForKeyAt917;
        public static int idForKeyAt970;
        public static int idForKeyAt1001;
        public static int idForKeyAt1030;
        public static int idForKeyAt1060;
        public static int idForKeyAt1091;
        public static int idForKeyAt1128;
        public static int idForKeyAt1174;
        public static int idForKeyAt1208;
        public static int idForKeyAt1270;
        public static int idForKeyAt1329;
        public static int idForKeyAt1391;
        public static int idForKeyAt1441;
        public static int idForKeyAt1489;
        public static int idForKeyAt1538;
        public static int idForKeyAt1589;
        public static int idForKeyAt1640;
        public static int idForKeyAt1673;
        public static int idForKeyAt1713;
        public static int idForKeyAt1756;
        public static int idForKeyAt1794;
        public static int idForKeyAt1834;
        public static int idForKeyAt1873;
        public static int idForKeyAt1911;
        public static int idForKeyAt1947;
        public static int idForKeyAt1992;
        public static int idForKeyAt2044;
        public static int idForKeyAt2079;
        public static int idForKeyAt2115;
        public static int idForKeyAt2172;
        public static int idForKeyAt2229;
        public static int idForKeyAt2287;
        public static int idForKeyAt2336;
        public static int idForKeyAt2371;
        public static int idForKeyAt2420;
        public static int idForKeyAt2469;
        public static int idForKeyAt2508;
        public static int idForKeyAt2549;
        public static int idForKeyAt2589;
        public static int idForKeyAt2632;
        public static int idForKeyAt2667;
        public static int idForKeyAt2718;
        public static int idForKeyAt2767;
        public static int idForKeyAt2796;
        public static int idForKeyAt2836;
        public static int idForKeyAt2881;
        public static int idForKeyAt2924;
        public static int idForKeyAt2972;
        public static int idForKeyAt3015;
        public static int idForKeyAt3055;
        public static int idForKeyAt3105;
        public static int idForKeyAt3144;
        public static int idForKeyAt3198;
        public static int idForKeyAt3252;
        public static int idForKeyAt3306;
        public static int idForKeyAt3362;
        public static int idForKeyAt3425;
        public static int idForKeyAt3486;
        public static int idForKeyAt3551;
        public static int idForKeyAt3614;
        public static int idForKeyAt3676;
        public static int idForKeyAt3728;
        public static int idForKeyAt3780;
        public static int idForKeyAt3832;
        public static int idForKeyAt3886;
        public static int idForKeyAt3947;
        public static int idForKeyAt4006;
        public static int idForKeyAt4067;
        public static int idForKeyAt4112;
        public static int idForKeyAt4158;
        public static int idForKeyAt4194;
        public static int idForKeyAt4230;
        public static int idForKeyAt4273;
        public static int idForKeyAt4302;
        public static int idForKeyAt4356;
        public static int idForKeyAt4393;
        public static int idForKeyAt4431;
        public static int idForKeyAt4481;
        public static int idForKeyAt4535;
        public static int idForKeyAt4587;
        public static int idForKeyAt4649;
        public static int idForKeyAt4698;
        public static int idForKeyAt4747;
        public static int idForKeyAt4801;
        public static int idForKeyAt4847;
        public static int idForKeyAt4902;
        public static int idForKeyAt4946;
        public static int idForKeyAt4999;
        public static int idForKeyAt5057;
        public static int idForKeyAt5113;
        public static int idForKeyAt5162;
        public static int idForKeyAt5210;
        public static int idForKeyAt5258;
        public static int idForKeyAt5295;
        public static int idForKeyAt5340;
        public static int idForKeyAt5375;
        public static int idForKeyAt5414;
        public static int idForKeyAt5455;
        public static int idForKeyAt5496;
        public static int idForKeyAt5524;
        public static int idForKeyAt5559;
        public static int idForKeyAt5592;
        public static int idForKeyAt5638;
        public static int idForKeyAt5688;
        public static int idForKeyAt5744;
        public static int idForKeyAt5788;
        public static int idForKeyAt5844;
        public static int idForKeyAt5887;
        public static int idForKeyAt5925;
        public static int idForKeyAt5965;
        public static int idForKeyAt6004;
    }
}
