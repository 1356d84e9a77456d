// Stand-in for Glide's RequestOptions: options made on their own (the app module's defaults).
package com.bumptech.glide.request;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

@SuppressWarnings({"rawtypes", "unchecked"})
public class RequestOptions extends BaseRequestOptions {
    /** Fits inside the target: FIT_CENTER downsampling and an optional FitCenter transformation. */
    public BaseRequestOptions<RequestOptions> optionalFitCenter() {
        // Returns BaseRequestOptions here, while Glide's optionalFitCenter returns RequestOptions.
        return downsample(DownsampleStrategy.FIT_CENTER).transform(new FitCenter(), false);
    }
}
