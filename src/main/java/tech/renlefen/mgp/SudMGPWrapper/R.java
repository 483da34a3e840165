package tech.renlefen.mgp.SudMGPWrapper;

public final class R {

    public static final class attr {
        public static final int auto_play = 2130903097;
        public static final int bottomEnabled = 2130903105;
        public static final int bottomLeftEnabled = 2130903106;
        public static final int bottomRightEnabled = 2130903107;
        public static final int cornerRadius = 2130903179;
        public static final int rd_bottom_left_radius = 2130903343;
        public static final int rd_bottom_right_radius = 2130903344;
        public static final int rd_radius = 2130903345;
        public static final int rd_stroke_color = 2130903346;
        public static final int rd_stroke_mode = 2130903347;
        public static final int rd_stroke_width = 2130903348;
        public static final int rd_top_left_radius = 2130903349;
        public static final int rd_top_right_radius = 2130903350;
        public static final int topEnabled = 2130903446;
        public static final int topLeftEnabled = 2130903447;
        public static final int topRightEnabled = 2130903448;

        private attr() {
        }
    }

    public static final class color {
        public static final int fsm_mgp_btn_continue_wait = 2131034202;
        public static final int fsm_mgp_game_loading_test_view_square_stroke = 2131034203;
        public static final int fsm_mgp_loading_big_bg = 2131034204;
        public static final int fsm_mgp_loading_reload_game = 2131034205;
        public static final int fsm_mgp_loading_tip_fail = 2131034206;
        public static final int fsm_mgp_loading_tip_loading = 2131034207;
        public static final int fsm_mgp_open_setting_view_text_hint = 2131034208;
        public static final int fsm_mgp_text_black = 2131034209;

        private color() {
        }
    }

    public static final class dimen {
        public static final int album_dp_10 = 2131099728;
        public static final int album_dp_4 = 2131099729;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int fsm_mgp_game_continue_wait_btn = 2131165321;
        public static final int fsm_mgp_game_loading_bg = 2131165322;
        public static final int fsm_mgp_game_loading_progress = 2131165323;
        public static final int fsm_mgp_game_loading_progress_bg = 2131165324;
        public static final int fsm_mgp_game_loading_retry_btn = 2131165325;
        public static final int fsm_mgp_game_running_sud_test_logo = 2131165326;
        public static final int fsm_mgp_progress_indeterminate_horizontal = 2131165327;

        private drawable() {
        }
    }

    public static final class id {
        public static final int big_loading_pic = 2131230793;
        public static final int circle = 2131230813;
        public static final int container_progress = 2131230828;
        public static final int fsm_mgp_container_timeout = 2131230857;
        public static final int fsm_mgp_game_loading_progress = 2131230858;
        public static final int fsm_mgp_game_running_only_test = 2131230859;
        public static final int fsm_mgp_tv_continue_wait = 2131230860;
        public static final int fsm_mgp_tv_timeout_reload = 2131230861;
        public static final int fsm_mgp_tv_timeout_tip = 2131230862;
        public static final int loading_panel = 2131230886;
        public static final int loading_pic = 2131230887;
        public static final int loading_progress = 2131230888;
        public static final int loading_tip = 2131230889;
        public static final int loading_tip_result = 2131230890;
        public static final int overlay = 2131230909;
        public static final int padding = 2131230910;
        public static final int reload_btn = 2131230923;
        public static final int unitySurfaceView = 2131230998;

        private id() {
        }
    }

    public static final class layout {
        public static final int fsm_mgp_game_loading_layout = 2131427367;
        public static final int fsm_mgp_game_running_sud_test_logo = 2131427368;

        private layout() {
        }
    }

    public static final class string {
        public static final int FreeformWindowOrientation_landscape = 2131623936;
        public static final int FreeformWindowOrientation_portrait = 2131623937;
        public static final int FreeformWindowSize_maximize = 2131623938;
        public static final int FreeformWindowSize_phone = 2131623939;
        public static final int FreeformWindowSize_tablet = 2131623940;
        public static final int app_name = 2131623971;
        public static final int fsm_mgp_continue_wait = 2131624038;
        public static final int fsm_mgp_continue_wait_tip = 2131624039;
        public static final int fsm_mgp_game_loading_stage_get_mginfo = 2131624040;
        public static final int fsm_mgp_game_loading_stage_loadPackage_game_package_download_fail = 2131624041;
        public static final int fsm_mgp_game_loading_stage_loadPackage_game_package_download_finish = 2131624042;
        public static final int fsm_mgp_game_loading_stage_loadPackage_game_package_download_start = 2131624043;
        public static final int fsm_mgp_game_loading_stage_loadPackage_install_game_package_download_fail = 2131624044;
        public static final int fsm_mgp_game_loading_stage_loadPackage_install_game_package_download_finish = 2131624045;
        public static final int fsm_mgp_game_loading_stage_loadPackage_install_game_package_downloading = 2131624046;
        public static final int fsm_mgp_game_loading_stage_loadPackage_install_game_package_start = 2131624047;
        public static final int fsm_mgp_game_loading_stage_loadPackage_launch_game = 2131624048;
        public static final int fsm_mgp_game_loading_stage_load_core_download_fail = 2131624049;
        public static final int fsm_mgp_game_loading_stage_load_core_download_fail_retry = 2131624050;
        public static final int fsm_mgp_game_loading_stage_load_core_download_finish = 2131624051;
        public static final int fsm_mgp_game_loading_stage_load_core_download_start = 2131624052;
        public static final int fsm_mgp_game_loading_stage_load_core_install_download_fail = 2131624053;
        public static final int fsm_mgp_game_loading_stage_load_core_install_start = 2131624054;
        public static final int fsm_mgp_game_loading_view_download_update_progress = 2131624055;
        public static final int fsm_mgp_game_running_sud_test_tip = 2131624056;
        public static final int fsm_mgp_loading_reload_game = 2131624057;
        public static final int fsm_mgp_loading_tip_fail = 2131624058;
        public static final int fsm_mgp_loading_tip_fail_upgrade = 2131624059;
        public static final int fsm_mgp_loading_tip_loading = 2131624060;
        public static final int game_view_content_description = 2131624061;

        private string() {
        }
    }

    public static final class style {
        public static final int BaseUnityTheme = 2131689637;
        public static final int UnityThemeSelector = 2131689810;
        public static final int UnityThemeSelector_Translucent = 2131689811;
        public static final int fsm_mgp_Interface_Interaction_Toast = 2131689896;
        public static final int fsm_mgp_open_setting_view = 2131689897;
        public static final int fsm_mgp_update_progress_horizontal = 2131689898;
        public static final int sud_style_translucent = 2131689899;

        private style() {
        }
    }

    public static final class styleable {
        public static final int fsm_mgp_Interface_interaction_GitImageView_auto_play = 0;
        public static final int fsm_mgp_RoundFrameLayout_bottomEnabled = 0;
        public static final int fsm_mgp_RoundFrameLayout_bottomLeftEnabled = 1;
        public static final int fsm_mgp_RoundFrameLayout_bottomRightEnabled = 2;
        public static final int fsm_mgp_RoundFrameLayout_cornerRadius = 3;
        public static final int fsm_mgp_RoundFrameLayout_topEnabled = 4;
        public static final int fsm_mgp_RoundFrameLayout_topLeftEnabled = 5;
        public static final int fsm_mgp_RoundFrameLayout_topRightEnabled = 6;
        public static final int fsm_mgp_RoundImageView_rd_bottom_left_radius = 0;
        public static final int fsm_mgp_RoundImageView_rd_bottom_right_radius = 1;
        public static final int fsm_mgp_RoundImageView_rd_radius = 2;
        public static final int fsm_mgp_RoundImageView_rd_stroke_color = 3;
        public static final int fsm_mgp_RoundImageView_rd_stroke_mode = 4;
        public static final int fsm_mgp_RoundImageView_rd_stroke_width = 5;
        public static final int fsm_mgp_RoundImageView_rd_top_left_radius = 6;
        public static final int fsm_mgp_RoundImageView_rd_top_right_radius = 7;
        public static final int[] fsm_mgp_Interface_interaction_GitImageView = {2130903097};
        public static final int[] fsm_mgp_RoundFrameLayout = {2130903105, 2130903106, 2130903107, 2130903179, 2130903446, 2130903447, 2130903448};
        public static final int[] fsm_mgp_RoundImageView = {2130903343, 2130903344, 2130903345, 2130903346, 2130903347, 2130903348, 2130903349, 2130903350};

        private styleable() {
        }
    }

    private R() {
    }
}
