/*
 * Checks separate library pieces with small fixed inputs: a DASH segment index over a ChunkIndex
 * with a time offset, ad group lookup by position, a thumbnail request coordinator driven with two
 * fake requests, Options storing an explicit null, substr function equality, string helpers whose
 * defaults a bit mask selects, and image header detection. Each test builds its own objects, so
 * the tests share no state.
 */
package pieces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ads.AdPlaybackState;
import app.options.Options;
import app.query.func.SubstrFunction;
import app.request.coordinator.ThumbnailRequestCoordinator;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.a_2;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.bumptech.glide.request.Request;
import com.google.android.exoplayer2.extractor.ChunkIndex;
import dash.segments.DashSegmentIndex;
import java.nio.ByteBuffer;
import java.util.Collections;
import ob.Literal;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import text.StringFunctions;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LibraryPiecesTest {

    @Test
    public void segmentIndexFindsSegmentsAndTimesShiftedByTheOffset() {
        // Three chunks of 100, 200 and 300 bytes at offsets 0, 100 and 300, each lasting 2 s and
        // starting at 0, 2 s and 4 s.
        ChunkIndex chunks = new ChunkIndex(new int[]{100, 200, 300}, new long[]{0, 100, 300},
                new long[]{2_000_000, 2_000_000, 2_000_000}, new long[]{0, 2_000_000, 4_000_000});
        DashSegmentIndex index = new DashSegmentIndex(chunks, 1_000_000);
        // 2.5 s lies in the chunk starting at 2 s, index 1, so this lookup works on the chunk
        // times as given.
        assertEquals(1, index.getSegmentNum(2_500_000, 0));
        // Segment 2 starts at 4 s in the chunks, and the index reports 3 s: 4,000,000 minus the
        // 1,000,000 offset.
        assertEquals(3_000_000, index.getSegmentTimeUs(2));
        // The length matches the third chunk's 300 bytes.
        assertEquals(300, index.getSegmentUrl(2).length);
        assertEquals(3, index.getSegmentCount(0));
    }

    @Test
    public void adGroupIsFoundForAndAfterAPosition() {
        AdPlaybackState state = new AdPlaybackState(0, 30_000_000, Long.MIN_VALUE);
        // Lookup at a position gives the group at or before it: 10 s gives group 0 and 30 s gives
        // group 1.
        assertEquals(0, state.getAdGroupIndexForPositionUs(10_000_000));
        assertEquals(1, state.getAdGroupIndexForPositionUs(30_000_000));
        assertEquals(1, state.getAdGroupIndexAfterPositionUs(10_000_000, 60_000_000));
        // The group after 40 s is group 2, the one given as Long.MIN_VALUE, while at the 60 s end
        // none is left and -1 comes back.
        assertEquals(2, state.getAdGroupIndexAfterPositionUs(40_000_000, 60_000_000));
        assertEquals(-1, state.getAdGroupIndexAfterPositionUs(60_000_000, 60_000_000));
    }

    /**
     * Records begin, pause and clear in two flags so the test can see what the coordinator did to
     * each request; equivalence is identity.
     */
    static class FakeRequest implements Request {
        boolean running;
        boolean cleared;
        @Override public void begin() { running = true; }
        @Override public void clear() { running = false; cleared = true; }
        @Override public void pause() { running = false; }
        @Override public boolean isRunning() { return running; }
        @Override public boolean isComplete() { return false; }
        @Override public boolean isCleared() { return cleared; }
        @Override public boolean isAnyResourceSet() { return false; }
        @Override public boolean isEquivalentTo(Request other) { return other == this; }
    }

    @Test
    public void coordinatorCompletesOnTheFullRequestAndDropsTheThumb() {
        ThumbnailRequestCoordinator coordinator = new ThumbnailRequestCoordinator(new Object(), null);
        FakeRequest full = new FakeRequest();
        FakeRequest thumb = new FakeRequest();
        coordinator.setRequests(full, thumb);
        coordinator.begin();
        // begin must start both requests and leave the coordinator running.
        assertTrue(full.running && thumb.running && coordinator.isRunning());
        // While the full request loads, the thumb may show its image; only the full request reports clearing.
        assertTrue(coordinator.canSetImage(thumb));
        assertFalse(coordinator.canNotifyCleared(thumb));
        // A thumb success alone does not complete the coordinator.
        coordinator.onRequestSuccess(thumb);
        assertFalse(coordinator.isComplete());
        coordinator.onRequestFailed(full);
        // A failure of the full request stops the coordinator running.
        assertFalse(coordinator.isRunning());
        coordinator.begin();
        coordinator.onRequestSuccess(full);
        // After a new begin, the full request's success completes it.
        assertTrue(coordinator.isComplete());
    }

    @Test
    public void optionsTellAStoredNullFromADefault() {
        Option<String> option = Option.memory("test.option", "fallback");
        Options options = new Options();
        // With nothing set, get returns the option's default.
        assertEquals("fallback", options.get(option));
        options.set(option, null);
        // Setting null stores an explicit null, which get returns in place of the default.
        assertNull(options.get(option));
        Options copy = new Options();
        copy.merge(options);
        // merge copies the stored null too, so the two Options compare equal.
        assertEquals(options, copy);
    }

    @Test
    public void functionsCompareByNameTypeAliasAndArguments() {
        Literal<String> column = Literal.of("name", String.class);
        SubstrFunction<String> substr = SubstrFunction.of(column, 1, 3);
        assertEquals("substr", substr.getName());
        // Equality covers arguments and alias: a length of 4 instead of 3, or an added alias,
        // makes a different function.
        assertEquals(substr, SubstrFunction.of(column, 1, 3));
        assertNotEquals(substr, SubstrFunction.of(column, 1, 4));
        assertNotEquals(substr, SubstrFunction.of(column, 1, 3).setAlias("part"));
    }

    @Test
    public void stringFunctionsApplyTheDefaultsTheMaskMarks() {
        // With mask 2|4, that is 6, the call gives 1, the comma's index. The same call with mask 0
        // gives -1, so the mask decides whether the passed start 5, past the 3-character text, and
        // the flag are used.
        assertEquals(1, StringFunctions.indexOf("a,b", ',', 5, true, 2 | 4, null));
        assertEquals(-1, StringFunctions.indexOf("a,b", ',', 5, false, 0, null));
        // The delimiter is not in the text: mask 2 yields the whole text, and mask 0 yields the
        // passed "none".
        assertEquals("a,b", StringFunctions.substringAfter("a,b", ";", "none", 2, null));
        assertEquals("none", StringFunctions.substringAfter("a,b", ";", "none", 0, null));
        // With mask 1, each line's leading blanks and bar are removed.
        assertEquals("x\ny", StringFunctions.trimMargin("  |x\n  |y", null, 1, null));
    }

    @Test
    public void headerParsersAreAskedInTurn() throws Exception {
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 0, 0, 0, 13};
        // The parser list holds one DefaultImageHeaderParser, which reads the wrapped buffer.
        ImageHeaderParser.ImageType type = a_2.g(Collections.<ImageHeaderParser>singletonList(new DefaultImageHeaderParser()),
                ByteBuffer.wrap(png));
        // Either PNG type, with or without alpha, passes.
        assertTrue(type == ImageHeaderParser.ImageType.PNG || type == ImageHeaderParser.ImageType.PNG_A);
    }
}
