/*
 * Stand-in for the Unity engine's player: the engine is not here, so a message to the game is
 * logged with the tag "UnityPlayer" as "gameObject.method: message".
 */
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

  public static void UnitySendMessage(String gameObject, String method, String message) {
    Log.i("UnityPlayer", gameObject + "." + method + ": " + message);
  }
}
