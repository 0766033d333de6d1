/*
 * Hands messages to the game: every message goes to one game object and one method, with the
 * message's name and data in the text, separated by '|'.
 */
package com.cybevio.coolcar;

import com.unity3d.player.UnityPlayer;

public class CoolCarBridge {

  private static final String GAME_OBJECT = "CoolCarBridge";
  private static final String METHOD = "OnMessage";
  private static final CoolCarBridge INSTANCE = new CoolCarBridge();

  public static CoolCarBridge get() {
    return INSTANCE;
  }

  public void sendUnityMessage(Message message) {
    UnityPlayer.UnitySendMessage(GAME_OBJECT, METHOD, message.name + "|" + message.data);
  }

  public static class Message {
    public final String name;
    public final String data;

    private Message(String name, String data) {
      this.name = name;
      this.data = data;
    }

    public static Message create(String name, String data) {
      return new Message(name, data);
    }
  }
}
