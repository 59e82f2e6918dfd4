/*
 * Mirrors Booster with another clip, a three-second vibration and the listitem layout. It sets
 * full-screen mode, plays the sound once, vibrates, shows the layout, starts an AppTracker session
 * only when not being recreated, then loads the "inapp" module. Tapping the background image or
 * the button opens Booster, so the two activities keep opening each other.
 */
package centro.artes.internet.accelerator;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.apptracker.android.track.AppTracker;
import com.google.android.gms.ads.AdView;

public class Poweron extends Activity {
		private AdView adView;
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
		
		
		
		// Must run before setContentView below, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
							 WindowManager.LayoutParams.FLAG_FULLSCREEN);
									
		MediaPlayer reproSonido = MediaPlayer.create(Poweron.this, 
				R.raw.fx3);
		// Releases the player when playback completes, because no field holds it for later
		// release.
		reproSonido.setOnCompletionListener(MediaPlayer::release);
		reproSonido.start(); 
	
		
		getApplicationContext();
		//Invocando al vibrador
		Vibrator vibrador = (Vibrator) getSystemService(VIBRATOR_SERVICE);
	    //Se hace vibrar el movil por 3 segundos
		vibrador.vibrate(3000);
	  
		
		setContentView(R.layout.listitem);
		
		// Skipped when restoring from saved state, so a recreated activity does not start a second
		// session.
		if (savedInstanceState == null) AppTracker.startSession(getApplicationContext(), "YOUR_APPTRACKER_API_KEY");
	    
	    
	    AppTracker.loadModuleToCache(getApplicationContext(),"inapp");
	    AppTracker.loadModule(getApplicationContext(),"inapp");
	    
	    
	    // Banner view
	    adView = findViewById(R.id.adView);
	   
		
		ImageView fondo= findViewById(R.id.fondob);
		fondo.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Starts a fresh Booster each time, so repeated taps between the two screens keep
				// growing the back stack.
				Intent intent =new Intent (Poweron.this, Booster.class);
				startActivity(intent);
			}
		});
		fondo.setClickable(true);
		
		
					
					// Button that opens the Booster screen
			    Button boton = findViewById(R.id.btnweb);
			    
			    boton.setOnClickListener(new View.OnClickListener() {
			         @Override
			         public void onClick(View arg0) {
			        	 Intent intent =new Intent (Poweron.this, Booster.class);
			     		 startActivity(intent);
			         }
			    });
			    		
			    
			 
					
		}
						@Override
					    public void onDestroy() {
						    // Destroys the banner before the superclass teardown; the null check
						    // guards a layout without an adView.
						    if (adView!=null) adView.destroy();
						    
						    super.onDestroy();
						}
 }
