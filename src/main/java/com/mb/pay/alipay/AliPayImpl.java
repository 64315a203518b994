package com.mb.pay.alipay;

import com.mb.pay.IPay;

/**
 * An Alipay order: the order string the server signed.
 */
public class AliPayImpl implements IPay {
    /**
     * This string is passed to PayTask.payV2 as it is.
     */
    private String payForm;

    public String getPayForm() {
        return payForm;
    }

    public void setPayForm(String payForm) {
        this.payForm = payForm;
    }
}
