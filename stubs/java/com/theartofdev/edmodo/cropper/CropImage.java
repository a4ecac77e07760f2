// Stand-in for Android Image Cropper (com.theartofdev.edmodo.cropper, not available here): a small own replacement.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

/**
 * Starts {@link CropImageActivity}, which lets the user pick an image and returns it scaled down to
 * the maximum result size. There is no interactive crop window, so the minimum size, shape and
 * colour options are accepted but have nothing to act on.
 */
public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    static final String EXTRA_MAX_WIDTH = "com.theartofdev.edmodo.cropper.MAX_WIDTH";
    static final String EXTRA_MAX_HEIGHT = "com.theartofdev.edmodo.cropper.MAX_HEIGHT";
    static final String EXTRA_URI = "com.theartofdev.edmodo.cropper.URI";
    static final String EXTRA_ERROR = "com.theartofdev.edmodo.cropper.ERROR";

    private CropImage() {
    }

    public static ActivityBuilder activity() {
        return new ActivityBuilder();
    }

    /** The result in the intent {@link CropImageActivity} returned, or null without one. */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        return new ActivityResult(data.getParcelableExtra(EXTRA_URI),
                (Exception) data.getSerializableExtra(EXTRA_ERROR));
    }

    public static final class ActivityBuilder {

        private int maxWidth = Integer.MAX_VALUE;
        private int maxHeight = Integer.MAX_VALUE;

        ActivityBuilder() {
        }

        public ActivityBuilder setMinCropResultSize(int minCropResultWidth, int minCropResultHeight) {
            return this;
        }

        /**
         * The library limits the crop window to this size. Here the whole picked image is scaled
         * down to fit it instead.
         */
        public ActivityBuilder setMaxCropResultSize(int maxCropResultWidth, int maxCropResultHeight) {
            maxWidth = maxCropResultWidth;
            maxHeight = maxCropResultHeight;
            return this;
        }

        public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
            return this;
        }

        public ActivityBuilder setBorderLineColor(int borderLineColor) {
            return this;
        }

        public ActivityBuilder setGuidelinesColor(int guidelinesColor) {
            return this;
        }

        /** Starts the activity; the result comes to {@code fragment}'s onActivityResult. */
        public void start(Context context, Fragment fragment) {
            Intent intent = new Intent(context, CropImageActivity.class)
                    .putExtra(EXTRA_MAX_WIDTH, maxWidth)
                    .putExtra(EXTRA_MAX_HEIGHT, maxHeight);
            fragment.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {

        private final Uri uri;
        private final Exception error;

        ActivityResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        /** The file of the resulting image. */
        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }
}
