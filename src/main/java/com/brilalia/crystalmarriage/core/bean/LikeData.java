/*
 * Holds two like counters; unlike the other beans it uses no annotations or Lombok, so the
 * snake_case fields and their accessors are written out by hand.
 */
package com.brilalia.crystalmarriage.core.bean;

public class LikeData {

    /**
     * Primitive ints default to 0 when never set.
     */
    private int total_likes;
    private int logical_likes;

    public int getTotal_likes() {
        return total_likes;
    }

    public void setTotal_likes(int total_likes) {
        this.total_likes = total_likes;
    }

    public int getLogical_likes() {
        return logical_likes;
    }

    public void setLogical_likes(int logical_likes) {
        this.logical_likes = logical_likes;
    }
}
