/*
 * Holds a user's name, phone number, birthday and auto-connect flag in final fields, and the
 * constructor refuses a null for any of the three object fields. A separate mutable Builder
 * carries the same four values in public fields.
 */
package com.seltavel.cloud;

import java.util.Date;

public class AcquiredUserInfo {
    public final String name;
    public final String phoneNumber;
    public final Date birthday;
    public final boolean autoConnect;

    public boolean isAutoConnect() { return autoConnect; }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getName() {
        return name;
    }

    public Date getBirthday() {
        return birthday;
    }

    /**
     * Each call returns a fresh Builder with every field at its default: null references and
     * autoConnect false.
     */
    public static Builder builder() { return new Builder(); }

    public static class Builder {
        public String name;
        public String phoneNumber;
        public Date birthday;
        public boolean autoConnect;

        @Override
        public String toString() {
            return "AcquiredUserInfo.AcquiredUserInfoBuilder(name=" + this.name + ", phoneNumber=" + this.phoneNumber + ", birthday=" + this.birthday + ", autoConnect=" + this.autoConnect + ")";
        }
    }

    /**
     * The checks run in field order, so if both name and phoneNumber are null the exception names
     * name. Nothing is assigned unless all three checks pass.
     */
    public AcquiredUserInfo(String name, String phoneNumber, Date birthday, boolean autoConnect) {
        if (name == null) {
            throw new NullPointerException("name is marked non-null but is null");
        } else if (phoneNumber == null) {
            throw new NullPointerException("phoneNumber is marked non-null but is null");
        } else if (birthday == null) {
            throw new NullPointerException("birthday is marked non-null but is null");
        } else {
            this.name = name;
            this.phoneNumber = phoneNumber;
            this.birthday = birthday;
            this.autoConnect = autoConnect;
        }
    }
}
