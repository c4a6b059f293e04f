/*
 * Supplies the pages of a ViewPager from the list of image files in
 * ImagesFragment.FilePathStrings, so the list's size at each call sets the page count. Each page
 * is inflated from pager_item, and Glide loads its image from the file path. The inflated view is
 * returned as the page key, which isViewFromObject and destroyItem rely on.
 */
package com.ixranex.glitchvideoapp.imageglitcher;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.ixranex.glitchvideoapp.imageglitcher.fragments.FileModel;
import com.ixranex.glitchvideoapp.imageglitcher.fragments.ImagesFragment;

import java.io.File;
import java.util.ArrayList;

class ImageAdapter extends PagerAdapter {
    Context context;
    /**
     * The reference to the static list is taken once, when the adapter is built, so later changes
     * to that same list show up on the next getCount.
     */
    private ArrayList<FileModel> ImagesList = ImagesFragment.FilePathStrings;
    LayoutInflater mLayoutInflater;

    ImageAdapter(Context context) {
        this.context = context;
        this.mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return ImagesList.size();
    }

    public boolean isViewFromObject(View view, Object object) {
        // The page key is the inflated root view itself, so an identity comparison is enough; the
        // cast assumes that root is a LinearLayout.
        return view == ((LinearLayout) object);
    }

    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = this.mLayoutInflater.inflate(R.layout.pager_item, container, false);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.getimageview);
        String imagePath = ImagesList.get(position).getImageFilePath();
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        Glide.with(this.context).load(new File(imagePath)).fitCenter().into(imageView);
        container.addView(itemView);
        return itemView;
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }
}
