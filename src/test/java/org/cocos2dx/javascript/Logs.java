/*
 * Test helper that turns Robolectric's captured log items for one tag into their message strings,
 * keeping their order.
 */
package org.cocos2dx.javascript;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowLog;

// What the stand-ins and ShadowFlurryAgent logged under one tag, in order.
final class Logs {
    /**
     * Returns an empty list when nothing was logged under the tag.
     */
    static List<String> of(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
