package com.tt.xthy.main.oauth

/**
 * expiryIn is in seconds. OAuthRepository waits 1000 * max(expiryIn - 3600, expiryIn / 2) ms.
 */
data class OAuthInfo(
    val token: String,
    val refreshToken: String,
    val expiryIn: Long,
    val code: String,
    val message: String
)
