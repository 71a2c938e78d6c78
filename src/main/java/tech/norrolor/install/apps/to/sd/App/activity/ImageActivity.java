/*
 * Lists images in the shared media screen: the kind "image/" keeps only files whose MIME type
 * starts with it. Rows live in imageList, and renames go through ImageRenameListener.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import java.io.File;
import java.util.ArrayList;

import model.FileItem2;

/**
 * The images on storage.
 */
public class ImageActivity extends MediaActivity {
    public ArrayList<FileItem2> imageList = new ArrayList<>();

    public ImageActivity() {
        // The kind is a prefix, so "image/png" and "image/jpeg" both match.
        super("image/", "Images");
    }

    @Override
    public ArrayList<FileItem2> items() {
        return imageList;
    }

    @Override
    public View.OnClickListener renameListener(File file, AppCompatEditText text, Dialog dialog) {
        return new ImageRenameListener(this, file, text, dialog);
    }
}
