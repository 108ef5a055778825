/*
 * Gson type token capturing List<PDGalleryItem>, so JSON can be read into a typed list despite
 * generic erasure.
 */
package app.ui.handlers;

import com.talrenex.app.activities.common.GalleryActivity;

import app.cars.model.PDGalleryItem;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class GalleryImageListType extends TypeToken<List<PDGalleryItem>> {

  public GalleryImageListType(GalleryActivity galleryActivity) {
  }
}
