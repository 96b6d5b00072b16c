// Stand-in for the Bank of Beijing pay SDK's model.PayResult (no registry serves the SDK).
package model;

import api.PayResultCode;

public class PayResult {
    public final PayResultCode code;

    public PayResult(PayResultCode code) {
        this.code = code;
    }
}
