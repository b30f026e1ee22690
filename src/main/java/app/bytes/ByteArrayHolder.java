/*
 * Wraps a byte array, rejected with an exception if null at construction, as a Glide resource
 * whose get returns that same array and whose size is the array length in bytes.
 */
package app.bytes;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Resource;

public class ByteArrayHolder implements Resource<byte[]> {

    private final byte[] data;

    public ByteArrayHolder(final byte[] data) {
        this.data = Preconditions.checkNotNull(data);
    }

    @Override
    public byte[] get() {
        return data;
    }

    @Override
    public void recycle() {

    }

    @Override
    public int getSize() {
        return data.length;
    }

    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }
}
