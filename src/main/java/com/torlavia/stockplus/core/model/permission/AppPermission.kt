package com.torlavia.stockplus.core.model.permission

interface AppPermission {
    /**
     * Permissions the user grants through a runtime dialog; each member is a separate request
     * type.
     */
    enum class Runtime : AppPermission {
        /**
         * 단말상태 권한
         */
        Phone,
        /**
         * 문자메시지 권한
         */
        Sms,
        /**
         * 앨범 및 미디어 권한
         */
        Album,
        /**
         * 카메라 촬영 권한
         */
        Camera,
        /**
         * 마이크 권한
         */
        Mic,
        /**
         * 알림 권한
         */
        Notification,
        /**
         * Kept apart from Notification as its own value, so code matching on Notification does not
         * cover it.
         */
        NotificationSuggest
    }
    /**
     * Permissions granted through system settings rather than a runtime dialog.
     */
    enum class Normal : AppPermission {
        /**
         * 다른 앱 위에 그리기 권한
         */
        CanOverlay,
        /**
         * 백그라운드 최적화 예외 권한
         */
        IgnoringBatteryOptimizations
    }
}
