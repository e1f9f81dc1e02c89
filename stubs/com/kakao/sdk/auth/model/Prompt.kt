// Stand-in for the Kakao sign-in SDK (not served): what the sign-in screen is asked to show.
package com.kakao.sdk.auth.model

enum class Prompt {
    CERT,
}
