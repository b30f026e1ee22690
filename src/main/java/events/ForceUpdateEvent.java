package events;

/**
 * Posted on the event bus when remote config demands an update the user cannot skip.
 */
public class ForceUpdateEvent {
}
