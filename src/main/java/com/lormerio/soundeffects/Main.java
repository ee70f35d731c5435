/*
 * Shows a fixed list of bundled sound clips and previews a clip when its row is tapped. A long
 * press can install the clip as the device's default ringtone, notification or alarm, or remove
 * installed copies. One list, ringItems, backs the adapter, the click handler and the context
 * menu, so a list position means the same item in all three. Installing copies the raw resource
 * into a folder under /sdcard, replaces its media store row and points the system default at the
 * new row. A banner ad listener reveals the ad area once an ad arrives.
 */
package com.lormerio.soundeffects;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.pad.android.xappad.AdController;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class Main extends ListActivity implements AdListener  {

    /**
     * Context menu item ids. The options menu reuses the numbers 0 to 3 for its own entries; this
     * does not clash because each menu has its own selection callback.
     */
    private static final int MENU_SET_RINGTONE = 0;
    private static final int MENU_SET_NOTIFICATION = 1;
    private static final int MENU_SET_ALARM = 2;
    private static final int MENU_REMOVE_RINGTONE = 3;
    private AdView adView;
    /**
     * One player serves every preview. It is created in InitSound, reset for each clip in
     * playSample, stopped in onPause and released in onDestroy.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Filled once by InitRingtoneItems. The order of adds is the on-screen order, and positions
     * reported by the list view index straight into it.
     */
    private ArrayList<RingtoneItem> ringItems;
    
	
    private RingtoneAdapter m_adapter;
	/**
	 * Binds each RingtoneItem to a categoryrow view that shows its title and icon.
	 */
	private class RingtoneAdapter extends ArrayAdapter<RingtoneItem> {
		/**
		 * Built when the adapter is constructed, using the enclosing activity, which has already
		 * run super.onCreate by then.
		 */
		private final LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);	
		private ArrayList<RingtoneItem> items;
		
        public RingtoneAdapter(Context context, int textViewResourceId, ArrayList<RingtoneItem> items) {
                super(context, textViewResourceId, items);
                // Keeps the same list object that was handed to the superclass, so getView reads
                // exactly the items the adapter counts.
                this.items = items;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled row when the list offers one, and inflates a new categoryrow
                // only when convertView is null.
                View v = convertView;
                if (v == null) {
                    v = inflater.inflate(R.layout.categoryrow, null);
                }
                RingtoneItem ringtone = items.get(position);
                // These null checks let a null item or a missing view id leave that part of the
                // row unchanged instead of throwing.
                if (ringtone != null) {
                        TextView textIme = (TextView) v.findViewById(R.id.cat_label);
                      
                        ImageView ikonica = (ImageView) v.findViewById(R.id.category_icon);
                        
                        
                        if (textIme != null) {
                              textIme.setText(ringtone.title);                            
                        }
                       
                        if(ikonica!=null)
                        {
                        	 ikonica.setImageResource(ringtone.icon);   
                        }
                        
                        
                }
                return v;
        }
	}
	
	
	
	 /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {    
    	super.onCreate(savedInstanceState);
        // Must come before setContentView, because the platform rejects window feature requests
        // once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    	setContentView(R.layout.main);   
    	// Enables long-press menus on the list; they are built by onCreateContextMenu.
    	registerForContextMenu(getListView());
    	// Fills ringItems before anything that reads it can run.
    	InitRingtoneItems();
    	try
    	{ 	 
	    	// Any exception from InitSound is swallowed, so the screen still opens.
	    	InitSound();
    	}
    	catch(Exception ex) {}
    	
    	StartAdmobAds();   
    	
    	
		// Two controllers, each with its own section id, each load a notification every time this
		// activity is created.
		AdController myController = new AdController(getApplicationContext(), "YOUR_SECTION_ID_1");
		myController.loadNotification();

		AdController myController1 = new AdController(getApplicationContext(), "YOUR_SECTION_ID_2");
		myController1.loadNotification();
 
    }
    
    private void StartAdmobAds()
    {
        // Needs an adView element in the main layout. The listener set here receives onReceiveAd
        // and the other ad callbacks below.
        adView = (AdView)findViewById(R.id.adView);
        adView.setAdListener(this);
    	AdRequest request = new AdRequest();        
        adView.loadAd(request);   	    	
    }
    
    private void InitSound()
    {
		mediaPlayer = new MediaPlayer();                   		
        AudioManager mAudioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);               
        int maxVol = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Sets music volume to about three quarters of the maximum using integer division. For a
        // maximum of 15 this is 15/4 + 15/2 = 3 + 7 = 10. FLAG_SHOW_UI makes the system show its
        // volume indicator.
        int realVol = (maxVol/4) + (maxVol/2);        
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, realVol, AudioManager.FLAG_SHOW_UI);
    }
    
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
      // Entries are added only when the menu is for the list view.
      if (v.getId()==android.R.id.list) {
        // ListView supplies AdapterContextMenuInfo, and its position matches ringItems because the
        // adapter wraps that same list.
        AdapterView.AdapterContextMenuInfo info=(AdapterView.AdapterContextMenuInfo)menuInfo;
        menu.setHeaderTitle(ringItems.get(info.position).title);
        menu.add(Menu.NONE, MENU_SET_RINGTONE, 0, "Set as default ringtone");
        menu.add(Menu.NONE, MENU_SET_NOTIFICATION, 1, "Set as default notification");
        menu.add(Menu.NONE, MENU_SET_ALARM, 2, "Set as default alarm");
        menu.add(Menu.NONE, MENU_REMOVE_RINGTONE, 3, "Remove ringtone");
      }
    }
    
    @Override
    public boolean onContextItemSelected(MenuItem item) {
    	
    	// The position comes from the long-pressed row's menu info, the same index that was used
    	// to title the menu.
    	AdapterView.AdapterContextMenuInfo info=(AdapterView.AdapterContextMenuInfo)item.getMenuInfo();
      	int menuItemIndex = item.getItemId();
      	RingtoneItem it = ringItems.get(info.position);
      	
      	if(menuItemIndex==MENU_SET_RINGTONE)
      	{
      		try
      		{
      			// A false result from SetSoundAs, or an exception from it, for example from the
      			// content resolver or settings write, leads to the error toast instead.
      			if(!SetSoundAs(it.title, SoundType.Ringtone, it.rawSoundId))
      				throw new IOException();
      			Toast.makeText(this, it.title + " is set as default ringtone." , Toast.LENGTH_LONG).show();
      		}
      		catch(Exception ex)
      		{
      			
      			Toast.makeText(this, "Error setting ringtone , please check if your SDCard is mounted to your phone or if you have enough space!" , Toast.LENGTH_LONG).show();
      		}
        }
      	else if(menuItemIndex==MENU_SET_NOTIFICATION)
      	{
      		try
      		{
      			if(!SetSoundAs(it.title, SoundType.Notification, it.rawSoundId))
      				throw new IOException();
      			Toast.makeText(this, it.title + " is set as default notification." , Toast.LENGTH_LONG).show();
      		}
      		catch(Exception ex)
      		{
      			
      			Toast.makeText(this, "Error setting ringtone , please check if your SDCard is mounted to your phone or if you have enough space!" , Toast.LENGTH_LONG).show();
      		}
        }
      	else if(menuItemIndex==MENU_SET_ALARM)
      	{
      		try
      		{
      			if(!SetSoundAs(it.title, SoundType.Alarm, it.rawSoundId))
      				throw new IOException();
      			Toast.makeText(this, it.title + " is set as default alarm." , Toast.LENGTH_LONG).show();
      		}
      		catch(Exception ex)
      		{
      			
      			Toast.makeText(this, "Error setting ringtone , please check if your SDCard is mounted to your phone or if you have enough space!" , Toast.LENGTH_LONG).show();
      		}
        }
      	else if(menuItemIndex==MENU_REMOVE_RINGTONE)
      	{
      		try
      		{
      			
      			RemoveRingtone(it.title);
      			Toast.makeText(this, it.title + " ringtone removed." , Toast.LENGTH_LONG).show();
      		}
      		catch(Exception ex)      		
      		{
      			
      		}
        }
               
        // Returns true for every item id, so the event counts as handled even for ids not matched
        // above.
        return true;
    }
    
    private void RemoveRingtone(String title )
    {
    	// Uses the same three folders and the same title-plus-.mp3 name as SetSoundAs. It
    	// therefore finds whatever that method wrote for this title under any sound type.
    	String ringPath = "/sdcard/media/audio/ringtones/";
		String notificationPath = "/sdcard/media/audio/notifications/";
		String alaramPath = "/sdcard/media/audio/alarms/";
				
		// For the title Car horn this gives Car horn.mp3 in each folder.
		String filename = title+".mp3";				

		File f = new File(ringPath,filename);
       
       	// In each folder it deletes the media store row whose _data equals the file's absolute
       	// path, then the file itself. File.delete just returns false when the file is absent, so
       	// missing copies pass without error.
       	Uri uri = MediaStore.Audio.Media.getContentUriForPath(f.getAbsolutePath());      	
       	            	 	                   	
       	getContentResolver().delete(uri, "_data=\"" + f.getAbsolutePath() + "\"", null);
       	
       	f.delete();

		f = new File(notificationPath,filename);		
          
       	uri = MediaStore.Audio.Media.getContentUriForPath(f.getAbsolutePath());      	
       	            	 	                   	
       	getContentResolver().delete(uri, "_data=\"" + f.getAbsolutePath() + "\"", null);
   
		f.delete();
		
		f = new File(alaramPath,filename);		
		        
		uri = MediaStore.Audio.Media.getContentUriForPath(f.getAbsolutePath());		   	
			       	            	 	                   	
		getContentResolver().delete(uri, "_data=\"" + f.getAbsolutePath() + "\"", null);
			   
		f.delete();
    	
    }
    
    private void playSample(final int resid) 
    {
		// Opens the raw resource as a slice of the package file. The start offset and declared
		// length tell the player where the clip sits inside it.
		AssetFileDescriptor afd = getResources().openRawResourceFd(resid);
		
		try
		{
			// reset returns the player to idle from any state, including playing or stopped, which
			// setDataSource requires.
			mediaPlayer.reset();
			mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getDeclaredLength());
			// prepare blocks until the clip is ready. An exception from any step here is
			// swallowed, and the tap then plays nothing.
			mediaPlayer.prepare();
			mediaPlayer.start();
			afd.close();	
		}
		catch(Exception ex)
		{
				
		}
	}
  
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        	// Ids 0 to 3 here are matched by the switch in onOptionsItemSelected.
        	menu.add(Menu.NONE, 0, 0, "Ringtone settings").setIcon(android.R.drawable.ic_menu_preferences);             
        	menu.add(Menu.NONE, 1, 1, "Notification settings").setIcon(android.R.drawable.ic_menu_preferences);  
        	menu.add(Menu.NONE, 2, 2, "Alarm settings").setIcon(android.R.drawable.ic_menu_preferences); 
        	menu.add(Menu.NONE, 3, 3, "About").setIcon(android.R.drawable.ic_menu_info_details);     
   		
            return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
    	switch (item.getItemId()) {           
           	case 0: // ringtones settings 	   		
   	    		// Opens the system ringtone picker preset to the current default for this type. It
   	    		// is started with startActivity, so no picked result comes back to this activity.
   	    		Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
   	    		intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_RINGTONE);
   	    		intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Ringtone preferences");
   	    		intent.putExtra(RingtoneManager.EXTRA_RINGTONE_DEFAULT_URI, Settings.System.DEFAULT_RINGTONE_URI);
   	    		intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
   	    		startActivity ( intent );
   	    		break;
           	case 1: // notification settings
           		Intent intent2 = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
   	    		intent2.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
   	    		intent2.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Notification preferences");
   	    		intent2.putExtra(RingtoneManager.EXTRA_RINGTONE_DEFAULT_URI, Settings.System.DEFAULT_NOTIFICATION_URI);
   	    		intent2.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
   	    		startActivity ( intent2 );
           		break;
           	case 2: // alarm settings
           		Intent intent3 = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
   	    		intent3.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALARM);
   	    		intent3.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Alarm preferences");
   	    		intent3.putExtra(RingtoneManager.EXTRA_RINGTONE_DEFAULT_URI, Settings.System.DEFAULT_ALARM_ALERT_URI);
   	    		intent3.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
   	    		startActivity ( intent3 );
           		break;       
           	case 3: // about
           		ShowAboutDlg();
           		break;               		
            default:
                // Returns false for unknown ids so the framework can keep processing the item.
                handled = false;
                break;
        }
        return handled;
    }
    
    private void ShowAboutDlg(){
   	try {
        // If the builder throws NameNotFoundException, the trace is printed and no dialog is
        // shown.
        AlertDialog about = Utils.AboutDialogBuilder.create(this);
        about.show();
   	} catch (PackageManager.NameNotFoundException e) {
        e.printStackTrace();
   	}
    }
    

    
    @Override
    protected void onPause()    	
    {
    	super.onPause();
    	// Stops any preview when the screen leaves the foreground. The next tap still plays,
    	// because playSample resets the player before reusing it.
    	if(mediaPlayer!=null)
    	{
    		mediaPlayer.stop();
    	}
    }
    
    @Override
    protected void onResume()    	
    {
    	super.onResume();    	
    }
    
    @Override
    protected void onDestroy()    	
    {
    	super.onDestroy();
    	// Stops ad loading and releases the player's native resources. The field keeps its
    	// reference, so the player must not be used after this point.
    	if(adView!=null)
    	{
    		adView.stopLoading();
    	}
    	if(mediaPlayer!=null)
    	{
    		mediaPlayer.stop();
    		mediaPlayer.release();
    	}
    }
    
    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
    	   super.onListItemClick(l, v, position, id);
    	   // Stops the current preview, then plays the clip of the item at the tapped position.
    	   mediaPlayer.stop();    	   
    	   playSample(ringItems.get(position).rawSoundId);
	}    
		
    public boolean SetSoundAs(String soundName,SoundType soundType,int rawSoundId)
    {
    	
			// Reads the whole raw clip into memory, sizing the buffer from available() and using a
			// single read call.
			InputStream fIn = getBaseContext().getResources().openRawResource(rawSoundId);    
			byte[] buffer = null;
			
			try 
			{
			    int size = fIn.available();
			    buffer = new byte[size];
			    fIn.read(buffer);
			    fIn.close();
			} 
			catch (IOException e)
			{
			   // Returns false if reading fails; the caller turns this into the error toast.
			   return false;
			}
			
			String ringPath = "/sdcard/media/audio/ringtones/";
			String notificationPath = "/sdcard/media/audio/notifications/";
			String alaramPath = "/sdcard/media/audio/alarms/";
			
			String path = "";
			
			// These three checks are mutually exclusive, so exactly one of them sets the folder
			// for any non-null SoundType.
			if(soundType == SoundType.Ringtone)
			{
				path = ringPath;
			}
			
			if(soundType == SoundType.Notification)
			{
				path = notificationPath;
			}
			
			if(soundType == SoundType.Alarm)
			{
				path = alaramPath;
			}
			
			// The title becomes the file name. For example, Police siren installed as an alarm is
			// written to /sdcard/media/audio/alarms/Police siren.mp3.
			String filename = soundName +".mp3";
					
					
			// Creates the folder and any missing parents. The mkdirs result is ignored, so if the
			// folder cannot be made, opening the stream throws FileNotFoundException.
			if(!new File(path).exists())
			{
				new File(path).mkdirs();
			}
			
			FileOutputStream save = null;
			try 
			{
				// Overwrites any earlier copy that has the same name.
				save = new FileOutputStream(path+filename);

				save.write(buffer);

				save.flush(); 

				save.close(); 					
		    } 
			catch (FileNotFoundException e1) 
			{
			    // Reached when the output file cannot be opened.
			    return false; 		
			}
			catch (IOException e)
			{
			    // Only write, flush or close get here, so save is set.
			    try { save.close(); } catch (IOException closeFailed) { }
			    return false;
			} 						
			

			File k = new File(path, filename); 
			
			
			// Describes the file for the media store: its path, title, MPEG audio type and a fixed
			// artist name. The flags mark it usable only for the chosen type and not as music.
			ContentValues values = new ContentValues();                        
	        values.put(MediaStore.MediaColumns.DATA, k.getAbsolutePath());  
	        values.put(MediaStore.MediaColumns.TITLE, soundName);    
	        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");    
	        values.put(MediaStore.Audio.Media.ARTIST, "Scary Ringtones"); 
	        
	        if(soundType == SoundType.Ringtone)
			{
	        	values.put(MediaStore.Audio.Media.IS_RINGTONE, true);    
		        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);    
		        values.put(MediaStore.Audio.Media.IS_ALARM, false); 
			}
			
			if(soundType == SoundType.Notification)
			{
				values.put(MediaStore.Audio.Media.IS_RINGTONE, false);    
		        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);    
		        values.put(MediaStore.Audio.Media.IS_ALARM, false); 
			}
			
			if(soundType == SoundType.Alarm)
			{
				values.put(MediaStore.Audio.Media.IS_RINGTONE, false);    
		        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);    
		        values.put(MediaStore.Audio.Media.IS_ALARM, true); 
			}
	        
	        	        
	        values.put(MediaStore.Audio.Media.IS_MUSIC, false);
	        	                
	        
	        //FIRST DELETE RINGTONE IF EXISTS	        	      
	        
	        Uri uri = MediaStore.Audio.Media.getContentUriForPath(k.getAbsolutePath());      	
	            	 	                   	
    	    getContentResolver().delete(uri, "_data=\"" + k.getAbsolutePath() + "\"", null);
    	   
    	   
			//START AGAIN ! 
	        
			Uri newUri = this.getContentResolver().insert(uri, values);   
	  	      
	    
	        
        // Points the system default for the chosen type at the new row. This writes system
        // settings, and any exception it throws propagates to the caller's catch.
        if(soundType == SoundType.Ringtone)
		{
	        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
		}
        if(soundType == SoundType.Notification)
		{
        	 RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri);
		}
        if(soundType == SoundType.Alarm)
		{
        	 RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, newUri);
		}
	        
	 	    // Reaching this line returns true, and the caller then shows the success toast.
	 	    return true;				    
    }
    
    
    private void InitRingtoneItems()
	{

      // Each entry pairs a display title, the shared row icon and the raw clip that is played and
      // installed for it. Titles double as file names in SetSoundAs and RemoveRingtone, so
      // renaming an entry leaves earlier installs under the old name.
      ringItems = new ArrayList<RingtoneItem>();
      ringItems.add(new RingtoneItem("Police siren",R.drawable.ring,R.raw.policesiren));
      ringItems.add(new RingtoneItem("Airhorn",R.drawable.ring,R.raw.airhorn));
      ringItems.add(new RingtoneItem("Alarm",R.drawable.ring,R.raw.alarm));
      ringItems.add(new RingtoneItem("Vibrator",R.drawable.ring,R.raw.vibrator));
      ringItems.add(new RingtoneItem("Fingerprint scanner",R.drawable.ring,R.raw.fingersecurity));
      ringItems.add(new RingtoneItem("Photo camera click",R.drawable.ring,R.raw.cameraphotoclick));      
      ringItems.add(new RingtoneItem("Car horn",R.drawable.ring,R.raw.carhorn));       
     
      
      ringItems.add(new RingtoneItem("Cat meow",R.drawable.ring,R.raw.catmeow));
      ringItems.add(new RingtoneItem("Fart",R.drawable.ring,R.raw.fart));
      ringItems.add(new RingtoneItem("Whip",R.drawable.ring,R.raw.whip));
      ringItems.add(new RingtoneItem("Dog",R.drawable.ring,R.raw.dogbark));
      ringItems.add(new RingtoneItem("Door bell",R.drawable.ring,R.raw.doorbell));
           
      ringItems.add(new RingtoneItem("Broken glass",R.drawable.ring,R.raw.glassbreak));
      ringItems.add(new RingtoneItem("Cracked screen",R.drawable.ring,R.raw.crackedscreen));            
     

      
      ringItems.add(new RingtoneItem("Gunshot",R.drawable.ring,R.raw.gunshoot));
      ringItems.add(new RingtoneItem("Lightsword",R.drawable.ring,R.raw.lightsword));
      ringItems.add(new RingtoneItem("Star wars",R.drawable.ring,R.raw.starwars));
      ringItems.add(new RingtoneItem("Spray",R.drawable.ring,R.raw.spray));
      ringItems.add(new RingtoneItem("Sabre",R.drawable.ring,R.raw.sabre));
      ringItems.add(new RingtoneItem("Shotgun",R.drawable.ring,R.raw.shotgun));                
   
      ringItems.add(new RingtoneItem("Ghost",R.drawable.ring,R.raw.ghost));
      ringItems.add(new RingtoneItem("Radar",R.drawable.ring,R.raw.radarnoise));
      ringItems.add(new RingtoneItem("Scanner",R.drawable.ring,R.raw.scanner));
      ringItems.add(new RingtoneItem("Snake",R.drawable.ring,R.raw.snake));   
      ringItems.add(new RingtoneItem("Bomb",R.drawable.ring,R.raw.bomb));
      ringItems.add(new RingtoneItem("Tazzer",R.drawable.ring,R.raw.tazzer));
      
      ringItems.add(new RingtoneItem("Bike",R.drawable.ring,R.raw.moto));
      ringItems.add(new RingtoneItem("Hot girl",R.drawable.ring,R.raw.hotgirls));
      ringItems.add(new RingtoneItem("Orgasam",R.drawable.ring,R.raw.orgasm));
                 
      ringItems.add(new RingtoneItem("Electric",R.drawable.ring,R.raw.electric));
      ringItems.add(new RingtoneItem("Baby laugh",R.drawable.ring,R.raw.babylaugh));
      ringItems.add(new RingtoneItem("Burp",R.drawable.ring,R.raw.burp));
      ringItems.add(new RingtoneItem("Drum",R.drawable.ring,R.raw.drum));   
      ringItems.add(new RingtoneItem("Kick",R.drawable.ring,R.raw.kick));
      ringItems.add(new RingtoneItem("Kissing",R.drawable.ring,R.raw.kiss));
      ringItems.add(new RingtoneItem("Laugh",R.drawable.ring,R.raw.laugh));
      ringItems.add(new RingtoneItem("Nature",R.drawable.ring,R.raw.nature));
      ringItems.add(new RingtoneItem("Scary",R.drawable.ring,R.raw.scary));
      ringItems.add(new RingtoneItem("Police scanner",R.drawable.ring,R.raw.policescanner));
      ringItems.add(new RingtoneItem("Storm",R.drawable.ring,R.raw.storm));                              
      
      // The adapter is created only after the list is complete. It holds the same list object, so
      // later changes to ringItems show only after notifyDataSetChanged.
      m_adapter = new RingtoneAdapter(Main.this, R.layout.categoryrow, ringItems);           
	
      setListAdapter(m_adapter);
				
			
	}
    
    
	/**
	 * Plain holder for one list row. Its fields are public, so the adapter and the handlers read
	 * them directly.
	 */
	private class RingtoneItem
	{
		  		
		public String title;
		public int icon;
		public int rawSoundId;
		
		/**
		 * Leaves title null and both resource ids at zero.
		 */
		public RingtoneItem()
		{		
						
		}
		
		public RingtoneItem(String _title,int _icon,int _rawSoundId)
		{	
			title = _title;
			icon = _icon;
			rawSoundId = _rawSoundId;
			
		}		
	}

	/**
	 * This and the three empty callbacks below are required by AdListener and do nothing.
	 */
	@Override
	public void onDismissScreen(Ad ad) {
		
	}

	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {
		
	}

	@Override
	public void onLeaveApplication(Ad ad) {
		
	}

	@Override
	public void onPresentScreen(Ad ad) {
		
	}

	@Override
	public void onReceiveAd(Ad ad) {
		// Makes the ad container visible when an ad arrives. Later ads find it already visible and
		// change nothing.
		RelativeLayout adLayout   = (RelativeLayout)findViewById(R.id.adlayout);
		
		if(adLayout.getVisibility() == View.GONE)
		{
			adLayout.setVisibility(View.VISIBLE);
		}
	}
}
