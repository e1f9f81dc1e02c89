package o

/** The encoders a secure input's secret goes through before it is sent. */
interface Encoders {

    /** Encodes the secret held by the context; the context is reset once its key is read. */
    interface KeyedEncoder {
        fun encode(encryptionContext: EncryptionContext, plain: String): String
    }

    /** Encodes the context's secret to Base64 text; the context is reset once its key is read. */
    interface Base64Encoder {
        fun encode(e2eEncryptionContext: EncryptionContext, plain: String): String
    }

    /** Supplies a string, e.g. a fixed value where no encoding is configured. */
    interface StringSupplier {
        fun get(): String
    }

    /** Hashes [data] between an optional prefix and suffix. */
    interface Hasher {
        fun hash(data: String, prefix: String?, suffix: String?): String
    }
}
