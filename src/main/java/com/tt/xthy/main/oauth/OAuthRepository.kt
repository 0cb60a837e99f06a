/*
 * Logs in once, then saves the token pair to the default MMKV store and keeps refreshing forever
 * on the IO dispatcher. The refresh call reads refresh_token back from MMKV, so the loop writes it
 * before each getToke(true). oauth() never returns normally; it ends only by cancellation or a
 * rethrown failure.
 */
package com.tt.xthy.main.oauth

import com.tencent.mmkv.MMKV

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toOAuthResponse

object OAuthRepository {
    suspend fun oauth() {
        withContext(Dispatchers.IO) {
            try {
                var token = getToke(false)
                // 在令牌过期前一小时刷新；有效期不足两小时时，在有效期过半时刷新
                while (true) MMKV.defaultMMKV().run {
                    encode("token", token.token)
                    encode("refresh_token", token.refreshToken)
                    // Wait in ms: expiryIn 7200 gives max(3600, 3600) = 3600 s; expiryIn 3000
                    // gives max(-600, 1500) = 1500 s.
                    delay(1000 * maxOf(token.expiryIn - 3600, token.expiryIn / 2))
                    token = getToke(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // The caller is told, and may start oauth() again to log in afresh.
                throw e
            }
        }
    }

    private suspend fun getToke(refresh: Boolean = true): OAuthInfo {
        return withContext(Dispatchers.IO) {
            if (refresh) RxHttp.postForm("/api/v1/openapi/enterprises/refresh-token/${
                MMKV.defaultMMKV().decodeString("refresh_token")
            }").setDomainToOpenAPIIfAbsent().toOAuthResponse().await()
            else RxHttp.postJson("/api/v1/openapi/enterprises/login").setDomainToOpenAPIIfAbsent().run {
                add("enterpriseCode", "")
                add("enterpriseIdentity", "")
                add("enterpriseKey", "")
            }.toOAuthResponse().await()
        }
    }
}
