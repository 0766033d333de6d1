/*
 * Tests ad showing through the mediation. Each test sets the fills and load time in StubAdNetwork,
 * builds a game activity so ad wrappers are created, and advances the main looper so loads finish.
 * It then calls the Sdk show entry points. It checks the messages the game hears, the revenue
 * Adjust logs, or how often the interstitial unit is loaded.
 */
package com.cybevio.coolcar.mediation;

import static com.cybevio.coolcar.CoolCarConstant.MAX_INTER;
import static com.cybevio.coolcar.CoolCarConstant.MAX_REWARD;
import static com.cybevio.coolcar.TestSupport.game;
import static com.cybevio.coolcar.TestSupport.idleFor;
import static org.junit.Assert.assertEquals;

import com.applovin.sdk.StubAdNetwork;
import com.cybevio.coolcar.Sdk;
import com.cybevio.coolcar.TestSupport;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MediationTest {

  /**
   * Ad messages carry empty data, so each one ends with '|'.
   */
  private static final String SHOW = "fch_video_show_coolcar|";
  private static final String CLOSE = "fch_video_close_coolcar|";
  private static final String ERROR = "fch_video_error_coolcar|";

  @After
  public void tearDown() {
    TestSupport.reset();
  }

  /**
   * Cuts the unit id from each trackAdRevenue line, between "unit=" and " placement="; "... unit=X
   * placement=null" gives "X".
   */
  private static List<String> revenueUnits() {
    return TestSupport.logs("Adjust").stream().filter(msg -> msg.startsWith("trackAdRevenue"))
        .map(msg -> msg.substring(msg.indexOf("unit=") + 5, msg.indexOf(" placement=")))
        .collect(Collectors.toList());
  }

  @Test
  public void interstitial_gameHearsShowThenClose() {
    StubAdNetwork.fills.put(MAX_INTER, 0.02);
    // setup creates, starts and resumes the activity; with loadMillis 0, the following idleFor(0)
    // completes the loads.
    Robolectric.buildActivity(UnityPlayerActivity.class).setup();
    idleFor(0);
    Sdk.onPlayInterFCH();
    idleFor(10000);
    assertEquals(List.of(SHOW, CLOSE), game());
  }

  @Test
  public void rewardedVideo_showsTheAdThatPaysMore_aTieTheInterstitial() {
    StubAdNetwork.fills.put(MAX_INTER, 0.01);
    StubAdNetwork.fills.put(MAX_REWARD, 0.02);
    Robolectric.buildActivity(UnityPlayerActivity.class).setup();
    idleFor(0);
    Sdk.onPlayVideoFCH();
    // The rewarded fill now equals the interstitial's 0.01, so the second show is a tie.
    StubAdNetwork.fills.put(MAX_REWARD, 0.01);
    idleFor(0);
    Sdk.onPlayVideoFCH();
    idleFor(0);
    // The first show used the rewarded unit (0.02 beats 0.01), and the tie went to the
    // interstitial.
    assertEquals(List.of(MAX_REWARD, MAX_INTER), revenueUnits());
    assertEquals(List.of(SHOW, CLOSE, SHOW, CLOSE), game());
  }

  @Test
  public void revenueAndSessions_reachAdjust() {
    StubAdNetwork.fills.put(MAX_INTER, 0.5);
    ActivityController<UnityPlayerActivity> game =
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
    idleFor(0);
    Sdk.onPlayInterFCH();
    idleFor(0);
    // The expected log puts onResume from setup before the revenue and onPause after it; placement
    // is null because MaxAd.getPlacement returns null.
    game.pause();
    assertEquals(List.of("onCreate YOUR_ADJUST_APP_TOKEN production", "onResume",
        "trackAdRevenue applovin_max_sdk 0.5 USD network=StubAdNetwork unit=" + MAX_INTER
            + " placement=null", "onPause"), TestSupport.logs("Adjust"));
  }

  @Test
  public void withoutWrappers_gameHearsError() {
    // No activity was built, so there are no wrappers and both errors arrive without advancing the
    // looper.
    Sdk.onPlayInterFCH();
    Sdk.onPlayVideoFCH();
    assertEquals(List.of(ERROR, ERROR), game());
  }

  @Test
  public void activityFinishedBeforeSdkIsReady_getsNone_oneCreatedAfterGetsWrappersAtOnce() {
    StubAdNetwork.fills.put(MAX_INTER, 0.02);
    ActivityController<UnityPlayerActivity> early =
        Robolectric.buildActivity(UnityPlayerActivity.class);
    // Finishing before create makes the activity finishing when it is created, so the first show
    // gets no wrappers and reports an error.
    early.get().finish();
    early.create();
    idleFor(0);
    Sdk.onPlayInterFCH();
    // create alone is enough for an activity made after the SDK is ready to get wrappers.
    Robolectric.buildActivity(UnityPlayerActivity.class).create();
    Sdk.onPlayInterFCH();
    idleFor(0);
    assertEquals(List.of(ERROR, SHOW, CLOSE), game());
  }

  @Test
  public void showWhoseLoadFails_gameHearsErrorOnce() {
    // Nothing fills, so every load fails; retries within 10 s must not produce a second error.
    Robolectric.buildActivity(UnityPlayerActivity.class).setup();
    idleFor(0);
    Sdk.onPlayInterFCH();
    idleFor(10000);
    assertEquals(List.of(ERROR), game());
  }

  @Test
  public void showWhoseLoadOutlastsTheTimeout_gameHearsError_noAdShowsLater() {
    StubAdNetwork.fills.put(MAX_INTER, 0.02);
    StubAdNetwork.fills.put(MAX_REWARD, 0.03);
    // Loads take 9000 ms, longer than the shows wait. Both shows report errors, and the empty
    // revenue list shows that the ads loaded at 9000 ms are never shown.
    StubAdNetwork.loadMillis = 9000;
    UnityPlayerActivity activity =
        Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
    idleFor(0);
    Sdk.onPlayInterFCH();
    // The rewarded wrapper reports through CoolCarAdCallbackAdapter, so its error reaches the game
    // like the interstitial's.
    MaxAdReward.create(activity).showRewardAd(new CoolCarAdCallbackAdapter());
    idleFor(10000);
    assertEquals(List.of(ERROR, ERROR), game());
    assertEquals(List.of(), revenueUnits());
  }

  @Test
  public void failedLoads_retryAfter2sAnd4s_notAfterTheThird() {
    Robolectric.buildActivity(UnityPlayerActivity.class).setup();
    idleFor(0);
    // Loads made during setup are excluded, so only the loads after the show are compared.
    long before = interLoads();
    Sdk.onPlayInterFCH();
    // Trace: one load by 1999 ms, the second at 2000, none more until the third at 6000 (2000 +
    // 4000), and still three at 66000.
    idleFor(1999);
    assertEquals(before + 1, interLoads());
    idleFor(1);
    assertEquals(before + 2, interLoads());
    idleFor(3999);
    assertEquals(before + 2, interLoads());
    idleFor(1);
    assertEquals(before + 3, interLoads());
    idleFor(60000);
    assertEquals(before + 3, interLoads());
  }

  private static long interLoads() {
    // Only started loads are logged; a call skipped because a load is pending or an ad is ready
    // adds nothing.
    return TestSupport.logs("AppLovinSdk").stream().filter(("loadAd " + MAX_INTER)::equals).count();
  }
}
