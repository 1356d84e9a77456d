// Stand-in for ViewPump: holds the interceptors that inflation through ViewPumpContextWrapper runs; builder() builds it, init(pump) installs it.
package io.github.inflationx.viewpump;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ViewPump {

    static volatile ViewPump installed;

    final List<Interceptor> interceptors;

    ViewPump(List<Interceptor> interceptors) {
        this.interceptors = interceptors;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Installs the pump that wrapped contexts use. */
    public static void init(ViewPump viewPump) {
        // With none installed, wrapped contexts skip the interceptors here, while ViewPump's get()
        // builds an empty pump.
        installed = viewPump;
    }

    /** Runs the interceptors, in order, around the request's fallback view creator. */
    public InflateResult inflate(InflateRequest originalRequest) {
        return new InterceptorChain(0, originalRequest).proceed(originalRequest);
    }

    final class InterceptorChain implements Interceptor.Chain {
        private final int index;
        private final InflateRequest request;

        InterceptorChain(int index, InflateRequest request) {
            this.index = index;
            this.request = request;
        }

        @Override
        public InflateRequest request() {
            return request;
        }

        @Override
        public InflateResult proceed(InflateRequest request) {
            if (index < interceptors.size()) {
                return interceptors.get(index).intercept(new InterceptorChain(index + 1, request));
            }
            View view = request.fallbackViewCreator().onCreateView(request.parent(), request.name(), request.context(), request.attrs());
            return new InflateResult(view, request.attrs());
        }
    }

    public static final class Builder {
        final List<Interceptor> interceptors = new ArrayList<>();

        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public ViewPump build() {
            return new ViewPump(new ArrayList<>(interceptors));
        }
    }
}
