package com.bytedance.sdk.openadsdk.component.draw;

import d.e.a;
import d.e.b_2;
import d.e.c_2;
import d.e.d_2;
import d.e.e_2;
import d.e.f_2;
import d.e.g;
import d.e.h;
import d.e.i;

public final class R
{

  public static final class anim
  {
      public static final int tt_dislike_animation_dismiss = a.a;
      public static final int tt_dislike_animation_show = a.b;
  }


  public static final class color
  {

    public static final int tt_black = b_2.a;
    public static final int tt_cancle_bg = b_2.b;
    public static final int tt_divider = b_2.c;
    public static final int tt_download_app_name = b_2.d;
    public static final int tt_download_bar_background = b_2.e;
    public static final int tt_download_bar_background_new = b_2.f;
    public static final int tt_download_text_background = b_2.g;
    public static final int tt_draw_btn_back = b_2.h;
    public static final int tt_full_interaction_bar_background = b_2.i;
    public static final int tt_full_interaction_dialog_background = b_2.j;
    public static final int tt_full_screen_skip_bg = b_2.k;
    public static final int tt_full_status_bar_color = b_2.l;
    public static final int tt_header_font = b_2.m;
    public static final int tt_heise3 = b_2.n;
    public static final int tt_listview = b_2.o;
    public static final int tt_listview_press = b_2.p;
    public static final int tt_rating_comment = b_2.q;
    public static final int tt_rating_comment_vertical = b_2.r;
    public static final int tt_rating_star = b_2.s;
    public static final int tt_skip_red = b_2.t;
    public static final int tt_ssxinbaise4 = b_2.u;
    public static final int tt_ssxinbaise4_press = b_2.v;
    public static final int tt_ssxinheihui3 = b_2.w;
    public static final int tt_ssxinhongse1 = b_2.x;
    public static final int tt_ssxinmian1 = b_2.y;
    public static final int tt_ssxinmian11 = b_2.z;
    public static final int tt_ssxinmian15 = b_2.A;
    public static final int tt_ssxinmian6 = b_2.B;
    public static final int tt_ssxinmian7 = b_2.C;
    public static final int tt_ssxinmian8 = b_2.D;
    public static final int tt_ssxinxian11 = b_2.E;
    public static final int tt_ssxinxian11_selected = b_2.F;
    public static final int tt_ssxinxian3 = b_2.G;
    public static final int tt_ssxinxian3_press = b_2.H;
    public static final int tt_ssxinzi12 = b_2.I;
    public static final int tt_ssxinzi15 = b_2.J;
    public static final int tt_ssxinzi4 = b_2.K;
    public static final int tt_ssxinzi9 = b_2.L;
    public static final int tt_text_font = b_2.M;
    public static final int tt_titlebar_background_dark = b_2.N;
    public static final int tt_titlebar_background_ffffff = b_2.O;
    public static final int tt_titlebar_background_light = b_2.P;
    public static final int tt_trans_black = b_2.Q;
    public static final int tt_trans_half_black = b_2.R;
    public static final int tt_transparent = b_2.S;
    public static final int tt_video_player_text = b_2.T;
    public static final int tt_video_player_text_withoutnight = b_2.U;
    public static final int tt_video_playerbg_color = b_2.V;
    public static final int tt_video_shadow_color = b_2.W;
    public static final int tt_video_shaoow_color_fullscreen = b_2.X;
    public static final int tt_video_time_color = b_2.Y;
    public static final int tt_video_traffic_tip_background_color = b_2.Z;
    public static final int tt_video_transparent = b_2.a0;
    public static final int tt_white = b_2.b0;
  }



  public static final class dimen
  {

    public static final int tt_video_container_maxheight = c_2.a;
    public static final int tt_video_container_minheight = c_2.b;
    public static final int tt_video_cover_padding_horizon = c_2.c;
    public static final int tt_video_cover_padding_vertical = c_2.d;
  }

  public static final class drawable
  {

    public static final int tt_ad_backup_bg_top_right = d_2.a;
    public static final int tt_ad_backup_bk = d_2.b;
    public static final int tt_ad_backup_bk2 = d_2.c;
    public static final int tt_ad_cover_btn_begin_bg = d_2.d;
    public static final int tt_ad_cover_btn_draw_begin_bg = d_2.e;
    public static final int tt_ad_download_progress_bar_horizontal = d_2.f;
    public static final int tt_ad_logo = d_2.g;
    public static final int tt_ad_logo_background = d_2.h;
    public static final int tt_ad_logo_new = d_2.i;
    public static final int tt_ad_skip_btn_bg = d_2.j;
    public static final int tt_back_video = d_2.k;
    public static final int tt_backup_btn_1 = d_2.l;
    public static final int tt_backup_btn_2 = d_2.m;
    public static final int tt_browser_download_selector = d_2.n;
    public static final int tt_browser_progress_style = d_2.o;
    public static final int tt_circle_solid_mian = d_2.p;
    public static final int tt_close_move_detail = d_2.q;
    public static final int tt_close_move_details_normal = d_2.r;
    public static final int tt_close_move_details_pressed = d_2.s;
    public static final int tt_comment_tv = d_2.t;
    public static final int tt_custom_dialog_bg = d_2.u;
    public static final int tt_detail_video_btn_bg = d_2.v;
    public static final int tt_dislike_bottom_seletor = d_2.w;
    public static final int tt_dislike_cancle_bg_selector = d_2.x;
    public static final int tt_dislike_dialog_bg = d_2.y;
    public static final int tt_dislike_icon = d_2.z;
    public static final int tt_dislike_icon2 = d_2.A;
    public static final int tt_dislike_middle_seletor = d_2.B;
    public static final int tt_dislike_top_bg = d_2.C;
    public static final int tt_dislike_top_seletor = d_2.D;
    public static final int tt_download_corner_bg = d_2.E;
    public static final int tt_draw_back_bg = d_2.F;
    public static final int tt_enlarge_video = d_2.G;
    public static final int tt_forward_video = d_2.H;
    public static final int tt_install_bk = d_2.I;
    public static final int tt_install_btn_bk = d_2.J;
    public static final int tt_leftbackbutton_titlebar_photo_preview = d_2.K;
    public static final int tt_leftbackicon_selector = d_2.L;
    public static final int tt_leftbackicon_selector_for_dark = d_2.M;
    public static final int tt_lefterbackicon_titlebar = d_2.N;
    public static final int tt_lefterbackicon_titlebar_for_dark = d_2.O;
    public static final int tt_lefterbackicon_titlebar_press = d_2.P;
    public static final int tt_lefterbackicon_titlebar_press_for_dark = d_2.Q;
    public static final int tt_mute = d_2.R;
    public static final int tt_mute_btn_bg = d_2.S;
    public static final int tt_new_pause_video = d_2.T;
    public static final int tt_new_pause_video_press = d_2.U;
    public static final int tt_new_play_video = d_2.V;
    public static final int tt_normalscreen_loading = d_2.W;
    public static final int tt_pangle_ad_banner_logo_bg = d_2.X;
    public static final int tt_pangle_ad_close_btn_bg = d_2.Y;
    public static final int tt_pangle_ad_close_drawable = d_2.Z;
    public static final int tt_pangle_ad_logo_bg = d_2.a0;
    public static final int tt_pangle_ad_mute_btn_bg = d_2.b0;
    public static final int tt_pangle_ad_ratingbar_style = d_2.c0;
    public static final int tt_pangle_banner_btn_bg = d_2.d0;
    public static final int tt_pangle_btn_bg = d_2.e0;
    public static final int tt_pangle_close_icon = d_2.f0;
    public static final int tt_pangle_logo_red = d_2.g0;
    public static final int tt_pangle_star_empty_bg = d_2.h0;
    public static final int tt_pangle_star_full_bg = d_2.i0;
    public static final int tt_play_movebar_textpage = d_2.j0;
    public static final int tt_playable_btn_bk = d_2.k0;
    public static final int tt_playable_progress_style = d_2.l0;
    public static final int tt_privacy_back_icon = d_2.m0;
    public static final int tt_privacy_bg = d_2.n0;
    public static final int tt_privacy_btn_bg = d_2.o0;
    public static final int tt_privacy_webview_bg = d_2.p0;
    public static final int tt_refreshing_video_textpage = d_2.q0;
    public static final int tt_refreshing_video_textpage_normal = d_2.r0;
    public static final int tt_refreshing_video_textpage_pressed = d_2.s0;
    public static final int tt_reward_countdown_bg = d_2.t0;
    public static final int tt_reward_dislike_icon = d_2.u0;
    public static final int tt_reward_full_new_bar_bg = d_2.v0;
    public static final int tt_reward_full_new_bar_btn_bg = d_2.w0;
    public static final int tt_reward_full_video_backup_btn_bg = d_2.x0;
    public static final int tt_reward_video_download_btn_bg = d_2.y0;
    public static final int tt_seek_progress = d_2.z0;
    public static final int tt_seek_thumb = d_2.A0;
    public static final int tt_seek_thumb_fullscreen = d_2.B0;
    public static final int tt_seek_thumb_fullscreen_press = d_2.C0;
    public static final int tt_seek_thumb_fullscreen_selector = d_2.D0;
    public static final int tt_seek_thumb_normal = d_2.E0;
    public static final int tt_seek_thumb_press = d_2.F0;
    public static final int tt_shadow_btn_back = d_2.G0;
    public static final int tt_shadow_btn_back_withoutnight = d_2.H0;
    public static final int tt_shadow_fullscreen_top = d_2.I0;
    public static final int tt_shadow_lefterback_titlebar = d_2.J0;
    public static final int tt_shadow_lefterback_titlebar_press = d_2.K0;
    public static final int tt_shadow_lefterback_titlebar_press_withoutnight = d_2.L0;
    public static final int tt_shadow_lefterback_titlebar_withoutnight = d_2.M0;
    public static final int tt_shrink_fullscreen = d_2.N0;
    public static final int tt_shrink_video = d_2.O0;
    public static final int tt_skip_text_bg = d_2.P0;
    public static final int tt_splash_mute = d_2.Q0;
    public static final int tt_splash_unmute = d_2.R0;
    public static final int tt_star_empty_bg = d_2.S0;
    public static final int tt_star_full_bg = d_2.T0;
    public static final int tt_stop_movebar_textpage = d_2.U0;
    public static final int tt_suggestion_logo = d_2.V0;
    public static final int tt_titlebar_close = d_2.W0;
    public static final int tt_titlebar_close_drawable = d_2.X0;
    public static final int tt_titlebar_close_for_dark = d_2.Y0;
    public static final int tt_titlebar_close_press = d_2.Z0;
    public static final int tt_titlebar_close_press_for_dark = d_2.a1;
    public static final int tt_titlebar_close_seletor = d_2.b1;
    public static final int tt_titlebar_close_seletor_for_dark = d_2.c1;
    public static final int tt_unmute = d_2.d1;
    public static final int tt_video_black_desc_gradient = d_2.e1;
    public static final int tt_video_close = d_2.f1;
    public static final int tt_video_close_drawable = d_2.g1;
    public static final int tt_video_loading_progress_bar = d_2.h1;
    public static final int tt_video_progress = d_2.i1;
    public static final int tt_video_progress_drawable = d_2.j1;
    public static final int tt_video_traffic_continue_play_bg = d_2.k1;
    public static final int tt_white_lefterbackicon_titlebar = d_2.l1;
    public static final int tt_white_lefterbackicon_titlebar_press = d_2.m1;
  }



  public static final class id
  {

    public static final int pangle_banner_root_view = e_2.a;
    public static final int ratio_frame_layout = e_2.b;
    public static final int ratio_image_view = e_2.c;
    public static final int tt_ad_close = e_2.d;
    public static final int tt_ad_logo = e_2.f;
    public static final int tt_ad_logo_layout = e_2.g;
    public static final int tt_ad_website = e_2.h;
    public static final int tt_backup_draw_bg = e_2.i;
    public static final int tt_backup_logoLayout = e_2.j;
    public static final int tt_battery_time_layout = e_2.k;
    public static final int tt_browser_download_btn = e_2.l;
    public static final int tt_browser_download_btn_stub = e_2.m;
    public static final int tt_browser_progress = e_2.n;
    public static final int tt_browser_titlebar_dark_view_stub = e_2.o;
    public static final int tt_browser_titlebar_view_stub = e_2.p;
    public static final int tt_browser_webview = e_2.q;
    public static final int tt_browser_webview_loading = e_2.r;
    public static final int tt_bu_close = e_2.s;
    public static final int tt_bu_desc = e_2.t;
    public static final int tt_bu_dislike = e_2.u;
    public static final int tt_bu_download = e_2.v;
    public static final int tt_bu_icon = e_2.w;
    public static final int tt_bu_img = e_2.x;
    public static final int tt_bu_img_1 = e_2.y;
    public static final int tt_bu_img_2 = e_2.z;
    public static final int tt_bu_img_3 = e_2.A;
    public static final int tt_bu_img_container = e_2.B;
    public static final int tt_bu_img_content = e_2.C;
    public static final int tt_bu_name = e_2.D;
    public static final int tt_bu_score = e_2.E;
    public static final int tt_bu_score_bar = e_2.F;
    public static final int tt_bu_title = e_2.G;
    public static final int tt_bu_total_title = e_2.H;
    public static final int tt_bu_video_container = e_2.I;
    public static final int tt_bu_video_container_inner = e_2.J;
    public static final int tt_bu_video_icon = e_2.K;
    public static final int tt_bu_video_name1 = e_2.L;
    public static final int tt_bu_video_name2 = e_2.M;
    public static final int tt_bu_video_score = e_2.N;
    public static final int tt_bu_video_score_bar = e_2.O;
    public static final int tt_column_line = e_2.R;
    public static final int tt_dislike_header_back = e_2.U;
    public static final int tt_dislike_header_tv = e_2.V;
    public static final int tt_dislike_line1 = e_2.W;
    public static final int tt_dislike_title_content = e_2.X;
    public static final int tt_filer_words_lv = e_2.Y;
    public static final int tt_filer_words_lv_second = e_2.Z;
    public static final int tt_group_image1 = e_2.n0;
    public static final int tt_group_image2 = e_2.o0;
    public static final int tt_group_image3 = e_2.p0;
    public static final int tt_image = e_2.q0;
    public static final int tt_image_layout = e_2.s0;
    public static final int tt_info_layout = e_2.t0;
    public static final int tt_insert_ad_img = e_2.u0;
    public static final int tt_insert_ad_logo = e_2.v0;
    public static final int tt_insert_ad_text = e_2.w0;
    public static final int tt_insert_dislike_icon_img = e_2.x0;
    public static final int tt_insert_express_ad_fl = e_2.y0;
    public static final int tt_install_btn_no = e_2.z0;
    public static final int tt_install_btn_yes = e_2.A0;
    public static final int tt_install_content = e_2.B0;
    public static final int tt_install_title = e_2.C0;
    public static final int tt_item_arrow = e_2.D0;
    public static final int tt_item_tv = e_2.E0;
    public static final int tt_layout_image_group = e_2.F0;
    public static final int tt_main_image = e_2.G0;
    public static final int tt_message = e_2.H0;
    public static final int tt_native_video_container = e_2.I0;
    public static final int tt_native_video_frame = e_2.J0;
    public static final int tt_native_video_img_cover = e_2.K0;
    public static final int tt_native_video_img_cover_viewStub = e_2.L0;
    public static final int tt_native_video_img_id = e_2.M0;
    public static final int tt_native_video_layout = e_2.N0;
    public static final int tt_native_video_play = e_2.O0;
    public static final int tt_native_video_titlebar = e_2.P0;
    public static final int tt_negtive = e_2.Q0;
    public static final int tt_pangle_ad_btn = e_2.R0;
    public static final int tt_pangle_ad_close_layout = e_2.S0;
    public static final int tt_pangle_ad_content = e_2.T0;
    public static final int tt_pangle_ad_content_layout = e_2.U0;
    public static final int tt_pangle_ad_icon = e_2.V0;
    public static final int tt_pangle_ad_icon_adapter = e_2.W0;
    public static final int tt_pangle_ad_image_layout = e_2.X0;
    public static final int tt_pangle_ad_logo = e_2.Y0;
    public static final int tt_pangle_ad_main_img = e_2.Z0;
    public static final int tt_pangle_ad_root = e_2.a1;
    public static final int tt_pangle_ad_score = e_2.b1;
    public static final int tt_pangle_ad_score_num = e_2.c1;
    public static final int tt_pangle_ad_title = e_2.d1;
    public static final int tt_playable_ad_close = e_2.e1;
    public static final int tt_playable_ad_close_layout = e_2.f1;
    public static final int tt_positive = e_2.j1;
    public static final int tt_privacy_accept_btn = e_2.k1;
    public static final int tt_privacy_back = e_2.l1;
    public static final int tt_privacy_back_layout = e_2.m1;
    public static final int tt_privacy_introduce_msg = e_2.n1;
    public static final int tt_privacy_reject_btn = e_2.o1;
    public static final int tt_privacy_webview = e_2.p1;
    public static final int tt_rl_download = e_2.E1;
    public static final int tt_root_view = e_2.F1;
    public static final int tt_score_val = e_2.G1;
    public static final int tt_splash_ad_gif = e_2.H1;
    public static final int tt_splash_express_container = e_2.I1;
    public static final int tt_splash_skip_btn = e_2.J1;
    public static final int tt_splash_video_ad_mute = e_2.K1;
    public static final int tt_splash_video_container = e_2.L1;
    public static final int tt_title = e_2.M1;
    public static final int tt_titlebar_back = e_2.N1;
    public static final int tt_titlebar_close = e_2.O1;
    public static final int tt_titlebar_title = e_2.P1;
    public static final int tt_video_ad_bottom_layout = e_2.V1;
    public static final int tt_video_ad_button = e_2.W1;
    public static final int tt_video_ad_button_draw = e_2.X1;
    public static final int tt_video_ad_close = e_2.Y1;
    public static final int tt_video_ad_cover = e_2.a2;
    public static final int tt_video_ad_cover_center_layout = e_2.b2;
    public static final int tt_video_ad_cover_center_layout_draw = e_2.c2;
    public static final int tt_video_ad_covers = e_2.d2;
    public static final int tt_video_ad_finish_cover_image = e_2.e2;
    public static final int tt_video_ad_full_screen = e_2.f2;
    public static final int tt_video_ad_logo_image = e_2.g2;
    public static final int tt_video_ad_name = e_2.h2;
    public static final int tt_video_ad_replay = e_2.i2;
    public static final int tt_video_back = e_2.j2;
    public static final int tt_video_btn_ad_image_tv = e_2.k2;
    public static final int tt_video_close = e_2.l2;
    public static final int tt_video_current_time = e_2.m2;
    public static final int tt_video_draw_layout_viewStub = e_2.n2;
    public static final int tt_video_fullscreen_back = e_2.o2;
    public static final int tt_video_loading_cover_image = e_2.p2;
    public static final int tt_video_loading_progress = e_2.q2;
    public static final int tt_video_loading_retry = e_2.r2;
    public static final int tt_video_loading_retry_layout = e_2.s2;
    public static final int tt_video_play = e_2.t2;
    public static final int tt_video_progress = e_2.u2;
    public static final int tt_video_retry = e_2.v2;
    public static final int tt_video_retry_des = e_2.w2;
    public static final int tt_video_seekbar = e_2.z2;
    public static final int tt_video_time_left_time = e_2.A2;
    public static final int tt_video_time_play = e_2.B2;
    public static final int tt_video_title = e_2.C2;
    public static final int tt_video_top_layout = e_2.D2;
    public static final int tt_video_top_title = e_2.E2;
    public static final int tt_video_traffic_continue_play_btn = e_2.F2;
    public static final int tt_video_traffic_continue_play_tv = e_2.G2;
    public static final int tt_video_traffic_tip_layout = e_2.H2;
    public static final int tt_video_traffic_tip_layout_viewStub = e_2.I2;
    public static final int tt_video_traffic_tip_tv = e_2.J2;
  }



  public static final class integer
  {

    public static final int tt_video_progress_max = f_2.a;
  }



  public static final class layout
  {

    public static final int tt_activity_ttlandingpage = g.t;
    public static final int tt_activity_ttlandingpage_playable = g.u;
    public static final int tt_activity_videolandingpage = g.v;
    public static final int tt_activity_website = g.w;
    public static final int tt_backup_ad = g.x;
    public static final int tt_backup_ad1 = g.y;
    public static final int tt_backup_ad2 = g.z;
    public static final int tt_backup_ad_round_top_right = g.A;
    public static final int tt_backup_banner_layout1 = g.B;
    public static final int tt_backup_banner_layout2 = g.C;
    public static final int tt_backup_banner_layout3 = g.D;
    public static final int tt_backup_banner_layout4 = g.E;
    public static final int tt_backup_banner_layout4_video = g.F;
    public static final int tt_backup_draw = g.G;
    public static final int tt_backup_feed_horizontal = g.H;
    public static final int tt_backup_feed_img_group = g.I;
    public static final int tt_backup_feed_img_small = g.J;
    public static final int tt_backup_feed_vertical = g.K;
    public static final int tt_backup_feed_video = g.L;
    public static final int tt_backup_full_reward = g.M;
    public static final int tt_backup_insert_layout1 = g.N;
    public static final int tt_backup_insert_layout2 = g.O;
    public static final int tt_backup_insert_layout2_3 = g.P;
    public static final int tt_backup_insert_layout2_image_1_1 = g.Q;
    public static final int tt_backup_insert_layout3 = g.R;
    public static final int tt_backup_insert_layout3_2_image_191_1 = g.S;
    public static final int tt_backup_insert_layout3_2_image_1_1 = g.T;
    public static final int tt_browser_download_layout = g.U;
    public static final int tt_browser_titlebar = g.V;
    public static final int tt_browser_titlebar_for_dark = g.W;
    public static final int tt_custom_dailog_layout = g.X;
    public static final int tt_dialog_listview_item = g.Y;
    public static final int tt_dislike_dialog_layout = g.Z;
    public static final int tt_insert_ad_layout = g.a0;
    public static final int tt_install_dialog_layout = g.b0;
    public static final int tt_native_video_ad_view = g.l0;
    public static final int tt_native_video_img_cover_layout = g.m0;
    public static final int tt_pangle_ad_banner_layout_600_150 = g.n0;
    public static final int tt_pangle_ad_banner_layout_600_300 = g.o0;
    public static final int tt_pangle_ad_instersitial_layout_2_3 = g.p0;
    public static final int tt_pangle_ad_instersitial_layout_3_2 = g.q0;
    public static final int tt_pangle_ad_instersitial_layout_3_2_1_1 = g.r0;
    public static final int tt_pangle_native_image_video_layout = g.s0;
    public static final int tt_privacy_dialog = g.u0;
    public static final int tt_splash_view = g.v0;
    public static final int tt_video_ad_cover_layout = g.z0;
    public static final int tt_video_detail_layout = g.A0;
    public static final int tt_video_draw_btn_layout = g.B0;
    public static final int tt_video_play_layout_for_live = g.C0;
    public static final int tt_video_traffic_tip = g.D0;
    public static final int tt_video_traffic_tips_layout = g.E0;
  }



  public static final class string
  {

    public static final int ad = h.a;
    public static final int app_name = h.b;
    public static final int no_thank_you = h.c;
    public static final int star_4_8 = h.d;
    public static final int tt_00_00 = h.e;
    public static final int tt_ad = h.f;
    public static final int tt_ad_clicked_text = h.g;
    public static final int tt_ad_close_text = h.h;
    public static final int tt_ad_data_error = h.i;
    public static final int tt_ad_logo_txt = h.j;
    public static final int tt_ad_showed_text = h.k;
    public static final int tt_adslot_empty = h.l;
    public static final int tt_adslot_id_error = h.m;
    public static final int tt_adslot_size_empty = h.n;
    public static final int tt_adtype_not_match_rit = h.o;
    public static final int tt_app_empty = h.p;
    public static final int tt_app_name = h.q;
    public static final int tt_auto_play_cancel_text = h.r;
    public static final int tt_banner_ad_load_image_error = h.s;
    public static final int tt_cancel = h.t;
    public static final int tt_click_to_replay = h.u;
    public static final int tt_comment_num = h.v;
    public static final int tt_comment_num_backup = h.w;
    public static final int tt_comment_score = h.x;
    public static final int tt_confirm_download = h.y;
    public static final int tt_confirm_download_have_app_name = h.z;
    public static final int tt_content_type = h.A;
    public static final int tt_count_down_view = h.B;
    public static final int tt_dislike_header_tv_back = h.C;
    public static final int tt_dislike_header_tv_title = h.D;
    public static final int tt_error_access_method_pass = h.E;
    public static final int tt_error_ad_able_false_msg = h.F;
    public static final int tt_error_ad_sec_false_msg = h.G;
    public static final int tt_error_ad_type = h.H;
    public static final int tt_error_adtype_differ = h.I;
    public static final int tt_error_apk_sign_check_error = h.J;
    public static final int tt_error_code_adcount_error = h.K;
    public static final int tt_error_code_click_event_error = h.L;
    public static final int tt_error_image_size = h.M;
    public static final int tt_error_media_id = h.N;
    public static final int tt_error_media_type = h.O;
    public static final int tt_error_new_register_limit = h.P;
    public static final int tt_error_origin_ad_error = h.Q;
    public static final int tt_error_package_name = h.R;
    public static final int tt_error_redirect = h.S;
    public static final int tt_error_request_invalid = h.T;
    public static final int tt_error_slot_id_app_id_differ = h.U;
    public static final int tt_error_splash_ad_type = h.V;
    public static final int tt_error_union_os_error = h.W;
    public static final int tt_error_union_sdk_too_old = h.X;
    public static final int tt_error_unknow = h.Y;
    public static final int tt_error_verify_reward = h.Z;
    public static final int tt_feedback_experience_text = h.a0;
    public static final int tt_feedback_submit_text = h.b0;
    public static final int tt_feedback_thank_text = h.c0;
    public static final int tt_frequent_call_erroe = h.d0;
    public static final int tt_full_screen_skip_tx = h.e0;
    public static final int tt_get_reward = h.f0;
    public static final int tt_init_setting_config_not_complete = h.g0;
    public static final int tt_insert_ad_load_image_error = h.h0;
    public static final int tt_label_cancel = h.i0;
    public static final int tt_label_ok = h.j0;
    public static final int tt_lack_android_manifest_configuration = h.k0;
    public static final int tt_load_creative_icon_error = h.l0;
    public static final int tt_load_creative_icon_response_error = h.m0;
    public static final int tt_load_failed_text = h.n0;
    public static final int tt_load_success_text = h.o0;
    public static final int tt_msgPlayable = h.p0;
    public static final int tt_negtiveBtnBtnText = h.q0;
    public static final int tt_negtive_txt = h.r0;
    public static final int tt_net_error = h.s0;
    public static final int tt_no_ad = h.t0;
    public static final int tt_no_ad_parse = h.u0;
    public static final int tt_no_network = h.v0;
    public static final int tt_parse_fail = h.w0;
    public static final int tt_permission_denied = h.x0;
    public static final int tt_playable_btn_play = h.y0;
    public static final int tt_postiveBtnText = h.z0;
    public static final int tt_postiveBtnTextPlayable = h.A0;
    public static final int tt_postive_txt = h.B0;
    public static final int tt_reder_ad_load_timeout = h.C0;
    public static final int tt_render_diff_template_invalid = h.D0;
    public static final int tt_render_fail_meta_invalid = h.E0;
    public static final int tt_render_fail_template_parse_error = h.F0;
    public static final int tt_render_fail_timeout = h.G0;
    public static final int tt_render_fail_unknown = h.H0;
    public static final int tt_render_main_template_invalid = h.I0;
    public static final int tt_render_render_parse_error = h.J0;
    public static final int tt_request_body_error = h.K0;
    public static final int tt_request_pb_error = h.L0;
    public static final int tt_reward_feedback = h.M0;
    public static final int tt_reward_msg = h.N0;
    public static final int tt_reward_screen_skip_tx = h.O0;
    public static final int tt_reward_video_show_error = h.P0;
    public static final int tt_ror_code_show_event_error = h.Q0;
    public static final int tt_skip_ad_time_text = h.R0;
    public static final int tt_splash_ad_load_image_error = h.S0;
    public static final int tt_splash_cache_expired_error = h.T0;
    public static final int tt_splash_cache_parse_error = h.U0;
    public static final int tt_splash_not_have_cache_error = h.V0;
    public static final int tt_splash_skip_tv = h.W0;
    public static final int tt_sys_error = h.X0;
    public static final int tt_template_load_fail = h.Y0;
    public static final int tt_tip = h.Z0;
    public static final int tt_toast_ad_on_rewarded = h.a1;
    public static final int tt_toast_later_download = h.b1;
    public static final int tt_toast_no_ad = h.c1;
    public static final int tt_toast_start_loading = h.d1;
    public static final int tt_toast_tiktok_ad_failed = h.e1;
    public static final int tt_txt_skip = h.f1;
    public static final int tt_unlike = h.g1;
    public static final int tt_video_bytesize = h.h1;
    public static final int tt_video_bytesize_M = h.i1;
    public static final int tt_video_bytesize_MB = h.j1;
    public static final int tt_video_continue_play = h.k1;
    public static final int tt_video_dial_phone = h.l1;
    public static final int tt_video_download_apk = h.m1;
    public static final int tt_video_mobile_go_detail = h.n1;
    public static final int tt_video_retry_des = h.o1;
    public static final int tt_video_retry_des_txt = h.p1;
    public static final int tt_video_without_wifi_tips = h.q1;
    public static final int tt_wap_empty = h.r1;
    public static final int tt_web_title_default = h.s1;
    public static final int tt_will_play = h.t1;
    public static final int yes_i_agree = h.u1;
  }



  public static final class style
  {

    public static final int EditTextStyle = i.a;
    public static final int Theme_Dialog_TTDownload = i.b;
    public static final int Theme_Dialog_TTDownloadOld = i.c;
    public static final int quick_option_dialog = i.d;
    public static final int tt_Widget_ProgressBar_Horizontal = i.e;
    public static final int tt_back_view = i.f;
    public static final int tt_custom_dialog = i.g;
    public static final int tt_dislikeDialog = i.h;
    public static final int tt_dislikeDialogAnimation = i.i;
    public static final int tt_dislikeDialog_new = i.j;
    public static final int tt_full_screen = i.k;
    public static final int tt_full_screen_interaction = i.l;
    public static final int tt_landing_page = i.m;
    public static final int tt_privacy_dialogTheme = i.n;
    public static final int tt_ss_popup_toast_anim = i.o;
    public static final int tt_wg_insert_dialog = i.p;
    public static final int tt_widget_gifView = i.q;
  }

}
