/*
 * RxJava mapping step that turns a JSONArray of related reviews into a list of
 * RelatedExpertReviewItem objects, in array order.
 */
package app.media.ui;

import com.google.gson.Gson;
import com.talrenex.app.activities.media.ExpertReviewActivity;

import app.cars.model.RelatedExpertReviewItem;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class ExpertReviewJsonMapper implements Function<JSONArray, List<RelatedExpertReviewItem>> {
  public ExpertReviewJsonMapper(ExpertReviewActivity expertReviewActivity) {

  }

  @Override
  public List<RelatedExpertReviewItem> apply(JSONArray array) throws Exception {

    // An empty array yields an empty list, never null.
    ArrayList<RelatedExpertReviewItem> result = new ArrayList<>();
    for (int i = 0; i < array.length(); i++) {
      // each array element is parsed into a review item
      result.add(new Gson().fromJson(array.getJSONObject(i).toString(),
          RelatedExpertReviewItem.class));
    }

    return result;
  }
}
