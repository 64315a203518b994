package com.mb.pay;

/**
 * What one pay channel needs to start a payment.
 */
public interface IPay {
}
