package com.torlavia.stockplus.model.data.paidservice;

import realtime.JsonExposed;
import o.JsonKey;

/**
 * Server payload for the paid service permission; fields are filled from the JSON keys named in
 * the annotations, so renaming a key string breaks parsing.
 */
public class PaidServicePermissionData {
    @JsonKey(name = "expires_at")
    @JsonExposed
    private String expiresAt;

    @JsonKey(name = "subscription")
    @JsonExposed
    private Subscription subscription;

    public String getExpiresAt() {
        return expiresAt;
    }

    public Subscription getSubscription() {
        return subscription;
    }
}
