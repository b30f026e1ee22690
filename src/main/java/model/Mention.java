package model;

/**
 * One @mention: the user id that a comment text carries as a "[[~uid]]" token, and the name to
 * show in its place.
 */
public class Mention {
    private int userId;
    private String name;
    private String displayName;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
