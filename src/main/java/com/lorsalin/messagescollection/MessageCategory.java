/*
 * Pairs a category id with the display name shown in the category list.
 */
package com.lorsalin.messagescollection;

public class MessageCategory {
    public String Name;
    public int Id;

    public MessageCategory(int id, String name) {
        Id = id;
        Name = name;
    }
}
