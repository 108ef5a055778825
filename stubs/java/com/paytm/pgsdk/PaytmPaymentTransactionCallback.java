/*
 * Stand-in for the Paytm PG SDK's transaction callback (com.paytm.pgsdk), because the SDK is not
 * served by any registry the build can use. Only the callbacks the app's PaymentCallback answers.
 */
package com.paytm.pgsdk;

import android.os.Bundle;

public interface PaytmPaymentTransactionCallback {

    /** The gateway's answer; its "STATUS" is "TXN_SUCCESS" for a paid order. */
    void onTransactionResponse(Bundle inResponse);

    void onTransactionCancel(String inErrorMessage, Bundle inResponse);

    void someUIErrorOccurred(String inErrorMessage);
}
