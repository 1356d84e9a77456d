/*
 * Shows the splash layout, starts a banner ad request, then after a 3000 ms delay opens
 * MainActivity and finishes itself. The one Runnable is posted in onCreate and onRestart and
 * removed in onStop, so the switch happens only once the splash has stayed visible for the whole
 * delay.
 */
package ixlaro.videostatus.fullscreen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import ixlaro.videostatus.fullscreen.R;

public class ActivitySplash extends AppCompatActivity {

    public AdView adBanner;
    public Handler handler;
    public Runnable splashTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        adBanner = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        adBanner.loadAd();
        // Bound to the main looper so the Runnable runs on the UI thread, where starting an
        // activity and finishing belong.
        handler = new Handler(Looper.getMainLooper());
        splashTask = new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(ActivitySplash.this, MainActivity.class);
                startActivity(intent);
                // Finishing removes the splash from the back stack, so back from MainActivity does
                // not return here.
                finish();
            }
        };

        handler.postDelayed(splashTask, 3000);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the splash, by back or home, keeps MainActivity from opening after the user.
        handler.removeCallbacks(splashTask);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Coming back to the splash waits the 3 s again.
        handler.postDelayed(splashTask, 3000);
    }
}
