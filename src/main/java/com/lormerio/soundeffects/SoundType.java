package com.lormerio.soundeffects;

//SOUND TYPES 

public enum SoundType {
    /**
     * Each value selects a folder, a MediaStore flag and a default slot in SetSoundAs.
     */
    Ringtone,Notification,Alarm
}
