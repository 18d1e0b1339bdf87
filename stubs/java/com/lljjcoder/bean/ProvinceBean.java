// Stand-in for citypickerview's ProvinceBean: a picked province by name.
package com.lljjcoder.bean;

public class ProvinceBean {
    private final String name;

    public ProvinceBean(String name) { this.name = name; }

    public String getName() { return name; }
}
