/*
 * Full-screen viewer for a list of gallery images that arrives as JSON in the launching intent,
 * with prev/next stepping, pinch zoom, download and share. onCreate binds the views through
 * ButterKnife and then calls setupGallery, which parses the list, loads the starting image and
 * wires the buttons and gestures. Every image change moves currentIndex, which both the counter
 * text and the image load read. Download and share check the storage permission first, and
 * onRequestPermissionsResult resumes the matching action once it is granted.
 */
package com.talrenex.app.activities.common;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.ButterKnife;

import com.talrenex.app.R;
import com.talrenex.app.services.DownloadService;

import app.cars.model.PDGalleryItem;
import app.network.BaseActivity;
import app.ui.handlers.GalleryGestureListener;
import app.ui.handlers.GalleryImageListType;
import app.wishlist.SubscriptionHolder;

import com.andrognito.flashbar.Flashbar;
import app.util.AppUtils;
import app.common.StringUtils;
import com.google.gson.Gson;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import io.reactivex.disposables.Disposable;

public class GalleryActivity extends BaseActivity {

  public ScaleGestureDetector scaleDetector;
  public ArrayList<PDGalleryItem> galleryItems;
  /**
   * Progress bar shown while a download runs; DownloadReceiver dismisses it when progress reaches
   * 100.
   */
  public Flashbar flashbarContainer;
  /**
   * Cumulative zoom applied to both axes of centerImageView; ScaleListener keeps it between 1 and
   * 10.
   */
  public float scale = 1f;
  /**
   * Index of the image on screen, seeded from the "openGallery" extra; it must stay within
   * 0..size-1 because every move reads galleryItems.get(currentIndex).
   */
  public int currentIndex = 0;
  public String variantId = "";
  public TextView countTextView;
  public ImageView centerImageView;
  public ImageView nextImageButton;
  public ImageView prevImageButton;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_gallery);
    ButterKnife.bind(this);
    setupGallery();
  }

  @Override public void onBackPressed() {
    super.onBackPressed();
  }

  /**
   * Steps forward one image and stops at the last one without wrapping. The argument is not read;
   * it only lets the method act as the click subscriber and the swipe target. For 5 items at index
   * 3, the index becomes 4 and the counter shows 5/5, and a further call changes nothing.
   */
  public final void showNextImage(Object o) {
    AppUtils.logChunked(GalleryActivity.class, "next");
    // An empty list returns here, before galleryItems.get would throw.
    if (galleryItems.isEmpty()) {
      return;
    }
    AppUtils.logChunked(GalleryActivity.class, galleryItems.get(currentIndex).mainImage);
    if (currentIndex != galleryItems.size() - 1) {
      currentIndex += 1;
      // The int sum runs before the string join, so index 2 of 5 gives 3 + "/" + 5, that is "3/5".
      countTextView.setText(currentIndex + 1 + "/" + galleryItems.size());
      picasso.load(galleryItems.get(currentIndex).mainImage).into(centerImageView, null);
    }
  }

  public final void showPreviousImage(Object o) {
    AppUtils.logChunked(GalleryActivity.class, "prev");
    if (galleryItems.isEmpty()) {
      return;
    }
    AppUtils.logChunked(GalleryActivity.class, galleryItems.get(currentIndex).mainImage);
    if (currentIndex != 0) {
      currentIndex -= 1;
      countTextView.setText(currentIndex + 1 + "/" + galleryItems.size());
      picasso.load(galleryItems.get(currentIndex).mainImage).into(centerImageView, null);
    }
  }

  /**
   * Only the first grant result is checked because each request asks for the single storage
   * permission; code 100 resumes a download, code 200 a share, and a denial does nothing.
   */
  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    if (requestCode == 100 && grantResults.length > 0
        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      downloadImage();
    }

    if (requestCode == 200 && grantResults.length > 0
        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      shareBitmap();
    }
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  /**
   * Starts DownloadService for the current item's mainImage and shows a progress Flashbar, with
   * results coming back through a DownloadReceiver bound to a Handler on the calling thread.
   * Without the permission it requests it with code 100, and the grant re-enters this method;
   * below API 23 the call simply ends.
   */
  public void downloadImage() {
    if (checkCallingOrSelfPermission(
        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
      String imageUrl = galleryItems.get(currentIndex).mainImage;
      AppUtils.logChunked(GalleryActivity.class, imageUrl);
      // Download Service
      flashbarContainer = StringUtils.progressFlash(this, "Downloading Image...");
      flashbarContainer.show();
      Intent intent = new Intent(this, DownloadService.class);
      intent.putExtra("url", imageUrl);
      intent.putExtra("type", "jpg");
      intent.putExtra("receiver", new DownloadReceiver(new Handler()));
      startService(intent);
    } else {
      // SDK >= 23 has different Permission System
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        requestPermissions(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 100);
      }
    }
  }

  /**
   * Reads the JSON list, the start index and the variant id from the extras, and Gson builds
   * galleryItems using the type from GalleryImageListType. It needs the bound views, so it must
   * run after ButterKnife.bind; an empty list loads nothing and the counter reads "0/0".
   */
  @SuppressLint("ClickableViewAccessibility") public void setupGallery() {
    Bundle extras;
    extras = getIntent().getExtras();
    String data = extras.getString("galleryItems");
    currentIndex = extras.getInt("openGallery");
    variantId = extras.getString("variantId");
    AppUtils.logChunked(GalleryActivity.class, data);
    galleryItems = new Gson().fromJson(data, new GalleryImageListType(this).getType());
    // Check for valid Gallery Items
    if (galleryItems.size() != 0) {
      picasso.load(galleryItems.get(currentIndex).mainImage).into(centerImageView, null);
    }
    // Previous and next image buttons
    SubscriptionHolder subscriptions = this.utils;
    Disposable previousClicks = StringUtils.clicks(prevImageButton).subscribe(this::showPreviousImage);
    subscriptions.getDisposables().add(previousClicks);
    Disposable nextClicks = StringUtils.clicks(nextImageButton).subscribe(this::showNextImage);
    subscriptions.getDisposables().add(nextClicks);

    centerImageView.setOnTouchListener(new GalleryGestureListener(this, this));
    scaleDetector = new ScaleGestureDetector(this, new ScaleListener());
    countTextView.setText((galleryItems.isEmpty() ? 0 : currentIndex + 1) + "/" + galleryItems.size());
  }

  /**
   * Returning true marks every touch that reaches the activity as handled, after the detector has
   * seen it.
   */
  @Override public boolean onTouchEvent(MotionEvent ev) {
    // Let the ScaleGestureDetector inspect all events.
    scaleDetector.onTouchEvent(ev);
    return true;
  }

  public void shareImage() {
    if (androidx.core.content.ContextCompat.checkSelfPermission(getApplicationContext(),
        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
      shareBitmap();
    } else {
      // SDK >= 23 has different Permission System
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        requestPermissions(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 200);
      }
    }
  }

  /**
   * Saves the bitmap currently shown, not its URL, as cache/images/image.png, replacing any
   * earlier file, then shares it as a FileProvider content URI with the variant link as text. The
   * cast requires the drawable to be a BitmapDrawable. Zoom is a view scale, so it does not change
   * the saved pixels.
   */
  public final void shareBitmap() {
    // Share the current image instead of url

    Bitmap b = ((BitmapDrawable) centerImageView.getDrawable()).getBitmap();
    try {
      File cachePath = new File(getApplicationContext().getCacheDir(), "images");
      // Needed on the first share, when the images folder does not exist yet, because
      // FileOutputStream does not create parent folders.
      cachePath.mkdirs(); // don't forget to make the directory
      FileOutputStream stream = new FileOutputStream(cachePath + "/image.png"); // overwrites this
      // image every
      // time
      b.compress(Bitmap.CompressFormat.PNG, 100, stream);
      stream.close();
    } catch (IOException e) {
      e.printStackTrace();
    }

    File imagePath = new File(getApplicationContext().getCacheDir(), "images");

    File newFile = new File(imagePath, "image.png");

    // A provider registered under the package name plus ".provider" must cover this cache folder,
    // or getUriForFile throws.
    Uri contentUri = FileProvider.getUriForFile(getApplicationContext(),
        getApplicationContext().getPackageName() + ".provider", newFile);

    if (contentUri != null) {
      Intent shareIntent = new Intent();
      shareIntent.setAction(Intent.ACTION_SEND);
      shareIntent.setType("image/png");
      shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
      shareIntent.putExtra(Intent.EXTRA_TEXT,
          "Hey! Check this out on Wheelhub:\n" + "https://www.wheelhub.example/variant?variantId="
              + variantId
              + "\n");
      startActivity(Intent.createChooser(shareIntent, "Share This To:"));
    }
  }

  /**
   * Receives DownloadService results on the Handler passed in; only result code 8344 is acted on.
   */
  private class DownloadReceiver extends ResultReceiver {

    public DownloadReceiver(Handler handler) {
      super(handler);
    }

    /**
     * At progress 100 it hides the Flashbar and, if a "file" entry is present, opens that file in
     * a viewer as image/jpeg with a read grant on its content URI. A missing viewer becomes a
     * toast, and progress below 100 does nothing.
     */
    @Override public void onReceiveResult(int resultCode, Bundle resultData) {
      super.onReceiveResult(resultCode, resultData);
      // Hide Flashbar
      if (resultCode == 8344) {
        int progress = resultData.getInt("progress");
        if (progress == 100) {
          Flashbar flashbarContainerView = flashbarContainer;
          // A missing flashbar ends in an exception here instead of reaching dismiss().
          flashbarContainerView.dismiss();
          File destinationFile = (File) resultData.getSerializable("file");
          if (destinationFile != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(FileProvider.getUriForFile(GalleryActivity.this,
                "com.talrenex.app.provider", destinationFile), "image/jpeg");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try
            {
              GalleryActivity.this.startActivity(intent);
            }
            catch(ActivityNotFoundException e)
            {
              Toast.makeText(GalleryActivity.this.getApplicationContext(),"No Image Viewer Installed",
                      Toast.LENGTH_LONG).show();
            }
          }
        }
      }
    }
  }

  /**
   * Swipe entry points for GalleryGestureListener: a left swipe steps to the next image and a
   * right swipe to the previous one, as the prev/next buttons do. The view is the one swiped.
   */
  public static void invokeNext(GalleryActivity activity, ImageView view) {
    activity.showNextImage(view);
  }

  public static void invokePrevious(GalleryActivity activity, ImageView view) {
    activity.showPreviousImage(view);
  }

  /**
   * Multiplies scale by each pinch step's factor, clamps it to 0.1..10 and then raises anything
   * under 1 back to 1, so the image never shrinks below normal size. Scale 1.5 times factor 0.5
   * gives 0.75, which ends as 1; scale 8 times factor 2 gives 16, which is cut to 10.
   */
  private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    @Override public boolean onScale(ScaleGestureDetector detector) {
      scale *= detector.getScaleFactor();

      // Don't let the object get too small or too large.
      scale = Math.max(0.1f, Math.min(scale, 10.0f));
      if (scale < 1) {
        scale = 1;
      }

      centerImageView.setScaleX(scale);
      centerImageView.setScaleY(scale);
      // Returning true makes the detector treat this factor as used, so the next factor is
      // measured from here rather than accumulated.
      return true;
    }
  }
}
