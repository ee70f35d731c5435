/*
 * Robolectric tests that start Main through its launch intent and then drive it as a user would:
 * reading the list rows, tapping to play, long-pressing for the sound menu, and using the options
 * menu. The helpers build on each other: launch sets up the activity, rows lays out its list,
 * soundMenu long-presses a row, and pick clicks one of that menu's items. The sound-menu tests
 * read files written under the three /sdcard folders and the MediaStore statements recorded by
 * ShadowContentResolver. The ad tests rely on the stub ad classes, which log or show a placeholder
 * instead of reaching a server.
 */
package com.lormerio.soundeffects;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * Listed in list order, so TITLES[i] is row i: index 0 is "Police siren", 1 is "Airhorn", 2 is
     * "Alarm" and 39 is "Storm", the rows the other tests use.
     */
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
        // Fails early, with a clear message, if the manifest's launcher entry stops pointing at
        // Main.
        assertEquals(Main.class.getName(), intent.getComponent().getClassName());
        // setup() runs the full create, start and resume sequence, so the list, menus and ads
        // exist before any test touches them.
        return Robolectric.buildActivity(Main.class, intent).setup();
    }

    private ListView rows(Main main) {
        ListView list = main.getListView();
        // Without populateItems the ListView lays out no children, and getChildAt would return
        // null for every row.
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
            // Every row is expected to show the same ring drawable; only the label differs.
            assertEquals(R.drawable.ring, shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        int maxVol = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Integer division makes this about three quarters of the maximum: with a maximum of 15,
        // it is 15/4 + 15/2 = 3 + 7 = 10.
        assertEquals(maxVol / 4 + maxVol / 2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    /**
     * Indexed like the first three sound-menu items: 0 is the ringtone folder, 1 the notification
     * folder and 2 the alarm folder.
     */
    private static final String[] FOLDERS = {"/sdcard/media/audio/ringtones/",
            "/sdcard/media/audio/notifications/", "/sdcard/media/audio/alarms/"};

    @After
    public void removeCopies() {
        // Robolectric's per-test reset does not cover these files. The delete also removes the
        // empty directory that the notification test plants under the alarms folder, so neither
        // leaks into the next test.
        for (String folder : FOLDERS) {
            new File(folder, "Police siren.mp3").delete();
        }
    }

    /** Long-presses a row and picks an item of its sound menu. */
    private AlertDialog soundMenu(Main main, int row) {
        rows(main).getChildAt(row).performLongClick();
        // Relies on the long press being the last thing to show a dialog, so the latest dialog is
        // that row's menu.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private void pick(Main main, int row, int item) {
        // Item indexes follow the menu order: 0 sets the ringtone, 1 the notification, 2 the
        // alarm, and 3 removes the copies.
        shadowOf(soundMenu(main, row)).clickOnItem(item);
    }

    /**
     * Builds the same DataSource string the player gets for a raw resource; with the transform set
     * at the start of the playback test, this becomes "apk@" plus the sample's offset in the APK.
     */
    private String dataSource(int rawId) throws Exception {
        try (AssetFileDescriptor afd = app.getResources().openRawResourceFd(rawId)) {
            return DataSource.toDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
                    afd.getDeclaredLength()).toString();
        }
    }

    @Test
    public void tapPlaysThatRowsSampleUntilPausedAndDestroyed() throws Exception {
        // Gives every source a 500 ms length and no preparation delay, so preparing finishes at
        // once; without a provider, ShadowMediaPlayer rejects sources it does not know.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(500, 0));
        // Raw resources share the APK's file descriptor, so only the offset tells two samples
        // apart in the compared strings.
        DataSource.setFileDescriptorTransform((fd, offset) -> "apk@" + offset);
        List<MediaPlayer> players = new ArrayList<>();
        // Records every MediaPlayer the activity creates, so the test can inspect the one in use
        // and count them.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ActivityController<Main> controller = launch();
        ListView list = rows(controller.get());

        shadowOf(list).performItemClick(1);
        ShadowMediaPlayer player = shadowOf(players.get(0));
        assertEquals(dataSource(R.raw.airhorn), player.getDataSource().toString());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        // The same player now holds the Storm sample, so a second tap reuses the player and only
        // swaps its source.
        shadowOf(list).performItemClick(39);
        assertEquals(dataSource(R.raw.storm), player.getDataSource().toString());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());

        controller.pause();
        // Pausing the activity stops playback, and destroying it releases the player, which
        // ShadowMediaPlayer reports as END.
        assertEquals(ShadowMediaPlayer.State.STOPPED, player.getState());
        controller.stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, player.getState());
        // Exactly one player across two taps and the whole lifecycle.
        assertEquals(1, players.size());
    }

    @Test
    public void longPressShowsTheSoundMenuOfThatRow() {
        // The menu title is the long-pressed row's label; row 2 is "Alarm".
        AlertDialog menu = soundMenu(launch().get(), 2);
        assertEquals("Alarm", shadowOf(menu).getTitle().toString());
        String[] items = {"Set as default ringtone", "Set as default notification", "Set as default alarm",
                "Remove ringtone"};
        for (int i = 0; i < items.length; i++) {
            assertEquals(items[i], menu.getListView().getAdapter().getItem(i).toString());
        }
    }

    @Test
    public void setAsDefaultNotificationCopiesTheSampleAndMakesItTheDefault() throws Exception {
        Main main = launch().get();
        // Row 0, "Police siren", menu item 1: set as default notification.
        pick(main, 0, 1);

        File copy = new File(FOLDERS[1], "Police siren.mp3");
        try (InputStream sample = app.getResources().openRawResource(R.raw.policesiren)) {
            // The copy must match the raw sample byte for byte.
            assertArrayEquals(sample.readAllBytes(), Files.readAllBytes(copy.toPath()));
        }
        ShadowContentResolver resolver = shadowOf(main.getContentResolver());
        // The MediaStore row for the copy's path is deleted before the new insert, so setting the
        // same sound twice leaves one row.
        assertEquals("_data=\"" + copy.getAbsolutePath() + "\"", resolver.getDeleteStatements().get(0).getWhere());
        ShadowContentResolver.InsertStatement insert = resolver.getInsertStatements().get(0);
        ContentValues values = insert.getContentValues();
        assertEquals(copy.getAbsolutePath(), values.getAsString(MediaStore.MediaColumns.DATA));
        assertEquals("Police siren", values.getAsString(MediaStore.MediaColumns.TITLE));
        assertEquals("audio/mpeg", values.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertFalse(values.getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE));
        assertTrue(values.getAsBoolean(MediaStore.Audio.Media.IS_NOTIFICATION));
        assertFalse(values.getAsBoolean(MediaStore.Audio.Media.IS_ALARM));
        // Only the flag for the chosen kind is true; ringtone, alarm and music stay false.
        assertFalse(values.getAsBoolean(MediaStore.Audio.Media.IS_MUSIC));
        Uri chosen = RingtoneManager.getActualDefaultRingtoneUri(main, RingtoneManager.TYPE_NOTIFICATION);
        // The new default is the inserted row, that is, the insert URI with the row's id appended.
        assertTrue(chosen.toString().startsWith(insert.getUri() + "/"));
        // Setting the notification leaves the default ringtone untouched, and it is still null
        // here.
        assertEquals(null, RingtoneManager.getActualDefaultRingtoneUri(main, RingtoneManager.TYPE_RINGTONE));
        assertEquals("Police siren is set as default notification.", ShadowToast.getTextOfLatestToast());

        // Creates a directory named like the alarm copy, so writing that file fails and the menu
        // must toast an error instead of crashing.
        new File(FOLDERS[2], "Police siren.mp3").mkdirs();
        pick(main, 0, 2);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error setting ringtone"));

        // From here on, media delete and insert calls throw SecurityException, so the notification
        // path, which worked above, must now also end in the error toast.
        ShadowContentResolver.registerProviderInternal("media", new RefusingProvider());
        pick(main, 0, 1);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error setting ringtone"));
    }

    @Test
    public void removeDeletesTheRowsAndCopiesInAllThreeFolders() {
        Main main = launch().get();
        pick(main, 0, 0);
        pick(main, 0, 2);
        // Two copies exist before removal (ringtone and alarm) and none in the notification
        // folder; removal still issues a delete for all three paths.
        pick(main, 0, 3);

        List<ShadowContentResolver.DeleteStatement> deletes = shadowOf(main.getContentResolver()).getDeleteStatements();
        for (int i = 0; i < FOLDERS.length; i++) {
            File copy = new File(FOLDERS[i], "Police siren.mp3");
            assertFalse(copy.exists());
            // The removal's deletes come last, in folder order. Here setting the ringtone and the
            // alarm add one delete each, so 5 statements give removal indexes 2, 3 and 4.
            assertEquals("_data=\"" + copy.getAbsolutePath() + "\"", deletes.get(deletes.size() - 3 + i).getWhere());
        }
        assertEquals("Police siren ringtone removed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void optionsMenuOpensTheSystemSoundPickers() {
        Main main = launch().get();
        int[] types = {RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM};
        String[] titles = {"Ringtone preferences", "Notification preferences", "Alarm preferences"};
        Uri[] defaults = {Settings.System.DEFAULT_RINGTONE_URI, Settings.System.DEFAULT_NOTIFICATION_URI,
                Settings.System.DEFAULT_ALARM_ALERT_URI};
        for (int i = 0; i < types.length; i++) {
            // Menu item ids 0, 1 and 2 open the pickers for types[0..2]; id 3 is About.
            shadowOf(main).clickMenuItem(i);
            // getNextStartedActivity consumes the intent, so each pass sees only the picker
            // started by its own click.
            Intent picker = shadowOf(main).getNextStartedActivity();
            assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.getAction());
            assertEquals(types[i], picker.getIntExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, -1));
            assertEquals(titles[i], picker.getStringExtra(RingtoneManager.EXTRA_RINGTONE_TITLE));
            assertEquals(defaults[i], picker.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_DEFAULT_URI));
            // The picker opens on that type's current default sound.
            assertEquals(RingtoneManager.getDefaultUri(types[i]),
                    picker.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI));
        }
        // Id 4 matches no item, so the activity reports the selection as not handled.
        assertFalse(main.onOptionsItemSelected(new RoboMenuItem(4)));
    }

    @Test
    public void aboutShowsNameVersionAndText() {
        Main main = launch().get();
        shadowOf(main).clickMenuItem(3);
        AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(about.isShowing());
        assertEquals("Sound Effects", shadowOf(about).getTitle().toString());
        // The "1.0" comes from the versionName in the app's manifest, which the dialog builder
        // reads through the package manager.
        assertEquals("Version 1.0\n\n" + main.getString(R.string.about_str), shadowOf(about).getMessage().toString());
    }

    @Test
    public void bannerAdRevealsTheAdLayout() {
        Main main = launch().get();
        View adLayout = main.findViewById(R.id.adlayout);
        // The stub AdView's loadAd shows the "Ad" text and calls onReceiveAd at once, so this
        // holds only if Main loads an ad on start and shows the ad layout in that callback.
        assertEquals(View.VISIBLE, adLayout.getVisibility());
        assertEquals("Ad", ((TextView) main.findViewById(R.id.adView)).getText().toString());
    }

    @Test
    public void notificationAdsAreRequestedAtStartAndAtBoot() {
        launch();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The broadcast is queued on the main looper; idle() delivers it, so the boot receiver
        // runs before the log is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdController")) {
            logged.add(item.msg);
        }
        // The two launch requests come first, in section order, followed by the boot one; the stub
        // AdController only logs each request.
        assertEquals(List.of("loadNotification for section YOUR_SECTION_ID_1",
                "loadNotification for section YOUR_SECTION_ID_2",
                "loadNotification for section YOUR_BOOT_SECTION_ID"), logged);
    }

    /** A media provider that refuses the app's calls, as a full or unmounted card would. */
    private static class RefusingProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        /**
         * Insert and delete both refuse, so whichever of them the set path calls first fails it.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { throw new SecurityException("refused"); }
        @Override public int delete(Uri uri, String s, String[] a) { throw new SecurityException("refused"); }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }
}
