package com.blizzard.tool.router.service;

/** Stand-in for the blizzard router's launch module service, which reports the review (audit) state. */
public interface ILaunchModuleService {
    void registerCallback(ReviewStatusCallback callback);

    interface ReviewStatusCallback {
        void onReviewStatus(boolean inReview);
    }
}
