/*
 * Tells the game each outcome of a show request through the bridge.
 */
package com.cybevio.coolcar.mediation;

import com.cybevio.coolcar.CoolCarBridge;

public class CoolCarAdCallbackAdapter implements CoolCarAdCallback {

  @Override
  public void onAdShow() {
    send("fch_video_show_coolcar");
  }

  @Override
  public void onAdClose() {
    send("fch_video_close_coolcar");
  }

  @Override
  public void onAdError() {
    send("fch_video_error_coolcar");
  }

  private static void send(String name) {
    CoolCarBridge.get().sendUnityMessage(CoolCarBridge.Message.create(name, ""));
  }
}
