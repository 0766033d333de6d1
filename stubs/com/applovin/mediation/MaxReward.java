/*
 * Stand-in for the AppLovin MAX SDK's reward: the project reads nothing of it.
 */
package com.applovin.mediation;

public class MaxReward {
}
