/*
 * AppCompatActivity base that stores a ConnectivityReceiver.ConnectivityListener given through
 * setConnectivityListener; nothing in this class reads mListner.
 */
package com.example.testdrive;

import androidx.appcompat.app.AppCompatActivity;

import com.talrenex.app.services.ConnectivityReceiver;

public class BaseActivity extends AppCompatActivity {

    public ConnectivityReceiver.ConnectivityListener mListner;

    public void setConnectivityListener(ConnectivityReceiver.ConnectivityListener listener) {
        mListner = listener;
    }


}
