/*
 * Checks ChannelInfoCallbackTask with status 0 and then 1. In the first run the queued callback
 * receives the string passed to the task. In the second run a newly queued callback receives the
 * cached string. Because the first callback reports only once, the queue is emptied after each
 * run, and it is empty at the end.
 */
package com.vivo.unionsdk.channel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChannelInfoCallbackTaskTest {

    @Test
    public void callbacksGetTheCachedInfoWhenStatusIsOneThenAreCleared() {
        final List<String> results = new ArrayList<>();
        ChannelInfoManager manager = new ChannelInfoManager();
        manager.cachedInfo = "cached";
        manager.callbacks.add(results::add);
        new ChannelInfoCallbackTask(manager, "read").run();
        manager.status = 1;
        manager.callbacks.add(results::add);
        new ChannelInfoCallbackTask(manager, "read").run();
        assertEquals("[read, cached]", results.toString());
        assertTrue(manager.callbacks.isEmpty());
    }
}
