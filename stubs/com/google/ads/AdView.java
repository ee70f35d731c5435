// Stand-in for the ad SDK's banner view (ad services are not rebuilt here). There is no ad server:
// loadAd shows a plain placeholder banner and tells the listener that an ad arrived.
package com.google.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView implements Ad {
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /**
     * The request is ignored and the listener is called before loadAd returns; the real AdView
     * sends the request to fetch an ad and reports the result later.
     */
    public void loadAd(AdRequest request) {
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(0x6a, 0x1b, 0x9a));
        if (adListener != null) {
            adListener.onReceiveAd(this);
        }
    }

    public void stopLoading() {
        // loadAd finishes at once, so nothing is ever left loading.
    }
}
