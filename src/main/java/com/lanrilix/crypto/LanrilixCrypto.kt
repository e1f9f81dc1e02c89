/*
 * Loads a native library when the object initializes and exposes a native salted password-hash
 * function.
 */
package com.lanrilix.crypto

public object LanrilixCrypto {
    init {
        try {
            System.loadLibrary("daishincrypto")
        } catch (_: Exception) {
        }
    }
    /**
     * 비밀번호를 salt 와 함께 해시암호화
     */
    public external fun hash_passwd(szPlainTextPasswd: String, szSalt: String): String
}
