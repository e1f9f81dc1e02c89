package o

import com.google.gson.Gson
import com.google.gson.GsonBuilder

class GsonProvider {
    companion object {
        private var gson: Gson? = null

        /**
         * Builds one shared instance on first call, rechecking inside the lock so concurrent
         * callers do not each build one.
         */
        @JvmStatic
        fun gson(): Gson {
            if (gson == null) {
                synchronized(this) {
                    if (gson == null) {
                        // serializeNulls writes null fields as explicit JSON nulls instead of
                        // omitting them.
                        gson = GsonBuilder()
                            .serializeNulls()
                            .setFieldNamingStrategy(JsonNameAnnotations)
                            .registerTypeAdapterFactory(JsonNameAnnotations)
                            .create()
                    }
                }
            }
            return gson!!
        }

        @JvmStatic
        fun provideGson(): Gson = gson()

        /** The holder itself, for callers that reach the shared Gson through an instance. */
        @JvmStatic
        val instance: Companion
            get() = this

        @JvmStatic
        fun getGson(): Gson = gson()

        /** The shared Gson under the short name some callers use. */
        @JvmStatic
        fun get(): Gson = gson()
    }
}
