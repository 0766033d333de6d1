/*
 * Stand-in for the AppLovin MAX SDK's error: the project reads nothing of it.
 */
package com.applovin.mediation;

public class MaxError {
}
