// Stand-in for Android Image Cropper (com.theartofdev.edmodo.cropper, not available here): a small own replacement.
package com.theartofdev.edmodo.cropper;

/** Holds the crop shape option only; this replacement has no crop view. */
public final class CropImageView {

    public enum CropShape {
        RECTANGLE,
        OVAL
    }

    private CropImageView() {
    }
}
