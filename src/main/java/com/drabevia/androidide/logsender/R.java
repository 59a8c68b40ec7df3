package com.drabevia.androidide.logsender;

public final class R {

    private R() {
    }

    public static final class bool {

        public static int logsender_enabled = 0x7f040002;

        private bool() {
        }
    }

    public static final class string {

        public static int msg_bind_service_failed = 0x7f10005e;

        private string() {
        }
    }
}
