/*
 * Sort orders of a contest section, each a field and a direction; the query methods read both from
 * the constant's name.
 */
package com.app.dream11.contest;

/**
 * The sort orders of a contest section.
 */
public enum ContestSectionDetailsSortType {
    ENTRY_ASC,
    ENTRY_DESC,
    SPOT_ASC,
    SPOT_DESC,
    PRICE_ASC,
    PRICE_DESC,
    WINNERS_ASC,
    WINNERS_DESC;

    /**
     * Reads the direction from the name's suffix, so ENTRY_DESC gives true and ENTRY_ASC false; a
     * new constant must end in _ASC or _DESC for this and the field checks below to hold.
     */
    public boolean isDesc() {
        return name().endsWith("_DESC");
    }

    public boolean isEntrySort() {
        return name().startsWith("ENTRY");
    }

    public boolean isSpotSort() {
        return name().startsWith("SPOT");
    }

    public boolean isPriceSort() {
        return name().startsWith("PRICE");
    }

    public boolean isWinnersSort() {
        return name().startsWith("WINNERS");
    }
}
