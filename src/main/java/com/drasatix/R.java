package com.drasatix;

public final class R {
    private R() {}

    public static final class drawable {
        public static int assets_mascots_png_cloudy_happy = 0x7f070077;
        public static int assets_mascots_png_cloudy_normal = 0x7f070078;
        public static int assets_mascots_png_cloudy_sad = 0x7f070079;
        public static int assets_mascots_png_mochi_happy = 0x7f07007a;
        public static int assets_mascots_png_mochi_normal = 0x7f07007b;
        public static int assets_mascots_png_mochi_rose_happy = 0x7f07007c;
        public static int assets_mascots_png_mochi_rose_normal = 0x7f07007d;
        public static int assets_mascots_png_mochi_rose_sad = 0x7f07007e;
        public static int assets_mascots_png_mochi_sad = 0x7f07007f;
        public static int assets_mascots_png_pochi_happy = 0x7f070080;
        public static int assets_mascots_png_pochi_normal = 0x7f070081;
        public static int assets_mascots_png_pochi_sad = 0x7f070082;
        public static int cloudy_happy = 0x7f07008e;
        public static int cloudy_normal = 0x7f07008f;
        public static int cloudy_sad = 0x7f070090;
        public static int ic_launcher_background = 0x7f0700b7;
        public static int mochi_happy = 0x7f0700d9;
        public static int mochi_normal = 0x7f0700da;
        public static int mochi_rose_happy = 0x7f0700db;
        public static int mochi_rose_normal = 0x7f0700dc;
        public static int mochi_rose_sad = 0x7f0700dd;
        public static int mochi_sad = 0x7f0700de;
        public static int node_modules_reactnavigation_elements_lib_module_assets_backicon = 0x7f070105;
        public static int node_modules_reactnavigation_elements_lib_module_assets_backiconmask = 0x7f070106;
        public static int node_modules_reactnavigation_elements_lib_module_assets_clearicon = 0x7f070107;
        public static int node_modules_reactnavigation_elements_lib_module_assets_closeicon = 0x7f070108;
        public static int node_modules_reactnavigation_elements_lib_module_assets_searchicon = 0x7f070109;
        public static int pochi_happy = 0x7f070119;
        public static int pochi_normal = 0x7f07011a;
        public static int pochi_sad = 0x7f07011b;
        public static int rn_edit_text_material = 0x7f07011e;
        public static int src_resource_icons_calendarlineicon = 0x7f070120;
        public static int src_resource_icons_closeicon = 0x7f070121;
        public static int src_resource_icons_emty = 0x7f070122;
        public static int src_resource_icons_forward = 0x7f070123;
        public static int src_resource_icons_heartdot = 0x7f070124;
        public static int src_resource_icons_iconchart = 0x7f070125;
        public static int src_resource_icons_iconcrown = 0x7f070126;
        public static int src_resource_icons_iconedit = 0x7f070127;
        public static int src_resource_icons_iconlist = 0x7f070128;
        public static int src_resource_icons_iconprofile = 0x7f070129;
        public static int src_resource_icons_logoicon = 0x7f07012a;
        public static int src_resource_icons_menuicon1a = 0x7f07012b;
        public static int src_resource_icons_menuicon1b = 0x7f07012c;
        public static int src_resource_icons_menuicon2a = 0x7f07012d;
        public static int src_resource_icons_menuicon2b = 0x7f07012e;
        public static int src_resource_icons_menuicon3a = 0x7f07012f;
        public static int src_resource_icons_menuicon3b = 0x7f070130;
        public static int src_resource_icons_menuicon4a = 0x7f070131;
        public static int src_resource_icons_menuicon4b = 0x7f070132;
        public static int src_resource_icons_moreicon = 0x7f070133;
        public static int src_resource_icons_tick = 0x7f070134;
        public static int src_resource_images_addbutton = 0x7f070135;
        public static int src_resource_images_anhnen = 0x7f070136;
        public static int src_resource_images_avatar = 0x7f070137;
        public static int src_resource_images_awfulimage = 0x7f070138;
        public static int src_resource_images_bacbg = 0x7f070139;
        public static int src_resource_images_bachkimbg = 0x7f07013a;
        public static int src_resource_images_bgitem = 0x7f07013b;
        public static int src_resource_images_bikiptangai = 0x7f07013c;
        public static int src_resource_images_capture = 0x7f07013d;
        public static int src_resource_images_dongbg = 0x7f07013e;
        public static int src_resource_images_goodimage = 0x7f07013f;
        public static int src_resource_images_icngontinh = 0x7f070140;
        public static int src_resource_images_imageedit = 0x7f070141;
        public static int src_resource_images_itemsetting2 = 0x7f070142;
        public static int src_resource_images_kimcuongbg = 0x7f070143;
        public static int src_resource_images_lucbaobg = 0x7f070144;
        public static int src_resource_images_mehimage = 0x7f070145;
        public static int src_resource_images_normalimage = 0x7f070146;
        public static int src_resource_images_radimage = 0x7f070147;
        public static int src_resource_images_vangbg = 0x7f070148;
        public static int widget_background = 0x7f07015f;
        public static int widget_bg_twilight = 0x7f070160;
        public static int widget_bg_zengreen = 0x7f070161;
        public static int widget_glass_card = 0x7f070162;

        private drawable() {}
    }

    public static final class id {
        public static int widget_card = 0x7f080253;
        public static int widget_days = 0x7f080254;
        public static int widget_days_label = 0x7f080255;
        public static int widget_mascot = 0x7f080256;
        public static int widget_mood = 0x7f080257;
        public static int widget_root = 0x7f080258;
        public static int widget_streak = 0x7f080259;

        private id() {}
    }

    public static final class integer {
        public static int react_native_dev_server_port = 0x7f090048;

        private integer() {}
    }

    public static final class layout {
        public static int widget_drasatix = 0x7f0b007c;
        public static int widget_drasatix_preview = 0x7f0b007d;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0e0000;
        public static int ic_launcher_foreground = 0x7f0e0001;
        public static int ic_launcher_round = 0x7f0e0002;

        private mipmap() {}
    }

    public static final class raw {
        public static int keep = 0x7f100004;

        private raw() {}
    }

    public static final class string {
        public static int app_name = 0x7f11001d;
        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f110056;
        public static int default_web_client_id = 0x7f11006c;
        public static int gcm_defaultSenderId = 0x7f110074;
        public static int google_api_key = 0x7f110075;
        public static int google_app_id = 0x7f110076;
        public static int google_crash_reporting_api_key = 0x7f110077;
        public static int google_storage_bucket = 0x7f110078;
        public static int project_id = 0x7f1100fa;
        public static int react_native_dev_server_ip = 0x7f1100fe;
        public static int widget_description = 0x7f110120;

        private string() {}
    }

    public static final class style {
        public static int AppTheme = 0x7f12000d;

        private style() {}
    }

    public static final class xml {
        public static int widget_drasatix_info = 0x7f140008;

        private xml() {}
    }
}
