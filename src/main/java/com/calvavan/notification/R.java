package com.calvavan.notification;

public final class R {
	public static final class attr {
		public static final int coordinatorLayoutStyle=0x7f010001;
		public static final int font=0x7f0100d3;
		public static final int fontProviderAuthority=0x7f0100cc;
		public static final int fontProviderCerts=0x7f0100cf;
		public static final int fontProviderFetchStrategy=0x7f0100d0;
		public static final int fontProviderFetchTimeout=0x7f0100d1;
		public static final int fontProviderPackage=0x7f0100cd;
		public static final int fontProviderQuery=0x7f0100ce;
		public static final int fontStyle=0x7f0100d2;
		public static final int fontWeight=0x7f0100d4;
		public static final int keylines=0x7f0100bc;
		public static final int layout_anchor=0x7f0100bf;
		public static final int layout_anchorGravity=0x7f0100c1;
		public static final int layout_behavior=0x7f0100be;
		public static final int layout_dodgeInsetEdges=0x7f0100c3;
		public static final int layout_insetEdge=0x7f0100c2;
		public static final int layout_keyline=0x7f0100c0;
		public static final int statusBarBackground=0x7f0100bd;
	}
	public static final class bool {
		public static final int abc_action_bar_embed_tabs=0x7f090000;
	}
	public static final class color {
		public static final int colorAccent=0x7f0a0023;
		public static final int colorPrimary=0x7f0a0024;
		public static final int colorPrimaryDark=0x7f0a0025;
		public static final int notification_action_color_filter=0x7f0a0000;
		public static final int notification_icon_bg_color=0x7f0a004e;
		public static final int notification_material_background_media_default_color=0x7f0a004f;
		public static final int primary_text_default_material_dark=0x7f0a0054;
		public static final int ripple_material_light=0x7f0a0059;
		public static final int secondary_text_default_material_dark=0x7f0a005a;
		public static final int secondary_text_default_material_light=0x7f0a005b;
	}
	public static final class dimen {
		public static final int compat_button_inset_horizontal_material=0x7f070064;
		public static final int compat_button_inset_vertical_material=0x7f070065;
		public static final int compat_button_padding_horizontal_material=0x7f070066;
		public static final int compat_button_padding_vertical_material=0x7f070067;
		public static final int compat_control_corner_material=0x7f070068;
		public static final int notification_action_icon_size=0x7f070072;
		public static final int notification_action_text_size=0x7f070073;
		public static final int notification_big_circle_margin=0x7f070074;
		public static final int notification_content_margin_start=0x7f070012;
		public static final int notification_large_icon_height=0x7f070075;
		public static final int notification_large_icon_width=0x7f070076;
		public static final int notification_main_column_padding_top=0x7f070013;
		public static final int notification_media_narrow_margin=0x7f070014;
		public static final int notification_right_icon_size=0x7f070077;
		public static final int notification_right_side_padding_top=0x7f070010;
		public static final int notification_small_icon_background_padding=0x7f070078;
		public static final int notification_small_icon_size_as_large=0x7f070079;
		public static final int notification_subtext_size=0x7f07007a;
		public static final int notification_top_pad=0x7f07007b;
		public static final int notification_top_pad_large_text=0x7f07007c;
	}
	public static final class drawable {
		public static final int notification_action_background=0x7f02008f;
		public static final int notification_bg=0x7f020090;
		public static final int notification_bg_low=0x7f020091;
		public static final int notification_bg_low_normal=0x7f020092;
		public static final int notification_bg_low_pressed=0x7f020093;
		public static final int notification_bg_normal=0x7f020094;
		public static final int notification_bg_normal_pressed=0x7f020095;
		public static final int notification_icon_background=0x7f020096;
		public static final int notification_template_icon_bg=0x7f0200a1;
		public static final int notification_template_icon_low_bg=0x7f0200a2;
		public static final int notification_tile_bg=0x7f020097;
		public static final int notify_icon_12h=0x7f020098;
		public static final int notify_icon_18h=0x7f020099;
		public static final int notify_icon_small_09h=0x7f02009a;
		public static final int notify_icon_small_12h=0x7f02009b;
		public static final int notify_icon_small_18h=0x7f02009c;
		public static final int notify_icon_small_2=0x7f02009d;
		public static final int notify_panel_notification_icon_bg=0x7f02009e;
	}
	public static final class id {
		public static final int action0=0x7f0b009c;
		public static final int action_container=0x7f0b0099;
		public static final int action_divider=0x7f0b00a0;
		public static final int action_image=0x7f0b009a;
		public static final int action_text=0x7f0b009b;
		public static final int actions=0x7f0b00a9;
		public static final int async=0x7f0b0030;
		public static final int blocking=0x7f0b0031;
		public static final int bottom=0x7f0b0021;
		public static final int cancel_action=0x7f0b009d;
		public static final int chronometer=0x7f0b00a5;
		public static final int end=0x7f0b0027;
		public static final int end_padder=0x7f0b00ab;
		public static final int forever=0x7f0b0032;
		public static final int icon=0x7f0b005c;
		public static final int icon_group=0x7f0b00aa;
		public static final int info=0x7f0b00a6;
		public static final int italic=0x7f0b0033;
		public static final int left=0x7f0b002b;
		public static final int line1=0x7f0b0005;
		public static final int line3=0x7f0b0006;
		public static final int media_actions=0x7f0b009f;
		public static final int none=0x7f0b0014;
		public static final int normal=0x7f0b0010;
		public static final int notification_background=0x7f0b00a7;
		public static final int notification_main_column=0x7f0b00a2;
		public static final int notification_main_column_container=0x7f0b00a1;
		public static final int right=0x7f0b002c;
		public static final int right_icon=0x7f0b00a8;
		public static final int right_side=0x7f0b00a3;
		public static final int start=0x7f0b002d;
		public static final int status_bar_latest_event_content=0x7f0b009e;
		public static final int tag_transition_group=0x7f0b000a;
		public static final int text=0x7f0b000b;
		public static final int text2=0x7f0b000c;
		public static final int time=0x7f0b00a4;
		public static final int title=0x7f0b000d;
		public static final int top=0x7f0b002e;
	}
	public static final class integer {
		public static final int cancel_button_image_alpha=0x7f0c0002;
		public static final int status_bar_notification_info_maxnum=0x7f0c0005;
	}
	public static final class layout {
		public static final int notification_action=0x7f030028;
		public static final int notification_action_tombstone=0x7f030029;
		public static final int notification_media_action=0x7f03002a;
		public static final int notification_media_cancel_action=0x7f03002b;
		public static final int notification_template_big_media=0x7f03002c;
		public static final int notification_template_big_media_custom=0x7f03002d;
		public static final int notification_template_big_media_narrow=0x7f03002e;
		public static final int notification_template_big_media_narrow_custom=0x7f03002f;
		public static final int notification_template_custom_big=0x7f030030;
		public static final int notification_template_icon_group=0x7f030031;
		public static final int notification_template_lines_media=0x7f030032;
		public static final int notification_template_media=0x7f030033;
		public static final int notification_template_media_custom=0x7f030034;
		public static final int notification_template_part_chronometer=0x7f030035;
		public static final int notification_template_part_time=0x7f030036;
	}
	public static final class string {
		public static final int app_name=0x7f06003b;
		public static final int status_bar_notification_info_overflow=0x7f06003a;
	}
	public static final class style {
		public static final int TextAppearance_Compat_Notification=0x7f080076;
		public static final int TextAppearance_Compat_Notification_Info=0x7f080077;
		public static final int TextAppearance_Compat_Notification_Info_Media=0x7f080078;
		public static final int TextAppearance_Compat_Notification_Line2=0x7f08010d;
		public static final int TextAppearance_Compat_Notification_Line2_Media=0x7f08010e;
		public static final int TextAppearance_Compat_Notification_Media=0x7f080079;
		public static final int TextAppearance_Compat_Notification_Time=0x7f08007a;
		public static final int TextAppearance_Compat_Notification_Time_Media=0x7f08007b;
		public static final int TextAppearance_Compat_Notification_Title=0x7f08007c;
		public static final int TextAppearance_Compat_Notification_Title_Media=0x7f08007d;
		public static final int Widget_Compat_NotificationActionContainer=0x7f08007e;
		public static final int Widget_Compat_NotificationActionText=0x7f08007f;
		public static final int Widget_Support_CoordinatorLayout=0x7f08016f;
	}
	public static final class styleable {
		public static final int CoordinatorLayout_Layout_android_layout_gravity=0;
		public static final int CoordinatorLayout_Layout_layout_anchor=2;
		public static final int CoordinatorLayout_Layout_layout_anchorGravity=4;
		public static final int CoordinatorLayout_Layout_layout_behavior=1;
		public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges=6;
		public static final int CoordinatorLayout_Layout_layout_insetEdge=5;
		public static final int CoordinatorLayout_Layout_layout_keyline=3;
		public static final int CoordinatorLayout_keylines=0;
		public static final int CoordinatorLayout_statusBarBackground=1;
		public static final int FontFamilyFont_android_font=0;
		public static final int FontFamilyFont_android_fontStyle=2;
		public static final int FontFamilyFont_android_fontWeight=1;
		public static final int FontFamilyFont_font=4;
		public static final int FontFamilyFont_fontStyle=3;
		public static final int FontFamilyFont_fontWeight=5;
		public static final int FontFamily_fontProviderAuthority=0;
		public static final int FontFamily_fontProviderCerts=3;
		public static final int FontFamily_fontProviderFetchStrategy=4;
		public static final int FontFamily_fontProviderFetchTimeout=5;
		public static final int FontFamily_fontProviderPackage=1;
		public static final int FontFamily_fontProviderQuery=2;
		public static final int[] CoordinatorLayout={0x7f0100bc, 0x7f0100bd};
		public static final int[] CoordinatorLayout_Layout={0x010100b3, 0x7f0100be, 0x7f0100bf, 0x7f0100c0, 0x7f0100c1,
				0x7f0100c2, 0x7f0100c3};
		public static final int[] FontFamily={0x7f0100cc, 0x7f0100cd, 0x7f0100ce, 0x7f0100cf, 0x7f0100d0, 0x7f0100d1};
		public static final int[] FontFamilyFont={0x01010532, 0x01010533, 0x0101053f, 0x7f0100d2, 0x7f0100d3, 0x7f0100d4};
	}
}
