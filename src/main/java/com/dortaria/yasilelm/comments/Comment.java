/*
 * Holds one comment's fields as public mutable values, without behaviour.
 */
package com.dortaria.yasilelm.comments;

public class Comment {

    public int id;
    public String username;
    public String text;
    public int linesCount;
    public int parentId;
    public String profileUrl;
}
