package com.example.testdrive;

import b.a.a.n_2;

import com.example.testdrive.utils.ConnectivityReceiver;

public class BaseActivity extends n_2 {

    /**
     * Set only by setConnectivityListener and null until that is called.
     */
    public ConnectivityReceiver.ConnectivityReceiverListener mListner;

    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {
        mListner = listener;
    }


}
