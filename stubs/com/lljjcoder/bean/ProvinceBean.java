package com.lljjcoder.bean;

/**
 * Stand-in for the city picker library's province item: its name and area code.
 */
public class ProvinceBean {
    private final String id;
    private final String name;

    public ProvinceBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
