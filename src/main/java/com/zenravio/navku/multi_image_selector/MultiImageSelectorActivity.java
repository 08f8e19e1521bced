/*
 * Shows the device's pictures in a grid, newest first. An optional camera tile at position 0
 * shifts every picture down by one. Reading the pictures and using the camera each wait for their
 * permission, and the permission result resumes whichever step asked. Taps either return at once
 * (single mode) or toggle a selection of up to count pictures, which Done returns. A camera shot
 * is written into a new MediaStore entry whose Uri survives recreation. Every result goes back
 * through finishWith as RESULT_OK with an ArrayList of Image.
 */
package com.zenravio.navku.multi_image_selector;

import android.Manifest;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.zenravio.navku.multi_image_selector.bean.Image;
import com.zenravio.video.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the device's pictures, newest first, with an optional camera tile; returns the picked
 * Images under "select_result".
 */
public class MultiImageSelectorActivity extends AppCompatActivity {
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_COUNT = "max_select_count";
    public static final String EXTRA_SINGLE = "select_single";
    /**
     * The three request codes are distinct, so the result callbacks can tell apart the camera,
     * storage and camera-permission requests.
     */
    private static final int REQUEST_CAMERA = 100;
    private static final int REQUEST_STORAGE = 110;
    private static final int REQUEST_CAMERA_PERMISSION = 120;

    private final List<Image> images = new ArrayList<>();
    /**
     * The current multi-select picks, compared by Image.equals. It is also the list that Done
     * returns.
     */
    private final ArrayList<Image> selected = new ArrayList<>();
    private boolean showCamera, single;
    private int count;
    private TextView commitView;
    private ImageAdapter adapter;
    /**
     * Entry made for the pending camera shot. It is null when no shot is pending.
     */
    private Uri cameraUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The camera app may run while this activity is destroyed, so the pending entry is
            // restored here to be finished or deleted in onActivityResult.
            cameraUri = savedInstanceState.getParcelable("camera_uri");
        }
        setContentView(R.layout.mis_activity_default);
        setTitle("Choose a picture");
        showCamera = getIntent().getBooleanExtra(EXTRA_SHOW_CAMERA, true);
        single = getIntent().getBooleanExtra(EXTRA_SINGLE, false);
        count = getIntent().getIntExtra(EXTRA_COUNT, 9);
        commitView = findViewById(R.id.commit);
        commitView.setVisibility(single ? View.GONE : View.VISIBLE);
        commitView.setOnClickListener(v -> finishWith(selected));
        updateCommit();
        adapter = new ImageAdapter();
        GridView grid = findViewById(R.id.grid);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (showCamera && position == 0) {
                // A declared CAMERA permission must be granted before the capture intent may start.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
                }
            } else {
                pick(adapter.getItem(position));
            }
        });
        // Android 13 (API 33) and later use READ_MEDIA_IMAGES for pictures; older versions need
        // READ_EXTERNAL_STORAGE.
        String perm = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(this, perm) == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{perm}, REQUEST_STORAGE);
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("camera_uri", cameraUri);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each request asks for one permission, so only the first result is checked. A denial or
        // an empty result leaves the grid empty and opens no camera.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (requestCode == REQUEST_STORAGE) {
            loadImages();
        } else if (requestCode == REQUEST_CAMERA_PERMISSION) {
            openCamera();
        }
    }

    private void loadImages() {
        // The MediaStore query runs on a worker thread. The finished list is swapped in on the UI
        // thread, because the adapter reads images there.
        new Thread(() -> {
            List<Image> found = new ArrayList<>();
            Uri base = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED};
            try (Cursor c = getContentResolver().query(base, projection, null, null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC")) {
                // A null cursor ends the loop at once and gives an empty grid.
                while (c != null && c.moveToNext()) {
                    Uri uri = ContentUris.withAppendedId(base, c.getLong(0));
                    // The DATA column can be null; the content Uri string is then used as the path
                    // instead.
                    String path = c.getString(1) != null ? c.getString(1) : uri.toString();
                    found.add(new Image(path, c.getString(2), c.getLong(3), uri));
                }
            }
            runOnUiThread(() -> {
                images.clear();
                images.addAll(found);
                adapter.notifyDataSetChanged();
            });
        }).start();
    }

    private void pick(Image image) {
        if (single) {
            ArrayList<Image> one = new ArrayList<>();
            one.add(image);
            finishWith(one);
            return;
        }
        // Tapping a picked picture removes it. A new picture is added only below the limit, so
        // with count 9 and nine picks, a tenth tap does nothing.
        if (selected.contains(image)) {
            selected.remove(image);
        } else if (selected.size() < count) {
            selected.add(image);
        }
        updateCommit();
        adapter.notifyDataSetChanged();
    }

    private void updateCommit() {
        commitView.setText("Done (" + selected.size() + "/" + count + ")");
        // Done is disabled while nothing is picked, so multi-select never returns an empty list
        // through it.
        commitView.setEnabled(!selected.isEmpty());
    }

    // The photo is written straight into a new MediaStore entry, so no file provider is needed.
    private void openCamera() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        // If the MediaStore insert failed or no app handles the capture intent, the empty entry
        // just made is deleted and nothing starts.
        if (cameraUri == null || intent.resolveActivity(getPackageManager()) == null) {
            if (cameraUri != null) {
                getContentResolver().delete(cameraUri, null, null);
                cameraUri = null;
            }
            return;
        }
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a pending camera shot is handled here; a null cameraUri means the result has
        // nothing to fill in.
        if (requestCode != REQUEST_CAMERA || cameraUri == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            ArrayList<Image> shot = new ArrayList<>();
            shot.add(new Image(cameraUri.toString(), cameraUri.getLastPathSegment(), System.currentTimeMillis(), cameraUri));
            finishWith(shot);
        } else {
            // A cancelled or failed capture leaves an empty entry, which is deleted.
            getContentResolver().delete(cameraUri, null, null);
        }
        // Cleared in both branches, so a later result cannot act on this entry again.
        cameraUri = null;
    }

    /**
     * All three exits (single tap, Done, camera shot) return through this method with RESULT_OK.
     */
    private void finishWith(ArrayList<Image> result) {
        Intent data = new Intent();
        data.putParcelableArrayListExtra(MultiISingnalSelector.EXTRA_RESULT, result);
        setResult(RESULT_OK, data);
        finish();
    }

    private class ImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // One extra cell for the camera tile when it is shown.
            return images.size() + (showCamera ? 1 : 0);
        }

        @Override
        public Image getItem(int position) {
            // The camera tile takes position 0, so with showCamera, grid position 3 is images[2].
            // Position 0 is never passed here.
            return images.get(showCamera ? position - 1 : position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // Two view types keep ListView from giving a recycled camera tile to a picture cell,
            // or the other way round.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return showCamera && position == 0 ? 0 : 1;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            if (getItemViewType(position) == 0) {
                return view != null ? view : getLayoutInflater().inflate(R.layout.list_item_camera, parent, false);
            }
            if (view == null) {
                view = getLayoutInflater().inflate(R.layout.list_item_image_new, parent, false);
            }
            Image image = getItem(position);
            boolean checked = selected.contains(image);
            view.findViewById(R.id.mask).setVisibility(checked ? View.VISIBLE : View.GONE);
            TextView mark = view.findViewById(R.id.checkmark);
            mark.setVisibility(single ? View.GONE : View.VISIBLE);
            // The tick is cleared as well as set, because recycled cells keep their old text.
            mark.setText(checked ? "\u2713" : "");
            Glide.with(MultiImageSelectorActivity.this).load(image.imgurl).centerCrop()
                    .into((ImageView) view.findViewById(R.id.image));
            return view;
        }
    }
}
