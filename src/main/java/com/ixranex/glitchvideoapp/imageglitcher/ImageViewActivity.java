/*
 * Shows saved images full screen in a swipeable pager, opened at the index passed in the
 * "Position" extra, and lets the user share or delete the current image or go back to MyCreation.
 * The current index is kept in position, updated from pager scroll callbacks and read by share and
 * delete, which both index ImageGridRecycerAdapter.fileModelArrayList. Deleting removes the file,
 * its MediaStore row and its list entry, then restarts this activity at the same index. AdMob and
 * Facebook banner and interstitial ads are loaded on create, and an interstitial is offered when
 * leaving by back or by delete.
 */
package com.ixranex.glitchvideoapp.imageglitcher;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ixranex.glitchvideoapp.imageglitcher.fragments.ImageGridRecycerAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.EnumSet;

public class ImageViewActivity extends Activity implements AdListener, InterstitialAdListener, ViewPager.OnPageChangeListener, View.OnClickListener {
    AdView adView;
    ImageView backarrow;
    ImageView delete;
    private com.facebook.ads.AdView fbadView;
    private InterstitialAd fbinterstitialAd;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    int position;
    ImageView share;
    ViewPager viewPager;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_image_viewer);
        // loadAds looks up the banner views, so it must run after setContentView.
        loadAds();
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        this.backarrow = (ImageView) findViewById(R.id.imageViewback);
        this.delete = (ImageView) findViewById(R.id.deleteshare);
        this.share = (ImageView) findViewById(R.id.sharesc);
        this.backarrow.setOnClickListener(this);
        this.delete.setOnClickListener(this);
        this.share.setOnClickListener(this);
        Bundle extras = getIntent().getExtras();
        // Without extras the pager is never set up and viewPager stays null, which deleteImage
        // allows for.
        if (extras != null) {
            this.position = extras.getInt("Position");
            this.viewPager = (ViewPager) findViewById(R.id.view_pager);
            ImageAdapter viewPagerAdapter = new ImageAdapter(this);
            this.viewPager.setAdapter(viewPagerAdapter);
            this.viewPager.setCurrentItem(this.position);
            this.viewPager.addOnPageChangeListener(this);
        }
    }

    /**
     * Called repeatedly while swiping with the index of the first visible page, so once a swipe
     * settles position equals the page on screen.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
    }

    public void onPageSelected(int position) {
    }

    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Dispatches on the clicked view's id to share, delete or back; any other id does nothing.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id != R.id.sharesc) {
            if (id != R.id.deleteshare) {
                if (id == R.id.imageViewback) {
                    onBackPressed();
                }
            } else {
                deleteImage();
            }
        } else {
            shareImage();
        }
    }

    private void deleteImage() {
        // Once the last image is deleted the list is empty, and there is nothing to delete.
        if (this.position >= ImageGridRecycerAdapter.fileModelArrayList.size()) {
            return;
        }
        String imagePath = ImageGridRecycerAdapter.fileModelArrayList.get(this.position).getImageFilePath();
        // For a plain absolute path with no scheme, Uri.parse keeps the whole string as the path,
        // so file names the same file that deleteFromGallery looks up by the raw path.
        Uri uri = Uri.parse(imagePath);
        File file = new File(uri.getPath());
        if (file.exists()) {
            if (file.delete()) {
                deleteFromGallery(new File(imagePath));
                // The entry is removed only after the file is gone, so a failed delete leaves the
                // list and the pager unchanged.
                ImageGridRecycerAdapter.fileModelArrayList.remove(this.position);
                // The pager's adapter holds the same list, so the pager must hear of the removal
                // before it next lays out.
                if (this.viewPager != null) {
                    this.viewPager.getAdapter().notifyDataSetChanged();
                }
                // Reopening at the same index shows the image that moved into the deleted slot:
                // deleting index 1 of 3 reopens at 1, now the former index 2. Deleting the last
                // entry leaves the index equal to the new size, which the guards in deleteImage
                // and shareImage treat as nothing to act on.
                Intent intent = new Intent(this, ImageViewActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("Position", this.position);
                startActivity(intent);
                showInterstitial();
                finish();
                Toast.makeText(this, "Image Deleted Successfully....", Toast.LENGTH_SHORT).show();
            } else {
                // A missing file is skipped silently, and a file that cannot be deleted only has
                // its path logged.
                System.out.println("file not Deleted :" + uri.getPath());
            }
        }
    }

    private void shareImage() {
        // Once the last image is deleted the list is empty, and there is nothing to share.
        if (this.position >= ImageGridRecycerAdapter.fileModelArrayList.size()) {
            return;
        }
        String imagePath = ImageGridRecycerAdapter.fileModelArrayList.get(this.position).getImageFilePath();
        Intent i = new Intent(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_SUBJECT, "Glitch Effect");
        i.setType("image/*");
        i.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
        i.putExtra(Intent.EXTRA_TEXT, "Glitch Effect");
        startActivity(Intent.createChooser(i, "Where to Share?"));
    }

    /**
     * Finds the MediaStore image row whose _data column equals the file's absolute path and
     * deletes it by its _id. Only the first matching row is removed, and no match leaves the store
     * unchanged.
     */
    private void deleteFromGallery(File file) {
        String[] projection = new String[]{"_id"};
        String[] selectionArgs = new String[]{file.getAbsolutePath()};
        Uri external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver contentResolver = getContentResolver();
        Cursor c = contentResolver.query(external, projection, "_data = ?", selectionArgs, null);
        if (c.moveToFirst()) {
            contentResolver.delete(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getLong(c.getColumnIndexOrThrow("_id"))), null, null);
        }
        c.close();
    }

    /**
     * Overrides the default back behaviour: it opens MyCreation with callingactivity set to
     * secondcall, clearing any activities above an existing MyCreation in the task, then offers an
     * interstitial and finishes.
     */
    public void onBackPressed() {
        Intent intent = new Intent(this, MyCreation.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("callingactivity", "secondcall");
        startActivity(intent);
        showInterstitial();
        finish();
    }

    /**
     * Prefers the Facebook interstitial and falls back to AdMob; when neither has finished
     * loading, nothing is shown.
     */
    private void showInterstitial() {
        if (this.fbinterstitialAd != null && this.fbinterstitialAd.isAdLoaded()) {
            this.fbinterstitialAd.show();
        } else if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
    }

    private void loadAds() {
        this.adView = (AdView) findViewById(R.id.adView);
        this.adView.loadAd(new AdRequest.Builder().build());
        this.interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
        if (!this.interstitialAd.isLoading() && !this.interstitialAd.isLoaded()) {
            this.interstitialAd.loadAd(new AdRequest.Builder().build());
        }
        this.fbinterstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial_id));
        this.fbinterstitialAd.setAdListener(this);
        this.fbinterstitialAd.loadAd(EnumSet.of(CacheFlag.VIDEO));
        this.fbadView = new com.facebook.ads.AdView(this, getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(this.fbadView);
        this.fbadView.setAdListener(this);
        this.fbadView.loadAd();
    }

    /**
     * This activity listens to both Facebook ads but ignores every callback, so a failed load only
     * means showInterstitial finds nothing ready.
     */
    public void onAdLoaded(Ad ad) {
    }

    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }

    public void onInterstitialDisplayed(Ad ad) {
    }

    public void onInterstitialDismissed(Ad ad) {
    }

    public void onError(Ad ad, AdError adError) {
    }
}
