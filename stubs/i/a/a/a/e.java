// Stand-in for ViewPump: holds the interceptors that inflation through f_2 runs; `a()` builder, `c(pump)` installs it.
package i.a.a.a;

import java.util.ArrayList;
import java.util.List;

public final class e {

    static volatile e installed;

    final List<Interceptor> interceptors;

    e(List<Interceptor> interceptors) {
        this.interceptors = interceptors;
    }

    public static Builder a() {
        return new Builder();
    }

    /** Installs the pump that wrapped contexts use. */
    public static void c(e pump) {
        installed = pump;
    }

    public static final class Builder {
        final List<Interceptor> interceptors = new ArrayList<>();

        public Builder a(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public e b() {
            return new e(new ArrayList<>(interceptors));
        }
    }
}
