/*
 * Robolectric tests for ChggManager and its native ad views. Each test starts from a fresh
 * manager, created in setUp after a fixed realNum preference is written and followed by app and
 * activity init. The tests cover values read at init and toast logging gated by GDOpen. They also
 * cover the delayed float icon, the three insert ad kinds with their failure fallback,
 * self-rendered and icon ads, banner placement and video rewards. Time moves only through idle,
 * which advances the main looper by whole seconds. Events reaching the game are recorded as
 * strings by Events, so whole sequences can be compared.
 */
package com.melnedor.zgswhf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gamesdk.adapi.AdCallback;
import com.kly.game.vivo.R;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.manager.SdkManager;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChggManagerTest {

    private Application application;
    private Activity activity;
    private ChggManager manager;
    private final Events events = new Events();

    @Before
    public void setUp() {
        // Clears the ChggTakeValueDeal singleton so that switch values changed by an earlier test,
        // such as GDOpen set to 0, do not carry over.
        ChggTakeValueDeal.instance = null;
        application = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the value is stored before the manager below is created
        // and initialised.
        application.getSharedPreferences(application.getPackageName(), Context.MODE_PRIVATE)
                .edit().putString("realNum", "3GD1GG2").commit();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager = new ChggManager();
        manager.appInit(application);
        manager.activityInit(activity);
    }

    /**
     * Runs the main-looper runnables that fall due within this many seconds. idle(0) runs only
     * those already due.
     */
    private void idle(int seconds) {
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    /**
     * The content view's most recently added child, where the ads under test are expected to be
     * attached.
     */
    private View lastShown() {
        return content().getChildAt(content().getChildCount() - 1);
    }

    @Test
    public void appInitReadsResourcesMetaDataAndSwitches() {
        // icon_x 80 and icon_y 75 are percentages of screen width and height, as the float icon
        // test below confirms.
        assertEquals("vivo_app_id", manager.vivo_ad_appId);
        assertEquals("insert_pos_id_1", manager.vivo_ad_insertPosId_1);
        assertEquals(0, manager.BannerAD_Y);
        assertEquals(80, manager.icon_x);
        assertEquals(75, manager.icon_y);
        assertEquals(0, manager.insert_type);
        assertEquals(1, ChggTakeValueDeal.getInstance().getGDOpen());
        assertEquals(2, ChggTakeValueDeal.getInstance().getGGType());
    }

    @Test
    public void printlogToastsWhenGdSwitchIsOn() {
        // With GDOpen 1 the message is toasted. After GDOpen is set to 0 no new toast appears, so
        // the latest text is still "tip".
        manager.printlog("tip");
        assertEquals("tip", ShadowToast.getTextOfLatestToast());
        ChggTakeValueDeal.getInstance().GDOpen = 0;
        manager.printlog("quiet");
        assertEquals("tip", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void initsdkGivesTheAdSdkItsContext() {
        manager.initsdk();
        // initsdk gives SdkManager the application, not the activity.
        assertSame(application, SdkManager.getInstance().getContext());
    }

    @Test
    public void activityInitShowsTheFloatIconLaterAndHideRemovesIt() {
        // Expects 0 when the screen is taller than wide and 1 otherwise.
        assertEquals(screenHeight() > screenWidth() ? 0 : 1, manager.screenOrientation);
        // One second after activity init the icon does not exist yet. After one more second it is
        // attached, so it appears between one and two seconds after init.
        idle(1);
        assertNull(manager.vivoFloatIconAd);
        idle(1);
        View icon = lastShown();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) icon.getLayoutParams();
        // On a screen 320 pixels wide, for example, icon_x 80 gives a left margin of 80*320/100 =
        // 256.
        assertEquals(80 * screenWidth() / 100, params.leftMargin);
        assertEquals(75 * screenHeight() / 100, params.topMargin);

        // hideNativeCpingObg detaches the icon, and nativeCpingObg with zero coordinates and a
        // null callback attaches an icon again one second later.
        manager.hideNativeCpingObg();
        assertNull(icon.getParent());
        manager.nativeCpingObg(0, 0, 0, null);
        idle(1);
        assertNotNull(lastShown().getParent());
    }

    @Test
    public void expressInsertAdReachesTheGameAndIsLimitedToOnePer10Seconds() {
        // Two requests in a row produce a single "show", because the second falls inside the
        // ten-second limit.
        manager.showInsertAdWithCallback(events);
        manager.showInsertAdWithCallback(events);
        idle(1);
        // The express view sits two container levels below the attached ad.
        assertTrue(((ViewGroup) ((ViewGroup) lastShown()).getChildAt(0)).getChildAt(0) instanceof VivoNativeExpressView);
        assertEquals(Collections.singletonList("show"), events.list);
    }

    @Test
    public void selfRenderedInsertAdShowsTheAdAndClosesOnItsCloseButton() {
        // insert_type 1 selects the self-rendered ad and 2 the interstitial. The default 0 gives
        // the express ad, as the previous test shows.
        manager.insert_type = 1;
        manager.showInsertAdWithCallback(events);
        idle(1);
        View ad = lastShown();
        assertEquals("vivo ad", ((TextView) ad.findViewById(R.id.title_tv1)).getText().toString());
        assertEquals(Collections.singletonList("show"), events.list);

        // Clicking the close icon detaches the ad and reports onClose(false) as the second event.
        ad.findViewById(R.id.close_iv1).performClick();
        assertNull(ad.getParent());
        assertEquals("close false", events.list.get(1));
    }

    @Test
    public void interstitialInsertAdIsShownOneSecondLater() {
        manager.insert_type = 2;
        manager.showInsertAdWithCallback(events);
        // At zero seconds interstitialAd is still null. One second later the ad shows and logs
        // onAdShow under the VivoLog: tag.
        idle(0);
        assertNull(manager.interstitialAd);
        idle(1);
        assertTrue(ShadowLog.getLogsForTag("VivoLog:").toString().contains("-----------------onAdShow"));
    }

    @Test
    public void failedInsertAdFallsBackToTheSecondInterstitial() {
        // An empty position id makes the insert request fail. The game hears onFailed first, and
        // interstitialAd is then loaded and shown.
        manager.vivo_ad_insertPosId = "";
        manager.showInsertAdWithCallback(events);
        idle(1);
        assertTrue(events.list.get(0).startsWith("failed"));
        assertNotNull(manager.interstitialAd);
        assertTrue(ShadowLog.getLogsForTag("VivoLog:").toString().contains("-----------------onAdShow"));
    }

    @Test
    public void selfRenderedAdButtonsFollowAdTypeAndAppStatus() {
        // With an empty position id the load fails, but onADLoaded is then called directly to test
        // rendering.
        VivoDefineNativeAd ad = new VivoDefineNativeAd(activity, "", events);
        idle(0);
        assertTrue(events.list.get(0).startsWith("failed"));
        // In the responses below the fourth argument is the ad type and the fifth the app status.
        // Statuses 0, 1 and 2 should colour the button like the install, open and detail
        // drawables.
        int[] colors = {R.drawable.bg_install_btn, R.drawable.bg_open_btn, R.drawable.bg_detail_btn};
        for (int status = 0; status < 3; status++) {
            ad.onADLoaded(Collections.singletonList(new NativeResponse("t", "d", "", 2, status)));
            ColorDrawable background = (ColorDrawable) ad.nativeAdContainer.findViewById(R.id.click_bn1).getBackground();
            assertEquals(((ColorDrawable) activity.getDrawable(colors[status])).getColor(), background.getColor());
        }
        // An AD_RPK ad type hides the click button.
        ad.onADLoaded(Collections.singletonList(new NativeResponse("t", "d", "", VAdType.AD_RPK, 0)));
        assertEquals(View.GONE, ad.nativeAdContainer.findViewById(R.id.click_bn1).getVisibility());
        // A response with no image URLs still leaves the container attached once the looper has
        // run.
        ad.onADLoaded(Collections.singletonList(withNoImage()));
        idle(0);
        assertNotNull(ad.nativeAdContainer.getParent());
    }

    @Test
    public void bannerIsPlacedByBannerAdYReplacedAndHidden() {
        // BannerAD_Y 0 puts the banner frame at the top.
        manager.showBannerAd(events);
        idle(0);
        FrameLayout first = manager.frameLayout;
        assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) first.getLayoutParams()).gravity);
        assertSame(first, manager.bannerAd.getAdView().getParent());

        // With BannerAD_Y 1, showing again removes the earlier frame and places the new one at the
        // bottom, so only one banner is attached.
        manager.BannerAD_Y = 1;
        manager.showBannerAd(events);
        idle(0);
        assertNull(first.getParent());
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) manager.frameLayout.getLayoutParams()).gravity);

        View banner = manager.frameLayout;
        // hideHengfObg detaches the banner frame and sets frameLayout to null.
        manager.hideHengfObg();
        assertNull(banner.getParent());
        assertNull(manager.frameLayout);
    }

    @Test
    public void videoAdRewardsAFullPlayAndReportsFailure() {
        // A full video gives show, award, then close(true), in that order. With an empty position
        // id only one failed event arrives, and no close.
        manager.showVideoAd(events);
        idle(0);
        assertEquals(Arrays.asList("show", "award", "close true"), events.list);

        events.list.clear();
        manager.vivo_ad_videoPosId = "";
        manager.showVideoAd(events);
        idle(0);
        assertEquals(1, events.list.size());
        assertTrue(events.list.get(0).startsWith("failed"));
    }

    @Test
    public void iconAdIsPlacedAndSizedByScreenPercentagesAndHides() {
        // Arguments 10, 30 and 20 set the left margin to 10% of width, the top margin to 30% of
        // height and the width to 20% of width. On a 480-wide screen, for example, the width is
        // 480*20/100 = 96.
        VivoDefineNativeAd_icon icon = new VivoDefineNativeAd_icon(activity, "icon_pos_id", 10, 30, 20, events);
        idle(0);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) icon.nativeAdContainer.getLayoutParams();
        assertEquals(10 * screenWidth() / 100, params.leftMargin);
        assertEquals(30 * screenHeight() / 100, params.topMargin);
        assertEquals(screenWidth() * 20 / 100, params.width);
        assertEquals(Collections.singletonList("show"), events.list);

        // hidead detaches the container, and an imageless response loaded afterwards attaches it
        // again.
        icon.hidead();
        assertNull(icon.nativeAdContainer.getParent());

        icon.onADLoaded(Collections.singletonList(withNoImage()));
        idle(0);
        assertNotNull(icon.nativeAdContainer.getParent());
    }

    /**
     * A normal response whose image list is empty, to exercise the no-image path.
     */
    private static NativeResponse withNoImage() {
        return new NativeResponse("t", "d", "", 2, 0) {
            @Override
            public List<String> getImgUrl() {
                return Collections.emptyList();
            }
        };
    }

    private int screenWidth() {
        return activity.getWindowManager().getDefaultDisplay().getWidth();
    }

    private int screenHeight() {
        return activity.getWindowManager().getDefaultDisplay().getHeight();
    }

    /**
     * Records each callback as a short string in arrival order, so tests can compare whole event
     * sequences.
     */
    static class Events implements AdCallback {
        final List<String> list = new ArrayList<>();

        @Override
        public void onGgShow() {
            list.add("show");
        }

        @Override
        public void onFailed(String msg) {
            list.add("failed " + msg);
        }

        @Override
        public void onCompleteAward() {
            list.add("award");
        }

        @Override
        public void onClose(boolean isVideoFinish) {
            list.add("close " + isVideoFinish);
        }

        @Override
        public void onClick() {
            list.add("click");
        }
    }
}
