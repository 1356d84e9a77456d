// Stand-in for Material's MaterialCheckBox: the framework's android.widget.CheckBox with the constructors layouts inflate it through.
package com.google.android.material.checkbox;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * Extends CheckBox, not AppCompatCheckBox like Material's.
 */
public class MaterialCheckBox extends CheckBox {

    public MaterialCheckBox(Context context) {
        super(context);
    }

    public MaterialCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
