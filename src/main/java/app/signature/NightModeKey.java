package app.signature;

import android.content.Context;
import android.content.res.Configuration;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.ApplicationVersionSignature;
import com.bumptech.glide.util.Util;

/**
 * A {@link Key} implementation that combines a wrapped key with the device's night mode
 * configuration. Two instances are considered equivalent if and only if their wrapped keys are equivalent and the night
 * mode configuration is equivalent.
 */
public final class NightModeKey implements Key {

    private final int nightMode;
    private final Key wrappedKey;

    private NightModeKey(int nightMode, Key wrappedKey) {
        this.nightMode = nightMode;
        this.wrappedKey = wrappedKey;
    }

    /**
     * Creates a key instance that is influenced by the night mode configuration of the context.
     *
     * @param context   The context from which to retrieve the configuration.
     * @return The key instance.
     */
    public static Key create(Context context) {
        final Key key = ApplicationVersionSignature.obtain(context);
        // Only the night bits of uiMode are kept, so other uiMode bits such as the device type
        // never change the key.
        final int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return new NightModeKey(uiMode, key);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        wrappedKey.updateDiskCacheKey(messageDigest);
        // The night mode goes in as 4 big-endian bytes after the wrapped key's bytes. Changing
        // this order or width changes every digest this key produces.
        messageDigest.update(ByteBuffer.allocate(Integer.SIZE / Byte.SIZE)
                .putInt(nightMode)
                .array());
    }

    @Override
    public boolean equals(Object object) {
        boolean result = false;
        if (object instanceof NightModeKey) {
            final NightModeKey other = (NightModeKey) object;
            // Equality uses the same two fields as hashCode and updateDigest, so equal keys also
            // hash and digest alike.
            result = nightMode == other.nightMode
                    && wrappedKey.equals(other.wrappedKey);
        }
        return result;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(wrappedKey, nightMode);
    }
}
