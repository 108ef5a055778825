package app.helpers;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;

import java.io.PrintStream;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Small shared helpers: set a drawable on an image view, build and print strings, and parse one
 * element of a JSON array into a list.
 */
public class AnimatedImageLoader {

    public static void setImage(Context context, int drawableRes, ImageView imageView) {
        imageView.setImageDrawable(ContextCompat.getDrawable(context, drawableRes));
    }

    public static String concat(String first, Object second) {
        return first + second;
    }

    public static StringBuilder startBuilder(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder startBuilder(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /**
     * Appends the text and prints the whole line.
     */
    public static void printAppended(StringBuilder builder, String text, PrintStream out) {
        out.println(builder.append(text).toString());
    }

    /**
     * Parses the element at index into the list and returns next + step, so a loop can advance
     * with it.
     */
    public static <T> int parseNext(JSONArray array, int index, Gson gson, Class<T> cls, List<T> out, int next, int step) throws JSONException {
        out.add(gson.fromJson(array.getJSONObject(index).toString(), cls));
        return next + step;
    }
}
