package o;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class StreamInfoOuterClass {

    public static final class StreamInfo extends GeneratedMessageLite<StreamInfo, StreamInfo.Builder> implements StreamInfoOrBuilder {
        public static final int CODE_FIELD_NUMBER = 1;
        private static volatile Parser<StreamInfo> PARSER = null;
        public static final int STREAMTYPE_FIELD_NUMBER = 2;
        public static final int TIMESTAMP_FIELD_NUMBER = 3;
        private static final StreamInfo DEFAULT_INSTANCE = new StreamInfo();
        public int streamType_;
        public long timestamp_;
        public String code_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(StreamInfo.class, DEFAULT_INSTANCE);
        }

        private StreamInfo() {
        }

        public static final class Builder extends GeneratedMessageLite.Builder<StreamInfo, Builder> implements StreamInfoOrBuilder {
            private Builder() {
                super(StreamInfo.getDefaultInstanceForBuilder());
            }

            Builder(byte b) {
                this();
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new StreamInfo();
                case NEW_BUILDER:
                    return new Builder((byte) 0);
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\f\u0003\u0002", new Object[]{"code_", "streamType_", "timestamp_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<StreamInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (StreamInfo.class) {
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

        public static StreamInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        static StreamInfo getDefaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }
    }
}
