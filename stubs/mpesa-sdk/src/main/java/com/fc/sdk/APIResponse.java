/*
 * Stand-in for the M-Pesa payment SDK (package com.fc.sdk), which no registry serves.
 * The answer APIRequest.execute() gives: a status code, its reason and the answer's parameters.
 */
package com.fc.sdk;

import java.util.Map;

public class APIResponse {

    int statusCode;
    String reason;
    Map<String, String> parameters;

    APIResponse(int statusCode, String reason, Map<String, String> parameters) {
        this.statusCode = statusCode;
        this.reason = reason;
        this.parameters = parameters;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getReason() {
        return reason;
    }

    public String getResult() {
        return parameters.toString();
    }

    public Map<String, String> getParameters() {
        return parameters;
    }

    public String getParameter(String name) {
        return parameters.get(name);
    }
}
