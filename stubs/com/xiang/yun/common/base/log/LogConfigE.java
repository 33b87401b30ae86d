package com.xiang.yun.common.base.log;

/** Stand-in for the ad SDK's log configuration entries. */
public enum LogConfigE {
}
