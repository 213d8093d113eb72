/*
 * Declares five plain constants with no fields or methods of their own.
 */
package com.fx.dual.messenger.data.model;

public enum DrawEnum {
    PRIVATE_BROWSER,
    PRIVATE_STORAGE,
    DUAL_MESSAGE,
    SETTING,
    UPGRADE_PREMIUM
}
