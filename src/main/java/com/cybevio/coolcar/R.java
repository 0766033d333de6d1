package com.cybevio.coolcar;

public final class R {

    private R() {
    }

    public static final class mipmap {

        private mipmap() {
        }

        public static int ic_launcher = 2131755008;
    }

    public static final class string {

        private string() {
        }

        public static int app_name = 2131951704;
        public static int facebook_app_id = 2131951906;
        public static int facebook_client_token = 2131951907;
        public static int game_view_content_description = 2131951911;
    }
}
