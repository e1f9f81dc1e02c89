package o;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class MarketDataProto {

    public static final class MarketDataMessage extends GeneratedMessageLite<MarketDataMessage, MarketDataMessage.Builder> implements ProtoMessageOrBuilder {
        public static final int ACCASKVOLUME_FIELD_NUMBER = 22;
        public static final int ACCBIDVOLUME_FIELD_NUMBER = 23;
        public static final int ACCTRADEPRICE24H_FIELD_NUMBER = 9;
        public static final int ACCTRADEPRICE_FIELD_NUMBER = 8;
        public static final int ACCTRADEVOLUME24H_FIELD_NUMBER = 7;
        public static final int ACCTRADEVOLUME_FIELD_NUMBER = 6;
        public static final int ASKBID_FIELD_NUMBER = 12;
        public static final int CHANGEPRICE_FIELD_NUMBER = 18;
        public static final int CHANGERATE_FIELD_NUMBER = 17;
        public static final int CHANGE_FIELD_NUMBER = 13;
        public static final int DELISTINGDATE_FIELD_NUMBER = 30;
        public static final int FRONTMODELINFO_FIELD_NUMBER = 1;
        public static final int HIGHEST52WEEKDATE_FIELD_NUMBER = 25;
        public static final int HIGHEST52WEEKPRICE_FIELD_NUMBER = 24;
        public static final int HIGHPRICE_FIELD_NUMBER = 4;
        public static final int ISTRADINGSUSPENDED_FIELD_NUMBER = 21;
        public static final int LOWEST52WEEKDATE_FIELD_NUMBER = 27;
        public static final int LOWEST52WEEKPRICE_FIELD_NUMBER = 26;
        public static final int LOWPRICE_FIELD_NUMBER = 5;
        public static final int MARKETSTATEFORIOS_FIELD_NUMBER = 29;
        public static final int MARKETSTATE_FIELD_NUMBER = 28;
        public static final int MARKETWARNING_FIELD_NUMBER = 31;
        public static final int OPENINGPRICE_FIELD_NUMBER = 3;
        private static volatile Parser<MarketDataMessage> PARSER = null;
        public static final int PREVCLOSINGPRICE_FIELD_NUMBER = 16;
        public static final int SIGNEDCHANGEPRICE_FIELD_NUMBER = 20;
        public static final int SIGNEDCHANGERATE_FIELD_NUMBER = 19;
        public static final int TRADEDATE_FIELD_NUMBER = 10;
        public static final int TRADEPRICE_FIELD_NUMBER = 2;
        public static final int TRADETIMESTAMP_FIELD_NUMBER = 15;
        public static final int TRADETIME_FIELD_NUMBER = 11;
        public static final int TRADEVOLUME_FIELD_NUMBER = 14;
        private static final MarketDataMessage DEFAULT_INSTANCE = new MarketDataMessage();
        public double accAskVolume_;
        public double accBidVolume_;
        public double accTradePrice24H_;
        public double accTradePrice_;
        public double accTradeVolume24H_;
        public double accTradeVolume_;
        public int askBid_;
        public double changePrice_;
        public float changeRate_;
        public int change_;
        public int delistingDate_;
        public FrontModelProto.FrontModelInfo frontModelInfo_;
        public double highPrice_;
        public int highest52WeekDate_;
        public double highest52WeekPrice_;
        public boolean isTradingSuspended_;
        public double lowPrice_;
        public int lowest52WeekDate_;
        public double lowest52WeekPrice_;
        private int marketStateForIOS_;
        public int marketState_;
        public int marketWarning_;
        public double openingPrice_;
        public double prevClosingPrice_;
        private double signedChangePrice_;
        private float signedChangeRate_;
        public int tradeDate_;
        public double tradePrice_;
        public int tradeTime_;
        public long tradeTimestamp_;
        public double tradeVolume_;

        private MarketDataMessage() {
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MarketDataMessage();
                case NEW_BUILDER:
                    return new Builder((byte) 0);
                case BUILD_MESSAGE_INFO: {
                    Object[] fieldNames = {"frontModelInfo_", "tradePrice_", "openingPrice_", "highPrice_", "lowPrice_", "accTradeVolume_", "accTradeVolume24H_", "accTradePrice_", "accTradePrice24H_", "tradeDate_", "tradeTime_", "askBid_", "change_", "tradeVolume_", "tradeTimestamp_", "prevClosingPrice_", "changeRate_", "changePrice_", "signedChangeRate_", "signedChangePrice_", "isTradingSuspended_", "accAskVolume_", "accBidVolume_", "highest52WeekPrice_", "highest52WeekDate_", "lowest52WeekPrice_", "lowest52WeekDate_", "marketState_", "marketStateForIOS_", "delistingDate_", "marketWarning_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u001f\0\0\u0001\u001f\u001f\0\0\0\u0001\t\u0002\0\u0003\0\u0004\0\u0005\0\u0006\0\u0007\0\b\0\t\0\n\u000b\u000b\u000b\f\f\r\f\u000e\0\u000f\u0002\u0010\0\u0011\u0001\u0012\0\u0013\u0001\u0014\0\u0015\u0007\u0016\0\u0017\0\u0018\0\u0019\u000b\u001a\0\u001b\u000b\u001c\f\u001d\f\u001e\u000b\u001f\f", fieldNames);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<MarketDataMessage> parser = PARSER;
                    if (parser == null) {
                        synchronized (MarketDataMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<MarketDataMessage, Builder> implements ProtoMessageOrBuilder {
            Builder(byte b) {
                this();
            }

            private Builder() {
                super(MarketDataMessage.defaultInstance());
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(MarketDataMessage.class, DEFAULT_INSTANCE);
        }

        static MarketDataMessage defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MarketDataMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
