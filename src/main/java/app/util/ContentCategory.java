package app.util;

/**
 * The content category that analytics events and comment screens are tagged with.
 */
public enum ContentCategory {
    NAVIGATION("navigation"),
    GENERAL("general"),
    MODULE("module"),
    PRODUCT_CARD("product_card"),
    PRODUCT_MANUAL("product_manual"),
    TOOLS("tools"),
    VIDEO("video");

    private final String value;

    ContentCategory(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
