/*
 * Robolectric tests of the video screen, reached by a real tap in the Videos tab. tapVideo seeds
 * one video beside an image and taps the single video cell. It then checks that the grid screen
 * finishes and hands off a ShareActivity intent with "position" 0. Each test builds ShareActivity
 * from that exact intent, so the path being played comes from the tap rather than from the test.
 */
package com.ixranex.glitchvideoapp.imageglitcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.VideoView;

import com.ixranex.glitchvideoapp.imageglitcher.fragments.ShowCreations;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    @Rule
    public TemporaryFolder temporary = new TemporaryFolder();

    /** Taps the first video in MyCreation's Videos tab: the intent that the tap starts. */
    private Intent tapVideo() throws Exception {
        // clip.mp4 goes to the Videos tab and a.png to the Images tab, so the image must not shift
        // the video's index from 0.
        MyCreation creations = ShowCreations.start(MyCreationTest.folder(temporary, "clip.mp4", "a.png"));
        ((RecyclerView) creations.findViewById(R.id.video_list)).getChildAt(0).performClick();
        assertTrue(creations.isFinishing());
        Intent started = shadowOf(creations).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(0, started.getIntExtra("position", -1));
        return started;
    }

    /**
     * setup runs onCreate, which gives the VideoView its path and starts it.
     */
    private static ShareActivity start(Intent intent) {
        return Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
    }

    @Test
    public void tapInTheVideosTabPlaysThatVideo() throws Exception {
        ShareActivity screen = start(tapVideo());
        VideoView video = (VideoView) screen.findViewById(R.id.videoView);
        // Only the tail is checked, because the external storage root is chosen by Robolectric's
        // environment.
        assertTrue(shadowOf(video).getVideoPath().endsWith("/Glitch Effect/clip.mp4"));
        // ShadowVideoView records start() as the START state, which proves onCreate began
        // playback.
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
    }

    @Test
    public void shareOffersTheVideo() throws Exception {
        ShareActivity screen = start(tapVideo());
        screen.findViewById(R.id.sharesc).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        // The shared Uri must be a file Uri of the very path the VideoView plays.
        assertEquals(Uri.fromFile(new File(shadowOf((VideoView) screen.findViewById(R.id.videoView)).getVideoPath())),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void backButtonAndBackKeyReturnToMyCreation() throws Exception {
        Intent tapped = tapVideo();
        ShareActivity screen = start(tapped);
        screen.findViewById(R.id.imageViewback).performClick();
        ImageViewActivityTest.assertBackToMyCreation(screen);

        // Reuses the tapped intent for a second screen, since the first one has finished.
        screen = start(tapped);
        // Back is acted on at key up, after tracking starts at key down, so both events are sent.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ImageViewActivityTest.assertBackToMyCreation(screen);
    }
}
