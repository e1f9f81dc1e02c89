/*
 * Click listener that forwards each click to FileView's static handler with the stored file view.
 */
package common;

import android.view.View;

public final class FileClickListener implements View.OnClickListener {
    public final FileView file;

    public FileClickListener(FileView file) {
        this.file = file;
    }

    @Override
    public final void onClick(View view) {
        FileView.onFileClick(this.file);
    }
}
