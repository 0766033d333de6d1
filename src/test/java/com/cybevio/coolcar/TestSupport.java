package com.cybevio.coolcar;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.applovin.sdk.StubAdNetwork;
import com.cybevio.coolcar.mediation.CoolCarMediation;

import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/** What the stand-ins logged, the main looper's clock, and the reset of what outlives a test. */
public final class TestSupport {

  public static List<String> logs(String tag) {
    return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
  }

  /** The messages the game heard, each as "name|data". */
  public static List<String> game() {
    return logs("UnityPlayer").stream().map(msg -> msg.substring(msg.indexOf(": ") + 2))
        .collect(Collectors.toList());
  }

  public static void idleFor(long millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  public static void reset() {
    CoolCarMediation.INSTANCE = null;
    StubAdNetwork.countryCode = "";
    StubAdNetwork.fills.clear();
    StubAdNetwork.loadMillis = 0;
  }
}
