/*
 * Describes one hat by id and category and derives its translation keys, e.g. top_hat gives
 * item.selnorio.top_hat.
 */
package com.selnorio;

public record HatDef(String id, Category category) {

    public enum Category { DRESS, CASUAL, WORK, HISTORIC, WINTER }

    public String nameKey() {
        return "item." + SelnoRio.MOD_ID + '.' + id;
    }

    public String descKey() {
        return "hat." + SelnoRio.MOD_ID + '.' + id + ".desc";
    }
}
