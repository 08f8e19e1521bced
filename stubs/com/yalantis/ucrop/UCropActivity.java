package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for uCrop's UCropActivity: it shows no crop screen. It cuts the largest centred area of
 * the chosen aspect ratio (the whole image for a free 0:0 ratio) from the source image, writes it as
 * JPEG to the destination Uri and returns RESULT_OK with the output Uri, offset and size.
 */
public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri destination = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        float ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0);
        float ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
        Bitmap source = null;
        try (InputStream in = open(intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI))) {
            // EXIF orientation is not applied, so a rotated photo is cropped as stored, while
            // uCrop reads and applies it.
            source = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (source != null) {
            int width = source.getWidth();
            int height = source.getHeight();
            if (ratioX > 0 && ratioY > 0) {
                if (width * ratioY > height * ratioX) {
                    width = Math.round(height * ratioX / ratioY);
                } else {
                    height = Math.round(width * ratioY / ratioX);
                }
            }
            int x = (source.getWidth() - width) / 2;
            int y = (source.getHeight() - height) / 2;
            try (OutputStream out = "file".equals(destination.getScheme())
                    ? new FileOutputStream(destination.getPath()) : getContentResolver().openOutputStream(destination)) {
                Bitmap.createBitmap(source, x, y, width, height).compress(Bitmap.CompressFormat.JPEG, 90, out);
                setResult(RESULT_OK, new Intent()
                        .putExtra(UCrop.EXTRA_OUTPUT_URI, destination)
                        .putExtra(UCrop.EXTRA_OUTPUT_OFFSET_X, x)
                        .putExtra(UCrop.EXTRA_OUTPUT_OFFSET_Y, y)
                        .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, width)
                        .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, height));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // When the image cannot be read or written, no result is set, so the caller gets
        // RESULT_CANCELED rather than uCrop's RESULT_ERROR with an error extra.
        finish();
    }

    private InputStream open(Uri uri) throws IOException {
        return "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath()) : getContentResolver().openInputStream(uri);
    }
}
