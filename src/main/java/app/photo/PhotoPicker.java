package app.photo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Photo picker (profile picture, order documents). {@link #pick} opens the system picker from a small headless fragment,
 * which hands the chosen file to the activity when the activity implements {@link Listener}.
 */
public class PhotoPicker {

    public static final String FRAGMENT_TAG = "app.photo.picker";

    public static final int REQUEST_PICK = 7459;

    /**
     * Receives the picked file.
     */
    public interface Listener {
        void onPhotoPicked(Uri uri);
    }

    public static void pick(Activity activity) {
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        PickerFragment fragment = (PickerFragment) manager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new PickerFragment();
            manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNow();
        }
        fragment.startPicker();
    }

    public static class PickerFragment extends Fragment {

        public void startPicker() {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            // The callers decode the file as a bitmap, so only images are offered.
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(Intent.createChooser(intent, "Select"), REQUEST_PICK);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == REQUEST_PICK && resultCode == Activity.RESULT_OK && data != null && data.getData() != null
                    && getActivity() instanceof Listener) {
                ((Listener) getActivity()).onPhotoPicked(data.getData());
            }
        }
    }
}
