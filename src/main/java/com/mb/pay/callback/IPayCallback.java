/*
 * Outcome of one payment: success, failure with a code and message, or cancel.
 */
package com.mb.pay.callback;

public interface IPayCallback {
    void success();

    void failed(int code, String message);

    void cancel();
}
