/*
 * Stand-in for the Audience Network SDK's banner sizes, an ad service that no registry here serves.
 */
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
