package com.lormerio.soundeffects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private static final String[] TITLES = {"Police siren", "Airhorn", "Alarm", "Vibrator",
            "Fingerprint scanner", "Photo camera click", "Car horn", "Cat meow", "Fart", "Whip", "Dog",
            "Door bell", "Broken glass", "Cracked screen", "Gunshot", "Lightsword", "Star wars", "Spray",
            "Sabre", "Shotgun", "Ghost", "Radar", "Scanner", "Snake", "Bomb", "Tazzer", "Bike", "Hot girl",
            "Orgasam", "Electric", "Baby laugh", "Burp", "Drum", "Kick", "Kissing", "Laugh", "Nature",
            "Scary", "Police scanner", "Storm"};

    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the app from its launch intent, as the launcher does. */
    private ActivityController<Main> launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Main.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Main.class, intent).setup();
    }

    private ListView rows(Main main) {
        ListView list = main.getListView();
        shadowOf(list).populateItems();
        return list;
    }

    @Test
    public void opensWithTheFortySoundsAndSetsTheMusicVolume() {
        Main main = launch().get();
        assertTrue(main.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        ListView list = rows(main);
        assertEquals(TITLES.length, list.getAdapter().getCount());
        for (int i = 0; i < TITLES.length; i++) {
            View row = list.getChildAt(i);
            assertEquals(TITLES[i], ((TextView) row.findViewById(R.id.cat_label)).getText().toString());
            ImageView icon = row.findViewById(R.id.category_icon);
            assertEquals(R.drawable.ring, shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        int maxVol = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        assertEquals(maxVol / 4 + maxVol / 2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
