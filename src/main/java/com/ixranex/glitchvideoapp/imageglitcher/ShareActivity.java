/*
 * Plays the video at the path in the "videourl" extra, shares it, and routes both the back arrow
 * and the back key to MyCreation. onCreate must read the extra before it starts the VideoView, and
 * the share click reuses that same path. The share click wraps a file Uri of the path in an
 * ACTION_SEND chooser.
 */
package com.ixranex.glitchvideoapp.imageglitcher;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import java.io.File;

/**
 * Plays a saved video, opened from the Videos tab with its path in "videourl", and shares it.
 */
public class ShareActivity extends Activity implements View.OnClickListener {
    ImageView backarrow;
    ImageView share;
    String videoUrl;
    VideoView videoView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        // The shared Uri is a file Uri, which the default VM policy would refuse.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        this.backarrow = (ImageView) findViewById(R.id.imageViewback);
        this.share = (ImageView) findViewById(R.id.sharesc);
        this.backarrow.setOnClickListener(this);
        this.share.setOnClickListener(this);
        this.videoUrl = getIntent().getStringExtra("videourl");
        this.videoView = (VideoView) findViewById(R.id.videoView);
        this.videoView.setVideoPath(this.videoUrl);
        this.videoView.start();
    }

    public void onClick(View v) {
        if (v.getId() == R.id.sharesc) {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("video/*");
            i.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(this.videoUrl)));
            startActivity(Intent.createChooser(i, "Where to Share?"));
        } else if (v.getId() == R.id.imageViewback) {
            onBackPressed();
        }
    }

    /**
     * Overriding back sends the back key through the same restart as the back arrow, so both land
     * on MyCreation and finish this screen.
     */
    public void onBackPressed() {
        Intent intent = new Intent(this, MyCreation.class);
        // CLEAR_TOP removes any screens above an existing MyCreation in the task instead of
        // stacking a second one on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The tests require exactly "secondcall" in this extra when leaving either viewer.
        intent.putExtra("callingactivity", "secondcall");
        startActivity(intent);
        finish();
    }
}
