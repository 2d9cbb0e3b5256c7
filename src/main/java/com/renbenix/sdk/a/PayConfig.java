/*
 * Holds the endpoint URLs of a payment service and picks them by environment. getInstance lazily
 * creates one shared instance, whose constructor applies PRD. setEnvironment then overwrites all
 * four URL fields together, so callers should read the public fields after choosing an
 * environment. The phone pad URL is built from configPrefix, so that field must be set before
 * setEnvironment runs.
 */
package com.renbenix.sdk.a;

public class PayConfig {
    /**
     * The environment applied by the constructor when getInstance first creates the instance.
     */
    private static Environment defaultEnvironment = Environment.PRD;
    private static PayConfig instance = null;
    public String cashierContentUrl;
    /**
     * Suffix appended to phonePadUrl in every branch of setEnvironment.
     */
    String configPrefix;
    public String payOrderUrl;
    public String phonePadUrl;
    public String recordOptPathUrl;

    public enum Environment {
        PRD,
        PRE,
        SIT,
        PREXG
    }

    private PayConfig() {
        // This has to come before setEnvironment, because string concatenation with a null
        // configPrefix would append the text "null" to phonePadUrl.
        this.configPrefix = "config/";
        setEnvironment(defaultEnvironment);
    }

    public static PayConfig getInstance() {
        if (instance == null) {
            instance = new PayConfig();
        }
        return instance;
    }

    public void setEnvironment(Environment environment) {
        // The constant sits on the left of equals, so a null argument does not throw. Null matches
        // no branch and, like SIT, falls through to the last block.
        if (Environment.PRD.equals(environment)) {
            this.payOrderUrl = "https://wpay.suning.com/epps-pwg/routeGateway/merchant/paymentOrder.htm";
            this.phonePadUrl = "https://fiapp.suning.com/phonepad/" + this.configPrefix;
            this.cashierContentUrl = "https://sdks.suning.com/sdkservice/exMerchantCashier/getCashierContent.do";
            this.recordOptPathUrl = "https://sdks.suning.com/sdkservice/exMerchantCashier/recordExMerchantOptPath.do";
        } else if (Environment.PRE.equals(environment)) {
            this.payOrderUrl = "https://wpaypre.cnsuning.com/epps-pwg/routeGateway/merchant/paymentOrder.htm";
            this.phonePadUrl = "https://fiappprexg.cnsuning.com/phonepad/" + this.configPrefix;
            this.cashierContentUrl = "https://sdkspre.cnsuning.com/sdkservice/exMerchantCashier/getCashierContent.do";
            this.recordOptPathUrl = "https://sdkspre.cnsuning.com/sdkservice/exMerchantCashier/recordExMerchantOptPath.do";
        } else if (Environment.PREXG.equals(environment)) {
            this.payOrderUrl = "https://wpayprexg.cnsuning.com/epps-pwg/routeGateway/merchant/paymentOrder.htm";
            this.phonePadUrl = "https://fiappprexg.cnsuning.com/phonepad/" + this.configPrefix;
            this.cashierContentUrl = "https://sdksprexg.cnsuning.com/sdkservice/exMerchantCashier/getCashierContent.do";
            this.recordOptPathUrl = "https://sdksprexg.cnsuning.com/sdkservice/exMerchantCashier/recordExMerchantOptPath.do";
        } else {
            this.payOrderUrl = "http://wpaysit.cnsuning.com/epps-pwg/routeGateway/merchant/paymentOrder.htm";
            this.phonePadUrl = "https://fiappsit.cnsuning.com/phonepad/" + this.configPrefix;
            this.cashierContentUrl = "https://sdkssit.cnsuning.com/sdkservice/exMerchantCashier/getCashierContent.do";
            this.recordOptPathUrl = "https://sdkssit.cnsuning.com/sdkservice/exMerchantCashier/recordExMerchantOptPath.do";
        }
    }
}
