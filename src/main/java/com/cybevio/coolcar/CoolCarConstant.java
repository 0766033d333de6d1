/*
 * Holds the SDK key, attribution app token and ad unit ids that the mediation classes hand to the
 * AppLovin and Adjust SDKs.
 */
package com.cybevio.coolcar;

public class CoolCarConstant {
    public static final String MAX_KEY =
            "YOUR_APPLOVIN_SDK_KEY";

    public static final String ADJUST_APPCODE = "YOUR_ADJUST_APP_TOKEN";
    public static final String MAX_INTER = "YOUR_MAX_INTER_AD_UNIT_ID";
    public static final String MAX_REWARD = "YOUR_MAX_REWARD_AD_UNIT_ID";
}
