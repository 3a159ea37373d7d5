package br.com.draroren.liked;

public final class R {
    public static final class attr {
        public static final int behindOffset=0x7f010017;
        public static final int behindScrollScale=0x7f010019;
        public static final int behindWidth=0x7f010018;
        public static final int cancelLabel=0x7f010001;
        public static final int confirm_logout=0x7f01000e;
        public static final int done_button_background=0x7f010008;
        public static final int done_button_text=0x7f010006;
        public static final int extra_fields=0x7f010003;
        public static final int fadeDegree=0x7f01001f;
        public static final int fadeEnabled=0x7f01001e;
        public static final int fetch_user_info=0x7f01000f;
        public static final int is_cropped=0x7f010013;
        public static final int login_text=0x7f010010;
        public static final int logout_text=0x7f010011;
        public static final int mode=0x7f010014;
        public static final int multi_select=0x7f010009;
        public static final int okLabel=0x7f010000;
        public static final int preset_size=0x7f010012;
        public static final int radius_in_meters=0x7f01000a;
        public static final int results_limit=0x7f01000b;
        public static final int search_text=0x7f01000c;
        public static final int selectorDrawable=0x7f010021;
        public static final int selectorEnabled=0x7f010020;
        public static final int shadowDrawable=0x7f01001c;
        public static final int shadowWidth=0x7f01001d;
        public static final int show_pictures=0x7f010002;
        public static final int show_search_box=0x7f01000d;
        public static final int show_title_bar=0x7f010004;
        public static final int title_bar_background=0x7f010007;
        public static final int title_text=0x7f010005;
        public static final int touchModeAbove=0x7f01001a;
        public static final int touchModeBehind=0x7f01001b;
        public static final int viewAbove=0x7f010015;
        public static final int viewBehind=0x7f010016;
    }
    public static final class color {
        public static final int com_facebook_blue=0x7f080002;
        public static final int com_facebook_picker_search_bar_background=0x7f080000;
        public static final int com_facebook_picker_search_bar_text=0x7f080001;
        public static final int com_facebook_usersettingsfragment_connected_shadow_color=0x7f080004;
        public static final int com_facebook_usersettingsfragment_connected_text_color=0x7f080003;
        public static final int com_facebook_usersettingsfragment_not_connected_text_color=0x7f080005;
        public static final int com_facebook_loginview_text_color=0x7f080006;
        public static final int radio_colors=0x7f080007;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070010;
        public static final int activity_vertical_margin=0x7f070011;
        public static final int com_facebook_usersettingsfragment_profile_picture_height=0x7f070003;
        public static final int com_facebook_usersettingsfragment_profile_picture_width=0x7f070002;
        public static final int com_facebook_picker_divider_width=0x7f070001;
        public static final int com_facebook_picker_place_image_size=0x7f070000;
        public static final int com_facebook_loginview_padding_left=0x7f070004;
        public static final int com_facebook_loginview_padding_right=0x7f070005;
        public static final int com_facebook_loginview_padding_top=0x7f070006;
        public static final int com_facebook_loginview_padding_bottom=0x7f070007;
        public static final int com_facebook_loginview_compound_drawable_padding=0x7f070008;
        public static final int com_facebook_loginview_text_size=0x7f070009;
        public static final int com_facebook_profilepictureview_preset_size_small=0x7f07000a;
        public static final int com_facebook_profilepictureview_preset_size_normal=0x7f07000b;
        public static final int com_facebook_profilepictureview_preset_size_large=0x7f07000c;
        public static final int list_padding=0x7f07000e;
        public static final int shadow_width=0x7f07000f;

        public static final int slidingmenu_offset = 0x7f07000d;
    }
    public static final class drawable {
        public static final int background=0x7f020000;
        public static final int btn_email=0x7f020001;
        public static final int btn_enviar=0x7f020002;
        public static final int btnfacebook=0x7f020003;
        public static final int chekin=0x7f020004;
        public static final int com_facebook_picker_top_button=0x7f02001d;
        public static final int com_facebook_list_section_header_background=0x7f020012;
        public static final int com_facebook_picker_list_selector=0x7f020019;
        public static final int com_facebook_picker_list_selector_background_transition=0x7f02001a;
        public static final int com_facebook_picker_list_selector_disabled=0x7f02001b;
        public static final int com_facebook_picker_item_background=0x7f020015;
        public static final int com_facebook_picker_list_pressed=0x7f020018;
        public static final int com_facebook_place_default_icon=0x7f02001e;
        public static final int com_facebook_close=0x7f02000f;
        public static final int com_facebook_button_blue_normal=0x7f020007;
        public static final int com_facebook_button_grey_focused=0x7f02000c;
        public static final int com_facebook_button_grey_normal=0x7f02000d;
        public static final int com_facebook_button_grey_pressed=0x7f02000e;
        public static final int com_facebook_button_blue_pressed=0x7f020008;
        public static final int com_facebook_button_blue=0x7f020005;
        public static final int com_facebook_button_blue_focused=0x7f020006;
        public static final int com_facebook_inverse_icon=0x7f020010;
        public static final int com_facebook_button_check_on=0x7f02000b;
        public static final int com_facebook_button_check_off=0x7f02000a;
        public static final int com_facebook_profile_default_icon=0x7f02001f;
        public static final int com_facebook_loginbutton_silver=0x7f020013;
        public static final int com_facebook_logo=0x7f020014;
        public static final int com_facebook_picker_list_focused=0x7f020016;
        public static final int com_facebook_picker_list_longpressed=0x7f020017;
        public static final int com_facebook_button_check=0x7f020009;
        public static final int com_facebook_picker_magnifier=0x7f02001c;
        public static final int com_facebook_profile_picture_blank_portrait=0x7f020020;
        public static final int com_facebook_profile_picture_blank_square=0x7f020021;
        public static final int com_facebook_top_background=0x7f020022;
        public static final int com_facebook_usersettingsfragment_background_gradient=0x7f020024;
        public static final int com_facebook_list_divider=0x7f020011;
        public static final int com_facebook_picker_default_separator_color=0x7f02005a;
        public static final int com_facebook_top_button=0x7f020023;
        public static final int compartilhar=0x7f020025;
        public static final int dark_btn_menu=0x7f020026;
        public static final int dinheiro=0x7f020027;
        public static final int dislike=0x7f020028;
        public static final int email=0x7f020029;
        public static final int enderecoloja=0x7f02002a;
        public static final int estabelecimento=0x7f02002b;
        public static final int foto=0x7f02002c;
        public static final int foto_holder=0x7f02002d;
        public static final int ic_explain_about=0x7f02002e;
        public static final int ic_launcher=0x7f02002f;
        public static final int icon=0x7f020030;
        public static final int icon_produtos=0x7f020031;
        public static final int like=0x7f020032;
        public static final int logo_circulo=0x7f020033;
        public static final int moldura_logo=0x7f020034;
        public static final int nome=0x7f020035;
        public static final int nomeloja=0x7f020036;
        public static final int ok=0x7f020037;
        public static final int preco=0x7f020038;
        public static final int produto=0x7f020039;
        public static final int profissao=0x7f02003a;
        public static final int segment_button=0x7f02003b;
        public static final int segment_grey=0x7f02003c;
        public static final int segment_grey_focus=0x7f02003d;
        public static final int segment_grey_press=0x7f02003e;
        public static final int segment_radio_grey_left=0x7f02003f;
        public static final int segment_radio_grey_left_focus=0x7f020040;
        public static final int segment_radio_grey_left_press=0x7f020041;
        public static final int segment_radio_grey_middle=0x7f020042;
        public static final int segment_radio_grey_middle_focus=0x7f020043;
        public static final int segment_radio_grey_middle_press=0x7f020044;
        public static final int segment_radio_grey_right=0x7f020045;
        public static final int segment_radio_grey_right_focus=0x7f020046;
        public static final int segment_radio_grey_right_press=0x7f020047;
        public static final int segment_radio_left=0x7f020048;
        public static final int segment_radio_middle=0x7f020049;
        public static final int segment_radio_right=0x7f02004a;
        public static final int segment_radio_white_left=0x7f02004b;
        public static final int segment_radio_white_left_focus=0x7f02004c;
        public static final int segment_radio_white_left_press=0x7f02004d;
        public static final int segment_radio_white_middle=0x7f02004e;
        public static final int segment_radio_white_middle_focus=0x7f02004f;
        public static final int segment_radio_white_middle_press=0x7f020050;
        public static final int segment_radio_white_right=0x7f020051;
        public static final int segment_radio_white_right_focus=0x7f020052;
        public static final int segment_radio_white_right_press=0x7f020053;
        public static final int segment_white=0x7f020054;
        public static final int segment_white_focus=0x7f020055;
        public static final int senha=0x7f020056;
        public static final int shadow=0x7f020057;
        public static final int telefone=0x7f020058;
        public static final int top=0x7f020059;
    }
    public static final class id {
        public static final int button_one=0x7f060037;
        public static final int button_two=0x7f060038;
        public static final int com_facebook_usersettingsfragment_logo_image=0x7f060020;
        public static final int com_facebook_usersettingsfragment_profile_name=0x7f060021;
        public static final int com_facebook_picker_title_bar=0x7f06001c;
        public static final int com_facebook_picker_title_bar_stub=0x7f06001b;
        public static final int com_facebook_picker_done_button=0x7f060019;
        public static final int com_facebook_picker_checkbox_stub=0x7f060016;
        public static final int com_facebook_picker_profile_pic_stub=0x7f060014;
        public static final int com_facebook_picker_top_bar=0x7f060018;
        public static final int com_facebook_picker_list_view=0x7f06000e;
        public static final int com_facebook_picker_image=0x7f060013;
        public static final int com_facebook_picker_search_text=0x7f06001f;
        public static final int com_facebook_search_bar_view=0x7f06001e;
        public static final int picker_subtitle=0x7f06001d;
        public static final int selected_view=0x7f060007;
        public static final int com_facebook_login_activity_progress_bar=0x7f060010;
        public static final int com_facebook_picker_activity_circle=0x7f06000f;
        public static final int com_facebook_picker_checkbox=0x7f060012;
        public static final int com_facebook_picker_row_activity_circle=0x7f060011;
        public static final int com_facebook_picker_list_section_header=0x7f060017;
        public static final int com_facebook_picker_divider=0x7f06001a;
        public static final int com_facebook_picker_title=0x7f060015;
        public static final int com_facebook_usersettingsfragment_login_button=0x7f060022;
        public static final int distancia=0x7f060042;
        public static final int editTextConfSenha=0x7f06000c;
        public static final int editTextContato=0x7f060025;
        public static final int editTextEmail=0x7f06000a;
        public static final int editTextEndereco=0x7f060029;
        public static final int editTextNome=0x7f060009;
        public static final int editTextObs=0x7f06002a;
        public static final int editTextPreco=0x7f060047;
        public static final int editTextProfissao=0x7f060024;
        public static final int editTextSenha=0x7f06000b;
        public static final int editTextTelefone=0x7f060023;
        public static final int fullscreen=0x7f060006;
        public static final int fundo_side_menu=0x7f060043;
        public static final int imageButton=0x7f06000d;
        public static final int imageButtonCheckin=0x7f06002d;
        public static final int imageButtonCompartilhar=0x7f06002e;
        public static final int imageButtonDislike=0x7f06003b;
        public static final int imageButtonEmail=0x7f060045;
        public static final int imageButtonFacebook=0x7f060044;
        public static final int imageButtonLike=0x7f06003a;
        public static final int imageLayout=0x7f060027;
        public static final int imageView=0x7f060008;
        public static final int imageView1=0x7f060048;
        public static final int imageView2=0x7f06002b;
        public static final int imageView3=0x7f060035;
        public static final int include=0x7f060026;
        public static final int large=0x7f060002;
        public static final int listView=0x7f06002c;
        public static final int listView1=0x7f060049;
        public static final int normal=0x7f060001;
        public static final int progressBar=0x7f060028;
        public static final int slidingmenumain=0x7f06004a;
        public static final int small=0x7f060000;
        public static final int textView=0x7f06003f;
        public static final int textView1=0x7f060046;
        public static final int textView2=0x7f060040;
        public static final int textView3=0x7f060031;
        public static final int textView5=0x7f060033;
        public static final int textViewComentario=0x7f06003c;
        public static final int textViewDetalhe=0x7f060030;
        public static final int textViewEndereco=0x7f060032;
        public static final int textViewNome=0x7f06002f;
        public static final int textViewNumDislikes=0x7f06003e;
        public static final int textViewNumLikes=0x7f06003d;
        public static final int textViewPreco=0x7f060039;
        public static final int textViewProdutos=0x7f060041;
        public static final int textViewTelefone=0x7f060034;
        public static final int view=0x7f060036;
        public static final int widget_okcancelbar_cancel=0x7f06004b;
        public static final int widget_okcancelbar_ok=0x7f06004c;

        public static final int margin = 0x7f060005;
        public static final int left = 0x7f060003;
        public static final int right = 0x7f060004;
    }
    public static final class integer {
        public static final int num_cols = 0x7f090000;
    }
    public static final class layout {
        public static final int cadastro=0x7f030000;
        public static final int com_facebook_friendpickerfragment=0x7f030001;
        public static final int com_facebook_login_activity_layout=0x7f030002;
        public static final int com_facebook_picker_activity_circle_row=0x7f030003;
        public static final int com_facebook_picker_checkbox=0x7f030004;
        public static final int com_facebook_picker_image=0x7f030005;
        public static final int com_facebook_picker_list_row=0x7f030006;
        public static final int com_facebook_picker_list_section_header=0x7f030007;
        public static final int com_facebook_picker_search_box=0x7f030008;
        public static final int com_facebook_picker_title_bar=0x7f030009;
        public static final int com_facebook_picker_title_bar_stub=0x7f03000a;
        public static final int com_facebook_placepickerfragment=0x7f03000b;
        public static final int com_facebook_placepickerfragment_list_row=0x7f03000c;
        public static final int com_facebook_search_bar_layout=0x7f03000d;
        public static final int com_facebook_usersettingsfragment=0x7f03000e;
        public static final int contato=0x7f03000f;
        public static final int estabelecimento_cadastro=0x7f030010;
        public static final int estabelecimento_detalhe=0x7f030011;
        public static final int estabelecimento_detalhe_header=0x7f030012;
        public static final int estabelecimento_detalhe_item_produto=0x7f030013;
        public static final int estabelecimentos_detalhe_item_chekin=0x7f030014;
        public static final int estabelecimentos_item=0x7f030015;
        public static final int estabelecimentos_list=0x7f030016;
        public static final int fundo_side_menu=0x7f030017;
        public static final int login_email=0x7f030018;
        public static final int main=0x7f030019;
        public static final int produtos_cadastro=0x7f03001d;
        public static final int widget_ok_cancel_bar=0x7f030020;

        public static final int slidingmenumain = 0x7f03001f;
        public static final int side_menu_fragment = 0x7f03001e;
        public static final int navigation_bar = 0x7f03001c;
        public static final int menu_item_divider = 0x7f03001a;
        public static final int menu_item_side = 0x7f03001b;
    }
    public static final class string {
        public static final int com_facebook_choose_friends=0x7f040022;
        public static final int com_facebook_dialogloginactivity_ok_button=0x7f040013;
        public static final int com_facebook_loginview_cancel_action=0x7f040019;
        public static final int com_facebook_internet_permission_error_message=0x7f040026;
        public static final int com_facebook_internet_permission_error_title=0x7f040025;
        public static final int com_facebook_loading=0x7f040024;
        public static final int com_facebook_loginview_log_in_button=0x7f040015;
        public static final int com_facebook_loginview_log_out_action=0x7f040018;
        public static final int com_facebook_loginview_log_out_button=0x7f040014;
        public static final int com_facebook_loginview_logged_in_as=0x7f040016;
        public static final int com_facebook_loginview_logged_in_using_facebook=0x7f040017;
        public static final int com_facebook_logo_content_description=0x7f04001a;
        public static final int com_facebook_nearby=0x7f040023;
        public static final int com_facebook_picker_done_button_text=0x7f040021;
        public static final int com_facebook_placepicker_subtitle_format=0x7f04001e;
        public static final int com_facebook_placepicker_subtitle_were_here_only_format=0x7f040020;
        public static final int com_facebook_placepicker_subtitle_catetory_only_format=0x7f04001f;
        public static final int com_facebook_requesterror_password_changed=0x7f040029;
        public static final int com_facebook_requesterror_permissions=0x7f04002b;
        public static final int com_facebook_requesterror_reconnect=0x7f04002a;
        public static final int com_facebook_requesterror_relogin=0x7f040028;
        public static final int com_facebook_requesterror_web_login=0x7f040027;
        public static final int com_facebook_usersettingsfragment_log_in_button=0x7f04001b;
        public static final int com_facebook_usersettingsfragment_logged_in=0x7f04001c;
        public static final int com_facebook_usersettingsfragment_not_logged_in=0x7f04001d;

        public static final int email_error = 0x7f040033;
        public static final int nome_error = 0x7f040034;
        public static final int telefone_error = 0x7f040035;
        public static final int profissao_error = 0x7f040036;
        public static final int detalhe_error = 0x7f040037;

        public static final int app_name = 0x7f040000;
        public static final int global_accept = 0x7f04000a;
        public static final int app_id = 0x7f040032;
        public static final int global_about = 0x7f040002;
        public static final int global_submit = 0x7f040001;
        public static final int global_cancel = 0x7f040003;
        public static final int global_name = 0x7f040005;
        public static final int global_password = 0x7f040004;
        public static final int global_address = 0x7f040009;
        public static final int global_website = 0x7f040008;
        public static final int global_email = 0x7f040007;
        public static final int global_phone = 0x7f040006;
        public static final int validator_url = 0x7f04000d;
        public static final int validator_confirm = 0x7f04000e;
        public static final int validator_alnum = 0x7f04000f;
        public static final int validator_hex = 0x7f040010;
        public static final int validator_regexp = 0x7f040011;
        public static final int validator_phone = 0x7f040012;
        public static final int validator_empty = 0x7f04000c;
        public static final int validator_email = 0x7f04000b;
        public static final int lab_choose_option = 0x7f04002c;
        public static final int lab_choose_from_gallery = 0x7f04002d;
        public static final int lab_take_picture = 0x7f04002e;
        public static final int lab_capture_video = 0x7f04002f;
        public static final int lab_ok = 0x7f040030;
        public static final int lab_cancel = 0x7f040031;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f050003;
        public static final int AppTheme=0x7f050004;
        public static final int Validator_Light=0x7f050000;
        public static final int com_facebook_loginview_default_style=0x7f050001;
        public static final int com_facebook_loginview_silver_style=0x7f050002;
    }
    public static final class styleable {
        public static final int CompoundButton_android_button = 0x00000000;

        public static final int SlidingMenu_mode = 0x00000000;
        public static final int SlidingMenu_viewAbove = 0x00000001;
        public static final int SlidingMenu_viewBehind = 0x00000002;
        public static final int SlidingMenu_behindOffset = 0x00000003;
        public static final int SlidingMenu_behindWidth = 0x00000004;
        public static final int SlidingMenu_behindScrollScale = 0x00000005;
        public static final int SlidingMenu_touchModeAbove = 0x00000006;
        public static final int SlidingMenu_touchModeBehind = 0x00000007;
        public static final int SlidingMenu_shadowDrawable = 0x00000008;
        public static final int SlidingMenu_shadowWidth = 0x00000009;
        public static final int SlidingMenu_fadeEnabled = 0x0000000a;
        public static final int SlidingMenu_fadeDegree = 0x0000000b;
        public static final int SlidingMenu_selectorEnabled = 0x0000000c;
        public static final int SlidingMenu_selectorDrawable = 0x0000000d;

        public static final int com_facebook_friend_picker_fragment_multi_select = 0x00000000;
        public static final int com_facebook_place_picker_fragment_radius_in_meters = 0x00000000;
        public static final int com_facebook_place_picker_fragment_results_limit = 0x00000001;
        public static final int com_facebook_place_picker_fragment_search_text = 0x00000002;
        public static final int com_facebook_place_picker_fragment_show_search_box = 0x00000003;
        public static final int com_facebook_profile_picture_view_preset_size = 0x00000000;
        public static final int com_facebook_profile_picture_view_is_cropped = 0x00000001;
        public static final int com_facebook_login_view_fetch_user_info = 0x00000001;
        public static final int com_facebook_login_view_login_text = 0x00000002;
        public static final int com_facebook_login_view_logout_text = 0x00000003;
        public static final int com_facebook_login_view_confirm_logout = 0x00000000;
        public static final int com_facebook_picker_fragment_extra_fields = 0x00000001;
        public static final int com_facebook_picker_fragment_show_pictures = 0x00000000;
        public static final int com_facebook_picker_fragment_show_title_bar = 0x00000002;
        public static final int com_facebook_picker_fragment_title_text = 0x00000003;
        public static final int com_facebook_picker_fragment_done_button_text = 0x00000004;
        public static final int com_facebook_picker_fragment_title_bar_background = 0x00000005;
        public static final int com_facebook_picker_fragment_done_button_background = 0x00000006;

        public static final int OkCancelBar_cancelLabel = 1;
        public static final int OkCancelBar_okLabel = 0;
        public static final int[] CompoundButton = {
            0x01010107
        };
        public static final int[] OkCancelBar = {
            0x7f010000, 0x7f010001
        };
        public static final int[] SlidingMenu = {
            0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017,
            0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f01001c,
            0x7f01001d, 0x7f01001e, 0x7f01001f, 0x7f010020, 0x7f010021
        };
        public static final int[] com_facebook_friend_picker_fragment = {
            0x7f010009
        };
        public static final int[] com_facebook_place_picker_fragment = {
            0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d
        };
        public static final int[] com_facebook_profile_picture_view = {
            0x7f010012, 0x7f010013
        };
        public static final int[] com_facebook_login_view = {
            0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011
        };
        public static final int[] com_facebook_picker_fragment = {
            0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,
            0x7f010007, 0x7f010008
        };
    }
}
