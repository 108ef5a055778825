package app.ui.handlers;

import com.talrenex.app.activities.common.MainActivity;

import app.network.ApiResponse;

import e.m.a.b.k.f_2;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

/**
 * Subscribing only hands an error message to f_2.a; nothing is emitted to the observer.
 */
public class MainErrorObserver implements ObservableSource<ApiResponse> {
    public final MainActivity activity;

    public MainErrorObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void subscribe(Observer<? super ApiResponse> observer) {
        f_2.a(this.activity, "Error occurred, please try again!");
    }
}
