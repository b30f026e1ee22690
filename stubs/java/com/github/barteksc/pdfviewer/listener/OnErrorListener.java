// Stand-in for android-pdf-viewer (barteksc) OnErrorListener, which is not served.
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
