/*
 * Keeps the game's payment info in one static slot, and each set replaces the last.
 */
package com.jalrirel.sdk;

import com.jalrirel.model.GXLPaymentInfo;

/**
 * 平台收银台支付时游戏传入的支付信息
 */
public class PayDataRequest {
    private static GXLPaymentInfo mPayInfo;

    public static void setmPayInfo(GXLPaymentInfo payInfo) {
        mPayInfo = payInfo;
    }
}
