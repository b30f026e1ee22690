package model;

/**
 * One tool category shown as a tab of the tools screen.
 */
public class ToolCategoryItem {
    private Integer id;
    private String name;
    private Integer weight;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }
}
