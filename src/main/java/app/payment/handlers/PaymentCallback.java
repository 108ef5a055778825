/*
 * Receives the Paytm SDK's transaction outcome for the address screen. On a success status it
 * shows a verifying message, copies the response fields into a map and posts them for
 * verification. The invoice_no in the reply then opens the order details screen. Any other status,
 * a failed verification, a cancel or a UI error hides the verification layout and shows a
 * Transaction Failed toast.
 */
package app.payment.handlers;

import android.os.Bundle;
import android.util.Log;

import com.talrenex.app.activities.payment.AddressActivity;

import app.network.ApiResponse;
import app.wishlist.Navigator;
import app.util.AppUtils;
import app.common.StringUtils;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;

import java.util.HashMap;

public class PaymentCallback implements PaytmPaymentTransactionCallback {

    private final AddressActivity activity;

    public PaymentCallback(AddressActivity activity) {

        this.activity = activity;
    }

    public void onTransactionResponse(Bundle bundle) {

        Log.d("LOG", "Payment Transaction :" + bundle);

        // Only the exact, case-sensitive status TXN_SUCCESS goes on to verification; any other
        // value is treated as a failed payment.
        if (bundle.getString("STATUS").equals("TXN_SUCCESS")) {

            activity.processingPaymentTextView.setText("Verifying Payment...");

            String orderId = bundle.getString("ORDERID");
            String mid = bundle.getString("MID");
            String txnId = bundle.getString("TXNID");
            String txnAmount = bundle.getString("TXNAMOUNT");
            String paymentMode = bundle.getString("PAYMENTMODE");
            String currency = bundle.getString("CURRENCY");
            String txnDate = bundle.getString("TXNDATE");
            String status = bundle.getString("STATUS");
            String respCode = bundle.getString("RESPCODE");
            String respMsg = bundle.getString("RESPMSG");
            String gatewayName = bundle.getString("GATEWAYNAME");
            String bankTxnId = bundle.getString("BANKTXNID");
            String bankName = bundle.getString("BANKNAME");
            String checkSumHash = bundle.getString("CHECKSUMHASH");
            // All fourteen response fields, including CHECKSUMHASH, are sent under the same key
            // names the bundle used; a field missing from the bundle is put as null.
            HashMap<String, String> params = new HashMap<>();

            params.put("ORDERID", orderId);
            params.put("MID", mid);
            params.put("TXNID", txnId);
            params.put("TXNAMOUNT", txnAmount);
            params.put("PAYMENTMODE", paymentMode);
            params.put("CURRENCY", currency);
            params.put("TXNDATE", txnDate);
            params.put("STATUS", status);
            params.put("RESPCODE", respCode);
            params.put("RESPMSG", respMsg);
            params.put("GATEWAYNAME", gatewayName);
            params.put("BANKTXNID", bankTxnId);
            params.put("BANKNAME", bankName);
            params.put("CHECKSUMHASH", checkSumHash);
            // The reply is parsed to JSON and reduced to data.invoice_no; a missing key throws
            // inside map and goes to the error handler below. The subscription is added to the
            // activity's disposables.
            activity.utils.getDisposables().add(activity.httpClient

                    .makeApiCall("https://images.example/app-testdrive/api/verify_checksum", 1,params,true,true,true).map(ApiResponse::toJsonObject).map(jsonObject -> jsonObject.getJSONObject("data").getString("invoice_no")).subscribe(orderIdGot -> {

                        // Order details are opened with the invoice number from the verification
                        // reply, not with the gateway's ORDERID.
                        Navigator.openOrderDetails(activity,orderIdGot,true);

                    }, throwable -> {

                        // Any failure of the call or of parsing its reply ends here, with the same
                        // outcome as a non-success status.
                        activity.hideView(activity.paymentVerificationLayout);
                        StringUtils.showToast(activity, "Transaction Failed");

                    }));
        } else {
            activity.hideView(activity.paymentVerificationLayout);
            StringUtils.showToast(activity, "Transaction Failed");
        }
    }


    /**
     * A cancel and a UI error end the same way as a failed status, except that the reason is also
     * logged in chunks.
     */
    public void onTransactionCancel(String s, Bundle bundle) {

        activity.hideView(activity.paymentVerificationLayout);

        AppUtils.logNamedChunked("LOG", "Payment Transaction Failed " + s);
        StringUtils.showToast(activity, "Transaction Failed");

    }

    public void someUIErrorOccurred(String s) {
        activity.hideView(activity.paymentVerificationLayout);
        AppUtils.logNamedChunked("LOG", "Payment Transaction Failed " + s);
        StringUtils.showToast(activity, "Transaction Failed");
    }
}
