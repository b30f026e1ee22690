/*
 * Finds an image's orientation or format by handing one source to a list of ImageHeaderParser
 * objects in order and keeping the first answer that is not the "unknown" value. a, b and c get
 * the orientation from a file descriptor rewinder, an InputStream or a ByteBuffer, and e, f and g
 * do the same for the image type. Each public method wraps one parser attempt in a g_2 or h_2
 * callback that puts the source back at its start afterward, and d or h runs the loop. An
 * IOException from any parser ends the search and reaches the caller.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;


public final class a_2 {

  public static int a(List<ImageHeaderParser> parsers,
      final ParcelFileDescriptorRewinder rewinder, final ArrayPool byteArrayPool)
      throws IOException {
    return d(parsers, new g_2() {
      @Override
      public int a(ImageHeaderParser parser) throws IOException {
        // Each attempt opens a new buffered stream over the rewound descriptor; the finally block
        // returns the buffer to the pool and rewinds again, even when the parser throws, so the
        // next parser starts from the rewound position.
        RecyclableBufferedInputStream is = null;
        try {
          is = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
          return parser.getOrientation(is, byteArrayPool);
        } finally {
          if (is != null) {
            is.release();
          }
          rewinder.rewindAndGet();
        }
      }
    });
  }

  public static int b(List<ImageHeaderParser> parsers,
      InputStream is, final ArrayPool byteArrayPool)
      throws IOException {
    if (is == null) {
      return -1;
    }

    // A stream without mark support is wrapped so that reset() in the callback can work.
    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }

    // Lets the stream be reset after each parser has read from it
    is.mark(5 * 1024 * 1024);
    final InputStream finalIs = is;
    return d(parsers, new g_2() {
      @Override
      public int a(ImageHeaderParser parser) throws IOException {
        try {
          return parser.getOrientation(finalIs, byteArrayPool);
        } finally {
          // Resetting in finally returns the stream to the mark for the next parser; a parser that
          // reads past the 5 MiB (5,242,880-byte) limit can make reset fail.
          finalIs.reset();
        }
      }
    });
  }

  public static int c(List<ImageHeaderParser> parsers,
      final ByteBuffer byteBuffer, final ArrayPool byteArrayPool)
      throws IOException {
    if (byteBuffer == null) {
      return -1;
    }
    return d(parsers, new g_2() {
      @Override
      public int a(ImageHeaderParser parser) throws IOException {
        try {
          return parser.getOrientation(byteBuffer, byteArrayPool);
        } finally {
          // rewind() sets the position to zero for the next parser.
          byteBuffer.rewind();
        }
      }
    });
  }

  private static int d(List<ImageHeaderParser> parsers,
      g_2 callback)
      throws IOException {
    int size = parsers.size();
    // Example: if the first parser returns -1 and the second returns 6, 6 is returned and later
    // parsers are never called; an empty list gives -1.
    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      int result = callback.a(parser);
      if (result != -1) {
        return result;
      }
    }
    return -1;
  }

  public static ImageHeaderParser.ImageType e(List<ImageHeaderParser> parsers,
      final ParcelFileDescriptorRewinder rewinder, final ArrayPool byteArrayPool)
      throws IOException {
    return h(parsers, new h_2() {
      @Override
      public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
        RecyclableBufferedInputStream is = null;
        try {
          is = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
          return parser.getType(is);
        } finally {
          if (is != null) {
            is.release();
          }
          rewinder.rewindAndGet();
        }
      }
    });
  }

  public static ImageHeaderParser.ImageType f(List<ImageHeaderParser> parsers,
      InputStream is, final ArrayPool byteArrayPool)
      throws IOException {
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }

    // Lets the stream be reset after each parser has read from it
    is.mark(5 * 1024 * 1024);
    final InputStream finalIs = is;
    return h(parsers, new h_2() {
      @Override
      public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
        try {
          return parser.getType(finalIs);
        } finally {
          finalIs.reset();
        }
      }
    });
  }

  public static ImageHeaderParser.ImageType g(List<ImageHeaderParser> parsers,
      final ByteBuffer buffer)
      throws IOException {
    if (buffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    return h(parsers, new h_2() {
      @Override
      public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
        try {
          return parser.getType(buffer);
        } finally {
          buffer.rewind();
        }
      }
    });
  }

  private static ImageHeaderParser.ImageType h(List<ImageHeaderParser> parsers,
      h_2 callback) throws IOException {
    int size = parsers.size();
    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageHeaderParser.ImageType result = callback.a(parser);
      // Same loop as d, with UNKNOWN as the value that means "try the next parser".
      if (result != ImageHeaderParser.ImageType.UNKNOWN) {
        return result;
      }
    }
    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  /**
   * One parser attempt for the orientation loop; -1 means this parser had no answer.
   */
  private interface g_2 {
    int a(ImageHeaderParser parser) throws IOException;
  }

  private interface h_2 {
    ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;
  }
}
