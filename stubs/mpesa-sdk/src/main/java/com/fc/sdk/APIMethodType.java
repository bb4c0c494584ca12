/*
 * Stand-in for the M-Pesa payment SDK (package com.fc.sdk), which no registry serves.
 * Only the members ElreRix.MpesaApi calls. It makes no network call: see APIRequest.
 */
package com.fc.sdk;

public enum APIMethodType {
    POST
}
