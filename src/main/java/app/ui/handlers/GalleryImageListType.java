package app.ui.handlers;

import com.talrenex.app.activities.common.GalleryActivity;

import app.cars.model.PDGalleryItem;

import e.m.d.c.a_2;

import java.util.List;

/**
 * Subclass fixed to List<PDGalleryItem>; the activity argument is not kept.
 */
public class GalleryImageListType extends a_2<List<PDGalleryItem>> {

  public GalleryImageListType(GalleryActivity galleryActivity) {
  }
}
