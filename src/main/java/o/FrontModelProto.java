package o;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The front model header that every realtime proto message carries as its field 1. No caller
 * reads a field of it, so it declares none; the fields it arrives with are kept as unknown fields.
 */
public final class FrontModelProto {
    private FrontModelProto() {
    }

    public interface FrontModelInfoOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class FrontModelInfo
            extends GeneratedMessageLite<FrontModelInfo, FrontModelInfo.Builder>
            implements FrontModelInfoOrBuilder {
        private static final FrontModelInfo DEFAULT_INSTANCE;
        private static volatile Parser<FrontModelInfo> PARSER;

        static {
            FrontModelInfo defaultInstance = new FrontModelInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(FrontModelInfo.class, defaultInstance);
        }

        private FrontModelInfo() {
        }

        public static FrontModelInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static FrontModelInfo defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FrontModelInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<FrontModelInfo, Builder>
                implements FrontModelInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        protected Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new FrontModelInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<FrontModelInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (FrontModelInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
            }
            throw new UnsupportedOperationException();
        }
    }
}
