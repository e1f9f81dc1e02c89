// Stand-in for the Zendesk SDK (not served): why a provider call failed.
package com.zendesk.service;

public interface ErrorResponse {
    String getReason();
}
