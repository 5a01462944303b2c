// Stand-in for the Flurry SDK (an analytics service that can't be had here), under the names that
// flurryStatistics imports: the events, their parameters (f) and the parameter keys (d_2).
package b.d.a;

import java.util.LinkedHashMap;
import java.util.Map;

public enum d {
    AD_CLICK,
    AD_REWARDED,
    AD_IMPRESSION,
    AD_SKIPPED;

    public static class d_2 {
        // The ad's key.
        public static final String a = "ad";
    }

    public static class f {
        final Map<String, String> values = new LinkedHashMap<>();

        public f b(String key, String value) {
            this.values.put(key, value);
            return this;
        }
    }
}
