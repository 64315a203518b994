package com.evsarix.error

/**
 * A failed request: the server's code and message, or one of ERROR's codes.
 */
class ApiException(val errCode: Int, val errMsg: String) : Exception(errMsg)
