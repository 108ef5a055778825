/*
 * Stand-in for the Paytm PG SDK's PaytmOrder (com.paytm.pgsdk), because the SDK is not served by
 * any registry the build can use. Holds the order's request parameters (MID, ORDER_ID, TXN_AMOUNT,
 * CHECKSUMHASH ...).
 */
package com.paytm.pgsdk;

import java.util.HashMap;
import java.util.Map;

public class PaytmOrder {

    private final Map<String, String> requestParamMap;

    public PaytmOrder(HashMap<String, String> requestParamMap) {
        this.requestParamMap = new HashMap<>(requestParamMap);
    }

    String get(String key) {
        return requestParamMap.get(key);
    }
}
