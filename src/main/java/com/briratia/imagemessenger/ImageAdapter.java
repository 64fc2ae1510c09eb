/*
 * Shows a grid of drawable thumbnails for the theme picked in Global.tema. The adapter holds two
 * 4×15 tables of drawable ids. getCount, getItem and getView all index the first table by
 * Global.tema, so Global.tema must be 0–3 whenever the grid queries the adapter. Each cell is an
 * ImageView sized from Global.screenWidth, which therefore has to be set beforehand;
 * Portada.onCreate does this.
 */
package com.briratia.imagemessenger;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.briratia.imagenes.R;

public class ImageAdapter extends BaseAdapter{
	
    /**
     * Thumbnail drawable ids with one row per theme (0 happiness, 1 love, 2 funny, 3 other) and 15
     * entries per row. The row chosen by Global.tema is the one the grid shows, and an index
     * within that row is a grid position.
     */
    public Integer[][] mThumbIds = {
    		// 0
    		{
    			R.drawable._happiness1,
    			R.drawable._happiness2,
    			R.drawable._happiness3,
    			R.drawable._happiness5,
    			R.drawable._happiness4,
    			R.drawable._happiness6,
    			R.drawable._happiness7,
    			R.drawable._happiness8,
    			R.drawable._happiness9,
    			R.drawable._happiness10,
    			R.drawable._happiness11,
    			R.drawable._happiness12,
    			R.drawable._happiness13,
    			R.drawable._happiness14,
    			R.drawable._happiness15
    	    },
    		// 1
    		{
    			R.drawable._love1,
    			R.drawable._love2,
    			R.drawable._love3,
    			R.drawable._love4,
    			R.drawable._love5,
    			R.drawable._love6,
    			R.drawable._love7,
    			R.drawable._love8,
    			R.drawable._love9,
    			R.drawable._love10,
    			R.drawable._love11,
    			R.drawable._love12,
    			R.drawable._love13,
    			R.drawable._love14,
    			R.drawable._love15
    	    },
    		// 2
    		{
    			R.drawable._funny1,
    			R.drawable._funny2,
    			R.drawable._funny3,
    			R.drawable._funny4,
    			R.drawable._funny5,
    			R.drawable._funny6,
    			R.drawable._funny7,
    			R.drawable._funny8,
    			R.drawable._funny9,
    			R.drawable._funny10,
    			R.drawable._funny11,
    			R.drawable._funny12,
    			R.drawable._funny13,
    			R.drawable._funny14,
    			R.drawable._funny15
    	    },
    		// 3
    		{
    			R.drawable._other1,
    			R.drawable._other2,
    			R.drawable._other3,
    			R.drawable._other4,
    			R.drawable._other5,
    			R.drawable._other6,
    			R.drawable._other7,
    			R.drawable._other8,
    			R.drawable._other9,
    			R.drawable._other10,
    			R.drawable._other11,
    			R.drawable._other12,
    			R.drawable._other13,
    			R.drawable._other14,
    			R.drawable._other15
    	    }
		
		};
    
    /**
     * Second table with the same 4×15 shape. Its names match mThumbIds without the leading
     * underscore, and entries appear in the same order, so [t][p] here pairs with thumbnail
     * [t][p]; reordering one table alone would break that pairing.
     */
    public Integer[][] ImagesIds = {
    		
    		// 0
    		{
    			R.drawable.happiness1,
    			R.drawable.happiness2,
    			R.drawable.happiness3,
    			R.drawable.happiness5,
    			R.drawable.happiness4,
    			R.drawable.happiness6,
    			R.drawable.happiness7,
    			R.drawable.happiness8,
    			R.drawable.happiness9,
    			R.drawable.happiness10,
    			R.drawable.happiness11,
    			R.drawable.happiness12,
    			R.drawable.happiness13,
    			R.drawable.happiness14,
    			R.drawable.happiness15
    	    },	
      		// 1
    		{
    			R.drawable.love1,
    			R.drawable.love2,
    			R.drawable.love3,
    			R.drawable.love4,
    			R.drawable.love5,
    			R.drawable.love6,
    			R.drawable.love7,
    			R.drawable.love8,
    			R.drawable.love9,
    			R.drawable.love10,
    			R.drawable.love11,
    			R.drawable.love12,
    			R.drawable.love13,
    			R.drawable.love14,
    			R.drawable.love15
    	    },	
      		// 2
    		{
    			R.drawable.funny1,
    			R.drawable.funny2,
    			R.drawable.funny3,
    			R.drawable.funny4,
    			R.drawable.funny5,
    			R.drawable.funny6,
    			R.drawable.funny7,
    			R.drawable.funny8,
    			R.drawable.funny9,
    			R.drawable.funny10,
    			R.drawable.funny11,
    			R.drawable.funny12,
    			R.drawable.funny13,
    			R.drawable.funny14,
    			R.drawable.funny15
    	    },	
      		// 3
    		{
    			R.drawable.other1,
    			R.drawable.other2,
    			R.drawable.other3,
    			R.drawable.other4,
    			R.drawable.other5,
    			R.drawable.other6,
    			R.drawable.other7,
    			R.drawable.other8,
    			R.drawable.other9,
    			R.drawable.other10,
    			R.drawable.other11,
    			R.drawable.other12,
    			R.drawable.other13,
    			R.drawable.other14,
    			R.drawable.other15
    	    }	        	
       };

	
	private Context mContext;
	
	/**
	 * The context is kept only to construct the ImageViews in getView.
	 */
	public ImageAdapter(Context c) {
		mContext = c;
	}

	@Override
	public int getCount() {
		// For themes 0–3 this is always 15. A Global.tema outside 0–3 throws
		// ArrayIndexOutOfBoundsException here.
		return mThumbIds[Global.tema].length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the boxed drawable id for the position in the current theme row, not a view or
		// bitmap.
		return mThumbIds[Global.tema][position];
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new ImageView is built on every call and convertView is not reused.
		ImageView imageView = new ImageView(mContext);
		
		imageView.setImageResource(mThumbIds[Global.tema][position]);
		// CENTER_CROP fills the square cell and trims whichever side overflows, keeping the aspect
		// ratio.
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// Square cell one third of the screen width using integer division: a width of 1080 gives
		// 360×360, and a width of 1000 gives 333×333. If Global.screenWidth were still 0, the
		// cells would be 0×0.
		imageView.setLayoutParams(new AbsListView.LayoutParams(Global.screenWidth/3, Global.screenWidth/3));
		
		return imageView;
	}

}
