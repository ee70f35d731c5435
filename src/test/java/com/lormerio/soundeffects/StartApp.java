/*
 * Launches the app as the launcher would: it resolves the launch intent, loads whichever activity
 * class the intent names, and sets that activity up. It then lays out its list and prints each row
 * label to standard output. Finally, it sends the boot broadcast and runs the main looper so boot
 * receivers fire. The test asserts nothing; routing ShadowLog to System.out makes the app's log
 * lines, including the stub AdController's requests, show up in the run's output.
 */
package com.lormerio.soundeffects;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Starts the app in Robolectric as the launcher would (see README), then boots the "device". */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is loaded by name from the intent rather than fixed to Main, so this follows
        // whatever the manifest declares as the launcher.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        ListView list = activity.findViewById(android.R.id.list);
        // Without populateItems the list would have no children, and the loop would print nothing.
        shadowOf(list).populateItems();
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println(((TextView) list.getChildAt(i).findViewById(R.id.cat_label)).getText());
        }

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Idling the main looper is what actually delivers the queued boot broadcast.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
