// Stand-in for ViewPump's FallbackViewCreator: creates the view once every interceptor has passed the request on.
package io.github.inflationx.viewpump;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public interface FallbackViewCreator {
    View onCreateView(View parent, String name, Context context, AttributeSet attrs);
}
