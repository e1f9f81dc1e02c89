package com.seltavel.cloud;

/**
 * Reason of requesting acknowledgement of conditions of use.
 */
public enum AcknowledgeConditionsOfUseReason {
    /**
     * Values are lower case, so any name matched against them must be lower case too.
     */
    regular,

    updated,

    duplicatedUserInfo;

}
