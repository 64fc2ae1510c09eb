/*
 * Runs the full-screen start page. It animates a plane image across the page and records the
 * screen width in Global.screenWidth for later grid sizing. Each button handler writes the chosen
 * theme into Global.tema and then starts the matching activity, or opens an info page or a share
 * chooser. The theme travels through shared static state, not through the intent.
 */
package com.briratia.imagemessenger;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.briratia.imagenes.R;

public class Portada extends Activity {

	ImageView			ivPlane;
	ImageView			ivTituloApp;
	TranslateAnimation 	translatePlane;
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Hides the status bar so the start page fills the whole screen.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.portada);
        
        
        ivPlane 		= findViewById(R.id.iv_plane);
        ivTituloApp 	= findViewById(R.id.iv_titulo_app);
        
        // Raises both images above their siblings so the moving plane and the title draw over the
        // rest of the layout.
        ivPlane.bringToFront();
        ivTituloApp.bringToFront();
        
        // obtiene el ancho (width) de la pantalla
    	DisplayMetrics metrics = getResources().getDisplayMetrics();
    	// Must be set here, before any grid opens, because ImageAdapter sizes its cells from it.
    	Global.screenWidth = metrics.widthPixels;

		// desliza el avión por la pantalla
		translatePlane = new TranslateAnimation(       
	    	    Animation.RELATIVE_TO_PARENT , -0.40f, //fromXDelta
	    	    Animation.RELATIVE_TO_PARENT , 0.70f, //toXDelta
	    	    Animation.RELATIVE_TO_PARENT , 0.30f, //fromYDelta
	    	    Animation.RELATIVE_TO_PARENT , 0.05f  //toYDelta
	    	);			
		// RELATIVE_TO_PARENT deltas are fractions of the parent's size. With a 1000 px wide
		// parent, the plane starts 400 px left of its laid-out spot and ends 700 px right of it,
		// while its vertical offset goes from 30% to 5% of parent height, over 2000 ms.
		translatePlane.setDuration(2000);
		translatePlane.setStartOffset(0);
		// Keeps the plane at its end position after the animation instead of snapping back.
		translatePlane.setFillAfter(true);
		ivPlane.startAnimation(translatePlane);
        
    }
    
    public void Gallery (View v) {
		Intent i = new Intent(this, FullImageActivity.class);
    	// Theme 4 is set before the full-image screen opens; the grid themes use 0–3.
    	Global.tema = 4;
    	startActivity(i);
	}    
    
    public void Grid_0 (View v) {
		Intent i = new Intent(this, GridLayoutActivity.class);
    	// The theme must be written before startActivity, because ImageAdapter reads it from
    	// Global.tema.
    	Global.tema = 0;
    	startActivity(i);
	}
    
    public void Grid_1 (View v) {
		Intent i = new Intent(this, GridLayoutActivity.class);
    	Global.tema = 1;
    	startActivity(i);
	}
    
    public void Grid_2 (View v) {
		Intent i = new Intent(this, GridLayoutActivity.class);
    	Global.tema = 2;
    	startActivity(i);
	}    
    
    public void Grid_3 (View v) {
		Intent i = new Intent(this, GridLayoutActivity.class);
    	Global.tema = 3;
    	startActivity(i);
	}    

    public void VisualizaInfo (View v) {
		Intent i = new Intent(this, Info.class);
    	startActivity(i);
	}
    
    public void Compartir (View v) {

    	String subjectText = this.getResources().getString(R.string.recomendar);
    	String shareMessage= "https://play.google.com/store/apps/details?id=com.example.imagemessenger";
    	
    	// Plain-text share whose subject comes from the recomendar string and whose body is the
    	// store listing text. createChooser makes the system ask which app to use on every share.
    	Intent sharingIntent = new Intent(Intent.ACTION_SEND);
    	sharingIntent.setType("text/plain");
    	sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subjectText);
    	sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
    	startActivity(Intent.createChooser(sharingIntent, "Share using:"));  	    	
    	
    }
}
