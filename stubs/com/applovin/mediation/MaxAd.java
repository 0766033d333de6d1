/*
 * Stand-in for an ad that the AppLovin MAX SDK loaded: its unit id, revenue and network.
 */
package com.applovin.mediation;

public class MaxAd {

  private final String adUnitId;
  private final double revenue;
  private final String networkName;

  public MaxAd(String adUnitId, double revenue, String networkName) {
    this.adUnitId = adUnitId;
    this.revenue = revenue;
    this.networkName = networkName;
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public double getRevenue() {
    return revenue;
  }

  public String getNetworkName() {
    return networkName;
  }

  /**
   * No placement is set when an ad is shown, so there is none.
   */
  public String getPlacement() {
    return null;
  }
}
