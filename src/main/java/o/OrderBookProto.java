package o;

import com.google.protobuf.DoubleValue;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final class OrderBookProto {

    public static final class OrderBook extends GeneratedMessageLite<OrderBook, OrderBook.Builder> implements OrderBookOrBuilder {
        public static final int FRONTMODELINFO_FIELD_NUMBER = 1;
        public static final int ORDERBOOKUNITS_FIELD_NUMBER = 4;
        private static volatile Parser<OrderBook> PARSER = null;
        public static final int TOTALASKPRICE_FIELD_NUMBER = 5;
        public static final int TOTALASKSIZE_FIELD_NUMBER = 2;
        public static final int TOTALBIDPRICE_FIELD_NUMBER = 6;
        public static final int TOTALBIDSIZE_FIELD_NUMBER = 3;
        private static final OrderBook DEFAULT_INSTANCE = new OrderBook();
        public FrontModelProto.FrontModelInfo frontModelInfo_;
        public double totalAskPrice_;
        public double totalAskSize_;
        public double totalBidPrice_;
        public double totalBidSize_;
        public Internal.ProtobufList<OrderBookLevel> orderbookUnits_ = emptyProtobufList();

        private OrderBook() {
        }

        public static final class Builder extends GeneratedMessageLite.Builder<OrderBook, Builder> implements OrderBookOrBuilder {
            private Builder() {
                super(OrderBook.getDefaultInstance());
            }

            Builder(byte b) {
                this();
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new OrderBook();
                case NEW_BUILDER:
                    return new Builder((byte) 0);
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0001\u0000\u0001\t\u0002\u0000\u0003\u0000\u0004\u001b\u0005\u0000\u0006\u0000", new Object[]{"frontModelInfo_", "totalAskSize_", "totalBidSize_", "orderbookUnits_", OrderBookLevel.class, "totalAskPrice_", "totalBidPrice_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<OrderBook> parser = PARSER;
                    if (parser != null) {
                        return parser;
                    }
                    synchronized (OrderBook.class) {
                        Parser<OrderBook> parser2 = PARSER;
                        if (parser2 != null) {
                            return parser2;
                        }
                        GeneratedMessageLite.DefaultInstanceBasedParser defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = defaultInstanceBasedParser;
                        return defaultInstanceBasedParser;
                    }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static Parser<OrderBook> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static OrderBook getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(OrderBook.class, DEFAULT_INSTANCE);
        }
    }

    public static final class OrderBookLevel extends GeneratedMessageLite<OrderBookLevel, OrderBookLevel.Builder> implements OrderBookLevelOrBuilder {
        public static final int ASKPRICE_FIELD_NUMBER = 1;
        public static final int ASKSIZE_FIELD_NUMBER = 3;
        public static final int BIDPRICE_FIELD_NUMBER = 2;
        public static final int BIDSIZE_FIELD_NUMBER = 4;
        private static volatile Parser<OrderBookLevel> PARSER;
        public DoubleValue askPrice_;
        public DoubleValue askSize_;
        public DoubleValue bidPrice_;
        public DoubleValue bidSize_;
        private static final OrderBookLevel DEFAULT_INSTANCE = new OrderBookLevel();

        private OrderBookLevel() {
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new OrderBookLevel();
                case NEW_BUILDER:
                    return new Builder((byte) 0);
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002\t\u0003\t\u0004\t", new Object[]{"askPrice_", "bidPrice_", "askSize_", "bidSize_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<OrderBookLevel> parser = PARSER;
                    if (parser != null) {
                        return parser;
                    }
                    synchronized (OrderBookLevel.class) {
                        Parser<OrderBookLevel> parser2 = PARSER;
                        if (parser2 != null) {
                            return parser2;
                        }
                        GeneratedMessageLite.DefaultInstanceBasedParser defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = defaultInstanceBasedParser;
                        return defaultInstanceBasedParser;
                    }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static OrderBookLevel getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(OrderBookLevel.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<OrderBookLevel, Builder> implements OrderBookLevelOrBuilder {
            private Builder() {
                super(OrderBookLevel.getDefaultInstance());
            }

            Builder(byte b) {
                this();
            }
        }
    }
}
