package com.blizzard.tool.network.response;

/** Stand-in for the blizzard network library's answer callback. */
public interface IResponse {
    void onSuccess(Object result);

    void onFailure(String message);
}
