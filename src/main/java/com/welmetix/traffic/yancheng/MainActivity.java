/*
 * Hosts the Flutter UI and answers a "pay" call on the "RenbeNix" channel. The handler takes the
 * order info from the call's list arguments and runs PayTask.pay on a new thread. It then posts
 * the reply through mHandler, so result is completed on the thread that created the activity. The
 * reply is 0 when the status equals the success code and 1 otherwise.
 */
package com.welmetix.traffic.yancheng;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.renbenix.sdk.app.PayResultStatus;
import com.renbenix.sdk.app.PayTask;
import com.renbenix.sdk.model.PayResult;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;

public class MainActivity extends FlutterActivity  {
    private static final String CHANNEL = "RenbeNix";

    //主线程，更新UI
    private final Handler mHandler = new Handler();

    @Override
    public void configureFlutterEngine( FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), CHANNEL)
                .setMethodCallHandler(
                        (call, result) -> {
                            if (call.method.equals("pay")) {
                                // The arguments must arrive as a list of strings. Only index 0 is
                                // read, so an empty list throws.
                                ArrayList<String> args = call.arguments();
                                String orderInfo = args.get(0);

                                Runnable payRunnable = () -> {
                                    //需要使用子线程
                                    PayTask payTask = new PayTask(MainActivity.this);
                                    PayResult payResult = payTask.pay(orderInfo, true);
                                    //支付后回调
                                    Log.i("msp", payResult + "");
                                    payResult.getResult();
                                    // TextUtils.equals treats two nulls as equal, so any status
                                    // that differs from the success code text yields 1.
                                    if (TextUtils.equals(payResult.getResultStatus(), PayResultStatus.REQ_SUCCESS_CODE.getText())) {
                                        //返回0，成功
                                        mHandler.post(() -> result.success(0));
                                    } else {
                                        //返回1，失败或者取消
                                        mHandler.post(() -> result.success(1));
                                    }
                                };
                                // A fresh thread is started for each call, and the Dart future
                                // stays pending until the posted reply runs.
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                            }
                        });
    }
}
