/*
 * Shows the splash layout, then opens Main and finishes, either when the seconds countdown reaches
 * zero or on the first touch. The handler runs the runnable, which decrements the shared counter
 * on each run; every exit removes the pending runnable so it cannot start Main again.
 */
package com.jalmedor.bollywoodringtone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;

public class SplashActivity extends Activity {
    protected int seconds = 3; // 3 sec
    
    Handler handler = new Handler();

    private Runnable runnable = new Runnable() {
        public void run() {
            seconds -= 1;
            
                // On the one-second postDelayed chain, 3 becomes 2 and then 1 with a reschedule
                // each time, and the third run, at about three seconds, reaches 0 and launches
                // Main.
                if(seconds > 0)
                {
                	handler.postAtTime(this,System.currentTimeMillis());
                	handler.postDelayed(runnable,1*1000);
                }
                else {
            		Intent it = new Intent(SplashActivity.this, Main.class);
            		startActivity(it);
            		handler.removeCallbacks(runnable);
            		finish();
            	}
            }
        };
        
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.splashpage);
            
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable,1*1000);
        }
        
        @Override
        public boolean onTouchEvent(MotionEvent event) {

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                handler.removeCallbacks(runnable);
                Intent it = new Intent(SplashActivity.this, Main.class);
        		startActivity(it);
        		finish();
            }
            return true;
        }
        
        @Override
        protected void onDestroy() {
            // Stops a pending tick from starting Main after the activity is gone.
            handler.removeCallbacks(runnable);
            super.onDestroy();
        }
        
        

}
