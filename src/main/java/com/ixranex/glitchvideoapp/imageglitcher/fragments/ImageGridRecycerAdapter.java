/*
 * Binds a list of image files into grid cells. Each cell loads its file with Glide, and tapping a
 * cell opens ImageViewActivity for that file and closes the hosting activity. The constructor
 * stores the list and context, then starts loading one AdMob and one Facebook interstitial. A tap
 * shows whichever of the two has finished loading, just after the new activity is started. The
 * context must be an Activity, because binding reads its display size through it and a tap calls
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
import com.ixranex.glitchvideoapp.imageglitcher.ImageViewActivity;
import com.ixranex.glitchvideoapp.imageglitcher.R;
import com.google.android.gms.ads.AdRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.EnumSet;

public class ImageGridRecycerAdapter extends RecyclerView.Adapter<ImageGridRecycerAdapter.MyViewHolder>{
    private Context context;
    /**
     * Keeps Java's default 0 unless set from outside this class; it is sent as the "type" extra.
     */
    int activity_type;
    /**
     * Static, so every instance of this adapter binds and counts the list most recently passed to
     * any constructor.
     */
    public static ArrayList<FileModel> fileModelArrayList;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.facebook.ads.InterstitialAd fbinterstitialAd;
    public ImageGridRecycerAdapter(Context context, ArrayList<FileModel> fileModelArrayList) {
        this.context = context;
        this.fileModelArrayList = fileModelArrayList;
        // Starting the ad requests at construction means an ad may already be loaded by the time a
        // cell is tapped.
        loadAds();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_row_for_image, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Throws ClassCastException if the context given to the constructor is not an Activity.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;


        FileModel model = fileModelArrayList.get(position);
        String path = model.getImageFilePath();
        String imgName = model.getImageFileName();
        Log.e("file path in adapter "+ position+"  ",path);
        Boolean imgChecked = model.getImageChecked();
        Log.e("file image is visiblity or not",""+ imgChecked);
        if(path != null)
        {
            // Requests an image 180 pixels high whose width is one third of the screen width less
            // 10 pixels; on a 1080-pixel-wide screen that is (1080 - 10) / 3 = 356. A null path
            // gets no new image or listener, so a recycled holder keeps what its last binding set.
            Glide.with(context).load(new File(path)).override((width-10)/3,180).fitCenter().centerCrop().into(holder.img);

            // position is captured when the cell is bound; the file path is read from the list
            // again at click time.
            holder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ImageViewActivity.class);
                    // NEW_TASK lets the start work from a non-Activity context; CLEAR_TOP closes
                    // activities above an existing ImageViewActivity in the task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("type",activity_type);
                    // The receiving screen must read the keys "Position" and "Vplay" exactly,
                    // since extra keys are case-sensitive.
                    intent.putExtra("Position",position);
                    intent.putExtra("Vplay",fileModelArrayList.get(position).getImageFilePath());
                    context.startActivity(intent);
                    // Runs after startActivity and before finish; if neither ad has loaded it does
                    // nothing.
                    showInterstitial();
                    Log.e("position of recycler view", ""+ fileModelArrayList.get(position).getImageFilePath());
                    ((Activity)context).finish();
                }
            });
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
        // Each adapter builds its own ad objects, so every new adapter issues new ad requests.
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(context);

        interstitialAd.setAdUnitId(context.getResources().getString(R.string.admob_interstitial_id));
        // Requests an ad only when this one is neither loading nor loaded.
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }

        // Destroys any Facebook ad already held before creating the new one, so at most one is
        // kept per adapter.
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
        // Reads the static list, so the count reflects the latest list given to any instance.
        return fileModelArrayList.size();
    }
}
