package com.xiang.yun.common.base.services;

import com.xiang.yun.common.base.services.function.FunctionInnerBuy;

/** Stand-in for the ad SDK's in-app purchase service; its default answers unpaid. */
public interface IInnerBuyService extends FunctionInnerBuy {

    class DefaultImpl implements IInnerBuyService {
        @Override
        public boolean isPaid() {
            return false;
        }
    }
}
