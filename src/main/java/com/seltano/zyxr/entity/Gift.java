/*
 * Mutable gift-message record with public fields for the name, the gift name, the count and the
 * image.
 */
package com.seltano.zyxr.entity;

/**
 * 礼物消息
 */
public class Gift {

    public String name;
    public String giftName;
    public int num;
    public String img;
}
