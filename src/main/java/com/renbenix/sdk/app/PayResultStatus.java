/*
 * Four-digit status codes for a payment result; PayTask reports the two error codes itself, while
 * a success code arrives in the gateway's answer.
 */
package com.renbenix.sdk.app;

public enum PayResultStatus {
    REQ_SUCCESS_CODE("0000"),
    NETWORK_ERROR("0001"),
    RESPONSE_ERROR("0002");

    private final String text;

    PayResultStatus(String text) {
        this.text = text;
    }

    public String getText() {
        return this.text;
    }
}
