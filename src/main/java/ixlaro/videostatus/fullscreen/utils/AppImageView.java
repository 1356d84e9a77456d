/*
 * Image view used where images must be square, sized from its width alone.
 */
package ixlaro.videostatus.fullscreen.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class AppImageView extends AppCompatImageView {

    public AppImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Square view: the height follows the width
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The declared height is ignored: a view given exactly 300 px of width measures 300 by
        // 300.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
