/*
 * Reads each response's Authorization header after the request proceeds and, when it holds a
 * Bearer token that differs from the stored USER_TOKEN, saves that token; the response is returned
 * unchanged.
 */
package com.evsarix.interceptor

import android.text.TextUtils
import com.up.util.KVUtils
import okhttp3.Interceptor
import okhttp3.Response

class TokenInterceptor : Interceptor {

    //token拦截器：响应头返回了新token就更新本地token
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        updateToken(response)
        return response
    }

    //若响应头返回了新token就更新本地token
    private fun updateToken(response: Response): String? {
        //查看是否有返回token
        val headerToken = response.headers["Authorization"]
        //获取缓存token
        val token = KVUtils.get().getString("USER_TOKEN")
        //返回的token不为空、包含Bearer，并且与缓存token不同
        if (!TextUtils.isEmpty(headerToken) && headerToken?.contains("Bearer") == true && !TextUtils.equals(headerToken.substring(7), token)) {
            // Drops the first seven characters, the length of "Bearer ", so "Bearer abc" stores
            // "abc".
            val newToken = headerToken.substring(7)
            KVUtils.get().put("USER_TOKEN", newToken)
            return newToken
        }
        return null
    }
}
