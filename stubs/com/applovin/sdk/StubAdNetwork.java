/*
 * Stand-in for the ad network's side of the AppLovin MAX stand-in: the country code it reports
 * (empty unless set), per ad unit id the revenue of the ad that fills it (no entry: no fill), and
 * how long a load takes (none unless set). Runs and tests set it.
 */
package com.applovin.sdk;

import java.util.HashMap;
import java.util.Map;

public class StubAdNetwork {

  public static final String NAME = "StubAdNetwork";
  public static String countryCode = "";
  public static final Map<String, Double> fills = new HashMap<>();
  public static long loadMillis;
}
