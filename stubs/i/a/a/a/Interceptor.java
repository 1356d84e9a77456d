// Stand-in for ViewPump's interceptor: a step run on every view inflated through the wrapped context (f_2).
package i.a.a.a;

import android.util.AttributeSet;
import android.view.View;

public interface Interceptor {
    /** Called with each newly created view and the attributes it was inflated from. */
    void a(View view, AttributeSet attrs);
}
