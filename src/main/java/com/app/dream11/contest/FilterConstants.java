/*
 * Defines the filter options shown as chips on a contest section and turns each one into the
 * server's contest filter input. Four enums group the options by entry fee, contest size, prize
 * amount and contest type. Each constant keeps its chip text and its bounds as strings, and its
 * toInput hands them with a field name to the shared static toInput. FilterData collects the
 * chosen constants and calls these methods to build the query's filter list.
 */
package com.app.dream11.contest;

import com.app.dream11.core.service.graphql.type.ContestFilter;
import com.app.dream11.core.service.graphql.type.ContestFilterInput;
import com.app.dream11.core.service.graphql.type.ContestFilterValueInput;

/**
 * The contest filters of a contest section and their options. Each option is a range of one contest
 * field, sent to the server as a contest filter input under the field's name; an exact count is a
 * range of one value, as the input writes its lower bound and its eq under one name.
 */
public class FilterConstants {
    /**
     * An option with the text its chip shows.
     */
    public interface Filter {
        String displayText();
    }

    /**
     * The filter input for a range of a contest field; a null bound is left out.
     */
    static ContestFilterInput toInput(String field, String gte, String lte, String eq) {
        // Bounds are added one by one, so a range open at one end sends only the other: ENTRY_1001
        // passes gte "1001" and a null lte, giving a value with gte alone.
        ContestFilterValueInput.Builder value = ContestFilterValueInput.builder();
        if (gte != null) {
            value.gte(gte);
        }
        if (lte != null) {
            value.lte(lte);
        }
        if (eq != null) {
            value.eq(eq);
        }
        // The field string is turned into the server's ContestFilter type through safeValueOf, so
        // each field string here names one of its constants, such as "ENTRY_FEE" or
        // "WINNER_COUNT".
        return ContestFilterInput.builder().name(ContestFilter.safeValueOf(field)).value(value.build()).build();
    }

    /**
     * Entry fee ranges; both bounds are inclusive strings, and the last option has no upper bound.
     */
    public enum EntryFilter implements Filter {
        ENTRY_1_50("\u20b91 - \u20b950", "1", "50"),
        ENTRY_51_100("\u20b951 - \u20b9100", "51", "100"),
        ENTRY_101_1000("\u20b9101 - \u20b91,000", "101", "1000"),
        ENTRY_1001("\u20b91,001 & above", "1001", null);

        private final String text;
        private final String gte;
        private final String lte;

        EntryFilter(String text, String gte, String lte) {
            this.text = text;
            this.gte = gte;
            this.lte = lte;
        }

        @Override
        public String displayText() {
            return text;
        }

        /**
         * Always filters ENTRY_FEE with no eq: ENTRY_51_100 gives gte "51" and lte "100".
         */
        ContestFilterInput toInput() {
            return FilterConstants.toInput("ENTRY_FEE", gte, lte, null);
        }
    }

    /**
     * Contest size ranges; each constant also takes an eq, but every option here passes null for
     * it, so the exact count SPOTS_2 is written as gte "2" and lte "2".
     */
    public enum SpotsFilter implements Filter {
        SPOTS_2("2", "2", "2", null),
        SPOTS_3_10("3 - 10", "3", "10", null),
        SPOTS_11_100("11 - 100", "11", "100", null),
        SPOTS_101_1000("101 - 1,000", "101", "1000", null),
        SPOTS_1001("1,001 & above", "1001", null, null);

        private final String text;
        private final String gte;
        private final String lte;
        private final String eq;

        SpotsFilter(String text, String gte, String lte, String eq) {
            this.text = text;
            this.gte = gte;
            this.lte = lte;
            this.eq = eq;
        }

        @Override
        public String displayText() {
            return text;
        }

        ContestFilterInput toInput() {
            return FilterConstants.toInput("CONTEST_SIZE", gte, lte, eq);
        }
    }

    /**
     * Prize pool ranges; neighbouring options share a bound, and because both bounds are
     * inclusive, 10000 falls in both PRIZE_1_10K and PRIZE_10K_1L.
     */
    public enum PrizeFilter implements Filter {
        PRIZE_1_10K("\u20b91 - \u20b910,000", "1", "10000"),
        PRIZE_10K_1L("\u20b910,000 - \u20b91 Lakh", "10000", "100000"),
        PRIZE_1L_10L("\u20b91 Lakh - \u20b910 Lakh", "100000", "1000000"),
        PRIZE_10L_25L("\u20b910 Lakh - \u20b925 Lakh", "1000000", "2500000"),
        PRIZE_25L("\u20b925 Lakh & above", "2500000", null);

        private final String text;
        private final String gte;
        private final String lte;

        PrizeFilter(String text, String gte, String lte) {
            this.text = text;
            this.gte = gte;
            this.lte = lte;
        }

        @Override
        public String displayText() {
            return text;
        }

        ContestFilterInput toInput() {
            return FilterConstants.toInput("PRIZE_AMOUNT", gte, lte, null);
        }
    }

    /**
     * Contest type options target different fields, so each constant names its own field.
     * MULTIPLE_ENTRY and GUARANTEED are flags matched by an eq of "true" or "false". WINNER_COUNT
     * is a range: SINGLE_WINNER is exactly 1, and MULTI_WINNER is 2 or more.
     */
    public enum ContestTypeFilter implements Filter {
        SINGLE_ENTRY("Single Entry", "MULTIPLE_ENTRY", null, null, "false"),
        MULTI_ENTRY("Multi Entry", "MULTIPLE_ENTRY", null, null, "true"),
        SINGLE_WINNER("Single Winner", "WINNER_COUNT", "1", "1", null),
        MULTI_WINNER("Multi Winner", "WINNER_COUNT", "2", null, null),
        CONFIRMED("Confirmed", "GUARANTEED", null, null, "true");

        private final String text;
        private final String field;
        private final String gte;
        private final String lte;
        private final String eq;

        ContestTypeFilter(String text, String field, String gte, String lte, String eq) {
            this.text = text;
            this.field = field;
            this.gte = gte;
            this.lte = lte;
            this.eq = eq;
        }

        @Override
        public String displayText() {
            return text;
        }

        /**
         * Uses the constant's own field, so CONFIRMED sends GUARANTEED with eq "true" and no
         * bounds.
         */
        ContestFilterInput toInput() {
            return FilterConstants.toInput(field, gte, lte, eq);
        }
    }
}
