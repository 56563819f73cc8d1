/*
 * An immutable holder for a single url string, kept in v.
 */
package com.fongmi.android.tv.bean;

public record Url(String v) {
}
