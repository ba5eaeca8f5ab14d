/*
 * A plain value holder that pairs an image resource id with a title; both fields are public and
 * mutable.
 */
package com.lorsalin.messagescollection;

/**
 * One row of CategoryActivity's list: an image resource id and a title.
 */
public class RowItem {
    public int ImageId;
    public String Title;

    public RowItem(int imageId, String title) {
        ImageId = imageId;
        Title = title;
    }
}
