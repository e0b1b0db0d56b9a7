package com.bumptech.glide;

import java.io.File;

import g5.AppContext;

/**
 * Ads configuration read from the "Ads" entry of the config JSON by SplashAdsLoader.
 */
public final class c_2 {
    public static String A;
    public static String B;
    public static String C;
    public static int D;
    public static String g;
    public static String h;
    public static String i;
    public static String j;
    public static String k;
    public static String l;
    public static String m_3;
    public static String n;
    public static String o;
    public static String p;
    public static String q;
    public static String r;
    public static String s;
    public static String t;
    public static String u;
    public static String v;
    public static String w;
    public static String x;
    public static String y;
    public static String z;

    // The analytics cache folder.
    public static String c() {
        return new File(AppContext.context.getCacheDir(), "analytics").getPath();
    }
}
