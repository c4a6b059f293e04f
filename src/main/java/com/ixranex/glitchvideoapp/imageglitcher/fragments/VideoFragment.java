/*
 * Scans the "Glitch Effect" folder of external storage for MP4 files and shows them in a
 * two-column grid through VideoGridRecyclerAdapter. When none match, it shows the message "No
 * Glitch Videos yet." instead. onCreateView inflates the layout, looks up its views and calls
 * setRecyclerView, which scans, reverses the result and builds the adapter. Unlike the image
 * screen, the list is instance state and is created anew inside each scan.
 */
package com.ixranex.glitchvideoapp.imageglitcher.fragments;

import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixranex.glitchvideoapp.imageglitcher.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class VideoFragment extends Fragment {

    File imageRoot = new File(Environment.getExternalStorageDirectory() + "/Glitch Effect/");

    File[] listFile;
    File file;
    VideoGridRecyclerAdapter adapter;
    RecyclerView recyclerView;
    ArrayList<FileModel> FilePathStrings;
    View view;
    RelativeLayout nodata;
    TextView datatext;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.activity_video_display, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.video_list);

        nodata = (RelativeLayout) view.findViewById(R.id.nodata);
        datatext = (TextView) view.findViewById(R.id.text);
        setRecyclerView();

        return view;
    }
    private void setRecyclerView() {
        fetchImageLocationAndName();

        recyclerView = (RecyclerView) view.findViewById(R.id.video_list);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));
        recyclerView.setHasFixedSize(true);

        // Reverses the order File.listFiles returned; the platform does not guarantee that order.
        Collections.reverse(FilePathStrings);

        adapter = new VideoGridRecyclerAdapter(getActivity(), FilePathStrings);
        recyclerView.setAdapter(adapter);
        // With at least one video the no-data layout is hidden. Otherwise only its text changes.
        if (adapter.getItemCount() > 0) {
            nodata.setVisibility(View.INVISIBLE);

        } else {

            datatext.setText("No Glitch Videos yet.");
        }
    }


    private void fetchImageLocationAndName() {

        // If storage is not mounted, file keeps its previous value (null on the first scan), so
        // the list created below stays empty.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            file = new File(imageRoot + File.separator);
            Log.e("file location", file.toString());
        } else {
            Toast.makeText(getActivity(), "Error! No SDCARD Found!", Toast.LENGTH_LONG).show();
        }
        // Created after the storage check and before the folder scan, so each call starts from an
        // empty list.
        FilePathStrings = new ArrayList<FileModel>();
        if (file != null && file.isDirectory()) {
            // listFiles returns null on an I/O error, which the next check guards.
            listFile = file.listFiles();
            if (listFile != null) {
                Log.e("file length", listFile.length + "");
                for (int i = 0; i < listFile.length; i++) {
                    String filepath = listFile[i].getAbsolutePath();
                    String fileNames = listFile[i].getName();

                    // Matches ".mp4" anywhere in the absolute path and is case-sensitive.
                    // "clip.mp4" and "clip.mp4.tmp" are added, but "CLIP.MP4" is not. The file
                    // name is not set on the model.
                    if (filepath.contains(".mp4")) {
                        FileModel fileModel = new FileModel();
                        fileModel.setImageFilePath(filepath);
                        fileModel.setImageChecked(false);
                        FilePathStrings.add(fileModel);
                    }
                    Log.e("file path string ", filepath);
                }
            }
        }
    }
}
