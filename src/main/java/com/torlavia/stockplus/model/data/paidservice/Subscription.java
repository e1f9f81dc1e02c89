package com.torlavia.stockplus.model.data.paidservice;

import realtime.JsonExposed;
import o.JsonKey;

/**
 * Subscription details nested under the "subscription" key; dates stay raw strings and are never
 * parsed here.
 */
public class Subscription {
    @JsonKey(name = "renewable")
    @JsonExposed
    private boolean renewable;

    @JsonKey(name = "expires_at")
    @JsonExposed
    private String expiresAt;

    @JsonKey(name = "created_at")
    @JsonExposed
    private String createdAt;

    public boolean isRenewable() {
        return renewable;
    }

    public String getExpiresAt() {
        return expiresAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
