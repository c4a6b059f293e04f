/*
 * Robolectric tests of the saved-creations screen, run through ShowCreations against files that
 * folder writes. folder writes small but real PNG and JPEG files, so Glide can decode them into
 * thumbnails. awaitDrawable polls until a decoded image reaches its view, because the load
 * finishes off the main thread.
 */
package com.ixranex.glitchvideoapp.imageglitcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.ixranex.glitchvideoapp.imageglitcher.fragments.ShowCreations;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class MyCreationTest {
    @Rule
    public TemporaryFolder temporary = new TemporaryFolder();

    /** A folder holding the named files: a small real image each for .png and .jpg, text else. */
    static File folder(TemporaryFolder temporary, String... names) throws IOException {
        File folder = temporary.newFolder();
        for (String name : names) {
            File file = new File(folder, name);
            // The text after the last dot picks the ImageIO format: "a.png" gives "png". A name
            // with no dot gives index -1 + 1 = 0, the whole name, which falls to the text branch.
            String format = name.substring(name.lastIndexOf('.') + 1);
            if (format.equals("png") || format.equals("jpg")) {
                // An 8 by 6 RGB image with all pixels zero, which is enough for a decodable
                // thumbnail.
                ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), format, file);
            } else {
                Files.write(file.toPath(), name.getBytes());
            }
        }
        return folder;
    }

    /** Idles the main looper, with a bound, until Glide's background load reaches the view. */
    static ImageView awaitDrawable(ImageView view) throws InterruptedException {
        // At most 100 rounds of 50 ms, about 5 seconds, after which the assertion fails instead of
        // the test hanging.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(50);
            // Idling delivers whatever the background load posted to the main thread.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no thumbnail", view.getDrawable());
        return view;
    }

    @Test
    public void eachTabListsItsOwnFilesWithThumbnails() throws Exception {
        MyCreation activity = ShowCreations.start(folder(temporary, "a.png", "b.jpg", "c.mp4", "notes.txt"));
        String[] tabs = ShowCreations.tabs(activity).split("\n");
        // Either order of the two images passes, since the listing order is not fixed. notes.txt
        // appears in neither tab.
        assertTrue(tabs[0], Arrays.asList("Images: a.png, b.jpg", "Images: b.jpg, a.png").contains(tabs[0]));
        assertEquals("Videos: c.mp4", tabs[1]);
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.imgGridRecyclerView);
        awaitDrawable((ImageView) grid.getChildAt(0));
    }

    @Test
    public void emptyFolderShowsTheEmptyTexts() throws Exception {
        MyCreation activity = ShowCreations.start(temporary.newFolder());
        assertEquals("Images: No Glitch Images yet.\nVideos: No Glitch Videos yet.", ShowCreations.tabs(activity));
    }

    @Test
    public void storageNotMountedShowsTheToast() {
        // Nothing mounts storage here, unlike ShowCreations.start, so the screen shows the toast
        // instead of a listing.
        Robolectric.buildActivity(MyCreation.class).setup();
        assertEquals("Error! No SDCARD Found!", ShadowToast.getTextOfLatestToast());
    }
}
