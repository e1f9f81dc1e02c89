/*
 * Immutable pair of a user's name and phone number, read through plain getters.
 */
package com.seltavel.cloud;

public class UserInfo {

    /**
     * 핸드폰번호
     */
    public final String phoneNumber;

    /**
     * 핸드폰번호를 가져옵니다.
     * @return 핸드폰번호
     */
    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    /**
     * 사용자이름
     */
    public final String name;

    /**
     * 사용자이름을 가져옵니다.
     * @return 사용자이름
     */
    public String getName() {
        return this.name;
    }

    public static UserInfoBuilder builder() {
        return new UserInfoBuilder();
    }

    /**
     * Mutable holder for the same two values, which prints its name before its phone number.
     */
    public static class UserInfoBuilder {
        public String name;

        public String phoneNumber;

        public String toString() {
            return "UserInfo.UserInfoBuilder(name=" + this.name + ", phoneNumber=" + this.phoneNumber + ")";
        }
    }

    /**
     * Arguments come as name then phone number, the reverse of the order the fields are declared
     * above.
     */
    public UserInfo(final String name, final String phoneNumber) {
        this.name = name;
        this.phoneNumber = phoneNumber;
    }
}
