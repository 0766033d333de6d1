package com.cybevio.coolcar;

import com.applovin.sdk.StubAdNetwork;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.Supplier;

/**
 * The README's start: Robolectric starts CoolCar from the manifest, and this plays the game
 * engine, calling each of Sdk's entry points once and printing what it returns and what the game
 * hears. Run with: mvn -q test -Dtest=SdkExample
 */
@RunWith(RobolectricTestRunner.class)
public class SdkExample {

  private int heard;

  @Test
  public void run() {
    StubAdNetwork.countryCode = "DE";
    StubAdNetwork.fills.put(CoolCarConstant.MAX_INTER, 0.012);
    StubAdNetwork.fills.put(CoolCarConstant.MAX_REWARD, 0.015);
    Robolectric.buildActivity(UnityPlayerActivity.class).setup();
    TestSupport.idleFor(0);
    call("getLocalCountry", Sdk::getLocalCountry);
    call("getMaxCountryFCH", () -> { Sdk.getMaxCountryFCH(); return null; });
    call("onPlayInterFCH", () -> { Sdk.onPlayInterFCH(); return null; });
    call("onPlayVideoFCH", () -> { Sdk.onPlayVideoFCH(); return null; });
    call("onAppReviewFCH", () -> { Sdk.onAppReviewFCH(); return null; });
    call("getCodeMarkertFCH", Sdk::getCodeMarkertFCH);
    call("getCodeVersionFCH", Sdk::getCodeVersionFCH);
    call("getCodeGroupFCH", Sdk::getCodeGroupFCH);
    call("getCodeIDFCH", Sdk::getCodeIDFCH);
    call("setConfigCommonFCH", () -> { Sdk.setConfigCommonFCH("{}"); return null; });
    TestSupport.reset();
  }

  private void call(String name, Supplier<String> entryPoint) {
    String result = entryPoint.get();
    TestSupport.idleFor(0);
    System.out.println("Sdk." + name + (result == null ? "" : " returns " + result));
    List<String> game = TestSupport.game();
    for (; heard < game.size(); heard++) {
      System.out.println("  the game hears " + game.get(heard));
    }
  }
}
