/*
 * Holds one category's id, name and parent id. Each value is nullable and set on its own, and
 * nothing here checks or links them.
 */
package model;

/**
 * One product sub-category shown as a tab of the product library.
 */
public class ProductCategoryItem {
    private Integer id;
    private String name;
    private Integer parentId;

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

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }
}
