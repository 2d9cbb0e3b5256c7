/*
 * An immutable pair of a payment's status code and its message, both taken as given; toString
 * brackets each, for example resultStatus={0000};result={paid}.
 */
package com.renbenix.sdk.model;

public class PayResult {
    private final String resultStatus;
    private final String result;

    public PayResult(String resultStatus, String result) {
        this.resultStatus = resultStatus;
        this.result = result;
    }

    public String getResultStatus() {
        return this.resultStatus;
    }

    public String getResult() {
        return this.result;
    }

    @Override
    public String toString() {
        return "resultStatus={" + this.resultStatus + "};result={" + this.result + "}";
    }
}
