package app.bytes;

import app.checks.ByteArrays;

import app.resource.Resource;

/**
 * Exposes the held array through get() and getSize(); recycle() releases nothing.
 */
public class ByteArrayHolder implements Resource<byte[]> {

    private final byte[] data;

    public ByteArrayHolder(final byte[] data) {
        this.data = ByteArrays.checkNotNull(data);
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
