/*
 * The Application that the manifest names: it keeps itself in INSTANCE for the classes that need a
 * context, then starts the mediation.
 */
package com.cybevio.coolcar;

import android.app.Application;

import com.cybevio.coolcar.mediation.CoolCarMediation;

public class CoolCar extends Application {

  public static CoolCar INSTANCE;

  @Override
  public void onCreate() {
    super.onCreate();
    INSTANCE = this;
    CoolCarMediation.init(this);
  }
}
