/*
 * Declares the callbacks a rewarded video ad reports: show, close, completion, skip, error, icon
 * clicks, and reward delivery with its validity flag and amount.
 */
package com.adsdk.common;

public interface IRewardVideoAdListener {
    /**
     * 激励视频广告开始播放
     */
    void onAdShow();
    /**
     * 激励视频广告关闭
     */
    void onAdClose();
    /**
     * 激励视频广告播放完成
     * */
    void onVideoComplete();
    /**
     * 播放视频广告跳过
     */
    void onSkippedVideo();
    /**
     * 激励视频广告出错
     */
    void onVideoError();
    /**
     * 奖励到达
     */
    void onRewardArrived(boolean isRewardValid, int rewardAmount);
    /**
     * 视频中的icon点击
     */
    void onAdVideoBarClick();
}
