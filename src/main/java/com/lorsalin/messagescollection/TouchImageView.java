/*
 * An ImageView subclass that adds no behaviour; its two-argument constructor lets layout XML
 * inflate it.
 */
package com.lorsalin.messagescollection;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * GalleryActivity declares a field of this type but never creates or uses one.
 */
public class TouchImageView extends ImageView {
    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
