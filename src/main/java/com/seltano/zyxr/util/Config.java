/*
 * Global mutable flags read elsewhere: an environment selector, a log switch and the log tag.
 */
package com.seltano.zyxr.util;

/**
 * 运行配置：环境（0/1/2）与日志开关
 */
public class Config {
    public static int isDebug = 0;
    public static boolean printLog = true;
    public static String TAG = "zyxr";
}
