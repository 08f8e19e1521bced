/*
 * Hosts the video layout full screen: it inflates activity_video_layout, hides the support action
 * bar, and keeps references to the position text and progress bar views.
 */
package com.zenravio.navku.activity;

import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenravio.video.R;

public class VideoCamareActivity extends AppCompatActivity {

    TextView mPosView;
    ProgressBar mProgressBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_layout);
        // When the theme has no action bar, the getter returns null and the call throws, so the
        // catch lets onCreate continue.
        try{
            getSupportActionBar().hide();
        }catch(Exception e){
            e.printStackTrace();
        }
        mPosView = (TextView) findViewById(R.id.posView);
        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);

    }
}
