package o;

/**
 * Holder of the Flags model.
 */
public class FlagsModel {
    /**
     * Model that FlagsTypeAdapter reads and writes; the fields are public as the generated adapters
     * use them.
     */
    public static class Flags {
        public Boolean firstFlag;
        public Boolean secondFlag;
        public Boolean thirdFlag;
        public Boolean fourthFlag;
        public Boolean fifthFlag;
        public Boolean sixthFlag;
        public Boolean seventhFlag;
        public Boolean eighthFlag;
        public Boolean ninthFlag;
        public Boolean tenthFlag;
    }
}
