/*
 * Collects an activity, payment strategy, payment bean and callback through chained setters, then
 * hands them to the strategy's pay method; get returns a new helper each time, so nothing is
 * shared between payments.
 */
package com.mb.pay;

import android.app.Activity;

import com.mb.pay.callback.IPayCallback;

public class PayHelper {

    private Activity context;

    private IPayStrategy strategy;

    private IPay bean;

    private IPayCallback callback;

    public static PayHelper get() {
        return new PayHelper();
    }

    public void pay() {
        strategy.pay(context, bean, callback);
    }

    /**
     * Uses the given activity and callback instead of the stored ones but still needs the strategy
     * and bean set beforehand.
     */
    public void pay(Activity context, IPayCallback callback) {
        strategy.pay(context, bean, callback);
    }

    public PayHelper setContext(Activity context) {
        this.context = context;
        return this;
    }

    public PayHelper setStrategy(IPayStrategy strategy) {
        this.strategy = strategy;
        return this;
    }

    public PayHelper setBean(IPay bean) {
        this.bean = bean;
        return this;
    }

    public PayHelper setCallback(IPayCallback callback) {
        this.callback = callback;
        return this;
    }

    public static <T extends IPay> void pay(IPayStrategy<T> strategy, Activity context, T bean, IPayCallback callback) {
        strategy.pay(context, bean, callback);
    }

}
