// Stand-in for android-pdf-viewer (barteksc) FitPolicy, which is not served: the page fit options the app passes.
package com.github.barteksc.pdfviewer.util;

public enum FitPolicy {
    WIDTH, HEIGHT, BOTH
}
