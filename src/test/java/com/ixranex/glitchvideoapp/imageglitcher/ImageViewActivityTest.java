/*
 * Robolectric tests of the image viewer, reached through the Images grid that ShowCreations fills
 * from a temporary folder. Each test seeds files and opens ImageViewActivity with a "Position"
 * extra that indexes ImageGridRecycerAdapter.fileModelArrayList. It then clicks the viewer's
 * delete, share or back control and reads the started intents and the finishing state from
 * Robolectric's shadows. The list is static and shared, so every test starts MyCreation first,
 * filling the list with that test's files, before the viewer opens.
 */
package com.ixranex.glitchvideoapp.imageglitcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.ixranex.glitchvideoapp.imageglitcher.fragments.ImageGridRecycerAdapter;
import com.ixranex.glitchvideoapp.imageglitcher.fragments.ShowCreations;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ImageViewActivityTest {
    /**
     * TemporaryFolder gives each test fresh folders and deletes them afterwards, so seeded files
     * do not carry across tests.
     */
    @Rule
    public TemporaryFolder temporary = new TemporaryFolder();

    /**
     * Builds the viewer straight from an intent, skipping the grid tap. setup runs create, start
     * and resume and makes the screen visible.
     */
    private ImageViewActivity open(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageViewActivity.class).putExtra("Position", position);
        return Robolectric.buildActivity(ImageViewActivity.class, intent).setup().get();
    }

    /**
     * Path of the entry at a grid position: the file a viewer opened at that position is expected
     * to show or share.
     */
    private static String path(int position) {
        return ImageGridRecycerAdapter.fileModelArrayList.get(position).getImageFilePath();
    }

    /** MyCreation started as the viewers' back starts it, and the screen finishing. */
    static void assertBackToMyCreation(Activity activity) {
        // Shared with ShareActivityTest, so both viewers are held to one way out: a MyCreation
        // start carrying "secondcall", and the viewer finishing.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyCreation.class.getName(), started.getComponent().getClassName());
        assertEquals("secondcall", started.getStringExtra("callingactivity"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tapInTheGridOpensTheViewerAtThatImage() throws Exception {
        MyCreation creations = ShowCreations.start(MyCreationTest.folder(temporary, "a.png", "b.png"));
        RecyclerView grid = (RecyclerView) creations.findViewById(R.id.imgGridRecyclerView);
        // Child 1 is the second grid cell. The order of a.png and b.png is not fixed, so only the
        // position travelling in the intent is checked.
        grid.getChildAt(1).performClick();
        Intent started = shadowOf(creations).getNextStartedActivity();
        assertEquals(ImageViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("Position", -1));
        // The grid screen finishes itself as it opens the viewer.
        assertTrue(creations.isFinishing());

        // Starts the viewer from the exact intent the tap produced, so the "Position" extra
        // arrives unchanged.
        ViewPager pager = (ViewPager) Robolectric.buildActivity(ImageViewActivity.class, started).setup().get().findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
        // ViewPager also keeps neighbouring offscreen pages as children. The current page is
        // therefore the child whose left edge equals the pager's scroll offset.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) {
                // Waits until Glide's load puts the image on that current page.
                MyCreationTest.awaitDrawable((ImageView) page.findViewById(R.id.getimageview));
                return;
            }
        }
        // Reached only if no child sits at the scroll offset, meaning the current item has no
        // laid-out page.
        throw new AssertionError("no page at the current item");
    }

    @Test
    public void deleteRemovesTheFileItsRowAndItsEntry() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "a.png");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, "Glitch Effect/");
        // Asks MediaStore for the file path it assigned to the new row, in its _data column, so
        // the file can be written where the row says it is.
        Cursor row = resolver.query(resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values), new String[]{"_data"}, null, null, null);
        row.moveToFirst();
        File image = new File(row.getString(0));
        row.close();
        image.getParentFile().mkdirs();
        // Copies a real PNG from a scratch folder to that path, so the MediaStore row and the file
        // on disk agree.
        Files.copy(new File(MyCreationTest.folder(temporary, "a.png"), "a.png").toPath(), image.toPath());
        ShowCreations.start(MyCreationTest.folder(temporary, "b.png"));
        // The grid order is not fixed, so this finds a.png's index: 0 if its path lists first,
        // otherwise 1.
        int position = path(0).equals(image.getPath()) ? 0 : 1;

        ImageViewActivity viewer = open(position);
        viewer.findViewById(R.id.deleteshare).performClick();
        // The closing viewer lays out again, as when a page's image finishes loading.
        viewer.findViewById(R.id.view_pager).requestLayout();
        // Runs the main-thread work that the click and the relayout posted, before the checks read
        // its effects.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(image.exists());
        // Queries by the file's path to prove the MediaStore row is gone too, not only the file.
        Cursor left = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, "_data = ?", new String[]{image.getPath()}, null);
        assertEquals(0, left.getCount());
        left.close();
        assertEquals(1, ImageGridRecycerAdapter.fileModelArrayList.size());
        assertTrue(path(0).endsWith("b.png"));
        // After a delete, the viewer restarts itself at the same position rather than returning to
        // the grid.
        Intent reopened = shadowOf(viewer).getNextStartedActivity();
        assertEquals(ImageViewActivity.class.getName(), reopened.getComponent().getClassName());
        assertEquals(position, reopened.getIntExtra("Position", -1));
        assertTrue(viewer.isFinishing());
        assertEquals("Image Deleted Successfully....", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteAndShareDoNothingOnceTheLastImageIsGone() throws Exception {
        ShowCreations.start(MyCreationTest.folder(temporary, "a.png"));
        ImageViewActivity viewer = open(0);
        viewer.findViewById(R.id.deleteshare).performClick();
        // Builds the viewer that the first delete restarted; the list is now empty.
        viewer = Robolectric.buildActivity(ImageViewActivity.class, shadowOf(viewer).getNextStartedActivity()).setup().get();
        viewer.findViewById(R.id.deleteshare).performClick();
        viewer.findViewById(R.id.sharesc).performClick();
        // With no image left, neither click starts a screen or finishes this one.
        assertNull(shadowOf(viewer).getNextStartedActivity());
        assertFalse(viewer.isFinishing());
    }

    @Test
    public void shareOffersTheCurrentImage() throws Exception {
        ShowCreations.start(MyCreationTest.folder(temporary, "a.png", "b.png"));
        // Opened at position 1, so the shared Uri must come from the second list entry, whichever
        // file that is.
        ImageViewActivity viewer = open(1);
        viewer.findViewById(R.id.sharesc).performClick();
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Where to Share?", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // createChooser wraps the real send intent in its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals(Uri.fromFile(new File(path(1))), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void backButtonAndBackKeyReturnToMyCreation() throws Exception {
        ShowCreations.start(MyCreationTest.folder(temporary, "a.png"));
        ImageViewActivity viewer = open(0);
        viewer.findViewById(R.id.imageViewback).performClick();
        assertBackToMyCreation(viewer);

        // A fresh viewer is needed, since the first one has already finished.
        viewer = open(0);
        // Activity begins tracking back on key down and calls onBackPressed only on the matching
        // key up, so both events are sent.
        viewer.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        viewer.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertBackToMyCreation(viewer);
    }
}
