package com.mb.pay;

import android.app.Activity;

import com.mb.pay.callback.IPayCallback;

/**
 * A pay channel: hands the order to its pay app and reports the result.
 */
public interface IPayStrategy<T extends IPay> {
    /**
     * T ties each channel to its own order type.
     */
    void pay(Activity activity, T payInfo, IPayCallback payCallback);
}
