package com.torlavia.stockplus.ui.intro.dialog

/**
 * 프로필 사진 선택 시 표시되는 메뉴
 */
enum class ProfilePhotoMenu {
    /**
     * Declaration order fixes each entry's ordinal, so reordering changes ordinal values.
     */
    GALLERY,
    CAMERA,
    DEFAULT_IMAGE
}
