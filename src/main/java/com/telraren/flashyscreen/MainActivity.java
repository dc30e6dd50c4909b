/*
 * Raises the system screen brightness to its maximum while the activity is in front and writes
 * back the user's earlier brightness mode and level when it pauses, stops or is destroyed,
 * alongside loading an interstitial ad. readBrightnessSettings stores the mode, and for manual
 * mode the level, in shared fields and then calls applyMaxBrightness, while
 * restoreBrightnessSettings writes those fields back, so a read must come before any restore. On
 * API 23 and later, every brightness write first checks the write-settings grant.
 */
package com.telraren.flashyscreen;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends Activity {
	private InterstitialAd interstitialAd;

	// Brightness settings to restore
    private ContentResolver contentResolver;
    /**
     * savedBrightness changes only when the mode read was manual; in automatic mode it keeps its
     * earlier value, which is 0 at first.
     */
    private int brightnessMode, savedBrightness;

    // Set in onCreate and onRestart so the next onResume does not apply max brightness again
    private boolean justCreated;

    // Sets up and loads the interstitial ad
    private void loadInterstitialAd()
    {
        // AdMob data
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        // Create the interstitial ad
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // c() asks for a fresh ad so one is ready for later.
        interstitialAd.setAdListener(new AdListener()
        {
            @Override
            public final void a() { super.a(); }
            @Override
            public final void onAdFailedToLoad(int i) { super.onAdFailedToLoad(i); }
            @Override
            public final void b() { super.b(); }
            @Override
            public final void c()
            {
                // Load ready for the next time
                interstitialAd.loadAd(new AdRequest.Builder().build());
                super.c();
            }
            @Override
            public final void d() { super.d(); }
        });
    }

    // To read the current brightness settings
    private void readBrightnessSettings()
    {
        contentResolver = getApplicationContext().getContentResolver();

        try
        {
            brightnessMode = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE);
            // In automatic mode the level is not read, because restoreBrightnessSettings writes
            // the level back only for manual mode.
            if (brightnessMode == Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL) savedBrightness = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS);
        }
        catch (Settings.SettingNotFoundException e)
        {
            // If a setting is missing, the fields keep their earlier values and max brightness is
            // still applied below.
            e.printStackTrace();
        }

        applyMaxBrightness();
    }

    // To set brightness to max
    private void applyMaxBrightness()
    {
        if(Build.VERSION.SDK_INT >= 23)
        {
        	if(Settings.System.canWrite(getApplicationContext()))
            {
                // The mode is set to manual first so that the fixed level of 255, the top of the 0
                // to 255 range, replaces automatic adjustment.
                Settings.System.putInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                Settings.System.putInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, 255);
            }
            else
            {
                // Nothing is written here; the grant screen opens, and returning from it passes
                // through onRestart and onResume, which try again.
                startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS));
                Toast.makeText(this, "Settings Permission needed. Please grant and try again", Toast.LENGTH_LONG).show();
            }
        }
        else
        {
           // Settings.System.canWrite only exists from API 23, so older versions write without a
           // check.
           Settings.System.putInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
           Settings.System.putInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, 255);
        }
    }

    // To restore brightness to what it was previously
    private void restoreBrightnessSettings()
    {
        // Without the grant, writing would throw.
        if(Build.VERSION.SDK_INT >= 23 && !Settings.System.canWrite(getApplicationContext())) return;
        // The mode is written before the level, and the level only for manual mode, mirroring what
        // readBrightnessSettings stored.
        Settings.System.putInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, brightnessMode);
        if(brightnessMode == Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL) Settings.System.putInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, savedBrightness);
    }

    @Override protected void onCreate (Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
        // This is set before the first onResume so that onResume sees it.
        justCreated = true;
        loadInterstitialAd();
        readBrightnessSettings();
	}
	
	@Override protected void onDestroy()
	{
        restoreBrightnessSettings();
        interstitialAd = null;
		super.onDestroy();
	}
	
	@Override protected void onPause()
	{
        if(interstitialAd.a.a())
        {
            interstitialAd.a.c();
        }
        restoreBrightnessSettings();
        super.onPause();
	}

    @Override protected void onRestart()
    {
        super.onRestart();
        // Rereads the settings because onStop wrote the old values back and they may have changed
        // while the activity was stopped.
        readBrightnessSettings();
        justCreated = true;
        loadInterstitialAd();
    }

	@Override protected void onResume()
	{
        // onCreate or onRestart already applied max brightness through readBrightnessSettings; skipping it here
        // keeps a missing write grant from opening the settings screen twice.
        if(!justCreated)
        {
            applyMaxBrightness();
        }
        justCreated = false;

        // Each call builds a new InterstitialAd, which is the instance that onPause, onStop and
        // onUserLeaveHint later use.
        loadInterstitialAd();
		super.onResume();
	}

	@Override protected void onStop()
    {
        if(interstitialAd.a.a())
        {
            interstitialAd.a.c();
        }
        restoreBrightnessSettings();
        // Cleared here; onRestart and onResume each create a new one before the field is used
        // again.
        interstitialAd = null;
		super.onStop();
    }

	@Override protected void onUserLeaveHint()
    {
        if(interstitialAd.a.a())
        {
            interstitialAd.a.c();
        }
        super.onUserLeaveHint();
    }
}
