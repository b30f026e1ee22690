// Stand-in for android-pdf-viewer (barteksc) OnLoadCompleteListener, which is not served.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
