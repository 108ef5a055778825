package app.ui.handlers;

import com.talrenex.app.activities.common.MainActivity;

import app.network.ApiResponse;

import i.b.e_2;
import i.b.f_2;

/**
 * Only logs the emitter and never emits an item, error or completion through it.
 */
public class YouTubeResponseSource implements e_2<ApiResponse> {
    public YouTubeResponseSource(MainActivity activity) {
    }

    @Override
    public void a(f_2<? super ApiResponse> emitter) {
        System.out.println("Main Activity youTuberesponse onErrorResumeNext = " + emitter.toString());
    }
}
