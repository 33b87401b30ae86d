package com.xiang.yun.common.base.services;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xiang.yun.common.base.beans.wx.WxUserLoginResult;

import unnamed.ModuleService;

/** Stand-in for the ad SDK's user module: WeChat sign-in is not available, so a login answers an error. */
public class UserService implements IUserService, ModuleService {
    @Override
    public void init(Context context) {
    }

    @Override
    public void loginByAdHead(Response.Listener<WxUserLoginResult> listener, Response.ErrorListener errorListener) {
        errorListener.onErrorResponse(new VolleyError("WeChat sign-in is not available"));
    }
}
