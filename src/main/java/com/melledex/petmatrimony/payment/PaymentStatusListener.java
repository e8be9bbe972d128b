/*
 * Result of a payment: OnPaymentSuccess only after a real successful answer from the payment app,
 * OnPaymentFailed with the reason otherwise.
 */
package com.melledex.petmatrimony.payment;

public interface PaymentStatusListener {

    void OnPaymentSuccess();

    void OnPaymentFailed(String resultString);
}
