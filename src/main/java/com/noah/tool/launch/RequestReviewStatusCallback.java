package com.noah.tool.launch;

import com.blizzard.tool.network.response.IResponse;
import com.blizzard.tool.router.service.ILaunchModuleService;

import unnamed.ActivityGate;

/** Keeps the review state the launch module reports and hands it to the asker. */
public class RequestReviewStatusCallback implements ILaunchModuleService.ReviewStatusCallback {
    private final IResponse response;

    public RequestReviewStatusCallback(IResponse response) {
        this.response = response;
    }

    @Override
    public void onReviewStatus(boolean inReview) {
        // The state is stored before the asker hears of it, so reading it back in the callback
        // gives the new value.
        ActivityGate.setAuditStatus(inReview);
        // The asker is optional; the state is stored either way.
        if (response != null) {
            response.onSuccess(inReview);
        }
    }
}
