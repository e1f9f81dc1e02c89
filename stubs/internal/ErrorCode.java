// Stand-in for the pay certificate SDK's error codes (not in the tree): the conditions
// AutoSign.signData refuses to sign under.
package internal;

public enum ErrorCode {
    ERROR_CODE_CLIENT_CODE_IS_EMPTY,
    ERROR_CODE_APP_KEY_IS_EMPTY,
    ERROR_CODE_TRANSACTION_ID_IS_EMPTY,
    ERROR_CODE_SHA256_HASH_FAIL,
    ERROR_CODE_SIGNATURE_FAIL
}
