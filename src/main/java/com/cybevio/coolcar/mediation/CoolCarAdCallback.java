/*
 * What an ad wrapper reports of one show request.
 */
package com.cybevio.coolcar.mediation;

public interface CoolCarAdCallback {

  void onAdShow();

  void onAdClose();

  void onAdError();
}
