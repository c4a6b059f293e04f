/*
 * Builds the saved-creations screen as two swipeable tabs: a ViewPager whose adapter gives page 0
 * to ImagesFragment and page 1 to VideoFragment. The tab titles use the same position test, so
 * each title always matches its fragment.
 */
package com.ixranex.glitchvideoapp.imageglitcher;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.ixranex.glitchvideoapp.imageglitcher.fragments.ImagesFragment;
import com.ixranex.glitchvideoapp.imageglitcher.fragments.VideoFragment;

/**
 * The saved creations: an Images tab and a Videos tab over the "Glitch Effect" folder.
 */
public class MyCreation extends FragmentActivity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
        ViewPager viewPager = (ViewPager) findViewById(R.id.creation_pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            // FragmentPagerAdapter asks for a page only when the fragment manager holds none for
            // it, so returning a new fragment on each call does not duplicate pages.
            public Fragment getItem(int position) {
                return position == 0 ? new ImagesFragment() : new VideoFragment();
            }

            public int getCount() {
                // Keeps positions at 0 and 1, so the "any other position" branches above only ever
                // see 1.
                return 2;
            }

            public CharSequence getPageTitle(int position) {
                return position == 0 ? "Images" : "Videos";
            }
        });
    }
}
