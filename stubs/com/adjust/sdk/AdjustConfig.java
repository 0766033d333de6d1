/*
 * Stand-in for the Adjust SDK's start settings.
 */
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {

  final String appToken;
  final String environment;
  String processName;
  LogLevel logLevel;

  public AdjustConfig(Context context, String appToken, String environment) {
    this.appToken = appToken;
    this.environment = environment;
  }

  public void setProcessName(String processName) {
    this.processName = processName;
  }

  public void setLogLevel(LogLevel logLevel) {
    this.logLevel = logLevel;
  }
}
