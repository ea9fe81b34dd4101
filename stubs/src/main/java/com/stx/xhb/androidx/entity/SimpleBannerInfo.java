package com.stx.xhb.androidx.entity;

/**
 * Stand-in for XBanner's SimpleBannerInfo (not served): the base of a banner item's model; the
 * app's items carry their own fields.
 */
public class SimpleBannerInfo {
}
