/*
 * Robolectric swaps this static method in for FlurryAgent.logEvent. The real method still decides
 * whether the event is kept, and only a kept event adds a line under the tag.
 */
package org.cocos2dx.javascript;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.util.Log;

import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryEvent;
import com.flurry.android.FlurryEventRecordStatus;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

// Lets Flurry's logEvent run, and logs each event that Flurry recorded under the tag "Flurry".
@Implements(FlurryAgent.class)
public class ShadowFlurryAgent {

    @Implementation
    protected static FlurryEventRecordStatus logEvent(FlurryEvent event, FlurryEvent.Params params) {
        // @Direct makes the reflector call the real FlurryAgent method rather than this shadow, so
        // the call does not recurse.
        FlurryEventRecordStatus status = reflector(FlurryAgentReflector.class).logEvent(event, params);
        // Any other status adds no line, so the log lists only what Flurry accepted.
        if (status == FlurryEventRecordStatus.kFlurryEventRecorded) {
            Log.i("Flurry", event + " " + params.getParams());
        }
        return status;
    }

    @ForType(FlurryAgent.class)
    interface FlurryAgentReflector {
        @Static
        @Direct
        FlurryEventRecordStatus logEvent(FlurryEvent event, FlurryEvent.Params params);
    }
}
