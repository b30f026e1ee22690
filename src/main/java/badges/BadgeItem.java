/*
 * Mutable holder for one badge's category, description, image urls, locked flag, id and title,
 * filled field by field through setters.
 */
package badges;

public class BadgeItem {
    private String category;
    private String description;
    private String imageUrl;
    /**
     * Defaults to false, so a badge reads as unlocked until setLocked(true) is called.
     */
    private boolean locked;
    private String lockedImageUrl;
    /**
     * Boxed, so it stays null until setBadgeId is called.
     */
    private Integer badgeId;
    private String title;

    public String getImageUrl() {
        return this.imageUrl;
    }

    public boolean getLocked() {
        return this.locked;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLockedImageUrl(String lockedImageUrl) {
        this.lockedImageUrl = lockedImageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBadgeId(Integer badgeId) {
        this.badgeId = badgeId;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
