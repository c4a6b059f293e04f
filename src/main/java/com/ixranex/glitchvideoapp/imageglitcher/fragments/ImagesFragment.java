/*
 * Lists the image files in the "Glitch Effect" folder of external storage and shows them in a
 * two-column grid through ImageGridRecycerAdapter. When none match, it shows the message "No
 * Glitch Images yet." instead. onCreateView inflates the layout and creates an empty static list.
 * setRecyclerView then fills that list by scanning the folder, reverses it and hands it to a new
 * adapter. The list must exist before the scan, because fetchImageLocationAndName only appends to
 * it.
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

public class ImagesFragment extends Fragment {
        File imageRoot = new File(Environment.getExternalStorageDirectory() + "/Glitch Effect/");
        File[] listFile;
        File file;
        String fileNames, filepath;
        /**
         * Static, and replaced with a new empty list on every onCreateView, so a rebuilt view
         * never keeps entries from an earlier scan.
         */
        public static ArrayList<FileModel> FilePathStrings;
        ImageGridRecycerAdapter adapter;
        RecyclerView recyclerView;
        RelativeLayout nodata;
        TextView datatext;
        View view;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
            // Inflate the layout for this fragment
            view = inflater.inflate(R.layout.activity_image_display, container, false);


            nodata = (RelativeLayout) view.findViewById(R.id.nodata);
            datatext = (TextView) view.findViewById(R.id.text);


            // Must come before setRecyclerView, whose scan appends to this list and would throw on
            // null.
            FilePathStrings = new ArrayList<FileModel>();

            setRecyclerView();
            return view;
        }

        public void setRecyclerView() {
            fetchImageLocationAndName();

            recyclerView = (RecyclerView) view.findViewById(R.id.imgGridRecyclerView);
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            recyclerView.setHasFixedSize(true);
            // Reverses the order File.listFiles returned, which the platform does not guarantee to
            // be sorted.
            Collections.reverse(FilePathStrings);


            adapter = new ImageGridRecycerAdapter(getActivity(), FilePathStrings);
            recyclerView.setAdapter(adapter);
            // With at least one match the no-data layout is hidden. Otherwise only its text is
            // set, and its visibility stays as inflated.
            if (adapter.getItemCount() > 0) {
                nodata.setVisibility(View.INVISIBLE);

            } else {

                datatext.setText("No Glitch Images yet.");
            }
        }
        public void fetchImageLocationAndName() {

            // When storage is not mounted, file keeps its earlier value, which is null on the
            // first scan. The list then stays empty and only the toast reports the problem.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                file = new File(imageRoot + File.separator);
                Log.e("file location", file.toString());
            } else {
                Toast.makeText(getActivity(), "Error! No SDCARD Found!", Toast.LENGTH_LONG).show();
            }

            if (file != null && file.isDirectory()) {
                // listFiles returns null on an I/O error, hence the null check that follows.
                listFile = file.listFiles();
                if (listFile != null) {
                    Log.e("file length", listFile.length + "");
                    for (int i = 0; i < listFile.length; i++) {
                        filepath = listFile[i].getAbsolutePath();

                        fileNames = listFile[i].getName();
                        // The suffix match is case-sensitive, so "img.jpg" is added but "IMG.JPG"
                        // is skipped; any entry whose name ends in a listed suffix is added, even
                        // a folder.
                        if (fileNames.endsWith(".jpg") || fileNames.endsWith(".jpeg") || fileNames.endsWith(".png") || fileNames.endsWith(".gif")) {
                            FileModel fileModel = new FileModel();
                            fileModel.setImageFilePath(filepath);
                            fileModel.setImageFileName(fileNames);
                            fileModel.setImageChecked(false);
                            FilePathStrings.add(fileModel);
                        }

                    }
                }
            }
        }
    }
