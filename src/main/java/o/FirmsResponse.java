/*
 * Decodes a reply listing securities firms, where each Firm carries its names, code, phone number,
 * token, installation data, source types and security-firm key, each under its own JSON key.
 */
package o;

import java.util.List;

public final class FirmsResponse {
    @JsonField(name = "firms")
    public List<Firm> firms;

    /**
     * Firm is a non-static inner class, so every Firm is tied to an enclosing FirmsResponse.
     */
    public final class Firm {
        @JsonField(name = "available_source_types")
        public List<String> availableSourceTypes;
        @JsonField(name = "mts_ref_scheme")
        public String mtsRefScheme;
        @JsonField(name = "token")
        public String token;
        @JsonField(name = "phone_number")
        public String phoneNumber;
        @JsonField(name = "code")
        public String code;
        @JsonField(name = "installation_data")
        public String installationData;
        @JsonField(name = "name")
        public String name;
        /**
         * Kept as a separate string list from availableSourceTypes under its own key.
         */
        @JsonField(name = "registered_source_types")
        public List<String> registeredSourceTypes;
        @JsonField(name = "short_name")
        public String shortName;
        @JsonField(name = "security_firm_key")
        public String securityFirmKey;
    }
}
