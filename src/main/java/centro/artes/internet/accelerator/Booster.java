/*
 * Runs a full-screen screen that plays a sound clip once, vibrates the device for two seconds and
 * shows the main1 layout when created. It starts an AppTracker session only on a fresh launch,
 * then caches and loads the "inapp" module on every creation. Tapping the background image or the
 * button opens Poweron, whose handlers open Booster again, so the two screens alternate.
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

//========================================================================================
public class Booster extends Activity {
	private AdView adView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	


	// Window features must be requested before setContentView below; requesting them afterwards
	// makes the framework throw.
	requestWindowFeature(Window.FEATURE_NO_TITLE); 
	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	WindowManager.LayoutParams.FLAG_FULLSCREEN);
	
	MediaPlayer reproSonido = MediaPlayer.create(Booster.this, 
			R.raw.fx4);
	// Frees the player's resources once the clip ends, since no field keeps a reference to it.
	reproSonido.setOnCompletionListener(MediaPlayer::release);
	reproSonido.start(); 
	
	
	getApplicationContext();
	//Invocando al vibrador
	Vibrator vibrador = (Vibrator) getSystemService(VIBRATOR_SERVICE);
    //Se hace vibrar el movil por 2 segundos
	vibrador.vibrate(2000);
	  
	
	setContentView(R.layout.main1);
	

	// A non-null bundle means the activity is being recreated, for example after rotation, so the
	// session is not started twice.
	if (savedInstanceState == null) AppTracker.startSession(getApplicationContext(), "YOUR_APPTRACKER_API_KEY");
    
    AppTracker.loadModuleToCache(getApplicationContext(),"inapp");
    AppTracker.loadModule(getApplicationContext(),"inapp");
    	
	// Banner view
    adView = findViewById(R.id.adView);
   
	
    ImageView fondo= findViewById(R.id.fondob);
	fondo.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// Each tap pushes a new Poweron instance onto the back stack rather than reusing an
			// existing one.
			Intent intent =new Intent (Booster.this, Poweron.class);
    		startActivity(intent);
		}
	});
	fondo.setClickable(true);
	
	
				// Button that opens the Poweron screen
			    Button boton = findViewById(R.id.btnweb);
			    
			    boton.setOnClickListener(new View.OnClickListener() {
			         @Override
			         public void onClick(View arg0) {
			        	 Intent intent =new Intent (Booster.this, Poweron.class);
			     		 startActivity(intent);
			         }
			    });
			    	    
				
	}
					
					@Override
				    public void onDestroy() {
					    // Destroys the banner before the superclass teardown; the null check
					    // covers a layout that has no adView.
					    if (adView!=null) adView.destroy();
					    
					    super.onDestroy();
					}
}
