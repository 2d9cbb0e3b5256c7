/*
 * Sends an order string to the configured gateway by HTTP POST and turns the answer into a
 * PayResult, optionally showing a loading dialog meanwhile. pay wraps post in the dialog: it
 * creates and later dismisses the dialog through runOnUiThread, so both steps queue on the UI
 * thread in that order. post never throws for network or parse trouble; it maps each failure to a
 * PayResultStatus code with a message.
 */
package com.renbenix.sdk.app;

import android.app.Activity;
import android.app.Dialog;

import com.renbenix.sdk.R;
import com.renbenix.sdk.a.PayConfig;
import com.renbenix.sdk.model.PayResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

public class PayTask {
    private final Activity activity;
    /**
     * Written and read only inside runOnUiThread tasks; the show task is queued before the dismiss
     * task, so dismiss finds the dialog that show made.
     */
    private Dialog loadingDialog;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Pays the order through the gateway of the environment chosen in PayConfig. It waits for the
     * gateway, so it must not run on the main thread.
     */
    public PayResult pay(String orderInfo, boolean showLoading) {
        if (showLoading) {
            this.activity.runOnUiThread(() -> {
                this.loadingDialog = new Dialog(this.activity);
                this.loadingDialog.setContentView(R.layout.renbenix_dialog_progress);
                this.loadingDialog.show();
            });
        }
        try {
            return post(orderInfo);
        } finally {
            if (showLoading) {
                this.activity.runOnUiThread(() -> this.loadingDialog.dismiss());
            }
        }
    }

    private PayResult post(String orderInfo) {
        String body;
        try {
            // The address is read from the PayConfig singleton at each call, so a change to
            // payOrderUrl takes effect for the next payment.
            HttpURLConnection connection = (HttpURLConnection) new URL(PayConfig.getInstance().payOrderUrl).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(orderInfo.getBytes(StandardCharsets.UTF_8));
            }
            // A status other than 200 gives RESPONSE_ERROR with a message such as "HTTP 500"; the
            // body is not read.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return new PayResult(PayResultStatus.RESPONSE_ERROR.getText(), "HTTP " + connection.getResponseCode());
            }
            try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8")) {
                // The "\A" delimiter makes the whole stream one token; an empty body yields "",
                // which then fails the JSON parse and comes back as RESPONSE_ERROR.
                body = in.useDelimiter("\\A").hasNext() ? in.next() : "";
            }
        } catch (IOException e) {
            // A refused or failed connection lands here, for example when nothing listens on the
            // port, and gives NETWORK_ERROR with the exception's text.
            return new PayResult(PayResultStatus.NETWORK_ERROR.getText(), e.toString());
        }
        try {
            JSONObject json = new JSONObject(body);
            // The gateway's status is passed through unchanged, for example "0000" or any other
            // string it sends; a missing key raises JSONException.
            return new PayResult(json.getString("resultStatus"), json.getString("result"));
        } catch (JSONException e) {
            return new PayResult(PayResultStatus.RESPONSE_ERROR.getText(), e.getMessage());
        }
    }
}
