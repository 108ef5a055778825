package app.ui.handlers;

import com.talrenex.app.activities.common.MainActivity;

import app.network.ApiResponse;

import app.common.StringUtils;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

/**
 * Subscribing only hands an error message to StringUtils.showToast; nothing is emitted to the observer.
 */
public class MainErrorObserver implements ObservableSource<ApiResponse> {
    public final MainActivity activity;

    public MainErrorObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void subscribe(Observer<? super ApiResponse> observer) {
        StringUtils.showToast(this.activity, "Error occurred, please try again!");
    }
}
