/*
 * Gives MainActivity an RxJava source of ApiResponse values that only prints the observer it
 * receives.
 */
package app.ui.handlers;

import com.talrenex.app.activities.common.MainActivity;

import app.network.ApiResponse;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public class YouTubeResponseSource implements ObservableSource<ApiResponse> {
    public YouTubeResponseSource(MainActivity activity) {
    }

    @Override
    public void subscribe(Observer<? super ApiResponse> emitter) {
        // subscribe calls nothing on the observer, so an observer subscribed here gets no items,
        // no completion and no error.
        System.out.println("Main Activity youTuberesponse onErrorResumeNext = " + emitter.toString());
    }
}
