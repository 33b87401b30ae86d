package com.xiang.yun.common.base.services.function;

/** Stand-in for the ad SDK's in-app purchase functions. */
public interface FunctionInnerBuy {
    boolean isPaid();
}
