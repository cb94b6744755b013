package com.peldatia.volumen.control.plus;

public final class R {
    private R() {
    }

    public static final class color {
        public static int iconColor = 0x7f05005f;
        public static int md_theme_background = 0x7f0502b7;
        public static int md_theme_background_highContrast = 0x7f0502b8;
        public static int md_theme_background_mediumContrast = 0x7f0502b9;
        public static int md_theme_error = 0x7f0502ba;
        public static int md_theme_errorContainer = 0x7f0502bb;
        public static int md_theme_errorContainer_highContrast = 0x7f0502bc;
        public static int md_theme_errorContainer_mediumContrast = 0x7f0502bd;
        public static int md_theme_error_highContrast = 0x7f0502be;
        public static int md_theme_error_mediumContrast = 0x7f0502bf;
        public static int md_theme_inverseOnSurface = 0x7f0502c0;
        public static int md_theme_inverseOnSurface_highContrast = 0x7f0502c1;
        public static int md_theme_inverseOnSurface_mediumContrast = 0x7f0502c2;
        public static int md_theme_inversePrimary = 0x7f0502c3;
        public static int md_theme_inversePrimary_highContrast = 0x7f0502c4;
        public static int md_theme_inversePrimary_mediumContrast = 0x7f0502c5;
        public static int md_theme_inverseSurface = 0x7f0502c6;
        public static int md_theme_inverseSurface_highContrast = 0x7f0502c7;
        public static int md_theme_inverseSurface_mediumContrast = 0x7f0502c8;
        public static int md_theme_onBackground = 0x7f0502c9;
        public static int md_theme_onBackground_highContrast = 0x7f0502ca;
        public static int md_theme_onBackground_mediumContrast = 0x7f0502cb;
        public static int md_theme_onError = 0x7f0502cc;
        public static int md_theme_onErrorContainer = 0x7f0502cd;
        public static int md_theme_onErrorContainer_highContrast = 0x7f0502ce;
        public static int md_theme_onErrorContainer_mediumContrast = 0x7f0502cf;
        public static int md_theme_onError_highContrast = 0x7f0502d0;
        public static int md_theme_onError_mediumContrast = 0x7f0502d1;
        public static int md_theme_onPrimary = 0x7f0502d2;
        public static int md_theme_onPrimaryContainer = 0x7f0502d3;
        public static int md_theme_onPrimaryContainer_highContrast = 0x7f0502d4;
        public static int md_theme_onPrimaryContainer_mediumContrast = 0x7f0502d5;
        public static int md_theme_onPrimaryFixed = 0x7f0502d6;
        public static int md_theme_onPrimaryFixedVariant = 0x7f0502d7;
        public static int md_theme_onPrimaryFixedVariant_highContrast = 0x7f0502d8;
        public static int md_theme_onPrimaryFixedVariant_mediumContrast = 0x7f0502d9;
        public static int md_theme_onPrimaryFixed_highContrast = 0x7f0502da;
        public static int md_theme_onPrimaryFixed_mediumContrast = 0x7f0502db;
        public static int md_theme_onPrimary_highContrast = 0x7f0502dc;
        public static int md_theme_onPrimary_mediumContrast = 0x7f0502dd;
        public static int md_theme_onSecondary = 0x7f0502de;
        public static int md_theme_onSecondaryContainer = 0x7f0502df;
        public static int md_theme_onSecondaryContainer_highContrast = 0x7f0502e0;
        public static int md_theme_onSecondaryContainer_mediumContrast = 0x7f0502e1;
        public static int md_theme_onSecondaryFixed = 0x7f0502e2;
        public static int md_theme_onSecondaryFixedVariant = 0x7f0502e3;
        public static int md_theme_onSecondaryFixedVariant_highContrast = 0x7f0502e4;
        public static int md_theme_onSecondaryFixedVariant_mediumContrast = 0x7f0502e5;
        public static int md_theme_onSecondaryFixed_highContrast = 0x7f0502e6;
        public static int md_theme_onSecondaryFixed_mediumContrast = 0x7f0502e7;
        public static int md_theme_onSecondary_highContrast = 0x7f0502e8;
        public static int md_theme_onSecondary_mediumContrast = 0x7f0502e9;
        public static int md_theme_onSurface = 0x7f0502ea;
        public static int md_theme_onSurfaceVariant = 0x7f0502eb;
        public static int md_theme_onSurfaceVariant_highContrast = 0x7f0502ec;
        public static int md_theme_onSurfaceVariant_mediumContrast = 0x7f0502ed;
        public static int md_theme_onSurface_highContrast = 0x7f0502ee;
        public static int md_theme_onSurface_mediumContrast = 0x7f0502ef;
        public static int md_theme_onTertiary = 0x7f0502f0;
        public static int md_theme_onTertiaryContainer = 0x7f0502f1;
        public static int md_theme_onTertiaryContainer_highContrast = 0x7f0502f2;
        public static int md_theme_onTertiaryContainer_mediumContrast = 0x7f0502f3;
        public static int md_theme_onTertiaryFixed = 0x7f0502f4;
        public static int md_theme_onTertiaryFixedVariant = 0x7f0502f5;
        public static int md_theme_onTertiaryFixedVariant_highContrast = 0x7f0502f6;
        public static int md_theme_onTertiaryFixedVariant_mediumContrast = 0x7f0502f7;
        public static int md_theme_onTertiaryFixed_highContrast = 0x7f0502f8;
        public static int md_theme_onTertiaryFixed_mediumContrast = 0x7f0502f9;
        public static int md_theme_onTertiary_highContrast = 0x7f0502fa;
        public static int md_theme_onTertiary_mediumContrast = 0x7f0502fb;
        public static int md_theme_outline = 0x7f0502fc;
        public static int md_theme_outlineVariant = 0x7f0502fd;
        public static int md_theme_outlineVariant_highContrast = 0x7f0502fe;
        public static int md_theme_outlineVariant_mediumContrast = 0x7f0502ff;
        public static int md_theme_outline_highContrast = 0x7f050300;
        public static int md_theme_outline_mediumContrast = 0x7f050301;
        public static int md_theme_primary = 0x7f050302;
        public static int md_theme_primaryContainer = 0x7f050303;
        public static int md_theme_primaryContainer_highContrast = 0x7f050304;
        public static int md_theme_primaryContainer_mediumContrast = 0x7f050305;
        public static int md_theme_primaryFixed = 0x7f050306;
        public static int md_theme_primaryFixedDim = 0x7f050307;
        public static int md_theme_primaryFixedDim_highContrast = 0x7f050308;
        public static int md_theme_primaryFixedDim_mediumContrast = 0x7f050309;
        public static int md_theme_primaryFixed_highContrast = 0x7f05030a;
        public static int md_theme_primaryFixed_mediumContrast = 0x7f05030b;
        public static int md_theme_primary_highContrast = 0x7f05030c;
        public static int md_theme_primary_mediumContrast = 0x7f05030d;
        public static int md_theme_scrim = 0x7f05030e;
        public static int md_theme_scrim_highContrast = 0x7f05030f;
        public static int md_theme_scrim_mediumContrast = 0x7f050310;
        public static int md_theme_secondary = 0x7f050311;
        public static int md_theme_secondaryContainer = 0x7f050312;
        public static int md_theme_secondaryContainer_highContrast = 0x7f050313;
        public static int md_theme_secondaryContainer_mediumContrast = 0x7f050314;
        public static int md_theme_secondaryFixed = 0x7f050315;
        public static int md_theme_secondaryFixedDim = 0x7f050316;
        public static int md_theme_secondaryFixedDim_highContrast = 0x7f050317;
        public static int md_theme_secondaryFixedDim_mediumContrast = 0x7f050318;
        public static int md_theme_secondaryFixed_highContrast = 0x7f050319;
        public static int md_theme_secondaryFixed_mediumContrast = 0x7f05031a;
        public static int md_theme_secondary_highContrast = 0x7f05031b;
        public static int md_theme_secondary_mediumContrast = 0x7f05031c;
        public static int md_theme_surface = 0x7f05031d;
        public static int md_theme_surfaceBright = 0x7f05031e;
        public static int md_theme_surfaceBright_highContrast = 0x7f05031f;
        public static int md_theme_surfaceBright_mediumContrast = 0x7f050320;
        public static int md_theme_surfaceContainer = 0x7f050321;
        public static int md_theme_surfaceContainerHigh = 0x7f050322;
        public static int md_theme_surfaceContainerHigh_highContrast = 0x7f050323;
        public static int md_theme_surfaceContainerHigh_mediumContrast = 0x7f050324;
        public static int md_theme_surfaceContainerHighest = 0x7f050325;
        public static int md_theme_surfaceContainerHighest_highContrast = 0x7f050326;
        public static int md_theme_surfaceContainerHighest_mediumContrast = 0x7f050327;
        public static int md_theme_surfaceContainerLow = 0x7f050328;
        public static int md_theme_surfaceContainerLow_highContrast = 0x7f050329;
        public static int md_theme_surfaceContainerLow_mediumContrast = 0x7f05032a;
        public static int md_theme_surfaceContainerLowest = 0x7f05032b;
        public static int md_theme_surfaceContainerLowest_highContrast = 0x7f05032c;
        public static int md_theme_surfaceContainerLowest_mediumContrast = 0x7f05032d;
        public static int md_theme_surfaceContainer_highContrast = 0x7f05032e;
        public static int md_theme_surfaceContainer_mediumContrast = 0x7f05032f;
        public static int md_theme_surfaceDim = 0x7f050330;
        public static int md_theme_surfaceDim_highContrast = 0x7f050331;
        public static int md_theme_surfaceDim_mediumContrast = 0x7f050332;
        public static int md_theme_surfaceVariant = 0x7f050333;
        public static int md_theme_surfaceVariant_highContrast = 0x7f050334;
        public static int md_theme_surfaceVariant_mediumContrast = 0x7f050335;
        public static int md_theme_surface_highContrast = 0x7f050336;
        public static int md_theme_surface_mediumContrast = 0x7f050337;
        public static int md_theme_tertiary = 0x7f050338;
        public static int md_theme_tertiaryContainer = 0x7f050339;
        public static int md_theme_tertiaryContainer_highContrast = 0x7f05033a;
        public static int md_theme_tertiaryContainer_mediumContrast = 0x7f05033b;
        public static int md_theme_tertiaryFixed = 0x7f05033c;
        public static int md_theme_tertiaryFixedDim = 0x7f05033d;
        public static int md_theme_tertiaryFixedDim_highContrast = 0x7f05033e;
        public static int md_theme_tertiaryFixedDim_mediumContrast = 0x7f05033f;
        public static int md_theme_tertiaryFixed_highContrast = 0x7f050340;
        public static int md_theme_tertiaryFixed_mediumContrast = 0x7f050341;
        public static int md_theme_tertiary_highContrast = 0x7f050342;
        public static int md_theme_tertiary_mediumContrast = 0x7f050343;
        public static int setting_title_color = 0x7f05038b;
        public static int vol_indi_color = 0x7f050394;
        public static int white = 0x7f050395;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 0x7f060051;
        public static int activity_top_margin = 0x7f060052;
        public static int activity_vertical_margin = 0x7f060053;
        public static int back_btn_height = 0x7f060055;
        public static int big_btn_margin_bottom = 0x7f060056;
        public static int big_btn_margin_left = 0x7f060057;
        public static int big_btn_margin_right = 0x7f060058;
        public static int big_btn_margin_top = 0x7f060059;
        public static int boost_text_size = 0x7f06005a;
        public static int button_text_size = 0x7f06005b;
        public static int common_custom_dialog_button_text_size = 0x7f060060;
        public static int common_custom_dialog_content_text_size = 0x7f060061;
        public static int fab_margin = 0x7f06009c;
        public static int level_margin_left = 0x7f0600aa;
        public static int nav_header_height = 0x7f06031a;
        public static int nav_header_vertical_spacing = 0x7f06031b;
        public static int note_separator_margin = 0x7f06031c;
        public static int note_vol_horizontal_margin = 0x7f06031d;
        public static int note_vol_text_size = 0x7f06031e;
        public static int setting_icon_left_margin = 0x7f06032e;
        public static int setting_item_height = 0x7f06032f;
        public static int setting_item_left_margin = 0x7f060330;
        public static int setting_item_right_margin = 0x7f060331;
        public static int setting_title_bottom_margin = 0x7f060332;
        public static int setting_title_left_margin = 0x7f060333;
        public static int setting_title_size = 0x7f060334;
        public static int setting_title_top_margin = 0x7f060335;
        public static int slide_bar_height = 0x7f060336;
        public static int slide_bar_top_margin = 0x7f060337;
        public static int slide_bar_width = 0x7f060338;
        public static int title_height = 0x7f060339;
        public static int vibrate_margin_left = 0x7f060342;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ic_add_white_36dp = 0x7f070087;
        public static int ic_alarm_white_36dp = 0x7f070088;
        public static int ic_battery_charging_full_white_36dp = 0x7f07008a;
        public static int ic_brightness_medium_white_36dp = 0x7f07008b;
        public static int ic_empty_image = 0x7f070094;
        public static int ic_launcher_background = 0x7f070096;
        public static int ic_launcher_foreground = 0x7f070097;
        public static int ic_library_music_white_36dp = 0x7f070098;
        public static int ic_memory_white_36dp = 0x7f07009c;
        public static int ic_menu_send = 0x7f07009d;
        public static int ic_menu_share = 0x7f07009e;
        public static int ic_notifications_active_white_36dp = 0x7f0700a3;
        public static int ic_phone_android_white_36dp = 0x7f0700a4;
        public static int ic_phone_in_talk_white_36dp = 0x7f0700a5;
        public static int ic_phonelink_ring_white_36dp = 0x7f0700a6;
        public static int ic_sd_storage_white_36dp = 0x7f0700a7;
        public static int ic_vibration_24 = 0x7f0700a9;
        public static int ic_volume_mute_white_24dp = 0x7f0700aa;
        public static int ic_volume_off_white_24dp = 0x7f0700ab;
        public static int ic_volume_up_white_24dp = 0x7f0700ac;
        public static int side_nav_bar = 0x7f0700f6;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_agregando = 0x7f080033;
        public static int action_cancelar = 0x7f08003b;
        public static int action_guardar = 0x7f08003f;
        public static int action_maxvolumen = 0x7f080041;
        public static int actioneliminar = 0x7f080048;
        public static int alarm_icon = 0x7f08004c;
        public static int alarm_level = 0x7f08004d;
        public static int alarm_seekBar = 0x7f08004e;
        public static int alarm_slider = 0x7f08004f;
        public static int alarm_title = 0x7f080050;
        public static int btnmodo = 0x7f08006c;
        public static int chkalarm = 0x7f08007c;
        public static int chkcall = 0x7f08007d;
        public static int chkmaxvolumen = 0x7f08007e;
        public static int chkmedia = 0x7f08007f;
        public static int chknotifi = 0x7f080080;
        public static int chkring = 0x7f080081;
        public static int content_main = 0x7f080090;
        public static int drawer_layout = 0x7f0800b7;
        public static int fab = 0x7f0800ca;
        public static int imageView = 0x7f0800f1;
        public static int imgEmpty = 0x7f0800f2;
        public static int imgalarm = 0x7f0800f3;
        public static int imgcall = 0x7f0800f4;
        public static int imgestado = 0x7f0800f5;
        public static int imgmedia = 0x7f0800f6;
        public static int imgnotifi = 0x7f0800f7;
        public static int imgring = 0x7f0800f8;
        public static int linear_empty = 0x7f08010b;
        public static int linearcinco = 0x7f08010c;
        public static int linearcuatro = 0x7f08010d;
        public static int lineardos = 0x7f08010e;
        public static int linearsiete = 0x7f08010f;
        public static int lineartres = 0x7f080110;
        public static int linearuno = 0x7f080111;
        public static int media_icon = 0x7f08012e;
        public static int media_level = 0x7f08012f;
        public static int media_seekBar = 0x7f080130;
        public static int media_slider = 0x7f080131;
        public static int media_title = 0x7f080132;
        public static int modeLayout = 0x7f080136;
        public static int nav_camera = 0x7f080156;
        public static int nav_send = 0x7f080157;
        public static int nav_share = 0x7f080158;
        public static int nav_view = 0x7f080159;
        public static int notification_icon = 0x7f08016a;
        public static int notification_level = 0x7f08016b;
        public static int notification_seekbar = 0x7f08016e;
        public static int notification_slider = 0x7f08016f;
        public static int notification_title = 0x7f080170;
        public static int recycler_view = 0x7f080199;
        public static int ring_icon = 0x7f0801a0;
        public static int ring_level = 0x7f0801a1;
        public static int ring_seekBar = 0x7f0801a2;
        public static int ring_slider = 0x7f0801a3;
        public static int ring_title = 0x7f0801a4;
        public static int switchenable = 0x7f0801e4;
        public static int textView = 0x7f0801fa;
        public static int timePicker = 0x7f080205;
        public static int toolbar = 0x7f08020a;
        public static int txtalarm = 0x7f080219;
        public static int txtcall = 0x7f08021a;
        public static int txtestado = 0x7f08021b;
        public static int txthoras = 0x7f08021c;
        public static int txtmedia = 0x7f08021d;
        public static int txtmodo = 0x7f08021e;
        public static int txtnotifi = 0x7f08021f;
        public static int txtring = 0x7f080220;
        public static int voice_call_icon = 0x7f08022f;
        public static int voice_call_level = 0x7f080230;
        public static int voice_call_seekBar = 0x7f080231;
        public static int voice_call_slider = 0x7f080232;
        public static int voice_call_title = 0x7f080233;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 0x7f0b001c;
        public static int activity_programar_volumen = 0x7f0b001d;
        public static int add_programa_layout = 0x7f0b001e;
        public static int app_bar_main = 0x7f0b001f;
        public static int content_main = 0x7f0b0020;
        public static int item_lista = 0x7f0b0033;
        public static int nav_header_main = 0x7f0b0067;

        private layout() {
        }
    }

    public static final class menu {
        public static int activity_main_drawer = 0x7f0d0000;
        public static int menu_agregar = 0x7f0d0001;
        public static int menu_guardar = 0x7f0d0002;
        public static int menu_main = 0x7f0d0003;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0e0000;

        private mipmap() {
        }
    }

    public static final class string {
        public static int Agregar = 0x7f100000;
        public static int No = 0x7f100001;
        public static int Si = 0x7f100002;
        public static int aceptar = 0x7f10001e;
        public static int action_programarvolumen = 0x7f10001f;
        public static int action_settings = 0x7f100020;
        public static int activado = 0x7f100021;
        public static int app_name = 0x7f100023;
        public static int calificar = 0x7f10002b;
        public static int cancelar = 0x7f100033;
        public static int categoria_preferencias = 0x7f100034;
        public static int compartir = 0x7f100039;
        public static int desactivado = 0x7f10003a;
        public static int eliminar = 0x7f10003b;
        public static int error_no_soportado = 0x7f10003e;
        public static int error_nointernet = 0x7f10003f;
        public static int guardar = 0x7f100043;
        public static int ingrese_mensaje = 0x7f100046;
        public static int main_pop_titulo = 0x7f100058;
        public static int mensaje_enviado = 0x7f10006f;
        public static int mensaje_error = 0x7f100070;
        public static int menu_settings = 0x7f100071;
        public static int modo_normal = 0x7f100072;
        public static int modo_silent = 0x7f100073;
        public static int modo_vibrate = 0x7f100074;
        public static int navigation_drawer_close = 0x7f1000b3;
        public static int navigation_drawer_open = 0x7f1000b4;
        public static int no_network_connection_toast = 0x7f1000b5;
        public static int otrasapp = 0x7f1000b6;
        public static int pref_item_noti = 0x7f1000bc;
        public static int setting_title_alarm = 0x7f1000c1;
        public static int setting_title_bateria = 0x7f1000c2;
        public static int setting_title_brillo = 0x7f1000c3;
        public static int setting_title_media = 0x7f1000c4;
        public static int setting_title_notification = 0x7f1000c5;
        public static int setting_title_ram = 0x7f1000c6;
        public static int setting_title_ring = 0x7f1000c7;
        public static int setting_title_sd = 0x7f1000c8;
        public static int setting_title_system = 0x7f1000c9;
        public static int setting_title_voice_call = 0x7f1000ca;
        public static int share_cabecera = 0x7f1000cb;
        public static int share_mensaje = 0x7f1000cc;
        public static int subscribirse = 0x7f1000d0;
        public static int subtitulo_comunicar = 0x7f1000d1;
        public static int titulo_volumen = 0x7f1000d2;
        public static int volumen_max = 0x7f1000d3;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme_AppBarOverlay = 0x7f11000b;
        public static int AppTheme_PopupOverlay = 0x7f11000c;
        public static int Base_Theme_ControlVolumen = 0x7f11005b;
        public static int CustomTextStyle = 0x7f110125;
        public static int Theme_ControlVolumen = 0x7f110225;


        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 0x7f130000;
        public static int data_extraction_rules = 0x7f130001;

        private xml() {
        }
    }
}
