/*
 * Groups six protobuf-lite enums for realtime market data: event type, warning level, order side,
 * market state, stream type and price change. All six follow one pattern. Each constant stores its
 * wire number, and forNumber maps a number back to a constant or to null. The shared value map and
 * the verifier both go through forNumber, so isInRange is true just when forNumber finds a
 * constant. getNumber returns the stored number for every constant except UNRECOGNIZED, which
 * throws, so callers must treat a null from forNumber as an unknown number.
 */
package com.torlavia.stockplus.realtime.model.proto;

import com.google.protobuf.Internal;

public final class EnumProto {
    /**
     * Seven known market event kinds, numbered 0 to 6, plus UNRECOGNIZED at -1.
     */
    public enum MarketEventType
            implements Internal.EnumLite {
        MARKET_WARNING(0),
        TRADING_SUSPENDED(1),
        PRICE_FLUCTUATIONS(2),
        TRADING_VOLUME_SOARING(3),
        DEPOSIT_AMOUNT_SOARING(4),
        GLOBAL_PRICE_DIFFERENCES(5),
        CONCENTRATION_OF_SMALL_ACCOUNTS(6),
        /**
         * The -1 here is never returned by forNumber, since no case matches it. forNumber(-1)
         * gives null, not this constant.
         */
        UNRECOGNIZED(-1);

        /**
         * These constants repeat the numbers passed to each constructor and act as the case labels
         * in forNumber, so renumbering a constant means changing both places.
         */
        public static final int CONCENTRATION_OF_SMALL_ACCOUNTS_VALUE = 6;
        public static final int DEPOSIT_AMOUNT_SOARING_VALUE = 4;
        public static final int GLOBAL_PRICE_DIFFERENCES_VALUE = 5;
        public static final int MARKET_WARNING_VALUE = 0;
        public static final int PRICE_FLUCTUATIONS_VALUE = 2;
        public static final int TRADING_SUSPENDED_VALUE = 1;
        public static final int TRADING_VOLUME_SOARING_VALUE = 3;
        /**
         * One shared map whose lookup goes through forNumber, so it returns null for any number
         * outside 0 to 6.
         */
        private static final Internal.EnumLiteMap<MarketEventType> internalValueMap = new Internal.EnumLiteMap() {
            @Override
            public EnumProto.MarketEventType findValueByNumber(int number) {
                return EnumProto.MarketEventType.forNumber(number);
            }
        };
        private final int value;

        /**
         * Gives the same result as forNumber and is marked deprecated.
         */
        @Deprecated
        public static MarketEventType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Example: 3 returns TRADING_VOLUME_SOARING, while 7 or -1 fall to default and return
         * null.
         */
        public static MarketEventType forNumber(int value) {
            switch (value) {
                case MARKET_WARNING_VALUE:
                    return MARKET_WARNING;
                case TRADING_SUSPENDED_VALUE:
                    return TRADING_SUSPENDED;
                case PRICE_FLUCTUATIONS_VALUE:
                    return PRICE_FLUCTUATIONS;
                case TRADING_VOLUME_SOARING_VALUE:
                    return TRADING_VOLUME_SOARING;
                case DEPOSIT_AMOUNT_SOARING_VALUE:
                    return DEPOSIT_AMOUNT_SOARING;
                case GLOBAL_PRICE_DIFFERENCES_VALUE:
                    return GLOBAL_PRICE_DIFFERENCES;
                case CONCENTRATION_OF_SMALL_ACCOUNTS_VALUE:
                    return CONCENTRATION_OF_SMALL_ACCOUNTS;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<MarketEventType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return MarketEventTypeVerifier.INSTANCE;
        }

        /**
         * Throws IllegalArgumentException for UNRECOGNIZED, so its -1 is never given out as a wire
         * number. Any other constant returns the number from its constructor.
         */
        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            } else {
                return this.value;
            }
        }

        private MarketEventType(int value) {
            this.value = value;
        }

        /**
         * A stateless singleton with a private constructor, reached through internalGetVerifier.
         */
        static final class MarketEventTypeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new EnumProto.MarketEventType.MarketEventTypeVerifier();

            private MarketEventTypeVerifier() {}

            /**
             * True for exactly 0 through 6, the numbers that forNumber maps to a constant.
             */
            @Override
            public final boolean isInRange(int number) {
                return MarketEventType.forNumber(number) != null;
            }
        }
    }

    /**
     * Four warning levels, from NONE at 0 to RISK at 3, plus UNRECOGNIZED at -1.
     */
    public enum CrixMarketWarning
            implements Internal.EnumLite {
        NONE(0),
        CAUTION(1),
        ALERT(2),
        RISK(3),
        UNRECOGNIZED(-1);

        public static final int ALERT_VALUE = 2;
        public static final int CAUTION_VALUE = 1;
        public static final int NONE_VALUE = 0;
        public static final int RISK_VALUE = 3;
        /**
         * Looks up through forNumber, so any number outside 0 to 3 gives null.
         */
        private static final Internal.EnumLiteMap<CrixMarketWarning> internalValueMap = new Internal.EnumLiteMap() {
            @Override
            public EnumProto.CrixMarketWarning findValueByNumber(int number) {
                return EnumProto.CrixMarketWarning.forNumber(number);
            }
        };
        private final int value;

        @Deprecated
        public static CrixMarketWarning valueOf(int value) {
            return forNumber(value);
        }

        public static CrixMarketWarning forNumber(int value) {
            switch (value) {
                case NONE_VALUE:
                    return NONE;
                case CAUTION_VALUE:
                    return CAUTION;
                case ALERT_VALUE:
                    return ALERT;
                case RISK_VALUE:
                    return RISK;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<CrixMarketWarning> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return CrixMarketWarning.CrixMarketWarningVerifier.INSTANCE;
        }

        /**
         * Returns 0 to 3 for the known levels and throws for UNRECOGNIZED.
         */
        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            } else {
                return this.value;
            }
        }

        private CrixMarketWarning(int value) {
            this.value = value;
        }

        static final class CrixMarketWarningVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new CrixMarketWarning.CrixMarketWarningVerifier();

            private CrixMarketWarningVerifier() {}

            /**
             * True only for 0 to 3.
             */
            @Override
            public final boolean isInRange(int number) {
                return CrixMarketWarning.forNumber(number) != null;
            }
        }
    }

    /**
     * Order side. UNDEFINED at 0 is a real constant that forNumber(0) returns, unlike
     * UNRECOGNIZED, which forNumber never gives.
     */
    public enum AskBid
            implements Internal.EnumLite {
        UNDEFINED(0),
        ASK(1),
        BID(2),
        UNRECOGNIZED(-1);

        public static final int ASK_VALUE = 1;
        public static final int BID_VALUE = 2;
        public static final int UNDEFINED_VALUE = 0;
        /**
         * The lookup goes through forNumber, so ASK and BID come back for 1 and 2, and anything
         * above 2 comes back null.
         */
        private static final Internal.EnumLiteMap<AskBid> internalValueMap = new Internal.EnumLiteMap() {
            @Override
            public EnumProto.AskBid findValueByNumber(int number) {
                return EnumProto.AskBid.forNumber(number);
            }
        };

        private final int value;

        @Deprecated
        public static AskBid valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Example: 1 returns ASK, 2 returns BID, and 3 or -1 returns null.
         */
        public static AskBid forNumber(int value) {
            switch (value) {
                case UNDEFINED_VALUE:
                    return UNDEFINED;
                case ASK_VALUE:
                    return ASK;
                case BID_VALUE:
                    return BID;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<AskBid> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return AskBid.AskBidVerifier.INSTANCE;
        }

        /**
         * UNDEFINED safely reports 0 here. Only UNRECOGNIZED throws.
         */
        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            } else {
                return this.value;
            }
        }

        private AskBid(int value) {
            this.value = value;
        }

        static final class AskBidVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new AskBid.AskBidVerifier();

            private AskBidVerifier() {}

            /**
             * True for 0, 1 and 2.
             */
            @Override
            public final boolean isInRange(int number) {
                return AskBid.forNumber(number) != null;
            }
        }
    }

    /**
     * Five market states, numbered 0 (PREVIEW) to 4 (DELISTED), plus UNRECOGNIZED at -1.
     */
    public enum CrixMarketState
            implements Internal.EnumLite {
        PREVIEW(0),
        ACTIVE(1),
        UNAVAILABLE(2),
        PREDELISTING(3),
        DELISTED(4),
        UNRECOGNIZED(-1);

        public static final int ACTIVE_VALUE = 1;
        public static final int DELISTED_VALUE = 4;
        public static final int PREDELISTING_VALUE = 3;
        public static final int PREVIEW_VALUE = 0;
        public static final int UNAVAILABLE_VALUE = 2;
        /**
         * The lookup goes through forNumber, so it answers null for any number past 4.
         */
        private static final Internal.EnumLiteMap<CrixMarketState> internalValueMap = new Internal.EnumLiteMap() {
            @Override
            public EnumProto.CrixMarketState findValueByNumber(int number) {
                return EnumProto.CrixMarketState.forNumber(number);
            }
        };
        private final int value;

        @Deprecated
        public static CrixMarketState valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Example: 3 returns PREDELISTING, and 5 returns null.
         */
        public static CrixMarketState forNumber(int value) {
            switch (value) {
                case PREVIEW_VALUE:
                    return PREVIEW;
                case ACTIVE_VALUE:
                    return ACTIVE;
                case UNAVAILABLE_VALUE:
                    return UNAVAILABLE;
                case PREDELISTING_VALUE:
                    return PREDELISTING;
                case DELISTED_VALUE:
                    return DELISTED;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<CrixMarketState> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return CrixMarketState.CrixMarketStateVerifier.INSTANCE;
        }

        /**
         * Returns 0 to 4 for the known states. Asking UNRECOGNIZED throws instead of giving out
         * -1.
         */
        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            } else {
                return this.value;
            }
        }

        private CrixMarketState(int value) {
            this.value = value;
        }

        static final class CrixMarketStateVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new CrixMarketState.CrixMarketStateVerifier();

            private CrixMarketStateVerifier() {}

            /**
             * True only for 0 to 4.
             */
            @Override
            public final boolean isInRange(int number) {
                return CrixMarketState.forNumber(number) != null;
            }
        }
    }

    /**
     * Two stream kinds, SNAPSHOT at 0 and REALTIME at 1, plus UNRECOGNIZED at -1.
     */
    public enum StreamType
            implements Internal.EnumLite {
        SNAPSHOT(0),
        REALTIME(1),
        UNRECOGNIZED(-1);

        public static final int REALTIME_VALUE = 1;
        public static final int SNAPSHOT_VALUE = 0;
        /**
         * The lookup goes through forNumber, so only 0 and 1 give a constant.
         */
        private static final Internal.EnumLiteMap<StreamType> internalValueMap = new Internal.EnumLiteMap() {
            @Override
            public EnumProto.StreamType findValueByNumber(int number) {
                return EnumProto.StreamType.forNumber(number);
            }
        };
        private final int value;

        @Deprecated
        public static StreamType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Only 0 and 1 map to a constant. Every other number, including -1, gives null.
         */
        public static StreamType forNumber(int value) {
            switch (value) {
                case SNAPSHOT_VALUE:
                    return SNAPSHOT;
                case REALTIME_VALUE:
                    return REALTIME;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<StreamType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return StreamType.StreamTypeVerifier.INSTANCE;
        }

        /**
         * Returns 0 or 1, or throws for UNRECOGNIZED.
         */
        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            } else {
                return this.value;
            }
        }

        private StreamType(int value) {
            this.value = value;
        }

        static final class StreamTypeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new StreamType.StreamTypeVerifier();

            private StreamTypeVerifier() {}

            /**
             * True only for 0 and 1.
             */
            @Override
            public final boolean isInRange(int number) {
                return StreamType.forNumber(number) != null;
            }
        }
    }

    /**
     * Price change kinds numbered 0 to 5, plus UNRECOGNIZED at -1. UNKNOWN at 0 is a real
     * constant, separate from UNRECOGNIZED.
     */
    public enum Change
            implements Internal.EnumLite {
        UNKNOWN(0),
        UPPER_LIMIT(1),
        RISE(2),
        EVEN(3),
        LOWER_LIMIT(4),
        FALL(5),
        UNRECOGNIZED(-1);

        public static final int EVEN_VALUE = 3;
        public static final int FALL_VALUE = 5;
        public static final int LOWER_LIMIT_VALUE = 4;
        public static final int RISE_VALUE = 2;
        public static final int UNKNOWN_VALUE = 0;
        public static final int UPPER_LIMIT_VALUE = 1;
        /**
         * The lookup goes through forNumber, so it returns null for any number outside 0 to 5.
         */
        private static final Internal.EnumLiteMap<Change> internalValueMap = new Internal.EnumLiteMap() {
            @Override
            public EnumProto.Change findValueByNumber(int number) {
                return EnumProto.Change.forNumber(number);
            }
        };
        private final int value;

        @Deprecated
        public static Change valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Example: 5 returns FALL, 0 returns UNKNOWN, and 6 returns null.
         */
        public static Change forNumber(int value) {
            switch (value) {
                case UNKNOWN_VALUE:
                    return UNKNOWN;
                case UPPER_LIMIT_VALUE:
                    return UPPER_LIMIT;
                case RISE_VALUE:
                    return RISE;
                case EVEN_VALUE:
                    return EVEN;
                case LOWER_LIMIT_VALUE:
                    return LOWER_LIMIT;
                case FALL_VALUE:
                    return FALL;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<Change> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return Change.ChangeVerifier.INSTANCE;
        }

        /**
         * Returns 0 to 5 for the known kinds, including UNKNOWN's 0, and throws only for
         * UNRECOGNIZED.
         */
        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            } else {
                return this.value;
            }
        }

        private Change(int value) {
            this.value = value;
        }

        static final class ChangeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new Change.ChangeVerifier();

            private ChangeVerifier() {}

            /**
             * isInRange(0) is true because UNKNOWN maps to 0, while isInRange(-1) and isInRange(6)
             * are false.
             */
            @Override
            public final boolean isInRange(int number) {
                return Change.forNumber(number) != null;
            }
        }
    }
}
