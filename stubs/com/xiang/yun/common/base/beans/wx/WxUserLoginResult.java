package com.xiang.yun.common.base.beans.wx;

/** Stand-in for the ad SDK's WeChat login result bean. */
public class WxUserLoginResult {
}
