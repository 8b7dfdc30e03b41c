package com.vivo.ad.video;

/**
 * Stand-in for the vivo ad SDK's bridge to the video ad's activity.
 */
public class ActivityBridge {
}
