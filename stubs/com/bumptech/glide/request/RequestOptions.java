// Stand-in for Glide's RequestOptions: options made on their own (the app module's defaults).
package com.bumptech.glide.request;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

@SuppressWarnings({"rawtypes", "unchecked"})
public class RequestOptions extends BaseRequestOptions {
    /** Downsamples with the strategy and applies the transformation where it fits. */
    public BaseRequestOptions<RequestOptions> A(DownsampleStrategy strategy, Transformation transformation) {
        return g(strategy).y(transformation, false);
    }
}
