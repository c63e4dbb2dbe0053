package com.myphotokeyboard.theme_keyboard.lgtnight.activity;

import android.app.Activity;
import android.os.Bundle;

import java.util.Timer;

import unnamed.SettingsWatchTask;

/**
 * The app's start: sets SettingsWatchTask polling every half second.
 */
public class MainActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        new Timer().schedule(new SettingsWatchTask(getApplicationContext(), true), 0, 500);
    }
}
