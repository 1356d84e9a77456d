// Stand-in for Calligraphy's interceptor: gives each inflated TextView the font of its `fontPath` attribute, or the default one, from the assets.
package io.github.inflationx.calligraphy3;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import io.github.inflationx.viewpump.InflateResult;
import io.github.inflationx.viewpump.Interceptor;

import java.util.HashMap;
import java.util.Map;

public class CalligraphyInterceptor implements Interceptor {

    static final Map<String, Typeface> TYPEFACES = new HashMap<>();

    final CalligraphyConfig config;

    public CalligraphyInterceptor(CalligraphyConfig config) {
        this.config = config;
    }

    @Override
    public InflateResult intercept(Chain chain) {
        InflateResult result = chain.proceed(chain.request());
        View view = result.view();
        // Non-TextViews are left alone, while Calligraphy also styles toolbar titles.
        if (!(view instanceof TextView)) {
            return result;
        }
        // Reads only the view's own attribute and the default, while Calligraphy also looks in
        // text appearance, style and theme.
        String path = fontPath(view.getContext(), result.attrs());
        Typeface typeface = path == null ? null : load(view.getContext(), path);
        if (typeface != null) {
            ((TextView) view).setTypeface(typeface);
        }
        return result;
    }

    String fontPath(Context context, AttributeSet attrs) {
        String path = null;
        if (config.fontAttrId != 0) {
            TypedArray values = context.obtainStyledAttributes(attrs, new int[]{config.fontAttrId});
            path = values.getString(0);
            values.recycle();
        } else if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("fontPath".equals(attrs.getAttributeName(i))) {
                    path = attrs.getAttributeValue(i);
                }
            }
        }
        return path != null ? path : config.defaultFontPath;
    }

    /** Loads an asset font once; a missing or bad font is logged and leaves views as they are. */
    static Typeface load(Context context, String path) {
        synchronized (TYPEFACES) {
            if (!TYPEFACES.containsKey(path)) {
                Typeface typeface = null;
                try {
                    typeface = Typeface.createFromAsset(context.getAssets(), path);
                } catch (RuntimeException e) {
                    Log.w("Calligraphy", "Can't load font " + path, e);
                }
                TYPEFACES.put(path, typeface);
            }
            return TYPEFACES.get(path);
        }
    }
}
