package dash.segments;

import com.google.android.exoplayer2.drm.k_2;
import com.google.android.exoplayer2.source.dash.manifest.Period;
import com.google.android.exoplayer2.source.dash.manifest.RangedUri;
import com.google.android.exoplayer2.source.dash.manifest.Representation;
import com.google.android.exoplayer2.upstream.a_2;

import d6.g_2;

import java.io.IOException;
import java.util.List;

import q4.c0_2;

/**
 * Reads DRM init data and sample formats by loading index data from a period's first
 * representation.
 */
public final class DashSegmentUtil {
    /**
     * Returns null when the period has no adaptation set of this type, or when that set has no
     * representations.
     */
    private static Representation firstRepresentation(Period period, int trackType) {
        int adaptationSetIndex = period.getAdaptationSetIndex(trackType);
        Representation representation = null;
        if (adaptationSetIndex == -1) {
            return null;
        }
        List<Representation> representations = period.adaptationSets.get(adaptationSetIndex).representations;
        if (!representations.isEmpty()) {
            representation = representations.get(0);
        }
        return representation;
    }

    /**
     * Tries track type 2 first, then 1. Returns null when the period has neither.
     */
    public static k_2 loadDrmInitData(a_2 dataSource, Period period) throws IOException, InterruptedException {
        int trackType = 2;
        Representation representation = firstRepresentation(period, 2);
        if (representation == null) {
            trackType = 1;
            representation = firstRepresentation(period, 1);
            if (representation == null) {
                return null;
            }
        }
        c0_2 format = representation.format;
        c0_2 extractedFormat = loadFormatSample(dataSource, trackType, representation);
        // With no extracted format, the result comes from the manifest format alone. Otherwise,
        // the extracted format is used with the manifest format passed in.
        return extractedFormat == null ? format.y : extractedFormat.h(format).y;
    }

    /**
     * Returns null when representation.k() gives no uri. When merging, it also returns null when
     * j() gives none.
     */
    private static o5.e_2 loadSegmentIndex(a_2 dataSource, int trackType, Representation representation, boolean mergeIndex) throws IOException, InterruptedException {
        RangedUri indexUri = representation.k();
        if (indexUri == null) {
            return null;
        }
        o5.e_2 extractor = createExtractor(trackType, representation.format);
        if (mergeIndex) {
            RangedUri otherIndexUri = representation.j();
            if (otherIndexUri == null) {
                return null;
            }
            // If the two ranges merge, one request loads both. Otherwise indexUri is loaded first
            // and otherIndexUri second, keeping that order.
            RangedUri mergedIndexUri = indexUri.attemptMerge(otherIndexUri, representation.baseUrl);
            if (mergedIndexUri == null) {
                loadSegment(dataSource, representation, extractor, indexUri);
                indexUri = otherIndexUri;
            } else {
                indexUri = mergedIndexUri;
            }
        }
        loadSegment(dataSource, representation, extractor, indexUri);
        return extractor;
    }

    private static void loadSegment(a_2 dataSource, Representation representation, o5.e_2 extractor, RangedUri uri) throws IOException, InterruptedException {
        // The representation's cache key is attached to every request for its segments.
        g_2 dataSpec = new g_2(uri.b(representation.baseUrl), uri.a, uri.b, representation.getCacheKey());
        new o5.k_2(dataSource, dataSpec, representation.format, 0, null, extractor).load();
    }

    public static c0_2 loadFormatSample(a_2 dataSource, int trackType, Representation representation) throws IOException, InterruptedException {
        // Loads without merging, so only representation.k() is requested.
        o5.e_2 extractor = loadSegmentIndex(dataSource, trackType, representation, false);
        return extractor == null ? null : extractor.b()[0];
    }

    private static o5.e_2 createExtractor(int trackType, c0_2 format) {
        String mimeType = format.u;
        // WebM video or audio MIME types pick x4.e_2. Any other type, or a null type, picks
        // z4.f_2.
        u4.g_2 extractor = mimeType != null && (mimeType.startsWith("video/webm") || mimeType.startsWith("audio/webm"))
                ? new x4.e_2() : new z4.f_2();
        return new o5.e_2(extractor, trackType, format);
    }
}
