/*
 * JSON response holding one NetPrice object. That object carries daily and accumulated net price
 * totals for foreign, individual and institutional investors, and each total is picked by investor
 * type through the two getters.
 */
package o;

import com.torlavia.stockplus.core.model.leadinvestor.enums.LeadInvestorType;

public final class InvestorNetPriceResponse extends BaseResponse {
    @JsonName(name = "investorNetPrice")
    @JsonExposed
    public NetPrice investorNetPrice;

    public static class NetPrice {
        @JsonName(name = "foreignAccNetPrice")
        @JsonExposed
        public long foreignAccNetPrice = 0;
        @JsonName(name = "foreignNetPrice")
        @JsonExposed
        public long foreignNetPrice = 0;
        @JsonName(name = "individualAccNetPrice")
        @JsonExposed
        public long individualAccNetPrice = 0;
        @JsonName(name = "individualNetPrice")
        @JsonExposed
        public long individualNetPrice = 0;
        @JsonName(name = "institutionAccNetPrice")
        @JsonExposed
        public long institutionAccNetPrice = 0;
        @JsonName(name = "institutionNetPrice")
        @JsonExposed
        public long institutionNetPrice = 0;

        /**
         * Picks the daily total for the given type. A null type makes the switch throw
         * NullPointerException, and any type other than the three listed yields 0.
         */
        public final Long getNetPrice(LeadInvestorType leadInvestorType) {
            switch (leadInvestorType) {
                case INSTITUTION:
                    return Long.valueOf(this.institutionNetPrice);
                case FOREIGNER:
                    return Long.valueOf(this.foreignNetPrice);
                case INDIVIDUAL:
                    return Long.valueOf(this.individualNetPrice);
                default:
                    return 0L;
            }
        }

        /**
         * Same mapping as getNetPrice, but over the accumulated totals. For example, FOREIGNER
         * returns foreignAccNetPrice.
         */
        public final Long getAccNetPrice(LeadInvestorType leadInvestorType) {
            switch (leadInvestorType) {
                case INSTITUTION:
                    return Long.valueOf(this.institutionAccNetPrice);
                case FOREIGNER:
                    return Long.valueOf(this.foreignAccNetPrice);
                case INDIVIDUAL:
                    return Long.valueOf(this.individualAccNetPrice);
                default:
                    return 0L;
            }
        }
    }
}
