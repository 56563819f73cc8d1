/*
 * An immutable parser entry: a display name, and a url prefix that ParseJob appends the encoded
 * video url to.
 */
package com.fongmi.android.tv.bean;

public record Parse(String name, String url) {

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
