/*
 * Declares a fixed table of named int constants that other code can read instead of writing the
 * raw numbers. It holds no state and no methods: each field is public static final and set from a
 * literal, so the Java compiler treats it as a compile-time constant and copies the value into
 * every class that reads it.
 */
package com.evsalia.filepicker;

/**
 * The class is final and has no methods, so it serves only as a namespace. Because the constants
 * are inlined where they are read, a changed value reaches other classes only once those classes
 * are recompiled as well.
 */
public final class ResourceIds {
    /**
     * Fields are sorted by name, not by value, so neighbouring lines hold unrelated numbers:
     * action_bar is 2131361834 while the next field is 2131361793. No two fields in the table
     * share a value.
     */
    public static final int action_bar = 2131361834;
    public static final int action_bar_activity_content = 2131361793;
    public static final int action_bar_container = 2131361833;
    public static final int action_bar_overlay_layout = 2131361837;
    public static final int action_bar_root = 2131361832;
    public static final int action_bar_subtitle = 2131361841;
    public static final int action_bar_title = 2131361840;
    public static final int action_context_bar = 2131361835;
    public static final int action_menu_divider = 2131361794;
    public static final int action_menu_presenter = 2131361795;
    public static final int action_mode_close_button = 2131361842;
    public static final int activity_chooser_view_content = 2131361843;
    public static final int always = 2131361807;
    public static final int beginning = 2131361814;
    public static final int checkbox = 2131361851;
    public static final int collapseActionView = 2131361808;
    /**
     * These three fields and the four evsalia_filepicker_ fields further down take the seven
     * consecutive values 2131361896 to 2131361902, set apart from the rest of the table.
     */
    public static final int com_evsalia_filepicker_linearLayoutForButtons = 2131361899;
    public static final int com_evsalia_filepicker_listViewFiles = 2131361898;
    public static final int com_evsalia_filepicker_topLabel = 2131361897;
    public static final int default_activity_button = 2131361846;
    public static final int dialog = 2131361812;
    public static final int disableHome = 2131361801;
    public static final int dropdown = 2131361813;
    public static final int edit_query = 2131361854;
    public static final int end = 2131361815;
    public static final int expand_activities_button = 2131361844;
    public static final int expanded_menu = 2131361850;
    /**
     * home has the lowest value in the table, 2131361792; every value other than those seven lies
     * between it and 2131361865.
     */
    public static final int home = 2131361792;
    public static final int homeAsUp = 2131361802;
    public static final int icon = 2131361848;
    public static final int ifRoom = 2131361809;
    public static final int image = 2131361845;
    public static final int listMode = 2131361798;
    public static final int list_item = 2131361847;
    public static final int evsalia_filepicker_activityRoot = 2131361896;
    public static final int evsalia_filepicker_imageView1 = 2131361900;
    public static final int evsalia_filepicker_textView1 = 2131361901;
    public static final int evsalia_filepicker_textView2 = 2131361902;
    public static final int middle = 2131361816;
    public static final int never = 2131361810;
    public static final int none = 2131361817;
    public static final int normal = 2131361799;
    public static final int progress_circular = 2131361796;
    public static final int progress_horizontal = 2131361797;
    public static final int radio = 2131361853;
    public static final int search_badge = 2131361856;
    public static final int search_bar = 2131361855;
    public static final int search_button = 2131361857;
    public static final int search_close_btn = 2131361862;
    public static final int search_edit_frame = 2131361858;
    public static final int search_go_btn = 2131361864;
    public static final int search_mag_icon = 2131361859;
    public static final int search_plate = 2131361860;
    public static final int search_src_text = 2131361861;
    public static final int search_voice_btn = 2131361865;
    public static final int shortcut = 2131361852;
    public static final int showCustom = 2131361803;
    public static final int showHome = 2131361804;
    public static final int showTitle = 2131361805;
    public static final int split_action_bar = 2131361836;
    public static final int submit_area = 2131361863;
    public static final int tabMode = 2131361800;
    public static final int title = 2131361849;
    public static final int top_action_bar = 2131361838;
    public static final int up = 2131361839;
    public static final int useLogo = 2131361806;
    public static final int withText = 2131361811;
}
