// Stand-in for the notification-ad SDK (ad services are not rebuilt here): a load request is only
// written to the log, naming its section.
package com.pad.android.xappad;

import android.content.Context;
import android.util.Log;

public class AdController {
    private final String sectionId;

    public AdController(Context context, String sectionId) {
        this.sectionId = sectionId;
    }

    public void loadNotification() {
        Log.i("AdController", "loadNotification for section " + sectionId);
    }
}
