/*
 * Checks the Sdk entry points against the app that Robolectric starts from the manifest before
 * each test, so CoolCar.INSTANCE and the mediation already exist. Tests move the main looper's
 * clock with idleFor to run callbacks posted by the ad SDK. They then read what the game heard and
 * what Adjust logged through TestSupport. tearDown clears the static state that would otherwise
 * carry into the next test.
 */
package com.cybevio.coolcar;

import static com.cybevio.coolcar.TestSupport.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.applovin.sdk.StubAdNetwork;
import com.cybevio.coolcar.mediation.CoolCarMediation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SdkTest {

  @After
  public void tearDown() {
    TestSupport.reset();
  }

  @Test
  public void start_setsInstanceAndStartsMediation() {
    // The application Robolectric built is the one onCreate stored.
    assertSame(RuntimeEnvironment.getApplication(), CoolCar.INSTANCE);
    assertNotNull(CoolCarMediation.INSTANCE);
    // Adjust logs "onCreate token environment", so this checks that Adjust was started exactly
    // once, with these settings.
    assertEquals(List.of("onCreate YOUR_ADJUST_APP_TOKEN production"), TestSupport.logs("Adjust"));
  }

  @Test
  public void countryFromSdk_isStoredAndKept() {
    StubAdNetwork.countryCode = "DE";
    // idleFor(0) runs the tasks already due on the main looper, among them the SDK's answer
    // carrying "DE".
    idleFor(0);
    assertEquals("DE", Sdk.getLocalCountry());
    // Waiting past 15150 ms shows that the locale default does not overwrite a code the SDK gave.
    idleFor(20000);
    assertEquals("DE", Sdk.getLocalCountry());
  }

  @Test
  public void countryWithoutSdkCode_isLocaleAt15150ms() {
    // No code was reported, so the store is empty until the locale's code is stored at 15150 ms;
    // 15149 plus 1 pins that moment to the millisecond.
    idleFor(15149);
    assertEquals("", Sdk.getLocalCountry());
    idleFor(1);
    assertEquals(Locale.getDefault().getCountry(), Sdk.getLocalCountry());
    // Without this check, an empty locale country would let the previous assertion pass on an
    // unchanged store.
    assertNotEquals("", Sdk.getLocalCountry());
  }

  @Test
  public void getMaxCountry_sendsStoredCodeToGame() {
    StubAdNetwork.countryCode = "BR";
    idleFor(0);
    Sdk.getMaxCountryFCH();
    // game() strips the "CoolCarBridge.OnMessage: " prefix, leaving name, '|' and data.
    assertEquals(List.of("fch_country_coolcar|BR"), TestSupport.game());
  }

  @Test
  public void appReview_opensStorePage() {
    Sdk.onAppReviewFCH();
    // Robolectric records started activities instead of running them.
    Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    assertEquals("market://details?id=com.cybevio.coolcar", intent.getDataString());
    // startActivity runs on the Application, not an Activity, so it needs FLAG_ACTIVITY_NEW_TASK.
    assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
  }

  @Test
  public void playerCodes_areMadeOnceAndKept() {
    assertEquals("av2carpao", Sdk.getCodeMarkertFCH());
    assertEquals("5301", Sdk.getCodeVersionFCH());
    int group = Integer.parseInt(Sdk.getCodeGroupFCH());
    assertTrue(group >= 0 && group < 100);
    // The same group on a second call shows the value is kept, not drawn again.
    assertEquals(group + "", Sdk.getCodeGroupFCH());
    String id = Sdk.getCodeIDFCH();
    assertNotEquals("", id);
    assertEquals(id, Sdk.getCodeIDFCH());
  }
}
