// Stand-in for the ad SDK's Ad type (ad services are not rebuilt here): what an AdListener is told about.
package com.google.ads;

public interface Ad {
}
