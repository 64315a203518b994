package com.evsarix.error

/**
 * Error codes of the app's own; LOSEEFFICACY is the server's answer to a token it no longer knows.
 */
enum class ERROR(val code: Int, val msg: String) {
    LOSEEFFICACY(1001, "登录已失效"),
    /**
     * Negative codes mark failures raised inside the app rather than by the server.
     */
    NETWORK(-1, "网络连接失败"),
    PARSE(-2, "数据解析失败"),
    UNKNOWN(-3, "未知错误")
}
