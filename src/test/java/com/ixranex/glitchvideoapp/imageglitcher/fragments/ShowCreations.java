/*
 * Serves as the harness the other tests use: start mounts Robolectric's external storage, copies a
 * folder into "Glitch Effect" and builds MyCreation. tabs then reads both tabs back as one line
 * each. tabs pairs each grid with its adapter's static fileModelArrayList, so its output is only
 * meaningful after start has let both tab fragments load.
 */
package com.ixranex.glitchvideoapp.imageglitcher.fragments;

import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixranex.glitchvideoapp.imageglitcher.MyCreation;
import com.ixranex.glitchvideoapp.imageglitcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The start, not a test: Robolectric stands in for the device. Copies the files of the folder
 * named by -Dcreations into the device's "Glitch Effect" folder, starts MyCreation and prints
 * what each tab shows. Run: mvn -B test -Dtest=ShowCreations -Dcreations=FOLDER
 */
@RunWith(RobolectricTestRunner.class)
public class ShowCreations {
    @Test
    public void show() throws IOException {
        System.out.println(tabs(start(new File(System.getProperty("creations")))));
    }

    /** Mounts external storage, copies the folder's files into "Glitch Effect", starts MyCreation. */
    public static MyCreation start(File folder) throws IOException {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The folder under the external storage root where the tests expect the screens to find
        // creations, as in ".../Glitch Effect/clip.mp4".
        File saved = new File(Environment.getExternalStorageDirectory(), "Glitch Effect");
        // mkdirs leaves an existing folder alone, so files already there stay listed.
        saved.mkdirs();
        for (File file : folder.listFiles()) {
            // folder must be an existing directory, or listFiles gives null. Files.copy without
            // options throws FileAlreadyExistsException if a name is already present.
            Files.copy(file.toPath(), new File(saved, file.getName()).toPath());
        }
        // setup takes MyCreation through create, start and resume to visible, which the callers
        // rely on to find both grids by id.
        return Robolectric.buildActivity(MyCreation.class).setup().get();
    }

    /** A line a tab: its title, then the file names in its grid in order, or its empty text. */
    public static String tabs(MyCreation activity) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.creation_pager);
        // The titles come from MyCreation's adapter, so renaming a tab changes this output and the
        // tests' expected strings.
        return pager.getAdapter().getPageTitle(0) + ": " + grid(activity, R.id.imgGridRecyclerView, ImageGridRecycerAdapter.fileModelArrayList)
                + "\n" + pager.getAdapter().getPageTitle(1) + ": " + grid(activity, R.id.video_list, VideoGridRecyclerAdapter.fileModelArrayList);
    }

    private static String grid(MyCreation activity, int gridId, List<FileModel> files) {
        RecyclerView grid = (RecyclerView) activity.findViewById(gridId);
        // The grid's parent is the tab's page, which also holds the nodata view and its text.
        View page = (View) grid.getParent();
        // A visible nodata view marks an empty tab, whose text ("No Glitch Images yet.") is
        // returned instead of names.
        if (page.findViewById(R.id.nodata).getVisibility() == View.VISIBLE) {
            return ((TextView) page.findViewById(R.id.text)).getText().toString();
        }
        List<String> names = new ArrayList<>();
        // The count comes from the adapter but the names from the static list, so the two must
        // agree in length and order.
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            names.add(new File(files.get(i).getImageFilePath()).getName());
        }
        return String.join(", ", names);
    }
}
