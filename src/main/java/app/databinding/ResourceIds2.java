/*
 * Holds int view-id constants in the nested Id class, with one public static final field per id.
 */
package app.databinding;

public final class ResourceIds2 {

    public static final class Id {
        public static final int action_container = 2131230754;
        public static final int action_divider = 2131230756;
        public static final int action_image = 2131230759;
        public static final int action_text = 2131230788;
        public static final int actions = 2131230790;
        public static final int async = 2131230826;
        public static final int blocking = 2131230866;
        public static final int chronometer = 2131230966;
        public static final int dataBinding = 2131231061;
        public static final int forever = 2131231196;
        public static final int icon = 2131231269;
        public static final int icon_group = 2131231271;
        public static final int info = 2131231341;
        public static final int italic = 2131231387;
        public static final int line1 = 2131231451;
        public static final int line3 = 2131231452;
        public static final int normal = 2131231607;
        public static final int notification_background = 2131231611;
        public static final int notification_main_column = 2131231612;
        public static final int notification_main_column_container = 2131231613;
        public static final int onAttachStateChangeListener = 2131231627;
        public static final int onDateChanged = 2131231628;
        public static final int right_icon = 2131231813;
        public static final int right_side = 2131231814;
        public static final int text = 2131232048;
        public static final int text2 = 2131232049;
        /**
         * This field has no initializer and gets its value in the static block, so it is not a
         * compile-time constant. It can't be used as a switch case label, and other classes read
         * it at run time when Id is initialized.
         */
        public static final int textWatcher;
        public static final int time = 2131232107;
        public static final int title = 2131232115;

        static {
            textWatcher = 2131232071;
        }
    }
}
