/*
 * Contract for a builder that collects headers and parameters until build(), plus a way to
 * register a Cancelable.
 */
package o;

import java.util.Map;

public interface Billing {

    interface Builder {
        Builder header(String label);

        Builder param(String param);

        Builder params(Map<String, ? extends Map<String, ? extends Object>> params);

        void build();
    }

    Builder builder();

    void register(Cancelable cancelable);
}
