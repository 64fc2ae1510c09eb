package com.briratia.imagemessenger;

import android.app.Activity;
import android.os.Bundle;

import com.briratia.imagenes.R;

/**
 * Shows a plain text about the app.
 */
public class Info extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info);
    }
}
