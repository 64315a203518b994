package com.evsarix.interceptor

import android.text.TextUtils
import com.up.util.KVUtils
import okhttp3.Interceptor
import okhttp3.Response

class TokenInterceptor : Interceptor {

    //token拦截器 添加token
    override fun intercept(chain: Interceptor.Chain): Response {
        // The request carried on is always the one from chain.request(); only the header is added
        // when a new token is found.
        val originalRequest = chain.request()
        val token = getToken(chain)
        return if (token != null) {
            val request = originalRequest.newBuilder().addHeader("Authorization", "Bearer $token").build()
            chain.proceed(request)
        } else {
            chain.proceed(originalRequest)
        }
    }

    //先发一次请求，若响应头返回了新token就更新本地token
    private fun getToken(chain: Interceptor.Chain): String? {
        val newRequest = chain.request().newBuilder().build()
        val response = chain.proceed(newRequest)
        //查看是否有返回token
        val oldToken = response.headers()["Authorization"]
        //获取缓存token
        val token = KVUtils.get().getString("USER_TOKEN")
        //返回的token不为空、包含Bearer，并且与缓存token不同
        if (!TextUtils.isEmpty(oldToken) && oldToken?.contains("Bearer") == true && !TextUtils.equals(oldToken, token)) {
            // Drops the first 7 characters, the length of "Bearer ". For example, "Bearer abc123"
            // becomes "abc123".
            val nTtoken = oldToken.substring(7)
            // The stored token has no "Bearer " prefix, while the response header keeps it.
            KVUtils.get().put("USER_TOKEN", nTtoken)
            return nTtoken
        }
        return null
    }
}
