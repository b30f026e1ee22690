package ads;

import android.net.Uri;

import com.google.android.exoplayer2.util.Assertions;

import java.util.Arrays;

/**
 * Ad group times and information on the state and URIs of ads within each ad group.
 */
public final class AdPlaybackState {

  /** An instance without ad groups. */
  public static final AdPlaybackState EMPTY = new AdPlaybackState();

  /** The number of ad groups. */
  public final int adGroupCount;
  /**
   * The times of ad groups, in microseconds. An element with the value {@link Long#MIN_VALUE}
   * marks an ad group placed after the end of the content.
   */
  public final long[] adGroupTimesUs;
  /** The ad groups. */
  public final AdGroup[] adGroups;
  /** The position offset in the first unplayed ad at which to begin playback, in microseconds. */
  public final long adResumePositionUs;
  /** The duration of the content in microseconds, or -9223372036854775807 if unknown. */
  public final long contentDurationUs;

  /** Creates a new ad playback state with the specified ad group times. */
  public AdPlaybackState(
      long... adGroupTimesUs) {
    // The times are copied, so later changes to the caller's array do not affect this state. Every
    // group starts with count -1, so every group counts as having unplayed ads. For example, (0,
    // 30000000, Long.MIN_VALUE) gives groups at 0 s and 30 s and one after the content.
    adGroupCount = adGroupTimesUs.length;
    this.adGroupTimesUs = Arrays.copyOf(adGroupTimesUs, adGroupCount);
    adGroups = new AdGroup[adGroupCount];
    for (int i = 0; i < adGroupCount; i++) {
      adGroups[i] = new AdGroup();
    }
    adResumePositionUs = 0;
    contentDurationUs = -9223372036854775807L;
  }

  /**
   * Returns whether the ad group at {@code adGroupIndex} lies after the specified
   * {@code positionUs}.
   */
  private boolean shouldPlayAdGroupAt(long positionUs, int adGroupIndex) {
    if (positionUs == Long.MIN_VALUE) {
      // The end of the content is reached.
      return false;
    }
    long adGroupPositionUs = adGroupTimesUs[adGroupIndex];
    // A group after the content lies after the position unless a known duration has been reached.
    // With a 60 s duration, a position of 60 s gives false.
    if (adGroupPositionUs == Long.MIN_VALUE) {
      return contentDurationUs == -9223372036854775807L || positionUs < contentDurationUs;
    } else {
      return positionUs < adGroupPositionUs;
    }
  }

  /**
   * Returns the index of the first ad group after the specified position that has ads remaining
   * to be played, or -1 if no such ad group exists.
   *
   * @param positionUs The period position in microseconds.
   * @param periodDurationUs The duration of the period in microseconds, or -9223372036854775807 if
   *     unknown.
   * @return The index of the ad group.
   */
  public int getAdGroupIndexAfterPositionUs(long positionUs, long periodDurationUs) {
    if (positionUs == Long.MIN_VALUE
        || (periodDurationUs != -9223372036854775807L && positionUs >= periodDurationUs)) {
      // There's no ad group after the end of the period.
      return -1;
    } else {
      // A position equal to a group's time is not "after" it. With times {0, 30 s} and position 10
      // s, the result is 1 when that group has unplayed ads.
      int index = 0;
      while (index < adGroupTimesUs.length) {
        long adGroupTimeUs = adGroupTimesUs[index];
        if (adGroupTimeUs == Long.MIN_VALUE) {
          break; // Found an ad group placed after the end of the content
        } else if (positionUs < adGroupTimeUs && adGroups[index].hasUnplayedAds()) {
          break; // Found an un-played ad group after the current position
        }
        index++;
      }
      return index < adGroupTimesUs.length ? index : -1;
    }
  }

  /**
   * Returns the index of the unplayed ad group in which the ad specified by {@code positionUs}
   * should be played, or -1 if no ad group at that time has unplayed ads.
   */
  public int getAdGroupIndexForPositionUs(long positionUs) {
    // Linear search, as the times may not be increasing because of the Long.MIN_VALUE marker.
    int index = adGroupTimesUs.length - 1;
    // Steps back past groups that lie after the position and stops at the last one at or before
    // it. With times {0, 30 s}, position 10 s gives 0 and position 30 s gives 1.
    while (index >= 0 && shouldPlayAdGroupAt(positionUs, index)) {
      index--;
    }
    return index >= 0 && adGroups[index].hasUnplayedAds() ? index : -1;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || AdPlaybackState.class != obj.getClass()) {
      return false;
    }
    AdPlaybackState other = (AdPlaybackState) obj;
    return adGroupCount == other.adGroupCount
        && adResumePositionUs == other.adResumePositionUs
        && contentDurationUs == other.contentDurationUs
        && Arrays.equals(adGroupTimesUs, other.adGroupTimesUs)
        && Arrays.equals(adGroups, other.adGroups);
  }

  @Override
  public int hashCode() {
    int result = adGroupCount;
    // The casts keep the low 32 bits, so equal states still hash equally.
    result = 31 * result + (int) adResumePositionUs;
    result = 31 * result + (int) contentDurationUs;
    result = 31 * result + Arrays.hashCode(adGroupTimesUs);
    result = 31 * result + Arrays.hashCode(adGroups);
    return result;
  }

  /**
   * Represents a group of ads, with information about their states.
   */
  public static final class AdGroup {

    /** The number of ads in the ad group, or -1 if unknown. */
    public final int count;
    /** The duration of each ad in the ad group, in microseconds. */
    public final long[] durationsUs;
    /** The URI of each ad in the ad group. */
    public final Uri[] uris;
    /**
     * The state of each ad in the ad group. The length of this array must be equal to the length
     * of {@link #uris}.
     */
    public final int[] states;

    /**
     * The count is unknown and there are no ads yet. The states and uris lengths must stay equal.
     */
    public AdGroup() {
      this(
          /* count= */ -1, new int[0], new Uri[0], new long[0]);
    }

    private AdGroup(
        int count, int[] states, Uri[] uris, long[] durationsUs) {
      Assertions.checkArgument(states.length == uris.length);
      this.count = count;
      this.states = states;
      this.uris = uris;
      this.durationsUs = durationsUs;
    }

    /**
     * Returns the index of the first ad in the ad group that should be played, or the length of
     * {@link #states} if no ads should be played.
     */
    public int getFirstAdIndexToPlay() {
      return getNextAdIndexToPlay(-1);
    }

    /**
     * Returns the index of the next ad in the ad group that should be played after playing {@code
     * lastPlayedAdIndex}, or the length of {@link #states} if no later ads should be played.
     */
    public int getNextAdIndexToPlay(int lastPlayedAdIndex) {
      // Starting from -1 makes the first ad index 0 the first one checked.
      int nextAdIndexToPlay = lastPlayedAdIndex + 1;
      while (nextAdIndexToPlay < states.length) {
        // States 0 and 1 mark ads that are still to be played.
        if (states[nextAdIndexToPlay] == 0
            || states[nextAdIndexToPlay] == 1) {
          break;
        }
        nextAdIndexToPlay++;
      }
      return nextAdIndexToPlay;
    }

    /**
     * Returns whether the ad group has at least one ad that still needs to be played.
     */
    public boolean hasUnplayedAds() {
      // An unknown count always counts as unplayed. Otherwise the first playable index must be
      // below count. For example, count 2 with states where only index 1 is 0 gives index 1, so
      // the result is true.
      return count == -1 || getFirstAdIndexToPlay() < count;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (obj == null || AdGroup.class != obj.getClass()) {
        return false;
      }
      AdGroup adGroup = (AdGroup) obj;
      return count == adGroup.count
          && Arrays.equals(uris, adGroup.uris)
          && Arrays.equals(states, adGroup.states)
          && Arrays.equals(durationsUs, adGroup.durationsUs);
    }

    @Override
    public int hashCode() {
      int result = count;
      result = 31 * result + Arrays.hashCode(uris);
      result = 31 * result + Arrays.hashCode(states);
      result = 31 * result + Arrays.hashCode(durationsUs);
      return result;
    }
  }
}
