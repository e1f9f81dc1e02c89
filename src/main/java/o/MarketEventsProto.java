package o;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MarketEventsProto {

    /** Read side shared by the MarketEventsResponse message and its Builder. */
    public interface MarketEventsResponseOrBuilder extends MessageLiteOrBuilder {
    }

    /** Read side shared by the MarketEvent message and its Builder. */
    public interface MarketEventOrBuilder extends MessageLiteOrBuilder {
    }

    /** Read side shared by the Detail message and its Builder. */
    public interface DetailOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class MarketEventsResponse extends GeneratedMessageLite<MarketEventsResponse, MarketEventsResponse.Builder> implements MarketEventsResponseOrBuilder {
        public static final int FRONTMODELINFO_FIELD_NUMBER = 1;
        public static final int MARKETEVENTS_FIELD_NUMBER = 2;
        private static final MarketEventsResponse DEFAULT_INSTANCE = new MarketEventsResponse();
        private static volatile Parser<MarketEventsResponse> PARSER;
        public FrontModelProto.FrontModelInfo frontModelInfo_;
        public Internal.ProtobufList<MarketEvent> marketEvents_ = emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(MarketEventsResponse.class, DEFAULT_INSTANCE);
        }

        private MarketEventsResponse() {
        }

        public static Parser<MarketEventsResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new MarketEventsResponse();
                case NEW_BUILDER:
                    return new Builder((byte) 0);
                case BUILD_MESSAGE_INFO:
                    Object[] objArr = {"frontModelInfo_", "marketEvents_", MarketEvent.class};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\t\u0002\u001b", objArr);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<MarketEventsResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (MarketEventsResponse.class) {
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

        static MarketEventsResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<MarketEventsResponse, Builder> implements MarketEventsResponseOrBuilder {
            private Builder() {
                super(MarketEventsResponse.getDefaultInstance());
            }

            Builder(byte b) {
                this();
            }
        }
    }

    public static final class MarketEvent extends GeneratedMessageLite<MarketEvent, MarketEvent.Builder> implements MarketEventOrBuilder {
        public static final int DETAILS_FIELD_NUMBER = 8;
        public static final int EVENTTYPE_FIELD_NUMBER = 1;
        public static final int EXPIRATIONTIMEKST_FIELD_NUMBER = 7;
        public static final int EXPIRATIONTIMEUTC_FIELD_NUMBER = 5;
        public static final int LINK_FIELD_NUMBER = 3;
        public static final int MESSAGE_FIELD_NUMBER = 2;
        private static final MarketEvent DEFAULT_INSTANCE = new MarketEvent();
        private static volatile Parser<MarketEvent> PARSER = null;
        public static final int TIMESTAMP_FIELD_NUMBER = 9;
        public static final int TRIGGERTIMEKST_FIELD_NUMBER = 6;
        public static final int TRIGGERTIMEUTC_FIELD_NUMBER = 4;
        public static final int WARNINGLEVEL_FIELD_NUMBER = 10;
        public int eventType_;
        public long timestamp_;
        public int warningLevel_;
        public String message_ = "";
        public String link_ = "";
        public String triggerTimeUtc_ = "";
        public String expirationTimeUtc_ = "";
        public String triggerTimeKst_ = "";
        public String expirationTimeKst_ = "";
        private Internal.ProtobufList<Detail> details_ = emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(MarketEvent.class, DEFAULT_INSTANCE);
        }

        private MarketEvent() {
        }

        static MarketEvent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new MarketEvent();
                case NEW_BUILDER:
                    return new Builder((byte) 0);
                case BUILD_MESSAGE_INFO:
                    Object[] objArr = {"eventType_", "message_", "link_", "triggerTimeUtc_", "expirationTimeUtc_", "triggerTimeKst_", "expirationTimeKst_", "details_", Detail.class, "timestamp_", "warningLevel_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0001\u0000\u0001\f\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u001b\t\u0003\n\u000b", objArr);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<MarketEvent> parser = PARSER;
                    if (parser == null) {
                        synchronized (MarketEvent.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<MarketEvent, Builder> implements MarketEventOrBuilder {
            private Builder() {
                super(MarketEvent.getDefaultInstance());
            }

            Builder(byte b) {
                this();
            }
        }
    }

    public static final class Detail extends GeneratedMessageLite<Detail, Detail.Builder> implements DetailOrBuilder {
        private static final Detail DEFAULT_INSTANCE = new Detail();
        private static volatile Parser<Detail> PARSER = null;
        public static final int NAME_FIELD_NUMBER = 1;
        private String name_ = "";
        public static final int VALUE_FIELD_NUMBER = 2;
        private String value_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(Detail.class, DEFAULT_INSTANCE);
        }

        private Detail() {
        }

        static Detail getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new Detail();
                case NEW_BUILDER:
                    return new Builder((byte) 0);
                case BUILD_MESSAGE_INFO:
                    Object[] objArr = {"name_", "value_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", objArr);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Detail> parser = PARSER;
                    if (parser == null) {
                        synchronized (Detail.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<Detail, Builder> implements DetailOrBuilder {
            private Builder() {
                super(Detail.getDefaultInstance());
            }

            Builder(byte b) {
                this();
            }
        }
    }
}
