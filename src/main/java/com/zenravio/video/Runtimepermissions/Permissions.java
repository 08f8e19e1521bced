package com.zenravio.video.Runtimepermissions;

/**
 * Result of a runtime permission check for one permission name.
 */
enum Permissions {
    /** 权限已被用户授予 */
    GRANTED,
    /** 权限已被用户拒绝。 */
    DENIED,
    /** 权限在用户权限请求中尚未找到。
     *但是可能仍然可以在您的应用程序'manifest.xml中清单。*/
    NOT_FOUND
}
