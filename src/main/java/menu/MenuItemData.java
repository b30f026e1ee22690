package menu;

/**
 * One drawer item as MainActivity reads it from the cached menu: its label, the content it opens,
 * an optional URL and the node id of its target.
 */
public class MenuItemData {
    private String name;
    private String content;
    private String url;
    private int targetId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }
}
