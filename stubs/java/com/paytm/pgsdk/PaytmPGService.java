/*
 * Stand-in for the Paytm PG SDK's PaytmPGService (com.paytm.pgsdk), because the SDK is not served
 * by any registry the build can use, and a payment service can't be had here. It answers unpaid:
 * startPaymentTransaction reports the order back through onTransactionResponse with STATUS
 * "TXN_FAILURE", as the gateway does for a transaction that was not paid. Only a test may set
 * paidForTests to true, after which the transaction answers "TXN_SUCCESS" with the order's id,
 * merchant id, amount and checksum.
 */
package com.paytm.pgsdk;

import android.content.Context;
import android.os.Bundle;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class PaytmPGService {

    /** False: every transaction fails unpaid. Set only by code among the tests. */
    public static volatile boolean paidForTests = false;

    private PaytmOrder order;

    private PaytmPGService() {
    }

    public static PaytmPGService getStagingService() {
        return new PaytmPGService();
    }

    public static PaytmPGService getProductionService() {
        return new PaytmPGService();
    }

    /** The app passes no client certificate (null). */
    public void initialize(PaytmOrder order, Object clientCertificate) {
        this.order = order;
    }

    public void startPaymentTransaction(Context context, boolean hideHeader,
            boolean sendAllChecksumResponseParamsToPG, PaytmPaymentTransactionCallback callback) {
        Bundle response = new Bundle();
        response.putString("ORDERID", order.get("ORDER_ID"));
        response.putString("MID", order.get("MID"));
        response.putString("TXNAMOUNT", order.get("TXN_AMOUNT"));
        response.putString("CURRENCY", "INR");
        if (paidForTests) {
            response.putString("STATUS", "TXN_SUCCESS");
            response.putString("TXNID", UUID.randomUUID().toString());
            response.putString("PAYMENTMODE", "PPI");
            response.putString("TXNDATE",
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S", Locale.US).format(new Date()));
            response.putString("RESPCODE", "01");
            response.putString("RESPMSG", "Txn Success");
            response.putString("GATEWAYNAME", "WALLET");
            response.putString("BANKTXNID", "");
            response.putString("BANKNAME", "WALLET");
            response.putString("CHECKSUMHASH", order.get("CHECKSUMHASH"));
        } else {
            response.putString("STATUS", "TXN_FAILURE");
            response.putString("RESPMSG", "Transaction not paid");
        }
        callback.onTransactionResponse(response);
    }
}
