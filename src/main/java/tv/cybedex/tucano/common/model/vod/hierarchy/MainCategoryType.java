package tv.cybedex.tucano.common.model.vod.hierarchy;

/**
 * Kind of a rail of the VOD and catch-up screens.
 */
public enum MainCategoryType {
    /** A category of the catalogue. */
    VOD,
    /** A channel's catch-up programmes. */
    CATCH_UP,
    /** The user's assets in progress (not in the catalogue). */
    CONTINUE_WATCHING
}
