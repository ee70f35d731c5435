/*
 * Builds the About dialog from the given context's own package entry; a NameNotFoundException from
 * getPackageInfo goes straight to the caller, and the OK button has a null listener, so tapping it
 * only dismisses the dialog.
 */
package com.lormerio.soundeffects;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class Utils {

    /**
     * Builds the About dialog: the app's name, the versionName from the manifest and about_str.
     */
    public static class AboutDialogBuilder {
        public static AlertDialog create(Context context) throws PackageManager.NameNotFoundException {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String title = context.getString(R.string.app_name);
            // Example: versionName "1.0" gives "Version 1.0", then a blank line, then the
            // about_str text, which is exactly what the About test expects.
            String message = "Version " + pInfo.versionName + "\n\n" + context.getString(R.string.about_str);
            return new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setIcon(R.drawable.icon)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, null)
                    .create();
        }
    }
}
