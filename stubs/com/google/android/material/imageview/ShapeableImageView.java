// Stand-in for Material's ShapeableImageView: the framework's android.widget.ImageView with the constructors layouts inflate it through.
package com.google.android.material.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Extends ImageView with no shape clipping, unlike Material's.
 */
public class ShapeableImageView extends ImageView {

    public ShapeableImageView(Context context) {
        super(context);
    }

    public ShapeableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
