package com.solnotor.sdk.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.jalrirel.common.GXLAPI;
import com.jalrirel.http.ApiAsyncTask;
import com.jalrirel.http.ApiRequestListener;
import com.jalrirel.model.OrderData;
import com.jalrirel.sdk.JmhyApi;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.CountDownLatch;

public class UcOrderPollingManager {

    private static final String TAG = "OrderPollingManager";
    /**
     * With a 5-minute interval and a 10-minute limit, each order is queried at about 0, 5 and 10
     * minutes. The third query always ends it.
     */
    private static final long QUERY_INTERVAL = 5 * 60 * 1000;
    private static final long MAX_POLLING_TIME = 10 * 60 * 1000;

    private final Handler handler;
    private final Queue<String> orderQueue = new ArrayDeque<>();
    private String currentOrderId;
    private long startTime;
    private boolean isPolling = false;
    private Activity mactivity;
    private ApiAsyncTask mOrderdataTask;
    private static boolean Status = false;

    public UcOrderPollingManager(Activity activity) {
        handler = new Handler(Looper.getMainLooper());
        this.mactivity = activity;
    }

    /**
     * Adds a new order to the queue and starts polling if necessary.
     */
    public void addNewOrder(String orderId) {
        // Duplicates are kept, so an id added twice is polled twice. While polling is active, new
        // orders wait until the current one ends.
        orderQueue.add(orderId);
        if (!isPolling) {
            startPolling();
        }
    }

    /**
     * Starts polling for the current order.
     */
    private void startPolling() {
        isPolling = true;
        currentOrderId = orderQueue.poll();
        startTime = System.currentTimeMillis();
        queryOrderStatus(); // Start polling
    }

    /**
     * Runs the next scheduled status query.
     */
    private Runnable pollingRunnable = new Runnable() {
        @Override
        public void run() {
            queryOrderStatus();
        }
    };

    /**
     * Queries the current order status and reschedules polling if necessary.
     */
    private void queryOrderStatus() {
        // Blocks the calling thread until the server answers.
        boolean isPaymentSuccessful = checkPaymentStatus(currentOrderId);

        long elapsedTime = System.currentTimeMillis() - startTime;

        // Any server answer counts as finished, whether the status is "0" or not. Only a request
        // error leads to another query.
        if (isPaymentSuccessful) {
            Log.d(TAG, "Payment successful for order: " + currentOrderId);
            currentOrderId = null; // Reset current order
            startNextOrder();
        } else if (elapsedTime >= MAX_POLLING_TIME) {
            Log.d(TAG, "Payment result unknown for order: " + currentOrderId
                    + ". 超过最大轮询时间，支付结果未知.");
            currentOrderId = null; // Reset current order
            startNextOrder();
        } else {
            // 轮询继续时输出日志
            Log.d(TAG, "继续轮询查询: " + currentOrderId + ". 结果未知.");
            // The same runnable is reused, so removeCallbacks in stopPolling cancels the pending
            // query.
            handler.postDelayed(pollingRunnable, QUERY_INTERVAL); // Schedule next query
        }
    }

    /**
     * Verifies the order with the server and blocks until the answer arrives.
     */
    private boolean checkPaymentStatus(String orderId) {
        // A one-element array lets the anonymous listener write the result back.
        final boolean[] status = {false};
        final CountDownLatch latch = new CountDownLatch(1);
        mOrderdataTask = JmhyApi.get().VerifyOrderid(mactivity, orderId, new ApiRequestListener() {
            @Override
            public void onSuccess(Object response) {
                OrderData orderData = (OrderData) response;
                if ("0".equals(orderData.getStatus())) {
                    // Status "0" reports "success"; any other status reports "close".
                    GXLAPI.pylistener.onSuccess("success");
                    status[0] = true;
                } else {
                    status[0] = true;
                    GXLAPI.pylistener.onSuccess("close");
                }
                latch.countDown();
            }

            @Override
            public void onError(int errorCode) {
                status[0] = false;
                latch.countDown();
            }
        });

        try {
            // Waits without timeout. If interrupted before a callback, false is returned.
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return status[0];
    }

    /**
     * Starts polling for the next order in the queue or stops polling.
     */
    private void startNextOrder() {
        if (!orderQueue.isEmpty()) {
            currentOrderId = orderQueue.poll();
            startTime = System.currentTimeMillis();
            // The next order is queried at once, not after QUERY_INTERVAL.
            queryOrderStatus(); // Start polling for next order
        } else {
            isPolling = false; // Stop polling if no more orders in queue
        }
    }

    /**
     * Stops polling.
     */
    public void stopPolling() {
        // The queue is kept, so a later addNewOrder resumes from the queue head.
        isPolling = false;
        handler.removeCallbacks(pollingRunnable); // Stop any scheduled polling
    }
}
