/*
 * Reads a DASH period's DRM init data by downloading one representation's initialization data and
 * parsing it. loadDrmInitData picks the first representation of track type 2, falling back to type
 * 1, and passes it to loadFormatSample. loadFormatSample goes through loadSegmentIndex, which
 * builds an extractor with createExtractor and feeds it bytes through loadSegment. The first
 * format the extractor reports is merged with the manifest format. When no initialization uri
 * exists, the manifest format's DRM data is used as is. InitializationChunk.load blocks until the
 * bytes are read.
 */
package dash.segments;

import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.source.dash.manifest.Period;
import com.google.android.exoplayer2.source.dash.manifest.RangedUri;
import com.google.android.exoplayer2.source.dash.manifest.Representation;
import com.google.android.exoplayer2.upstream.DataSource;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.util.List;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;
import com.google.android.exoplayer2.source.chunk.InitializationChunk;

public final class DashSegmentUtil {
    private static Representation firstRepresentation(Period period, int trackType) {
        // -1 means the period has no adaptation set of this track type.
        int adaptationSetIndex = period.getAdaptationSetIndex(trackType);
        Representation representation = null;
        if (adaptationSetIndex == -1) {
            return null;
        }
        List<Representation> representations = period.adaptationSets.get(adaptationSetIndex).representations;
        // An empty representation list gives null, the same as a missing adaptation set.
        if (!representations.isEmpty()) {
            representation = representations.get(0);
        }
        return representation;
    }

    public static DrmInitData loadDrmInitData(DataSource dataSource, Period period) throws IOException, InterruptedException {
        int trackType = 2;
        // Type 2 is tried first; type 1 is used only when type 2 yields no representation, and if
        // neither does the result is null.
        Representation representation = firstRepresentation(period, 2);
        if (representation == null) {
            trackType = 1;
            representation = firstRepresentation(period, 1);
            if (representation == null) {
                return null;
            }
        }
        Format format = representation.format;
        Format extractedFormat = loadFormatSample(dataSource, trackType, representation);
        // copyWithManifestFormatInfo combines the manifest format with the parsed one, so the DRM
        // data returned reflects both sources.
        return extractedFormat == null ? format.drmInitData : extractedFormat.copyWithManifestFormatInfo(format).drmInitData;
    }

    /**
     * Returns null when representation.getInitializationUri() gives no uri. When merging, it also returns null when
     * j() gives none.
     */
    private static BundledChunkExtractor loadSegmentIndex(DataSource dataSource, int trackType, Representation representation, boolean mergeIndex) throws IOException, InterruptedException {
        RangedUri indexUri = representation.getInitializationUri();
        if (indexUri == null) {
            return null;
        }
        // The extractor is created before any download so that every loadSegment call below feeds
        // the same instance.
        BundledChunkExtractor extractor = createExtractor(trackType, representation.format);
        if (mergeIndex) {
            RangedUri otherIndexUri = representation.getIndexUri();
            if (otherIndexUri == null) {
                return null;
            }
            // The merge gives one range when the two ranges are adjacent in the same resource;
            // e.g. bytes 0 to 499 and 500 to 899 become one request for 0 to 899.
            RangedUri mergedIndexUri = indexUri.attemptMerge(otherIndexUri, representation.baseUrl);
            if (mergedIndexUri == null) {
                // When the ranges cannot merge, the initialization range is loaded first and the
                // index range second, both into the same extractor.
                loadSegment(dataSource, representation, extractor, indexUri);
                indexUri = otherIndexUri;
            } else {
                indexUri = mergedIndexUri;
            }
        }
        loadSegment(dataSource, representation, extractor, indexUri);
        return extractor;
    }

    private static void loadSegment(DataSource dataSource, Representation representation, BundledChunkExtractor extractor, RangedUri uri) throws IOException, InterruptedException {
        // The range is resolved against the representation's base url and tagged with its cache
        // key, so cached bytes are keyed per representation.
        DataSpec dataSpec = new DataSpec(uri.resolveUri(representation.baseUrl), uri.start, uri.length, representation.getCacheKey());
        new InitializationChunk(dataSource, dataSpec, representation.format, 0, null, extractor).load();
    }

    public static Format loadFormatSample(DataSource dataSource, int trackType, Representation representation) throws IOException, InterruptedException {
        // Loads without merging, so only representation.getInitializationUri() is requested.
        BundledChunkExtractor extractor = loadSegmentIndex(dataSource, trackType, representation, false);
        // The format is taken from the extractor's first track.
        return extractor == null ? null : extractor.getSampleFormats()[0];
    }

    private static BundledChunkExtractor createExtractor(int trackType, Format format) {
        String mimeType = format.containerMimeType;
        // A webm container type selects the Matroska extractor; any other type, including a null
        // one, gets the fragmented MP4 extractor.
        Extractor extractor = mimeType != null && (mimeType.startsWith("video/webm") || mimeType.startsWith("audio/webm"))
                ? new MatroskaExtractor() : new FragmentedMp4Extractor();
        return new BundledChunkExtractor(extractor, trackType, format);
    }
}
