/*
 * Shows one picture full size and passes it to a share chooser. For themes 0 to 3, onCreate takes
 * the grid position from the intent, loads that drawable and builds an android.resource URI for
 * it. For theme 4 it opens the gallery picker instead, and onActivityResult fills imageView and
 * imageUri. Enviar shares whatever imageUri holds when the button is pressed.
 */
package com.briratia.imagemessenger;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.briratia.imagenes.R;

/**
 * Shows one picture full size and sends it through another app. For themes 0 to 3 the picture is
 * ImagesIds[Global.tema][position]; for Global.tema 4 the user picks one from the phone's gallery.
 */
public class FullImageActivity extends Activity {

	public static final String EXTRA_POSITION = "position";
	static final int PICK_IMAGE = 1;

	ImageView	imageView;
	Uri			imageUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_image);

        imageView = findViewById(R.id.full_image_view);

        if (Global.tema == 4) {
        	Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        	startActivityForResult(pick, PICK_IMAGE);
        } else {
        	// The position defaults to 0 when the intent carries no EXTRA_POSITION.
        	int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        	int resId = new ImageAdapter(this).ImagesIds[Global.tema][position];
        	imageView.setImageResource(resId);
        	imageUri = Uri.parse("android.resource://" + getPackageName() + "/" + resId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	// Any result other than RESULT_OK closes the screen, so no empty viewer is left open. A
    	// cancelled pick is one such result.
    	if (resultCode != RESULT_OK) {
    		finish();
    		return;
    	}
    	imageUri = data.getData();
    	imageView.setImageURI(imageUri);
    }

    public void Enviar (View v) {
    	Intent sharingIntent = new Intent(Intent.ACTION_SEND);
    	sharingIntent.setType("image/*");
    	sharingIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
    	startActivity(Intent.createChooser(sharingIntent, "Share using:"));
    }
}
