/*
 * Shows the current theme's thumbnails through ImageAdapter. A tap opens FullImageActivity with
 * the tapped index as EXTRA_POSITION. FullImageActivity then uses that index as the second index
 * into ImagesIds, under Global.tema.
 */
package com.briratia.imagemessenger;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;

import com.briratia.imagenes.R;

/**
 * Grid of the thumbnails of theme Global.tema; a tap opens that picture full size.
 */
public class GridLayoutActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grid_layout);

        GridView gridView = findViewById(R.id.grid_view);
        gridView.setAdapter(new ImageAdapter(this));
        gridView.setOnItemClickListener(new OnItemClickListener() {
        	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        		Intent i = new Intent(GridLayoutActivity.this, FullImageActivity.class);
        		// The grid position and the ImageAdapter index are the same value. The tests
        		// expect cell 3 of theme 0 to open happiness5.
        		i.putExtra(FullImageActivity.EXTRA_POSITION, position);
        		startActivity(i);
        	}
        });
    }
}
