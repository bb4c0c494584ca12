/*
 * Stand-in for the M-Pesa payment SDK (package com.fc.sdk), which no registry serves.
 * Billing stand-in: execute() sends nothing over the network and answers every request as
 * unpaid, with a failing status (402), so no payment is ever confirmed through it.
 */
package com.fc.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class APIRequest {

    APIContext context;

    public APIRequest(APIContext context) {
        this.context = context;
    }

    public APIResponse execute() {
        Map<String, String> parameters = new LinkedHashMap<>();
        // Only the reference is echoed back; unlike the real service, no output_ResponseCode is
        // returned.
        String reference = context.parameters.get("input_TransactionReference");
        if (reference != null) {
            parameters.put("output_TransactionReference", reference);
        }
        parameters.put("output_ResponseDesc", "Not paid: payment service stand-in, nothing was sent to "
                + context.getUrl());
        return new APIResponse(402, "Payment Required", parameters);
    }
}
