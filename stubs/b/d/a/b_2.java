// Stand-in for the Flurry SDK (an analytics service that can't be had here): each event is sent as
// a log line with its parameters.
package b.d.a;

import android.util.Log;

public class b_2 {
    private static final String TAG = "Flurry";

    public static void c(d event, d.f params) {
        Log.i(TAG, event.name() + " " + params.values);
    }
}
