// Stand-in for the ad SDK's load configs: what buildLoadAdConfig()...build() hands to loadAd (the listener).
package com.facebook.ads;

public final class LoadAdConfig<L extends AdListener> {
    final L listener;

    private LoadAdConfig(L listener) {
        this.listener = listener;
    }

    public static final class Builder<L extends AdListener> {
        private L listener;

        Builder() {
        }

        public Builder<L> withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public Builder<L> withCacheFlags(CacheFlag flags) {
            // Drops the flags, while the SDK uses them to pick the ad parts fetched ahead.
            return this;
        }

        public LoadAdConfig<L> build() {
            return new LoadAdConfig<>(listener);
        }
    }
}
