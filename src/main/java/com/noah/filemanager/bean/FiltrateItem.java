package com.noah.filemanager.bean;

/**
 * An entry of the file manager's filtrate menu: what it does and the title it shows.
 */
public class FiltrateItem {

    /** The menu's actions, in the order that the menu lists them. */
    public enum Type {
        REFRESH, FILTER, LAYOUT, SORT
    }

    /**
     * Both fields are set once at construction and never change; the title is shown exactly as
     * given.
     */
    private final Type type;
    private final String title;

    public FiltrateItem(Type type, String title) {
        this.type = type;
        this.title = title;
    }

    public Type getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }
}
