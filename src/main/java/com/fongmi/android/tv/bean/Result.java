/*
 * Immutable input for a ParseJob: a source key, the video Url, and a flag whose value "1" asks for
 * parsing.
 */
package com.fongmi.android.tv.bean;

public record Result(String key, Url url, String flag) {

    public String getKey() {
        return key;
    }

    public Url getUrl() {
        return url;
    }

    public String getFlag() {
        return flag;
    }
}
