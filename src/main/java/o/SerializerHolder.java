/*
 * Lazily creates and caches one shared Gson and one SerializerDescriptor, both guarded by the same
 * class lock.
 */
package o;

import com.google.gson.Gson;

public class SerializerHolder {
    static SerializerDescriptor descriptor;
    static Gson gson;

    public static Gson gson() {
        // Double-checked: the unlocked test avoids taking the lock once the instance exists, and
        // the second test inside the lock stops two threads from both constructing one.
        if (gson == null) {
            synchronized (SerializerHolder.class) {
                if (gson == null) {
                    gson = new Gson();
                }
            }
        }
        return gson;
    }

    public static SerializerDescriptor descriptor() {
        if (descriptor == null) {
            synchronized (SerializerHolder.class) {
                if (descriptor == null) {
                    descriptor = new SerializerDescriptor();
                }
            }
        }
        return descriptor;
    }
}
