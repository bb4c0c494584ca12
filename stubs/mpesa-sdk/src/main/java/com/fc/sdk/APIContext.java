/*
 * Stand-in for the M-Pesa payment SDK (package com.fc.sdk), which no registry serves.
 * Holds what a request is made of: the service's address, keys, headers and parameters.
 * Only the members ElreRix.MpesaApi calls. It makes no network call: see APIRequest.
 */
package com.fc.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class APIContext {

    String apiKey = "";
    String publicKey = "";
    boolean ssl;
    APIMethodType methodType;
    String address = "";
    int port;
    String path = "";
    Map<String, String> headers = new LinkedHashMap<>();
    Map<String, String> parameters = new LinkedHashMap<>();

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public void setSsl(boolean ssl) {
        this.ssl = ssl;
    }

    public void setMethodType(APIMethodType methodType) {
        this.methodType = methodType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public void addParameter(String name, String value) {
        parameters.put(name, value);
    }

    String getUrl() {
        return (ssl ? "https" : "http") + "://" + address + ":" + port + path;
    }
}
