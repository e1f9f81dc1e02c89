package o;

/**
 * Holder of the Record model.
 */
public class DataModels {
    /**
     * Model that DataModelsRecordTypeAdapter reads and writes; the fields are public as the
     * generated adapters use them.
     */
    public static class Record {
        public int number;
        public String firstText;
        public boolean flag;
        public NestedRecord nested;
        public String secondText;
        public java.math.BigDecimal firstDecimal;
        public String thirdText;
        public String fourthText;
        public long firstLong;
        public String fifthText;
        public String sixthText;
        public String seventhText;
        public java.math.BigDecimal secondDecimal;
        public long secondLong;
        public String eighthText;
        public java.math.BigDecimal thirdDecimal;
    }
}
