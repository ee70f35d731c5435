/*
 * On each broadcast it receives, builds an ad controller for a boot section id and asks it to load
 * a notification, once per delivery.
 */
package com.lormerio.soundeffects;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pad.android.xappad.AdController;

public class BootReceiver extends BroadcastReceiver {
	 @Override
	    public void onReceive(Context context, Intent intent) {
	        AdController mycontroller = new AdController(context, "YOUR_BOOT_SECTION_ID");
	        // to load one time on boot device
	        mycontroller.loadNotification();
	    }
}
