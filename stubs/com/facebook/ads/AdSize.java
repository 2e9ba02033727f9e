/*
 * Stand-in for the Audience Network SDK's banner sizes, an ad service that is not used for real.
 */
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
