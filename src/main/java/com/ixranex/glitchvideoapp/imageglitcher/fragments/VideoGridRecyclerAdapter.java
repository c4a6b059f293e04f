/*
 * Binds a list of video files into grid cells. Each cell loads its file into an ImageView with
 * Glide, and tapping a cell opens ShareActivity with that file's path and closes the hosting
 * activity. The constructor stores the list and context and starts loading one AdMob and one
 * Facebook interstitial. A tap shows whichever ad is ready right after the new activity is
 * started. The context must be an Activity, because binding reads its display size and a tap calls
 * finish on it.
 */
package com.ixranex.glitchvideoapp.imageglitcher.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.facebook.ads.CacheFlag;
import com.ixranex.glitchvideoapp.imageglitcher.R;
import com.ixranex.glitchvideoapp.imageglitcher.ShareActivity;
import com.google.android.gms.ads.AdRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.EnumSet;

 /**
  * Package-private, so only code in this package, such as VideoFragment, can construct it.
  */
 class VideoGridRecyclerAdapter extends RecyclerView.Adapter<VideoGridRecyclerAdapter.MyViewHolder> {


    private Context context;
    /**
     * Keeps Java's default 0 unless set from outside this class; it is sent as the "type" extra.
     */
    int activity_type;
    /**
     * Static: each constructor call replaces the list that every instance of this adapter binds
     * and counts.
     */
    public static ArrayList<FileModel> fileModelArrayList;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.facebook.ads.InterstitialAd fbinterstitialAd;

    public VideoGridRecyclerAdapter(Context context, ArrayList<FileModel> fileModelArrayList) {
        this.context = context;
        this.fileModelArrayList = fileModelArrayList;
        // Starting the ad requests at construction lets them finish loading before a cell is
        // tapped.
        loadAds();
    }

    @Override
    public VideoGridRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_row_for_image_recycler, parent, false);
        VideoGridRecyclerAdapter.MyViewHolder holder = new VideoGridRecyclerAdapter.MyViewHolder(view);
        return holder;
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onBindViewHolder(VideoGridRecyclerAdapter.MyViewHolder holder, final int position) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;

        FileModel model = fileModelArrayList.get(position);
        String path = model.getImageFilePath();
        String imgName = model.getImageFileName();
        Log.e("file path in adapter " + position + "  ", path);
        Boolean imgChecked = model.getImageChecked();
        Log.e("file image is visiblity or not", "" + imgChecked);
        if (path != null) {
            // Requests an image 180 pixels high whose width is one third of the screen width less
            // 10 pixels, e.g. (720 - 10) / 3 = 236 on a 720-pixel-wide screen. A null path leaves
            // the holder with no new image or listener, so a recycled cell keeps its previous
            // ones.
            Glide.with(context).load(new File(path)).override((width - 10) / 3, 180).fitCenter().centerCrop().into(holder.img);

            // position is fixed at bind time; the path is fetched from the static list again when
            // the click happens.
            holder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    Intent intent = new Intent(context, ShareActivity.class);
                    // NEW_TASK allows the start from a non-Activity context; CLEAR_TOP closes
                    // activities above an existing ShareActivity in the task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("type", activity_type);
                    // The receiver must read the keys "videourl" and "position" exactly; the image
                    // adapter uses "Vplay" and "Position" instead.
                    intent.putExtra("videourl", fileModelArrayList.get(position).getImageFilePath());
                    intent.putExtra("position", position);
                    context.startActivity(intent);
                    // Runs after startActivity and before finish; does nothing if neither ad has
                    // loaded.
                    showInterstitial();
                    ((Activity) context).finish();
                }
            });
            Log.e("position of recycler view", "" + position);

        }

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;

        public MyViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);

        }

    }


    private void loadAds() {
        // Each adapter creates its own ad objects, so every new adapter issues fresh requests.
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getResources().getString(R.string.admob_interstitial_id));
        // Requests an ad only when this one is neither loading nor loaded.
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }

        // Destroys any Facebook ad already held before creating the new one, so at most one is
        // kept.
        if (fbinterstitialAd != null) {
            fbinterstitialAd.destroy();
            fbinterstitialAd = null;
        }

        // Instantiate an InterstitialAd object.
        fbinterstitialAd = new com.facebook.ads.InterstitialAd(context, context.getResources().getString(R.string.fb_interstitial_id));

        // Load ads into Interstitial Ads
        fbinterstitialAd.loadAd(EnumSet.of(CacheFlag.VIDEO));
    }

    /**
     * Prefers the Facebook ad and falls back to AdMob only when Facebook's has not loaded. Shows
     * nothing if neither is ready.
     */
    private void showInterstitial() {
        // Show the ad if it's ready
        if (fbinterstitialAd != null && fbinterstitialAd.isAdLoaded()) {
            fbinterstitialAd.show();
        } else if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }


    }


    @Override
    public int getItemCount() {
        // Counts the static list, so it reflects the most recent list passed to any instance.
        return fileModelArrayList.size();
    }
}
