/*
 * Keeps the current two-level address choice in one static nested Pair: a first-level name, then
 * an id and a second-level name. Empty strings mean nothing is chosen. The state is static, so
 * every caller sees the same selection.
 */
package com.ralnedor.pms.ralnedor_module.helper;

import android.support.v4.util.Pair;

/**
 * Describe:统一地址的选择
 * <p>
 */
public class AddressHelper {
    private static AddressHelper instance;

    private AddressHelper() {

    }

    public static AddressHelper getInstance() {
        if (instance == null) {
            instance = new AddressHelper();
        }
        return instance;
    }

    /**
     * Layout: first is the first-level name, second.first the id, second.second the second-level
     * name.
     */
    public static Pair<String, Pair<String, String>> selectCache = new Pair<>("", new Pair<>("", ""));


    public void resetSelect() {
        selectCache = new Pair<>("", new Pair<>("", ""));
    }

    public String getIdTag() {
        return selectCache.second.first;
    }

    public String getSecondName() {
        return selectCache.second.second;
    }

    public String getFirstName() {
        return selectCache.first;
    }

    public void addNewFirstName(String name) {
        // Choosing a new first level clears the id and second name, while addNewData keeps the
        // current first name.
        selectCache = new Pair<>(name, new Pair<>("", ""));
    }

    public void addNewData(String id, String name) {
        selectCache = new Pair<>(selectCache.first, new Pair<>(id, name));
    }

    public void create(String name, String id, String second) {
        selectCache = new Pair<>(name, new Pair<>(id, second));
    }
}
