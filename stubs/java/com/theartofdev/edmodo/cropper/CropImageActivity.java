// Stand-in for Android Image Cropper (com.theartofdev.edmodo.cropper, not available here): a small own replacement.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Asks for an image, scales it down to fit the maximum result size and returns it as a JPEG file
 * in the cache directory (RESULT_OK), or the failure (result code 204).
 */
public class CropImageActivity extends Activity {

    private static final int PICK_IMAGE_REQUEST_CODE = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // Only a content picker is offered here; the library's activity, when started without
            // an image, opens a chooser that also lists camera apps.
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            startActivityForResult(pick, PICK_IMAGE_REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE_REQUEST_CODE) {
            return;
        }
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
        } else {
            try {
                if (data == null || data.getData() == null) {
                    throw new IOException("No image was picked");
                }
                // In this stub the picked image is saved whole, only scaled down, with no crop
                // step; the library's activity first shows a crop window that the user moves and
                // resizes.
                setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_URI, save(data.getData())));
            } catch (Exception e) {
                setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE,
                        new Intent().putExtra(CropImage.EXTRA_ERROR, e));
            }
        }
        finish();
    }

    private Uri save(Uri source) throws IOException {
        int maxWidth = getIntent().getIntExtra(CropImage.EXTRA_MAX_WIDTH, Integer.MAX_VALUE);
        int maxHeight = getIntent().getIntExtra(CropImage.EXTRA_MAX_HEIGHT, Integer.MAX_VALUE);

        // read the size first, to decode no larger than needed
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(source, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("Cannot decode image " + source);
        }
        int sourceWidth = options.outWidth;
        int sourceHeight = options.outHeight;
        float scale = Math.min(1f, Math.min((float) maxWidth / sourceWidth, (float) maxHeight / sourceHeight));
        int width = Math.max(1, Math.round(sourceWidth * scale));
        int height = Math.max(1, Math.round(sourceHeight * scale));

        // decode at the largest power-of-two reduction that is still no smaller than the result
        options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (sourceWidth / (options.inSampleSize * 2) >= width
                && sourceHeight / (options.inSampleSize * 2) >= height) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = decode(source, options);
        if (bitmap == null) {
            throw new IOException("Cannot decode image " + source);
        }
        if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }

        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("Cannot write " + file);
            }
        }
        return Uri.fromFile(file);
    }

    private Bitmap decode(Uri source, BitmapFactory.Options options) throws IOException {
        try (InputStream in = getContentResolver().openInputStream(source)) {
            if (in == null) {
                throw new IOException("Cannot open " + source);
            }
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
