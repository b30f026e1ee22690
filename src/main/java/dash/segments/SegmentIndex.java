/*
 * Maps a period's segments between sequence numbers and start times, durations and byte-range
 * urls, and maps times back to sequence numbers.
 */
package dash.segments;

import com.google.android.exoplayer2.source.dash.manifest.RangedUri;

public interface SegmentIndex {
    long getFirstSegmentNum();

    int getSegmentCount(long periodDurationUs);

    long getSegmentDurationUs(long sequenceNum, long totalDuration);

    RangedUri getSegmentUrl(long sequenceNum);

    long getSegmentTimeUs(long sequenceNum);

    boolean isExplicit();

    long getSegmentNum(long timeUs, long totalDuration);
}
