// Stand-in for Calligraphy's CalligraphyConfig: the default font's asset path and the attribute that names a view's own font.
package io.github.inflationx.calligraphy3;

/**
 * Only a default font path and font attribute, fewer options than Calligraphy's.
 */
public class CalligraphyConfig {

    final String defaultFontPath;
    final int fontAttrId;

    CalligraphyConfig(Builder builder) {
        defaultFontPath = builder.defaultFontPath;
        fontAttrId = builder.fontAttrId;
    }

    public static class Builder {
        String defaultFontPath;
        int fontAttrId;

        public Builder setDefaultFontPath(String defaultFontPath) {
            this.defaultFontPath = defaultFontPath;
            return this;
        }

        public Builder setFontAttrId(int fontAttrId) {
            this.fontAttrId = fontAttrId;
            return this;
        }

        public CalligraphyConfig build() {
            return new CalligraphyConfig(this);
        }
    }
}
