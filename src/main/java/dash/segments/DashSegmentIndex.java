/*
 * Serves a parsed ChunkIndex as a SegmentIndex, where segment numbers are array positions from 0
 * to length minus 1. Each segment url is a byte range (offset, size) with a null reference, so it
 * resolves against the representation's base url. Times from the table are shifted by a fixed
 * offset: lookups add it and reported times subtract it.
 */
package dash.segments;

import com.google.android.exoplayer2.source.dash.manifest.RangedUri;

import com.google.android.exoplayer2.extractor.ChunkIndex;

public final class DashSegmentIndex implements SegmentIndex {
    private final ChunkIndex table;
    private final long timeOffsetUs;

    public DashSegmentIndex(ChunkIndex index, long timeUs) {
        this.table = index;
        this.timeOffsetUs = timeUs;
    }

    @Override
    public long getSegmentTimeUs(long sequenceNumber) {
        // e.g. timesUs[2] of 4,000,000 with an offset of 1,000,000 reports segment 2 as starting
        // at 3,000,000.
        return this.table.timesUs[(int) sequenceNumber] - this.timeOffsetUs;
    }

    @Override
    public long getSegmentDurationUs(long sequenceNumber, long totalDurationUs) {
        // The duration comes straight from the table; totalDurationUs is not used.
        return this.table.durationsUs[(int) sequenceNumber];
    }

    @Override
    public RangedUri getSegmentUrl(long sequenceNumber) {
        int segment = (int) sequenceNumber;
        return new RangedUri(null, this.table.offsets[segment], this.table.sizes[segment]);
    }

    @Override
    public long getSegmentNum(long timeUs, long periodDurationUs) {
        // The offset is added back before searching, so 3,000,000 with an offset of 1,000,000
        // looks up 4,000,000 in the table's own time base.
        return this.table.getChunkIndex(timeUs + this.timeOffsetUs);
    }

    @Override
    public boolean isExplicit() {
        return true;
    }

    @Override
    public long getFirstSegmentNum() {
        return 0L;
    }

    @Override
    public int getSegmentCount(long totalDurationUs) {
        return this.table.length;
    }
}
