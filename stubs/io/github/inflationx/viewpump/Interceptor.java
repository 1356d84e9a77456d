// Stand-in for ViewPump's Interceptor: a step in the inflation of every view inflated through the wrapped context (ViewPumpContextWrapper).
package io.github.inflationx.viewpump;

public interface Interceptor {
    /** Inflates through chain.proceed(chain.request()) and may act on the newly created view and the attributes it was inflated from. */
    InflateResult intercept(Chain chain);

    interface Chain {
        InflateRequest request();

        InflateResult proceed(InflateRequest request);
    }
}
