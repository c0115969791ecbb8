/*
 * Reopens a saved favorite. It reads the favorite's row by id, deserializes the stored object, and
 * starts the detail activity that matches the row's "cat" value. It then finishes at once. In
 * onCreate, getData must run before openActivity, because the title, provider and object fields
 * carry the row's values between them.
 */
package com.dortaria.yasilelm.fav;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;

import com.dortaria.yasilelm.providers.rss.ui.RssDetailActivity;
import com.dortaria.yasilelm.providers.web.WebviewActivity;
import com.dortaria.yasilelm.providers.wordpress.ui.WordpressDetailActivity;
import com.dortaria.yasilelm.providers.yt.ui.VideoDetailActivity;

import java.io.Serializable;

/**
 * The activity to handle Favorite Redirect
 */
public class FavRed extends Activity {

    private FavDbAdapter mDbHelper;
    String title;
    int provider;
    Serializable object;
    private Long mRowId;   

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);        
        // The adapter is opened here and closed in onDestroy, so the cursor read in getData stays
        // usable during onCreate.
        mDbHelper = new FavDbAdapter(this);
        mDbHelper.open();
        
        // An id from saved state takes precedence; the intent extras are read only when it is
        // absent.
        mRowId = (icicle == null) ? null :
            (Long) icicle.getSerializable("_id");
        if (mRowId == null) {
            Bundle extras = getIntent().getExtras();            
            // Bundle.getLong returns 0 when the key is missing, so extras without "_id" give an id
            // of 0, not null.
            mRowId = extras != null ? extras.getLong("_id")                                    
                                    : null;
        }
        getData();
    	openActivity();
    	finish();
    }
    
    private void getData(){
	    // When there is no id, provider stays 0. That matches no branch in openActivity, so the
	    // activity finishes without opening anything.
	    if (mRowId != null) {
	        Cursor favorite = mDbHelper.getFavorite(mRowId);	        
	        startManagingCursor(favorite);	        
	        title = favorite.getString(
	                favorite.getColumnIndexOrThrow("title"));	        
	        object = FavDbAdapter.readSerializedObject(favorite.getBlob(
	                favorite.getColumnIndexOrThrow("obj")));
	        provider = favorite.getInt(
	        		favorite.getColumnIndexOrThrow("cat"));
	    }
    }

    private void openActivity(){    	
    	// For example, a row with cat 2 opens RssDetailActivity with the object under "postitem".
    	// Cat 1 opens the WordPress screen with the same key, cat 4 opens VideoDetailActivity, and
    	// cat 3 opens WebviewActivity. Any other value opens nothing.
    	if(4 == provider)
    	{
    		Intent intent = new Intent(this, VideoDetailActivity.class);
            intent.putExtra("videoitem", object);
            startActivity(intent);
    	}else if(2 == provider){
    		Intent intent = new Intent(this, RssDetailActivity.class);
    		intent.putExtra("postitem", object);
    		startActivity(intent);
    	}
    	else if(3 == provider){
			Intent intent = new Intent(this, WebviewActivity.class);
			// The deserialized object is passed under the URL key, using the Serializable overload
			// of putExtra.
			intent.putExtra(WebviewActivity.URL, object);
			startActivity(intent);
		}
    	else if(1 == provider){
            Intent intent = new Intent(this, WordpressDetailActivity.class);
			intent.putExtra("postitem", object);
			startActivity(intent);
    	}
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDbHelper.close();
    }

   
}
