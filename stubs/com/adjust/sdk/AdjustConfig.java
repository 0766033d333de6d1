/*
 * Stand-in for the Adjust SDK's start settings: it keeps what Adjust.onCreate logs, and the stand-in
 * has no processes or log levels to set.
 */
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {

  final String appToken;
  final String environment;

  public AdjustConfig(Context context, String appToken, String environment) {
    this.appToken = appToken;
    this.environment = environment;
  }

  public void setProcessName(String processName) {
  }

  public void setLogLevel(LogLevel logLevel) {
  }
}
