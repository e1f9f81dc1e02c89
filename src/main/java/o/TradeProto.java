package o;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class TradeProto {
    public static final class Trade extends GeneratedMessageLite<Trade, Trade.Builder> implements TradeOrBuilder {
        public static final int ASKBID_FIELD_NUMBER = 7;
        public static final int CHANGEPRICE_FIELD_NUMBER = 10;
        public static final int CHANGE_FIELD_NUMBER = 9;
        public static final int FRONTMODELINFO_FIELD_NUMBER = 1;
        public static final int PREVCLOSINGPRICE_FIELD_NUMBER = 8;
        public static final int SEQUENTIALID_FIELD_NUMBER = 11;
        public static final int TRADEDATE_FIELD_NUMBER = 2;
        public static final int TRADEPRICE_FIELD_NUMBER = 5;
        public static final int TRADETIMESTAMP_FIELD_NUMBER = 4;
        public static final int TRADETIME_FIELD_NUMBER = 3;
        public static final int TRADEVOLUME_FIELD_NUMBER = 6;
        private static final Trade DEFAULT_INSTANCE = new Trade();
        private static volatile Parser<Trade> PARSER;
        public int askBid_;
        public double changePrice_;
        public int change_;
        public FrontModelProto.FrontModelInfo frontModelInfo_;
        public double prevClosingPrice_;
        public long sequentialId_;
        public int tradeDate_;
        public double tradePrice_;
        public int tradeTime_;
        public long tradeTimestamp_;
        public double tradeVolume_;

        private Trade() {
        }

        public static Parser<Trade> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static Trade defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Trade, Builder> implements TradeOrBuilder {
            Builder(byte b) {
                this();
            }

            private Builder() {
                super(Trade.defaultInstance());
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Trade();
                case NEW_BUILDER:
                    return new Builder((byte) 0);
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001\t\u0002\u000b\u0003\u000b\u0004\u0003\u0005\u0000\u0006\u0000\u0007\f\b\u0000\t\f\n\u0000\u000b\u0003", new Object[]{"frontModelInfo_", "tradeDate_", "tradeTime_", "tradeTimestamp_", "tradePrice_", "tradeVolume_", "askBid_", "prevClosingPrice_", "change_", "changePrice_", "sequentialId_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Trade> parser = PARSER;
                    if (parser == null) {
                        synchronized (Trade.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(Trade.class, DEFAULT_INSTANCE);
        }
    }
}
