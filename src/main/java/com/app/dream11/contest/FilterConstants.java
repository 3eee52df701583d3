package com.app.dream11.contest;

/**
 * The contest filters of a contest section and their options.
 */
public class FilterConstants {
    /**
     * An option with the text its chip shows.
     */
    public interface Filter {
        String displayText();
    }

    public enum EntryFilter implements Filter {
        ENTRY_1_50("\u20b91 - \u20b950"),
        ENTRY_51_100("\u20b951 - \u20b9100"),
        ENTRY_101_1000("\u20b9101 - \u20b91,000"),
        ENTRY_1001("\u20b91,001 & above");

        private final String text;

        EntryFilter(String text) {
            this.text = text;
        }

        @Override
        public String displayText() {
            return text;
        }
    }

    public enum SpotsFilter implements Filter {
        SPOTS_2("2"),
        SPOTS_3_10("3 - 10"),
        SPOTS_11_100("11 - 100"),
        SPOTS_101_1000("101 - 1,000"),
        SPOTS_1001("1,001 & above");

        private final String text;

        SpotsFilter(String text) {
            this.text = text;
        }

        @Override
        public String displayText() {
            return text;
        }
    }

    public enum PrizeFilter implements Filter {
        PRIZE_1_10K("\u20b91 - \u20b910,000"),
        PRIZE_10K_1L("\u20b910,000 - \u20b91 Lakh"),
        PRIZE_1L_10L("\u20b91 Lakh - \u20b910 Lakh"),
        PRIZE_10L_25L("\u20b910 Lakh - \u20b925 Lakh"),
        PRIZE_25L("\u20b925 Lakh & above");

        private final String text;

        PrizeFilter(String text) {
            this.text = text;
        }

        @Override
        public String displayText() {
            return text;
        }
    }

    public enum ContestTypeFilter implements Filter {
        SINGLE_ENTRY("Single Entry"),
        MULTI_ENTRY("Multi Entry"),
        SINGLE_WINNER("Single Winner"),
        MULTI_WINNER("Multi Winner"),
        CONFIRMED("Confirmed");

        private final String text;

        ContestTypeFilter(String text) {
            this.text = text;
        }

        @Override
        public String displayText() {
            return text;
        }
    }
}
