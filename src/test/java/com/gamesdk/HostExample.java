/*
 * Robolectric test that drives ChggManager in the order a game would: app init, activity init, SDK
 * init, then one banner, one insert and one video request. Each request gets a callback that
 * prints the events it receives. The test then advances the main looper by three seconds so
 * delayed ad work can run, and prints the activity's content view tree with sizes. It asserts
 * nothing, and its output is read by eye.
 */
package com.gamesdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.gamesdk.adapi.AdCallback;
import com.melnedor.zgswhf.ChggManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The game's part, as the host runs it: it loads the ad plug-in, starts it and asks for ads.
 * Run: mvn -q test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void run() {
        // Sends Android log output to stdout, so SDK logs interleave with the game's printed
        // events.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChggManager ads = new ChggManager();
        ads.appInit(RuntimeEnvironment.getApplication());
        ads.activityInit(activity);
        // initsdk comes after appInit and activityInit, the same order the unit tests use.
        ads.initsdk();
        ads.showBannerAd(new PrintingCallback("banner"));
        ads.showInsertAdWithCallback(new PrintingCallback("insert"));
        ads.showVideoAd(new PrintingCallback("video"));
        // Three seconds of virtual time lets posted and delayed main-looper runnables fire.
        // Nothing else moves time forward here.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(3));
        System.out.println("The activity shows:");
        print(activity.findViewById(android.R.id.content), "  ");
    }

    /**
     * Depth-first walk that prints each view's class and laid-out size, indenting two more spaces
     * per level.
     */
    private static void print(View view, String indent) {
        System.out.println(indent + view.getClass().getSimpleName() + " " + view.getWidth() + "x" + view.getHeight());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    /**
     * Prints each AdCallback event tagged with the ad request it belongs to.
     */
    private static class PrintingCallback implements AdCallback {
        private final String ad;

        PrintingCallback(String ad) {
            this.ad = ad;
        }

        @Override
        public void onGgShow() {
            System.out.println("game: " + ad + " shown");
        }

        @Override
        public void onFailed(String msg) {
            System.out.println("game: " + ad + " failed: " + msg);
        }

        @Override
        public void onCompleteAward() {
            System.out.println("game: " + ad + " reward");
        }

        @Override
        public void onClose(boolean isVideoFinish) {
            System.out.println("game: " + ad + " closed, finished=" + isVideoFinish);
        }

        @Override
        public void onClick() {
            System.out.println("game: " + ad + " clicked");
        }
    }
}
