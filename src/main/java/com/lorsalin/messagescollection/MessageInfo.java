/*
 * Holds one message record as parsed from JSON; CategoryId picks its gallery category.
 */
package com.lorsalin.messagescollection;

public class MessageInfo {
    public String Message;
    public int CategoryId;
}
