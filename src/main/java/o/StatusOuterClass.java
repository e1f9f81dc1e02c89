package o;

import com.google.protobuf.GeneratedMessageLite;

public final class StatusOuterClass {
    public static final class Status extends GeneratedMessageLite<Status, Status.StatusBuilder> implements StatusMessageOrBuilder {
        private static volatile ProtoParser<Status> PARSER = null;
        public static final int STATUS_FIELD_NUMBER = 1;
        private static final Status DEFAULT_INSTANCE;
        public String status_;

        static {
            Status status = new Status();
            DEFAULT_INSTANCE = status;
            GeneratedMessageLite.registerDefaultInstance(Status.class, status);
        }

        private Status() {
            this.status_ = "";
        }

        static Status defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ProtoParser<Status> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new Status();
                case NEW_BUILDER:
                    return new StatusBuilder((byte) 0);
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", new Object[]{"status_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    ProtoParser<Status> opcode = PARSER;
                    if (opcode == null) {
                        synchronized (Status.class) {
                            opcode = PARSER;
                            if (opcode == null) {
                                opcode = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = opcode;
                            }
                        }
                    }
                    return opcode;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class StatusBuilder extends GeneratedMessageLite.Builder<Status, StatusBuilder> implements StatusMessageOrBuilder {
            private StatusBuilder() {
                super(Status.defaultInstance());
            }

            StatusBuilder(byte b) {
                this();
            }
        }
    }
}
