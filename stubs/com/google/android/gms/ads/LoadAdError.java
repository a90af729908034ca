/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves. There is no ad network:
 * only the members the app calls, doing nothing that reaches a server.
 */
package com.google.android.gms.ads;

public class LoadAdError {

    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
