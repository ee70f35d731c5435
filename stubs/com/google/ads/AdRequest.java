// Stand-in for the ad SDK's AdRequest (ad services are not rebuilt here): a request carries nothing.
package com.google.ads;

public class AdRequest {
    /** Why an ad failed to arrive; this stand-in never fails. */
    public enum ErrorCode {
    }
}
