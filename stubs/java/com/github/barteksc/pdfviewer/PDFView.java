// Stand-in for android-pdf-viewer (barteksc) PDFView, which is not served: a plain renderer with the
// members the app calls. It reads the document off the main thread, checks that it is a PDF, counts its
// pages and reports to onLoad / onError on the main thread; each page is drawn as a blank sheet.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A Configurator holds a stream opener and options; load() reads all bytes on a worker thread,
 * counts page objects by regex, then on the main thread stores the count and spacing and redraws.
 */
public class PDFView extends RelativeLayout {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    private final Paint pagePaint = new Paint();
    private int pageCount;
    private int spacingPx;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        pagePaint.setColor(Color.WHITE);
    }

    public Configurator fromFile(File file) {
        return new Configurator(() -> new FileInputStream(file));
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(() -> stream);
    }

    public int getPageCount() {
        return pageCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageCount == 0) {
            return;
        }
        // Every page gets a fixed A4 height from the view width, unlike the library, which sizes
        // each page from the document.
        int pageHeight = getWidth() * 297 / 210;
        for (int i = 0; i < pageCount; i++) {
            int top = i * (pageHeight + spacingPx);
            canvas.drawRect(0, top, getWidth(), top + pageHeight, pagePaint);
        }
    }

    private interface Source {
        InputStream open() throws IOException;
    }

    public class Configurator {
        private final Source source;
        private OnErrorListener onErrorListener;
        private OnLoadCompleteListener onLoadCompleteListener;
        private int spacing;

        private Configurator(Source source) {
            this.source = source;
        }

        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        /**
         * Ignored in this stub, unlike the library, which switches to horizontal paging.
         */
        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            return this;
        }

        /**
         * Ignored here, while the library scales pages by this policy.
         */
        public Configurator pageFitPolicy(FitPolicy pageFitPolicy) {
            return this;
        }

        public Configurator onError(OnErrorListener onErrorListener) {
            this.onErrorListener = onErrorListener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        public void load() {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                try (InputStream in = source.open()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                    String text = new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
                    if (!text.startsWith("%PDF")) {
                        throw new IOException("not a PDF document");
                    }
                    int pages = 0;
                    Matcher matcher = PAGE.matcher(text);
                    while (matcher.find()) {
                        pages++;
                    }
                    final int count = pages;
                    main.post(() -> {
                        pageCount = count;
                        spacingPx = Math.round(spacing * getResources().getDisplayMetrics().density);
                        invalidate();
                        if (onLoadCompleteListener != null) {
                            onLoadCompleteListener.loadComplete(count);
                        }
                    });
                } catch (IOException | RuntimeException e) {
                    main.post(() -> {
                        if (onErrorListener != null) {
                            onErrorListener.onError(e);
                        }
                    });
                }
            }).start();
        }
    }
}
