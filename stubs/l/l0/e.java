// Stand-in for OkHttp's internal utilities: only the timeout-duration check.
package l.l0;

import java.util.concurrent.TimeUnit;

public final class e {
    private e() {
    }

    /** Returns the duration in ms, refusing negative, too large, or non-zero durations below 1 ms. */
    public static int c(String name, long duration, TimeUnit unit) {
        if (duration < 0) throw new IllegalStateException(name + " < 0");
        if (unit == null) throw new NullPointerException("unit == null");
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) throw new IllegalArgumentException(name + " too large.");
        if (millis == 0 && duration > 0) throw new IllegalArgumentException(name + " too small.");
        return (int) millis;
    }
}
